/*
 * Shows one swatch for each entry of a colour array and sends a tapped swatch's colour to a
 * ColorListener. The swatch equal to the selected colour gets a light grey backing; every other
 * swatch gets a transparent one. The selection is fixed when the adapter is built, so a new
 * adapter is needed to move the ring.
 */
package com.cydalor.android.mycanvas;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.ColorPickerItemBinding;
import com.cydalor.android.util.BindingViewHolder;

/**
 * Pen colour swatches of the canvas colour dialog; the current colour is ringed.
 */
public class CanvasColorAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {
    private final LayoutInflater inflater;
    private int[] colors;
    /**
     * Compared by exact ARGB value, so a colour listed twice is ringed twice, and a colour missing
     * from the array rings no swatch.
     */
    private int selectedColor;
    private ColorListener listener;

    public CanvasColorAdapter(Context ctx, int[] colors, int selectedColor, ColorListener listener) {
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?> holder, int position) {
        ColorPickerItemBinding binding = (ColorPickerItemBinding) holder.getBinding();
        int color = colors[holder.getAdapterPosition()];
        binding.cardView.setCardBackgroundColor(color);
        binding.rootLayout.setBackgroundColor(color == selectedColor ? Color.LTGRAY : Color.TRANSPARENT);
        // The lambda keeps the colour read in this bind, so the callback gets this swatch's value.
        binding.cardView.setOnClickListener(view -> listener.onColorPicked(color));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ColorPickerItemBinding binding = ColorPickerItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Called with the ARGB value of the tapped swatch; the listener decides whether the dialog
     * closes.
     */
    public interface ColorListener {
        void onColorPicked(int color);
    }
}
