/*
 * Public string fields for one version entry; even is_pop, is_force and size are text, so any
 * numeric use needs parsing.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

public class VersionList implements Serializable{

    public String version;
    public String explain;

    public String upgrade_url;
    public String is_pop;
    public String is_force;
    public String file_md5;
    public String size;
    public String url_host;
}
