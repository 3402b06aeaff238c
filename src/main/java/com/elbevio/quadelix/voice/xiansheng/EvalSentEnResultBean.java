/*
 * Target shape for a converted English sentence result, filled by EvalResultSwitchUtil and
 * serialized by Gson under these exact field names.
 */
package com.elbevio.quadelix.voice.xiansheng;

import java.util.List;

/**
 * 先声英文句子测评结果
 */
public class EvalSentEnResultBean {
  public String core_type;
  public int integrity;
  /**
   * Null, and so omitted, when the source result has no rhythm object.
   */
  public Rhythm rhythm;
  public int speech_duration;
  public String refText;
  public Fluency fluency;
  public int rank;
  public double volume;
  public int total_score;
  /**
   * grade_tight, Word.is_oov and Word.is_g2p are not assigned by switchEnSent and always serialize
   * as 0.
   */
  public int grade_tight;
  public int pron_score;
  public String model_version;
  public String requestId;
  public List<Word> words;

  public static class Rhythm {
    public int overall;
    public int stress;
    public int tone;
    public int sense;
  }

  public static class Fluency {
    public int overall;
    public int pause;
    public int speed;
  }

  public static class Word {
    public String word;
    public int is_oov;
    public int end;
    public int is_g2p;
    public int score;
    public int start;
  }
}
