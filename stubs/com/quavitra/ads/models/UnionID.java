// Stand-in for the ads SDK's com.quavitra.ads.models.UnionID: the ad networks the SDK knows.
package com.quavitra.ads.models;

public enum UnionID {
    quavitra
}
