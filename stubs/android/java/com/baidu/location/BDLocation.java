package com.baidu.location;

/**
 * Stands in for the Baidu location SDK's BDLocation (com.baidu.location), which no registry
 * serves: one fix. locType tells how it was got (61: satellites) or why it failed (62: nothing to
 * locate by, 167: no permission); a failed fix has no city and the coordinates 4.9E-324.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeServerError = 167;

    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    String city;
    String addrStr;
    String coorType;
    int locType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }
}
