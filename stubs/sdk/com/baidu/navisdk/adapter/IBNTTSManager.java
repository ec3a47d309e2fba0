// Stand-in for the Baidu navigation SDK's speech output (the SDK is served nowhere): nothing is spoken; it
// records each text it is asked to speak.
package com.baidu.navisdk.adapter;

import java.util.ArrayList;
import java.util.List;

public class IBNTTSManager {
    private final List<String> spoken = new ArrayList<>();

    public void playTTSText(String text, int mode) { spoken.add(text); }

    /** Everything asked for so far, oldest first. */
    public List<String> getSpoken() { return spoken; }
}
