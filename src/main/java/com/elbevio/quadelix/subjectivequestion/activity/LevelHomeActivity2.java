/*
 * Forwards grade, term and discover-source values to the learningAccompany H5 page, then finishes.
 * gradeId and termId come from intent extras, and keys of the same name in a "params" JSON map
 * override them. isFromDiscover defaults to "0" unless the map provides it.
 */
package com.elbevio.quadelix.subjectivequestion.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.route.RouteManager;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 跳转到H5 /chsweb/learningAccompany 页面的Activity
 */
public class LevelHomeActivity2 extends BaseActivity {

    private boolean backEnable = true;

    private String gradeId;//年级id
    private String termId;//学期id
    private String isFromDiscover = "0";
    private String mLearnTypeID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Despite its name, this method builds no views; it only reads the launch values, routes and
     * closes.
     */
    protected void initView() {
        gradeId = getIntent().getStringExtra("gradeId");
        termId = getIntent().getStringExtra("termId");
        String param = getIntent().getStringExtra("params");
        if (!TextUtils.isEmpty(param)) {
            Map<String, String> map;
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            try {
                map = GsonHelper.getGson().fromJson(param, type);
                if (map.containsKey("isFromDiscover")) {
                    // The map value is used as given, so it can be any string, not just "0" or
                    // "1".
                    isFromDiscover = map.get("isFromDiscover");
                }
                if (map.containsKey("gradeId")) {
                    gradeId = map.get("gradeId");
                }
                if (map.containsKey("termId")) {
                    termId = map.get("termId");
                }
            } catch (Exception e) {
                // A malformed params string leaves gradeId and termId as read from the extras and
                // sends isFromDiscover as "0".
                isFromDiscover = "0";
            }
        }
        RouteManager
                .build("/chsweb/learningAccompany")
                .withString("gradeId", gradeId)
                .withString("termId", termId)
                .withString("isFromDiscover", isFromDiscover)
                .navigation(this);
        // Finishing after navigation keeps this routing screen off the back stack.
        finish();
    }
}
