/*
 * Maps one row of the ORMLite table named by ANIM_LIST_DN. Each row stores a received message as
 * its full JSON text, keyed by student id and uuid, with timestamps, a shown flag, a link id and a
 * dialog type. The string constants also serve as the column names in the annotations, so queries
 * built with them match the schema.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

//每个消息（尤其是点赞动画）首先存储入该表， 再分类查询
@DatabaseTable(tableName = EventEveryWhereCanShowDbBean.ANIM_LIST_DN)
public class EventEveryWhereCanShowDbBean {

    public static final String ID = "id";
    public static final String STUDENT_ID = "student_id";
    public static final String JSON_ALL_DATA = "json_all_data";
    public static final String NIM_UUID = "nim_uuid";
    public static final String CREAT_TIME = "creat_time";
    public static final String ALREADY_SHOW = "already_show";
    public static final String UPDATA_TIME = "updata_time";

    public static final String Db_INFO_ID = "db_info_id"; //表示该条数据对应的是哪个dbInfoBean的id

    public static final String DIALOG_TYPE = "dialog_type";
    public static final String ANIM_LIST_DN = "anim_list_db";

    /**
     * id is generated by the database on insert, so a newly built row holds 0 until ORMLite
     * creates it.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    public int id;
    @DatabaseField(columnName = STUDENT_ID, dataType = DataType.STRING)
    public String studentId;
    @DatabaseField(columnName = JSON_ALL_DATA, dataType = DataType.STRING)
    public String jsonAllData;
    @DatabaseField(columnName = NIM_UUID, dataType = DataType.STRING)
    public String uuid;

    //    刚存进来的时间creatTime；生成提示并转为ALREADY_SHOW=true时updataTime，
    //    若生成提示后未消失则前台不再显示ALREADY_SHOW=false,后台类似心跳循环时需把后台提示消失
    @DatabaseField(columnName = CREAT_TIME, dataType = DataType.LONG)
    public long creatTime;
    /**
     * alreadyShow defaults to false, so a fresh row counts as not yet shown until it is set.
     */
    @DatabaseField(columnName = ALREADY_SHOW, dataType = DataType.BOOLEAN)
    public boolean alreadyShow;
    @DatabaseField(columnName = UPDATA_TIME, dataType = DataType.LONG)
    public long updataTime;


    @DatabaseField(columnName = Db_INFO_ID, dataType = DataType.STRING)
    public String dbInforId; //表示该条数据对应的是哪个dbInfoBean的id
    @DatabaseField(columnName = DIALOG_TYPE, dataType = DataType.INTEGER)
    public int dialogType;
}
