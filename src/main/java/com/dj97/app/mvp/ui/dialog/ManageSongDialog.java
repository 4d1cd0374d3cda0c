/*
 * Bottom sheet for batch actions on a song list passed in the arguments under code_key_content.
 * init clears every check flag, shows the list and lets taps toggle single items; the choose-all
 * row toggles the check box and applies its state to every item. The selected-count label and the
 * check box follow the check flags stored on the beans themselves, which are the only selection
 * state. The actions either queue the checked songs to play next and open the player, or, after a
 * login check, open AddSongDialog for the song currently playing.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.ManageSongAdapter;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;

/**
 * @describe 歌单管理界面
 */
public class ManageSongDialog extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView and used in onDestroyView to release the views.
     */
    Unbinder unbinder;
    @BindView(R.id.cb_manage_song_choose_all)
    CheckBox mCbCheckBox;
    @BindView(R.id.tv_manage_song_choose_title)
    TextView mTvManageSongChooseTitle;
    @BindView(R.id.ll_manage_song_choose_all)
    LinearLayout mLlManageSongChooseAll;
    @BindView(R.id.tv_manage_song_list_num)
    TextView mTvManageSongListNum;
    @BindView(R.id.tv_manage_song_cancel)
    TextView mTvManageSongCancel;
    @BindView(R.id.rl_manage_song_list_bar)
    RelativeLayout mRlManageSongListBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_manage_song_next)
    TextView mTvManageSongNext;
    @BindView(R.id.tv_manage_song_add)
    TextView mTvManageSongAdd;

    /**
     * The bean objects received in the arguments; toggling check flags changes them in place.
     */
    private ArrayList<HomePageZhuantiHotDanceBean.DanceHotBean> mData;
    private ManageSongAdapter mAdapter;


    public ManageSongDialog() {
    }

    /**
     * Expects an ArrayList of DanceHotBean under code_key_content; without any arguments the sheet
     * dismisses itself in init.
     */
    public static ManageSongDialog newInstance(Bundle arguments) {
        ManageSongDialog fragment = new ManageSongDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_manage_music_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        Objects.requireNonNull(getDialog().getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {
        if (getArguments() == null) {
            dismiss();
        } else {
            // Only the ArrayList part of this cast is checked at run time; the element type is
            // not.
            mData = (ArrayList<HomePageZhuantiHotDanceBean.DanceHotBean>) getArguments().getSerializable("code_key_content");

            // Runs before mAdapter is set, so it only resets the flags and the count label to 0
            // without notifying an adapter.
            allOrInverseSelection(false);

            mAdapter = new ManageSongAdapter(mData);
            mRecyclerView.setAdapter(mAdapter);

            // A tap flips one bean, redraws only that row, then recounts every item to refresh the
            // label and the choose-all box.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                HomePageZhuantiHotDanceBean.DanceHotBean bean = (HomePageZhuantiHotDanceBean.DanceHotBean) adapter.getData().get(position);
                bean.setCheck(!bean.isCheck());
                adapter.notifyItemChanged(position);
                setChooseNum();
            });
        }
    }


    /**
     * Counts checked beans in one pass: with 3 of 5 checked the label reads 已选3首 and the box is
     * unchecked, with 5 of 5 the box is checked. An empty list gives 0 == 0, so the box becomes
     * checked.
     */
    public void setChooseNum() {
        int num = 0;
        for (HomePageZhuantiHotDanceBean.DanceHotBean bean : mData) {
            if (bean.isCheck()) {
                num++;
            }
        }

        mTvManageSongListNum.setText(MessageFormat.format("已选{0}首", num));
        mCbCheckBox.setChecked(num == mData.size());
    }

    /**
     * 全选或反选
     * @param b false 反选 true 全选
     */
    public void allOrInverseSelection(boolean b) {
        // Sets every bean to b, so false clears all of them rather than flipping each one.
        for (HomePageZhuantiHotDanceBean.DanceHotBean bean : mData) {
            bean.setCheck(b);
        }
        // mAdapter is still null during the first call from init.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The label is written from b directly without recounting; keeping the check box in step
        // is left to the caller.
        if (b) {
            mTvManageSongListNum.setText(MessageFormat.format("已选{0}首", mData.size()));
        } else {
            mTvManageSongListNum.setText(MessageFormat.format("已选{0}首", 0));
        }
    }


    /**
     * 下一首
     */
    public void nextPlay() {
        // Checked songs are handed to PlayManager.nextPlay one at a time in list order.
        boolean choose = false;
        for (HomePageZhuantiHotDanceBean.DanceHotBean bean : mData) {
            if (bean.isCheck()) {
                choose = true;
                PlayManager.nextPlay(CommonUtils.getMusic(bean));
            }
        }

        // The player opens only if at least one song was queued; otherwise a toast asks for a
        // choice.
        if (choose) {
            JumpActivityManager.JumpPlayerActivity(getActivity(), null);
        } else {
            CommonUtils.makeText(getActivity(), "请选择需要播放的音乐");
        }
    }


    public void showIt(AppCompatActivity activity) {
        this.show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        // Dismisses the dialog itself and does nothing before the dialog exists.
        if (getDialog() == null) return;
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_manage_song_choose_all, R.id.tv_manage_song_cancel, R.id.tv_manage_song_next, R.id.tv_manage_song_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_manage_song_choose_all:
                //全选或者反选
                mCbCheckBox.setChecked(!mCbCheckBox.isChecked());
                allOrInverseSelection(mCbCheckBox.isChecked());
                break;
            case R.id.tv_manage_song_cancel:
                dismiss();
                break;
            case R.id.tv_manage_song_next:
                //下一首播放
                nextPlay();
                break;
            case R.id.tv_manage_song_add:
                //加入歌单
                if (PlayManager.getPlayingMusic() == null) {
                    CommonUtils.makeText(getActivity(), "要有播放的歌曲才能加歌单哦~");
                } else {
                    // A user who is not logged in is sent to the login screen and the sheet stays
                    // open.
                    if (!CommonUtils.isUserLogin()) {
                        JumpActivityManager.JumpFastLoginActivity(getActivity());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("code_key_id", PlayManager.getPlayingMusic().getMid());
                    // Requires the host activity to be an AppCompatActivity, since the cast fails
                    // otherwise.
                    AddSongDialog.newInstance(bundle).showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                }
                break;
        }
    }
}
