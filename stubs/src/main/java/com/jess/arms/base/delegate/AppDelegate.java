// Replaces MVPArms AppDelegate: the Application's onCreate work - reads the manifest's ConfigModules, builds the AppComponent, sets up Glide's disk cache, runs their AppLifecycles.
package com.jess.arms.base.delegate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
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
    private static final long GLIDE_DISK_CACHE_BYTES = 100L * 1024 * 1024;
    private static volatile File sGlideDir;
    private static boolean sGlideSet;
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
        // As MVPArms configures Glide: its disk cache lives in cacheFile()/Glide, the folder the app
        // measures and clears. Glide is set up once per process.
        sGlideDir = new File(mAppComponent.cacheFile(), "Glide");
        if (!sGlideSet) {
            sGlideSet = true;
            Glide.init(application, new GlideBuilder().setDiskCache(AppDiskCache::new));
        }
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent);
    }

    /** Glide's disk cache in the running Application's folder (one per process; tests start several in one JVM). */
    private static final class AppDiskCache implements DiskCache {
        private File mDir;
        private DiskCache mCache;

        private synchronized DiskCache cache() {
            if (mCache == null || !sGlideDir.equals(mDir)) {
                mDir = sGlideDir;
                mCache = DiskLruCacheWrapper.create(mDir, GLIDE_DISK_CACHE_BYTES);
            }
            return mCache;
        }

        @Override
        public File get(Key key) {
            return cache().get(key);
        }

        @Override
        public void put(Key key, Writer writer) {
            cache().put(key, writer);
        }

        @Override
        public void delete(Key key) {
            cache().delete(key);
        }

        @Override
        public void clear() {
            cache().clear();
        }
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
                // Adds only the configured interceptors; MVPArms also adds its own request-logging
                // interceptor.
                client.addInterceptor(interceptor);
            }
            // Appends a missing trailing slash, so a base ending in api becomes api/; Retrofit
            // itself would reject the unslashed form.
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
            // Always uses the internal cache folder, where MVPArms by default uses external cache
            // when storage is mounted.
            return mApplication.getCacheDir();
        }
    }
}
