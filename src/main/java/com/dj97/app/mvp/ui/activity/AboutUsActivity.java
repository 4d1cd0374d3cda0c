/*
 * Shows the app version and a support contact, opens the agreement and privacy pages, and runs a
 * manual update check. The update button asks for storage permissions; once granted, the
 * presenter's initialConfig runs and its answer arrives in requestSuccess, which stores the config
 * and ad ids and compares version codes. When a newer build exists, UpdateDialog starts an APK
 * download through DownLoadManager that posts whole-percent progress events and installs the file
 * on completion. Every ninth tap on the icon opens a diagnostics dialog.
 */
package com.dj97.app.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerAboutUsComponent;
import com.dj97.app.download.DownLoadManager;
import com.dj97.app.mvp.contract.AboutUsContract;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.event.UpdateProgressEvent;
import com.dj97.app.mvp.presenter.AboutUsPresenter;
import com.dj97.app.mvp.ui.dialog.UpdateDialog;
import com.dj97.app.utils.AppUtils;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.riv_icon)
    RoundedImageView mRivIcon;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_official_qq)
    TextView mTvOfficialQq;
    @Inject
    RxErrorHandler mErrorHandler;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutUsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout resource that the base activity inflates for this screen.
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(AboutUsActivity.this, getResources().getColor(R.color.color_181B2E));
        BarUtils.setStatusBarLightMode(this, false);
        setTitle(getResources().getString(R.string.text_about_us));
        // The label is "v" followed by the installed version name, so version name 2.1.0 shows as
        // "v2.1.0".
        mTvVersion.setText(MessageFormat.format("v{0}", DeviceUtils.getVersionName(ContextUtil.getContext())));
        mTvOfficialQq.setText(String.format("客服QQ：%s","123456789"));
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Starts at 1, so the ninth tap brings it to 10, opens the dialog and resets it; the next
     * dialog needs nine more taps.
     */
    private int touchNum = 1;

    @OnClick({R.id.bt_update, R.id.ll_official_qq, R.id.tv_protocol,R.id.tv_uesr, R.id.tv_official_qq, R.id.riv_icon})
    public void onViewClicked(View view) {
        // A fresh bundle per click; only the two page branches fill it, with title, url and empty
        // content keys for the web page screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.bt_update:
                getReadWrite();
                break;
            case R.id.ll_official_qq:
            case R.id.tv_official_qq:
                startQQChat();
                break;
            case R.id.tv_uesr:
                bundle.putString("title", "协议");
                bundle.putString("url", "https://www.musicapp.example/agreement.html");
                bundle.putString("content", "");
                JumpActivityManager.JumpToPublicH5Activity(this, bundle);
                break;
            case R.id.riv_icon:
                touchNum++;
                if (touchNum == 10) {
                    showDialog();
                    touchNum = 1;
                }
                break;
            case R.id.tv_protocol:
                bundle.putString("title", "协议");
                bundle.putString("url", "https://www.musicapp.example/privacy.html");
                bundle.putString("content", "");
                JumpActivityManager.JumpToPublicH5Activity(this, bundle);
                break;
        }
    }

    @Override
    public void requestSuccess(InitialConfigBean data) {
        // A null result ends the check without any message to the user.
        if (data == null) {
            return;
        }

        InitialConfigBean.CheckUpdateBean checkUpdateBean = data.getCheckUpdate();
        CommonUtils.saveInitConfigBean(data);
        // The three ad ids are stored under fixed SpUtil keys only when the config carries an
        // Android ad block.
        if (data.adAndroid != null) {
            SpUtil.getInstance().putString("pangolin_ad_banner", data.adAndroid.indexBanner);
            SpUtil.getInstance().putString("pangolin_ad_splash", data.adAndroid.openScreen);
            SpUtil.getInstance().putString("PANGOLIN_AD_LIST", data.adAndroid.listFlow);
        }
        int currentVersionCode = AppUtils.getVersionCode(this);
        int newVersionCode = checkUpdateBean.getLast_version_number();
        try {
            // Only a strictly greater remote version code opens the update dialog; an equal or
            // lower one shows the up-to-date toast.
            if (newVersionCode > currentVersionCode) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("code_show_btn", false);
                UpdateDialog updateDialog = UpdateDialog.newInstance(bundle);
                updateDialog.setListener(new UpdateDialog.DialogClickListener() {
                    @Override
                    public void update() {
                        String url = checkUpdateBean.getInstall_url();
                        DownLoadManager.getInstance().downloadApk(url, checkUpdateBean.getLast_version(), new FileDownloadLargeFileListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                            }

                            @Override
                            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                // An unknown or zero total is skipped, which also keeps the
                                // division below from dividing by zero.
                                if (totalBytes <= 0) {
                                    return;
                                }
                                double soFar = soFarBytes;
                                double totalSize = totalBytes;
                                // The fraction is rounded to two decimals and scaled to a whole
                                // percent: 1,234,567 of 4,000,000 gives 0.30864, formatted as
                                // "0.31", then 31.0 and 31. The US locale keeps the decimal point
                                // that Float.valueOf can parse.
                                Double fraction = soFar / totalSize;
                                NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
                                nf.setMaximumFractionDigits(2);
                                String fractionText = nf.format(fraction);
                                float percent = Float.valueOf(fractionText) * 100;
                                int ratio = (int) percent;
                                UpdateProgressEvent progressEvent = new UpdateProgressEvent(ratio, true);
                                EventBusManager.getInstance().post(progressEvent);
                            }

                            @Override
                            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                // The install path is rebuilt from the same DOWNLOAD_PATH and
                                // version string that were passed to downloadApk.
                                String apkPath = DownLoadManager.DOWNLOAD_PATH + checkUpdateBean.getLast_version() + ".apk";
                                AppUtils.installApp(apkPath);
                                updateDialog.dismiss();
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                // A failed download closes the dialog and shows a toast; nothing
                                // retries.
                                updateDialog.dismiss();
                                CommonUtils.makeText(AboutUsActivity.this, "下载失败");
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {
                            }
                        });
                    }

                    @Override
                    public void cancel() {
                        updateDialog.dismiss();
                    }
                });
                updateDialog.showIt(this);
            } else {
                CommonUtils.makeText(this, "当前已是最新版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取内部存储读写权限
     */
    @SuppressLint("WrongConstant")
    public void getReadWrite() {
        // Requests write and read external storage through RxPermissions; the update check runs
        // only when both are granted, and plain denial and never-ask-again both show the same
        // toast.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (mPresenter != null) {
                    mPresenter.initialConfig();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                CommonUtils.makeText(AboutUsActivity.this, "需要读写权限才能正常使用检测版本哦");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                CommonUtils.makeText(AboutUsActivity.this, "需要读写权限才能正常使用检测版本哦");
            }
        }, new RxPermissions(this), mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    public void startQQChat() {
        // Opens the chat link only when the QQ package is installed; otherwise it shows a toast
        // asking the user to install or update QQ.
        if (CommonUtils.isAvilible(ContextUtil.getContext(), "com.tencent.mobileqq")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            CommonUtils.makeText(this, "您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
        }
    }

    private void showDialog() {
        // Lists the app name, version name and code, the stored device token (empty when none is
        // saved) and the channel. The negative button has no text, so only the positive button
        // closes the dialog.
        AlertDialog alert = new AlertDialog.Builder(this, R.style.public_BDAlertDialog)
                .setTitle("当前版本信息")
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.app_name) + "\n" +
                        "Debug: false\n" +
                        "版本名:" + DeviceUtils.getVersionName(ContextUtil.getContext()) + "\n" +
                        "版本号:" + DeviceUtils.getVersionCode(ContextUtil.getContext()) + "\n" +
                        "请求地址:http://api.musicapp.example\n" +
                        "deviceToken:" + SpUtil.getInstance().getString("deviceToken", "") + "\n" +
                        "渠道:" + CommonUtils.getChannelName(ContextUtil.getContext()))
                .setNegativeButton(null, null)
                .setPositiveButton(getResources().getString(R.string.text_cancel),
                        (dialog, which) -> dialog.dismiss())
                .create();
        alert.show();
        // The colors are set after show(), because AlertDialog creates its buttons only once it is
        // shown.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xffff0000);
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(0xff888888);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }
}
