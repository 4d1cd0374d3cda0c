/*
 * Connects PersonalDataFragment's annotated fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up every required view, assigns the fragment's fields and sets a
 * debouncing click listener on the ten clickable views. Those views are also kept here so unbind()
 * can detach their listeners after clearing the fragment's fields. unbind() may run only once.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalDataFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a second unbind is detected.
     */
    private PersonalDataFragment target;

    /**
     * Kept only so unbind() can remove their click listeners; several of these views have no field
     * on the fragment.
     */
    private View viewRtBkg;
    private View viewRtHeader;
    private View viewToolbarComplete;
    private View viewImgBack;
    private View viewEditNickname;

    private View viewBirthday;
    private View viewSex;
    private View viewDistrict;
    private View viewIntroduce;
    private View viewAddress;

    public PersonalDataFragment_ViewBinding(final PersonalDataFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the text names the field that
        // failed.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        // This view is both a field and a click target, so it is found as a plain View, kept for
        // unbind, then cast for the field.
        viewRtBkg = Utils.findRequiredView(source, R.id.rt_bkg, "field 'rtPersonalBkg' and method 'onViewClicked'");
        target.rtPersonalBkg = Utils.castView(viewRtBkg, R.id.rt_bkg, "field 'rtPersonalBkg'", RoundedImageView.class);
        // DebouncingOnClickListener drops a click that comes while an earlier click is still being
        // handled, so the picker is not opened twice.
        viewRtBkg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        viewRtHeader = Utils.findRequiredView(source, R.id.rt_header, "field 'rtHeader' and method 'onViewClicked'");
        target.rtHeader = Utils.castView(viewRtHeader, R.id.rt_header, "field 'rtHeader'", RoundedImageView.class);
        viewRtHeader.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // Only a click target, so no fragment field is assigned.
        viewToolbarComplete = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "method 'onViewClicked'");
        viewToolbarComplete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewImgBack = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewEditNickname = Utils.findRequiredView(source, R.id.ll_edit_nickname, "method 'onViewClicked'");
        viewEditNickname.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBirthday = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
        viewBirthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSex = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
        viewSex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewDistrict = Utils.findRequiredView(source, R.id.ll_district, "method 'onViewClicked'");
        viewDistrict.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIntroduce = Utils.findRequiredView(source, R.id.ll_introduce, "method 'onViewClicked'");
        viewIntroduce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewAddress = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        viewAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        PersonalDataFragment target = this.target;
        // Guards against a second call, after the first one has cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulls every bound field so the fragment does not keep the destroyed views.
        target.rlTop = null;
        target.tvNickname = null;
        target.tvSex = null;
        target.tvPhone = null;
        target.tvBirthday = null;
        target.tvAddress = null;
        target.tvIntroduce = null;
        target.rtPersonalBkg = null;
        target.rtHeader = null;
        target.llRoot = null;
        // Removing each listener drops its reference to the fragment before the cached view is
        // released.
        viewRtBkg.setOnClickListener(null);
        viewRtBkg = null;
        viewRtHeader.setOnClickListener(null);
        viewRtHeader = null;
        viewToolbarComplete.setOnClickListener(null);
        viewToolbarComplete = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewEditNickname.setOnClickListener(null);
        viewEditNickname = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewDistrict.setOnClickListener(null);
        viewDistrict = null;
        viewIntroduce.setOnClickListener(null);
        viewIntroduce = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
    }
}
