/*
 * Holds process-wide values shared by the whole app: fixed screen-size presets, device and app
 * fields that start as defaults and can be assigned at runtime, broadcast action names, preference
 * file names, keys for Intent extras and shared-page parameters, and display labels. It also holds
 * several static lists that act as shared in-memory state between screens. The two cacheKey
 * methods build per-city, per-user cache keys from the shared user info. Because the lists and
 * non-final fields are static, every class in the process reads and changes the same instances,
 * and nothing here synchronizes that access.
 */
package com.elbevio.xesspeiyou.utils;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.GetCouponMoneyItem;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * Three fixed width and height presets in pixels, growing from pair 0 (240x320) to pair 2
     * (720x1280).
     */
    public static final int phone_width_0 = 240;
    public static final int phone_height_0 = 320;

    public static final int phone_width_1 = 480;
    public static final int phone_height_1 = 800;

    public static final int phone_width_2 = 720;
    public static final int phone_height_2 = 1280;

    /**
     * Starts at the largest preset and, being non-final, can be replaced by any code.
     * ImageDownloader reads phone_width_current to size full-width images: a width of 720 and a
     * 2:1 image give a height of (720 - 20) / 2 = 350.
     */
    public static int phone_width_current = phone_width_2;
    public static int phone_height_current = phone_height_2;
    public static float phone_density = 1.0f;
    /**
     * Device and build descriptors start as empty strings, 0 or 1.0 and keep those values until
     * some code assigns them, so early readers see only these defaults.
     */
    public static String DEVICEID = "";
    public static String MODEL_NUMBER = "";
    public static int SDK_INT = 0;
    public static String RELEASE = "";
    public static String APP_VERSION_NAME = "";
    public static float APP_VERSION_CODE = 1.0f;
    public static String MANUFACTURER = "";
    public static String UMENG_CHANNEL_NO = "";

    public static final String server_url = "https://msp.alipay.com/x.htm";
    public static final String URL_PREFIX = "http://";
    public static final String URL_PREFIXS = "https://";

    /**
     * Evaluated once, when the class is initialized, from the external storage directory.
     * DownloadAsynctask uses only the last segment, xesspeiyou.apk, as a file name inside the
     * app's internal files directory.
     */
    public static final String PACKAGE_PATH = android.os.Environment.getExternalStorageDirectory() + "/xesspeiyou.apk";

    /**
     * Broadcast actions are matched by exact string, so sender and receiver must use the same
     * constant.
     */
    public static final String INTENT_BROADCAST_STUINFO_UPADTE = "com.evrirex.broadcast.stuInfo";
    public static final String INTENT_BROADCAST_STUINFO_SCROLLVIEW = "com.evrirex.broadcast.stuInfo.scrollview";
    public static final String INTENT_BROADCAST_SEARCHCONDITION_UPDATE = "com.evrirex.broadcast.searchCondition";
    public static final String INTENT_BROADCAST_XUBAO_A_KEY = "com.evrirex.broadcast.xubao.akey";

    //本地sp文件名字
    public static final String SHAREPREFERENCE_FILENAME = "xesConfig";
    //首次进入筛选界面，设置是否默认设置年级，科目
    public static final String firstCheckGradeSub = "firstCheckGradeSub";

    //用户信息文件名称
    public static final String PREFERENCE_FILE_NAME = "user";

    public static final String USINFOS = "user_info_s";
    /**
     * Joins the prefix, the shared user's cityCode and userId with an underscore between them, so
     * each city and user pair has its own cached search condition. The user info is read on every
     * call, so the key follows whoever is the current shared user.
     */
    public static String cacheKeyForSearchCondition() {
        return "SearchConditionActivity_cache_searchCondition_"
            + XESUserInfo
            .sharedUserInfo().cityCode + "_" + XESUserInfo.sharedUserInfo().userId;
    }

    //存放顶部的筛选条件
    public static ArrayList<XESSearchConditionItem> conditionList = new ArrayList<XESSearchConditionItem>();
    //存放学期,timetype,timeperiod以及班次，班型的条件
    public static String cacheKeyForSearchConditionTerm() {
        // Uses the same city and user scheme as cacheKeyForSearchCondition but a different prefix,
        // so the two caches keep their entries under separate keys.
        return "SearchConditionActivity_cache_searchConditionTerm_"
            + XESUserInfo
            .sharedUserInfo().cityCode + "_" + XESUserInfo.sharedUserInfo().userId;
    }

    /**
     * Created once at class load, like conditionList. Only its contents change unless some code
     * reassigns the field.
     */
    public static ArrayList<XESSearchConditionItem> conditionTermList = new ArrayList<XESSearchConditionItem>();

    public static final String MAP_KEY = "YOUR_MAP_KEY";

    public static final String DATA_COMMENT_LIST = "data_comment_list";
    public static final String DATA_TEACHER_INFO = "data_teacher_info";
    public static final String DATA_TEACHER_TAKE_CLASS_INFO = "data_teacher_take_class_info";
    public static final String DATA_CHECK_TEACHER = "data_check_teacher";
    public static final String DATA_CONDITION_SUBJECT = "data_condition_subject";
    public static final String DATA_CONDITION_CLASSTYPE = "data_condition_classtype";
    public static final String DATA_CLASS_COURSE_INFO = "data_class_course_info";

    public static final String DATA_CHECK_LOCATION = "data_check_location";
    public static final String DATA_MYCLASS_INTEST = "data_myclass_innertest";
    public static final String DATA_MYCLASS_PAY = "data_myclass_pay";
    public static final String DATA_ERRORCODE = "errorCode";
    //区别分享出来的页面的标志字符串
    public static final String FLAG_STRING = "mflag";

    //年级科目筛选
    public static final String DATA_SEARCHCLASS = "searchClass";

    public static final String DATA_SUBJECTPARENT = "subjectParent";

    public static final String FLAG_SEATCH_GRADE_BY_ID = "grd_id_temp";

    public static final String FLAG_FROM_OTHER_EREA = "fromothererea";

    public static final String FLAG_SEATCH_SUBJECT_BY_ID = "sub_id_temp";

    public static final String DATA_GRADE_LIST = "grade_list";

    public static final String SEAARCH_GRADE_S = "年级";

    public static final String SEAARCH_SUBJECT_S = "学科";

    public static final String SEAARCH_BANCI_S = "班次";

    public static final String SEAARCH_BANXING_S = "班型";

    public static final String DATA_TERM_TIMETYPE_TIMEPEROID = "termTimeTypeTimePEROID";

    public static final String FLAG_SEARCH_CONDITION = "flag_search_condition";

    public static final String SHOW_CLASSINFO = "班级详情";

    public static final String KUABAO_FINISH = "完成";

    public static final String ERROR_REQUEST_JSON = "请求中json串生成错误";

    /**
     * The indexes 0 to 3 line up, in order, with the labels SEAARCH_GRADE_S, SEAARCH_SUBJECT_S,
     * SEAARCH_BANCI_S and SEAARCH_BANXING_S. SEARCH_ALL has a value outside that range, so it
     * never equals one of the four.
     */
    public static final int SEAARCH_GRADE = 0;

    public static final int SEAARCH_SUBJECT = 1;

    public static final int SEAARCH_BANCI = 2;

    public static final int SEAARCH_BANXING = 3;

    public static final int SEARCH_ALL = 19;

    public static final String MYINFO_EDIT = "编辑";

    public static final String MYINFO_SUBMIT = "提交";

    public static final String INTENT_PARAM_CLASSINFO_DATA = "teacher_take_classinfo";

    public static final String INTENT_PARAM_CLASSDATA = "classdata";

    //分享带到各页面的参数常量
    public static final String SHARE_TEAID = "teaId";
    public static final String SHARE_SRVID = "srvId";
    public static final String SHARE_TIEMTYPE = "timeType";
    public static final String SHARE_TIMEPERIOD = "timePeriod";
    public static final String SHARE_TERM = "term";
    public static final String SHARE_GRADEID = "gradeId";
    public static final String SHARE_SUBJECTIDS = "subjectIds";
    public static final String SHARE_LEVELIDS = "levelIds";
    public static final String SHARE_ASTIDS = "astIds";
    public static final String SHARE_ORDERFLAG = "orderFlag";
    public static final String SHARE_ASTIDS_NAME = "astIdsName";
    public static final String SHARE_SUBJECTNAME = "subjectName";
    public static final String SHARE_LEVELNAME = "levelName";
    public static final String SHARE_GRADENAME = "gradeName";
    public static final String SHARE_BANCI_LIST = "banciList";

    //分享带到各页面的参数常量的区分判断是否是分享进来的
    public static final int FLAG_SHARE_TEAID = 3;
    /**
     * Each marker from 1 to 9 is used exactly once, so any one marker can be told apart from the
     * others.
     */
    public static final int FLAG_SHARE_SRVID = 2;
    public static final int FLAG_SHARE_TERM = 1;
    public static final int FLAG_SHARE_GRADEID = 4;
    public static final int FLAG_SHARE_SUBJECTIDS = 5;
    public static final int FLAG_SHARE_LEVELIDS = 6;
    public static final int FLAG_SHARE_ASTIDS = 7;
    public static final int FLAG_SHARE_ORDERFLAG = 8;
    public static final int FLAG_SHARE_SUBMIT = 9;

    public static final String S1_YUWEN = "语文";
    public static final String S2_SHUXUE = "数学";
    public static final String S3_SHENGWU = "生物";
    public static final String S4_WULI = "物理";
    public static final String S5_HUAXUE = "化学";
    public static final String S6_YINGYU = "英语";
    public static final String S7_ZONGHE = "综合";

    /**
     * Each level keeps several names in one comma-separated string rather than in an array, so
     * matching a single name takes a split on commas or a substring check.
     */
    public static final String youer_contains = "幼儿,幼儿部";
    public static final String xiaoxue_contains = "小学,小学部";
    public static final String chuzhong_contains = "初中,初中部,中学";
    public static final String gaozhong_contains = "高中,高中部";
    public static final String daxue_contains = "大学,大学部";

    /**
     * The array is public and non-final, so any code can replace the field or any of its elements.
     */
    public static String[] scholl_degree_arr = new String[]{"专科", "本科", "硕士", "博士", "博士后"};

    public static int tab_teacher_content_y = 412;

    /**
     * These lists are shared by every screen in the process. Their data lives until the process
     * ends or some code clears or reassigns them.
     */
    public static List<ClassInfos> datalist = new ArrayList<ClassInfos>();

    public static List<GetCouponMoneyItem> couponMoneyItems = new ArrayList<GetCouponMoneyItem>();

}
