/*
 * Carries the outcome of one brush-practice round as Gson maps it from JSON: the round's accuracy
 * and time, a list of integer records, per-round statistics, shells earned, and the current and
 * total round numbers. Fields with @SerializedName take the quoted JSON key. The rest take a key
 * equal to their field name, so renaming those fields breaks the mapping. The class and its nested
 * StatBean implement Serializable, so the whole object, lists included, can be written with Java
 * serialization.
 */
package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.brush;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PracticeBrushTurnResultBean implements Serializable {
    /**
     * These four fields have no annotation, so they bind to the JSON keys accuracy, consume_time,
     * record and stat exactly; renaming any of them changes the key it reads.
     */
    private int accuracy;
    private long consume_time;
    private List<Integer> record;
    private List<StatBean> stat;

    @SerializedName("shell_count")
    private int shellCount;//获得海贝数

    /**
     * Bound to round_num and total_num, this pair places the round within the turn, for example
     * currentRound 2 with totalRound 3.
     */
    @SerializedName("round_num")
    private int currentRound;

    @SerializedName("total_num")
    private int totalRound;

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public long getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(long consume_time) {
        this.consume_time = consume_time;
    }

    public List<Integer> getRecord() {
        return record;
    }

    public void setRecord(List<Integer> record) {
        this.record = record;
    }

    public List<StatBean> getStat() {
        return stat;
    }

    public void setStat(List<StatBean> stat) {
        this.stat = stat;
    }

    public int getShellCount() {
        return shellCount;
    }

    public void setShellCount(int shellCount) {
        this.shellCount = shellCount;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public int getTotalRound() {
        return totalRound;
    }

    public void setTotalRound(int totalRound) {
        this.totalRound = totalRound;
    }

    /**
     * Statistics for one round. Its round_num tells which round the entry describes, and all of
     * its fields bind by their own names.
     */
    public static class StatBean implements Serializable {

        private int accuracy;// 正确率
        private int wrong_num;// 错误数量
        private int right_num;// 正确数量
        private int unanswered_num;// 未完成数量
        private int round_num;
        private long consume_time;


        /**
         * Reads the fields from a Parcel in a fixed order: five ints (accuracy, wrong, right,
         * unanswered, round), then one long for the time. Whatever writes the Parcel must use the
         * same order and types, or the values land in the wrong fields.
         */
        protected StatBean(Parcel in) {
            accuracy = in.readInt();
            wrong_num = in.readInt();
            right_num = in.readInt();
            unanswered_num = in.readInt();
            round_num = in.readInt();
            consume_time = in.readLong();
        }

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public int getWrong_num() {
            return wrong_num;
        }

        public void setWrong_num(int wrong_num) {
            this.wrong_num = wrong_num;
        }

        public int getRight_num() {
            return right_num;
        }

        public void setRight_num(int right_num) {
            this.right_num = right_num;
        }

        public int getUnanswered_num() {
            return unanswered_num;
        }

        public void setUnanswered_num(int unanswered_num) {
            this.unanswered_num = unanswered_num;
        }

        public int getRound_num() {
            return round_num;
        }

        public void setRound_num(int round_num) {
            this.round_num = round_num;
        }

        public long getConsume_time() {
            return consume_time;
        }

        public void setConsume_time(long consume_time) {
            this.consume_time = consume_time;
        }
    }
}
