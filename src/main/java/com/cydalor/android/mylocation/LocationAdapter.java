/*
 * Lists saved Profile rows in a RecyclerView through data binding and forwards row actions to a
 * LocationActionListener. It keeps the list reference it is given, so the owner can refill that
 * list and notify the adapter, and removeItem edits the same list. Each bind sets the row's
 * variables, flushes them, and then sets the icon directly from the profile's priority.
 */
package com.cydalor.android.mylocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.binding.LocationItemBinding;
import com.cydalor.android.database.entity.Profile;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.BindingViewHolder;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    private       List<Profile> locations;
    private final LayoutInflater         inflater;
    private       LocationActionListener listener;

    public LocationAdapter(Context context,
                    List<Profile> locations,
                    LocationActionListener listener) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final Profile video = locations.get(holder.getAdapterPosition());
        // The integers are the row layout's binding variable ids: one for the profile, one for its
        // position and one for the listener.
        holder.getBinding()
                .setVariable(4, video);

        holder.getBinding()
                .setVariable(7, holder.getAdapterPosition());

        holder.getBinding()
                .setVariable(6, listener);

        // executePendingBindings applies the values now rather than on the next frame, so a
        // recycled row never briefly shows the previous item's data.
        holder.getBinding().executePendingBindings();

        ((LocationItemBinding) holder.getBinding()).ivLocationIcon.setImageResource(AppUtils.getLocationIconRes(video.getPriority()));

    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup viewGroup, int i) {
        LocationItemBinding binding =
                LocationItemBinding.inflate(inflater, viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * position must be a valid index in the shared list. Removing it first and then calling
     * notifyItemRemoved keeps the RecyclerView in step with getItemCount.
     */
    public void removeItem(int position) {
        locations.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }


    /**
     * Callbacks for row actions, reached through the listener variable that onBindViewHolder sets
     * on each row.
     */
    public interface LocationActionListener {
        void onDelete(int id, Profile location);

        void onItemClick(int position, Profile location);

        void onOpenInMaps(int position, Profile location);

        void onShare(int position, Profile location);

    }

}
