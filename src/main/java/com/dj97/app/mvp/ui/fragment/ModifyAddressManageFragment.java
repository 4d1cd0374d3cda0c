/*
 * Shows a form for adding a new delivery address or editing an existing one, and sends the entered
 * values to the presenter. initData reads the mode and the existing address from the fragment
 * arguments and pre-fills the form. A region picker dialog fills in the location text and the
 * region codes. editInfo validates the form, builds a parameter map and calls createAddress or
 * editAddress. The view callback operateSuccess confirms the save and leaves the page. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerModifyAddressManageComponent;
import com.dj97.app.mvp.contract.ModifyAddressManageContract;
import com.dj97.app.mvp.model.entity.AddressBean;
import com.dj97.app.mvp.model.entity.AllAddressBean;
import com.dj97.app.mvp.presenter.ModifyAddressManagePresenter;
import com.dj97.app.mvp.ui.dialog.ChooseAddressDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * <p>描述：修改,添加地址管理</p>
 */
public class ModifyAddressManageFragment extends BaseFragment<ModifyAddressManagePresenter> implements ModifyAddressManageContract.View {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;

    @BindView(R.id.et_recipient_name)
    EditText mEtRecipientName;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_choose_location)
    TextView mTvChooseLocation;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_qq_number)
    EditText mEtQqNumber;
    Unbinder unbinder;
    private ChooseAddressDialog mDialog;
    /**
     * Region codes in province, city, area order. They are filled by setAddressData or by the
     * picker callback, and editInfo reads them by index 0, 1 and 2.
     */
    private ArrayList<String> addressCode = new ArrayList<>();
    /**
     * 1 means add. Any other value switches the title and the presenter call to edit, but
     * address_id is sent only when the value is exactly 2.
     */
    private int addOrModify = 1;
    /**
     * The address being edited. It stays null when no arguments or no "intent_data" parcelable
     * were given.
     */
    private AllAddressBean mAllAddressBean;

    /**
     * No arguments are set here, so the fragment starts in add mode with an empty form unless the
     * caller supplies arguments.
     */
    public static ModifyAddressManageFragment newInstance() {
        ModifyAddressManageFragment fragment = new ModifyAddressManageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerModifyAddressManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_address_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar and makes the status bar transparent, then pushes the top bar
        // down by the status bar height so it is not drawn underneath it.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mRlTop);
        if (getArguments() != null) {
            // A missing "intent_type" key gives 1, so the default is add mode.
            addOrModify =  getArguments().getInt("intent_type", 1);
            mAllAddressBean = (AllAddressBean) getArguments().getParcelable("intent_data");
        }
        mTvContent.setText(addOrModify == 1 ? "添加新地址" : "修改地址");
        setAddressData(mAllAddressBean);
        /*初始化光标位置*/
        new Handler().postDelayed(() -> {
            if (mEtRecipientName != null) {
                DeviceUtils.showSoftKeyboard(Objects.requireNonNull(getActivity()), mEtRecipientName);
            }
        }, 200);

    }

    /**
     * Does nothing in add mode or when the bean is null. The three region names are joined with no
     * separator, so names "A", "B" and "C" display as "ABC". The codes are turned into strings
     * with + "" and replace any earlier codes.
     */
    public void setAddressData(AllAddressBean allAddressBean) {
        if (addOrModify != 1 && allAddressBean != null) {
            mEtRecipientName.setText(allAddressBean.name);
            mEtPhoneNumber.setText(allAddressBean.mobile);
            mTvChooseLocation.setText(allAddressBean.province_name + allAddressBean.city_name + allAddressBean.area_name);
            mEtAddress.setText(allAddressBean.address);
            mEtQqNumber.setText(allAddressBean.qq);

            addressCode.clear();
            addressCode.add(allAddressBean.province_code + "");
            addressCode.add(allAddressBean.city_code + "");
            addressCode.add(allAddressBean.area_code + "");
        }
    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // The Unbinder is kept so onDestroyView can release these bindings. If the base class
            // returns no view, nothing is bound.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Before the base teardown unbinds mEtRecipientName.
        DeviceUtils.hideSoftKeyboard(Objects.requireNonNull(getActivity()), mEtRecipientName);
        super.onDestroyView();
        // Runs after the base teardown. After this the @BindView fields are null.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void operateSuccess(String string) {
        // The string argument is ignored: a fixed "saved" toast is shown and the page is closed
        // with a back press.
        CommonUtils.makeText("保存成功");
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @OnClick({R.id.tv_back, R.id.tv_choose_location, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Closes the keyboard before the back press, so the keyboard does not stay open
                // over the previous screen.
                CommonUtils.finishhideSoftBoard(getActivity()); /*点击返回键关闭软键盘和页面*/
                DeviceUtils.hideSoftKeyboard(Objects.requireNonNull(getActivity()), mEtRecipientName); /*隐藏软件盘*/
                Objects.requireNonNull(getActivity()).onBackPressed();
                break;

            case R.id.tv_complete:
                CommonUtils.finishhideSoftBoard(getActivity());
                editInfo();
                break;

            case R.id.tv_choose_location:
                //选择省市区
                DeviceUtils.hideSoftKeyboard(Objects.requireNonNull(getActivity()), mEtRecipientName);
                mDialog = new ChooseAddressDialog(getActivity(), R.style.Dialog);
                mDialog.show();
                // The picker's selection replaces addressCode completely. For three selected
                // levels, the three codes are stored in order and the text becomes the three
                // names, each followed by two spaces, including a trailing pair. editInfo later
                // reads these codes as province, city and area.
                mDialog.setAreaPickerViewCallback(data -> {
                    StringBuilder stringBuilder = new StringBuilder();
                    addressCode.clear();
                    for (AddressBean bean : data) {
                        addressCode.add(bean.getCity_code());
                        stringBuilder.append(bean.getCity_name()).append("  ");
                    }
                    CommonUtils.makeText(getActivity(), stringBuilder.toString());
                    mTvChooseLocation.setText(stringBuilder.toString());
                });
                break;

            default:
                break;
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns without
     * calling the presenter.
     */
    public void editInfo() {
        if (UIUtils.isEmpty(mEtRecipientName.getText())) {
            CommonUtils.makeText("请输入收件人姓名");
            return;
        }
        // Only the length is checked. The number must be exactly 11 characters, so 10 or 12 are
        // both rejected.
        if (UIUtils.isEmpty(mEtPhoneNumber.getText()) || mEtPhoneNumber.getText().toString().length() != 11) {
            CommonUtils.makeText("请输入11位手机号");
            return;
        }
        // Rejects the literal text "请选择" as well as empty text, so a location has to be picked or
        // pre-filled.
        if (UIUtils.isEmpty(mTvChooseLocation.getText()) || mTvChooseLocation.getText().toString().equals("请选择")) {
            CommonUtils.makeText("请选择所在区域");
            return;
        }
        if (UIUtils.isEmpty(mEtAddress.getText())) {
            CommonUtils.makeText("请输入详细地址");
            return;
        }

        // The qq key is always sent, as an empty string when the field is blank.
        String qq = "";
        if (!UIUtils.isEmpty(mEtQqNumber.getText())) {
            qq = mEtQqNumber.getText().toString();
        }

        String name = mEtRecipientName.getText().toString();
        String tel = mEtPhoneNumber.getText().toString();
        String location = mTvChooseLocation.getText().toString();
        String detailed = mEtAddress.getText().toString();

        Map<String, String> map = new HashMap<>();
        if (addOrModify == 2 && mAllAddressBean != null) {
            // Every ".0" substring is stripped from the id, so an id of "12.0" is sent as "12".
            map.put("address_id", mAllAddressBean.id.replace(".0",""));
        }
        // Each code key is added only if that level exists. With two codes, province_code and
        // city_code are sent and area_code is left out.
        if (addressCode.size() > 0) {
            map.put("province_code", addressCode.get(0));
        }
        if (addressCode.size() > 1) {
            map.put("city_code", addressCode.get(1));
        }
        if(addressCode.size() > 2) {
            map.put("area_code", addressCode.get(2));
        }
        map.put("address", detailed);
        map.put("name", name);
        map.put("mobile", tel);
        map.put("qq", qq);
        // Mode 1 creates a new address and every other mode edits. Nothing is sent if no presenter
        // was injected.
        if (addOrModify == 1) {
            if (mPresenter != null) {
                mPresenter.createAddress(map);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.editAddress(map);
            }
        }
    }
}
