/*
 * Serializable marker for one point in a video, holding an id, a title, a URL and a float time.
 * The constructor sets all four fields without validating them.
 */
package com.garrora.xes.app.player.model;

import java.io.Serializable;

public class VideoPointModel implements Serializable {
    public String videoPointId;
    public String videoPointTitle;
    public String videoPointUrl;
    public float videoPointTime;

    public VideoPointModel(String videoPointId, String videoPointTitle, String videoPointUrl, float videoPointTime) {
        this.videoPointId = videoPointId;
        this.videoPointTitle = videoPointTitle;
        this.videoPointUrl = videoPointUrl;
        this.videoPointTime = videoPointTime;
    }
}
