/*
 * Singleton that registers itself on the default simple EventBus and, on release, unregisters and
 * disposes any held subscription; sendRestartService posts a ReplyServiceEvent with a count
 * through EventBusManager.
 */
package com.dj97.app.utils;

import com.dj97.app.mvp.model.event.ReplyServiceEvent;
import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

public class RestServiceHelp {
    private Disposable disposables;
    private volatile static RestServiceHelp sInstance = null;

    /**
     * Double-checked locking on the volatile sInstance creates one instance even when the first
     * calls come from several threads.
     */
    public static RestServiceHelp getInstance(){
        if(sInstance == null){
            synchronized (RestServiceHelp .class){
                if(sInstance == null){
                    sInstance = new RestServiceHelp();
                }
            }
        }
        return sInstance;
    }

    public void initStatistics(){
        EventBus.getDefault().register(this);
    }

    public void releaseStatistics(){
        EventBus.getDefault().unregister(this);
        if(disposables != null) {
            disposables.dispose();
            // Clearing the field after disposing means a second release does not dispose again.
            disposables = null;
        }
    }

    //发送恢复服务的事件
    public void sendRestartService(int count) {
        // count is handed to the event unchanged.
        EventBusManager.getInstance().post(new ReplyServiceEvent(count));
    }
}
