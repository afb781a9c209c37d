package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.MoreOptionsItemBinding;
import com.cydalor.android.ui.model.ColorItem;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.List;

/**
 * Shows the more-options rows (icon and title). A row tap goes to the listener.
 */
public class MoreOptionsAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private List<ColorItem> items;
    private final LayoutInflater inflater;
    private ItemClickListener<ColorItem> listener;

    public MoreOptionsAdapter(Context context, List<ColorItem> items, ItemClickListener<ColorItem> listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        holder.getBinding().setVariable(4, items.get(holder.getAdapterPosition()));
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition())));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(MoreOptionsItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
