// Stand-in for the ads SDK's com.quavitra.ads.requests.RewardVideoRequest: the rewardvideo sources of a placement.
package com.quavitra.ads.requests;

public class RewardVideoRequest extends AdRequest {
    public RewardVideoRequest() {
        super("rewardvideo");
    }
}
