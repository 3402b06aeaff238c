/*
 * Extends the image viewer so that note images can be shown either with their sealed (stamped)
 * images or as the originals, switched by a text button. setNoteStampDatas is the entry point. For
 * a non-composition list it creates the stamp views on first use through the subclass's
 * initNoteStampView, starts in stamped mode when the first item has sealed images, and passes the
 * chosen list to setUrlAndPosition. Otherwise it falls back to the plain viewer. The toggle state
 * is kept both in isStampShowing and in the button's label, and the click listener reads the label
 * to pick the next state. syncStampVisibility applies a state from outside without notifying the
 * listener.
 */
package com.garrora.xol.newclass.newclassroom.showimage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xol.base.business.utility.DensityUtil
import com.garrora.xol.newclass.interact.R
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem

abstract class NoteStampImageViewer constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) :
        ImageViewer(context, attrs, defStyleAttr) {

    protected var tvNoteStampShow: AppCompatTextView? = null
    protected var ivNoteStampClose: AppCompatImageView? = null
    var onNoteStampCloseListener: Runnable? = null
    var onStampVisibilityChangeListener: OnStampVisibilityChangeListener? = null
    /**
     * Holds the original, unsealed items; null means stamp mode is off, and updateNoteStampDatas
     * then does nothing.
     */
    protected var noteStampDatas: List<SubjectItem>? = null
    /**
     * syncStampVisibility compares against this flag to skip a redundant update.
     */
    private var isStampShowing = true

    fun interface OnStampVisibilityChangeListener {
        fun onStampVisibilityChanged(isStampShowing: Boolean)
    }

    fun setNoteStampDatas(urls: List<SubjectItem>?, position: Int) {
        // Only the first item decides the mode: a null list, an empty list or a composition first
        // item all take the plain path.
        if (!urls.isNullOrEmpty() && !urls[0].isComposition) {
            noteStampDatas = urls
            initTvNoteStamp()
            // Stamped mode starts only if the first item has sealed images. If the first item has
            // none, the originals are shown and the button is hidden, even when later items do
            // have sealed images.
            val hasSealed = !noteStampDatas?.get(0)?.sealedImgList.isNullOrEmpty()
            isStampShowing = hasSealed
            changeTvNoteStamp(hasSealed, tvNoteStampShow)
            // Shows the stamp controls and hides the viewer's own close icon; the button may then
            // be hidden again just below.
            updateUI(true)
            if (!hasSealed) {
                tvNoteStampShow?.visibility = View.GONE
            }
            setUrlAndPosition(if (hasSealed) buildSealedList(urls) else urls, position)
        } else {
            noteStampDatas = null
            updateUI(false)
            setUrlAndPosition(urls, position)
        }
        hideNumber()
    }

    private fun initTvNoteStamp() {
        // The views are created once, and later calls reuse them and their listeners, so
        // initNoteStampView must assign both fields.
        if (tvNoteStampShow == null || ivNoteStampClose == null) {
            initNoteStampView()
            initListener()
        }
    }

    abstract fun initNoteStampView()

    private fun initListener() {
        tvNoteStampShow?.setOnClickListener {
            // The next state comes from the current label: "隐藏印章" means stamps are showing, so a
            // click hides them, and any other text shows them.
            val newStampVisibility = (it as AppCompatTextView).text != "隐藏印章"
            isStampShowing = newStampVisibility
            updateNoteStampDatas(newStampVisibility)
            changeTvNoteStamp(newStampVisibility, tvNoteStampShow)
            onStampVisibilityChangeListener?.onStampVisibilityChanged(newStampVisibility)
        }
        ivNoteStampClose?.setOnClickListener { onNoteStampCloseListener?.run() }
    }

    /**
     * 根据当前大图是否显示印章状态更新 ImageViewer 的图片列表，保持当前页码不变。
     * @param showSealed true=显示印章图，false=显示原图
     */
    private fun updateNoteStampDatas(showSealed: Boolean) {
        val datas = noteStampDatas ?: return
        // Passing currentIndex keeps the user on the same page after the list is swapped.
        setUrlAndPosition(if (showSealed) buildSealedList(datas) else datas, currentIndex)
    }

    /**
     * 将 SubjectItem 列表中的图片替换为带印章图片列表
     */
    private fun buildSealedList(datas: List<SubjectItem>): List<SubjectItem> {
        return datas.map {
            if (!it.sealedImgList.isNullOrEmpty()) {
                // Only imgList, interactionId and index are copied into the new item. Items
                // without sealed images pass through unchanged, so the list size and positions
                // stay the same.
                SubjectItem().apply {
                    imgList = it.sealedImgList
                    interactionId = it.interactionId
                    index = it.index
                }
            } else it
        }
    }

    /**
     * 外部同步 NoteStampImageViewer 的当前显示状态，不触发回调通知。
     *
     * @param showStamp true=显示印章图，false=隐藏印章图
     */
    fun syncStampVisibility(showStamp: Boolean) {
        if (isStampShowing == showStamp) return
        isStampShowing = showStamp
        changeTvNoteStamp(showStamp, tvNoteStampShow)
        updateNoteStampDatas(showStamp)
    }

    private fun changeTvNoteStamp(isStampVisible: Boolean, tvNoteStamp: AppCompatTextView?) {
        tvNoteStamp?.let {
            it.text = if (isStampVisible) "隐藏印章" else "显示印章"
            val drawable = ContextCompat.getDrawable(context, if (isStampVisible) R.drawable.online_xolsc_pad_interact_note_detail_close_eyeclose else R.drawable.online_xolsc_pad_interact_note_detail_close_eyeopen)
            // setCompoundDrawables draws nothing without bounds; the icon is sized to 16dp square.
            drawable?.setBounds(0, 0, DensityUtil.dip2px(context, 16f), DensityUtil.dip2px(context, 16f))
            it.setCompoundDrawables(drawable, null, null, null)
        }
    }

    private fun updateUI(showNoteStamp: Boolean) {
        iv_close.visibility = if (showNoteStamp) View.GONE else View.VISIBLE
        tvNoteStampShow?.visibility = if (showNoteStamp) View.VISIBLE else View.GONE
        ivNoteStampClose?.visibility = if (showNoteStamp) View.VISIBLE else View.GONE
    }

    fun hideNumber() {
        // The early return keeps the constraint change below from being applied twice.
        if (tv_question_num.visibility == View.GONE) return
        tv_question_num.visibility = View.GONE
        (tv_question_single_index.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.topToBottom = ConstraintLayout.LayoutParams.UNSET
            it.topMargin = (tv_question_num.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin ?: 0
            tv_question_single_index.layoutParams = it
        }
    }
}
