/*
 * Wraps the playback network requests in static methods: each hands an API Flowable to
 * AnyNetWorkManager and turns the CustomResourceSubscriber outcome into calls on a
 * NetWorkCallBack. Most methods sort failures the same way: UnknownHostException or
 * ConnectException goes to onNetErr, any other error goes to onError with its message, and a
 * response that parses to null goes to onError. Two flows chain requests. getAIData reads a url
 * from its first response and then fetches it. initSelfStudy flatMaps a model request into a
 * resource request and carries the model's offset to the final callback. Responses and errors are
 * also sent to the remote log by the private log helper.
 */
package com.garrora.xol.online.playback.common.ai.model;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.online.playback.common.model.PlayProgressModel;
import com.garrora.xol.online.playback.common.model.RealRecordModel;
import com.garrora.xol.online.playback.common.model.SelfStudyV2Model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

public class AIPlaybackNetLogic {
  /**
   * onSuccess only fires after both requests finish: the first response names the url, and
   * getAIDataFromUrl fetches it and reports to the same callback.
   */
  public static void getAIData(final NetWorkCallBack<String> callBack) {
    try {
      AnyNetWorkManager.getInstance().request(
        AnyNetWorkManager.getInstance().getApi().getAIResourceUrl(), new CustomResourceSubscriber<String>() {
          @Override
          public void onResponse(String result) {
            log("getAIData:onResponse", result);
            LogUtil.e("PlaybackNetLogic", result);
            try {
              JSONObject resultJson = new JSONObject(result);
              // getString throws JSONException when the key is missing, which ends in the catch
              // below as a parse error; an empty value is caught by the isEmpty check instead.
              String url = resultJson.getString("url");
              if (TextUtils.isEmpty(url)) {
                callBack.onError("url is null");
                return;
              }
              getAIDataFromUrl(url, callBack);
            } catch (JSONException e) {
              e.printStackTrace();
              callBack.onError("数据解析异常");
            }
          }

          @Override
          public void onErr(Throwable e) {
            log("getAIData:onErr", e.toString());
            // Host lookup and connection failures mean the network is unreachable, so they get
            // their own callback instead of an error message.
            if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
              callBack.onNetErr();
            } else {
              callBack.onError(e.getMessage());
            }
          }
        });
    } catch (Exception e) {
      // The outer catch only covers building or issuing the request, for example a null api;
      // failures after that arrive through onErr.
      if (callBack != null) {
        callBack.onError(e.getMessage());
      }
    }
  }

  /**
   * The body from this second request is passed on unparsed as the final AI data.
   */
  private static void getAIDataFromUrl(String url, final NetWorkCallBack<String> callBack) {
    AnyNetWorkManager.getInstance().request(
      AnyNetWorkManager.getInstance().getApi().getAIResource(url), new CustomResourceSubscriber<String>() {
        @Override
        public void onResponse(String result) {
          log("getAIDataFromUrl:onResponse", result);
          callBack.onSuccess(result);
        }

        @Override
        public void onErr(Throwable e) {
          log("getAIDataFromUrl:onErr", e.toString());
          if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
            callBack.onNetErr();
          } else {
            callBack.onError(e.getMessage());
          }
        }
      });
  }

  public static void getAIVideoPath(final NetWorkCallBack<String> callBack) {
    AnyNetWorkManager.getInstance().request(
      AnyNetWorkManager.getInstance().getApi().getAIVideoPath(), new CustomResourceSubscriber<String>() {
        @Override
        public void onResponse(String result) {
          log("getAIVideoPath:onResponse", result);
          // A null body is reported with the same parse-error message the other methods use.
          if (result != null) {
            callBack.onSuccess(result);
          } else {
            callBack.onError("数据解析异常");
          }
        }

        @Override
        public void onErr(Throwable e) {
          log("getAIVideoPath:onErr", e.toString());
          if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
            callBack.onNetErr();
          } else {
            callBack.onError(e.getMessage());
          }
        }
      });
  }

  /*--------------------------------回放进度-----------------*/

  // 上报回放时间
  public static void reportPlaybackTime(JSONObject data) {

    // Without an API instance the report is dropped silently and is not queued for later.
    if (AnyNetWorkManager.getInstance().getApi() == null) {
      log("reportPlaybackTime", "api is null");
      return;
    }
    // The body is built once, so every branch below posts the same JSON.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
    // The live type picks the endpoint: student record, real record and self-study classes post to
    // reportRecordPlayTime, AI classes post to reportAIPlayTime, and any other type sends nothing.
    // Every subscriber ignores both outcomes, so the report is fire-and-forget.
    switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
      case STUDENT_RECORD_CLASS:
        // 自定义订阅者
        AnyNetWorkManager.getInstance().request(
         AnyNetWorkManager.getInstance().getApi().reportRecordPlayTime(body), new CustomResourceSubscriber() {
            @Override
            public void onResponse(Object result) {

            }

            @Override
            public void onErr(Throwable e) {

            }
          });
        break;

      case REAL_RECORD_CLASS:// 实录课
        // 自定义订阅者
        AnyNetWorkManager.getInstance().request(
          AnyNetWorkManager.getInstance().getApi().reportRecordPlayTime(body), new CustomResourceSubscriber() {
            @Override
            public void onResponse(Object result) {
            }

            @Override
            public void onErr(Throwable e) {

            }
          });
        break;

      case AI_VOD_CLASS:// AI课
        // 自定义订阅者
        AnyNetWorkManager.getInstance().request(
          AnyNetWorkManager.getInstance().getApi().reportAIPlayTime(body), new CustomResourceSubscriber() {
            @Override
            public void onResponse(Object result) {

            }

            @Override
            public void onErr(Throwable e) {

            }
          });
        break;

      case SELF_STUDY_CLASS:// 自学课
        // 自定义订阅者
        AnyNetWorkManager.getInstance().request(
          AnyNetWorkManager.getInstance().getApi().reportRecordPlayTime(body), new CustomResourceSubscriber() {
            @Override
            public void onResponse(Object result) {
            }

            @Override
            public void onErr(Throwable e) {

            }
          });
        break;

      default:
        break;
    }

  }

  // 获取上次回放时间
  public static void getLastPlayTime(final NetWorkCallBack<PlayProgressModel> callBack) {
    // Returning here never calls the callback, so the caller gets no answer at all when the API is
    // missing.
    if (AnyNetWorkManager.getInstance().getApi() == null) {
      log("getLastPlayTime", "api is null");
      return;
    }

    AnyNetWorkManager.getInstance().request(
      AnyNetWorkManager.getInstance().getApi().getAIPlayTime(), new CustomResourceSubscriber<String>() {
        @Override
        public void onResponse(String result) {
          // 打印数据
          Log.d("PlaybackNetLogic", "getLastPlayTime result " + result);

          // 将result转换成对象
          PlayProgressModel model = GsonUtils.parseJsonWithGson(result, PlayProgressModel.class);
          Log.d("PlaybackNetLogic", "getLastPlayTime model " + model);

          // parseJsonWithGson yields null for a body it cannot map, which is reported as a parse
          // error.
          if (model != null) {
            callBack.onSuccess(model);
          } else {
            callBack.onError("数据解析异常");
          }
        }

        @Override
        public void onErr(Throwable e) {
          // Unlike the other methods, network failures are not routed to onNetErr here.
          callBack.onError(e.getMessage());
        }
      });
  }

  /*--------------------------------自学课回放-----------------*/

  public static class CallBackBean {
    /**
     * result holds the self-study resource body and offset the value copied from the model
     * response.
     */
    public String result;
    public int offset;
  }

  public static void initSelfStudy(final NetWorkCallBack<CallBackBean> callBack) {
    // A one-element array lets the flatMap function write the offset that the later subscriber
    // reads. It stays 0 until a model with a usable url arrives.
    final Integer[] offset = new Integer[1];
    offset[0] = 0;
    try {
      // pos selects which self-study model is requested; a null course info throws here and is
      // reported by the outer catch.
      int pos = AppGlobal.getInstance().getCourseInfo().pos;

      Flowable<String> flowable = AnyNetWorkManager.getInstance().getApi().getSelfStudyModel(pos).flatMap(
        new Function<String, Publisher<String>>() {
          @Override public Publisher<String> apply(String result) throws Exception {
            Log.d("PlaybackNetLogic", "initPlayback result "+result);
            log("initSelfStudy resource:onSuccess",result);
            // 将result转换成对象
            SelfStudyV2Model model_result = GsonUtils.parseJsonWithGson(result, SelfStudyV2Model.class);
            // Only a parsed model with a non-empty url moves on to the resource request. Otherwise
            // an error Flowable ends the chain, and its plain Throwable reaches onErr and then
            // onError, not onNetErr.
            if(model_result!=null && !TextUtils.isEmpty(model_result.getUrl())){
              offset[0] = model_result.getOffset();
              return AnyNetWorkManager.getInstance().getApi().getSelfStudyResource(model_result.getUrl());
            }else{
              return Flowable.create(new FlowableOnSubscribe<String>() {
                @Override public void subscribe(FlowableEmitter<String> e) throws Exception {
                  Log.d("PlaybackNetLogic", " getSelfStudyModel:" + result);
                  e.onError(new Throwable("initPlayback getSelfStudyModel data error"));
                }
              }, BackpressureStrategy.BUFFER);
            }
          }
        });

      // The subscriber sees the second request's body, or an error raised by either step.
      AnyNetWorkManager.getInstance().request(
        flowable, new CustomResourceSubscriber<String>() {
          @Override public void onResponse(String result) {
            log("initSelfStudy json:onSuccess",result);
            CallBackBean bean = new CallBackBean();
            bean.offset = offset[0];
            bean.result = result;
            callBack.onSuccess(bean);
            Log.d("PlaybackNetLogic", "initPlayback json result "+result);
          }

          @Override public void onErr(Throwable e) {
            log("initSelfStudy onErr",e.getMessage());
            if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
              LogUtil.d("网络错误！！");
              callBack.onNetErr();
            } else {
              callBack.onError(e.getMessage());
            }
          }
        });
    } catch (Exception e) {
      if (callBack != null) {
        callBack.onError(e.getMessage());
      }
    }
  }

  /*--------------------------------实录课-----------------*/

  public static void initRealRecord(final NetWorkCallBack<RealRecordModel> callBack) {
    try {
      AnyNetWorkManager.getInstance().request(
        AnyNetWorkManager.getInstance().getApi().initRecordPlayback(), new CustomResourceSubscriber<String>() {
          @Override
          public void onResponse(String result) {
            log("initRealRecord:onResponse", result);
            // 将result转换成对象
            RealRecordModel model_result = GsonUtils.parseJsonWithGson(result, RealRecordModel.class);
            // A body that Gson cannot map to RealRecordModel is reported as a parse error, not
            // passed on as null.
            if (model_result != null) {
              callBack.onSuccess(model_result);
            } else {
              callBack.onError("数据解析异常");
            }
          }

          @Override
          public void onErr(Throwable e) {
            log("initRealRecord:onErr", e.toString());
            if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
              callBack.onNetErr();
            } else {
              callBack.onError(e.getMessage());
            }
          }
        });
    } catch (Exception e) {
      if (callBack != null) {
        callBack.onError(e.getMessage());
      }
    }
  }

  /*--------------------------------点阵笔-----------------*/

  public static void getLatticeAnswerData(final NetWorkCallBack<LatticePenAnswerBean> callBack) {
    // Fetches the lattice pen answers as a String body and maps it to LatticePenAnswerBean before
    // calling back.
    try {
      AnyNetWorkManager.getInstance()
        .request(AnyNetWorkManager.getInstance().getApi().getLatticePenAnswerDate(),
          new CustomResourceSubscriber<String>() {
            @Override public void onResponse(String result) {
              log("getLatticeAnswerData:onResponse", result);
              // 将result转换成对象
              LatticePenAnswerBean model_result =
                GsonUtils.parseJsonWithGson(result, LatticePenAnswerBean.class);
              if (model_result != null) {
                callBack.onSuccess(model_result);
              } else {
                callBack.onError("数据解析异常");
              }
            }

            @Override public void onErr(Throwable e) {
              log("getLatticeAnswerData:onErr", e.toString());
              if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
                callBack.onNetErr();
              } else {
                callBack.onError(e.getMessage());
              }
            }
          });
    } catch (Exception e) {
      if (callBack != null) {
        callBack.onError(e.getMessage());
      }
    }
  }

  public static void getLatticeCheckData(final NetWorkCallBack<LatticePenCheckBean> callBack) {
    // Same pattern as getLatticeAnswerData, but the body maps to LatticePenCheckBean.
    try {
      AnyNetWorkManager.getInstance()
        .request(AnyNetWorkManager.getInstance().getApi().getLatticePenCheckDate(),
          new CustomResourceSubscriber<String>() {
            @Override public void onResponse(String result) {
              log("getLatticeCheckData:onResponse", result);
              // 将result转换成对象
              LatticePenCheckBean model_result =
                GsonUtils.parseJsonWithGson(result, LatticePenCheckBean.class);
              if (model_result != null) {
                callBack.onSuccess(model_result);
              } else {
                callBack.onError("数据解析异常");
              }
            }

            @Override public void onErr(Throwable e) {
              log("getLatticeCheckData:onErr", e.toString());
              if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
                callBack.onNetErr();
              } else {
                callBack.onError(e.getMessage());
              }
            }
          });
    } catch (Exception e) {
      if (callBack != null) {
        callBack.onError(e.getMessage());
      }
    }
  }

  /**
   * Sends one remote log record under the main module AIPlaybackNetLogic, with the caller's
   * sub-module and content.
   */
  private static void log(String subModule, String content) {
    AliyunLogManager.logger().addMainModule("AIPlaybackNetLogic").addSubModule(subModule).addContent(content).log();
  }

  /**
   * onNetErr reports host lookup and connection failures. onError reports everything else, and its
   * message may be null because it often comes from getMessage.
   */
  public interface NetWorkCallBack<T> {
    void onSuccess(T t);

    void onError(String err);

    void onNetErr();
  }
}
