/*
 * Shows a payment-result screen: onCreate sets the layout, binds views, styles the system bars,
 * sets the title text and hides the right toolbar text. The back icon closes the screen.
 */
package com.dj97.app.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.utils.BarUtils;

/**
 * 支付结果
 */
public class PayResultActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.tv_toolbar_right)
    TextView tv_toolbar_right;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        // 设置状态栏颜色
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        // Pushes rl_top below the now transparent status bar, so the toolbar is not hidden under
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_top);
        tv_toolbar_title.setText("支付结果");
        tv_toolbar_right.setVisibility(View.GONE);
    }

    /**
     * Only the back icon is routed here, and it finishes the activity.
     */
    @OnClick(R.id.iv_toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
        }
    }
}
