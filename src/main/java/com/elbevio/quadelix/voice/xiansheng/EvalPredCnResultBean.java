/*
 * Holds a parsed Chinese evaluation result as plain public fields, nested from the whole result to
 * its sentences to their words. It declares only fields, with no methods or checks.
 */
package com.elbevio.quadelix.voice.xiansheng;

import java.util.List;

public class EvalPredCnResultBean {

    public String model_version;
    public String requestId;
    public int grade_tight;
    public String core_type;
    public int integrity;
    public int total_score;
    public String refText;
    public Fluency fluency;
    public int rank;
    public int speech_duration;
    public double volume;
    public int pron_score;
    public List<Sentence> sentences;

    public static class Fluency {

        public int overall;
    }

    public static class Sentence {

        public String text;
        public int score;
        public Fluency fluency;
        /**
         * Word entries for this sentence. Each one carries pinyin and tone values that the English
         * bean's words lack.
         */
        public List<Word> snt_details;

        /**
         * Inside Sentence, the name Fluency means this nested class, so Sentence.fluency has speed
         * and pause, while the top-level fluency has only overall.
         */
        public static class Fluency {

            public int overall;
            public int speed;
            public int pause;
        }

        public static class Word {

            public String word;
            public int start;
            public int end;
            public int score;
            public String pinyin;
            public int tonescore;
            public int is_oov;
            public int tone;
        }
    }
}
