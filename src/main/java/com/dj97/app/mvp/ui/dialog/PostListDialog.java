/*
 * Full-screen popup listing express options in a RecyclerView. Tapping an option turns that item
 * into JSON with JsonUtil, hands it to DialogPostViewClink.viewPostClink, and closes the popup.
 * Tapping the rl_post_dialog area closes it with no callback. On API 24 and later, both
 * showAsDropDown overrides first shrink the height to the screen space below the anchor.
 */
package com.dj97.app.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.dj97.app.mvp.ui.adapter.PostListRecycleAdapter;
import com.dj97.app.utils.JsonUtil;

import java.util.List;

public class PostListDialog extends PopupWindow {

    private View mMenuView;
    private RecyclerView recyclerView;
    /**
     * Called on every item tap without a null check, so it must be non-null.
     */
    public DialogPostViewClink dialogViewClink;

    public interface DialogPostViewClink {
        /**
         * Receives the chosen express item serialised as JSON.
         */
        void viewPostClink(String json);
    }

    public PostListDialog(Context context, DialogPostViewClink dialogViewClink, List<PreOrderBean.ExpressBean> expressBeans) {
        super(context);
        this.dialogViewClink = dialogViewClink;
        // "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        mMenuView = inflater.inflate(R.layout.dialog_post_list_style_one, null);
        //设置弹窗里面的内容区域
        recyclerView = mMenuView.findViewById(R.id.recycler);
        // Must follow the findViewById above, because initRecycle uses recyclerView.
        initRecycle(context, expressBeans);
        // Taps on rl_post_dialog close the popup without calling dialogViewClink.
        mMenuView.findViewById(R.id.rl_post_dialog).setOnClickListener(view -> {
            dismiss();
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With clipping off, the popup may extend past the screen bounds.
            this.setClippingEnabled(false);
        }
        this.setContentView(mMenuView);
        // Width and height start at MATCH_PARENT; the showAsDropDown overrides may later reduce
        // the height.
        this.setWidth((int) WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight((int) WindowManager.LayoutParams.MATCH_PARENT);
        //设置PopuWindow可获得焦点
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popwin_anim_style);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom edge. For example, a
            // 1920 px screen and an anchor ending at 300 px give a 1620 px popup that fits below
            // the anchor.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Same height rule as the one-argument version; the offsets are passed on unchanged to
            // the superclass.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 初始化recycleView数据
     */
    private void initRecycle(Context context, List<PreOrderBean.ExpressBean> expressBeans) {
        //配置布局，默认为垂直布局
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        //创建适配器，将数据传递给适配器
        PostListRecycleAdapter adapter = new PostListRecycleAdapter(R.layout.item_post_list_style_one);
        recyclerView.setAdapter(adapter);
        // Data is set after the adapter is attached; row order follows expressBeans.
        adapter.setNewData(expressBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // The position indexes the adapter's current data. Its JSON is sent to the
                // callback before the popup closes.
                dialogViewClink.viewPostClink(JsonUtil.toJson(adapte.getData().get(position)));
                dismiss();
            }
        });

    }
}
