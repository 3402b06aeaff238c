package com.elbevio.quadelix.home.alltask;

/**
 * 全部任务页的约定：任务页签类型与课程任务请求动作
 */
public interface HomeTaskContract {

    /**
     * 任务页签，顺序与 AllTaskActivity 添加页面的顺序一致；type 为页签下标（"pageindex"/"taskType"）
     */
    enum TaskType {
        course(0, "学习任务"),
        wrong(1, "举一反三"),
        week(2, "定制任务");

        private final int type;
        private final String name;

        TaskType(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 课程任务请求动作：1 刷新
     */
    enum CourseTaskAction {
        REFRESH(1);

        private final int action;

        CourseTaskAction(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
