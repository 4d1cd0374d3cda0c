/*
 * Bottom-sheet picker for province, city and district that saves the chosen address to the server.
 * init parses a bundled province.json into DistrictBean objects, fills the province wheel, and
 * cascades through updateCityData and updateDistrictData, so each lower wheel lists only the
 * children of the item above it. Changing the province or city wheel re-runs that cascade from its
 * level down. Pressing done joins the three current items with spaces and sends them through
 * editUserInfo, which updates the cached user on success.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DistrictBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.GetJsonDataUtil;
import com.dj97.app.widget.wheelview.OnWheelChangedListener;
import com.dj97.app.widget.wheelview.Wheel3DView;
import com.dj97.app.widget.wheelview.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Has the same lifecycle, dismissal and button handling as SelectDateDialog. Its binding class
 * routes clicks to onViewClicked.
 */
public class SelectDistrictDialog extends BottomSheetDialogFragment {

    Unbinder unbinder;

    @BindView(R.id.wheel1)
    Wheel3DView wheelView1;

    @BindView(R.id.wheel2)
    Wheel3DView wheelView2;

    @BindView(R.id.wheel3)
    Wheel3DView wheelView3;

    /**
     * Names of the latest selection. Pressing done overwrites them from the wheels.
     */
    private String mProvince, mCity, mDistrict;

    /**
     * The full tree parsed from province.json, kept for lookups by province name.
     */
    private List<DistrictBean> districtBeans;

    private List<String> listProvince = new ArrayList<>();
    private List<String> listCity = new ArrayList<>();
    private List<String> listDistrict = new ArrayList<>();

    /**
     * Cities of the current province, so updateDistrictData can find a city's areas without
     * searching every province again.
     */
    private List<DistrictBean.CityBean> mCityBeans = new ArrayList<>();


    public static SelectDistrictDialog newInstance() {
        return new SelectDistrictDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the date picker's layout, which supplies the wheel1 to wheel3, tv_close and
        // tv_done ids that the binding requires.
        View view = inflater.inflate(R.layout.dialog_select_date, container, false);
        unbinder = ButterKnife.bind(this, view);

        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();

    }

    public void init() {

        // The TypeToken carries the generic List<DistrictBean> type that Gson needs, which a plain
        // class literal cannot express.
        districtBeans = new Gson().fromJson(new GetJsonDataUtil().getJson(getContext(), "province.json"), new TypeToken<List<DistrictBean>>() {
        }.getType());

        for (DistrictBean districtBean : districtBeans) {
            listProvince.add(districtBean.getName());
        }

        wheelView1.setEntries(listProvince);

        // Fills the city and district wheels for the first province. The JSON must hold at least
        // one province, or get(0) throws.
        updateCityData(listProvince.get(0));

        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        wheelView3.setCyclic(false);

        wheelView1.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                String province = (String) wheelView1.getItem(newIndex);
                mProvince = province;
                // A province change refills the cities and, through updateCityData, the districts
                // of the first city.
                updateCityData(province);
            }
        });

        wheelView2.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                String city = (String) wheelView2.getItem(newIndex);
                mCity = city;
                // A city change refills only the district wheel.
                updateDistrictData(city);
            }
        });

        wheelView3.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                String district = (String) wheelView3.getItem(newIndex);
                mDistrict = district;

            }
        });

    }

    /**
     * Finds the province by exact name, stops at the first match, and copies its cities into both
     * mCityBeans and the label list. If no province matches or it has no cities, listCity stays
     * empty and the get(0) below throws.
     */
    private void updateCityData(String province) {
        listCity.clear();
        mCityBeans.clear();

        for (DistrictBean districtBean : districtBeans) {
            if (TextUtils.equals(province, districtBean.getName())) {
                mCityBeans.addAll(districtBean.getCity());
                for (DistrictBean.CityBean city : districtBean.getCity()) {
                    listCity.add(city.getName());
                }
                break;
            }
        }

        wheelView2.setEntries(listCity);
        updateDistrictData(listCity.get(0));
    }

    private void updateDistrictData(String city) {
        listDistrict.clear();
        for (DistrictBean.CityBean cityBean : mCityBeans) {
            if (TextUtils.equals(city, cityBean.getName())) {
                // Adds the area names as they are, so the district wheel shows the JSON strings
                // unchanged.
                listDistrict.addAll(cityBean.getArea());
                break;
            }
        }

        wheelView3.setEntries(listDistrict);
    }

    /**
     * Shows the sheet on the activity's support fragment manager under the tag "dialog".
     */
    public void showIt(AppCompatActivity context) {
        super.show(context.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        // Closes the underlying Dialog directly. Does nothing if no dialog has been created.
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings. A second unbind would throw.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_close, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_done:
                dismiss();
                // Reads the wheels' current items again, so what is on screen replaces any values
                // the listeners stored.
                mProvince = (String) wheelView1.getCurrentItem();
                mCity = (String) wheelView2.getCurrentItem();
                mDistrict = (String) wheelView3.getCurrentItem();
                // For example, the names A, B and C are sent as "A B C".
                editUserInfo(mProvince + " " + mCity + " " + mDistrict);
                break;
        }
    }

    private void editUserInfo(String value) {
        Map<String, String> map = new HashMap<>();
        // The request body carries one key.
        map.put("address", value);

        // The first subscribeOn puts the request on the IO scheduler, and the later one only
        // affects the empty doOnSubscribe. A failure is retried at most once after a 5-second
        // delay, and results are delivered on the main thread.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext())
                .repositoryManager()
                .obtainRetrofitService(UserService.class)
                .editUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserBean>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<UserBean> json) {
                        // Only status 1 replaces the cached login user. Any other status is
                        // ignored, and errors go to the RxErrorHandler.
                        if (json.getStatus() == 1) {
                            CommonUtils.changeLoginUserData(json.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
