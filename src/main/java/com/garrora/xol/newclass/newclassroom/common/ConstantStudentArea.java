/*
 * Shared string and int constants for the student area. They cover first-entry tip preference
 * keys, invisible enter and exit actions, online and shield statuses, arrival, report and stream
 * states, the two mic modes and the face ids. Nothing here has behavior: other code compares
 * incoming status strings against these values, so changing a value changes what those comparisons
 * match.
 */
package com.garrora.xol.newclass.newclassroom.common;

public class ConstantStudentArea {

	//用于记录小组课是否第一次进入
	public static String PREKEY_FIRST_MY_TIPS = "first_my_tips";
	/**
	 * Unlike the constants further down, these five preference keys are non-final statics, so an
	 * assignment anywhere would change the key every later reader uses.
	 */
	public static String PREKEY_FIRST_MY_TIPS_STUID = "first_my_tips_stuId";
	public static String PREKEY_FIRST_GROUP_TIPS = "first_group_tips";
	public static String PREKEY_FIRST_MY_TIPS_LIVEID = "first_my_tips_liveId";
	public static String PREKEY_FIRST_GROUP_CLASS_HIDE_TIPS = "first_group_class_hide_tips";

	public static final String CONSTANT_ONLINE_MY_ENTERINVISIBLE = "enterInvisible";
	public static final String CONSTANT_ONLINE_MY_EXITINVISIBLE = "exitInvisible";

	/**用户 - 在线状态  进出屏蔽时候用*/
	public static final String CONSTANT_ONLINE_STATUS_OFFLINE = "offline";    //离线   可以：取消屏蔽　　　　不可以：只屏蔽、快速屏蔽、一键屏蔽，老师行为选我、送花、加勋章
	/**
	 * The shield-type values below are action kinds (cancel, shield, entering or leaving fast
	 * mode) and are separate from the shield statuses that follow.
	 */
	public static final String CONSTANT_ONLINE_STATUS_ONLINE = "online";      //在线   可以：所有
	public static final String CONSTANT_ONLINE_STATUS_SHIELD_TYPE_CANCEL = "cancel";  //出现屏蔽状态,   那么可以取消状态使用取消屏蔽
	public static final String CONSTANT_ONLINE_STATUS_SHIELD_TYPE_SHIELD = "shield";  //出现屏蔽状态,   那么可以取消状态使用只屏蔽
	public static final String CONSTANT_ONLINE_STATUS_SHIELD_TYPE_ENTERFAST = "enterFast";    //出现进快速屏蔽动画状态 出现
	public static final String CONSTANT_ONLINE_STATUS_SHIELD_TYPE_EXITFASTL = "exitFast";    //出现退出快速屏蔽动画状态 出现

	/**用户- 屏蔽状态 share*/
	public final static String CONSTANT_SHIELD_STATUS_NONE = "none";      //无
	public final static String CONSTANT_SHIELD_STATUS_INVISIBLE = "invisible";  //只屏蔽   所有消息不显示,只有老师快速屏蔽那边 讲台上、学生列表、离开的学生
	public final static String CONSTANT_SHIELD_STATUS_FAST_MODE = "fastMode";   //快速模式屏蔽
	public final static String CONSTANT_SHIELD_STATUS_ONESELF = "oneself";  //自闭

	/**
	 * These role-specific statuses pair a one-role value with an all-people value for tutor and
	 * lecturer; the student status has only the single form.
	 */
	public final static String CONSTANT_SHIELD_STATUS_TUTOR = "tutor";  //只屏蔽班主任
	public final static String CONSTANT_SHIELD_STATUS_TUTOR_ALL = "tutorAll";  //班主任屏蔽所有人 不显示
	public final static String CONSTANT_SHIELD_STATUS_LECTURER = "lecturer";  //只屏蔽主讲老师
	public final static String CONSTANT_SHIELD_STATUS_LECTURER_ALL = "lecturerAll";  //主讲老师屏蔽所有人 不显示
	public final static String CONSTANT_SHIELD_STATUS_STUDENT = "stu";  //只屏蔽学生

	/**进式到班状态*/
	public final static String CONSTANT_ARRIVE_STATUS_UNSIGNED = "unsigned";    //未进班
	public final static String CONSTANT_ARRIVE_STATUS_SIGNED = "signed";      //已进班
	public final static String CONSTANT_ARRIVE_STATUS_ATTENDED = "attended";    //已上课

	/**课时报告状态*/
	public final static String CONSTANT_REPORT_STATUS_UNREPORTED = "unreported";  //未报告
	public final static String CONSTANT_REPORT_STATUS_REPORTED = "reported";    //已报告
	
	
	
	/**当前上麦状态*/
	public final static int CONSTANT_LIVE_STATUS_PERSONAL = 0;//主播
	/**
	 * Unlike the string statuses in this class, the mic status is an int that takes just these two
	 * values, 0 and 1.
	 */
	public final static int CONSTANT_LIVE_STATUS_GROUP = 1;//观众
	
	/**开麦状态*/
	public final static String CONSTANT_STREAM_STATUS_NOTSTREAMING = "notstreaming"; //未开始
	public final static String CONSTANT_STREAM_STATUS_STREAMING = "streaming"; //进行中
	public final static String CONSTANT_STREAM_STATUS_ENDED = "ended"; //结束

	/**
	 * Six face identifiers, held in a public non-final array in the order listed.
	 */
	public static String[] mStudentAreaFaceIds = {"naughty", "shy", "applaud", "cry", "cool", "cheer"};
}
