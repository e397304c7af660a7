// Stand-in for the Baidu Location SDK's LocationClient: reports the platform's last known location and its province/city/district from Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each report takes the newest last-known fix over all platform providers and never requests a
 * fresh one, unlike the SDK, which locates actively. With no cached fix, listeners get a
 * BDLocation with locType 62.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** One fix to every listener, again after each scanSpan of 1000 ms or more while started. */
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
            if (started && option.getScanSpan() >= 1000) handler.postDelayed(this, option.getScanSpan());
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public LocationClientOption getLocOption() { return option; }
    public void setLocOption(LocationClientOption option) { this.option = option; }

    /** The first fix comes on the main thread once the main looper runs. */
    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            } catch (SecurityException | IllegalArgumentException noFix) {
                // no permission for, or no such, provider
            }
        }
        BDLocation location = new BDLocation();
        if (best == null) return location;
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        location.radius = best.getAccuracy();
        location.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 61 : 161;
        if (!option.isNeedAddress) return location;
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                location.province = found.get(0).getAdminArea();
                location.city = found.get(0).getLocality();
                location.district = found.get(0).getSubLocality();
            }
        } catch (Exception noGeocoder) {
            // the fix goes out without its address
        }
        return location;
    }
}
