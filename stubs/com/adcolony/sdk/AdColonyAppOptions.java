// Stand-in for the AdColony SDK (an ad service, not rebuilt).
package com.adcolony.sdk;

public class AdColonyAppOptions {
}
