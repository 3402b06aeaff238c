/*
 * Holds a teacher's chat state and serves as the data of TeacherChatState; every field is a plain
 * string, including publicType, which uses "1" and "0".
 */
package com.elbevio.jazhanghui.dto;

import java.io.Serializable;

public class TeacherStateInfo implements Serializable {

    public String userId;
    public String controlModule; //模块
    public String areaCode;

    public String bakUserId; //客服
    public String bakUserName;
    public String bakUserType;
    public String bakUserAvatar;
    public String userType; //老师身份
    public String userState; //老师状态
    public String publicType; //是否公共组：1属于公共组  0代表非公共组
    public String updateTime;
    public String insertTime;

}
