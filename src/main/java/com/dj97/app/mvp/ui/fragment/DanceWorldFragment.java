/*
 * Builds a dance-category screen: a pager with one DanceWorldChildFragment per category, a title
 * strip bound to it, and three sort buttons whose state all pages share. initData styles the bars
 * and asks the presenter for the categories. requestSuccess passes a non-empty list to
 * initFragment, which builds the pages, picks the opening page and wires the title strip. The sort
 * buttons set choosePosition and tell the current child fragment to reload. Page swipes and
 * onResume reapply that choice to whichever child is current, so danceWorldChildFragment must
 * always point at the visible page.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerDanceWorldComponent;
import com.dj97.app.mvp.contract.DanceWorldContract;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.presenter.DanceWorldPresenter;
import com.dj97.app.mvp.ui.adapter.CommonViewpagerAdapter;
import com.dj97.app.player.CommonNavigatorExpend;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.ColorFlipPagerTitleView;
import com.dj97.app.widget.IsScrollViewPager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class DanceWorldFragment extends BaseLazyLoadFragment<DanceWorldPresenter> implements DanceWorldContract.View {

    /**
     * Gets a top margin equal to the status bar height in initData, so the content clears a
     * transparent status bar.
     */
    @BindView(R.id.rl_root_bar)RelativeLayout mRlRootBar;

    @BindView(R.id.vp_view_page)IsScrollViewPager mViewPager;

    @BindView(R.id.mi_dance_world_tab)MagicIndicator mMagicIndicator;
    /**
     * Kept so onResume can make the title strip rebuild its title views.
     */
    private CommonNavigatorAdapter mAdapter;
    @BindView(R.id.rl_dance_world_filter)RelativeLayout mRlDanceWorldFilter;
    /**
     * Index of the visible pager page; set from code_key_id when the pages are built, then on
     * every page change.
     */
    private int fragChoosePosition = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.liv_img_view)
    LoadDataImageView livImgView;
    /**
     * Child fragment of the visible page, and the one that sort-button clicks and onResume act on;
     * null until the categories have loaded.
     */
    private DanceWorldChildFragment danceWorldChildFragment;
    @BindView(R.id.tv_dance_world_popularity)
    TextView tv_dance_world_popularity;
    @BindView(R.id.tv_dance_tuijian)
    TextView tv_dance_tuijian;
    @BindView(R.id.tv_dance_world_new)
    TextView tv_dance_world_new;
    Unbinder unbinder;
    @Override
    protected void lazyLoadData() {

    }
    /**
     * Selected sort button: 0 for tv_dance_world_new, 1 for tv_dance_world_popularity, 2 for
     * tv_dance_tuijian; it stays the same across page changes.
     */
    private int choosePosition = 0;
    private String id;

    public static DanceWorldFragment newInstance() {
        DanceWorldFragment fragment = new DanceWorldFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDanceWorldComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dance_world, container, false);
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar and paints the status bar fully transparent, then shows the
        // default sort button (position 0) as selected.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()),false);
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        BarUtils.addMarginTopEqualStatusBarHeight(mRlRootBar);
        setTopChooseStatus(choosePosition);
        // The id is read before the category request goes out because initFragment compares each
        // category against it.
        if(getArguments() != null){
            id = getArguments().getString("code_key_id", "");
        }
        if(mPresenter != null){
            mPresenter.danceType();
        }
    }

    /**
     * Rebuilds the pages from scratch: one child per category, in list order, each given the
     * category's id and name.
     */
    public void initFragment(List<DanceTypeBean> dataList){
        mFragmentList.clear();
        for (DanceTypeBean danceTypeBean : dataList) {
            // Opens on the category handed in as code_key_id, else on page 0.
            if (!TextUtils.isEmpty(id) && id.equals(danceTypeBean.getId())) {
                // The page index is the list size before this category is added, e.g. for
                // categories A, B, C where id equals B's id, the size is 1, so the pager opens on
                // page 1.
                fragChoosePosition = mFragmentList.size();
            }
            DanceWorldChildFragment danceWorldChildFragment = DanceWorldChildFragment.newInstance(danceTypeBean.getId(),danceTypeBean.getName());
            mFragmentList.add(danceWorldChildFragment);
        }
        initMagicIndicator(dataList);
        CommonViewpagerAdapter adapter = new CommonViewpagerAdapter(getChildFragmentManager(),mFragmentList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every child fragment alive, so swiping does not
        // destroy and recreate pages.
        mViewPager.setOffscreenPageLimit(dataList.size());
        // Jumps without animation; the listener below is added afterwards, so this first selection
        // does not go through it.
        mViewPager.setCurrentItem(fragChoosePosition,false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                    // On each page change the new page's child becomes the current one and is
                    // refreshed, with the shared sort button state shown again.
                    fragChoosePosition = position;
                    danceWorldChildFragment = (DanceWorldChildFragment) mFragmentList.get(fragChoosePosition);
                    if (danceWorldChildFragment != null) {
                        setTopChooseStatus(choosePosition);
                        danceWorldChildFragment.notifyDataSetChanged();
                    }
            }
        });
        // Sets the current child for the opening page, because onPageSelected was not called for
        // the initial setCurrentItem.
        danceWorldChildFragment = (DanceWorldChildFragment) mFragmentList.get(fragChoosePosition);
    }


    /**
     * Creates one title per category and binds the strip to mViewPager, so that page swipes and
     * title taps stay in sync both ways.
     */
    private void initMagicIndicator(List<DanceTypeBean> data) {
        CommonNavigatorExpend navigatorExpend = new CommonNavigatorExpend(getActivity());
        // Places the selected title at 0.65 of the strip's width when the strip scrolls to it.
        navigatorExpend.setScrollPivotX(0.65f);
        mAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list gives an empty strip instead of throwing.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(data.get(index).getName());
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFFFFF));
                simplePagerTitleView.setNormalColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white50));
                // A tapped title moves the pager with animation, which fires onPageSelected and
                // updates the current child.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_4940FF));
                return indicator;
            }
        };
        navigatorExpend.setAdapter(mAdapter);
        mMagicIndicator.setNavigator(navigatorExpend);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view through initView; the fields are bound here, after it
        // exists and before they are used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        if (view!=null){
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners so they do not outlive the fragment's
        // view.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The selected button gets color_181B2E text on a white background, and the other two get
     * white text on a color_181B2E background. Each background must be a GradientDrawable, or the
     * casts below throw.
     */
    public void setTopChooseStatus(int position){
        tv_dance_world_new.setTextColor(position == 0 ? Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_181B2E) : Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
        tv_dance_world_popularity.setTextColor(position == 1 ? Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_181B2E) : Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
        tv_dance_tuijian.setTextColor(position == 2 ? Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_181B2E) : Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
        GradientDrawable newDrawale = (GradientDrawable) tv_dance_world_new.getBackground();
        GradientDrawable popularityDrawable = (GradientDrawable) tv_dance_world_popularity.getBackground();
        GradientDrawable tuijianDrawable = (GradientDrawable) tv_dance_tuijian.getBackground();
        newDrawale.setColor(position == 0 ? getActivity().getResources().getColor(R.color.white) : Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_181B2E));
        popularityDrawable.setColor(position == 1 ? getActivity().getResources().getColor(R.color.white) : Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_181B2E));
        tuijianDrawable.setColor(position == 2 ? getActivity().getResources().getColor(R.color.white) : Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_181B2E));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the shared sort choice to the current child on each return to the screen, and
        // has the title strip rebuild its titles.
        if (danceWorldChildFragment != null) {
            Log.d("chooseIndex", "chooseIndex3333");
            setTopChooseStatus(choosePosition);
            danceWorldChildFragment.notifyDataSetChanged();
        }
        if(mAdapter != null){
            mAdapter.notifyDataSetInvalidated();
        }
    }

    /**
     * 切换当前子页面的排序类型
     * type==1  人气
     * type==2  最新
     * type==3  推荐
     */
    @OnClick({R.id.iv_back, R.id.liv_img_view, R.id.tv_dance_world_popularity, R.id.tv_dance_world_new, R.id.tv_dance_tuijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Objects.requireNonNull(getActivity()).onBackPressed();
                break;
            case R.id.liv_img_view:
                Bundle bundle = new Bundle();
                // Opens the player screen with an empty bundle, using the custom enter and exit
                // animations.
                JumpActivityManager.JumpPlayerActivity(getActivity(), bundle);
                Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.activity_enter, // 进入动画
                        R.anim.activity_out); // 退出动画
                break;
            case R.id.tv_dance_tuijian:
                // Button positions and child sort types differ: tv_dance_tuijian is position 2 but
                // type 3, tv_dance_world_new is position 0 but type 2, and
                // tv_dance_world_popularity is position 1 but type 1.
                choosePosition = 2;
                setTopChooseStatus(2);
                // Before the categories load there is no child, so only the button colors change.
                if (danceWorldChildFragment != null) {
                    danceWorldChildFragment.setTypeAndRefresh(3);
                }
                break;
            case R.id.tv_dance_world_new:
                choosePosition = 0;
                setTopChooseStatus(0);
                if (danceWorldChildFragment != null) {
                    danceWorldChildFragment.setTypeAndRefresh(2);
                }
                break;
            case R.id.tv_dance_world_popularity:
                choosePosition = 1;
                setTopChooseStatus(1);
                if (danceWorldChildFragment != null) {
                    danceWorldChildFragment.setTypeAndRefresh(1);
                }
                break;
        }
    }

    @Override
    public void requestSuccess(List<DanceTypeBean> dataList) {
        // A null or empty list builds no pages and leaves the screen without a pager.
        if ((dataList != null) && (dataList.size() >0)) {
            initFragment(dataList);
        }
    }

    @Override
    public void requestFailure() {
        // Any failure shows a toast and closes the screen through a back press.
        CommonUtils.makeText(getActivity(),"加载失败请重新进入");
        Objects.requireNonNull(getActivity()).onBackPressed();
    }
}
