/*
 * Lists finished downloads read from the local download database, lets the user play one or open a
 * more-actions dialog for it, and refreshes when download events arrive. initData runs init, which
 * builds the status layout around the recycler view, wires the adapter and click handlers, and
 * then calls getData. getData is the single refresh path: the task-complete and delete events both
 * re-run it. It drops unfinished records and completed records whose local file is gone, then
 * swaps the adapter's list. Play-status events only redraw the rows already shown.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDownloadCompleteComponent;
import com.dj97.app.download.DownloadUtils;
import com.dj97.app.mvp.contract.DownloadCompleteContract;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.dhhelp.DownLoadFileIngoDbHelp;
import com.dj97.app.mvp.model.event.DownloadEvent;
import com.dj97.app.mvp.model.event.StatusChangedEvent;
import com.dj97.app.mvp.presenter.DownloadCompletePresenter;
import com.dj97.app.mvp.service.FileDownloadService;
import com.dj97.app.mvp.ui.adapter.FileDownloadAdapter;
import com.dj97.app.mvp.ui.dialog.MusicShowMoreDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.Subscriber;

/**
 * The presenter is injected through the Dagger component in setupFragmentComponent; the loading,
 * kill and setData callbacks of the contract have empty bodies here.
 */
public class DownloadCompleteFragment extends BaseFragment<DownloadCompletePresenter> implements DownloadCompleteContract.View {
  Unbinder unbinder;
  @BindView(R.id.rv_recycler_view)
  RecyclerView mRecyclerView;

  /**
   * Created on first use by inflate and reused for every state view after that.
   */
  private LayoutInflater inflater;
  /**
   * Switches the recycler view between loading, empty, error and content states; it is built in
   * init and must exist before getData runs.
   */
  private StatusLayoutManager mStatusLayoutManager;
  /**
   * Starts with no data; getData replaces its whole list on every refresh.
   */
  private FileDownloadAdapter mAdapter;

  public static DownloadCompleteFragment newInstance() {
    DownloadCompleteFragment fragment = new DownloadCompleteFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerDownloadCompleteComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_download_complete, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    init();
  }

  public void init() {
    // The state views come from inflate, which creates them with no parent; the child-click
    // callbacks below have empty bodies, so tapping the empty or error buttons does nothing.
    mStatusLayoutManager = new StatusLayoutManager.Builder(mRecyclerView)
            .setDefaultLayoutsBackgroundColor(0)
            .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
            .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
            .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
            .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
            .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
            .setDefaultErrorImg(R.drawable.no_network)
            .setEmptyClickViewID(R.id.bt_status_empty_click)
            .setErrorClickViewID(R.id.bt_status_error_click)
            .setOnStatusChildClickListener(new OnStatusChildClickListener() {
              @Override
              public void onEmptyChildClick(View view) {

              }

              @Override
              public void onErrorChildClick(View view) {
              }

              @Override
              public void onCustomerChildClick(View view) {
              }
            }).build();

    // Null initial data, so the list stays empty until getData fills it.
    mAdapter = new FileDownloadAdapter(null);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setAdapter(mAdapter);
    // Tapping a row converts its record to a Music, clears its type when the conversion returns
    // one, plays it and then opens the player screen with no extras.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      DownLoadFileInfo downLoadFileInfo = (DownLoadFileInfo) adapter.getItem(position);
      Music music = CommonUtils.getMusic(downLoadFileInfo);
      if (music != null) {
        music.setType("");
      }
      PlayManager.playOnline(music);
      JumpActivityManager.JumpPlayerActivity(getActivity(), null);
    });
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Only the more button reacts; the record must exist and be fully downloaded before the
      // dialog opens with the Music under code_key_content and 0 under code_key_text.
      if (view.getId() == R.id.iv_download_more) {
        DownLoadFileInfo downLoadFileInfo = (DownLoadFileInfo) adapter.getItem(position);
        if (downLoadFileInfo == null) {
          return;
        }
        //显示更多
        if (downLoadFileInfo.getStatus() == FileDownloadService.DOWNLOAD_COMPLETE) {
          Music music = CommonUtils.getMusic(downLoadFileInfo);
          Bundle bundle = new Bundle();
          bundle.putParcelable("code_key_content", music);
          bundle.putInt("code_key_text", 0);
          // requireNonNull throws if the fragment has no activity when the tap is handled.
          MusicShowMoreDialog.newInstance(bundle).showIt(Objects.requireNonNull((AppCompatActivity) getActivity()));
        }
      }
    });
    // The loading view shows only briefly, because getData is called directly here and switches to
    // content or empty before returning.
    mStatusLayoutManager.showLoadingLayout();
    getData();
  }

  /**
   * Reuses one inflater built from the activity; views come back with no parent.
   */
  private View inflate(@LayoutRes int layoutResID) {
    if (inflater == null) {
      inflater = LayoutInflater.from(getActivity());
    }
    return inflater.inflate(layoutResID, null);
  }

  /**
   * Event-bus subscriber: a finished download task re-runs getData so the new record appears in
   * the list.
   */
  @Subscriber
  public void update(DownloadEvent.OneDownloadTaskComplete event) {
    getData();
  }

  /**
   * Rebuilds the list from every stored download record. Records not in the complete state are
   * dropped from the list only; complete records whose local path is empty are also deleted from
   * the database. Example: A complete with a file, B still downloading and C complete with no file
   * gives [A], and C is removed from storage.
   */
  public void getData() {
    mStatusLayoutManager.showSuccessLayout();
    List<DownLoadFileInfo> downLoadFileInfoBeanList = DownLoadFileIngoDbHelp.getInstance().getDownLoadFileInfoBeans();
    if (!downLoadFileInfoBeanList.isEmpty()) {
      // An explicit iterator lets records be removed while looping without a
      // ConcurrentModificationException.
      for (Iterator<DownLoadFileInfo> iterator = downLoadFileInfoBeanList.iterator(); iterator.hasNext(); ) {
        DownLoadFileInfo downLoadFileInfo = iterator.next();
        if (downLoadFileInfo.getStatus() == FileDownloadService.DOWNLOAD_COMPLETE) {
          // An empty path is taken to mean the downloaded file is no longer on the device.
          String path = DownloadUtils.getLocalPath(downLoadFileInfo.getTitle(), downLoadFileInfo.getUrl());
          if (TextUtils.isEmpty(path)) {
            DownLoadFileIngoDbHelp.getInstance().deleteDownLoadFileInfo(downLoadFileInfo.getActualId());
            iterator.remove();
          }
        } else {
          iterator.remove();
        }
      }
    }
    // Re-checked after filtering, so a database holding only unfinished records also shows the
    // empty view.
    if (downLoadFileInfoBeanList.isEmpty()) {
      mStatusLayoutManager.showEmptyLayout();
    } else {
      mStatusLayoutManager.showSuccessLayout();
      // Reversed so the last stored record shows first; for stored order A, B, C the screen shows
      // C, B, A.
      Collections.reverse(downLoadFileInfoBeanList);
      mAdapter.setNewData(downLoadFileInfoBeanList);
    }
  }

  /**
   * A delete event re-runs getData, which reads the database again instead of removing a single
   * row.
   */
  @Subscriber
  public void delete(DownloadEvent.Delete event) {
    getData();
  }

  /**
   * 显示信息
   *
   * @param message 消息
   */
  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    CommonUtils.makeText(message);
  }

  /**
   * 跳转Activity
   *
   * @param intent
   */
  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  /**
   * Redraws the existing rows without reloading the list; skipped when the event arrives before
   * init has created the adapter.
   */
  @Subscriber
  public void updatePlayStatus(StatusChangedEvent event) {
    if (mAdapter != null) {
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void killMyself() {

  }

  @Override
  public void setData(@Nullable Object data) {

  }
}
