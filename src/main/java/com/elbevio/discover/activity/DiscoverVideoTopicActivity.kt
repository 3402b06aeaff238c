package com.elbevio.discover.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.app.hd.basecommon.net.NetDialogCallback
import com.elbevio.discover.R
import com.elbevio.discover.adapter.VideoTopicAdapter
import com.elbevio.discover.bean.TopVideoBean
import com.elbevio.discover.bean.TopVideoResourceListBean
import com.elbevio.discover.request.DiscoverRequest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.json.JSONObject

/**
 * 相关更多视频: the videos related to one resource, page by page. The "params" extra is a JSON
 * object with the source "resourceId" and the "title" shown on top.
 */
class DiscoverVideoTopicActivity : AppCompatActivity() {

    companion object {
        const val INTENT_PARAMS = "params"
        const val VIDEO_TOPIC_RES_ID = "resourceId"
        const val VIDEO_TOPIC_TITLE = "title"
        private const val PAGE_SIZE = 20
    }

    private val videos = mutableListOf<TopVideoBean>()
    private lateinit var adapter: VideoTopicAdapter
    private lateinit var refreshLayout: SmartRefreshLayout
    private var sourceId = ""
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.disc_activity_video_topic)
        var title = ""
        try {
            val json = JSONObject(intent.getStringExtra(INTENT_PARAMS) ?: "{}")
            sourceId = json.optString(VIDEO_TOPIC_RES_ID)
            title = json.optString(VIDEO_TOPIC_TITLE)
        } catch (e: Exception) {
            sourceId = ""
        }
        if (sourceId.isEmpty()) {
            finish()
            return
        }
        findViewById<ImageView>(R.id.common_iv_left_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.common_tv_title).text = title

        adapter = VideoTopicAdapter(this, videos)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_video_topic)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        refreshLayout = findViewById(R.id.srl_video_topic)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { loadPage(pageNumber + 1) }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        DiscoverRequest.queryTopVideoList(sourceId, page.toString(), PAGE_SIZE.toString(),
            object : NetDialogCallback<TopVideoResourceListBean>(this, page == 1) {
                override fun onSuccess(result: TopVideoResourceListBean?) {
                    refreshLayout.finishLoadMore()
                    pageNumber = page
                    if (page == 1) videos.clear()
                    result?.resourceRelationDto?.let { videos.addAll(it) }
                    adapter.notifyDataSetChanged()
                    val noMore = result == null || result.pageNumber >= result.totalPageCount
                    refreshLayout.setEnableLoadMore(!noMore)
                }

                override fun onError(exception: ClHttpException?, resultCode: String?) {
                    refreshLayout.finishLoadMore()
                }
            })
    }
}
