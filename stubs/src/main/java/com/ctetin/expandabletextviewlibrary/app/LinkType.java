// Replaces ExpandableTextView (com.ctetin.expandabletextviewlibrary): the kind of a clicked link.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    /** A plain URL in the text. */
    LINK_TYPE,
    /** An @mention. */
    MENTION_TYPE,
    /** A [label](url) link written in the text. */
    SELF
}
