package com.dj97.app.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dj97.app.BuildConfig;
import com.dj97.app.core.ResponseErrorListenerImpl;
import com.dj97.app.crash.DefaultErrorActivity;
import com.dj97.app.mvp.model.api.Api;
import com.dj97.app.mvp.model.event.ReplyServiceEvent;
import com.dj97.app.mvp.service.FileDownloadService;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.IOException;
import java.util.List;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * The app's MVPArms ConfigModule, named in the manifest as application meta-data with the value
 * "ConfigModule". It sets the server address, sends the signed-in user's token with every request,
 * routes request errors to ResponseErrorListenerImpl, and does the app's start-up work.
 */
public final class GlobalConfiguration implements ConfigModule {
    /** Java system property naming the server address; Api.APP_DOMAIN when unset. */
    public static final String BASE_URL_PROPERTY = "dj97.baseUrl";
    /** Header and query parameter that carry the token. */
    public static final String TOKEN = "token";
    private static final String KEY_USER_TOKEN = "code_key_user_token";
    private static final String KEY_AGREED_PRIVACY = "code_key_agree_privacy_agreement_dialog";
    private static final String TAG_INIT_APP = "INIT_APP";
    private static AppStarter sStarter;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(System.getProperty(BASE_URL_PROPERTY, Api.APP_DOMAIN))
                .addInterceptor(new TokenInterceptor())
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void onCreate(@NonNull Application application) {
                if (BuildConfig.LOG_DEBUG) {
                    Timber.plant(new Timber.DebugTree());
                }
                LitePal.initialize(application);
                FileDownloader.setup(application);
                CaocConfig.Builder.create()
                        .errorActivity(DefaultErrorActivity.class)
                        .restartActivity(SplashActivity.class)
                        .apply();
                CustomActivityOnCrash.install(application);
                // One starter per process: a later Application (as in tests) replaces the earlier.
                if (sStarter != null) {
                    EventBus.getDefault().unregister(sStarter);
                }
                AppStarter starter = new AppStarter(application);
                sStarter = starter;
                EventBus.getDefault().register(starter);
                // After the first run the consent is stored and SplashActivity posts no INIT_APP.
                if (SpUtil.getInstance().getBoolean(KEY_AGREED_PRIVACY, false)) {
                    starter.start();
                }
            }
        });
    }

    /** Adds the stored token (if any) to each request as header and query parameter "token". */
    private static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = SpUtil.getInstance().getString(KEY_USER_TOKEN, "");
            if (TextUtils.isEmpty(token)) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().setQueryParameter(TOKEN, token).build();
            return chain.proceed(request.newBuilder().url(url).header(TOKEN, token).build());
        }
    }

    /** Start-up work that waits for the privacy consent, and the restart of the download service. */
    private static final class AppStarter {
        private final Application mApplication;
        private boolean mStarted;

        AppStarter(Application application) {
            this.mApplication = application;
        }

        /** Posted by SplashActivity once the user agrees to the privacy terms. */
        @Subscriber(tag = TAG_INIT_APP)
        public void onInitApp(String message) {
            start();
        }

        /** A screen found a service gone; HomePresenter restores the music service, this the download service. */
        @Subscriber
        public void onReplyService(ReplyServiceEvent event) {
            startDownloadService();
        }

        void start() {
            if (mStarted) {
                return;
            }
            mStarted = true;
            // Push, analytics, share and ad SDKs are stand-ins here that need no start call.
            Timber.i("app started after consent");
            startDownloadService();
        }

        private void startDownloadService() {
            if (CommonUtils.isServiceRunning(mApplication, FileDownloadService.class.getName())) {
                return;
            }
            try {
                mApplication.startService(new Intent(mApplication, FileDownloadService.class));
            } catch (IllegalStateException e) {
                // Android 8+ refuses to start a service while the app is in the background.
                Timber.w(e, "download service not started");
            }
        }
    }
}
