// Stand-in for the quavitra ad network's reply model com.quavitra.mumudroidadapter.models.BaseResp.
package com.quavitra.mumudroidadapter.models;

public class BaseResp {
    /** 200 on success. */
    public int code;
    public String msg;
    /** Init reply: the user id the network gives this install. */
    public String arg1;
}
