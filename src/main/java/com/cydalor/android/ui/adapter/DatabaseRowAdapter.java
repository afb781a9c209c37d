/*
 * Shows a list of Reminder entries as note cards in a RecyclerView, using the note-item layout.
 * Each bind pushes the reminder into the row's binding and flushes it with executePendingBindings,
 * so the view is current before it is drawn. A tap on a card posts an ItemClickEvent on the
 * default EventBus instead of calling a listener, and the event carries the card's adapter
 * position at the moment of the click.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.RecycleBinNoteItemBinding;
import com.cydalor.android.database.entity.Reminder;
import com.cydalor.android.ui.events.ItemClickEvent;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DatabaseRowAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private List<Reminder> items;
    private final LayoutInflater inflater;

    public DatabaseRowAdapter(Context context, List<Reminder> items) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        Reminder event = items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(4, event);
        holder.getBinding().executePendingBindings();

        RecycleBinNoteItemBinding binding = (RecycleBinNoteItemBinding) holder.getBinding();
        binding.noteCard.setOnClickListener(v -> EventBus.getDefault().post(new ItemClickEvent(33, holder.getAdapterPosition())));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecycleBinNoteItemBinding binding = RecycleBinNoteItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * The item comes out of the shared list first and the removal notice follows, so the item
     * count is already correct when the view animates the change; an out-of-range position throws
     * from List.remove.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
