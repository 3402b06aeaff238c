/*
 * Opens a gallery picker for choosing several images after asking for storage and camera
 * permissions, and turns the picker's result back into a Uri list or a LocalMedia list.
 * selectPhoto asks XesPermission for the three permissions and builds the picker only inside the
 * granted callback, styled by getStyle. The selection goes either to a supplied
 * OnResultCallbackListener or back to the activity under requestCode. The two getSelectPhotoResult
 * methods read the selection out of the Intent returned on that second path. The object keeps no
 * state between calls.
 */
package com.elbevio.quadelix.basewebview.util.photoSelect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import androidx.core.content.res.ResourcesCompat

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.elbevio.quadelix.basewebview.R

/**
 * 实现相册多选图片
 */
object PhotoMutiSelectUtil {

    /**
     *
     * @param activity Activity
     * @param imgCount Int
     * @param requestCode Int
     */
    fun selectPhoto(activity: Activity, imgCount: Int, requestCode: Int, callback: OnResultCallbackListener<LocalMedia>? = null) {
        // If the activity is finishing, the method returns without asking for permissions or
        // opening the picker, so neither the callback nor an activity result will follow.
        if (activity.isFinishing) {
            return
        }

        // The same string resource fills the second and third PermissionBean slots, and the detail
        // text goes last. The gallery is built only in the granted callback, so nothing is opened
        // from here unless that callback runs.
        XesPermission.requestPermission(activity,
            PermissionBean(
                arrayOf<String>(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                activity.resources.getString(R.string.basewebview_permission_picture),
                activity.resources.getString(R.string.basewebview_permission_picture),
                activity.resources.getString(R.string.basewebview_take_picture_request_details)
            ),
            object : XesPermissionGrantedCallback {
                override fun call() {
                    try {
                        // imgCount caps how many images the user may pick; for example, 9 allows
                        // up to nine. Only images are listed, and previewing them is enabled.
                        val model = PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(imgCount)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewImage(true)
                            .setSelectorUIStyle(getStyle(activity))
                        // A non-null callback takes precedence and requestCode is then ignored.
                        // With no callback, the selection comes back through the activity's result
                        // under requestCode, to be read with the methods below.
                        if (callback != null) {
                            model.forResult(callback)
                        } else {
                            model.forResult(requestCode)
                        }
                    } catch (e: Exception) {
                        // Any exception while building or launching the picker is only printed, so
                        // the caller then gets neither a callback nor a result.
                        e.printStackTrace()
                    }
                }
            }, null,true, true,0, false
        )


    }

    /**
     * 获取到选择返回的图片地址
     * @param data Intent?
     * @return List<Uri>
     */
    fun getSelectPhotoResultUri(data: Intent?): List<Uri> {
        // Each selected item's path string becomes one Uri, in the order the picker returned them,
        // so the list has one entry per selected image.
        val uris = ArrayList<Uri>()
        val selectList = PictureSelector.obtainSelectorList(data)
        for (media in selectList) {
            val uri = Uri.parse(media.path)
            uris.add(uri)
        }
        return uris
    }

    fun getSelectPhotoResultLocalMedia(data: Intent?):  ArrayList<LocalMedia>{
        // Returns the picker's own list as it is, for callers that need more than each item's
        // path.
        val selectList = PictureSelector.obtainSelectorList(data)
        return selectList
    }

    /**
     * Builds a dark theme for the picker. One color, read once, serves the title bar, status bar,
     * navigation bar and both bottom bars, and a second color fills the image grid. The bar
     * heights are given in dp and converted to pixels for this activity: 44 for the title bar and
     * 60 for the bottom bar.
     */
    private fun getStyle(activity: Activity): PictureSelectorStyle {

        val mPictureParameterStyle = PictureSelectorStyle()

        val mTitleBarStyle = TitleBarStyle()
        val mSelectMainStyle = SelectMainStyle()
        val mAlbumWindowStyle = AlbumWindowStyle()
        val mBottomNavBarStyle = BottomNavBarStyle()

        val mTitleBarBackground = ResourcesCompat.getColor(activity.resources, R.color.basewebview_color_333333, null)
        val mMainListBg = ResourcesCompat.getColor(activity.resources, R.color.basewebview_color_2F2F2F, null)
        // 标题栏样式
        mTitleBarStyle.titleBarHeight = ScreenUtil.dip2px(activity, 44f)
        mTitleBarStyle.titleTextColor = Color.WHITE
        mTitleBarStyle.titleBackgroundColor = mTitleBarBackground
        mTitleBarStyle.titleTextSize = 16
        mTitleBarStyle.isHideCancelButton = true
        mTitleBarStyle.previewTitleBackgroundColor = mTitleBarBackground

        // 图片选择页面样式
        mSelectMainStyle.statusBarColor = mTitleBarBackground
        mSelectMainStyle.navigationBarColor = mTitleBarBackground
        mSelectMainStyle.adapterCameraDrawableTop = R.drawable.basewebview_photo_selector_camera_icon
        mSelectMainStyle.adapterCameraTextSize = 16
        mSelectMainStyle.adapterCameraTextColor = Color.WHITE
        mSelectMainStyle.previewSelectTextColor = Color.WHITE
        // Selected images are marked by the select backgrounds set below rather than by a number.
        mSelectMainStyle.isSelectNumberStyle = false
        mSelectMainStyle.mainListBackgroundColor = mMainListBg
        mSelectMainStyle.selectBackground = R.drawable.basewebview_photo_checker_selector
        mSelectMainStyle.selectNormalBackgroundResources = R.drawable.basewebview_photo_select_default_bg
        mSelectMainStyle.selectNormalTextColor = Color.WHITE
        mSelectMainStyle.selectNormalTextSize = 14
        mSelectMainStyle.selectBackgroundResources = R.drawable.basewebview_photo_select_bg
        mSelectMainStyle.selectTextColor = Color.WHITE

        // 相册列表样式
        mAlbumWindowStyle.albumAdapterItemBackground = R.drawable.basewebview_photo_album_selector
        mAlbumWindowStyle.albumAdapterItemTitleColor = Color.WHITE
        mAlbumWindowStyle.albumAdapterItemTitleSize = 16

        // 底部导航栏
        mBottomNavBarStyle.bottomNarBarHeight = ScreenUtil.dip2px(activity, 60f)
        mBottomNavBarStyle.bottomNarBarBackgroundColor = mTitleBarBackground
        mBottomNavBarStyle.bottomPreviewNarBarBackgroundColor = mTitleBarBackground
        mBottomNavBarStyle.bottomPreviewNormalTextColor = Color.WHITE
        mBottomNavBarStyle.bottomPreviewSelectTextColor = Color.WHITE
        mBottomNavBarStyle.bottomPreviewNormalTextSize = 16
        mBottomNavBarStyle.bottomEditorTextSize = 14
        mBottomNavBarStyle.bottomEditorTextColor = Color.WHITE
        mBottomNavBarStyle.isCompleteCountTips = false
        // A resource id of zero leaves no drawable to the left of the original-image option.
        mBottomNavBarStyle.bottomOriginalDrawableLeft = 0

        // Only the four styles filled in above are attached; everything else keeps the defaults of
        // a new PictureSelectorStyle.
        mPictureParameterStyle.selectMainStyle = mSelectMainStyle
        mPictureParameterStyle.titleBarStyle = mTitleBarStyle
        mPictureParameterStyle.bottomBarStyle = mBottomNavBarStyle
        mPictureParameterStyle.albumWindowStyle = mAlbumWindowStyle

        return mPictureParameterStyle
    }
}
