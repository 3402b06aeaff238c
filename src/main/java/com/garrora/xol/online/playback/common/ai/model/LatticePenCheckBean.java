/*
 * Holds the parsed getLatticeCheckData response: a list of paper entries, each tied to an
 * interaction and paper id with numeric status fields.
 */
package com.garrora.xol.online.playback.common.ai.model;

import java.io.Serializable;
import java.util.List;

public class LatticePenCheckBean implements Serializable {
  public List<PaperInfoBean> paperInfo;

  public static class PaperInfoBean implements Serializable {
   public String interactionId;
   public String paperId;
   public String timestamp;
   public int paperStatus;
   public int viewStatus;

  }
}
