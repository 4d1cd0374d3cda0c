/*
 * Bottom sheet listing dance types for the user to pick. The caller passes the list through
 * setmDatas and the selection callback through setListener before showing. When the view is
 * created, init builds the adapter from whatever list and listener are set at that moment and
 * hands the listener to the adapter, which reports the choice. Setter calls made after that do not
 * reach the adapter already built.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.ui.adapter.DanceTypeDialogAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetDanceTypeDialog extends BottomSheetDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Starts as an empty list, so showing without setmDatas gives an empty sheet; setmDatas(null)
     * makes init skip adapter creation.
     */
    List<DanceTypeBean> mDatas = new ArrayList<>();
    DanceTypeDialogAdapter dialogAdapter;
    DanceTypeDialogAdapter.OnDanceTypeSelectListener listener;

    public GetDanceTypeDialog() {
    }

    public static GetDanceTypeDialog newInstance() {
        GetDanceTypeDialog fragment = new GetDanceTypeDialog();
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_dance_type, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Clearing the window background leaves only the inflated layout's own background visible.
        Objects.requireNonNull(getDialog().getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {

        // This null check only matters when null was passed to setmDatas.
        if (mDatas != null) {
            dialogAdapter = new DanceTypeDialogAdapter(R.layout.item_dialog_dance_type, mDatas);
            dialogAdapter.setOnDanceTypeSelectListener(listener);
            recyclerView.setAdapter(dialogAdapter);
        }
    }


    public void showIt(AppCompatActivity activity) {
        this.show(activity.getSupportFragmentManager(), "dialog");
    }


    @Override
    public void dismiss() {
        // Closes the dialog directly instead of through the fragment's own dismiss, and does
        // nothing when no dialog exists yet.
        if (getDialog() == null) return;
        getDialog().dismiss();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; onCreateView binds again if the view is recreated.
        unbinder.unbind();

    }

    public void setmDatas(List<DanceTypeBean> datas) {
        this.mDatas = datas;
    }


    public void setListener(DanceTypeDialogAdapter.OnDanceTypeSelectListener listener) {
        this.listener = listener;
    }

}
