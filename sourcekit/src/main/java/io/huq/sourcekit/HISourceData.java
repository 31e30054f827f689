/*
 * Holds one record of device, network, location, app and SDK values as public fields, and lets
 * Android pass it between components through a Parcel. writeToParcel writes the fields in a fixed
 * order. The private Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package io.huq.sourcekit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HISourceData implements Parcelable {

    public String identifier;
    public String advertisingId;
    public String SSID;
    public String BSSID;
    public String huqInternal;
    public String dateString;
    public double latitude;
    public double longitude;
    public int accuracy;
    public String bundleId;
    public String os;
    public String sdkVersion;
    public String apiKey;
    public List<String> customEvents;

    @Override
    public String toString() {
        return "[HISourceData Object]: "
                +"identifier: "+identifier
                +", advertisingId: "+advertisingId
                +", SSID: "+SSID
                +", BSSID: "+BSSID
                +", huqInternal: "+huqInternal
                +", date: "+dateString
                +", latitude: "+latitude
                +", longitude: "+longitude
                +", accuracy: "+accuracy
                +", bundleId: "+bundleId
                +", os: "+os
                +", sdkVersion: "+sdkVersion
                +", apiKey: "+apiKey
                +", customEvents: "+customEvents;
    }

    /**
     * Leaves every field at its Java default (null, 0.0 or 0) so callers can set them directly.
     */
    public HISourceData() {
    }

    /**
     * Each read must match writeToParcel's order and type exactly; reordering two lines would put
     * one value into another field or misread the doubles and int.
     */
    private HISourceData(Parcel in) {
        identifier  = in.readString();
        advertisingId = in.readString();
        SSID        = in.readString();
        BSSID       = in.readString();
        huqInternal = in.readString();
        dateString  = in.readString();
        latitude    = in.readDouble();
        longitude   = in.readDouble();
        accuracy    = in.readInt();
        bundleId    = in.readString();
        os          = in.readString();
        sdkVersion  = in.readString();
        apiKey      = in.readString();
        // readList appends into an existing list, so one is created first; a null class loader is
        // given because the entries are strings.
        customEvents = new ArrayList<String>();
        in.readList(customEvents, null);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(identifier);
        out.writeString(advertisingId);
        out.writeString(SSID);
        out.writeString(BSSID);
        out.writeString(huqInternal);
        out.writeString(dateString);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeInt(accuracy);
        out.writeString(bundleId);
        out.writeString(os);
        out.writeString(sdkVersion);
        out.writeString(apiKey);
        out.writeList(customEvents);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<HISourceData> CREATOR = new Parcelable.Creator<HISourceData>() {
        public HISourceData createFromParcel(Parcel in) {
            return new HISourceData(in);
        }

        // Returns an array of nulls for the framework to fill.
        public HISourceData[] newArray(int size) {
            return new HISourceData[size];
        }
    };

}
