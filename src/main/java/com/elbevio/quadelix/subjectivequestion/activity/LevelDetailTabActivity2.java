/*
 * Forwards to the learningAccompany H5 page with a level id and isSecond set to true, then
 * finishes. The level id is read from the CHSBX_LEVEL_ID extra, and the same key in a "params"
 * JSON map overrides it.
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

public class LevelDetailTabActivity2 extends BaseActivity {

    /**
     * Only CHSBX_LEVEL_ID is read in this class, both as an extra name and as a key in the params
     * map.
     */
    public static final String CHSBX_LEVEL_ID = "CHSBX_LEVEL_ID";
    public static final String CHSBX_LEVEL_ALOPEN_TAG = "CHSBX_LEVEL_ALOPEN_TAG";
    public static final String CHSBX_LEVEL_DETAIL_WORD_INFO_TAG = "CHSBX_LEVEL_DETAIL_WORD_INFO_TAG";
    private String mLevleID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
    }


    private void parseIntent() {

        mLevleID = getIntent().getStringExtra(CHSBX_LEVEL_ID);

        String param = getIntent().getStringExtra("params");
        if (!TextUtils.isEmpty(param)) {
            Map<String, String> map;
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();


            // Any parse failure is swallowed, and the level id read from the extra is kept.
            try {
                map = GsonHelper.getGson().fromJson(param, type);

                if (map.containsKey(CHSBX_LEVEL_ID)) {
                    mLevleID = map.get(CHSBX_LEVEL_ID);
                }

            } catch (Exception e) {
            }
        }

        // If neither source supplied a level id, null is passed as levelId.
        RouteManager
                .build("/chsweb/learningAccompany")
                .withString("levelId", mLevleID)
                .withBoolean("isSecond", true)
                .navigation(this);
        finish();
    }
}
