/*
 * Serializable pair of a numeric class state code and its display name.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class ClassPatternType implements Serializable {
  public int classState;// 班级状态码
  public String classStateName;// 班级状态
}
