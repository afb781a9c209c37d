/*
 * Lists recycle-bin checklists from a list it shares with its caller, and reports card taps over
 * EventBus instead of through a listener. A receiver of the event gets only a position and must
 * map it back to the Group itself. removeItem drops that entry from the shared list and animates
 * the row out.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.RecycleBinChecklistItemBinding;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.ui.events.ItemClickEvent;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows Group (checklist) rows of the recycle bin. A card click posts ItemClickEvent(55, position)
 * on the default EventBus.
 */
public class ChecklistRowAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private List<Group> items;
    private final LayoutInflater inflater;

    public ChecklistRowAdapter(Context context, List<Group> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        Group checkList = items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(4, checkList);
        // Variable 3 is always false for these rows; only variable 4 carries the checklist.
        holder.getBinding().setVariable(3, false);
        holder.getBinding().executePendingBindings();

        RecycleBinChecklistItemBinding binding = (RecycleBinChecklistItemBinding) holder.getBinding();
        // The code 55 differs from the 66 that EventRowAdapter posts, which lets a subscriber tell
        // the two lists apart. The position is read at tap time.
        binding.cardChecklist.setOnClickListener(v -> EventBus.getDefault().post(new ItemClickEvent(55, holder.getAdapterPosition())));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(RecycleBinChecklistItemBinding.inflate(inflater, parent, false));
    }

    /**
     * The position must lie within 0 to size-1, or List.remove throws. notifyItemRemoved animates
     * only that row and shifts later rows down by one; removing 1 from [A, B, C] puts C at
     * position 1.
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
