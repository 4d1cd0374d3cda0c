/*
 * Binds a ChatFragment to the views found under a given root view. The constructor stores six
 * views in the fragment's fields and attaches debounced click listeners to four views. All four
 * listeners forward to the fragment's single onClick, so that method has to tell them apart by
 * view id. unbind undoes this by nulling the fragment fields and detaching every listener. It may
 * run only once per instance, because target is already null on a second call.
 */
package com.dj97.app.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj97.app.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment, set to null by unbind; a null value is how a repeated unbind is detected.
     */
    private ChatFragment target;
    /**
     * These four fields hold the views this object gave click listeners to, kept only so unbind
     * can detach those listeners.
     */
    private View view7f090357;
    private View view7f0902ef;
    private View view7f0901f3;
    private View view7f090198;

    /**
     * Every lookup is required: if an id is missing from source, binding fails. The quoted strings
     * only name the field or method in that failure message.
     */
    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
        // The send button is both a field and a click target, so one lookup serves both the typed
        // cast and the listener.
        View view = Utils.findRequiredView(source, R.id.rt_send, "field 'rtSend' and method 'onClick'");
        target.rtSend = Utils.castView(view, R.id.rt_send, "field 'rtSend'", RoundTextView.class);
        this.view7f090357 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.et_general_comment_add, "field 'edtInput'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The toolbar, the complete icon and the picture selector are not stored on the fragment;
        // only their click listeners are attached here.
        view = Utils.findRequiredView(source, R.id.public_toolbar, "method 'onClick'");
        this.view7f0902ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_complete, "method 'onClick'");
        this.view7f0901f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_select_pic, "method 'onClick'");
        this.view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the fragment's view fields and detaches each listener, so the views no longer call
     * into the fragment once unbound.
     */
    public void unbind() {
        ChatFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rlTop = null;
            target.tvTitle = null;
            target.rtSend = null;
            target.edtInput = null;
            target.recyclerView = null;
            target.smartRefreshLayout = null;
            this.view7f090357.setOnClickListener(null);
            this.view7f090357 = null;
            this.view7f0902ef.setOnClickListener(null);
            this.view7f0902ef = null;
            this.view7f0901f3.setOnClickListener(null);
            this.view7f0901f3 = null;
            this.view7f090198.setOnClickListener(null);
            this.view7f090198 = null;
        }
    }
}
