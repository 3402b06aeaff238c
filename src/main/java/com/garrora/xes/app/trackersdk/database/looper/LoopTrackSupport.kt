/*
 * Reads up to dataSize rows from tableName on its own HandlerThread and hands them to iBaseData,
 * then deletes those rows by _id once the callback reports success. Construction starts the thread
 * and a timer that fires every delayTime seconds, and startUpload posts an extra pass onto the
 * same thread. Each pass checks the network and the row count, and hands a batch off only while
 * isUploading is false. After a successful batch the pass runs again at once, so a backlog drains
 * one batch at a time.
 */
package com.garrora.xes.app.trackersdk.database.looper

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.garrora.xes.app.trackersdk.database.inter.IBaseData
import com.garrora.xes.app.trackersdk.database.inter.IUpdate
import com.garrora.xes.app.trackersdk.database.model.DbMessage
import com.garrora.xes.app.trackersdk.database.sqllite.TrackSQLite
import com.garrora.xes.app.trackersdk.util.NetworkUtil
import com.elbevio.basedatasupport.base.BaseSupport

/**
 * 循环查询数据库并上传数据
 */
public class LoopTrackSupport
/**
 * @param tableName  表名
 * @param dataSize   默认查询数据条数
 * @param delayTime  循环时间
 * @param iBaseData  上传数据接口
 */
(private var tableName: String = "xes_tracker", private var dataSize: Int = 10, private var delayTime: Int = 60, private var iBaseData: IBaseData) {
    private val mHandlerThread = HandlerThread("XesApm-DB-$tableName")

    private var mHandler: Handler
    private var isUploading: Boolean = false
    private val mContext: Context = BaseSupport.getInstance().getContext()

    init {

        mHandlerThread.start()

        mHandler = Handler(mHandlerThread.looper)

        //开启循环
        this.startLoop()

    }

    private fun startLoop() {
        // The task reposts itself after each run, so it keeps firing; with delayTime 60 the wait
        // is 60000 ms.
        mHandler.postDelayed({
            queryDbData(true)
            startLoop()
        }, (delayTime * 1000).toLong())

    }

    //手动调用上传
    fun startUpload(isFromLoop: Boolean) {
        mHandler.post { queryDbData(isFromLoop) }
    }

    @Synchronized
    fun queryDbData(isFromLoop: Boolean) {
        if (!getTrackNetCondition()) return
        val trackSQLite = TrackSQLite.getInstance()
        val count = trackSQLite.count(tableName)
        if (count <= 0) return
        //查询xxx条数据
        val dataMessage = this.selectDbMessage(trackSQLite)
        // Manual passes upload only full batches: with dataSize 10 and 7 rows, a loop pass sends
        // the 7 rows but a manual pass returns here.
        if (!isFromLoop && dataMessage.size < dataSize) return
        //上传
        this.uploadMsg(isFromLoop, trackSQLite, dataMessage)
    }

    //可上传,上传完成后删除之前数据并再次调用queryDbData
    private fun uploadMsg(isFromLoop: Boolean, trackSQLite: TrackSQLite, dataMessage: List<DbMessage>) {
        // A second hand-off is blocked until success or failed resets the flag, and nothing else
        // resets it.
        if (isUploading) return
        isUploading = true
        iBaseData.success(dataMessage, object : IUpdate {
            override fun success() {
                val ids = getIds(dataMessage)
                //上传成功,清数据
                deleteOldData(trackSQLite, ids)
                isUploading = false
                //如果上传成功，则再次递归
                queryDbData(isFromLoop)
            }

            override fun failed() {
                isUploading = false
            }
        })
    }

    //查询数据
    private fun selectDbMessage(trackSQLite: TrackSQLite): List<DbMessage> {
        val sql = "select * from " + tableName + " limit 0," + dataSize
        return trackSQLite.queryDb(tableName, sql, null)
    }

    //删除上传后的旧数据
    private fun deleteOldData(trackSQLite: TrackSQLite, ids: String) {
        val sql = "delete from $tableName where _id in ($ids)"
        trackSQLite.execSQL(sql)
    }

    //网络判断
    private fun getTrackNetCondition(): Boolean {
        // Upload proceeds on Wi-Fi, or when getNetworkClass returns at least 2.
        return NetworkUtil.isWifi(mContext) || NetworkUtil.getNetworkClass(mContext) >= 2
    }

    //获取此批数据的id
    private fun getIds(dataMessage: List<DbMessage?>): String {
        // Joins the batch ids for the delete's IN clause, for example ids 3, 4 and 9 give "3,4,9".
        val strBuf = StringBuilder()
        for (i in dataMessage.indices) {
            if (i == 0) {
                strBuf.append(dataMessage[i]?.get_id())
            } else {
                strBuf.append(",").append(dataMessage[i]?.get_id())
            }

        }
        return strBuf.toString()
    }
}
