/*
 * Passes a view click on to an ItemClickHandler, together with the position that was fixed when
 * the listener was built, so one handler can serve many rows.
 */
package com.cydalor.android.listener;

import android.view.View;

/**
 * Click action for each position in the layout.
 */
public final class PositionClickListener implements View.OnClickListener {

    final ItemClickHandler handler;
    final int position;

    public PositionClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }

    public interface ItemClickHandler {
        void onItemClick(int position, View v);
    }
}
