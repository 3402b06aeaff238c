/*
 * Lets one click listener cover every view this ConstraintLayout helper references.
 * setOnClickListener resolves each referenced id to a view and caches it. It then gives each view
 * a wrapper that first reports the click to MethodAgent and then calls the listener with the
 * GroupView as the source.
 */
package com.garrora.xes.business.purchase.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * @ClassName GroupView
 */
 class GroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

     private val mReferenceViews = SparseArray<View>()
    override fun setOnClickListener(l: OnClickListener?) {
        for (index in 0 until mCount) {
            val id = mIds[index]
            // Views are looked up from rootView and cached by id; a view that is not found is
            // stored as null, so it is looked up again on the next call.
            var view=  mReferenceViews.get(id)
            if(view==null){
                view = rootView.findViewById(id)
                mReferenceViews.put(id, view)
            }
            view?.setOnClickListener(object :OnClickListener{
                override fun onClick(v: View?) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if (MethodAgent.trackSwitch) return
                    l?.onClick(this@GroupView)
                }
            })
        }
    }


}
