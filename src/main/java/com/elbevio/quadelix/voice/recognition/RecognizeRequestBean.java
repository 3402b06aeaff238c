/*
 * Gson serializes these six public fields into the recognition POST body, using the field names as
 * JSON keys; the names equal the keys NetHelper signs, so a rename must change both.
 */
package com.elbevio.quadelix.voice.recognition;

public class RecognizeRequestBean {
    public String uid;
    public String audioUrl;
    public String fileType;
    public int audioFileDuration;
    public int fileSize;
    public int functionType;

    public RecognizeRequestBean(String uid, String audioUrl, String fileType, int audioFileDuration, int fileSize, int functionType) {
        this.uid = uid;
        this.audioUrl = audioUrl;
        this.fileType = fileType;
        this.audioFileDuration = audioFileDuration;
        this.fileSize = fileSize;
        this.functionType = functionType;
    }
}
