/*
 * Holds the restored answering state of a paper interaction. QuestionPaperRevertAnswerLogic fills
 * it field by field from a loosely typed map, and the warm-up fragment then reads its flags and
 * timestamps to choose how to restore. The flags are compared against 0, and recorerQueId stays
 * "0" until the map supplies a value.
 */
package com.garrora.xol.newclass.interact.questionwarmup.mode;

import java.util.List;
import java.util.Map;

/**
 * des: 恢复答题状态的Bean
 */
public class RevertAnswerStateMode {

    /**
     * 活动开始时间
     */

    public long actStartTime;

    /**
     * 全部退出互动时间戳
     */
    public long commitAllTime;

    /**
     * 当前时间戳
     */
    public long timestamp;

    /**
     * 是否全部退出互动
     */
    public int isCommitAll;

    /**
     * 标识是不是答完所有的
     */
    public int isCommit;

    /**
     * 答题时间
     */
    public int answerTime;

    /**
     * 活库活动总答题时间
     */
    public int actTime;

    /**
     * 答题记录
     */
    public List<Map> queList;

    /**
     * 用户现在做到哪里
     */
    public String recorerQueId = "0";

    /**
     * 题目ID
     */
    public List<String> queIds;

    /**
     * 活动ID
     */
    public String actTempId;

    /**
     * 互动id
     */
    public String actId;

    /**
     * Copied as a string from the map's "queSource" key.
     */
    public String queSource;

    /**
     * 拓展字段
     */
    public Map ext;
}
