// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): a row that can show or hide its sub rows.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the row: 0 for a top-level group. */
    int getLevel();
}
