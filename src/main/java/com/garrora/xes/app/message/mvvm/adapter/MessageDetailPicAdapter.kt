/*
 * Shows a list of picture URLs as rounded images and, when one is tapped, opens ScannerActivity
 * with the tapped URL and the full URL list packed into one JSON string extra. The array in
 * picUrls is the only state: setData swaps it and redraws every row, and both binding and the
 * click handler read from it by position. On API 21 and above, the launch uses a shared-element
 * transition from the tapped image.
 */
package com.garrora.xes.app.message.mvvm.adapter

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.picker.imgscanner.ScannerActivity
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.plugin.classgroup.R
import com.elbevio.basedatasupport.asm.MethodAgent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 信息详情显示图片
 */
class MessageDetailPicAdapter : RecyclerView.Adapter<MessageDetailPicAdapter.MessageDetailPicViewHolder>() {
    /**
     * Holds the URLs in display order; its length is the item count, so an empty array shows no
     * rows.
     */
    var picUrls: Array<String> = arrayOf()

    fun setData(pic: Array<String>) {
        // Keeps the caller's array itself rather than a copy, so later writes to that array show
        // up on the next bind.
        this.picUrls = pic
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageDetailPicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_detail_pic_layout, parent, false)
        return MessageDetailPicViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageDetailPicViewHolder, position: Int) {
        // Loads the URL for this row into the holder's image with a corner value of 8.
        ImageLoaderManager.getInstance().loadRoundedCornersImages(
            picUrls[position],
            0,
            8,
            holder.picIv
        )
        holder.picIv.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When trackSwitch is true, the click stops after the two MethodAgent calls and no
            // viewer opens.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            val photoListJsonArray = getPhotoListJsonArray()
            val intent = Intent(holder.picIv.context, ScannerActivity::class.java)
            val jsonObject = JSONObject()
            // The extra has the form {"current": tapped URL, "urls": [all URLs]}; a JSONException
            // is only printed, and the extra is still sent with whatever was put.
            try {
                jsonObject.put("current", picUrls[position])
                jsonObject.put("urls", getPhotoListJsonArray())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            intent.putExtra("json", jsonObject.toString() + "")//最外层的封装一个json
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //如果API级别高于20
                // The view's context must be an Activity for this cast and the one used to start
                // the viewer.
                val option = ActivityOptions.makeSceneTransitionAnimation(
                    holder.picIv.context as Activity,
                    holder.picIv,
                    "photo_text"
                ) //与xml文件对应
                (holder.picIv.context as Activity).startActivity(intent, option.toBundle())
            } else {
                (holder.picIv.context as Activity).startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return picUrls.size
    }

    class MessageDetailPicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picIv: ImageView = itemView.findViewById(R.id.item_message_detail_pic_iv)
    }

    /**
     * Copies picUrls into a JSONArray in the same order, e.g. ["a","b"] for two URLs.
     */
    private fun getPhotoListJsonArray(): JSONArray {
        val arr = JSONArray()
        for (url in picUrls) {
            arr.put(url)
        }
        return arr
    }
}
