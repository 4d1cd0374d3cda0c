/*
 * Abstract source of tags: it holds the data list and the set of positions to show as checked.
 * setSelectedList replaces that set and then calls the OnDataChangedListener, which is registered
 * through a package-private setter. getPreCheckedList exposes the set to package code.
 */
package com.dj97.app.widget.flow;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and its preselected positions.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes empty; any other list is kept by reference, not copied.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Positions shown as selected; the layout redraws its tags.
     */
    public void setSelectedList(int... positions) {
        // Replaces rather than adds. Duplicates collapse in the set, positions are not
        // range-checked, and a null array just clears the set.
        mCheckedPosList.clear();
        if (positions != null) {
            for (int position : positions) {
                mCheckedPosList.add(position);
            }
        }
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    Set<Integer> getPreCheckedList() {
        // Returns the live set, not a copy.
        return mCheckedPosList;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
