/*
 * Implements the binder side of the APM service. It stores incoming packets in the database or a
 * file log by priority, and uploads stored rows in batches. Reporting runs as one unique task
 * under REPORT_UNIQUE_NAME. Each run calls startReportImpl, which picks a batch with
 * getReportMessages, posts it with doReport and returns the next delay; the task then reschedules
 * itself with that delay. Nothing is scheduled until startReport has set hasRequestedConfig. The
 * lifecycle hook in init cancels the task on background and restarts it on foreground. reportLock
 * keeps periodic and crash uploads from running at the same time.
 */
package com.garrora.xes.xesapm.service

import android.util.Log
import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.IApmService
import com.garrora.xes.xesapm.config.ReportInterval
import com.garrora.xes.xesapm.config.ReportNumber
import com.garrora.xes.xesapm.database.ApmDao
import com.garrora.xes.xesapm.database.model.MKObject
import com.garrora.xes.xesapm.lifecycle.AppLifecycleManager
import com.garrora.xes.xesapm.lifecycle.SimpleAppLifecycle
import com.garrora.xes.xesapm.network.ApmNetManager
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType
import com.garrora.xes.xesapm.task.OneTimeTaskRunnable
import com.garrora.xes.xesapm.task.TaskHelper
import com.garrora.xes.xesapm.task.UniqueTaskRunnable
import com.garrora.xes.xesapm.utils.LogUtil
import com.garrora.xes.xesapm.utils.NetworkUtil
import com.garrora.xes.xesapm.utils.XLogUtil
import okhttp3.Response
import java.util.concurrent.atomic.AtomicBoolean

object ApmServiceImpl : IApmService.Stub() {
    private const val REPORT_UNIQUE_NAME = "report_periodic_task"

    /**
     * Held by startReportImpl and by the crash-report thread, so two uploads never read and delete
     * the same rows concurrently.
     */
    private val reportLock = Object()
    /**
     * Lets a periodic run return -1 at once instead of queuing on reportLock behind another
     * periodic report.
     */
    private var isReporting = AtomicBoolean(false)
    /**
     * Gate for startPeriodicReport; it stays false until the first startReport call.
     */
    private var hasRequestedConfig = AtomicBoolean(false)

    /**
     * Time of the last successful upload. It stays 0 until one succeeds, and while it is 0 the
     * timeout path in getReportMessages is disabled.
     */
    private var lastReportTime = 0L


    /**
     * Runs on first access of the object, so lifecycle tracking starts as soon as any member of
     * the service is used.
     */
    init {
        AppLifecycleManager.registerAppLifecycle(object : SimpleAppLifecycle() {
            override fun onPageStart(pageName: String) {
                super.onPageStart(pageName)
                Log.i("日志存储监听", "onPageStart: $pageName");
            }

            override fun onPageExit(pageName: String) {
                super.onPageExit(pageName)
                Log.i("日志存储监听", "onPageExit: $pageName");
                XLogUtil.getInstance().flushLog()
            }

            override fun onBackground(pageName: String) {
                // Cancels the pending unique task. onForeground restarts it with no delay.
                stopPeriodicReport()
                Log.i("日志存储监听", "onBackground: $pageName");
                XLogUtil.getInstance().flushLog()

            }

            override fun onForeground(pageName: String) {
                startPeriodicReport(0, "foreground")
            }
        })
    }

    override fun savePacket(
        packet: String,
        priority: Int,
        packetType: Int,
        isMainProcess: Boolean,
        timestamp: Long
    ) {
        LogUtil.i("insert packet: type=${PacketType.fromValue(packetType)}, priority=$priority, fromMainProcess=$isMainProcess")
        // crash packets are stored right away, all others on a task thread
        if (packetType == PacketType.CRASH.value) {
            // Only the crash insert happens synchronously on the binder thread, and it skips the
            // count-threshold check that savePacketImpl does.
            ApmDao.insertDbMessage(packet, priority, timestamp)
        } else {
            TaskHelper.exec(
                object : OneTimeTaskRunnable() {
                    override fun run() {
                        savePacketImpl(
                            packet,
                            priority,
                            packetType,
                            isMainProcess,
                            timestamp
                        )
                    }
                }
            )
        }
    }

    /**
     * Priorities 0 to 2 are inserted into the database. When the stored count for that priority
     * equals its minValue, a report is scheduled with that priority's interval. Because the test
     * is equality, only the insert that reaches the threshold schedules one: with a minValue of 5,
     * the fifth insert schedules and the sixth does not. Priority 9 goes to the file log instead,
     * and any other priority stores nothing.
     */
    internal fun savePacketImpl(
        packet: String,
        priority: Int,
        packetType: Int,
        isMainProcess: Boolean,
        timestamp: Long
    ) {
        // Thresholds depend on the connection type, so the same count can trigger a report on wifi
        // but not on mobile data.
        val wifi = NetworkUtil.isWifi(ApmInstance.application)
        when (priority) {
            0 -> {
                ApmDao.insertDbMessage(packet, 0, timestamp)
                if (ApmDao.getMessageCount(0) == ReportNumber.P0(wifi).minValue) {
                    startPeriodicReport(ReportInterval.P0.value, "insert.p0")
                }
            }
            1 -> {
                ApmDao.insertDbMessage(packet, 1, timestamp)
                if (ApmDao.getMessageCount(1) == ReportNumber.P1(wifi).minValue) {
                    startPeriodicReport(ReportInterval.P1.value, "insert.p1")
                }
            }
            2 -> {
                ApmDao.insertDbMessage(packet, 2, timestamp)
                if (ApmDao.getMessageCount(2) == ReportNumber.P2(wifi).minValue) {
                    startPeriodicReport(ReportInterval.P2.value, "insert.p2")
                }
            }
            9 -> {
                XLogUtil.getInstance().putLog(packet, getFileLogLevel(packetType))
            }
        }
    }

    /**
     * Maps user packet types to file-log levels; every other type gets -1.
     */
    private fun getFileLogLevel(packetType: Int): Int {
        return when (packetType) {
            PacketType.USER_NETWORK.value -> 1
            PacketType.USER_BEHAVIOR.value -> 2
            PacketType.USER_BUSINESS.value -> 3
            else -> -1
        }
    }

    /**
     * Only the first call queues an immediate "config" report. Every call then schedules an "init"
     * report after delayMillis. Both use the same unique task name, so the UniqueMode decides
     * which of them actually runs.
     */
    override fun startReport(delayMillis: Long) {
        if (hasRequestedConfig.compareAndSet(false, true)) {
            TaskHelper.exec(object : OneTimeTaskRunnable() {
                override fun run() {
                    startPeriodicReport(0L, "config")
                }
            })
        }
        startPeriodicReport(delayMillis, "init")
    }


    /**
     * Reads at most 10 priority-0 rows and uploads them on a separate thread. The caller waits no
     * more than one second, so this returns even if the upload is still running.
     */
    override fun tryReportCrashLog() {
        val crashMessages = ApmDao.getDbMessage(0, 10)
        LogUtil.i("tryReportCrashLog, crashMessages=${crashMessages.size}")
        if (crashMessages.size == 0) {
            return
        }
        if(!NetworkUtil.isNetAvailable(ApmInstance.application)) {
            return
        }
        val reportThread = Thread {
            synchronized(reportLock) {
                // Rows are read again inside the lock because a periodic report may have uploaded
                // and deleted them while this thread waited.
                doReport(ApmDao.getDbMessage(0, 10))
            }
        }

        reportThread.start()

        try {
            reportThread.join(1000)
        } catch (e: Exception) {
            LogUtil.e("tryReportCrashLog, error=${Log.getStackTraceString(e)}")
        }
    }

    /**
     * True as soon as any priority-0 row is stored.
     */
    override fun isLocalCrashLogAvailable(): Boolean {
        return ApmDao.getMessageCount(0) > 0
    }


    /**
     * Schedules only once config is requested and the app is either in the foreground or allowed
     * to report in the background. Otherwise it returns without scheduling, and the chain stays
     * stopped until a lifecycle event, an insert threshold or startReport triggers it again.
     */
    internal fun startPeriodicReport(delayMillis: Long, from: String) {
        LogUtil.i("start report, from=${from}, delay=${delayMillis}, " +
                " hasRequestedConfig=${hasRequestedConfig.get()}," +
                " isBackground=${AppLifecycleManager.isBackground}," +
                " enableBackgroundReport=${ApmInstance.getConfiguration().enableBackgroundReport}")
        if(hasRequestedConfig.get() && ( ApmInstance.getConfiguration().enableBackgroundReport || !AppLifecycleManager.isBackground)) {
            TaskHelper.exec(
                object : UniqueTaskRunnable(
                    delayMillis,
                    REPORT_UNIQUE_NAME,
                    UniqueTaskRunnable.UniqueMode.FAST
                ) {
                    override fun run() {
                        // reschedule with the interval the report returned
                        val nextDelay = startReportImpl()
                        // A negative delay means another report was running; this chain ends and
                        // relies on that run's task to reschedule.
                        if (nextDelay >= 0) {
                            startPeriodicReport(nextDelay, "periodic")
                        }
                    }
                }
            )
        }

    }

    private fun stopPeriodicReport() {
        TaskHelper.cancel(REPORT_UNIQUE_NAME)
    }


    /**
     * Returns the delay before the next run. It is -1 when a report is already running. It is
     * DEFAULT when offline, when the upload fails or when an exception is thrown. After a
     * successful upload it is the interval of the first priority (0, then 1, then 2) whose
     * remaining count is still at least its minValue, or DEFAULT if none is.
     */
    internal fun startReportImpl(): Long {
        if (isReporting.get()) {
            return -1
        }
        synchronized(reportLock) {
            isReporting.compareAndSet(false, true)
            var resultTime: Long = ReportInterval.DEFAULT.value
            var currentNetworkConnected = NetworkUtil.isNetAvailable(ApmInstance.application)
            try {
                if (!currentNetworkConnected) {
                    resultTime = ReportInterval.DEFAULT.value
                } else {
                    val wifi = NetworkUtil.isWifi(ApmInstance.application)
                    val reportP0Number: ReportNumber = ReportNumber.P0(wifi)
                    val reportP1Number: ReportNumber = ReportNumber.P1(wifi)
                    val reportP2Number: ReportNumber = ReportNumber.P2(wifi)
                    val reportPXNumber: ReportNumber = ReportNumber.PX(wifi)
                    val dbMessages =
                        getReportMessages(
                            reportP0Number,
                            reportP1Number,
                            reportP2Number,
                            reportPXNumber
                        );
                    val isSuccess = doReport(dbMessages)
                    resultTime = if (isSuccess) {
                        if (ApmDao.getMessageCount(0) >= reportP0Number.minValue) ReportInterval.P0.value else if (ApmDao.getMessageCount(
                                1
                            ) >= reportP1Number.minValue
                        ) ReportInterval.P1.value else if (ApmDao.getMessageCount(2) >= reportP2Number.minValue) ReportInterval.P2.value else ReportInterval.DEFAULT.value
                    } else {
                        ReportInterval.DEFAULT.value
                    }
                }
            } catch (e: Exception) {
                // The exception is logged rather than rethrown, so isReporting is still cleared
                // below and the task keeps rescheduling with the DEFAULT delay.
                LogUtil.e(Log.getStackTraceString(e))
            }
            isReporting.compareAndSet(true, false)

            return resultTime
        }
    }

    /**
     * Joins every stored row, re-wrapped by initPacketParams, into newline-separated JSON and
     * posts it. Only a successful response deletes exactly these rows and records lastReportTime.
     * Empty input returns false without a request. Blank report data returns true, also without a
     * request and without deleting anything.
     */
    internal fun doReport(dbMessages: List<MKObject>): Boolean {
        if (dbMessages.isEmpty()) {
            return false
        }
        // Only the first group is checked. This guard also keeps dbMessages[0].list[0] valid for
        // the log line below.
        if (dbMessages[0].list.isEmpty()) {
            return false
        }
        val reportBuilder = StringBuilder()
        dbMessages.forEach { dbMessage ->
            dbMessage.list.forEach { mkMessage ->
                reportBuilder
                    .append(
                        initPacketParams(
                            mkMessage.value,
                            mkMessage.priority
                        )
                    )
                reportBuilder.append('\n')
            }
        }
        val reportData: String = reportBuilder.toString()
        LogUtil.i("do report: reportData=${reportData}")
        if (reportData.isBlank()) {
            return true
        }
        val startTime: Long = System.currentTimeMillis()
        val response: Response? =
            ApmNetManager.getInstance().requestPostJson(
                reportData,
                true,
                null,
                dbMessages.size
            );

        LogUtil.i(
            "do report: response=${response.toString()}," +
                    " size=${dbMessages.size}, usedTime=${System.currentTimeMillis() - startTime}," +
                    " priority=${(dbMessages[0].list[0]).priority}, isMainProcess=${ApmInstance.isMainProcess}"
        )
        return if (response != null && response.isSuccessful) {
            ApmDao.deleteDbMessages(dbMessages)
            lastReportTime = System.currentTimeMillis()
            true
        } else false
    }

    /**
     * Tries priorities 0, 1 and 2 in order, fetching up to maxValue rows each, and returns the
     * first batch that reaches its minValue. For priorities 0 and 1 the count is the number of
     * returned groups, while for priority 2 it is the size of the first group's list. If no batch
     * qualifies but the last successful upload is older than MAX_LIMIT, all three fetched batches
     * are sent together. Otherwise it returns an empty list, which doReport treats as a failure.
     */
    private fun getReportMessages(
        reportP0Number: ReportNumber,
        reportP1Number: ReportNumber,
        reportP2Number: ReportNumber,
        reportPXNumber: ReportNumber
    ): List<MKObject> {
        var messages = ApmDao.getDbMessage(
            0,
            reportP0Number.maxValue
        )
        if (messages.size >= reportP0Number.minValue) {
            return messages
        }
        val messages1 = ApmDao.getDbMessage(
            1,
            reportP1Number.maxValue
        )
        if (messages1.size >= reportP1Number.minValue) {
            return messages1
        }
        val messages2 = ApmDao.getDbMessage(
            2,
            reportP2Number.maxValue
        )
        if (!messages2.isEmpty() && messages2[0].list.size >= reportP2Number.minValue) {
            return messages2
        }
        if (lastReportTime > 0 && System.currentTimeMillis() - lastReportTime > ReportInterval.MAX_LIMIT.value) {
            val allMessages = messages + messages1 + messages2
            LogUtil.i("wait timeout, report immediately")
            return allMessages
        }
        return ArrayList()
    }

    /**
     * A null id is ignored, so the previously configured id stays in place.
     */
    override fun updateUserId(userId: String?) {
        userId?.let {
            ApmInstance.getConfiguration().userId = userId
        }

    }

    /**
     * Rebuilds a packet of UNKNOWN type from the stored string, lets it fill its parameters, and
     * serializes it again to JSON.
     */
    private fun initPacketParams(line: String?, priority: Int): String {
        val apmPacket = APMPacket(line, priority, PacketType.UNKNOWN)
        apmPacket.initPacketParams()
        return apmPacket.toJsonString()
    }
}
