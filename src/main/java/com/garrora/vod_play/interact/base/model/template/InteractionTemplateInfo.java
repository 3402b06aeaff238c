/*
 * Holds one interaction template as nested plain objects: a header with ids, batch, count, type,
 * mode and stage, a list of tasks, and shared extension settings. Each task wraps a question body
 * that carries its stem, choices, answer, scoring, extension settings and, for some kinds, a raw
 * paper map, a game description or a programming bundle. The @SerializedName annotation shows that
 * Gson fills these fields from JSON by field name. Every class is Serializable, so the whole tree
 * can be passed as one object.
 */
package com.garrora.vod_play.interact.base.model.template;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class InteractionTemplateInfo implements Serializable{
    /**
     * 互动id
     */
    public  String  actTempId;

    /**
     * 互动批次
     */
    public  String  actIndex;

    /**
     * 互动次数
     */
    public  String  actTime;

    /**
     * 互动类型
     */
    public  String  actType;

    /**
     * 当前互动模式
     */
    public  String  actMode;

    /**
     * 当前互动阶段
     */
    public  String  actStage;


    /**
     * Tasks in template order; each one pairs a question type with its question body.
     */
    public List<TaskModel> tasks ;

    /**
     * Settings shared by every task in this interaction, separate from the per-question ext inside
     * QueBodyModel.
     */
    public ActExtModel ext ;

    /**
     * queType appears both here and inside queBody, so the two can be read separately.
     */
    public static class TaskModel implements Serializable {

        public  String  queType;

        public  QueBodyModel  queBody;


    }

    /**
     * All values are strings here, so answerTime arrives as text rather than the int used in
     * QueBodyModel.
     */
    public static class ActExtModel implements Serializable{
        public  String timerMode;
        public  String  answerTime;
        public  String  queSource;
        public  String  actMode;
    }

    /**
     * A single question's full content; which optional parts (choices, paper, game, programming)
     * are filled depends on the question kind.
     */
    public static class QueBodyModel implements Serializable {
        /**
         * 问题id
         */
        public  String queId ;
        /**
         * 问题类型
         */
        public  String queType;

        /**
         * Held as an int here, unlike ActExtModel.answerTime, which is a String.
         */
        public int answerTime ;

        public  String  answer;

        public  int point ;

        public  String  analysis ;
        /**
         * Each entry pairs an option key with a stem-shaped body, so options can hold the same
         * mixed content as the question stem.
         */
        public List<ChoiceModel> choiceList ;

        public StemModel stem ;

        public ExtModel ext ;

        /**
         * Raw untyped map; the paper bundle classes later read keys such as answerOptionList from
         * a map of this shape.
         */
        public  Map paper;
        //互动游戏
        public  InteractGame game;

        //编程题
        public ProgrammeGame programming;

    }

    /**
     * The option body reuses StemModel, so an option can carry text and media entries.
     */
    public static class ChoiceModel implements Serializable{
        public  String key;

        public StemModel value;

    }




    public static class ExtModel implements Serializable{
        public  String  title;
        public  String  lang;
        /**
         * Gson reads this field from the JSON key evaluationMode, even though the Java field name
         * is spelled differently.
         */
        @SerializedName("evaluationMode")
        public String evaluaitonMode;
        public String keyboard;
        /**
         * A primitive boolean, so it reads false when the JSON leaves it out.
         */
        public boolean answerUnnecessary;

        public String isDecidable;

        public int defaultVolume;


    }



    //互动游戏
    public static class InteractGame implements Serializable {

        /**
         * Stored as an int flag rather than a boolean.
         */
        private  int hasAnswer ;

        private String gameName ;

        private  int checkPointCount;

        /**
         * Private fields with getters and setters; Gson fills them by field name, so the JSON key
         * is downloadUrls.
         */
        private InteractGameDownLoadUrls[] downloadUrls ;

        private  String[] gameUrls ;

        private String coursewareGameId ;

        private  String coursewareId ;



        public String getCoursewareId() {
            return coursewareId;
        }

        public void setCoursewareId(String coursewareId) {
            this.coursewareId = coursewareId;
        }

        public int getHasAnswer() {
            return hasAnswer;
        }

        public void setHasAnswer(int hasAnswer) {
            this.hasAnswer = hasAnswer;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public int getCheckPointCount() {
            return checkPointCount;
        }

        public void setCheckPointCount(int checkPointCount) {
            this.checkPointCount = checkPointCount;
        }

        /**
         * The accessor is named DownLoadUrls but reads and writes the downloadUrls field.
         */
        public InteractGameDownLoadUrls[] getDownLoadUrls() {
            return downloadUrls;
        }

        public void setDownLoadUrls(InteractGameDownLoadUrls[] downloadUrls) {
            this.downloadUrls = downloadUrls;
        }

        public String[] getGameUrls() {
            return gameUrls;
        }

        public void setGameUrls(String[] gameUrls) {
            this.gameUrls = gameUrls;
        }

        public String getCoursewareGameId() {
            return coursewareGameId;
        }

        public void setCoursewareGameId(String coursewareGameId) {
            this.coursewareGameId = coursewareGameId;
        }


        /**
         * Arrays.toString prints the contents of both arrays, or "null" when an array is unset.
         */
        @Override
        public String toString() {
            return "InteractGame{" +
                    "hasAnswer=" + hasAnswer +
                    ", gameName='" + gameName + '\'' +
                    ", checkPointCount=" + checkPointCount +
                    ", downloadUrls=" + Arrays.toString(downloadUrls) +
                    ", gameUrls=" + Arrays.toString(gameUrls) +
                    ", coursewareGameId='" + coursewareGameId + '\'' +
                    ", coursewareId='" + coursewareId + '\'' +
                    '}';
        }

        /**
         * Each entry pairs a download url with its gameMd5 string.
         */
        public static class InteractGameDownLoadUrls implements Serializable{
            private String gameMd5 ;

            private  String url;

            public String getGameMd5() {
                return gameMd5;
            }

            public void setGameMd5(String gameMd5) {
                this.gameMd5 = gameMd5;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }


            @Override
            public String toString() {
                return "InteractGameDownLoadUrls{" +
                        "gameMd5='" + gameMd5 + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

    }


    //编程题
    public static class ProgrammeGame  implements Serializable{

        /**
         * Plain strings as they arrive in the template.
         */
        public List<String> supportTerminals;

        //题总数
        public String practiceCount;

        public String bundleId;

        public String bundleName;

        public String bundleTag;

        /**
         * Question ids in the bundle, kept next to the fuller queList entries.
         */
        public List<String> queIdList;

        public List<ProgrammeGameQue> queList;

    }


    //编程题
    public static class ProgrammeGameQue  implements Serializable{
        /**
         * Fields are kept as plain strings, including qurType as spelled.
         */
        public String id;

        public String name;

        public String qurType;

        public String tag;

    }

}
