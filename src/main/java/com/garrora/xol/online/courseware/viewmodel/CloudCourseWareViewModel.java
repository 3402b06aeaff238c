/*
 * Holds the state that a student-side courseware screen observes, and fills it from network calls
 * and pushed messages. Initialisation runs initCurrentCourseWare, which stores the teaching frame
 * globally and then calls getInitParam. getInitParam reads the saved page state and hands it to
 * realInit, which builds one JSON parameter object, publishes it on the "courseware_init_param"
 * bus channel and then fires urlEvent. Picture messages arrive through dealPicMessage or the
 * getWhiteBoardPic fetch, are routed by their action in handlePic, and end up as WhiteBoardPicInfo
 * values or ids on the show, move and remove LiveData.
 */
package com.garrora.xol.online.courseware.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ExtBean;
import com.garrora.xol.base.business.global.PPT;
import com.garrora.xol.base.business.global.TeachingFrame;
import com.garrora.xol.base.business.global.WhiteBoardPicInfo;
import com.garrora.xol.base.business.global.WhiteBoardPicWindowInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareInfoReportCallBack;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudCourseWareViewModel extends BaseViewModel {
    private static final String WEBSERVER_TAG = "ServerListener";

    private static final String TAG = "SmallClassCourseWareViewModel";

    /**
     * Set to an empty string at the very end of realInit, so its change always follows the
     * publication of the init parameters on the bus.
     */
    public MutableLiveData<String> urlEvent = new MutableLiveData<>();
    /**
     * Receives the raw, unparsed response of getCourseWareState(param); nothing is posted when
     * that request fails.
     */
    public MutableLiveData<String> stateLoadEvent = new MutableLiveData<>();
    public MutableLiveData<JSONObject> courseInfoEvent = new MutableLiveData<>();
    public MutableLiveData<String> courseReconnectEvent = new MutableLiveData<>();
    public MutableLiveData<Map> operationCourseWareStudentEvent = new MutableLiveData<>();
    public MutableLiveData<CourseWareInfoReportCallBack> courseLogReportEvent = new MutableLiveData<>();
    public MutableLiveData<RectF> courseWarePositionEvent = new MutableLiveData<>();

    // 小题作答名单
    public MutableLiveData<List<OperationCourseWareStudentBean>> courseAuthorStudentsEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> sliceState = new MutableLiveData<>();// 当前组件是否是平铺模式
    /**
     * realInit reads this value as startPageId, sending "" when nothing has been set.
     */
    public MutableLiveData<String> loadPage = new MutableLiveData<>();
    private Context context;
    private RectF mRectF;//课件位置信息
    public Map<String, String> liveCheckResultMap = new HashMap<>();
    private String currentAction = "file";//当前页面show的类型 file/graffiti


    private MutableLiveData<WhiteBoardPicInfo> showPicLiveData = new MutableLiveData<>(); // 显示图片信息

    private MutableLiveData<String> removePicId = new MutableLiveData<>(); // 删除图片id

    private MutableLiveData<WhiteBoardPicInfo> movePicLiveData = new MutableLiveData<>(); // 移动图片信息


    public CloudCourseWareViewModel(Application application) {
        super(application);
        LogUtil.d(TAG,"init SmallClassCourseWareViewModel");
        // Only the application context is kept; realInit uses it for the device density lookups.
        this.context = application.getApplicationContext();
        // Taken once at construction; realInit divides its width and height by density, so
        // setCourseRectF must run before init for a new size to reach the parameters.
        mRectF = ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF();// 课件窗口

    }

    public MutableLiveData<WhiteBoardPicInfo> getMovePicInfo() {
        return movePicLiveData;
    }

    public MutableLiveData<String> getRemovePicId() {
        return removePicId;
    }

    public MutableLiveData<WhiteBoardPicInfo> getShowPicLiveData() {
        return showPicLiveData;
    }

    public MutableLiveData<String> getLiveData() {
        return urlEvent;
    }

    public MutableLiveData<String> getStateLoadEvent() {
        return stateLoadEvent;
    }



    public RectF getmRectF() {
        return mRectF;
    }

    public void setCourseRectF(RectF mRectF) {
        this.mRectF = mRectF;
    }
    /**
     * Fetches the teaching frame and stores it in AppGlobal before chaining to getInitParam,
     * because getInitParam compares the saved state against that frame's PPT id.
     */
    public void initCurrentCourseWare(){
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().teachingFrame(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String result) {
                TeachingTypeLog.logI("DispatchPresenter","过度页获取授课方式 onResponse: " + result);
                // With an empty result the chain stops here: no frame is stored, getInitParam is
                // not called and no init parameters are published.
                if (TextUtils.isEmpty(result)) return;

                TeachingFrame teachingFrame = GsonUtils.parseJsonWithGson(result, TeachingFrame.class);
                if (teachingFrame != null) {
                    AppGlobal.getInstance().setmTeachingFrame(teachingFrame);
                    getInitParam();// 请求初始化JS的参数
                }else {
                    TeachingTypeLog.logI("DispatchPresenter","过度页获取授课方式 解析实体为null");
                }
            }

            @Override
            public void onErr(Throwable t) {
                TeachingTypeLog.logE("DispatchPresenter","过度页获取授课失败 Throwable: " + t);
            }
        });
    }
    public void getInitParam() {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCourseWareState("currentPageNo",currentAction),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String result) {
                        // Becomes 1 only when the saved state belongs to the courseware in the
                        // current teaching frame; it then decides whether page, step and scroll
                        // positions are restored or reset.
                        int equalState = 0;//标记返回的状态是否属于当前课件
                        CourseStateBean courseStateBean = null;
                        String type = "", currentIndex = "", stepIndex = "", currentTime = "", videoStatus = "";
                        JSONArray currentPageDataVideoStatus = null;
                        JSONObject scrollRatio = null;
                        boolean audioPlayStatus = false;

                        if(!TextUtils.isEmpty(result)){
                            courseStateBean = GsonUtils.parseJsonWithGson(result, CourseStateBean.class);

                            // If the result is empty or has no currentPageNo, every string stays
                            // "" and the arrays stay null, yet realInit below still runs with
                            // those values.
                            if ((courseStateBean != null)&&(courseStateBean.currentPageNo!=null)) {
                                //初始化的参数过滤
                                if (AppGlobal.getInstance().getmTeachingFrame() != null
                                        && AppGlobal.getInstance().getmTeachingFrame().getExt() != null
                                        && AppGlobal.getInstance().getmTeachingFrame().getExt().getPpt() != null
                                        && TextUtils.equals(AppGlobal.getInstance().getmTeachingFrame().getExt().getPpt().getPptId(), courseStateBean.currentPageNo.coursewareId)) {
                                    // Reached only when the frame, its ext and its ppt are all
                                    // non-null and pptId equals the saved coursewareId; for
                                    // example, "A" and "A" give 1, while a missing ppt leaves 0.
                                    equalState = 1;
                                }

                                type = courseStateBean.currentPageNo.type;
                                audioPlayStatus = courseStateBean.currentPageNo.audioPlayStatus;
                                // The generic data object is serialized back to JSON text so
                                // org.json can parse it below, as an array for video types or as
                                // an object for page scrolling.
                                String data = new Gson().toJson(courseStateBean.currentPageNo.data);
                                currentTime = String.valueOf(courseStateBean.currentPageNo.currentTime);
                                // This check does not depend on equalState, so a video status
                                // array from another courseware's state is still passed on; if
                                // parsing fails, the array stays null.
                                if (type.equals("pptVideo") || type.equals("resetArrTRC"))//视频回跳需要处理的type
                                {
                                    //解析视频状态等json
                                    try {
                                        currentPageDataVideoStatus = new JSONArray(data);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                if(equalState ==1 ){
                                    // Matching courseware: the saved page, step and video flag are
                                    // restored as strings, so a stepIndex of 2 becomes "2".
                                    currentIndex = courseStateBean.currentPageNo.currentIndex;
                                    stepIndex = String.valueOf(courseStateBean.currentPageNo.stepIndex);
                                    videoStatus = String.valueOf(courseStateBean.currentPageNo.videoStatus);
                                    // Only this type fills scrollRatio for matching courseware;
                                    // for any other type it stays null and realInit adds no scroll
                                    // keys.
                                    if (type.equals("pageScrollChanged"))//上下翻页需要处理的type
                                    {
                                        try {
                                            scrollRatio = new JSONObject(data);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }else{
                                    // Mismatched courseware restarts at page "1", step "0" and
                                    // video "false", with an empty scroll object. currentTime,
                                    // audioPlayStatus and the video array still come from the
                                    // saved state.
                                    scrollRatio = new JSONObject();
                                    currentIndex = "1";
                                    stepIndex = "0";
                                    videoStatus = "false";
                                }
                            }
                        }

                        // The matched, mismatched and empty-result paths all end here, so init
                        // parameters are always published once a response arrives.
                        realInit(currentIndex, stepIndex, currentTime, videoStatus, currentPageDataVideoStatus, scrollRatio, audioPlayStatus);
                    }

                    @Override
                    public void onErr(Throwable t) {
                        // On request failure the courseware starts from page "0", step "0", time
                        // "0" and video off, with no video array or scroll info.
                        realInit(String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(false), null, null, false);
                    }
                });
    }

    /**
     * 组装拼接js初始化参数
     * @param currentIndex
     * @param stepIndex
     * @param currentTime
     * @param videoStatus
     * @param currentPageDataVideoStatus
     * @param scrollInfo
     */
    public void realInit(String currentIndex, String stepIndex, String currentTime, String videoStatus, JSONArray currentPageDataVideoStatus, JSONObject scrollInfo, boolean audioPlayStatus) {
        JSONObject jsonData = new JSONObject();
        JSONArray blockArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        PPT currentPPT = null;
        // Any null along frame → ext → ppt leaves currentPPT null, so iframeUrl, coursewareId and
        // coursewareType are sent as "".
        TeachingFrame mTeachingFrame = AppGlobal.getInstance().getmTeachingFrame();
        ExtBean extBean = null;
        if (mTeachingFrame != null) {
            extBean = mTeachingFrame.getExt();
            if (extBean != null) {
                currentPPT = extBean.getPpt();
            }
        }
        // All puts share one try block: an exception, such as Integer.valueOf on a non-numeric
        // stuId, skips the remaining keys, but the partly filled object is still published below.
        try {
            jsonData.put("role", "student");
            jsonData.put("env", OnlineInit.mEnv == Constant.Env.RELEASE ? "prod" : "test");
            // A stored courseware trace id is reused; when it is empty a new one is generated, and
            // that id is the one the load log below reads back from jsonData.
            jsonData.put("traceId", TextUtils.isEmpty(AppGlobal.getInstance().getCourseWareTraceId()) ? TraceIdHelper.generateTraceId() : AppGlobal.getInstance().getCourseWareTraceId());
            jsonData.put("iframeUrl", currentPPT == null ? "" : currentPPT.getPptUrl());
            jsonData.put("coursewareId", currentPPT == null ? "" : currentPPT.getPptId());
            jsonData.put("coursewareType", currentPPT == null ? "" : currentPPT.getFileType());
            jsonData.put("initPageIndex", currentIndex);
            // Only the exact string "true" gives 1; "false", "" from an empty state, or anything
            // else gives 0.
            jsonData.put("videoStatus", "true".equals(videoStatus) ? 1 : 0);
            // Converts the window size from pixels by dividing by device density; for example, a
            // width of 1080 at density 3 gives 360.
            jsonData.put("screenWidth", (int)mRectF.width()/ DensityUtil.getDeviceDensity(context));
            jsonData.put("screenHeight", (int)mRectF.height()/DensityUtil.getDeviceDensity(context));
            // Sent as a number when user info exists and as "" otherwise, so the key's JSON type
            // varies.
            jsonData.put("userId", AppGlobal.getInstance().getUserInfo() == null ? "" : Integer.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
            jsonData.put("client", AppGlobal.getInstance().getmDeviceType().getName());
            jsonData.put("userName", AppGlobal.getInstance().getUserInfo() == null ? "" : AppGlobal.getInstance().getUserInfo().userName);
            // 直播的id
            jsonData.put("classId",AppGlobal.getInstance().getmLiveInfo() == null ? "" : AppGlobal.getInstance().getmLiveInfo().liveId);
            // 特殊组件的禁止事件
            blockArray.put("catalogueChange");
            // The two event names are collected into blockItsEvents, which is sent alongside
            // isChangeAnimateStatus.
            blockArray.put("animationChange");
            jsonData.put("isChangeAnimateStatus", true);
            jsonData.put("blockItsEvents", blockArray);

            jsonData.put("initStepIndex", stepIndex);
            jsonData.put("videoCurrentTime", currentTime);
            // org.json removes a key when it is put with null, so with no video array both
            // initPageVideoStatus and resetdataTRC are absent from the output.
            jsonData.put("initPageVideoStatus", currentPageDataVideoStatus);
            jsonData.put("resetdataTRC", currentPageDataVideoStatus);
            // The empty object from the mismatch path gives initScrollRatio 0.0, and optString
            // returns null, so scrollDirection is removed rather than written.
            if (scrollInfo != null) {
                jsonData.put("initScrollRatio", scrollInfo.optDouble("scrollRatio", 0d));
                jsonData.put("scrollDirection", scrollInfo.optString("scrollDirection", null));
            }
            jsonObject.put("version", AppGlobal.getInstance().getOnlineAppVersion() );
            jsonData.put("clientDescription", jsonObject);
            jsonData.put("audioPlayStatus",audioPlayStatus);
            // The same currentTime value serves as both the video and the audio resume position.
            jsonData.put("audioCurrentTime",currentTime);
            jsonData.put("startPageId",loadPage.getValue()==null?"":loadPage.getValue());
        } catch (Exception e){
            aliyunLog("getInitParam","Exception "+e.getMessage());
            LogUtil.e("getInitParam", Log.getStackTraceString(e));
        }
        LogUtil.d("TeachingTypeLog 初始化JS的消息"+jsonData);
        // Publishes before the load log and before the trace id is cleared, so the bus payload and
        // the cw_load_start log carry the same traceId.
        LiveDataBus.get().with("courseware_init_param", String.class).setValue(jsonData.toString());

        CourseFullLinkUtils.setCwLoadStartFullLinkLog("cw_load_start",jsonData.optString("traceId"),jsonData);

        // Cleared after use, so the next init generates a fresh trace id unless a new one has been
        // stored in between.
        AppGlobal.getInstance().setCourseWareTraceId("");
        urlEvent.setValue("");
    }

    /**
     * 初始化获取小题作答名单
     */
    public void getCourseAuthorStudents() {
        // Posts the parsed list straight to courseAuthorStudentsEvent with no null or empty check;
        // on error it only logs and posts nothing.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCourseAuthorStudents(),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String result) {
                        LogUtil.d(TAG,"getCourseAuthorStudents onResponse  "+result);
                        List<OperationCourseWareStudentBean> clazzStudents = null;
                        clazzStudents = GsonUtils.parseJsonArrayWithGson(result, OperationCourseWareStudentBean.class);
                        // 通知作答名单
                        courseAuthorStudentsEvent.setValue(clazzStudents);
                    }

                    @Override
                    public void onErr(Throwable t) {
                        LogUtil.e(TAG,"getCourseAuthorStudents onErr  "+ Log.getStackTraceString(t));
                    }
                });
    }
    /**
     * 请求课件状态
     */
    public void getCourseWareState(String param) {
        // Unlike getInitParam, this forwards the raw response string without parsing, and onErr is
        // empty, so observers see no failure signal.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getCourseWareState(param),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String result) {
                        LogUtil.d(TAG,"getCourseWareState onResponse  "+result);
                        stateLoadEvent.setValue(result);
                    }

                    @Override
                    public void onErr(Throwable t) {
                    }
                });
    }

    /**
     * 处理收到的图片和手写消息
     * @param bean
     */
    public void dealPicMessage(TeacherPomeloManager.ChatMessage bean) {
        // A null message or body is ignored; any cast or key failure further down is caught and
        // printed, so a bad message never escapes this method.
        if(bean == null || bean.body == null) {
            return;
        }
        try {
            Map dataMap = bean.body;
            // "resource" messages reach handlePic only when AppGlobal is not in whiteboard mode.
            if("resource".equals(bean.type)) {
                //是小黑板方式，不处理
                if(!AppGlobal.getInstance().getIsWhiteBoardType()) {
                    handlePic(dataMap);
                }
            }
            // 接收手写消息
            if("graffitiData".equals(bean.type) && dataMap.containsKey("graffiti") && dataMap.containsKey("type") && !TextUtils.isEmpty((String) dataMap.get("type")) && (TeachingType.Type.PPT.getName().equals(dataMap.get("type")) || TeachingType.Type.CLASS_EXERCISES.getName().equals(dataMap.get("type")))) {
                Map graffiti = (Map) dataMap.get("graffiti");
                // Only a non-empty graffiti pageId leads to the refetch, and getWhiteBoardPic
                // applies its own length check as well.
                if (graffiti != null && graffiti.containsKey("pageId") && !TextUtils.isEmpty((String) (graffiti.get("pageId")))) {
                    LogUtil.i_class("  当前teaching type 消息: getWhiteBoardPic pageId "+graffiti.get("pageId"));
                    getWhiteBoardPic((String) graffiti.get("pageId"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * 图片的接口性处理
     * @param map
     */
    public void handlePic(Map map) {
        // Used both for pushed messages and for the getWhiteBoardPic response; a missing action or
        // any action other than close, open or move does nothing.
        String action = (String) map.get("action");
        if("close".equals(action)) {
            //删除图片消息
            deletePic(map);
        }else if("open".equals(action)) {
            showPic(map);
        }else if("move".equals(action)){
            movePic(map);
        }
    }
    private void showPic(Map map) {
        try {
            List resourcesObj = (List) map.get("resources");
            // Pictures are posted from last to first, one setValue each, so resources[0] is the
            // final value; an observer that is not active receives only that last one.
            if (resourcesObj != null && !resourcesObj.isEmpty()) {
                //resources是图片数组
                for (int i = resourcesObj.size() - 1; i >= 0; i--) {
                    WhiteBoardPicInfo whiteBoardPicInfo = new WhiteBoardPicInfo();
                    Map pic = (Map) resourcesObj.get(i);
                    if (pic != null) {
                        String id = (String) pic.get("id");
                        // A missing type, url, liveId or rotationAngle throws here, and the catch
                        // below then stops every remaining picture in the list.
                        String type = pic.get("type").toString();
                        String url = pic.get("url").toString();
                        long picId = ((Number) pic.get("liveId")).longValue();
                        // floatValue keeps the fraction, so 45.7 stays 45.7.
                        float degree = ((Number) pic.get("rotationAngle")).floatValue();
                        whiteBoardPicInfo.id = id;
                        whiteBoardPicInfo.type = type;
                        whiteBoardPicInfo.url = url;
                        whiteBoardPicInfo.liveId = picId;
                        whiteBoardPicInfo.rotationAngle = degree;

                        Map window = (Map) pic.get("window");
                        // backgroundInfo sits at the top level of the message, so every picture in
                        // one message gets the same pageId and size.
                        Map bgInfo = (Map) map.get("backgroundInfo");
                        if (bgInfo != null) {
                            long pc_width = ((Number) bgInfo.get("width")).longValue();
                            long pc_height = ((Number) bgInfo.get("height")).longValue();
                            String pageId = bgInfo.get("pageId").toString();

                            whiteBoardPicInfo.pageId = pageId;
                            whiteBoardPicInfo.pc_width = pc_width;
                            whiteBoardPicInfo.pc_height = pc_height;
                        }
                        if (window != null) {
                            WhiteBoardPicWindowInfo windowInfo = new WhiteBoardPicWindowInfo();
                            // Fractional coordinates are truncated by longValue, so an x of 12.9
                            // becomes 12.
                            long x = ((Number) window.get("x")).longValue();
                            long y = ((Number) window.get("y")).longValue();
                            long width = ((Number) window.get("width")).longValue();
                            long height = ((Number) window.get("height")).longValue();

                            windowInfo.x = x;
                            windowInfo.y = y;
                            windowInfo.width = width;
                            windowInfo.height = height;
                            whiteBoardPicInfo.window = windowInfo;
                        }
                        // A fresh WhiteBoardPicInfo is built for each picture, so a posted value
                        // is never changed by a later iteration.
                        showPicLiveData.setValue(whiteBoardPicInfo);
                    }
                }
            }
        } catch (Exception ex) {
            LogUtil.i_class("当前teaching type 消息: open Exception : "+ex);
            TeachingTypeLog.logI("CloudCourseWareViewModel", "小黑板图片设置open Exception " + ex);
        }
    }

    private void deletePic(Map map) {
        try {
            List resourcesObj = (List) map.get("resources");
            if (resourcesObj != null && !resourcesObj.isEmpty()) {
                // Ids are posted in list order, one setValue each; an observer that is not active
                // sees only the last id.
                for (int i = 0; i < resourcesObj.size(); i++) {
                    Map pic = (Map) resourcesObj.get(i);
                    if (pic != null) {
                        String id = (String) pic.get("id");
                        //告知fragment删除指定id的图片
                        removePicId.setValue(id);
                    }
                }
            }
        } catch (Exception ex) {
            TeachingTypeLog.logI("CloudCourseWareViewModel", "小黑板图片设置close Exception " + ex);
        }
    }
    private void movePic(Map map){
        try {
            //移动图片监听
            List resourcesObj = (List) map.get("resources");
            if(resourcesObj == null || resourcesObj.isEmpty()) {
                return;
            }
            //只处理第一个图片
            WhiteBoardPicInfo whiteBoardPicInfo = new WhiteBoardPicInfo();
            Map pic = (Map) resourcesObj.get(0);
            if(pic != null) {
                String id = (String) pic.get("id");
                String type = pic.get("type").toString();
                String url = pic.get("url").toString();
                long picId = ((Number) pic.get("liveId")).longValue();
                float degree = ((Number) pic.get("rotationAngle")).floatValue();

                whiteBoardPicInfo.id = id;
                whiteBoardPicInfo.type = type;
                whiteBoardPicInfo.url = url;
                whiteBoardPicInfo.liveId = picId;
                whiteBoardPicInfo.rotationAngle = degree;

                Map window = (Map) pic.get("window");
                Map bgInfo = (Map) map.get("backgroundInfo");
                if(bgInfo != null) {
                    long pc_width = ((Number) bgInfo.get("width")).longValue();
                    long pc_height = ((Number) bgInfo.get("height")).longValue();
                    String pageId = bgInfo.get("pageId").toString();

                    whiteBoardPicInfo.pageId = pageId;
                    whiteBoardPicInfo.pc_width = pc_width;
                    whiteBoardPicInfo.pc_height = pc_height;
                }
                if(window != null) {
                    WhiteBoardPicWindowInfo windowInfo = new WhiteBoardPicWindowInfo();
                    long x = ((Number)window.get("x")).longValue();
                    long y = ((Number)window.get("y")).longValue();
                    long width = ((Number)window.get("width")).longValue();
                    long height = ((Number)window.get("height")).longValue();

                    windowInfo.x = x;
                    windowInfo.y = y;
                    windowInfo.width = width;
                    windowInfo.height = height;
                    whiteBoardPicInfo.window = windowInfo;
                }
                // Emitted only when the first resource is non-null; a null first entry posts
                // nothing.
                movePicLiveData.setValue(whiteBoardPicInfo);
            }
        } catch (Exception ex) {
            LogUtil.i_class("当前teaching type 消息: move Exception : "+ex);
            TeachingTypeLog.logI("CloudCourseWareViewModel", "小黑板图片设置move Exception " + ex);
        }

    }

    /**
     * 根据图片pageId，请求列表接口，获取本页显示的所有图片
     * @param pageId
     */
    public void getWhiteBoardPic(String pageId) {
        // A null, empty or single-character pageId sends no request; for example, "7" returns
        // here, while "p7" goes on.
        if(TextUtils.isEmpty(pageId) || pageId.length() <= 1) {
            //需要根据pageId请求图片，pageId不能为空和pageId的字符串长度<=1
            return;
        }
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getWhiteBoardPic(
                        AppGlobal.getInstance().getmLiveInfo().liveId,
                        AppGlobal.getInstance().getmTeacherInfo().lecturerId,
                        AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName(),
                        pageId),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            // The response body is treated like a pushed message, so it must carry
                            // action, resources and backgroundInfo at the top level for handlePic
                            // to act.
                            Map map = GsonUtils.jsonToMap(result);
                            if(map == null || map.isEmpty()) {
                                return;
                            }
                            // Posting null first tells the remove observer to clear the current
                            // pictures before handlePic posts the new set.
                            removePicId.setValue(null);//刷新列表前清空即将销毁的图片对象
                            //处理图片，显示图片
                            handlePic(map);
                            // The raw response is logged only after handlePic returns; a parse
                            // exception goes to the catch log instead.
                            AliyunLogManager.logger().addMainModule("CloudCourseWareViewModel").addSubModule("getWhiteBoardPic").addContent(result).log();
                        } catch (Exception ex) {
                            AliyunLogManager.logger().addMainModule("CloudCourseWareViewModel").addSubModule("getWhiteBoardPic").addContent("Exception_"+ex).log();
                        }
                    }

                    @Override
                    public void onErr(Throwable t) {
                        AliyunLogManager.logger().addMainModule("CloudCourseWareViewModel").addSubModule("getWhiteBoardPic").addContent("error"+t.getMessage()).log();
                    }
                });
    }
    /**
     * Builds an AliyunLogModel with this class's TAG as main module; realInit uses it to record
     * exceptions during parameter building.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel log = new AliyunLogModel();
        log.mainModule = TAG;
        log.subModule = subModule;
        log.content = content;
        AliyunLogManager.log(log);
    }

    public String getCurrentAction(){
        // A null set through setCurrentAction still reads back as "file".
        return currentAction==null?"file":currentAction;
    }

    /**
     * The value is sent with the next getInitParam request as the second argument of
     * getCourseWareState.
     */
    public void setCurrentAction(String currentAction) {
        this.currentAction = currentAction;
    }
}
