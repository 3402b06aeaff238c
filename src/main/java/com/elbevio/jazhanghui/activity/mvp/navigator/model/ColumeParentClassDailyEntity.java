/*
 * Serializable holder pairing a section title with a list of Journal entries.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;
import java.util.List;

public class ColumeParentClassDailyEntity implements Serializable {
    public String title;
    public List<Journal> list;

}
