/*
 * Describes one learning item, a lecture, homework or assistance homework per the TYPE constants,
 * as read from JSON. Helper methods turn the subject name and color into display values. Both
 * helpers write their normalized result back into the field, so later reads see the cleaned value.
 */
package com.elbevio.jazhanghui.dto;

import android.graphics.Color;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class LearnItem implements Serializable {
    private static final long serialVersionUID = 1622553552096426761L;

    public static final String TYPE_LECTURE = "1";
    public static final String TYPE_HOMEWORK = "2";
    public static final String TYPE_ASSISTANCE_HOMEWORK = "3";

    public static final String TYPE_HOMEWORK_FINISHED_YES = "1";
    public static final String TYPE_HOMEWORK_FINISHED_NO = "2";

    /**
     * An empty or null name becomes 培优. A name without a line break is cut to four characters and
     * broken after the second, so 数学思维训练 becomes 数学, a newline, then 思维. Repeat calls therefore
     * return the stored value unchanged.
     */
    public String getTvName() {
        if (StringUtil.isNullOrEmpty(subjectName)) {
            subjectName = "培优";
        } else if (subjectName.contains("\n") == false) {
            if (subjectName.length() > 4) {
                subjectName = subjectName.substring(0, 4);
            }

            if (subjectName.length() > 2) {
                subjectName = subjectName.substring(0, 2) + "\n" + subjectName.substring(2);
            }
        }
        return subjectName;
    }

    /**
     * Only strings that start with # and are 7 or 9 characters long, matching #RRGGBB or
     * #AARRGGBB, are kept. Anything else, including null, is replaced with #00a2ff before
     * Color.parseColor runs.
     */
    public int getColor() {
        if (StringUtil.isNullOrEmpty(subjectColor) || subjectColor.startsWith("#") == false
                || (subjectColor.length() != 7 && subjectColor.length() != 9)) {
            subjectColor = "#00a2ff";
        }
        return Color.parseColor(subjectColor);
    }

    @SerializedName("isSendByEmail")
    public String isSendByEmail;
    @SerializedName("date")
    public String date;

    @SerializedName("classId")
    public String classId;

    @SerializedName("termId")
    public String termId;

    @SerializedName("gradeId")
    public String gradeId;

    @SerializedName("subjectId")
    public String subjectId;

    @SerializedName("year")
    public String year;

    @SerializedName("fileName")
    public String fileName;

    @SerializedName("fileUrl")
    public String fileUrl;

    @SerializedName("fileSize")
    public String fileSize;

    @SerializedName("fileType")
    public int fileType;

    @SerializedName("subjectName")
    public String subjectName;

    @SerializedName("subjectColor")
    public String subjectColor;

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public String status;

    @SerializedName("messageId")
    public String messageId;

    @SerializedName("messageType")
    public String messageType;

    @SerializedName("publicId")
    public String publicId;

    @SerializedName("versionCode")
    public String versionCode;

    public boolean isFinished = false;

}
