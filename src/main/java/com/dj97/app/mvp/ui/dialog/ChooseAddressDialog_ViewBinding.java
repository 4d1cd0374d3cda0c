/*
 * Connects ChooseAddressDialog to its layout: it finds the tab layout and pager by id, stores them
 * in the dialog's fields and routes clicks on the close icon to onViewClicked. unbind reverses
 * both.
 */
package com.dj97.app.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.dj97.app.widget.IsScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * ButterKnife View Binding
 */
public class ChooseAddressDialog_ViewBinding implements Unbinder {
    private ChooseAddressDialog target;

    private View ivAddressCancel;

    public ChooseAddressDialog_ViewBinding(ChooseAddressDialog target) {
        // Looks the views up in the window's decor view, so the dialog's content view must already
        // be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseAddressDialog_ViewBinding(ChooseAddressDialog target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", IsScrollViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_address_cancel, "method 'onViewClicked'");
        ivAddressCancel = view;
        // The debouncing listener drops rapid repeat clicks before calling the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseAddressDialog target = this.target;
        // A second unbind throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        ivAddressCancel.setOnClickListener(null);
        ivAddressCancel = null;
    }
}
