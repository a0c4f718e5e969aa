/*
 * Checks PhonePermissions against a Robolectric activity whose application shadow grants or denies
 * permissions between calls, then reads the activity shadow to see which permission request or
 * started intent resulted.
 */
package com.rentarel.data.permission;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhonePermissionsTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh activity and
     * permission state.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void asksForBothOnlyWhenOneIsMissing() {
        shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO, CALL_PHONE);
        PhonePermissions.requestRecordAndCallPermissions(activity);
        // With both permissions granted, no request is recorded, so the last requested permission
        // stays null.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Denying just one permission is enough; the request that follows still names both, in
        // this order, with request code 0.
        shadowOf(activity.getApplication()).denyPermissions(RECORD_AUDIO);
        PhonePermissions.requestRecordAndCallPermissions(activity);
        var request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[] {RECORD_AUDIO, CALL_PHONE}, request.requestedPermissions);
    }

    @Test
    public void callIsAllowedOnlyOnceCallPhoneIsGranted() {
        // This assumes CALL_PHONE starts ungranted in a new activity.
        assertFalse(PhonePermissions.hasCallPermission(activity));
        shadowOf(activity.getApplication()).grantPermissions(CALL_PHONE);
        assertTrue(PhonePermissions.hasCallPermission(activity));
    }

    @Test
    public void opensAccessibilitySettings() {
        PhonePermissions.openAccessibilitySettings(activity);
        // The started intent is read back from the shadow, and only its action is checked.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
