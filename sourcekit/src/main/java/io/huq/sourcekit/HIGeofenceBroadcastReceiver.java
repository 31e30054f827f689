/*
 * Logs each received broadcast and forwards it as a parameterless callback to at most one
 * listener, ignoring the intent's contents.
 */
package io.huq.sourcekit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.huq.sourcekit.debug.HILogger;

public class HIGeofenceBroadcastReceiver extends BroadcastReceiver {

    private String logTag;

    private HIGeofenceListener geofenceListener;

    public HIGeofenceBroadcastReceiver() {
        logTag = HIGeofenceBroadcastReceiver.class.getName();
        geofenceListener = null;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setHIGeofenceListener(HIGeofenceListener listener) {
        geofenceListener = listener;
    }

    public interface HIGeofenceListener {
        void onGeofenceTriggered();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HILogger.huqLog(logTag, "onReceive");
        // Broadcasts arriving before a listener is set are only logged, then dropped.
        if (geofenceListener != null) {
            geofenceListener.onGeofenceTriggered();
        }
    }
}
