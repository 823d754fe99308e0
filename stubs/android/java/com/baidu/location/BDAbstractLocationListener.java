package com.baidu.location;

/**
 * Stands in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location), which
 * no registry serves: what a LocationClient reports each fix to.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
