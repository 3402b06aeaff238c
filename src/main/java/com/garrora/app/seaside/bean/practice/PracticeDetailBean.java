/*
 * Holds one practice item's details: a uuid, a type, a paper id, three int flags and a list of
 * History records. Gson maps the JSON keys given in @SerializedName, or the field name for uuid,
 * onto the fields. The Parcelable methods flatten the object to a Parcel and rebuild it through
 * CREATOR. History nests inside the same parcel, so each History is written and read by its own
 * paired methods.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeDetailBean implements Parcelable {
    private String uuid;
    @SerializedName("type")
    private int type;
    @SerializedName("paper_id")
    private String paperId;
    /**
     * The three flags are kept as raw ints from is_decidable, is_video and is_voice; no code here
     * limits them to 0 or 1.
     */
    @SerializedName("is_decidable")
    private int decidable;
    @SerializedName("is_video")
    private int video;
    @SerializedName("is_voice")
    private int voice;

    @SerializedName("history")
    private List<History> history;

    /**
     * Reads strings and ints in the exact order writeToParcel wrote them: uuid, type, paperId, the
     * three flags, then the history list.
     */
    protected PracticeDetailBean(Parcel in) {
        uuid = in.readString();
        type = in.readInt();
        paperId = in.readString();
        decidable = in.readInt();
        video = in.readInt();
        voice = in.readInt();
        // Returns null if a null list was written; otherwise each element is rebuilt through
        // History.CREATOR.
        history = in.createTypedArrayList(History.CREATOR);
    }

    public static final Creator<PracticeDetailBean> CREATOR = new Creator<PracticeDetailBean>() {
        @Override
        public PracticeDetailBean createFromParcel(Parcel in) {
            return new PracticeDetailBean(in);
        }

        @Override
        public PracticeDetailBean[] newArray(int size) {
            return new PracticeDetailBean[size];
        }
    };

    /**
     * Any field added here must be written at the same position that the Parcel constructor reads
     * it, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeInt(type);
        dest.writeString(paperId);
        dest.writeInt(decidable);
        dest.writeInt(video);
        dest.writeInt(voice);
        dest.writeTypedList(history);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public int getDecidable() {
        return decidable;
    }

    public void setDecidable(int decidable) {
        this.decidable = decidable;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public List<History> getHistory() {
        return history;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    /**
     * One history entry: answer and right strings, four int flags and three media strings,
     * parcelled as two strings, four ints and three strings.
     */
    public static class History implements Parcelable {
        /**
         * answer and right have no annotation, so Gson fills them from the keys "answer" and
         * "right".
         */
        private String answer;
        private String right;

        @SerializedName("is_decidable")
        private int decidable;
        @SerializedName("is_video")
        private int video;
        @SerializedName("is_voice")
        private int voice;
        /**
         * isRight comes from is_right as an int; callers compare the raw number, since no boolean
         * conversion happens here.
         */
        @SerializedName("is_right")
        private int isRight;
        @SerializedName("correct_voice")
        private String correctVoice;
        @SerializedName("student_pic")
        private String studentPic;
        /**
         * Gson reads this field from the key "correctPic", the annotation value, not from the Java
         * name correct_pic; renaming the field does not change the key.
         */
        @SerializedName("correctPic")
        private String correct_pic;

        /**
         * The last three strings are written as studentPic, correct_pic, correctVoice, which
         * differs from the declaration order; the constructor reads them in this same order, and
         * that pairing keeps them aligned.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(answer);
            dest.writeString(right);
            dest.writeInt(decidable);
            dest.writeInt(video);
            dest.writeInt(voice);
            dest.writeInt(isRight);
            dest.writeString(studentPic);
            dest.writeString(correct_pic);
            dest.writeString(correctVoice);
        }

        /**
         * All three trailing values are strings, so a swap here would not fail; the values would
         * only land in the wrong fields, which makes matching writeToParcel by hand essential.
         */
        protected History(Parcel in) {
            answer = in.readString();
            right = in.readString();
            decidable = in.readInt();
            video = in.readInt();
            voice = in.readInt();
            isRight = in.readInt();
            studentPic = in.readString();
            correct_pic = in.readString();
            correctVoice = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each element.
         */
        public static final Creator<History> CREATOR = new Creator<History>() {
            @Override
            public History createFromParcel(Parcel in) {
                return new History(in);
            }

            @Override
            public History[] newArray(int size) {
                return new History[size];
            }
        };

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public int getDecidable() {
            return decidable;
        }

        public void setDecidable(int decidable) {
            this.decidable = decidable;
        }

        public int getVideo() {
            return video;
        }

        public void setVideo(int video) {
            this.video = video;
        }

        public int getVoice() {
            return voice;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public String getStudentPic() {
            return studentPic;
        }

        public void setStudentPic(String studentPic) {
            this.studentPic = studentPic;
        }

        public String getCorrect_pic() {
            return correct_pic;
        }

        public void setCorrect_pic(String correct_pic) {
            this.correct_pic = correct_pic;
        }

        public String getCorrectVoice() {
            return correctVoice;
        }

        public void setCorrectVoice(String correctVoice) {
            this.correctVoice = correctVoice;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
