// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the result callback
// XXPermissions.request delivers grants and denials to.
package com.hjq.permissions

interface OnPermissionCallback {
    /** [all] is true when every requested permission is granted. */
    fun onGranted(permissions: List<String>, all: Boolean)

    /** [never] is true when at least one of [permissions] was denied for good ("don't ask again"). */
    fun onDenied(permissions: List<String>, never: Boolean) {}
}
