/*
 * Checks, under Robolectric, that a HIGeofenceBroadcastReceiver registered for "GEOFENCE" calls
 * only the listener set last, and calls nobody once the listener is cleared.
 */
package io.huq.sourcekit;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HIGeofenceBroadcastReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void broadcast() {
        context.sendBroadcast(new Intent("GEOFENCE"));
        // Idling the main looper delivers the broadcast before the next assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachBroadcastCallsOnlyTheCurrentListener() {
        // Slot 0 counts the first listener and slot 1 the second; an array lets the lambdas change
        // them.
        int[] calls = new int[2];
        HIGeofenceBroadcastReceiver receiver = new HIGeofenceBroadcastReceiver();
        receiver.setHIGeofenceListener(() -> calls[0]++);
        context.registerReceiver(receiver, new IntentFilter("GEOFENCE"), Context.RECEIVER_NOT_EXPORTED);
        broadcast();
        broadcast();
        assertArrayEquals(new int[] {2, 0}, calls);

        receiver.setHIGeofenceListener(() -> calls[1]++);
        broadcast();
        assertArrayEquals(new int[] {2, 1}, calls);

        // A null listener must not throw or reach an old listener, so the counts stay {2, 1}.
        receiver.setHIGeofenceListener(null);
        broadcast();
        assertArrayEquals(new int[] {2, 1}, calls);
    }
}
