/*
 * Serializable holder for a single public string, defaultKey, with no logic.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model;

import java.io.Serializable;

public class BucketNamesBean implements Serializable {
    public String defaultKey;
}
