/*
 * Runs a clickable reward box interaction: a themed Lottie entrance and idle loop, click handling
 * that asks the presenter to open the box, and an opening animation that shows the coins won and
 * slides in a student ranking. setRedBagTheme must run before any click, because it fills
 * animFrame, the frame ranges every later animation uses; theme ("excellent", "finish" or
 * "normal", with any other value treated like "normal") picks the assets and click rules. The
 * click handlers, the ANSWER event or setRedBagPoint, the 10-second timeout and loadingRun share
 * count, isReceivePoint, isShowLoading and pointMap on mHandler to decide when processAnswerInfo
 * plays the result. stop hands the earned points on, cancels pending tasks and hides the view.
 */
package com.garrora.xol.newclass.interact.redbag.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.AssetsUtils;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.redbag.model.RedRankStuInfoList;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.elbevio.quadelix.bcmpt.utils.Logger;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

public abstract class AbRedBagView extends BaseRedBagView {

  /**
   * Holds the single Lottie subview on screen; each phase clears it and adds a new one, and the
   * click animations fetch the current one back with getAnimationView.
   */
  protected LottieParentView mLottieParentView;

  protected TextView mTxtSure;

  protected ImageView mImgOpen;

  /**
   * Four frame numbers set per theme in setRedBagTheme: indexes 0–1 are the idle loop and 2–3 the
   * click/loading segment. For "normal" the idle loop is frames 27–146 and a click plays 147–161.
   */
  private int[] animFrame;

  protected RecyclerView red_bag_ry;
  protected View content_animation;
 protected View  content_record;
  public AbsRedBagAdapter redBagAdapter;
  /**
   * 点击次数
   */
  private int count = 0;
  /**
   * Set once the looping loading animation is showing, so loadingRun does not rebuild it on every
   * click; cleared by start and processAnswerInfo.
   */
  private boolean isShowLoading = false;
  /**
   * Kept so stop can cancel a START that is still waiting out its 1000 ms delay.
   */
  private Runnable startRunnable;
 private static final String TAG="RedBagView";
  public AbRedBagView(Context context) {
    super(context);
  }

  public AbRedBagView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AbRedBagView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  /**
   * START is delayed by one second, ANSWER carries this student's coin result, and STOP, FINISH
   * and CLEAR all close the view.
   */
  @Override
  public void onInteractEvent(InteractEventType type, InteractEventState state, Map map) {
    LogUtil.e(TAG, "onInteractEvent state=" + state);
    switch (state) {
      case START:
        LogUtil.d(TAG, "start" + hashCode());
        // start ignores the map if a run is already active (data non-null), so a repeated START
        // does not restart the box.
        startRunnable = () -> start(map, type.getType());
        this.mHandler.postDelayed(startRunnable, 1000);
        break;
      case ANSWER:
        if (AppGlobal.getInstance().getUserInfo() == null) {
          return;
        }
        // Only an answer addressed to the current student counts; answers for other students are
        // ignored, and without user info nothing happens.
        if (AppGlobal.getInstance().getUserInfo().stuId == getStuId(map)) {
          // The result has arrived, so the 10-second timeout is cancelled and the map is kept for
          // loadingRun to pick up.
          mHandler.removeCallbacks(runnable);
          pointMap.clear();
          pointMap = map;
          isReceivePoint = true;

          Logger.e("RedBagViewtheme:" + theme+",count:" + count);


          // "excellent" waits for no further clicks, so the result opens at once; any theme also
          // opens at once after more than ten clicks.
          if (TextUtils.equals(theme, "excellent") || count > 10) {
            mHandler.removeCallbacks(loadingRun);
            processAnswerInfo(map, 3);
          }

          // A single "normal" click opens here only if at least clickTimeInterval has passed since
          // that click. Example: click at 0 ms and answer at 300 ms does nothing here, and
          // loadingRun at 500 ms sees isReceivePoint and opens; an answer at 700 ms opens here.
          // For two to ten clicks loadingRun opens after the last click.
          if (TextUtils.equals(theme, "normal") && count == 1) {
            if (SystemClock.uptimeMillis() - lastClickBoxTime >= clickTimeInterval) {
              mHandler.removeCallbacks(loadingRun);
              processAnswerInfo(map, 4);
            }
          }

        }
        break;
      case STOP:
      case FINISH:
      case CLEAR:
        stop();
        break;
      default:
        break;
    }
  }

  /**
   * Same flow as an ANSWER event but fed a bare coin count; stuInfo is null, so no ranking list is
   * built from this map.
   */
  @Override
  public void setRedBagPoint(int map) {

    LogUtil.i_class(" dealRedBagView红包 point=" + map);

    mHandler.removeCallbacks(runnable);
    pointMap.clear();
    pointMap.put("coinCount", map);
    pointMap.put("stuInfo", null);

    isReceivePoint = true;

    LogUtil.i_class("dealRedBagView红包theme + " + count + ": count");


    if (TextUtils.equals(theme, "excellent") || count > 10) {
      mHandler.removeCallbacks(loadingRun);
      processAnswerInfo(pointMap, 6);
    }

    // Unlike the ANSWER path, a single "normal" click opens here without checking the time since
    // the click.
    if (TextUtils.equals(theme, "normal") && count == 1) {

      mHandler.removeCallbacks(loadingRun);
      processAnswerInfo(pointMap, 7);

    }

    // A single "finish" click also opens as soon as the points arrive.
    if (TextUtils.equals(theme, "finish") && count == 1) {
      mHandler.removeCallbacks(loadingRun);
      processAnswerInfo(pointMap, 8);
    }


  }

  /**
   * Restores state from the last entry of the interaction list: a STOP or FINISH entry closes the
   * view, and the run restarts only when upMessage exists but is empty and the entry has a body.
   */
  @Override
  public void onRevertInteractMessage(RevertInteractMessage revertInteractMessage) {

    InteractUtility.alLog(TAG, "onRevertInteractMessage", revertInteractMessage.toString());

    int size = revertInteractMessage.interaction.size();

    RevertInteractMessage.InteractMessage interactMessage = revertInteractMessage.interaction
        .get(size - 1);
    if (interactMessage.module.equals(InteractEventState.STOP.getState()) || interactMessage.module
        .equals(InteractEventState.FINISH.getState())) {
      stop();
      return;
    }
    if (revertInteractMessage.upMessage == null) {
      return;
    }

    if (revertInteractMessage.upMessage.size() > 0 || interactMessage.bodyMessage == null) {
      return;
    }
    start(interactMessage.bodyMessage, interactMessage.type);
  }

  /**
   * Confirm button: hides the number and button, fades the content out over 200 ms and calls stop
   * when the fade ends, which passes the points on. onAnswer fires right away, before that fade
   * finishes.
   */
  protected void dealClickSureTxt() {
    LogUtil.e(TAG, "dealClickSureTxt=" + mPointNum);
    InteractUtility.alLog(TAG, "onClick", "收到的积分数：" + mPointNum);
    mTxtSure.setVisibility(View.GONE);
    mLlNum.setVisibility(View.GONE);
    ObjectAnimator objectAnimator = ObjectAnimator
        .ofFloat(content_animation, "alpha", 1F, 0F);
    objectAnimator.setDuration(200);
    objectAnimator.start();
    objectAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        stop();
      }
    });
    mPresenter.playMedia(mContext, R.raw.redbag_gold_coins, false);

    if (mViewCallBack != null) {
      mViewCallBack.onAnswer();
    }
  }

  /**
   * Routes a click to the theme's handler; any theme other than "excellent" or "finish" uses the
   * box handler.
   */
  protected void dealClickBtnOpen() {

    LogUtil.i_class(" dealRedBagView红包 theme = " + theme);

    switch (theme) {
      case "excellent":
        dealClickBtnOpenToys();
        break;
      case "finish":

        dealClickBtnOpenResume();

        break;
      case "normal":
      default:
        dealClickBtnOpenBox();

    }

  }


  /**
   * Uptime of the latest box click, read by the ANSWER path to check whether clickTimeInterval has
   * passed.
   */
  private long lastClickBoxTime = 0;

  //================点击===============================开始=========================================================================


  private void dealClickBtnOpenResume() {
    // Resume theme: each click replays the hit segment and pushes loadingRun back by 1400 ms, so
    // loading or the result appears only after clicks stop.
    LogUtil.i_class("dealRedBagView红包 count：" + count);

    count = count + 1;
    clickTimeInterval = 1400;
    if (count == 1) {
      mHandler.removeCallbacks(runnable);
      mHandler.removeCallbacks(loadingRun);
      // The first click arms the 10-second timeout and sends the open request; later clicks never
      // resend it.
      mHandler.postDelayed(runnable, 10000);//超时处理
      mHandler.postDelayed(loadingRun, clickTimeInterval);
      mPresenter.openRedBag(mActId);
      processAnimResumeClick();

    } else if (count < 10) {

      // Clicks two to nine only restart the loading timer and replay the hit segment.
      mHandler.removeCallbacks(loadingRun);
      mHandler.postDelayed(loadingRun, clickTimeInterval);
      processAnimResumeClick();

    } else if (count == 10) { //第十次直接开奖
      // The tenth click cuts the wait to 240 ms; clicks after the tenth only raise count and
      // change nothing on screen.
      mHandler.removeCallbacks(loadingRun);
      mHandler.postDelayed(loadingRun, 240);
      processAnimResumeClick();
    }

  }


  /**
   * 首次点击请求开红包，之后每次点击都推迟 loading
   */
  private void dealClickBtnOpenBox() {

    lastClickBoxTime = SystemClock.uptimeMillis();
    count++;
    clickTimeInterval = 500;
    LogUtil.i_class("dealRedBagView红包 dealClickBtnOpenBox=count=" + count);
    // First click: starts the timeout, schedules loading 500 ms out and requests the opening, in
    // that order so neither timer from an earlier run is still pending.
    if (count == 1) {

      mHandler.removeCallbacks(runnable);
      mHandler.removeCallbacks(loadingRun);
      mHandler.postDelayed(runnable, 10000);//超时处理
      mHandler.postDelayed(loadingRun, clickTimeInterval);
      mPresenter.openRedBag(mActId);
      processAnimClick();

    } else if (count <= 10) {
      // Clicks two to ten restart the 500 ms timer, so loading or the result shows 500 ms after
      // the last click; later clicks only raise count.
      mHandler.removeCallbacks(loadingRun);
      mHandler.postDelayed(loadingRun, clickTimeInterval);
      processAnimClick();

    }
  }

  /**
   * 点击后延迟执行 loading 的时间
   */

  private int clickTimeInterval = 500;

  /**
   * Toy theme: only the first click acts, requesting the opening and showing the loading loop
   * straight away with no loadingRun delay.
   */
  private void dealClickBtnOpenToys() {
    LogUtil.e(TAG, "dealClickBtnOpenToys=");
    count++;
    if (count == 1) {

      mHandler.removeCallbacks(runnable);
      mHandler.postDelayed(runnable, 10000);//超时处理
      mPresenter.openRedBag(mActId);
      processAnimLoading();

    }
  }


  /**
   * The START map of the active run; non-null means a run is in progress and blocks further start
   * calls.
   */
  private volatile Map data;

  /**
   * Resets the click and result flags for a new run, shows the view and passes the map to the
   * presenter; a null map is ignored.
   */
  private void start(Map<Object, Object> map, String actType) {
    LogUtil.e(TAG, "start actType=" + actType);
    if (data != null || map == null) {
      return;
    }
    data = map;
    count = 0;
    isReceivePoint = false;
    isShowLoading = false;
    showBg();
    mRootView.setVisibility(View.VISIBLE);
    mActId = (String) map.get("actId");
    mPresenter.processRedBag(map, actType);
  }

  /**
   * True once pointMap holds a result, real or from the timeout; loadingRun and the click paths
   * read it to decide between loading and opening.
   */
  private boolean isReceivePoint;

  /**
   * currentCount is only logged, as a tag for the caller: 1 timeout, 2 loadingRun, 3 and 4 ANSWER,
   * 6 to 8 setRedBagPoint.
   */
  private void processAnswerInfo(Map<Object, Object> map, int currentCount) {

    LogUtil.i_class("dealRedBagView红包 locationType=" + currentCount);


    if (map == null) {
      return;
    }
    Context context = getContext();
    if (context == null) {
      return;
    }

    InteractUtility.alLog(TAG, "processAnswerInfo", map.toString());
    Object coinCountObj = map.get("coinCount");
    if (coinCountObj == null) {
      return;
    }


    isShowLoading = false;

    int coinCount = 0;

    // The timeout stores 0.0 as a Double and setRedBagPoint stores an Integer, so both forms are
    // accepted; a Double such as 5.0 becomes 5.
    if (coinCountObj instanceof Double) {
      coinCount = ((Double) coinCountObj).intValue();
    } else {
      coinCount = (Integer) coinCountObj;
    }
    mPresenter.showPoint(coinCount);
    mPointNum = coinCount;
    mPresenter.stopBackGroundMediaPlayer();

    // The open button and the loading or idle animation go away before the opening animation is
    // added.
    mImgOpen.setVisibility(View.GONE);
    mLottieParentView.removeAllSubViews();

    TALLottieAnimationView lottieAnimationView = LottieParentView.SubViewBuilder
        .create(context)
        .build();
    lottieAnimationView.addAnimatorUpdateListener(
        animation -> {
          // At 31% of the opening animation the number appears (only when more than zero coins
          // were won) along with the confirm button.
          if (animation.getAnimatedFraction() >= 0.31f && mLlNum.getVisibility() != View.VISIBLE) {
            mLlNum.setVisibility(mPointNum > 0 ? View.VISIBLE : View.GONE);
          }
          if (animation.getAnimatedFraction() >= 0.31f && mTxtSure.getVisibility() != View.VISIBLE) {
            mTxtSure.setVisibility(View.VISIBLE);
          }


          /******************动画进行到 40% 后弹出排行榜*******************/
          if (!isShowRankAnimation && animation.getAnimatedFraction() >= 0.4f) {
            // The flag means the ranking is parsed and shown at most once while it stays set, even
            // though this listener fires every frame.
            isShowRankAnimation = true;
            try {
              Gson gson = new Gson();
              // The untyped map goes out to JSON and back in as RedRankStuInfoList to read the
              // ranking; any failure is only logged and the ranking is skipped.
              String mapJson = gson.toJson(map);
              if (!TextUtils.isEmpty(mapJson)) {
                RedRankStuInfoList redRankStu = GsonUtils.parseJsonWithGson(mapJson, RedRankStuInfoList.class);
                //显示排名数据
                redBagRecord(redRankStu);
              }

            } catch (Exception e) {
              InteractUtility.alLog(TAG, "processAnswerInfo jsonError");
            }

          }
        }
    );
    String animationName = "";

    // Image folder matching the theme whose opening JSON getOpenAnimJsonFromAssets loads below.
    switch (theme) {

      case "excellent":
        animationName = "redbag/toys/images";
        lottieAnimationView.setImageAssetsFolder(animationName);
        break;
      case "finish":
        animationName = "redbag/resume/images";
        lottieAnimationView.setImageAssetsFolder(animationName);
        break;
      case "normal":
      default:
        animationName = "redbag/box/images";
        lottieAnimationView.setImageAssetsFolder(animationName);
        break;
    }
    // The JSON text is edited per call, so each play gets its own random cache key instead of
    // sharing one.
    lottieAnimationView
        .setAnimationFromJson(getOpenAnimJsonFromAssets(coinCount), UUID.randomUUID().toString());
    // "finish" plays its open sound at once; the other themes play the pump sound 1300 ms into the
    // animation.
    if (TextUtils.equals(theme, "finish")) {

      mHandler.postDelayed(() -> {
        MediaPlayUtil.getInstance().playMedia(mContext, R.raw.sfx_boxopen);
      }, 0);

    } else {
      mHandler.postDelayed(() -> {
        MediaPlayUtil.getInstance().playMedia(mContext, R.raw.redbag_pump);
      }, 1300);

    }

    // 开始播放
    mLottieParentView.addAndPlay(lottieAnimationView);

  }


  /**
   * Loads the theme's opening animation JSON as text and swaps image names in it by plain string
   * replacement before playing.
   */
  private String getOpenAnimJsonFromAssets(int coinCount) {
    LogUtil.e(TAG, "getOpenAnimJsonFromAssets actType=");
    String fileStr = "";
    if (coinCount > 0) {
      // The number text is set only for a positive count; with zero the number layout stays hidden
      // by the 31% check.
      mTxtNum.setText("" + coinCount);
    }

    switch (theme) {

      case "excellent":
        String toysStr = AssetsUtils.getFileToString("redbag/toys/huodejifen.json");
        // Swaps "img_8" for a random image: 3 + nextInt(5) + 1 ranges from 4 to 8, e.g. nextInt
        // returning 2 gives "img_6".
        fileStr = toysStr.replace("img_8", "img_" + (3 + new Random().nextInt(5) + 1));
        // With zero coins one image is replaced by "end_get" during playback or "not_get" in a
        // live class.
        if (coinCount == 0) {
          if (AppGlobal.getInstance().isPlayBack()) {
            fileStr = fileStr.replace("img_25", "end_get");
          } else {
            fileStr = fileStr.replace("img_25", "not_get");
          }

        }
        break;
      case "normal":
      default:
        fileStr = AssetsUtils.getFileToString("redbag/box/huodejifen.json");
        if (coinCount == 0) {
          if (AppGlobal.getInstance().isPlayBack()) {
            fileStr = fileStr.replace("img_9", "end_get");
          } else {
            fileStr = fileStr.replace("img_9", "not_get");
          }

        }
        break;
      case "finish":
        fileStr = AssetsUtils.getFileToString("redbag/resume/huodejifen.json");
        if (coinCount == 0) {
          if (AppGlobal.getInstance().isPlayBack()) {
            fileStr = fileStr.replace("img_5", "end_get");
          } else {
            fileStr = fileStr.replace("img_5", "not_get");
          }

        }
        break;
    }
    return fileStr;
  }

  /**
   * Set in the opening animation listener once the ranking has been shown.
   */
  private boolean isShowRankAnimation = false;

  /**
   * Passes mPointNum to mCallBack and addPoint, then zeroes it, so a second stop in the same run
   * adds 0 rather than counting the points twice.
   */
  @Override
  public void stop() {
    LogUtil.e(TAG, "stop 通知小组区增加积分=");
    if (mCallBack != null) {
      mCallBack.addPoint(mPointNum);
    }
    addPoint(mPointNum);
    mPointNum = 0;
    // Cancels the timeout, the loading timer and any delayed START so none fires after the view is
    // hidden.
    if (mHandler != null) {
      mHandler.removeCallbacks(runnable);
      mHandler.removeCallbacks(loadingRun);
      if (startRunnable != null) {
        mHandler.removeCallbacks(startRunnable);
      }
    }
    mLottieParentView.removeAllSubViews();
    mImgOpen.setVisibility(View.GONE);
    mTxtSure.setVisibility(View.GONE);
    mRootView.setVisibility(View.GONE);

    hideBg();
    mPresenter.close();

    if (mViewCallBack != null) {
      mViewCallBack.close();
    }

  }

  /**
   * Sets the theme and its frame ranges, starts the looping background sound and plays the
   * entrance animation, which switches to the idle loop when it ends.
   */
  @Override
  public void setRedBagTheme(String theme) {
    LogUtil.e(TAG, "setRedBagTheme");
    InteractUtility.alLog(TAG, "setRedBagTheme", theme);
    this.theme = theme;
    mTxtSure.setVisibility(View.GONE);
    mLlNum.setVisibility(View.GONE);
    mLottieParentView.removeAllSubViews();
    LottieParentView.SubViewBuilder builder = LottieParentView.SubViewBuilder.create(getContext());

    if (TextUtils.equals(theme, "finish")) {
      mPresenter.playBackGroundMedia(mContext, R.raw.sfx_click, true);
    } else {
      mPresenter.playBackGroundMedia(mContext, R.raw.redbag_in, true);
    }

    switch (theme) {
      case "excellent":
        // Per-theme frame ranges for animFrame: idle start and end, then click start and end.
        animFrame = new int[]{27, 146, 147, 176};

        builder.setLottieFileName("redbag/toys/in.json")
            .setLottieImageAssetsFolder("redbag/toys/images");
        break;
      case "finish":
        animFrame = new int[]{0, 91, 93, 102};

        builder.setLottieFileName("redbag/resume/in.json")
            .setLottieImageAssetsFolder("redbag/resume/images");
        break;
      case "normal":
      default:
        animFrame = new int[]{27, 146, 147, 161};

        builder.setLottieFileName("redbag/box/in.json")
            .setLottieImageAssetsFolder("redbag/box/images");
        break;
    }

    TALLottieAnimationView lottieAnimationView = builder.build();

    // The open button appears only after the entrance ends, and only then does the idle loop
    // begin.
    lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mImgOpen.setVisibility(View.VISIBLE);
        processAnimIdle();
      }
    });
    mLottieParentView.addAndPlay(lottieAnimationView);

  }


  /**
   * 待机 只展示红包盒
   */

  private void processAnimIdle() {
    // Idle state: loops the idle range of the theme's click animation file, repeating
    // Integer.MAX_VALUE times; with no theme set it only clears the view.
    LogUtil.e(TAG, "processAnimIdle");
    mLottieParentView.removeAllSubViews();

    if(theme ==null){
      return;
    }

    LottieParentView.SubViewBuilder builder = LottieParentView.SubViewBuilder.create(getContext());

    switch (theme) {
      case "excellent":

        builder.setLottieFileName("redbag/toys/dianji.json")
            .setLottieImageAssetsFolder("redbag/toys/images");
        break;
      case "finish":
        builder.setLottieFileName("redbag/resume/dianji.json")
            .setLottieImageAssetsFolder("redbag/resume/images");
        break;
      case "normal":
      default:

        builder.setLottieFileName("redbag/box/dianji.json")
            .setLottieImageAssetsFolder("redbag/box/images");

        break;
    }


    TALLottieAnimationView lottieAnimationView = builder.build();
    lottieAnimationView.setMinAndMaxFrame(animFrame[0], animFrame[1]);
    lottieAnimationView.setRepeatCount(Integer.MAX_VALUE);
    mLottieParentView.addAndPlay(lottieAnimationView);
  }


  /**
   * Loading state while waiting for the result: stops the background sound and loops the click
   * segment, except "finish", which loops its idle range instead.
   */
  private void processAnimLoading() {
    LogUtil.e(TAG, "processAnimLoading");
    mPresenter.stopBackGroundMediaPlayer();
    isShowLoading = true;
    mLottieParentView.removeAllSubViews();

    if(theme ==null){
      return;
    }

    LottieParentView.SubViewBuilder builder = LottieParentView.SubViewBuilder.create(getContext());
    switch (theme) {
      case "excellent":

        builder.setLottieFileName("redbag/toys/dianji.json")
            .setLottieImageAssetsFolder("redbag/toys/images");
        break;
      case "finish":

        builder.setLottieFileName("redbag/resume/dianji.json")
            .setLottieImageAssetsFolder("redbag/resume/images");

        break;
      case "normal":
      default:

        builder.setLottieFileName("redbag/box/dianji.json")
            .setLottieImageAssetsFolder("redbag/box/images");

        break;
    }


    TALLottieAnimationView lottieAnimationView = builder.build();

    if(TextUtils.equals("finish",theme)){
      lottieAnimationView.setMinAndMaxFrame(animFrame[0], animFrame[1]);
    }else {
      lottieAnimationView.setMinAndMaxFrame(animFrame[2], animFrame[3]);
    }

    lottieAnimationView.setRepeatCount(Integer.MAX_VALUE);
    mLottieParentView.addAndPlay(lottieAnimationView);
  }

  /**
   * Restarts the current animation on the click segment; the end listener moves it back to the
   * idle range once the click segment has finished.
   */
  private void processAnimClick() {
    LogUtil.e(TAG, "processAnimClick");

    mPresenter.playMedia(mContext, R.raw.redbag_click, false);

    TALLottieAnimationView anim = mLottieParentView.getAnimationView();
    if (anim != null) {
      anim.cancelAnimation();
      anim.setMinAndMaxFrame(animFrame[2], animFrame[3]);
      anim.addAnimatorListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          // getMaxFrame still equal to the click end means the click segment just ended; after
          // switching to the idle range this check fails, so the listener does not loop back.
          if (anim.getMaxFrame() == animFrame[3]) {
            anim.setMinAndMaxFrame(animFrame[0], animFrame[1]);
            anim.playAnimation();
          }
        }
      });
      anim.playAnimation();
    }
  }

  /**
   * 简历动画点开动画
   */
  private void processAnimResumeClick() {
    LogUtil.e(TAG, "processAnimResumeClick");

    // Resume clicks play a hit sound instead of the box click sound.
    mPresenter.playMedia(mContext, R.raw.sfx_jumphit, false);

    TALLottieAnimationView anim = mLottieParentView.getAnimationView();
    if (anim != null) {
      anim.cancelAnimation();
      anim.setMinAndMaxFrame(animFrame[2], animFrame[3]);
      // Repeat count 0 makes the hit segment play once, so onAnimationEnd fires and returns to the
      // idle range.
      anim.setRepeatCount(0);
      anim.addAnimatorListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          if (anim.getMaxFrame() == animFrame[3]) {
            LogUtil.e(TAG, "processAnimResumeClick onAnimationEnd");
            anim.setMinAndMaxFrame(animFrame[0], animFrame[1]);
            anim.playAnimation();
          }
        }
      });
      anim.playAnimation();
    }
  }

  /**
   * Timeout posted ten seconds after the first click: with no result by then, the run opens with
   * zero coins.
   */
  private final Runnable runnable = new Runnable() {
    @Override
    public void run() {
      LogUtil.e(TAG, "超时逻辑");
      pointMap.clear();
      pointMap.put("coinCount", 0.0);
      pointMap.put("stuInfo", null);
      isReceivePoint = true;
      // Clears every pending task on mHandler, including loadingRun and delayed sounds, before
      // showing the result.
      mHandler.removeCallbacksAndMessages(null);
      processAnswerInfo(pointMap, 1);
    }
  };
  /**
   * Runs clickTimeInterval after the last click: opens the result if it is already in, otherwise
   * shows the loading loop once.
   */
  private final Runnable loadingRun = new Runnable() {
    @Override
    public void run() {
      LogUtil.e(TAG, "执行loading：" + isReceivePoint + "，" + isShowLoading);

      mImgOpen.setVisibility(View.GONE);

      if (isReceivePoint) {
        mHandler.removeCallbacksAndMessages(null);
        processAnswerInfo(pointMap, 2);
      } else if (!isShowLoading) {
        processAnimLoading();
      }

    }
  };

  /**
   * After 100 ms, slides the animation area left and the ranking panel in from the right, both
   * over 600 ms.
   */
  private void startPopsAnimTrans() {
    content_record.postDelayed(new Runnable() {

      @Override
      public void run() {
        content_record.setVisibility(View.VISIBLE);
       content_record. setTranslationX(content_record.getWidth() + ScreenUtils.INSTANCE.dp2px(80));


        RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();

        // Example: a 1000 px content area and a 400 px animation give (1000 − 400) / 2 = 300, less
        // 30 dp in 16:9 mode or plus 35 dp otherwise.
        int totalWidth =  (int) (rectF.right - rectF.left);//ui 宽度
        int offsetX;
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
          offsetX = (totalWidth - content_animation.getWidth()) / 2 - ScreenUtils
              .INSTANCE.dp2px(30);
        } else {
          offsetX = (totalWidth - content_animation.getWidth()) / 2 + ScreenUtils.INSTANCE.dp2px(35);
        }

        ObjectAnimator objectAnimator = ObjectAnimator
            .ofFloat(content_animation, "translationX", 0, -offsetX);
        objectAnimator.setDuration(600);
        objectAnimator.start();

        ObjectAnimator objectAnimatorInput = ObjectAnimator
            .ofFloat(content_record, "translationX",
                content_record.getWidth() + ScreenUtils.INSTANCE.dp2px(80),
                0);
        objectAnimatorInput.setDuration(600);
        objectAnimatorInput.start();
      }
    }, 100);
  }

  /**
   * Fills the ranking grid and starts the slide-in; a missing view, ranking or empty student list
   * shows nothing.
   */
  private void redBagRecord(RedRankStuInfoList redRankStu) {
    if (red_bag_ry == null || redRankStu == null || redRankStu.stuInfoList == null || redRankStu.stuInfoList.isEmpty()) {
      return;
    }
    int verticalSpace = ScreenUtils.INSTANCE.getDp8();
    int itemHorizontalSpace = ScreenUtils.INSTANCE.getDp8();
    int paddingHorizontalSpace = ScreenUtils.INSTANCE.getDp12();

    // Two columns, or three on a pad in 16:9, attention or hide-others mode.
    int pad = 2;
    if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) {
      if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode() || ClassConfigManager.get().isAttentionMode() || ClassConfigManager.get().isHideOther()) {
        pad = 3;
      }
    }
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), pad);
    red_bag_ry.setAdapter(redBagAdapter);
    // The adapter also gets the column count along with the ranking data.
    redBagAdapter.setData(redRankStu, pad);

    red_bag_ry.setLayoutManager(layoutManager);

    GridItemDecoration decoration = new GridItemDecoration(pad, verticalSpace, itemHorizontalSpace, paddingHorizontalSpace);
    // Spacing of 8 dp between items and 12 dp of side padding; a new decoration is added on each
    // call.
    red_bag_ry.addItemDecoration(decoration);

    startPopsAnimTrans();
  }
}
