/*
 * Shows the songs found on the device in a list: saved songs are loaded from the local song
 * database when the fragment's data is set up, and they are replaced after a scan. initData reads
 * LocalSongDbHelp, turns each Song into a DanceHotBean and hands the list to a
 * MusicDetailNewAdapter of type 5. A StatusLayoutManager wrapped around the RecyclerView switches
 * between that list and an empty layout. The scan button and the empty layout both go through
 * startScan, which asks for storage permission and opens a ScaningDialog; the dialog reports back
 * through showScanResult, which rewrites both the database and the list.
 */
package com.dj97.app.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerLocalMusicComponent;
import com.dj97.app.mvp.contract.LocalMusicContract;
import com.dj97.app.mvp.model.dbentity.Song;
import com.dj97.app.mvp.model.dhhelp.LocalSongDbHelp;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.presenter.LocalMusicPresenter;
import com.dj97.app.mvp.ui.adapter.MusicDetailNewAdapter;
import com.dj97.app.mvp.ui.dialog.ScaningDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.MediaUtil;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.flyco.roundview.RoundLinearLayout;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LocalMusicFragment extends BaseLazyLoadFragment<LocalMusicPresenter> implements LocalMusicContract.View, ScaningDialog.OnScanResultListener {

    /**
     * Replaced rather than updated: initData, showFinishView and showScanResult each build a new
     * adapter over a fresh list.
     */
    MusicDetailNewAdapter adapter;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_scan)
    RoundLinearLayout rlScan;
    Unbinder unbinder;
    ScaningDialog dialog;
    /**
     * Holds the songs loaded from the database in initData, and is the list the background scan in
     * doScaningHandler appends to. showScanResult does not touch it, because its parameter of the
     * same name shadows it.
     */
    List<Song> songs = new ArrayList<>();
    /**
     * Created on first use by inflate and then reused for every status layout.
     */
    private LayoutInflater inflater;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Message codes for mHandler; only FINISH leads to any work, while SCAN and SCANING are
     * handled by doing nothing.
     */
    private final int SCAN = 0;
    private final int SCANING = 1;
    private final int FINISH = 2;
    /**
     * Passed to PermissionUtil in startScan so that errors from the permission request are routed
     * through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    public static LocalMusicFragment newInstance() {
        return new LocalMusicFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLocalMusicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_local_music, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent and pushes the top bar down
        // by the status bar height so it is not drawn underneath it.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        // Must run before the status layout is used below, because it is what creates
        // mStatusLayoutManager; calling showSuccessLayout or showEmptyLayout first would hit a
        // null field.
        init();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Appends rather than replaces, so the list holds whatever the database returns on top of
        // anything already in songs.
        songs.addAll(LocalSongDbHelp.getInstance().getSearchDbBeans());
        if (songs != null && songs.size() != 0) {
            mStatusLayoutManager.showSuccessLayout();
            List<HomePageZhuantiHotDanceBean.DanceHotBean> list1 = new ArrayList<>();
            for (Song s1 : songs) {
                // Each Song becomes a DanceHotBean tagged "local", with the file path used as both
                // url and mp3 file; a song with id 7 and album id 12 gets id "7" and thumb "12".
                HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = new HomePageZhuantiHotDanceBean.DanceHotBean();
                danceHotBean.setId(s1.getMyId() + "");
                danceHotBean.setName(s1.getName());
                danceHotBean.setNickname(s1.getSinger());
                danceHotBean.setThumb(s1.getAlbumId() + "");
                danceHotBean.setUrl(s1.getPath());
                danceHotBean.setMp3File(s1.getPath());
                danceHotBean.setMusicType("local");
                list1.add(danceHotBean);
            }
            adapter = new MusicDetailNewAdapter(5, list1);
            recyclerView.setAdapter(adapter);
        } else {
            // With no saved songs the empty layout is shown, and its button starts a scan through
            // the listener set in init.
            mStatusLayoutManager.showEmptyLayout();
        }
    }


    /**
     * Runs MediaUtil.scanLocalMusic off the main thread and adds every non-null Song to songs,
     * then posts FINISH so that showFinishView runs on mHandler's thread, where views may be
     * touched. The filter returns false for every path.
     */
    private void doScaningHandler() {
        new Thread() {
            public void run() {
                // 扫描歌曲
                MediaUtil.scanLocalMusic((Activity) mContext, new MediaUtil.ForeachListener() {
                    @Override
                    public void foreach(Song s) {
                        if (s != null) {
                            songs.add(s);
                        }
                    }

                    @Override
                    public void error() {
                        mHandler.sendEmptyMessage(FINISH);
                    }

                    @Override
                    public boolean filter(String path) {
                        return false;
                    }
                });
                mHandler.sendEmptyMessage(FINISH);
            }
        }.start();
    }

    /**
     * Created with the looper of the thread that builds the fragment, so messages posted from the
     * scan thread are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SCAN:
                    break;
                case SCANING:
                    break;
                case FINISH:
                    showFinishView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the list from songs only when the saved flag "code_local_scan" is true. Otherwise, or
     * when songs is empty, an empty adapter is set and the empty layout is shown. This method
     * never switches to the success layout.
     */
    public void showFinishView() {
        List<HomePageZhuantiHotDanceBean.DanceHotBean> list = new ArrayList<>();
        if (SpUtil.getInstance().getBoolean("code_local_scan", false)) {
            for (Song s : songs) {
                HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = new HomePageZhuantiHotDanceBean.DanceHotBean();
                danceHotBean.setId(s.getMyId());
                danceHotBean.setName(s.getName());
                danceHotBean.setNickname(s.getSinger());
                danceHotBean.setThumb(s.getAlbumId() + "");
                danceHotBean.setUrl(s.getPath());
                danceHotBean.setMp3File(s.getPath());
                danceHotBean.setMusicType("local");
                list.add(danceHotBean);
            }
        }

        adapter = new MusicDetailNewAdapter(5, list);
        recyclerView.setAdapter(adapter);
        if (list.size() == 0) {
            mStatusLayoutManager.showEmptyLayout();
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
        // A null message is rejected before any toast is made.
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
    public void setData(Object data) {

    }

    /**
     * Binds the annotated views after the base class inflates the layout; the binder is kept so
     * that onDestroyView can release them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and their click listeners, so those fields must not be used
        // after this point.
        unbinder.unbind();
    }

    /**
     * Left empty; all loading happens in initData instead.
     */
    @Override
    protected void lazyLoadData() {

    }

    /**
     * Wraps recyclerView so that the loading, empty and error layouts can take its place. A click
     * on the empty layout's button starts a scan, while the error button does nothing.
     */
    private void init() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                // 设置背景色
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                // 添加 loading
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                // 添加 empty
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                // 添加 error
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText(getResources().getString(R.string.text_no_related_content))
                .setDefaultErrorImg(R.drawable.no_network)
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                .setErrorClickViewID(R.id.bt_status_error_click)
                // 点击空布局时开始扫描本地歌曲
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {

                    @Override
                    public void onEmptyChildClick(View view) {
                        startScan();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
    }

    /**
     * Inflates with no parent and leaves StatusLayoutManager to attach the view; the inflater
     * comes from mContext and is cached in the field.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        return inflater.inflate(layoutId, null);
    }

    @OnClick({R.id.public_toolbar, R.id.iv_toolbar_complete, R.id.rl_scan})
    public void onViewClicked(View view) {
        // The toolbar closes the host activity, the complete icon opens the player with an empty
        // bundle, and the scan row starts a scan.
        switch (view.getId()) {
            case R.id.public_toolbar:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.iv_toolbar_complete:
                Bundle gedanBundle = new Bundle();
                JumpActivityManager.JumpPlayerActivity(mContext, gedanBundle);
                break;
            case R.id.rl_scan:
                startScan();
                break;
        }
    }

    /**
     * Requests external storage permission through RxPermissions bound to the host activity. On
     * success the dialog is created once, registered with this fragment as its result listener,
     * and shown again on later calls. On a plain denial a toast explains that read and write
     * access is needed; if the user chose never to be asked again, nothing happens.
     */
    public void startScan() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (dialog == null) {
                    dialog = ScaningDialog.newInstance();
                    dialog.setOnScanResultListener(LocalMusicFragment.this);
                }
                dialog.showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                CommonUtils.makeText(getActivity(), "需要读写权限才能扫描本地歌曲哦~");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {

            }
        }, new RxPermissions(Objects.requireNonNull(getActivity())), mErrorHandler);

    }

    /**
     * Treats the scan result as the full set of local songs: the database is cleared, then each
     * song is saved and added to a new list, so the next initData reads exactly this result. An
     * empty result leaves the database empty and shows the empty layout.
     */
    @Override
    public void showScanResult(List<Song> songs) {
        LocalSongDbHelp.getInstance().deleteAllHistory();
        List<HomePageZhuantiHotDanceBean.DanceHotBean> list = new ArrayList<>();
        for (Song song : songs) {
            LocalSongDbHelp.getInstance().addSong(song);
            HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = new HomePageZhuantiHotDanceBean.DanceHotBean();
            danceHotBean.setId(song.getMyId() + "");
            danceHotBean.setName(song.getName());
            danceHotBean.setNickname(song.getSinger());
            danceHotBean.setThumb(song.getAlbumId() + "");
            danceHotBean.setUrl(song.getPath());
            danceHotBean.setMp3File(song.getPath());
            danceHotBean.setMusicType("local");
            list.add(danceHotBean);
        }
        adapter = new MusicDetailNewAdapter(5, list);
        recyclerView.setAdapter(adapter);
        if (songs.size() == 0) {
            mStatusLayoutManager.showEmptyLayout();
        } else {
            mStatusLayoutManager.showSuccessLayout();
        }
    }

    /**
     * 扫描本地歌曲
     */
    private void rescanSdcard() {
        // Asks the media scanner to scan the root of external storage with no MIME types and no
        // completion callback, so the call returns without waiting for the scan.
        final String[] paths = new String[]{Environment.getExternalStorageDirectory().toString()};
        MediaScannerConnection.scanFile(mContext, paths,
                null, null);
    }
}
