// Replaces MVPArms RxLifecycleUtils: binds an Observable to the lifecycle of the view (a BaseActivity or BaseFragment).
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Ends the stream at the lifecycle event matching the current one (e.g. DESTROY for CREATE). */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (view instanceof BaseActivity) {
            return RxLifecycleAndroid.bindActivity(((BaseActivity<?>) view).provideLifecycleSubject());
        }
        if (view instanceof BaseFragment) {
            return RxLifecycleAndroid.bindFragment(((BaseFragment<?>) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException("view isn't a BaseActivity or BaseFragment");
    }

    /** Ends the stream when the fragment reaches the event. */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, FragmentEvent event) {
        if (view instanceof BaseFragment) {
            return RxLifecycle.bindUntilEvent(((BaseFragment<?>) view).provideLifecycleSubject(), event);
        }
        throw new IllegalArgumentException("view isn't a BaseFragment");
    }
}
