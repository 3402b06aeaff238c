/*
 * Serializable holder for an ad request: position, size, class id list and school id.
 */
package com.elbevio.business.activitydialog.model;

import java.io.Serializable;
import java.util.List;

public class AdNewParams implements Serializable {

    public String position;
    public int width;
    public int height;
    public List<String> classIds;
    public String schoolId;

}
