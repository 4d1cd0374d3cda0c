/*
 * Changes the profile's avatar or background picture in two steps. First, uploadHeader or
 * uploadBkg uploads the picked file through one shared upload method and hands the returned URL to
 * completeUploadHeader or completeUploadBkg. The view then sends that URL to editUserInfo, which
 * saves the non-empty picture fields on the server and, on success, stores the returned user
 * through CommonUtils.changeLoginUserData. Both requests show the loading while they run, retry
 * once after a delay, and are disposed when the fragment's view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.PersonalDataContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter of the profile screen: uploads a new avatar or background picture and saves its URL
 * to the user.
 */
@FragmentScope
public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.Model, PersonalDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalDataPresenter(PersonalDataContract.Model model, PersonalDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The uploaded URL goes to completeUploadHeader.
     */
    public void uploadHeader(SelectPicBean bean) {
        upload(bean, true);
    }

    /**
     * The uploaded URL goes to completeUploadBkg.
     */
    public void uploadBkg(SelectPicBean bean) {
        upload(bean, false);
    }

    /**
     * isHeader only selects which view callback gets the URL; the request is the same for both
     * pictures.
     */
    private void upload(SelectPicBean bean, boolean isHeader) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The bean must carry a file path, since new File throws NullPointerException on a null
        // path.
        File file = new File(bean.getFilePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mModel.upLoadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadResponseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadResponseBean> baseJson) {
                        // A status 1 reply without data calls neither callback and shows nothing.
                        if (baseJson.getStatus() == 1 && baseJson.getData() != null) {
                            if (isHeader) {
                                mRootView.completeUploadHeader(baseJson.getData().getFileUrl());
                            } else {
                                mRootView.completeUploadBkg(baseJson.getData().getFileUrl());
                            }
                        } else if (baseJson.getStatus() != 1) {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends only the avatar or the background, whichever the view left set. On success the stored
     * user is updated, which posts LoginSucessEvent type 1.
     */
    public void editUserInfo(UserBean bean) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only non-empty fields are sent, so each request carries just the pictures the view left
        // set. For example, an avatar with an empty background sends only avatar.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            map.put("avatar", bean.getAvatar());
        }
        if (!TextUtils.isEmpty(bean.getBackground())) {
            map.put("background", bean.getBackground());
        }
        mModel.editUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserBean> baseJson) {
                        if (baseJson.getStatus() == 1) {
                            // On success the reply's user is handed on as is and nothing is shown;
                            // any other status shows the server's msg.
                            CommonUtils.changeLoginUserData(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
