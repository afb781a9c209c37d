/*
 * Shows Reminder notes as list cards or grid cards, picked once by the constructor's viewType,
 * where 0 gives the list layout and any other value the grid. Each card's text comes from
 * bindNote, which shows a fixed label for priority 1 and otherwise the note as plain text with the
 * HTML removed. A tap goes to the ItemClickListener, and a long press posts a Choice with code 501
 * on the default EventBus. The selection is a position-keyed SparseBooleanArray that toggle
 * changes; the count and clear methods read or reset it, and removeAt and insertAt edit the
 * caller's list in place.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.AbstractNotesListItemBinding;
import com.cydalor.android.binding.ItemNotesGridBinding;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoteAdapter extends RecyclerView.Adapter<BindingViewHolder<?>>
{
    private List<Reminder> items;
    private final LayoutInflater inflater;
    private int viewType;
    private ItemClickListener<Reminder> listener;
    /**
     * Holds only true entries, so size() is the number of selected notes.
     */
    private SparseBooleanArray checked;

    public NoteAdapter(Context context, List<Reminder> items, int viewType, ItemClickListener<Reminder> listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.viewType = viewType;
        this.listener = listener;
        checked = new SparseBooleanArray();
    }

    /**
     * Reads the position at tap time, so the listener gets the row's current index after inserts
     * or removals.
     */
    private void onNoteClick(BindingViewHolder holder, Reminder note, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), note);
    }

    private void onNoteTap(BindingViewHolder holder, Reminder note, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), note);
    }

    /**
     * Deletes instead of storing false so the count stays exact, then rebinds every row rather
     * than just the toggled one.
     */
    private void setChecked(int position, boolean isChecked) {
        if (isChecked) {
            checked.put(position, isChecked);
        } else {
            checked.delete(position);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Reminder note = items.get(holder.getAdapterPosition());
        // data-binding variable ids
        holder.getBinding().setVariable(4, note);
        // A missing key reads as false, so notes never toggled bind as unchecked.
        holder.getBinding().setVariable(3, checked.get(holder.getAdapterPosition()));
        holder.getBinding().executePendingBindings();

        // The binding class created in onCreateViewHolder decides which text view gets the note
        // and which card gets the listeners.
        if (holder.getBinding() instanceof AbstractNotesListItemBinding) {
            AbstractNotesListItemBinding binding = (AbstractNotesListItemBinding) holder.getBinding();
            bindNote(binding.tvNote, note);
            binding.cardNote.setOnClickListener(view -> onNoteClick(holder, note, view));
            // long press is reported through the event bus
            binding.cardNote.setOnLongClickListener(view -> {
                EventBus.getDefault().post(new Choice(501, holder.getAdapterPosition()));
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
        } else {
            ItemNotesGridBinding binding = (ItemNotesGridBinding) holder.getBinding();
            bindNote(binding.subtitleText, note);
            binding.cardView.setOnClickListener(view -> onNoteTap(holder, note, view));
            binding.cardView.setOnLongClickListener(view -> {
                EventBus.getDefault().post(new Choice(501, holder.getAdapterPosition()));
                return true;
            });
        }
    }

    /**
     * A priority of 1 shows a fixed locked label instead of the note text.
     */
    private void bindNote(TextView textView, Reminder note) {
        if (note.getPriority() == 1) {
            textView.setText(R.string.label_note_locked);
        } else {
            String description = note.getNote();
            // A null or empty note leaves the text view as it was, so a recycled card can still
            // show the text of the note bound before.
            if (description != null && description.length() > 0) {
                // Html.fromHtml drops the markup and trim removes edge whitespace; for example
                // "<b>Buy milk</b> " becomes "Buy milk".
                description = Html.fromHtml(description).toString().trim();
                textView.setText(description);
            }
        }
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the constructor's value, so the viewType argument has no effect and all rows share
        // one layout.
        if (this.viewType == 0) {
            AbstractNotesListItemBinding binding = AbstractNotesListItemBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(binding);
        } else {
            ItemNotesGridBinding binding = ItemNotesGridBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(binding);
        }
    }

    public int getCheckedCount() {
        return this.checked.size();
    }

    public SparseBooleanArray getCheckedItems() {
        return checked;
    }

    /**
     * Replaces the array without notifying, so visible rows keep their checked look until they are
     * rebound.
     */
    public void clearChecked() {
        this.checked = new SparseBooleanArray();
    }

    /**
     * Removes from the list passed to the constructor, so the caller sees the change.
     */
    public void removeAt(int index) {
        this.items.remove(index);
        notifyItemRemoved(index);
    }

    public void insertAt(Reminder note, int index){
        this.items.add(index, note);
        notifyItemInserted(index);
    }

    public void toggle(int position) {
        setChecked(position, !checked.get(position));
    }
}
