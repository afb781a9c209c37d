// Stand-in for play-services-maps' GoogleMap: a plain map that keeps a camera position and reports each finished move.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2.0f);
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.position);
    }

    /**
     * The plain map has no animation: the same as moveCamera.
     */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.position);
    }

    /**
     * The plain map draws no location dot.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /**
     * Like a real map, the camera-idle call comes after the move, on the main thread, so a listener
     * set right after moveCamera still hears of it.
     */
    void moveTo(CameraPosition position) {
        cameraPosition = position;
        handler.post(() -> {
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }
}
