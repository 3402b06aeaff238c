/*
 * A public non-final static, so any code can change this strategy status at runtime; it starts at
 * 1.
 */
package com.elbevio.business.abtet;

/**
 * ab测试实验码配置
 */
public class ABTestConfig {
    public static int LOCAL_HOME_COURSE_STRATEGY_STATUS = 1;
}
