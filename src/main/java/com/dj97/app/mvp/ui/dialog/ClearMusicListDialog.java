/*
 * Full-screen popup with a confirm and a cancel button. Confirm closes the popup and then runs the
 * callback given to the constructor; cancel only closes it. The constructor inflates the layout,
 * wires both buttons and sets up a full-screen, focusable window over a dimmed background. On
 * Android N and later, the two showAsDropDown overrides resize the popup so it fills only the
 * screen area below the anchor.
 */
package com.dj97.app.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dj97.app.R;

public class ClearMusicListDialog extends PopupWindow {
    private View mMenuView;
    private TextView tv_choose;
    private ImageView iv_close;

    /**
     * The confirm listener calls the constructor argument, not this field, so assigning a new
     * value here later does not change which callback runs.
     */
    public DialogViewClink dialogViewClink;

    public interface DialogViewClink {
        void viewClink();
    }

    public ClearMusicListDialog(Context context, DialogViewClink dialogViewClink) {
        super(context);
        this.dialogViewClink = dialogViewClink;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are ignored; the popup's size comes
        // from setWidth and setHeight below.
        mMenuView = inflater.inflate(R.layout.dialog_clear_music_list, null);
        TextView btn_ok = mMenuView.findViewById(R.id.btn_ok);
        TextView btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the callback runs.
                dismiss();
                dialogViewClink.viewClink();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Lets the popup extend past the screen bounds instead of being clipped to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClippingEnabled(false);
        }
        this.setContentView(mMenuView);
        // 全屏显示
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key input such as Back while it is shown.
        this.setFocusable(true);
        // 设置ClearMusicListDialog的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        // 实例化一个半透明黑色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置背景出现
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Replaces the MATCH_PARENT height with the space below the anchor. For example, a 1920 px
        // screen with the anchor's bottom at 300 gives a height of 1620. Before N the full-screen
        // height is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {      //高度设为锚点下方到屏幕底部的距离
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same resize as the one-argument version; yoff is not subtracted, so a positive offset
        // pushes the bottom edge past the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
