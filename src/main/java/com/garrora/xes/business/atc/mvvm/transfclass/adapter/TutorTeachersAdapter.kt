/*
 * Lists tutor teachers, each row with a round avatar, a name and a footer line that shows only
 * under the last row. setData replaces the list and addData appends to it, and both redraw every
 * row. A tap on a row reports that item's classId to onTutorsItemClickListener, which must be
 * assigned before the first tap.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfTutorTeachersItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeacher
import com.elbevio.basedatasupport.asm.MethodAgent

class TutorTeachersAdapter : RecyclerView.Adapter<TutorTeachersAdapter.VH>() {

  private val data = mutableListOf<TutorTeacher>()

  /**
   * This backs onTutorsItemClickListener. Reading it before a value is assigned throws, so tapping
   * a row when no listener has been set fails.
   */
  private lateinit var _onItemClick: OnTutorsItemClickListener

  var onTutorsItemClickListener: OnTutorsItemClickListener
    get() = _onItemClick
    set(value) {
      _onItemClick = value
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
    VH(
      LayoutInflater.from(parent.context)
        .inflate(
          R.layout.transf_tutor_teachers_item_layout,
          parent,
          false
        )
    )

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = data[position]
    ImageLoaderManager.getInstance().loadCircleBorderTopImage(
      item.tutorUrl,
      R.mipmap.common_ktx_teacher_head_img_def, holder.vBinding.ivTeacherImg, 0f, 0
    )
    holder.vBinding.tvTeacherName.text = item.tutorName
    // Only the final row shows the line. For example, with 3 items, position 2 shows it and
    // positions 0 and 1 hide it. After addData the full redraw rebinds the old last row, so its
    // line is hidden again.
    holder.vBinding.vFooterLine.visibleOrGone(position == data.size - 1)

    // Every tap is first reported to MethodAgent. When trackSwitch is true the handler returns
    // there, and the listener is not called.
    holder.itemView.setOnClickListener { view ->
      MethodAgent.onViewClicked(view)
      MethodAgent.visualizedOnViewClicked(view)
      if (MethodAgent.trackSwitch) {
        return@setOnClickListener
      }
      onTutorsItemClickListener.onTutorsItemClick(item.classId)
    }
  }

  override fun getItemCount() = data.size

  /**
   * The elements are copied into the adapter's own list, so later changes to the caller's list are
   * not seen until setData or addData runs again.
   */
  fun setData(newData: List<TutorTeacher>) {
    data.clear()
    data.addAll(newData)
    notifyDataSetChanged()
  }

  fun addData(newData: List<TutorTeacher>) {
    data.addAll(newData)
    notifyDataSetChanged()
  }

  class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val vBinding by ViewHolderViewBinding(TransfTutorTeachersItemLayoutBinding::class.java)
  }

  interface OnTutorsItemClickListener {
    fun onTutorsItemClick(classId: String?)
  }

}
