/*
 * Drives the featured home screen: onCreate seeds five fixed section slots and puts a header,
 * built by initHeaderView, on top of the outer list, whose body and footer come from the paged hot
 * dance requests. The recommend and hot tag responses write into those slots by index (0, 1, 2 and
 * 4, then 3) and refresh the header's inner list, while the banner response fills the header's
 * paged banner. onCreate must run first, since the handlers rely on the five slots, the inner
 * adapter, the banners and the date label it creates. Native express ads load into banner pages,
 * and onDestroy destroys every ad view still tracked.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.HomePageBean;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.event.HomePageChangeEvent;
import com.dj97.app.mvp.model.event.HomePageHotDanceEvent;
import com.dj97.app.mvp.ui.adapter.HomePageNewAdapter;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.banner.BannerViewPager;
import com.dj97.app.widget.banner.OtherModeXBanner;
import com.flyco.roundview.RoundFrameLayout;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.stx.xhb.xbanner.OnDoubleClickListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 精选
 * ================================================
 */
@FragmentScope
public class FeaturedPresenter extends BasePresenter<FeaturedContract.Model, FeaturedContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below so failed requests go through the shared error
     * handling; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Adapter of the outer list: its header is the view from initHeaderView, its rows are the hot
     * dance entries set by HotDanceRecommended, and its footer, when present, is the view from
     * initFooterView.
     */
    @Inject
    MusicCommonAdapter mAdapter;
    /**
     * The outer list passed to onCreate; HotDanceRecommended hands it to initFooterView, which
     * returns null while it is unset.
     */
    private RecyclerView mRecyclerView;
    /**
     * Five section slots for the header's inner list, in the order onCreate sets: index 0 type 5,
     * 1 type 6, 2 type 7, 3 type 10, 4 type 8. dealRecommendNew and setTag replace entries with
     * List.set, which needs the list to already hold five entries, so onCreate must run before any
     * response arrives.
     */
    private List<HomePageBean> mData = new ArrayList<>();

    /**
     * Page last sent for the hot dance list, kept between 1 and 10 by
     * getFeaturedRecommendHotDance; HotDanceRecommended treats page 10 as the last page.
     */
    private int page = 1;
    /**
     * Banner height in pixels set by initHeaderView; getMyADSize reuses it as the ad height, so
     * ads requested before the header exists get height 0.
     */
    private int bannerHeight;
    /**
     * Loader from the latest getBanner call; every call replaces it.
     */
    private NativeExpressAD nativeExpressAD;
    /**
     * Most recently loaded ad view across all banner pages; onADLoaded compares its parent with
     * the loading page's container before destroying it.
     */
    private NativeExpressADView nativeExpressADView;
    /**
     * Every ad view loaded and not yet destroyed; onADLoaded adds new views and removes replaced
     * ones, and onDestroy destroys the rest.
     */
    private List<NativeExpressADView> mAdViews = new ArrayList<>();

    /**
     * Header banner driven by initBannerDatas with its own PagerAdapter; hidden until that method
     * gets a non-empty list.
     */
    private OtherModeXBanner mBanner;
    /**
     * Header banner driven by initBannerDatasTwo from the banner request; hidden until a non-empty
     * list arrives.
     */
    private BannerViewPager banner;
    /**
     * Adapter of the inner list inside the header, showing the sections in mData; created by
     * initHeaderView.
     */
    private HomePageNewAdapter mNewAdapter;
    /**
     * When true, video ads are added to their container only in onVideoCached; when false,
     * onADLoaded adds and renders the ad at once. onADLoaded sets it to false whenever the loaded
     * ad is not a video.
     */
    private boolean isPreloadVideo;

    /**
     * Date label in the header, looked up by initHeaderView; showToday skips it while it is still
     * null.
     */
    TextView mTvToday;

    @Inject
    public FeaturedPresenter(FeaturedContract.Model model, FeaturedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds the screen: resets mData to five placeholder sections, attaches the outer adapter
     * with a fresh header and no footer, and leaves the data to the request methods. Calling it
     * again drops loaded sections and rebuilds the header, so the banners, inner adapter and date
     * label are replaced by new empty ones.
     */
    public void onCreate(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;

        // Clearing first keeps exactly five slots on a repeat call, since dealRecommendNew and
        // setTag address them by index.
        mData.clear();
        HomePageBean homePageBean6 = new HomePageBean();
        homePageBean6.setTestType(5);
        mData.add(homePageBean6);

        HomePageBean homePageBean5 = new HomePageBean();
        homePageBean5.setTestType(6);
        mData.add(homePageBean5);

        HomePageBean homePageBean4 = new HomePageBean();
        homePageBean4.setTestType(7);
        mData.add(homePageBean4);

        HomePageBean homePageBean3 = new HomePageBean();
        homePageBean3.setTestType(10);
        mData.add(homePageBean3);

        HomePageBean homePageBean2 = new HomePageBean();
        homePageBean2.setTestType(8);
        mData.add(homePageBean2);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        // Removing the old header and footer first stops a repeat call from stacking a second
        // header on the same adapter.
        mAdapter.removeAllHeaderView();
        mAdapter.removeAllFooterView();
        // The header is added here, before any response arrives, because initHeaderView creates
        // mNewAdapter, both banner views and mTvToday. The response handlers and showToday use these.
        mAdapter.addHeaderView(initHeaderView(mRootView.getActivity(), mRecyclerView));
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Writes today's day of the month as two digits into the header label, padding 1 to 9 with a
     * zero: the 7th gives "07", the 23rd gives "23". Only computes the text when the header has
     * not been built.
     */
    public void showToday() {
        String day;
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) <= 9) {
            day = "0" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        } else {
            day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
        }
        if (mTvToday != null) {
            mTvToday.setText(day);
        }
    }

    /**
     * 获取轮播图
     */
    public void getFeaturedRecommendBanner(String postion) {
        // Without a connection it shows the no-network message and sends no request; the banner
        // keeps whatever it showed.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // postion is sent as the type field, choosing which banner set the server returns.
        Map<String, String> map = new HashMap<>();
        map.put("type", postion);

        // The call runs on an io thread and is retried once, five seconds after a failure. The
        // lower subscribeOn puts the subscription, and so showLoading in doOnSubscribe, on the
        // main thread; observeOn delivers results there too, and doFinally hides loading after
        // success, error or disposal. The request is disposed when the fragment's view is
        // destroyed. The other request methods use the same chain.
        mModel.getFeaturedRecommendBanner(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageBannerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageBannerBean>> json) {
                        // Status 1 marks success; the list goes through CommonUtils.loadBannerAd
                        // before the banner gets it, and any other status shows the server
                        // message.
                        if (json.getStatus() == 1) {
                            initBannerDatasTwo(CommonUtils.loadBannerAd(json.getData()));
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the recommend sections for the header's inner list; dealRecommendNew turns the
     * response into slots 0, 1, 2 and 4.
     */
    public void getFeaturedRecommendNew() {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            // Unlike the other request methods, this one also reports requestFailure(0) to the
            // view when offline.
            mRootView.requestFailure(0);
            return;
        }
        // An empty parameter map is sent; the request takes no filters.
        HashMap<String, String> map = new HashMap<>();
        mModel.getFeaturedRecommend(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomePageRecommendNewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomePageRecommendNewBean> envelopeList) {
                        if (envelopeList.getStatus() == 1) {
                            dealRecommendNew(envelopeList.getData());
                        } else {
                            mRootView.showMessage(envelopeList.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, so errors get the shared handling and the sections keep
                        // their earlier content.
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests one page of 30 hot dance entries with status 2 and hands the result to
     * HotDanceRecommended together with the index and the page sent.
     */
    public void getFeaturedRecommendHotDance(final int index) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // Index 1 restarts at page 1, and any other index advances the page, capped at 10. For
        // example, calls with 1, 2, 2 send pages 1, 2 and 3; once the counter reaches 10, every
        // further call sends 10 again. A failed request puts back the page the list shows.
        final int previousPage = page;
        if (index == 1) {
            page = 1;
        } else {
            if (page <= 9) {
                page++;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("status", "2");
        map.put("pageNum", "30");

        mModel.getNewDance(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DanceWorldBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DanceWorldBean> json) {
                        // On success page keeps its new value, so the next call with an index
                        // other than 1 asks for the page after it; HotDanceRecommended gets the
                        // page sent so it can detect page 10.
                        if (json.getStatus() == 1) {
                            HotDanceRecommended(json.getData().getList(), index, page);
                        } else {
                            page = previousPage;
                            mRootView.showMessage(json.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        page = previousPage;
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the hot search tags that setTag puts in slot 3 of the inner list.
     */
    public void getHotTag() {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Unlike the other requests, this one is bound with bindToLifecycle, so it is disposed at
        // the lifecycle event corresponding to the one it was subscribed in rather than at view
        // destruction.
        mModel.getHotTag(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HotSearchTagBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HotSearchTagBean>> json) {
                        if (json.getStatus() == 1) {
                            setTag(json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Turns the recommend response into section slots and pushes the slot list to the inner
     * adapter. A null response reports 13 and changes nothing; otherwise 11 is reported before the
     * slots are rebuilt. Slot 3 is left as it is, so tags already set by setTag survive.
     */
    public void dealRecommendNew(HomePageRecommendNewBean data) {
        if (data == null) {
            mRootView.requestSuccess(13);
            return;
        } else {
            mRootView.requestSuccess(11);
        }
        // Slots 0 and 1 are reset to empty sections of types 5 and 6 on every non-null response;
        // the response carries nothing for them.
        HomePageBean homePageBean0 = new HomePageBean();
        homePageBean0.setTestType(5);
        homePageBean0.setDjBeans(null);
        mData.set(0, homePageBean0);

        HomePageBean homePageBean1 = new HomePageBean();
        homePageBean1.setTestType(6);
        homePageBean1.setDjBeans(null);
        mData.set(1, homePageBean1);

        // A missing dance box gives a type 7 section with a null list, replacing whatever an
        // earlier response put in slot 2.
        if (data.getDanceBox() != null) {
            HomePageBean homePageBean = new HomePageBean();
            homePageBean.setTestType(7);
            homePageBean.setDanceBoxBeans(data.getDanceBox());
            mData.set(2, homePageBean);
        } else {
            HomePageBean homePageBean = new HomePageBean();
            homePageBean.setTestType(7);
            homePageBean.setDanceBoxBeans(null);
            mData.set(2, homePageBean);
        }

        // Same rule for slot 4, the type 8 section, which holds the popular dance types.
        if (data.getPopularDanceType() != null) {
            HomePageBean homePageBean2 = new HomePageBean();
            homePageBean2.setTestType(8);
            homePageBean2.setPopularDanceTypeBeans(data.getPopularDanceType());
            mData.set(4, homePageBean2);
        } else {
            HomePageBean homePageBean2 = new HomePageBean();
            homePageBean2.setTestType(8);
            homePageBean2.setPopularDanceTypeBeans(null);
            mData.set(4, homePageBean2);
        }

        // setNewData gives the adapter the whole slot list, including the tag section in slot 3.
        mNewAdapter.setNewData(mData);
    }

    /**
     * Replaces slot 3 with the type 10 tag section; a null or empty list is stored as null, so an
     * empty response clears tags shown before.
     */
    public void setTag(List<HotSearchTagBean> list) {
        if (list == null || list.size() <= 0) {
            HomePageBean homePageBean = new HomePageBean();
            homePageBean.setTestType(10);
            homePageBean.setSearchTagBeans(null);
            mData.set(3, homePageBean);
        } else {
            HomePageBean homePageBean = new HomePageBean();
            homePageBean.setTestType(10);
            homePageBean.setSearchTagBeans(list);
            mData.set(3, homePageBean);
        }
        // Only notifies the inner adapter; unlike dealRecommendNew it does not hand the adapter
        // the list.
        mNewAdapter.notifyDataSetChanged();
    }

    /**
     * Shows one page of hot dance rows in the outer list and manages the footer. i is the index
     * given to getFeaturedRecommendHotDance and page the page that was sent. A null or empty page,
     * or page 10, adds the footer and reports 23 to mark the end; a non-empty page reports 21
     * first. For example, a full page 10 reports 21 then 23, while an empty page 4 reports only
     * 23.
     */
    public void HotDanceRecommended(List<HomePageZhuantiHotDanceBean.DanceHotBean> data, int i, int page) {
        // A null list ends paging like an empty one but returns before any rows change.
        if (data == null) {
            mAdapter.removeAllFooterView();
            mAdapter.addFooterView(initFooterView(mRootView.getActivity(), mRecyclerView));
            mRootView.requestSuccess(23);
            return;
        }
        if (data.size() > 0) {
            // Any earlier footer is removed before the rows change; it is added again below only
            // on page 10.
            mAdapter.removeAllFooterView();
            // Index 1 replaces the rows, with CommonUtils.loadListAd starting from position 0; any
            // other index appends, passing loadListAd the position field of the current last row
            // instead of 0.
            if (i == 1) {
                mAdapter.setNewData(CommonUtils.loadListAd(data, 0));
            } else {
                // Nothing is appended while the list is empty. The last row is cast to
                // DanceHotBean; if that cast or the append throws, the error is printed and this
                // page's rows are dropped, though 21 is still reported.
                if (!UIUtils.isEmpty(mAdapter.getData()) && mAdapter.getData().size() > 0) {
                    try {
                        mAdapter.addData(CommonUtils.loadListAd(data, ((HomePageZhuantiHotDanceBean.DanceHotBean) mAdapter.getData().get(mAdapter.getData().size() - 1)).position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            mRootView.requestSuccess(21);
            // 10 is the cap kept by getFeaturedRecommendHotDance, so paging ends here and the
            // footer takes the place of further pages.
            if (page == 10) {
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(initFooterView(mRootView.getActivity(), mRecyclerView));
                mRootView.requestSuccess(23);
            }
        } else {
            mAdapter.removeAllFooterView();
            mAdapter.addFooterView(initFooterView(mRootView.getActivity(), mRecyclerView));
            mRootView.requestSuccess(23);
        }
    }

    @Subscriber
    public void onHotDanceEvent(HomePageHotDanceEvent event) {

    }

    /**
     * On a home page change, resets the two saved choose positions in SpUtil to 0.
     */
    @Subscriber
    public void onEvent(HomePageChangeEvent event) {
        SpUtil.getInstance().putInt("save_dj_choose_position", 0);
        SpUtil.getInstance().putInt("save_dance_choose_position", 0);
    }

    /**
     * 加载顶部轮播图和广告
     */
    public View initHeaderView(Context mContext, RecyclerView recyclerView) {
        // Builds the header and stores its parts in fields: both banners, the date label and the
        // inner adapter. The usable width is the screen width less 30dp and the banner height is
        // 40% of it; on a 1080px wide screen at density 3, 30dp is 90px, so the height is (1080 −
        // 90) × 0.4 = 396px.
        View view = View.inflate(mContext, R.layout.head_home_page_view, null);
        double height = ArmsUtils.getScreenWidth(Objects.requireNonNull(mRootView.getActivity())) - ArmsUtils.dip2px(Objects.requireNonNull(mRootView.getActivity()), 30);
        bannerHeight = (int) (height * 0.4);
        mBanner = view.findViewById(R.id.xbanner);
        // The same LayoutParams object is given to both banners, so they share height and margins
        // (8dp above, 5dp below) and a change to one applies to both.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBanner.getLayoutParams();
        params.height = bannerHeight;
        params.setMargins(0, ArmsUtils.dip2px(mContext, 8), 0, ArmsUtils.dip2px(mContext, 5));
        mBanner.setLayoutParams(params);
        mBanner.requestLayout();
        // Both banners start hidden and become visible only when their init method gets a
        // non-empty list.
        mBanner.setVisibility(View.GONE);

        banner = view.findViewById(R.id.banner_view);
        banner.setLayoutParams(params);
        banner.setVisibility(View.GONE);

        // Each shortcut checks the network at click time and shows a no-network toast instead of
        // navigating. The fragment_type and fragment_album_type values in the bundle select what
        // the container activity shows.
        view.findViewById(R.id.ll_function_1).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 4);
            bundle.putInt("fragment_album_type", 2);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        // This shortcut and the next two need a logged-in user; otherwise they open the fast login
        // screen.
        view.findViewById(R.id.ll_function_2).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            if (CommonUtils.isUserLogin()) {
                JumpActivityManager.JumpToCrystalRechargeActivity(mRootView.getActivity());
            } else {
                JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            }
        });
        view.findViewById(R.id.ll_function_3).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            if (CommonUtils.isUserLogin()) {
                Bundle bundle = new Bundle();
                JumpActivityManager.JumpToVipSTActivity(mRootView.getActivity(), bundle);
            } else {
                JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            }
        });
        view.findViewById(R.id.ll_function_4).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            if (CommonUtils.isUserLogin()) {
                Bundle bundle = new Bundle();
                JumpActivityManager.JumpToVipCentreActivity(mRootView.getActivity(), bundle);
            } else {
                JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            }
        });
        view.findViewById(R.id.ll_function_5).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 8);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        view.findViewById(R.id.ll_function_tjdj).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            JumpActivityManager.JumpToAllDjActivity(mRootView.getActivity());
        });
        view.findViewById(R.id.ll_function_xsp).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 32);
            bundle.putInt("fragment_album_type", 2);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        view.findViewById(R.id.ll_function_zsj).setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 18);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        // showToday writes into this label, so it has no effect until this line has run.
        mTvToday = view.findViewById(R.id.tv_today_exclusive);

        // This local list is the header's inner list, not the outer mRecyclerView field. Nested
        // scrolling is off so it moves with the outer list instead of scrolling on its own.
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_recycler_view);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Created with no data; the sections appear once dealRecommendNew hands it mData.
        mNewAdapter = new HomePageNewAdapter(mRootView.getActivity(), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        mRecyclerView.setAdapter(mNewAdapter);
        return view;
    }

    /**
     * Builds the end-of-list footer: a text with a right-side drawable that, when clicked and
     * online, opens the container with fragment_type 5. Returns null when no list is given.
     */
    public View initFooterView(Context mContext, RecyclerView mRecyclerView) {
        if (mRecyclerView == null) {
            return null;
        }
        View view = View.inflate(mContext, R.layout.foot_home_page_view, null);
        TextView textView = view.findViewById(R.id.tv_content);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_btn_more_gray);
        // 6dp serves both as the gap between text and drawable and as padding on every side.
        int padding = ArmsUtils.dip2px(mContext, 6);
        //这一步必须要做,否则不会显示.
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(padding);
        textView.setText("查看全部舞曲");
        textView.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(v -> {
            if (!(DeviceUtils.hasInternet(ContextUtil.getContext()))) {
                CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 5);
            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
        });
        return view;
    }

    /**
     * 初始化Banner
     */
    public void initBannerDatasTwo(final List<HomePageBannerBean> pageBanner) {
        // Fills the BannerViewPager from the banner request. Returns at once if the header was
        // never built, and hides the banner for a null or empty list, so an empty response removes
        // banners shown before.
        if (banner == null) {
            return;
        }
        if (pageBanner == null || pageBanner.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        } else {
            banner.setVisibility(View.VISIBLE);
        }

        // Thumbnail URLs go to the pager in the same order as the beans, so a click position
        // indexes straight into pageBanner.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < pageBanner.size(); i++) {
            urls.add(pageBanner.get(i).getThumb());
        }
        banner.initBanner(urls, pageBanner,false).addPageMargin(15, 15).addPointSize(3, 15)
                .addStartTimer(5).addPointBottom(5).addRoundCorners(0)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
                // Positions outside the list, and banners whose itemType UIUtils.isEmpty reports
                // as empty, are ignored.
                if (UIUtils.isEmpty(pageBanner) || position >= pageBanner.size()) {
                    return;
                }
                if (UIUtils.isEmpty(pageBanner.get(position).itemType)) {
                    return;
                }
                // Only itemType 0 banners navigate. Click code 1 opens click_url through
                // JumpToPublicH5Activity, 3 passes click_view to JumpToMusic, 7 opens the DJ home
                // page for click_view, 8 opens an album container; any other code does nothing.
                // The same switch appears twice in initBannerDatas, so keep all three in step.
                if (pageBanner.get(position).itemType == 0) {
                    switch (pageBanner.get(position).getClick()) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("url", pageBanner.get(position).getClick_url());
                            bundle.putString("content", "");
                            JumpActivityManager.JumpToPublicH5Activity(mRootView.getActivity(), bundle);
                            break;

                        case 3:
                            JumpActivityManager.JumpToMusic(mRootView.getActivity(), pageBanner.get(position).getClick_view());
                            break;

                        case 7:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("code_key_id", pageBanner.get(position).getClick_view());
                            JumpActivityManager.JumpToDJHomePageActivityActivity(mRootView.getActivity(), bundle1);
                            break;

                        case 8:
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("fragment_type", 4);
                            bundle2.putInt("fragment_album_type", 3);

                            bundle2.putString("code_id", pageBanner.get(position).getClick_view());
                            // For code 8 the title and cover come from clickInfo when present;
                            // without it the banner's own title and an empty cover URL are sent.
                            bundle2.putString("code_title", pageBanner.get(position).getClickInfo() != null ? pageBanner.get(position).getClickInfo().name : pageBanner.get(position).getTitle());
                            bundle2.putString("code_image_url", (pageBanner.get(position).getClickInfo() != null ? pageBanner.get(position).getClickInfo().thumb : ""));
                            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle2);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 初始化Banner
     */
    public void initBannerDatas(final List<HomePageBannerBean> pageBanner) {
        // Fills the OtherModeXBanner, where each page is either an image banner or a native ad
        // slot. Same guards as initBannerDatasTwo: no header means no work, and a null or empty
        // list hides the banner.
        if (mBanner == null) {
            return;
        }
        if (pageBanner == null || pageBanner.size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        } else {
            mBanner.setVisibility(View.VISIBLE);
        }

        // Item click handler on the banner itself; the page views built below carry their own
        // handlers with the same switch.
        mBanner.setOnItemClickListener((banner2, model, view, position) -> {
            HomePageBannerBean bean = ((HomePageBannerBean) model);
            if (bean.itemType == 0) {
                switch (bean.getClick()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("url", bean.getClick_url());
                        bundle.putString("content", "");
                        JumpActivityManager.JumpToPublicH5Activity(mRootView.getActivity(), bundle);
                        break;

                    case 3:
                        JumpActivityManager.JumpToMusic(mRootView.getActivity(), bean.getClick_view());
                        break;

                    case 7:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("code_key_id", bean.getClick_view());
                        JumpActivityManager.JumpToDJHomePageActivityActivity(mRootView.getActivity(), bundle1);
                        break;

                    case 8:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("fragment_type", 4);
                        bundle2.putInt("fragment_album_type", 3);

                        bundle2.putString("code_id", bean.getClick_view());
                        bundle2.putString("code_title", bean.getClickInfo() != null ? bean.getClickInfo().name : bean.getTitle());
                        bundle2.putString("code_image_url", (bean.getClickInfo() != null ? bean.getClickInfo().thumb : ""));
                        JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle2);
                        break;
                }
            }
        });

        mBanner.setOtherAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return pageBanner.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates its own layout; itemType 0 shows the thumbnail image, any
                // other itemType shows the ad container and starts an ad load.
                View viewHolder = mRootView.getActivity().getLayoutInflater().inflate(R.layout.banner_detail_layout, null);
                RoundedImageView roundedImageView = viewHolder.findViewById(R.id.iv_banner_cover);
                RoundFrameLayout mNativeAdContainer = viewHolder.findViewById(R.id.banner_container);
                ImageView iconView = viewHolder.findViewById(R.id.iv_native_icon);
                if (pageBanner.get(position).itemType == 0) {
                    iconView.setVisibility(View.GONE);
                    mNativeAdContainer.setVisibility(View.GONE);
                    roundedImageView.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) roundedImageView.getLayoutParams();
                    // With three or more banners the image fills the page; with one or two it gets
                    // 16dp side margins.
                    if (pageBanner.size() >= 3) {
                        params.setMargins(0, 0, 0, 0);
                    } else {
                        params.setMargins(ArmsUtils.dip2px(mApplication, 16), 0, ArmsUtils.dip2px(mApplication, 16), 0);
                    }
                    roundedImageView.requestLayout();
                    CommonUtils.loadNormalImageView(roundedImageView, pageBanner.get(position).getThumb(), R.drawable.moren3);
                } else {
                    mNativeAdContainer.setVisibility(View.VISIBLE);
                    roundedImageView.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                    // Each ad page calls getBanner, which replaces nativeExpressAD. Once the new
                    // ad loads, it destroys the ad view tracked before only if it was in this page.
                    getBanner(mNativeAdContainer);
                }
                // The page view handles its own clicks in onNoDoubleClick, using the bean at this
                // page's position.
                viewHolder.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        HomePageBannerBean bean = pageBanner.get(position);
                        if (bean.itemType == 0) {
                            switch (bean.getClick()) {
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "");
                                    bundle.putString("url", bean.getClick_url());
                                    bundle.putString("content", "");
                                    JumpActivityManager.JumpToPublicH5Activity(mRootView.getActivity(), bundle);
                                    break;

                                case 3:
                                    JumpActivityManager.JumpToMusic(mRootView.getActivity(), bean.getClick_view());
                                    break;

                                case 7:
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("code_key_id", bean.getClick_view());
                                    JumpActivityManager.JumpToDJHomePageActivityActivity(mRootView.getActivity(), bundle1);
                                    break;

                                case 8:
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putInt("fragment_type", 4);
                                    bundle2.putInt("fragment_album_type", 3);

                                    bundle2.putString("code_id", bean.getClick_view());
                                    bundle2.putString("code_title", bean.getClickInfo() != null ? bean.getClickInfo().name : bean.getTitle());
                                    bundle2.putString("code_image_url", (bean.getClickInfo() != null ? bean.getClickInfo().thumb : ""));

                                    JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle2);
                                    break;
                            }
                        }
                    }
                });
                container.addView(viewHolder);
                return viewHolder;
            }

            // destroyItem and isViewFromObject pair with instantiateItem, which returns the page
            // view itself as the key object.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Auto play is on only when there is more than one banner.
        mBanner.setAutoPlayAble(pageBanner.size() > 1);
        mBanner.setIsClipChildrenMode(true);
        mBanner.setAutoPlayAble(pageBanner.size() > 1);
        mBanner.setBannerData(R.layout.banner_detail_layout, pageBanner);
        // The offscreen limit equals the banner count, so created pages stay alive instead of
        // being destroyed and re-instantiated while swiping, which for ad pages would start
        // another getBanner load.
        mBanner.getViewPager().setOffscreenPageLimit(pageBanner.size());
        mBanner.setBannerCurrentItem(0);
    }

    /**
     * Loads one native express ad into the given banner page container. The position id comes from
     * the initial config, the loader built here replaces nativeExpressAD, and its listener puts
     * the loaded view into mView.
     */
    private void getBanner(RoundFrameLayout mView) {
        InitialConfigBean config = CommonUtils.getInitialConfigBean();
        String posId;
        // The config id is used only when the config, its ad section and a non-empty indexBanner
        // all exist and screenNumber is above 0; otherwise the fixed id string below is sent.
        if (config != null && config.adNetAndroid != null && config.adNetAndroid.screenNumber > 0 && !TextUtils.isEmpty(config.adNetAndroid.indexBanner)) {
            posId = config.adNetAndroid.indexBanner;
        } else {
            posId = "YOUR_AD_POS_ID";
        }
        // Size comes from getMyADSize: full width and the header's banner height.
        nativeExpressAD = new NativeExpressAD(mRootView.getActivity(), getMyADSize(), posId, new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(AdError adError) {
                Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                Log.i(TAG, "onADLoaded: " + adList.size());
                // The previous ad view is destroyed only when it sits in this same container, as
                // other pages may still be showing theirs.
                if (nativeExpressADView != null && nativeExpressADView.getParent() == mView) {
                    nativeExpressADView.destroy();
                    mAdViews.remove(nativeExpressADView);
                }
                // The container may have been hidden by onADClosed, so a new ad makes it visible
                // again; any older child is removed so it holds a single ad.
                if (mView.getVisibility() != View.VISIBLE) {
                    mView.setVisibility(View.VISIBLE);
                }
                if (mView.getChildCount() > 0) {
                    mView.removeAllViews();
                }

                // Only the first ad is used, as loadAD below asks for one. It is tracked in
                // mAdViews so onDestroy can destroy it.
                nativeExpressADView = adList.get(0);
                mAdViews.add(nativeExpressADView);
                // 2: native video ad
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {

                        @Override
                        public void onVideoInit(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                        }

                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                        }

                        //视频素材缓存成功，可在此回调后进行广告展示
                        @Override
                        public void onVideoCached(NativeExpressADView adView) {
                            // Adds the ad only in preload mode and only while an ad view is
                            // tracked; the field is added, not the callback's adView, so it is the
                            // latest ad loaded on any page.
                            if (isPreloadVideo && nativeExpressADView != null) {
                                if (mView.getChildCount() > 0) {
                                    mView.removeAllViews();
                                }
                                mView.addView(nativeExpressADView);
                                nativeExpressADView.render();
                            }
                        }

                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                        }
                    });
                    // In preload mode a video ad is only preloaded here and shown later by
                    // onVideoCached.
                    if (isPreloadVideo) {
                        nativeExpressADView.preloadVideo();
                    }
                } else {
                    isPreloadVideo = false;
                }

                // Without preload, which covers every non-video ad, the view is added and rendered
                // at once.
                if (!isPreloadVideo) {
                    mView.addView(nativeExpressADView);
                    nativeExpressADView.render();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                Log.i(TAG, "onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                Log.i(TAG, "onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                Log.i(TAG, "onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                Log.i(TAG, "onADClicked" + view.ext.get("clickUrl"));
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                Log.i(TAG, "onADClosed");
                // Closing clears and hides the container only when it holds something; a later
                // load shows it again.
                if (mView != null && mView.getChildCount() > 0) {
                    mView.removeAllViews();
                    mView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                Log.i(TAG, "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView view) {
                Log.i(TAG, "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView view) {
                Log.i(TAG, "onADCloseOverlay");
            }
        });
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)	//true 静音;false 非静音
                .setDetailPageMuted(false) // true 静音;false 非静音
                .build();
        // The video settings are applied before loadAD(1), which requests a single ad; minimum and
        // maximum video duration are both set to 0.
        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.setMinVideoDuration(0);
        nativeExpressAD.setMaxVideoDuration(0);
        nativeExpressAD.setVideoPlayPolicy(1);
        nativeExpressAD.loadAD(1);
    }

    /**
     * Full width at bannerHeight pixels; bannerHeight is 0 until initHeaderView has run.
     */
    private ADSize getMyADSize() {
        int height = bannerHeight;

        int width = ADSize.FULL_WIDTH;
        return new ADSize(width, height);
    }

    /**
     * Screen-wide params whose height is one third of the width, rounded: a 1080px wide screen
     * gives 1080 × 360.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        mRootView.getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(
                screenSize.x, Math.round(screenSize.x / 3.0F));
    }

    /**
     * Runs on the owner's ON_RESUME: refreshes the outer list and, if it exists, the
     * OtherModeXBanner. Once onDestroy has cleared mAdapter, nothing is refreshed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            if (mBanner != null) {
                mBanner.notifyDataSetChanged();
            }
        }
    }

    /**
     * super.onDestroy runs first; then every tracked ad view is destroyed, the tracking list
     * emptied and the presenter's references cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loaded ad views are destroyed here because onADLoaded only destroys one when replacing
        // it in the same container.
        for (NativeExpressADView adView : mAdViews) {
            adView.destroy();
        }
        mAdViews.clear();
        this.mData = null;
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
