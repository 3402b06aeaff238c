package com.elbevio.quadelix.classlearn.util;

public class ClasslearnSensorsBuriedPoint {

    //埋点模块
    public static final String IPSMODLEDOISCOVERY = "ips_module_discovery";

    /**
     * Private, so getInstance() is the only way to get an instance.
     */
    private ClasslearnSensorsBuriedPoint() {
    }

    public static ClasslearnSensorsBuriedPoint getInstance() {
        return SensorsBuriedPointHolder.instance;
    }

    /**
     * The holder class is loaded and initialised once, on the first getInstance() call, so the
     * singleton is built lazily and thread-safely without locks.
     */
    private static class SensorsBuriedPointHolder {
        private static ClasslearnSensorsBuriedPoint instance = new ClasslearnSensorsBuriedPoint();
    }


    /****
     *
     * @param classId
     * @param orderId
     * @param commitTaskId
     * @param type
     * @param name
     * @param problemId 题目编号
     * @param result 完成结果（ABCD其中之一）
     * @param processCommitTimeMillis 答题耗时
     */
    public void sensorsVideoAnswer(String classId, String orderId, String commitTaskId, String type,
                                   String name, String problemId, String result, String processCommitTimeMillis) {
    }
}
