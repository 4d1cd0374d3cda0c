/*
 * Runs a feedback form: a problem type chosen from four toggle buttons, a text body with a length
 * limit, optional contact details, and up to four picked pictures. The presenter draws the picture
 * grid, highlights the chosen type and counts input. This fragment keeps the picture list and the
 * request bean. On submit it validates the form, then either uploads the pictures first, with
 * completeUpload carrying the uploaded names into the final submit, or submits directly. Device
 * details are written into the same request bean when the screen starts.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerFeedbackComponent;
import com.dj97.app.mvp.contract.FeedbackContract;
import com.dj97.app.mvp.model.entity.FeedbackRequestBean;
import com.dj97.app.mvp.model.entity.SelectPicBean;
import com.dj97.app.mvp.presenter.FeedbackPresenter;
import com.dj97.app.mvp.ui.adapter.InDynamicAdapter;
import com.dj97.app.utils.AppUtils;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class FeedbackFragment extends BaseLazyLoadFragment<FeedbackPresenter> implements FeedbackContract.View, InDynamicAdapter.OnInDyamicListener {

    @BindView(R.id.rv_select_pic)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_input_limit)
    TextView tvLimit;
    @BindView(R.id.rt_about_music)
    RoundTextView rtAbout_music;
    @BindView(R.id.rt_account_problem)
    RoundTextView rtAccountProblem;
    @BindView(R.id.rt_other_problem)
    RoundTextView rtOtherProblem;
    @BindView(R.id.rt_suggest)
    RoundTextView rtSuggest;
    @BindView(R.id.edt_opinions)
    EditText edtOpinions;
    @BindView(R.id.edt_contact)
    EditText edtContact;
    @BindView(R.id.ll_root_view)
    LinearLayout llRoot;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Its listener is set to this fragment in initData, so add and delete taps on the grid arrive
     * at addPicClick and delPicClick.
     */
    @Inject
    InDynamicAdapter adapter;


    /**
     * Entries are appended in onActivityResult and removed in delPicClick. On submit, the upload
     * path is taken only when the list holds more than one entry.
     */
    @Inject
    List<SelectPicBean> mSelectPic;
    private FeedbackRequestBean feedbackBean;
    private LayoutInflater inflater;
    /**
     * Caps the number of pictures. The picker limit is MAX_PICS minus getRelListSize; for example,
     * with one picture already chosen the picker allows 3 more.
     */
    private final int MAX_PICS = 4;
    private final int REQUEST_CODE_SELECT = 100;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent, and pushes the top bar below
        // the status bar.
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        adapter.setListener(this);
        // Must be created before init(), because init() writes device details into feedbackBean.
        feedbackBean = new FeedbackRequestBean();
        if (mPresenter != null) {
            mPresenter.initRecyclerView(recyclerView);
        }
        // Fills the array in the fixed order suggest, music, account, other. The first
        // selectQuestion call then passes -1, which is not any button's id.
        rtViews[0] = rtSuggest;
        rtViews[1] = rtAbout_music;
        rtViews[2] = rtAccountProblem;
        rtViews[3] = rtOtherProblem;
        mPresenter.selectQuestion(-1, rtViews);
        // Hands the opinion field and its counter to the presenter, which keeps the limit text up
        // to date.
        mPresenter.initInputLimit(edtOpinions, tvLimit);

        init();

    }

    @Override
    public void showLoading() {
        // Relies on init() having built mStatusLayoutManager; it is null until initData runs.
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public void hideLoading() {
        mStatusLayoutManager.showSuccessLayout();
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

    private StatusLayoutManager mStatusLayoutManager;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Holds the localized label of the chosen type. It is null until a type button is tapped, and
     * submit refuses while it is empty.
     */
    private String mProblemType;

    /**
     * Used by the presenter to highlight the chosen type button.
     */
    private RoundTextView rtViews[] = new RoundTextView[4];

    @OnClick({R.id.img_back, R.id.tv_commit, R.id.rt_suggest, R.id.rt_about_music, R.id.rt_account_problem, R.id.rt_other_problem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_commit:
                // Checks run in order: a type is chosen, the text is not empty, and the text has
                // at least 11 characters. For example, a 10-character opinion is rejected with the
                // too-short message. The contact field is not checked and may be empty.
                if (TextUtils.isEmpty(mProblemType)) {
                    CommonUtils.makeText(mContext, getString(R.string.text_select_qus_type));
                    return;
                }
                String content = edtOpinions.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    CommonUtils.makeText(mContext, getString(R.string.text_input_feedback));
                    return;
                }
                if (content.length() < 11) {
                    CommonUtils.makeText(mContext, getString(R.string.text_input_feedback_too_short));
                    return;
                }
                String contact = edtContact.getText().toString();
                feedbackBean.setProblem_type(mProblemType);
                feedbackBean.setFeedback(content);
                feedbackBean.setContact(contact);

                // The upload path does not submit here; the submit happens later in
                // completeUpload.
                if (mSelectPic.size() > 1) {
                    mPresenter.upLoadFiles(mSelectPic);
                } else mPresenter.feedback(feedbackBean);

                break;
            case R.id.rt_suggest:
                mProblemType = getResources().getString(R.string.text_suggest);
                mPresenter.selectQuestion(view.getId(), rtViews);

                break;
            case R.id.rt_about_music:
                mProblemType = getResources().getString(R.string.text_about_music);
                mPresenter.selectQuestion(R.id.rt_about_music, rtViews);
                break;
            case R.id.rt_account_problem:
                mProblemType = getResources().getString(R.string.text_account_problem);
                mPresenter.selectQuestion(R.id.rt_account_problem, rtViews);
                break;
            case R.id.rt_other_problem:
                mProblemType = getResources().getString(R.string.text_other_problem);
                mPresenter.selectQuestion(R.id.rt_other_problem, rtViews);
                break;
        }
    }


    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void addPicClick() {
        // ImagePicker is a shared singleton, so these settings stay in force for later picker use.
        // Multi-select and camera are on, and cropping is off.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);// 设置多选还是单选，true = 多选
        imagePicker.setShowCamera(true);// 是否显示拍摄
        imagePicker.setCrop(false);// 是否需要裁剪
        imagePicker.setSelectLimit(MAX_PICS - mPresenter.getRelListSize());// 设置最大选择数量
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    public void delPicClick(SelectPicBean selectPicBean) {
        // The list is changed first and then rebuilt by the presenter, and only after that is the
        // adapter told to redraw.
        mSelectPic.remove(selectPicBean);
        mPresenter.rebuildList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results that carry the picker's result code and this fragment's request
        // code. Each path becomes a SelectPicBean with addStatus false and is appended only while
        // getRelListSize is below MAX_PICS. The tip text is hidden once any result list arrives.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tvTip.setVisibility(View.GONE);
                    for (int i = 0; i < images.size(); i++) {
                        SelectPicBean select = new SelectPicBean();
                        select.setAddStatus(false);
                        select.setFilePath(images.get(i).path);
                        if (mPresenter.getRelListSize() < MAX_PICS) {
                            mSelectPic.add(select);
                        }
                    }
                    mPresenter.rebuildList();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void init() {
        // Wraps llRoot so the status layouts cover the whole form. The error retry button only
        // switches to the loading layout; no request is sent again.
        mStatusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_manager_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setEmptyClickViewID(R.id.bt_status_empty_click)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        mStatusLayoutManager.showLoadingLayout();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }
                })
                .build();
        // Fills the OS version, device model and MAC address into the request bean once, at setup.
        feedbackBean.setPhone_system(AppUtils.getSystemVersion());
        feedbackBean.setPhone_models(AppUtils.getSystemModel());
        feedbackBean.setPhone_mac(AppUtils.getLocalMacAddressFromIp());
    }

    /**
     * Lazily creates the inflater from the activity. The view is inflated without a parent for the
     * status layout builder.
     */
    private View inflate(int resourceId) {
        if (inflater == null) inflater = LayoutInflater.from(getActivity());
        return inflater.inflate(resourceId, null);
    }

    /**
     * Called with the uploaded picture names. It stores them in the request bean, then submits the
     * same bean that was filled on commit.
     */
    @Override
    public void completeUpload(String picName) {
        feedbackBean.setPics(picName);
        mPresenter.feedback(feedbackBean);
    }

}
