/*
 * Forwards to the H5 picture-book cover page and closes itself. bookId comes from a direct extra,
 * and a "params" JSON map can override it. If that map has isFromDiscover equal to "1", from
 * becomes "2" and no task data is built. Otherwise the "json" extra becomes a LibPicBookParamBean
 * stamped with the current student's id and name. launchWeb sends from, bookId and the serialized
 * bean together as route parameters.
 */
package com.elbevio.quadelix.subjectivequestion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.subjectivequestion.bean.LibPicBookParamBean;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * H5绘本封面页activity
 * 用于待做任务和发现页面启动 跳转到H5绘本封面页
 */
public class ChsLibPicCoverActivity extends BaseActivity {

    private String from = "1"; // 1,任务来源 2,发现添加来源
    private String bookId = "";
    private boolean launchFromDiscover = false;
    private String jsonFromTask = "";
    /**
     * Stays null on the discover path, so taskInfo is built from null there.
     */
    private LibPicBookParamBean libPicBookParamBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        launchWeb();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        String param = getIntent().getStringExtra("params");
        if (!TextUtils.isEmpty(param)) {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> map;
            try {
                map = GsonHelper.getGson().fromJson(param, type);
                // Values in the params map win over the plain bookId extra.
                if (map.containsKey("bookId")) {
                    bookId = map.get("bookId");
                }
                if (map.containsKey("isFromDiscover")) {
                    // Any value other than "1" leaves launchFromDiscover false and from at "1".
                    if (map.get("isFromDiscover").equals("1")) {
                        launchFromDiscover = true;
                    }
                    if (launchFromDiscover) {
                        from = "2";
                    }
                }
            } catch (Exception e) {
                // A malformed params string clears bookId to "" and keeps launchFromDiscover
                // false, so the task path below still runs.
                bookId = "";
            }
        }

        if (!launchFromDiscover) {
            from = "1";
            //获取json数据
            jsonFromTask = intent.getStringExtra("json");
            // json解析
            libPicBookParamBean = GsonHelper.getGson().fromJson(jsonFromTask, LibPicBookParamBean.class);
            // The logged-in student's id and name are written onto the parsed bean before it is
            // serialized into taskInfo.
            libPicBookParamBean.setStudentId(ClUserInfo.getInstance().getStudentId());
            libPicBookParamBean.setStudentName(ClUserInfo.getInstance().getName());
        }
    }

    private void launchWeb() {
        RouteManager
                .build("/chsweb/picbook")
                .withString("topage", "cover")
                .withString("from", from)
                .withString("bookId", bookId)
                .withString("taskInfo", GsonUtil.gson().toJson(this.libPicBookParamBean))
                .navigation(this);
        // Finishing right after navigating keeps this routing screen off the back stack.
        finish();
    }
}
