/*
 * Shows the files that are still downloading and keeps the list current by polling. init wraps the
 * RecyclerView in a status layout and wires row clicks to pause/start or delete through
 * DownloadUtils. It then posts a NeedDownloadList event on the EventBus at once and again every
 * five seconds. Lists carried by UpdateDownloadProgress events reach update, which either swaps
 * the adapter's data or shows the empty layout, while a StatusChangedEvent only redraws the rows
 * already shown. The polling subscription lives in mIntervalDisposable and is disposed in
 * onDestroyView, so the requests stop once the view is gone.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDownloadingComponent;
import com.dj97.app.download.DownloadUtils;
import com.dj97.app.download.HttpTransformer;
import com.dj97.app.mvp.contract.DownloadingContract;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.model.event.DownloadEvent;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.mvp.presenter.DownloadingPresenter;
import com.dj97.app.mvp.service.FileDownloadService;
import com.dj97.app.mvp.ui.adapter.FileDownloadAdapter;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DownloadingFragment extends BaseFragment<DownloadingPresenter> implements DownloadingContract.View {
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in init; update and the click listeners use it after that, and updatePlayStatus
     * checks it for null because that event may arrive before init has run.
     */
    private FileDownloadAdapter mAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;
    /**
     * Handle of the five-second polling subscription; init sets it and onDestroyView disposes and
     * clears it.
     */
    private Disposable mIntervalDisposable;
    Unbinder unbinder;

    public static DownloadingFragment newInstance() {
        DownloadingFragment fragment = new DownloadingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDownloadingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_downloading, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();
    }

    /**
     * Builds the layouts for the status layout manager, reusing one LayoutInflater taken from the
     * host activity. It passes a null parent, so the returned view is not attached anywhere until
     * StatusLayoutManager places it.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(layoutId, null);
    }


    /**
     * mRecyclerView must already be bound when this runs, because both the status layout manager
     * and the adapter are attached to it.
     */
    public void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerView)
                // 设置状态布局的背景颜色，默认 SLM_DEFAULT_LAYOUTS_BGCOLOR
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                // 设置加载布局
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                // 设置空数据布局
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                // 设置错误布局
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                // 设置有关空数据布局的文字描述，必须在调用 setEmptyLayout() 方法后调用
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                .setDefaultErrorImg(R.drawable.no_network)
                // 设置空数据布局中需要点击的控件id
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                // 设置错误布局中需要点击的控件id
                .setErrorClickViewID(R.id.bt_status_error_click)
                // 设置状态布局中的所有控件点击监听
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();

        // Starts with no data; rows appear only when update hands in a list.
        mAdapter = new FileDownloadAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // A tap anywhere on a row toggles that file between paused and running, whatever its
        // current status.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DownLoadFileInfo fileInfo = (DownLoadFileInfo) adapter.getItem(position);
            DownloadUtils.pauseOrStartSingeDownload(fileInfo);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_download_more) {
                DownLoadFileInfo fileInfo = (DownLoadFileInfo) adapter.getItem(position);
                if (fileInfo == null) {
                    return;
                }
                // 状态 1 和 4 时删除任务，其余状态切换暂停/开始
                if (fileInfo.getStatus() != FileDownloadService.DOWNLOAD_PAUSE && fileInfo.getStatus() != FileDownloadService.DOWNLOAD_ERROR) {
                    DownloadUtils.pauseOrStartSingeDownload(fileInfo);
                } else {
                    DownloadUtils.delete(fileInfo);
                    adapter.remove(position);
                }
            }
        });
        // The loading layout stays up until the first update event switches to the success or
        // empty layout.
        mStatusLayoutManager.showLoadingLayout();
        // This first request is needed because interval waits a full period before it emits:
        // without it, the list would first appear only after five seconds.
        EventBus.getDefault().post(new DownloadEvent.NeedDownloadList());
        // Emits 0, 1, 2, … at 5 s, 10 s, 15 s and so on, and each tick asks for the list again. It
        // stops only when mIntervalDisposable is disposed.
        Observable.interval(5, TimeUnit.SECONDS)
                .compose(new HttpTransformer<>((BaseActivity) getActivity()))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // If init runs again, the earlier timer is disposed here, so only one
                        // polling loop is ever active.
                        if (mIntervalDisposable != null) {
                            mIntervalDisposable.dispose();
                        }
                        mIntervalDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        EventBus.getDefault().post(new DownloadEvent.NeedDownloadList());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Receives the current download list. For an empty list the empty layout is shown; otherwise
     * the adapter gets a new list holding the same entries.
     */
    @Subscriber
    public void update(DownloadEvent.UpdateDownloadProgress progress) {
        mStatusLayoutManager.showSuccessLayout();
        if (progress.downLoadFileInfos.isEmpty()) {
            mStatusLayoutManager.showEmptyLayout();
        } else {
            mStatusLayoutManager.showSuccessLayout();
            // A copy: the event's list is the service's own, and removing a row must not remove it there.
            mAdapter.setNewData(new ArrayList<>(progress.downLoadFileInfos));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void onDestroyView() {
        // Disposes the timer before the view goes away, so no more list requests are posted for a
        // view that no longer exists.
        if (mIntervalDisposable != null) {
            mIntervalDisposable.dispose();
            mIntervalDisposable = null;
        }
        super.onDestroyView();
    }

    @Subscriber
    public void updatePlayStatus(StatusChangedEvent statusChangedEvent) {
        // Redraws every visible row in place with the data the adapter already holds; no new list
        // is requested.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
