package com.dj97.app.widget.wheelview;

/**
 * Told when a wheel's selected index changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldIndex, int newIndex);
}
