/*
 * Runs a fragment's comment screen. onCreate binds the RecyclerView to the injected adapter and
 * stacks a header chosen by type above a title header. The fetch methods then page comments for an
 * activity or a dance into that adapter and report result codes to the view. For the circle
 * header, setHeaderCircleViewData fills viewHeaderCircle and caches its follow button, like icon,
 * like count and five avatar slots, which focusUser and dianzanDynamic restyle after a server
 * success. Both fetch methods share one page counter. Every request checks connectivity first,
 * retries once and delivers on the main thread until the fragment's view is destroyed.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.event.CircleChangeEvent;
import com.dj97.app.mvp.model.event.GuanzhuEvent;
import com.dj97.app.mvp.ui.adapter.GeneralCommentAdapter;
import com.dj97.app.mvp.ui.adapter.PicAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * Fragment-scoped presenter; one instance serves one comment fragment, and the header views it
 * caches belong to that fragment's list.
 */
@FragmentScope
public class GeneralCommentPresenter extends BasePresenter<GeneralCommentContract.Model, GeneralCommentContract.View> {
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    List<CommentJsonBean> mDatas;
    /**
     * Shared by onCreate, which attaches it and its headers, and by the fetch callbacks, which
     * replace or append its data and swap its footer; onDestroy sets it to null.
     */
    @Inject
    GeneralCommentAdapter mAdapter;
    /**
     * Assigned inside onCreate when the layout manager is created, and cleared again in onDestroy.
     */
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Current comment page, shared by getActivityComment and getdanceComment. A refresh sets it to
     * 1 and a load-more raises it before the request, so a failed load-more must lower it again or
     * the next attempt would skip a page.
     */
    private int page = 1;
    /**
     * Page size sent and compared only by getActivityComment; getdanceComment uses its own literal
     * 30.
     */
    private final int pageNum = 10;

    @Inject
    public GeneralCommentPresenter(GeneralCommentContract.Model model, GeneralCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Kept from onCreate so later callbacks can inflate the empty footer against its parent and
     * scroll back to the header; it stays null until onCreate runs.
     */
    private RecyclerView recyclerView;

    /**
     * Must run before any fetch, since the callbacks use mAdapter's headers and recyclerView. type
     * 1 adds the song-list header, 2 the song header (music must be non-null), 3 and 4 the circle
     * header (bean must be non-null). Any other value adds only the title header.
     */
    public void onCreate( RecyclerView recyclerView,int type, Music music,CircleBean bean) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity()));
        recyclerView.setAdapter(mAdapter);
        // A commenter's avatar opens that user's page, as the header avatar does.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle b = new Bundle();
            b.putString("code_key_id", mAdapter.getData().get(position).getUser_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(mRootView.getActivity(), b);
        });
        switch (type) {
            case 1://歌单详情
                mAdapter.addHeaderView(initHeaderSongListView(mRootView.getActivity(), recyclerView, null));
                break;
            case 2:
                mAdapter.addHeaderView(initHeaderSongView(mRootView.getActivity(), recyclerView, music));//歌曲
                break;
            case 3://动态评论
            case 4://动态评论
                // Both circle types inflate the same layout, but initHeaderCircleView fills it
                // only for type 3; for type 4 it stays blank until getActivity loads the item and
                // binds it.
                mAdapter.addHeaderView(initHeaderCircleView(mRootView.getActivity(), recyclerView, bean,type));//动态
                break;
        }
        // Added last, so it sits below the type header and directly above the first comment row.
        mAdapter.addHeaderView(initHeaderTitleView(mRootView.getActivity(), recyclerView));
    }


    /**
     * Inflates against the RecyclerView's parent with attachToRoot false, so layout params come
     * from that parent while the adapter does the attaching. Nothing in the layout is filled.
     */
    public View  initHeaderSongListView(Context context, RecyclerView view, String str) {
        final View customView = ((Activity) context).getLayoutInflater().inflate(R.layout.head_general_comment_song_list_view, (ViewGroup) view.getParent(), false);

        return customView;
    }
    /**
     * Fills cover, title and artist from music. The cover falls back to pic_dance_default_cover
     * through CommonUtils.loadNormalImageView.
     */
    public View initHeaderSongView(Context context, RecyclerView view, Music music) {
        final View customView = ((Activity) context).getLayoutInflater().inflate(R.layout.head_general_comment_song_view, (ViewGroup) view.getParent(), false);
        RoundedImageView img_music_cover = customView.findViewById(R.id.iv_general_comment_avatar);
        TextView tv_general_comment_title = customView.findViewById(R.id.tv_general_comment_title);
        TextView tv_general_comment_content = customView.findViewById(R.id.tv_general_comment_content);
        CommonUtils.loadNormalImageView(img_music_cover,music.getCoverBig(), R.drawable.pic_dance_default_cover);
        tv_general_comment_title.setText(music.getTitle());
        tv_general_comment_content.setText(music.getArtist());
        return customView;
    }
    /**
     * Header view most recently inflated by initHeaderCircleView. setHeaderCircleViewData looks up
     * every header widget inside it, so this must be set before that method or getActivity's
     * callback runs.
     */
    private View viewHeaderCircle;

    /**
     * Item types 1 and 3 get the single-picture layout and every other type the multi-picture one.
     * For example, itemType 2 inflates item_circle_more_pic, whose rv_pics grid
     * setHeaderCircleViewData later fills.
     */
    public View initHeaderCircleView(Context context, RecyclerView view, CircleBean bean, int type) {
        if (bean.getItemType() == 1 || bean.getItemType() == 3) {

            viewHeaderCircle = ((Activity) context).getLayoutInflater().inflate(R.layout.item_circle_one_pic, (ViewGroup) view.getParent(), false);
        } else {
            viewHeaderCircle = ((Activity) context).getLayoutInflater().inflate(R.layout.item_circle_more_pic, (ViewGroup) view.getParent(), false);
        }

        if (type == 3) {
            setHeaderCircleViewData(bean);
        }
        return viewHeaderCircle;
    }

    /**
     * Footer shown when a refresh returns no comments; the fetch callbacks remove all footers
     * before adding it, so at most one is present.
     */
    public View initFootEmptyView(Context context, RecyclerView view) {
        final View customView = ((Activity) context).getLayoutInflater().inflate(R.layout.empty_top_layout, (ViewGroup) view.getParent(), false);
        TextView tvEmpty = customView.findViewById(R.id.tv_empty);
        tvEmpty.setText(R.string.text_no_comment);
        return customView;
    }

    public View initHeaderTitleView(Context context, RecyclerView view) {
        final View customView = ((Activity) context).getLayoutInflater().inflate(R.layout.head_general_comment_title_view, (ViewGroup) view.getParent(), false);
        return customView;
    }

    /**
     * Drops the injected references and the layout manager so the presenter no longer holds the
     * adapter or the application once the fragment is gone.
     */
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

    /**
     * Sends a follow toggle for userId. On status 1 it flips bean's isGuanzhu between 0 and 1
     * locally, restyles the cached follow button, and posts CircleChangeEvent and GuanzhuEvent so
     * other lists pick up the same bean. Any other status only shows the server message.
     */
    public void focusUser(String userId, CircleBean bean) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("gz_user_id", userId);
        // IO thread for the call; RetryWithDelay(1, 5) retries one time five seconds after an
        // error. The second subscribeOn keeps doOnSubscribe on the main thread. Results arrive on
        // the main thread, and bindUntilEvent disposes the request at DESTROY_VIEW. Every request
        // below uses this same chain.
        mModel.focusUser(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        // Status 1 is the only value treated as success in every handler in this
                        // class.
                        if (json.getStatus() == 1) {
                            Toast.makeText(mRootView.getActivity(), json.getMsg(), Toast.LENGTH_SHORT).show();
                            // The flip does not depend on which way the server went: 0 becomes 1
                            // and shows text_focused, 1 becomes 0 and shows text_focus.
                            if (bean.getIsGuanzhu() == 0) {
                                bean.setIsGuanzhu(1);
                            } else {
                                bean.setIsGuanzhu(0);
                            }
                            // rtDelFocus is set only by setHeaderCircleViewData, so it is null
                            // when no circle header has been bound, and only the bean and events
                            // are updated.
                            if (rtDelFocus != null) {
                                if (bean.getIsGuanzhu() == 0) {
                                    rtDelFocus.setText(R.string.text_focus);
                                    rtDelFocus.getDelegate().setBackgroundColor(Color.parseColor("#244940FF"));
                                    rtDelFocus.setTextColor(Color.parseColor("#FFD5D3F8"));
                                } else {
                                    rtDelFocus.setText(R.string.text_focused);
                                    rtDelFocus.getDelegate().setBackgroundColor(Color.parseColor("#245E5E5E"));
                                    rtDelFocus.setTextColor(Color.parseColor("#50D5D3F8"));
                                }
                            }
                            //EventBus列表变动
                            EventBusManager.getInstance().post(new CircleChangeEvent(bean, 1));
                            //EventBus关注动态
                            EventBusManager.getInstance().post(new GuanzhuEvent());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });

    }


    /**
     * Posts content as a comment on activityId. Without a login it opens the fast-login screen and
     * sends nothing. On success the view's completeComment is called; on any other status the
     * server message is shown.
     */
    public void activityComment(String activityId, String content) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        if (!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId);
        map.put("content", content);

        mModel.activityComment(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> json) {
                        if (json.getStatus() == 1) {
                            mRootView.completeComment();
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });

    }


    //点赞动态
    public void dianzanDynamic(String activityId, CircleBean bean, boolean isZan) {
        // isZan is the like state at the moment of the click, read from imgZan's tag, so true
        // undoes a like. On success with true, it removes the first zanList entry whose id matches
        // the logged-in user, sets isDianzan to 0 and lowers the count. With false, it appends the
        // user's id and avatar and raises the count. For example, a count of 7 with isZan false
        // becomes 8, and the avatar goes to the end of the list.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId);
        mModel.dianzanDynamic(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        if (json.getStatus() == 1) {
                            CommonUtils.makeText(mRootView.getActivity(), json.getMsg());
                            UserBean data = CommonUtils.getLoginUser();
                            if (isZan) {
                                List<CircleBean.ZanListBean> list = bean.getZanList();
                                int removeIdx = -1;
                                for (int x = 0; x < list.size(); x++) {
                                    // Inside this loop `bean` names the list entry and hides the
                                    // CircleBean parameter; after the loop the name refers to the
                                    // parameter again.
                                    CircleBean.ZanListBean bean = list.get(x);
                                    if (TextUtils.equals(data.getId(), bean.getId())) {
                                        removeIdx = x;
                                        break;
                                    }
                                }
                                // Only the first matching entry is removed, and the list is left
                                // as is when no entry matches.
                                if (removeIdx != -1) {
                                    list.remove(removeIdx);
                                }
                                bean.setZanList(list);
                                bean.setIsDianzan(0);//取消点赞
                                bean.setZanCount(bean.getZanCount() - 1);
                            } else {
                                CircleBean.ZanListBean zanListBean = new CircleBean.ZanListBean();
                                zanListBean.setId(data.getId());
                                zanListBean.setAvatar(data.getAvatar());
                                List<CircleBean.ZanListBean> list = bean.getZanList();
                                // A null list is replaced by a new one holding just this entry,
                                // which setZanList then stores on the bean.
                                if (list == null) {
                                    list = new ArrayList<>();
                                    list.add(zanListBean);
                                } else {
                                    list.add(zanListBean);
                                }
                                bean.setZanList(list);
                                bean.setIsDianzan(1);//点赞成功
                                bean.setZanCount(bean.getZanCount() + 1);
                            }
                            // Both re-renders run before the event is posted, so the header
                            // already shows the new state when other screens react.
                            setZanAbout(bean, data.getId());//刷新点赞状态
                            initLikePeople(bean);//刷新点赞头像
                            EventBusManager.getInstance().post(new CircleChangeEvent(bean, 1));
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * type 1 refreshes from page 1, and any other value loads the next page. On success, a refresh
     * replaces the adapter data and reports 14 when fewer than pageNum rows came back, 11
     * otherwise, or 13 with the empty footer when none came. A load-more appends and reports 23
     * when short or empty, 21 when full. For example, a refresh returning 7 rows reports 14.
     */
    public void getActivityComment(String activityId, int type) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        if (type == 1) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = new HashMap<>();
        // Every value is sent as a string, so page and pageNum are converted before being put in
        // the map.
        map.put("activity_id", activityId);
        map.put("page", String.valueOf(page));
        map.put("pageNum", String.valueOf(pageNum));
        mModel.getActivityComment(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CommentJsonBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CommentJsonBean>> json) {
                        int code = 0;
                        if (json.getStatus() == 1) {
                            switch (type) {
                                case 1:
                                    if (json.getData() != null && json.getData().size() > 0) {
                                        mAdapter.setNewData(json.getData());
                                        // Integer.valueOf(pageNum).intValue() is just pageNum, so
                                        // with 10 the check is size < 10.
                                        if (json.getData().size() < Integer.valueOf(pageNum).intValue()) {
                                            mRootView.requestSuccess(14);
                                        } else {
                                            mRootView.requestSuccess(11);
                                        }
                                        // Removing footers here clears the empty footer left by an
                                        // earlier empty refresh once comments exist.
                                        mAdapter.removeAllFooterView();
                                    } else {
                                        mRootView.requestSuccess(13);
                                        //刷数据后删除footview
                                        mAdapter.removeAllFooterView();
                                        // The remove before the add keeps a single empty footer
                                        // even when empty refreshes repeat.
                                        mAdapter.addFooterView(initFootEmptyView(mRootView.getActivity(), recyclerView));
                                    }

                                    break;
                                case 2:
                                    if (json.getData() != null && json.getData().size() > 0) {
                                        // addData appends after the current rows, which follow the
                                        // headers added in onCreate.
                                        mAdapter.addData(json.getData());
                                        if (json.getData().size() < Integer.valueOf(pageNum).intValue()) {
                                            mRootView.requestSuccess(23);//加载完成没有更多数据
                                        } else {
                                            mRootView.requestSuccess(21);//加载完成 有更多数据
                                        }

                                    } else {
                                        mRootView.requestSuccess(23);//加载完成没有更多数据
                                    }
                                    break;
                                default:

                                    break;
                            }

                        } else {
                            // A failed refresh leaves page at 1; a failed load-more lowers it so
                            // the next attempt asks for the same page. For example, page 2 fails
                            // and drops back to 1, and the next load-more requests 2 again.
                            if (type == 1) {
                                code = 12;//刷新请求失败
                            } else {
                                code = 22;
                                page--;
                            }
                            mRootView.requestSuccess(code);
                            mRootView.showMessage(json.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base ErrorHandleSubscriber passes the error to RxErrorHandler before
                        // the view is told through requestError and the message.
                        super.onError(t);
                        // Same page rollback as for a non-success status, here for transport or
                        // parsing errors after the retry has run out.
                        if (type != 1) {
                            page--;
                        }
                        mRootView.requestError();
                        mRootView.showMessage(t.getMessage());
                    }
                });

    }


    /**
     * Shows the active or plain like icon from isDianzan and stores that state in imgZan's tag,
     * which the click handler reads. For example, isDianzan 1 sets the tag to true, and a click
     * calls dianzanDynamic with true, which undoes the like. Needs imgZan and tvZanCount from
     * setHeaderCircleViewData.
     */
    private void setZanAbout(CircleBean bean, String userId) {

        boolean state = bean.getIsDianzan() == 1;

        imgZan.setImageResource(state ? R.drawable.trends_btn_good_active : R.drawable.trends_btn_good);
        imgZan.setTag(state);
        // The listener is set again on every render and captures the current bean, so clicks
        // always act on the latest object.
        imgZan.setOnClickListener((v) -> {
            boolean tag1 = (boolean) imgZan.getTag();
            //提交请求
            //在请求成功后影响数据
            dianzanDynamic(bean.getId(), bean, tag1);
        });
        // The count is turned into a string with "" + and formatted into text_like_peoples.
        tvZanCount.setText(mRootView.getActivity().getResources().getString(R.string.text_like_peoples, "" + bean.getZanCount()));
    }

    /**
     * Hides all five avatar slots, then shows and loads the first min(5, size) likers in list
     * order. For example, 3 likes show rts[0] to rts[2], and 8 likes show only the first five. A
     * null list leaves all five hidden.
     */
    private void initLikePeople(CircleBean bean) {
        for (RoundedImageView r : rts) {//初始化状态
            r.setVisibility(View.GONE);
        }
        List<CircleBean.ZanListBean> list = bean.getZanList();
        if (list != null) {
            // Caps the loop at the five slots in rts, so larger lists never index past rts[4].
            int totalIdx = 5;
            if (5 > list.size()) totalIdx = list.size();
            for (int x = 0; x < totalIdx; x++) {
                rts[x].setVisibility(View.VISIBLE);
                Glide.with(mRootView.getActivity())
                        .load(list.get(x).getAvatar())
                        .error(R.drawable.default_head_img)
                        .into(rts[x]);

            }
        }
    }

    /**
     * Cached header widgets, set by setHeaderCircleViewData and null before it runs. focusUser,
     * setZanAbout and initLikePeople restyle these same instances.
     */
    private RoundTextView rtDelFocus;
    private ImageView imgZan;  //是否点赞
    private TextView tvZanCount;//点赞数量
    /**
     * Five fixed avatar slots, filled in setHeaderCircleViewData before setZanAbout and
     * initLikePeople read them.
     */
    RoundedImageView[] rts = new RoundedImageView[5];

    /**
     * Loads one circle item by id and binds it into the already inflated circle header, for
     * example the type 4 header left blank at creation. It then scrolls to position 0 so the
     * header is in view.
     */
    public void getActivity(String id) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        mModel.getActivity(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CircleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CircleBean> json) {
                        if (json.getStatus() == 1) {
                            setHeaderCircleViewData(json.getData());
                            recyclerView.scrollToPosition(0);
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Binds every header widget from bean and caches the follow button, like icon, like count and
     * avatar slots into fields. It runs again on each call, finding and caching the views afresh.
     * Empty content hides the text, and setMaxLines(Integer.MAX_VALUE) lets the full text show.
     */
    private void setHeaderCircleViewData(CircleBean bean) {
        TextView tv_content = viewHeaderCircle.findViewById(R.id.tv_content);
        tv_content.setText(bean.getContent());
        tv_content.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        rtDelFocus = viewHeaderCircle.findViewById(R.id.rt_focus_or_del);
        ImageView img_header = viewHeaderCircle.findViewById(R.id.img_header);
        TextView tv_user_name = viewHeaderCircle.findViewById(R.id.tv_user_name);
        TextView tv_introduce = viewHeaderCircle.findViewById(R.id.tv_introduce);
        tvZanCount = viewHeaderCircle.findViewById(R.id.tv_zan_count);
        imgZan = viewHeaderCircle.findViewById(R.id.img_zan);
        tv_content.setMaxLines(Integer.MAX_VALUE);
        // itemType 1 shows one image that opens the Diooto viewer on click, 2 fills a three-column
        // grid, and 3 hides the image view. Other values bind no picture.
        switch (bean.getItemType()) {
            case 1:  // img_pic
                ImageView img_pic = viewHeaderCircle.findViewById(R.id.img_pic);
                img_pic.setVisibility(View.VISIBLE);
                Glide.with(mRootView.getActivity()).load(bean.getImg()).into(img_pic);
                img_pic.setOnClickListener(view -> {
                    Diooto diooto = new Diooto(((GeneralCommentContract.View) mRootView).getActivity());
                    // The viewer gets the one URL at position 0 and img_pic as its source view,
                    // and loads the image itself through displayImage.
                    diooto.indicatorVisibility(View.VISIBLE).urls(bean.getImg()).immersive(true)
                            .type(DiootoConfig.PHOTO).position(0).views(img_pic)
                            .loadPhotoBeforeShowBigImage((imageView, url) -> imageView.displayImage(bean.getImg()))
                            .start();
                });
                break;
            case 2: //rv_pics
                RecyclerView rv_pics = viewHeaderCircle.findViewById(R.id.rv_pics);
                // Three columns with 10 dp spacing computed through Utils.dp2px; false means no
                // spacing at the outer edges.
                rv_pics.setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
                // This method can run more than once on the same header, so earlier decorations on
                // rv_pics are removed before the new one is added.
                if (rv_pics.getItemDecorationCount() > 0) {
                    for (int x = 0; x < rv_pics.getItemDecorationCount(); x++) {
                        rv_pics.removeItemDecorationAt(x);
                    }
                }
                GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, Utils.dp2px(ContextUtil.getContext(), 10), false);
                rv_pics.addItemDecoration(gridSpacingItemDecoration);
                // img holds several URLs joined by commas; for example "u1,u2,u3" gives three grid
                // items in PicAdapter.
                String[] url = bean.getImg().split(",");
                List<String> mRxPhotos = new ArrayList<>();
                for (int x = 0; x < url.length; x++) {
                    mRxPhotos.add(url[x]);
                }
                PicAdapter picAdapter = new PicAdapter(R.layout.item_circle_more_pic_item, mRxPhotos, rv_pics);
                rv_pics.setAdapter(picAdapter);
                break;
            case 3:
                ImageView img_pic2 = viewHeaderCircle.findViewById(R.id.img_pic);
                img_pic2.setVisibility(View.GONE);
                break;
        }
        // Opens the poster's home page with user_id under code_key_id, the same key the comment
        // avatars use in onCreate.
        img_header.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putString("code_key_id", bean.getUser_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(((GeneralCommentContract.View) mRootView).getActivity(), b);
        });
        Glide.with(mRootView.getActivity())
                .load(bean.getAvatar())
                .error(R.drawable.default_head_img)
                .into(img_header);
        // Only when both flags equal "y" does the name get the badge and show abstractX. Otherwise
        // the drawables are cleared and introduce is shown. For example, is_auth "y" with is_dj
        // "n" shows no badge.
        if (bean.getIs_auth().equals("y") && bean.getIs_dj().equals("y")) {
            tv_user_name.setCompoundDrawablePadding((int) (mRootView.getActivity().getResources().getDimension(R.dimen.dp_5)));
            Drawable drawable = mRootView.getActivity().getResources().getDrawable(R.drawable.dj_icon_renzhen);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to a 20 by 20
            // pixel box before it is attached.
            drawable.setBounds(0, 0, 20, 20);
            tv_user_name.setCompoundDrawables(null, null, drawable, null);
            tv_introduce.setText(bean.getAbstractX());
        } else {
            tv_user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_introduce.setText(bean.getIntroduce());
        }
        tv_user_name.setText(bean.getNickname());
        // The click hands focusUser this same bean, so its flip changes the object this header
        // shows.
        rtDelFocus.setOnClickListener((v) -> {
            focusUser(bean.getUser_id(), bean);
        });
        // Stays empty without a login, so the button is hidden only when a logged-in user is the
        // poster.
        String userId = "";
        if (CommonUtils.isUserLogin()) {
            userId = CommonUtils.getLoginUser().getId();
        }
        if (TextUtils.equals(userId, bean.getUser_id())) {
            rtDelFocus.setVisibility(View.GONE);
        } else {
            rtDelFocus.setVisibility(View.VISIBLE);
            if (bean.getIsGuanzhu() == 0) {
                rtDelFocus.setText(R.string.text_focus);
                rtDelFocus.getDelegate().setBackgroundColor(Color.parseColor("#CC4940FF"));
                rtDelFocus.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                rtDelFocus.setText(R.string.text_focused);
                rtDelFocus.getDelegate().setBackgroundColor(Color.parseColor("#CC5E5E5E"));
                rtDelFocus.setTextColor(Color.parseColor("#80D5D3F8"));
            }
        }


        // The five avatar views are stored in rts here, before setZanAbout and initLikePeople run,
        // because initLikePeople reads them by index.
        RoundedImageView rt1 = viewHeaderCircle.findViewById(R.id.img_rt_1);
        RoundedImageView rt2 = viewHeaderCircle.findViewById(R.id.img_rt_2);
        RoundedImageView rt3 = viewHeaderCircle.findViewById(R.id.img_rt_3);
        RoundedImageView rt4 = viewHeaderCircle.findViewById(R.id.img_rt_4);
        RoundedImageView rt5 = viewHeaderCircle.findViewById(R.id.img_rt_5);
        rts[0] = rt1;
        rts[1] = rt2;
        rts[2] = rt3;
        rts[3] = rt4;
        rts[4] = rt5;
        setZanAbout(bean, userId);
        initLikePeople(bean);
    }


    /**
     * Works like getActivityComment, but for dance_id with a page size of 30. With no network it
     * also calls requestError. A load-more with rows also clears footers. It moves the same page
     * field as getActivityComment.
     */
    public void getdanceComment(String danceId, int type) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestError();
            return;
        }
        if (type == 1) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("dance_id", danceId);
        map.put("page", String.valueOf(page));
        // The size 30 is sent as a literal and compared as the same literal below, independent of
        // pageNum.
        map.put("pageNum", "30");
        mModel.getdanceComment(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CommentJsonBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CommentJsonBean>> json) {
                        int code = 0;
                        if (json.getStatus() == 1) {
                            switch (type) {
                                case 1:
                                    if (json.getData() != null && json.getData().size() > 0) {
                                        mAdapter.setNewData(json.getData());
                                        mAdapter.removeAllFooterView();
                                        // For example, 30 rows report 11 and 29 rows report 14.
                                        if (json.getData().size() < Integer.valueOf("30").intValue()) {
                                            mRootView.requestSuccess(14);
                                        } else {
                                            mRootView.requestSuccess(11);
                                        }

                                    } else {
                                        mRootView.requestSuccess(13);
                                        //刷数据后删除footview
                                        mAdapter.removeAllFooterView();
                                        mAdapter.addFooterView(initFootEmptyView(mRootView.getActivity(), recyclerView));
                                    }

                                    break;
                                case 2:
                                    if (json.getData() != null && json.getData().size() > 0) {
                                        mAdapter.addData(json.getData());
                                        // Clearing footers here drops any empty footer that was
                                        // left when comments were appended.
                                        mAdapter.removeAllFooterView();
                                        if (json.getData().size() < Integer.valueOf("30").intValue()) {
                                            mRootView.requestSuccess(23);//加载完成没有更多数据
                                        } else {
                                            mRootView.requestSuccess(21);//加载完成 有更多数据
                                        }

                                    } else {
                                        mRootView.requestSuccess(23);//加载完成没有更多数据
                                    }
                                    break;
                                default:

                                    break;
                            }

                        } else {
                            if (type == 1) {
                                code = 12;//刷新请求失败
                            } else {
                                code = 22;
                                page--;
                            }
                            mRootView.requestSuccess(code);
                            mRootView.showMessage(json.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (type != 1) {
                            page--;
                        }
                        mRootView.requestError();
                        mRootView.showMessage(t.getMessage());
                    }
                });

    }

    //用户评论
    public void danceComment(String danceId, String content) {
        // Posts content as a comment on danceId. With no network it shows a message and calls
        // requestError; without a login it opens fast login and sends nothing. Success calls
        // completeComment, and any other status shows the server message.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestError();
            return;
        }
        if (!CommonUtils.isUserLogin()) {
            JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("dance_id", danceId);
        map.put("content", content);

        mModel.danceComment(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        if (json.getStatus() == 1) {
                            mRootView.completeComment();
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike activityComment, a failed request here also calls requestError,
                        // after RxErrorHandler has handled the error.
                        super.onError(t);
                        mRootView.requestError();
                        mRootView.showMessage(t.getMessage());
                    }
                });

    }


}
