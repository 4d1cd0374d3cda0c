/*
 * Shows the cover screen for whichever track PlayManager reports as playing: its cover art on a
 * GramophoneView disc, a like button, a sound-quality toggle, and comment, download,
 * add-to-playlist and cart actions. No track is cached here; each refresh (initData,
 * startRotateAnimation, controlRotate) re-reads the playing track, asks the presenter for the like
 * state, and repaints the bars and quality buttons. The presenter answers through collectSuccess,
 * collectCancel and initCollectSuccess, which swap the like icon. ButterKnife binds the fields in
 * onCreateView and clears them in onDestroyView, so view access is valid only between those two
 * calls.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerCoverComponent;
import com.dj97.app.download.DownloadUtils;
import com.dj97.app.mvp.contract.CoverContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.dhhelp.DownLoadFileIngoDbHelp;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.event.NewSongListEvent;
import com.dj97.app.mvp.presenter.CoverPresenter;
import com.dj97.app.mvp.ui.dialog.AddSongDialog;
import com.dj97.app.mvp.ui.dialog.DownloadExpendDialog;
import com.dj97.app.mvp.ui.dialog.EngravedAddShopCartSuccessDialog;
import com.dj97.app.mvp.ui.dialog.OpenVipDialog;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.GramophoneView;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CoverFragment extends BaseFragment<CoverPresenter> implements CoverContract.View {
    @BindView(R.id.tv_cover_collection)
    TextView tvCoverCollection;
    @BindView(R.id.ghv_view)
    GramophoneView mGhvView;
    @BindView(R.id.tv_ordinary_sound_quality)
    TextView tvOrdinarySoundQuality;
    @BindView(R.id.tv_vip_sound_quality)
    TextView tvVipSoundQuality;
    @BindView(R.id.rtv_comment_num)
    RoundTextView mRtvCommentNum;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    @BindView(R.id.tv_cover_comment)
    TextView tvCoverComment;
    @BindView(R.id.tv_cover_download)
    TextView tvCoverDownload;
    @BindView(R.id.tv_cover_add_music)
    TextView tvCoverAddMusic;
    @BindView(R.id.ll_quality_bar)
    LinearLayout mLlQualityBar;
    /**
     * Set in onCreateView and used by onDestroyView to unbind, so it has to exist before the view
     * is torn down.
     */
    Unbinder unbinder;

    /**
     * Takes no arguments, because everything the screen shows is read from PlayManager at refresh
     * time rather than from a bundle.
     */
    public static CoverFragment newInstance() {
        return new CoverFragment();
    }

    /**
     * Injects mPresenter through the Dagger component, passing this fragment as the contract view
     * the presenter calls back.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCoverComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cover, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The quality buttons are painted only when a track exists; with no track they keep their
        // layout defaults.
        initAlbumPic();
        if(PlayManager.getPlayingMusic()!=null){
            setSongQualityStatus(PlayManager.isMp3());
        }
    }

    /**
     * Local tracks skip the like query, and dealBarShow hides their online bars. The rest of the
     * refresh runs even when mPresenter is null.
     */
    public void initAlbumPic() {
        if (mPresenter != null) {

            if (PlayManager.getPlayingMusic() != null && !PlayManager.getPlayingMusic().getType().equals("local")) {
                mPresenter.isCollectDance(Objects.requireNonNull(PlayManager.getPlayingMusic()).getMid());
            }
        }
        dealBarShow();
        if (PlayManager.getPlayingMusic() != null) {
            // Glide.with ties the load to the activity's lifecycle, and requireNonNull throws if
            // the fragment is detached at this point. The big cover is loaded as a center-cropped
            // bitmap and passed through CommonUtils.cropBitmap before the disc shows it.
            Glide.with(Objects.requireNonNull(getActivity())).asBitmap().centerCrop().load(PlayManager.getPlayingMusic().getCoverBig()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    mGhvView.setPictureBitmap(CommonUtils.cropBitmap(bitmap));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load puts the bundled default cover on the disc, so the previous
                    // track's art is not left showing.
                    mGhvView.setPictureBitmap(BitmapFactory.decodeResource(CoverFragment.this.getResources(), R.drawable.pic_dance_default_cover));
                }
            });
        }
    }

    /**
     * Does the same refresh as initAlbumPic, then also repaints the quality buttons as initData
     * does. It does not change the disc's playing state; controlRotate does that.
     */
    public void startRotateAnimation() {
        if (mPresenter != null) {
            if (PlayManager.getPlayingMusic() != null && !PlayManager.getPlayingMusic().getType().equals("local")) {
                mPresenter.isCollectDance(Objects.requireNonNull(PlayManager.getPlayingMusic()).getMid());
            }
        }
        dealBarShow();
        if (PlayManager.getPlayingMusic() != null) {
            // Same cover load and fallback as in initAlbumPic.
            Glide.with(Objects.requireNonNull(getActivity())).asBitmap().centerCrop().load(PlayManager.getPlayingMusic().getCoverBig()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    mGhvView.setPictureBitmap(CommonUtils.cropBitmap(bitmap));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mGhvView.setPictureBitmap(BitmapFactory.decodeResource(CoverFragment.this.getResources(), R.drawable.pic_dance_default_cover));
                }
            });
        }

        if(PlayManager.getPlayingMusic()!=null){
            setSongQualityStatus(PlayManager.isMp3());
        }
    }

    /**
     * Posts to a Handler on the calling thread's Looper with a 200 ms delay. By the time it runs,
     * onDestroyView may have unbound the views, which leaves mGhvView null, hence the check. The
     * quality state is read at run time, not at post time.
     */
    public void controlRotate(boolean isStart) {
        new Handler().postDelayed(() -> {
            if (mGhvView != null) {
                mGhvView.setPlaying(isStart);
                if(PlayManager.getPlayingMusic()!=null){
                    setSongQualityStatus(PlayManager.isMp3());
                }
            }
        }, 200);
    }

    /**
     * With no track it returns early and leaves visibility unchanged. For a non-local track both
     * bars are shown, and the badge shows getTrackNumber: a value of 0 or less hides it, 42 shows
     * "42", and 150 shows "99+".
     */
    public void dealBarShow() {

        if (PlayManager.getPlayingMusic() == null) {
            return;
        }
        if (PlayManager.getPlayingMusic().getType().equals("local")) {
            mLlBar.setVisibility(View.GONE);
            mLlQualityBar.setVisibility(View.GONE);
        } else {
            mLlBar.setVisibility(View.VISIBLE);
            mLlQualityBar.setVisibility(View.VISIBLE);
            if (PlayManager.getPlayingMusic().getTrackNumber() <= 0) {
                mRtvCommentNum.setText("NA");
                mRtvCommentNum.setVisibility(View.GONE);
            } else {
                mRtvCommentNum.setVisibility(View.VISIBLE);
                mRtvCommentNum.setText(PlayManager.getPlayingMusic().getTrackNumber() > 99 ? "99+" : "" + PlayManager.getPlayingMusic().getTrackNumber());
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Preconditions.checkNotNull throws on a null message before any toast is shown.
     */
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

    /**
     * Does nothing, so a presenter request to close has no effect on this fragment.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the disc bitmap before the views are unbound.
        if (mGhvView != null) {
            mGhvView.clearBitmap();
        }
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Each branch reads PlayManager afresh. Liking, VIP quality, download, add-to-playlist and
     * cart require login, while comments and normal quality do not. Add-to-playlist checks for a
     * track before it checks login; the others check login first.
     */
    @OnClick({R.id.ll_cover_collection, R.id.tv_ordinary_sound_quality, R.id.tv_vip_sound_quality, R.id.ll_cover_comment, R.id.ll_cover_download, R.id.ll_cover_add_music, R.id.ll_cover_kecd})
    public void onViewClicked(View view) {
        Music playingMusic;
        switch (view.getId()) {
            // Whether this call likes or unlikes the track is decided by the presenter, which
            // answers through collectSuccess or collectCancel.
            case R.id.ll_cover_collection:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    return;
                }
                if (mPresenter != null && PlayManager.getPlayingMusic() != null) {
                    // The tap is ignored when nothing is playing.
                    mPresenter.collectDance(Objects.requireNonNull(PlayManager.getPlayingMusic()).getMid());
                }
                break;
            // isMp3 true means the VIP source is active (see setSongQualityStatus). Only then does
            // this branch switch, replaying the same track through playMp3 with the argument 2.
            case R.id.tv_ordinary_sound_quality:
                playingMusic=PlayManager.getPlayingMusic();
                if(!PlayManager.isMp3()){
                    //已是普通音质，不执行操作
                    return;
                }
                PlayManager.playMp3(playingMusic,2);
                break;
            // Both the login flag and a non-null login user are needed. is_vip or is_listen_vip
            // equal to 1 allows the switch to playMp3 with the argument 1; otherwise the open-VIP
            // dialog is shown and playback is left alone.
            case R.id.tv_vip_sound_quality:
                if(!CommonUtils.isUserLogin()){
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    return;
                }
                if(CommonUtils.getLoginUser()==null){
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    return;
                }
                if (CommonUtils.getLoginUser().getIs_vip() == 1 || CommonUtils.getLoginUser().getIs_listen_vip() == 1) {
                    playingMusic=PlayManager.getPlayingMusic();
                    if(PlayManager.isMp3()){
                        //已是VIP音质，不执行操作
                        return;
                    }
                    PlayManager.playMp3(playingMusic,1);
                } else {
                    OpenVipDialog.newInstance().showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                }
                break;
            // Passes the playing Music object itself, not its id, under code_key_content, together
            // with fragment_type 6 and fragment_album_type 2.
            case R.id.ll_cover_comment:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("fragment_type", 6);
                bundle3.putInt("fragment_album_type", 2);
                bundle3.putParcelable("code_key_content", PlayManager.getPlayingMusic());
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle3);
                break;
            case R.id.ll_cover_download:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    return;
                }
                if (PlayManager.getPlayingMusic() == null) {
                    return;
                }
                // The track counts as downloaded only if the DB has a record for its mid and
                // DownloadUtils returns a non-empty local path for its title and URL. The URL is
                // the mp3 URI when set, otherwise the plain URI. A DB record alone is not enough,
                // and in that case the download dialog opens.
                if (DownLoadFileIngoDbHelp.getInstance().getSingleOne(PlayManager.getPlayingMusic().getMid()) != null && !TextUtils.isEmpty(DownloadUtils.getLocalPath(PlayManager.getPlayingMusic().getTitle(), TextUtils.isEmpty(PlayManager.getPlayingMusic().getMp3Uri())?PlayManager.getPlayingMusic().getUri():PlayManager.getPlayingMusic().getMp3Uri()))) {
                    //已下载到本地，打开本地下载列表
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_type", 11);
                    bundle.putInt("code_type", 1);
                    JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("code_key_content", PlayManager.getPlayingMusic());
                DownloadExpendDialog.newInstance(bundle).showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                break;
            // Unlike the other actions, a missing track gives the user a toast rather than a
            // silent return.
            case R.id.ll_cover_add_music:
                if (PlayManager.getPlayingMusic() == null) {
                    CommonUtils.makeText(getActivity(),"要有播放的歌曲才能加歌单哦~");
                    return;
                }
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    return;
                }
                Bundle bundle5 = new Bundle();
                bundle5.putString("code_key_id", PlayManager.getPlayingMusic().getMid());
                AddSongDialog.newInstance(bundle5).showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                break;
            // The cart request is sent only for a non-empty playing id other than "-1"; otherwise
            // the tap does nothing for a logged-in user.
            case R.id.ll_cover_kecd:
                if (CommonUtils.isUserLogin()) {
                    if (!UIUtils.isEmpty(PlayManager.getPlayingId()) && !PlayManager.getPlayingId().equals("-1")) {
                        addCarKP(PlayManager.getPlayingId());
                    }

                } else {
                    JumpActivityManager.JumpFastLoginActivity(getContext());
                }
                break;
        }
    }

    /**
     * Sends dance_id to UserService.danceAddCart through the app component's Retrofit service. The
     * first subscribeOn, io, decides where the request runs, and results are observed on the main
     * thread. A failed request is retried through RetryWithDelay before onError is reached.
     */
    private void addCarKP(String id) {
        Map<String, String> params = new HashMap();
        params.put("dance_id", id);
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext())
                .repositoryManager()
                .obtainRetrofitService(UserService.class)
                .danceAddCart(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable ->
                {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<Object>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                            @Override
                            public void onNext(BaseJson<Object> response) {
                                // Only code 200 shows the success dialog; any other code is
                                // ignored without telling the user.
                                if (response.getCode() == 200) {
                                    new EngravedAddShopCartSuccessDialog(getActivity()).show();
                                }
                            }
                            @Override
                            public void onError(Throwable t) {
                                // The shared rxErrorHandler handles the error first, then a
                                // failure toast is shown.
                                super.onError(t);
                                CommonUtils.makeText("添加购物车失败");
                            }
                        });
    }

    @Override
    public void collectSuccess() {
        // Shows a toast, then fills the like icon. The null event payload carries no song list.
        CommonUtils.makeText(ContextUtil.getContext(), "已添加到我喜欢的音乐");
        Drawable drawable = getResources().getDrawable(R.drawable.play_btn_liked);
        tvCoverCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        //通知歌单列表刷新
        EventBusManager.getInstance().post(new NewSongListEvent(null));
    }

    @Override
    public void initCollectSuccess(int result) {
        // A result of 1 means liked and shows the filled icon; any other value shows the outline
        // icon.
        if (result == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.play_btn_liked);
            tvCoverCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.play_btn_like);
            tvCoverCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @Override
    public void collectCancel() {
        // Mirrors collectSuccess: a toast, the outline icon and the same event with a null
        // payload.
        CommonUtils.makeText(ContextUtil.getContext(), "已取消喜欢");
        Drawable drawable = getResources().getDrawable(R.drawable.play_btn_like);
        tvCoverCollection.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        //通知歌单列表刷新
        EventBusManager.getInstance().post(new NewSongListEvent(null));
    }

    /**
     * 设置音质按钮的选中状态
     * @param isMp3 true 选中VIP音质 ; false 选中普通音质
     */
    public void setSongQualityStatus(boolean isMp3) {
        // The selected button gets the white100 background and white90 text, and the other gets
        // white20 for both, so exactly one button looks selected.
        if (isMp3) {
            tvVipSoundQuality.setBackground(getResources().getDrawable(R.drawable.shape_white100_radius6));
            tvVipSoundQuality.setTextColor(getResources().getColor(R.color.white90));
            tvOrdinarySoundQuality.setBackground(getResources().getDrawable(R.drawable.shape_white20_radius6));
            tvOrdinarySoundQuality.setTextColor(getResources().getColor(R.color.white20));
        } else {
            tvOrdinarySoundQuality.setBackground(getResources().getDrawable(R.drawable.shape_white100_radius6));
            tvOrdinarySoundQuality.setTextColor(getResources().getColor(R.color.white90));
            tvVipSoundQuality.setBackground(getResources().getDrawable(R.drawable.shape_white20_radius6));
            tvVipSoundQuality.setTextColor(getResources().getColor(R.color.white20));
        }
    }
}
