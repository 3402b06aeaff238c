/*
 * Serializable release details, all strings: version, popup and force flags, explanation, download
 * location, size and file MD5.
 */
package com.elbevio.quadelix.viewtools.update.model;

import java.io.Serializable;

public class VersionList implements Serializable{
    public String version;
    public String is_pop;
    public String is_force;
    public String explain;
    public String url_host;
    public String upgrade_url;
    public String size;
    public String file_md5;
}
