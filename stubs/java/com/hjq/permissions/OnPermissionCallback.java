// Stand-in for XXPermissions' OnPermissionCallback (not served by any registry here): told which permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every permission asked for is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
