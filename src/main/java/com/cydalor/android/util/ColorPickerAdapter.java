/*
 * Adapter for a list or grid widget that shows one card for each color int in the given array and
 * tints that card's background with the color. Items carry no data object or id, so only the
 * position picks the color.
 */
package com.cydalor.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.cardview.widget.CardView;

import com.cydalor.android.R;

public class ColorPickerAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int[] colors;

    public ColorPickerAdapter(Context context, int[] colors) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    /**
     * Returns null for every position, so callers must index the color array themselves.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when one is given; the card is recolored on every call, so a
        // reused row never keeps its old color.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_set_colour, viewGroup, false);
        }
        CardView cardView = view.findViewById(R.id.set_color_card_view);
        cardView.setCardBackgroundColor(colors[i]);
        return view;
    }

}
