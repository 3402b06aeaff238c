/*
 * Versioned batch of upload models, serialized by UpdateModelJsonHelper.
 */
package com.garrora.xes.app.trackerautosdk.model;

import java.util.List;

public class UpdateModel {
    public int version;
    public List<UploadModel> uploadModelList;
}
