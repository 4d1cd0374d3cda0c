package com.dj97.app.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dj97.app.utils.ContextUtil;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

/**
 * The application (android:name in the manifest). It holds the application context for
 * ContextUtil, then lets the MVPArms delegate build the AppComponent from the ConfigModule named in
 * the manifest (GlobalConfiguration) and run its start-up work.
 */
public class MusicApp extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        // SpUtil and several adapters read the context before any screen exists.
        ContextUtil.init(this);
        mAppDelegate = new AppDelegate();
        mAppDelegate.onCreate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppDelegate.getAppComponent();
    }
}
