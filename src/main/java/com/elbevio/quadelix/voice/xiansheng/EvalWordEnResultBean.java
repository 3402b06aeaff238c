/*
 * Target shape for a converted single English word: one Word with its phones as YinSu entries.
 * Gson writes it using the field names, except that YinSu text appears as "char".
 */
package com.elbevio.quadelix.voice.xiansheng;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 先声英文单词测评结果
 */
public class EvalWordEnResultBean {
  public String core_type;
  public int integrity;
  /**
   * switchEnWord leaves fluency null, so it is omitted. integrity, grade_tight, is_g2p and is_oov
   * stay 0 in the output.
   */
  public Fluency fluency;
  public int speech_duration;
  public String refText;
  public int rank;
  public double volume;
  public int total_score;
  public int pron_score;
  public int grade_tight;
  public String model_version;
  public String requestId;
  public List<Word> words;

  public static class Fluency {
    public int overall;
  }

  public static class Word {
    public int end;
    public String word;
    public int is_g2p;
    public int is_oov;
    public int score;
    public int start;
    public List<YinSu> yinSuList;
  }

  public static class YinSu{
    /**
     * Outputs the phone text under "char" instead of the Java field name charX.
     */
    @SerializedName("char")
    public String charX;
    @SerializedName("end")
    public int end;
    @SerializedName("score")
    public int score;
    @SerializedName("start")
    public int start;

  }
}
