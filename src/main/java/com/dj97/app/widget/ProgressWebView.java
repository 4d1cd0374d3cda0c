/*
 * A WebView that owns a 3 dp horizontal ProgressBar as a child at its top-left and forwards
 * loading events to one optional listener. The WebViewClient keeps http and https navigation
 * inside this view and reports page start and finish. The WebChromeClient drives the bar, hiding
 * it once progress reaches 100, and reports progress and page titles.
 */
package com.dj97.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge. Links open inside it, and the listener
 * hears the progress, the page title, each address that starts loading, and finished pages.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar mProgressBar;
    private onWebViewListener mListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The horizontal style gives a flat bar rather than a spinner, and a max of 100 matches
        // the 0 to 100 progress values the chrome client reports.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // WebView is an AbsoluteLayout, so these params place the bar at x 0, y 0 with full width
        // and a 3 dp height.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));

        WebSettings settings = getSettings();
        // JavaScript and DOM storage are on so script-driven pages work; the wide viewport with
        // overview mode lays pages out at their declared width and zooms out to fit.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // getScheme can be null for a relative or malformed address; that case also
                // returns true, so this view does not load it.
                String scheme = request.getUrl().getScheme();
                // http(s) pages stay in this view; other schemes are left to the system.
                return scheme == null || !(scheme.equals("http") || scheme.equals("https"));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mListener != null) {
                    // Called with each address a page load begins on.
                    mListener.getLoadUrl(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mListener != null) {
                    mListener.onPageFinish(view);
                }
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is updated before the listener hears the value, so at 100 the bar is
                // already gone when the listener is called.
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                if (mListener != null) {
                    mListener.onProgressChange(view, newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mListener != null) {
                    mListener.getUrlTitle(title);
                }
            }
        });
    }

    public void setOnWebViewListener(onWebViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Keeps the bar at the top of the visible area while the page scrolls.
        mProgressBar.setTranslationX(l);
        mProgressBar.setTranslationY(t);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Each callback runs only while a listener is set, and setting a new one replaces the old.
     */
    public interface onWebViewListener {
        void onProgressChange(WebView view, int newProgress);

        void getUrlTitle(String title);

        void getLoadUrl(String loadUrl);

        void onPageFinish(WebView view);
    }
}
