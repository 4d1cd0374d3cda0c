/*
 * Shows a user's song lists in two sections: entry 0 of the injected list holds the user's own
 * boxes and entry 1 the collected boxes, both rendered by one injected adapter. initData first
 * builds a StatusLayoutManager around the root view that starts on the empty layout, then wires
 * the presenter, item clicks and user id, and requests page 1 of both lists with a page size of
 * 16. showBoxList and showCollectBoxList each switch to the success layout when they get items,
 * store the list in their fixed entry, set a load-more flag when a full page arrived and rebind
 * that one position. Clicking a song list opens a container activity described by a Bundle.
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
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDJHomePageSongListComponent;
import com.dj97.app.mvp.contract.DJHomePageSongListContract;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.presenter.DJHomePageSongListPresenter;
import com.dj97.app.mvp.ui.adapter.DJHomePageSonglistAdapter;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 个人主页专辑
 */
public class DJHomePageSongListFragment extends BaseLazyLoadFragment<DJHomePageSongListPresenter>
        implements DJHomePageSongListContract.View, MusicAddSongListAdapter.OnSongListItemClickListener {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.root_view)
    LinearLayout llRoot;

    @BindView(R.id.rv_song_list)
    RecyclerView recyclerView;

    /**
     * Created in init(); both show methods call it, so init() must run before results arrive.
     */
    private StatusLayoutManager mStatusLayoutManager;

    @Inject
    DJHomePageSonglistAdapter adapter;
    @Inject
    List<DJHomePageBean> mDatas;

    /**
     * Sent as a string page number in both requests.
     */
    private int page = 1;
    /**
     * Page size for both requests and the load-more threshold: 16 returned items set the flag, 15
     * clear it.
     */
    private final int pageNum = 16;
    /**
     * Created once from mContext on the first inflate call and reused afterwards.
     */
    private LayoutInflater inflater;
    private String mUserId;


    public DJHomePageSongListFragment() {
    }

    public static DJHomePageSongListFragment newInstance(String userId) {
        DJHomePageSongListFragment fragment = new DJHomePageSongListFragment();
        Bundle args = new Bundle();
        args.putString("code_key_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDJHomePageSongListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_djhome_page_song_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // init() runs first so mStatusLayoutManager exists before either request can reach a show
        // method.
        init();
        if (mPresenter != null) {
            mPresenter.onCreateView(recyclerView);
            adapter.setOnSongListItemClickListener(this);
            // Needs the arguments Bundle set by newInstance; otherwise getArguments() is null.
            mUserId = getArguments().getString("code_key_id");
            adapter.setUserId(mUserId);
            // Both sections start at page "1" with size "16".
            mPresenter.getBoxList(mUserId, String.valueOf(page), String.valueOf(pageNum));
            mPresenter.getCollectBoxList(mUserId, String.valueOf(page), String.valueOf(pageNum));
        }

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    protected void lazyLoadData() {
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

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);//成员变量Unbinder赋值
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void OnSongListItemClick(SongListBean bean) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("fragment_type", 4);
        // Example: a logged-in owner tapping their default list gets 4; their other lists, or any
        // list seen by another user, get 3.
        mBundle.putInt("fragment_album_type", getAlbumType(bean, mUserId));
        mBundle.putString("code_id", bean.getId());
        mBundle.putString("code_title", bean.getName());
        mBundle.putString("code_image_url", bean.getThumb());
        // code_type carries the dance type id of the tapped list.
        mBundle.putString("code_type", bean.getDance_type_id());
        mBundle.putString("code_author_name", bean.getNickname());
        mBundle.putString("code_author_avatar", bean.getThumb());
        JumpActivityManager.JumpToContainerActivity(mContext, mBundle);
    }

    /**
     * Returns 4 when the logged-in user's id equals mUserId and 3 otherwise, regardless of the
     * song list.
     */
    private int getAlbumType() {
        int type = 0;
        if (CommonUtils.isUserLogin() && TextUtils.equals(CommonUtils.getLoginUser().getId(), mUserId)) {
            type = 4;
        } else {
            type = 3;
        }
        return type;
    }

    /**
     * Picks 4 only when the viewer is logged in, owns the page (userId matches the login user's
     * id) and the list's is_default is 1; all other cases give 3.
     */
    private int getAlbumType(SongListBean bean, String userId) {
        int type = 0;
        // isUserLogin is checked first, so getLoginUser() is only called for a logged-in user.
        if (CommonUtils.isUserLogin() && TextUtils.equals(CommonUtils.getLoginUser().getId(), userId)) {
            if (bean.getIs_default() == 1) {
                type = 4;
            } else {
                type = 3;
            }
        } else {
            type = 3;
        }
        return type;
    }

    /**
     * Builds the status layouts around llRoot and shows the empty one right away, so the page
     * reads empty until a non-empty list arrives.
     */
    public void init() {
        // The empty layout is inflated separately so its text can be set to the no-songlist string
        // before the builder takes it.
        View view = inflate(R.layout.empty_top_layout);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(R.string.text_no_songlist);

        mStatusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(view)
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setEmptyClickViewID(R.id.ll_no_content)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View view) {
                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mStatusLayoutManager.showLoadingLayout();
                    }
                })
                .build();
        // Only the show methods later move away from this state, and only to the success layout.
        mStatusLayoutManager.showEmptyLayout();
    }

    private View inflate(@LayoutRes int layoutResId) {
        if (inflater == null)
            inflater = LayoutInflater.from(mContext);
        // A null parent means the inflated view gets no layout params from a root.
        return inflater.inflate(layoutResId, null);
    }

    @Override
    public void showBoxList(List<SongListBean> beans) {
        // A null or empty list keeps whatever layout is showing; once either section has items the
        // success layout stays.
        if (beans != null && beans.size() > 0) {
            mStatusLayoutManager.showSuccessLayout();
        }
        // Entry 0 is the own-boxes row; mDatas needs at least two entries since the collected list
        // uses index 1.
        DJHomePageBean djHomePageBean = mDatas.get(0);
        djHomePageBean.setMusicAlbumBeans(beans);
        // Example: 16 items set loadMore to true, 10 items or a null list set it to false.
        djHomePageBean.setLoadMore(beans != null && beans.size() >= pageNum);
        // Only row 0 is rebound.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void showCollectBoxList(List<SongListBean> beans) {
        if (beans != null && beans.size() > 0) {
            mStatusLayoutManager.showSuccessLayout();
        }
        // Entry 1 is the collected-boxes row; a list shorter than two throws
        // IndexOutOfBoundsException here.
        DJHomePageBean djHomePageBean = mDatas.get(1);
        djHomePageBean.setMusicAlbumBeans(beans);
        // Same rule as the own-boxes section: at least pageNum items set loadMore to true.
        djHomePageBean.setLoadMore(beans != null && beans.size() >= pageNum);
        adapter.notifyItemChanged(1);
    }
}
