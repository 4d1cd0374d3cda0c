/*
 * Bottom sheet that first asks the server for the download terms of one track and then, on
 * confirm, asks it for the file and passes the address to DownloadUtils. The Music argument is
 * read in onViewCreated, and both requests build their parameters from it through params(). The
 * agree button stays disabled while a request is running and until the terms have loaded. Every
 * reply handler first checks that the dialog and its views still exist, because onDestroyView
 * clears the bound fields.
 */
package com.dj97.app.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.download.DownloadUtils;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceDownloadBean;
import com.dj97.app.mvp.model.entity.DownloadDetailBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Download sheet for one track ("code_key_content", a Music). It shows what the download costs as
 * the server reports it (free when bought or for VIPs, else a crystal price against the balance);
 * confirming asks the server for the file, which the download service then fetches.
 */
public class DownloadExpendDialog extends BottomSheetDialogFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.bt_agree)
    Button mBtAgree;
    Unbinder unbinder;

    /**
     * Read once in onViewCreated. Both requests run only after it has been checked for null, so
     * params() can use it directly.
     */
    private Music music;

    public static DownloadExpendDialog newInstance(Bundle bundle) {
        DownloadExpendDialog dialog = new DownloadExpendDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_download_expend, container, false);
        unbinder = ButterKnife.bind(this, view);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            music = getArguments().getParcelable("code_key_content");
        }
        // With no track, the sheet shows a toast and closes before any request is sent.
        if (music == null) {
            CommonUtils.makeText(ContextUtil.getContext(), "信息有误,-- music~");
            dismiss();
            return;
        }
        mTvTitle.setText(MessageFormat.format("下载：{0}", music.getTitle()));
        mTvContent.setText("正在获取下载信息...");
        mPbLoading.setVisibility(View.VISIBLE);
        // Disabled until the terms arrive, so a download cannot be confirmed before the cost has
        // been shown.
        mBtAgree.setEnabled(false);
        getDownloadDetail();
    }

    public void showIt(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "dialog");
    }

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
        unbinder.unbind();
    }

    @OnClick({R.id.bt_agree, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_agree:
                // Disabling the button while danceDownload runs stops a second tap from sending a
                // second request. Every outcome turns it back on.
                mBtAgree.setEnabled(false);
                mPbLoading.setVisibility(View.VISIBLE);
                danceDownload();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        // A new map is built for each call, holding only the track's mid as dance_id.
        map.put("dance_id", music.getMid());
        return map;
    }

    /**
     * 下载详情: price, balance and whether the track is already paid for.
     */
    private void getDownloadDetail() {
        // Retries once after 5 seconds before the error handler sees the failure.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .downloadDetail(params())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<DownloadDetailBean>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<DownloadDetailBean> json) {
                        // The reply can arrive after the views were unbound; then nothing is
                        // touched.
                        if (getDialog() == null || mTvContent == null) {
                            return;
                        }
                        mPbLoading.setVisibility(View.GONE);
                        DownloadDetailBean detail = json.getData();
                        // On failure the server message replaces the loading text, and the agree
                        // button stays disabled, so this sheet cannot start the download.
                        if (json.getStatus() != 1 || detail == null) {
                            mTvContent.setText(json.getMsg());
                            return;
                        }
                        // Checked in order: bought, then VIP, then price. For example, is_buy 0
                        // with is_vip 1 shows the member text and never the price.
                        if (detail.getIs_buy() == 1) {
                            mTvContent.setText("已购买，可免费下载");
                        } else if (detail.getIs_vip() == 1) {
                            mTvContent.setText("会员免费下载");
                        } else {
                            // The values go in as Strings because MessageFormat would group a
                            // plain number, so a price of 1200 would read as 1,200.
                            mTvContent.setText(MessageFormat.format("下载需要{0}水晶（当前余额{1}水晶）",
                                    String.valueOf(detail.getPrice()), String.valueOf(detail.getCrystal())));
                        }
                        mBtAgree.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error. Only the spinner is hidden here, and
                        // the agree button stays disabled.
                        super.onError(t);
                        if (mPbLoading != null) {
                            mPbLoading.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 舞曲下载: the server charges the download and answers with the file address, which goes to
     * the download service.
     */
    private void danceDownload() {
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .danceDownload(params())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceDownloadBean>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<DanceDownloadBean> json) {
                        // Returns without touching the views once they have been unbound.
                        if (getDialog() == null || mPbLoading == null) {
                            return;
                        }
                        mPbLoading.setVisibility(View.GONE);
                        DanceDownloadBean bean = json.getData();
                        // On a failed status or an empty reply the button is enabled again, so the
                        // user can try once more.
                        if (json.getStatus() != 1 || bean == null) {
                            CommonUtils.makeText(ContextUtil.getContext(), json.getMsg());
                            mBtAgree.setEnabled(true);
                            return;
                        }
                        // The high-quality file is preferred; the local lookup of the player
                        // tries the mp3 address first too.
                        String url = TextUtils.isEmpty(bean.getMp3File()) ? bean.getUrl() : bean.getMp3File();
                        // Enabled again so that a refused storage permission can be retried.
                        mBtAgree.setEnabled(true);
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached. The final callback shows the added-to-list toast and
                        // closes the sheet; the sheet stays open if it is never called.
                        DownloadUtils.startDownload(music.getTitle(), url, music.getCoverUri(), music.getMid(),
                                music.getArtist(), music.getArtistId(), 0, 0, music.getTrackNumber(),
                                (AppCompatActivity) requireActivity(), () -> {
                                    CommonUtils.makeText(ContextUtil.getContext(), "已加入下载列表");
                                    dismiss();
                                });
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After a network error the spinner is hidden and the button enabled
                        // again, so the download can be retried.
                        super.onError(t);
                        if (mBtAgree != null) {
                            mPbLoading.setVisibility(View.GONE);
                            mBtAgree.setEnabled(true);
                        }
                    }
                });
    }
}
