// Replaces Diooto (net.moyokoo.diooto): the full-screen viewer, one page per image URL; a tap closes it.
package net.moyokoo.diooto;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.moyokoo.diooto.config.DiootoConfig;
import net.moyokoo.diooto.view.SketchImageView;

public class ImageActivity extends Activity {
    static final String EXTRA_CONFIG = "diooto_config";
    /** Set by Diooto.start for the activity it starts (a listener cannot travel in an Intent). */
    static Diooto.OnLoadPhotoBeforeShowBigImageListener pendingListener;

    private Diooto.OnLoadPhotoBeforeShowBigImageListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DiootoConfig config = (DiootoConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new DiootoConfig();
        }
        if (config.immersive) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        listener = pendingListener;
        pendingListener = null;
        final String[] urls = config.urls;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        indicator.setVisibility(urls.length > 1 ? config.indicatorVisibility : View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // This page is a plain fitted ImageView with no pinch or double-tap zoom, unlike
                // Sketch's SketchImageView, which Diooto uses for zoomable pages.
                SketchImageView page = new SketchImageView(container.getContext());
                // A tap just finishes the activity, with no enter, exit or drag-to-close
                // animation, unlike Diooto, whose viewer animates the image from and back to the
                // view it was opened from.
                page.setOnClickListener(v -> finish());
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (listener != null) {
                    listener.loadView(page, position);
                } else {
                    page.displayImage(urls[position]);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.length);
            }
        });
        int start = Math.max(0, Math.min(config.position, urls.length - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + urls.length);
    }
}
