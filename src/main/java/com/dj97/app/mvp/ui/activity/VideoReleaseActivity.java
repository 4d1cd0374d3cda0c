/*
 * Lets the user publish a recorded short video with a caption: it reads the local file path from
 * the launching Intent, shows the video's length and preview frames, and asks the presenter for a
 * cover image and upload settings. Pressing send starts a chain of presenter calls and view
 * callbacks. The video is uploaded first, and setOOSVideoPath receives its URL. If a cover file
 * exists it is uploaded next, and setOOSPicPath receives that URL. Finally sendVideoData posts the
 * caption with both URLs, and setVideoResult closes the screen when that succeeds.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerVideoReleaseComponent;
import com.dj97.app.mvp.contract.VideoReleaseContract;
import com.dj97.app.mvp.model.entity.OSSDataBean;
import com.dj97.app.mvp.presenter.VideoReleasePresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.FileUtils;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.io.IOException;

/**
 *  短视频发布页面
 */
public class VideoReleaseActivity extends BaseActivity<VideoReleasePresenter> implements VideoReleaseContract.View  {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.iv_video_bg_1)
    ImageView iv_video_bg_1;
    @BindView(R.id.iv_video_bg_2)
    ImageView iv_video_bg_2;
    @BindView(R.id.et_video_title)
    EditText et_video_title;
    @BindView(R.id.tv_title_length)
    TextView tv_title_length;
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;
    /**
     * Local video file taken from the "video_path" Intent extra; it is the source for the
     * duration, the preview frames and the video upload.
     */
    private String video_path;
    /**
     * Upload settings delivered through setOOSData; while it is null, pressing send does nothing
     * after the caption check.
     */
    private OSSDataBean ossDataBean;
    /**
     * oos_video_path and oos_pic_path hold the URLs reported after each upload. local_pic_path is
     * the cover file reported by setLocalPicPath, and when it is empty the video is posted with an
     * empty cover URL.
     */
    private String oos_video_path;
    private String local_pic_path;
    private String oos_pic_path;
    @BindView(R.id.tv_video_length)
    TextView tv_video_length;

    //注入依赖
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoReleaseComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    //设置前端的布局view
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_release;
    }

    //处理初始数据等
    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this,false);
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rl_top);
        video_path=getIntent().getStringExtra("video_path");
        if(!UIUtils.isEmpty(video_path)){
            if(!UIUtils.isEmpty(mPresenter)){
                try {
                    // The cover is requested up front so the send step can reuse it. An
                    // IOException is only logged, and the send click asks again if no cover path
                    // has arrived by then.
                    mPresenter.saveLocalPic(video_path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // init runs only with a non-empty path, since new File(null) would throw a
            // NullPointerException.
            init();
        }else {
            CommonUtils.makeText("视频文件保存失败");
        }
        // Upload settings are fetched even when the video path is missing.
        if(!UIUtils.isEmpty(mPresenter)){
            mPresenter.getOOSData();
        }
    }

    private void init() {
        et_video_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count uses the untrimmed length but shows 0 for blank input: "  hi" shows
                // "4/100", while "   " shows "0/100".
                if(!UIUtils.isEmpty(s)&&!UIUtils.isEmpty(s.toString().trim())){
                    tv_title_length.setText(s.toString().length()+"/100");
                }else {
                    tv_title_length.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        File videoFile=new File(video_path);
        if(!UIUtils.isEmpty(videoFile)){
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(video_path);
                // The duration is in milliseconds and becomes whole seconds by integer division.
                // For example, "7500" gives 7 and displays "00:07", and "15000" gives 15 and
                // displays "00:15".
                String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//获取多媒体的长度，单位毫秒
                if(!UIUtils.isEmpty(duration)){
                    int video_length = Integer.parseInt(duration)/1000;
                    if(video_length<10){
                        tv_video_length.setText("00:"+"0"+video_length);
                    }else {
                        tv_video_length.setText("00:"+video_length);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The retriever is released in finally, so it is freed even when parsing the
                    // duration throws.
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Uri uri=Uri.fromFile(videoFile);
            // Glide decodes a frame from the same video file into both background images.
            Glide.with(this).load(uri).into(iv_video_bg_1);
            Glide.with(this).load(uri).into(iv_video_bg_2);
        }
    }

    //显示进度条,即正在加载
    @Override
    public void showLoading() {
        // The null check and catch keep upload callbacks from failing if they arrive when the view
        // is not bound.
        try {
            if(!UIUtils.isEmpty(rl_loading)){
                rl_loading.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //隐藏进度条
    @Override
    public void hideLoading() {
        try {
            if(!UIUtils.isEmpty(rl_loading)){
                rl_loading.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //显示提示语
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    //跳转activity
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    //杀死自己
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                CommonUtils.finishhideSoftBoard(this);
                finish();
                break;
            case R.id.tv_send:
                CommonUtils.finishhideSoftBoard(this);
                // A caption that is empty or only whitespace is rejected before any upload starts.
                if(UIUtils.isEmpty(et_video_title.getText())||UIUtils.isEmpty(et_video_title.getText().toString().trim())){
                    CommonUtils.makeText("请填写视频简介");
                    return ;
                }
                if(mPresenter!=null){
                    if(!UIUtils.isEmpty(ossDataBean)){
                        // This retries cover extraction when no cover path was reported after
                        // initData; the upload below does not wait for it.
                        if(UIUtils.isEmpty(local_pic_path)){
                            try {
                                mPresenter.saveLocalPic(video_path);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if(!UIUtils.isEmpty(video_path)){
                            // The object key groups uploads per user and is made unique by the
                            // current time. For user 42 at millis 1700000000000, the key starts
                            // "shortvideo/42/video_1700000000000." and ends with the file's
                            // extension.
                            String videoName="shortvideo/"
                                    +ossDataBean.getUser_id()
                                    +"/"
                                    +"video_"
                                    +System.currentTimeMillis()
                                    +"."
                                    +FileUtils.getExtensionName(video_path);
                            // The loading overlay stays visible across both uploads and is hidden
                            // only in setOOSPicPath.
                            showLoading();
                            // This is step one of the chain; the "video" type is passed with the
                            // upload, and setOOSVideoPath continues with the resulting URL.
                            mPresenter.sendFileToOOS(this,ossDataBean,video_path,videoName,"video");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setOOSData(OSSDataBean ossDataBean) {
        // A null bean leaves any earlier settings in place and only shows a toast.
        if(!UIUtils.isEmpty(ossDataBean)){
            this.ossDataBean=ossDataBean;
        }else {
            CommonUtils.makeText("OOS数据异常");
        }
    }

    @Override
    public void setOOSVideoPath(String video_url) {
        this.oos_video_path=video_url;
        // An empty video URL stops the chain, so nothing is posted.
        if(!UIUtils.isEmpty(oos_video_path)){
            if(!UIUtils.isEmpty(local_pic_path)){
                // The cover key follows the video key pattern with an "img_" prefix and the cover
                // file's extension.
                String picName="shortvideo/"
                        +ossDataBean.getUser_id()
                        +"/"
                        +"img_"
                        +System.currentTimeMillis()
                        +"."
                        +FileUtils.getExtensionName(local_pic_path);
                mPresenter.sendFileToOOS(this,ossDataBean,local_pic_path,picName,"image");
            }else {
               // With no cover file, the caption and video URL are posted with an empty cover URL,
               // skipping the image upload.
               mPresenter.sendVideoData(et_video_title.getText().toString().toString(),oos_video_path,"");
            }
        }
    }

    @Override
    public void setOOSPicPath(String pic_url) {
        // The loading overlay is hidden before posting, whether or not the cover upload returned a
        // URL.
        hideLoading();
        this.oos_pic_path=pic_url;
        // Posting requires the video URL stored earlier by setOOSVideoPath; a failed cover upload
        // still posts with an empty cover.
        if(!UIUtils.isEmpty(oos_video_path)){
            if(mPresenter!=null){
                if(!UIUtils.isEmpty(oos_pic_path)){
                    mPresenter.sendVideoData(et_video_title.getText().toString().toString(),oos_video_path,oos_pic_path);
                }else {
                    mPresenter.sendVideoData(et_video_title.getText().toString().toString(),oos_video_path,"");
                }
            }
        }
    }

    @Override
    public void setLocalPicPath(String local_pic_path) {
        this.local_pic_path=local_pic_path;
        // Only a toast is shown; the send flow later falls back to posting without a cover.
        if(UIUtils.isEmpty(this.local_pic_path)){
            CommonUtils.makeText("视频封面图片获取失败");
        }
    }

    @Override
    public void setVideoResult(boolean isOk) {
        // On success the screen closes. On failure it stays open, so the caption is kept and send
        // can be pressed again.
        if(isOk){
            CommonUtils.makeText("视频上传成功,审核中");
            finish();
        }else {
            CommonUtils.makeText("视频上传失败");
        }
    }
}
