// Stand-in for the GDT (Tencent) ad SDK: an express ad view, a plain empty FrameLayout (the stand-in never delivers one).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    public final Map<String, Object> ext = new HashMap<>();

    NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
    }

    public void preloadVideo() {
    }

    /** Pattern type 0: neither image nor video. */
    public AdData getBoundData() {
        return () -> 0;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }
}
