/*
 * Runs the background-location step of a permission flow. It acts only when the params ask for
 * background location and fine or coarse location is already granted, and otherwise it calls
 * finish() at once. With an explain callback set, it shows the reason and returns. Without one, it
 * asks the params to request the permission now.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackgroundLocationPermission extends PermissionRequest {


    public BackgroundLocationPermission(PermissionRequestParams permissionRequestParams) {
        super(permissionRequestParams);
    }

    @Override
    public void request() {
        if (params.requestBackgroundLocation) {
            boolean fineGranted = PermissionUtils.isGranted(params.context, "android.permission.ACCESS_FINE_LOCATION");
            boolean coarseGranted = PermissionUtils.isGranted(params.context, "android.permission.ACCESS_COARSE_LOCATION");
            if (fineGranted || coarseGranted) {
                if (params.explainCallback != null || params.explainCallbackWithFlag != null) {
                    final List<String> permissions = new ArrayList<>();

                    permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");

                    // The flag-taking callback wins when both callbacks are set, and only that
                    // callback receives the true argument.
                    if (params.explainCallbackWithFlag != null) {
                        params.explainCallbackWithFlag.onExplainReason(explainScope, permissions, true);
                    } else {
                        params.explainCallback.onExplainReason(explainScope, permissions);
                    }
                    return;
                }

                requestAgain(null);
                return;
            }
        }
        finish();
    }

    @Override
    public void requestAgain(List<String> list) {
        params.requestBackgroundLocationPermissionNow(this);
    }
}
