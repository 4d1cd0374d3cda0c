/*
 * Lets the user pick one timer entry from a list read from timingShutdown.json, either a preset or
 * a custom duration chosen in SelectTimingDialog. The chosen entry gets finishTime set to the
 * current time plus its duration and is marked as the chosen row. It is then saved as JSON under
 * code_key_scheduled_shutdown and handed to ScheduledShutdownHelp through noticeTime. On start,
 * initData reloads that saved entry and matches it by id to restore the highlight and times. The
 * item click and the dialog callback both clear every isChoose flag in mList before setting the
 * picked one.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.TimingStopPlayBean;
import com.dj97.app.mvp.ui.adapter.TimingStopPlayAdapter;
import com.dj97.app.mvp.ui.dialog.SelectTimingDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.GetJsonDataUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.ScheduledShutdownHelp;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class TimingStopPlayActivity extends BaseActivity {

    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Holds the timer entries. initData replaces it with the parsed JSON list, which is also the
     * list the adapter shows, so edits to its items appear after notifyDataSetChanged.
     */
    private List<TimingStopPlayBean> mList=new ArrayList<>();
    private TimingStopPlayAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(TimingStopPlayActivity.this,false);
        BarUtils.setStatusBarColor(TimingStopPlayActivity.this,getResources().getColor(R.color.color_181B2E));
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        setTitle("定时关闭");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new TimingStopPlayAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // The listener reads the mList field at click time, so it works on the list loaded further
        // down even though it is registered before mList is reassigned. A statusType of 0 or 1
        // selects a fixed duration, and 2 opens the custom dialog. Any other value changes nothing
        // but still refreshes the list.
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            TimingStopPlayBean bean= (TimingStopPlayBean) adapter.getData().get(position);
            switch (bean.statusType){
                case 1:
                case 0:
                    for (TimingStopPlayBean t:mList){
                        t.isChoose=false;
                    }
                    bean.isChoose=true;
                    // duration is in milliseconds because it is added to currentTimeMillis. For
                    // example, an entry with duration 1800000 clicked at time T gets finishTime T
                    // + 1800000.
                    bean.finishTime=System.currentTimeMillis()+bean.duration;
                    // The whole bean, including isChoose and finishTime, is stored so that
                    // initData can restore the selection on the next visit.
                    SpUtil.getInstance().putString("code_key_scheduled_shutdown",
                            ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).gson().toJson(bean));
                    // the last item holds the custom duration, which is reset when a preset is chosen
                    mList.get(mList.size()-1).duration=0;
                    noticeTime(bean);
                    break;
                case 2: //自定义
                    setCustomizeTime(bean);
                    break;
            }
            adapter.notifyDataSetChanged();
        });
        String json = new GetJsonDataUtil().getJson(ContextUtil.getContext(), "timingShutdown.json");
        List<TimingStopPlayBean> temp = new Gson().fromJson(json, new TypeToken<List<TimingStopPlayBean>>() {
        }.getType());
        mList=temp;

        mAdapter.setNewData(mList);
        String tempTiming=SpUtil.getInstance().getString("code_key_scheduled_shutdown","");
        // With nothing saved, the method returns before the final notify, so the list passed to
        // setNewData is shown as parsed, with no selection applied here.
        if (TextUtils.isEmpty(tempTiming))return;
        TimingStopPlayBean bean= ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).gson().fromJson(tempTiming, TimingStopPlayBean.class);
        // If the saved JSON parses to null, the first entry becomes the default selection.
        if (bean==null){
            mList.get(0).isChoose = true;
        }else {
            for (TimingStopPlayBean t : temp) {
                t.isChoose = false;
                // Entries are matched by id, not by position. The saved duration and finishTime
                // overwrite the JSON values, which is how a custom duration stored on the entry
                // survives a restart.
                if (bean.id == t.id) {
                    t.isChoose = true;
                    t.duration = bean.duration;
                    t.finishTime = bean.finishTime;
                }
            }
        }


        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens SelectTimingDialog with the clicked entry passed as a Serializable. The entry is
     * selected and saved only if the dialog calls delimit; close just dismisses the dialog and
     * leaves the previous selection as it was.
     */
    public void setCustomizeTime(TimingStopPlayBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("code_key_content", bean);
        SelectTimingDialog dialog = SelectTimingDialog.newInstance(bundle);
        dialog.setListener(new SelectTimingDialog.ChooseTimeListener() {
            @Override
            public void close() {
                dialog.dismiss();
            }

            @Override
            public void delimit(long time) {
                for (TimingStopPlayBean t:mList){
                    t.isChoose=false;
                }
                bean.isChoose=true;
                bean.duration=time;
                bean.finishTime=System.currentTimeMillis()+time;
                SpUtil.getInstance().putString("code_key_scheduled_shutdown", ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).gson().toJson(bean));
                // Writes the edited bean back as the last element, where the custom entry is
                // expected to sit.
                mList.set(mList.size()-1,bean);
                mAdapter.notifyDataSetChanged();
                noticeTime(bean);
                dialog.dismiss();
            }
        });
        dialog.showIt(this);
    }

    /**
     * Both selection paths call this only after the entry has been stored under
     * code_key_scheduled_shutdown.
     */
    public void noticeTime(TimingStopPlayBean bean) {
        ScheduledShutdownHelp.getInstance().setNewData(bean);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // TimingStopPlayActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_timing_stop_play;
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The toolbar complete icon opens the player screen through JumpActivityManager, passing null
     * as the second argument.
     */
    @OnClick(R.id.iv_toolbar_complete)
    public void onViewClicked() {
        JumpActivityManager.JumpPlayerActivity(TimingStopPlayActivity.this,null);
    }
}
