/*
 * Gates logcat output behind a static debug flag and exposes one log file under the external
 * storage root, at sourcekit/log/hug-logs.txt, to be read whole or deleted. Both file methods
 * rebuild the same path on their own.
 */
package io.huq.sourcekit.debug;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HILogger {

    private static final String TAG = HILogger.class.getName();

    private static boolean DEBUG_MODE = false;
    private static final String FILE_NAME = "hug-logs.txt";
    private static final String FILE_DIR = "/sourcekit/log";

    /**
     * Writes to logcat at debug level only while DEBUG_MODE is true; otherwise the message is
     * dropped.
     */
    public static void huqLog(String tag, String text) {
        if(DEBUG_MODE) {
            Log.d(tag, text);
        }
    }

    /**
     * Returns an empty string instead of throwing when the file does not exist, but read errors
     * still reach the caller.
     */
    public static String getLogs(final Context context) throws Exception{
        final File root = Environment.getExternalStorageDirectory();
        final File logDir = new File(root.getAbsolutePath() + FILE_DIR);
        final File file = new File(logDir, FILE_NAME);
        if(!file.exists()) {
            return  "";
        }

        final FileInputStream fin = new FileInputStream(file);
        final String ret;
        try {
            ret = convertStreamToString(fin);
        } finally {
            //Make sure you close all streams.
            fin.close();
        }

        return ret;
    }

    /**
     * Returns false both when the file is missing and when the delete fails.
     */
    public static boolean deleteLogFile() {

        final File root = Environment.getExternalStorageDirectory();
        final File logDir = new File(root.getAbsolutePath() + FILE_DIR);
        final File file = new File(logDir, FILE_NAME);

        if (file.delete()) {
            return true;
        }

        return false;
    }

    /**
     * readLine strips each line ending and one newline is added back, so "a\r\nb" comes back as
     * "a\nb\n".
     */
    private static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }
}
