/*
 * Feeds recorded audio to speech assessment, online over the shared web socket or offline through
 * an OfflineDecoder. Callers queue audio with addAudioData; periodic AudioRecord notifications
 * drain the queue through processTask, and each reply goes through parseResultJson and
 * processResult to the listener. requestEnd posts message 400 to a handler on this thread, which
 * flushes the queue, sends or decodes the closing chunk and delivers the final result. The
 * finished flag, the synchronized task list and the static taskIndex are shared by all these
 * paths, and once finished is set further audio and replies are ignored.
 */
package com.garrora.speech.assess;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.garrora.speech.Interface.TalCallbackSocket;
import com.garrora.speech.Interface.TalEvaluatorListener;
import com.garrora.speech.asr.OfflineDecoder;
import com.garrora.speech.asr.TalSpeechLog;
import com.garrora.speech.entity.TalAssessResult;
import com.garrora.speech.entity.TalTaskEntity;
import com.garrora.speech.network.TalWebSocketManager;
import com.garrora.speech.speechrecognizer.TalConstants;
import com.garrora.speech.speechrecognizer.TalResultCode;
import com.garrora.speech.util.AudioFileUtil;
import com.garrora.speech.util.RequestIdUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线与离线评测编码线程
 */
public class AssessEncodeThread extends RecognizerThread implements AudioRecord.OnRecordPositionUpdateListener {

  private EncodeHandler encodeHandler;
  /**
   * Filled by addAudioData and addEmptyTask and drained by processTasks and the handler, so it is
   * a synchronized list.
   */
  private List<TalTaskEntity> tasks = Collections.synchronizedList(new ArrayList<TalTaskEntity>());
  private TalEvaluatorListener listener;
  /**
   * Static, so the counter is shared by every instance; it is reset in the constructor, after a
   * final result and when the end is sent online.
   */
  private static int taskIndex = 1; //任务下标
  private boolean finished;//标识所有流程执行完毕
  /**
   * Every online reply to an audio chunk comes back here and is handled like a reply from the
   * offline decoder.
   */
  private final TalCallbackSocket socketCallback = new TalCallbackSocket() {
    @Override
    public void onResult(String result) {
      TalSpeechLog.d("TalAssessEncodeThread", "onlineAssessHandle result" + result);
      TalAssessResult talAssessResult = parseResultJson(result, true);
      processResult(talAssessResult);
    }
  };
  private OfflineDecoder offlineDecoder;

  /**
   * If params is null the constructor returns before storing the listener and decoder, and the
   * listener calls are then skipped by their null checks.
   */
  public AssessEncodeThread(Map<String, String> params, TalEvaluatorListener listener, int sentence,
      OfflineDecoder decoder) {
    super("SpeechRecognizerThread");
    if (params == null) {
      return;
    }
    this.offlineDecoder = decoder;
    this.listener = listener;
    String question = params.get("assess_ref");
    AssessEncodeThread.taskIndex = 1;
  }

  /**
   * The handler is built only after super.start(), so it is bound to this thread's looper and
   * message 400 runs on this thread.
   */
  @Override
  public synchronized void start() {
    super.start();
    encodeHandler = new EncodeHandler(getLooper(), this);
  }

  @Override
  public void onMarkerReached(AudioRecord track) {
    Log.d("TalAssessEncodeThread", "onMarkerReached");
  }

  /**
   * Each periodic recorder notification drains every queued task synchronously on the notifying
   * thread.
   */
  @Override
  public void onPeriodicNotification(AudioRecord track) {
    processTasks();
  }


  /**
   * Normalizes a decoder or server reply. If parsing fails or fields are missing, the code stays
   * 1001 (partial) and the volume stays 40, and the raw string is kept. Code 1003 returns the text
   * unchanged. Otherwise a volume of 52.6 becomes 53. Online codes are mapped through
   * TalResultCode and "action" is removed; offline replies get an empty msg and a new requestId.
   */
  private TalAssessResult parseResultJson(String resultJson, boolean isOnline) {
    TalAssessResult talAssessResult = new TalAssessResult();
    int resultCode = 1001; //默认值给INCOMPLETE_DATA状态码
    int vol = 40;
    try {
      JSONObject object = new JSONObject(resultJson);
      resultCode = object.optInt("code", 1001);
      // 1003 表示无结果，原样返回
      if (resultCode != 1003) {
        if (!object.isNull("data")) {
          JSONObject jsonObject = object.optJSONObject("data");
          vol = (int) Math.round(jsonObject.optDouble("volume"));
        }

        if (isOnline) {
          resultCode = TalResultCode.getResultCode(resultCode);
          object.put("code", resultCode);
          object.remove("action");
        } else {
          object.put("msg", "");
          object.put("requestId", RequestIdUtil.createRequestId());
        }
        resultJson = object.toString();
        if (resultJson != null) {
          // JSONObject output escapes slashes, so they are turned back into plain "/" before the
          // text reaches the listener.
          resultJson = resultJson.replace("\\/", "/");
        }
        TalSpeechLog.i("TalAssessEncodeThread", "parseResultJson resultCode:" + resultCode);
      }
    } catch (JSONException e) {
      Log.d("TalAssessEncodeThread", "parseOffResultJson e:" + e);
    }
    talAssessResult.setCode(resultCode);
    talAssessResult.setResultJson(resultJson);
    talAssessResult.setVolume(vol);
    return talAssessResult;
  }

  /**
   * Code 1001 is a partial result and 1003 means no result. Any other code is final: the audio is
   * saved, the socket is closed online, a result or an error is delivered, and the thread is
   * marked finished with its queue and counter reset.
   */
  private void processResult(TalAssessResult talAssessResult) {
    if (finished) {
      return;
    }
    int resultCode = talAssessResult.getCode();
    String resultJson = talAssessResult.getResultJson();
    switch (resultCode) {
      case 1001:
        if (listener != null) {
          listener.onVolumeUpdate(talAssessResult.getVolume());
          listener.onAssessPartialResults(resultJson);
        }
        break;
      case 1003:
        TalSpeechLog.i("TalAssessEncodeThread", "processData no result:");
        break;
      default:
        TalSpeechLog.d("TalAssessEncodeThread", "processData:onResult");
        if (localFileSaver != null) {
          localFileSaver.saveFile(AudioFileUtil.getAudioData(), TalConstants.getLocalSavePath());
        }
        if (TalConstants.isOnlineMode()) {
          TalWebSocketManager.getInstance().closeConnect();
        }
        if (listener != null) {
          if (TalResultCode.isResultAble(resultCode)) {
            TalSpeechLog.d("TalAssessEncodeThread", "processData:callback result");
            listener.onVolumeUpdate(talAssessResult.getVolume());
            listener.onAssessResults(talAssessResult.getResultJson());
          } else {
            TalSpeechLog.d("TalAssessEncodeThread", "processData:callback error");
            TalConstants.setResultJson(talAssessResult.getResultJson());
            listener.onAssessError(resultCode, TalResultCode.getMsg(resultCode));
          }
        }
        finished = true;
        tasks.clear();
        taskIndex = 1;
        break;
    }
  }

  /**
   * Drops the chunk once the session is finished so nothing is sent after a final result or
   * cancel.
   */
  private void sendData2(byte[] data, int index,
      TalCallbackSocket talCallbackSocket) {
    if (finished) {
      return;
    }
    TalWebSocketManager.getInstance().sendData(data, talCallbackSocket);
  }

  private void processTasks() {
    while (tasks.size() > 0 && !finished) {
      processTask();
    }
  }

  /**
   * Removes the head task. For an audio task (type 0) it decodes offline and processes the reply
   * at once, or sends the chunk online with an async callback; in both cases the audio is appended
   * locally. Other task types are removed without any action. It returns the task's read size, but
   * processTasks does not use that value.
   */
  private int processTask() {
    int delay = 0;
    try {
      if (tasks.size() <= 0 || finished) {
        return 0;
      }
      TalTaskEntity talTask = tasks.remove(0);
      int type = talTask.getmType();
      switch (type) {
        case 0: {
          byte[] data = talTask.getData();
          delay = talTask.getReadSize();
          if (TalConstants.isOfflineMode()) {
            String decodeResult = offlineDecoder.decode(data, data.length, false);
            TalSpeechLog.i("TalAssessEncodeThread",
                "processData:out=" + decodeResult);
            TalAssessResult talAssessResult = parseResultJson(decodeResult, false);
            processResult(talAssessResult);
          } else if (!finished) {
            sendData2(data, talTask.getIndx(), socketCallback);
          }
          appendAudio(data, data.length);
          break;
        }
        default:
          break;
      }
      return delay;
    } catch (Exception e) {
      Log.d("TalAssessEncodeThread", "processData e:" + e);
    }
    return 0;
  }

  /**
   * onStopListening is posted 200 ms later on this thread's handler, after the final result
   * callback.
   */
  private void notifyStopListening() {
    encodeHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.onStopListening();
        }
      }
    }, 200);
  }

  public void addEmptyTask(int read, long serviceId) {
    tasks.add(new TalTaskEntity(read));
  }

  public void addAudioData(byte[] data, int len, boolean start) {
    tasks.add(new TalTaskEntity(data, len, start, taskIndex));
    taskIndex++;
  }

  public void cancel() {
    finished = true;
  }

  public Handler getHandler() {
    return encodeHandler;
  }

  /**
   * Ignored before start (no handler yet) and after the session has finished.
   */
  public void requestEnd() {
    if (encodeHandler != null && !finished) {
      encodeHandler.sendEmptyMessage(400);
    }
  }

  /**
   * Runs the end-of-session steps on the assessment thread's looper.
   */
  private static class EncodeHandler extends Handler {

    private AssessEncodeThread encodeThread;
    OfflineDecoder decoder;

    public EncodeHandler(Looper looper, AssessEncodeThread thread) {
      super(looper);
      encodeThread = thread;
      decoder = thread.offlineDecoder;
      tag = "TalAssessEncodeThread";
    }

    String tag = "";

    /**
     * Used only on the offline end path, where finished is already true and processResult would
     * return at once, so it calls the listener itself.
     */
    private void notifyResult(TalAssessResult talAssessResult) {
      int resultCode = talAssessResult.getCode();
      String resultJson = talAssessResult.getResultJson();
      if (encodeThread.listener != null) {
        if (TalResultCode.isResultAble(resultCode)) {
          encodeThread.listener.onAssessResults(resultJson);
          TalSpeechLog.i(tag, "processEnd:callback result");
        } else {
          TalConstants.setResultJson(resultJson);
          encodeThread.listener
              .onAssessError(resultCode, TalResultCode.getMsg(resultCode));
          TalSpeechLog.i(tag, "processEnd:callback error");
        }
      }
      encodeThread.notifyStopListening();
      AssessEncodeThread.taskIndex = 1;
      encodeThread.tasks.clear();
    }

    @Override
    public void handleMessage(Message msg) {
      try {
        switch (msg.what) {
          case 400:
            if (encodeThread.finished) {
              return;
            }
            TalSpeechLog.i(tag, "onProcessEnd:mTasks=" + encodeThread.tasks.size());
            TalTaskEntity talTask = null;
            try {
              if (!encodeThread.tasks.isEmpty()) {
                int i = 0;
                // Offline, each queued audio task is decoded through processTask, which removes
                // the head of the list, and the scan restarts from 0. Online, the first audio task
                // found becomes the closing chunk and is left in the list.
                while (i < encodeThread.tasks.size()) {
                  TalTaskEntity task = encodeThread.tasks.get(i);
                  if (task.getmType() == 0) {
                    if (TalConstants.isOfflineMode()) {
                      encodeThread.processTask();
                      if (encodeThread.finished) {
                        break;
                      }
                      i = 0;
                      continue;
                    } else {
                      talTask = task;
                      break;
                    }
                  }
                  i++;
                }
              }
            } catch (Exception e) {
              TalSpeechLog.e(tag, "onProcessEnd:mTasks=" + encodeThread.tasks.size(), e);
            }
            TalSpeechLog.i(tag, "onProcessEnd:task=" + (talTask == null));
            byte[] end;
            if (talTask != null) {
              end = talTask.getData();
            } else {
              // With no audio task left, a two-byte zero buffer stands in as the closing chunk.
              end = new byte[2];
            }
            encodeThread.appendAudio(end, end.length);
            if (localFileSaver != null) {
              localFileSaver.saveFile(AudioFileUtil.getAudioData(), TalConstants.getLocalSavePath());
            }
            if (TalConstants.isOfflineMode() && !encodeThread.finished) {
              // finished is set first so no later queued or periodic processing decodes or reports
              // again; the loop then spins until the decoder reports it is no longer decoding
              // before the final decode call.
              encodeThread.finished = true;
              while (TalConstants.isDecodeIng()) {
              }
              String out = decoder.decode(end, end.length, true);
              TalSpeechLog.d(tag, "processEnd:out:" + out);
              TalAssessResult talAssessResult = encodeThread.parseResultJson(out, false);
              notifyResult(talAssessResult);
            } else if (TalConstants.isOnlineMode()) {
              taskIndex = 1;
              long startTime = System.currentTimeMillis();
              TalWebSocketManager.getInstance().sendData(end, encodeThread.socketCallback);
              TalWebSocketManager.getInstance().sendData("end", new TalCallbackSocket() {
                @Override
                public void onResult(String result) {
                  Log.d(tag, "result:" + result);
                  TalAssessResult talAssessResult = encodeThread.parseResultJson(result, true);
                  encodeThread.processResult(talAssessResult);
                }
              });
            }
            break;
          default:
            break;
        }
      } catch (Exception e) {
        Log.d(tag, "handleMessage e:" + e.getMessage());
      }
    }
  }
}
