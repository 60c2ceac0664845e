// Stand-in for multilevelview's RecyclerViewItem (not served by any registry): a list row with a level, child rows and an expanded state.
package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewItem {

    private int level;
    private List<RecyclerViewItem> children;
    private boolean expanded;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public void addChildren(List<? extends RecyclerViewItem> children) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.addAll(children);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
