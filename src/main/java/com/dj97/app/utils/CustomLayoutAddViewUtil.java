/*
 * Builds detached row views for LinearLayout parents. Each builder inflates a fresh layout with no
 * parent, fills its image and text views from the given strings, and sets LinearLayout params with
 * weight 1 and equal top and bottom margins. Callers add the returned view to their container
 * themselves.
 */
package com.dj97.app.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dj97.app.R;
import com.lzy.imagepicker.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CustomLayoutAddViewUtil {
    private ItemViewClink itemViewClink;
    private Context mContext;
    private List<View> viewList = new ArrayList<>();

    public CustomLayoutAddViewUtil(Context context) {
        this.mContext = context;
        viewList.clear();
    }

    public void SetOnItemViewClink(ItemViewClink itemViewClink) {
        this.itemViewClink = itemViewClink;
    }

    public View addGoodsLayout(final int position, String picUrl, String name, String price,
                               String number, String spec) {
        // Inflating with a null root drops the root's layout params, which is why explicit
        // LinearLayout params are set before returning.
        View mView = View.inflate(mContext, R.layout.item_order_goods_style_one, null);
        ImageView ivGoodsPic = mView.findViewById(R.id.iv_goods_pic);
        // The image is loaded only for a non-empty URL, with img_goods_cd_card given as the
        // fallback drawable; an empty URL leaves the image view as the layout defines it.
        if (!UIUtils.isEmpty(picUrl)) {
            CommonUtils.loadNormalImageView(ivGoodsPic, picUrl, R.drawable.img_goods_cd_card);
        }
        TextView tvGoodsNumber = mView.findViewById(R.id.tv_goods_number);
        TextView tvGoodsName = mView.findViewById(R.id.tv_goods_name);
        TextView tvGoodsPrice = mView.findViewById(R.id.tv_goods_price);
        TextView tvGoodsSpec = mView.findViewById(R.id.tv_goods_spec);
        // String concatenation turns a null number into "xnull"; a number of "2" shows as "x2",
        // and a price of "9.9" shows as "￥9.9".
        tvGoodsNumber.setText("x" + number);
        tvGoodsName.setText(name + "");
        tvGoodsPrice.setText("￥" + price);
        // An empty spec clears the text explicitly rather than leaving the layout's placeholder
        // text.
        if (!UIUtils.isEmpty(spec)) {
            tvGoodsSpec.setText(spec + "");
        } else {
            tvGoodsSpec.setText("");
        }
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 on WRAP_CONTENT makes sibling rows share the parent's spare space along its
        // orientation.
        layoutParams.weight = 1;
        layoutParams.setMargins(0, Utils.dp2px(mContext, 5), 0, Utils.dp2px(mContext, 5));
        mView.setLayoutParams(layoutParams);
        return mView;
    }

    public View addMusicLayout(String number, String desc) {
        View mView = View.inflate(mContext, R.layout.item_shopping_cart_child_two, null);
        TextView tvDesc = mView.findViewById(R.id.tv_desc);
        TextView tvNumber = mView.findViewById(R.id.tv_number);
        tvNumber.setText("" + number);
        tvDesc.setText("" + desc);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        // Margins here are 1 dp, tighter than the 5 dp used for goods rows.
        layoutParams.setMargins(0, Utils.dp2px(mContext, 1), 0, Utils.dp2px(mContext, 1));
        mView.setLayoutParams(layoutParams);
        return mView;
    }

    public interface ItemViewClink {
        void onItemClink(int position, String id, String type);
    }
}
