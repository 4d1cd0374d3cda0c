// Replaces BaseRecyclerViewAdapterHelper 2.x (com.chad.library): one row type of a MultipleItemRvAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /** Filled in by the adapter before each convert call. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    /** position is the row's index in the adapter's data (headers not counted). */
    public abstract void convert(V helper, T data, int position);
}
