// Stand-in for Google ML Kit vision: the selfie segmenter. No segmentation model is on the host, so
// it separates nothing: every pixel of the mask is 1 (all person), so nothing of the picture is
// replaced.
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Segmenter {
    public Task<SegmentationMask> process(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer mask = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        for (int i = 0; i < width * height; i++) {
            mask.putFloat(1f);
        }
        mask.rewind();
        return Tasks.forResult(new SegmentationMask(mask, width, height));
    }
}
