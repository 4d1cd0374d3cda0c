/*
 * Shows the play history stored through MusicHistoryDbHelp as a list and lets the user delete
 * entries from it. initData copies each history row into a DanceHotBean and hands the list to
 * MusicDetailNewAdapter; the toolbar's right-hand label switches the list between browsing and
 * edit mode. In edit mode the bottom bar offers select-all and delete. Delete removes rows from
 * the database and then rebuilds the adapter list from whatever remains. Views and click handlers
 * are bound in onCreateView and released in onDestroyView, and the presenter is injected through
 * the Dagger component.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerRecentlyPlayedComponent;
import com.dj97.app.mvp.contract.RecentlyPlayedContract;
import com.dj97.app.mvp.model.dbentity.MusicHistory;
import com.dj97.app.mvp.model.dhhelp.MusicHistoryDbHelp;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.presenter.RecentlyPlayedPresenter;
import com.dj97.app.mvp.ui.adapter.MusicDetailNewAdapter;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class RecentlyPlayedFragment extends BaseLazyLoadFragment<RecentlyPlayedPresenter> implements RecentlyPlayedContract.View {


    @BindView(R.id.rl_tool)
    RelativeLayout rl_tool;
    @BindView(R.id.tv_tool_right)
    TextView tv_tool_right;
    TextView tvTitle;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;
    @BindView(R.id.rt_delete)
    RoundTextView rt_delete;
    /**
     * Mirrors the select-all checkbox and is passed to the adapter. It is reset only by the two
     * select-all branches of onViewClicked.
     */
    private boolean isSelectAll = false;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    private MusicDetailNewAdapter mAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Created once, on first use, by inflate(). After that it is reused for every status layout.
     */
    private LayoutInflater inflater;
    /**
     * Set in onCreateView and released in onDestroyView. Fields bound through it are null after
     * that.
     */
    Unbinder unbinder;

    public static RecentlyPlayedFragment newInstance() {
        RecentlyPlayedFragment fragment = new RecentlyPlayedFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this fragment.
        DaggerRecentlyPlayedComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化View，返回fragment需要的布局  ，不能返回null
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound in onCreateView, because required-view lookup
        // throws when an id is missing.
        return inflater.inflate(R.layout.activity_my_zjbf, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar and makes the status bar transparent. The toolbar is then
        // pushed down by the status bar height so its buttons are not drawn under the status bar.
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rl_tool);
        // Must run before the empty check below, because it creates mStatusLayoutManager.
        init();
        List<HomePageZhuantiHotDanceBean.DanceHotBean> list = new ArrayList<>();
        // Builds one bean per history row, in the order getMusicDbBeans returns them. The stored
        // uri fills both the url and the mp3 file fields.
        for (MusicHistory musicDbBean : MusicHistoryDbHelp.getInstance().getMusicDbBeans()) {
            HomePageZhuantiHotDanceBean.DanceHotBean index = new HomePageZhuantiHotDanceBean.DanceHotBean();
            index.setId(musicDbBean.getMid());
            index.setName(musicDbBean.getTitle());
            index.setNickname(musicDbBean.getArtist());
            index.setUser_id(musicDbBean.getArtistId());
            index.setThumb(musicDbBean.getCoverUri());
            index.setUrl(musicDbBean.getUri());
            index.setClicks_default(musicDbBean.getRenqi());
            index.setMp3File(musicDbBean.getUri());
            index.setMusicType(musicDbBean.getType());
            list.add(index);

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置滚动方向
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MusicDetailNewAdapter(4,list);
        recyclerView.setAdapter(mAdapter);
        // Only an empty history switches to the empty layout; otherwise the list stays visible.
        if(list.size() == 0) mStatusLayoutManager.showEmptyLayout();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // While edit mode is on, the label reads "取消" and taps on the more button are ignored,
            // so the dialog cannot open over a selection in progress.
            if (!tv_tool_right.getText().toString().equals("取消")) {
                if (view.getId() == R.id.iv_music_topic_more) {
                    HomePageZhuantiHotDanceBean.DanceHotBean index = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    // The dialog receives the bean converted by CommonUtils.getMusic plus its
                    // comment count.
                    bundle.putParcelable("code_key_content", CommonUtils.getMusic(index));
                    bundle.putInt("code_key_text", index.getCommentCount());
                    MusicShowMoreDialog.newInstance(bundle).showIt((AppCompatActivity) getActivity());

                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here before it reaches CommonUtils.makeText.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds fields and click handlers to the view the base class returns, so they are usable
        // from initData on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. A second unbind on the same binding throws
        // IllegalStateException.
        this.unbinder.unbind();
    }
    @Override
    protected void lazyLoadData() {

    }
    private void init() {
        // Wraps the refresh layout so the loading, empty and error layouts can replace it. An
        // error-button click only switches to the loading layout, and an empty-button click does
        // nothing.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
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
                        mStatusLayoutManager.showLoadingLayout();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        // Both gestures are off; the refresh layout only serves as the host for the status
        // layouts.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(false);
    }


    /**
     * Inflates with a null parent, so the returned view carries no layout params taken from a
     * container.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        return inflater.inflate(layoutId, null);
    }

    @OnClick({R.id.iv_tool_back, R.id.tv_tool_right, R.id.rt_delete, R.id.ll_select_all, R.id.cb_all_select})
    public void onViewClicked(View view) {
        // Every view registered in the annotation above is handled here, keyed by its id.
        switch (view.getId()) {
            case R.id.iv_tool_back:

                getActivity().finish();
                break;
            case R.id.cb_all_select:
                // The click has already toggled the checkbox by the time this runs, so its new
                // state is copied as is.
                if (cb_all_select.isChecked()) {
                    isSelectAll = true;
                } else {
                    isSelectAll = false;
                }
                mAdapter.setSelectAll(isSelectAll);
                break;
            case R.id.ll_select_all:
                // A click on the row does not toggle the checkbox by itself, so it is flipped here
                // to the inverse of its current state.
                if (!cb_all_select.isChecked()) {
                    isSelectAll = true;
                    cb_all_select.setChecked(true);
                } else {
                    isSelectAll = false;
                    cb_all_select.setChecked(false);
                }
                mAdapter.setSelectAll(isSelectAll);
                break;
            case R.id.rt_delete:
                // With select-all checked, the whole history table is deleted and selectMap is
                // ignored. Otherwise only keys whose value is "1" are deleted; for example,
                // {"12":"1","15":"0"} deletes only the entry under key 12.
                if (cb_all_select.isChecked()) {
                    MusicHistoryDbHelp.getInstance().deleteAllHistory();
                    CommonUtils.makeText("已全部删除");
                } else {
                    if (!UIUtils.isEmpty(mAdapter.selectMap)) {
                        for (Map.Entry<String, String> entry : mAdapter.selectMap.entrySet()) {
                            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                            if (!UIUtils.isEmpty(entry.getValue()) && entry.getValue().equals("1")) {
                                MusicHistoryDbHelp.getInstance().deleteHistory(entry.getKey());
                            }
                        }
                    }
                }
                // Rebuilds the list from the database so the adapter shows exactly the rows that
                // survived the delete.
                if (!UIUtils.isEmpty(mAdapter)) {
                    List<HomePageZhuantiHotDanceBean.DanceHotBean> list = new ArrayList<>();
                    for (MusicHistory musicDbBean : MusicHistoryDbHelp.getInstance().getMusicDbBeans()) {
                        HomePageZhuantiHotDanceBean.DanceHotBean index = new HomePageZhuantiHotDanceBean.DanceHotBean();
                        index.setId(musicDbBean.getMid());
                        index.setName(musicDbBean.getTitle());
                        index.setNickname(musicDbBean.getArtist());
                        index.setUser_id(musicDbBean.getArtistId());
                        index.setThumb(musicDbBean.getCoverUri());
                        index.setUrl(musicDbBean.getUri());
                        index.setClicks_default(musicDbBean.getRenqi());
                        index.setMp3File(musicDbBean.getUri());
                        index.setMusicType(musicDbBean.getType());
                        list.add(index);
                    }
                    // A non-empty result replaces the adapter data. An empty one clears the
                    // existing list in place and notifies the adapter.
                    if (!UIUtils.isEmpty(list)){

                        mAdapter.setNewData(list);
                    }else {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }

                }
                break;
            case R.id.tv_tool_right:
                // Without an adapter there is no list to edit, so the click is dropped.
                if (UIUtils.isEmpty(mAdapter)) return;
                // The label text doubles as the mode flag. Entering edit mode shows the bottom
                // bar; leaving it hides the bar and clears both the adapter's selection and the
                // checkbox.
                if (tv_tool_right.getText().toString().equals("编辑")) {
                    tv_tool_right.setText("取消");
                    rl_bottom.setVisibility(View.VISIBLE);
                    mAdapter.setEdit(true);
                } else {
                    tv_tool_right.setText("编辑");
                    rl_bottom.setVisibility(View.GONE);
                    mAdapter.setEdit(false);
                    mAdapter.setSelectAll(false);
                    cb_all_select.setChecked(false);
                }
                break;
        }
    }
}
