/*
 * Bottom-sheet picker for a stop-playback timer, using an hour wheel (0–5) and a minute wheel
 * (01–60). Wheel change listeners parse the selected labels into mHour and mMinute. When a
 * TimingStopPlayBean is passed in the arguments, its duration in milliseconds sets the starting
 * wheel positions. Done converts the hour and minute into milliseconds and hands the value to the
 * registered ChooseTimeListener, and close only notifies that listener. setListener must be called
 * before the buttons are pressed, or both buttons do nothing.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.TimingStopPlayBean;
import com.dj97.app.widget.wheelview.Wheel3DView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectTimingDialog extends BottomSheetDialogFragment {
    @BindView(R.id.wheel1)
    Wheel3DView wheelView1;
    @BindView(R.id.wheel2)
    Wheel3DView wheelView2;
    Unbinder unbinder;
    /**
     * These only change through the wheel listeners. The starting values 0 and 1 match the wheels'
     * index-0 entries, 0 hours and 01 minutes.
     */
    private int mHour;
    private int mMinute = 1;
    private List<String> listYears = new ArrayList<>();
    private List<String> listMonths = new ArrayList<>();
    private ChooseTimeListener mListener;
    private TimingStopPlayBean bean;

    public static SelectTimingDialog newInstance(Bundle bundle) {
        SelectTimingDialog menuDialog = new SelectTimingDialog();
        menuDialog.setArguments(bundle);
        return menuDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_timing, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Makes the window background transparent, so only the layout's own background is drawn.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomBottomSheetDialogTheme;
        // Must run before the dialog is created for the theme to take effect. setCancelable(false)
        // below also disables the back button.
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
        if (getArguments() != null) {
            // The key is the one the caller must use in the Bundle given to newInstance. Without
            // it, bean stays null and both wheels start at index 0.
            bean = (TimingStopPlayBean) getArguments().getSerializable("code_key_content");
        }
        wheelView1.setEntries(getHourData());
        wheelView2.setEntries(getMinuteData());
        //滑动监听
        wheelView1.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            String curItem = (String) wheelView1.getItem(newIndex);
            // The hour label ends with a two-character unit, so it is stripped before parsing. For
            // example, "3小时" gives 3.
            mHour = Integer.parseInt(curItem.substring(0, curItem.length() - 2));
        });

        wheelView2.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            String curItem = (String) wheelView2.getItem(newIndex);
            // The minute label ends with a one-character unit. "05分" becomes "05", which parses to
            // 5.
            mMinute = Integer.parseInt(curItem.substring(0, curItem.length() - 1));
        });
        if (bean != null) {
            // Example: 5,400,000 ms is 90 minutes, so minute = 30 and hour = 1. That selects hour
            // index 1 and minute index 29, the "30分" entry.
            long min = bean.duration / 1000L / 60L;
            long minute = min % 60;
            long hour = min / 60 % 24;
            wheelView1.setCurrentIndex((int) hour, true);
            // The minute entries start at 1, so the index is minute - 1. A whole-hour duration
            // (minute 0) is clamped to index 0, which shows 1 minute.
            wheelView2.setCurrentIndex(minute - 1 <= 0 ? 0 : (int) minute - 1, true);
        }
    }

    public void showIt(AppCompatActivity fragmentActivity) {
        show(fragmentActivity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @OnClick({R.id.tv_close, R.id.tv_done})
    public void onViewClicked(View view) {
        // Neither branch dismisses the dialog itself; each only calls the listener when one is
        // set.
        switch (view.getId()) {
            case R.id.tv_close:
                if (mListener != null) {
                    mListener.close();
                }
                break;
            case R.id.tv_done:
                dealTime();
                break;

        }
    }

    private List<String> getHourData() {
        listYears.clear();
        // Produces six entries, 0 to 5 hours. Each position equals its hour value, and init relies
        // on this when it passes the hour straight in as an index.
        for (int i = 0; i <= 5; i++) {
            listYears.add(i + "小时");
        }
        return listYears;
    }

    private void dealTime() {
        // Example: 2 hours and 15 minutes gives 7,200,000 + 900,000 = 8,100,000 ms. With at most 5
        // h 60 min, the int product stays far below overflow before it is widened to long.
        long l = mHour * 60 * 60 * 1000 + mMinute * 60 * 1000;
        if (mListener != null) {
            mListener.delimit(l);
        }
    }

    private List<String> getMinuteData() {
        listMonths.clear();
        for (int i = 1; i <= 60; i++) {
            // Single-digit minutes get a leading zero. This keeps every label two digits followed
            // by the unit, which the minute parser expects.
            if (i <= 9) {
                listMonths.add("0" + i + "分");
            } else {
                listMonths.add(i + "分");
            }
        }
        return listMonths;
    }

    public void setListener(ChooseTimeListener listener) {
        this.mListener = listener;
    }


    public interface ChooseTimeListener {
        void delimit(long time);

        void close();
    }
}
