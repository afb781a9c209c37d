/*
 * Renders a drawer list of NamedCount items with data binding, picking one of three layouts per
 * item from its id. Every row gets the same OnItemSelectedListener. Each holder wraps whichever
 * generated binding was inflated, so binding works the same way for all three types.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.AbstractDrawerHeadingBinding;
import com.cydalor.android.binding.DrawerThemeItemBinding;
import com.cydalor.android.binding.ItemDrawerContentBinding;
import com.cydalor.android.model.NamedCount;
import com.cydalor.android.util.BindingViewHolder;

import java.util.ArrayList;

public class MultiTypeAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private final LayoutInflater inflater;
    private ArrayList<NamedCount> items;
    private OnItemSelectedListener listener;


    public MultiTypeAdapter(ArrayList<NamedCount> items, Context context, OnItemSelectedListener listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
    }

    /**
     * The view type is the item's id: 1 gives a content row, 2 a theme row, and any other value a
     * heading.
     */
    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BindingViewHolder<?> holder;
        switch (viewType) {
            case 1: {
                ItemDrawerContentBinding binding = ItemDrawerContentBinding.inflate(inflater, viewGroup, false);
                holder = new BindingViewHolder<>(binding);
                break;
            }
            case 2: {
                DrawerThemeItemBinding binding = DrawerThemeItemBinding.inflate(inflater, viewGroup, false);
                holder = new BindingViewHolder<>(binding);
                break;
            }

            default: {
                AbstractDrawerHeadingBinding binding = AbstractDrawerHeadingBinding.inflate(inflater, viewGroup, false);
                holder = new BindingViewHolder<>(binding);
                break;
            }
        }

        return holder;
    }

    /**
     * Sets the item and listener variables, then calls executePendingBindings so the views update
     * now rather than on the next frame. The item is looked up by the holder's adapter position,
     * not by the position argument.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        NamedCount item = items.get(holder.getAdapterPosition());
        // binding variable ids: 4 = item, 6 = listener
        holder.getBinding().setVariable(4, item);
        holder.getBinding().setVariable(6, listener);
        holder.getBinding().executePendingBindings();

    }

    /**
     * Any id other than 1 or 2 falls through to the heading layout in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getId();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectedListener {
        void onSelected(String name);
    }
}
