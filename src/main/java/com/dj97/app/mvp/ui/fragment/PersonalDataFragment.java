/*
 * Fills the profile screen from the stored login user, then sends each row tap to an edit screen,
 * a picker dialog or the image picker. A picked avatar or background image is shown at once from
 * the local file and uploaded through the presenter. The presenter then calls completeUploadHeader
 * or completeUploadBkg, which write the returned path into loginUser and ask the presenter to save
 * the whole user. Profile changes made elsewhere arrive as LoginSucessEvent and refresh the text
 * rows. The status layout over llRoot is only created at the end of initData, so showLoading and
 * hideLoading rely on initData having run.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerPersonalDataComponent;
import com.dj97.app.mvp.contract.PersonalDataContract;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.presenter.PersonalDataPresenter;
import com.dj97.app.mvp.ui.dialog.SelectDateDialog;
import com.dj97.app.mvp.ui.dialog.SelectDistrictDialog;
import com.dj97.app.mvp.ui.dialog.SelectSexDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

public class PersonalDataFragment extends BaseLazyLoadFragment<PersonalDataPresenter> implements PersonalDataContract.View {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.rt_bkg)
    RoundedImageView rtPersonalBkg;
    @BindView(R.id.rt_header)
    RoundedImageView rtHeader;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Stays null until init() runs at the end of initData.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Created on the first inflate() call and reused for the three status layouts.
     */
    private LayoutInflater inflater;

    /**
     * Read once in initData; the upload callbacks change this same object and send it back through
     * the presenter.
     */
    private UserBean loginUser;

    /**
     * Both codes open the same picker activity; onActivityResult uses them to tell an avatar pick
     * from a background pick.
     */
    private final int REQUEST_CODE_SELECT = 100;
    private final int REQUEST_CODE_SELECT_BKG = 101;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static PersonalDataFragment newInstance() {
        PersonalDataFragment fragment = new PersonalDataFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, which the upload and edit calls below rely on.
        DaggerPersonalDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_data, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent and pushes rlTop down by the
        // status bar height so it does not sit under the bar.
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        // loginUser must not be null here, because every line below dereferences it.
        loginUser = CommonUtils.getLoginUser();
        tvNickname.setText(loginUser.getNickname());
        setUserSex(loginUser);
        tvPhone.setText(getPhoneNumber());
        // A failure while formatting the birthday is caught so the rest of the screen still fills
        // in.
        try {
            if (TextUtils.isEmpty(loginUser.getBirthday())) {
                tvBirthday.setText(R.string.text_no_set);
            } else {
                // A stored value such as "1990|01|02" is shown as "1990-01-02".
                tvBirthday.setText(loginUser.getBirthday().replace("|", "-"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or null address shows the not-set text instead of a blank row.
        if (TextUtils.isEmpty(loginUser.getAddress())) {
            tvAddress.setText(R.string.text_no_set);
        } else {
            tvAddress.setText(loginUser.getAddress());
        }
        tvIntroduce.setText(loginUser.getIntroduce());
        // When the URL fails to load, Glide shows the default drawable given to error().
        Glide.with(mContext)
                .load(loginUser.getBackground())
                .error(R.drawable.bkg_defalut_personal)
                .into(rtPersonalBkg);
        Glide.with(mContext)
                .load(loginUser.getAvatar())
                .error(R.drawable.default_head_img)
                .into(rtHeader);
        // Runs last, after the views are filled, and builds the status layout manager.
        init();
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
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per view; a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R.id.iv_toolbar_complete, R.id.rt_bkg, R.id.ll_edit_nickname, R.id.ll_birthday, R.id.ll_sex, R.id.ll_district, R.id.ll_introduce, R.id.ll_address, R.id.rt_header, R.id.img_back})
    public void onViewClicked(View view) {
        // A fresh bundle is made on each click; the player jump receives it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_toolbar_complete:
                JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                break;
            case R.id.ll_edit_nickname:
                // nickname and introduce both open container screen type 21 and differ only by
                // intent_type; address uses type 27.
                bundle.putInt("fragment_type", 21);
                bundle.putInt("intent_type", 1);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.ll_birthday:
                // Each dialog casts the host activity to AppCompatActivity, so this fragment must
                // sit in one.
                SelectDateDialog.newInstance().showIt(((AppCompatActivity) getActivity()));
                break;
            case R.id.ll_sex:
                SelectSexDialog.newInstance().showIt(((AppCompatActivity) getActivity()));
                break;
            case R.id.ll_district:
                SelectDistrictDialog.newInstance().showIt(((AppCompatActivity) getActivity()));
                break;
            case R.id.ll_introduce:
                bundle.putInt("fragment_type", 21);
                bundle.putInt("intent_type", 2);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.ll_address:
                bundle.putInt("fragment_type", 27);
                bundle.putInt("intent_type", 1);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.rt_header:
                // ImagePicker is a shared instance, so every option is set again on each tap; the
                // avatar is cropped and the background is not.
                ImagePicker imagePicker1 = ImagePicker.getInstance();
                imagePicker1.setMultiMode(false);
                imagePicker1.setShowCamera(true);
                imagePicker1.setCrop(true);
                startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.rt_bkg:
                ImagePicker imagePicker2 = ImagePicker.getInstance();
                imagePicker2.setMultiMode(false);
                imagePicker2.setShowCamera(true);
                imagePicker2.setCrop(false);
                startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_SELECT_BKG);
                break;
        }
    }

    /**
     * Masks the middle of the number, e.g. "13812345678" becomes "138****5678". A number shorter
     * than three characters throws, and the catch returns it unmasked (null stays null).
     */
    private String getPhoneNumber() {
        try {
            return loginUser.getMobile().substring(0, 3) + "****"
                    + loginUser.getMobile().substring(loginUser.getMobile().length() - 4, loginUser.getMobile().length());
        } catch (Exception e) {
            e.printStackTrace();
            return loginUser.getMobile();
        }
    }

    private void init() {
        // Wraps llRoot so it can swap between loading, empty, error and content layouts.
        mStatusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        // Retrying from the error layout only shows the loading layout; nothing
                        // here reloads data.
                        mStatusLayoutManager.showLoadingLayout();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
    }

    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        // A null parent leaves the layout unattached so StatusLayoutManager can place it itself.
        return inflater.inflate(layoutId, null);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker returned selected items
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A null intent is ignored; only the first item is used because the picker runs in
            // single-select mode.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    File headerFile = new File(images.get(0).path);
                    Glide.with(mContext).load(headerFile).into(rtHeader);
                    SelectPicBean bean = new SelectPicBean();
                    bean.setFilePath(images.get(0).path);
                    // The presenter reports the uploaded path back through completeUploadHeader.
                    mPresenter.uploadHeader(bean);
                }
            } else if (data != null && requestCode == REQUEST_CODE_SELECT_BKG) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    File bkgFile = new File(images.get(0).path);
                    Glide.with(mContext).load(bkgFile).into(rtPersonalBkg);
                    SelectPicBean bean = new SelectPicBean();
                    bean.setFilePath(images.get(0).path);
                    // The presenter reports the uploaded path back through completeUploadBkg.
                    mPresenter.uploadBkg(bean);
                }
            }
        }
    }

    @Override
    public void completeUploadHeader(String filePathHeader) {
        // The background is set to null so the edit request carries only the new avatar; loginUser
        // keeps that null afterwards.
        loginUser.setAvatar(filePathHeader);
        loginUser.setBackground(null);
        mPresenter.editUserInfo(loginUser);
    }

    @Override
    public void completeUploadBkg(String filePathBkg) {
        // Mirrors completeUploadHeader: the avatar is set to null so only the new background is
        // sent with the user.
        loginUser.setBackground(filePathBkg);
        loginUser.setAvatar(null);
        mPresenter.editUserInfo(loginUser);
    }


    @Subscriber
    public void onEvent(LoginSucessEvent event) {
        // Only events of type 1 with a user refresh the screen; the phone and images are left as
        // they are.
        if (event != null && event.type == 1) {
            UserBean bean = event.userBean;
            if (bean != null) {
                tvNickname.setText(bean.getNickname());
                setUserSex(bean);
                // Same birthday and address formatting as initData, but without the try block.
                if (TextUtils.isEmpty(bean.getBirthday())) {
                    tvBirthday.setText(R.string.text_no_set);
                } else {
                    tvBirthday.setText(bean.getBirthday().replace("|", "-"));
                }
                if (TextUtils.isEmpty(bean.getAddress())) {
                    tvAddress.setText(R.string.text_no_set);
                } else {
                    tvAddress.setText(bean.getAddress());
                }
                tvIntroduce.setText(bean.getIntroduce());

            }
        }
    }

    /**
     * Any value other than "male" or "female", including null, shows the secrecy text.
     */
    private void setUserSex(UserBean bean) {
        if (TextUtils.equals(bean.getSex(), "male")) {
            tvSex.setText(getString(R.string.text_sex_male));
        } else if (TextUtils.equals(bean.getSex(), "female")) {
            tvSex.setText(getString(R.string.text_sex_female));
        } else {
            tvSex.setText(getString(R.string.text_sex_secrecy));
        }
    }


}
