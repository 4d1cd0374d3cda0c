/*
 * Full-screen popup over a translucent black background, with an OK button and a cancel button.
 * The caller passes the callback to the constructor and shows the popup itself.
 */
package com.dj97.app.mvp.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dj97.app.R;

/**
 * Full-screen popup confirming that an order is cancelled. OK dismisses and then runs the
 * callback; cancel only dismisses.
 */
public class CancleOrderDialog extends PopupWindow {

    /**
     * Kept public, but the OK listener uses the constructor argument it captured, so replacing
     * this field does not change what OK runs.
     */
    public DialogViewClink dialogViewClink;

    public interface DialogViewClink {
        void viewClink();
    }

    public CancleOrderDialog(Context context, DialogViewClink dialogViewClink) {
        super(context);
        this.dialogViewClink = dialogViewClink;
        View menuView = LayoutInflater.from(context).inflate(R.layout.dialog_cancle_order, null);
        menuView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The popup is closed before the callback runs, so the callback starts with no popup
            // on screen.
            dismiss();
            dialogViewClink.viewClink();
        });
        menuView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Turning clipping off lets the full-screen content extend past the screen edges, such
            // as under the status bar.
            setClippingEnabled(false);
        }
        setContentView(menuView);
        // 全屏显示
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup receives key events such as back instead of the window
        // underneath.
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // 半透明黑色背景
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
