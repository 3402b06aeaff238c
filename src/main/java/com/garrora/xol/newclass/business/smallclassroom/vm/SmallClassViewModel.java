/*
 * Turns classroom signalling into UI events for a small-class screen. Messages come from two
 * Pomelo channels (tutor and lecturer) and from ClassStateRecover, and each becomes a LiveData
 * value or a LiveDataBus post. The constructor registers every observer and onCleared removes
 * them, so the listeners live exactly as long as the view model. Courseware messages and recovered
 * its info pass through processCourseWareInfo before they reach courseEvent, so observers read an
 * already updated global course id. openMyCamera sends a shield or cancel request and publishes
 * the result as a ShieldMode.
 */
package com.garrora.xol.newclass.business.smallclassroom.vm;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.navigation.mode.ShieldMode;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.base.IClassRoomItsListener;
import com.garrora.xol.newclass.online.base.IClassRoomStateListener;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.logic.StudentAreaLogic;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.PriorityRunTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tutor and lecturer callbacks overlap but differ: only the lecturer one runs itsMessage off
 * the calling thread and handles authorization and groupRecognize messages.
 */
public class SmallClassViewModel extends BaseViewModel {


  /**
   * Carries courseware JSON from fileMessage and itsMessage chat messages and from recovered its
   * info, so one observer sees all three sources.
   */
  private MutableLiveData<JSONObject> courseEvent = new MutableLiveData<>();

  private MutableLiveData<ShieldMode> shieldEvent = new MutableLiveData<>();

  /**
   * Set to null on every raw Pomelo message from either channel; the value carries nothing, and
   * observers treat each update as a signal.
   */
  public MutableLiveData<String> polemoReconnectEvent = new MutableLiveData<>();
  /**
   * Set to an empty string whenever ClassStateRecover delivers a non-null state message.
   */
  private MutableLiveData<String> courseReconnectEvent = new MutableLiveData<>();

  /**
   * Receives the raw body map of lecturer coursewareAuthorized messages, unconverted.
   */
  private MutableLiveData<Map> operationCourseWareStudentEvent = new MutableLiveData<>();

  //全员授权消息广播
  public MutableLiveData<String> allAuthorizedCourseWareStudentEvent = new MutableLiveData<>();

  /**
   * Message type for the lecturer's all-authorized broadcast; its payload goes out as the original
   * body string.
   */
  private static final String ALLAUTHORIZED = "allAuthorized";
  private static final String INTER_GAME = "interactionGame";

  /**
   * Holds the whole ChatMessage for inClassFeedback, not just its body, so observers can read the
   * type and other fields too.
   */
  private MutableLiveData<TeacherPomeloManager.ChatMessage> classEvaluationEvent = new MutableLiveData<>();

  /**
   * Registration starts here, so messages can arrive as soon as construction ends; onCleared
   * undoes both registrations.
   */
  public SmallClassViewModel(Application application) {
    super(application);
    initPomeloListener();
    initClassStateRecoverListener();
  }

  public MutableLiveData<Map> getOperationCourseWareStudentEvent() {
    return operationCourseWareStudentEvent;
  }

  public LiveData<JSONObject> getCourseEvent() {
    return courseEvent;
  }

  public MutableLiveData<String> getCourseReconnectEvent() {
    return courseReconnectEvent;
  }

  public LiveData<ShieldMode> getShieldLiveData() {
    return shieldEvent;
  }

  public MutableLiveData<TeacherPomeloManager.ChatMessage> getClassEvaluationEvent() {
    return classEvaluationEvent;
  }

  /**
   * Kept as fields so removePomeloListener can hand the same instances back to the managers.
   */
  private ITutorPomeloManagerCallback tutorPomeloManagerCallback;
  private ILecturePomeloManagerCallback lecturePomeloManagerCallback;
  /**
   * 初始化Pomelo的监听
   */
  private void initPomeloListener() {


    tutorPomeloManagerCallback = new ITutorPomeloManagerCallback() {
      @Override
      public void getPomeloMessage(JSONObject jsonObject) {
        // Any raw message, whatever its content, fires the reconnect signal.
        polemoReconnectEvent.setValue(null);
      }

      @Override
      public void haveChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
        String type = chatMessage.type;
        switch (type) {
          case "fileMessage":
            //课件消息
            if (chatMessage.body != null) {
              String json = GsonUtils.mapToJson(chatMessage.body);
              try {
                JSONObject jsonObject = new JSONObject(json);
                courseEvent.setValue(jsonObject);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
            break;
          case "itsMessage":
            //课件消息
            if (chatMessage.body != null) {
              String json = GsonUtils.mapToJson(chatMessage.body);
              try {
                JSONObject jsonObject = new JSONObject(json);
                // The course id is stored before courseEvent fires, so observers reading AppGlobal
                // see the new itsId.
                processCourseWareInfo(jsonObject);
                courseEvent.setValue(jsonObject);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
            break;
          case "coursewareChange":
            //切课
            LogUtil.d("SmallClassViewModel coursewareChange ");
            if (chatMessage.body != null) {
              Object liveId = chatMessage.body.get("liveId");
              if (liveId == null) {
                return;
              }
              // Gson-decoded map numbers arrive as Double, so a liveId of 1234.0 becomes 1234 and
              // is posted as the string "1234". The early return above leaves the whole callback,
              // which here has the same effect as break.
              int id = ((Double) liveId).intValue();
              LiveDataBus.get().with("courseware_change_info", String.class).setValue(id + "");
              CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "receive_cw_reset");
            }
            break;
          case "inClassFeedback":
            //课堂评价
            LogUtil.d("SmallClassViewModel evaluation " + chatMessage.toString());
            if (chatMessage.body != null) {
              classEvaluationEvent.setValue(chatMessage);
            }
            break;
          // Only a "point" excitation with a numeric value adds points; for example, an
          // excitationValue of 5.0 becomes an ADD_POINT SeatBusBean with ext 5 on the
          // student_area_actions bus.
          case INTER_GAME: {
            if (chatMessage.body != null
                && "point".equals(chatMessage.body.get("excitationType"))) {
              Object excitationValue = chatMessage.body.get("excitationValue");
              if (excitationValue instanceof Number) {
                SeatBusBean bean = new SeatBusBean();
                bean.type = SeatBusBean.ActionType.ADD_POINT;
                bean.ext = ((Number) excitationValue).intValue();
                LiveDataBus.get().with("student_area_actions").setValue(bean);
              }
            }

            break;
          }
          default:
            break;
        }
      }

      // Connection events such as kick, gate or connect errors and closes get no reaction from
      // this view model.
      @Override
      public void kickPomelo() {

      }

      @Override
      public void gateErrorPomelo() {

      }

      @Override
      public void connectClosePomelo() {

      }

      @Override
      public void closeGatePomelo() {

      }

      @Override
      public void connectErrorPomelo() {

      }
    };


    // Handles the same shared message types as the tutor callback, plus coursewareAuthorized,
    // groupRecognize and allAuthorized.
    lecturePomeloManagerCallback = new ILecturePomeloManagerCallback() {
      @Override
      public void getPomeloMessage(JSONObject jsonObject) {
        polemoReconnectEvent.setValue(null);
      }

      @Override
      public void haveChatMessage(final TeacherPomeloManager.ChatMessage chatMessage) {
        switch (chatMessage.type) {
          case "fileMessage":
            //课件消息
            if (chatMessage.body != null) {
              String json = GsonUtils.mapToJson(chatMessage.body);
              try {
                JSONObject jsonObject = new JSONObject(json);
                courseEvent.setValue(jsonObject);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
            break;
          case "itsMessage":
            //课件消息
            final Map map = CommonUtils.safeConverMap(chatMessage.body);
            // Priority 2 and the tag "itsMessage" are passed to PriorityRunTask; how they are
            // ranked lies in that class.
            PriorityRunTask priorityRunTask = new PriorityRunTask(2, "itsMessage") {
              @Override
              public void runTask() {
                if (chatMessage.body != null) {
                  String json = GsonUtils.mapToJson(map);
                  try {
                    JSONObject jsonObject = new JSONObject(json);
                    processCourseWareInfo(jsonObject);
                    // runTask is handed to a task service rather than run inline, so the result
                    // goes out with postValue, which LiveData accepts from any thread, unlike
                    // setValue.
                    courseEvent.postValue(jsonObject);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              }
            };
            // JSON parsing and processCourseWareInfo run through the CPU task service, so events
            // from this path may reach courseEvent after ones sent synchronously.
            AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
            break;
          case "coursewareChange":
            //切课
            LogUtil.d("SmallClassViewModel coursewareChange ");
            if (chatMessage.body != null) {
              Object liveId = chatMessage.body.get("liveId");
              if (liveId == null) {
                return;
              }
              int id = ((Double) liveId).intValue();
              LiveDataBus.get().with("courseware_change_info", String.class).setValue(id + "");
              CourseFullLinkUtils.setFullLinkLog(-1, "", "3", "2", "receive_cw_reset");
            }
            break;
          case "inClassFeedback":
            LogUtil.d("SmallClassViewModel evaluation ");
            if (chatMessage.body != null) {
              //课堂评价
              classEvaluationEvent.setValue(chatMessage);
            }
            break;
          case "coursewareAuthorized":
            LogUtil.d("SmallClassViewModel 课件授权 ");
            if (chatMessage.body != null) {
              operationCourseWareStudentEvent.setValue(chatMessage.body);
            }
            break;
          case "groupRecognize":
            LogUtil.d("GROUP_RECOGNIZE 成就榜");
            break;
          case ALLAUTHORIZED:
            LogUtil.d("SmallClassViewModel 全员授权 取消授权广播消息");
            if (chatMessage.body != null) {
              // The body is null-checked, but observers receive originalBodyStr, the unparsed body
              // text, not the map.
              allAuthorizedCourseWareStudentEvent.setValue(chatMessage.originalBodyStr);
            }
            break;
          default:
            break;
        }
      }

      @Override
      public void kickPomelo() {

      }

      @Override
      public void gateErrorPomelo() {

      }

      @Override
      public void connectClosePomelo() {

      }

      @Override
      public void closeGatePomelo() {

      }

      @Override
      public void connectErrorPomelo() {

      }
    };
    // Both managers are singletons, so without the removal in onCleared they would keep calling
    // this view model after it is gone.
    TutorPomeloManager.getInstance().addObserver(tutorPomeloManagerCallback);
    LecturerPomeloManager.getInstance().addObserver(lecturePomeloManagerCallback);
  }


  @Override
  protected void onCleared() {
    super.onCleared();
    // Unregisters after the base cleanup, so no callback touches LiveData once the view model is
    // dropped.
    removePomeloListener();
  }

  private void removePomeloListener() {
    // Pomelo callbacks stay referenced after removal, while the ClassStateRecover listeners below
    // are nulled so a later initClassStateRecoverListener call can create a fresh its listener.
    if (tutorPomeloManagerCallback != null) {
      TutorPomeloManager.getInstance().removeObserve(tutorPomeloManagerCallback);
    }

    if (lecturePomeloManagerCallback != null) {
      LecturerPomeloManager.getInstance().removeObserve(lecturePomeloManagerCallback);
    }

    if (iClassRoomItsListener != null) {
      ClassStateRecover.getInstance().removeItsInfoListener(iClassRoomItsListener);
      iClassRoomItsListener = null;
    }

    if (classStateListener != null) {
      ClassStateRecover.getInstance().removeListener(classStateListener);
      classStateListener = null;
    }
  }

  private IClassRoomStateListener classStateListener;

  private IClassRoomItsListener iClassRoomItsListener;

  /**
   * Public, so it can be called again; the its listener is reused if it exists, but a new state
   * listener replaces the old one on each call.
   */
  public void initClassStateRecoverListener() {
    if (iClassRoomItsListener == null) {
      iClassRoomItsListener = new IClassRoomItsListener() {
        @Override
        public void onReceiveNewState(String itsInfo) {
          // A null its string is dropped silently; a malformed one fails in the JSONObject
          // constructor and is only printed.
          if (itsInfo == null) {
            return;
          }

          try {
            JSONObject jsonObject = new JSONObject(itsInfo);
            processCourseWareInfo(jsonObject);
            LogUtil.d("SmallClassViewModel onReceiveNewState");
            // Every recovered its string is also sent to the remote log, tagged with this view
            // model's name.
            aliyunLog("initClassStateRecoverListener", "onReceiveNewState itsInfo " + itsInfo);
            courseEvent.setValue(jsonObject);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      };
    }
    // Registered with a setter rather than added, so whether earlier listeners stay attached is up
    // to ClassStateRecover.
    ClassStateRecover.getInstance().setClassItsInfoListener(iClassRoomItsListener);
    classStateListener = new IClassRoomStateListener() {
      @Override
      public void onReceiveNewState(ClassStateMessage classStateMessage, boolean hasChange) {
        if (classStateMessage != null) {
          courseReconnectEvent.setValue("");
        }
      }
    };
    ClassStateRecover.getInstance().setClassStateListener(classStateListener);
  }


  /**
   * isOpen true sends "cancel" (lifting the shield) and false sends "shield", always for the
   * current user's stuId.
   */
  public void openMyCamera(boolean isOpen) {
    String action = "shield";
    if (isOpen) {
      action = "cancel";
    }
    StudentAreaLogic.shieldGroupMember(AppGlobal.getInstance().getUserInfo().stuId,
        action, new StudentAreaLogic.IShieldGroupMemberNetWorkCallBack() {
          @Override
          public void onSuccess(String userId, String shieldType) {
            ShieldMode mode = new ShieldMode();
            mode.shieldType = shieldType;
            mode.userId = userId;
            shieldEvent.setValue(mode);
          }

          @Override
          public void onError() {

          }
        });
  }


  /**
   * Both itsId and currentIndex must be present, because getString throws on a missing key; if
   * either is absent, setCourseId is skipped and the exception is only printed.
   */
  private void processCourseWareInfo(JSONObject courseWareInfo) {
    if (courseWareInfo == null) {
      return;
    }
    try {
      JSONObject courseWareInfoNew = new JSONObject();
      String itsId = courseWareInfo.getString("itsId");
      String currentIndex = courseWareInfo.getString("currentIndex");
      courseWareInfoNew.put("itsId", itsId);
      courseWareInfoNew.put("currentIndex", currentIndex);

      // This global course id is what observers of courseEvent see as the current course.
      AppGlobal.getInstance().setCourseId(itsId);

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Every entry uses "SmallClassViewModel" as the main module, so subModule and content are the
   * only values that change.
   */
  private void aliyunLog(String subModule, String content) {
    AliyunLogModel aliyunLogModel = new AliyunLogModel();
    aliyunLogModel.mainModule = "SmallClassViewModel";
    aliyunLogModel.subModule = subModule;
    aliyunLogModel.content = content;
    AliyunLogManager.log(aliyunLogModel);
  }
}
