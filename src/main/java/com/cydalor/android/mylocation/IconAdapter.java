/*
 * Shows a fixed grid of location icon choices and reports the tapped one's icon type number to an
 * IconSelectionListener. The constructor builds the list once, so the grid always has the same
 * five entries. onCreateViewHolder inflates one item binding per cell, and onBindViewHolder fills
 * it, turning the stored number into a drawable through AppUtils.getLocationIconRes.
 */
package com.cydalor.android.mylocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.LocationIconItemBinding;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.BindingViewHolder;

import java.util.ArrayList;

public class IconAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private ArrayList<IconItem> icons = new ArrayList<>();
    private final LayoutInflater inflater;
    private IconSelectionListener listener;

    public IconAdapter(Context context, IconSelectionListener listener) {
        // Numbers 10 to 14 are the icon types given to AppUtils.getLocationIconRes and, on a tap,
        // to the listener; MapActivity stores the chosen one as the profile's priority.
        populateIcons();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    private void populateIcons() {
        icons.add(new IconItem("Default", 10));
        icons.add(new IconItem("Home", 11));
        icons.add(new IconItem("Office", 12));
        icons.add(new IconItem("Shop", 13));
        icons.add(new IconItem("Hospital", 14));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The click lambda captures this item, so when a holder is rebound for another cell its
        // listener is replaced by one for the new item.
        final IconItem icon = icons.get(holder.getAdapterPosition());
        LocationIconItemBinding itemBinding = (LocationIconItemBinding) holder.getBinding();
        itemBinding.icon.setImageResource(AppUtils.getLocationIconRes(icon.getIconRes()));
        itemBinding.label.setText(icon.getName());
        itemBinding.getRoot()
                .setOnClickListener(v -> onIconClicked(icon, v));
    }

    private void onIconClicked(IconItem item, View v) {
        // With a null listener, taps do nothing.
        if (listener != null) {
            listener.onIconSelected(item.getIconRes());
        }
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup viewGroup, int i) {
        LocationIconItemBinding binding =
                LocationIconItemBinding.inflate(inflater, viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    public interface IconSelectionListener {
        void onIconSelected(int iconResId);
    }

}
