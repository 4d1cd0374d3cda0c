package com.dj97.app.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.utils.JumpActivityManager;

import java.util.Objects;

/**
 * Shown after a track was added to the shop cart: settle opens the cart, the other two buttons
 * only close it.
 */
public class EngravedAddShopCartSuccessDialog extends AppCompatDialog {

    public EngravedAddShopCartSuccessDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_engraved_add_shop_cart_success);
        // The binding searches the window's decor view, so it must run after setContentView.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.rt_settlement, R.id.rt_give_up, R.id.iv_dialog_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_settlement:
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 30);
                JumpActivityManager.JumpToContainerActivity(getContext(), bundle);
                dismiss();
                break;
            case R.id.rt_give_up:
            case R.id.iv_dialog_close:
                dismiss();
                break;
        }
    }
}
