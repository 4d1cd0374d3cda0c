/*
 * Applies the usual threading and lifetime to a network Observable through compose: requests run
 * on the io scheduler, results arrive on the Android main thread, and the stream ends when the
 * activity is destroyed.
 */
package com.dj97.app.download;

import com.jess.arms.base.BaseActivity;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpTransformer<T> implements ObservableTransformer<T, T> {

    private BaseActivity activity;

    public HttpTransformer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        if (activity != null) {
            // bindUntilEvent completes the stream at DESTROY so no result reaches a destroyed
            // activity; observeOn comes last so only delivery moves to the main thread.
            return upstream.subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bindUntilEvent(activity.provideLifecycleSubject(), ActivityEvent.DESTROY))
                    .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return null;
        }
    }
}
