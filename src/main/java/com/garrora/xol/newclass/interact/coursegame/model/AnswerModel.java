/*
 * Plain data holders for a course game's answer payload. AnswerModel wraps one Answer, which
 * carries per-question AnswerItemResult entries, an optional GameOver summary and the nested
 * AdditionalInfo and ExtInfo groups. GameOver turns its answer_all_state text into an
 * AnswerResult. AnswerMessageBuilder reads these objects, through getId, getAnswer_res,
 * getAnswer_time and the GameOver totals, to build report messages.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import android.text.TextUtils;

import java.util.Arrays;

public class AnswerModel {
    /**
     * The same Answer may arrive under either of two fields; getAnswerData prefers answer_data and
     * falls back to data.
     */
    private Answer answer_data;
    private Answer data;

    public Answer getAnswerData() {
        return (answer_data != null)? answer_data : data;
    }

    /**
     * Writes both fields, so either one read later returns the same object.
     */
    public void setAnswerData(Answer answer_data) {
        this.answer_data = answer_data;
        this.data = answer_data;
    }

    @Override
    public String toString() {
        return "AnswerModel{" +
                "answer_data=" + answer_data +
                ", data=" + data +
                '}';
    }

    public static class Answer {
        private AnswerItemResult[] result;
        private int index;
        private String type;
        private GameOver gameOver;

        /**
         * Public, unlike the other members, and set only from outside this class; both may be null
         * when absent.
         */
        public AdditionalInfo additional;

        public ExtInfo ext;

        public AnswerItemResult[] getResult() {
            return result;
        }

        public void setResult(AnswerItemResult[] result) {
            this.result = result;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public GameOver getGameOver() {
            return gameOver;
        }

        public void setGameOver(GameOver gameOver) {
            this.gameOver = gameOver;
        }

        @Override
        public String toString() {
            return "Answer{" +
                    "result=" + Arrays.toString(result) +
                    ", index=" + index +
                    ", type='" + type + '\'' +
                    ", gameOver=" + gameOver +
                    '}';
        }
    }

    public static class AnswerItemResult {
        private int answer_num;
        /**
         * Kept as text, and copied unchanged into the "answerTime" of the built messages.
         */
        private String answer_time;
        private String question_info;
        /**
         * Expected to be one of AnswerResult's descriptions, for example "answer_right"; the
         * message builder turns it into a score.
         */
        private String answer_res;
        private int id;

        public int getAnswer_num() {
            return answer_num;
        }

        public void setAnswer_num(int answer_num) {
            this.answer_num = answer_num;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        public String getQuestion_info() {
            return question_info;
        }

        public void setQuestion_info(String question_info) {
            this.question_info = question_info;
        }

        public String getAnswer_res() {
            return answer_res;
        }

        public void setAnswer_res(String answer_res) {
            this.answer_res = answer_res;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        @Override
        public String toString() {
            return "AnswerItemResult{" +
                    "answer_num=" + answer_num +
                    ", answer_time='" + answer_time + '\'' +
                    ", question_info='" + question_info + '\'' +
                    ", answer_res='" + answer_res + '\'' +
                    ", id=" + id +
                    '}';
        }
    }

    /**
     * Summary of a finished game. AnswerMessageBuilder reads answer_all_time, total_level_num and
     * star_num as the game-over totals it reports.
     */
    public static class GameOver {
        private String percentage;
        private String answer_all_state;
        private int answer_all_time;
        private String complete_degree;
        private int total_level_num;
        private int star_num;


        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        /**
         * A null or empty state counts as NO_ANSWER, while a non-empty text outside the four known
         * ones gives UNKNOWN_ANSWER; for example, "answer_half" maps to ANSWER_HALF.
         */
        public AnswerResult getAnswerAllState() {
            if (TextUtils.isEmpty(this.answer_all_state)) {
                return AnswerResult.NO_ANSWER;
            }

            switch (this.answer_all_state){
                case "answer_error": return AnswerResult.ANSWER_ERROR;
                case "answer_right": return AnswerResult.ANSWER_RIGHT;
                case "answer_half": return AnswerResult.ANSWER_HALF;
                case "no_answer": return AnswerResult.NO_ANSWER;
                default: return AnswerResult.UNKNOWN_ANSWER;
            }
        }

        public void setAnswerAllState(String answer_all_state) {
            this.answer_all_state = answer_all_state;
        }

        public int getAnswerAllTime() {
            return answer_all_time;
        }

        public int getStarNum() {
            return star_num;
        }

        public int getTotalLevelNum() {
            return total_level_num;
        }

        public String getCompleteDegree() {
            return complete_degree;
        }

        public void setCompleteDegree(String complete_degree) {
            this.complete_degree = complete_degree;
        }

        @Override
        public String toString() {
            return "GameOver{" +
                    "percentage='" + percentage + '\'' +
                    ", answer_all_state='" + answer_all_state + '\'' +
                    ", answer_all_time='" + answer_all_time + '\'' +
                    ", complete_degree='" + complete_degree + '\'' +
                    '}';
        }
    }

    //额外的答案
    public static class AdditionalInfo{
        private AnswerItemResult[] result;
        public AnswerItemResult[] getResult() {
            return result;
        }
    }

    //额外数据
    public static class ExtInfo{
        /**
         * buildNewMessage reads only gameOver from this group.
         */
        private AnswerItemResult[] result;
        private GameOver gameOver;

        public String type;

        public int index;

        public GameOver getGameOver() {
            return gameOver;
        }

        public AnswerItemResult[] getResult() {
            return result;
        }
    }
}
