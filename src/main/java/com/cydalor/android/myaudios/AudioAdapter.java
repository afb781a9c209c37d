/*
 * Binds a shared list of AudioItem objects to data-bound grid cells and tracks which adapter
 * positions are selected. Clicks and long clicks on a cell are forwarded to the ItemActionListener
 * with the holder's current position, and the listener decides whether to call toggleItem.
 * Selection is keyed by position in a SparseBooleanArray, so the owner must clear it after
 * removing items, and it reads the selection back through getSelectedItems and getSelectedCount.
 */
package com.cydalor.android.myaudios;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.ItemAudioFileBinding;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemActionListener;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {
    /**
     * The same list instance the caller passed in; the caller changes it in place and then
     * notifies the adapter.
     */
    private List<AudioItem> items;
    private ItemActionListener<AudioItem> listener;
    private final LayoutInflater inflater;


    /**
     * Holds only selected positions, because deselected ones are deleted rather than stored as
     * false, so size() equals the selected count.
     */
    private SparseBooleanArray selectedItems;

    public AudioAdapter(List<AudioItem> items, Context ctx, ItemActionListener<AudioItem> listener) {
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;

        selectedItems = new SparseBooleanArray();
    }

    private void onItemClicked(BindingViewHolder<?> h, AudioItem item, View view) {
        listener.onItemClick(view, h.getAdapterPosition(), item);
    }

    private boolean onItemLongClicked(BindingViewHolder<?> h, AudioItem item, View view) {
        listener.onItemLongClick(view, h.getAdapterPosition(), item);
        // Returning true consumes the long press so a normal click does not also fire.
        return true;
    }

    private void setItemSelected(int position, boolean selected) {
        if (selected) {
            selectedItems.put(position, true);
        } else {
            selectedItems.delete(position);
        }
        // Rebinds every cell so each cell's selected-state variable is refreshed.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public SparseBooleanArray getSelectedItems() {
        return selectedItems;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?> holder, int position) {
        // Uses the holder's current position, and the item read here is the one the click lambdas
        // later report.
        AudioItem item =  items.get(holder.getAdapterPosition());
        // binding variables: 4 = item, 3 = selected state
        holder.getBinding().setVariable(4, item);
        holder.getBinding().setVariable(3, selectedItems.get(holder.getAdapterPosition()));
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked(holder,item,view));
        holder.getBinding().getRoot().setOnLongClickListener(view -> onItemLongClicked(holder,item,view));

    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemAudioFileBinding binding = ItemAudioFileBinding.inflate(inflater,parent,false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Replaces the map without notifying; callers must refresh the list themselves.
     */
    public void clearSelections() {
        selectedItems = new SparseBooleanArray();
    }

    public void toggleItem(int position) {
        // An absent position reads as false, so the first toggle selects it.
        setItemSelected(position, !selectedItems.get(position));
    }


}
