/*
 * Runs the message-center list for a fragment. onCreate attaches a linear layout and the injected
 * adapter to the RecyclerView, swaps in a freshly inflated header and binds the injected list
 * mDatas. getMessageCentre fetches the message-center data through the model, hands it to the
 * view, and through setHeaderView updates the header markers and texts and appends the user list
 * to mDatas. initHeaderView stores the header views in fields, so onCreate must run before a
 * response arrives. The request stays bound until the fragment's view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.MessageCenterContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.mvp.ui.adapter.MessageCenterAdapter;
import com.dj97.app.utils.JumpActivityManager;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    /**
     * setHeaderView appends to mDatas and then notifies the adapter that was given this list in
     * onCreate.
     */
    @Inject
    MessageCenterAdapter mAdapter;
    @Inject
    List<MessageCenterBean.UserListBean> mDatas;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created in onCreate with the view's activity and released in onDestroy.
     */
    LinearLayoutManager mLinearLayoutManager;

    /**
     * The comment and praise markers are shown or hidden by setHeaderView from the server flags,
     * and hidden when their row is tapped.
     */
    ImageView imgHeadMsgCommentContent;

    ImageView imgHeadMessagePraiseContent;

    /**
     * The texts naming the latest commenting and supporting users are left unchanged when the
     * server sends an empty name.
     */
    private TextView tvRecentlyCommentUser;

    private TextView tvRecentlySuportUser;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
        super(model, rootView);
    }

    public void onCreate(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Removing old headers first keeps a repeated onCreate from stacking a second header.
        mAdapter.removeAllHeaderView();
        // Inflated against the RecyclerView's parent without attaching it, so its layout params
        // come from that parent while the adapter places it.
        View headerView = initHeaderView(mRootView.getActivity(), recyclerView);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setNewData(mDatas);
    }

    /**
     * Stores the header's two marker images and two texts in fields for setHeaderView. The cast
     * means the Context passed in must be an Activity.
     */
    public View initHeaderView(Context mActivity, RecyclerView recyclerView) {
        //初始化headerView
        View headerView = ((Activity) mActivity)
                .getLayoutInflater()
                .inflate(R.layout.head_message_center_view, (ViewGroup) recyclerView.getParent(), false);
        imgHeadMsgCommentContent = headerView.findViewById(R.id.img_head_message_comment_content);
        imgHeadMessagePraiseContent = headerView.findViewById(R.id.img_head_message_praise_content);
        tvRecentlyCommentUser = headerView.findViewById(R.id.tv_head_message_comment_content);
        tvRecentlySuportUser = headerView.findViewById(R.id.tv_head_message_praise_content);
        // Each of the three rows opens the container activity with a fragment_type in the bundle.
        // The comment and praise rows share fragment_type 25 and differ only in code_type, 1 or 2.
        headerView.findViewById(R.id.ll_head_message_msg).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 10);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        headerView.findViewById(R.id.ll_head_message_comment).setOnClickListener(view -> {
            // The marker is hidden at once on tap, without waiting for a new fetch.
            imgHeadMsgCommentContent.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 25);
            bundle.putInt("code_type", 1);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        headerView.findViewById(R.id.ll_head_message_praise).setOnClickListener(view -> {
            imgHeadMessagePraiseContent.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 25);
            bundle.putInt("code_type", 2);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        return headerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mLinearLayoutManager = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取消息中心内容
    public void getMessageCentre() {
        // With no network the view gets the no-network message, and neither the list nor the
        // header changes.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The request is sent with an empty parameter map.
        Map<String, String> params = new HashMap<>();
        mModel.messageCentre(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))//使用 RxLifecycle,使 Disposable 和 Fragment 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageCenterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MessageCenterBean> json) {
                        // Status 1 is the only success case: the view gets the data, then the
                        // header and list are updated. Any other status only shows the server's
                        // message.
                        if (json.getStatus() == 1) {
                            mRootView.showMessageCentre(json.getData());
                            // 头部数据
                            setHeaderView(json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Must run after initHeaderView, since it writes to the header fields set there.
     */
    private void setHeaderView(MessageCenterBean data) {
        int comment = data.getIs_comment();
        // A flag value of 1 shows the marker; any other value, 0 included, hides it.
        imgHeadMsgCommentContent.setVisibility(comment == 1 ? View.VISIBLE : View.GONE);
        int support = data.getIs_support();
        imgHeadMessagePraiseContent.setVisibility(support == 1 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(data.getComment_name())) {
            String comment_name = data.getComment_name();
            // Formats text_recently_comment_user with the name as its only argument.
            tvRecentlyCommentUser.setText(mRootView.getActivity().getResources().getString(R.string.text_recently_comment_user, comment_name));
        }
        if (!TextUtils.isEmpty(data.getSupport_name())) {
            String support_name = data.getSupport_name();
            // The count becomes a string, for example 3 becomes "3", and is passed after the name
            // as the second argument of text_recently_support_user.
            String support_count = data.getSupport_count() + "";
            tvRecentlySuportUser.setText(mRootView.getActivity().getResources().getString(R.string.text_recently_support_user, support_name, support_count));
        }

        // Appends rather than replaces, so each successful fetch adds the returned users after
        // those already in the list.
        mDatas.addAll(data.getUserList());
        mAdapter.notifyDataSetChanged();
    }
}
