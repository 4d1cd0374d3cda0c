/*
 * Shows a bottom-anchored picker for a three-level address of province, city and area, with each
 * level on its own page of a tabbed view pager. onCreate sizes the window and requests provinces,
 * and init builds the three list pages, adapters and click handlers only once they arrive. A
 * province tap loads cities and moves to the second tab, a city tap loads areas and moves to the
 * third, and an area tap closes the dialog and passes the three chosen entries to the callback.
 * The titles in strings also set how many pages the pager shows.
 */
package com.dj97.app.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.AddressBean;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.widget.IsScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChooseAddressDialog extends Dialog {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    IsScrollViewPager mViewPager;

    /**
     * Set only by the two-argument constructor; init and the three adapters use it to inflate the
     * pages and look up text colours.
     */
    private Context context;

    /**
     * Tab titles, one per visible page: the pager's page count is this list's size, so it grows
     * from one entry to three as province and city are chosen, and the area pick replaces the
     * third title.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * The three pages for province, city and area, inflated once in init; the list always holds
     * three views, even when fewer pages are shown.
     */
    private List<View> views;
    private BaseQuickAdapter provinceAdapter, cityAdapter, areaAdapter;
    private ViewPagerAdapter mViewPagerAdapter;
    private RecyclerView cityRecyclerView, areaRecyclerView;

    /**
     * Province list shared with provinceAdapter; getProvinces refills it in place rather than
     * replacing it.
     */
    private List<AddressBean> addressBeans = new ArrayList<>();
    private List<AddressBean> cityBeans = new ArrayList<>();
    private List<AddressBean> areaBeans = new ArrayList<>();
    /**
     * Reused for every result: it is cleared and refilled before each callback, so a caller
     * holding the list sees it change on the next pick.
     */
    private List<AddressBean> chooseBeans = new ArrayList<>();

    /**
     * Indices of the rows tapped at each level, -1 until a tap; they index the current province,
     * city and area lists when the result is assembled.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int areaSelected = -1;
    /**
     * Previously highlighted rows, used to clear the old highlight and to scroll each page back to
     * its selection; -1 means there is nothing to clear and scrolling goes to row 0.
     */
    private int oldProvinceSelected = -1;
    private int oldCitySelected = -1;
    private int oldAreaSelected = -1;
    private boolean isCreate;

    private AreaPickerViewCallback mAreaPickerViewCallback;

    /**
     * Receives the province, city and area entries, in that order, once an area is tapped.
     */
    public interface AreaPickerViewCallback {
        void callback(List<AddressBean> chooseBeans);
    }

    public ChooseAddressDialog(Context context) {
        super(context);
    }

    public ChooseAddressDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_address);
        ButterKnife.bind(this);
        setCancelable(true);

        Window window = getWindow();
        isCreate = true;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM); // 设置显示在底部
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度为充满全屏
            // Integer arithmetic multiplies before dividing: a 2000-pixel screen gives 2000*4/5 =
            // 1600, and a 1999-pixel one gives 7996/5 = 1599.
            lp.height = ArmsUtils.getScreenHeidth(ContextUtil.getContext()) * 4 / 5; // 设置高度为屏幕的4/5
            window.setAttributes(lp);

            // 设置动画
            window.setWindowAnimations(R.style.PickerAnim);
        }

        // init runs from this request's success handler, after ButterKnife.bind has filled
        // mTabLayout and mViewPager; if the request fails, the pager never gets an adapter.
        getProvinces();
    }

    /**
     * Builds the pages and adapters once the province data is in. Each call appends another
     * placeholder title, so it must run only once per dialog. Starting with one title makes the
     * pager show only the province page.
     */
    public void init() {
        strings.add("请选择");

        final View provinceView = LayoutInflater.from(context).inflate(R.layout.common_address_recycler_view, null, false);
        final View cityView = LayoutInflater.from(context).inflate(R.layout.common_address_recycler_view, null, false);
        final View areaView = LayoutInflater.from(context).inflate(R.layout.common_address_recycler_view, null, false);
        final RecyclerView provinceRecyclerView = provinceView.findViewById(R.id.rv_recycler_view);
        cityRecyclerView = cityView.findViewById(R.id.rv_recycler_view);
        areaRecyclerView = areaView.findViewById(R.id.rv_recycler_view);

        views = new ArrayList<>();
        views.add(provinceView);
        views.add(cityView);
        views.add(areaView);

        mViewPagerAdapter = new ViewPagerAdapter();
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Each adapter wraps its list directly and draws a row in color_FFFFFF when its status
        // flag is set and in white50 otherwise, so changing a flag and notifying the adapter moves
        // the highlight.
        provinceAdapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address, addressBeans) {
            @Override
            protected void convert(BaseViewHolder holder, AddressBean item) {
                TextView textView = holder.getView(R.id.tv_address);
                textView.setText(item.getCity_name());
                if (item.isStatus()) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.white50));
                }
            }
        };
        provinceRecyclerView.setAdapter(provinceAdapter);
        LinearLayoutManager provinceLinearLayoutManager = new LinearLayoutManager(context);
        provinceRecyclerView.setLayoutManager(provinceLinearLayoutManager);

        // Clears the lower levels and moves the highlight to the tapped province.
        // oldProvinceSelected is left alone here and is only updated after the cities load, so
        // getCities can still tell whether the province changed.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            cityBeans.clear();
            areaBeans.clear();
            addressBeans.get(position).setStatus(true);
            provinceSelected = position;

            if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                addressBeans.get(oldProvinceSelected).setStatus(false);
            }

            // A different province invalidates the remembered city and area rows, so their pages
            // scroll to the top and no stale index is unmarked in the new lists.
            if (position != oldProvinceSelected) {
                oldCitySelected = -1;
                oldAreaSelected = -1;
            }

            getCities(addressBeans.get(position).getCity_code(), position);
        });

        // A fresh list is assigned before cityAdapter is created; the click handlers read the
        // field, so they act on the same list the adapter shows.
        cityBeans = new ArrayList<>();
        cityAdapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address, cityBeans) {
            @Override
            protected void convert(BaseViewHolder holder, AddressBean item) {
                TextView textView = holder.getView(R.id.tv_address);
                textView.setText(item.getCity_name());
                if (item.isStatus()) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.white50));
                }
            }
        };
        LinearLayoutManager cityLinearLayoutManager = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(cityLinearLayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);

        // Unlike the province handler, this one updates the old index at once: tapping row 3 after
        // row 1 marks 3, unmarks 1 and stores 3.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            areaBeans.clear();
            cityBeans.get(position).setStatus(true);
            citySelected = position;

            if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                cityBeans.get(oldCitySelected).setStatus(false);
            }

            oldCitySelected = citySelected;

            getAreas(cityBeans.get(position).getCity_code(), position);
        });

        areaBeans = new ArrayList<>();
        areaAdapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address, areaBeans) {
            @Override
            protected void convert(BaseViewHolder holder, AddressBean item) {
                TextView textView = holder.getView(R.id.tv_address);
                textView.setText(item.getCity_name());
                if (item.isStatus()) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.white50));
                }
            }
        };
        LinearLayoutManager areaLinearLayoutManager = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(areaLinearLayoutManager);
        areaRecyclerView.setAdapter(areaAdapter);

        // Final step: puts the area name on the third tab, moves the highlight, closes the dialog
        // and, if a callback is set, reports the entries picked by provinceSelected, citySelected
        // and areaSelected.
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            strings.set(2, areaBeans.get(position).getCity_name());
            // setupWithViewPager rebuilds the tabs from the adapter's titles, which is how a
            // changed entry in strings reaches the tab strip.
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPagerAdapter.notifyDataSetChanged();
            areaBeans.get(position).setStatus(true);
            areaSelected = position;

            if (oldAreaSelected != -1 && oldAreaSelected != areaSelected) {
                areaBeans.get(oldAreaSelected).setStatus(false);
            }

            oldAreaSelected = areaSelected;

            areaAdapter.notifyDataSetChanged();

            dismiss();

            if (mAreaPickerViewCallback != null) {
                chooseBeans.clear();
                chooseBeans.add(addressBeans.get(provinceSelected));
                chooseBeans.add(cityBeans.get(citySelected));
                chooseBeans.add(areaBeans.get(areaSelected));
                mAreaPickerViewCallback.callback(chooseBeans);
            }
        });

        // When the user switches pages, each list jumps to its last highlighted row, or to row 0
        // when there is none.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected == -1 ? 0 : oldProvinceSelected);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected == -1 ? 0 : oldCitySelected);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected == -1 ? 0 : oldAreaSelected);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 查询省数据
     */
    public void getProvinces() {
        // Runs the request on the io scheduler and retries once after a five-second delay on
        // failure. The result is delivered on the main thread because onNext touches views, and
        // errors go to the app's shared error handler.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getProvinces()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AddressBean>>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<List<AddressBean>> baseJson) {
                        // Replaces the province list in place, then builds the UI around it.
                        addressBeans.clear();
                        addressBeans.addAll(baseJson.getData());
                        init();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询地级市数据
     */
    public void getCities(String city_code, int position) {
        // Sends the tapped province's code; position is that province's index, used after the
        // reply to title the first tab.
        Map<String, String> params = new HashMap<>();
        params.put("city_code", city_code);

        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getCities(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AddressBean>>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<List<AddressBean>> json) {
                        // An empty or null reply shows a toast and stops; the city list stays as
                        // the province tap cleared it, and oldProvinceSelected is not advanced.
                        if (json.getData() == null || json.getData().size() == 0) {
                            CommonUtils.makeText("数据为空了");
                            return;
                        }
                        cityBeans.clear();
                        cityBeans.addAll(json.getData());
                        provinceAdapter.notifyDataSetChanged();
                        cityAdapter.notifyDataSetChanged();
                        areaAdapter.notifyDataSetChanged();

                        // The first title becomes the province name, and a second placeholder is
                        // added the first time. If the province changed, the city title resets and
                        // any third page is dropped, so [A, B, C] after tapping province D becomes
                        // [D, placeholder]. Re-tapping the same province keeps the later titles.
                        strings.set(0, addressBeans.get(position).getCity_name());
                        if (strings.size() == 1) {
                            strings.add("请选择");
                        } else if (strings.size() > 1) {
                            if (position != oldProvinceSelected) {
                                strings.set(1, "请选择");
                                if (strings.size() == 3) {
                                    strings.remove(2);
                                }
                            }
                        }
                        mTabLayout.setupWithViewPager(mViewPager);
                        mViewPagerAdapter.notifyDataSetChanged();
                        // Jumps to the city page, which exists because strings now has at least
                        // two entries.
                        mTabLayout.getTabAt(1).select();

                        // Must come after the comparison above, which needs the previous province
                        // index.
                        oldProvinceSelected = provinceSelected;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询县级市数据
     */
    public void getAreas(String city_code, int position) {
        // Sends the tapped city's code; position is that city's index in cityBeans.
        Map<String, String> params = new HashMap<>();
        params.put("city_code", city_code);

        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getAreas(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AddressBean>>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<List<AddressBean>> baseJson) {
                        if (baseJson.getData() == null || baseJson.getData().size() == 0) {
                            CommonUtils.makeText("数据为空了");
                            return;
                        }
                        // A province tap may have cleared or refilled the city list while this
                        // request was pending, so a reply whose index is past the list's end is
                        // dropped.
                        if (position >= cityBeans.size()) {
                            return;
                        }
                        if (cityBeans.get(position) != null) {
                            areaBeans.clear();
                            areaBeans.addAll(baseJson.getData());
                            cityAdapter.notifyDataSetChanged();
                            areaAdapter.notifyDataSetChanged();

                            // The second title becomes the city name, and the third page is added
                            // or reset to the placeholder: [P, placeholder] becomes [P, city,
                            // placeholder], and [P, X, Y] becomes [P, Z, placeholder].
                            strings.set(1, cityBeans.get(position).getCity_name());
                            if (strings.size() == 2) {
                                strings.add("请选择");
                            } else if (strings.size() == 3) {
                                strings.set(2, "请选择");
                            }
                            mTabLayout.setupWithViewPager(mViewPager);
                            mViewPagerAdapter.notifyDataSetChanged();
                            mTabLayout.getTabAt(2).select();
                        } else {
                            oldAreaSelected = -1;
                            cityAdapter.notifyDataSetChanged();
                            areaAdapter.notifyDataSetChanged();
                            strings.set(1, cityBeans.get(position).getCity_name());
                            mTabLayout.setupWithViewPager(mViewPager);
                            mViewPagerAdapter.notifyDataSetChanged();

                            dismiss();
                            if (mAreaPickerViewCallback != null) {
                                chooseBeans.clear();
                                chooseBeans.add(addressBeans.get(provinceSelected));
                                chooseBeans.add(cityBeans.get(citySelected));
                                mAreaPickerViewCallback.callback(chooseBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Page count and titles come from strings, not from views, so the pager shows one to three of
     * the three pages depending on how far the user has gone.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Without a callback, an area tap still closes the dialog but reports nothing.
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        mAreaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Bound to the close icon; dismisses the dialog without calling the callback.
     */
    @OnClick(R.id.iv_address_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
