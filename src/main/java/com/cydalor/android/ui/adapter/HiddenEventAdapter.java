/*
 * Fills hidden-event rows by hand from Task fields and sends unhide taps to a RestoreListener by
 * position. onBindViewHolder sets the texts, the event-kind label and the picture. The picture is
 * loaded through Glide, which needs the stored Context. The caller decides what restoring does,
 * and it can call removeItem to drop the row from the shared list.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydalor.android.R;
import com.cydalor.android.binding.ItemHiddenEventBinding;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

/**
 * Shows hidden events. The row binds no variable, so the views are filled here; tvDate holds the
 * name (text_name), tvTitle the date (text_dob) and tvDescription is the unhide button.
 */
public class HiddenEventAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private List<Task> items;
    private final LayoutInflater inflater;
    /**
     * Held only for Glide.with, which uses it to scope the image loads.
     */
    private Context context;
    private RestoreListener listener;

    public HiddenEventAdapter(Context context, List<Task> items, RestoreListener listener) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Task event = items.get(holder.getAdapterPosition());
        ItemHiddenEventBinding binding = (ItemHiddenEventBinding) holder.getBinding();
        binding.tvDate.setText(event.getName());
        binding.tvTitle.setText(event.getDescription());
        // Priority 1 labels an anniversary. Null or any other value falls back to birthday, so
        // priority 0 shows label_birthday.
        binding.tvTime.setText(event.getPriority() != null && event.getPriority() == 1 ? R.string.label_anniversary : R.string.label_birthday);
        // Both branches load an image, so a recycled row replaces the previous event's picture
        // instead of keeping it.
        if (event.getImage() != null) {
            Glide.with(context).load(event.getImage()).into(binding.ivIcon);
        } else {
            Glide.with(context).load(R.drawable.ic_default_birthday_profile_pic).into(binding.ivIcon);
        }
        // Reads the position at tap time, so the listener gets the row's current index even after
        // rows above it were removed.
        binding.tvDescription.setOnClickListener(v -> listener.onRestore(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHiddenEventBinding binding = ItemHiddenEventBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called with the adapter position of the row whose unhide button was tapped; the listener
     * looks up the Task itself.
     */
    public interface RestoreListener {
        void onRestore(int position);
    }
}
