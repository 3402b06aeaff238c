/*
 * Lists the classroom interaction kinds, each pairing a type string with a Chinese display name.
 * getInteractType turns a received string into a constant by a linear scan of values() and falls
 * back to NO_SUPPORT. The static predicates then sort a constant into groups for full-screen
 * layout and for chat during an interaction. The predicates compare by identity, so a null
 * argument simply gives false.
 */
package com.garrora.xol.newclass.newclassroom.interact;

public enum
InteractEventType {
    PHOTO_WALL("showTime", "拍照上墙"),
    VOICE_BARRAGE("shootYourBullet", "语音弹幕"),
    QUESTION_GAME("battle", "PK对战"),
    QUESTION_CHALLENGE("challenge", "多题闯关"),
    QUESTION_ONLINE_TEST("practiceOnlineTest", "外冲闯关"),
    QUESTION_EXAM("exam", "能力评估"),
    QUESTION_ONCE_VOICE("sayItLoudly", "语音题"),
    QUESTION_ONCE_BLANK("blankFilling", "填空题"),
    QUESTION_CHOICE("choose", "选一选"),
    RED_BAG("coinBank", "红包"),
    QUESTION_YOUR_ANSWER("typeYourAnswer", "填一填"),
    QUESTION_YES_NO("yesNo", "是否"),
    QUESTION_WARM_UP("quickReviewing", "学前热身"),
    COURSE_GAME("interactionGame", "动手探索"),
    ONLINE_PHONE("showYourOpinion", "连麦互动"),
    PROGRAMMING_GAME("programmingGame", "编程互动"),
    SUBJECTIVE("subjective", "主观题"),
    COMPOSITION("composition", "作文题"),
    ATTENDANCEPRAISE("attendancePraise", "出勤表扬"),
    HOMEWORKPRAISE("homeWorkPraise", "作业表扬"),
    RESTCLASS("restClass", "休息时间"),
    EPOINTCARD("ePointCard", "电子积分卡"),
    EXCITATION_SYNC("excitationSync", "激励变化同步"),
    NO_SUPPORT("no_support", "不支持互动"),
    LATTICE_PEN("dotMatrixPen", "闯关大作战"),
    GROUP_PHOTO("groupPhoto", "班级合影"),
    COMPETITIVEANSWER("competitiveAnswer", "抢答"),
    QUESTION_ONCE_CHOICE("multipleChoice", "选择题"),
    ONEONONE_MULTIPLE_CHOICE("oneOnOneMultipleChoice", "客观题"),
    /**
     * Shares its display name with SUBJECTIVE, so getName does not identify a constant uniquely;
     * lookups go through the type string.
     */
    ONEONONE_SUBJECTIVE("oneOnOneSubjective", "主观题"),
    QUESTIONNNAIRE_SURVEY("questionnaireSurvey", "校内信息"),
    LISTENING("listening", "听口题");

    /**
     * Both fields are set only by the constructor.
     */
    private String type;
    private String name;

    InteractEventType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Matching is exact and case-sensitive, and a null argument also yields NO_SUPPORT because
     * equals(null) is false. Example: "battle" returns QUESTION_GAME, while "Battle" returns
     * NO_SUPPORT.
     */
    public static InteractEventType getInteractType(String type) {
        for (InteractEventType interactType : InteractEventType.values()) {
            if (interactType.type.equals(type)) {
                return interactType;
            }
        }
        return NO_SUPPORT;
    }

    /**
     * 是否应该全屏互动
     */
    public static boolean isFullInteractState(InteractEventType type) {
        // True for exactly ten constants. PROGRAMMING_GAME is not among them and is covered by
        // isFullScreenInteraction instead.
        return type == PHOTO_WALL || type == VOICE_BARRAGE || type == QUESTION_GAME
                || type == QUESTION_CHALLENGE || type == QUESTION_ONLINE_TEST
                || type == QUESTION_EXAM || type == QUESTION_ONCE_BLANK
                || type == COURSE_GAME || type == GROUP_PHOTO || type == QUESTION_WARM_UP;
    }

    /**
     * 是否应该在全屏状态时，展示
     */
    public static boolean isFullScreenInteraction(InteractEventType type) {
        // PROGRAMMING_GAME is the only constant that returns true.
        return type == PROGRAMMING_GAME;
    }

    /**
     * 是否可在互动中聊天
     */
    public static boolean isCanChatInteraction(InteractEventType type) {
        // True for eight distinct constants. GROUP_PHOTO and COURSE_GAME are in both this group
        // and the full-interaction group.
        return type == GROUP_PHOTO || type == COMPETITIVEANSWER ||
                type == COURSE_GAME || type == ATTENDANCEPRAISE ||
                type == COURSE_GAME || type == SUBJECTIVE ||
                type == COMPOSITION || type == RED_BAG ||
                type == RESTCLASS;
    }

}
