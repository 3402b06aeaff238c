/*
 * Models one classroom activity template: summary fields, an ActExtModel of plugin options, and a
 * list of TaskModel questions. Each TaskModel wraps a QueBodyModel and may hold ChildQueBodyModel
 * children that point back through parentQueId. A QueBodyModel carries the stem, choices, ExtModel
 * options and, depending on the question, an InteractGame, a ProgrammeGame or a raw paper map.
 * Gson binds JSON keys to field names, with @SerializedName overriding one of them, so renaming a
 * field changes the key it reads.
 */
package com.garrora.xol.base.business.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 课堂模板信息
 */
public class InteractionTemplateInfo implements Serializable {

    /**
     * 课中概要信息
     */
    public String actTempId;
    public String actIndex;
    public String actTime;
    public String actType;
    public String actStage;
    public String actMode;
    /**
     * Null when the template carries no extension options.
     */
    public ActExtModel ext;

    /**
     * 课堂模板题目信息
     */
    public List<TaskModel> tasks;

    /**
     * ext插件扩展
     */
    public static class ActExtModel implements Serializable {
        public String actMode;
        public String timerMode;
        public String queSource;
        public String answerTime;
        public String audioResource;
        public String flowTemplates;
    }

    /**
     * 题目信息
     */
    public static class TaskModel implements Serializable {
        public String compositionType;
        public String queType;
        public QueBodyModel queBody;
        /**
         * Child questions for a composite task; the toString below does not print them.
         */
        public List<ChildQueBodyModel> childTasks;

        @Override
        public String toString() {
            return "TaskModel{" +
                    "queType='" + queType + '\'' +
                    ", compositionType='" + compositionType + '\'' +
                    ", queBody=" + queBody +
                    '}';
        }
    }

    /**
     * 子题信息
     */
    public static class ChildQueBodyModel implements Serializable {
        public String queType;
        public QueBodyModel queBody;
        /**
         * Links the child back to its parent question.
         */
        public String parentQueId;

        @Override
        public String toString() {
            return "ChildQueBodyModel{" +
                    "queType='" + queType + '\'' +
                    ", queBody=" + queBody +
                    ", parentQueId='" + parentQueId + '\'' +
                    '}';
        }
    }

    /**
     * 具体题目结构
     */
    public static class QueBodyModel implements Serializable {
        public String queId; // 题目id
        public String queType;
        public StemModel stem;
        public String analysis;
        public String answer;
        public int answerTime;
        public int point; // 题目分值
        public String listeningType; // 听力类型
        public Object listeningStem;
        public List<ChoiceModel> choiceList;
        public ExtModel ext;
        public String compositionType;
        public InteractGame game;
        /**
         * A raw Map with no key or value types, so every entry needs a cast.
         */
        public Map paper;
        public ProgrammeGame programming;

        /**
         * Prints only queId, queType, stem, analysis, answer, choiceList and paper.
         */
        @Override
        public String toString() {
            return "QueBodyModel{" +
                    "queId='" + queId + '\'' +
                    ", queType='" + queType + '\'' +
                    ", stem='" + stem + '\'' +
                    ", analysis='" + analysis + '\'' +
                    ", answer='" + answer + '\'' +
                    ", choiceList=" + choiceList +
                    ", paper=" + paper +
                    '}';
        }
    }

    /**
     * 题目扩展信息
     */
    public static class ExtModel implements Serializable {
        public boolean answerUnnecessary;
        public String title;
        public String keyboard;
        public String lang;
        public int defaultVolume;
        /**
         * Binds the JSON key "evaluationMode" to this field, so the Java name can differ from the
         * key.
         */
        @SerializedName("evaluationMode")
        public String evaluaitonMode;
    }

    /**
     * Game data with private fields behind accessors; downloadUrls and gameUrls are arrays, and
     * toString prints them through Arrays.toString, which gives "null" for a null array.
     */
    public static class InteractGame implements Serializable {
        /**
         * 是否有答案
         */
        private int hasAnswer;
        /**
         * 游戏名
         */
        private String gameName;
        /**
         * 关卡数量
         */
        private int checkPointCount;
        /**
         * 下载地址
         */
        private InteractGameDownLoadUrls[] downloadUrls;
        /**
         * 跳转地址
         */
        private String[] gameUrls;
        /**
         * 游戏id
         */
        private String coursewareGameId;
        /**
         * 课件id
         */
        private String coursewareId;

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

        public String getCoursewareId() {
            return coursewareId;
        }

        public void setCoursewareId(String coursewareId) {
            this.coursewareId = coursewareId;
        }

        /**
         * Pairs a download URL with its MD5 value.
         */
        public static class InteractGameDownLoadUrls implements Serializable {
            /**
             * MD5值
             */
            private String gameMd5;
            /**
             * 下载地址
             */
            private String url;

            @Override
            public String toString() {
                return "InteractGameDownLoadUrls{" +
                        "gameMd5='" + gameMd5 + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }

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
         * Reads and writes the downloadUrls field despite the different capitalisation of the
         * method name.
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

    }

    /**
     * 编程题
     */
    public static class ProgrammeGame implements Serializable {
        /**
         * practiceCount is a String; queList holds full question entries and queIdList only their
         * ids, and nothing here keeps the two in step.
         */
        public String bundleId;
        public String bundleName;
        public String bundleTag;
        public String practiceCount;
        public List<String> supportTerminals;
        public List<ProgrammeGameQue> queList;
        public List<String> queIdList; // 题目id列表
    }

    /**
     * 编程题中的题目
     */
    public static class ProgrammeGameQue implements Serializable {
        public String id;
        public String name;
        public String tag;
        public String qurType;
    }

    /**
     * 选项信息
     */
    public static class ChoiceModel implements Serializable {
        /**
         * Option label paired with its StemModel content.
         */
        public String key;
        public StemModel value;

        @Override
        public String toString() {
            return "ChoiceModel{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

}
