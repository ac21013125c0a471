// Stand-in for the AdColony SDK (stubs/).
package com.adcolony.sdk;

public class AdColonyZone {}
