/*
 * Shows a progress-reporting web view inside a pull-to-refresh layout and loads its page only when
 * the lazy-load base calls lazyLoadData. A caller stores an address with loadUrl(String) in
 * advance, or calls loadUrlAndShow to store it and load it at once. The listener records each
 * address the web view reports, and pull-to-refresh reloads that recorded address. A finished page
 * ends the refresh animation. onDestroyView stops the web view and destroys it.
 */
package com.dj97.app.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.dj97.app.R;
import com.dj97.app.widget.ProgressWebView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebFragment extends BaseLazyLoadFragment {

    @BindView(R.id.wb_public)
    ProgressWebView wbPublic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Last address reported by the web view through getLoadUrl. Pull-to-refresh reloads this
     * address, not url.
     */
    private String loadUrl;
    /**
     * Address set by callers and loaded by the no-argument loadUrl.
     */
    private String url;


    public static WebFragment newInstance() {
        return new WebFragment();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web, container, false);
        return rootView;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        mSmartRefreshLayout.setEnableLoadMore(false);
        // If no page has been reported yet, the refresh ends at once rather than loading an empty
        // address.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(loadUrl)) {
                mSmartRefreshLayout.finishRefresh();
                return;
            }
            loadUrlToWeb(loadUrl);
        });
        // Ends any refresh state after a 2000 ms delay, so the indicator cannot spin forever if no
        // page finishes.
        mSmartRefreshLayout.finishRefresh(2000);

        wbPublic.setOnWebViewListener(new ProgressWebView.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int newProgress) {

            }

            @Override
            public void getUrlTitle(String title) {

            }

            @Override
            public void getLoadUrl(String loadUrl) {
                WebFragment.this.loadUrl = loadUrl;
            }

            @Override
            public void onPageFinish(WebView view) {
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Teardown order is stop loading, turn off JavaScript, drop history and content, detach
        // child views, then destroy. A throwable from destroy is only printed, so the fragment's
        // own teardown still completes.
        if (null != wbPublic) {
            wbPublic.stopLoading();
            wbPublic.getSettings().setJavaScriptEnabled(false);
            wbPublic.clearHistory();
            wbPublic.clearView();
            wbPublic.removeAllViews();
            try {
                wbPublic.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void lazyLoadData() {
        loadUrl();
    }

    /**
     * Steps back one page and returns true when the web view has history. Otherwise it clears the
     * cache, disk files included, and returns false so the caller can handle the back press
     * itself.
     */
    public boolean webViewCanBack() {
        if (wbPublic.canGoBack()) {
            wbPublic.goBack();
            return true;
        } else {
            wbPublic.clearCache(true);
            return false;
        }
    }

    /**
     * Does nothing while url is null or empty; otherwise loads it with surrounding whitespace
     * trimmed.
     */
    public void loadUrl() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        wbPublic.loadUrl(url.trim());
    }

    /**
     * Only stores the address; loading waits for lazyLoadData or a later loadUrlAndShow.
     */
    public void loadUrl(String url){
       this.url = url;
    }

    public void loadUrlAndShow(String url) {
        this.url = url;
        loadUrl();
    }


    /**
     * Posts the load to the web view's message queue, so it runs on the UI thread after pending
     * work. url must not be null because trim is called on it.
     */
    public void loadUrlToWeb(String url) {
        wbPublic.post(() -> wbPublic.loadUrl(url.trim()));
    }

}
