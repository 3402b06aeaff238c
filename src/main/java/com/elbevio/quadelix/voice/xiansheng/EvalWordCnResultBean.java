/*
 * Target shape for a converted single-character Chinese result. It holds one Word with its phones
 * and confidence list, and Gson serializes it with the phone text renamed to "char".
 */
package com.elbevio.quadelix.voice.xiansheng;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 先声中文单字测评结果
 */
public class EvalWordCnResultBean {
  public String core_type;
  public int speech_duration;
  /**
   * switchCnWord never sets fluency, so it stays null and is omitted. Its integrity and
   * grade_tight are not set either and are written as 0.
   */
  public Fluency fluency;
  public int rank;
  public double volume;
  public int total_score;
  public String refText;
  public int grade_tight;
  public String model_version;
  public int integrity;
  public int pron_score;
  public String requestId;
  public List<Word> words;

  public static class Phone {
    /**
     * Makes Gson write this field as "char" rather than "charX"; the other annotations repeat the
     * field names and change nothing.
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

  public static class Fluency {
    public int overall;
  }

  public static class Word {
    public String pinyin;
    public String word;
    public int is_oov;
    public int tone;
    public int end;
    public int score;
    public int tonescore;
    public int start;
    public List<Phone> phones;
    public List<Integer> confidence;
  }
}
