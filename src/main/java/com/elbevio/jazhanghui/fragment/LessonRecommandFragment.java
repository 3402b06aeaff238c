package com.elbevio.jazhanghui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.activity.ClassInfosActivity;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.LessonRecommandDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐课程：缴费、报名成功和班级详情页下方列出给当前学员推荐的班级（可带参数 claId：按这个班推荐），
 * 点一项打开班级详情报名；取完后把条数告诉宿主页（0 条时整块不显示）
 */
public class LessonRecommandFragment extends Fragment implements BaseDataService.DataServiceResponder {

    /**
     * Told how many classes were recommended once the request has finished (0 on failure).
     */
    public interface RecommandCallback {
        void onRecommandLoaded(int count);
    }

    private RecommandCallback callback;
    private View rootView;
    private LinearLayout listLayout;

    public void setCallback(RecommandCallback callback) {
        this.callback = callback;
    }

    public void setRequestDataCallback(RecommandCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lesson_recommand, container, false);
        listLayout = (LinearLayout) rootView.findViewById(R.id.ll_recommand_list);
        rootView.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
        params.put("cityCode", XESUserInfo.sharedUserInfo().cityCode);
        params.put("gradeId", XESUserInfo.sharedUserInfo().gradeId);
        Bundle args = getArguments();
        if (args != null && args.getString("claId") != null) {
            params.put("claId", args.getString("claId"));
        }
        new LessonRecommandDataService(getActivity(), this, XesConfig.getServerUrl("classes"),
                XesConfig.ACTION_QUERY_RECOMMEND_CLASSES, params).executeTask();
    }

    @Override
    public void onLoading() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(BaseDataService.DataServiceResult result) {
        if (getActivity() == null || rootView == null) {
            return;
        }
        List<XESClassInfo> classes = new ArrayList<XESClassInfo>();
        if (XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg) && result.result instanceof Map) {
            Object data = ((Map<String, Object>) result.result).get("data");
            if (data instanceof List) {
                classes.addAll((List<XESClassInfo>) data);
            }
        }
        listLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final XESClassInfo info : classes) {
            View row = inflater.inflate(R.layout.item_lesson_recommand, listLayout, false);
            ((TextView) row.findViewById(R.id.tv_recommand_class_name)).setText(info.className);
            ((TextView) row.findViewById(R.id.tv_recommand_class_time)).setText(info.classTime);
            ((TextView) row.findViewById(R.id.tv_recommand_class_price)).setText("￥" + info.classPrice);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ClassInfosActivity.class);
                    intent.putExtra("flag", "baoming");
                    intent.putExtra("cla_id", info.classId);
                    startActivity(intent);
                }
            });
            listLayout.addView(row);
        }
        rootView.setVisibility(classes.isEmpty() ? View.GONE : View.VISIBLE);
        if (callback != null) {
            callback.onRecommandLoaded(classes.size());
        }
    }
}
