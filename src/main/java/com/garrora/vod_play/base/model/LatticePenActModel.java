/*
 * Holds the answering state for one act, as kept in LatticePenActDataManger's map: its display
 * name, the question bundles used for showing and for checking, and a CheckState.
 */
package com.garrora.vod_play.base.model;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;

import java.util.List;

public class LatticePenActModel {

    public String actId;
    //显示互动的名字：例如（16：02：互动）
    public String actName;

    /**
     * 标志位，标志当前视频是否在答题状态，方便点击答题卡做处理
     */
    public boolean isCheckState;

    public int currentAnswerIndex;

    //切片的题包list 展示用
    public List<BaseQuestionBundle> questionBundles;

    //切片的题包list 批改答案用
    public List<BaseQuestionBundle> checkQueBundles;


    /**
     * 用来标志本模块的做题状态
     */
    public CheckState checkState;


    /**
     * 标志整个模块是否一次性答题完成
     */
    public boolean isCommitAll;

    /**
     * 记录一次性做完时候做对提了多少题
     */
    public String commitAllTime;

    /**
     * Nothing here assigns CHECK_INIT as a default, so checkState starts as null until some caller
     * sets it.
     */
    public enum CheckState {
        CHECK_INIT,

        /**
         * 完成状态 完全改完不改了
         */
        CHECK_FINISH,

        /**
         * 正在修改
         */
        CHECK_ING,

        /**
         * 全部不改
         */
        CHECK_NO
    }
}
