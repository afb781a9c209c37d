// Stand-in for play-services-maps' SupportMapFragment: a plain map view (solid placeholder) that pans its map's camera when dragged.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    /**
     * The callback runs on the main thread after the current message, as with a real map.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new PlainMapView(inflater.getContext(), map);
    }

    /**
     * Dragging moves the camera the opposite way by the dragged distance (Web Mercator, 256 dp
     * tiles); lifting the finger ends the move.
     */
    private static class PlainMapView extends View {

        private final GoogleMap map;
        private float lastX;
        private float lastY;

        PlainMapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    CameraPosition camera = map.getCameraPosition();
                    double worldSize = 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
                    double x = (camera.target.longitude + 180) / 360 * worldSize - (event.getX() - lastX);
                    double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
                    double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize - (event.getY() - lastY);
                    double longitude = ((x / worldSize * 360) % 360 + 360) % 360 - 180;
                    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
                    map.moveTo(CameraPosition.fromLatLngZoom(new LatLng(latitude, longitude), camera.zoom));
                    return true;
                default:
                    return true;
            }
        }
    }
}
