// Stand-in for the MoPub SDK (an ad service, not rebuilt).
package com.mopub.nativeads;

public class MoPubAdAdapter {
}
