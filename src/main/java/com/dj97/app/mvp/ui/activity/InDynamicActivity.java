/*
 * Screen for writing a post with text and up to nine pictures. mSelectPics holds the chosen
 * pictures plus, while there are fewer than nine, one trailing add tile; rebuildList restores that
 * shape after every change, and the grid adapter shows the list and calls back addPicClick and
 * delPicClick. Publishing either uploads the pictures first and releases the post from
 * completeUpload with the returned string, or releases the text alone. completeReleaseCircle then
 * notifies other screens and closes the page on success.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerInDynamicComponent;
import com.dj97.app.mvp.contract.InDynamicContract;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.model.event.CircleChangeEvent;
import com.dj97.app.mvp.model.event.GuanzhuEvent;
import com.dj97.app.mvp.presenter.InDynamicPresenter;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class InDynamicActivity extends BaseActivity<InDynamicPresenter> implements InDynamicContract.View, InDynamicAdapter.OnInDyamicListener {

    @BindView(R.id.tv_input_limit)
    TextView tvLimit;
    @BindView(R.id.rv_in_dynamic)
    RecyclerView recyclerView;
    @BindView(R.id.edt_in_dynamic)
    EditText edtInput;
    @BindView(R.id.rl_head)
    RelativeLayout rlTop;
    private ProgressDialog progressDialog;
    private InDynamicAdapter adapter;
    /**
     * Used only in the counter label, as the upper figure.
     */
    private  final  int maxLimitInput = 120;

    private final int REQUEST_CODE_SELECT = 100;
    /**
     * Entries with addStatus true are the add tile; all others carry a file path from the picker.
     */
    List<SelectPicBean> mSelectPics = new ArrayList<>();

    private final int MAX_PICS = 9;

    private String content = "";
    /**
     * Time of the last accepted publish tap, for the one-second guard; the starting value of 0
     * lets the first tap through.
     */
    private long lastClickTime = 0;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInDynamicComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_in_dynamic; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);


        //构建图片数据
        rebuildList();

        // By now rebuildList has turned the empty list into a single add tile, so the grid opens
        // with size 1.
        initProgressDialog();
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the chars of the whole text; for example, 35 typed characters set the
                // label from "35" and "120" in the text_input_limit format.
                int currentCount = s.toString().length();

                String limit = getResources().getString(R.string.text_input_limit, String.valueOf(currentCount), String.valueOf(maxLimitInput));
                tvLimit.setText(limit);


            }
        });

        // Sets the label for the empty field before any typing, because the watcher only fires on
        // changes.
        String limt = getResources().getString(R.string.text_input_limit, "0", String.valueOf(maxLimitInput));
        tvLimit.setText(limt);

        GridLayoutManager glm = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(glm);
        adapter = new InDynamicAdapter(mSelectPics);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter); //设置 Adapter

    }

    @Override
    public void showLoading() {
        // Relies on initProgressDialog having run in initData.
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_publish})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_publish:
                long nowTime = System.currentTimeMillis();
                // Ignores publish taps within 1000 ms of the last accepted one, so taps at 5000
                // and 5600 ms send only the first; content is captured here so completeUpload can
                // reuse it.
                if (nowTime - lastClickTime > 1000) {
                    lastClickTime = nowTime;
                    content = edtInput.getText().toString().trim();
                    // A size of 1 means only the add tile is present, so no text and no pictures
                    // leaves nothing to post; with nine pictures there is no tile and the size is
                    // 9.
                    if (TextUtils.isEmpty(content) && mSelectPics.size() == 1) {
                        ArmsUtils.makeText(this, getString(R.string.text_input_tip));
                        return;
                    }

                    // Any real picture makes the size exceed 1, so the upload runs first and the
                    // text is sent later from completeUpload; otherwise the text goes out with an
                    // empty picture string.
                    if (mSelectPics.size() > 1) {
                        mPresenter.upLoadFiles(mSelectPics);
                    } else {
                        mPresenter.releaseCircle(content, "");
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);

    }

    @Override
    public void completeUpload(String data) {
        mPresenter.releaseCircle(content, data);
    }

    @Override
    public void completeReleaseCircle(String info, int state, int apiCode) {
        // The dialog is hidden and the message shown for every outcome. Other screens are told to
        // refresh, and the page closes, only when apiCode is 200 and state is 1.
        hideLoading();
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
        if (apiCode == 200) {
            if (state == 1) {
                //实时请求最新数据（3种情况：全部，关注的，自己发布的）
                EventBusManager.getInstance().post(new CircleChangeEvent(null, 2));
                //关注页面也实时刷新（不管该用户在不在关注列表都要刷新）
                EventBusManager.getInstance().post(new GuanzhuEvent());

                finish();
            }
        }

    }

    @Override
    public void addPicClick() {
        //打开相册，选择图片
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        // Limits the picker to the free slots; for example, 6 real pictures leave 3.
        imagePicker.setSelectLimit(MAX_PICS - getRelListSize());
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent1, REQUEST_CODE_SELECT);

    }

    @Override
    public void delPicClick(SelectPicBean currentData) {
        // Removing a picture can free a slot, so rebuildList re-adds the add tile when nine
        // pictures become eight.
        mSelectPics.remove(currentData);
        rebuildList();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    SelectPicBean selectPicBean = new SelectPicBean();
                    selectPicBean.setAddStatus(false);
                    selectPicBean.setFilePath(images.get(i).path);
                    // The add tile is still in the list here, but getRelListSize skips it, so at
                    // most nine real pictures are kept and any extra picked ones are dropped.
                    if (getRelListSize() < MAX_PICS) {
                        mSelectPics.add(selectPicBean);
                    }
                }
                // For example, 7 pictures plus the tile and 2 picked give 10 entries with the tile
                // in the middle; rebuildList removes the tile and, at nine pictures, adds none
                // back.
                rebuildList();
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Counts the entries that are not add tiles, that is, the real pictures.
     */
    private int getRelListSize() {
        int add = 0;
        for (SelectPicBean bean : mSelectPics) {
            if (bean.isAddStatus()) {
                add++;
            }
        }
        return mSelectPics.size() - add;


    }

    private void rebuildList() {
        // Only the last add tile found is removed, so the list must never hold more than one; a
        // tile is then appended at the end while there are fewer than nine entries.
        int index = -1;
        for (int i = 0; i < mSelectPics.size(); i++) {
            if (mSelectPics.get(i).isAddStatus()) {
                index = i;
            }
        }

        if (index != -1) {
            mSelectPics.remove(index);
        }

        if (mSelectPics.size() < MAX_PICS) {
            SelectPicBean selectPicBean = new SelectPicBean();
            selectPicBean.setAddStatus(true);
            mSelectPics.add(selectPicBean);
        }
    }


    /**
     * Builds the non-cancellable spinner used by showLoading and hideLoading; the back key cannot
     * dismiss it.
     */
    private void initProgressDialog() {
        //创建ProgressDialog对象

        progressDialog = new ProgressDialog(this, R.style.public_BDAlertDialog);
        // 设置进度条风格，风格为圆形，旋转的
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 标题
        progressDialog.setTitle("");
        // 设置ProgressDialog 提示信息
        progressDialog.setMessage("加载中...");
        // 设置ProgressDialog 进度条是否不明确
        progressDialog.setIndeterminate(true);
        // 设置ProgressDialog 是否可以按退回按键取消
        progressDialog.setCancelable(false);
    }
}
