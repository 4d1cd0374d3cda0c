/*
 * Loads native feed ads through the ad SDK and splices them into a list of hot-dance items, then
 * hands the list to a registered listener. A caller gets the shared instance, which already builds
 * the ad manager, sets a listener, then calls loadListAd. loadListAd stores the list and position
 * and asks the SDK for ads. The SDK answers through onADLoaded or onNoAD, and each of these
 * switches to the Android main thread before calling the listener. The stored list, position and
 * chosen slots belong to the one singleton, so a new load replaces them for any reply still
 * pending.
 */
package com.dj97.app.utils;

import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/**
 *
 * 功能描述：目前只添加信息流类型广告
 */
public class GDTInformationFlowUtils  implements NativeADUnifiedListener {

    /**
     * Volatile so the unlocked null check in getInstance sees the assignment made inside the lock.
     */
    private static volatile GDTInformationFlowUtils sInstance;
    private NativeUnifiedAD mAdManager;
    private CommonUtils.loadListAdSuccessListener mListener;
    private List<HomePageZhuantiHotDanceBean.DanceHotBean> mDanceHotBeans;
    private int mPosition;
    //存放以选取的位置
    private List<Integer> choosePosition = new ArrayList<>();

    public static GDTInformationFlowUtils getInstance() {
        if (sInstance == null) {
            synchronized (GDTInformationFlowUtils.class) {
                if (sInstance == null) {
                    sInstance = new GDTInformationFlowUtils();
                    // Builds the ad manager with this object as the SDK listener, so replies
                    // arrive at onADLoaded and onNoAD.
                    sInstance.initGDTConfig();
                }
            }
        }
        return sInstance;
    }



    public GDTInformationFlowUtils setListener(CommonUtils.loadListAdSuccessListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public void initGDTConfig(){
        mAdManager = new NativeUnifiedAD(ContextUtil.getContext(), "YOUR_GDT_POS_ID", this);
    }

    /**
     * Replaces the ad manager with one built for the given id, and later loadListAd calls use it.
     */
    public GDTInformationFlowUtils initGDTConfig(String appId){
        mAdManager = new NativeUnifiedAD(ContextUtil.getContext(), appId, this);
        return this;
    }

    public void loadListAd(List<HomePageZhuantiHotDanceBean.DanceHotBean> list, int position){
        this.mDanceHotBeans = list;
        this.mPosition = position;
        // Slots picked in an earlier load are forgotten, so the new list can use them again.
        choosePosition.clear();
        if (mAdManager != null){
            mAdManager.setMinVideoDuration(0);
            mAdManager.setMaxVideoDuration(0);
            mAdManager.setVideoPlayPolicy(1);
            mAdManager.setVideoADContainerRender(1);
            // Asks for two ads, and the result arrives later in onADLoaded or onNoAD. If no
            // manager exists, nothing is requested and the listener is never called.
            mAdManager.loadData(2);
        }
    }

    /**
     * 处理广点通信息流数据
     */
    private void dealGDTData(List<NativeUnifiedADData> listAd) {
        // The stored list is first passed through CommonUtils.loadPosition with the stored
        // position, and the result replaces it.
        mDanceHotBeans = CommonUtils.loadPosition(mDanceHotBeans, mPosition);
        int danceSize = mDanceHotBeans.size();
        // A list with fewer than five items gets no ads: for example, four items are delivered as
        // they are.
        if (danceSize < 5){
            if (mListener != null){
                mListener.loadListAd(mDanceHotBeans);
            }
            return;
        }
        if (listAd != null && listAd.size() > 0){
            for (int i = 0 ; i < listAd.size() ; i ++){
                // danceSize is read before any insertion, so each random slot is drawn from the
                // original size even as the list grows. choosePosition is passed in and then
                // extended, so every pick in this load is recorded.
                int position =  CommonUtils.randomPosition(danceSize,choosePosition);
                choosePosition.add(position);
                HomePageZhuantiHotDanceBean.DanceHotBean danceHotBean = new HomePageZhuantiHotDanceBean.DanceHotBean();
                danceHotBean.itemType = MusicCommonAdapter.ITEM_TYPE_GDT_AD;
                danceHotBean.mNativeUnifiedADData = listAd.get(i);
                mDanceHotBeans.add(position,danceHotBean);
            }
        }
        if (mListener != null){
            mListener.loadListAd(mDanceHotBeans);
        }

    }


    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Observable.just(list).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<NativeUnifiedADData>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<NativeUnifiedADData> listAd) {
                dealGDTData(listAd);

            }

            @Override
            public void onError(Throwable e) {
                if (mListener != null){
                    // If the stream fails, the stored list is delivered without ads.
                    mListener.loadListAd(mDanceHotBeans);
                }

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onNoAD(AdError adError) {
        Observable.just(adError).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AdError>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdError adError) {
                LogUtils.e("----------AdError---code="+adError.getErrorCode()+"-------msg="+adError.getErrorMsg());
                if (mListener != null){
                    // With no ads, the list stored by loadListAd is delivered without the
                    // loadPosition step.
                    mListener.loadListAd(mDanceHotBeans);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mListener != null){
                    mListener.loadListAd(mDanceHotBeans);
                }

            }

            @Override
            public void onComplete() {

            }
        });

    }


}
