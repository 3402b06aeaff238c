package com.midatec.omni.log.bean;

/** One sample of statistics for LogReport. */
public class LogMemoryStatistics {
    public int memoryAppUsageInKbytes;
    public double memoryAppUsageRatio;
    public double memoryTotalUsageRatio;
}
