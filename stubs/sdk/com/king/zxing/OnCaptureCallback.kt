// Stands in for zxing-lite 1.x's OnCaptureCallback (com.king.zxing): receives each decoded scan.
package com.king.zxing

interface OnCaptureCallback {
    /** Returns true when the caller has handled the result and the helper should do nothing more. */
    fun onResultCallback(result: String?): Boolean
}
