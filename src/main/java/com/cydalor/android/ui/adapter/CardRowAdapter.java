/*
 * Binds a list of Event rows into RecyclerView task cards and hides the detail text and icon in
 * each card's task bar. Taps are not handled here. Each tap is posted to the default EventBus as
 * an ItemClickEvent that carries the card's adapter position, so a subscriber elsewhere reacts to
 * it. removeItem changes the same list the adapter reads, so getItemCount and the removal notice
 * stay in step.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.RecycleBinTaskItemBinding;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.ui.events.ItemClickEvent;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardRowAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private List<Event> items;
    private final LayoutInflater inflater;

    public CardRowAdapter(List<Event> items, Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        Event event = items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(4, event);
        holder.getBinding().setVariable(3, false);
        holder.getBinding().executePendingBindings();

        RecycleBinTaskItemBinding binding = (RecycleBinTaskItemBinding) holder.getBinding();
        // The position is read when the click happens, not captured at bind time, so a card
        // shifted up by removeItem still reports its current index.
        binding.cardView.setOnClickListener(v -> EventBus.getDefault().post(new ItemClickEvent(44, holder.getAdapterPosition())));

        binding.taskBar.tvDetail.setVisibility(View.GONE);
        binding.taskBar.ivIcon.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecycleBinTaskItemBinding binding = RecycleBinTaskItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Removes from the list before notifying, so the count RecyclerView checks again already
     * reflects the removal; position must lie in 0..size-1 or List.remove throws.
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
