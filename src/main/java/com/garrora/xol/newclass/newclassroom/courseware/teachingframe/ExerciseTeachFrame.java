/*
 * Drives the class-exercise teaching mode: it swaps a courseware fragment into the frame's
 * container and keeps a graffiti layer in step with that courseware. The constructor subscribes
 * LiveDataBus channels with the activity as owner. Courseware load, init and page messages are
 * parsed as JSON and turned into loadGraffiti and provider.turnPage calls. Size, scroll and
 * ppt_changed messages resize or scroll graffitiContainView to follow the page beneath.
 * dealCourseFlip uses and then clears cruCloudPageId, so a pending page id is applied once;
 * subclasses supply the fragment through createOrGetFragment and may add a tools view through
 * getGraffitiToolsView.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ExtBean;
import com.garrora.xol.base.business.global.PPT;
import com.garrora.xol.base.business.global.TeachingFrame;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.model.GraffitiData;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;
import com.garrora.xol.online.courseware.view.CloudCourseWareFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 练习课程
 */
public abstract class ExerciseTeachFrame<T extends BaseLayerCourseVM> extends TeachingFrameWithGraffiti<T> {

      /**
       * Listeners are registered here, once per instance, rather than in load. That is why the
       * handlers guard against provider, graffitiContainView or the courseware fragment being null
       * when a message arrives.
       */
      public ExerciseTeachFrame(@NonNull FragmentActivity activity,
            @NonNull CourseWareViewModel courseWareViewModel,
            @NonNull T viewModel,
            @NonNull FrameLayout container
      ) {
            super(activity, courseWareViewModel, viewModel, container);
            initGraffitiCourseEvent();
      }

      @Override
      public TeachingType.Type getCurTeachingType() {
            return TeachingType.Type.CLASS_EXERCISES;
      }

      /**
       * The page id is forwarded unchanged; no comparison with the current page is made here.
       */
      @Override
      protected void loadWhiteBoard(String pagId) {
            LogUtil.i_class(" txbaibang: --------CloudCourseTeachFrame loadWhiteBoard pageId:" + pagId);
            provider.turnPage(pagId);
      }

      /**
       * This class only reads and clears this field. unloadInner and the ppt_changed listener do
       * nothing with the fragment while it is null, so a subclass that wants them to act must
       * store its fragment here.
       */
      protected CloudCourseWareFragment mSmallClassCourseWareFragment;
      /**
       * replace drops whatever fragment already sits in getContainerId() before adding the new
       * one. The commit is asynchronous, so the fragment is not yet attached when this method
       * returns.
       */
      @Override
      public void loadInner() {
            // 创建一个 SmallClassCourseWareFragment 添加
            mActivity.getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), createOrGetFragment())
                    .commit();
            TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 创建 SmallClassCourseWareFragment 并添加");
      }

      /**
       * Called on every loadInner, so an implementation may hand back a cached instance or build a
       * new one.
       */
      protected abstract Fragment createOrGetFragment();

      /**
       * Removes the fragment only when the field is set and then clears it, so a second unload
       * only logs. Graffiti teardown runs in both cases.
       */
      @Override
      public void unloadInner() {
            if (mSmallClassCourseWareFragment != null) {
                  mActivity.getSupportFragmentManager().beginTransaction()
                          .remove(mSmallClassCourseWareFragment)
                          .commit();
                  mSmallClassCourseWareFragment = null;
                  TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 移除 SmallClassCourseWareFragment");
            } else {
                  TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 未添加 SmallClassCourseWareFragment 无需移除");
            }
            unLoadGraffiti();
      }

      private final static String TAG = "CloudCourseTeachFrame";

      /**
       * Observer fields are built lazily in initGraffitiCourseEvent; the null checks keep a single
       * instance of each if that method runs again.
       */
      Observer<Object> hideCourseGraffitiOb;
      Observer<Object> showCourseGraffitiOb;
      Observer<String> courseMp4LoadedOb;
      Observer<String> courseInitOb;
      Observer<String> courseFlipOb;

      /**
       * 课件小白板相关的LiveBus事件监听(PPT，MP4)
       */
      private void initGraffitiCourseEvent() {

            // Both observers ignore the posted value; only the arrival of the event matters.
            if (hideCourseGraffitiOb == null) {
                  hideCourseGraffitiOb = o -> hideGraffiti();
            }
            if (showCourseGraffitiOb == null) {
                  showCourseGraffitiOb = o -> showGraffiti();
            }

            //隐藏小白板
            LiveDataBus.get().with("navigation_refresh_void").observe(mActivity, hideCourseGraffitiOb);
            //显示小白板
            LiveDataBus.get().with("courseware_loading_finish").observe(mActivity, showCourseGraffitiOb);

            if (courseMp4LoadedOb == null) {
                  // Expects JSON with a pageId key. Bad JSON or a missing key throws
                  // JSONException, which is logged, and nothing is loaded or turned. Nothing
                  // happens either while graffitiContainView is null.
                  courseMp4LoadedOb = s -> {
                        try {
                              if (s != null && graffitiContainView != null) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String pageId = jsonObject.getString("pageId");

                                    //收到mp4课件加载通知，按课件id和PageId初始化小白板
                                    if (!TextUtils.isEmpty(AppGlobal.getInstance().getPptGraffitiId())) {
                                          // Graffiti is loaded only when AppGlobal holds a
                                          // non-empty graffiti id, but the delayed page turn below
                                          // is scheduled either way.
                                          LogUtil.e("BSLog", "MP4课件加载成功，初始化涂鸦");
                                          loadGraffiti(AppGlobal.getInstance().getPptGraffitiId(), pageId);
                                    }
                                    // 延迟一秒后翻到当前页
                                    new Handler().postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                                // new Handler() binds to the looper of the thread
                                                // that ran the observer. provider is checked when
                                                // the 1000 ms delay ends, not when the task was
                                                // posted.
                                                if (provider != null) {
                                                      LogUtil.i_class(" txbaibang: --------CloudCourseTeachFrame 视频加载完成  pageId:" + pageId);
                                                      provider.turnPage(pageId);
                                                }
                                          }
                                    }, 1 * 1000);
                                    TeachingTypeLog.logI("courseInit", "PPT课件涂鸦初始化完成-1");

                              }
                        } catch (JSONException e) {
                              TeachingTypeLog.logI("courseInit", e.getMessage());
                        }
                  };
            }
            LiveDataBus.get().with("mp4_video_loaded", String.class).observe(mActivity, courseMp4LoadedOb);

            if (courseInitOb == null) {
                  courseInitOb = s -> {
                        try {
                              if (s != null && graffitiContainView != null) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (!TextUtils.isEmpty(AppGlobal.getInstance().getPptGraffitiId())) {
                                          // Builds the page id from two fields, e.g. coursewareId
                                          // c1 and initPageIndex 2 give c1_2. optString yields
                                          // empty strings for missing keys, so the id can shrink
                                          // to a lone underscore.
                                          String pagId = jsonObject.optString("coursewareId") + "_" + jsonObject.optString("initPageIndex");
                                          LogUtil.e("BSLog", "global保存的涂鸦Id = " + AppGlobal.getInstance().getPptGraffitiId() + ", pageId = " + pagId);
                                          loadGraffiti(AppGlobal.getInstance().getPptGraffitiId(), pagId);
                                    }
                                    //加载完成后按当前页信息主动翻页
                                    String responseMsg = LiveDataBus.get().with("courseware_page_info_string", String.class).getValue();
                                    // Replays the value currently held on
                                    // courseware_page_info_string, so page info that arrived
                                    // before init is still applied. dealCourseFlip ignores a null
                                    // value.
                                    dealCourseFlip(responseMsg);
                                    TeachingTypeLog.logI("courseInit", "PPT课件涂鸦初始化完成-2");

                              }
                        } catch (JSONException e) {
                              TeachingTypeLog.logI("courseInit", e.getMessage());
                        }
                  };
            }

            if (courseFlipOb == null) {
                  courseFlipOb = s -> dealCourseFlip(s);
            }

            //课件初始化参数
            LiveDataBus.get().with("courseware_init_param", String.class).observe(mActivity, courseInitOb);
            // This channel also feeds courseInitOb through getValue, so page info both flips
            // directly and is replayed after each init.
            LiveDataBus.get().with("courseware_page_info_string", String.class).observe(mActivity, courseFlipOb);

            //课件翻页  正常流程
            LiveDataBus.get().with("courseware_page_index_change", String.class).observe(mActivity, s -> {
                  // This listener and the ones below are anonymous and are not kept in fields,
                  // unlike the observers above.
                  LogUtil.e("BSLog", "PAGE_INDEX_CHANGED, 翻页");
                  dealCourseFlip(s);
            });

            //课件文件加载完成后的初始翻页
            LiveDataBus.get().with("ppt_file_loaded", String.class).observe(mActivity, s -> {
                  // dealCourseFlipInitial turns the page only for the first page; see that method.
                  dealCourseFlipInitial(s);
            });

            //真实宽度
            LiveDataBus.get().with("scrollable_file_real_size", String.class).observe(mActivity, s -> {
                  // Size sync, like scroll sync below, runs only when AppGlobal says the frame is
                  // not a whiteboard type.
                  if (!AppGlobal.getInstance().getIsWhiteBoardType()) {
                        LogUtil.e("CloudCourseTeachFrame", "涂鸦WebView收到课件尺寸消息 s = " + s);
                        try {
                              // The expected shape is data.realSize with width and height as
                              // numeric strings, in dp; e.g. width 375 becomes dip2px(375) pixels.
                              // Any parse or cast failure is caught and printed.
                              JSONObject firstJson = new JSONObject(s);
                              JSONObject secondJson = firstJson.getJSONObject("data");
                              JSONObject thirdJson = secondJson.getJSONObject("realSize");
                              float maxWidth = Float.valueOf(thirdJson.getString("width"));
                              float maxHeight = Float.valueOf(thirdJson.getString("height"));
                              FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) graffitiContainView.getLayoutParams();

                              // 单位是dp
                              layoutParam.width = DensityUtil.dip2px(mActivity, maxWidth);
                              layoutParam.height = DensityUtil.dip2px(mActivity, maxHeight);
                              graffitiContainView.setLayoutParams(layoutParam);

                              // Scroll is reset so the resized layer starts aligned with the page
                              // origin.
                              graffitiContainView.scrollTo(0, 0);
                        } catch (Exception e) {
                              e.printStackTrace();
                        }
                  }
            });


            //webview的滚动事件
            LiveDataBus.get().with("scrollable_file_scroll_event", String.class).observe(mActivity, s -> {
                  if (!AppGlobal.getInstance().getIsWhiteBoardType()) {
                        LogUtil.e_class("BSLog涂鸦WebView收到课件滚动消息 s = " + s);
                        try {
                              JSONObject firstJson = new JSONObject(s);
                              JSONObject secondJson = firstJson.getJSONObject("data");
                              String direction = secondJson.getString("scrollDirection");
                              int Position = secondJson.getInt("scrollOffset");

                              // scrollOffset is required even when scrollOffset_right is present,
                              // and the right value then wins. For example, scrollOffset 100 with
                              // scrollOffset_right 40 scrolls to 40 dp.
                              int Position_right = 0;
                              if (firstJson.getJSONObject("data").has("scrollOffset_right")) {
                                    Position_right = firstJson.optJSONObject("data").optInt("scrollOffset_right");
                                    Position = Position_right;
                              }
                              // Only the exact string longitudinal scrolls vertically; any other
                              // direction scrolls horizontally. Each branch sets the other axis to
                              // 0.
                              if (direction.equals("longitudinal")) {
                                    graffitiContainView.scrollTo(0, DensityUtil.dip2px(mActivity, Position));

                              } else {
                                    graffitiContainView.scrollTo(DensityUtil.dip2px(mActivity, Position), 0);
                              }
                        } catch (Exception e) {
                              e.printStackTrace();
                        }
                  }
            });


            //ppt文件改变
            LiveDataBus.get().with("ppt_changed", String.class).observe(mActivity, new Observer<String>() {
                  @Override
                  public void onChanged(String s) {
                        // The courseware fragment supplies the page rect; without it the change is
                        // ignored.
                        if (mSmallClassCourseWareFragment == null) {
                              return;
                        }
                        RectF rect = mSmallClassCourseWareFragment.getRect();
                        // A null rect or one narrower than 20 is skipped, leaving the previous
                        // bounds in place.
                        if (rect == null || rect.width() < 20) {
                              return;
                        }
                        updateRectF(rect);
                        // Scroll returns to the origin once the new bounds are applied.
                        if (graffitiContainView != null) {
                              graffitiContainView.scrollTo(0, 0);
                        }
                  }
            });
      }

      /**
       * 课件翻页
       *
       * @param responseMsg json对象
       */
      private void dealCourseFlip(String responseMsg) {
            try {
                  // With provider null everything is skipped, and cruCloudPageId is left untouched
                  // for a later flip. A missing pageId throws and is logged.
                  if (responseMsg != null && provider != null) {
                        JSONObject jsonObject = new JSONObject(responseMsg);
                        String pagId = jsonObject.getString("pageId");
                        LogUtil.i_class(" 开始接收消息action PomeloMessage : 课件涂鸦翻页 --------pageId: " + pagId + "      cruCloudPageId: " + cruCloudPageId);

                        // A pending cruCloudPageId that extends the incoming id wins. pageId c1_3
                        // with cruCloudPageId c1_3_2 turns to c1_3_2, while an equal, empty or
                        // unrelated pending id falls back to c1_3.
                        if (!TextUtils.isEmpty(cruCloudPageId) && !pagId.equals(cruCloudPageId) && cruCloudPageId.startsWith(pagId)) {
                              provider.turnPage(cruCloudPageId);
                        } else {
                              provider.turnPage(pagId);
                        }
                        // Cleared after every flip, whichever branch ran, so a pending id is used
                        // at most once.
                        cruCloudPageId = "";
                  }
            } catch (JSONException e) {
                  TeachingTypeLog.logI("dealCourseFlip", e.getMessage());
            }
      }

      /**
       * Fetches the graffiti page list with fixed lecturer and file arguments. When the server's
       * current page differs from pagIdStr, it turns the graffiti to that page; request errors are
       * ignored.
       */
      public void serCheck(String pagIdStr) {
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getGraffitiPageData("lecturer", "file"), new CustomResourceSubscriber<String>() {
                  @Override
                  public void onResponse(String s) {
                        LogUtil.i_class(" 开始接收消息action PomeloMessage : 得走okhttp --------string: " + s);
                        LogUtil.i("CloudCourseTeachFrame", "getGraffitiPageData data:" + s);
                        GraffitiData curPageData = new Gson().fromJson(s, GraffitiData.class);
                        if (curPageData != null && !ListUtils.isEmpty(curPageData.getData())) {
                              int currPageIndex = curPageData.getCurrPage();
                              // currPage is 1-based: currPage 3 reads list index 2. A currPage
                              // past the list size returns without turning.
                              if (curPageData.getData().size() < currPageIndex) {
                                    return;
                              }
                              String pagId = curPageData.getData().get(currPageIndex - 1).getPageId();

                              LogUtil.i_class(" 开始接收消息action PomeloMessage : 得走okhttp --------currPageId: " + pagId + "      pagIdStr: " + pagIdStr);
                              // pagIdStr is compared with equals directly, so callers pass a
                              // non-null id.
                              if (!pagIdStr.equals(pagId)) {
                                    provider.turnPage(pagId);
                              }
                        }
                  }

                  @Override
                  public void onErr(Throwable t) {
                  }
            });
      }


      /**
       * Acts only on the first page. An index of 0 is mapped to 1, e.g. pageId c1_0 with
       * currentIndex 0 becomes c1_1 and is turned to, while any other index turns nothing. replace
       * rewrites every _0 in the id, not just the suffix.
       */
      private void dealCourseFlipInitial(String responseMsg) {
            try {
                  if (responseMsg != null && provider != null) {
                        JSONObject jsonObject = new JSONObject(responseMsg);
                        String pageId = jsonObject.getString("pageId");
                        int currentIndex = jsonObject.getInt("currentIndex");
                        if (currentIndex == 0) {
                              pageId = pageId.replace("_0","_1");
                              currentIndex = 1;
                        }

                        TeachingFrame teachingFrame = AppGlobal.getInstance().getmTeachingFrame();
                        PPT ppt = null;
                        if (teachingFrame != null) {
                              ExtBean ext = teachingFrame.getExt();
                              if (ext != null) {
                                    ppt = ext.getPpt();
                              }
                        }
                        if (ppt != null) {
                              ppt.getFileType();
                        }

                        if (currentIndex == 1) {
                              LogUtil.e("BSLog", "课件涂鸦翻页-入口3");
                              provider.turnPage(pageId);
                        }
                  }
            } catch (JSONException e) {
                  TeachingTypeLog.logI("dealCourseFlip", e.getMessage());
            }
      }

      @Override
      protected String getGraffitiRoomId() {
            // ViewModelProviders.of(mActivity) returns the activity-scoped instance, so the room
            // id comes from the same ChannelViewModel other users in that activity see.
            ChannelViewModel channelViewModel= ViewModelProviders.of(mActivity).get(ChannelViewModel.class);
            return channelViewModel.getFileRoomId();
      }


      //练习课程默认没有涂鸦工具栏
      protected ViewGroup getGraffitiToolsView() {
            return null;
      }
      @Override
      public void load() {
            super.load();
            // The tools view is shown only when a subclass returns one; with the default null,
            // load does just the superclass work.
            if (getGraffitiToolsView() != null) {
                  getGraffitiToolsView().setVisibility(View.VISIBLE);
            }
      }

      /**
       * Graffiti is destroyed first; then any tools view is emptied and hidden so a later load
       * starts without old tools.
       */
      private void unLoadGraffiti() {
            destroyGraaffiti();
            if (getGraffitiToolsView() != null) {
                  getGraffitiToolsView().removeAllViews();
                  getGraffitiToolsView().setVisibility(View.GONE);
            }
      }

      /**
       * The TAG constant doubles as the fragment name.
       */
      @Override
      protected String getFragmentName() {
            return TAG;
      }
}
