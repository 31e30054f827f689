/*
 * Tests HILogger's file helpers and its debug gate under Robolectric, writing the log file
 * straight to external storage so that getLogs and deleteLogFile can be checked against known
 * contents.
 */
package io.huq.sourcekit.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HILoggerTest {

    private static File writeLogFile(String text) throws Exception {
        // HILogger is expected to use this same path under external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "sourcekit/log/hug-logs.txt");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void getLogsEndsEachLineInNewlineOrIsEmptyWithoutFile() throws Exception {
        assertEquals("", HILogger.getLogs(RuntimeEnvironment.getApplication()));
        writeLogFile("a\r\nb");
        // The CRLF in "a\r\nb" comes back as LF, and the last line also gains a newline.
        assertEquals("a\nb\n", HILogger.getLogs(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void deleteLogFileTellsWhetherItDeletedTheFile() throws Exception {
        File file = writeLogFile("a");
        assertTrue(HILogger.deleteLogFile());
        assertFalse(file.exists());
        // A second delete finds no file and so returns false.
        assertFalse(HILogger.deleteLogFile());
    }

    @Test
    public void huqLogWritesNothingWhileDebugModeIsOff() {
        HILogger.huqLog("tag", "text");
        assertTrue(ShadowLog.getLogsForTag("tag").isEmpty());
    }
}
