/*
 * Carries the result of one practice turn: an overall accuracy, a consumed time, a shell count,
 * the current and total round numbers, a list of per-round StatBean entries and a list of
 * integers. Gson fills the fields from JSON keys, taken from @SerializedName where present and
 * from the field name otherwise. As a Parcelable, the object is flattened by writeToParcel and
 * rebuilt by the Parcel constructor through CREATOR, so both methods must handle the fields in the
 * same order. The nested StatBean list travels inside the same parcel through writeTypedList and
 * createTypedArrayList.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeBrushTurnResultBean implements Parcelable {
    private int accuracy;
    /**
     * No annotation here, so Gson uses the key consume_time as written; being a long, it is
     * parcelled with writeLong/readLong, taking 8 bytes where the ints take 4.
     */
    private long consume_time;
    @SerializedName("shell_count")
    private int shellCount;
    @SerializedName("round_num")
    private int currentRound;
    @SerializedName("total_num")
    private int totalRound;

    /**
     * stat and record map to the JSON keys "stat" and "record" and stay null when the key is
     * absent; a null list is written as a marker and read back as null, not as an empty list.
     */
    private List<StatBean> stat;
    private List<Integer> record;

    /**
     * A Parcel carries no field names, only values in sequence, so each read here must match
     * writeToParcel in position and type; an extra or swapped read shifts every later value.
     */
    protected PracticeBrushTurnResultBean(Parcel in) {
        accuracy = in.readInt();
        consume_time = in.readLong();
        shellCount = in.readInt();
        currentRound = in.readInt();
        totalRound = in.readInt();
        stat = in.createTypedArrayList(StatBean.CREATOR);
        // writeList tags each element with its type, so the Integer values come back as Integer;
        // the class loader is passed for element types that need one.
        record = in.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparcelling, so it must stay
     * public, static and final under that name.
     */
    public static final Creator<PracticeBrushTurnResultBean> CREATOR = new Creator<PracticeBrushTurnResultBean>() {
        @Override
        public PracticeBrushTurnResultBean createFromParcel(Parcel in) {
            return new PracticeBrushTurnResultBean(in);
        }

        @Override
        public PracticeBrushTurnResultBean[] newArray(int size) {
            return new PracticeBrushTurnResultBean[size];
        }
    };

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
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accuracy);
        dest.writeLong(consume_time);
        dest.writeInt(shellCount);
        dest.writeInt(currentRound);
        dest.writeInt(totalRound);
        // writeTypedList writes the count and then each StatBean's own fields without class names,
        // which is why the constructor has to supply StatBean.CREATOR to read them back.
        dest.writeTypedList(stat);
        dest.writeList(record);
    }

    /**
     * One entry of the stat list, holding wrong, right and unanswered counts, a round number, an
     * accuracy and a consumed time; all fields lack annotations, so the JSON keys equal the field
     * names.
     */
    public static class StatBean implements Parcelable {
        private int accuracy;
        private int wrong_num;
        private int right_num;
        private int unanswered_num;
        private int round_num;
        private long consume_time;

        /**
         * The parcel layout is five ints followed by one long, 5 × 4 + 8 = 28 bytes per entry, and
         * must stay aligned with writeToParcel below.
         */
        protected StatBean(Parcel in) {
            accuracy = in.readInt();
            wrong_num = in.readInt();
            right_num = in.readInt();
            unanswered_num = in.readInt();
            round_num = in.readInt();
            consume_time = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(accuracy);
            dest.writeInt(wrong_num);
            dest.writeInt(right_num);
            dest.writeInt(unanswered_num);
            dest.writeInt(round_num);
            dest.writeLong(consume_time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<StatBean> CREATOR = new Creator<StatBean>() {
            @Override
            public StatBean createFromParcel(Parcel in) {
                return new StatBean(in);
            }

            @Override
            public StatBean[] newArray(int size) {
                return new StatBean[size];
            }
        };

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
