/*
 * Wraps each DiscoverAPI endpoint in a callback-style call that fills in the user, city and grade
 * fields and picks the endpoint path. Every method follows the same path: XESHDConfig.XesServer
 * selects one of two relative path families, APIObj supplies a DiscoverAPI proxy bound to the
 * shared base URL, and the resulting Flowable goes to NetHelper.request. A LoadingNetSubscriber
 * delivers the result to the caller's NetCallback typed as the unwrapped payload. The user
 * identifiers, city code and grade id are read from their singletons on every call, so a request
 * reflects whatever is current at that moment.
 */
package com.elbevio.discover.request

import android.text.TextUtils

import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesGradeUtil
import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo as UserInfo
import com.elbevio.app.hd.basecommon.constant.XESHDConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.LoadingNetSubscriber
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.discover.bean.DiscoverModuleListBean
import com.elbevio.discover.bean.DiscoverResourceListBean
import com.elbevio.discover.bean.DiscoverSubjectBean
import com.elbevio.discover.bean.DiscoverTabBean
import com.elbevio.discover.bean.ResourceData
import com.elbevio.discover.bean.TopVideoResourceListBean
import com.elbevio.discover.bean.VideoInfoBean

import java.util.ArrayList

object DiscoverRequest {

    /**
     * Every request resolves its relative path against this single base, whichever value XesServer
     * has.
     */
    private fun getBaseUrl(): String {
        return XESHDConfig.XES_APP_BASE_URL
    }

    /**
     * 发现tab
     */
    fun queryDiscoverTab(netCallback: NetCallback<ArrayList<DiscoverTabBean>>) {
        // City and grade are read before the request is built, so a changed selection applies to
        // the next call without any cached state here.
        val cityCode = XesCityUtils.getUserCity().cityCode
        val gradeId = XesGradeUtil.getGradeInfo().grade_id
        // When XesServer is true the call uses the backstage/xes/content path family; when it is
        // false it uses homepage/newFind.
        val url = if (XESHDConfig.XesServer) {
            "backstage/xes/content/v1/newFind/getTabList"
        } else {
            "homepage/newFind/getTabList"
        }
        // The object expression creates an anonymous subclass whose type arguments name both the
        // BaseResponse wrapper and the ArrayList<DiscoverTabBean> handed to netCallback.
        NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                .queryDiscoverTab(url, UserInfo.getInstance().studentId, UserInfo.getInstance().uid, cityCode, gradeId),
                object : LoadingNetSubscriber<BaseResponse<ArrayList<DiscoverTabBean>>, ArrayList<DiscoverTabBean>>(netCallback) {})
    }

    /**
     * 发现第2tab
     */
    fun queryDiscoverSecondTab(tabId: String, netCallback: NetCallback<ArrayList<DiscoverSubjectBean>>) {
        val url = if (XESHDConfig.XesServer) {
            "backstage/xes/content/v1/newFind/getPageList"
        } else {
            "homepage/newFind/getPageList"
        }
        // Arguments are positional and all Strings, so they must follow the interface order
        // (studentId, uid, cityCode, gradeId, tabId). A swap would still compile but would send
        // values under the wrong query names.
        NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                .queryDiscoverSecondTab(url,
                        UserInfo.getInstance().studentId,
                        UserInfo.getInstance().uid,
                        XesCityUtils.getUserCity().cityCode,
                        XesGradeUtil.getGradeInfo().grade_id,
                        tabId
                ),
                object : LoadingNetSubscriber<BaseResponse<ArrayList<DiscoverSubjectBean>>, ArrayList<DiscoverSubjectBean>>(netCallback) {}
        )
    }

    /**
     * 发现 场景化二级条目
     */
    fun queryModuleList(pageId: String, pageNumber: String, netCallback: NetCallback<DiscoverModuleListBean>) {
        // Both paths end in getModuleList, so the flag changes only the prefix.
        val url = if (XESHDConfig.XesServer) {
            "backstage/xes/content/v1/newFind/getModuleList"
        } else {
            "homepage/newFind/getModuleList"
        }

        // Here pageNumber comes before cityCode and pageId comes last, matching queryModuleList's
        // parameter order in DiscoverAPI.
        NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                .queryModuleList(url,
                UserInfo.getInstance().studentId,
                UserInfo.getInstance().uid,
                pageNumber,
                XesCityUtils.getUserCity().cityCode,
                XesGradeUtil.getGradeInfo().grade_id,
                pageId),
                object : LoadingNetSubscriber<BaseResponse<DiscoverModuleListBean>, DiscoverModuleListBean>(netCallback) {})
    }

    /**
     * 发现列表
     */
    fun queryDiscoverList(pageNumber: String, pageSize: String, moduleId: String, netCallback: NetCallback<DiscoverResourceListBean>) {
        // Both branches below use this same url; only the overload differs.
        val url = if (XESHDConfig.XesServer) {
            "backstage/xes/content/v1/newFind/getResourceList"
        } else {
            "homepage/newFind/getResourceList"
        }
        // TextUtils.isEmpty picks the overload: pageSize "" uses the 7-argument call with no
        // pageSize parameter, while "20" uses the 8-argument call that sends pageSize=20.
        if (TextUtils.isEmpty(pageSize)) {
            // In this overload moduleId sits between cityCode and gradeId, so the call must keep
            // that order.
            NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                    .queryDiscoverList(url,
            UserInfo.getInstance().studentId,
            UserInfo.getInstance().uid,
                            pageNumber,
                            XesCityUtils.getUserCity().cityCode,
                            moduleId,
                            XesGradeUtil.getGradeInfo().grade_id),
                    object : LoadingNetSubscriber<BaseResponse<DiscoverResourceListBean>, DiscoverResourceListBean>(netCallback) {})
        } else {
            // pageSize goes right after pageNumber here; the remaining arguments keep the same
            // order as the branch above.
            NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                    .queryDiscoverList(url,
            UserInfo.getInstance().studentId,
            UserInfo.getInstance().uid,
                            pageNumber,
                            pageSize,
                            XesCityUtils.getUserCity().cityCode,
                            moduleId,
                            XesGradeUtil.getGradeInfo().grade_id),
                    object : LoadingNetSubscriber<BaseResponse<DiscoverResourceListBean>, DiscoverResourceListBean>(netCallback) {})
        }
    }

    /**
     * Fetches a video resource list filtered by videoType; it passes uid, city and grade but no
     * studentId, and delivers a ResourceData.
     */
    fun queryTopicVideoList(videoType: String, netCallback: NetCallback<ResourceData>) {
        // With XesServer true this uses the video/getResourceList path; with it false it uses the
        // same homepage path as queryDiscoverList.
        val url = if (XESHDConfig.XesServer) {
            "backstage/xes/content/v1/video/getResourceList"
        } else {
            "homepage/newFind/getResourceList"
        }

        NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                .queryTopicVideoList(url,
                        videoType,
                        UserInfo.getInstance().uid,
                        XesCityUtils.getUserCity().cityCode,
                        XesGradeUtil.getGradeInfo().grade_id),
                object : LoadingNetSubscriber<BaseResponse<ResourceData>, ResourceData>(netCallback) {})
    }

    /**
     * 查询相关更多视频
     */
    fun queryTopVideoList(sourceId: String, pageNumber: String, pageSize: String, netCallback: NetCallback<TopVideoResourceListBean>) {
        // The request carries only sourceId and the two paging values, so the result does not
        // depend on the user, city or grade settings.
        val url = if (XESHDConfig.XesServer) {
            "backstage/xes/content/v1/newFind/getResourceRelations"
        } else {
            "homepage/newFind/getResourceList"
        }
        // pageNumber and pageSize pass through unchanged as Strings; unlike queryDiscoverList, an
        // empty pageSize is still sent.
        NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                .queryTopVideoList(url, sourceId, pageNumber, pageSize),
                object : LoadingNetSubscriber<BaseResponse<TopVideoResourceListBean>, TopVideoResourceListBean>(netCallback) {})
    }

    /**
     * 视频播放地址
     */
    fun getVideoInfo(resourceId: String, netCallback: NetCallback<VideoInfoBean>) {
        // resourceId is the only query value, so the returned VideoInfoBean depends on the
        // resource alone.
        val url = if (XESHDConfig.XesServer) {
            "backstage/xes/content/v1/resource/videoInfo"
        } else {
            "homepage/newFind/videoInfo"
        }
        NetHelper.getInstance().request(APIObj.getInstance(DiscoverAPI::class.java, getBaseUrl())
                .getVideoInfo(url, resourceId),
                object : LoadingNetSubscriber<BaseResponse<VideoInfoBean>, VideoInfoBean>(netCallback) {})
    }

}
