/*
 * Static helpers for styling views: text colours chosen by a label or a flag, strike-through
 * toggles, Glide image loading and a card selection tint. Colours are read from resources through
 * ResourcesCompat. Strike-through is added or removed with bit operations on the current paint
 * flags, so other flags stay as they were.
 */
package com.cydalor.android.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.cydalor.android.R;

public class ViewUtils {

    public static void setLabelColor(TextView textView, String title) {
        // Compares against localized resource strings: a title equal to the clear text turns red,
        // one equal to the custom-title text turns blue, and any other text turns black; title
        // must not be null.
        if (title.equals(textView.getContext().getString(R.string.text_clear))) {
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(),
                    R.color.red_light, null));
        } else if (title.equals(textView.getContext().getString(R.string.text_custom_title))) {
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(),
                    R.color.blue_light, null));
        } else {
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(),
                    R.color.colorBlack, null));
        }
    }

    public static void setStrikethrough(TextView textView, boolean isStrikethrough) {
        if (isStrikethrough) {
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(),
                    R.color.red_light, null));
            // OR sets only the strike bit; for example, flags with anti-aliasing on keep that bit.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(),
                    R.color.colorBlack, null));
            // AND with the inverted bit clears strike-through alone and leaves every other flag
            // unchanged.
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    public static void loadImage(ImageView imageView, byte[] img) {
        Glide.with(imageView.getContext())
                .load(img)
                .into(imageView);
    }

    public static void setImageResourceId(ImageView imageView, Integer resourceId) {
        // resourceId is unboxed here, so a null Integer throws NullPointerException.
        imageView.setImageResource(resourceId);
    }

    public static void setCardColor(CardView cardView, boolean isSelected, Integer defaultColor) {
        if (isSelected) {
            cardView.setCardBackgroundColor(ResourcesCompat.getColor(cardView.getResources(),
                    R.color.colorRowSelected, null));
        } else {
            // defaultColor is a colour int, not a resource id, and it is unboxed, so it must not
            // be null.
            cardView.setCardBackgroundColor(defaultColor);
        }
    }

    public static void makeBold(TextView textView, boolean isBold) {
        // A null typeface with a style lets the platform pick the default family in that style.
        textView.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Highlighted text takes the same red as a struck-through row, other text black.
     */
    public static void setHighlighted(TextView textView, boolean isHighlighted) {
        textView.setTextColor(ResourcesCompat.getColor(textView.getResources(),
                isHighlighted ? R.color.red_light : R.color.colorBlack, null));
    }

    /**
     * An inactive row (a task that is done or past) is grey and struck through.
     */
    public static void setInactiveStyle(TextView textView, boolean isInactive) {
        textView.setTextColor(ResourcesCompat.getColor(textView.getResources(),
                isInactive ? R.color.grey : R.color.colorBlack, null));
        if (isInactive) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

}
