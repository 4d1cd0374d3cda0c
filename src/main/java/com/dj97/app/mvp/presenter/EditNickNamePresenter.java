/*
 * Saves one profile field, either the nickname or the introduction, with a single request. The
 * value is sent under a key chosen by type. While the call runs a loading indicator is shown. A
 * successful reply is written to the stored login user and closes the host activity; any other
 * status only shows the server's message.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.EditNickNameContract;
import com.dj97.app.mvp.model.entity.BaseJson;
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the nickname / introduction editor.
 */
@FragmentScope
public class EditNickNamePresenter extends BasePresenter<EditNickNameContract.Model, EditNickNameContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Same values as EditNickNameFragment's intent types.
     */
    private static final int TYPE_EDIT_NAME = 1;

    @Inject
    public EditNickNamePresenter(EditNickNameContract.Model model, EditNickNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type 1 saves the nickname, type 2 the introduction. On success the stored user is updated
     * (which posts LoginSucessEvent type 1) and the screen closes.
     */
    public void editUserInfo(String value, int type) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The map holds exactly one entry, so each call changes a single field, e.g. type 1 with
        // value "abc" sends nickname=abc.
        map.put(type == TYPE_EDIT_NAME ? "nickname" : "introduce", value);
        // The request runs on an IO thread with one retry after 5 seconds. showLoading runs on the
        // main thread through the later subscribeOn. doFinally hides the indicator, and the stream
        // is dropped when the fragment's view is destroyed.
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
                        // Status 1 stores getData() without a null check and then finishes the
                        // activity, so getActivity() must still return one when the reply arrives.
                        if (baseJson.getStatus() == 1) {
                            CommonUtils.changeLoginUserData(baseJson.getData());
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup; editUserInfo reads mApplication
     * first, so it must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
