// Stand-in for the quavitra ad network's image model com.quavitra.mumudroidadapter.models.AdMaterial.
package com.quavitra.mumudroidadapter.models;

public class AdMaterial {
    /** The image: a file path, file:// url or file:///android_asset/ url. */
    public String url;
    public int width;
    public int height;
}
