/*
 * Turns the theme name held by SdkConfigManager into drawable resource ids and view sizes for the
 * camera and photo-edit screens. Every getter reads the theme on each call, so nothing is cached
 * and a changed theme applies on the next lookup. Most getters treat a null theme as "default" and
 * send unknown names to an else branch, while getDialogButtonHighBg compares the raw value. The
 * fit helpers write a new width or height into each view's layout params and request a layout,
 * returning early when a view is missing.
 */
package com.evrirex.jiuzhang.modules.camera.utils

import android.view.View
import android.view.ViewGroup

import com.evrirex.jiuzhang.lib.framework.utils.XesDensityUtils
import com.evrirex.jiuzhang.lib.framework.utils.XesScreenUtils
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.ubiqask.sdk.R

class QaThemeUtils {
    companion object {

        private const val TAG = "QaThemeUtils"

        /**
         * A null theme becomes "default", so null and "default" always yield the same resources
         * from the getters that call this.
         */
        private fun getThemeType(): String = SdkConfigManager.getInstance().theme ?: "default"

        fun getButtonBg(): Int {
            val type = getThemeType()
            // Example: null maps to the gradient button, while "fieryOrange" or any other unlisted
            // name falls to the solid red one.
            return when (type) {
                "default" -> R.drawable.qa_shape_gradient_button_radius_28
                "cloudBlue" -> R.drawable.qa_shape_solid_button_radius_28_yj
                "fieryRed" -> R.drawable.qa_shape_solid_button_radius_28_red_wx
                else -> R.drawable.qa_shape_solid_button_radius_28_red
            }
        }

        fun getDialogButtonHighBg(): Int {
            // Unlike the other getters this skips the null default, but the effect matches: null
            // or any name other than the two checked gives the gradient button.
            val type = SdkConfigManager.getInstance().theme
            if ("fieryOrange" == type) {
                return R.drawable.qa_shape_round_button_orange_high
            }

            if ("fieryRed" == type) {
                return R.drawable.qa_shape_solid_button_radius_28_red_wx
            }

            return R.drawable.qa_shape_gradient_button_radius_28
        }

        fun getProgressBg(): Int {
            val type = getThemeType()
            // "fieryRed" and every unlisted theme share one progress drawable; only "default" and
            // "cloudBlue" get their own.
            return when (type) {
                "default" -> R.drawable.qa_data_loading_progress_normal
                "cloudBlue" -> R.drawable.qa_data_loading_progress_yj
                "fieryRed" -> R.drawable.qa_data_loading_progress
                else -> R.drawable.qa_data_loading_progress
            }
        }

        fun getLightBg(): Int {
            val type = getThemeType()
            // Only "fieryRed" switches to the red icon; every other theme, "cloudBlue" included,
            // keeps the plain selector.
            return if (type == "fieryRed") {
                R.drawable.qa_ic_camera_light_selector_red
            } else R.drawable.qa_ic_camera_light_selector
        }

        fun getGalleryBg(): Int {
            val type = getThemeType()
            // Same rule as the light icon: red for "fieryRed", plain for all others.
            return if (type == "fieryRed") {
                R.drawable.qa_ic_camera_gallery_red
            } else R.drawable.qa_ic_camera_gallery
        }

        fun getConfirmEditPicBg(): Int {
            val type = getThemeType()
            // Unlisted themes get the orange confirm icon, not the default one.
            return when (type) {
                "default" -> R.drawable.qa_ic_camera_ok
                "cloudBlue" -> R.drawable.qa_ic_camera_ok_yj
                "fieryRed" -> R.drawable.qa_ic_camera_ok_red
                else -> R.drawable.qa_ic_camera_ok_orange
            }
        }

        fun getTakePicBg(): Int {
            val type = getThemeType()
            // As with the confirm icon, unlisted themes fall to the orange capture selector.
            return when (type) {
                "default" -> R.drawable.qa_ic_camera_capture_selector
                "cloudBlue" -> R.drawable.qa_ic_camera_capture_selector_yj
                "fieryRed" -> R.drawable.qa_ic_camera_capture_selector_red
                else -> R.drawable.qa_ic_camera_capture_selector_orange
            }
        }

        /**
         * Only pads on the "fieryRed" theme are resized; phones, other themes and a null panel
         * leave the height as it was.
         */
        fun fitButtonPanelHeight(isPad: Boolean, rlContent: ViewGroup?) {
            if (!isPad || rlContent == null) return
            val type = getThemeType()
            if (type == "fieryRed") {
                val layoutParams = rlContent.layoutParams
                // Integer division truncates, so a 2400 or 2401 px screen height both give 800, to
                // which dp2px(48f) is added.
                layoutParams.height = XesScreenUtils.getScreenHeight() / 3 + XesDensityUtils.dp2px(48f)
                rlContent.layoutParams = layoutParams
                rlContent.requestLayout()
            }
        }

        /**
         * Same gate as fitButtonPanelHeight, applied to the edit screen's panel.
         */
        fun fitEditButtonPanelHeight(isPad: Boolean, rlContent: ViewGroup?) {
            if (!isPad || rlContent == null) return
            val type = getThemeType()
            if (type == "fieryRed") {
                val layoutParams = rlContent.layoutParams
                // This panel adds the smaller dp2px(12f), so a 2400 px screen height gives 800
                // plus that amount.
                layoutParams.height = XesScreenUtils.getScreenHeight() / 3 + XesDensityUtils.dp2px(12f)
                rlContent.layoutParams = layoutParams
                rlContent.requestLayout()
            }
        }

        /**
         * Resizes the capture, gallery and light buttons as squares; if any of the three views is
         * null, nothing is changed.
         */
        fun fitCameraThemeSize(
            isPad: Boolean,
            takeIv: View?,
            galleryIv: View?,
            lightIv: View?
        ) {
            if (takeIv == null) return
            if (galleryIv == null) return
            if (lightIv == null) return
            val type = getThemeType()
            if (type != "fieryRed") {
                // Outside "fieryRed" the sizes ignore isPad: capture gets dp2px(70f) and the other
                // two get dp2px(50f) on every device.
                val takeSize = XesDensityUtils.dp2px(70f)
                val galleryAndLightSize = XesDensityUtils.dp2px(50f)

                val takeLayoutParams = takeIv.layoutParams
                takeLayoutParams.width = takeSize
                takeLayoutParams.height = takeSize
                takeIv.layoutParams = takeLayoutParams

                val galleryLayoutParams = galleryIv.layoutParams
                galleryLayoutParams.width = galleryAndLightSize
                galleryLayoutParams.height = galleryAndLightSize
                galleryIv.layoutParams = galleryLayoutParams

                val lightLayoutParams = lightIv.layoutParams
                lightLayoutParams.width = galleryAndLightSize
                lightLayoutParams.height = galleryAndLightSize
                lightIv.layoutParams = lightLayoutParams

                takeIv.requestLayout()
                galleryIv.requestLayout()
                lightIv.requestLayout()
            } else {
                // For "fieryRed", a pad passes 68 and 56 and a phone 64 and 50 to dp2px, for the
                // capture and side buttons.
                val takeSize = XesDensityUtils.dp2px(if (isPad) 68f else 64f)
                val galleryAndLightSize =
                    if (isPad) XesDensityUtils.dp2px(56f) else XesDensityUtils.dp2px(50f)

                val takeLayoutParams = takeIv.layoutParams
                takeLayoutParams.width = takeSize
                takeLayoutParams.height = takeSize
                takeIv.layoutParams = takeLayoutParams

                val galleryLayoutParams = galleryIv.layoutParams
                galleryLayoutParams.width = galleryAndLightSize
                galleryLayoutParams.height = galleryAndLightSize
                galleryIv.layoutParams = galleryLayoutParams

                val lightLayoutParams = lightIv.layoutParams
                lightLayoutParams.width = galleryAndLightSize
                lightLayoutParams.height = galleryAndLightSize
                lightIv.layoutParams = lightLayoutParams

                takeIv.requestLayout()
                galleryIv.requestLayout()
                lightIv.requestLayout()
            }
        }

        /**
         * Resizes the crop button and the rotate and back buttons as squares, returning without
         * change if any view is null.
         */
        fun fitPhotoEditThemeSize(
            isPad: Boolean,
            cropImageView: View?,
            rotateView: View?,
            backView: View?
        ) {
            if (cropImageView == null) return
            if (rotateView == null) return
            if (backView == null) return
            val type = getThemeType()
            if (type != "fieryRed") {
                // Pads outside "fieryRed" pass 70 and 49 to dp2px and phones 64 and 44, for the
                // crop and side buttons.
                val btnSize = if (isPad) XesDensityUtils.dp2px(70f) else XesDensityUtils.dp2px(64f)
                val btnSubSize =
                    if (isPad) XesDensityUtils.dp2px(49f) else XesDensityUtils.dp2px(44f)

                val layoutParamsCrop = cropImageView.layoutParams
                layoutParamsCrop.width = btnSize
                layoutParamsCrop.height = btnSize
                // The crop params are edited in place without being reassigned, and this
                // requestLayout call asks for the new size to be used.
                cropImageView.requestLayout()

                val layoutParamsRotate = rotateView.layoutParams
                layoutParamsRotate.width = btnSubSize
                layoutParamsRotate.height = btnSubSize
                rotateView.layoutParams = layoutParamsRotate
                rotateView.requestLayout()

                val layoutParamsBackView = backView.layoutParams
                layoutParamsBackView.width = btnSubSize
                layoutParamsBackView.height = btnSubSize
                backView.layoutParams = layoutParamsBackView
                backView.requestLayout()
            } else {
                // "fieryRed" pads pass 68 and 50, so only pad sizes differ between themes; phones
                // get 64 and 44 either way.
                val btnSize = if (isPad) XesDensityUtils.dp2px(68f) else XesDensityUtils.dp2px(64f)
                val btnSubSize =
                    if (isPad) XesDensityUtils.dp2px(50f) else XesDensityUtils.dp2px(44f)

                val layoutParamsCrop = cropImageView.layoutParams
                layoutParamsCrop.width = btnSize
                layoutParamsCrop.height = btnSize
                cropImageView.requestLayout()

                val layoutParamsRotate = rotateView.layoutParams
                layoutParamsRotate.width = btnSubSize
                layoutParamsRotate.height = btnSubSize
                rotateView.layoutParams = layoutParamsRotate
                rotateView.requestLayout()

                val layoutParamsBackView = backView.layoutParams
                layoutParamsBackView.width = btnSubSize
                layoutParamsBackView.height = btnSubSize
                backView.layoutParams = layoutParamsBackView
                backView.requestLayout()
            }
        }
    }
}
