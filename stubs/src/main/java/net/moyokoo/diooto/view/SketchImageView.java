// Stands in for Sketch's SketchImageView (me.panpf.sketch), the page view Diooto hands to its loading callback:
// an ImageView that shows a URI through Glide.
package net.moyokoo.diooto.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {
    public SketchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void displayImage(String uri) {
        Glide.with(this).load(uri).into(this);
    }
}
