/*
 * Binds recycle-bin Task rows into a birthday row layout and announces taps through EventBus with
 * the tapped position. The list belongs to the caller, so removeItem edits it in place and tells
 * the RecyclerView which row left.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.ItemRecycleBinBirthdayBinding;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.ui.events.ItemClickEvent;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows Task (birthday and anniversary) rows of the recycle bin. A row click posts
 * ItemClickEvent(66, position) on the default EventBus.
 */
public class EventRowAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private List<Task> items;
    private final LayoutInflater inflater;

    public EventRowAdapter(Context context, List<Task> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        // executePendingBindings pushes the Task into the views at once, before the row is laid
        // out.
        holder.getBinding().setVariable(4, items.get(holder.getAdapterPosition()));
        holder.getBinding().executePendingBindings();
        // The whole row is the touch target. The position is taken at tap time, so it stays
        // correct after earlier rows are removed.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new ItemClickEvent(66, holder.getAdapterPosition())));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRecycleBinBirthdayBinding.inflate(inflater, parent, false));
    }

    /**
     * Expects a valid position. Afterwards every later row's position drops by one.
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
