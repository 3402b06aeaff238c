/*
 * Holds one version record as public String fields; even the is_force and is_pop flags are
 * strings.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class VersionList implements Serializable {
    public String version;
    public String size;
    public String upgrade_url;
    public String file_md5;
    public String url_host;
    public String explain;
    public String is_force;
    //是否支持弹窗显示升级内容
    public String is_pop;
}
