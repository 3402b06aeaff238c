/*
 * Callbacks for an OCR run: start, uploaded image URL, completion with results, scale and
 * rotation, and failure.
 */
package com.evrirex.jiuzhang.modules.ocr;

import java.util.List;

public interface ImageOCRListener {
    void onOcrStart();

    void onUploadSuccess(String imageUrl);

    void onOcrComplete(int fullTime, int processTime, float scale, int rotate, List<ImageOCRPositionData> data);

    void onOcrFail();
}
