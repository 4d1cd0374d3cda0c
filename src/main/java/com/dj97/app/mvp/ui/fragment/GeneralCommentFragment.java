/*
 * Shows a paged list of comments either on a track or on an activity, and lets the user post a new
 * comment through an input dialog. The "fragment_album_type" argument selects the mode, and
 * getData, the dialog callback and completeComment all branch on it. initData configures the
 * system bars and toolbar and reads the arguments. It builds the status layout, which immediately
 * requests page 1, then passes the recycler view to the presenter and enables load-more. The
 * presenter reports back through requestSuccess codes and the error callbacks, which drive the
 * adapter's load-more state and switch between the loading, empty, error and content layouts.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.dj97.app.di.component.DaggerGeneralCommentComponent;
import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.presenter.GeneralCommentPresenter;
import com.dj97.app.mvp.ui.adapter.GeneralCommentAdapter;
import com.dj97.app.mvp.ui.dialog.GeneralCommentDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class GeneralCommentFragment extends BaseFragment<GeneralCommentPresenter> implements GeneralCommentContract.View {

    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    GeneralCommentAdapter mAdapter;

    Unbinder unbinder;

    /**
     * Mode selector: 2 loads comments on a track, 3 and 4 load comments on an activity, and 4 also
     * fetches the activity itself on page 1. The default of 1 loads and posts nothing.
     */
    private int type;

    private LayoutInflater inflater;

    private StatusLayoutManager mStatusLayoutManager;

    private GeneralCommentDialog inputDialog;
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    /**
     * Only one of mCircleBean and music is filled from the arguments, depending on type; the other
     * stays null.
     */
    private CircleBean mCircleBean;

    private Music music;

    private boolean isLoadData;

    /**
     * Sets no arguments, so unless the caller adds them later the fragment keeps type 1, with
     * music and mCircleBean null.
     */
    public static GeneralCommentFragment newInstance() {
        GeneralCommentFragment fragment = new GeneralCommentFragment();
        return fragment;
    }

    /**
     * Builds the component with this fragment as the view, which injects mPresenter and mAdapter
     * before any of them are used.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGeneralCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_general_comment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        // The status bar is made fully transparent, so the next line pushes the toolbar down by
        // the status bar height to keep it from sitting under the bar.
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        // The navigation bar color can only be set on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            BarUtils.setNavBarColor(getActivity(), getResources().getColor(R.color.color_2A2C38));
        }
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        type = 1;
        if (getArguments() != null) {
            type = getArguments().getInt("fragment_album_type", 1);
            // types 3 and 4 show activity comments, the others comment on a track
            if (type != 3 && type != 4) {
                // For a track mode, "code_key_content" must hold the Music; otherwise music stays
                // null and getData fails on music.getMid() for type 2.
                music = getArguments().getParcelable("code_key_content");
            } else {
                tvTitle.setText(R.string.text_detail);
                mCircleBean = (CircleBean) getArguments().getSerializable("circle_bean");
            }
        }
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), mToolbar, "");
        // init runs before presenter.onCreate, so the first getData(1) request is made before the
        // presenter has received the recycler view.
        init();
        if (mPresenter != null) {
            mPresenter.onCreate(mRecyclerView, type, music, mCircleBean);
            mAdapter.setEnableLoadMore(true);
            // When the list is scrolled to its end, the adapter calls getData with page 2.
            mAdapter.setOnLoadMoreListener(() -> getData(2), mRecyclerView);
        }
    }

    /**
     * Wraps the recycler view in loading, empty and error layouts. Tapping the empty view or the
     * error button reloads page 1, and page 1 is requested once the manager is built.
     */
    public void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerView)
                .setDefaultLayoutsBackgroundColor(0)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.empty_top_layout))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setEmptyClickViewID(R.id.ll_no_content)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getData(1);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData(1);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        getData(1);
    }

    /**
     * The inflater is created from the activity on first use and then reused. A null parent means
     * the root layout parameters in the resource are not applied.
     */
    private View inflate(int resId) {
        if (inflater == null)
            inflater = LayoutInflater.from(getActivity());
        return inflater.inflate(resId, null);
    }

    /**
     * At most one branch runs because type holds a single value. Types 3 and 4 need a non-null
     * mCircleBean and type 2 needs a non-null music. For example, type 4 with page 1 calls
     * getActivity and then getActivityComment, while page 2 calls only getActivityComment.
     */
    public void getData(int page) {
        if (type == 3) {
            if (mPresenter != null) {
                mPresenter.getActivityComment(mCircleBean.getId(), page);
            }
        }
        if (type == 4) {
            if (mPresenter != null) {
                if (page == 1)
                    mPresenter.getActivity(mCircleBean.getId());
                mPresenter.getActivityComment(mCircleBean.getId(), page);
            }
        }
        if (type == 2) {
            if (mPresenter != null) {
                mPresenter.getdanceComment(music.getMid(), page);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        if (view != null) {
            // unbinder stays null if the base class returns no view, yet onDestroyView calls
            // unbind on it unconditionally.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the ButterKnife fields such as mToolbar and mRecyclerView are null, so no
        // callback may touch them once the view is destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_toolbar_complete, R.id.tv_general_comment_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                // The player is opened with an empty bundle, so it receives no extra arguments
                // from here.
                Bundle bundle = new Bundle();
                JumpActivityManager.JumpPlayerActivity(getActivity(), bundle);
                break;
            case R.id.tv_general_comment_add:
                // A new dialog is created on every tap and replaces the previous reference, so
                // completeComment dismisses only the most recent dialog. For type 1, the entered
                // text is dropped.
                inputDialog = new GeneralCommentDialog(Objects.requireNonNull(getActivity()), new GeneralCommentDialog.inputSuccessListener() {
                    @Override
                    public void inputText(String result) {
                        if (type == 3 || type == 4) {
                            if (mPresenter != null) {
                                mPresenter.activityComment(mCircleBean.getId(), result);
                            }
                        } else if (type == 2) {
                            if (mPresenter != null) {
                                mPresenter.danceComment(music.getMid(), result);
                            }
                        }
                    }

                    @Override
                    public void createView() {

                    }

                    @Override
                    public void dismiss() {

                    }
                });
                inputDialog.show();
                break;
        }
    }

    /**
     * Reloads page 1 so the new comment appears, then closes the dialog. This assumes a dialog has
     * already been created through the add button, since inputDialog is null until then.
     */
    @Override
    public void completeComment() {
        if (type == 3 || type == 2 || type == 4) {
            getData(1);
            inputDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {

    }

    /**
     * Codes 11 and 21 end a load that has more pages to come, while 14 and 23 mark the end of the
     * data. Code 12 shows the error layout, code 13 only shows the content, and any other code is
     * ignored. For example, code 14 calls loadMoreEnd, sets isLoadData and shows the content
     * layout.
     */
    @Override
    public void requestSuccess(int code) {
        switch (code) {
            case 11:
                isLoadData = true;
                mAdapter.loadMoreComplete();
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 12:
                mStatusLayoutManager.showErrorLayout();
                break;
            case 13:
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 14:
                mAdapter.loadMoreEnd();
                isLoadData = true;
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 21:
                mAdapter.loadMoreComplete();
                mStatusLayoutManager.showSuccessLayout();
                break;
            case 23:
                mAdapter.loadMoreEnd();
                mStatusLayoutManager.showSuccessLayout();
                break;

        }
    }

    @Override
    public void requestError() {
        // The error layout's button calls getData(1), so the user retries from the first page.
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void requestFailure() {
        mStatusLayoutManager.showErrorLayout();
    }

}
