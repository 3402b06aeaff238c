package com.cytato.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.io.ZipUtils;
import com.cytato.logger.log.LogConfig;
import com.cytato.logger.log.LogManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live SDK's own log: lines written through LogManager land in the SDK folder and zip for upload. */
@RunWith(RobolectricTestRunner.class)
public class SdkLogFileTest {

    @Test
    public void plainLogLinesAreWrittenToTheSdkFolderAndZipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.setApplication(app);
        LogConfig.init(app, false);
        // Loggers are kept per folder for the process: forget those an earlier test made for its own app.
        java.lang.reflect.Field loggers = LogManager.class.getDeclaredField("loggerMap");
        loggers.setAccessible(true);
        ((java.util.Map<?, ?>) loggers.get(null)).clear();

        LogManager.getLogger(LogConfig.LOG_TAG_SDK).log("join class %s as %s", "c-1", "u-9");
        // WcrLogger writes on its own handler thread: it makes the file, then writes the line.
        for (int i = 0; i < 3000 && !hasLogFile(); i++) {
            Thread.sleep(20);
        }
        File[] logs = new File(LogConfig.LOG_FOLDER_SDK).listFiles((d, n) -> n.endsWith(".log"));
        assertEquals(1, logs.length);
        String text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("join class c-1 as u-9"));

        File zip = new File(LogConfig.LOG_FOLDER_SDK, "logs.zip");
        assertTrue(ZipUtils.zipFileAtPath(LogConfig.LOG_FOLDER_SDK, zip.getAbsolutePath(), "SDK"));
        try (ZipFile z = new ZipFile(zip)) {
            assertTrue(z.getEntry("SDK/" + logs[0].getName()) != null);
            assertTrue(z.getEntry("SDK/logs.zip") == null);
        }
    }

    private static boolean hasLogFile() {
        File[] logs = new File(LogConfig.LOG_FOLDER_SDK).listFiles((d, n) -> n.endsWith(".log"));
        return logs != null && logs.length > 0 && logs[0].length() > 0;
    }
}
