/*
 * Serializable group member record. PtOtherMemberDialog builds blank instances, with all fields
 * null, false or zero, for empty seats, and sets showAdd for every grid cell.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;

public class TakePartBean implements Serializable{

    public String member_head_url;
    public boolean is_main_member;
    public String left_num;
    public String member_sex;
    public String group_id;
    public String member_name;
    public String course_id;
    public String activity_id;
    public long left_time;

    // 由于该model要用在界面上，添加上界面相关的标记信息
    public boolean showAdd;
    public boolean isEnd;
}
