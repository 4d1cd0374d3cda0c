/*
 * Keeps the full text in mOriginText and rebuilds the displayed text in applyText whenever the
 * text, the line limit, the width or the expanded state changes. applyText measures the text with
 * a StaticLayout. When the text needs more lines than allowed, applyText appends a clickable
 * toggle whose onClick flips mExpanded and calls applyText again.
 */
package com.dj97.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most maxLines lines followed by "…展开"; tapping 展开 shows the whole text
 * followed by "收起", which collapses it again. Lines are measured at the width given to
 * initWidth (or the view's own width once laid out).
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "…";
    private static final String EXPAND = "展开";
    private static final String CLOSE = "收起";

    /**
     * Not initialised here: TextView's constructor may already have set it from the layout.
     */
    private int mMaxLines;
    private int mWidth;
    private CharSequence mOriginText = "";
    private boolean mExpanded;
    /**
     * Set when a tap hit 展开/收起, so the same tap does not also count as a click on the view.
     */
    private boolean mToggleClicked;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight keeps
        // the tapped label from being tinted.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Width in px available to the text.
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The limit is not passed on to TextView, so TextView shows every line it gets and
        // applyText does all the shortening.
        mMaxLines = maxLines;
        // TextView's constructor can call this before the field initialisers run, when mOriginText
        // is still null.
        if (mOriginText != null && mOriginText.length() > 0) {
            applyText();
        }
    }

    @Override
    public int getMaxLines() {
        return mMaxLines;
    }

    /**
     * Shows text collapsed.
     */
    public void setCloseText(CharSequence text) {
        mOriginText = text == null ? "" : text;
        mExpanded = false;
        applyText();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture clears a flag left from an earlier toggle tap, so the flag cannot
            // swallow a later plain click.
            mToggleClicked = false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        if (mToggleClicked) {
            mToggleClicked = false;
            return true;
        }
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This runs only without an explicit width, and only when the width changed, since height
        // does not affect wrapping. Posting delays setText until the current layout pass is over.
        if (mWidth <= 0 && w != oldw && mOriginText.length() > 0) {
            post(this::applyText);
        }
    }

    private int textWidth() {
        if (mWidth > 0) {
            return mWidth;
        }
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void applyText() {
        int width = textWidth();
        int maxLines = mMaxLines > 0 ? mMaxLines : Integer.MAX_VALUE;
        // With no known width or no line limit, the text is shown whole; mMaxLines of 0 or below
        // means no limit.
        if (width <= 0 || maxLines == Integer.MAX_VALUE) {
            setText(mOriginText);
            return;
        }
        TextPaint paint = getPaint();
        // The layout is built with the view's paint and spacing, so its line count matches what
        // the TextView would show.
        Layout layout = new StaticLayout(mOriginText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxLines) {
            setText(mOriginText);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (mExpanded) {
            sb.append(mOriginText).append(" ");
            appendToggle(sb, CLOSE);
        } else {
            // For maxLines 3 this is line index 2. breakText keeps as many of its characters as
            // fit in the width left after reserving room for "…展开 ".
            int lastStart = layout.getLineStart(maxLines - 1);
            int lastEnd = layout.getLineEnd(maxLines - 1);
            float available = width - paint.measureText(ELLIPSIS + EXPAND + " ");
            int count = paint.breakText(mOriginText, lastStart, lastEnd, true, Math.max(0, available), null);
            int end = lastStart + count;
            // A line break at the cut would push "…展开" onto an extra line, so trailing newline
            // characters are dropped.
            while (end > lastStart && (mOriginText.charAt(end - 1) == '\n' || mOriginText.charAt(end - 1) == '\r')) {
                end--;
            }
            sb.append(mOriginText.subSequence(0, end)).append(ELLIPSIS);
            appendToggle(sb, EXPAND);
        }
        setText(sb);
    }

    private void appendToggle(SpannableStringBuilder sb, String label) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mToggleClicked = true;
                // Flipping mExpanded and rebuilding swaps between the collapsed and the expanded
                // text in place.
                mExpanded = !mExpanded;
                applyText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#7E8BFF"));
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
