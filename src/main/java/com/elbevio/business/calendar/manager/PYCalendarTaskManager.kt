/*
 * Runs calendar sync tasks one at a time. enqueueSync queues a CalendarRequestBean when calendar
 * permission allows, and the head of the queue is then checked and processed on GlobalThreadPools.
 * A task stays at the head while it is worked on and is removed only by finishTask, which then
 * starts the next one, so the queue drains as a chain of finishTask and realExecuteTask calls.
 * Month tasks (syncType 1) clear calendar events from local midnight and all mapping rows before
 * rewriting them; part tasks (2, 3, 4) replace only the events mapped to that task. The running
 * flag, queue, retry counter and account ID are shared across threads and callbacks.
 */
package com.elbevio.business.calendar.manager

import android.content.Context
import android.text.TextUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.calendar.bean.CalendarRequestBean
import com.elbevio.business.calendar.bean.CalendarResultBean
import com.elbevio.business.calendar.database.CalendarMappingDBManager
import com.elbevio.business.calendar.net.CalendarNetManager
import com.elbevio.business.util.GlobalThreadPools
import io.reactivex.subscribers.ResourceSubscriber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Singleton reached through getInstance; the private constructor keeps every caller on one queue
 * and one running flag.
 */
class PYCalendarTaskManager private constructor() {

    /**
     * 同步中
     */
    @Volatile
    private var isTaskRunning = false

    /**
     * 同步队列
     * 月课任务最多保留一个
     */
    private val sWork = LinkedList<CalendarRequestBean>()
    /**
     * Guards sWork; taskStart synchronizes on the instance instead, so these are two separate
     * monitors.
     */
    private val sLock = Object()

    /** 重试次数 */
    private var retryCount = AtomicInteger()

    /** 当前日历账号ID */
    private var currentCalendarAccountId: Long = 0

    /**
     * Parses a date key joined with a time string into one instant for getCalendarMillisByStr.
     */
    private val ymdHmsFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Formatting and then re-parsing with this pattern drops the time of day, which gives local
     * midnight.
     */
    private val ymdFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first calls receive the same instance.
         */
        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PYCalendarTaskManager()
        }

        fun getInstance(): PYCalendarTaskManager = singleton
    }


    /**
     * 日历数据同步入口
     */
    fun enqueueSync(context: Context?, task: CalendarRequestBean?) {
        //1. 入口判空
        if (context == null || task == null) {
            return
        }

        //2. 先做一次权限检测，避免多余工作线程
        val eventCode = PYCalendarManager.checkCalendarPermission(context, task.syncType == 1)
        //3. 仅当有权限或只差账号权限时才能继续
        if (eventCode == 2 || eventCode == -5) {
            // Code 2 is not among the codes check2DoSyncTask stops on, and neither is -5, so a -5
            // task goes on to the account lookup, where a negative ID ends it with -7.
            realEnqueueSync(context, task)
        }
    }

    /**
     * 真正的缓入工作
     */
    private fun realEnqueueSync(context: Context, task: CalendarRequestBean) {
        // Queue size and running flag are read together under sLock, so the start decision rests
        // on one snapshot.
        val (size, running) = synchronized(sLock) { insertTask2List(task) to isTaskRunning }
        // Starts the chain only when idle; otherwise the new entry waits until finishTask reaches
        // it. The application context is passed on because network callbacks capture it after this
        // call returns.
        if (!running && size > 0) {
            taskStart(context.applicationContext)
        }
    }

    /**
     * 插入任务队列
     */
    private fun insertTask2List(task: CalendarRequestBean): Int {
        synchronized(sLock) {
            // The duplicate check relies on CalendarRequestBean's equals. An equal task that is
            // already queued is not added again.
            if (!sWork.contains(task)) {
                if (task.syncType == 1) {
                    for (bean in sWork.iterator()) {
                        //若为同步月课任务，且已经有月课任务在队列中，则不重复添加
                        if (bean.syncType == 1) {
                            // Keeps at most one month task queued: the newer one is dropped, not
                            // swapped in.
                            return sWork.size
                        }
                    }
                }
                sWork.add(task)
            }
            // The size after any insert, so it is positive whenever the queue is non-empty.
            return sWork.size
        }
    }

    /**
     * 启动同步计划
     */
    @Synchronized
    private fun taskStart(context: Context?) {
        if (context == null) {
            return
        }
        // Checked again under this method's monitor, because two callers can both see the flag as
        // false in realEnqueueSync.
        if (isTaskRunning) {
            return
        }
        isTaskRunning = true
        // Each new chain starts with a fresh retry budget.
        retryCount.set(0)
        realExecuteTask(context)
    }

    /**
     * 真正的执行任务
     */
    private fun realExecuteTask(context: Context) {
        // The head is only peeked. finishTask removes it, so a deferred task stays first in line
        // for the next enqueueSync.
        val nextSyncTask = synchronized(sLock) {
            getNextSyncTask() ?: run {
                // An empty queue ends the chain; the return leaves realExecuteTask from inside the
                // inline synchronized block.
                isTaskRunning = false
                return
            }
        }
        GlobalThreadPools.getInstance().execute(Runnable {
            // The result decides who continues the chain. 2 means a subscriber or check2DoSyncTask
            // itself calls finishTask. 1 and -7 go to finishTask, which drops the task and moves
            // on.
            when (check2DoSyncTask(context, nextSyncTask)) {
                //等待下一次适当时机执行
                0, -2, -3, -4, -6 -> {
                    // The deferred task stays at the head of the queue; the next enqueueSync
                    // restarts from it.
                    isTaskRunning = false
                }
                //任务执行中
                2 -> {
                }
                //尝试直接执行下一个任务
                else -> finishTask(context, nextSyncTask)
            }
        })
    }

    /**
     * 获取下一个任务
     */
    private fun getNextSyncTask(): CalendarRequestBean? {
        try {
            synchronized(sLock) {
                // An empty queue gives null, and the head is never removed here.
                if (sWork.size > 0) {
                    return sWork[0]
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * 完成当前任务
     */
    internal fun finishTask(context: Context, task: CalendarRequestBean?) {
        if (task == null) {
            return
        }
        // Removal uses equality. If the task is already gone, nothing is removed, yet the next
        // task still starts.
        synchronized(sLock) {
            if (sWork.contains(task)) {
                sWork.remove(task)
            }
        }
        //尝试下个事件
        retryCount.set(0)
        // The recursion ends when the queue is empty and realExecuteTask clears the running flag.
        realExecuteTask(context)
    }

    /**
     * 具体检测并执行数据获取操作
     * @return 0, -2, -3, -4, -6 权限检测结果，暂不可同步
     * @return 1 月课同步缺少权限
     * @return -7 日历账号不可用
     * @return 2 正在同步中
     */
    private fun check2DoSyncTask(context: Context?, task: CalendarRequestBean): Int {
        if (context == null) {
            return 0
        }
        // Checked again at run time, since a task can sit in the queue after the check in
        // enqueueSync.
        val permissionsGranted = PYCalendarManager.checkCalendarPermission(context, task.syncType == 1)
        when (permissionsGranted) {
            0, -2, -3, -4, -6 -> {
                //等待下一次适当时机重新尝试
                return permissionsGranted
            }
            // Code 1 stops only month tasks; a part task with code 1 continues to the account
            // lookup.
            1 -> if (task.syncType == 1) {
                return 1
            }
        }

        //1，尝试获取日历账号
        currentCalendarAccountId = PYCalendarManager.obtainCalendarAccountID(context)
        // The ID is kept in the shared field because analysis2InsertCalendar reads it later, when
        // the response arrives.
        if (currentCalendarAccountId < 0) {
            return -7
        }
        var result = false
        // A syncType outside 1 to 4 leaves result false, so the task is finished without any
        // request.
        when (task.syncType) {
            1 -> result = requestMonthCalendar(context, task, task.getRequestData())
            2, 3, 4 -> result = requestPartCalendar(context, task, task.getRequestData())
        }
        // false means no request was issued (no request data, no API, or no student id).
        // finishTask drops the task and starts the next one here.
        if (!result) {
            finishTask(context, task)
        }
        // Also returned after finishTask above, so the outer runnable does nothing more in that
        // case.
        return 2
    }

    /**
     * 请求月课表
     */
    internal fun requestMonthCalendar(context: Context, task: CalendarRequestBean, requestBean: Any?): Boolean {
        if (requestBean == null) {
            return false
        }
        val api = CalendarNetManager.getInstance().api
        if (api == null) {
            return false
        }
        // Returns true as soon as the request is issued; the outcome arrives later in the
        // subscriber.
        NetHelper.getInstance().request(api.getCalendarTimetableList(requestBean),
            object : ResourceSubscriber<BaseResponse<CalendarResultBean>>() {
                override fun onNext(t: BaseResponse<CalendarResultBean>?) {
                    LogUtil.d("request success .")
                    // Calendar and database writes run on the thread pool, not on the callback
                    // thread.
                    GlobalThreadPools.getInstance().execute(Runnable {
                        //清除日历上今天起的现有事件
                        val time = ymdFormat.parse(ymdFormat.format(Date())).time
                        PYCalendarManager.deleteAfterTimeEvents(context, time)

                        //清除数据库映射
                        CalendarMappingDBManager.getInstance().deleteAll(context)

                        //分解，构建，写入新的月课事件
                        val contentsMap = t?.data?.timetable
                        // A null response or timetable inserts nothing, but the sync date is still
                        // saved and the task still finishes.
                        analysis2InsertCalendar(context, contentsMap)

                        //返回成功，做成功完毕操作
                        PYCalendarManager.saveSyncDate(Date())
                        finishTask(context, task);
                    })
                }

                override fun onError(t: Throwable) {
                    LogUtil.d("request error .")
                    //重试或结束
                    onRequestFail(context, task) {
                        // Re-issues the same request with the same data; onRequestFail calls this
                        // only on the first and second failures.
                        requestMonthCalendar(context, task, requestBean)
                    }
                }

                override fun onComplete() {
                    LogUtil.d("request complete .")
                }
            })
        return true
    }

    /**
     * 请求部分课表
     */
    internal fun requestPartCalendar(context: Context, task: CalendarRequestBean, requestBean: Any?): Boolean {
        if (requestBean == null) {
            return false
        }
        val api = CalendarNetManager.getInstance().api
        if (api == null) {
            return false
        }
        // Without a stored student id the method returns false, and check2DoSyncTask finishes the
        // task.
        val studentId = PreferenceUtil.getStr("student_id")
        if (TextUtils.isEmpty(studentId)) {
            return false
        }
        NetHelper.getInstance().request(api.getCalendarTimeTableCurriculums(requestBean),
            object : ResourceSubscriber<BaseResponse<CalendarResultBean>>() {
                override fun onNext(t: BaseResponse<CalendarResultBean>?) {
                    LogUtil.d("request success .")
                    GlobalThreadPools.getInstance().execute(Runnable {
                        //清除日历上该任务已映射的事件
                        CalendarMappingDBManager.getInstance().getEventIdByTask(context, task) {
                            PYCalendarManager.deleteByEventIds(context, it)
                        }

                        //分解，构建，写入新事件
                        val contentsMap = t?.data?.timetable
                        analysis2InsertCalendar(context, contentsMap)

                        //返回成功，做成功完毕操作
                        finishTask(context, task);
                    })
                }

                override fun onError(t: Throwable) {
                    LogUtil.d("request error .")
                    //重试或结束
                    val collapse = onRequestFail(context, task) {
                        requestPartCalendar(context, task, requestBean)
                    }
                    //达到最大，废弃数据同步日期
                    if (collapse) {
                        // After the third failure the saved sync date is cleared; the month path
                        // does not do this.
                        PYCalendarManager.clearSyncDate()
                    }
                }

                override fun onComplete() {
                    LogUtil.d("request complete .")
                }
            })
        return true
    }

    /**
     *  分解，构建，写入日历事件
     */
    internal fun analysis2InsertCalendar(context: Context, contentsMap: HashMap<String, java.util.ArrayList<CalendarResultBean.EventItem>>?) {
        if (contentsMap != null) {
            // Each key is a date string, and its value holds that date's events.
            for (entries in contentsMap.entries) {
                val date = entries.key
                val eventItemList = entries.value
                if (eventItemList != null) {
                    for (eventItem in eventItemList) {
                        //构建事件ContentValues
                        if (eventItem == null) {
                            continue
                        }
                        // Each time is joined to its date key with a space and parsed as
                        // yyyy-MM-dd HH:mm:ss, for example a yyyy-MM-dd key plus "08:30:00".
                        val startTimeMills: Long? = getCalendarMillisByStr(date, eventItem.startTime)
                        val endTimeMills: Long? = getCalendarMillisByStr(date, eventItem.endTime)
                        // Only a missing start skips the item; a null end is passed on to
                        // getCalendarInfo.
                        if (startTimeMills == null) {
                            continue
                        }
                        val calendarInfoMap = eventItem.getCalendarInfo(startTimeMills, endTimeMills)
                        // Uses the account ID stored by the latest check2DoSyncTask.
                        val eventId: Long = PYCalendarManager.insertCalendar(context, currentCalendarAccountId, calendarInfoMap)
                        LogUtil.i("SysnCalendarTask", "[insertCalendar], eventId=$eventId")
                        // Only a non-negative ID gets a mapping row, which the part sync later
                        // uses to find events to delete. Other negative IDs are ignored unless
                        // they equal the full-database code.
                        if (eventId >= 0) {
                            //添加新事件完成，立即建立数据库映射
                            CalendarMappingDBManager.getInstance().saveRecord(context, eventId, startTimeMills, eventItem);
                        } else if (eventId == PYCalendarManager.getSQLITE_FUll_EVENT()) {
                            LogUtil.e("SysnCalendarTask", "[insertCalendar], 内存不足")
                        }
                    }
                }
            }
        }
    }

    private fun getCalendarMillisByStr(date: String?, time: String?): Long? {
        return try {
            // Null or empty parts, and text that fails to parse, both give null.
            if (date.isNullOrEmpty() || time.isNullOrEmpty()) {
                null
            } else {
                ymdHmsFormat.parse("$date $time").time
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @return true 任务完结
     *         false 没完
     */
    internal fun onRequestFail(context: Context, task: CalendarRequestBean?, retryFun: () -> Unit): Boolean {
        // The shared counter is reset by taskStart and finishTask. Failures 1 and 2 retry and
        // failure 3 ends the task, so one request runs at most three times.
        val count = retryCount.incrementAndGet()
        if (count >= 3) {
            finishTask(context, task)
            // true tells the caller the task was abandoned after its last retry.
            return true
        } else {
            retryFun.invoke()
        }
        return false
    }
}
