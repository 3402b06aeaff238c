/*
 * Builds and fires Intents for the app's pages: browser pages, picture picking, photo taking,
 * image preview and the home page. The browser starters pass the URL and page data as string
 * extras. They run the Intent through decorateIntent, which adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity. The picker, photo and preview starters add no flags. startTakePhoto
 * also sets shared state in QaPageManager and SdkConfigManager before launching.
 */
package com.evrirex.jiuzhang.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evrirex.jiuzhang.lib.log.Loger
import com.evrirex.jiuzhang.modules.QaPageManager
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.jiuzhang.modules.camera.PictureSelectorActivity
import com.evrirex.jiuzhang.modules.gallery.ImageGalleryActivity
import com.evrirex.jiuzhang.modules.takephoto.TakePhotoActivity
import com.evrirex.jiuzhang.modules.web.FullscreenQaBrowserActivity
import com.evrirex.jiuzhang.modules.web.HomeQaBrowserActivity
import com.evrirex.jiuzhang.modules.web.QABrowserActivity
import com.evrirex.jiuzhang.qa.MTMathExplain

/**
 * app跳转帮助类:集中管理APP内的各种Activity页面跳转
 */
class QAJumpUtils {
    companion object {
        val TAG: String = QAJumpUtils::class.java.simpleName

        /**
         * 启动一个H5页面
         * @param context 上下文
         * @param url 待加载的H5页面
         * @param padUrl 待加载的Pad端H5页面
         * @param isHomePage 是否为首页,决定启动的Activity
         * @param extParams 页面数据
         */
        fun startBrowser(context: Context, url: String, padUrl: String? = null, isHomePage: Boolean = false, extParams: String? = null) {
            Loger.d(TAG, "startBrowser: url = $url")

            // isHomePage only chooses the target class; the extras are the same for both.
            val intent = Intent(
                    context, if (isHomePage) HomeQaBrowserActivity::class.java else QABrowserActivity::class.java)
            intent.putExtra("extra_url", url)
            // padUrl and extParams may be null and are then stored as null extras.
            intent.putExtra("extra_pad_url", padUrl)
            intent.putExtra("web_data", extParams)

            // Home pages get NEW_TASK like any other page when started from a non-Activity
            // context.
            decorateIntent(context, intent)
            context.startActivity(intent)
        }
        /**
         * 以全屏页面启动一个H5页面
         * @param context  上下文
         * @param url  需要加载的链接
         * @param extParams 页面数据
         */
        fun startTransparentBrowser(context: Context, url: String, extParams: String? = null) {
            Loger.d(TAG, "startBrowser: url = $url")
            val intent = Intent(context, FullscreenQaBrowserActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("web_data", extParams)

            decorateIntent(context, intent)
            // From an Activity the page is started for a result with
            // MTMathExplain.REQUEST_OPEN_PAGE. From any other context there is nothing to receive
            // a result, so it is a plain start with NEW_TASK already added.
            if (context is Activity) {
                context.startActivityForResult(intent, MTMathExplain.REQUEST_OPEN_PAGE)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * 为Intent添加Activity启动方式的标记信息
         * @param context 用于判断是否为Activity的Context
         * @param intent 待添加标记信息的intent
         * @param newFlag 为true时不添加NewTask标记
         */
        private fun decorateIntent(context: Context, intent: Intent, newFlag: Boolean = false) {
            // No caller in this class passes newFlag, so NEW_TASK is added exactly when the
            // context is not an Activity.
            if (!newFlag && context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)     //以新建栈的方式启动Activity
            }
        }


        /**
         * 打开PictureSelector
         * @param context 上下文
         */
        fun startPictureSelector(context: Context) {
            val intent = Intent(context, PictureSelectorActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 启动拍摄页面
         */
        fun startTakePhoto(context: Context, jsonData: String) {
            val intent = Intent(context, TakePhotoActivity::class.java)
            // This is a boolean true extra under this key; the JSON data goes through
            // SdkConfigManager instead of the Intent.
            intent.putExtra("com.jiuzhang.picture.lib.ViewTipsText", true)
            // Both settings are made before startActivity, so they are in place when the photo
            // page opens.
            QaPageManager.setRequestReleaseCameraPageEnable(true)
            SdkConfigManager.getInstance().setWebData(jsonData)
            context.startActivity(intent)
        }

        /**
         * 打开大图预览功能界面
         * @param url 图片路径
         */
        fun startBigImagePreview(context: Context, url: String) {
            val intent = Intent(context, ImageGalleryActivity::class.java)
            intent.putExtra("imagePath", url)
            context.startActivity(intent)
        }

        /**
         * 进入首页
         */
        fun gotoHomePage(activity: QABrowserActivity) {
            // The log reuses the startBrowser label; the navigation itself is left to
            // QaPageManager.gotoHome.
            Loger.d(TAG, "startBrowser: url = empty")
            QaPageManager.gotoHome(activity)
        }
    }
}
