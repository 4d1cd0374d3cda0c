/*
 * Drives the feedback screen. It keeps the picked pictures in a list that ends in an add slot for
 * a four-column grid, styles the chosen question-type button and shows a typed-character counter.
 * upLoadFiles sends the pictures one at a time, joins the returned file URLs into one
 * comma-separated string and passes it to the view's completeUpload. feedback sends the form,
 * including whatever pics string the request bean carries. Both network paths return early with a
 * message when there is no connection, and both are bound to the fragment's DESTROY_VIEW event.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.FeedbackContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.FeedbackRequestBean;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;
import com.dj97.app.utils.CommonUtils;
import com.flyco.roundview.RoundTextView;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    List<SelectPicBean> mSelectPic;
    @Inject
    InDynamicAdapter adapter;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears four injected references after BasePresenter's own teardown; mSelectPic and adapter
     * are not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * rebuildList runs before setAdapter, so the adapter's first layout already sees the list with
     * its add slot.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(mRootView.getActivity(),
                4));
        rebuildList();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 重新构造List数据，移除Add类型的SelectPic，
     * 数量不足4个时再添加一个Add类型的SelectPic
     */
    public void rebuildList() {
        // Ends up holding the index of the last add-status entry, because later matches overwrite
        // earlier ones; -1 means there is none.
        int index = -1;
        for (int i = 0; i < mSelectPic.size(); i++) {
            if (mSelectPic.get(i).isAddStatus()) {
                index = i;
            }
        }
        // Only one add entry is removed, so the add slot ends up last. For example, [pic, add,
        // pic] becomes [pic, pic] and then [pic, pic, add]. With four pictures no add entry is
        // appended.
        if (index != -1) {
            mSelectPic.remove(index);
        }

        if (mSelectPic.size() < 4) {
            SelectPicBean selectPicBean = new SelectPicBean();
            selectPicBean.setAddStatus(true);
            mSelectPic.add(selectPicBean);
        }
    }

    /**
     * Counts real pictures by subtracting the add-status entries from the size; for example, [pic,
     * pic, add] gives 3 - 1 = 2.
     */
    public int getRelListSize() {
        int index = 0;
        for (SelectPicBean bean : mSelectPic) {
            if (bean.isAddStatus())
            index++;
        }
        return mSelectPic.size()-index;
    }

    /**
     * The button whose id equals id gets the white colour resource as background and the selected
     * text colour; every other button gets the unselected style. If no id matches, all buttons end
     * up unselected.
     */
    public void selectQuestion(int id, RoundTextView[] view) {
        for (int i = 0; i < view.length; i++) {
            RoundTextView roundTextView = view[i];
            if (id == roundTextView.getId()) {
                roundTextView.getDelegate().setBackgroundColor(mRootView.getActivity().getResources().getColor(R.color.white));
                roundTextView.setTextColor(Color.parseColor("#FF4940FF"));
            } else {
                roundTextView.getDelegate().setBackgroundColor(Color.parseColor("#10FFFFFF"));
                roundTextView.setTextColor(Color.parseColor("#60ffffff"));
            }
        }
    }

    public void initInputLimit(EditText editText, TextView tv) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Refreshes the counter after every edit with the current character count and the
            // fixed 200; for example, typing "abc" formats the limit string with "3" and "200".
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                String str = mRootView.getActivity().getResources().getString(R.string.text_input_limit, String.valueOf(length),
                        String.valueOf(200));
                tv.setText(str);
            }
        });
        // Shows a count of 0 at once, before any edit fires the watcher.
        tv.setText(mRootView.getActivity().getResources().getString(R.string.text_input_limit, "0",
                String.valueOf(200)));
    }

    public void feedback(final FeedbackRequestBean requestBean) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // problem_type and feedback are always put, even when null. The five optional fields are
        // added only when TextUtils.isEmpty is false, so null and empty values stay out of the
        // map.
        Map<String, String> params = new HashMap<>();
        params.put("problem_type", requestBean.getProblem_type());
        params.put("feedback", requestBean.getFeedback());
        if (!TextUtils.isEmpty(requestBean.getContact())) {
            params.put("contact", requestBean.getContact());
        }
        if (!TextUtils.isEmpty(requestBean.getPics())) {
            params.put("pics", requestBean.getPics());
        }
        if (!TextUtils.isEmpty(requestBean.getPhone_models())) {
            params.put("phone_models", requestBean.getPhone_models());
        }
        if (!TextUtils.isEmpty(requestBean.getPhone_system())) {
            params.put("phone_system", requestBean.getPhone_system());
        }
        if (!TextUtils.isEmpty(requestBean.getPhone_mac())) {
            params.put("phone_mac", requestBean.getPhone_mac());
        }
        // The request runs on the io scheduler and is retried once after a 5-second delay. The
        // later subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main thread.
        // doFinally hides the loading view on success, on error, or when the subscription is
        // disposed because the view is destroyed.
        mModel.feedback(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> respose) {
                        // Status 1 means success: the message is shown as a toast and the host
                        // activity is finished. Any other status only shows the server message.
                        // Network and parse errors go to mErrorHandler through
                        // ErrorHandleSubscriber.
                        if (respose.getStatus() == 1) {
                            CommonUtils.makeText(mRootView.getActivity(), respose.getMsg());
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(respose.getMsg());
                        }
                    }
                });
    }

    /**
     * State for one upload run: files holds the parts, uploadIndex is the part in flight,
     * uploadSize is their count, and uploadFiles holds the URLs collected so far. upLoadFiles
     * resets all of it at the start of each run.
     */
    int uploadIndex;
    String uploadFiles;
    List<MultipartBody.Part> files = new ArrayList<>();
    int uploadSize;

    public void upLoadFiles(List<SelectPicBean> list) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        files.clear();
        uploadIndex = 0;
        uploadFiles = "";
        // Only entries with a non-empty file path become parts, so entries without a path add
        // nothing to the upload.
        for (int i = 0; i < list.size(); i++) {
            SelectPicBean bean = list.get(i);
            if (!TextUtils.isEmpty(bean.getFilePath())) {
                File file = new File(bean.getFilePath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                files.add(part);
            }
        }
        uploadSize = files.size();
        // With nothing to upload, the view receives the empty string at once and no request is
        // made.
        if (uploadSize == 0) {
            mRootView.completeUpload(uploadFiles);
            return;
        }
        upload(files.get(uploadIndex));
    }

    /**
     * Sends one part and lets doFinally start the next. doFinally runs after success, error or
     * disposal alike, so a failed part still advances the run and simply adds no URL. With two
     * parts: part 0 uploads, the index becomes 1 and part 1 uploads, then the index becomes 2 and
     * completeUpload is called.
     */
    private void upload(MultipartBody.Part file) {
        mModel.upLoadImg(file).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    // showLoading is called only for the first part; nothing in this chain hides
                    // it again.
                    if (uploadIndex == 0) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    uploadIndex++;
                    if (uploadIndex < uploadSize) {
                        upload(files.get(uploadIndex));
                    } else {
                        mRootView.completeUpload(uploadFiles);
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadResponseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadResponseBean> baseJson) {
                        // Joins returned URLs with commas: the first success sets "a" and the next
                        // makes it "a,b". A status other than 1 shows the server message and
                        // leaves the string unchanged.
                        if (baseJson.getStatus() == 1) {
                            if (TextUtils.isEmpty(uploadFiles)){
                                uploadFiles = baseJson.getData().getFileUrl();
                            } else {
                                uploadFiles = uploadFiles+","+baseJson.getData().getFileUrl();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }
}
