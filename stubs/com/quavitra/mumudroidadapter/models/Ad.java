// Stand-in for the quavitra ad network's ad model com.quavitra.mumudroidadapter.models.Ad.
package com.quavitra.mumudroidadapter.models;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    public String id;
    public String title;
    public String subtitle;
    /** Click target; empty or "#" for none. */
    public String url;
    /** Package of the app that opens url, or empty for the default. */
    public String open_url_by_package;
    public String ad_tip;
    /** NORMAL, CPS or DOWNLOAD. */
    public String render_type;
    public String price_desc;
    public String sales_desc;
    public String rating_desc;
    public String downloads_desc;
    public List<AdMaterial> materials = new ArrayList<>();

    public RenderType getRenderType() {
        try {
            return RenderType.valueOf(render_type);
        } catch (Exception e) {
            return RenderType.NORMAL;
        }
    }
}
