/*
 * Provides the picture-book directory path and per-student stored settings for auto play, auto
 * read, library type and library level. It also maps library codes to engine names and groups the
 * related constants. Every stored setting uses a name made of a fixed prefix plus the current
 * student id.
 */
package com.elbevio.quadelix.subjectivequestion.constant;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EngPicBookConstant {

    /**
     * Built from EnVueConstant.xes_en_root, so using this path also loads that class and needs the
     * same context.
     */
    public static final String xes_en_pic_book = EnVueConstant.xes_en_root + "abctime" + File.separator;
    /**
     * Starts at -1, the same value as inStudyStatus.NO_DATA. It is then meant to hold one of the
     * inStudyStatus codes.
     */
    public static int isInStudyMiddleSchool = -1;

    /**
     * Uses the same name and key as EnVueConstant.saveAutoPlayState, so both classes read and
     * write one stored flag.
     */
    public static void saveAutoPlayState(boolean isMute){
        String name = autoPlay.PLAY_NAME + ClUserInfo.getInstance().getStudentId();
        CommonUtils.setMySP(BcmptInitor.context,name,autoPlay.IS_AUTO_PLAY,isMute);
    }

    /**
     * Defaults to false here, while EnVueConstant.getAutoPlayState defaults to true for the same
     * unsaved flag.
     */
    public static boolean getAutoPlayState(){
        String name = autoPlay.PLAY_NAME + ClUserInfo.getInstance().getStudentId();
        return (boolean) CommonUtils.getMySP(BcmptInitor.context,name,autoPlay.IS_AUTO_PLAY
                ,Boolean.class,false);
    }

    /**
     * Auto read is stored separately from auto play, under "autoRead" plus the student id.
     */
    public static void saveAutoReadState(boolean isMute){
        String name = autoPlay.READ_NAME + ClUserInfo.getInstance().getStudentId();
        CommonUtils.setMySP(BcmptInitor.context,name,autoPlay.IS_AUTO_READ,isMute);
    }

    /**
     * Returns true when nothing has been saved.
     */
    public static boolean getAutoReadState(){
        String name = autoPlay.READ_NAME + ClUserInfo.getInstance().getStudentId();
        return (boolean) CommonUtils.getMySP(BcmptInitor.context,name,autoPlay.IS_AUTO_READ
                ,Boolean.class,true);
    }

    /**
     * "selectType" serves as both name prefix and key. For example, student id 42 gives name
     * "selectType42" with key "selectType".
     */
    public static void saveLibType(String libType){
        String name = SelectType.SELECT_TYPE + ClUserInfo.getInstance().getStudentId();
        CommonUtils.setMySP(BcmptInitor.context,name,SelectType.SELECT_TYPE,libType);
    }

    /**
     * Returns "" when no type has been saved for this student.
     */
    public static String getLibType(){
        String name = SelectType.SELECT_TYPE + ClUserInfo.getInstance().getStudentId();
        return (String) CommonUtils.getMySP(BcmptInitor.context,name,SelectType.SELECT_TYPE
                ,String.class,"");
    }

    public static void saveLibLevel(String libType){
        String name = SelectType.SELECT_LEVEL + ClUserInfo.getInstance().getStudentId();
        CommonUtils.setMySP(BcmptInitor.context,name,SelectType.SELECT_LEVEL,libType);
    }

    /**
     * Returns "" when no level has been saved.
     */
    public static String getLibLevel(){
        String name = SelectType.SELECT_LEVEL + ClUserInfo.getInstance().getStudentId();
        return (String) CommonUtils.getMySP(BcmptInitor.context,name,SelectType.SELECT_LEVEL
                ,String.class,"");
    }

    // the engine depends only on the library type number; the type string is not used
    public static String checkEngineType(String type, int action) {
        // Action 0 maps to "VIDEO", 1 to "ABCTIME" and the literal 2 to "NEW_LIBRARY". Any other
        // action, such as 3, returns "".
        switch (action) {
            case libType.HELLO_LIBRARY:
                return libEngine.VIDEO;
            case libType.ABC_TIME:
                return libEngine.ABC_TIME;
            case 2:
                return libEngine.NEW_LIBRARY;
            default:
                return "";
        }
    }

    /**
     * This annotation has no Retention, so Java's default CLASS retention applies. Its codes run
     * from 1 to 4.
     */
    public @interface Entrance{
        int READ = 1;
        int SPEAK = 2;
        int WORD = 3;
        int ANSWER = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface autoPlay{
        String PLAY_NAME = "autoPlay";
        String IS_AUTO_PLAY = "isAutoPlay";
        String READ_NAME = "autoRead";
        String IS_AUTO_READ = "isAutoRead";
    }

    /**
     * These are the action codes that checkEngineType switches on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface libType{
        int HELLO_LIBRARY = 0;
        int ABC_TIME = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface libEngine{
        String VIDEO = "VIDEO";
        String ABC_TIME = "ABCTIME";
        String NEW_LIBRARY = "NEW_LIBRARY";
        String UNDEFINE = "UNDEFINE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface menuType{
        String FONT = "font";
        String PLAY_STATE = "player";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface menuFunc{
        String FONT_FUNC = "showFontControl";
        String PLAY_FUNC = "setPlayerStatus";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectType{
        String SELECT_TYPE = "selectType";
        String SELECT_LEVEL = "selectLevel";
    }

    /**
     * 学习状态 0 结束学习 1 在学中 -1 获取不到数据
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface inStudyStatus{
        int IN_STUDY = 1;
        int END_STUDY = 0;
        int NO_DATA = -1;
    }

}
