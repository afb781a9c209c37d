/*
 * Shows Event items as list cards or grid cards, picked once by the constructor's viewType, where
 * 0 gives the list layout and any other value the grid. The row content comes only from
 * data-binding variables: the event and whether its position is checked. A tap goes to the
 * ItemClickListener, and a long press posts a Choice with code 601 on the default EventBus. The
 * selection is a position-keyed SparseBooleanArray that toggle changes and the count, item and
 * clear methods read or reset. removeAt and insertAt edit the caller's list in place and notify
 * the single affected row.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.ItemTaskGridBinding;
import com.cydalor.android.binding.ItemTaskListBinding;
import com.cydalor.android.database.entity.Event;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {
    private Integer viewType;
    private final LayoutInflater inflater;
    private ItemClickListener<Event> listener;
    /**
     * Holds only true entries, so size() equals the number of selected events.
     */
    private SparseBooleanArray checked;

    private List<Event> items;

    public TaskAdapter(List<Event> items, Context context, Integer viewType, ItemClickListener<Event> listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.viewType = viewType;
        this.listener = listener;
        checked = new SparseBooleanArray();
    }

    /**
     * Reads the position at tap time, so the listener gets the row's current index.
     */
    private void onTaskClick(BindingViewHolder holder, Event task, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), task);
    }

    private void onTaskTap(BindingViewHolder holder, Event task, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), task);
    }

    /**
     * Deletes rather than storing false so the count stays exact; notifyItemChanged rebinds just
     * this row to refresh its checked variable.
     */
    private void setChecked(int position, boolean isChecked) {
        if (isChecked) {
            checked.put(position, isChecked);
        } else {
            checked.delete(position);
        }

        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Event task = items.get(holder.getAdapterPosition());
        // data-binding variable ids
        holder.getBinding().setVariable(4, task);
        // A missing key reads as false, so events never toggled bind as unchecked.
        holder.getBinding().setVariable(3, checked.get(holder.getAdapterPosition()));
        holder.getBinding().executePendingBindings();

        // Only the listeners differ between the two layouts; the content is all set through the
        // variables above.
        if (holder.getBinding() instanceof ItemTaskListBinding) {
            ItemTaskListBinding binding = (ItemTaskListBinding) holder.getBinding();
            binding.card.setOnClickListener(view -> onTaskClick(holder, task, view));
            // long press is reported through the event bus
            binding.card.setOnLongClickListener(view -> {
                EventBus.getDefault().post(new Choice(601, holder.getAdapterPosition()));
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
        } else {
            ItemTaskGridBinding binding = (ItemTaskGridBinding) holder.getBinding();
            binding.cardView.setOnClickListener(view -> onTaskTap(holder, task, view));
            binding.cardView.setOnLongClickListener(view -> {
                EventBus.getDefault().post(new Choice(601, holder.getAdapterPosition()));
                return true;
            });
        }
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the field set in the constructor, so the viewType argument is ignored.
        if (this.viewType == 0) {
            ItemTaskListBinding binding = ItemTaskListBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(binding);
        } else {
            ItemTaskGridBinding binding = ItemTaskGridBinding.inflate(inflater, parent, false);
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

    public void removeAt(int index) {
        this.items.remove(index);
        notifyItemRemoved(index);
    }

    public void insertAt(Event task, int index){
        this.items.add(index, task);
        notifyItemInserted(index);
    }

    /**
     * A position with no entry reads as false, so the first toggle checks it and the second
     * removes it.
     */
    public void toggle(int position) {
        setChecked(position, !checked.get(position));
    }
}
