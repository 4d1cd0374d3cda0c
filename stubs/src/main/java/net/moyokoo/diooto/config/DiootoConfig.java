// Replaces Diooto (net.moyokoo.diooto): what the image viewer shows.
package net.moyokoo.diooto.config;

import java.io.Serializable;

public class DiootoConfig implements Serializable {
    public static final int PHOTO = 1;

    public String[] urls = new String[0];
    public int position;
    public int type = PHOTO;
    public boolean immersive;
    public int indicatorVisibility = android.view.View.VISIBLE;
}
