/*
 * Drives a two-column shop goods list whose header holds a banner carousel, cart and order
 * counters, and a slot for a native express ad. The view must call initRecyclerView first, because
 * it builds the header and sets the banner, banner height and counter fields. Only after that do
 * the fields used by getHeadBannerData, getGoodsData and the ad loader exist. Network results come
 * back on the main thread and fill the adapter or the header views, and a posted
 * ShopCartNotifyEvent updates the counters. onDestroy clears the injected references once the view
 * goes away.
 */
package com.dj97.app.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.mvp.contract.CrystalMallContract;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.entity.ShopGoodsDataBean;
import com.dj97.app.mvp.model.event.ShopCartNotifyEvent;
import com.dj97.app.mvp.ui.activity.OrderManagerActivity;
import com.dj97.app.mvp.ui.adapter.CrystalMallAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.banner.BannerViewPager;
import com.dj97.app.widget.decoration.GridItemBgDecoration;
import com.flyco.roundview.RoundFrameLayout;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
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
 * Dagger gives one instance per activity scope; the injected model supplies the goods and banner
 * streams, and the injected view receives the loading, message, refresh and failure callbacks.
 */
@ActivityScope
public class CrystalMallPresenter extends BasePresenter<CrystalMallContract.Model, CrystalMallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    CrystalMallAdapter mAdapter;
    /**
     * Created in initRecyclerView with two spans; it stays null before that call and is set back
     * to null in onDestroy.
     */
    GridLayoutManager mGridLayoutManager;
    /**
     * Found in initHeaderView; while it is still null, initBannerDatas returns without showing
     * anything.
     */
    private BannerViewPager banner;
    //轮播图高度
    private int bannerHeight;
    /**
     * Set to "0" when the header is built, then updated by goods responses for logged-in users and
     * by notifyData; the item click handler parses its text back into a number.
     */
    private TextView mTvCartNum;
    private TextView mTvOrderNum;
    /**
     * 原生模板广告GDT
     */
    private NativeExpressAD nativeExpressAD;
    /**
     * Holds the ad currently placed in the container so it can be destroyed when a newer ad
     * arrives.
     */
    private NativeExpressADView nativeExpressADView;
    /**
     * When true, a video ad is attached only once onVideoCached fires; any non-video ad sets it
     * back to false.
     */
    private boolean isPreloadVideo;

    @Inject
    public CrystalMallPresenter(CrystalMallContract.Model model, CrystalMallContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 拉取商品数据
     *
     * @param sort    排序类型
     * @param offset  偏移
     * @param ischeck 是否首页
     */
    public void getGoodsData(String sort, String offset, Boolean ischeck) {

        // With no network the request is skipped entirely, so the view gets only the message: no
        // loading indicator, refresh finish or failure callback.
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The source runs on io and is retried once after a 5 second delay. doOnSubscribe runs on
        // the main thread because the later subscribeOn governs it. doFinally hides loading after
        // success, error or dispose, and the stream is disposed when the fragment view is
        // destroyed.
        mModel.getGoodsData(sort, offset)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })//隐藏进度条
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopGoodsDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ShopGoodsDataBean> json) {
                        // Called on every response before the status check, so the refresh
                        // indicator stops even when the server reports a failure.
                        mRootView.finishReflsh();
                        Log.d("ShopGoodsDataBean", "ShopGoodsDataBean" + JsonUtil.toJson(json));
                        // Status 1 means success; a success with null data or an empty goods list
                        // leaves both the adapter and the counters unchanged.
                        if (json.getStatus() == 1) {
                            if (!UIUtils.isEmpty(json.getData()) && !UIUtils.isEmpty(json.getData().getGoods())) {
                                if (CommonUtils.isUserLogin()) {
                                    //更新购物车数量
                                    if (!UIUtils.isEmpty(mTvCartNum)) {
                                        mTvCartNum.setText("" + json.getData().getCart_cnt());
                                    }
                                    if (!UIUtils.isEmpty(mTvOrderNum)) {
                                        mTvOrderNum.setText("" + json.getData().getOrder_cnt());
                                    }
                                }
                                if (!UIUtils.isEmpty(mAdapter)) {
                                    // ischeck true replaces the list with the first page; false
                                    // appends the page and calls loadMoreComplete so the adapter
                                    // can ask for the next one.
                                    if (ischeck) {
                                        mAdapter.getData().clear();
                                        mAdapter.setNewData(json.getData().getGoods());
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        mAdapter.addData(json.getData().getGoods());
                                        mAdapter.loadMoreComplete();
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // A non-success on the first page shows the server message and reports
                            // failure; on a later page it is treated as the end of the list.
                            if (ischeck) {
                                mRootView.showMessage(json.getMsg());
                                mRootView.requestFailure();
                            } else {
                                mRootView.noMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to the injected error handler; failure is then
                        // reported whether it was the first page or a later one.
                        super.onError(t);
                        mRootView.requestFailure();
                    }
                });
    }

    /**
     * 初始化轮播图数据
     *
     * @param type 轮播图类型
     */
    public void getHeadBannerData(String type) {
        if (!DeviceUtils.hasInternet(mApplication)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.text_no_network));
            return;
        }
        // The banner type is sent as the only entry of the request map.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        mModel.getBanner(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })//隐藏进度条
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomePageBannerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomePageBannerBean>> data) {
                        if (data.getStatus() == 1) {
                            List<HomePageBannerBean> pageBanner = data.getData();
                            // The server list is passed through CommonUtils.loadBannerAd, and that
                            // result, not the raw list, is what gets displayed.
                            pageBanner = CommonUtils.loadBannerAd(pageBanner);
                            /**
                             * 轮播图初始化数据
                             * */
                            initBannerDatas(pageBanner);
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Full width, with a height of bannerHeight, which stays 0 until initHeaderView has computed
     * it.
     */
    private ADSize getMyADSize() {
        //原生模板广告位的宽度
        int viewWidth = ADSize.FULL_WIDTH;

        //原生模板广告位的高度
        int viewHeight = bannerHeight;
        return new ADSize(viewWidth, viewHeight);
    }

    private void getBanner(final RoundFrameLayout adContainer) {
        // This default position id is replaced only when the initial config has adNetAndroid with
        // screenNumber above zero and a non-empty indexBanner.
        String adPositionId = "6041757747649737";
        InitialConfigBean bean = CommonUtils.getInitialConfigBean();
        if (bean != null && bean.adNetAndroid != null && bean.adNetAndroid.screenNumber > 0 && !TextUtils.isEmpty(bean.adNetAndroid.indexBanner)) {
            adPositionId = bean.adNetAndroid.indexBanner;
        }

        // The ad uses the view's activity and the size from getMyADSize; all placement work
        // happens in this listener's callbacks.
        nativeExpressAD = new NativeExpressAD(mRootView.getActivity(), getMyADSize(), adPositionId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                Log.i(TAG, "onADLoaded: " + adList.size());
                if (nativeExpressADView != null) {
                    //释放前一个展位广告的资源
                    nativeExpressADView.destroy();
                }
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }

                // loadAD(1) asks for one ad, and only the first entry of the delivered list is
                // shown.
                nativeExpressADView = adList.get(0);
                int adPatternType = nativeExpressADView.getBoundData().getAdPatternType();
                //2为视频广告
                if (adPatternType == 2) {
                    nativeExpressADView.setMediaListener(mediaListener);
                    if (isPreloadVideo) {
                        nativeExpressADView.preloadVideo();
                    }
                } else {
                    isPreloadVideo = false;
                }

                // Non-video ads, and video ads that are not being preloaded, are attached and
                // rendered at once; a preloading video waits for onVideoCached.
                if (!isPreloadVideo) {
                    //添加到容器中
                    adContainer.addView(nativeExpressADView);
                    nativeExpressADView.render();
                }

            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                Log.i(TAG, "onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                Log.i(TAG, "onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                Log.i(TAG, "onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                Log.i(TAG, "onADClicked" + adView.ext.get("clickUrl"));
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                Log.i(TAG, "onADClosed");
                //广告关闭后移除并隐藏广告容器
                if (adContainer != null && adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                Log.i(TAG, "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                Log.i(TAG, "onADOpenOverlay");

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
                Log.i(TAG, "onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError error) {
                Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
            }

            // Attached only to video ads; of its callbacks, only onVideoCached does anything.
            private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
                @Override
                public void onVideoInit(NativeExpressADView adView) {
                }

                @Override
                public void onVideoLoading(NativeExpressADView adView) {
                }

                @Override
                public void onVideoReady(NativeExpressADView adView, long l) {
                }

                @Override
                public void onVideoStart(NativeExpressADView adView) {
                }

                @Override
                public void onVideoPause(NativeExpressADView adView) {
                }

                @Override
                public void onVideoComplete(NativeExpressADView adView) {
                }

                @Override
                public void onVideoError(NativeExpressADView adView, AdError error) {
                }

                @Override
                public void onVideoPageOpen(NativeExpressADView adView) {
                }

                @Override
                public void onVideoPageClose(NativeExpressADView adView) {
                }

                @Override
                public void onVideoCached(NativeExpressADView adView) {
                    //视频预加载完成后再添加到容器中展示
                    if (isPreloadVideo && nativeExpressADView != null) {
                        if (adContainer.getChildCount() > 0) {
                            adContainer.removeAllViews();
                        }
                        adContainer.addView(nativeExpressADView);
                        nativeExpressADView.render();
                    }
                }
            };
        });
        // The options are set on the loader before loadAD, so they apply to the ad being
        // requested.
        VideoOption.Builder builder = new VideoOption.Builder();
        //自动播放策略，初始化无声播放。
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        VideoOption option = builder.build();
        nativeExpressAD.setVideoOption(option);
        nativeExpressAD.setMinVideoDuration(0);
        nativeExpressAD.setMaxVideoDuration(0);
        nativeExpressAD.setVideoPlayPolicy(1);
        nativeExpressAD.loadAD(1);
    }

    /**
     * 装饰recycleview和设置adapter
     *
     * @param mRecyclerView 商品列表
     */
    public void initRecyclerView(RecyclerView mRecyclerView) {
        // Two spans per row; the manager is also stored in mGridLayoutManager.
        mRecyclerView.setLayoutManager(mGridLayoutManager = new GridLayoutManager(mRootView.getActivity(), 2));//构建一个GridLayoutManager
        mRecyclerView.addItemDecoration(new GridItemBgDecoration(ArmsUtils.dip2px(ContextUtil.getContext(), 15), 1, true, 1));//边隔
        // Building the header here sets banner, bannerHeight and both counter fields, which the
        // banner and goods callbacks depend on.
        mAdapter.addHeaderView(initHeaderView(mRootView.getActivity(), mRecyclerView));
        mRecyclerView.setAdapter(mAdapter); //设置适配器
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // The adapter holds GoodsBean items, so the cast matches what setNewData and addData
            // put in.
            ShopGoodsDataBean.GoodsBean data = (ShopGoodsDataBean.GoodsBean) adapter.getData().get(position);
            /**
             * 1.跳转商品详情
             *
             */
            Bundle bundle = new Bundle();
            bundle.putString("code_key_id", data.getGoods_id());
            bundle.putString("url", data.getGoods_url());
            // The counter text becomes the cart count passed to the detail screen, for example
            // "12" gives 12 and "99+" gives 99.
            String cartNum = mTvCartNum.getText().toString();
            //数量达到99时显示为"99+"
            bundle.putInt("code_key_content", cartNum.endsWith("+") ? 99 : Integer.parseInt(cartNum));
            JumpActivityManager.JumpToCrystalGoodsDetailsActivity(mRootView.getActivity(), bundle);
        });
    }

    /**
     * 返回头部view
     */
    public View initHeaderView(Context mContext, RecyclerView mRecyclerView) {
        View mHeadView = View.inflate(mContext, R.layout.head_crystal_view, null);
        // Banner height is 40% of the screen width minus 30dp. For example, a 1080px screen at
        // density 3 gives (1080 - 90) * 0.4 = 396px; the layout height on the next lines uses the
        // same formula with mContext.
        bannerHeight = (int) ((ArmsUtils.getScreenWidth(Objects.requireNonNull(mRootView.getActivity())) - ArmsUtils.dip2px(Objects.requireNonNull(mRootView.getActivity()), 30)) * 0.4);
        banner = mHeadView.findViewById(R.id.banner_view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        lp.height = (int) ((ArmsUtils.getScreenWidth(Objects.requireNonNull(mContext)) - ArmsUtils.dip2px(Objects.requireNonNull(mContext), 30)) * 0.4);
        lp.setMargins(0, ArmsUtils.dip2px(mContext, 8), 0, ArmsUtils.dip2px(mContext, 5));
        banner.setLayoutParams(lp);
        // Hidden until initBannerDatas receives a non-empty list.
        banner.setVisibility(View.GONE);
        // The cart opens the container screen with fragment type 30 for logged-in users and the
        // fast login screen otherwise; the order entry below follows the same rule.
        mHeadView.findViewById(R.id.ll_shop_car).setOnClickListener(v -> {
            if (CommonUtils.isUserLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 30);
                JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle);
            } else {
                JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            }
        });
        mHeadView.findViewById(R.id.ll_shop_order).setOnClickListener(v -> {
            if (CommonUtils.isUserLogin()) {
                Intent intent = new Intent(mContext, OrderManagerActivity.class);
                ArmsUtils.startActivity(intent);
            } else {
                JumpActivityManager.JumpFastLoginActivity(mRootView.getActivity());
            }
        });
        mTvCartNum = mHeadView.findViewById(R.id.tv_good_number);
        mTvOrderNum = mHeadView.findViewById(R.id.tv_order_number);
        // Starting at "0" means the item click handler has a number to parse before any response
        // arrives.
        mTvCartNum.setText("0");
        mTvOrderNum.setText("0");
        return mHeadView;
    }

    /**
     * 轮播图数据
     *
     * @param pageBanner 轮播图列表
     */
    public void initBannerDatas(List<HomePageBannerBean> pageBanner) {
        // The banner is null until initHeaderView has run, so data arriving earlier is dropped.
        if (banner == null) {
            return;
        }
        // A null or empty list hides the banner instead of showing an empty carousel.
        if (pageBanner == null || pageBanner.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        } else {
            banner.setVisibility(View.VISIBLE);
        }
        //用于显示的url
        final List<String> realList = new ArrayList<>();
        //赋值
        for (int i = 0; i < pageBanner.size(); i++) {
            // Thumbnails keep the list order, so a click position indexes straight into
            // pageBanner.
            realList.add(pageBanner.get(i).getThumb());
        }
        //配置展示的资源集合
        banner.initBanner(realList, pageBanner, false).addPageMargin(15, 15)
                .addPointSize(3, 15).addStartTimer(8).addPointBottom(5)
                .addRoundCorners(0)
                .finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
                // Out-of-range positions are ignored; only banners with itemType 0 react, and the
                // action depends on the click code.
                if (UIUtils.isEmpty(pageBanner) || position >= pageBanner.size())
                    return;
                if (UIUtils.isEmpty(pageBanner.get(position).itemType))
                    return;
                if (pageBanner.get(position).itemType == 0) {
                    // Codes 0, 2, 4, 5 and 6, and any code not listed, do nothing; 1 opens the url
                    // in the H5 screen, 3 opens a track, and 7 opens a DJ home page.
                    switch (pageBanner.get(position).getClick()) {
                        case 0://无链接
                            break;
                        case 1://外部跳转
                            Bundle b = new Bundle();
                            b.putString("title", "");
                            b.putString("url", pageBanner.get(position).getClick_url());
                            b.putString("content", "");
                            JumpActivityManager.JumpToPublicH5Activity(mRootView.getActivity(), b);
                            break;
                        case 2://预留给控制台
                            break;
                        case 3://单曲跳转
                            JumpActivityManager.JumpToMusic(mRootView.getActivity(), pageBanner.get(position).getClick_view());
                            break;
                        case 4: //歌单跳转
                            break;
                        case 5: //歌手跳转
                            break;
                        case 6: //视频跳转
                            break;
                        case 7: //dj首页跳转
                            Bundle bundle = new Bundle();
                            //电台id
                            bundle.putString("code_key_id", pageBanner.get(position).getClick_view());
                            JumpActivityManager.JumpToDJHomePageActivityActivity(mRootView.getActivity(), bundle);
                            break;
                        case 8:
                            // Code 8 opens the container screen with fragment type 4 and album
                            // type 3. The title comes from clickInfo's name, or the banner title
                            // if clickInfo is null, and the image comes from clickInfo's thumb, or
                            // an empty string.
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("fragment_type", 4);
                            bundle1.putInt("fragment_album_type", 3);
                            bundle1.putString("code_id", pageBanner.get(position).getClick_view());
                            //歌单名称
                            bundle1.putString("code_title", pageBanner.get(position).getClickInfo() != null ? pageBanner.get(position).getClickInfo().name : pageBanner.get(position).getTitle());
                            //歌单图片
                            bundle1.putString("code_image_url", pageBanner.get(position).getClickInfo() != null ? pageBanner.get(position).getClickInfo().thumb : "");
                            JumpActivityManager.JumpToContainerActivity(mRootView.getActivity(), bundle1);
                            break;
                    }
                }
            }
        });
    }


    /**
     * Handles a ShopCartNotifyEvent from the event bus. Counts of 99 or more show as "99+", so 98
     * gives "98" and 99 gives "99+", which is the form the item click handler maps back to 99.
     */
    @Subscriber
    public void notifyData(ShopCartNotifyEvent event) {
        if (event != null) {
            if (mTvCartNum != null) {
                mTvCartNum.setText(event.getShopCartNum() < 99 ? String.valueOf(event.getShopCartNum()) : "99+");
            }
            if (mTvOrderNum != null) {
                mTvOrderNum.setText(event.getShopOrderNum() < 99 ? String.valueOf(event.getShopOrderNum()) : "99+");
            }
        }
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the injected error handler, layout manager, adapter, app
        // manager, image loader and application are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mGridLayoutManager = null;
        this.mAdapter = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
