package com.cydalor.android.ui.events;

/**
 * EventBus message for a tapped row: the code tells which list posted it (33 notes, 44 tasks in
 * the recycle bin) and position is the row's adapter position.
 */
public class ItemClickEvent {

    private final int code;
    private final int position;

    public ItemClickEvent(int code, int position) {
        this.code = code;
        this.position = position;
    }

    public int getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }
}
