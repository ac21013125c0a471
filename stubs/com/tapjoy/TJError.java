// Stand-in for the Tapjoy SDK (stubs/).
package com.tapjoy;

public class TJError {}
