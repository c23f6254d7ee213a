// Stand-in for the ads SDK's com.quavitra.ads.requests.InterstitialRequest: the interstitial sources of a placement.
package com.quavitra.ads.requests;

public class InterstitialRequest extends AdRequest {
    public InterstitialRequest() {
        super("interstitial");
    }
}
