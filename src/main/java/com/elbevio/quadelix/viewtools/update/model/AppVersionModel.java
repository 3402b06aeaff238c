/*
 * Serializable version-check result holding flags, a token, a version and its VersionList.
 */
package com.elbevio.quadelix.viewtools.update.model;

import java.io.Serializable;

/**
 * @Desc: app 升级实体
 **/
public class AppVersionModel implements Serializable {
    public String is_new;
    public String token;
    public String v;
    public VersionList list;
}
