/*
 * ItemTouchHelper callback that moves and draws only each row's child view with id
 * view_foreground, leaving the rest of the row in place beneath it. Completed swipes are reported
 * to a listener. Drag and swipe directions come from the constructor. Every row layout used with
 * it must contain that child view, because each drawing hook looks it up by that id.
 */
package com.cydalor.android.util;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;

public class SwipeCallback2 extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives every completed swipe; onSwiped calls it without a null check, so it must be
     * non-null.
     */
    private SwipeListener listener;

    public SwipeCallback2(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be NO_POSITION (-1) if the item was removed or the data changed
        // before layout, so listeners should check it.
        listener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // We want the color to disappear on action complete
        View foregroundView = viewHolder.itemView
                .findViewById(R.id.view_foreground);
        // Resets only the foreground view, so after a swipe or a cancel it returns to its resting
        // place over the background.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY, int actionState,
                                  boolean isCurrentlyActive) {
        View foregroundView = viewHolder.itemView
                .findViewById(R.id.view_foreground);
        // Translates only the foreground view by dX and dY; the row stays put, so the background
        // below shows as the foreground slides.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView,
                foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,
                                      int actionState) {
        // ItemTouchHelper passes null when the gesture ends and the state returns to idle, so
        // there is nothing to select then.
        if (viewHolder != null) {
            View foregroundView = viewHolder.itemView
                    .findViewById(R.id.view_foreground);
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView);}

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY, int actionState,
                                  boolean isCurrentlyActive) {
        View foregroundView = viewHolder.itemView
                .findViewById(R.id.view_foreground);
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView,
                foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public int convertToAbsoluteDirection(int movementFlags, int direction) {
        // Defers entirely to the superclass, which maps START and END to LEFT or RIGHT according
        // to the layout direction.
        return super.convertToAbsoluteDirection(movementFlags, direction);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returns true for every pair without notifying the adapter or the listener.
        return true;
    }

    /**
     * Receives the swiped holder, the ItemTouchHelper direction constant and the adapter position
     * at the time of the swipe.
     */
    public interface SwipeListener {
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
