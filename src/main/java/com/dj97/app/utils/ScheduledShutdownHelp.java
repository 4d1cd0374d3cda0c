/*
 * Runs a sleep timer that pauses playback once a stored finish time has passed. initStatistics
 * installs and persists the off state, registers on EventBus and starts a one-second tick. While
 * the timer is on, each tick pauses playback if finishTime is past and posts a
 * ScheduledShutdownEvent with the current bean. setNewData swaps in a new timer under the same
 * instance lock the tick uses, and releaseStatistics stops the tick.
 */
package com.dj97.app.utils;

import android.text.TextUtils;

import com.dj97.app.mvp.model.entity.TimingStopPlayBean;
import com.dj97.app.mvp.model.event.ScheduledShutdownEvent;
import com.dj97.app.player.PlayManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ScheduledShutdownHelp {
    private static volatile ScheduledShutdownHelp sInstance = null;
    private Disposable disposables;
    /**
     * The active timer; statusType 0 means off and finishTime is an epoch-millisecond deadline
     * compared with System.currentTimeMillis.
     */
    private TimingStopPlayBean bean;

    public static ScheduledShutdownHelp getInstance(){
        if(sInstance == null){
            synchronized (ScheduledShutdownHelp.class){
                if(sInstance == null){
                    sInstance = new ScheduledShutdownHelp();
                }
            }
        }
        return sInstance;
    }

    public void initStatistics(){
        String beanStr = SpUtil.getInstance().getString("code_key_scheduled_shutdown","");
        if(!TextUtils.isEmpty(beanStr)) {
            bean = ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).gson().fromJson(beanStr,TimingStopPlayBean.class);
        }

        setInitialization();

        EventBus.getDefault().register(this);
        // Observable.interval emits on RxJava's computation scheduler by default, so onNext runs
        // off the main thread; the tick holds the instance lock so setNewData cannot replace bean
        // in the middle of a check.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables = d;
                    }
                    @Override
                    public void onNext(Long aLong) {
                        synchronized (ScheduledShutdownHelp.this) {
                        // statusType 为 0 表示未开启定时关闭
                        if(bean == null ||bean.statusType == 0)return;
                        // Example: a finishTime set 60000 ms ahead makes this true on the first
                        // tick after that minute; the timer is reset to off first, so later ticks
                        // return early and pause is requested only once.
                        if(bean.finishTime < System.currentTimeMillis()){
                            setInitialization();
                            if(!PlayManager.isPause()){
                                PlayManager.playPause();
                            }
                        }
                        // Posted every second while the timer is on, and once more with the reset
                        // bean right after it fires, so listeners see the off state.
                        EventBus.getDefault().post(new ScheduledShutdownEvent(bean));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Synchronized with the tick; the new bean is not written to SharedPreferences here.
     */
    public synchronized void setNewData(TimingStopPlayBean data){
        bean = data;
    }

    private void setInitialization(){
        // The local bean shadows the field, so the last line must use this.bean to install it; the
        // JSON is stored under the same key initStatistics reads.
        TimingStopPlayBean bean = new TimingStopPlayBean();
        bean.title = "不开启";
        bean.isChoose = true;
        bean.duration = 0;
        bean.statusType = 0;
        bean.id = 0;
        bean.finishTime = 0;
        //数据缓存起来，减少多处请求数据库操作
        SpUtil.getInstance().putString("code_key_scheduled_shutdown",ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).gson().toJson(bean));
        this.bean = bean;
    }

    /**
     * After this no tick runs; calling initStatistics again starts a new one.
     */
    public void releaseStatistics(){
        EventBus.getDefault().unregister(this);
        if(disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
