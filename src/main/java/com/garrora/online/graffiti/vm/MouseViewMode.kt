/*
 * Turns incoming whiteboard pointer messages into two LiveData streams for a cursor overlay: a
 * point carrying position and visibility, and an icon bitmap chosen by tool type, color, line
 * width and source. Both entry points drop message types 0, 1 and 5 and any message arriving while
 * mouseResConfig is null, then build a MousePointData, decide whether it is visible, and recompute
 * the icon only for strictly positive coordinates. Icons are decoded from resource ids in
 * mouseResConfig, cached per key, resized by line width, and for brush and fluorescent keys
 * composited with a color-tinted overlay. Every LiveData write is posted through one Handler, so
 * icon and point updates reach observers in the order they were posted.
 */
package com.garrora.online.graffiti.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.util.Log
import android.util.Size

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.garrora.online.graffiti.log.IGraffitiLog
import com.garrora.online.graffiti.mode.MouseBitmapData
import com.garrora.online.graffiti.mode.MousePointData
import com.garrora.online.graffiti.mode.MouseResConfig
import com.garrora.online.py.WXWBAction
import com.garrora.xol.base.business.utility.DensityUtil

class MouseViewMode(application: Application) : AndroidViewModel(application) {

    /**
     * Optional logger; while it is null the private log helper does nothing.
     */
    var log: IGraffitiLog? = null
    /**
     * Keyed by the strings from switchPointTypeToIconKey plus the two overlay keys used in
     * getResBitmapByTypeKey; the size of an entry is overwritten in place by
     * getIconKeyByPointType, so a size set for one message stays until another resize.
     */
    var mouseResConfig: Map<String, MouseResConfig>? = null
    val mouseDataLivePointData: MutableLiveData<MousePointData> = MutableLiveData()
    val mouseIconLiveData: MutableLiveData<MouseBitmapData> = MutableLiveData()
    /**
     * Decoded resource bitmaps per key; a key whose decode returned null is stored as null and
     * decoded again on the next lookup.
     */
    private val mouseSourceIconCache: HashMap<String, Bitmap?> = hashMapOf()
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the view model.
     */
    private val mainHandler: Handler = Handler()

    companion object {
        private const val TAG = "MouseViewMode"
    }


    /**
     * The icon comparison uses mouseIconLiveData.value, which reflects only posts already run, so
     * an icon update still queued on the handler is not seen by a following message.
     */
    fun dealWxMessage(messageType: Int, pointType: Int, selectArea: WXWBAction.SelectAreaConfig?, pointData: WXWBAction.PointData,
                      strokeColor: Int, graffitiTypeFrom: Int) {
        var tempPointType = pointType
        if (!noDealMsgType(messageType)) {
            if (mouseResConfig == null) {
                return
            }
            // Any non-empty selection of line indexes overrides the incoming point type with 10,
            // which maps to the choose-shape icon.
            if (selectArea?.lineIndexs != null && selectArea.lineIndexs!!.isNotEmpty()) {
                tempPointType = 10
            }
            // This path always passes 0 as the third argument; dealPicWxMessage forwards
            // graffitiTypeFrom instead.
            val mousePointData = MousePointData(PointF(pointData.x, pointData.y), true,0)
            setMouseIsShow(messageType,mousePointData, pointData)
            // A point with x or y at 0 or below still has its position posted below, but keeps the
            // previous icon.
            if (mousePointData.point.x > 0 && mousePointData.point.y >0) {
                getMouseDataFromPointType(tempPointType, strokeColor,pointData.lineWidth, graffitiTypeFrom, mouseIconLiveData.value)?.let {
                    mainHandler.post {
                        mouseIconLiveData.value = it
                    }
                }
            }
            // Posted after the icon on the same handler, so observers get the new icon before the
            // point that uses it.
            mainHandler.post {
                mouseDataLivePointData.value = mousePointData
            }
        }
    }

    /**
     * True for 0, 1 and 5, the message types both entry points ignore.
     */
    private fun noDealMsgType(messageType: Int): Boolean {
        return messageType == 0 ||  messageType == 1 || messageType == 5
    }

    /**
     * The point starts visible; only message type 10 combined with point action 2 hides it.
     */
    private fun setMouseIsShow(messageType: Int, mousePointData: MousePointData, pointData: WXWBAction.PointData) {
        log("messageType:$messageType" + "pointAction:" + pointData.pointAction)
        if (messageType == 10 && pointData.pointAction == 2) {
            mousePointData.isShow = false
        }
    }

    /**
     * Null means keep the current icon. Example: key, color, lineWidth and source all equal to the
     * last icon gives null. For the fluorescent key, an equal key with a positive color also gives
     * null even if color or width changed; since ARGB ints with alpha 0x80 or higher are negative,
     * that covers only colors with alpha below 0x80.
     */
    private fun getMouseDataFromPointType(pointType: Int, color: Int, lineWidth: Float, graffitiTypeFrom: Int,
                                          lastBitmapData: MouseBitmapData?): MouseBitmapData? {
        val keyStr = switchPointTypeToIconKey(pointType)
        return if (lastBitmapData == null) {
            log("getMouseDataFromPointType->firstLoadBitmap")
            getIconKeyByPointType(keyStr, color, pointType,lineWidth, graffitiTypeFrom)
        } else {
            if (keyStr == lastBitmapData.keyStr && lastBitmapData.color == color
                && lastBitmapData.lineWidth == lineWidth && lastBitmapData.graffitiTypeFrom == graffitiTypeFrom) {
                log("getMouseDataFromPointType->noUpdate")
                return null
            }  else if (keyStr == "GRAFFITI_FLUORESCENT_PEN_ICON_TYPE" &&  color > 0 && keyStr == lastBitmapData.keyStr) {
                return null
            }
            else {
                log("getMouseDataFromPointType->update ")
                return  getIconKeyByPointType(keyStr, color, pointType, lineWidth,graffitiTypeFrom)
            }
        }
    }


    /**
     * Only point types 0 and 1 are resized; 1000 and 1002 keep the configured size even though
     * they map to the fluorescent and eraser keys. Example: type 0, source 2, width 0.003 gives
     * 30dp; type 0, other source, width exactly 0.006 gives 62dp; type 1 uses thresholds ten times
     * larger, so width 0.02 gives 30dp for source 2 and 38dp otherwise. A missing config or a null
     * bitmap both end at the resConfig==null log and return null.
     */
    private fun getIconKeyByPointType(keyStr: String, color: Int, pointType: Int, lineWidth: Float, graffitiTypeFrom: Int):MouseBitmapData? {
        var resConfig = getMouseResConfig(keyStr)
        if (resConfig != null) {
            val iconBitmap = getResBitmapByTypeKey(keyStr, resConfig, color)
            if (pointType == 0) {
                if (graffitiTypeFrom == 2) {
                    if (lineWidth <= 0.002f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),20f), DensityUtil.dip2px(getApplication(), 20f))
                    }
                    if (lineWidth > 0.002f &&lineWidth <= 0.004f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),30f), DensityUtil.dip2px(getApplication(), 30f))
                    }
                    if (lineWidth > 0.004f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),40f), DensityUtil.dip2px(getApplication(), 40f))
                    }
                }  else {
                    if (lineWidth <= 0.002f) {

                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),38f), DensityUtil.dip2px(getApplication(), 38f))
                    }
                    if (lineWidth > 0.002f && lineWidth < 0.006f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),50f), DensityUtil.dip2px(getApplication(), 50f))
                    }
                    if (lineWidth >= 0.006f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),62f), DensityUtil.dip2px(getApplication(), 62f))
                    }
                }
            }
            if (pointType == 1) {
                if (graffitiTypeFrom == 2) {
                    if (lineWidth < 0.02f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),20f), DensityUtil.dip2px(getApplication(), 20f))
                    }
                    if (lineWidth >= 0.02f &&lineWidth < 0.04f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(), 30f), DensityUtil.dip2px(getApplication(), 30f))
                    }
                    if (lineWidth >= 0.04f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),40f), DensityUtil.dip2px(getApplication(), 40f))
                    }
                }  else {
                    if (lineWidth <= 0.02f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),38f), DensityUtil.dip2px(getApplication(), 38f))
                    }
                    if (lineWidth > 0.02f && lineWidth < 0.06f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),50f), DensityUtil.dip2px(getApplication(), 50f))
                    }
                    if (lineWidth >= 0.06f) {
                        resConfig.size = Size(DensityUtil.dip2px(getApplication(),62f), DensityUtil.dip2px(getApplication(), 62f))
                    }
                }
            }
            if (iconBitmap != null) {
                return MouseBitmapData(iconBitmap, resConfig.size, keyStr, color,lineWidth,graffitiTypeFrom)
            }
        }
        log("getMouseDataByPointType1->resConfig==null")
        return null
    }
    /***
    *  获取鼠标配置信息
    */
    private fun getMouseResConfig(keyStr: String): MouseResConfig? {
        // Null when the map is unset or has no entry for the key.
        return if (mouseResConfig == null || mouseResConfig!![keyStr] == null) {
            null
        } else {
            mouseResConfig!![keyStr]
        }
    }

    /**
     * For brush and fluorescent keys the result is a new composite built on every call, not
     * cached; only the decoded source bitmaps are.
     */
    private fun getResBitmapByTypeKey(keyStr: String, resConfig: MouseResConfig, color: Int): Bitmap? {
        var iconBitMap = mouseSourceIconCache[keyStr]
        if (iconBitMap == null) {
            iconBitMap = BitmapFactory.decodeResource(getApplication<Application>().resources, resConfig.resId)
            mouseSourceIconCache[keyStr] = iconBitMap
            log("getResBitmapByTypeKey->firstLoadIcon")
        }
        // Each of these keys pairs with an overlay key; if that overlay config is missing, the
        // non-null assertion throws inside the try, the error is logged and the plain icon is
        // returned through getMergeBrushIcon.
        if(keyStr == "GRAFFITI_BRUSH_ICON_TYPE" || keyStr == "GRAFFITI_FLUORESCENT_PEN_ICON_TYPE") {
            val brushPenKey = if (keyStr == "GRAFFITI_BRUSH_ICON_TYPE") "GRAFFITI_BRUSH_ICON_PEN_TYPE" else "GRAFFITI_Fluorescent_PEN_TYPE"
            var brushPenBitmap = mouseSourceIconCache[brushPenKey]
            if (brushPenBitmap == null) {
                try {
                    brushPenBitmap = BitmapFactory.decodeResource(getApplication<Application>().resources, getMouseResConfig(brushPenKey)!!.resId)
                    mouseSourceIconCache[brushPenKey] = brushPenBitmap
                    log("getResBitmapByTypeKey->firstLoadBrushPenIcon")
                } catch (e: Exception) {
                    log("getResBitmapByTypeKey->err" + Log.getStackTraceString(e))
                }
            }
            // A null base icon skips compositing and returns null below.
            iconBitMap?.let {
              return   getMergeBrushIcon(color, it, brushPenBitmap)
            }
        }
        return iconBitMap
    }

    /**
     * Without an overlay the base icon is returned unchanged.
     */
    private fun getMergeBrushIcon(targetColor: Int, sourceBitmap: Bitmap, brushBitmap: Bitmap?): Bitmap {
        if (brushBitmap == null) return sourceBitmap
        log("targetColor:" + targetColor)
        return createTargetColorIcon(targetColor,sourceBitmap ,brushBitmap)
    }

    /**
     * The overlay is copied as a mutable ARGB_8888 bitmap because drawing needs a mutable target;
     * SRC_ATOP paints the color only where the overlay already has alpha, keeping its shape.
     */
    private fun createTargetColorIcon(targetColor: Int,sourceBitmap: Bitmap, brushBitmap: Bitmap): Bitmap {
        val copyBitmap = brushBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(copyBitmap)
        canvas.drawColor(targetColor, PorterDuff.Mode.SRC_ATOP)
        canvas.save()

        // The untinted base is the bottom layer and the tinted overlay is drawn over it.
        val drawable = LayerDrawable(
               arrayOf<Drawable>(
                   BitmapDrawable(getApplication<Application>().resources, sourceBitmap),
                   BitmapDrawable(getApplication<Application>().resources, copyBitmap)
               )
               )
        // LayerDrawable reports the larger width and height of its layers, and both layers are
        // stretched to those bounds when drawn.
        val bitmap1 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888)
        val canvas1 = Canvas(bitmap1)

        drawable.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight())
        drawable.draw(canvas1)
        log("createColorIcon")

        return bitmap1
    }

    /**
     * Example: 1 and 1002 give the eraser key, 5 and 49 the shape key, 10 the choose-shape key,
     * and uncovered values such as 21, 25 or 1001 fall to the choose key.
     */
    private fun switchPointTypeToIconKey(pointType: Int): String {
        log("pointType:" + pointType)
        return when (pointType) {
            0 -> {
                "GRAFFITI_BRUSH_ICON_TYPE"
            }
            1,1002 -> {
                "GRAFFITI_ERASER_ICON_TYPE"
            }
            in 2..9,in 11..20,in 22..24,49 -> {
                "GRAFFITI_SHAPE_ICON_TYPE"
            }
            10 -> {
                "GRAFFITI_CHOOSE_SHAPE_ICON_TYPE"
            }
            1000 -> {
                "GRAFFITI_FLUORESCENT_PEN_ICON_TYPE"
            }
            else -> {
                "GRAFFITI_CHOOSE_ICON_TYPE"
            }
        }
    }



    private fun log(content: String) {
        log?.logI(TAG, content)
    }


     /**
      * Same flow as dealWxMessage but with raw coordinates, no selection override, and visibility
      * from pointT instead of the message type.
      */
     fun dealPicWxMessage(messageType: Int, pointType: Int, x: Float, y: Float, pointT: Int, strokeColor: Int, lineWidth: Float,
                               graffitiTypeFrom: Int) {
        if (!noDealMsgType(messageType)) {
            if (mouseResConfig == null) {
                return
            }
            val mousePointData = MousePointData(PointF(x, y), true,graffitiTypeFrom)
            setPicMouseIsShow(messageType,mousePointData, pointT, x,  y)
            if (mousePointData.point.x > 0 && mousePointData.point.y >0) {
                getMouseDataFromPointType(pointType, strokeColor,lineWidth, graffitiTypeFrom, mouseIconLiveData.value)?.let {
                    mainHandler.post {
                        mouseIconLiveData.value = it
                    }
                }
            }
            mainHandler.post {
                mouseDataLivePointData.value = mousePointData
            }
        }
    }


    /**
     * Hidden when pointT is 2 or the point is exactly (0, 1); because x is 0 there, such a point
     * also skips the icon update.
     */
    private fun setPicMouseIsShow(messageType: Int, mousePointData: MousePointData, pointT: Int, x: Float, y: Float) {
        mousePointData.isShow = true
       if (pointT == 2) {
           mousePointData.isShow = false
       }
        if (x == 0.0f && y == 1.0f) {
            mousePointData.isShow = false
        }
    }
}
