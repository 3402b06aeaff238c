/*
 * Holds one tab type: typeId and typeName carry SerializedName keys "key" and "name", while
 * isSelect has none and defaults to false.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class SearchTabTypeInfo implements Serializable {

  private static final long serialVersionUID = -7168592379500744021L;
  @SerializedName("key")
  public String typeId;
  @SerializedName("name")
  public String typeName;
  public boolean isSelect;
}
