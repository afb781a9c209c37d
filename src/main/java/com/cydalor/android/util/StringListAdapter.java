/*
 * Lists plain strings in a RecyclerView with the dialog-list row layout and passes a tapped row's
 * text to the SelectionListener given at construction. Each bind sets the label into the row
 * binding and replaces the root's click handler, so a recycled row reports its new text, not the
 * text it held before.
 */
package com.cydalor.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.ItemDialogListBinding;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    public interface SelectionListener {
        void onStringSelected(String label);
    }

    private List<String> items;
    private SelectionListener listener;
    private final LayoutInflater inflater;

    public StringListAdapter(List<String> items, Context context, SelectionListener listener) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        String label = items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(5, label);
        holder.getBinding().executePendingBindings();

        // The lambda captures the label at bind time rather than a position, so a click needs no
        // lookup; listener must be non-null or the click throws.
        holder.getBinding().getRoot().setOnClickListener(v -> onStringClicked(label, v));
    }

    private void onStringClicked(String label, View view) {
        listener.onStringSelected(label);
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogListBinding binding = ItemDialogListBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
