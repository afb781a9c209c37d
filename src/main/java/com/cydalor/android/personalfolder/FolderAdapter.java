/*
 * Binds folders to grid items and reports clicks and long presses to an ItemActionListener.
 * Positions given to the listener and keys in the selection are indexes into the full list, found
 * with folders.indexOf, so they stay valid while FolderFilter shows only matching folders.
 * FolderFilter rebuilds filteredFolders from a case-insensitive substring match on the label and
 * reports the shown count to OnCountChangedListener. The caller owns the full list and changes it,
 * notifying the adapter afterwards.
 */
package com.cydalor.android.personalfolder;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.FolderItemBinding;
import com.cydalor.android.database.entity.Alarm;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the personal folders, with multi-selection and filtering by name.
 */
public class FolderAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> implements Filterable {

    private final LayoutInflater inflater;
    /**
     * filteredFolders starts as the same instance as folders and is set back to it whenever the
     * search is empty. Positions reported to the listener and keys of the selection index folders.
     */
    private List<Alarm> folders, filteredFolders;
    private ItemActionListener<Alarm> listener;
    private SparseBooleanArray selected;
    private FolderFilter filter;
    private OnCountChangedListener countListener;

    public FolderAdapter(List<Alarm> folders, Context context, ItemActionListener<Alarm> listener, OnCountChangedListener countListener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.folders = folders;
        this.filteredFolders = folders;
        this.listener = listener;
        this.selected = new SparseBooleanArray();
        this.filter = new FolderFilter();
        this.countListener = countListener;
    }

    private void onMoreClick(BindingViewHolder<?> holder, Alarm folder, View view) {
        listener.onItemClick(view, folders.indexOf(folder), folder);
    }

    private void onItemClick(BindingViewHolder<?> holder, Alarm folder, View view) {
        listener.onItemClick(view, folders.indexOf(folder), folder);
    }

    /**
     * Returns true so the long press is consumed and no click follows.
     */
    private boolean onItemLongClick(BindingViewHolder<?> holder, Alarm folder, View view) {
        listener.onItemLongClick(view, folders.indexOf(folder), folder);
        return true;
    }

    /**
     * Deselecting deletes the key, so size() counts only selected folders. The whole grid is
     * redrawn because a full-list index does not say which shown row to update.
     */
    private void setItemSelected(int position, boolean value) {
        if (value) {
            selected.put(position, value);
        } else {
            selected.delete(position);
        }

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        return filteredFolders.size();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Returns the live array. After clearSelection a new array is used, so a reference taken
     * earlier keeps the old selection.
     */
    public SparseBooleanArray getSelectedItems() {
        return selected;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?> holder, int position) {
        // The selection flag is looked up by the folder's index in the full list, matching the
        // keys stored by toggleSelection.
        final Alarm folder = filteredFolders.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(4, folder);
        holder.getBinding().setVariable(3, selected.get(folders.indexOf(folder)));
        holder.getBinding().executePendingBindings();
        FolderItemBinding binding = (FolderItemBinding) holder.getBinding();
        // Listeners are set on every bind so they capture the folder now bound to this holder.
        binding.ivFolderMenu.setOnClickListener(v -> onMoreClick(holder, folder, v));
        holder.getBinding().getRoot().setOnClickListener(v -> onItemClick(holder, folder, v));
        holder.getBinding().getRoot().setOnLongClickListener(v -> onItemLongClick(holder, folder, v));
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        final FolderItemBinding binding = FolderItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Does not redraw; callers notify the adapter.
     */
    public void clearSelection() {
        selected = new SparseBooleanArray();
    }

    /**
     * Removes from the full list (and from the filtered one while a search is shown) and animates
     * only the shown position.
     */
    public void removeItem(int position) {
        // Example: with the full list [A, B, C] and a search showing [C], removeItem(2) finds C at
        // shown index 0, removes it from both lists and animates row 0. Without a search both
        // fields refer to one list, so the folder is removed only once.
        int shown = filteredFolders.indexOf(folders.get(position));
        if (filteredFolders != folders) filteredFolders.remove(shown);
        folders.remove(position);
        notifyItemRemoved(shown);
    }

    public void toggleSelection(int position) {
        setItemSelected(position, !selected.get(position));
    }

    private class FolderFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String filteredKeyword = constraint.toString();
            List<Alarm> result;
            if (filteredKeyword.isEmpty()) {
                result = folders;
            } else {
                List<Alarm> filteredList = new ArrayList<>();
                for (Alarm folder : folders) {
                    if (folder.getLabel().toLowerCase().contains(filteredKeyword.toLowerCase())) {
                        filteredList.add(folder);
                    }
                }

                result = filteredList;
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredFolders = (ArrayList<Alarm>) results.values;

            if (countListener != null) {
                // Reports the shown count after every filter, 0 when nothing matches.
                countListener.onCountChanged(filteredFolders.size());
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Receives the number of folders shown after filtering.
     */
    public interface OnCountChangedListener {
        void onCountChanged(int size);
    }
}
