/*
 * Lets the user pick a point by panning a Google map, name it, choose an icon and save it as a
 * Profile row. It creates a new row, or updates the row whose id arrives as the "MapID" extra.
 * onCreate checks Play services and location permission before initMap requests the map;
 * onMapReady then loads the stored point or asks for the last known position, and attaches the
 * camera-idle listener. Each time the camera stops, updateAddress records the centre and its
 * geocoded address, which saveLocation writes into the profile. It then posts a Choice event and
 * finishes.
 */
package com.cydalor.android.mylocation;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.base.Choice;
import com.cydalor.android.binding.AbstractLocationBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Profile;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.utils.customview.CustomToast;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

public class MapActivity extends BaseActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    private AbstractLocationBinding        binding;
    private GoogleMap                      map;
    /**
     * Set in initMap before getMapAsync can deliver the map, and handed to the map in onMapReady.
     */
    private GoogleMap.OnCameraIdleListener cameraIdleListener;
    /**
     * latitude and longitude stay 0.0 until a stored point is loaded or a geocode lookup
     * completes, and saveLocation refuses to save while either is 0.0.
     */
    private double                         latitude;
    private double                         longitude;
    /**
     * Non-null only when an existing row was loaded; saveLocation then updates that row instead of
     * inserting a new one.
     */
    private Profile                        location;
    // 10 is the "Default" icon type
    private int                            iconRes = 10;

    private void initCameraIdleListener() {
        cameraIdleListener = this::updateAddress;
    }

    /**
     * The fused provider returns its last cached fix, not a fresh one, and the result arrives
     * later in onLocationResult. The catch only covers exceptions thrown while the request is
     * being started.
     */
    private void requestCurrentLocation() {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        try {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(this::onLocationResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getMapAsync calls onMapReady later, so cameraIdleListener is already set when onMapReady
     * attaches it. If the fragment is missing, onMapReady never runs.
     */
    private void initMap() {
        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) mapFragment.getMapAsync(this);
        initCameraIdleListener();
    }

    /**
     * Returns true only when an extras bundle exists and its row is found; the name, icon and
     * coordinates are then copied into the views and fields. If the bundle has no "MapID", getInt
     * yields 0 and that id is looked up. A missing row shows an error and finishes the activity
     * but still returns false, so onMapReady falls back to the current location.
     */
    private boolean loadLocationFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int mapId = bundle.getInt("MapID");
            location = DatabaseClient.getInstance(this).getDatabase()
                    .birthdayDao()
                    .getLocation(mapId);
            if (location != null) {
                binding.editLocationName.setText(location.getName());
                iconRes = location.getPriority();
                binding.locationIcon.setImageResource(AppUtils.getLocationIconRes(iconRes));
                // latitude and longitude are stored as strings in these fields
                latitude = Double.parseDouble(location.getIcon());
                longitude = Double.parseDouble(location.getSound());
                return true;
            } else {
                CustomToast.makeText(this, 112, "Something went wrong, Try Again", Toast.LENGTH_SHORT)
                        .show();
                finish();
            }
        }
        return false;
    }

    // Takes the map centre as the chosen point and shows its address. The lookup can wait on the
    // network, so it runs off the UI thread, one at a time, and each result is shown back on it
    // in turn.
    private void updateAddress() {
        // The centre is read on the UI thread, where the map must be accessed; only the geocode
        // call runs on the executor.
        LatLng     center   = map.getCameraPosition().target;
        Geocoder   geocoder = new Geocoder(this);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                // At most one address is requested. An IOException, such as having no network, is
                // only logged, which leaves the coordinates and address from the previous point in
                // place.
                List<Address> addresses = geocoder.getFromLocation(center.latitude, center.longitude, 1);
                runOnUiThread(() -> {
                    // The coordinates change only when a lookup completes, even if it finds no
                    // address.
                    latitude = center.latitude;
                    longitude = center.longitude;
                    // The previous point's address is cleared; an empty result leaves the
                    // address area's visibility as it was.
                    binding.tvAddress.setText(null);
                    if (addresses != null && addresses.size() > 0) {
                        // For example, an address line "12 Main St" with country "France" is shown
                        // as "12 Main St  France", with two spaces.
                        String address = addresses.get(0).getAddressLine(0);
                        String country = addresses.get(0).getCountryName();
                        if (address != null && country != null && !address.isEmpty() && !country.isEmpty()) {
                            binding.tvAddress.setText(address + "  " + country);
                            binding.layoutTitle.setVisibility(View.VISIBLE);
                            binding.tvAddress.setVisibility(View.VISIBLE);
                        } else {
                            // If the first result lacks an address line or a country, or either is
                            // empty, the title and address views are hidden.
                            binding.layoutTitle.setVisibility(View.GONE);
                            binding.tvAddress.setVisibility(View.GONE);
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A failed task and a successful task with no cached fix get the same message; the camera only
     * moves when there is a fix.
     */
    private void onLocationResult(Task<Location> task) {
        if (task.isSuccessful()) {
            Location location = (Location) task.getResult();
            if (location != null) {
                moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
            } else {
                Toast.makeText(this, "unable to get current location", Toast.LENGTH_SHORT)
                        .show();
            }

        } else {
            Toast.makeText(this, "unable to get current location", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Called from the dialog's adapter. It keeps the icon type for saveLocation and closes the
     * dialog.
     */
    private void onIconSelected(final Dialog dialog, final int iconRes) {
        binding.locationIcon.setImageResource(AppUtils.getLocationIconRes(iconRes));
        this.iconRes = iconRes;
        dialog.dismiss();
    }

    private void moveCamera(LatLng latLng) {
        // Zoom 15 is used for both a loaded point and the current position. Before onMapReady
        // there is no map to move yet.
        if (map != null) map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
    }

    /**
     * Checks run in order: an empty name marks the field; then an unset coordinate or a null
     * address text blocks saving; only then is the row written.
     */
    private void saveLocation() {
        if (binding.editLocationName.getText()
                .length() <= 0) {
            binding.editLocationName.setError("Enter location name");
        } else if (latitude == 0.0 || longitude == 0.0 || binding.tvAddress.getText() == null) {
            CustomToast.makeText(this, 112, "Cannot save this location. Try again", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Both branches fill the same fields: Color holds the address text, Icon and Sound
            // hold the coordinates as strings, Priority holds the icon type, and CreatedAt holds
            // the save time.
            if (location != null) {
                location.setName(binding.editLocationName.getText()
                        .toString()
                        .trim());
                location.setColor(binding.tvAddress.getText()
                        .toString()
                        .trim());
                location.setCreatedAt(System.currentTimeMillis());
                location.setIcon(String.valueOf(latitude));
                location.setSound(String.valueOf(longitude));
                location.setPriority(iconRes);
                // The update and the insert are called directly from the click handler and return
                // before the event is posted and the activity finishes.
                DatabaseClient.getInstance(this).getDatabase()
                        .birthdayDao()
                        .update(location);
            } else {
                Profile location = new Profile();
                location.setName(binding.editLocationName.getText()
                        .toString()
                        .trim());
                location.setColor(binding.tvAddress.getText()
                        .toString()
                        .trim());
                location.setCreatedAt(System.currentTimeMillis());
                location.setIcon(String.valueOf(latitude));
                location.setSound(String.valueOf(longitude));
                location.setPriority(iconRes);
                DatabaseClient.getInstance(this).getDatabase()
                        .birthdayDao()
                        .insert(location);
            }

            // 300 tells the location list to reload
            EventBus.getDefault()
                    .post(new Choice(300));

            finish();
        }
    }

    /**
     * Shows a title-less dialog anchored at the bottom start, 15 px in from the side and raised by
     * the title layout's current height, holding a five-column icon grid.
     */
    private void showIconDialog() {
        final Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_location_icon_selection);
        WindowManager.LayoutParams attributes = dialog.getWindow()
                .getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.START;
        attributes.x = 15;
        attributes.y = binding.layoutTitle.getHeight();
        RecyclerView recyclerView = dialog.findViewById(R.id.location_icon_grid_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // The lambda closes over this dialog, so choosing an icon both updates the preview and
        // dismisses it.
        IconAdapter colorAdapter = new IconAdapter(this, icon -> onIconSelected(dialog, icon));
        recyclerView.setAdapter(colorAdapter);
        dialog.show();
    }

    /**
     * Requests both location permissions again with code 900, which onRequestPermissionsResult
     * checks.
     */
    @Override
    public void onConfirmed2() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 900);
    }

    /**
     * Returns true when Play services report success (0). Otherwise it shows the resolution dialog
     * if the user can fix the problem, or a toast and finish if not. Either way it returns false,
     * so onCreate does not load the map.
     */
    public boolean checkPlayServices() {
        int googleAPI = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this);
        if (googleAPI == 0) {
            return true;
        } else {
            if (GoogleApiAvailability.getInstance()
                    .isUserResolvableError(googleAPI)) {
                GoogleApiAvailability.getInstance()
                        .getErrorDialog(this, googleAPI, 9001)
                        .show();
            } else {
                Toast.makeText(this, "You can't make map requests", Toast.LENGTH_SHORT)
                        .show();
                finish();
            }
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_gps:
                requestCurrentLocation();
                break;

            case R.id.layout_location_icon:
                showIconDialog();
                break;

            case R.id.layout_location_save:
                saveLocation();
                break;

        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, "Something went wrong. Try Again", Toast.LENGTH_SHORT)
                .show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);

        binding.layoutTitle.setVisibility(View.GONE);
        binding.tvAddress.setVisibility(View.GONE);
        if (checkPlayServices()) {
            if (AppUtils.hasLocationPermission(this)) {
                initMap();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        900);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 900) {
            // Both permissions must be granted, checked at indexes 0 and 1 in the order they were
            // requested. A denial, or fewer than two results, shows the confirmation dialog
            // instead.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initMap();
            } else {
                showConfirmationDialog("Permission Required",
                                       "To use this feature app requires location permission.\n\n" +
                                               "Are you sure you want to deny?",
                                       "Retry",
                                       "close");
            }
        }

    }

    @Override
    public void onCancelled() {
        finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (loadLocationFromIntent()) {
            moveCamera(new LatLng(latitude, longitude));
        } else {
            requestCurrentLocation();
        }
        map.setMyLocationEnabled(true);
        map.getUiSettings()
                .setMyLocationButtonEnabled(false);
        map.setOnCameraIdleListener(cameraIdleListener);
    }

}
