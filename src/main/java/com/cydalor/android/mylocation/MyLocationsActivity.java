/*
 * Lists saved locations from the database, newest first, and shows an empty-state view when there
 * are none. Rows report taps, deletes, opening in a maps app and sharing through LocationAdapter's
 * listener; a tap or the add button opens MapActivity, with the row's id when editing. The list
 * loads on a background task at start and again whenever a Choice event with id 300 arrives on
 * EventBus, which stays registered from onCreate to onDestroy. A delete waits for confirmation,
 * with the chosen row kept in fields until then.
 */
package com.cydalor.android.mylocation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.FabRecyclerBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyLocationsActivity extends BaseActivity implements LocationAdapter.LocationActionListener {

    private FabRecyclerBinding   binding;
    private LocationAdapter      adapter;
    /**
     * Shared with the adapter. LoadLocationsTask refills this same instance instead of replacing
     * it, so the adapter sees the new rows.
     */
    private List<Profile> locations     = new ArrayList<>();
    private int                  selectedPosition;
    private Profile      selectedLocation;
    private EventBus eventBus      = EventBus.getDefault();

    /**
     * A count of zero shows the empty layout; any positive count hides it.
     */
    private void updateEmptyState(int itemCount) {
        if (itemCount > 0) {
            binding.layoutNoFiles.setVisibility(View.GONE);
        } else {
            binding.layoutNoFiles.setVisibility(View.VISIBLE);
        }
    }

    private void loadLocations(){
        new LoadLocationsTask().execute();
    }

    private void setupRecyclerView() {

        // The empty view stays hidden until the first load finishes and updateEmptyState decides.
        binding.layoutNoFiles.setVisibility(View.GONE);

        binding.recyclerViewImages.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationAdapter(this, locations, this);
        binding.recyclerViewImages.setAdapter(adapter);

    }

    private void openMapActivity(View view) {
        Intent intent = new Intent(this, MapActivity.class);
        startActivity(intent);
    }

    /**
     * Deletes the row kept by onDelete, then finds its index in the list to remove it from the
     * adapter and recheck the empty state.
     */
    @Override
    public void onConfirmed2() {
        DatabaseClient.getInstance(this).getDatabase().birthdayDao()
                .delete(selectedLocation);
        adapter.removeItem(locations.indexOf(selectedLocation));
        updateEmptyState(locations.size());
    }

    @Override
    public void onDelete(int id, Profile location) {
        // Only stores the chosen row and asks for confirmation; nothing is deleted until
        // onConfirmed2.
        selectedPosition = id;
        selectedLocation = location;

        showConfirmationDialog(getString(R.string.label_delete),
                "Are you sure you want to delete this location ?",
                getString(R.string.text_yes),
                getString(R.string.text_no));
    }

    @Override
    public void onItemClick(int id, Profile location) {
        Intent intent = new Intent(this, MapActivity.class);
        // MapActivity uses the "MapID" extra to load this row and update it instead of creating a
        // new one.
        intent.putExtra("MapID", location.getId());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_location);

        setupToolbar(binding.toolbarBinding.toolbar, getString(R.string.text_my_locations));

        // Registered before the first load and kept until onDestroy, so saves made in MapActivity
        // while this screen exists trigger a reload.
        eventBus.register(this);

        setupRecyclerView();
        loadLocations();

        binding.fabAddFile.setOnClickListener(this::openMapActivity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    // 300 is posted after a location was saved
    @Subscribe
    public void onEvent(Choice choice) {
        if (choice != null) {
            if (choice.getId()==300) {
                loadLocations();
            }
        }
    }

    @Override
    public void onOpenInMaps(int id, Profile location) {
        try {
            // Builds a geo URI centred on the stored coordinates with a labelled query at zoom 16.
            // For example, "1.5", "2.5" and the name Park give geo:1.5,2.5?q=1.5%2C2.5(Park)&z=16,
            // because Uri.encode escapes the comma but leaves the parentheses. The catch also
            // covers the case where no app handles the intent.
            String        lattitude    = location.getIcon();
            String        longitude    = location.getSound();
            String        place = location.getName();
            Uri uri = Uri.parse("geo:" + lattitude + "," + longitude + "?q=" + Uri.encode(lattitude + "," + longitude + "(" + place + ")") + "&z=16");
            Intent        intent       = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShare(int id, Profile location) {
        // The shared text is a directions link with the stored coordinates as the destination, and
        // the location name is the subject.
        String etaUrl = "http://maps.google.com/maps?daddr=" + location.getIcon() + "," + location.getSound();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, location.getName());
        sendIntent.putExtra(Intent.EXTRA_TEXT, etaUrl);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Reads all rows off the UI thread and applies them on it in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadLocationsTask extends AsyncTask<String, Void, List<Profile>> {

        @Override
        protected List<Profile> doInBackground(String... strings) {
            return DatabaseClient.getInstance(getApplicationContext()).getDatabase()
                    .birthdayDao()
                    .getAllLocations();
        }

        @Override
        protected void onPostExecute(List<Profile> locationList) {
            // newest first
            locations.clear();
            locations.addAll(locationList);
            // For example, rows returned as A, B, C are shown as C, B, A.
            Collections.reverse(locations);
            // The whole list is refreshed because any row may have changed, and the empty view
            // then follows the new size.
            adapter.notifyDataSetChanged();
            updateEmptyState(locations.size());
        }
    }
}
