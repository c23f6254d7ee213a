// Stand-in for the quavitra ad network's ad-list reply com.quavitra.mumudroidadapter.models.AdResp.
package com.quavitra.mumudroidadapter.models;

import java.util.ArrayList;
import java.util.List;

public class AdResp extends BaseResp {
    public List<Ad> rows = new ArrayList<>();
}
