/*
 * Holds a location lookup reply that Gson fills from the JSON keys named in the SerializedName
 * annotations. The top-level values are src, rooms, status and laundry_portal_version. Most
 * getters forward to the nested Location object, so callers read flat properties without reaching
 * into it. Room entries are Serializable and sort by name. Every value, including the ability and
 * offline flags, is kept as a String exactly as sent.
 */
package com.evvolin.kiosoft2.responseModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationResponse {

    /**
     * Null when the JSON has no location key, in which case every getter that forwards to it
     * throws NullPointerException.
     */
    @SerializedName("location")
    private Location location;

    @SerializedName("src")
    private String src;

    @SerializedName("rooms")
    private List<Room> rooms;

    @SerializedName("status")
    private String status;

    /**
     * Package-private, unlike the other fields, but Gson still fills it through the annotation.
     */
    @SerializedName("laundry_portal_version")
    String laundryPortalVersion;

    public String getLocationName() {
        return location.getLocationName();
    }

    public String getSiteCode() {
        return location.getSiteCode();
    }

    public String getDeviceType() {
        return location.getDeviceType();
    }

    public String getZipCode() {
        return location.getZipCode();
    }

    public String getSrc() {
        return src;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    /**
     * Returns the machine_selection_method value even though the getter's name differs from the
     * JSON key.
     */
    public String getMethod() {
        return location.getSelectionMethode();
    }

    public String getUln() {
        return location.getUln();
    }


    public String getBtCapability() {
        return location.getBtCapability();
    }

    /**
     * Reads the mobile_compatibility key despite the Capability spelling in the getter's name.
     */
    public String getMobilCapability() {
        return location.getMobilCapability();
    }

    public String getSmsAbility() {
        return location.getSmsAbility();
    }

    public String getBonusAbility() {
        return location.getBonusAbility();
    }

    public String getReferalAbility() {
        return location.getReferalAbility();
    }

    public String getOffline() {
        return location.getOffline();
    }

    public String getLaundryPortalVersion() {
        return laundryPortalVersion;
    }

    public String getLocationId() {
        return location.getLocationId();
    }

    public String getFacebookAbility() {
        return location.getFacebookAbility();
    }

    public String getGoogleAbility() {
        return location.getGoogleAbility();
    }

    public String getHideRefund() {
        return location.getHideRefund();
    }

    public String getServiceOnly() {
        return location.getServiceOnly();
    }

    /**
     * Rooms compare by name alone, ignoring case. Sorting a list of them therefore puts "annex"
     * before "Basement", even though uppercase letters come before lowercase ones in plain String
     * order.
     */
    public static class Room implements Serializable, Comparable<LocationResponse.Room> {

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        @SerializedName("room_name")
        String roomName;

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomIdTrue(String roomIdTrue) {
            this.roomIdTrue = roomIdTrue;
        }

        /**
         * Two separate keys feed two ids. getRoomId returns the value under id, while
         * getRoomIdTrue returns the one under room_id, so pick the getter by which key the caller
         * needs.
         */
        @SerializedName("id")
        String roomId;

        @SerializedName("room_id")
        String roomIdTrue;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomIdTrue() {
            return roomIdTrue;
        }

        /**
         * Null fields appear as the text null, because string concatenation turns a null into that
         * word.
         */
        @Override
        public String toString() {
            return "Room{" +
                    "roomName='" + roomName + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", roomIdTrue='" + roomIdTrue + '\'' +
                    '}';
        }

        /**
         * A null name on the other room also throws. Names such as "Lobby" and "LOBBY" compare as
         * 0 while Room keeps Object equality, so a TreeSet would treat two such rooms as one
         * entry.
         */
        @Override
        public int compareTo(Room o) {
            // Orders rooms by name, ignoring case. A null roomName on this room throws.
            return this.roomName.compareToIgnoreCase(o.roomName);
        }
    }

    /**
     * Non-static inner class that Gson fills from the location object. Absent keys leave their
     * fields null, and the outer getters pass those nulls straight through.
     */
    class Location {
        @SerializedName("location_name")
        String locationName;

        @SerializedName("sitecode")
        String siteCode;

        @SerializedName("device_type")
        String deviceType;

        @SerializedName("uln")
        String uln;

        @SerializedName("zipcode")
        String zipCode;

        @SerializedName("machine_selection_method")
        String selectionMethode;

        @SerializedName("bluetooth_capability")
        String btCapability;

        @SerializedName("mobile_compatibility")
        String mobilCapability;

        @SerializedName("sms_ability")
        String smsAbility;

        @SerializedName("bonus_ability")
        String bonusAbility;

        @SerializedName("referal_ability")
        String referalAbility;

        @SerializedName("offline")
        String offline;

        @SerializedName("hide_refund")
        String hideRefund;

        @SerializedName("facebook_ability")
        String facebookAbility;

        @SerializedName("google_ability")
        String googleAbility;

        @SerializedName("location_id")
        String locationId;
        @SerializedName("service_only")
        String serviceOnly;

        public String getServiceOnly() {
            return serviceOnly;
        }

        /**
         * The only setter in Location, which lets serviceOnly be changed after parsing.
         */
        public void setServiceOnly(String serviceOnly) {
            this.serviceOnly = serviceOnly;
        }

        String getLocationName() {
            return locationName;
        }

        String getSiteCode() {
            return siteCode;
        }

        String getDeviceType() {
            return deviceType;
        }

        String getUln() {
            return uln;
        }

        String getZipCode() {
            return zipCode;
        }

        String getSelectionMethode() {
            return selectionMethode;
        }

        String getBtCapability() {
            return btCapability;
        }

        String getMobilCapability() {
            return mobilCapability;
        }

        public String getSmsAbility() {
            return smsAbility;
        }

        public String getBonusAbility() {
            return bonusAbility;
        }

        public String getReferalAbility() {
            return referalAbility;
        }

        public String getOffline() {
            return offline;
        }

        public String getHideRefund() {
            return hideRefund;
        }

        public String getGoogleAbility() {
            return googleAbility;
        }

        public String getFacebookAbility() {
            return facebookAbility;
        }

        public String getLocationId() {
            return locationId;
        }
    }

}
