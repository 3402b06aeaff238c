package com.elbevio.jazhanghui.httpTask;

import static org.junit.Assert.assertTrue;

import com.elbevio.jazhanghui.dto.UpLoadFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** Uploading a chat file. */
@RunWith(RobolectricTestRunner.class)
public class UpLoadFileTaskTest {

    @Test
    public void aMissingFileReportsTheUploadAsFailed() {
        List<Throwable> failures = new ArrayList<>();
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath();
        new UpLoadFileTask(RuntimeEnvironment.getApplication(), "u-1", gone, 1, new TaskCallback<UpLoadFile, Object>() {
            @Override
            public void onSuccess(UpLoadFile res) {
            }

            @Override
            public void onFailure(Throwable error, String content) {
                failures.add(error);
            }
        }).executeTask();
        assertTrue(failures.toString(), failures.size() == 1 && failures.get(0) instanceof FileNotFoundException);
    }
}
