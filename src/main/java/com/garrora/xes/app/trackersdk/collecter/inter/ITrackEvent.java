/*
 * Declares the event tracking API. Named events can carry an optional page category and id, an
 * event type and a parameter map. The trackWithContext overloads also take a page object typed as
 * Object. Further methods record a page start with extra data for a Context, a platform Fragment
 * or an AndroidX Fragment, and manage common properties: business ones, which can be cleared, and
 * user ones built from identity fields plus extra data.
 */
package com.garrora.xes.app.trackersdk.collecter.inter;

import android.app.Fragment;
import android.content.Context;

import java.util.Map;

/**
 * collect user behavior Api
 */
@SuppressWarnings("rawtypes, unused")
public interface ITrackEvent {

    void track(String eventName);

    void track(String eventName, Map params);

    void track(String eventName, String page_cat, String page_id, String eventType, Map params);

    void track(String eventName, String eventType, Map params);

    /**
     * The first argument is typed Object, so callers can pass any page holder; how it is read is
     * left to the implementation.
     */
    void trackWithContext(Object ojb, String eventName);

    void trackWithContext(Object ojb, String eventName, Map<String, Object> params);

    void trackWithContext(Object ojb, String eventName, String eventType, Map<String, Object> params);

    void trackWithContext(Object ojb, String eventName, String page_cat, String page_id, String eventType, Map<String, Object> params);

    @Deprecated
    void trackCommonProerties(Map params);

    @Deprecated
    void trackBusCommonProperties(Map params);

    void trackPageStartWithExtraData(Context context, Map<String, Object> extraDatas);

    void trackPageStartWithExtraData(Fragment fragment, Map<String, Object> extraDatas);

    /**
     * Unlike the Context and platform Fragment overloads, this one takes a raw Map, so its keys
     * and values are unchecked.
     */
    void trackPageStartWithExtraData(androidx.fragment.app.Fragment fragment, Map extraDatas);

    /**
     * This clears only the business common properties; nothing in the interface clears the user
     * ones.
     */
    void clearBusCommonProperties();

    /**
     * 业务设置公共属性
     * @param extraDatas
     */
    void trackBusinessCommonProperties(Map<String, Object> extraDatas) ;

    /**
     * 用户设置公共属性
     * @param userName
     * @param nickName
     * @param userId
     * @param schoolId
     * @param gradeId
     * @param classId
     * @param extraDatas
     */
    void trackUserCommonProperties(String userName, String nickName, String userId, String schoolId, String gradeId , String classId ,Map<String, Object> extraDatas) ;

}
