/*
 * Screen for editing either the user's nickname or their self-introduction, chosen by the
 * "intent_type" argument. initData styles the system bars, reads the logged-in user, builds the
 * status layout and then fills the editor for the chosen mode. In introduction mode the input is
 * capped at 120 characters and a live count of the characters left is shown. Save rejects empty
 * text and passes the text and the mode to the presenter, whose showLoading and hideLoading switch
 * the status layout. The ButterKnife binding is made in onCreateView and released in
 * onDestroyView.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerEditNickNameComponent;
import com.dj97.app.mvp.contract.EditNickNameContract;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.presenter.EditNickNamePresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class EditNickNameFragment extends BaseLazyLoadFragment<EditNickNamePresenter> implements EditNickNameContract.View {
    private final int TYPE_EDIT_NAME = 1;
    private final int TYPE_EDIT_INTRODUCE = 2;
    /**
     * Shared by the LengthFilter and the remaining-character counter, so both agree on the
     * 120-character limit.
     */
    private final int totalInputSize = 120;
    private int INTENT_TYPE;//是改昵称还是个人介绍
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.edt_nickname)
    EditText edtNickName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;
    Unbinder unbinder;

    public static EditNickNameFragment newInstance() {
        EditNickNameFragment fragment = new EditNickNameFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerEditNickNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_nick_name, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        // A missing argument falls back to nickname mode. A value other than 1 or 2 fills neither
        // branch below, yet it is still passed to the presenter on save.
        INTENT_TYPE = getArguments().getInt("intent_type", TYPE_EDIT_NAME);
        UserBean userBean = CommonUtils.getLoginUser();
        // init must run before showLoading or hideLoading can be called, because both use
        // mStatusLayoutManager.
        init();
        if (INTENT_TYPE == TYPE_EDIT_NAME) {
            edtNickName.setText(userBean.getNickname());
            tvTip.setText(R.string.text_edit_nick_name_tip);
            tvTitle.setText(R.string.text_edit_nick_name);
        } else if (INTENT_TYPE == TYPE_EDIT_INTRODUCE) {
            tvTitle.setText(R.string.text_edit_introduce);
            // 80 dp is turned into pixels so the introduction box is taller than the one-line
            // nickname field.
            edtNickName.setMinHeight(ArmsUtils.dip2px(mContext, 80));
            // Shows the count before the listener exists; an introduction of 30 characters gives
            // 120 − 30 = 90.
            int remain = totalInputSize - userBean.getIntroduce().length();
            tvTip.setText(getString(R.string.text_edit_introduce_tip, String.valueOf(remain)));
            edtNickName.setMaxLines(10);
            edtNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(totalInputSize)});
            // Registered before the introduction is set at the end of this branch, so that setText
            // also fires onTextChanged and the counter reflects the text as it appears after the
            // filter.
            edtNickName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String txt = s.toString();
                    // With the 120-character filter in place the length never exceeds 120, so
                    // remain stays between 0 and 120; clearing the field shows 120.
                    int remain = totalInputSize - txt.length();
                    tvTip.setText(getString(R.string.text_edit_introduce_tip, String.valueOf(remain)));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The LengthFilter is already installed, so an introduction longer than 120 characters
            // is cut to 120 here.
            edtNickName.setText(userBean.getIntroduce());
        }
    }

    @Override
    public void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public void hideLoading() {
        mStatusLayoutManager.showSuccessLayout();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views to the root made by the base class and keeps the Unbinder for
        // onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and sets every bound view field to null, so no handler may
        // touch the views after this.
        unbinder.unbind();
    }


    @OnClick({R.id.img_back, R.id.tv_save, R.id.img_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_save:
                String res = edtNickName.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so text made only of
                // spaces passes and is saved as typed.
                if (TextUtils.isEmpty(res)) {
                    if (INTENT_TYPE == TYPE_EDIT_NAME) {
                        CommonUtils.makeText(mContext, getString(R.string.text_input_nickname));
                    } else {
                        CommonUtils.makeText(mContext, getString(R.string.text_input_introduce));
                    }
                    return;
                }
                // The mode goes along with the text so the presenter can tell which profile field
                // to change.
                mPresenter.editUserInfo(res, INTENT_TYPE);
                break;
            case R.id.img_del:
                // In introduction mode this also resets the counter to 120 through the text
                // watcher.
                edtNickName.setText("");
                break;
        }
    }

    /**
     * Wraps llRoot so the loading, empty and error layouts can cover the whole form.
     */
    private void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                // 设置状态布局的背景颜色，默认 SLM_DEFAULT_LAYOUTS_BGCOLOR
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                // 设置加载布局
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                // 设置空数据布局
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                // 设置错误布局
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                // 设置空数据布局中需要点击的控件id
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                // 设置错误布局中需要点击的控件id
                .setErrorClickViewID(R.id.bt_status_error_click)
                // 设置状态布局中的所有控件点击监听
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        // Tapping the error button only brings back the loading layout; no request
                        // is made again from here.
                        mStatusLayoutManager.showLoadingLayout();
                    }
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
    }

    /**
     * Reuses one LayoutInflater taken from the activity and inflates with no parent, leaving
     * StatusLayoutManager to attach each status view.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(layoutId, null);
    }


}
