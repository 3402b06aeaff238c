/*
 * Holds a list of entries that each wrap one stuId string.
 */
package com.garrora.xol.online.playback.common.ai.model;

import java.util.List;

public class StudentsIdBean {

  public List<StuIdList> stuList;

  public static class StuIdList {
    public String stuId;
  }
}
