/*
 * Builds a fixed list of sound titles once, in the constructor, and keeps the chosen title in
 * selectedItem. Each row compares its title with selectedItem to set its radio. A tap updates
 * selectedItem, rebinds every row so only matching radios stay checked, and tells the listener.
 * The play icon resolves a title to a URI through AppUtils and plays it through one Ringtone that
 * each new preview stops first.
 */
package com.cydalor.android.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalor.android.R;
import com.cydalor.android.binding.NotificationSoundItemBinding;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification sounds to pick from: the bundled sound first, then the device's notification
 * sounds. The radio marks the pick, which goes to the listener by name; the play icon previews a
 * sound.
 */
public class ItemSelectionAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {

    public interface SelectionListener {
        void onItemSelected(String item);
    }

    /**
     * Holds titles, not URIs. The first entry is always AppUtils.DEFAULT_SOUND_NAME, then the
     * device sounds follow in cursor order; a title that repeats is listed twice.
     */
    private final List<String> items = new ArrayList<>();
    private final Context context;
    private final LayoutInflater inflater;
    private final SelectionListener listener;
    /**
     * Starts as the name getNotificationSoundName returns. If no title equals it, no radio is
     * checked until a tap.
     */
    private String selectedItem;
    /**
     * The current preview, kept so the next play tap can stop it. It is null until the first
     * preview.
     */
    private Ringtone ringtone;

    public ItemSelectionAdapter(Context context, SelectionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.selectedItem = AppUtils.getNotificationSoundName();
        items.add(AppUtils.DEFAULT_SOUND_NAME);
        try {
            RingtoneManager ringtoneManager = new RingtoneManager(context);
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            try (Cursor cursor = ringtoneManager.getCursor()) {
                // If getCursor gives null, the loop ends at once and only the bundled sound stays
                // listed.
                while (cursor != null && cursor.moveToNext()) {
                    items.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
                }
            }
        } catch (Exception e) {
            // Without the media store only the bundled sound is listed.
            e.printStackTrace();
        }
    }

    private void onItemClick(String item, View view) {
        selectedItem = item;
        // Rebinding all rows is what unchecks the radio of the previous choice. Matching is by
        // title, so rows with equal titles are checked together.
        notifyDataSetChanged();
        listener.onItemSelected(item);
    }

    /**
     * A sound the device does not know by that name plays the bundled sound.
     */
    private void onPlayClick(String item, View view) {
        // Stopping first keeps only one preview playing when play is tapped again.
        if (ringtone != null) {
            ringtone.stop();
        }
        String uri = AppUtils.findRingtoneName(item, context);
        // When findRingtoneName returns null, the URI is built from the package name and the raw
        // resource id.
        ringtone = RingtoneManager.getRingtone(context, uri != null ? Uri.parse(uri)
                : Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.long_trim_splendid_drum));
        // getRingtone can return null; then nothing plays, and the earlier preview stays stopped.
        if (ringtone != null) {
            ringtone.play();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?> holder, int position) {
        String item = items.get(holder.getAdapterPosition());
        NotificationSoundItemBinding binding = (NotificationSoundItemBinding) holder.getBinding();
        binding.tvNotificationName.setText(item);
        // Set on every bind, not only on change, because recycled holders keep their last checked
        // state.
        binding.radioButton.setChecked(item.equals(selectedItem));
        binding.radioButton.setOnClickListener(view -> onItemClick(item, view));
        // The radio and the whole row select in the same way.
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
        binding.ivSoundPlay.setOnClickListener(view -> onPlayClick(item, view));
    }

    @NonNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationSoundItemBinding binding = NotificationSoundItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
