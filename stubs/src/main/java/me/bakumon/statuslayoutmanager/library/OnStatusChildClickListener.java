// Replaces StatusLayoutManager (me.bakumon.statuslayoutmanager): clicks on the status layouts' retry views.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
