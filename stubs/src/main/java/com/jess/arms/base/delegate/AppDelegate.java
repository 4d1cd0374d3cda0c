// Replaces MVPArms AppDelegate: the Application's onCreate work - reads the manifest's ConfigModules, builds the AppComponent, runs their AppLifecycles.
package com.jess.arms.base.delegate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppDelegate implements App {
    private static final int TIME_OUT_SECONDS = 10;
    private AppComponent mAppComponent;

    public void onCreate(@NonNull Application application) {
        List<ConfigModule> modules = new ManifestParser(application).parse();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<AppLifecycles> lifecycles = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
            module.injectAppLifecycle(application, lifecycles);
        }
        AppManager.getAppManager().init(application);
        mAppComponent = new Component(application, builder.build());
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent);
    }

    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final Gson mGson;
        private final IRepositoryManager mRepositoryManager;
        private final RxErrorHandler mRxErrorHandler;
        private final ImageLoader mImageLoader = new ImageLoader();

        Component(Application application, GlobalConfigModule config) {
            mApplication = application;
            mGson = new GsonBuilder().create();
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
            for (Interceptor interceptor : config.getInterceptors()) {
                client.addInterceptor(interceptor);
            }
            String baseUrl = config.getBaseUrl().endsWith("/") ? config.getBaseUrl() : config.getBaseUrl() + "/";
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
            mRepositoryManager = new RepositoryManager(retrofit);
            mRxErrorHandler = RxErrorHandler.builder()
                    .with(application)
                    .responseErrorListener(config.getErrorListener())
                    .build();
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @Override
        public File cacheFile() {
            return mApplication.getCacheDir();
        }
    }
}
