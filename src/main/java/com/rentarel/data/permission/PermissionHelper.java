/*
 * Checks a set of runtime permissions against the activity's current grants, and asks the system
 * for the whole set at once when at least one is missing.
 */
package com.rentarel.data.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {

    /**
     * Requests the given permissions if any of them is not granted yet.
     */
    public static void requestPermissions(Activity activity, String[] permissions) {
        boolean missing = false;
        // Stops at the first ungranted entry; an empty array never sets missing, so nothing is
        // requested.
        for (int i = 0; i < permissions.length; i++) {
            int state = ContextCompat.checkSelfPermission(activity, permissions[i]);
            if (state != PackageManager.PERMISSION_GRANTED) {
                missing = true;
                break;
            }
        }
        if (missing) {
            // The full array goes out, granted entries included, and the activity's result
            // callback receives request code 0.
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }

}
