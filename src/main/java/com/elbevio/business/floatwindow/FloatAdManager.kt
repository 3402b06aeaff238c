/*
 * Keeps process-wide state for floating entrances: helpers keyed by position name plus the
 * activity's hash code, positions whose view is still being created, force-hidden keys, and
 * blocked float IDs. Both create entry points go through createFloatAd. It rejects missing,
 * in-progress or blocked positions, destroys any earlier helper for the same activity and
 * position, initialises a helper, and registers it only when its view callback returns a view.
 * Lookups and removals rebuild the same "type+hash" key, so they match only for the same activity
 * instance.
 */
package com.elbevio.business.floatwindow

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ecryption.MD5Utils

/**
 * @ Description: 悬浮入口，Manager(管理者)，数据缓存类
 * 数据管理，view管理等
 */
class FloatAdManager {
    companion object {
        private val mFloatHelperMap: MutableMap<String, FloatAdHelper> = mutableMapOf()
        /**
         * A position stays here from the start of creation until the createFloatView callback
         * runs; while it is present, further creates for that position return early.
         */
        private val mFloatIsCreating: HashSet<String> = hashSetOf()
        private val mFloatForceHideList: HashSet<String> = hashSetOf()
        /**
         * Only the keys matter, since every value is EMPTY_VALUE; blackList returns the map's key
         * set directly.
         */
        private val mFloatBlackMap: MutableMap<String, String> = mutableMapOf()
        private const val EMPTY_VALUE = "float"

        fun putAdHelper(key: String, adHelper: FloatAdHelper) {
            mFloatHelperMap[key] = adHelper
        }

        fun getAdHelper(activity: Activity?, type: String): FloatAdHelper? {
            // Example key: type "home" on an activity whose hash is 123 gives "home+123"; a null
            // activity yields null.
            return activity?.let { mFloatHelperMap["$type+${it.hashCode()}"] }
        }

        fun removeAdHelperAndView(activity: Activity?, type: String): FloatAdHelper? {
            var floatAdHelper: FloatAdHelper? = null
            activity?.let {
                floatAdHelper = mFloatHelperMap.remove("$type+${it.hashCode()}")
                // The removed helper is destroyed before it is returned, so callers receive a
                // torn-down instance.
                floatAdHelper?.destroy()
            }
            return floatAdHelper
        }

        fun setSysVisibility(key: String) {
            mFloatForceHideList.add(key)
        }

        fun releaseSysVisibility(key: String) {
            mFloatForceHideList.remove(key)
        }

        fun isSysHide(key: String): Boolean {
            return mFloatForceHideList.contains(key)
        }

        fun putBlack(floatID: String) {
            mFloatBlackMap[floatID] = EMPTY_VALUE
        }

        fun isInBlack(floatID: String): Boolean {
            return mFloatBlackMap.containsKey(floatID)
        }

        fun blackList(): Set<String> {
            return mFloatBlackMap.keys
        }

        fun clearHelper() {
            mFloatHelperMap.clear()
        }

        fun checkUserStatusIsChange(activity: Activity?, pageType: FloatPageType): Boolean {
            // False when the position is blocked or there is no activity; otherwise true if no
            // helper exists or its userNum differs from the MD5 of the stored "student_id"
            // preference.
            return if (isInBlack(pageType.typeName) || activity == null) false else {
                val adHelper = getAdHelper(activity, pageType.typeName)
                if (adHelper != null) adHelper.userNum != MD5Utils.getStringMD5(
                    PreferenceUtil.getStr(
                        "student_id"
                    )
                ) else true
            }
        }

        /**
         * 创建浮窗
         * @param activity Activity
         * @param params HashMap<String, String>  H5 初始配置
         * @param floatVisible Boolean  浮窗是否默认展示
         */
        fun createFloatAdInActivity(
            activity: AppCompatActivity,
            params: HashMap<String, String>,
            floatVisible: Boolean = true,
            floatView: ((FloatEntranceView, FloatAdHelper) -> Unit)?,
        ) {
            // Passes isInWindow as true; the fragment variant passes false.
            createFloatAd(true, activity, params, floatVisible, floatView)
        }

        fun createFloatAdInFragment(
            activity: Activity,
            params: HashMap<String, String>,
            floatVisible: Boolean = true,
            floatView: ((FloatEntranceView, FloatAdHelper) -> Unit)?,
        ) {
            createFloatAd(false, activity, params, floatVisible, floatView)
        }

        private fun createFloatAd(
            isInWindow: Boolean,
            activity: Activity,
            params: HashMap<String, String>,
            floatVisible: Boolean = true,
            floatView: ((FloatEntranceView, FloatAdHelper) -> Unit)?,
        ) {
            val tempPageType = params["position"]
            // Stops when "position" is absent, already being created, or blocked.
            if (tempPageType == null ||
                mFloatIsCreating.contains(tempPageType) ||
                isInBlack(tempPageType)
            ) return
            mFloatIsCreating.add(tempPageType)
            // An existing helper for this activity and position is destroyed, then re-initialised
            // and reused.
            var adHelper = removeAdHelperAndView(activity, tempPageType)
            if (adHelper == null) {
                adHelper = FloatAdHelper()
                adHelper?.init(activity)
            } else {
                adHelper.init(activity)
            }
            // The hash is taken now so the stored key matches the key getAdHelper rebuilds for
            // this activity.
            val pageHash = activity.hashCode()
            adHelper.createFloatView(isInWindow, floatVisible, params) { view, floatAdHelper ->
                mFloatIsCreating.remove(tempPageType)
                if (view != null) {
                    floatView?.invoke(view, floatAdHelper)
                    // The caller's floatView callback runs first, then the helper is stored, and
                    // only when a view was produced.
                    mFloatHelperMap["$tempPageType+$pageHash"] = floatAdHelper
                }
            }
        }

    }
}
