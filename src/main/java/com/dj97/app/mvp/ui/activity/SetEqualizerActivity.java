/*
 * Shows an equalizer screen with a 4-column grid of twelve named presets and five vertical seek
 * bars, one per equalizer band. initData reads the saved preset name from the SpUtil key
 * "voice_type", then picks the band values and whether the bars can be edited. init builds the
 * grid, positions the bars and attaches listeners. Choosing a grid item stores its name, loads its
 * five values and pushes them to PlayManager. Moving a bar only has an effect while the "自定义"
 * entry is active; then the edited array is saved and that band is applied at once, with itemName
 * and isCustom shared between the click handler and the bar listeners.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.EqualizerListBean;
import com.dj97.app.mvp.ui.adapter.ChooseEqualizerAdapter;
import com.dj97.app.player.PlayManager;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.widget.VerticalSeekBar;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SetEqualizerActivity extends BaseActivity {
    /**
     * Current band values, one per seek bar, held as offsets from the bar centre. Indexes 0 to 4
     * are read, so any array loaded here must hold at least five values. In custom mode, bar edits
     * write into this array in place.
     */
    private int[] itemName;
    /**
     * Grid cells in display order. The click handler relies on index 11 being the "自定义" entry.
     */
    private List<EqualizerListBean> listBeans = new ArrayList<>();

    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView ivToolbarComplete;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.vsb_1)
    VerticalSeekBar vsb1;
    @BindView(R.id.vsb_2)
    VerticalSeekBar vsb2;
    @BindView(R.id.vsb_3)
    VerticalSeekBar vsb3;
    @BindView(R.id.vsb_4)
    VerticalSeekBar vsb4;
    @BindView(R.id.vsb_5)
    VerticalSeekBar vsb5;

    private ChooseEqualizerAdapter mAdapter;
    /**
     * Name of the selected preset. It is matched against EqualizerListBean.text to mark the chosen
     * cell and is written back to "voice_type" on each click.
     */
    private String progressStr;
    /**
     * True while the "自定义" preset is active. Every bar listener checks it, so bar movements under
     * a fixed preset are not stored.
     */
    private boolean isCustom;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout that supplies the grid, the toolbar icon and the five bars bound above.
        return R.layout.activity_set_equalizer;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_181B2E));
        ivToolbarComplete.setVisibility(View.VISIBLE);
        setTitle("均衡器");
        // An empty stored name means no preset has been chosen yet.
        String progressStr = SpUtil.getInstance().getString("voice_type", "");

        // Custom values come from their own saved string and leave the bars editable. Named
        // presets are looked up by name and shown with locked bars.
        if (!"".equals(progressStr) && progressStr != null) {
            if ("自定义".equals(progressStr)) {
                itemName = CommonUtils.getIntByString(SpUtil.getInstance().getString("save_voice_custom", ""));
                vsb1.setEnabled(true);
                vsb2.setEnabled(true);
                vsb3.setEnabled(true);
                vsb4.setEnabled(true);
                vsb5.setEnabled(true);

                isCustom = true;
            } else {
                itemName = CommonUtils.getType(progressStr);

                vsb1.setEnabled(false);
                vsb2.setEnabled(false);
                vsb3.setEnabled(false);
                vsb4.setEnabled(false);
                vsb5.setEnabled(false);

                isCustom = false;
            }

        } else {
            // The fallback to "默认" is also written back, because init reads "voice_type" again to
            // decide which grid cell starts selected.
            itemName = CommonUtils.getType("默认");
            SpUtil.getInstance().putString("voice_type", "默认");

            vsb1.setEnabled(false);
            vsb2.setEnabled(false);
            vsb3.setEnabled(false);
            vsb4.setEnabled(false);
            vsb5.setEnabled(false);

            isCustom = false;
        }
        // init must run after itemName is filled, since it indexes itemName[0..4] when positioning
        // the bars.
        init();
    }

    public void init() {
        for (int i = 0; i < 12; i++) {
            EqualizerListBean equalizerListBean = new EqualizerListBean();
            // Each case index becomes the adapter position, so this order fixes position 11 as the
            // custom entry checked in the click handler.
            switch (i) {
                case 0:
                    equalizerListBean.icon = R.drawable.sound_default1_hover;
                    equalizerListBean.text = "默认";
                    listBeans.add(equalizerListBean);
                    break;

                case 1:
                    equalizerListBean.icon = R.drawable.sound_default2_hover;
                    equalizerListBean.text = "古典";
                    listBeans.add(equalizerListBean);
                    break;

                case 2:
                    equalizerListBean.icon = R.drawable.sound_default3_hover;
                    equalizerListBean.text = "舞曲";
                    listBeans.add(equalizerListBean);
                    break;

                case 3:
                    equalizerListBean.icon = R.drawable.sound_default4_hover;
                    equalizerListBean.text = "均衡";
                    listBeans.add(equalizerListBean);
                    break;

                case 4:
                    equalizerListBean.icon = R.drawable.sound_default5_hover;
                    equalizerListBean.text = "民谣";
                    listBeans.add(equalizerListBean);
                    break;

                case 5:
                    equalizerListBean.icon = R.drawable.sound_default6_hover;
                    equalizerListBean.text = "重金属";
                    listBeans.add(equalizerListBean);
                    break;

                case 6:
                    equalizerListBean.icon = R.drawable.sound_default7_hover;
                    equalizerListBean.text = "嘻哈";
                    listBeans.add(equalizerListBean);
                    break;

                case 7:
                    equalizerListBean.icon = R.drawable.sound_default8_hover;
                    equalizerListBean.text = "拉丁";
                    listBeans.add(equalizerListBean);
                    break;

                case 8:
                    equalizerListBean.icon = R.drawable.sound_default9_hover;
                    equalizerListBean.text = "流行";
                    listBeans.add(equalizerListBean);
                    break;

                case 9:
                    equalizerListBean.icon = R.drawable.sound_default10_hover;
                    equalizerListBean.text = "摇滚";
                    listBeans.add(equalizerListBean);
                    break;

                case 10:
                    equalizerListBean.icon = R.drawable.sound_default11_hover;
                    equalizerListBean.text = "爵士";
                    listBeans.add(equalizerListBean);
                    break;

                case 11:
                    equalizerListBean.icon = R.drawable.sound_default12_hover;
                    equalizerListBean.text = "自定义";
                    listBeans.add(equalizerListBean);
                    break;
            }

        }
        //初始化选中
        progressStr = SpUtil.getInstance().getString("voice_type", "");
        // Only a cell whose text equals the stored name is marked. If none matches, no cell starts
        // selected.
        for (EqualizerListBean vouceBean : listBeans) {
            if (vouceBean.text.equals(progressStr)) {
                vouceBean.isChoose = true;
            } else {
                vouceBean.isChoose = false;
            }
        }

        mAdapter = new ChooseEqualizerAdapter(listBeans);
        // Four columns give three rows for the twelve cells. Spacing is 16dp converted to pixels,
        // with edge spacing included.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(this, 16.0F), true));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Single selection: every flag is cleared before the tapped cell is marked, then the
            // whole list is redrawn.
            for (EqualizerListBean vouceBean : listBeans) {
                vouceBean.isChoose = false;
            }
            listBeans.get(position).isChoose = true;

            adapter.notifyDataSetChanged();

            progressStr = listBeans.get(position).text;

            // isCustom is updated before the bars are repositioned below, so any progress callback
            // raised by that repositioning already sees the new mode.
            if (position == 11) {
                vsb1.setEnabled(true);
                vsb2.setEnabled(true);
                vsb3.setEnabled(true);
                vsb4.setEnabled(true);
                vsb5.setEnabled(true);

                isCustom = true;
            } else {
                vsb1.setEnabled(false);
                vsb2.setEnabled(false);
                vsb3.setEnabled(false);
                vsb4.setEnabled(false);
                vsb5.setEnabled(false);

                isCustom = false;
            }

            // The custom entry reloads its last saved values, while any other entry gets its fixed
            // values by name.
            if (position == 11) {
                itemName = CommonUtils.getIntByString(SpUtil.getInstance().getString("save_voice_custom", ""));
            } else {
                itemName = CommonUtils.getType(progressStr);
            }

            vsb1.setProgress(getBarProgress(itemName[0]));
            vsb2.setProgress(getBarProgress(itemName[1]));
            vsb3.setProgress(getBarProgress(itemName[2]));
            vsb4.setProgress(getBarProgress(itemName[3]));
            vsb5.setProgress(getBarProgress(itemName[4]));
            // The name is stored so a later visit starts with this choice selected.
            SpUtil.getInstance().putString("voice_type", progressStr);

            // Band indexes 0 to 4 match vsb1 to vsb5, and values are narrowed to short for
            // PlayManager.
            PlayManager.setEqualizerValue(0, (short) itemName[0]);
            PlayManager.setEqualizerValue(1, (short) itemName[1]);
            PlayManager.setEqualizerValue(2, (short) itemName[2]);
            PlayManager.setEqualizerValue(3, (short) itemName[3]);
            PlayManager.setEqualizerValue(4, (short) itemName[4]);
        });

        // Bars are positioned before their listeners are attached, so this first placement
        // triggers no save and no PlayManager call.
        vsb1.setProgress(getBarProgress(itemName[0]));
        vsb2.setProgress(getBarProgress(itemName[1]));
        vsb3.setProgress(getBarProgress(itemName[2]));
        vsb4.setProgress(getBarProgress(itemName[3]));
        vsb5.setProgress(getBarProgress(itemName[4]));

        vsb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // In custom mode the bar position becomes an offset, the whole five-value array is
                // persisted, and band 0 is applied immediately. The other four listeners do the
                // same for their own band.
                if (isCustom) {
                    itemName[0] = getEqualizerValue((seekBar.getProgress()));
                    CommonUtils.saveStringByInt(itemName);
                    PlayManager.setEqualizerValue(0, (short) itemName[0]);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        vsb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (isCustom) {
                    itemName[1] = getEqualizerValue((seekBar.getProgress()));
                    CommonUtils.saveStringByInt(itemName);
                    PlayManager.setEqualizerValue(1, (short) itemName[1]);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        vsb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (isCustom) {
                    itemName[2] = getEqualizerValue((seekBar.getProgress()));
                    CommonUtils.saveStringByInt(itemName);
                    PlayManager.setEqualizerValue(2, (short) itemName[2]);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        vsb4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (isCustom) {
                    itemName[3] = getEqualizerValue((seekBar.getProgress()));
                    CommonUtils.saveStringByInt(itemName);
                    PlayManager.setEqualizerValue(3, (short) itemName[3]);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        vsb5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (isCustom) {
                    itemName[4] = getEqualizerValue((seekBar.getProgress()));
                    CommonUtils.saveStringByInt(itemName);
                    PlayManager.setEqualizerValue(4, (short) itemName[4]);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    // Seek bars are centred at 1500; equalizer values are offsets from that centre
    private int getBarProgress(int input) {
        // For every input the result is input + 1500: -300 gives 1200, 0 gives 1500 and 250 gives
        // 1750.
        if (input > 0 || input != 0) {
            return input + 1500;
        } else {
            return 1500;
        }
    }

    private int getEqualizerValue(int input) {
        // Inverse of getBarProgress: for every progress the result is progress - 1500, so 1800
        // gives 300 and 1500 gives 0.
        if (input > 1500 || input != 1500) {
            return input - 1500;
        } else {
            return 0;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and links the toolbar icon to onViewClicked through
        // SetEqualizerActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClicked() {
        // The completion icon opens the player screen with no extra data.
        JumpActivityManager.JumpPlayerActivity(this, null);
    }


    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        // Only forwards to the superclass; the mode change needs no handling here.
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        //当分屏模式发生变化时会回调该方法
        //isInMultiWindowMode 当前activity是否处于分屏模式中
        //newConfig 当前activity的配置 (旋转、分屏的一些状态)
    }

}
