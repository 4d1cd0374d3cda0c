/*
 * Butter Knife binding for DJHomePageActivityActivity. The constructor finds every @BindView view
 * in the source view and assigns it to the activity's fields. It attaches debouncing click
 * listeners that all forward to onViewClick. unbind reverses both steps. The four clickable views
 * are kept in fields only so that unbind can remove their listeners.
 */
package com.dj97.app.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class DJHomePageActivityActivity_ViewBinding implements Unbinder {
    private DJHomePageActivityActivity target;

    private View view7f090352;
    private View view7f090358;
    private View view7f090181;
    private View view7f09018e;

    @UiThread
    public DJHomePageActivityActivity_ViewBinding(DJHomePageActivityActivity target) {
        // Binding to an activity searches its window decor view, so the whole layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DJHomePageActivityActivity_ViewBinding(final DJHomePageActivityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator'", ScrollIndicatorView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
        target.imgBkg = Utils.findRequiredViewAsType(source, R.id.iv_header_bkg, "field 'imgBkg'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
        target.imgRenZhen = Utils.findRequiredViewAsType(source, R.id.img_renzhen, "field 'imgRenZhen'", ImageView.class);
        target.tvHadFocus = Utils.findRequiredViewAsType(source, R.id.tv_had_focus, "field 'tvHadFocus'", TextView.class);
        // This view is both a field and a click target, so it is found once, cast for the field
        // and stored for unbind.
        view = Utils.findRequiredView(source, R.id.rt_is_guanzhu, "field 'rtIsGuanzhu' and method 'onViewClick'");
        target.rtIsGuanzhu = Utils.castView(view, R.id.rt_is_guanzhu, "field 'rtIsGuanzhu'", RoundTextView.class);
        view7f090352 = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
        // handled, so a double tap sends one call to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_send_msg, "field 'rtSendMsg' and method 'onViewClick'");
        target.rtSendMsg = Utils.castView(view, R.id.rt_send_msg, "field 'rtSendMsg'", RoundTextView.class);
        view7f090358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvBaseMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_dj_base_message, "field 'tvBaseMessage'", TextView.class);
        // img_back and img_music have no field in the activity. They are looked up only to attach
        // the click listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        view7f090181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_music, "method 'onViewClick'");
        view7f09018e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DJHomePageActivityActivity target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's view references after unbind.
        target.magicIndicator = null;
        target.viewPager = null;
        target.toolbar = null;
        target.llRoot = null;
        target.imgHeader = null;
        target.imgBkg = null;
        target.tvUserName = null;
        target.tvSynopsis = null;
        target.imgRenZhen = null;
        target.tvHadFocus = null;
        target.rtIsGuanzhu = null;
        target.rtSendMsg = null;
        target.tvBaseMessage = null;

        // Removing each listener breaks the link from the view to the activity through the
        // anonymous listener classes.
        view7f090352.setOnClickListener(null);
        view7f090352 = null;
        view7f090358.setOnClickListener(null);
        view7f090358 = null;
        view7f090181.setOnClickListener(null);
        view7f090181 = null;
        view7f09018e.setOnClickListener(null);
        view7f09018e = null;
    }
}
