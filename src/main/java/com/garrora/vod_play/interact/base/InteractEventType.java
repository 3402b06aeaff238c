/*
 * Maps interaction identifier strings to enum constants, each holding that identifier and a
 * Chinese display label. getInteractType resolves an incoming string by scanning the constants and
 * falls back to NO_SUPPORT when nothing matches. isFullInteractState groups a fixed subset of the
 * constants.
 */
package com.garrora.vod_play.interact.base;

public enum InteractEventType {

    PHOTO_WALL("showTime","拍照上墙"),
    VOICE_BARRAGE("shootYourBullet","语音弹幕"),
    QUESTION_GAME("battle","PK对战"),
    QUESTION_CHALLENGE("challenge","多题闯关"),
    QUESTION_ONLINE_TEST("practiceOnlineTest","外冲闯关"),
    QUESTION_EXAM("exam","能力评估"),

    QUESTION_ONCE_CHOICE("multipleChoice","选择题"),
    QUESTION_ONCE_VOICE("sayItLoudly","语音题"),
    QUESTION_ONCE_BLANK("blankFilling","填空题"),

    QUESTION_CHOICE("choose","选一选"),
    RED_BAG("coinBank","红包"),
    QUESTION_YOUR_ANSWER("typeYourAnswer","填一填"),
    QUESTION_YES_NO("yesNo","是否"),
    QUESTION_WARM_UP("quickReviewing","学前热身"),

    COURSE_GAME("interactionGame","动手探索"),
    ONLINE_PHONE("showYourOpinion","连麦互动"),

    PROGRAMMING_GAME("programmingGame","编程互动"),

    SUBJECTIVE("subjective","主观题"),

    ATTENDANCEPRAISE("attendancePraise","出勤表扬"),

    HOMEWORKPRAISE("homeWorkPraise","作业表扬"),

    RESTCLASS("restClass","休息时间"),

    EPOINTCARD("ePointCard","电子积分卡"),

    EXCITATION_SYNC("excitationSync","激励变化同步"),

    LATTICE_PEN("dotMatrixPen","闯关大作战"),

    QUESTION_1V1("practiceExercise","习题演练"),


    /**
     * NO_SUPPORT is the lookup fallback, but the string "no_support" also resolves to it directly.
     */
    NO_SUPPORT("no_support","不支持互动"),
    ;


    private String type;
    private String name;

    InteractEventType(String type,String name){
        this.type = type;
        this.name = name;
    }


    public String getName(){return name;}

    public String getType(){return type;}

    /**
     * The match is exact and case-sensitive, so "ShowTime" yields NO_SUPPORT. Null also yields
     * NO_SUPPORT, because equals(null) is false for every constant.
     */
    public static InteractEventType getInteractType(String oriType) {
        for (InteractEventType type:values()){
            if (type.type.equals(oriType)){
                return type;
            }
        }

        //不支持的互动类型
        return NO_SUPPORT;
    }

    /**
     * Returns true for exactly the eleven constants listed below. Null and every other constant
     * return false.
     */
    public static boolean isFullInteractState(InteractEventType type) {

        if(type == PHOTO_WALL || type == VOICE_BARRAGE || type == QUESTION_GAME || type == QUESTION_CHALLENGE
                || type == QUESTION_ONLINE_TEST || type == QUESTION_EXAM || type == QUESTION_ONCE_BLANK
                || type == COURSE_GAME || type == LATTICE_PEN || type == QUESTION_WARM_UP || type == QUESTION_1V1){
            return true;
        }
        return false;
    }
}
