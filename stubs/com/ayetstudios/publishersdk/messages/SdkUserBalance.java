// Stand-in for the ayeT-Studios SDK (stubs/).
package com.ayetstudios.publishersdk.messages;

public class SdkUserBalance {
    private final int availableBalance;

    public SdkUserBalance(int v) { availableBalance = v; }

    public int getAvailableBalance() { return availableBalance; }
}
