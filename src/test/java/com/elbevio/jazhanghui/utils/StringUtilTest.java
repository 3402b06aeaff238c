package com.elbevio.jazhanghui.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text rules the legacy lists and requests rest on. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

  @Test
  public void emptyAndNumberChecks() {
    assertTrue(StringUtil.isNullOrEmpty(null));
    assertTrue(StringUtil.isNullOrEmpty(""));
    assertFalse(StringUtil.isNullOrEmpty(" "));
    assertEquals("", StringUtil.getFiltedNullStr(null));
    assertEquals("无", StringUtil.getFiltedNullStr("", "无"));
    assertEquals("张", StringUtil.getFiltedNullStr("张", "无"));
    assertTrue(StringUtil.isNum("12"));
    assertTrue(StringUtil.isNum("-3"));
    assertFalse(StringUtil.isNum("满"));
    assertFalse(StringUtil.isNum(null));
    assertTrue(StringUtil.isBlankForJson("{}"));
    assertTrue(StringUtil.isBlankForJson("null"));
    assertFalse(StringUtil.isBlankForJson("[1]"));
  }

  @Test
  public void classDatesAndColors() {
    assertEquals("2015/03/01-2015/06/30", StringUtil.setClassData("2015-03-01", "-", "2015-06-30"));
    assertEquals("2015/03/01", StringUtil.setClassData("2015-03-01", "-", null));
    assertEquals("2015/03/01", StringUtil.dateFormat("2015-03-01", "yyyy-MM-dd", "yyyy/MM/dd"));
    assertEquals("soon", StringUtil.dateFormat("soon", "yyyy-MM-dd", "yyyy/MM/dd"));
    assertEquals("04-03", StringUtil.getAprilDay("2015-04-03", "-"));
    assertTrue(StringUtil.isColor("#FF8800"));
    assertFalse(StringUtil.isColor("FF8800"));
  }

  @Test
  public void queryParametersKeepRepeatsAndDecode() {
    Map<String, String[]> map = StringUtil.getParamsMap("classId=1&name=%E5%BC%A0&classId=2&flag", "utf-8");
    assertArrayEquals(new String[] {"1", "2"}, map.get("classId"));
    assertArrayEquals(new String[] {"张"}, map.get("name"));
    assertArrayEquals(new String[] {""}, map.get("flag"));
  }
}
