/*
 * Gson target for the sign-in group list response: a group mode plus a list of groups, where each
 * group carries its students and a map from partner keys to integer lists.
 */
package com.garrora.xol.newclass.business.signin.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * SignInNetWorkLogic model
 */

public class SignInGroupListModel implements Serializable {

    public String groupMode;
    /**
     * getGroupsListInfo reports an error when this list is null or empty, so onSuccess only ever
     * receives a non-empty list.
     */
    public List<GroupInfoModel> groupList;


    public static class GroupInfoModel implements Serializable {

        public int groupId;
        public String groupName;
        public int teamFlag;
        public String groupMotto;
        /**
         * Each key maps to a list of integers. The shown code reads these values no further.
         */
        public Map<String, List<Integer>> partnersInfo;
        public List<StudentInfoModel> stuList;
    }



    public static class StudentInfoModel implements Serializable {
        public int stuId;
        public String stuName;
        public String partnerId;
        public String terminal;
        public String avatar;
        /**
         * Kept as a raw string; this file does not interpret its values.
         */
        public String arriveStatus;
    }

    public static class PartnerModel implements Serializable{

        public List<Integer> additionalProp1;
        public List<Integer> additionalProp2;

    }

}
