/*
 * Connects MineFragment to its inflated layout. The constructor looks up twenty views by id and
 * stores them in the fragment's fields. It also routes clicks on fifteen views to the fragment's
 * single onViewClick method. unbind reverses both steps, and after that the binding cannot be used
 * again.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null and then uses that null as
     * its "already unbound" marker.
     */
    private MineFragment target;

    /**
     * Each clickable view is kept here so unbind can remove its listener. Four of these views are
     * also fragment fields; the other eleven are reachable only through this object and the click
     * argument.
     */
    private View imgHeaderView;
    private View rtSignView;
    private View tvContentView;
    private View rlTitleView;
    private View llUserView;
    private View llMyFocusView;
    private View llMyFansView;
    private View llMyDynamicView;
    private View llMyMessageView;
    private View llVipCenterView;
    private View tvLocalMusicView;
    private View tvRecentPlayView;
    private View tvDownloadManageView;
    private View tvSettingView;
    private View imgCreateSongListView;

    /**
     * source is the root of the inflated layout. Every lookup below throws IllegalStateException
     * if the id is missing or the view has the wrong type, and the message includes the quoted
     * description, so the layout must contain every id listed here.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused scratch reference for each view that needs both a typed field and a listener.
        View view;
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        // The view is fetched untyped and then cast, rather than fetched with
        // findRequiredViewAsType, because the same instance is needed both as the typed field and
        // as the listener host saved below.
        view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClick'");
        target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
        imgHeaderView = view;
        // ButterKnife's debouncing listener drops a click that arrives while another click from
        // any such listener is still pending, so a quick double tap calls onViewClick once. Every
        // listener passes the clicked view, so onViewClick has to tell the sources apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_user_about, "field 'tvIntroduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rt_sign, "field 'rtSign' and method 'onViewClick'");
        target.rtSign = Utils.castView(view, R.id.rt_sign, "field 'rtSign'", RoundTextView.class);
        rtSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvMyFocus = Utils.findRequiredViewAsType(source, R.id.tv_my_focus, "field 'tvMyFocus'", TextView.class);
        target.tvMyFans = Utils.findRequiredViewAsType(source, R.id.tv_my_fans, "field 'tvMyFans'", TextView.class);
        target.tvMyDynamic = Utils.findRequiredViewAsType(source, R.id.tv_my_dynamic, "field 'tvMyDynamic'", TextView.class);
        target.tvMyMsg = Utils.findRequiredViewAsType(source, R.id.tv_my_msg, "field 'tvMyMsg'", TextView.class);
        target.rvCreatedPlylist = Utils.findRequiredViewAsType(source, R.id.rv_created_playlist, "field 'rvCreatedPlylist'", RecyclerView.class);
        target.llNoSongList = Utils.findRequiredViewAsType(source, R.id.ll_no_songlist, "field 'llNoSongList'", LinearLayout.class);
        // tv_content is both a displayed text field and a click source, so it follows the same
        // find, cast, save and listen pattern as img_header.
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onViewClick'");
        target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        tvContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llCollectPlayList = Utils.findRequiredViewAsType(source, R.id.ll_collect_playlist, "field 'llCollectPlayList'", LinearLayout.class);
        target.rvCollectPlaylist = Utils.findRequiredViewAsType(source, R.id.rv_collect_playlist, "field 'rvCollectPlaylist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onViewClick'");
        target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        rlTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_root_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTvVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'mTvVipContent'", TextView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
        target.imgVipST = Utils.findRequiredViewAsType(source, R.id.img_vip_st, "field 'imgVipST'", ImageView.class);
        // From here on the views are bound only for clicks. The fragment has no field for them, so
        // their only reference is the saved view used later in unbind.
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClick'");
        llUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_focus, "method 'onViewClick'");
        llMyFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onViewClick'");
        llMyFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_dynamic, "method 'onViewClick'");
        llMyDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_message, "method 'onViewClick'");
        llMyMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_center, "method 'onViewClick'");
        llVipCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_local_music, "method 'onViewClick'");
        tvLocalMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recent_play, "method 'onViewClick'");
        tvRecentPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_manage, "method 'onViewClick'");
        tvDownloadManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClick'");
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The last click source. Any view added here also needs a matching field and a matching
        // line in unbind, or its listener will never be removed.
        view = Utils.findRequiredView(source, R.id.img_create_song_list, "method 'onViewClick'");
        imgCreateSongListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a second unbind
        // call fails at the check instead of clearing the fields twice.
        MineFragment target = this.target;
        // Calling unbind twice is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are nulled so the fragment stops holding views after its view hierarchy
        // is gone. Any fragment code that runs after this point must null-check these fields.
        target.llRootView = null;
        target.imgHeader = null;
        target.tvName = null;
        target.tvIntroduce = null;
        target.rtSign = null;
        target.tvMyFocus = null;
        target.tvMyFans = null;
        target.tvMyDynamic = null;
        target.tvMyMsg = null;
        target.rvCreatedPlylist = null;
        target.llNoSongList = null;
        target.mTvContent = null;
        target.llCollectPlayList = null;
        target.rvCollectPlaylist = null;
        target.mRlTitle = null;
        target.mNestedScrollView = null;
        target.mTvVipContent = null;
        target.mSmartRefresh = null;
        target.imgVip = null;
        target.imgVipST = null;

        // Each anonymous listener holds a reference to the fragment. Clearing the listeners means
        // a view that outlives the binding no longer keeps the fragment reachable or forwards
        // clicks to it.
        imgHeaderView.setOnClickListener(null);
        imgHeaderView = null;
        rtSignView.setOnClickListener(null);
        rtSignView = null;
        tvContentView.setOnClickListener(null);
        tvContentView = null;
        rlTitleView.setOnClickListener(null);
        rlTitleView = null;
        llUserView.setOnClickListener(null);
        llUserView = null;
        llMyFocusView.setOnClickListener(null);
        llMyFocusView = null;
        llMyFansView.setOnClickListener(null);
        llMyFansView = null;
        llMyDynamicView.setOnClickListener(null);
        llMyDynamicView = null;
        llMyMessageView.setOnClickListener(null);
        llMyMessageView = null;
        llVipCenterView.setOnClickListener(null);
        llVipCenterView = null;
        tvLocalMusicView.setOnClickListener(null);
        tvLocalMusicView = null;
        tvRecentPlayView.setOnClickListener(null);
        tvRecentPlayView = null;
        tvDownloadManageView.setOnClickListener(null);
        tvDownloadManageView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        // After this step no view bound in the constructor calls back into the fragment.
        imgCreateSongListView.setOnClickListener(null);
        imgCreateSongListView = null;
    }
}
