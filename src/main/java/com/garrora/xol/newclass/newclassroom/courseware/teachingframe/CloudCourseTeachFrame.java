/*
 * Shows cloud courseware in a fragment inside the frame's container and keeps the inherited
 * graffiti layer in step with it. The constructor registers observers on LiveDataBus channels with
 * the activity as lifecycle owner. Courseware-init and MP4-loaded events load graffiti for a page.
 * Page-info, page-change and PPT-loaded events turn the graffiti provider's page. Size and scroll
 * events resize and scroll the graffiti container, and ppt_changed passes the fragment's rect to
 * updateRectF. loadInner puts in the subclass's fragment, and unloadInner removes it and tears
 * down the graffiti and its tool view.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ExtBean;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.model.GraffitiData;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;
import com.garrora.xol.online.courseware.view.CloudCourseWareFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有云端课件的统一处理View层
 */
public abstract class CloudCourseTeachFrame<T extends BaseLayerCourseVM> extends TeachingFrameWithGraffiti<T> {

    private static final String TAG = "CloudCourseTeachFrame";
    /**
     * unloadInner clears this reference, and the ppt_changed observer ignores events while it is
     * null.
     */
    protected CloudCourseWareFragment mSmallClassCourseWareFragment;
    /**
     * The observers are kept in fields so each lambda is built once; initGraffitiCourseEvent
     * creates each one only when its field is still null.
     */
    Observer<String> courseMp4LoadedOb;
    Observer<String> courseInitOb;
    Observer<String> courseFlipOb;
    Observer<Object> showCourseGraffitiOb;
    Observer<Object> hideCourseGraffitiOb;

    public CloudCourseTeachFrame(FragmentActivity activity, CourseWareViewModel baseClassVM, T layerCourseVM, FrameLayout frameLayout) {
        super(activity, baseClassVM, layerCourseVM, frameLayout);
        // Observers are registered here rather than in load, with the activity as owner. They
        // therefore stay active for the activity's lifetime and also fire while the frame is
        // unloaded. LiveData observe must run on the main thread, so the frame has to be
        // constructed there.
        initGraffitiCourseEvent();
    }

    /**
     * The log tag doubles as the fragment name.
     */
    @Override
    protected String getFragmentName() {
        return TAG;
    }

    /**
     * Every subclass reports the PPT teaching type unless it overrides this.
     */
    @Override
    public TeachingType.Type getCurTeachingType() {
        return TeachingType.Type.PPT;
    }

    /**
     * Turns the inherited graffiti provider straight to the given page id.
     */
    @Override
    protected void loadWhiteBoard(String pageId) {
        LogUtil.i_class(" txbaibang: --------CloudCourseTeachFrame loadWhiteBoard pageId:"+pageId);
        provider.turnPage(pageId);
    }

    @Override
    public void loadInner() {
        // replace() drops whatever fragment the container held before. commit() schedules the
        // transaction instead of running it at once, and it throws if the activity has already
        // saved its state.
        mActivity.getSupportFragmentManager().beginTransaction().replace(getContainerId(), createOrGetFragment()).commit();
        TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 创建 SmallClassCourseWareFragment 并添加");
    }

    @Override
    public void unloadInner() {
        //移除之前的
        if (mSmallClassCourseWareFragment != null) {
            // Once the field is null, later ppt_changed events return early until a fragment is
            // set again.
            mActivity.getSupportFragmentManager().beginTransaction().remove(mSmallClassCourseWareFragment).commit();
            mSmallClassCourseWareFragment = null;
            TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 移除 SmallClassCourseWareFragment");
        } else {
            TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 未添加 SmallClassCourseWareFragment 无需移除");
        }
        // Graffiti is torn down on both branches, even when no fragment was attached.
        unLoadGraffiti();
    }


    /**
     * Called once from the constructor and must run on the main thread, because LiveData observe
     * requires it.
     */
    @MainThread
    private void initGraffitiCourseEvent() {

        if (hideCourseGraffitiOb == null) {
            hideCourseGraffitiOb = (o) -> {
                hideGraffiti();
            };
        }
        if (showCourseGraffitiOb == null) {
            showCourseGraffitiOb = (o) -> {
                showGraffiti();
            };
        }
        // A navigation refresh hides the graffiti layer, and a finished courseware load shows it
        // again.
        LiveDataBus.get().with("navigation_refresh_void").observe(mActivity, hideCourseGraffitiOb);
        LiveDataBus.get().with("courseware_loading_finish").observe(mActivity, showCourseGraffitiOb);

        if (courseMp4LoadedOb == null) {
            courseMp4LoadedOb = s -> {
                try {
                    // Runs only when a payload exists and the graffiti container is present. A
                    // missing pageId makes getString throw, which the catch below logs.
                    if (s != null && graffitiContainView != null) {
                        final String pagIdStr = new JSONObject(s).getString("pageId");
                        // Graffiti is loaded only when a PPT graffiti id is stored globally, but
                        // the delayed page turn below is scheduled either way.
                        if (!TextUtils.isEmpty(AppGlobal.getInstance().getPptGraffitiId())) {
                            LogUtil.e("BSLog", "MP4课件加载成功，初始化涂鸦");

                            loadGraffiti(AppGlobal.getInstance().getPptGraffitiId(), pagIdStr);
                        }
                        // The Handler binds to the observer's looper, which is the main thread.
                        // The page turn runs 1000 ms later, so provider is checked again when it
                        // fires.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (provider != null) {
                                    LogUtil.i_class(" txbaibang: --------CloudCourseTeachFrame 视频加载完成  pageId:" + pagIdStr);
                                    provider.turnPage(pagIdStr);
                                }
                            }
                        }, 1000);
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
                            // The page id is built as coursewareId + "_" + initPageIndex; for
                            // example, "c1" and 3 give "c1_3". optString returns an empty string
                            // for a missing key, so an absent key leaves an empty part around the
                            // underscore.
                            String pageId = jsonObject.optString("coursewareId") + "_" + jsonObject.optString("initPageIndex");

                            LogUtil.e("BSLog", "global保存的涂鸦Id = " + AppGlobal.getInstance().getPptGraffitiId() + ", pageId = " + pageId);


                            loadGraffiti(AppGlobal.getInstance().getPptGraffitiId(), pageId);
                        }
                        // Replays the current value of the page-info channel after graffiti loads,
                        // so a flip posted before init is applied. dealCourseFlip ignores a null
                        // value.
                        dealCourseFlip(LiveDataBus.get().with("courseware_page_info_string", String.class).getValue());
                        TeachingTypeLog.logI("courseInit", "PPT课件涂鸦初始化完成-2");
                    }
                } catch (JSONException e) {
                    TeachingTypeLog.logI("courseInit", e.getMessage());
                }
            };
        }

        if (courseFlipOb == null) {
            // Page-info strings and page-index-change strings both go through dealCourseFlip, so
            // the same cached-page rule applies to both.
            courseFlipOb = s -> dealCourseFlip(s);
        }

        LiveDataBus.get().with("courseware_init_param", String.class).observe(mActivity, courseInitOb);
        LiveDataBus.get().with("courseware_page_info_string", String.class).observe(mActivity, courseFlipOb);

        LiveDataBus.get().with("courseware_page_index_change", String.class)
                .observe(mActivity, s -> {
                    LogUtil.e("BSLog", "PAGE_INDEX_CHANGED, 翻页");
                    dealCourseFlip(s);
                });

        //ppt课件文件加载成功事件
        LiveDataBus.get().with("ppt_file_loaded", String.class)
                .observe(mActivity, s -> {
                    // A loaded PPT file goes through dealCourseFlipInitial, which turns the page
                    // only for the first slide.
                    dealCourseFlipInitial(s);

                });

        // Size messages are ignored in whiteboard mode.
        LiveDataBus.get().with("scrollable_file_real_size", String.class)
                .observe(mActivity, s -> {
                    //按课件实际宽高比调整涂鸦容器尺寸
                    if (!AppGlobal.getInstance().getIsWhiteBoardType()) {
                        LogUtil.e("CloudCourseTeachFrame", "涂鸦WebView收到课件尺寸消息 s = " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject dataObj = jsonObject.getJSONObject("data").getJSONObject("realSize");
                            // contentRatio holds the reported width, so scale is height divided by
                            // width. For example, a 1000 by 3000 file gives a scale of 3.0.
                            float contentRatio = Float.parseFloat(dataObj.getString("width"));
                            float scale = Float.parseFloat(dataObj.getString("height")) / contentRatio;

                            // Posted to the view's queue so the content area is read when the
                            // resize runs. Parse errors are logged and leave the size
                            // unchanged.
                            graffitiContainView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The content area width is read when the posted runnable
                                    // runs. With a width of 800 and a scale of 3.0, the container
                                    // becomes 800 by 2400.
                                    float realWidth = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
                                    int realHeight = (int) (scale * realWidth);

                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) graffitiContainView.getLayoutParams();
                                    if (params == null) {
                                        // Both dimensions are overwritten
                                        // right below.
                                        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                                    }
                                    params.width = (int) realWidth;
                                    params.height = realHeight;
                                    // Pinning the container to the top-start corner and resetting
                                    // its scroll makes later scroll offsets count from the origin.
                                    params.gravity = Gravity.TOP | Gravity.START;
                                    graffitiContainView.setLayoutParams(params);
                                    graffitiContainView.scrollTo(0, 0);

                                }
                            });
                        } catch (Exception e) {
                            LogUtil.e("CloudCourseTeachFrame", "scrollable_file_real_size handling failed: " + e);
                        }
                    }
                });

        // Scroll messages are ignored in whiteboard mode, and a message without a data object does
        // nothing.
        LiveDataBus.get().with("scrollable_file_scroll_event", String.class)
                .observe(mActivity, s -> {
                    //PPT涂鸦跟随WebView滚动
                    if (!AppGlobal.getInstance().getIsWhiteBoardType()) {
                        LogUtil.e_class("BSLog涂鸦WebView收到课件滚动消息 s = " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            if (dataObj != null) {
                                final String scrollDirection = dataObj.optString("scrollDirection");
                                final float offset = Float.parseFloat(dataObj.getString("scrollOffset_right"));
                                float containWidth = Float.parseFloat(dataObj.getString("scrollContainerWidth"));

                                // The right-hand offset is rescaled from the web page's container
                                // width to the content area width. For example, an offset of 300
                                // in a 600-wide container with an 800-wide content area gives 400.
                                final float finalOffset = offset * LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width() / containWidth;

                                graffitiContainView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only "longitudinal" scrolls vertically. Any other value,
                                        // including the empty string optString gives for a missing
                                        // key, scrolls horizontally.
                                        if (scrollDirection.equals("longitudinal")) {
                                            graffitiContainView.scrollTo(0, (int) finalOffset);
                                        } else {
                                            graffitiContainView.scrollTo((int) finalOffset, 0);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        LiveDataBus.get().with("ppt_changed", String.class)
                .observe(mActivity, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // No fragment means the courseware is not loaded, so there is no rect to
                        // apply.
                        if (mSmallClassCourseWareFragment == null) {
                            return;
                        }
                        RectF rect = mSmallClassCourseWareFragment.getRect();
                        // Rects that are null or under 20 wide are skipped and keep the previous
                        // graffiti bounds.
                        if (rect == null || rect.width() < 20) {
                            return;
                        }
                        updateRectF(rect);
                        if (graffitiContainView != null) {
                            // A PPT change resets any scroll that earlier scroll events applied to
                            // the graffiti container.
                            graffitiContainView.scrollTo(0, 0);
                        }
                    }
                });
    }

    /**
     * Does nothing until the provider exists. Otherwise it turns to the received pageId, or to the
     * cached cruCloudPageId under the rule below.
     */
    private void dealCourseFlip(String s) {
        try {
            if (s != null) {
                if (provider != null) {
                    final String pagIdStr = new JSONObject(s).getString("pageId");
                    LogUtil.i_class(" 开始接收消息action PomeloMessage : 课件涂鸦翻页 --------pageId: "+pagIdStr+"      cruCloudPageId: "+cruCloudPageId);

                    // The cache wins only when it is non-empty, differs from the received id and
                    // starts with it. For example, received "abc" with cached "abc_5" turns to
                    // "abc_5", while received "abc_6" with cached "abc_5" turns to "abc_6".
                    if (!TextUtils.isEmpty(cruCloudPageId) && !pagIdStr.equals(cruCloudPageId) && cruCloudPageId.startsWith(pagIdStr)) {
                        //如果收到的这个pageId 等于之前缓存的 那么就翻到之前的缓存
                        provider.turnPage(cruCloudPageId);
                    } else {
                        //根据收到的消息直接翻页
                        provider.turnPage(pagIdStr);

                    }
                    // The cache is cleared after every flip, so a cached page is used at most
                    // once.
                    cruCloudPageId = "";

                }
            }
        } catch (JSONException e) {
            TeachingTypeLog.logI("dealCourseFlip", e.getMessage());
        }
    }

    /**
     * Asks the server for the lecturer's file graffiti page list. It turns the provider to the
     * server's current page when that page differs from pagIdStr.
     */
    public void serCheck(final String pagIdStr){
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getGraffitiPageData("lecturer", "file"),

                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String string) {
                        LogUtil.i_class(" 开始接收消息action PomeloMessage : 得走okhttp --------string: "+string);
                        LogUtil.i(TAG, "getGraffitiPageData data:" + string);
                        GraffitiData data = new Gson().fromJson(string, GraffitiData.class);
                        // An unparsable body, null data or an empty page list ends the check
                        // without a page turn.
                        if (data == null || ListUtils.isEmpty(data.getData())) {
                            return;
                        }
                        // currPage counts from 1, so it must not exceed the list size; for
                        // example, a currPage of 3 needs at least 3 entries.
                        int currPage = data.getCurrPage();
                        if (data.getData().size() < currPage) {
                            return;
                        }
                        // With currPage 2, the entry at index 1 is read.
                        String currPageId = data.getData().get(currPage - 1).getPageId();
                        LogUtil.i_class(" 开始接收消息action PomeloMessage : 得走okhttp --------currPageId: "+currPageId+"      pagIdStr: "+pagIdStr);

                        if (!pagIdStr.equals(currPageId)){
                            provider.turnPage(currPageId);
                        }
                    }

                    // Request failures are dropped, and no page turn happens.
                    @Override
                    public void onErr(Throwable t) {

                    }
                });
    }

    /**
     * Requires both pageId and currentIndex in the payload; when either is missing, getInt or
     * getString throws and the catch logs it.
     */
    private void dealCourseFlipInitial(String s) {
        try {
            if (s != null) {
                if (provider != null) {
                    JSONObject jsonObject = new JSONObject(s);
                    String pageId = jsonObject.getString("pageId");
                    int currentIndex = jsonObject.getInt("currentIndex");
                    // Index 0 is treated as the first page: "c1_0" becomes "c1_1" and the index
                    // becomes 1. Only a payload whose index ends up at 1 turns the page, so loads
                    // reporting later pages do nothing here.
                    if (currentIndex == 0) {
                        pageId = pageId.replace("_0", "_1");
                        currentIndex = 1;
                    }
                    ExtBean extBean = AppGlobal.getInstance().getmTeachingFrame() != null ? AppGlobal.getInstance().getmTeachingFrame().getExt() : null;
                    final String filetype = extBean != null && extBean.getPpt() != null ? extBean.getPpt().getFileType() : "";


                    //所有，课件加载成功，都走这里翻页
                    if (currentIndex == 1) {
                        LogUtil.e("BSLog", "课件涂鸦翻页-入参3");
                        provider.turnPage(pageId);
                    }
                }
            }
        } catch (JSONException e) {
            TeachingTypeLog.logI("dealCourseFlip", e.getMessage());
        }
    }

    @Override
    protected String getGraffitiRoomId() {
        // The room id comes from the activity-scoped ChannelViewModel, so every user of that
        // activity's instance shares it.
        ChannelViewModel channelVM = ViewModelProviders.of(mActivity).get(ChannelViewModel.class);
        return channelVM.getFileRoomId();
    }


    @Override
    public void load() {
        // After the base load runs, a tool view is shown only when a subclass supplies one.
        super.load();
        ViewGroup graffitiToolsView = getGraffitiToolsView();
        if (graffitiToolsView != null) {
            graffitiToolsView.setVisibility(View.VISIBLE);
        }
    }

    private void unLoadGraffiti() {
        // Graffiti is destroyed first. The tool view then loses its children as well as being
        // hidden, so a subclass has to fill it again for a later load.
        destroyGraaffiti();
        ViewGroup graffitiToolsView = getGraffitiToolsView();
        if (graffitiToolsView != null) {
            graffitiToolsView.removeAllViews();
            graffitiToolsView.setVisibility(View.GONE);
        }
    }

    /**
     * Called on every loadInner; its result replaces the container's current fragment.
     */
    protected abstract Fragment createOrGetFragment();

    @MainThread
    protected ViewGroup getGraffitiToolsView() {
        // Returns null by default, so load and unLoadGraffiti skip all tool-view handling unless a
        // subclass overrides this.
        return null;
    }

}
