// Stand-in for play-services-base's com.google.android.gms.common.api.OptionalModuleApi: the marker
// type of an API served by an optional module (here the text recognizer).
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
