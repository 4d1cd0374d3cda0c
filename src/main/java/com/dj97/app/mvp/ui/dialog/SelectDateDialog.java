/*
 * Bottom-sheet picker that lets the signed-in user choose a birthday on three wheels (year, month
 * and day) and saves it to the server. init fills the year and month wheels and wires change
 * listeners. Each listener parses the selected label into mYear, mMonth or mDay. A year or month
 * change rebuilds the day wheel through updateDayEntries, so the day count follows the chosen
 * month. If the cached user already has a birthday, init moves the wheels to it. Pressing done
 * reads all three wheels, closes the sheet and sends the value through editUserInfo, which updates
 * the cached user on success.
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
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.widget.wheelview.OnWheelChangedListener;
import com.dj97.app.widget.wheelview.Wheel3DView;
import com.dj97.app.widget.wheelview.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Created through newInstance and shown with showIt. SelectDateDialog_ViewBinding fills the wheel
 * fields and routes both button clicks to onViewClicked.
 */
public class SelectDateDialog extends BottomSheetDialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. It is null until the
     * view exists.
     */
    Unbinder unbinder;

    @BindView(R.id.wheel1)
    Wheel3DView wheelView1;

    @BindView(R.id.wheel2)
    Wheel3DView wheelView2;

    @BindView(R.id.wheel3)
    Wheel3DView wheelView3;

    /**
     * Cached user read in init. Only its birthday is used, to preselect the wheels.
     */
    private UserBean loginUser;

    /**
     * The current selection as plain numbers, with mMonth counted from 1 as shown on the wheel.
     * updateDayEntries reads mYear and mMonth.
     */
    private int mYear, mMonth, mDay;

    /**
     * Backing lists given to the wheels. Each list is cleared and refilled in place, so a wheel
     * and the matching init loop see the same entries.
     */
    private List<String> listYears = new ArrayList<>();
    private List<String> listMonths = new ArrayList<>();
    private List<String> listDays = new ArrayList<>();

    public static SelectDateDialog newInstance() {
        return new SelectDateDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_date, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Clears the window background so that only the inflated layout is drawn.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom-sheet theme. setCancelable(false) stops back presses and
        // outside taps from closing the sheet, which leaves the two buttons as the only way out.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after ButterKnife has bound the wheels, which init needs.
        init();

    }

    public void init() {

        // The year and month lists are fixed. The day wheel is filled later by updateDayEntries,
        // once a year and month are known.
        wheelView1.setEntries(getYearsData());
        wheelView2.setEntries(getMonthData());

        // Wheel items end with a unit character; it is stripped before parsing the number.
        wheelView1.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                String year = (String) wheelView1.getItem(newIndex);
                mYear = Integer.parseInt(year.substring(0, year.length() - 1));
                // Rebuilding the days here keeps the day count matched to the new year, for
                // example February switching between 28 and 29 entries.
                updateDayEntries();
            }
        });

        wheelView2.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                String month = (String) wheelView2.getItem(newIndex);
                mMonth = Integer.parseInt(month.substring(0, month.length() - 1));
                // A month change also changes the day count. For example, moving from a 31-day
                // month to a 30-day month drops the last entry.
                updateDayEntries();
            }
        });

        wheelView3.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                String day = (String) wheelView3.getItem(newIndex);
                // A day change only stores the number, because nothing else depends on the day.
                mDay = Integer.parseInt(day.substring(0, day.length() - 1));
            }
        });

        // Everything from here runs inside a try. A missing user, a short or non-numeric birthday
        // string, or a parse failure only prints the stack trace and leaves the wheels where they
        // are.
        loginUser = CommonUtils.getLoginUser();
        try {
            if (TextUtils.isEmpty(loginUser.getBirthday())) {
                // With no stored birthday, the wheels' starting items become the selection, and
                // the day wheel is built for them.
                String year = wheelView1.getCurrentItem().toString();
                mYear = Integer.parseInt(year.substring(0, year.length() - 1));

                String month = wheelView2.getCurrentItem().toString();
                mMonth = Integer.parseInt(month.substring(0, month.length() - 1));

                updateDayEntries();
            } else {
                // Accepts parts separated by either '|' or '-' and expects year, month and day in
                // that order. Fewer than three parts throws inside the try.
                String[] birthday = loginUser.getBirthday().replace("|", "-").split("-");

                for (int i = 0; i < listYears.size(); i++) {
                    String item = listYears.get(i);
                    // Compares the label, minus its unit, with the birthday part as exact text. A
                    // zero-padded part therefore finds no match, and that wheel stays where it is.
                    if (TextUtils.equals(item.substring(0, item.length() - 1), birthday[0])) {
                        wheelView1.setCurrentIndex(i);
                        break;
                    }
                }

                for (int i = 0; i < listMonths.size(); i++) {
                    String item = listMonths.get(i);
                    if (TextUtils.equals(item.substring(0, item.length() - 1), birthday[1])) {
                        wheelView2.setCurrentIndex(i);
                        break;
                    }
                }

                // Searches whatever listDays currently holds. Only updateDayEntries fills that
                // list.
                for (int i = 0; i < listDays.size(); i++) {
                    String item = listDays.get(i);
                    if (TextUtils.equals(item.substring(0, item.length() - 1), birthday[2])) {
                        wheelView3.setCurrentIndex(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the sheet on the activity's support fragment manager under the tag "dialog".
     */
    public void showIt(AppCompatActivity context) {
        super.show(context.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        // Closes the underlying Dialog directly instead of going through DialogFragment.dismiss.
        // Does nothing if no dialog has been created.
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings. The binding throws if it is unbound a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_close, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_done:
                // The sheet is closed first. The values then come from the wheels' current items
                // rather than from the fields, so a position that never fired a listener is still
                // picked up.
                dismiss();
                String year = wheelView1.getCurrentItem().toString();
                mYear = Integer.parseInt(year.substring(0, year.length() - 1));

                String month = wheelView2.getCurrentItem().toString();
                mMonth = Integer.parseInt(month.substring(0, month.length() - 1));

                String day = wheelView3.getCurrentItem().toString();
                mDay = Integer.parseInt(day.substring(0, day.length() - 1));

                // Sends the parts joined by '|' with no zero padding, which is one of the two
                // separators the birthday preselection accepts.
                editUserInfo(mYear + "|" + mMonth + "|" + mDay);
                break;
        }
    }

    /**
     * Rebuilds the year labels in ascending order, one per year across the loop's inclusive
     * bounds, each ending in the unit character that the listeners strip.
     */
    private List<String> getYearsData() {
        this.listYears.clear();

        for (int i = 1920; i <= 2019; i++) {
            this.listYears.add(i + "年");
        }
        return listYears;
    }

    private List<String> getMonthData() {
        this.listMonths.clear();

        // Twelve labels from 1 to 12, so list index i holds month i + 1.
        for (int i = 1; i <= 12; i++) {
            this.listMonths.add(i + "月");
        }
        return listMonths;
    }

    private void updateDayEntries() {
        // Sets day 1 before the year and month so the calendar cannot roll into the next month.
        // For example, on the 31st, setting February would otherwise overflow into March and
        // report 31 days.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, mYear);
        // Calendar months start at 0, so wheel month 2 becomes 1.
        calendar.set(Calendar.MONTH, mMonth - 1);
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        this.listDays.clear();

        // Any maximum other than 28, 29 or 30 falls through to 31 entries. For example, 30 gives
        // labels 1 to 30, each ending in the day unit.
        switch (maxDays) {
            case 28:
                for (int i = 1; i <= 28; i++) this.listDays.add(i + "日");
                break;
            case 29:
                for (int i = 1; i <= 29; i++) this.listDays.add(i + "日");
                break;
            case 30:
                for (int i = 1; i <= 30; i++) this.listDays.add(i + "日");
                break;
            default:
                for (int i = 1; i <= 31; i++) this.listDays.add(i + "日");
        }

        // Hands the same list object, cleared and refilled above, back to the day wheel.
        wheelView3.setEntries(listDays);

    }

    private void editUserInfo(String value) {
        // The request body carries one key.
        Map<String, String> map = new HashMap<>();
        map.put("birthday", value);

        // The first subscribeOn, nearest the source, puts the request on the IO scheduler. The
        // later main-thread subscribeOn only affects the empty doOnSubscribe. A failure is retried
        // at most once after a 5-second delay before it reaches the error handler, and results
        // arrive on the main thread.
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
                        // Only status 1 replaces the cached login user with the returned data. Any
                        // other status is ignored.
                        if (json.getStatus() == 1) {
                            CommonUtils.changeLoginUserData(json.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes errors to the app's RxErrorHandler through the base subscriber.
                        super.onError(e);
                    }
                });
    }
}
