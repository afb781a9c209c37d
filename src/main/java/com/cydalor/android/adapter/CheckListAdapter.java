/*
 * Shows an editable checklist in a RecyclerView where each Member in the list is either a content
 * row (rank 1) or, for any other rank, an "add item" row. In a content row, the email field holds
 * the text and the active flag means checked. Edits, checkbox taps, removals, drag moves and
 * insertions all change the constructor's list in place and then notify the adapter, so the caller
 * sees every change in that same list. An insertion records focusPosition so the next bind of that
 * row focuses it and raises the keyboard. Drag starts go out to the ItemClearListener, and moves
 * come back through the SwipeListener callbacks.
 */
package com.cydalor.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.database.entity.Member;
import com.cydalor.android.util.ItemClearListener;
import com.cydalor.android.util.SimpleTextWatcher;
import com.cydalor.android.util.SwipeCallback;

import java.util.Collections;
import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter implements SwipeCallback.SwipeListener {


    private Context context;
    private InputMethodManager inputMethodManager;
    private List<Member> items;
    private final LayoutInflater inflater;
    /**
     * Position of a newly inserted row that should take focus on its next bind. A value of -1
     * means none, and binding resets it to -1 so focus is requested only once.
     */
    private int focusPosition = -1;
    private RecyclerView recyclerView;
    private final ItemClearListener dragStarter;
    /**
     * Copied into the age field of every row that createEmptyItem builds.
     */
    private Integer taskId;

    public CheckListAdapter(List<Member> items, Context context, ItemClearListener dragStarter, RecyclerView recyclerView, Integer taskId) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.items = items;
        this.dragStarter = dragStarter;
        this.recyclerView = recyclerView;
        this.taskId = taskId;
    }


    /**
     * The view type is the row's rank from getItemViewType: 1 inflates a content row, and every
     * other value inflates an add-item row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_check_list_content, viewGroup, false);
            viewHolder = new ItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_check_list_add_item, viewGroup, false);
            viewHolder = new AddItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The rank doubles as the view type, so onCreateViewHolder and onBindViewHolder branch on the
     * same value.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getRank();
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only rank 1 rows are bound, because the add-item row needs no data: its click handler
        // works from its adapter position alone.
        Member object = items.get(position);
        if (object != null) {
            switch (object.getRank()) {
                case 1:
                    String text = items.get(position).getEmail();
                    final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                    itemViewHolder.editText.setText(text);

                    // A row just created by addItemAt gets focus, the cursor at the end of its
                    // text and the keyboard. The flag is cleared first so a later rebind of that
                    // position does not take focus again.
                    if(focusPosition == position){
                        focusPosition = -1;
                        itemViewHolder.editText.requestFocus();
                        itemViewHolder.editText.setSelection(text.length());
                        focusAndShowKeyboard(itemViewHolder.editText);
                    }else if(position == items.size()-2){
                        // last content row, just above the "add item" row
                        itemViewHolder.editText.requestFocus();
                        itemViewHolder.editText.setSelection(text.length());
                    }else{
                        // Holders are recycled, so without this a view that held focus at another
                        // position would keep it here.
                        itemViewHolder.editText.clearFocus();
                    }
                    // Checked rows are struck through and greyed. The unchecked branch masks out
                    // only the strike-through bit and leaves other paint flags as they were.
                    if (items.get(position).isActive()) {
                        itemViewHolder.editText.setPaintFlags(itemViewHolder.editText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        itemViewHolder.editText.setTextColor(context.getResources().getColor(R.color.colorSearchHint));
                        itemViewHolder.checkBox.setChecked(true);
                    } else {
                        itemViewHolder.editText.setPaintFlags(itemViewHolder.editText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        itemViewHolder.editText.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        itemViewHolder.checkBox.setChecked(false);
                    }
                    // Set on every bind so the listener captures the holder currently showing this
                    // row.
                    itemViewHolder.dragIcon.setOnTouchListener((v, event) -> onDragTouch(viewHolder, v, event));
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Only the press (ACTION_DOWN) hands the holder to dragStarter. Returning false leaves the
     * touch unconsumed, so the view's other touch handling still runs.
     */
    private boolean onDragTouch(RecyclerView.ViewHolder viewHolder, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragStarter.onItemClear(viewHolder);
        }
        return false;
    }

    private void showKeyboard(EditText editText) {
        inputMethodManager.showSoftInput(editText, 0);
    }

    /**
     * The keyboard is requested 200 ms after the focus request through a posted callback, rather
     * than inside the bind pass.
     */
    private void focusAndShowKeyboard(final EditText editText) {
        editText.requestFocus();
        editText.postDelayed(() -> showKeyboard(editText), 200);
    }

    /**
     * Inserts a blank content row at pos, marks it for focus on bind and scrolls to pos + 1 so the
     * row after it stays in view. For example, with [A, B, add], a tap on the add row at 2 gives
     * [A, B, new, add] and scrolls to 3, the add row.
     */
    private void addItemAt(int pos) {
        focusPosition = pos;
        items.add(pos, createEmptyItem());
        notifyItemInserted(pos);
        recyclerView.scrollToPosition(pos + 1);
    }

    /**
     * Blank rows are rank 1 (content), unchecked and with empty text.
     */
    private Member createEmptyItem() {
        Member item = new Member();
        item.setRank(1);
        item.setAge(taskId);
        item.setEmail("");
        item.setActive(false);
        return item;
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Moves one item by adjacent swaps, so every item in between shifts one step. For example,
        // moving from 1 to 3 in [A, B, C, D] swaps (1,2) then (2,3), giving [A, C, D, B], which
        // matches the single notifyItemMoved(1, 3).
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        notifyItemMoved(from, to);
    }
    @Override
    public void onItemSelected(ItemViewHolder viewHolder) {
        // Highlights a row while it is dragged; onDragCleared turns it back to white.
        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorRowSelected));
    }

    @Override
    public void onDragCleared(ItemViewHolder viewHolder) {
        viewHolder.itemView.setBackgroundColor(Color.WHITE);
    }

    public class AddItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AddItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Inserting at the add row's own position puts the new row directly above it and
            // pushes the add row down by one.
            addItemAt(getAdapterPosition());
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        EditText editText;
        RelativeLayout dragIcon;

        ItemViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.edt_checklist_item);
            checkBox = itemView.findViewById(R.id.check_list_check_box);
            dragIcon = itemView.findViewById(R.id.layout_drag_icon);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // Each text change is written straight back to the Member at this holder's position,
            // so the list holds what is on screen. The setText call during binding also fires this
            // and writes the same text back.
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    items.get(getAdapterPosition()).setEmail(s.toString());
                }
            });
            editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
            itemView.findViewById(R.id.layout_remove).setOnClickListener(v -> onRemoveClicked(v, getAdapterPosition()));
            itemView.findViewById(R.id.layout_check_box).setOnClickListener(v -> onCheckBoxClicked(v, getAdapterPosition()));
        }

        /**
         * Pressing Done on the keyboard inserts a blank row directly below this one. Any other
         * action returns false so the default handling applies.
         */
        private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addItemAt(getAdapterPosition() + 1);
                return true;
            } else {
                return false;
            }
        }

        /**
         * When the holder has no adapter position (-1), remove throws. The exception is only
         * printed, and the list and adapter stay unchanged.
         */
        private void onRemoveClicked(View v, int pos) {
            try {
                items.remove(pos);
                notifyItemRemoved(pos);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        private void onCheckBoxClicked(View v, int pos) {
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Toggles the checked state; notifyItemChanged rebinds the row so the strike-through
            // and colour follow the new state.
            if (items.get(pos).isActive()) {
                items.get(pos).setActive(false);
            } else {
                items.get(pos).setActive(true);
            }
            notifyItemChanged(pos);
        }

    }
}
