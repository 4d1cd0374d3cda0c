/*
 * Bottom-sheet picker that lets the logged-in user change their stored sex value. It reuses the
 * date-picker layout, hides two of its three wheels, and fills the first wheel with three
 * localized labels. The label matching the cached user's "male" or "female" code is preselected.
 * Pressing done closes the sheet, maps the chosen label back to a code and posts it through the
 * user service; a reply with status 1 replaces the cached login user data. The binding made in
 * onCreateView is needed by init, which runs from onViewCreated, and is released in onDestroyView.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.widget.wheelview.Wheel3DView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

public class SelectSexDialog extends BottomSheetDialogFragment {
    @BindView(R.id.wheel1)
    Wheel3DView wheelView1;
    @BindView(R.id.wheel2)
    Wheel3DView wheelView2;
    @BindView(R.id.wheel3)
    Wheel3DView wheelView3;
    Unbinder unbinder;

    public static SelectSexDialog newInstance() {
        SelectSexDialog menuDialog = new SelectSexDialog();
        return menuDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_date, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A zero ColorDrawable is fully transparent, so only the inflated layout's own background
        // shows behind the sheet content.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomBottomSheetDialogTheme;
        // setStyle has to run in onCreate, before the dialog is built, for the custom theme to
        // apply. The setCancelable(false) that follows also blocks the back button, not only
        // outside taps.
        setStyle(style, theme);
        //点击周围无反应
        setCancelable(false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {
        // The shared layout has three wheels; only the first is used here, so the other two are
        // removed from the layout with GONE.
        wheelView2.setVisibility(View.GONE);
        wheelView3.setVisibility(View.GONE);
        List<String> list = getSex();
        wheelView1.setEntries(list);
        wheelView1.setCyclic(false);

        UserBean loginUser = CommonUtils.getLoginUser();
        String sexName;
        // The stored code is turned into the same localized text used for the wheel entries, so it
        // can be found by string equality below. Any code other than "male" or "female", including
        // null, falls to the secrecy label.
        if (TextUtils.equals(loginUser.getSex(), "male")) {
            sexName = getString(R.string.text_sex_male);
        } else if (TextUtils.equals(loginUser.getSex(), "female")) {
            sexName = getString(R.string.text_sex_female);
        } else {
            sexName = getString(R.string.text_sex_secrecy);
        }
        // Stays 0 (the male label) if no entry matches. For a stored "female" the loop stops at i
        // = 1.
        int defaultIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(sexName, list.get(i))) {
                defaultIndex = i;
                break;
            }
        }

        wheelView1.setCurrentIndex(defaultIndex);
    }

    public void showIt(AppCompatActivity fragmentActivity) {
        show(fragmentActivity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        // Returns quietly when the fragment has no dialog yet, or no longer has one, instead of
        // throwing on a null dialog.
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound wheel fields and the click listeners set up when onCreateView bound the
        // view.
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
                Object item1 = wheelView1.getCurrentItem();
                String selectSex = item1.toString();
                String sex;
                // Reverse of the mapping in init: the male label gives "male", the female label
                // gives "female", and anything else gives "secrecy".
                if (TextUtils.equals(selectSex, getString(R.string.text_sex_male))) {
                    sex = "male";
                } else if (TextUtils.equals(selectSex, getString(R.string.text_sex_female))) {
                    sex = "female";
                } else {
                    sex = "secrecy";
                }
                editUserInfo(sex);
                break;

        }
    }

    /**
     * The insertion order fixes the wheel indices: 0 is male, 1 is female, 2 is secrecy.
     */
    private List<String> getSex() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.text_sex_male));
        list.add(getString(R.string.text_sex_female));
        list.add(getString(R.string.text_sex_secrecy));
        return list;
    }

    public void editUserInfo(String sex) {
        Map<String, String> map = new HashMap<>();
        map.put("sex", sex);
        // Sends only the "sex" field. A failed request is retried at most once after a 5-second
        // delay, and the result is handled on the main thread.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .editUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new ErrorHandleSubscriber<BaseJson<UserBean>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
            @Override
            public void onNext(BaseJson<UserBean> data) {
                // Only status 1 updates the cached user. Other statuses are ignored silently, and
                // errors go to the app's rxErrorHandler through super.onError.
                if (data.getStatus() == 1) {
                    CommonUtils.changeLoginUserData(data.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

}
