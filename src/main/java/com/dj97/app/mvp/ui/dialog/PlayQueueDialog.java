/*
 * Bottom-sheet listing the current PlayManager play queue. When the view is created, initData
 * fills a local list from the queue and feeds it to MusicQueueAdapter. It also sets the song-count
 * header and scrolls near the playing song. Tapping a row plays that queue position and closes the
 * sheet. The row's delete icon removes the song from both the adapter and the queue. The clear
 * icon opens ClearMusicListDialog, whose confirmation reaches viewClink to empty everything. Both
 * ways of emptying the queue post the "music_clear_all" event before closing.
 */
package com.dj97.app.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.ui.adapter.MusicQueueAdapter;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.UIUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

/**
 * Implementing DialogViewClink lets ClearMusicListDialog call viewClink once the user confirms
 * clearing.
 */
public class PlayQueueDialog extends BottomSheetDialogFragment implements ClearMusicListDialog.DialogViewClink {

    @BindView(R.id.iv_clear_all)
    ImageView mIvClearAll;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_song_sum)
    TextView mTvSongSum;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    Unbinder unbinder;
    private MusicQueueAdapter mAdapter;
    /**
     * Starts empty; initData appends the queue's entries to it.
     */
    private List<Music> music = new ArrayList<>();

    public static PlayQueueDialog newInstance() {
        PlayQueueDialog dialog = new PlayQueueDialog();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_play_queue, container, false);
        unbinder = ButterKnife.bind(this, view);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initData() {
        // The list is built in PlayManager's order, so an adapter position is also a queue index
        // for play and removeFromQueue.
        music.addAll(PlayManager.getPlayList());
        mAdapter = new MusicQueueAdapter(music);
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlayManager.play(position);
            mAdapter.notifyDataSetChanged();
            dismiss();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_music_queue_delete) {
                // The row is removed from the adapter first, then from the queue. music is then
                // re-read so the size check below reflects the queue.
                mAdapter.remove(position);
                PlayManager.removeFromQueue(position);
                music = PlayManager.getPlayList();
                if (music.size() == 0) {
                    // Deleting the last song is treated like clear-all: the event is posted and
                    // the sheet closes.
                    EventBus.getDefault().post("", "music_clear_all");
                    dismiss();
                } else {
                    // The count comes from the adapter's data, which already lacks the removed
                    // row.
                    mTvSongSum.setText(MessageFormat.format("播放列表({0})", adapter.getData().size()));
                }

            }
        });
        mTvSongSum.setText(MessageFormat.format("播放列表({0})", music.size()));
        // Starts at -1 so that after the loop it holds the playing song's index. If no mid
        // matches, it ends at the last index, and an empty list leaves it at -1.
        int scrollIndex = -1;
        for (Music bean : music) {
            scrollIndex++;
            if (PlayManager.getPlayingId().equals(bean.getMid())) {
                break;
            }

        }
        // Scroll a few items past the playing song, as far as the list allows
        int dataSum = mAdapter.getData().size() - scrollIndex;
        // dataSum counts the rows from the playing song to the end. For example, with 10 songs and
        // song 4 playing, dataSum is 6, so the default adds 3 and the list scrolls to 7. With song
        // 8 playing, dataSum is 2, so it scrolls to 9, the last row.
        switch (dataSum) {
            case 0:
            case 1:
                break;
            case 2:
                scrollIndex = scrollIndex + 1;
                break;
            case 3:
                scrollIndex = scrollIndex + 2;
                break;
            default:
                scrollIndex = scrollIndex + 3;
        }
        final int finalIndex = scrollIndex;
        // Posting defers the scroll until the RecyclerView has been attached and can lay out its
        // rows.
        mRecyclerView.post(() -> {
            mRecyclerView.scrollToPosition(finalIndex);
        });
    }

    public void showIt(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void dismiss() {
        if (getDialog() == null)
            return;
        // Closes the Dialog directly and does nothing when none exists yet.
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; unbinder comes from onCreateView, and a repeated unbind
        // throws.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_clear_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_all:
                showDialog();
                break;
            default:
        }
    }

    private void showDialog() {
        try {
            // this::viewClink becomes the confirm callback, so clearing happens only after the
            // confirmation popup is accepted.
            ClearMusicListDialog dialog = new ClearMusicListDialog(getContext(), this::viewClink);
            if (UIUtils.isEmpty(bottomSheet)) return;
            // The confirmation popup is centred in the window holding bottomSheet.
            dialog.showAtLocation(bottomSheet, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            // Failures are printed and swallowed, so the queue is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void viewClink() {
        // The queue is cleared first, then the adapter's rows, and playback is paused if it is
        // still running.
        PlayManager.clearQueue();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post("", "music_clear_all");
        if (PlayManager.isPlaying()) {
            PlayManager.playPause();
        }
        dismiss();
    }
}
