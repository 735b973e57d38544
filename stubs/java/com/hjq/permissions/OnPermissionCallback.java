// Stand-in for XXPermissions (com.hjq.permissions), which no Maven Central package serves: the
// result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the permissions are granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions are denied; doNotAskAgain when the system will no longer ask. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
