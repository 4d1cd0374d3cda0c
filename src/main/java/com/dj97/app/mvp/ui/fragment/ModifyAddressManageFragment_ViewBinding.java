/*
 * Connects ModifyAddressManageFragment to its layout. The constructor fills seven view fields and
 * routes clicks on the location, back and complete views to onViewClicked. unbind clears those
 * fields and listeners, and can run only once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;

public class ModifyAddressManageFragment_ViewBinding implements Unbinder {
    private ModifyAddressManageFragment target;

    /**
     * Saved so unbind can detach listeners. The back and complete views exist only here, not as
     * fragment fields.
     */
    private View tvChooseLocationView;
    private View tvBackView;
    private View tvCompleteView;

    /**
     * Each lookup throws IllegalStateException, naming the quoted field or method, if the id is
     * absent from source or the view has the wrong type.
     */
    public ModifyAddressManageFragment_ViewBinding(final ModifyAddressManageFragment target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mEtRecipientName = Utils.findRequiredViewAsType(source, R.id.et_recipient_name, "field 'mEtRecipientName'", EditText.class);
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
        // The location view is both a typed field and a click source, so it is found once, cast,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_choose_location, "field 'mTvChooseLocation' and method 'onViewClicked'");
        target.mTvChooseLocation = Utils.castView(view, R.id.tv_choose_location, "field 'mTvChooseLocation'", TextView.class);
        tvChooseLocationView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on complete triggers
        // one editInfo run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        target.mEtQqNumber = Utils.findRequiredViewAsType(source, R.id.et_qq_number, "field 'mEtQqNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyAddressManageFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mRlTop = null;
        target.mEtRecipientName = null;
        target.mEtPhoneNumber = null;
        target.mTvChooseLocation = null;
        target.mEtAddress = null;
        target.mEtQqNumber = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // call onViewClicked after unbinding.
        tvChooseLocationView.setOnClickListener(null);
        tvChooseLocationView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
