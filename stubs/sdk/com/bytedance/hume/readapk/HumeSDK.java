// Stand-in for HumeSDK, the APK channel reader (served nowhere): this build carries no channel block, so
// the channel is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {}

    public static String getChannel(Context context) { return ""; }

    public static String getVersion() { return "1.0.0"; }
}
