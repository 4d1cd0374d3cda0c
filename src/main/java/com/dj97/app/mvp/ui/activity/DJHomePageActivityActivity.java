/*
 * Shows one user's profile page. The page has a header with the avatar, background, name,
 * introduction, badge and follow state, and tabs below it. initData reads the user id from the
 * launching intent's "jump_bundle" extra and asks the presenter for that user. The presenter
 * answers through showUserData, which fills the header and builds the tabs, and through
 * completeFocus after a follow toggle. userJsonBean, mUserId and mUserName hold the current
 * profile between these callbacks, so completeFocus and the send-message click depend on
 * showUserData having run first. A LoginSucessEvent asks for the user again and recomputes which
 * buttons show.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDJHomePageActivityComponent;
import com.dj97.app.mvp.contract.DJHomePageActivityContract;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.GuanzhuEvent;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.presenter.DJHomePageActivityPresenter;
import com.dj97.app.mvp.ui.adapter.DJHomeIndicatorFragmentAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

/**
 * Screen for the profile contract's View side. setupActivityComponent fills mPresenter, initData
 * starts the loading, and the presenter calls back into showLoading, hideLoading, showUserData and
 * completeFocus.
 */
public class DJHomePageActivityActivity extends BaseActivity<DJHomePageActivityPresenter> implements DJHomePageActivityContract.View {

    @BindView(R.id.magic_indicator2)
    ScrollIndicatorView magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_header_bkg)
    ImageView imgBkg;
    @BindView(R.id.img_header)
    RoundedImageView imgHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_synopsis)
    TextView tvSynopsis;
    @BindView(R.id.img_renzhen)
    ImageView imgRenZhen;
    @BindView(R.id.tv_had_focus)
    TextView tvHadFocus;
    @BindView(R.id.rt_is_guanzhu)
    RoundTextView rtIsGuanzhu;
    @BindView(R.id.rt_send_msg)
    RoundTextView rtSendMsg;
    @BindView(R.id.tv_no_dj_base_message)
    TextView tvBaseMessage;

    /**
     * Last profile given to showUserData. completeFocus changes its follow flag and follower count
     * in place, so it stays the source of the count on screen without a new request.
     */
    private UserJsonBean userJsonBean;
    /**
     * Id read from the bundle key "code_key_id". It stays null when the intent has no bundle, and
     * it is passed to every presenter call, the message screen and the tab adapter.
     */
    private String mUserId;
    /**
     * Nickname saved by showUserData for the send-message bundle. It is null until the first
     * profile arrives.
     */
    private String mUserName;

    /**
     * Built in init over llRoot. showLoading and hideLoading switch between its loading and
     * success layouts.
     */
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;
    private IndicatorViewPager indicatorViewPager;
    private DJHomeIndicatorFragmentAdapter indicatorFragmentAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData calls mPresenter, so it depends on this injection having already set the field.
        DaggerDJHomePageActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_djhome_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        /*隐藏导航栏方法*/
        BarUtils.setNavBarVisibility(DJHomePageActivityActivity.this, false);
        // Makes the status bar transparent, and the next line pushes the toolbar down by the
        // status bar height so the header background can show behind the bar while the toolbar
        // stays clear of it.
        BarUtils.setStatusBarColor(DJHomePageActivityActivity.this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        // The navigation bar colour is only set on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置导航栏颜色
            BarUtils.setNavBarColor(DJHomePageActivityActivity.this, getResources().getColor(R.color.color_2A2C38));
        }
        // Runs before the presenter request because showLoading and hideLoading use
        // mStatusLayoutManager, which init creates.
        init();
        Bundle bundle = getIntent().getBundleExtra("jump_bundle");
        if (bundle != null) {
            mUserId = bundle.getString("code_key_id");
            mPresenter.getUserInfo(mUserId);
            // A logged-in user viewing their own profile gets no follow or message button.
            // Logged-out visitors see both, and clicking either sends them to login (see
            // onViewClick).
            if (CommonUtils.isUserLogin()) {
                String userId = CommonUtils.getLoginUser().getId();
                rtIsGuanzhu.setVisibility((TextUtils.equals(userId, mUserId)) ? View.GONE : View.VISIBLE);
                rtSendMsg.setVisibility((TextUtils.equals(userId, mUserId)) ? View.GONE : View.VISIBLE);
            } else {
                rtIsGuanzhu.setVisibility(View.VISIBLE);
                rtSendMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public void hideLoading() {
        // Switching to the success layout is how the content is shown again once loading ends.
        mStatusLayoutManager.showSuccessLayout();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Builds the tab strip. Non-DJs get two tabs (song list, dynamic), and DJs get the home page
     * tab first, so index 0 means a different tab depending on isDJ. djIntroduce and mUserId are
     * handed to the adapter that creates the tab pages.
     */
    private void initMagicIndicator(String djIntroduce, boolean isDJ) {
        List<String> tabName = new ArrayList<>();
        if (isDJ) {
            tabName.add(getResources().getString(R.string.text_home_page));
        }
        tabName.add(getResources().getString(R.string.text_song_list));
        tabName.add(getResources().getString(R.string.text_dynamic));
        // ARGB values: the selected tab text is opaque white and the others are white with 0x50
        // alpha.
        int selectColor = 0xFFFFFFFF;
        int deSelectColor = 0x50FFFFFF;
        OnTransitionTextListener transitionTextListener = new OnTransitionTextListener().setColor(selectColor, deSelectColor);
        magicIndicator.setOnTransitionListener(transitionTextListener);
        ColorBar drawable = new ColorBar(DJHomePageActivityActivity.this, 0xFF4940FF, 16);
        drawable.setWidth(Utils.dp2px(DJHomePageActivityActivity.this, 20));
        magicIndicator.setScrollBar(drawable);
        // A new IndicatorViewPager and adapter are made on every call, so when showUserData runs
        // again after a login the tabs are replaced, not added to.
        indicatorViewPager = new IndicatorViewPager(magicIndicator, viewPager);
        indicatorFragmentAdapter = new DJHomeIndicatorFragmentAdapter(getSupportFragmentManager(), this, tabName, mUserId, djIntroduce);
        indicatorViewPager.setAdapter(indicatorFragmentAdapter);
        indicatorViewPager.setCurrentItem(0, true);
    }

    @OnClick({R.id.img_back, R.id.img_music, R.id.rt_is_guanzhu, R.id.rt_send_msg})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_music:
                JumpActivityManager.JumpPlayerActivity(this, new Bundle());
                break;
            case R.id.rt_is_guanzhu:
                // Following needs a login. A logged-out user goes to fast login and the return
                // skips the presenter; after login, LoginSucessEvent reloads the page.
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(this);
                    return;
                }
                mPresenter.focusUser(mUserId);
                break;
            case R.id.rt_send_msg:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(this);
                    return;
                }
                // Arguments for the container screen: fragment type 24, the profile's id and its
                // nickname. The nickname is null if the profile has not loaded yet.
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 24);
                bundle.putString("code_key_id", mUserId);
                bundle.putString("code_key_user_nickname", mUserName);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
        }
    }

    @Override
    public void showUserData(UserJsonBean userJsonBean) {
        this.userJsonBean = userJsonBean;
        // Every header view below is filled from this one UserBean.
        UserBean userBean = userJsonBean.getUserData();
        Glide.with(this).load(userBean.getAvatar()).error(R.drawable.default_head_img).into(imgHeader);
        Glide.with(this).load(userBean.getBackground()).error(R.drawable.bkg_defalut_personal).into(imgBkg);
        mUserName = userBean.getNickname();
        tvUserName.setText(userBean.getNickname());
        tvSynopsis.setText(userBean.getIntroduce());
        // The badge shows only when is_auth and is_dj are both "y". An authenticated non-DJ gets
        // no badge.
        if (TextUtils.equals(userBean.getIs_auth(), "y") && TextUtils.equals(userBean.getIs_dj(), "y")) {
            imgRenZhen.setVisibility(View.VISIBLE);
        } else {
            imgRenZhen.setVisibility(View.GONE);
        }
        //是否已经关注
        if (userJsonBean.getIsGuanzhu() == 1) {
            // isGuanzhu 1 means the viewer already follows this user, which gives the grey
            // "followed" look; any other value gives the blue "follow" look. completeFocus uses
            // the same colour and label pairs, so a change here must be made there too.
            rtIsGuanzhu.getDelegate().setBackgroundColor(Color.parseColor("#CC5E5E5E"));
            rtIsGuanzhu.setText(R.string.text_focused);
        } else {
            rtIsGuanzhu.getDelegate().setBackgroundColor(Color.parseColor("#CC4940FF"));
            rtIsGuanzhu.setText(R.string.text_focus);
        }
        // 是否设置 dj 介绍以及基本信息
        boolean isDJ = TextUtils.equals(userBean.getIs_dj(), "y");
        // Non-DJs get a line of basic details in place of the follower count.
        if (!isDJ) {
            tvBaseMessage.setVisibility(View.VISIBLE);
            tvHadFocus.setVisibility(View.GONE);
            // "female" and "male" map to their strings. Any other value, null included, falls back
            // to the secrecy string.
            String sex = TextUtils.equals(userBean.getSex(), "female") ? getString(R.string.text_sex_female) : (TextUtils.equals(userBean.getSex(), "male") ? getString(R.string.text_sex_male) : getString(R.string.text_sex_secrecy));
            String postAfter = "未知";
            try {
                // Takes the third character of the birthday, so "1995-03-01" gives "9" and "90后".
                // A null or too-short birthday throws, and the catch keeps the default "未知".
                postAfter = userBean.getBirthday().substring(2, 3) + "0后";
            } catch (Exception e) {
                e.printStackTrace();
            }
            String pronviceCity = userBean.getAddress().trim();
            String baseMessage = getString(R.string.text_djhomepage_base_msg, sex, postAfter, pronviceCity);
            tvBaseMessage.setText(baseMessage);
        } else {
            tvBaseMessage.setVisibility(View.GONE);
            tvHadFocus.setVisibility(View.VISIBLE);
            // DJs show the follower count, formatted by formatGuanZhun.
            tvHadFocus.setText(getString(R.string.text_had_focus, formatGuanZhun(userJsonBean.getFensi())));
        }
        //初始化标签页
        initMagicIndicator(userBean.getDjIntroduce(), isDJ);
    }

    @Override
    public void completeFocus() {
        // The follow flag is flipped here, without a new request, so the header matches the
        // server's answer to the follow call.
        if (userJsonBean.getIsGuanzhu() == 1) {
            userJsonBean.setIsGuanzhu(0);
        } else {
            userJsonBean.setIsGuanzhu(1);
        }
        if (userJsonBean.getIsGuanzhu() == 1) {
            // The follower count moves by one with the flag. For example, 10000 followed becomes
            // 10001, which formatGuanZhun shows as "1.00万".
            userJsonBean.setFensi(userJsonBean.getFensi() + 1);
            tvHadFocus.setText(getString(R.string.text_had_focus, formatGuanZhun(userJsonBean.getFensi())));
            rtIsGuanzhu.getDelegate().setBackgroundColor(Color.parseColor("#CC5E5E5E"));
            rtIsGuanzhu.setText(R.string.text_focused);
        } else {
            userJsonBean.setFensi(userJsonBean.getFensi() - 1);
            tvHadFocus.setText(getString(R.string.text_had_focus, formatGuanZhun(userJsonBean.getFensi())));
            rtIsGuanzhu.getDelegate().setBackgroundColor(Color.parseColor("#CC4940FF"));
            rtIsGuanzhu.setText(R.string.text_focus);
        }
        // 关注信息更新，更新相关界面
        EventBusManager.getInstance().post(new GuanzhuEvent());
    }

    private void init() {
        // Overlays the loading, empty and error layouts on llRoot with a transparent default
        // background. The click IDs name the buttons inside the empty and error layouts that reach
        // the listener.
        mStatusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setDefaultLayoutsBackgroundColor(0x00000000)
                // 设置加载中布局
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                // 设置空数据布局
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                // 设置错误布局
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                // 空数据布局点击区域ID
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                // 错误布局点击区域ID
                .setErrorClickViewID(R.id.bt_status_error_click)
                // 添加点击事件
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mStatusLayoutManager.showLoadingLayout();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
    }

    private View inflate(int layoutId) {
        // The inflater is created on first use and reused for the three status layouts.
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        // With a null parent, the layouts are inflated detached so that StatusLayoutManager can
        // place them itself.
        return inflater.inflate(layoutId, null);
    }

    /**
     * 格式化关注数量
     */
    private String formatGuanZhun(int fenSiCount) {
        // Counts above 10000 are shown in units of 万 with two decimals: 15000 gives 1.5, formatted
        // "1.50万". Exactly 10000 and below is shown as the plain number, so 10000 stays "10000".
        if (fenSiCount > 10000) {
            DecimalFormat df = new DecimalFormat("#.00");
            double counts = (double) fenSiCount / 10000;
            String result = df.format(counts) + "万";
            return result;
        } else {
            return fenSiCount + "";
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Subscriber
    public void onEvent(LoginSucessEvent loginSucessEvent) {
        // After a login, the page reloads the profile so the follow state is correct for the new
        // user, then recomputes button visibility with the same rule as initData.
        if (null != loginSucessEvent) {
            mPresenter.getUserInfo(mUserId);
            if (CommonUtils.isUserLogin()) {
                String userId = CommonUtils.getLoginUser().getId();
                rtIsGuanzhu.setVisibility((TextUtils.equals(userId, mUserId)) ? View.GONE : View.VISIBLE);
                rtSendMsg.setVisibility((TextUtils.equals(userId, mUserId)) ? View.GONE : View.VISIBLE);
            } else {
                rtIsGuanzhu.setVisibility(View.VISIBLE);
                rtSendMsg.setVisibility(View.VISIBLE);
            }
        }
    }
}
