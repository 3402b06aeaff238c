/*
 * Starts the course-game download by queuing CourseGameResLogic.downGameRes on AppTaskServiceMan's
 * main task service; startLoadRes returns without waiting for it.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import android.content.Context;
import android.util.Log;

import com.garrora.xol.base.business.templatedata.coursegame.CourseGameStartRes;
import com.garrora.xol.thread.AppTaskServiceMan;

public class CourseGameStartResImpl implements CourseGameStartRes {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startLoadRes(boolean isNewTeach) {
        Log.d("HB","交互游戏开始下载资源");
        AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {
            @Override
            public void run() {
                CourseGameResLogic.getInstance().downGameRes();
            }
        });
    }

}
