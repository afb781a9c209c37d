/*
 * Binds each TitleBean of a list it shares with its caller into an inflated category row, and
 * passes icon taps to an ItemClickListener. onCreateViewHolder inflates the row binding.
 * onBindViewHolder hands the item to the binding and wires the two icon views. getItemCount
 * follows the list's current size.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.ItemCustomizeCategoryBinding;
import com.cydalor.android.database.entity.TitleBean;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.List;

/**
 * Shows the categories. The edit and delete icons (shown for deletable ones only) go to the
 * listener with the clicked view, so it can tell them apart by id.
 */
public class CategoryAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    /**
     * The list is kept by reference, not copied. Changes the caller makes to it reach the screen
     * only after the adapter is notified.
     */
    private List<TitleBean> items;
    private final LayoutInflater inflater;
    private ItemClickListener<TitleBean> listener;

    public CategoryAdapter(Context context, List<TitleBean> items, ItemClickListener<TitleBean> listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        // The item becomes binding variable 4. executePendingBindings applies it now rather than
        // on the next frame, so a recycled row does not briefly show the previous item's values.
        TitleBean titleBean = items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(4, titleBean);
        holder.getBinding().executePendingBindings();

        ItemCustomizeCategoryBinding binding = (ItemCustomizeCategoryBinding) holder.getBinding();
        // Position and item are read when the icon is tapped, not when the row is bound. A row
        // that moved since binding therefore reports where it is now.
        binding.iconView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition())));
        binding.deleteView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition())));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemCustomizeCategoryBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
