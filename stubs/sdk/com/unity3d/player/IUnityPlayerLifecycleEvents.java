// Stand-in for Unity's player lifecycle callbacks (Unity's Android player is served nowhere).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
