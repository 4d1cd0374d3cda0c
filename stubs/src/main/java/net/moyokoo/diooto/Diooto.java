// Replaces Diooto (net.moyokoo.diooto): opens the full-screen image viewer (ImageActivity) on the given URLs.
package net.moyokoo.diooto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import net.moyokoo.diooto.config.DiootoConfig;
import net.moyokoo.diooto.view.SketchImageView;

public class Diooto {
    private final Context context;
    private final DiootoConfig config = new DiootoConfig();
    private OnLoadPhotoBeforeShowBigImageListener listener;

    public Diooto(Context context) {
        this.context = context;
    }

    /** View.VISIBLE shows the "n/total" indicator. */
    public Diooto indicatorVisibility(int visibility) {
        config.indicatorVisibility = visibility;
        return this;
    }

    public Diooto urls(String url) {
        config.urls = new String[]{url};
        return this;
    }

    public Diooto urls(String[] urls) {
        config.urls = urls == null ? new String[0] : urls;
        return this;
    }

    public Diooto immersive(boolean immersive) {
        config.immersive = immersive;
        return this;
    }

    public Diooto type(int type) {
        config.type = type;
        return this;
    }

    /** The page shown first (kept within the URLs). */
    public Diooto position(int position) {
        config.position = position;
        return this;
    }

    /** The thumbnail the viewer opens from (no opening animation here). */
    public Diooto views(View view) {
        return this;
    }

    /** The list whose rows hold the thumbnails (no opening animation here). */
    public Diooto views(RecyclerView recyclerView, @IdRes int viewId) {
        return this;
    }

    /** Called for each page with its view and index; without it the page loads its URL itself. */
    public Diooto loadPhotoBeforeShowBigImage(OnLoadPhotoBeforeShowBigImageListener listener) {
        this.listener = listener;
        return this;
    }

    public Diooto start() {
        ImageActivity.pendingListener = listener;
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(ImageActivity.EXTRA_CONFIG, config);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return this;
    }

    public interface OnLoadPhotoBeforeShowBigImageListener {
        void loadView(SketchImageView view, int position);
    }
}
