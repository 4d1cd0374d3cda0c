/*
 * The user's own page. initData sets up two song-list adapters and pull-to-refresh, then calls
 * loadData, which shows the stored login user at once and asks the presenter for the profile, the
 * own lists and the collected lists. The presenter answers through showUserDate, showSongList and
 * showCollectList. Login, logout and song-list events rerun all or part of this load. Clicks are
 * split into rows that work without login and rows that send a logged-out user to the login
 * screen.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerMineComponent;
import com.dj97.app.mvp.contract.MineContract;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.model.event.LogoutEvent;
import com.dj97.app.mvp.model.event.NewSongListEvent;
import com.dj97.app.mvp.presenter.MinePresenter;
import com.dj97.app.mvp.ui.activity.MyFocusActivity;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.dj97.app.mvp.ui.dialog.OpenVipDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

/**
 * 我的: profile header, follow/fan/post/message counts, sign-in, VIP state, the user's own and
 * collected song lists, and the rows to local music, recent plays, downloads and settings.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, MusicAddSongListAdapter.OnSongListItemClickListener {
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.img_header)
    RoundedImageView imgHeader;
    @BindView(R.id.tv_user_name)
    TextView tvName;
    @BindView(R.id.tv_user_about)
    TextView tvIntroduce;
    @BindView(R.id.rt_sign)
    RoundTextView rtSign;
    @BindView(R.id.tv_my_focus)
    TextView tvMyFocus;
    @BindView(R.id.tv_my_fans)
    TextView tvMyFans;
    @BindView(R.id.tv_my_dynamic)
    TextView tvMyDynamic;
    @BindView(R.id.tv_my_msg)
    TextView tvMyMsg;
    @BindView(R.id.rv_created_playlist)
    RecyclerView rvCreatedPlylist;
    @BindView(R.id.ll_no_songlist)
    LinearLayout llNoSongList;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_collect_playlist)
    LinearLayout llCollectPlayList;
    @BindView(R.id.rv_collect_playlist)
    RecyclerView rvCollectPlaylist;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.nsv_root_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_vip_content)
    TextView mTvVipContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.img_vip_st)
    ImageView imgVipST;

    /**
     * Page size of both list requests.
     */
    private static final int PAGE_NUM = 16;

    /**
     * Each adapter is handed the matching list below, and the show methods refill that same list
     * instance rather than replacing it.
     */
    private MusicAddSongListAdapter mCreatedAdapter;
    private MusicAddSongListAdapter mCollectAdapter;
    private final List<SongListBean> mCreatedList = new ArrayList<>();
    private final List<SongListBean> mCollectList = new ArrayList<>();

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * The generated Dagger component injects mPresenter here; the view methods check it for null
     * before use.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mRlTitle);
        // The own lists start with the default "liked" list, hence the like cover on row 0.
        mCreatedAdapter = new MusicAddSongListAdapter(mCreatedList, 1);
        mCreatedAdapter.setOnSongListItemClickListener(this);
        rvCreatedPlylist.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off because both lists sit inside the NestedScrollView, which
        // scrolls the whole page.
        rvCreatedPlylist.setNestedScrollingEnabled(false);
        rvCreatedPlylist.setAdapter(mCreatedAdapter);

        mCollectAdapter = new MusicAddSongListAdapter(mCollectList);
        // Collected lists always open with album type 3; only own lists can get type 4.
        mCollectAdapter.setOnSongListItemClickListener(bean -> openSongList(bean, 3));
        rvCollectPlaylist.setLayoutManager(new LinearLayoutManager(mContext));
        rvCollectPlaylist.setNestedScrollingEnabled(false);
        rvCollectPlaylist.setAdapter(mCollectAdapter);

        // Only pull-down refresh is used. The indicator is stopped by showUserDate, showMessage or
        // the logged-out path of loadData, not by the list callbacks.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> loadData());
        loadData();
    }

    /**
     * Shows the stored user at once, then asks the server for the profile and both lists. Logged
     * out, the page shows its empty state.
     */
    private void loadData() {
        if (!CommonUtils.isUserLogin()) {
            showLogout();
            mSmartRefresh.finishRefresh();
            return;
        }
        UserBean user = CommonUtils.getLoginUser();
        // Showing the stored user first fills the header before the network answers; showUserDate
        // later overwrites it with server data.
        showUser(user);
        if (mPresenter != null) {
            mPresenter.getUserInfo(user.getId());
            mPresenter.getBoxList(user.getId(), "1");
            // Only the collect request carries PAGE_NUM, sent as "16"; the own lists are requested
            // with just the user id and "1".
            mPresenter.getCollectBoxList(user.getId(), "1", String.valueOf(PAGE_NUM));
        }
    }

    /**
     * Resets the header, counters, sign-in label and VIP text to their logged-out values. Both
     * lists are emptied through showSongList and showCollectList, so their visibility rules apply
     * too.
     */
    private void showLogout() {
        imgHeader.setImageResource(R.drawable.default_head_img);
        tvName.setText(R.string.text_not_login);
        tvIntroduce.setText("");
        tvMyFocus.setText("0");
        tvMyFans.setText("0");
        tvMyDynamic.setText("0");
        tvMyMsg.setText("0");
        rtSign.setText("签到");
        imgVip.setVisibility(View.GONE);
        imgVipST.setVisibility(View.GONE);
        mTvVipContent.setText(R.string.text_vip_not_login_tip);
        showSongList(null);
        showCollectList(null);
    }

    private void showUser(UserBean user) {
        if (user == null) {
            return;
        }
        CommonUtils.loadNormalImageView(imgHeader, user.getAvatar(), R.drawable.default_head_img);
        tvName.setText(user.getNickname());
        tvIntroduce.setText(user.getIntroduce());
        // The two badges are set independently, so a user with both memberships shows both.
        imgVip.setVisibility(user.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        imgVipST.setVisibility(user.getIs_listen_vip() == 1 ? View.VISIBLE : View.GONE);
        // The VIP text prefers full VIP over listening VIP. For full VIP with limit_expire 30, it
        // formats text_vip_login_tip with "30"; a value of 1 or less uses text_vip_login_tip2 with
        // no number.
        if (user.getIs_vip() == 1) {
            mTvVipContent.setText(user.getLimit_expire() <= 1 ? getString(R.string.text_vip_login_tip2)
                    : getString(R.string.text_vip_login_tip, String.valueOf(user.getLimit_expire())));
        } else if (user.getIs_listen_vip() == 1) {
            // The same rule applies to listening VIP, using limit_listen_expire with
            // text_vip_login_tip_2 and text_vip_login_tip3.
            mTvVipContent.setText(user.getLimit_listen_expire() <= 1 ? getString(R.string.text_vip_login_tip3)
                    : getString(R.string.text_vip_login_tip_2, String.valueOf(user.getLimit_listen_expire())));
        } else {
            mTvVipContent.setText(R.string.text_no_vip_tip);
        }
    }

    @Override
    public void showUserDate(UserJsonBean userJsonBean) {
        // The refresh indicator stops before the null check, so an empty answer still ends the
        // pull.
        mSmartRefresh.finishRefresh();
        if (userJsonBean == null) {
            return;
        }
        UserBean user = userJsonBean.getUserData();
        showUser(user);
        tvMyFocus.setText(String.valueOf(userJsonBean.getGuanzhu()));
        tvMyFans.setText(String.valueOf(userJsonBean.getFensi()));
        tvMyDynamic.setText(String.valueOf(userJsonBean.getDongtai()));
        tvMyMsg.setText(String.valueOf(userJsonBean.getMsgCount()));
        // Only isSign == 1 reads as signed in; any other value shows the sign-in prompt.
        rtSign.setText(userJsonBean.getIsSign() == 1 ? "已签到" : "签到");
        // A user holding both memberships has the listening days merged into the full VIP.
        if (user != null && user.getIs_vip() == 1 && user.getIs_listen_vip() == 1 && mPresenter != null) {
            mPresenter.convertVip();
        }
    }

    @Override
    public void showSongList(List<SongListBean> songListBeans) {
        // Clearing and then adding keeps the adapter's list instance, and a null argument is
        // treated as an empty result.
        mCreatedList.clear();
        if (songListBeans != null) {
            mCreatedList.addAll(songListBeans);
        }
        mCreatedAdapter.setNewData(mCreatedList);
        boolean empty = mCreatedList.isEmpty();
        // An empty own-list result swaps the RecyclerView for the llNoSongList placeholder.
        rvCreatedPlylist.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoSongList.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCollectList(List<SongListBean> songListBeans) {
        mCollectList.clear();
        if (songListBeans != null) {
            mCollectList.addAll(songListBeans);
        }
        mCollectAdapter.setNewData(mCollectList);
        // Unlike the own lists, an empty collected result hides the whole llCollectPlayList block,
        // with no placeholder.
        llCollectPlayList.setVisibility(mCollectList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * An own list opens in edit mode (4) when it is the default list, as on the DJ home page.
     */
    @Override
    public void OnSongListItemClick(SongListBean bean) {
        openSongList(bean, bean.getIs_default() == 1 ? 4 : 3);
    }

    private void openSongList(SongListBean bean, int albumType) {
        // The container screen reads these keys; fragment_type is always 4 here, and
        // fragment_album_type comes from the caller.
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", 4);
        bundle.putInt("fragment_album_type", albumType);
        bundle.putString("code_id", bean.getId());
        bundle.putString("code_title", bean.getName());
        bundle.putString("code_image_url", bean.getThumb());
        bundle.putString("code_type", bean.getDance_type_id());
        bundle.putString("code_author_name", bean.getNickname());
        bundle.putString("code_author_avatar", bean.getThumb());
        JumpActivityManager.JumpToContainerActivity(mContext, bundle);
    }

    @OnClick({R.id.img_header, R.id.rt_sign, R.id.tv_content, R.id.rl_title, R.id.ll_user, R.id.ll_my_focus,
            R.id.ll_my_fans, R.id.ll_my_dynamic, R.id.ll_my_message, R.id.ll_vip_center, R.id.tv_local_music,
            R.id.tv_recent_play, R.id.tv_download_manage, R.id.tv_setting, R.id.img_create_song_list})
    public void onViewClick(View view) {
        // Scroll-to-top and the four tool rows return here without any login check.
        switch (view.getId()) {
            case R.id.rl_title:
                mNestedScrollView.smoothScrollTo(0, 0);
                return;
            case R.id.tv_local_music:
                openContainer(13);
                return;
            case R.id.tv_recent_play:
                openContainer(14);
                return;
            case R.id.tv_download_manage:
                openContainer(11);
                return;
            case R.id.tv_setting:
                openContainer(15);
                return;
            default:
                break;
        }
        // Every other row needs a signed-in user.
        if (!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(getActivity());
            return;
        }
        // Reached only with a logged-in user. The header image and the user row open the same
        // screen, as do the empty-list text and the create button.
        switch (view.getId()) {
            case R.id.img_header:
            case R.id.ll_user:
                openContainer(20);
                break;
            case R.id.rt_sign:
                openContainer(18);
                break;
            case R.id.tv_content:
            case R.id.img_create_song_list:
                openContainer(17);
                break;
            case R.id.ll_my_focus:
                openFocus(MyFocusActivity.INTENT_TYPE_FOCUS);
                break;
            case R.id.ll_my_fans:
                openFocus(MyFocusActivity.INTENT_TYPE_FANS);
                break;
            case R.id.ll_my_dynamic:
                openContainer(12);
                break;
            case R.id.ll_my_message:
                openContainer(9);
                break;
            case R.id.ll_vip_center:
                // The cast requires the host activity to be an AppCompatActivity, and
                // requireNonNull throws if the fragment is detached.
                OpenVipDialog.newInstance().showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                break;
            default:
                break;
        }
    }

    /**
     * Passes only the screen type, unlike openSongList, which also passes the list's id, title,
     * cover, type and author.
     */
    private void openContainer(int fragmentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", fragmentType);
        JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
    }

    /**
     * Both counters open the same activity; only the intent_type extra differs.
     */
    private void openFocus(String type) {
        Intent intent = new Intent(getActivity(), MyFocusActivity.class);
        intent.putExtra("intent_type", type);
        launchActivity(intent);
    }

    @Subscriber
    public void onEvent(LoginSucessEvent event) {
        // A null llRootView means the views are not bound, and the event is then ignored.
        if (event != null && llRootView != null) {
            loadData();
        }
    }

    @Subscriber
    public void onEvent(LogoutEvent event) {
        // loadData checks the login state itself, so after a logout it takes the logged-out path.
        if (llRootView != null) {
            loadData();
        }
    }

    /**
     * A list was created, edited or had tracks added or removed: the own lists are read again.
     */
    @Subscriber
    public void onEvent(NewSongListEvent event) {
        // Only the own lists are fetched again; the profile and the collected lists are left as
        // they are.
        if (llRootView != null && mPresenter != null && CommonUtils.isUserLogin()) {
            mPresenter.getBoxList(CommonUtils.getLoginUser().getId(), "1");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any presenter message also stops a running refresh before the toast is shown.
        Preconditions.checkNotNull(message);
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // openFocus starts its activity through here and ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
