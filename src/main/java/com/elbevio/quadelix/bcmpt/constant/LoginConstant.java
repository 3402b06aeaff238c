/*
 * Path, file-name and key strings for login and local storage. SD_SAVE_PATH is read from
 * BcmptInitor.context when the class is first used, and every path below is built from it at that
 * same moment. The context must therefore be set before any field here is touched; a null context
 * makes class initialization fail with an exception.
 */
package com.elbevio.quadelix.bcmpt.constant;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.io.File;

/**
 * @describe:类描述：登录常量的定义
 */

public class LoginConstant {

    public static final String SD_SAVE_PATH = BcmptInitor.context.getFilesDir().getAbsolutePath();

    /**
     * xes, INTERACT_QUESTION_PASH, GAME_QUESTION_PASH and New_GAME_PASH all start with the same
     * hotupdate prefix. Each path constant below ends in a separator, so a file name can be
     * appended directly.
     */
    public static final String xes = SD_SAVE_PATH + "hotupdate" + File.separator;
    public static final String INTERACT_QUESTION_PASH = SD_SAVE_PATH + "hotupdate" + File.separator + "HuDong" + File.separator;
    public static final String GAME_QUESTION_PASH = SD_SAVE_PATH + "hotupdate" + File.separator + "Game" + File.separator;
    public static final String New_GAME_PASH = SD_SAVE_PATH + "hotupdate" + File.separator + "NewGame" + File.separator;
    public static final String QUESTION_JSON_PATH = SD_SAVE_PATH + "questions" + File.separator;
    public static final String QUESTION_IMAGE_PATH = SD_SAVE_PATH + File.separator;
    public static final String SOUND_RECORD_AUDIO_PATH = SD_SAVE_PATH + "/recordSound" + File.separator;

    //网易IM存储地址
    public static final String NIM_MSG = SD_SAVE_PATH + "nim" + File.separator;

    /**
     * The GOD variant has its own name, so its entries never mix with those of the other file.
     */
    public static final String FILE_PREFERENCE_NAME = "login_file_user";
    public static final String GOD_FILE_PREFERENCE_NAME = "login_god_file_user";

    public static final String IS_ALREADY_SHOW_DIALOG = "is_already_show_dialog";

    public static final String DIVICE_ID = "device_id";
    //登陆信息文件
    public static final String SP_FILE_NAME = "sp_login_xes";
    //用户数据信息文件
    public static final String SP_USER_INFO_FILE_NAME = "sp_user_info_xes";
    //数据统计信息文件
    public static final String SP_SENSORS_INFO_FILE_NAME = "sp_sensors_info_file_name";
    //统计功能布局信息文件
    public static final String SP_ANALYSIS_FILE_NAME = "sp_analysis_xes";
    //wifi配置信息文件
    public static final String SP_WIFI_CONFIG_AUDIO_FILE_NAME = "sp_wifi_config_audio_xes";
    //应用周期性信息文件
    public static final String SP_APP_INFO_FILE_NAME = "sp_app_info_xes";

    public static final String SP_GLOBEL_CONFIG_FILE_NAME = "sp_globel_config_xes";

    public static final String SP_UPDATA = "sp_updata";


    // 自动登录
    public static final String SP_AUTO_LIST = "sp_auto_list";

    //班级圈错题本引导
    public static final String SP_WRONG_BOOK_GUIDE = "sp_wrong_book_guide";


    // 地图关于宝箱奖励引导的交互
    public static final String SP_MAP_TREASURE_BOX_GUIDE = "sp_map_treasure_box_guide";

    // 我的关于提示的信息配置文件
    public static final String SP_MINE_HINT_PAGE = "sp_mine_hint_page";

    public static final String SP_MINE_NOTIFY_SWITCH = "sp_mine_notify_switch";


    /**
     * Path-like strings used as keys, not file paths; they must match exactly, including the
     * spelling exercies.
     */
    public static final String KEY_MAP_EXERCISES_BUNDLE = "/map/exercies/bundle";
    public static final String KEY_MESSAGE_MAP_COURSELEVELID = "/message/map/courseLevelId";
    public static final String KEY_MAP_EXERCISES_LIST = "/map/exercies/list";
    public static final String KEY_CROUSER_MAP_DATA = "/map/crouser/data";
}
