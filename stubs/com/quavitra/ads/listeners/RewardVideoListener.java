// Stand-in for the ads SDK's com.quavitra.ads.listeners.RewardVideoListener.
package com.quavitra.ads.listeners;

public interface RewardVideoListener extends BaseListener {
    void onLoad();

    void onReward(boolean reward, String type, int amount);
}
