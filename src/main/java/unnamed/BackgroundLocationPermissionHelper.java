package unnamed;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.List;

public class BackgroundLocationPermissionHelper {
    public FragmentActivity activity;
    public Fragment fragment;

    public BackgroundLocationPermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequestParams prepareRequest(List<String> permissions) {
        HashSet permissionSet = new HashSet(permissions);
        HashSet skippedPermissions = new HashSet();
        boolean contains = permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
        boolean requestBackgroundSeparately = false;
        if (contains) {
            int sdkInt = Build.VERSION.SDK_INT;
            Fragment fragment = this.fragment;
            int targetSdk = fragment != null && fragment.getContext() != null ? fragment.getContext().getApplicationInfo().targetSdkVersion : this.activity.getApplicationInfo().targetSdkVersion;
            // On API 30+ with target 30+, background location is taken out of this request and flagged instead
            if (sdkInt >= 30 && targetSdk >= 30) {
                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requestBackgroundSeparately = true;
            } else if (sdkInt < 29) {
                // Below API 29 the permission is taken out and tracked in the second set
                permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        return new PermissionRequestParams(this.activity, this.fragment, permissionSet, requestBackgroundSeparately, skippedPermissions);
    }
}
