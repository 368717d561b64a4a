/*
 * Small stand-in for multilevelview (com.muditsen.multilevelrecyclerview:multilevelview, not served by
 * Maven Central), with only the members the app calls.
 */
package com.multilevelview.models;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a multi-level list: its nesting level, its children and whether they are shown.
 * The fields are transient, so Gson and Java serialization of the app's models (which extend this
 * class) see only the models' own fields.
 */
public class RecyclerViewItem implements Serializable {
    private transient int level;
    private transient List<RecyclerViewItem> children;
    private transient boolean expanded;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /** Gives this item its children; the list is kept as passed. */
    public void addChildren(List<RecyclerViewItem> children) {
        this.children = children;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    /** True once children were given, even an empty list. */
    public boolean hasChildren() {
        return children != null;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Set by MultiLevelRecyclerView when it shows or hides the children. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
