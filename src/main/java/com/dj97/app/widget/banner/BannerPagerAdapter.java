/*
 * Feeds a ViewPager with an endless-looking banner strip: each page inflates a layout, loads the
 * image for position modulo the list size, and reports clicks by list index. An entry that is not
 * an http address makes the page's root layout host a native express ad instead. getBanner rotates
 * a stored ad slot id through four values, shows the next ad from adListView into that layout, and
 * then starts a new ad load. Ads arrive later through onADLoaded, which replaces adListView, so
 * each call shows ads that earlier loads stored. The rotation index, the current ad view and the
 * ad list are fields shared by every page of the adapter.
 */
package com.dj97.app.widget.banner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dj97.app.R;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.utils.UIUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    // 广告位 id，按顺序轮换使用
    private static final String GDT_AD_ID1 = "YOUR_GDT_POS_ID_1";
    private static final String GDT_AD_ID2 = "YOUR_GDT_POS_ID_2";
    private static final String GDT_AD_ID3 = "YOUR_GDT_POS_ID_3";
    private static final String GDT_AD_ID4 = "YOUR_GDT_POS_ID_4";

    /**
     * Kept by setDefaultImg, but image loading here uses its own fixed placeholder drawable.
     */
    private  int defaultImg = R.drawable.moren3;
    /**
     * -1 chooses the plain image loader; any other value switches to Glide with a rounded-corner
     * transform sized by radius.
     */
    private int mRoundCorners = -1;
    private List<String> mList;
    private Context mContext;
    private int radius = 0;//圆角，0是直角
    private OnClickImagesListener mImagesListener;
    /**
     * Index of the ad last taken from adListView; it moves forward on each getBanner call and
     * wraps to 0.
     */
    private int ad_index_number = 0;
    /**
     * Filled by onADLoaded or setAdListView and read by getBanner; the display picks from whatever
     * list is present when a page is built.
     */
    private List<NativeExpressADView> adListView = new ArrayList<>();

    /**
     * 自定义构造器：接收要轮播的图片列表和上下文的引用
     * @param list 图片地址列表
     * @param context 上下文
     * @param radius 圆角大小，单位dp
     */
    public BannerPagerAdapter(List<String> list,Context context,int radius){
        mList = list;
        mContext = context;
        this.radius = radius;
    }

    /**
     * 设置默认图片
     * @param defaultImg
     */
    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setmRoundCorners(int mRoundCorners) {
        this.mRoundCorners = mRoundCorners;
    }

    public void setOnClickImagesListener(OnClickImagesListener mImagesListener) {
        this.mImagesListener = mImagesListener;
    }

    /**
     * 返回要滑动的VIEW的个数，为了达到无限大，返回500000。你也可以设置其他数值。
     * 对所有的图片位置进行 %(取余数运算),就能够保证使用有限个的视图，来填充无限个的界面。
     * @return number of pages to be shown
     */

    @Override
    public int getCount() {
        // A fixed, very large count lets the pager scroll far in both directions while only
        // mList.size() images exist.
        return 500000;
    }

    /**
     * 判断当前这个view是否要与instantiate创建出来的显示对象关联
     * @param view element of the visible pager
     * @param object object return by instantiateItem
     * @return true if both view and object are related
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view itself as the page key, so identity
        // comparison is enough.
        return view==object;
    }


    /**
     * 在指定position创建显示对象
     * @param container viewgroup
     * @param position position of the new item
     * @return return a instance or view
     */
    @Override
    public Object instantiateItem( ViewGroup container,final int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_img_layout,container,false);
        RelativeLayout mView = view.findViewById(R.id.banner_root);

        ImageView imageView = view.findViewById(R.id.img);

        // With three images, position 7 maps to index 1; an empty mList would throw
        // ArithmeticException here, so the list must hold at least one entry.
        int index = position%mList.size();

        LoadImage(mList.get(index),imageView,mView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the list index rather than the pager position, and needs a listener set
                // before the first click, since the field is used without a null check.
                mImagesListener.onImagesClick(index);
            }
        });

        container.addView(view);

        return view;
    }



    public void LoadImage(String img, ImageView imageView,RelativeLayout mView){
        // An empty value, the literal text "null", fewer than four characters, or no "http" prefix
        // all count as having no image and bring in an ad; the image load below still runs
        // afterwards.
        if(UIUtils.isEmpty(img) || img.equals("null") || img.length()<4 || !img.substring(0,4).equals("http")) {
            mView.removeAllViews();
            getBanner(mView);
        }
        if(mRoundCorners == -1){
            CommonUtils.loadNormalImageView(imageView, img, R.drawable.img_dj_banner_nomal);
        }else{
            // The corner radius is given in dp and converted to pixels for the transform; false
            // for all four corners is passed to setExceptCorner.
            ImgCornerTransform transformation = new ImgCornerTransform(mContext, dip2px(mContext, radius ));
            transformation.setExceptCorner(false, false, false, false);

            Glide.with(mContext)
                    .asBitmap()
                    .load(img)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.img_dj_banner_nomal)//设置占位图
                    .error(R.drawable.img_dj_banner_nomal)//设置错误图
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .transform(transformation)
                    .into(imageView);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 8 dp at density 2.75 gives
        // 22.5, stored as 22.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 滑动界面改变的时候调用
     * @param container viewgroup
     * @param position position of the change
     * @param object same object returned by instantiateItem
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the page view leaves the container; ad views stay referenced by adListView and
        // nativeExpressADView.
        container.removeView((View) object);
    }

    /**
     * 点击轮播图片的回调接口
     */
    public interface  OnClickImagesListener {
        public void onImagesClick(int position);
    }


    public List<NativeExpressADView> getAdListView() {
        return adListView;
    }

    public void setAdListView(List<NativeExpressADView> adListView) {
        this.adListView = adListView;
    }

    /**
     * Recreated on every getBanner call; its listener keeps a reference to the layout it was built
     * for.
     */
    private NativeExpressAD nativeExpressAD;
    /**
     * The ad view currently shown; it is compared against the list before the next one replaces
     * it.
     */
    private NativeExpressADView nativeExpressADView;

    /**
     * When false, the ad is attached and rendered at once; when true, a video ad is rendered only
     * from onVideoCached.
     */
    private boolean isPreloadVideo;
    private int bannerHeight ;
    private ADSize getMyADSize() {

        int broadImageWidth = ADSize.FULL_WIDTH;
        // Full width by a fixed height of 180 in the SDK's size units.
        int broadImageHeight = 180;
        return new ADSize(broadImageWidth, broadImageHeight);

    }


    private void getBanner(RelativeLayout mView) {
        // Without a context nothing is rotated, loaded or shown.
        if(UIUtils.isEmpty(mContext)){
            return;//空的，不显示了
        }
        // The slot id advances one step per call and the new value is stored back, so a stored
        // first id is replaced by the second and then used; an unknown stored value matches no
        // case and is used unchanged.
        String gdt_ad = SpUtil.getInstance().getString("gdt_ad_id", GDT_AD_ID1);
        if (UIUtils.isEmpty(gdt_ad)) {
            SpUtil.getInstance().putString("gdt_ad_id", GDT_AD_ID1);
            gdt_ad = GDT_AD_ID1;
        }else{
            switch (gdt_ad) {
                case GDT_AD_ID1:
                    SpUtil.getInstance().putString("gdt_ad_id", GDT_AD_ID2);
                    gdt_ad = GDT_AD_ID2;
                    break;
                case GDT_AD_ID2:
                    SpUtil.getInstance().putString("gdt_ad_id", GDT_AD_ID3);
                    gdt_ad = GDT_AD_ID3;
                    break;
                case GDT_AD_ID3:
                    SpUtil.getInstance().putString("gdt_ad_id", GDT_AD_ID4);
                    gdt_ad = GDT_AD_ID4;
                    break;
                case GDT_AD_ID4:
                    SpUtil.getInstance().putString("gdt_ad_id", GDT_AD_ID1);
                    gdt_ad = GDT_AD_ID1;
                    break;
            }
        }
        nativeExpressAD = new NativeExpressAD(mContext, getMyADSize(),gdt_ad, new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(final AdError error) {
                Log.i(
                        "NativeExpressAD",
                        String.format("onNoAD, error code: %d, error msg: %s", error.getErrorCode(),
                                error.getErrorMsg()));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                Log.i("NativeExpressAD", "onADLoaded: " + adList.size());
                // An empty or missing result keeps the previous list, so old ads stay available
                // for rotation.
                if(!UIUtils.isEmpty(adList)) {
                    if (adList.size() > 0) {
                        adListView = adList;
                    }
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onADClicked" +(String)adView.ext.get("clickUrl"));
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onADClosed");
                // Clears and hides the layout this request was made for, and only when it actually
                // holds a view.
                if(mView != null){
                    if(mView.getChildCount()  > 0){
                        mView.removeAllViews();
                        mView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
                Log.i("NativeExpressAD", "onADCloseOverlay");
            }
        });

        // Uses the list as it stands now; this call's own load, started at the end, can fill it
        // only for later calls.
        if(!UIUtils.isEmpty(adListView)) {
            if (adListView.size() > 0) {
                Log.i("NativeExpressAD", "adListView=" + adListView.size());
                if (nativeExpressADView != null && !adListView.contains(nativeExpressADView)) {
                    // The previously shown ad view is destroyed before the next one is picked,
                    // unless the shared list still holds it for reuse.
                    nativeExpressADView.destroy();
                }
                // The layout may have been hidden by onADClosed, so it is made visible again
                // before reuse.
                if (mView.getVisibility() != View.VISIBLE) {
                    mView.setVisibility(View.VISIBLE);
                }
                if(mView.getChildCount()  > 0){
                    mView.removeAllViews();
                }
                // 轮流展示已加载的广告
                if((ad_index_number + 1) >= adListView.size())
                {
                    ad_index_number = 0;
                }else{
                    ad_index_number = ad_index_number + 1;
                }

                nativeExpressADView = adListView.get(ad_index_number);
                // The existing comment marks pattern type 2 as video; those ads get a media
                // listener and may wait for caching before rendering.
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) { // 视频
                    nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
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
                        public void onVideoCached(NativeExpressADView adView) {
                            // Uses the nativeExpressADView field as it is when caching finishes,
                            // not necessarily the adView passed in.
                            if (isPreloadVideo) {
                                if(nativeExpressADView != null){
                                    if(mView.getChildCount()  > 0){
                                        mView.removeAllViews();
                                    }
                                    mView.addView(nativeExpressADView);
                                    nativeExpressADView.render();
                                }
                            }
                        }

                        @Override
                        public void onVideoError(NativeExpressADView adView, AdError adError) {

                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView adView) {

                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView adView) {

                        }
                    }); // 视频准备就绪监听
                    if (isPreloadVideo) {
                        nativeExpressADView.preloadVideo();
                    }
                }else{
                    // Non-video ads always take the immediate render path below.
                    isPreloadVideo = false;
                }

                if (!isPreloadVideo) {
                    try{
                        if(mView.getChildCount()  > 0){
                            mView.removeAllViews();
                        }
                        // A View can have only one parent, so an ad reused from the shared list is
                        // removed from its previous page first, or addView would throw
                        // IllegalStateException.
                        if (nativeExpressADView.getParent() != null) {
                            ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
                        }
                        mView.addView(nativeExpressADView);
                        nativeExpressADView.render();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        // These options are set on the new request before loadAD; they affect the ads it loads,
        // not the one already shown above.
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true); // 自动播放时为静音
        builder.setDetailPageMuted(false); // 用户点击打开详情页后为有声音状态
        VideoOption option = builder.build();
        nativeExpressAD.setVideoOption(option); // 调用这个接口并传入VideoOption对象
        nativeExpressAD.setMinVideoDuration(0);//最小时长，单位s
        nativeExpressAD.setMaxVideoDuration(0);//最大时长，单位s
        nativeExpressAD.setVideoPlayPolicy(1);
        nativeExpressAD.loadAD(3);
    }


}
