/*
 * Tests that the home tab's city comes from the city picker or from the device's location, and
 * that closing the screen during the picker's delayed lookup throws nothing. CityGeocoder is a
 * Robolectric shadow that replaces Geocoder.getFromLocation with the one address held in a static
 * field. The located test fills that field before MainActivity starts. The last test collects
 * exceptions from other threads through the default uncaught exception handler while the activity
 * is torn down.
 */
package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.elvelix.ximaiwu.ui.MainActivity;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The home tab's city: picked in the city picker, or located.
 */
public class HomeCityTest extends FeedTestBase {

    /** The city the device's geocoder gives for any place. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static because the shadow instance is made by Robolectric, so the test can only reach it
         * through the class; it must be set before the screen asks for a location.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults, so any fix yields this same address.
            return Collections.singletonList(address);
        }
    }

    @Test
    public void pickedCityReloadsTheTab() {
        newUserLoggedIn();
        publish("1", "杭州视频甲", "city", "杭州");
        // The stored city is moved away from 杭州 first, so the 杭州 post is hidden until the picker
        // changes the city.
        SPUtils.putCurrentCity("他城");
        MainActivity main = start(MainActivity.class);
        assertFalse(shown(main).contains("杭州视频甲"));
        main.findViewById(R.id.tv_location).performClick();
        // Cancelling the first dialog brings up the city list, which after idling is the latest
        // dialog and an AlertDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        ListView cities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 6 of the picker must be 杭州 for the click below to choose it.
        assertEquals("杭州", cities.getItemAtPosition(6));
        shadowOf(cities).performItemClick(6);
        String shown = shown(main);
        assertTrue(shown.contains("杭州视频甲"));
        // The pick is stored and shown on the tab's label, besides reloading the feed with that
        // city's posts.
        assertEquals("杭州", SPUtils.getCurrentCity());
        assertEquals("杭州", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void homeLocatesTheCityWhenAllowed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and a GPS fix is simulated so the screen's
        // location request gets an answer; the geocoder shadow ignores the coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        CityGeocoder.address = new Address(Locale.CHINA);
        CityGeocoder.address.setAdminArea("浙江省");
        CityGeocoder.address.setLocality("杭州市");
        CityGeocoder.address.setSubLocality("西湖区");
        newUserLoggedIn();
        MainActivity main = start(MainActivity.class);
        // AndPermission checks the grant on a background thread
        waitFor(() -> "杭州市".equals(((TextView) main.findViewById(R.id.tv_location)).getText().toString()));
        assertEquals("杭州", SPUtils.getCurrentCity());
        // The sub-locality and the fix's longitude also land in Constants.
        assertEquals("西湖区", Constants.address);
        assertEquals(120.15, Constants.lng, 1e-9);
    }

    @Test
    public void leavingRightAfterOpeningTheCityPickerDoesNotCrash() throws InterruptedException {
        newUserLoggedIn();
        // The controller is kept so the activity can be paused, stopped and destroyed below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.tv_location).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler is swapped so that an exception on another thread is recorded
        // instead of lost; it is put back once the wait is over.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        controller.pause().stop().destroy();
        // the picker gets the located city from a thread 500 ms later
        Thread.sleep(800);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // An empty list means no thread failed after the activity was destroyed.
        assertEquals(Collections.emptyList(), crashes);
    }
}
