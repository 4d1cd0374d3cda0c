/*
 * Shows a paged list of either comment notifications or like notifications, chosen once in
 * initData from the "code_type" argument. initData sets up the toolbar and builds the status
 * layout and refresh listeners. It then gives the RecyclerView to the presenter, requests page 1
 * of 10 items, and reports the matching read type. A refresh resets page to 1 and clears mDatas,
 * while a load-more increments page. Results arrive in showCommentMsg, which appends them to
 * mDatas and uses the page size to decide whether more pages remain.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerCommentsInteractComponent;
import com.dj97.app.mvp.contract.CommentsInteractContract;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.presenter.CommentsInteractPresenter;
import com.dj97.app.mvp.ui.adapter.CommentsInteractAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class CommentsInteractFragment extends BaseFragment<CommentsInteractPresenter> implements CommentsInteractContract.View {

    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Cleared by the refresh listener and appended to by showCommentMsg; the adapter is notified
     * after each append.
     */
    @Inject
    List<CommentsInteractBean> mDatas;
    @Inject
    CommentsInteractAdapter mAdapter;
    /**
     * One-based page number. It is incremented before each load-more request and reset to 1 on
     * refresh.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter. showCommentMsg also compares the result size against it to
     * detect the last page.
     */
    private final int pageNum = 10;

    private StatusLayoutManager mStatusLayoutManager;//layout管理
    private LayoutInflater inflater;

    /**
     * Set once in initData. The initial request and both refresh listeners branch on it.
     */
    private int type;

    private final int type_comment = 1;
    private final int type_zan = 2;

    public static CommentsInteractFragment newInstance() {
        return new CommentsInteractFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommentsInteractComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_focus, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent and moves the toolbar below
        // it.
        BarUtils.setNavBarVisibility(getActivity(),false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        // An empty title is passed here; tvTitle gets the real title just below.
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), toolbar, "");

        // Without arguments the type defaults to comments. A type other than 1 or 2 leaves the title blank
        // and requests nothing.
        type = getArguments() == null ? type_comment : getArguments().getInt("code_type", type_comment);
        if (type == type_comment) {
            tvTitle.setText(R.string.text_comments_interact);
        } else if (type == type_zan) {
            tvTitle.setText(R.string.text_zan_notification);
        }

        init();
        // The presenter gets the RecyclerView before the first request is sent.
        mPresenter.buildView(recyclerView);

        if (type == type_comment) {
            // Both numbers are sent as strings. For example, the first comment request sends "1"
            // and "10". The read report uses "2" for comments and "3" for likes.
            mPresenter.commentMsg(String.valueOf(page), String.valueOf(pageNum));
            mPresenter.reportMsg("2");//阅读的type，上传
        } else if (type == type_zan) {
            mPresenter.supportNotify(String.valueOf(page), String.valueOf(pageNum));
            mPresenter.reportMsg("3");
        }

    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Wraps mSmartRefresh with loading, empty and error layouts; a click on the error retry view
     * switches to the loading layout.
     */
    private void init() {
        //配置layout
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(0)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.empty_my_dynamic))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setEmptyClickViewID(R.id.ll_no_content)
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
        // A refresh resets the page and clears the list before requesting, so the new first page
        // replaces the old items.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mDatas.clear();
            if (type == type_comment) {
                mPresenter.commentMsg(String.valueOf(page), String.valueOf(pageNum));
            } else if (type == type_zan) {
                mPresenter.supportNotify(String.valueOf(page), String.valueOf(pageNum));
            }
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request. For example, after the initial page 1, the
            // first swipe asks for page 2 and the next one asks for page 3.
            page++;
            if (type == type_comment) {
                mPresenter.commentMsg(String.valueOf(page), String.valueOf(pageNum));
            } else if (type == type_zan) {
                mPresenter.supportNotify(String.valueOf(page), String.valueOf(pageNum));
            }
        });

    }


    private View inflate(int layoutId) {
        if (null == inflater) {
            inflater = LayoutInflater.from(mContext);
        }
        // Inflated with a null parent; the StatusLayoutManager attaches the layout when it shows
        // it.
        return inflater.inflate(layoutId, null);
    }

    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                Log.d("JumpPlayerActivity", "JumpPlayerActivity-comment");
                Bundle bundle = new Bundle();
                // Opens the player with an empty bundle.
                JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                break;
        }
    }

    @Override
    public void showCommentMsg(List<CommentsInteractBean> data) {
        // finishRefresh runs for every result, whether a refresh or a load-more started it.
        mSmartRefresh.finishRefresh();
        // A short page marks the end of the list. For example, 7 items is fewer than 10, so no
        // more data is set; exactly 10 leaves load-more open, and the next request decides.
        if (data.size() < pageNum){
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }else {
            mSmartRefresh.finishLoadMore();
        }
        // Items are appended, since a refresh already cleared mDatas before its request.
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

}
