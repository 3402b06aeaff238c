/*
 * Fetches the classroom configuration and the list of live classes from the network, caches the
 * configuration as JSON in preferences, and reads it back. getClassRoomConfig and
 * setClassRoomConfigBean both write the "classroom_config" key with pretty-printed Gson, while
 * getABTestConfigBean parses that same key with fastjson, so the two libraries must agree on the
 * bean's field names. isHaveLive reports through an IClassLive callback and keeps itself running
 * by posting delayed re-queries on Handlers, so a call can leave timers pending after it returns.
 * No instance state is held; preferences are the only shared store.
 */
package com.garrora.xes.business.ucenter.config;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.ucenter.model.ClassLivingBean;
import com.garrora.xes.business.ucenter.model.SelectGroupBean;
import com.garrora.xes.business.ucenter.model.VersionDisplayBean;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassConfig {

    /**
     * Requests the version-display config. On a non-null payload it caches it and, when
     * shuldRefrsh is true, also posts it on the default EventBus. A failure only reaches the base
     * subscriber and leaves any cached value as it was.
     */
    public static void getClassRoomConfig(final boolean shuldRefrsh) {
        CenterNetManager.getInstance().getApi().betaVersionDisplay()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<VersionDisplayBean>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<VersionDisplayBean> response) {
                        super.onDataWithoutView(response);
                        VersionDisplayBean data = response.getData();
                        if (data != null) {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setPrettyPrinting();
                            // The cache is written before the flags below are changed, so the
                            // stored JSON keeps the server's values of shouldChangeFragment and
                            // reloadView; only the posted object carries the overrides.
                            PreferenceUtil.put("classroom_config",
                                    gsonBuilder.create().toJson(data));
                            if (shuldRefrsh) {//刷新Fragment UI
                                // Marks the posted event as a view reload without a fragment
                                // change.
                                data.shouldChangeFragment = false;
                                data.reloadView = true;
                                EventBus.getDefault().post(data);
                            }
                        }
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<VersionDisplayBean> response) {
                        super.onDataFailWithoutView(response);
                    }
                });
    }

    /**
     * 是否有直播课回调
     */
    public static void isHaveLive(IClassLive iClassLive) {
        // Reports success() if some class is running now, otherwise failed(""); a network failure
        // passes the server message to failed. A null callback only suppresses the report, and the
        // re-query timers are still scheduled.
        CenterNetManager.getInstance().getApi().studyIsHaveLive()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<ClassLivingBean>>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<List<ClassLivingBean>> response) {
                        super.onDataWithoutView(response);
                        // No response or an empty list counts as no live class and is reported as
                        // failed with an empty code.
                        if (response != null && !ListUtils.isEmpty(response.getData())) {
                            List<ClassLivingBean> data = response.getData();
                            boolean isHave = false;
                            for (ClassLivingBean bean : data) {
                                long nowMs = System.currentTimeMillis();
                                long startMs = DateUtil.stringToLongMs(bean.startDateTime, DateUtil.dateTimeformat);
                                long endMs = DateUtil.stringToLongMs(bean.endDateTime, DateUtil.dateTimeformat);

                                long diffNow = nowMs - endMs;//正在上课中
                                long diffStart = nowMs - startMs;
                                // Both bounds are inclusive. A class from 09:00 to 09:45 checked
                                // at 09:30 gives diffNow = -15 min and diffStart = +30 min, so it
                                // is live. At exactly 09:45 diffNow is 0 and it still counts.
                                if (diffNow <= 0 && diffStart >= 0) {
                                    isHave = true;
                                    //上课时间，到下课时再次查询
                                    Handler handler = new Handler();
                                    // new Handler() binds to the calling thread's Looper, so this
                                    // code must run on a thread that has one. When the class ends
                                    // (900,000 ms later in the example above), the whole check
                                    // runs again to pick up the next class.
                                    handler.postDelayed(() -> {
                                        isHaveLive(iClassLive);
                                    }, (int) (endMs - nowMs));

                                    //定时下课
                                    Handler handler1 = new Handler();
                                    // A second timer at the same moment reports failed(""), so the
                                    // caller learns the class has ended before the re-query's
                                    // network answer arrives.
                                    handler1.postDelayed(() -> {
                                        if (iClassLive != null) {
                                            iClassLive.failed("");
                                        }
                                    }, (endMs - nowMs));
                                    // Only the first live entry in list order sets timers; later
                                    // entries are not examined.
                                    break;
                                }
                            }
                            // Reached only when nothing is live. It looks for the nearest future
                            // start so the next check can be scheduled.
                            if (!isHave) {//当前课程没有正在上的课，但是还有后面课
                                // 0 stands for "no candidate yet", so the first future start found
                                // always replaces it.
                                int delay = 0;
                                for (ClassLivingBean bean : data) {
                                    long nowMs = System.currentTimeMillis();
                                    long startMs = DateUtil.stringToLongMs(bean.startDateTime, DateUtil.dateTimeformat);
                                    long endMs = DateUtil.stringToLongMs(bean.endDateTime, DateUtil.dateTimeformat);

                                    long diffNow = nowMs - endMs;
                                    long diffStart = nowMs - startMs;
                                    // Only classes that have not started qualify. With now at
                                    // 10:00 and starts at 10:30 and 11:00, temp is 1,800,000 and
                                    // then 3,600,000 ms, and delay ends at 1,800,000.
                                    if (diffNow < 0 && diffStart < 0) {
                                        int temp = (int) (startMs - nowMs);
                                        if (delay == 0 || temp < delay) {
                                            delay = temp;
                                        }
                                    }

                                }

                                // With no future class, delay stays 0 and nothing is scheduled,
                                // which ends the chain of re-queries.
                                if (delay > 0) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> {
                                        isHaveLive(iClassLive);
                                    }, delay);
                                }

                            }

                            // The result is delivered after the timers are set, in the same pass.
                            if (iClassLive != null) {
                                if (isHave) {
                                    iClassLive.success();
                                } else {
                                    iClassLive.failed("");
                                }
                            }
                        } else {
                            if (iClassLive != null) {
                                iClassLive.failed("");
                            }
                        }

                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<List<ClassLivingBean>> response) {
                        super.onDataFailWithoutView(response);
                        if (iClassLive != null) {
                            // Passes the server message through as the failure code, unlike the
                            // empty string used for the other no-live outcomes.
                            iClassLive.failed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取放在本地配置的班级配置
     */
    public static VersionDisplayBean getABTestConfigBean() {
        // Returns null when nothing is cached. Otherwise it returns a bean freshly parsed with
        // fastjson on every call.
        String config = PreferenceUtil.getStr("classroom_config");
        if (!TextUtils.isEmpty(config)) {
            JSONObject jsonObject = JSONObject.parseObject(config);
            VersionDisplayBean v = JSON.toJavaObject(jsonObject, VersionDisplayBean.class);
            if (v != null && v.selectGroup != null) {
                SelectGroupBean selectGroupBean = null;
                for (SelectGroupBean item : v.selectGroup) {
                    // The loop breaks on the first group with id "1", so only that one entry is
                    // dropped. Removal waits until after the loop so the list is not changed while
                    // it is being iterated.
                    if ("1".equals(item.id)) {//id为1的分组过滤掉
                        selectGroupBean = item;
                        break;
                    }
                }
                if (selectGroupBean != null) {
                    // Only the returned object changes. The stored JSON still holds the group, so
                    // every call filters it again.
                    v.selectGroup.remove(selectGroupBean);
                }
            }
            return v;
        }
        return null;
    }

    /**
     * 更新AB实验的新课状态
     */
    public static void setNewCourseStatus(int id) {
        // Stored as a string under its own key, separate from the classroom config JSON.
        PreferenceUtil.put("TEST_AB_TEST_VALUE", String.valueOf(id));
    }


    /**
     * 保存AB实验的全部配置
     */
    public static void setClassRoomConfigBean(VersionDisplayBean classRoomConfig) {
        // Writes the same key that getClassRoomConfig fills, so whichever runs last wins.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        PreferenceUtil.put("classroom_config",
                gsonBuilder.create().toJson(classRoomConfig));
    }
}
