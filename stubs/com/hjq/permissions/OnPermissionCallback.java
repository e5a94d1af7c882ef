// Stand-in for XXPermissions: told which of the requested permissions are granted and which not.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: the granted ones; all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: one of them can only be granted in the settings. */
    void onDenied(List<String> permissions, boolean never);
}
