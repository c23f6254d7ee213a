// Stand-in for the quavitra ad network's com.quavitra.mumudroidadapter.models.RenderType: how an ad
// is drawn (plain, a product with price and sales, or an app with rating and downloads).
package com.quavitra.mumudroidadapter.models;

public enum RenderType {
    NORMAL, CPS, DOWNLOAD
}
