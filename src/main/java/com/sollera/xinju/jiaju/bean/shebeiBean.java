package com.sollera.xinju.jiaju.bean;

/**
 * One device's settings: name, serial number, type and whether its notifications are on (1).
 */
public class shebeiBean {
    private String deviceName;
    private String deviceSn;
    private int deviceTypeId;
    private String deviceTypeName;
    private int notificationStatus;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public int getNotificationStatus() {
        return notificationStatus;
    }
}
