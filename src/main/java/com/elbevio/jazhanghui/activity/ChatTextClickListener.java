package com.elbevio.jazhanghui.activity;

import android.view.View;

import com.elbevio.jazhanghui.im.IMHelper;

/**
 * 答题统计页“有问题找老师”：和这个班的老师聊天（没有班级信息时不动）
 */
class ChatTextClickListener implements View.OnClickListener {

    private final StatisticsAnswerQuesActivity activity;

    ChatTextClickListener(StatisticsAnswerQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.classInfo == null || activity.classInfo.teacherIds == null) {
            return;
        }
        String teacherId = activity.classInfo.teacherIds.split(",")[0];
        IMHelper.openChatWithUser(activity, IMHelper.getTeacherEasemobId(teacherId),
                activity.classInfo.teacherName, activity.classInfo.teacherImg);
    }
}
