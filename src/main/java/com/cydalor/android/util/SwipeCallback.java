/*
 * Drives drag-to-reorder in a RecyclerView through ItemTouchHelper, with swiping and long-press
 * dragging turned off, so a drag starts only when code calls startDrag. Each move is reported to
 * the SwipeListener as a from and to position. The listener also hears when a checklist row is
 * picked up and when it is released.
 */
package com.cydalor.android.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.adapter.CheckListAdapter;

public class SwipeCallback extends ItemTouchHelper.Callback {

    private final SwipeListener listener;

    public interface SwipeListener {
        void onItemMoved(int fromPosition, int toPosition);

        void onItemSelected(CheckListAdapter.ItemViewHolder holder);

        void onDragCleared(CheckListAdapter.ItemViewHolder holder);
    }

    public SwipeCallback(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        // Up and down only, with no swipe directions, so rows slide vertically and cannot be
        // swiped away.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true makes ItemTouchHelper treat the target position as the row's new place
        // and keep dragging from there.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, int actionState) {
        // State 0 is the idle state, which arrives with a null holder when a drag ends, so only
        // the pick-up of a checklist row reaches onItemSelected.
        if (actionState != 0 && viewHolder instanceof CheckListAdapter.ItemViewHolder) {
            CheckListAdapter.ItemViewHolder itemViewHolder = (CheckListAdapter.ItemViewHolder) viewHolder;
            listener.onItemSelected(itemViewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Calling super first resets the row's drag translation before the listener is told the
        // drag has ended.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof CheckListAdapter.ItemViewHolder) {
            CheckListAdapter.ItemViewHolder itemViewHolder = (CheckListAdapter.ItemViewHolder) viewHolder;
            listener.onDragCleared(itemViewHolder);
        }
    }

}
