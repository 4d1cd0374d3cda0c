/*
 * Drives the popular-rankings list screen. onCreate attaches the injected adapter to the
 * RecyclerView and routes item taps by card type. getPopularList checks connectivity, fetches
 * rankings off the main thread, and hands a successful body to dealHotBean. dealHotBean folds up
 * to four ranking lists into one summary card each, showing their top three names. initHeaderView
 * separately builds a horizontal header of DJ users with its own adapter. onDestroy drops the held
 * references.
 */
package com.dj97.app.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.contract.PopularListContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.dj97.app.mvp.model.entity.HotListNewBean;
import com.dj97.app.mvp.ui.adapter.PopularListAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PopularListPresenter extends BasePresenter<PopularListContract.Model, PopularListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * This is the same adapter instance that onCreate attaches and dealHotBean fills, so data set
     * by dealHotBean shows only in the RecyclerView given to onCreate.
     */
    @Inject
    PopularListAdapter mAdapter;
    /**
     * Created in onCreate, so it stays null until that call.
     */
    LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * Replaced on every initHeaderView call, so it always refers to the most recently built
     * header.
     */
    private BaseQuickAdapter mBaseQuickAdapter;

    @Inject
    public PopularListPresenter(PopularListContract.Model model, PopularListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This needs mRootView.getActivity() to be non-null, because it builds the layout manager with
     * that activity.
     */
    public void onCreate(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(mRootView.getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotListNewBean hotListNewBean = (HotListNewBean) adapter.getData().get(position);
            // The card type, not the list position, picks the destination, because dealHotBean
            // skips empty lists and so positions shift. Type 0 is the DJ card and opens container
            // fragment 26.
            if (hotListNewBean.getType() == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 26);
                JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
                return;
            }
            // Types 1 to 3 open container fragment 4 as an album page, and pass the card type on
            // as the proclamation type; for example, type 2 (news) sends 2.
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 4);
            bundle.putInt("fragment_album_type", 1);
            bundle.putInt("fragment_album_proclamation_type", hotListNewBean.getType());
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
    }

    public View initHeaderView(Context context, RecyclerView rc_root_view, List<HotListBean.DjuserBean> dataList) {
        // Passing the RecyclerView's parent with attachToRoot false gives the header layout params
        // from that parent without adding it to that parent.
        View headView = ((Activity) context).getLayoutInflater().inflate(R.layout.head_popular_list_view, (ViewGroup) rc_root_view.getParent(), false);
        RecyclerView recyclerView = headView.findViewById(R.id.recycler_view);
        // Tapping the header background opens fragment 26, the same destination as tapping the
        // type 0 card in the main list.
        headView.findViewById(R.id.cl_root_view).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 26);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        mBaseQuickAdapter = new BaseQuickAdapter<HotListBean.DjuserBean, BaseViewHolder>(R.layout.item_head_popular_list_view, dataList) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, HotListBean.DjuserBean djuserBean) {
                // The rank shown is the position plus 1 as text; for example, the row at layout
                // position 2 shows "3".
                baseViewHolder.setText(R.id.tv_head_popular_num, (baseViewHolder.getLayoutPosition() + 1) + "")
                        .setText(R.id.tv_head_popular_title, djuserBean.getNickname())
                        .setText(R.id.tv_head_popular_content, djuserBean.getSynopsis());
                //加载普通图片
                RoundedImageView viewById = baseViewHolder.getView(R.id.riv_head_popular_avatar);
                CommonUtils.loadNormalImageView(viewById, djuserBean.getAvatar(), R.drawable.default_head_img);

            }
        };
        recyclerView.setAdapter(mBaseQuickAdapter);
        // A tapped DJ opens that user's home page, with the user id passed under "code_key_id".
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotListBean.DjuserBean djuserBean = (HotListBean.DjuserBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("code_key_id", djuserBean.getUser_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(mRootView.getActivity(), bundle);
        });
        return headView;
    }

    public void getPopularList() {
        // When there is no network, the view gets a message and a failure callback, and no request
        // is made.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            mRootView.requestFailure();
            return;
        }
        //出现异常时使用 retryWhen 重新订阅源 Observable,这里最多重试1次,每次间隔5秒
        mModel.getPopularList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) placed after this operator makes this callback
                    // run on the main thread, while the earlier subscribeOn(io) keeps the request
                    // itself on an IO thread. The null check skips the spinner if the view is
                    // already gone.
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, after an error, or after disposal
                    // (including disposal at DESTROY_VIEW), so the spinner is hidden on every
                    // path.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))//使用 Rxlifecycle,使 Disposable 和 Fragment 的生命周期同步
                .subscribe(new ErrorHandleSubscriber<BaseJson<HotListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HotListBean> hotListBeanBaseJson) {
                        // Status 1 marks success. Any other status shows the server's message and
                        // reports failure instead of parsing data.
                        if (hotListBeanBaseJson.getStatus() == 1) {
                            HotListBean data = hotListBeanBaseJson.getData();
                            dealHotBean(data);
                        } else {
                            mRootView.showMessage(hotListBeanBaseJson.getMsg());
                            mRootView.requestFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call first routes the error to the injected RxErrorHandler, and
                        // then the view is told the request failed.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * 转换新节点
     *
     * @param data
     */
    public void dealHotBean(HotListBean data) {
        // A null body is reported as requestSuccess(2) and leaves the adapter untouched.
        if (data == null) {
            mRootView.requestSuccess(2);
            return;
        }
        // The value 1 is sent for any non-null body, even when all four lists are null or empty;
        // in that case the adapter receives an empty list.
        mRootView.requestSuccess(1);

        // Cards are added in a fixed order: DJ (type 0), popularity (1), new (2), download (3). A
        // list that is null or empty gets no card, so a card's position can differ from its type.
        List<HotListNewBean> hotListNewBeans = new ArrayList<>();
        if (data.getDjuser() != null && data.getDjuser() != null && data.getDjuser().size() > 0) {
            HotListNewBean hotListNewBean = new HotListNewBean();
            hotListNewBean.setImg(R.drawable.hotbang_bg_dj);
            hotListNewBean.setType(0);
            // Each entry still increments the counter, but only the first three set titles. For
            // example, five DJs give "1. A", "2. B", "3. C", and the rest are ignored. With one
            // DJ, title1 and title2 stay unset.
            int i = 0;
            for (HotListBean.DjuserBean djuserBean : data.getDjuser()) {
                i++;
                if (i == 1) {
                    hotListNewBean.setTitle(i + ". " + djuserBean.getNickname());
                } else if (i == 2) {
                    hotListNewBean.setTitle1(i + ". " + djuserBean.getNickname());
                } else if (i == 3) {
                    hotListNewBean.setTitle2(i + ". " + djuserBean.getNickname());
                }
            }
            hotListNewBeans.add(hotListNewBean);
        }

        // This popularity card uses type 1 and formats titles as "1.name", without the space the
        // other cards use.
        if (data.getRenqi() != null && data.getRenqi() != null && data.getRenqi().size() > 0) {
            HotListNewBean hotListNewBean = new HotListNewBean();
            hotListNewBean.setImg(R.drawable.hotbang_bg_renqi);
            hotListNewBean.setType(1);
            int i = 0;
            for (HotListBean.HotBean hotBean : data.getRenqi()) {
                i++;
                if (i == 1) {
                    hotListNewBean.setTitle(i + "." + hotBean.getName());
                } else if (i == 2) {
                    hotListNewBean.setTitle1(i + "." + hotBean.getName());
                } else if (i == 3) {
                    hotListNewBean.setTitle2(i + "." + hotBean.getName());
                }
            }
            hotListNewBeans.add(hotListNewBean);
        }

        // The new-releases card, type 2, follows the same top-three rule with "1. name" titles.
        if (data.getNews() != null && data.getNews() != null && data.getNews().size() > 0) {
            HotListNewBean hotListNewBean = new HotListNewBean();
            hotListNewBean.setImg(R.drawable.hotbang_bg_new);
            hotListNewBean.setType(2);
            int i = 0;
            for (HotListBean.HotBean hotBean : data.getNews()) {
                i++;
                if (i == 1) {
                    hotListNewBean.setTitle(i + ". " + hotBean.getName());
                } else if (i == 2) {
                    hotListNewBean.setTitle1(i + ". " + hotBean.getName());
                } else if (i == 3) {
                    hotListNewBean.setTitle2(i + ". " + hotBean.getName());
                }
            }
            hotListNewBeans.add(hotListNewBean);
        }
        // The download card, type 3, follows the same top-three rule.
        if (data.getDownloads() != null && data.getDownloads() != null && data.getDownloads().size() > 0) {
            HotListNewBean hotListNewBean = new HotListNewBean();
            hotListNewBean.setImg(R.drawable.hotbang_bg_download);
            hotListNewBean.setType(3);
            int i = 0;
            for (HotListBean.HotBean hotBean : data.getDownloads()) {
                i++;
                if (i == 1) {
                    hotListNewBean.setTitle(i + ". " + hotBean.getName());
                } else if (i == 2) {
                    hotListNewBean.setTitle1(i + ". " + hotBean.getName());
                } else if (i == 3) {
                    hotListNewBean.setTitle2(i + ". " + hotBean.getName());
                }
            }
            hotListNewBeans.add(hotListNewBean);
        }
        // The built list replaces the adapter's whole data set rather than appending to it.
        mAdapter.setNewData(hotListNewBeans);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first. The adapter and layout manager are then dropped along with
        // the injected helpers, so any later call into onCreate's listener setup or into
        // dealHotBean would find mAdapter null.
        super.onDestroy();
        this.mLinearLayoutManager = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
