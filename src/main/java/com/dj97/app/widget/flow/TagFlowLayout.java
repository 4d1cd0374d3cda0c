/*
 * Builds wrapping rows of tag views from an adapter and keeps the set of selected positions in
 * step with the tags' checked and selected states. setAdapter and onChanged clear that set and
 * call changeAdapter, which removes all children and adds one TagView frame per adapter item, in
 * order, so a child index equals its adapter position. Each frame's click listener runs doSelect,
 * which applies the selection limit and then reports a copy of the set, and only after that calls
 * the tag click listener. setChildChecked and setChildUnChecked are the only paths that change
 * both a frame's state and the set.
 */
package com.dj97.app.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects or unselects it (up to
 * setMaxSelectCount tags; with a limit of 1 a tap moves the selection). Each tag is wrapped in a
 * checkable frame, and the tag view itself is marked selected, so state drawables can show it.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * -1: no limit.
     */
    private int mSelectedMax = -1;
    /**
     * Selected positions, which double as child indices; insertion order lets doSelect take the
     * single entry with iterator().next().
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * With a non-negative limit below the current selection size, every selected tag is unchecked,
     * not just the excess: 3 selected with a new limit of 2 leaves none. A negative count lifts
     * the limit and keeps the selection, and no select listener is told either way. The loop walks
     * a copy because setChildUnChecked removes from mSelectedView.
     */
    public void setMaxSelectCount(int count) {
        if (count >= 0 && mSelectedView.size() > count) {
            for (Integer pos : new HashSet<>(mSelectedView)) {
                View v = getChildAt(pos);
                if (v instanceof TagView) {
                    setChildUnChecked(pos, (TagView) v);
                }
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    /**
     * The adapter must be non-null, since it is dereferenced at once; any earlier taps are dropped
     * before the rebuild.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @Override
    public void onChanged() {
        // Taps are lost on a data change; only the adapter's pre-checked positions come back.
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * False keeps a selected tag selected when tapped again.
     */
    protected boolean canUnselectByTap() {
        return true;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Runs before the null check so that old tags go away even without an adapter.
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        // Must not be null, since contains is called on it for every item; these positions are
        // applied without checking mSelectedMax.
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView container = new TagView(getContext());
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            if (tagLp instanceof MarginLayoutParams) {
                // The frame takes the tag's margins so the spacing between tags stays as designed.
                MarginLayoutParams m = (MarginLayoutParams) tagLp;
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                container.setLayoutParams(lp);
            } else {
                container.setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The tag keeps its own width and height inside the frame, or wraps its content when
            // it has no layout params.
            container.addView(tagView, new FrameLayout.LayoutParams(
                    tagLp != null ? tagLp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    tagLp != null ? tagLp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(container);
            if (preChecked.contains(i)) {
                setChildChecked(i, container);
            }
            final int position = i;
            // Selection runs first, so the tag click listener already sees the new state; its
            // boolean result is not used here.
            container.setOnClickListener(v -> {
                doSelect(container, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
        // Positions already added by setChildChecked are ignored as duplicates.
        mSelectedView.addAll(preChecked);
    }

    /**
     * The frame's checked state drives state_checked drawables and the first child's selected
     * state drives state_selected; both stay in step with the set.
     */
    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        if (view.getChildCount() > 0) {
            view.getChildAt(0).setSelected(true);
        }
        mSelectedView.add(position);
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        if (view.getChildCount() > 0) {
            view.getChildAt(0).setSelected(false);
        }
        mSelectedView.remove(position);
    }

    /**
     * With a limit of 1 and one tag selected, a tap on another tag moves the selection: {2} plus a
     * tap on 5 gives {5}. When the limit is reached otherwise, as with 3 of 3, or a limit of 0,
     * the tap does nothing and no listener is told. A limit of -1 never blocks.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer previous = mSelectedView.iterator().next();
                View pre = getChildAt(previous);
                if (pre instanceof TagView) {
                    setChildUnChecked(previous, (TagView) pre);
                } else {
                    // A position with no TagView child is still dropped, so the set never holds
                    // two entries.
                    mSelectedView.remove(previous);
                }
                setChildChecked(position, child);
            } else if (mSelectedMax >= 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            } else {
                setChildChecked(position, child);
            }
        } else if (canUnselectByTap()) {
            setChildUnChecked(position, child);
        } else {
            return;
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Frame around one tag that carries the checked state to drawables (state_checked).
     */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            // The extra slot reserved here is what mergeDrawableStates fills with state_checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
