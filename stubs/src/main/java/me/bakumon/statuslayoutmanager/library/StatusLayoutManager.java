// Replaces StatusLayoutManager (me.bakumon.statuslayoutmanager): swaps a content view with loading, empty and
// error layouts in the content's place in its parent.
package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

public class StatusLayoutManager {
    private final View contentLayout;
    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;
    private final int emptyClickViewId;
    private final int errorClickViewId;
    private final int emptyImgId;
    private final String emptyText;
    private final int errorImgId;
    private final int backgroundColor;
    private final OnStatusChildClickListener listener;

    private ViewGroup parent;
    private ViewGroup.LayoutParams contentParams;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        loadingLayout = builder.loadingLayout;
        emptyLayout = builder.emptyLayout;
        errorLayout = builder.errorLayout;
        emptyClickViewId = builder.emptyClickViewId;
        errorClickViewId = builder.errorClickViewId;
        emptyImgId = builder.emptyImgId;
        emptyText = builder.emptyText;
        errorImgId = builder.errorImgId;
        backgroundColor = builder.backgroundColor;
        listener = builder.listener;
        currentLayout = contentLayout;
    }

    public void showSuccessLayout() {
        show(contentLayout);
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = inflateDefault("layout_status_layout_manager_loading");
        }
        show(loadingLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflateDefault("layout_status_layout_manager_empty");
        }
        if (emptyImgId > 0) {
            ImageView img = emptyLayout.findViewById(libraryId("iv_status_empty_img"));
            if (img != null) {
                img.setImageResource(emptyImgId);
            }
        }
        if (emptyText != null) {
            TextView text = emptyLayout.findViewById(libraryId("tv_status_empty_content"));
            if (text != null) {
                text.setText(emptyText);
            }
        }
        bindClick(emptyLayout, emptyClickViewId, true);
        show(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflateDefault("layout_status_layout_manager_error");
        }
        if (errorImgId > 0) {
            ImageView img = errorLayout.findViewById(libraryId("iv_status_error_image"));
            if (img != null) {
                img.setImageResource(errorImgId);
            }
        }
        bindClick(errorLayout, errorClickViewId, false);
        show(errorLayout);
    }

    private void bindClick(View layout, int viewId, final boolean empty) {
        if (viewId == 0 || listener == null) {
            return;
        }
        View clickView = layout.findViewById(viewId);
        if (clickView == null) {
            return;
        }
        clickView.setOnClickListener(v -> {
            if (empty) {
                listener.onEmptyChildClick(v);
            } else {
                listener.onErrorChildClick(v);
            }
        });
    }

    /** Puts view where the content (or the status layout now shown) stands in the parent. */
    private void show(View view) {
        if (parent == null) {
            if (!(contentLayout.getParent() instanceof ViewGroup)) {
                return;
            }
            parent = (ViewGroup) contentLayout.getParent();
            contentParams = contentLayout.getLayoutParams();
        }
        if (view == currentLayout && view.getParent() == parent) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        if (index < 0) {
            index = parent.getChildCount();
        } else {
            parent.removeViewAt(index);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, contentParams);
        currentLayout = view;
    }

    private Context context() {
        return contentLayout.getContext();
    }

    private int libraryId(String name) {
        return context().getResources().getIdentifier(name, "id", context().getPackageName());
    }

    private View inflateDefault(String layoutName) {
        Context context = context();
        int id = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
        View view = LayoutInflater.from(context).inflate(id, null);
        view.setBackgroundColor(backgroundColor);
        return view;
    }

    public static class Builder {
        private final View contentLayout;
        private View loadingLayout;
        private View emptyLayout;
        private View errorLayout;
        private int emptyClickViewId;
        private int errorClickViewId;
        private int emptyImgId;
        private String emptyText;
        private int errorImgId;
        private int backgroundColor = 0xfff2f2f2;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
            Context context = contentLayout.getContext();
            emptyClickViewId = context.getResources().getIdentifier("bt_status_empty_click", "id", context.getPackageName());
            errorClickViewId = context.getResources().getIdentifier("bt_status_error_click", "id", context.getPackageName());
        }

        /** Background of the layouts this library inflates itself (those not given as views). */
        public Builder setDefaultLayoutsBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setLoadingLayout(View view) {
            loadingLayout = view;
            return this;
        }

        public Builder setEmptyLayout(View view) {
            emptyLayout = view;
            return this;
        }

        public Builder setErrorLayout(View view) {
            errorLayout = view;
            return this;
        }

        public Builder setDefaultEmptyImg(@DrawableRes int resId) {
            emptyImgId = resId;
            return this;
        }

        public Builder setDefaultEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public Builder setDefaultErrorImg(@DrawableRes int resId) {
            errorImgId = resId;
            return this;
        }

        public Builder setEmptyClickViewID(@IdRes int id) {
            emptyClickViewId = id;
            return this;
        }

        public Builder setErrorClickViewID(@IdRes int id) {
            errorClickViewId = id;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
