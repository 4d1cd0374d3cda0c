/*
 * Runs a private chat with one user, whose id and nickname come from the arguments: it loads
 * message history, sends text and sends a single picked image. History is paged by pull-down
 * refresh; each page is inserted at the front of the shared mDatas list, so older messages sit
 * above newer ones. Sent text and images are appended locally through addSendBean right after the
 * presenter is asked to send, so they appear without waiting for the server. An image is first
 * passed to upLoadFiles; completeUpload then sends the uploaded path as a message with empty text.
 */
package com.dj97.app.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerChatComponent;
import com.dj97.app.mvp.contract.ChatContract;
import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.presenter.ChatPresenter;
import com.dj97.app.mvp.ui.adapter.ChatAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ChatFragment extends BaseFragment<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rt_send)
    RoundTextView rtSend;
    @BindView(R.id.et_general_comment_add)
    EditText edtInput;

    /**
     * Oldest message first, newest last: history pages are inserted at index 0 and local sends are
     * appended.
     */
    @Inject
    List<ChatBean> mDatas;
    @Inject
    ChatAdapter mAdapter;

    Unbinder unbinder;
    private String mUserId;
    /**
     * Starts at 1; each pull-down moves to the next older page.
     */
    private int page = 1;
    /**
     * Page size of 10; a shorter page disables further pull-down.
     */
    private final int pageNum = 10;
    private SelectPicBean selectPicBean;
    /**
     * Matched in onActivityResult to recognise the image picker's result.
     */
    private final int REQUEST_CODE_SELECT = 100;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment has no activity yet; asks the window to pan its content when the
        // soft keyboard opens.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(Objects.requireNonNull(getActivity()), getResources().getColor(R.color.color_transparent));
        // The navigation bar colour is set only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(getActivity(), getResources().getColor(R.color.color_2A2C38));
        }
        // Moves the top bar down by the status bar height, since the status bar is transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        // The arguments Bundle must be present; a null Bundle throws NullPointerException here.
        mUserId = getArguments().getString("code_key_id");
        String userNickName = getArguments().getString("code_key_user_nickname");
        tvTitle.setText(userNickName);
        mPresenter.privateLetter(mUserId, String.valueOf(page), String.valueOf(pageNum));
        mPresenter.reportMsg(mUserId);
        init();

        // keep the last message visible when the keyboard shrinks the list
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom than before means the list's height shrank.
            if (bottom < oldBottom) {
                // Posting defers the scroll until the current layout pass has finished.
                recyclerView.post(() -> {
                    if (mAdapter.getItemCount() > 0) {
                        recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                });
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @OnClick({R.id.img_select_pic, R.id.iv_toolbar_complete, R.id.public_toolbar, R.id.rt_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                Bundle bundle = new Bundle();
                JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                break;
            case R.id.rt_send:
                // Captured before the field is cleared. There is no trim here, but the button is
                // only visible when the trimmed text is non-empty.
                String describe = edtInput.getText().toString();
                if (!TextUtils.isEmpty(describe)) {
                    mPresenter.sendOutMsg(mUserId, describe, "");
                    edtInput.setText("");
                    addSendBean(describe, null);
                }
                break;
            case R.id.img_select_pic:
                ImagePicker imagePicker = ImagePicker.getInstance();
                // Single selection with the camera offered and no cropping; the picked image comes
                // back through onActivityResult.
                imagePicker.setMultiMode(false);
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(false);
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            case R.id.public_toolbar:
                // Tapping the toolbar closes the host activity.
                getActivity().finish();
                break;
        }
    }

    private void init() {
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.toString().trim().length();
                // Example: "  " trims to length 0, so the send button is hidden; " hi" keeps it
                // visible.
                rtSend.setVisibility(len > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String describe = edtInput.getText().toString();
                    // This check trims, so the keyboard's send action ignores whitespace-only
                    // text, like the send button.
                    if (!TextUtils.isEmpty(describe.trim())) {
                        mPresenter.sendOutMsg(mUserId, describe, "");
                        edtInput.setText("");
                        addSendBean(describe, null);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        // Only pull-down is used for paging here, so load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        // pulling down loads the next page of older messages
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.privateLetter(mUserId, String.valueOf(page), String.valueOf(pageNum));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Gives the adapter the same injected list that showChatList and addSendBean change, so
        // notifyDataSetChanged is enough to show their edits.
        mAdapter.setNewData(mDatas);
        recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showChatList(List<ChatBean> datas) {
        // Ends the pull-down animation that started this load.
        smartRefreshLayout.finishRefresh();
        // Example: a page of 7 messages is below 10, so pull-down is disabled and no older page is
        // requested.
        if (datas.size() < pageNum) {
            smartRefreshLayout.setEnableRefresh(false);
        }
        // Inserting each item at index 0 reverses the page: a response [a, b, c] becomes [c, b, a]
        // ahead of the existing messages.
        for (ChatBean bean : datas) {
            mDatas.add(0, bean);
        }
        mAdapter.notifyDataSetChanged();
        // Only the first page scrolls to the newest message.
        if (page == 1) {
            recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void completeUpload(String path) {
        // Sends the uploaded image path with empty text.
        mPresenter.sendOutMsg(mUserId, "", path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the picker returned items for this request and the Intent is non-null.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selectPicBean = new SelectPicBean();
                    // Single-selection mode, so only the first item is used.
                    selectPicBean.setFilePath(images.get(0).path);
                    mPresenter.upLoadFiles(selectPicBean);
                    // Shows the image at once from its local path while the upload runs.
                    addSendBean("", selectPicBean);
                }
            }
        }
    }

    /**
     * Builds a local message from the logged-in user, so getLoginUser must return a user here.
     * Text is set only when non-empty, and an image sets both sendingImg and img to the local file
     * path.
     */
    private void addSendBean(String describe, SelectPicBean selectPicBean) {
        ChatBean bean = new ChatBean();
        if (!TextUtils.isEmpty(describe)) {
            bean.setDescribe(describe);
        }
        if (null != selectPicBean) {
            bean.setSendingImg(selectPicBean.getFilePath());
            bean.setImg(selectPicBean.getFilePath());
        }
        bean.setFs_user_id(CommonUtils.getLoginUser().getId());
        bean.setAvatar(CommonUtils.getLoginUser().getAvatar());
        // Milliseconds are converted to whole seconds; for example 12345 ms becomes 12.
        bean.setCreated(System.currentTimeMillis() / 1000);
        mDatas.add(bean);
        mAdapter.notifyDataSetChanged();
        // Scrolls to the message just appended at the end of the list.
        recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }
}
