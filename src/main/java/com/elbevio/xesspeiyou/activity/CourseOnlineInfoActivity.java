package com.elbevio.xesspeiyou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.CourseInfo;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.CourseInfoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线班的课程安排：按“claId”取班级的课次（第几讲、名称、上课日期）列出来；取不到时显示“暂无课程信息”
 */
public class CourseOnlineInfoActivity extends Activity implements BaseDataService.DataServiceResponder, View.OnClickListener {

    ListView lessonList;
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_online_info);
        lessonList = (ListView) findViewById(R.id.lv_online_course);
        emptyView = (TextView) findViewById(R.id.tv_online_course_empty);
        findViewById(R.id.iv_back_action).setOnClickListener(this);

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("mode", "1");
        param.put("id", getIntent().getStringExtra("claId"));
        new CourseInfoService(this, this, XesConfig.getServiceUrl("course"), "getCourseInfo", param).executeTask();
    }

    @Override
    public void onLoading() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(BaseDataService.DataServiceResult result) {
        List<String> rows = new ArrayList<String>();
        Object list = result.result instanceof Map ? ((Map<String, Object>) result.result).get("data_class_course_info") : null;
        if (XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg) && list instanceof List) {
            for (CourseInfo info : (List<CourseInfo>) list) {
                StringBuilder row = new StringBuilder();
                if (info.cuc_class_num != null) {
                    row.append("第").append(info.cuc_class_num).append("讲 ");
                }
                if (info.cuc_name != null) {
                    row.append(info.cuc_name).append(' ');
                }
                row.append(info.cuc_class_date);
                rows.add(row.toString().trim());
            }
        }
        lessonList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
