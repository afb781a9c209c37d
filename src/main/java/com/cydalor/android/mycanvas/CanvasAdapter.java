/*
 * Feeds the drawings list to a RecyclerView. Each row inflates a CanvasContentItemBinding, gets
 * its Attachment through a data-binding variable, and sends taps to the ItemClickListener with the
 * row's current position.
 */
package com.cydalor.android.mycanvas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.CanvasContentItemBinding;
import com.cydalor.android.database.entity.Attachment;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.List;

/**
 * Adapter over the drawings list of MyCanvasActivity, which it holds without copying.
 */
public class CanvasAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {
    /**
     * Shared with the owning screen, so every change made there must be followed by a notify call,
     * or the adapter works from a stale count.
     */
    private List<Attachment> items;
    private ItemClickListener<Attachment> listener;
    private final LayoutInflater inflater;

    public CanvasAdapter(List<Attachment> items, Context ctx, ItemClickListener<Attachment> listener) {
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
    }

    /**
     * The position is read from the holder at tap time, so a row that shifted after an earlier
     * removal reports where it sits now.
     */
    private void onItemClicked(BindingViewHolder<?> h, Attachment item, View view) {
        listener.onItemClick(view, h.getAdapterPosition(), item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?> holder, int position) {
        // The item is looked up through the holder's adapter position rather than the position
        // argument.
        Attachment item = items.get(holder.getAdapterPosition());
        // binding variable 4 = drawing (thumbnail and title)
        holder.getBinding().setVariable(4, item);
        // Applies the variable at once, so the row shows its drawing in this bind instead of on a
        // later frame.
        holder.getBinding().executePendingBindings();
        // The listener is set again on each bind, so a recycled row reports only the drawing it
        // shows now.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked(holder, item, view));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CanvasContentItemBinding binding = CanvasContentItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
