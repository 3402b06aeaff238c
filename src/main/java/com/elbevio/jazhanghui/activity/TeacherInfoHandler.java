package com.elbevio.jazhanghui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.XESUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 老师资料页的结果：11000资料到了（别人的资料在消息里，自己的已存进用户信息），11001加载失败；
 * 11002头像上传成功，11003或250上传失败
 */
class TeacherInfoHandler extends Handler {

    private final TeacherInfoActivity activity;

    TeacherInfoHandler(TeacherInfoActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 11000:
                activity.scrollView.onRefreshComplete();
                TeacherInfoActivity.setTeacherInfo(activity, msg.obj instanceof Map ? (Map) msg.obj : ownInfo());
                break;
            case 11001:
                activity.scrollView.onRefreshComplete();
                Toast.makeText(activity, "获取老师信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            case 11002:
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "头像修改成功", Toast.LENGTH_SHORT).show();
                break;
            case 11003:
            case 250:
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "头像修改失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private static Map<String, String> ownInfo() {
        XESUserInfo user = XESUserInfo.sharedUserInfo();
        Map<String, String> map = new HashMap<String, String>();
        map.put("iconUrl", user.iconUrl);
        map.put("name", user.name);
        map.put("gender", user.gender);
        map.put("schoolName", user.schoolName);
        map.put("gradeName", user.gradeName);
        map.put("teachResult", user.teachResult);
        map.put("experience", user.experience);
        map.put("features", user.features);
        return map;
    }
}
