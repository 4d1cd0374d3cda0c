/*
 * Bottom sheet that lists the logged-in user's song lists and, when a row is tapped, sends the
 * track id with that list's id to the server. The track id is read from the arguments in
 * onViewCreated and kept in musicId, and both requests and the new-list jump reuse it. Replies
 * arrive on the main thread: status 1 means success, and any other status shows the server message
 * as a toast. A successful add closes the sheet, and the new-list row passes the track on and
 * closes at once.
 */
package com.dj97.app.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.ui.adapter.MusicAddSongListAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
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

/**
 * Bottom sheet that adds one track ("code_key_id", its id) to one of the user's own song lists,
 * or to a new list made on the new-list screen.
 */
public class AddSongDialog extends BottomSheetDialogFragment implements MusicAddSongListAdapter.OnSongListItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView relies on onCreateView
     * having run.
     */
    Unbinder unbinder;

    /**
     * Backing list handed to the adapter. It is cleared and refilled on each successful load, and
     * it is final so the adapter always holds the same instance.
     */
    private final List<SongListBean> mDatas = new ArrayList<>();
    private MusicAddSongListAdapter mAdapter;
    /**
     * Defaults to the empty string, so a missing argument sends an empty dance_id instead of null.
     */
    private String musicId = "";

    /**
     * The caller puts the track id under "code_key_id". Passing it through setArguments keeps it
     * when the fragment is recreated.
     */
    public static AddSongDialog newInstance(Bundle bundle) {
        AddSongDialog dialog = new AddSongDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_song, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A transparent window background means only the inflated layout's own drawing shows
        // behind the content.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, musicId stays "".
        if (getArguments() != null) {
            musicId = getArguments().getString("code_key_id", "");
        }
        // Row 0 is the default "liked" list, hence the like cover there.
        mAdapter = new MusicAddSongListAdapter(mDatas, 1);
        mAdapter.setOnSongListItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // When no user is logged in, no request is made and the list stays empty.
        if (CommonUtils.isUserLogin()) {
            getBoxList(CommonUtils.getLoginUser().getId());
        }
    }

    public void showIt(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * Returns quietly when there is no dialog, for example when a late reply arrives after the
     * dialog is gone. Otherwise it closes the dialog window directly.
     */
    @Override
    public void dismiss() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 新建歌单: the new-list screen creates the list and then adds the track to it.
     */
    @OnClick(R.id.tv_content)
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // fragment_type chooses the screen the container activity shows, and code_key_id carries
        // the track along so that screen can add it after creating the list.
        bundle.putInt("fragment_type", 17);
        bundle.putString("code_key_id", musicId);
        JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
        dismiss();
    }

    @Override
    public void OnSongListItemClick(SongListBean songBean) {
        addToDanceBox(musicId, songBean.getId());
    }

    //自己创建的歌单
    private void getBoxList(String userId) {
        // Only page 1 with a page size of 100 is requested, so lists beyond the first 100 are
        // never loaded.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page", "1");
        map.put("pageNum", "100");
        // RetryWithDelay(1, 5) resubscribes once, 5 seconds after a failure, before the error
        // reaches the shared error handler.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getBoxList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SongListBean>>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<List<SongListBean>> json) {
                        // The view may be gone by the time the reply arrives.
                        if (getDialog() == null || mAdapter == null) {
                            return;
                        }
                        // On status 1 the old rows are replaced; on failure the current rows are
                        // kept.
                        if (json.getStatus() == 1) {
                            mDatas.clear();
                            // A null data field is treated as an empty result, which leaves the
                            // list blank.
                            if (json.getData() != null) {
                                mDatas.addAll(json.getData());
                            }
                            // Passing the same list instance again makes the adapter redraw from
                            // the refilled rows.
                            mAdapter.setNewData(mDatas);
                        } else {
                            CommonUtils.makeText(ContextUtil.getContext(), json.getMsg());
                        }
                    }
                });
    }

    //添加到歌单
    private void addToDanceBox(String danceId, String boxId) {
        Map<String, String> map = new HashMap<>();
        map.put("box_id", boxId);
        map.put("dance_id", danceId);
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .addToDanceBox(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        // The server message is shown whatever the status, and the sheet closes
                        // only on status 1, so after a failure the user can pick another list.
                        CommonUtils.makeText(ContextUtil.getContext(), json.getMsg());
                        if (json.getStatus() == 1) {
                            dismiss();
                        }
                    }
                });
    }
}
