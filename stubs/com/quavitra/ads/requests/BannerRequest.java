// Stand-in for the ads SDK's com.quavitra.ads.requests.BannerRequest: the banner sources of a placement.
package com.quavitra.ads.requests;

public class BannerRequest extends AdRequest {
    public BannerRequest() {
        super("banner");
    }
}
