/*
 * Declares RxCache providers that put a 30-minute cache in front of the song-list and library
 * requests. Each method takes the network Observable before it is subscribed; RxCache emits a
 * stored copy while it is fresh and otherwise subscribes to the source. The Reply carries the data
 * plus where it came from.
 */
package com.dj97.app.mvp.model.api.cache;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.QukuBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache keys each provider by its method name, so renaming a method here leaves behind whatever
 * was stored under the old name.
 */
public interface CommonCache {




    //最受欢迎歌曲
    @LifeCache(duration = 30, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>>
    getDownloadDance(Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> oRequestZtDance,
                     DynamicKey evictDynamicKey,
                     EvictProvider evictProvider);

    //最新歌曲
    @LifeCache(duration = 30, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>>
    getNewDance(Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> oRequestZtDance,
                DynamicKey evictDynamicKey,
                EvictProvider evictProvider);

    //最热歌曲
    @LifeCache(duration = 30, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>>>
    getRenqiDance(Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> oRequestZtDance,
                DynamicKey evictDynamicKey,
                EvictProvider evictProvider);

 /**
  * Unlike the three song-list providers, the source here is a bare QukuBean rather than a BaseJson
  * wrapper, matching UserService.getQuku. Entries are still told apart by the DynamicKey, and an
  * EvictProvider built with true forces a refetch.
  */
 @LifeCache(duration = 30, timeUnit = TimeUnit.MINUTES)
 Observable<Reply<QukuBean >>
 getQuku(Observable<QukuBean> oRequestZtDance,
                 DynamicKey evictDynamicKey,
                 EvictProvider evictProvider);
}
