// Stand-in for the GDT (Tencent) ad SDK: requested express ad size (ignored, since no ad is ever shown).
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;

    public ADSize(int width, int height) {
    }
}
