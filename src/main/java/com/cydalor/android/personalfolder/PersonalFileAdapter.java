/*
 * Binds a folder's files to list items and forwards clicks and long presses with the holder's
 * adapter position. That position is also the index in files, since nothing is filtered. Selection
 * is a SparseBooleanArray keyed by the same position. Each item shows its label, or a name
 * generated from its priority when the label is null. It shows the ic_pdf drawable when its
 * priority equals Schedule.STATUS_ACTIVE, and otherwise an image loaded from its payload bytes.
 */
package com.cydalor.android.personalfolder;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.binding.ItemFileContentBinding;
import com.cydalor.android.database.entity.Schedule;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemActionListener;

import java.util.List;

/**
 * Adapter for the files of a personal folder, with multi-selection.
 */
public class PersonalFileAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private final LayoutInflater inflater;
    private List<Schedule> files;
    private ItemActionListener<Schedule> listener;
    private Context context;
    private SparseBooleanArray selected;


    public PersonalFileAdapter(List<Schedule> files, Context context, ItemActionListener<Schedule> listener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.files = files;
        this.context = context;
        this.listener = listener;
        this.selected = new SparseBooleanArray();
    }

    /**
     * The position is read when the click happens, so it reflects the holder's current place in
     * files.
     */
    private void onFileClick(BindingViewHolder<?> holder, Schedule file, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), file);
    }

    /**
     * Returns true so the long press is consumed and no click follows.
     */
    private boolean onFileLongClick(BindingViewHolder<?> holder, Schedule file, View view) {
        listener.onItemLongClick(view, holder.getAdapterPosition(), file);
        return true;
    }

    /**
     * Deselecting deletes the key, so size() counts only selected files. Only the changed row is
     * redrawn.
     */
    private void setItemSelected(int position, boolean value) {
        if (value) {
            selected.put(position, value);
        } else {
            selected.delete(position);
        }

        notifyItemChanged(position);
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public SparseBooleanArray getSelectedItems() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?> holder, int position) {
        final Schedule file = files.get(holder.getAdapterPosition());
        // Selection is read by adapter position, the same key toggleSelection uses.
        holder.getBinding().setVariable(3, selected.get(holder.getAdapterPosition()));
        holder.getBinding().executePendingBindings();

        String folderName = (file.getLabel() != null) ? file.getLabel() : AppUtils.generateFileName(file.getPriority());
        ItemFileContentBinding binding = (ItemFileContentBinding) holder.getBinding();
        binding.tvFileName.setText(folderName);

        if (file.getPriority() == Schedule.STATUS_ACTIVE) {
            AppUtils.loadImageResource(context, R.drawable.ic_pdf, binding.ivImage);
        } else {
            AppUtils.loadImageBytes(context, file.getPayload(), binding.ivImage);
        }

        // Listeners are set on every bind so they capture the file now bound to this holder.
        binding.getRoot().setOnClickListener(view -> onFileClick(holder, file, view));
        binding.getRoot().setOnLongClickListener(view -> onFileLongClick(holder, file, view));
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemFileContentBinding binding = ItemFileContentBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Replaces the selection without redrawing; callers notify the adapter so rows lose their
     * selected look.
     */
    public void clearSelection() {
        selected = new SparseBooleanArray();
    }

    public void toggleSelection(int position) {
        setItemSelected(position, !selected.get(position));
    }

}
