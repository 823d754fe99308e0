package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Baidu location SDK's LocationClient (com.baidu.location), which no registry
 * serves. The place is a device's, so this one is read from a setting: the system property
 * "baidu.location", "latitude,longitude,city[,address]" in bd09ll, e.g.
 * "34.2618,117.1859,徐州市,江苏省徐州市泉山区". start() reports a fix to the registered listeners on
 * the main thread at once, and again every scanSpan ms (when it is 1000 or more) until stop(). A
 * fix fails, as on a phone, without a location permission (locType 167) or without the property
 * (locType 62): it has no city and the coordinates 4.9E-324.
 */
public class LocationClient {
    public static final String PROPERTY = "baidu.location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        location.coorType = option.coorType;
        String setting = System.getProperty(PROPERTY);
        boolean allowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!allowed || setting == null) {
            location.locType = allowed ? BDLocation.TypeCriteriaException : BDLocation.TypeServerError;
            return location;
        }
        String[] parts = setting.split(",", 4);
        location.locType = BDLocation.TypeGpsLocation;
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        if (option.isNeedAddress) {
            location.city = parts[2].trim();
            location.addrStr = parts.length > 3 ? parts[3].trim() : location.city;
        }
        return location;
    }
}
