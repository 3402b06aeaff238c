/*
 * Caches student decoration data (avatar, card, headdress and decoration URLs) fetched over the
 * network in one shared map keyed by student id, behind a single lazily created instance.
 * initStdDecorateList is meant to run first: it records whether the session is a public live
 * class, then requests either the whole live list or one student's entry, and in both cases
 * fetches the current student's own avatar. The getters read the map and start a request when an
 * entry is missing. Responses are parsed into the same map by setStdDecorateJson or
 * setStdAvatarJson, and failed requests store nothing, so a later getter call tries again.
 */
package com.garrora.xol.base.business.global;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StdDecorateManager {

    private volatile static StdDecorateManager sInstance = null;
    /**
     * Set only by initStdDecorateList; it stays false until then, so the getters fetch single
     * entries.
     */
    private boolean isLive;//是否为公开课
    private StudentAvatar studentAvatar;//当前登录学生的头像
    private final Map<String, StudentAvatar> stdMap = new HashMap<>();//学生id对应的装扮

    public interface Callback {
        void onResult(StudentAvatar avatar);
    }

    private StdDecorateManager() {
    }

    public static StdDecorateManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (AppGlobal.class) {
                if (sInstance == null) {
                    sInstance = new StdDecorateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * In live mode an empty map starts one list request for the whole class; otherwise a missing
     * id starts a single-student request. The result is read from the map right after that, so it
     * is null until a response for that id has been stored.
     */
    public StudentAvatar getStdDecorate(String stdId) {
        if (isLive && stdMap.isEmpty())
            requestStdDecorateDataList();
        else if (stdMap.get(stdId) == null)
            requestStudentAvatar(stdId, null);
        return stdMap.get(stdId);
    }

    /**
     * A cached entry is passed to the callback at once; otherwise the callback runs from the
     * request's response or error handler. A null callback only fills the cache.
     */
    public void getStdDecorate(String stdId, Callback callback) {
        if (stdMap.get(stdId) == null)
            requestStudentAvatar(stdId, callback);
        else if (callback != null)
            callback.onResult(stdMap.get(stdId));
    }


    /**
     * Starts a fetch when nothing is stored yet, so the first call can return null.
     */
    public StudentAvatar getStudentAvant() {
        if (studentAvatar == null)
            requestMyStudentAvatar();
        return studentAvatar;
    }

    /**
     * 获取当前登录学生的装扮
     */
    public void requestMyStudentAvatar() {
        final String currentStuId = AppGlobal.getInstance().getCurrentStuId();
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getStudentAvatar(currentStuId), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.i("getStdDecorate: " + response);
                        // Both the field and the map entry for the captured id take the parsed
                        // result.
                        studentAvatar = GsonUtils.parseJsonWithGson(response, StudentAvatar.class);
                        stdMap.put(currentStuId, studentAvatar);
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        // Nothing is stored on failure, so studentAvatar keeps its old value and
                        // getStudentAvant requests again while it is null.
                        throwable.printStackTrace();
                        LogUtil.i("getStdDecorate error: " + throwable);
                    }
                });
    }

    /**
     * 获取单个学生的装扮
     *
     * @param stdId 当前场次需要去请求的学生装扮id： 1.回放，取当前回放中的老师切片对应的stuId
     *              2.正课，取当前登录的uid
     */
    public void requestStudentAvatar(final String stdId, final Callback callback) {
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getStudentAvatar(stdId), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.i("getStdDecorate: " + response);
                        // The result is stored only if parsing gives a non-null avatar. The
                        // callback then reads the map, so it may get an older entry or null.
                        setStdAvatarJson(response, stdId);
                        if (callback != null)
                            callback.onResult(stdMap.get(stdId));
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        throwable.printStackTrace();
                        // The callback runs on error too, with whatever the map already holds, so
                        // a waiting caller is answered on either outcome.
                        if (callback != null)
                            callback.onResult(stdMap.get(stdId));
                        LogUtil.i("getStdDecorate error: " + throwable);
                    }
                });
    }

    public void initStdDecorateList(String subjectType) {
        String currentStuId = AppGlobal.getInstance().getCurrentStuId();
        //公开课进来的，不需要根据stuId获取头像信息，单独获取（目前已默认）
        isLive = "live".equals(subjectType);
        if (isLive)
            requestStdDecorateDataList();
        else
            requestStudentAvatar(currentStuId, null);
        // This runs in both modes, so in non-live mode the current student's id is requested
        // twice: once above and once here, which also sets studentAvatar.
        requestMyStudentAvatar();
    }

    /**
     * 获取场次的学生装扮集合
     * 1.目前只有公开课需要请求改接口
     */
    private void requestStdDecorateDataList() {
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        // Without live info no request is made and the map stays empty, so each later live-mode
        // getStdDecorate call tries again.
        if (liveInfo != null) {
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getStudentAvatarList(liveInfo.liveId), new CustomResourceSubscriber<String>() {
                @Override
                public void onResponse(String response) {
                    LogUtil.i("getStudentDecorateList: " + response);
                    setStdDecorateJson(response);
                }

                @Override
                public void onErr(Throwable throwable) {
                }
            });
        }
    }

    /**
     * Each parsed avatar is added under its own stuId and older entries are not cleared. A later
     * duplicate id overwrites an earlier one, and a null or empty list changes nothing.
     */
    public void setStdDecorateJson(String json){
        List<StudentAvatar> list = GsonUtils.parseJsonArrayWithGson(json, StudentAvatar.class);
        if (list == null || list.size() == 0) {
            LogUtil.i("getStdDecorate error: 返回数据错误 ");
        } else {
            for (StudentAvatar s : list) {
                stdMap.put(s.getStuId(), s);
            }
        }
    }

    /**
     * Unlike the list parser, this keys the entry by the requested stdId rather than the avatar's
     * own stuId. A null parse result leaves any existing entry in place.
     */
    public void setStdAvatarJson(String json, String stdId){
        StudentAvatar avatar = GsonUtils.parseJsonWithGson(json, StudentAvatar.class);
        if (avatar != null)
            stdMap.put(stdId, avatar);
    }

}
