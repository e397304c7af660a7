package com.elvelix.ximaiwu.utils;

import android.content.Context;

import com.elvelix.ximaiwu.manager.LocationManager;

/**
 * Asks for one location fix. LocationManager fills Constants with it and posts a LocationEvent.
 */
public class LocationTool {
    private static final LocationTool instance = new LocationTool();

    public static LocationTool getInstance() {
        return instance;
    }

    /**
     * A null context (a fragment no longer attached) asks nothing.
     */
    public void requestSingleUpdate(Context context) {
        if (context == null) {
            return;
        }
        LocationManager.INSTANCE.startLocation(context);
    }
}
