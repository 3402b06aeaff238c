/*
 * ORMLite entity for one row of the table named by ANIM_LIST_DN. Each row records a pending dialog
 * by its message uuid, its student id, its creation and update times, whether it was shown, its
 * dialog type and its full payload. The string constants name each column, so queries can use the
 * same strings as the annotations.
 */
package com.elbevio.app.hd.basecommon.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = EventEveryWhereCanShowDbBean.ANIM_LIST_DN)
public class EventEveryWhereCanShowDbBean {
    public static final String NIM_UUID = "nim_uuid";
    public static final String DIALOG_TYPE = "dialog_type";
    public static final String Db_INFO_ID = "db_info_id";
    public static final String ALREADY_SHOW = "already_show";
    public static final String CREAT_TIME = "creat_time";
    public static final String UPDATA_TIME = "updata_time";
    public static final String JSON_ALL_DATA = "json_all_data";
    public static final String ANIM_LIST_DN = "anim_list_db";
    /**
     * Names the generatedId column. ORMLite assigns the id when the row is inserted, so a new
     * object should leave id at 0 and read it back after the insert.
     */
    public static final String ID = "id";//主键 自增长
    public static final String STUDENT_ID = "student_id";//学生id

    // orm
    @DatabaseField(generatedId = true, columnName = ID)
    public int id;

    @DatabaseField(dataType = DataType.STRING, columnName = Db_INFO_ID)
    public String dbInforId; // object id

    @DatabaseField(dataType = DataType.STRING, columnName = STUDENT_ID)
    public String studentId; // 学生id

    @DatabaseField(dataType = DataType.STRING, columnName = NIM_UUID)
    public String uuid; //nim 提示唯一id

    @DatabaseField(dataType = DataType.LONG, columnName = CREAT_TIME)
    public long creatTime; // 获取时间

    @DatabaseField(dataType = DataType.LONG, columnName = UPDATA_TIME)
    public long updataTime; // 最后更新时间

    /**
     * Stored as a BOOLEAN column. A newly built object starts as false, which marks it as not yet
     * shown.
     */
    @DatabaseField(dataType = DataType.BOOLEAN, columnName = ALREADY_SHOW)
    public boolean alreadyShow; //标记是否显示过

    @DatabaseField(dataType = DataType.INTEGER, columnName = DIALOG_TYPE)
    public int dialogType ; // -极具身份（学生：1，老师：2）-荣誉动画类型（1.通用类型，2本年度示范之星，3.季度优秀学员命名动画


    /**
     * Keeps the full payload in a single STRING column. Only the fields above have columns of
     * their own that queries can filter on.
     */
    @DatabaseField(dataType = DataType.STRING, columnName = JSON_ALL_DATA)
    public String jsonAllData;

}
