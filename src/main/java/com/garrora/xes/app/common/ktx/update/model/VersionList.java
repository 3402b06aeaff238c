/*
 * Holds update details, all as strings, so is_force, is_pop and size need parsing by whoever reads
 * them.
 */
package com.garrora.xes.app.common.ktx.update.model;

import java.io.Serializable;

/**
 * <p>
 * version update entity
 * </p>
 *
 */
public class VersionList implements Serializable {
    public String explain;
    public String file_md5;
    public String is_force;
    public String is_pop;
    public String upgrade_url;
    public String version;
    public String url_host;
    public String size;
 }
