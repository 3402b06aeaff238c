/*
 * Models one group of an assembly as a Gson-mapped bean, with its students as StuListDTO entries,
 * and holds two static network helpers. Each helper sends a request through AnyNetWorkManager with
 * the assembly id, logs the raw response, parses it with GsonUtils into a status model or a list
 * of group models, and hands the result to a Callback. Failures reach the callback as the
 * throwable's message; a null callback is allowed and the result is then dropped.
 */
package com.garrora.xol.newclass.newclassroom.groupassemble;

import com.google.gson.annotations.SerializedName;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.List;

public class GroupAssembleLogic {

    /**
     * The SerializedName keys match the JSON field names, so a Java field can be renamed without
     * changing the payload; keys absent from the JSON leave the field null.
     */
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("icon")
    private String icon;
    @SerializedName("stuList")
    private List<StuListDTO> stuList;
    /**
     * Boxed Integer rather than int, so a missing groupId or score stays null and callers must
     * check before unboxing.
     */
    @SerializedName("groupId")
    private Integer groupId;
    @SerializedName("groupStatus")
    private String groupStatus;
    @SerializedName("groupNickName")
    private String groupNickName;
    @SerializedName("groupIcon")
    private String groupIcon;
    @SerializedName("groupTitleNameIcon")
    private String groupTitleNameIcon;
    @SerializedName("score")
    private Integer score;


    /**
     * Fetches the status of the assembly identified by assembleId; the response string is parsed
     * into GroupAssembleInfoStatusModel and passed to onSuccess without further checks.
     */
    public static void dealGroupAssembleInfoStatus(String assembleId, Callback<GroupAssembleInfoStatusModel> callback) {
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getShowAssembleInfoStatus(assembleId), new CustomResourceSubscriber<String>() {

                    @Override
                    public void onResponse(String ean) {
                        LogUtil.i("getShowAssembleInfoStatus", ean);
                        // Whatever GsonUtils returns, including for an empty body, is passed
                        // straight to the callback.
                        GroupAssembleInfoStatusModel test = GsonUtils.parseJsonWithGson(ean, GroupAssembleInfoStatusModel.class);
                        if (null != callback) {
                            callback.onSuccess(test);
                        }
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        if (null != callback) {
                            // Throwable.getMessage can return null, so onFailed may receive a null
                            // string.
                            callback.onFailed(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Same request and callback flow as dealGroupAssembleInfoStatus, but calls getAllShowGroupInfo
     * and parses the response as a JSON array into a list of GroupAssembleInfoModel.
     */
    public static void dealAllGroupAssembleInfo(String assembleId, Callback<List<GroupAssembleInfoModel>> callback) {
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getAllShowGroupInfo(assembleId), new CustomResourceSubscriber<String>() {

                    @Override
                    public void onResponse(String ean) {
                        LogUtil.i("getShowAssembleInfoStatus", ean);
                        List<GroupAssembleInfoModel> test = GsonUtils.parseJsonArrayWithGson(ean, GroupAssembleInfoModel.class);
                        if (null != callback) {
                            callback.onSuccess(test);
                        }
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        if (null != callback) {
                            callback.onFailed(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * One student inside a group, with display order, id, name and emblem, filled by Gson from the
     * stuList array.
     */
    public static class StuListDTO {
        @SerializedName("order")
        private Integer order;
        @SerializedName("stuId")
        private Integer stuId;
        @SerializedName("stuName")
        private String stuName;
        @SerializedName("emblem")
        private String emblem;

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public Integer getStuId() {
            return stuId;
        }

        public void setStuId(Integer stuId) {
            this.stuId = stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getEmblem() {
            return emblem;
        }

        public void setEmblem(String emblem) {
            this.emblem = emblem;
        }
    }

    /**
     * Result sink for the static helpers: onSuccess receives the parsed model and onFailed the
     * error text of the request.
     */
    public interface Callback<T>{
        void onSuccess(T model);

        void onFailed(final String errorMsg);
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getGroupTitleNameIcon() {
        return groupTitleNameIcon;
    }

    public void setGroupTitleNameIcon(String groupTitleNameIcon) {
        this.groupTitleNameIcon = groupTitleNameIcon;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the list Gson built, not a copy; it is null when the JSON had no stuList.
     */
    public List<StuListDTO> getStuList() {
        return stuList;
    }

    public void setStuList(List<StuListDTO> stuList) {
        this.stuList = stuList;
    }
}
