/*
 * Turns each FaqItem's type into a view type, so the RecyclerView inflates a question-and-answer
 * row or a contact row for each item. getItemViewType feeds onCreateViewHolder. onBindViewHolder
 * gives every row both the item and the shared listener. Clicks are wired by the layouts, not
 * here.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.HelpContactItemBinding;
import com.cydalor.android.binding.HelpQnaItemBinding;
import com.cydalor.android.model.FaqItem;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.List;

/**
 * Shows FAQ rows by their type: 1 question with answer, 2 the contact button, whose click the
 * binding hands to the listener.
 */
public class FaqAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private List<FaqItem> items;
    private final LayoutInflater inflater;
    private ItemClickListener<FaqItem> listener;

    public FaqAdapter(Context context, List<FaqItem> items, ItemClickListener<FaqItem> listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Types [1, 1, 2], for example, give two question rows followed by one contact row. Rows
        // of one type are recycled only among themselves.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        holder.getBinding().setVariable(4, items.get(holder.getAdapterPosition()));
        // Both variables go to either layout. setVariable returns false and does nothing for a
        // variable the layout does not declare.
        holder.getBinding().setVariable(6, listener);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 2 selects the contact layout; 1 and any other type fall back to the
        // question-and-answer layout.
        if (viewType == 2) {
            return new BindingViewHolder<>(HelpContactItemBinding.inflate(inflater, parent, false));
        }
        return new BindingViewHolder<>(HelpQnaItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
