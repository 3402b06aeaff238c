/*
 * An abstract FrameLayout overlay that places whiteboard pictures as child ImageViews and scales
 * each picture's window from its pc_width/pc_height space into the content area rectangle of
 * LayerSizeAdapterUtil. picTagList holds the views, tagged with the picture id, and picInfoList
 * holds the matching info records. showPic appends to both lists, movePic resizes a view and moves
 * it to the front of both, and removePic drops one id or everything. loadImage retries failed
 * downloads, counting them in failureMap by URL, and aliLog reports to the local and Aliyun logs.
 * The overlay turns visible when it gains a picture while GONE, and turns GONE once no views
 * remain.
 */
package com.garrora.xol.online.courseware.view.picview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.global.WhiteBoardPicInfo
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil
import com.garrora.xol.newclass.online.img.ImageManager

abstract class AbstractResourcePicView constructor(context: Context, attrs: AttributeSet? = null,_defStyleAttr: Int = 0):
    FrameLayout(context, attrs, _defStyleAttr) {
    private val TAG = "AbstractResourcePicView";

    private val picTagList: MutableList<ImageView> = mutableListOf();
    private val picInfoList: MutableList<WhiteBoardPicInfo> = mutableListOf();
    /**
     * Counts failed attempts per URL; an entry is removed on success or when loading gives up.
     * Pictures that share a URL also share a count.
     */
    internal val failureMap: MutableMap<String, Int> = HashMap();

    fun showPic(mWhiteBoardPicInfo: WhiteBoardPicInfo?) {
        LogUtil.e("showPic====>" + mWhiteBoardPicInfo?.id);
        // A null info or a null id is ignored, because the id is the tag used later to find the
        // view.
        if (mWhiteBoardPicInfo == null || mWhiteBoardPicInfo.id == null) {
            return;
        }

        // Example: content area width 1600 and pc_width 800 give a scale of 2, so window.x 100
        // becomes leftMargin 200 and width 300 becomes 600. A pc_width of zero or less keeps scale
        // 1, so window values are used as pixels.
        var picWidthScale = 1f;
        if (mWhiteBoardPicInfo.pc_width > 0) {
            //图片宽度比例
            picWidthScale = LayerSizeAdapterUtil.getInstance().contentAreaRectF.width()/mWhiteBoardPicInfo.pc_width
        }
        var picHeightScale = 1f;
        if (mWhiteBoardPicInfo.pc_height > 0) {
            //图片高度比例
            picHeightScale = LayerSizeAdapterUtil.getInstance().contentAreaRectF.height()/mWhiteBoardPicInfo.pc_height
        }
        val mImageView = ImageView(context)
        val childLayoutParams = LayoutParams(
            (mWhiteBoardPicInfo.window.width * picWidthScale).toInt(),
            (mWhiteBoardPicInfo.window.height * picHeightScale).toInt()
        )
        childLayoutParams.leftMargin = (mWhiteBoardPicInfo.window.x*picWidthScale).toInt()
        childLayoutParams.topMargin = (mWhiteBoardPicInfo.window.y*picHeightScale).toInt()

        // No duplicate check is made, so a repeated id adds a second view with the same tag.
        addView(mImageView, childLayoutParams)
        mImageView.scaleType = ImageView.ScaleType.FIT_XY;
        // movePic and removePic find the view by comparing this tag with the picture id.
        mImageView.tag = mWhiteBoardPicInfo.id
        picTagList.add(mImageView)
        picInfoList.add(mWhiteBoardPicInfo)
        // Loading starts only after the view is attached with its final size.
        loadImage(mWhiteBoardPicInfo, mImageView)
        if (!picTagList.isEmpty() && visibility == GONE) {
            visibility = VISIBLE
        }
    }

    internal fun loadImage(mWhiteBoardPicInfo: WhiteBoardPicInfo?, mImageView: ImageView?) {
        try {
            if (mImageView == null || mWhiteBoardPicInfo?.url == null) {
                return
            }
            ImageManager.getInstance(context)
                .showImageWithListener(mImageView, mWhiteBoardPicInfo.url, object : ImageManager.BitmapResultListener {
                    override fun onSuccess(bitmap: Bitmap?) {
                        LogUtil.e("图片加载成功" + mWhiteBoardPicInfo.url)
                        // Rotation is applied only after a successful load, and only when the
                        // angle is nonzero.
                        if (mWhiteBoardPicInfo.rotationAngle != 0f) {
                            mImageView.rotation = mWhiteBoardPicInfo.rotationAngle
                        }
                        // Clearing the count means a later failure for this URL starts again from
                        // the first retry.
                        failureMap.remove(mWhiteBoardPicInfo.url)
                    }

                    override fun onFail(errorDrawable: Drawable?) {
                        LogUtil.e("图片加载失败" + mWhiteBoardPicInfo.url)
                        // Trace: the first failure stores 1 and retries, 1 becomes 2, and 2
                        // becomes 3, each with a retry; at 3 it gives up. That makes four load
                        // attempts before one remote log.
                        val failureCount = failureMap[mWhiteBoardPicInfo.url]
                        if (failureCount == null) {
                            failureMap[mWhiteBoardPicInfo.url] = 1
                            loadImage(mWhiteBoardPicInfo, mImageView)
                        } else if (failureCount < 3) {
                            failureMap[mWhiteBoardPicInfo.url] = failureCount + 1
                            loadImage(mWhiteBoardPicInfo, mImageView)
                        } else {
                            failureMap.remove(mWhiteBoardPicInfo.url)
                            aliLog(mWhiteBoardPicInfo.url, "图片加载失败:" + mWhiteBoardPicInfo.pageId)
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            // Exceptions thrown while starting the load are reported remotely without any retry.
            aliLog(mWhiteBoardPicInfo?.url, "图片加载失败:" + mWhiteBoardPicInfo?.pageId + e.message)
        }
    }

    /**
     * 进度改变利用这个方法调整大小，改变位置
     *
     * @param mWhiteBoardPicInfo
     */
    fun movePic(mWhiteBoardPicInfo: WhiteBoardPicInfo?) {
        // With no pictures shown there is nothing to move.
        if(picInfoList.isNullOrEmpty()){
            return
        }
        if(mWhiteBoardPicInfo==null||mWhiteBoardPicInfo.id==null){
            return
        }
        val picId = mWhiteBoardPicInfo.id
        //判断是否已经存在了，如果存在了，那么不要再次插入，只改变下上面的属性
        for (mImageView in picTagList) {
            // Only the first view with a matching tag is resized and raised to the top of the
            // drawing order.
            if (mImageView.tag==picId) {
                updateMoveWhiteBoardPic(mWhiteBoardPicInfo, mImageView)
                bringChildToFront(mImageView)
                break
            }
        }
        // The matching record moves to the end so the list order follows the drawing order; the
        // break right after remove is what keeps the for-loop from iterating over a list it has
        // just changed.
        for (mWhiteBoardPicInfo1 in picInfoList) {
            if (mWhiteBoardPicInfo1.id==picId) {
                picInfoList.remove(mWhiteBoardPicInfo1)
                picInfoList.add(mWhiteBoardPicInfo1)
                break
            }
        }
    }


    /**
     * 更新ImageView的属性，比如大小，缩放比例，旋转角度
     *
     * @param mWhiteBoardPicInfo
     * @param mImageView
     */
    fun updateMoveWhiteBoardPic(mWhiteBoardPicInfo: WhiteBoardPicInfo, mImageView: ImageView) {
        // Uses the same scale rule as showPic, so a moved picture lands where a freshly shown one
        // would.
        var picWidthScale = 1f;
        if (mWhiteBoardPicInfo.pc_width > 0) {
            //求比例
            picWidthScale = LayerSizeAdapterUtil.getInstance().contentAreaRectF.width() / mWhiteBoardPicInfo.pc_width
        }
        var picHeightScale = 1f;
        if (mWhiteBoardPicInfo.pc_height > 0) {
            //求比例
            picHeightScale = LayerSizeAdapterUtil.getInstance().contentAreaRectF.height() / mWhiteBoardPicInfo.pc_height
        }
        // The cast holds because showPic always adds children with FrameLayout LayoutParams.
        val childLayoutParams: LayoutParams = mImageView.layoutParams as LayoutParams;
        childLayoutParams.width = (mWhiteBoardPicInfo.window.width * picWidthScale).toInt()
        childLayoutParams.height = (mWhiteBoardPicInfo.window.height * picHeightScale).toInt()
        childLayoutParams.leftMargin = (mWhiteBoardPicInfo.window.x * picWidthScale).toInt()
        childLayoutParams.topMargin = (mWhiteBoardPicInfo.window.y * picHeightScale).toInt()
        // Assigning the params back makes the view lay out again with the new size and margins.
        mImageView.layoutParams = childLayoutParams;
        // An angle of 0 leaves the current rotation unchanged.
        if (mWhiteBoardPicInfo.rotationAngle != 0f) {
            mImageView.rotation = mWhiteBoardPicInfo.rotationAngle;
        }
    }

    fun removePic(objectId: String?) {
        // A null id clears every record and view and resets the scroll offset.
        if (objectId == null) {
            //如果key为空，那么全部清除
            picInfoList.clear()
            removeAllViews()
            picTagList.clear()
            scrollTo(0,0)
        } else {
            //清除掉当前key对应的pic体
            picInfoList.removeIf { mWhiteBoardPicInfo -> mWhiteBoardPicInfo?.id == objectId }
            // Only the first view with this tag is removed, while every record with the id is
            // dropped.
            val viewToRemove = picTagList.find{mImageView->mImageView.tag == objectId}
            viewToRemove?.let {
                removeView(it)
                picTagList.remove(it)
            }
        }
        // Becomes GONE only once no picture views remain; showPic makes it visible again.
        if (picTagList.isEmpty() && visibility == VISIBLE) {
            visibility = GONE
        }
    }

    internal fun aliLog(sub: String?, content: String) {
        LogUtil.d(TAG, "$sub$content")
        // sub, often the image URL, is used as the submodule and may be null.
        AliyunLogManager.logger().addMainModule(TAG).addSubModule(sub).addObjContent(content).log()
    }

    protected abstract fun getContentWidth(): Float

    protected abstract fun getContentHeight(): Float

}
