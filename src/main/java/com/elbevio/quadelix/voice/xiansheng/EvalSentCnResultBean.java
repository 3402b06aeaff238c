/*
 * Target shape for a converted Chinese sentence result. EvalResultSwitchUtil fills it field by
 * field, and Gson writes it using these field names as written.
 */
package com.elbevio.quadelix.voice.xiansheng;

import java.util.List;

/**
 * 先声中文句子测评结果
 */
@SuppressWarnings("all")
public class EvalSentCnResultBean {
  public String core_type;
  public int integrity;
  /**
   * switchCnSent never assigns grade_tight, tone or Word.is_oov, so they serialize as 0.
   */
  public int grade_tight;
  public Fluency fluency;
  public int total_score;
  public int speech_duration;
  public String refText;
  public int tone;
  public int rank;
  public double volume;
  public int pron_score;
  public String model_version;
  public String requestId;
  public List<Word> words;

  public static class Fluency {
    public int overall;
    public int pause;
    public int speed;
  }

  public static class Word {
    public String pinyin;
    public String word;
    public int is_oov;
    public int tone;
    public int fluency;
    public int end;
    public int score;
    public int tonescore;
    public int start;
    /**
     * Null when the source entry has no confidence array, which keeps the key out of the JSON.
     */
    public List<Integer> confidence;
  }


}
