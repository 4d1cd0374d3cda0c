// Replaces ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView whose content turns URLs and, with
// setNeedSelf, [label](url) markup into clickable links; with android:maxLines it collapses to that many lines
// behind an expand/collapse toggle.
package com.ctetin.expandabletextviewlibrary;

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
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends TextView {
    private static final Pattern SELF = Pattern.compile("\\[([^\\]]+)\\]\\(([^)]+)\\)");
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'*+,;=%]+");
    /**
     * The toggle labels are fixed here, whereas the library lets them be set through attributes.
     */
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    private final int collapsedLines;
    private String content = "";
    private boolean needSelf;
    private boolean expanded;
    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The collapsed height comes from android:maxLines, and without it the text never
        // collapses; the library takes its limit from its own max-line attribute, which has a
        // default.
        collapsedLines = getMaxLines() > 0 ? getMaxLines() : Integer.MAX_VALUE;
        setMaxLines(Integer.MAX_VALUE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    /** With true, [label](url) shows as the clickable label (reported as LinkType.SELF). */
    public void setNeedSelf(boolean needSelf) {
        this.needSelf = needSelf;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    private void render() {
        SpannableStringBuilder text = linkify();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (collapsedLines == Integer.MAX_VALUE) {
            setText(text);
            return;
        }
        if (width <= 0) {
            setText(text);
            post(() -> {
                if (getWidth() > 0) {
                    render();
                }
            });
            return;
        }
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= collapsedLines) {
            setText(text);
            return;
        }
        if (expanded) {
            text.append("  ");
            appendToggle(text, COLLAPSE);
        } else {
            int end = Math.max(0, layout.getLineEnd(collapsedLines - 1) - EXPAND.length() - 3);
            text.delete(end, text.length());
            text.append("…");
            appendToggle(text, EXPAND);
        }
        setText(text);
    }

    private void appendToggle(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder linkify() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        int from = 0;
        if (needSelf) {
            Matcher m = SELF.matcher(content);
            while (m.find()) {
                appendUrls(out, content.substring(from, m.start()));
                int start = out.length();
                out.append(m.group(1));
                out.setSpan(new Link(LinkType.SELF, m.group(1), m.group(2)), start, out.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = m.end();
            }
        }
        appendUrls(out, content.substring(from));
        return out;
    }

    private void appendUrls(SpannableStringBuilder out, String part) {
        Matcher m = URL.matcher(part);
        int from = 0;
        while (m.find()) {
            out.append(part, from, m.start());
            int start = out.length();
            out.append(m.group());
            out.setSpan(new Link(LinkType.LINK_TYPE, m.group(), null), start, out.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = m.end();
        }
        out.append(part.substring(from));
    }

    private class Link extends ClickableSpan {
        private final LinkType type;
        private final String content;
        private final String selfContent;

        Link(LinkType type, String content, String selfContent) {
            this.type = type;
            this.content = content;
            this.selfContent = selfContent;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (linkClickListener != null) {
                linkClickListener.onLinkClickListener(type, content, selfContent);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    public interface OnLinkClickListener {
        /** For SELF links content is the label and selfContent the URL; for URLs content is the URL. */
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }
}
