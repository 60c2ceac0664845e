// Stand-in for multilevelview's MultiLevelRecyclerView (not served by any registry): a RecyclerView whose row clicks expand and collapse rows of a MultiLevelAdapter.
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

public class MultiLevelRecyclerView extends RecyclerView {

    private boolean toggleItemOnClick = true;
    private OnRecyclerItemClickListener onItemClick;

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (!view.hasOnClickListeners()) {
                    view.setOnClickListener(v -> itemClicked(v));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void setToggleItemOnClick(boolean toggleItemOnClick) {
        this.toggleItemOnClick = toggleItemOnClick;
    }

    public void setOnItemClick(OnRecyclerItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void toggleItemsGroup(int position) {
        ((MultiLevelAdapter) getAdapter()).toggleItem(position);
    }

    private void itemClicked(View view) {
        int position = getChildAdapterPosition(view);
        if (position == NO_POSITION || !(getAdapter() instanceof MultiLevelAdapter)) {
            return;
        }
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        RecyclerViewItem item = (RecyclerViewItem) adapter.getItem(position);
        if (toggleItemOnClick) {
            adapter.toggleItem(position);
        }
        if (onItemClick != null) {
            onItemClick.onItemClick(view, item, position);
        }
    }

    public interface OnRecyclerItemClickListener {

        void onItemClick(View view, RecyclerViewItem item, int position);
    }
}
