/*
 * Forwards a granted permission result to the static BusInfoActivity.onDownTipsPermissionGranted.
 * A denial falls through to the OnPermissionCallback default onDenied.
 */
package com.torvavel.work.bus.query.app.bus;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class DownTipsPermissionCallback implements OnPermissionCallback {
    @Override
    public final void onGranted(List permissions, boolean all) {
        BusInfoActivity.onDownTipsPermissionGranted(permissions, all);
    }

    @Override
    public void onDenied(List denied, boolean never) {
        OnPermissionCallback.super.onDenied(denied, never);
    }
}
