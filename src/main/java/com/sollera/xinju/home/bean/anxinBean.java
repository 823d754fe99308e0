package com.sollera.xinju.home.bean;

/**
 * The home page's cash-back offer: the amount and whether it can be claimed yet ("false" when not).
 */
public class anxinBean {
    private String redPacketAmount;
    private String entryStatus;

    public String getRedPacketAmount() {
        return redPacketAmount;
    }

    public String getEntryStatus() {
        return entryStatus;
    }
}
