/*
 * Lists IdLabel items in an ItemNoteFontSizeBinding layout. Each row binds its item and the
 * currently selected label, so the layout can mark the selected row. A tap makes the item's label
 * the new selection and reports its id and label to OnLabelSelected. Nothing is notified on a tap,
 * so rows already on screen keep the old mark until they are rebound.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.ItemNoteFontSizeBinding;
import com.cydalor.android.model.IdLabel;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<BindingViewHolder<?>>
{
    private final List<IdLabel> items;
    private final LayoutInflater inflater;
    private final OnLabelSelected listener;
    
    /**
     * The selection is kept by label text, not by id or position.
     */
    private String selectedLabel;

    public LabelAdapter(Context context, String selectedLabel, List<IdLabel> items, OnLabelSelected listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
        this.selectedLabel = selectedLabel;
    }

    /**
     * Records the tapped label before calling the listener, so any rebinding the listener causes
     * already sees the new selection.
     */
    private void onRowClick(IdLabel selected, View view) {
        this.selectedLabel = selected.getLabel();
        this.listener.onSelected(selected.getId(), selected.getLabel());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        IdLabel item = items.get(holder.getAdapterPosition());
        // data-binding variable ids
        holder.getBinding().setVariable(4, item);
        // Every row gets the same selectedLabel, to be compared with its own item's label.
        holder.getBinding().setVariable(9, selectedLabel);
        holder.getBinding().executePendingBindings();
        // The lambda captures the item bound here, so the tap reports that object.
        holder.getBinding().getRoot().setOnClickListener(view -> onRowClick(item, view));
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNoteFontSizeBinding binding = ItemNoteFontSizeBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnLabelSelected {
        void onSelected(int id, String label);
    }
}
