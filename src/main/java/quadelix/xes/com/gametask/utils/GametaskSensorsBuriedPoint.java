package quadelix.xes.com.gametask.utils;

/**
 * 神策埋点类（游戏任务）
 * 获取一个唯一的单例GametaskSensorsBuriedPoint
 */
public class GametaskSensorsBuriedPoint {

    private GametaskSensorsBuriedPoint() {
    }

    public static GametaskSensorsBuriedPoint getInstance() {
        return SensorsBuriedPointHolder.instance;
    }

    private static class SensorsBuriedPointHolder {
        private static GametaskSensorsBuriedPoint instance = new GametaskSensorsBuriedPoint();
    }

    /**
     * 游戏答题页面的展示与点击
     *
     * @param elementType  元素类型（按钮、页面、弹窗）
     * @param elementName  元素名称
     * @param action       动作（点击、展示）
     * @param taskId       任务id
     * @param classId      班级id
     * @param taskName     任务包名称
     * @param gameId       游戏id
     * @param questionName 关卡名称
     */
    public void SensorsGameAnswer(String elementType, String elementName, String action, String taskId, String classId,
                                  String taskName, String gameId, String questionName) {
    }
}
