/*
 * Connects ItemTouchHelper to an ItemTouchAdapter. Each step of a drag is forwarded as onItemMove,
 * and a swipe in either horizontal direction as onItemDismiss. When the drag ends, clearView
 * reports the whole move once through onItemDropped.
 */
package com.veldavio.man.project.Utilsm;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags rows up and down and swipes them away. Drags start from the row's handle, not on long
 * press.
 */
public class DragSwipeCallback extends ItemTouchHelper.Callback {

    public interface ItemTouchAdapter {
        void onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);

        void onItemDropped(int fromPosition, int toPosition);
    }

    private final ItemTouchAdapter adapter;
    /**
     * -1 means no drag is in progress; dragFrom keeps the drag's first position and dragTo its
     * latest.
     */
    private int dragFrom = -1, dragTo = -1;

    public DragSwipeCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Only the first step sets dragFrom: dragging row 2 down past two rows calls onMove for 2
        // to 3, then 3 to 4, and the drop reports 2 to 4.
        if (dragFrom == -1) {
            dragFrom = source.getAdapterPosition();
        }
        dragTo = target.getAdapterPosition();
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /** Reports a finished drag with its first and last position. */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A swipe also ends in clearView, but dragFrom is still -1 then, so no drop is reported.
        if (dragFrom != -1) {
            adapter.onItemDropped(dragFrom, dragTo);
        }
        // Reset so the next drag starts its own record.
        dragFrom = dragTo = -1;
    }
}
