/*
 * Feedback work order row. It has no @SerializedName, so the JSON keys must match the field names
 * exactly.
 */
package com.elbevio.jazhanghui.dto;

import java.io.Serializable;

public class CustomerFeedbackBean implements Serializable {
    public String startDate;
    public String typeName;
    public String workOrderId;
    public String status;
    public String displayInfo;
    public String updateDate;
}
