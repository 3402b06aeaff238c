/*
 * Energy count, plus energyFrom, one of the FROM_* codes 0 to 2 that says which source the count
 * follows, and a title string.
 */
package com.garrora.xol.base.business.global.back;

/**
 * 能量信息
 */

public class EnergyInfo {

    public static final int FROM_INTERFACE = 0; //以接口为准
    public static final int FROM_POMELO_UPDATA = 1;   //以pomelo更新为准
    public static final int FROM_POMELO = 2;   //pomelo直接返回能量

    public int energy; //能量数
    public int energyFrom; //能量来源，取值见FROM_*
    public String winStuBeanTitle;//微信图标title
}
