/*
 * Lists Option rows in an ItemSelectTimeBinding layout. Checked options show plain black text, and
 * unchecked ones are struck through on both text views with the end text greyed. A row tap passes
 * the option's first string to OnNameSelected, but only when the option is checked; taps on
 * unchecked rows do nothing.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.binding.ItemSelectTimeBinding;
import com.cydalor.android.model.Option;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<BindingViewHolder<?>>
{
    private List<Option> items;
    private Context context;
    private final LayoutInflater inflater;
    private final OnNameSelected listener;

    public ChoiceAdapter(List<Option> items, Context context,  OnNameSelected listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The check acts as an enabled flag: for an unchecked option the tap is ignored and the
     * listener is never called.
     */
    private void onRowClick(Option selected, View view) {
        if(selected.getChecked()) {
            this.listener.onSelected(selected.getFirst());
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Option item = items.get(holder.getAdapterPosition());
        ItemSelectTimeBinding binding = (ItemSelectTimeBinding)holder.getBinding();

        // Both branches set the strike-through flag explicitly, because a recycled holder keeps
        // the paint flags of the option it showed before; only tvEnd changes colour.
        if(item.getChecked()){
            binding.tvEnd.setTextColor(context.getResources().getColor(R.color.colorBlack));
            binding.tvEnd.setPaintFlags(binding.tvEnd.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvStart.setPaintFlags(binding.tvStart.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            binding.tvEnd.setTextColor(context.getResources().getColor(R.color.colorSearchHint));
            binding.tvEnd.setPaintFlags(binding.tvEnd.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvStart.setPaintFlags(binding.tvStart.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // data-binding variable id
        holder.getBinding().setVariable(4, item);
        holder.getBinding().executePendingBindings();

        // The lambda captures the Option bound here, so a tap reports that object even if the list
        // changes later without a rebind.
        holder.getBinding().getRoot().setOnClickListener(view -> onRowClick(item, view));
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectTimeBinding binding = ItemSelectTimeBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The argument receives the Option's first string.
     */
    public interface OnNameSelected {
        void onSelected(String time);
    }
}
