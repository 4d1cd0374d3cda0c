// Replaces MVPArms ConfigModule: app configuration, named in the manifest as <meta-data android:name="CLASS" android:value="ConfigModule"/>.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {
    /** Sets base URL, interceptors and error listener. */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /** Adds work to run in Application.onCreate, after the AppComponent is built. */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
