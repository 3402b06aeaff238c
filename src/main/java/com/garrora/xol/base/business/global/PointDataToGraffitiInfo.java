/*
 * Carries one drawing point: an integer action code plus float coordinates.
 */
package com.garrora.xol.base.business.global;

/**
 * Class : 涂鸦点数据：动作类型与坐标
 */
public class PointDataToGraffitiInfo {

    //动作类型
    public int actonType;

    public float x, y;
}
