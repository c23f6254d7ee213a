// Stand-in for the ads SDK's com.quavitra.ads.models.ReportType: the events an ad source reports.
package com.quavitra.ads.models;

public enum ReportType {
    display, click
}
