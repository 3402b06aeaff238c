package com.elbevio.xesspeiyou.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact names sorted by letter: Chinese characters turn into upper-case pinyin, the rest stays. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

  @Test
  public void chineseCharactersBecomePinyinOthersStay() {
    assertEquals("ZHANGSAN", StringUtils.getFirstLetter4Name("张三"));
    assertEquals("LIa1-B", StringUtils.getFirstLetter4Name("李a1-B"));
    assertEquals("", StringUtils.getFirstLetter4Name(""));
  }
}
