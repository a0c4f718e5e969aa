/*
 * Groups phone-related permission steps: asking for microphone and call permissions through
 * PermissionHelper, checking the call grant alone, and opening the system accessibility settings
 * screen.
 */
package com.rentarel.data.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

public class PhonePermissions {

    public static void requestRecordAndCallPermissions(Activity activity) {
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE};
        // No dialog appears when both permissions are already granted.
        PermissionHelper.requestPermissions(activity, permissions);
    }

    public static boolean hasCallPermission(Context context) {
        // Only CALL_PHONE is checked, so true says nothing about RECORD_AUDIO.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void openAccessibilitySettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
