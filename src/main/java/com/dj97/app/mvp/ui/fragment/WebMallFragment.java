/*
 * Shows a full-screen shop page in a web view, with its own title bar and pull-to-refresh. On
 * setup it hides the navigation bar, makes the status bar transparent and pushes the title bar
 * down by the status bar height. The web view's listener copies each page title into the bar, and
 * shows the back arrow only while there is history to go back to. A URL is stored and loaded just
 * as in WebFragment: loadUrl(String) stores it and lazyLoadData or loadUrlAndShow loads it. The
 * back arrow steps back one page, and the completion icon opens the player screen.
 */
package com.dj97.app.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.ProgressWebView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

/**
 * 商店web
 */
public class WebMallFragment extends BaseLazyLoadFragment {

    @BindView(R.id.wb_public)
    ProgressWebView wbPublic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;

    private String url;
    /**
     * Last address the web view reported through getLoadUrl.
     */
    private String loadUrl;

    public static WebMallFragment newInstance() {
        return new WebMallFragment();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web_mall, container, false);
        return rootView;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // requireNonNull throws if the fragment is not attached to an activity when setup runs.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        // Without this top margin, the title bar would sit under the now transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);

        mSmartRefreshLayout.setEnableLoadMore(false);
        // Refresh reloads whatever page is showing, which may differ from the stored url after
        // navigation.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> wbPublic.reload());
        mSmartRefreshLayout.finishRefresh(2000);

        wbPublic.setOnWebViewListener(new ProgressWebView.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int newProgress) {

            }

            @Override
            public void getUrlTitle(String title) {
                // The null check skips the title update once the bound views have been cleared.
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void getLoadUrl(String loadUrl) {
                WebMallFragment.this.loadUrl = loadUrl;
                // INVISIBLE rather than GONE keeps the arrow's space, so the title does not shift
                // as the arrow appears and disappears.
                if (wbPublic.canGoBack()) {
                    imgBack.setVisibility(View.VISIBLE);
                } else {
                    imgBack.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageFinish(WebView view) {
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Only stores the address; loading waits for lazyLoadData or loadUrlAndShow.
     */
    public void loadUrl(String url) {
        this.url = url;
    }

    public void loadUrlAndShow(String url) {
        this.url = url;
        loadUrl();
    }

    /**
     * Loads directly without posting, so it must be called on the UI thread; url must not be null.
     */
    public void loadUrlToWeb(String url) {
        wbPublic.loadUrl(url.trim());
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Same teardown order as in WebFragment; a throwable from destroy is printed and ignored.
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
     * Skips a null or empty url; otherwise loads the trimmed address.
     */
    public void loadUrl() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        wbPublic.loadUrl(url.trim());
    }

    @OnClick({R.id.iv_toolbar_complete, R.id.img_back})
    public void onViewClicked(View view) {
        // The player screen is opened with an empty bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                break;
            case R.id.img_back:
                // Going back is a no-op when there is no history.
                if (wbPublic.canGoBack()) {
                    wbPublic.goBack();
                }
                break;
            default:
                break;
        }
    }
}
