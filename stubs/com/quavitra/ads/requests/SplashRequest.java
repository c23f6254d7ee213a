// Stand-in for the ads SDK's com.quavitra.ads.requests.SplashRequest: the splash sources of a placement.
package com.quavitra.ads.requests;

public class SplashRequest extends AdRequest {
    public SplashRequest() {
        super("splash");
    }
}
