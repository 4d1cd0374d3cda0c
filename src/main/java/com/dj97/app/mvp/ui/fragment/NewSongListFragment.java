/*
 * A form that creates or edits a song list, with a name, a cover image and a dance type. initData
 * reads the mode and prefill values from the arguments, asks the presenter for dance types,
 * focuses the name field and opens the keyboard. On commit, after validation, a newly picked cover
 * is uploaded first and completeUpload then calls addBox with the returned URL. Without a new
 * cover, addBox runs at once, and in edit mode it keeps the existing URL. createSuccess either
 * closes the page or, when a music id was passed in, adds that song to the new box through
 * addToDanceBox before closing.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerNewSongListComponent;
import com.dj97.app.mvp.contract.NewSongListContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.presenter.NewSongListPresenter;
import com.dj97.app.mvp.ui.adapter.DanceTypeDialogAdapter;
import com.dj97.app.mvp.ui.dialog.GetDanceTypeDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class NewSongListFragment extends BaseLazyLoadFragment<NewSongListPresenter> implements NewSongListContract.View, DanceTypeDialogAdapter.OnDanceTypeSelectListener {
    @BindView(R.id.edt_song_list_name)
    EditText edtSongListName;
    @BindView(R.id.img_add_cover)
    RoundedImageView imgCover;
    @BindView(R.id.tv_dance_type)
    TextView tvDanceType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    Unbinder unbinder;
    /**
     * Request code checked in onActivityResult to recognise the image picker's reply.
     */
    private final int REQUEST_CODE_SELECT = 100;
    /**
     * Non-null only after the picker returned an image. At commit its presence decides whether the
     * cover is uploaded before addBox.
     */
    SelectPicBean selectPicBean;
    /**
     * Created on the first tap of the type field and reused afterwards.
     */
    GetDanceTypeDialog dialog;
    /**
     * Dance types filled by completeDanceType and handed to the dialog each time it opens.
     */
    List<DanceTypeBean> mDatas = new ArrayList<>();
    /**
     * Commit refuses to proceed while this is null. It is set by the default choice in
     * completeDanceType or by the dialog.
     */
    DanceTypeBean mDanceType;

    //type : 0:new 1:setting
    private final int TYPE_ADD = 0;
    /**
     * Any value other than TYPE_EDIT gets the create title, but addBox without a new cover is
     * called only for exactly 0 or 1.
     */
    private final int TYPE_EDIT = 1;
    /**
     * Read from the "type" argument with default 0, so a missing key means create.
     */
    int type;//0:创建,1:修改
    /**
     * Saved at commit because completeUpload, which runs later, sends the same name.
     */
    String songlistName;
    /**
     * Edit-mode prefill from the arguments; each one defaults to "" when absent.
     */
    private String danceDetailsId;
    private String danceDetailsTitle;
    private String danceDetailsUrl;
    private String danceDetailsType;
    /**
     * When non-empty, createSuccess adds this song to the newly created box instead of closing at
     * once.
     */
    private String musicId;//是否代表偶从选歌页进来创建的歌单

    public static NewSongListFragment newInstance() {
        NewSongListFragment fragment = new NewSongListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewSongListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_song_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        // getArguments() is dereferenced directly, so the fragment must be given a Bundle before
        // it is shown.
        type = getArguments().getInt("type", 0);
        if (type == TYPE_ADD) {
            tvTitle.setText(R.string.text_new_song_list);
        } else {
            tvTitle.setText(R.string.text_edit_song_list2);
        }
        musicId = getArguments().getString("code_key_id", "");
        mPresenter.getDanceType();
        danceDetailsId = getArguments().getString("code_id", "");
        danceDetailsTitle = getArguments().getString("code_title", "");
        danceDetailsUrl = getArguments().getString("code_image_url", "");
        danceDetailsType = getArguments().getString("code_type", "");
        if (type == TYPE_EDIT) {
            edtSongListName.setText(danceDetailsTitle);
            if (!TextUtils.isEmpty(danceDetailsTitle)) {
                // Places the cursor after the prefilled name; for example, "House" gives selection
                // 5.
                edtSongListName.setSelection(danceDetailsTitle.length());
            }
            // Shows the existing cover and falls back to the add-cover drawable if loading fails.
            Glide.with(mContext)
                    .load(danceDetailsUrl)
                    .error(R.drawable.publish_btn_add)
                    .into(imgCover);
        }
        edtSongListName.setFocusable(true);
        edtSongListName.setFocusableInTouchMode(true);
        edtSongListName.requestFocus();
        // Focus comes first and the keyboard is shown 300 ms later. Nothing is shown if the
        // fragment has no context by then.
        new Handler().postDelayed(() -> {
            if (getContext() != null && edtSongListName != null) {
                DeviceUtils.showSoftKeyboard(getContext(), edtSongListName);
            }
        },300);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen.
        if (getActivity() != null) {
            DeviceUtils.hideSoftKeyboard(getActivity(), edtSongListName);
            getActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.img_add_cover, R.id.img_back, R.id.tv_commit, R.id.tv_dance_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_cover:
                DeviceUtils.hideSoftKeyboard(getActivity(), edtSongListName);
                // The picker is a shared singleton, so single-select, camera and crop are set
                // again before each launch.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(false);
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(true);
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            case R.id.img_back:
                killMyself();
                break;
            case R.id.tv_dance_type:
                if (dialog == null) {
                    dialog = GetDanceTypeDialog.newInstance();
                }
                // The current type list and this listener are set before every show, so the dialog
                // always reflects the latest completeDanceType result.
                dialog.setmDatas(mDatas);
                dialog.setListener(this);
                dialog.showIt((AppCompatActivity) getActivity());
                break;
            case R.id.tv_commit:
                // The name is trimmed, so a name made only of spaces counts as empty.
                songlistName = edtSongListName.getText().toString().trim();
                if (TextUtils.isEmpty(songlistName)) {
                    CommonUtils.makeText(mContext, mContext.getResources().getString(R.string.text_song_list_name_not_null));
                    return;
                }
                if (mDanceType == null) {
                    CommonUtils.makeText(mContext, mContext.getResources().getString(R.string.text_chose_song_list_type));
                    return;
                }
                // With a new cover, the upload's callback completeUpload finishes the save.
                // Otherwise the box is saved here directly.
                if (selectPicBean != null) {
                    mPresenter.upLoadFiles(selectPicBean);
                } else {
                    if (type == TYPE_ADD) {
                        mPresenter.addBox("", "", mDanceType.getId(), songlistName);
                    } else if (type == TYPE_EDIT) {
                        // Edit without a new cover resends the existing box id and cover URL.
                        mPresenter.addBox(danceDetailsId, danceDetailsUrl, mDanceType.getId(), songlistName);
                    }
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (data == null)
            return;

        // Only a picker-items result for REQUEST_CODE_SELECT is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Multi-select is off, so only the first returned item is used.
                    File tempFile = new File(images.get(0).path);
                    Glide.with(mContext)
                            .load(tempFile)
                            .into(imgCover);
                    // Replaces any earlier pick. The file is uploaded only at commit.
                    selectPicBean = new SelectPicBean();
                    selectPicBean.setFilePath(images.get(0).path);
                }
            }
        }
    }


    @Override
    public void completeDanceType(List<DanceTypeBean> danceTypeBeanList) {
        // A null or empty reply leaves mDatas and the current choice unchanged.
        if (danceTypeBeanList == null || danceTypeBeanList.size() == 0) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(danceTypeBeanList);
        // Create mode preselects the first type.
        if (type == TYPE_ADD) {
            tvDanceType.setText(mContext.getResources().getString(R.string.text_song_list_type, mDatas.get(0).getName()));
            mDanceType = danceTypeBeanList.get(0);
        } else if (type == TYPE_EDIT) {
            // With no stored type, the first type is chosen. Otherwise the first bean whose id
            // equals danceDetailsType is chosen; for ids "1","2","3" and a stored "2", the second
            // one is picked. If no id matches, mDanceType stays null and commit asks the user to
            // choose.
            for (DanceTypeBean bean : danceTypeBeanList) {
                if (TextUtils.isEmpty(danceDetailsType)) {
                    tvDanceType.setText(mContext.getResources().getString(R.string.text_song_list_type, mDatas.get(0).getName()));
                    mDanceType = danceTypeBeanList.get(0);
                    continue;
                }
                if (TextUtils.equals(bean.getId(), danceDetailsType)) {
                    tvDanceType.setText(mContext.getResources().getString(R.string.text_song_list_type, bean.getName()));
                    mDanceType = bean;
                    break;
                }
            }
        }
    }

    @Override
    public void completeUpload(String picUrl) {
        // Sends the name and type captured at commit together with the uploaded URL. Create passes
        // "" as the box id, while edit passes the existing id.
        if (type == TYPE_ADD) {
            mPresenter.addBox("", picUrl, mDanceType.getId(), songlistName);
        } else {
            mPresenter.addBox(danceDetailsId, picUrl, mDanceType.getId(), songlistName);
        }
    }

    @Override
    public void createSuccess(String boxId) {
        // Without a music id the page closes now; otherwise it closes only after addToDanceBox
        // gets a reply.
        if (TextUtils.isEmpty(musicId)) {
            killMyself();
        } else {
            addToDanceBox(musicId, boxId);
        }

    }

    @Override
    public void onDanceTypeSelect(DanceTypeBean danceTypeBean) {
        mDanceType = danceTypeBean;
        // dialog is non-null here because this listener is registered only when the type field's
        // click has shown the dialog.
        dialog.dismiss();
        tvDanceType.setText(mContext.getResources().getString(R.string.text_song_list_type, danceTypeBean.getName()));
    }


    /**
     * Posts dance_id and box_id. Any reply shows the server message and closes the page, while an
     * error leaves the page open and shows the error's message.
     */
    public void addToDanceBox(String danceId, String boxId) {
        final Map<String, String> params = new HashMap<>();
        params.put("dance_id", danceId);
        params.put("box_id", boxId);
        // The request runs on the io scheduler, because the subscribeOn nearest the source decides
        // that. Results are observed on the main thread, so the toast and killMyself touch the UI
        // there.
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager().obtainRetrofitService(UserService.class)
                .addToDanceBox(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .subscribe(new Observer<BaseJson<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<Object> result) {
                        CommonUtils.makeText(ContextUtil.getContext(), result.getMsg());
                        killMyself();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.makeText(ContextUtil.getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
