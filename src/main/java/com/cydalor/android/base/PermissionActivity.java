/*
 * Adds runtime permission requests to BaseActivity and reduces each result to a single granted
 * flag passed to the abstract onPermissionResult. Audio uses request code 201, storage uses 202,
 * and camera with storage uses 203; the result handler also accepts code 200.
 */
package com.cydalor.android.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public abstract class PermissionActivity extends BaseActivity {

    public abstract void onPermissionResult(int reqCode, boolean isGranted);

    public void requestCameraAndStoragePermissions() {
        String[] PERMISSIONS = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, PERMISSIONS, 203);
    }

    public void requestAudioPermission() {
        String[] PERMISSIONS = {android.Manifest.permission.RECORD_AUDIO};
        ActivityCompat.requestPermissions(this, PERMISSIONS, 201);
    }

    public void requestStoragePermissions() {
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, PERMISSIONS, 202);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes fall through without calling onPermissionResult.
        switch (requestCode) {
            case 200:
            case 201:
            case 202:
                // For codes 200 to 202, only the first result decides; an empty result array, as
                // when the request is interrupted, reports false.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionResult(requestCode, true);
                } else {
                    onPermissionResult(requestCode, false);
                }
                return;
            case 203:
                // Counts as granted only if the first two results, camera and write storage in
                // request order, are granted; the read result is not consulted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionResult(requestCode, true);
                } else {
                    onPermissionResult(requestCode, false);
                }
        }
    }
}
