/*
 * Shows Group items as list cards or grid cards, picked once by the constructor's viewType, where
 * 0 gives the list layout and any other value the grid. Each card lists up to maxItems member
 * emails. A tap goes to the ItemClickListener with the holder's current position, and a long press
 * posts a Choice with code 701 on the default EventBus. The selection is a position-keyed
 * SparseBooleanArray that toggle changes and getCheckedCount, getCheckedItems and clearChecked
 * read or reset. removeAt and insertAt edit the caller's list in place and tell RecyclerView
 * exactly which row moved.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.ChecklistGridItemBinding;
import com.cydalor.android.binding.ChecklistItemBinding2;
import com.cydalor.android.database.entity.Group;
import com.cydalor.android.database.entity.Member;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChecklistAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private Context context;
    private final LayoutInflater inflater;
    private List<Group> items;
    private Integer viewType;
    /**
     * Holds only true entries, because setChecked deletes unchecked positions, so size() equals
     * the number of selected rows.
     */
    private SparseBooleanArray checked;
    /**
     * Caps how many member rows one card shows, whatever the group's member count.
     */
    private int maxItems;
    private ItemClickListener<Group> listener;

    public ChecklistAdapter(List<Group> items, Context context, Integer viewType, int maxItems, ItemClickListener<Group> listener) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.viewType = viewType;
        checked = new SparseBooleanArray();
        this.maxItems = maxItems;
        this.listener = listener;
    }

    /**
     * Removes the old rows first, because a recycled card still holds the rows of the group it
     * showed before and new rows would be appended after them.
     */
    private void bindChecklist(LinearLayout checklistItemView, Group checklist) {
        checklistItemView.removeAllViewsInLayout();
        List<Member> checklistMembers = checklist.getMembers();
        // Takes the smaller of member count and maxItems; for example, 5 members with maxItems 3
        // inflate 3 rows, and 2 members give 2 rows.
        int size = checklistMembers.size() < maxItems ? checklistMembers.size() : maxItems;
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_check_list_card_row_item, checklistItemView, false);

            TextView textView = view.findViewById(R.id.text_check_list_item_name);
            textView.setText(checklistMembers.get(i).getEmail());

            // Each branch sets both the strike-through flag and the colour, so no row's look
            // depends on the layout's defaults: active members are struck through in the hint
            // colour and the rest show in black.
            if (checklistMembers.get(i).isActive()) {
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                textView.setTextColor(context.getResources().getColor(R.color.colorSearchHint));
            } else {
                textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                textView.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }

            checklistItemView.addView(view);
        }
    }

    /**
     * Reads the position when the tap happens, not when the row was bound, so the listener gets
     * the row's current index even after inserts or removals above it.
     */
    private void onItemClick(BindingViewHolder holder, Group checklist, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), checklist);
    }

    private void onItemTap(BindingViewHolder holder, Group checklist, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), checklist);
    }

    /**
     * Deleting rather than storing false keeps getCheckedCount equal to the number of selected
     * rows; notifyItemChanged rebinds only that row so its checked variable is refreshed.
     */
    private void setChecked(int position, boolean isChecked) {
        if (isChecked) {
            checked.put(position, true);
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
        Group checklist = items.get(holder.getAdapterPosition());
        // data-binding variable ids
        holder.getBinding().setVariable(4, checklist);
        // SparseBooleanArray.get returns false for a missing key, so rows never toggled bind as
        // unchecked.
        holder.getBinding().setVariable(3, checked.get(holder.getAdapterPosition()));
        holder.getBinding().executePendingBindings();

        // The binding class created in onCreateViewHolder decides which card view gets the
        // listeners and which container gets the member rows.
        if (holder.getBinding() instanceof ChecklistItemBinding2) {
            ChecklistItemBinding2 binding = (ChecklistItemBinding2) holder.getBinding();
            bindChecklist(binding.layoutChecklist, checklist);
            binding.cardChecklist.setOnClickListener(view -> onItemClick(holder, checklist, view));
            // long press is reported through the event bus
            binding.cardChecklist.setOnLongClickListener(view -> {
                EventBus.getDefault().post(new Choice(701, holder.getAdapterPosition()));
                // Returning true consumes the long press, so the card's click listener does not
                // also fire.
                return true;
            });
        } else {
            ChecklistGridItemBinding binding = (ChecklistGridItemBinding) holder.getBinding();
            bindChecklist(binding.layoutChecklistItems, checklist);
            binding.cardView.setOnClickListener(view -> onItemTap(holder, checklist, view));
            binding.cardView.setOnLongClickListener(view -> {
                EventBus.getDefault().post(new Choice(701, holder.getAdapterPosition()));
                return true;
            });
        }
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the field set in the constructor and ignores the viewType argument, so every row in
        // one adapter gets the same layout.
        if (this.viewType == 0) {
            ChecklistItemBinding2 binding = ChecklistItemBinding2.inflate(inflater, parent, false);
            return new BindingViewHolder<>(binding);
        } else {
            ChecklistGridItemBinding binding = ChecklistGridItemBinding.inflate(inflater, parent, false);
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
     * Replaces the array without notifying, so rows already on screen keep their checked look
     * until they are rebound, and an array obtained earlier from getCheckedItems keeps its old
     * entries.
     */
    public void clearChecked() {
        this.checked = new SparseBooleanArray();
    }

    /**
     * Changes the list passed to the constructor, so the caller's copy shrinks too.
     */
    public void removeAt(int index) {
        this.items.remove(index);
        notifyItemRemoved(index);
    }

    public void insertAt(Group checklist, int index){
        this.items.add(index, checklist);
        notifyItemInserted(index);
    }

    /**
     * A position with no entry reads as false and becomes checked; a checked one is deleted.
     */
    public void toggle(int position) {
        setChecked(position, !checked.get(position));
    }


}
