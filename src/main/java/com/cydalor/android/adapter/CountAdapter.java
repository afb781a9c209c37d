/*
 * Shows a fixed int array as tappable rows. Each row binds its index, its own value and the
 * currently selected value, so the layout can compare them to mark the selection. A tap stores the
 * row's value as the new selection and reports index and value to OnCountSelected. Nothing is
 * notified on a tap, so other visible rows keep the old selection mark until they are rebound.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.ItemTextColorPickerBinding;
import com.cydalor.android.util.BindingViewHolder;

public class CountAdapter extends RecyclerView.Adapter<BindingViewHolder<?>>
{
    private final int[] values;
    private final LayoutInflater inflater;
    private final OnCountSelected listener;
    
    /**
     * Starts as the constructor's value, which may be null, and after that always holds the value
     * of the last row tapped.
     */
    private Integer selectedValue;

    public CountAdapter(Context context, Integer selectedValue, int[] values, OnCountSelected listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.values = values;
        this.listener = listener;
        this.selectedValue = selectedValue;
    }

    /**
     * Looks up the value by the position at tap time; for example, values {10, 20, 30} and a tap
     * on the second row store 20 and report (1, 20).
     */
    private void onRowClick(BindingViewHolder holder, View view) {
        selectedValue = values[holder.getAdapterPosition()];
        this.listener.onSelected(holder.getAdapterPosition(), values[holder.getAdapterPosition()]);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // data-binding variable ids
        holder.getBinding().setVariable(7, holder.getAdapterPosition());
        // Every row gets the same selectedValue, so the layout can tell which row is selected by
        // comparing it with the row's own value.
        holder.getBinding().setVariable(8, selectedValue);
        holder.getBinding().setVariable(1, values[holder.getAdapterPosition()]);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(view -> onRowClick(holder, view));
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTextColorPickerBinding binding = ItemTextColorPickerBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed by the array given to the constructor.
        return values.length;
    }

    public interface OnCountSelected {
        void onSelected(int index, Integer value);
    }
}
