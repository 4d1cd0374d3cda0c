/*
 * Renders a native ad row (view type 2) from item_ad_gdt_unified_view for DanceHotBean items,
 * using the NativeUnifiedADData each item carries. convert first attaches an event listener that
 * only logs, then picks video or image display. A video ad plays in the MediaView with the poster
 * hidden, and any other pattern loads a picture into the poster with the MediaView hidden. Last,
 * the ad is bound to the native container through the activity given to the constructor, with the
 * poster as the registered clickable view.
 */
package com.dj97.app.mvp.ui.adapter.rvprovider;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.utils.CommonUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class AdGDTProvider extends BaseItemProvider<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {
    private Activity mActivity;
    private dislikeListener mListener;

    public void setListener(AdGDTProvider.dislikeListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback shape taking an item position, a parent position and an id. setListener stores the
     * implementation.
     */
    public interface dislikeListener {
        void dislikeChoose(int itemPos, int parentPos, String id);
    }

    public AdGDTProvider(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageZhuantiHotDanceBean.DanceHotBean item, int position) {
        // The item must already carry a loaded ad object, because it is dereferenced without a
        // null check.
        NativeUnifiedADData ad = item.mNativeUnifiedADData;
        // This listener is attached on every bind. Its callbacks only log the ad title on exposure
        // and click, and the error code and message on error.
        ad.setNativeAdEventListener(new NativeADEventListener() {
                    @Override
                    public void onADExposed() {
                        LogUtils.e("-----自渲染2.0列表-------onADExposed: " + ad.getTitle());

                    }

                    @Override
                    public void onADClicked() {
                        LogUtils.e("-----自渲染2.0列表-------onADClicked: " + ad.getTitle());

                    }

                    @Override
                    public void onADError(AdError adError) {
                        LogUtils.e("-----自渲染2.0列表-------onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());

                    }

                    @Override
                    public void onADStatusChanged() {
                    }
                });
            final MediaView mediaView = helper.getView(R.id.gdt_media_view);
            ImageView imgPoster = helper.getView(R.id.img_poster);
                // Only the poster image goes into the clickable list handed to bindAdToView below.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(imgPoster);
                // 视频广告
                if (ad.getAdPatternType() == 2) {
                    // For this pattern the MediaView takes the poster's place. Both visibilities
                    // are set because the holder may have shown an image ad before.
                    mediaView.setVisibility(View.VISIBLE);
                    imgPoster.setVisibility(View.GONE);
                    // A fresh VideoOption is built on each bind and used only for this
                    // bindMediaView call.
                    VideoOption.Builder builder = new VideoOption.Builder();
                    builder.setAutoPlayPolicy(1); //- WIFI : 仅在Wi-Fi网络环境下会自动播放，其他网络环境不会自动播放;
                    //- ALWAYS : 在任意网络下都会自动播放;
                    //- NEVER : 任意网络下都不会自动播放。
                    builder.setAutoPlayMuted(true);// 设置在自动播放（无论是否wifi）时是否静音
                    builder.setDetailPageMuted(false);// 设置在广告详情页面播放时是否静音
                    builder.setNeedCoverImage(true);// 设置是否需要展示视频封面
                    builder.setNeedProgressBar(true);// 设置是否需要ProgressBar
                    builder.setEnableDetailPage(true);// 设置是否有广告详情页
                    builder.setEnableUserControl(false);// 是否启用播放控制

                    // The media listener callbacks only log each playback stage, and none of them
                    // change the row's views.
                    ad.bindMediaView(mediaView, builder.build(), new NativeADMediaListener() {
                        @Override
                        public void onVideoInit() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoInit: ");
                        }

                        @Override
                        public void onVideoLoading() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoLoading: ");
                        }

                        @Override
                        public void onVideoReady() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoReady");
                        }

                        @Override
                        public void onVideoLoaded(int i) {
                            LogUtils.e("-----自渲染2.0列表-------onVideoLoaded: ");
                        }

                        @Override
                        public void onVideoStart() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoStart");
                        }

                        @Override
                        public void onVideoPause() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoPause: ");
                        }

                        @Override
                        public void onVideoResume() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoResume: ");
                        }

                        @Override
                        public void onVideoCompleted() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoCompleted: ");
                        }

                        @Override
                        public void onVideoError(AdError error) {
                            LogUtils.e("-----自渲染2.0列表-------onVideoError: ");
                        }

                        @Override
                        public void onVideoStop() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoStop");
                        }

                        @Override
                        public void onVideoClicked() {
                            LogUtils.e("-----自渲染2.0列表-------onVideoClicked");
                        }
                    });
                } else {
                    // Non-video ads hide the MediaView and load the icon URL into the poster,
                    // falling back to the image URL only when the icon URL is null or empty.
                    mediaView.setVisibility(View.GONE);
                    imgPoster.setVisibility(View.VISIBLE);
                    CommonUtils.loadNormalImageView(imgPoster, TextUtils.isEmpty(ad.getIconUrl()) ? ad.getImgUrl() : ad.getIconUrl());
                }
                NativeAdContainer mNativeAdContainer = helper.getView(R.id.native_ad_container);
                // Binding happens after the media setup in both branches, with no layout params
                // and the poster-only clickable list built above.
                ad.bindAdToView(mActivity, mNativeAdContainer, null, clickableViews);
    }




    @Override
    public int layout() {
        return R.layout.item_ad_gdt_unified_view;
    }

    @Override
    public int viewType() {
        // Type 2 is distinct from the 1 and 0 returned by AdProvider and MusicCommonProvider,
        // which handle the same item class.
        return 2;
    }

}
