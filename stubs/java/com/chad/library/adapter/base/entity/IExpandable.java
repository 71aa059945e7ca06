// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which no registry here serves: an item whose sub items the adapter can show below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
