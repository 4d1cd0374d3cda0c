/*
 * Bottom sheet of four share buttons and a cancel button. Each tap, cancel included, runs share
 * for the chosen platform where there is one and then closes the sheet. share reads the arguments
 * at tap time and builds a ShareInfo either for a track or for the app itself, then hands it to
 * ShareUtils.
 */
package com.dj97.app.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.entity.ShareInfo;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ShareUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

/**
 * Bottom sheet of share targets. Argument "type" 1 shares the app; 2 shares a track given by
 * "musicId", "title" and "url".
 */
public class ShareDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static ShareDialog newInstance(Bundle bundle) {
        ShareDialog dialog = new ShareDialog();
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
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A transparent window background leaves only the inflated layout visible.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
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

    @OnClick({R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq, R.id.tv_share_weibo, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_wechat:
                share(Wechat.NAME);
                break;
            case R.id.tv_share_moments:
                share(WechatMoments.NAME);
                break;
            case R.id.tv_share_qq:
                share(QQ.NAME);
                break;
            case R.id.tv_share_weibo:
                share(SinaWeibo.NAME);
                break;
            // Cancel reaches this branch and shares nothing.
            default:
                break;
        }
        // Runs after every tap, so a share attempt also closes the sheet.
        dismiss();
    }

    private void share(String platName) {
        // Missing arguments become an empty bundle, and type then defaults to 1, the app share.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        ShareInfo shareInfo = new ShareInfo();
        // Only type 2 shares a track; any other value shares the app.
        if (bundle.getInt("type", 1) == 2) {
            // Each missing track field falls back to "".
            shareInfo.setId(bundle.getString("musicId", ""));
            shareInfo.setTitle(bundle.getString("title", ""));
            shareInfo.setUrl(bundle.getString("url", ""));
            ShareUtils.shareSong(getActivity(), platName, shareInfo, false);
        } else {
            // The app is shared with its download address from the update settings.
            InitialConfigBean config = CommonUtils.getInitialConfigBean();
            String url = "";
            // Every level of the config chain is checked, and a gap anywhere leaves url empty
            // rather than throwing.
            if (config != null && config.getCheckUpdate() != null && config.getCheckUpdate().getInstall_url() != null) {
                url = config.getCheckUpdate().getInstall_url();
            }
            shareInfo.setId("");
            // requireNonNull throws NullPointerException if the fragment has no activity at tap
            // time.
            shareInfo.setTitle(ArmsUtils.getString(Objects.requireNonNull(getActivity()), R.string.app_name));
            shareInfo.setContext("海量在线舞曲，与你时刻共嗨");
            shareInfo.setUrl(url);
            shareInfo.setImgUrl("http://static.share-site.example/apps/app_icon_ios.png");
            ShareUtils.Share(1, getActivity(), shareInfo, platName, false);
        }
    }
}
