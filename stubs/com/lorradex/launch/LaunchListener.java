// Stand-in for the launch SDK's com.lorradex.launch.LaunchListener.
package com.lorradex.launch;

public interface LaunchListener {
    void onLaunch();

    void onLaunchWith(String message);
}
