// Stand-in for multilevelview's MultiLevelAdapter (not served by any registry): an adapter over the shown rows, which expanding and collapsing change in place.
package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Object> items;

    @SuppressWarnings("unchecked")
    public MultiLevelAdapter(List<?> items) {
        this.items = (List<Object>) items;
    }

    Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Shows the item's children right below it, or removes every row below it that is deeper
     * than it.
     */
    void toggleItem(int position) {
        RecyclerViewItem item = (RecyclerViewItem) items.get(position);
        if (item.isExpanded()) {
            int end = position + 1;
            while (end < items.size() && ((RecyclerViewItem) items.get(end)).getLevel() > item.getLevel()) {
                ((RecyclerViewItem) items.get(end)).setExpanded(false);
                end++;
            }
            items.subList(position + 1, end).clear();
            item.setExpanded(false);
            notifyItemRangeRemoved(position + 1, end - position - 1);
        } else if (item.getChildren() != null && !item.getChildren().isEmpty()) {
            items.addAll(position + 1, new ArrayList<>(item.getChildren()));
            item.setExpanded(true);
            notifyItemRangeInserted(position + 1, item.getChildren().size());
        }
    }
}
