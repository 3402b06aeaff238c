/*
 * Shows an H5 courseware fragment in a container and drives a graffiti layer over it from
 * LiveDataBus events. The constructor registers observers on four bus channels: a navigation
 * refresh hides the graffiti, a courseware-loading-finish event shows it, an init-param event
 * loads graffiti for the given itsId and then applies the latest page info, and each page-info
 * event turns the graffiti provider's page. loadInner puts the subclass's fragment into the
 * container, and unloadInner removes the held fragment and tears the graffiti down. Subclasses
 * supply the fragment through createOrGetFragment.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;
import com.garrora.xol.online.courseware.view.SmallClassCourseWareFragment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ITSTeachingFrame<T extends BaseLayerCourseVM> extends
        TeachingFrameWithGraffiti<T> {

    private static final String TAG = "ITSTeachingFrame";
    /**
     * unloadInner removes this fragment only when it is non-null and then clears it, so a second
     * unload only logs.
     */
    protected SmallClassCourseWareFragment mSmallClassCourseWareFragment;

    public ITSTeachingFrame(FragmentActivity activity, CourseWareViewModel courseWareVM, T classVM, FrameLayout llCourseWare) {
        super(activity, courseWareVM, classVM, llCourseWare);
        // The observers are tied to the activity's lifecycle rather than to load/unload, so events
        // keep arriving while the frame is unloaded; the callbacks rely on graffitiContainView and
        // provider null checks to skip work then.
        initGraffitiCourseEvent();
    }

    @Override
    public TeachingType.Type getCurTeachingType() {
        return TeachingType.Type.H5;
    }

    @Override
    public void loadInner() {
        // replace swaps out whatever fragment currently sits in the container; createOrGetFragment
        // is called on every load.
        mActivity.getSupportFragmentManager().beginTransaction().replace(getContainerId(), createOrGetFragment()).commit();
        TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 创建 SmallClassCourseWareFragment 并添加");
    }

    @Override
    public void unloadInner() {
        if (mSmallClassCourseWareFragment != null) {
            mActivity.getSupportFragmentManager().beginTransaction().remove(mSmallClassCourseWareFragment).commit();
            mSmallClassCourseWareFragment = null;
            TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 移除 SmallClassCourseWareFragment");
        } else {
            TeachingTypeLog.logI("LayerCoursewareController", "initCourseWareFragment: 未添加 SmallClassCourseWareFragment 无需移除");
        }
        // Graffiti teardown runs whether or not a fragment was removed.
        unLoadGraffiti();
    }


    /**
     * Kept as fields, and the null checks below mean each observer instance is created only once
     * per frame object.
     */
    Observer<Object> hideCourseGraffitiOb;
    Observer<Object> showCourseGraffitiOb;
    Observer<String> courseInitOb;
    Observer<String> courseFlipOb;

    private void initGraffitiCourseEvent() {
        if (hideCourseGraffitiOb == null) {
            hideCourseGraffitiOb = o -> hideGraffiti();
        }

        if (showCourseGraffitiOb == null) {
            showCourseGraffitiOb = o -> showGraffiti();
        }

        // A navigation refresh hides the graffiti and the courseware-loading-finish event shows it
        // again, so the drawing layer stays hidden while the courseware reloads.
        LiveDataBus.get().with("navigation_refresh_void").observe(mActivity, hideCourseGraffitiOb);
        LiveDataBus.get().with("courseware_loading_finish").observe(mActivity, showCourseGraffitiOb);

        if (courseInitOb == null) {
            courseInitOb = s -> {
                try {
                    // Init params are ignored without a graffiti container; a JSON string lacking
                    // "itsId" throws JSONException, which is only logged, so no graffiti loads.
                    if (s != null && graffitiContainView != null) {
                        JSONObject businessObjectInitParam = new JSONObject(s);
                        String itsId = businessObjectInitParam.getString("itsId");
                        // Graffiti is loaded with an empty page id; the real page is applied
                        // straight after through dealCourseFlip.
                        String pageId = "";
                        loadGraffiti(itsId, pageId);

                        // Reads the value currently held on the page-info channel, so a page
                        // announced before init is applied now instead of waiting for the next
                        // flip.
                        String pageInfoString = LiveDataBus.get().with("courseware_page_info_string", String.class).getValue();
                        dealCourseFlip(pageInfoString);
                        TeachingTypeLog.logI("courseInit", "课件涂鸦初始化完成");
                    }
                } catch (JSONException e) {
                    TeachingTypeLog.logI("courseInit", e.getMessage());
                }
            };
        }

        if (courseFlipOb == null) {
            courseFlipOb = s -> ITSTeachingFrame.this.dealCourseFlip(s);
        }

        LiveDataBus.get().with("courseware_init_param", String.class).observe(mActivity, courseInitOb);
        LiveDataBus.get().with("courseware_page_info_string", String.class).observe(mActivity, courseFlipOb);
    }

    private void unLoadGraffiti() {
        destroyGraaffiti();
    }


    /**
     * Parses "newId" and turns the graffiti provider to it, or to a pending cruCloudPageId that
     * differs from newId but starts with it. For example, newId "p3" with cruCloudPageId "p3_2"
     * turns to "p3_2", while newId "p4" turns to "p4". The pending id is cleared after a turn, so
     * it is used at most once; a missing "newId" is logged and leaves it unchanged.
     */
    private void dealCourseFlip(String s) {
        try {
            if (s != null && provider != null) {
                JSONObject businessObjectInitParam = new JSONObject(s);
                String pageId = businessObjectInitParam.getString("newId");
                LogUtil.i_class(" 开始接收消息action PomeloMessage : its课件涂鸦翻页 --------"
                        + "pageId: " + pageId + "      "
                        + "cruCloudPageId: " + cruCloudPageId);
                TeachingTypeLog.logI("dealCourseFlip", "pageId:" + pageId);
                if (!TextUtils.isEmpty(cruCloudPageId) && !pageId.equals(cruCloudPageId) && cruCloudPageId.startsWith(pageId)) {
                    provider.turnPage(cruCloudPageId);
                } else {
                    provider.turnPage(pageId);
                }
                cruCloudPageId = "";
            }
        } catch (JSONException e) {
            TeachingTypeLog.logI("dealCourseFlip", e.getMessage());
        }
    }

    @Override
    protected String getGraffitiRoomId() {
        // The graffiti room is the lecture room id from the activity-scoped ChannelViewModel.
        ChannelViewModel channelViewModel = ViewModelProviders.of(mActivity).get(ChannelViewModel.class);
        return channelViewModel.getLectureRoomId();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    /**
     * Returns the fragment that loadInner places into the container.
     */
    protected abstract Fragment createOrGetFragment();


}
