/*
 * Checks that Gson maps a location reply onto LocationResponse. Top-level fields and the nested
 * location object come back through getters, and the rooms array becomes a list of Room values
 * whose natural order is by room name.
 */
package com.evvolin.kiosoft2.responseModels;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class LocationResponseTest {

    @Test
    public void gsonFillsTheLocationAndRoomsSortByName() {
        // Rooms arrive out of name order so the sort has work to do. The expected order, Basement,
        // East wing, west wing, holds under both plain and case-blind comparison.
        String json = "{\"status\":\"200\",\"src\":\"washboard\",\"laundry_portal_version\":\"2381\","
                + "\"location\":{\"location_name\":\"Maple Court\",\"sitecode\":\"MC01\",\"location_id\":\"77\","
                + "\"machine_selection_method\":\"qr\",\"bluetooth_capability\":\"1\",\"service_only\":\"0\"},"
                + "\"rooms\":[{\"room_name\":\"west wing\",\"id\":\"3\",\"room_id\":\"R3\"},"
                + "{\"room_name\":\"Basement\",\"id\":\"1\",\"room_id\":\"R1\"},"
                + "{\"room_name\":\"East wing\",\"id\":\"2\",\"room_id\":\"R2\"}]}";
        LocationResponse response = new Gson().fromJson(json, LocationResponse.class);
        assertEquals("Maple Court", response.getLocationName());
        assertEquals("MC01", response.getSiteCode());
        assertEquals("77", response.getLocationId());
        assertEquals("qr", response.getMethod());
        assertEquals("1", response.getBtCapability());
        assertEquals("0", response.getServiceOnly());
        assertEquals("2381", response.getLaundryPortalVersion());

        List<LocationResponse.Room> rooms = response.getRooms();
        // Collections.sort needs Room to be Comparable, and it reorders the Gson-built list in
        // place.
        Collections.sort(rooms);
        assertEquals("Basement", rooms.get(0).getRoomName());
        assertEquals("East wing", rooms.get(1).getRoomName());
        assertEquals("west wing", rooms.get(2).getRoomName());
        // Each Room keeps two ids: getRoomIdTrue reads room_id (R3) and getRoomId reads id (3).
        assertEquals("R3", rooms.get(2).getRoomIdTrue());
        assertEquals("3", rooms.get(2).getRoomId());
    }
}
