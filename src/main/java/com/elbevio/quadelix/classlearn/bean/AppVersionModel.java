/*
 * Serializable holder for a version response: an is_new string and a VersionList.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

public class AppVersionModel implements Serializable {

    public String is_new;
    public VersionList list;

}
