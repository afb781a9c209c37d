package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.SettingsCheckboxItemBinding;
import com.cydalor.android.binding.SettingsHeadingBinding;
import com.cydalor.android.binding.SettingsSideTextItemBinding;
import com.cydalor.android.model.SettingItem;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.util.ArrayList;

/**
 * Shows the preference rows by their type: 1 heading, 2 checkbox, 3 title with value or subtitle.
 * A tap on a type 2 or 3 row goes to the listener with the item as it was before the tap.
 */
public class SettingsAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private ArrayList<SettingItem> items;
    private final LayoutInflater inflater;
    private ItemClickListener<SettingItem> listener;

    public SettingsAdapter(ArrayList<SettingItem> items, Context context, ItemClickListener<SettingItem> listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new BindingViewHolder<>(SettingsHeadingBinding.inflate(inflater, parent, false));
            case 2:
                return new BindingViewHolder<>(SettingsCheckboxItemBinding.inflate(inflater, parent, false));
            default:
                return new BindingViewHolder<>(SettingsSideTextItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        SettingItem item = items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(4, item);
        holder.getBinding().executePendingBindings();

        if (item.getType() != 1) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                listener.onItemClick(v, pos, items.get(pos));
                // The listener flips a checkbox row's state, so the row is bound again to show it.
                if (items.get(pos).getType() == 2) notifyItemChanged(pos);
            });
        }
    }

    public void updateValue(String value, int position) {
        items.get(position).setValue(value);
        notifyItemChanged(position);
    }

    public void updateSubtitle(String subTitle, int position) {
        items.get(position).setSubTitle(subTitle);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
