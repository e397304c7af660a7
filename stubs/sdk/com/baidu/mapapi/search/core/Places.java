// Part of the Baidu Search SDK stand-in (no SDK class): the places of places.json (class path root, from stubs/sdk) and their filters.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public final class Places {
    private static List<PoiInfo> all;

    private Places() {
    }

    private static synchronized List<PoiInfo> all() {
        if (all != null) return all;
        List<PoiInfo> places = new ArrayList<>();
        try (Scanner in = new Scanner(Places.class.getResourceAsStream("/places.json"), "UTF-8")) {
            JSONArray array = new JSONObject(in.useDelimiter("\\A").next()).getJSONArray("places");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo place = new PoiInfo();
                place.name = o.getString("name");
                place.address = o.getString("address");
                place.province = o.getString("province");
                place.city = o.getString("city");
                place.area = o.getString("district");
                // a district or city entry has no point, as in the SDK's suggestions
                place.location = o.has("lat") ? new LatLng(o.getDouble("lat"), o.getDouble("lng")) : null;
                places.add(place);
            }
        } catch (Exception e) {
            throw new IllegalStateException("no places.json on the class path", e);
        }
        all = Collections.unmodifiableList(places);
        return all;
    }

    /** Places whose name or address holds the keyword and, when a city is given, in that city ("杭州" matches "杭州市"). */
    public static List<PoiInfo> find(String keyword, String city) {
        List<PoiInfo> found = new ArrayList<>();
        String word = keyword == null ? "" : keyword.trim();
        String wantedCity = city == null ? "" : city.trim().replaceAll("市$", "");
        for (PoiInfo place : all()) {
            if (!word.isEmpty() && (place.name.contains(word) || place.address.contains(word))
                    && (wantedCity.isEmpty() || place.city.replaceAll("市$", "").equals(wantedCity))) found.add(place);
        }
        return found;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
