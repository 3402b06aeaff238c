/*
 * Describes one game question record parsed from JSON through objectFromData. Every JSON key is
 * pinned to its matching public field by @SerializedName.
 */
package quadelix.xes.com.gametask.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GamesBean implements Serializable {

    @SerializedName("answerType")
    public int answerType;
    @SerializedName("fileUrl")
    public String fileUrl;
    @SerializedName("id")
    public String id;
    @SerializedName("insertTime")
    public long insertTime;
    @SerializedName("isDelete")
    public int isDelete;
    /**
     * Typed Object, so Gson builds generic values for it: a JSON object becomes a map, an array
     * becomes a list, and a number becomes a Double.
     */
    @SerializedName("knowledges")
    public Object knowledges;
    @SerializedName("moduleId")
    public String moduleId;
    @SerializedName("paperId")
    public String paperId;
    @SerializedName("questionId")
    public String questionId;
    @SerializedName("questionName")
    public String questionName;
    @SerializedName("questionOrder")
    public int questionOrder;
    @SerializedName("questionType")
    public int questionType;
    @SerializedName("subQstAmount")
    public int subQstAmount;
    @SerializedName("taskResourceId")
    public String taskResourceId;
    @SerializedName("tikuLibrary")
    public String tikuLibrary;
    @SerializedName("updateTime")
    public long updateTime;
    @SerializedName("version")
    public int version;

    /**
     * Builds a new Gson on each call. A null string gives null, and text that is not valid JSON
     * for this shape makes Gson throw JsonSyntaxException.
     */
    public static GamesBean objectFromData(String str) {

        return new Gson().fromJson(str, GamesBean.class);
    }

}
