/*
 * Checks HISourceData's text form and its Parcelable support: a sample with every field set must
 * print as TEXT, print the same after a write and read through a Parcel, and come back with an
 * empty event list when written with null.
 */
package io.huq.sourcekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HISourceDataTest {

    /**
     * Expected toString output for sample(); the field order and labels, such as "date" for
     * dateString, must match exactly.
     */
    private static final String TEXT = "[HISourceData Object]: identifier: i, advertisingId: a"
            + ", SSID: s, BSSID: b, huqInternal: h, date: d, latitude: 51.5, longitude: -0.12"
            + ", accuracy: 17, bundleId: p, os: o, sdkVersion: v, apiKey: k, customEvents: [x, y]";

    private static HISourceData sample() {
        HISourceData data = new HISourceData();
        data.identifier = "i";
        data.advertisingId = "a";
        data.SSID = "s";
        data.BSSID = "b";
        data.huqInternal = "h";
        data.dateString = "d";
        data.latitude = 51.5;
        data.longitude = -0.12;
        data.accuracy = 17;
        data.bundleId = "p";
        data.os = "o";
        data.sdkVersion = "v";
        data.apiKey = "k";
        data.customEvents = Arrays.asList("x", "y");
        return data;
    }

    private static HISourceData roundTrip(HISourceData data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinding to the start lets the creator read what writeToParcel just wrote instead of
        // reading from the end.
        parcel.setDataPosition(0);
        return HISourceData.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void toStringNamesEachFieldWithItsValue() {
        assertEquals(TEXT, sample().toString());
    }

    @Test
    public void everyFieldComesBackFromAParcel() {
        assertEquals(TEXT, roundTrip(sample()).toString());
    }

    @Test
    public void creatorReadsNullEventsAsEmptyAndMakesArrays() {
        HISourceData data = sample();
        data.customEvents = null;
        assertTrue(roundTrip(data).customEvents.isEmpty());
        // newArray must size the array as asked.
        assertEquals(3, HISourceData.CREATOR.newArray(3).length);
    }
}
