package com.garrora.xes.app.hotfix.model;

import java.io.Serializable;

/**
 * The patch the service offers: where to download it, its version, its MD5 (encrypted with the
 * service's private key) and whether the loaded patch is to be rolled back instead
 * (isRollback == ValueMap.IS_ROLL_BCCK).
 */
public class TinkerPatchModel implements Serializable {
    public String downloadUrl;
    public String patchVersion;
    public String fileMd5;
    public int isRollback;
}
