package com.dj97.app.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.widget.ProgressWebView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Generic web page: the "jump_bundle" extra carries "title", "url" and "content". The url is
 * loaded when present, otherwise "content" is shown as HTML. An empty title is replaced by the
 * page's own title once it arrives.
 */
public class PublicH5Activity extends BaseActivity {
    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.wb_public)
    ProgressWebView wbPublic;
    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;

    private String title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_h5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_181B2E));
        String url = "";
        String content = "";
        Bundle bundle = getIntent().getBundleExtra("jump_bundle");
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
            content = bundle.getString("content", "");
        }
        mTvTitle.setText(title);
        wbPublic.setOnWebViewListener(new ProgressWebView.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int newProgress) {

            }

            @Override
            public void getUrlTitle(String urlTitle) {
                // The caller's title wins; the page title only fills an empty one.
                if (TextUtils.isEmpty(title) && mTvTitle != null) {
                    mTvTitle.setText(urlTitle);
                }
            }

            @Override
            public void getLoadUrl(String loadUrl) {

            }

            @Override
            public void onPageFinish(WebView view) {

            }
        });
        if (!TextUtils.isEmpty(url)) {
            wbPublic.loadUrl(url.trim());
        } else if (!TextUtils.isEmpty(content)) {
            wbPublic.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @OnClick(R.id.img_title_finish)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first; the cache is cleared and the screen closed
        // only once there is nothing to go back to.
        if (wbPublic != null && wbPublic.canGoBack()) {
            wbPublic.goBack();
        } else {
            if (wbPublic != null) {
                wbPublic.clearCache(true);
            }
            super.onBackPressed();
        }
    }

    /**
     * 回收 WebView 资源
     */
    @Override
    protected void onDestroy() {
        if (wbPublic != null) {
            wbPublic.stopLoading();
            wbPublic.getSettings().setJavaScriptEnabled(false);
            wbPublic.clearHistory();
            wbPublic.removeAllViews();
            try {
                wbPublic.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
