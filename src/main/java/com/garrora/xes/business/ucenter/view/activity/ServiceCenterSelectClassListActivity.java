/*
 * Shows a full-screen picker of class groups passed in by the caller and returns the one the user
 * taps. onCreate binds the close image and the list, then queryData reads the ConditionGroupBean
 * extra, fills the list from its gradeGroups and wires both ways out. Picking an item sets
 * RESULT_OK with that item under SELECT_CLASS_BEAN, while the close button finishes without
 * setting a result. Both paths go through the overridden finish, which plays the top-to-bottom
 * exit animation.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.ServiceCenterChooseClassGroupAdapter;
import com.garrora.xes.business.ucenter.model.ConditionGroupBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ServiceCenterSelectClassListActivity extends Activity {

    /**
     * Extra key under which the caller must pass the ConditionGroupBean whose gradeGroups fill the
     * list.
     */
    public static final String CHOOSE_CLASS_DATA = "class_group_data";
    public static final String SELECT_CLASS_BEAN = "selected_class_bean";

    private ImageView mCloseImg;
    private RecyclerView mContentRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_center_select_class_dialog_layout);
        mCloseImg = findViewById(R.id.select_class_close_dialog_img);

        mContentRecyclerView = findViewById(R.id.select_class_content_recyclerView);
        // Must come after both findViewById calls, because queryData sets up the list and the
        // close button through these fields.
        queryData();
    }

    private void queryData(){

        Intent intent = getIntent();
        ConditionGroupBean dataBean = (ConditionGroupBean) intent.getSerializableExtra(CHOOSE_CLASS_DATA);
        ServiceCenterChooseClassGroupAdapter adapter = new ServiceCenterChooseClassGroupAdapter(dataBean.gradeGroups);
        mContentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContentRecyclerView.setAdapter(adapter);

        mCloseImg.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();

        });

        adapter.setItemClickListener( (item) -> {
            // The result reuses the launching intent, so besides SELECT_CLASS_BEAN it still
            // carries the original CHOOSE_CLASS_DATA extra.
            intent.putExtra(SELECT_CLASS_BEAN, item);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        }
    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 means no animation for the screen underneath; putting it here
        // makes both the close button and an item pick slide the picker down.
        overridePendingTransition(0, R.anim.activity_top_to_bottom_exit);
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
