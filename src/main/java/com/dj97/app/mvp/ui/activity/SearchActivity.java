/*
 * Runs a search screen whose presenter owns the hot tags and the history list. A key reaches the
 * presenter only through inputSearchKey, which is called from the keyboard's search action, from
 * the search icon or from the intent extra. The view callback searchKey then fills the box,
 * rebuilds the three result pages and swaps them in for the list. showResult is the single switch
 * between the list and the results, and onBackPressed uses the pager's visibility to tell which of
 * the two is shown.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerSearchComponent;
import com.dj97.app.mvp.contract.SearchContract;
import com.dj97.app.mvp.presenter.SearchPresenter;
import com.dj97.app.mvp.ui.adapter.CommonStateViewpagerAdapter;
import com.dj97.app.mvp.ui.fragment.SearchResultFragment;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: hot tags and history while nothing is searched, then one result page per type (tracks,
 * song lists, DJs) for the key. A "code_key_content" extra (from a push) is searched at once.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Result types in tab order; SearchResultFragment turns 3 into the user search.
     */
    private static final int[] SEARCH_TYPES = {1, 2, 3};
    /**
     * Tab labels, one per entry of SEARCH_TYPES and in the same order, so both arrays must keep
     * the same length.
     */
    private static final String[] SEARCH_TITLES = {"舞曲", "歌单", "DJ"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_181B2E));
        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // Without a presenter, nothing loads here, not even the hot tags.
        if (mPresenter != null) {
            // onCreate builds the header views that getHotTag and inputSearchKey fill.
            mPresenter.onCreate(mRecyclerView);
            mPresenter.getHotTag();
            // A key from the intent skips the check in search(), but isEmpty still rejects both
            // null and an empty key.
            String key = getIntent().getStringExtra("code_key_content");
            if (!TextUtils.isEmpty(key)) {
                mPresenter.inputSearchKey(key);
            }
        }
    }

    /**
     * Searches the trimmed text of the box; an empty box only shows a hint.
     */
    private void search() {
        // Trimming makes a box of only spaces count as empty.
        String key = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            CommonUtils.makeText(this, "请输入搜索内容");
            return;
        }
        if (mPresenter != null) {
            mPresenter.inputSearchKey(key);
        }
    }

    @Override
    public void searchKey(String key) {
        // Writes the key back so the box shows the key being searched, whichever way it arrived.
        mEtSearch.setText(key);
        // Puts the cursor after the last character of the key.
        mEtSearch.setSelection(key.length());
        DeviceUtils.hideSoftKeyboard(this, mEtSearch);
        // A new adapter with new pages each time, so every page reads the new key from its
        // arguments.
        List<Fragment> fragments = new ArrayList<>();
        for (int type : SEARCH_TYPES) {
            Bundle bundle = new Bundle();
            // For example, the "DJ" tab gets id 3 and the shared key. "code_type" is false for
            // every page alike.
            bundle.putInt("code_key_id", type);
            bundle.putString("code_key_content", key);
            bundle.putBoolean("code_type", false);
            fragments.add(SearchResultFragment.newInstance(bundle));
        }
        // Each call builds a new adapter with new fragments, so pages from the previous search are
        // replaced, not updated.
        mViewPager.setAdapter(new CommonStateViewpagerAdapter(getSupportFragmentManager(), fragments, SEARCH_TITLES));
        // A limit of 3 with three pages keeps every page alive, so switching tabs does not rebuild
        // any of them.
        mViewPager.setOffscreenPageLimit(SEARCH_TYPES.length);
        // Re-linking rebuilds the tabs from the new adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
        showResult(true);
    }

    /**
     * Switches between the result pages and the history list.
     */
    private void showResult(boolean show) {
        // The list is always shown exactly when the tabs and pager are hidden, and the other way
        // round.
        mRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        mTabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewPager.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.img_back, R.id.tv_cancel, R.id.iv_song_library_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back icon and cancel both close the screen at once, even from the results; only the
            // system back steps back to the list first.
            case R.id.img_back:
            case R.id.tv_cancel:
                DeviceUtils.hideSoftKeyboard(this, mEtSearch);
                finish();
                break;
            case R.id.iv_song_library_search:
                search();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // From the results, back returns to the history list first.
        if (mViewPager.getVisibility() == View.VISIBLE) {
            showResult(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Both loading callbacks do nothing, so this screen shows no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is made.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
