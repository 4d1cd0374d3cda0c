/*
 * Shows a bottom-sheet menu of actions for one song, with a header about that song's artist. When
 * the view is ready, init reads the song, the comment count and the song-list id from the fragment
 * arguments. It sets the download row to offer either download or delete by checking both the
 * download database and the local file, then asks the server for the artist's profile. That reply
 * fills the header through setUserStatus. Each row click in onViewClicked opens another screen or
 * dialog, posts an event or sends a server request, and the follow and fan counts are cached in
 * fields so the follow toggle can update the header without fetching again.
 */
package com.dj97.app.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.download.DownloadUtils;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.dhhelp.DownLoadFileIngoDbHelp;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.NewSongListEvent;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * A bottom sheet that takes its theme in onCreate; ButterKnife binds its views in onCreateView and
 * releases them in onDestroyView, so the view fields are only usable between those two calls.
 */
public class MusicShowMoreDialog extends BottomSheetDialogFragment {
    @BindView(R.id.tv_music_show_more_delete)
    TextView mTvMusicShowMoreDelete;
    @BindView(R.id.ll_head_view)
    LinearLayout llHeadView;
    @BindView(R.id.riv_music_show_more_avatar)
    RoundedImageView mAvatar;
    @BindView(R.id.tv_music_show_more_title)
    TextView mTvTitle;
    @BindView(R.id.tv_music_show_more_content)
    TextView mTvContent;
    @BindView(R.id.bt_music_show_more_content)
    Button mBtAttention;
    @BindView(R.id.tv_music_show_more_download_delete)
    TextView mTvMusicShowMoreDownloadDelete;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the view bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_music_show_more_comment)
    TextView mTvMusicShowMoreComment;
    @BindView(R.id.tv_music_show_more_add)
    TextView mTvMusicShowMoreAdd;
    @BindView(R.id.tv_music_show_more_share)
    TextView mTvMusicShowMoreShare;
    @BindView(R.id.tv_music_show_more_next)
    TextView mTvMusicShowMoreNext;
    /**
     * Song shown by the sheet, read from the code_key_content argument in init; it stays null when
     * that argument is absent, and the click branches read it directly.
     */
    private Music music;
    /**
     * Song-list id from code_key_id, defaulting to "-1"; it is sent as box_id when the delete row
     * is used.
     */
    private String danceId;
    /**
     * Holds the artist's dance count from the profile reply and is reused each time the header
     * line is rebuilt.
     */
    private int attentionNum = 0;
    /**
     * Fan count from the profile reply; the follow toggle adds or subtracts one locally, so with
     * 10 fans a follow reply whose code is not 0 shows 11.
     */
    private int fans = 0;
    /**
     * Comment count from code_key_text; zero or less shows the 去评论 label, otherwise a value of 5
     * shows 评论(5).
     */
    private int comment = 0;
    /**
     * True only when a download record and a local file were both found in init; it decides
     * whether the download row opens the delete confirmation or the download dialog.
     */
    private boolean isDownload;


    public MusicShowMoreDialog() {
    }

    public static MusicShowMoreDialog newInstance() {
        return new MusicShowMoreDialog();
    }

    /**
     * init reads these argument keys: code_key_content (Music), code_key_text (int), code_key_id
     * (String) and code_type (boolean); without any arguments the sheet closes itself right after
     * its view is created.
     */
    public static MusicShowMoreDialog newInstance(Bundle bundle) {
        MusicShowMoreDialog fragment = new MusicShowMoreDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_music_show_more, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Makes the dialog window background transparent so only the inflated layout's own shape
        // shows.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom-sheet theme; setStyle takes effect only when called before the
        // dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the ButterKnife binding in onCreateView, so init can use the bound views.
        init();
    }

    /**
     * Order matters: the delete row's visibility is set before the null and local checks, so it
     * applies even without a song. A null song, or one whose type is local, returns before the
     * download check and the profile request, which leaves the download label and the header at
     * their layout defaults.
     */
    public void init() {
        if (getArguments() == null) {
            CommonUtils.makeText(ContextUtil.getContext(), "信息有误,-- music~");
            dismiss();
            return;
        }
        music = getArguments().getParcelable("code_key_content");
        comment = getArguments().getInt("code_key_text", 0);
        danceId = getArguments().getString("code_key_id", "-1");
        //code_type为true时显示删除操作
        if (getArguments().getBoolean("code_type", false)) {
            mTvMusicShowMoreDelete.setVisibility(View.VISIBLE);
        } else {
            mTvMusicShowMoreDelete.setVisibility(View.GONE);
        }
        if (music == null) {
            return;
        }
        if (music.getType().equals("local")) {
            return;
        }
        //数据相同进入显示删除文案   判断下载文件是否存在
        if (DownLoadFileIngoDbHelp.getInstance().getSingleOne(music.getMid()) != null) {
            // The URL is mp3Uri when that is non-empty, otherwise uri; showDialog builds the path
            // the same way, so the two must stay in step.
            if (!TextUtils.isEmpty(DownloadUtils.getLocalPath(music.getTitle(),
                    TextUtils.isEmpty(music.getMp3Uri()) ? music.getUri() : music.getMp3Uri()))) {
                isDownload = true;
                mTvMusicShowMoreDownloadDelete.setText("删除下载文件");
            } else {
                isDownload = false;
                mTvMusicShowMoreDownloadDelete.setText("下载");
            }

        } else {
            isDownload = false;
            mTvMusicShowMoreDownloadDelete.setText("下载");
        }
        // The profile request runs last; its reply is delivered on the main thread and fills the
        // header through setUserStatus.
        getDanceUserInfo(music.getArtistId());

    }

    /**
     * Shows the sheet under the tag "dialog" on the activity's support fragment manager.
     */
    public void showIt(AppCompatActivity appCompatActivity) {
        this.show(appCompatActivity.getSupportFragmentManager(), "dialog");
    }


    /**
     * Closes the underlying Dialog directly and returns without action when there is no dialog, so
     * calls from late network callbacks after the sheet is gone have no effect.
     */
    @Override
    public void dismiss() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be touched after this.
        unbinder.unbind();
    }

    /**
     * One click handler for all bound rows, chosen by view id. The cart, follow, add-to-list and
     * download actions send a user who is not logged in to the fast login screen instead.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.bt_music_show_more_content, R.id.riv_music_show_more_avatar,
            R.id.tv_music_show_more_next, R.id.tv_music_show_more_comment,
            R.id.tv_music_show_more_download_delete, R.id.tv_music_show_more_delete, R.id.tv_music_show_more_share, R.id.tv_music_show_more_add, R.id.tv_music_show_kd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_music_show_kd:
                if (CommonUtils.isUserLogin()) {
                    //add to cart
                    if (!UIUtils.isEmpty(PlayManager.getPlayingId())) {
                        if (!PlayManager.getPlayingId().equals("-1")) {
                            addCarKP(PlayManager.getPlayingId());
                        }
                    }
                } else {
                    JumpActivityManager.JumpFastLoginActivity(getContext());
                }
                break;
            case R.id.bt_music_show_more_content:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                } else {
                    // Toggles follow for the song's artist; the server reply decides which way it
                    // went, see attentionOrCancel.
                    attentionOrCancel(music.getArtistId());
                }
                break;
            case R.id.riv_music_show_more_avatar:
                Bundle bundle = new Bundle();
                // The artist's home page receives the artist id under code_key_id.
                bundle.putString("code_key_id", music.getArtistId());
                JumpActivityManager.JumpToDJHomePageActivityActivity(getActivity(), bundle);
                dismiss();//关闭弹窗
                break;
            case R.id.tv_music_show_more_add:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                } else {

                    // The add-to-list dialog gets the song's mid, and this sheet closes once it is
                    // opened.
                    bundle = new Bundle();
                    bundle.putString("code_key_id", music.getMid());
                    AddSongDialog
                            .newInstance(bundle)
                            .showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                    dismiss();
                }
                break;
            case R.id.tv_music_show_more_comment:
                bundle = new Bundle();
                // The container activity receives two fixed type values, plus the song under
                // code_key_content.
                bundle.putInt("fragment_type", 6);
                bundle.putInt("fragment_album_type", 2);
                bundle.putParcelable("code_key_content", music);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                dismiss();//关闭弹窗
                break;
            case R.id.tv_music_show_more_share:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                ShareDialog
                        .newInstance(bundle)
                        .showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                dismiss();
                //分享音乐
                break;
            case R.id.tv_music_show_more_next:
                Log.d("下首播放", "下首播放");
                // Posts an empty string tagged notice_play_next_music on the simple EventBus
                // before PlayManager.next, so subscribers to that tag learn of the skip.
                EventBus.getDefault().post("", "notice_play_next_music");
                PlayManager.next();
                dismiss();
                break;
            case R.id.tv_music_show_more_delete:
                //删除歌单歌曲
                deleteToDanceBox(music.getMid(), danceId);
                break;
            case R.id.tv_music_show_more_download_delete:
                if (!CommonUtils.isUserLogin()) {
                    JumpActivityManager.JumpFastLoginActivity(getActivity());
                    dismiss();
                } else {
                    // isDownload was set in init, and showDialog's delete action sets it back to
                    // false.
                    if (isDownload) {
                        showDialog();
                    } else {
                        bundle = new Bundle();
                        bundle.putParcelable("code_key_content", music);
                        // The download dialog opens on top, and this sheet stays open underneath.
                        DownloadExpendDialog
                                .newInstance(bundle)
                                .showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                    }

                }
                break;
        }
    }

    /**
     * Posts dance_id to the cart endpoint. A reply with code 200 opens the success dialog on this
     * fragment's activity, and any other code shows nothing. A failure that remains after the
     * retry runs the shared error handler and then shows a toast.
     */
    private void addCarKP(String dance_id){
        Map<String, String> map = new HashMap<>();
        map.put("dance_id", dance_id);
        // In RxJava the subscribeOn nearest the source wins, so the request runs on the io
        // scheduler, while the later subscribeOn(mainThread) only affects doOnSubscribe. Results
        // arrive on the main thread. RetryWithDelay(1, 5) resubscribes once, five seconds after an
        // error.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .danceAddCart(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//出现错误后 间隔5秒重试
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {

                    @Override
                    public void onNext(BaseJson<Object> jsonbean) {

                        // This reply is checked with getCode equal to 200, while the other
                        // requests in this class check getStatus equal to 1.
                        if (jsonbean.getCode() == 200) {
                            new EngravedAddShopCartSuccessDialog(getActivity()).show();
                        }
                    }

                    @Override
                    public void onError(final Throwable t) {
                        super.onError(t);
                        CommonUtils.makeText("添加购物车失败");
                    }
                });
    }

    //根据userId获取舞者详细信息
    public void getDanceUserInfo(String userId) {
        // Fetches the profile for userId through the same retry and threading chain as addCarKP.
        // Only status 1 updates the header; other statuses leave it unchanged, and errors show the
        // exception message as a toast.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//出现错误后 间隔5秒重试
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseJson<UserJsonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<UserJsonBean> jsonbean) {
                        if (jsonbean.getStatus() == 1) {
                            setUserStatus(jsonbean.getData());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.makeText(ContextUtil.getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //关注或取消关注
    @SuppressLint("CheckResult")
    public void attentionOrCancel(String follow_user_id) {
        // One endpoint both follows and unfollows. The reply's data is turned into JSON text, and
        // its code field gives the new state: 0 means not followed, and any other value means
        // followed.
        Map<String, String> map = new HashMap<>();
        map.put("gz_user_id", follow_user_id);
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .focusUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//出现错误后 间隔5秒重试
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseJson<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<Object> jsonbean) {
                        if (jsonbean.getStatus() == 1) {
                            try {
                                // The data is converted with String.valueOf and parsed as JSON; a
                                // parse failure is only printed, and the button and counts stay as
                                // they were.
                                JSONObject jsonObject = new JSONObject(String.valueOf(jsonbean.getData()));
                                // Stops when the sheet no longer has a dialog, since the reply can
                                // arrive after the sheet closed and its views were unbound.
                                if (getDialog() == null) {
                                    return;
                                }
                                if (jsonObject.has("code")) {
                                    if (jsonObject.getInt("code") == 0) {
                                        mBtAttention.setText("关注");
                                        mBtAttention.setBackground(getResources().getDrawable(R.drawable.shape_radius30_border_4940ff));
                                        // Lowers the cached fan count by one and rebuilds the
                                        // header with the stored dance count, so 10 fans becomes 9
                                        // after an unfollow.
                                        fans = fans - 1;
                                        mTvContent.setText(MessageFormat.format("作品：{0}   粉丝：{1}", CommonUtils.showPlayNum(String.valueOf(attentionNum)), CommonUtils.showPlayNum(String.valueOf(fans))));
                                    } else {
                                        mBtAttention.setText("已关注");
                                        mBtAttention.setBackground(getResources().getDrawable(R.drawable.shape_radius30_border_e5e5e5));
                                        fans = fans + 1;
                                        mTvContent.setText(MessageFormat.format("作品：{0}   粉丝：{1}", CommonUtils.showPlayNum(String.valueOf(attentionNum)), CommonUtils.showPlayNum(String.valueOf(fans))));

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.makeText(ContextUtil.getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills the header from the profile reply and returns early if the dialog is already gone. The
     * follow button is hidden only when a logged-in user exists and that user's id equals the
     * song's artist id.
     */
    public void setUserStatus(UserJsonBean data) {
        if (getDialog() == null) {
            return;
        }
        // An isGuanzhu of 0 gets the unfollowed text and border, and any other value gets the
        // followed style, in line with the code values handled in attentionOrCancel.
        if (data.getIsGuanzhu() == 0) {
            mBtAttention.setText("关注");
            mBtAttention.setBackground(getResources().getDrawable(R.drawable.shape_radius30_border_4940ff));
        } else {
            mBtAttention.setText("已关注");
            mBtAttention.setBackground(getResources().getDrawable(R.drawable.shape_radius30_border_e5e5e5));
        }
        if (CommonUtils.isUserLogin()) {
            if (CommonUtils.getLoginUser() != null) {
                if (CommonUtils.getLoginUser().getId().equals(music.getArtistId())) {
                    mBtAttention.setVisibility(View.GONE);
                } else {
                    mBtAttention.setVisibility(View.VISIBLE);
                }
            } else {
                mBtAttention.setVisibility(View.VISIBLE);
            }
        } else {
            mBtAttention.setVisibility(View.VISIBLE);
        }
        CommonUtils.loadNormalImageView(mAvatar, data.getUserData().getAvatar(), R.drawable.default_head_img);
        mTvTitle.setText(data.getUserData().getNickname());
        attentionNum = data.getDanceCount();
        fans = data.getFensi();
        // The header formats the dance count and the fan count through CommonUtils.showPlayNum,
        // the same way attentionOrCancel does after a toggle.
        mTvContent.setText(MessageFormat.format("作品：{0}   粉丝：{1}", CommonUtils.showPlayNum(String.valueOf(attentionNum)), CommonUtils.showPlayNum(String.valueOf(fans))));
        String commentStr = comment <= 0 ? "去评论" : MessageFormat.format("评论({0})", comment);
        mTvMusicShowMoreComment.setText(commentStr);
    }


    /**
     * Asks for confirmation before removing the download. On confirm it deletes the file at the
     * same local path init checked. If the database still has a record for the mid, it also
     * deletes through that record and removes the row by its actual id. It then resets the row to
     * the download label and closes the sheet.
     */
    private void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(
                getActivity(), R.style.public_BDAlertDialog)
                .setTitle(getResources().getString(R.string.text_prompt))
                .setMessage(getResources().getString(R.string.text_exit_current_account))
                .setNegativeButton(getResources().getString(R.string.text_cancel), null)
                .setPositiveButton(getResources().getString(R.string.text_delete), (dialogInterface, i) -> {
                    DownloadUtils.delete(DownloadUtils.getLocalPath(music.getTitle(),
                            TextUtils.isEmpty(music.getMp3Uri()) ? music.getUri() : music.getMp3Uri()));
                    DownLoadFileInfo downLoadFileInfo = DownLoadFileIngoDbHelp.getInstance().getSingleOne(music.getMid());
                    if (downLoadFileInfo != null) {
                        DownloadUtils.delete(downLoadFileInfo);
                        DownLoadFileIngoDbHelp.getInstance().deleteDownLoadFileInfo(downLoadFileInfo.getActualId());
                    }
                    CommonUtils.makeText(ContextUtil.getContext(), "删除成功！");
                    mTvMusicShowMoreDownloadDelete.setText("下载");
                    isDownload = false;
                    dismiss();

                }).create();
        dialog.show();
        // Button colours are set after show, because AlertDialog creates its buttons only when the
        // dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }

    //删除歌单中的歌曲
    public void deleteToDanceBox(String dance_id, String box_id) {
        Map<String, String> map = new HashMap<>();
        map.put("box_id", box_id);
        map.put("dance_id", dance_id);
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .addToDanceBox(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//出现错误后 间隔5秒重试
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //在主线程中执行
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseJson<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<Object> jsonbean) {
                        CommonUtils.makeText(ContextUtil.getContext(), jsonbean.getMsg());
                        dismiss();
                        EventBusManager.getInstance().post(new NewSongListEvent(null, dance_id));


                    }


                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.makeText(ContextUtil.getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
