// Replaces MVPArms ImageLoader: injected into presenters; the app calls none of its methods (images go through Glide directly).
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
