/*
 * Shows the correction certificate inside a dialog. On construction it inflates its layout into
 * itself and looks up the image and close button. setData then loads the certificate with Glide,
 * makes the close button dismiss the given DialogLayer, and saves the displayed bitmap on a long
 * press. The close and long-press handlers are attached only in setData, so they have no effect
 * until it is called.
 */
package com.elbevio.quadelix.subjectivequestion.photo.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garrora.xes.app.share.XesShareTool
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import com.elbevio.quadelix.subjectivequestion.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import per.goweii.anylayer.DialogLayer

class PicCorrectCertDialog constructor(context: Context,attrs : AttributeSet? = null,defStyleAttr: Int = 0) :ConstraintLayout(context,attrs,defStyleAttr){

    private lateinit var img_correct_cert : ImageView
    private lateinit var btn_close_dialog:ImageView

    init {
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated children to this ConstraintLayout, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.subjective_dialog_picture_correct_cert,this,true)
        img_correct_cert = findViewById(R.id.img_correct_cert)
        btn_close_dialog = findViewById(R.id.btn_close_dialog)
        initListener()
    }

    private fun initListener(){

    }


    fun setData(certUrl:String?,dialog: DialogLayer,context:Activity?){
        // Glide loads the image asynchronously, so the ImageView may not hold a bitmap yet when a
        // long press arrives.
        val builder = Glide.with(this).load(certUrl)
        builder.into(img_correct_cert)
        btn_close_dialog.setOnClickListener {
            dialog.dismiss()
        }
        // 长按保存证书图片到本地
        img_correct_cert.setOnLongClickListener {
            TrackUtil.track("click_P6xxpRzw")
            // The bitmap is saved on the IO dispatcher, and the toast is switched back to Main.
            CoroutineScope(Dispatchers.IO).launch {
                val drawable = img_correct_cert.drawable
                // Only a BitmapDrawable can be saved; if the image has not loaded or is another
                // drawable type, nothing is saved and no toast is shown.
                if (drawable is BitmapDrawable){
                    val bitmap = drawable.bitmap
                    XesShareTool.saveBitmap(context,bitmap)
                    withContext(Dispatchers.Main){
                        ToastUtil.showToastLong(context,"图片已经保存到本地")
                    }
                }
            }
            // Returning false leaves the long click unconsumed.
            false
        }
    }
}
