/*
 * Turns the fragment's actions into requests on the injected Model and sends the results back to
 * the View. Each public request method first checks for a network connection. It then runs the
 * Model's Observable on an io thread with one retry, shows and hides loading on the main thread,
 * and is cancelled when the fragment view is destroyed. A response whose status is 1 goes to a
 * success callback; another status or a thrown error mostly ends in requestFailure. getDanceByBox
 * and getalbumDetails page through results with the shared page field and report each outcome to
 * the View as a two-digit code, while deleteBox and collectBox change server state and act on the
 * host activity.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.MusicDetailsContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceByBoxBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.event.NewSongListEvent;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Under the fragment scope, one fragment component reuses a single presenter instance, and with it
 * the page counter.
 */
@FragmentScope
public class MusicDetailsPresenter extends BasePresenter<MusicDetailsContract.Model, MusicDetailsContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so errors that reach onError go through it
     * before the view is told; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used for the connectivity check and for loading the no-network string; set to null in
     * onDestroy.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * One-based page counter shared by getDanceByBox and getalbumDetails. Each call changes it
     * before the request is sent, and a failed load-more steps it back.
     */
    private int page = 1;

    /**
     * Model and View arrive through the constructor, and the fields above are injected after
     * construction, so they are still null while the constructor runs.
     */
    @Inject
    public MusicDetailsPresenter(MusicDetailsContract.Model model, MusicDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one list and passes it to requestSuccess. getRenqiDance, getNewDance and
     * getDownloadDance repeat this exact pipeline and differ only in which Model method supplies
     * the Observable.
     */
    public void exclusiveToday() {
        // When offline, the view gets the no-network message and requestFailure at once, so no
        // request is made and no loading indicator appears.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        // The first subscribeOn moves the network call to an io thread, and the later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread so that showLoading
        // can touch views. observeOn then brings the results back to the main thread, and the
        // lifecycle binding disposes the stream at DESTROY_VIEW, after which onNext and onError
        // are no longer delivered.
        mModel.exclusiveToday()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The null check guards the loading calls, since the view reference is not
                    // guaranteed at subscribe time.
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, after an error, or after disposal by the
                    // lifecycle binding, so loading is hidden in every one of those cases.
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>> BaseJson) {
                        // Status 1 marks success; any other status shows the server's message and
                        // reports requestFailure, the same way a thrown error does.
                        if(BaseJson.getStatus() == 1) {
                            mRootView.requestSuccess(BaseJson.getData());
                        } else {
                            mRootView.showMessage(BaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the injected RxErrorHandler; only
                        // after that does the view get requestFailure. No message is shown from
                        // here.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * Same flow as exclusiveToday, fed by mModel.getRenqiDance().
     */
    public void getRenqiDance(){
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        mModel.getRenqiDance()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>> BaseJson) {
                        if(BaseJson.getStatus() == 1) {
                            mRootView.requestSuccess(BaseJson.getData());
                        } else {
                            mRootView.showMessage(BaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }
    /**
     * Same flow as exclusiveToday, fed by mModel.getNewDance().
     */
    public void getNewDance(){
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        mModel.getNewDance()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>> BaseJson) {
                        if(BaseJson.getStatus() == 1) {
                            mRootView.requestSuccess(BaseJson.getData());
                        } else {
                            mRootView.showMessage(BaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });

    }
    /**
     * Same flow as exclusiveToday, fed by mModel.getDownloadDance().
     */
    public void getDownloadDance() {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        mModel.getDownloadDance()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>> BaseJson) {
                        if(BaseJson.getStatus() == 1) {
                            mRootView.requestSuccess(BaseJson.getData());
                        } else {
                            mRootView.showMessage(BaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    // 获取舞蹈列表
    public void getDanceByBox(String boxId, int type){
        // type 1 refreshes from the first page and type 2 loads the next page. The result goes to
        // requestDanceByBoxSuccess with a code: the tens digit is the type, and the units digit is
        // 1 for a non-empty list, 3 for a null or empty one, and 2 for a non-1 status.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        // Request parameters are box_id, the current page as a string, and a fixed page size of
        // 30.
        Map<String,String> map = new HashMap<>();
        map.put("box_id",boxId);
        // page changes before the request goes out. Example: page 3 with type 1 becomes 1 and
        // sends "1"; page 3 with type 2 becomes 4 and sends "4". Any type other than 1 also
        // advances the page.
        if (type == 1){// 刷新请求，置为1
            page = 1;
        }else {
            page += 1;
        }
        map.put("page",String.valueOf(page));
        map.put("pageNum","30");

        mModel.getDanceByBox(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceByBoxBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DanceByBoxBean> BaseJson) {
                        if(BaseJson.getStatus() == 1) {
                            // Only types 1 and 2 are dispatched here; for any other type, a
                            // successful response produces no view callback.
                            switch (type){
                                case 1:
                                    // A null body or a body with zero dances counts as empty, so
                                    // the view receives 13 or 23 along with the possibly null
                                    // data.
                                    if (BaseJson.getData()!=null && BaseJson.getData().getDanceList().size() > 0){
                                        mRootView.requestDanceByBoxSuccess(BaseJson.getData(),11);
                                    }else {
                                        mRootView.requestDanceByBoxSuccess(BaseJson.getData(),13);
                                    }
                                    break;
                                case 2:
                                    if (BaseJson.getData()!=null && BaseJson.getData().getDanceList().size() > 0){
                                        mRootView.requestDanceByBoxSuccess(BaseJson.getData(),21);
                                    }else {
                                        mRootView.requestDanceByBoxSuccess(BaseJson.getData(),23);
                                    }
                                    break;
                            }
                        } else {
                            // For a failed status the code is still delivered, 12 for refresh or
                            // 22 for load-more, followed by the message and requestFailure.
                            if(type == 1){
                                mRootView.requestDanceByBoxSuccess(BaseJson.getData(),12);
                            }else {
                                mRootView.requestDanceByBoxSuccess(BaseJson.getData(),22);
                                // Steps back the page a load-more advanced. Example: page was 4
                                // after the increment, so it returns to 3 and the next load-more
                                // asks for 4 again.
                                page -= 1;
                            }
                            mRootView.showMessage(BaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the other list methods, this one also shows the throwable's
                        // message. A failed load-more rolls the page back, while a failed refresh
                        // leaves it at 1.
                        mRootView.showMessage(t.getMessage());
                        if (type != 1) page -= 1;
                        mRootView.requestFailure();
                    }
                });
    }
    // 删除列表
    public void deleteBox(String boxId){
        // When offline, only the message is shown here; requestFailure is not called, unlike the
        // list loaders.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The only parameter sent is box_id.
        Map<String,String> map = new HashMap<>();
        map.put("box_id",boxId);
        mModel.deleteBox(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> BaseJson) {
                        // On success the server message is shown as a toast and the host activity
                        // is closed.
                        if(BaseJson.getStatus() == 1) {
                            CommonUtils.makeText(mRootView.getActivity(),BaseJson.getMsg());
                            mRootView.getActivity().finish();
                            // A NewSongListEvent with a null payload is posted on the event bus,
                            // so subscribers to that event learn of the deletion after the screen
                            // closes.
                            EventBusManager.getInstance().post(new NewSongListEvent(null));
                        } else {
                            mRootView.showMessage(BaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    // album详情
    public void getalbumDetails(String id, int type){
        // Pages like getDanceByBox, using the same page field and the same two-digit codes, but
        // sends album_id and receives the list directly as data.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("album_id",id);
        if (type == 1){// 刷新请求，置为1
            page = 1;
        }else {
            page += 1;
        }
        map.put("page",String.valueOf(page));
        map.put("pageNum","30");

        mModel.getalbumDetails(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>> BaseJson) {
                        if(BaseJson.getStatus() == 1) {
                            switch (type){
                                case 1:
                                    // Emptiness here means a null or zero-size list, which decides
                                    // between 11 and 13, or between 21 and 23 when loading more.
                                    if (BaseJson.getData()!=null && BaseJson.getData().size() > 0)
                                    mRootView.requestAlbumDetailsSuccess(BaseJson.getData(),11);
                                    else
                                       mRootView.requestAlbumDetailsSuccess(BaseJson.getData(),13);
                                    break;
                                case 2:
                                    if (BaseJson.getData()!=null && BaseJson.getData().size() > 0)
                                        mRootView.requestAlbumDetailsSuccess(BaseJson.getData(),21);
                                    else
                                        mRootView.requestAlbumDetailsSuccess(BaseJson.getData(),23);
                                    break;
                            }
                        } else {
                            if(type == 1){
                                mRootView.requestAlbumDetailsSuccess(BaseJson.getData(),12);
                            }else {
                                mRootView.requestAlbumDetailsSuccess(BaseJson.getData(),22);
                                page -= 1;
                            }

                            mRootView.showMessage(BaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Rolls back a failed load-more just as in getDanceByBox, but without
                        // showing the throwable's message.
                        if (type != 1) page -= 1;
                        mRootView.requestFailure();
                    }
                });
    }

    //专辑收藏
    public void collectBox(String boxId){
        // The offline branch shows the message only, without requestFailure.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("box_id",boxId);
        mModel.collectBox(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if(mRootView != null) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> BaseJson) {
                        // On success the server message is shown as a toast; the result code then
                        // comes from the data field.
                        if(BaseJson.getStatus() == 1) {
                            CommonUtils.makeText(mRootView.getActivity(),BaseJson.getMsg());

                            // The data's string form is parsed as JSON. Example: a string of
                            // {"code":1} leads to requestCollectSuccess(1).
                            String msg = BaseJson.getData().toString();
                            if (!TextUtils.isEmpty(msg)){
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(msg);
                                    // If the JSON has no "code" key, the view gets no collect
                                    // callback at all.
                                    if (jsonObject.has("code")){
                                        int code = jsonObject.getInt("code");
                                        mRootView.requestCollectSuccess(code);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mRootView.requestCollectSuccess(2);
                                }
                            }else {
                                mRootView.requestCollectSuccess(2);
                            }
                        } else {
                            // A non-1 status only shows the message; requestFailure is not called
                            // on this path.
                            mRootView.showMessage(BaseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error first goes through RxErrorHandler, then the view gets
                        // requestFailure.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * After the base class's teardown, the injected references are dropped so the destroyed
     * presenter no longer holds the Application or the other collaborators.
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
