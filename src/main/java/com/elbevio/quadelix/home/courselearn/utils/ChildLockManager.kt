/*
 * Persists a child-lock gate per student in SharedPreferences and decides whether a page stays
 * locked, based on a 30-minute free period after a correct answer, a 5-minute wrong-answer window
 * and a 5-minute cool-down. recordCorrectAnswer and recordWrongAnswer write the stored timestamps
 * and counters, and the is/get queries read them against the current time. generateQuestion
 * supplies the addition puzzle whose answer feeds those record calls.
 */
package com.elbevio.quadelix.home.courselearn.utils

import android.content.Context
import android.content.SharedPreferences
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.elbevio.quadelix.bcmpt.base.BcmptInitor

/**
 * 首页管控 - 公共管理类
 * 管理错误计数、疲劳计时、随机题型等逻辑
 */
object ChildLockManager {

    /**
     * Base file name, suffixed with "_" and the student id when one is stored.
     */
    private const val PREFS_NAME = "child_lock_prefs"
    /**
     * Cached handle; null means the next getPrefs call opens the file again.
     */
    private var prefs: SharedPreferences? = null

    init {
        resetPrefs()
    }

    // 当前页面是否已解锁
    private var currentPageUnlocked = false

    // 免答时长：30分钟
    private const val FREE_ANSWER_DURATION = 30 * 60 * 1000L

    /**
     * 重置preference
     */
    fun resetPrefs() {
        // Dropping the cache makes the next access pick the file for whatever student id is stored
        // at that moment.
        prefs = null
    }

    /**
     * 记录答题正确时间
     */
    fun recordCorrectAnswer() {
        // Opens the 30-minute free period and clears the wrong count, the window start and any
        // cool-down in one edit.
        getPrefs().edit().apply {
            putLong(KEY_UNLOCK_TIME, System.currentTimeMillis())
            putInt(KEY_WRONG_COUNT, 0)
            putLong(KEY_LAST_WRONG_TIME, 0)
            putLong(KEY_COOL_DOWN_END_TIME, 0)
            apply()
        }
    }

    private fun getPrefs(): SharedPreferences {
        val studentId = PreferenceUtil.getStr("student_id")
        // The name is recomputed on every call but only used while prefs is null, so after the
        // student id changes the earlier file stays in use until resetPrefs or init runs.
        val prefsName = if (studentId.isNotEmpty()) "${PREFS_NAME}_$studentId" else PREFS_NAME
        if (prefs == null) {
            prefs = BcmptInitor.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
        return prefs!!
    }

    // ---------- 页面级解锁 ----------
    fun setCurrentPageUnlocked(unlocked: Boolean) {
        currentPageUnlocked = unlocked
    }

    /**
     * Held only in memory, unlike the persisted timestamps, so it is not kept in
     * SharedPreferences.
     */
    fun isCurrentPageUnlocked(): Boolean = currentPageUnlocked

    // ---------- 空闲作答时间（解锁时间为0表示从未正确过） ----------
    fun isInFreeAnswerTime(): Boolean {
        val unlockTime = getPrefs().getLong(KEY_UNLOCK_TIME, 0)
        // Zero is also what remains after clearAllData, so a cleared store counts as never
        // answered correctly.
        if (unlockTime == 0L) return false
        val elapsed = System.currentTimeMillis() - unlockTime
        return elapsed < FREE_ANSWER_DURATION
    }

    // ---------- 冷却 ----------
    fun isInCoolDownTime(): Boolean {
        val endTime = getPrefs().getLong(KEY_COOL_DOWN_END_TIME, 0)
        if (endTime == 0L) return false
        return System.currentTimeMillis() < endTime
    }

    fun getCoolDownRemainingSeconds(): Long {
        val endTime = getPrefs().getLong(KEY_COOL_DOWN_END_TIME, 0)
        if (endTime == 0L) return 0
        val remaining = endTime - System.currentTimeMillis()
        // Integer division truncates, so 4500 ms remaining reports 4 seconds.
        return if (remaining > 0) remaining / 1000 else 0
    }

    // ---------- 错误次数 ----------
    fun getWrongCount(): Int = getPrefs().getInt(KEY_WRONG_COUNT, 0)

    fun getWrongCountInWindow(): Int {
        val count = getPrefs().getInt(KEY_WRONG_COUNT, 0)
        if (count <= 0) return 0
        val lastTime = getPrefs().getLong(KEY_LAST_WRONG_TIME, 0)
        if (lastTime == 0L) return 0
        val elapsed = System.currentTimeMillis() - lastTime
        // The bound is inclusive, which matches recordWrongAnswer only restarting the count once
        // the gap exceeds the window.
        return if (elapsed <= WRONG_WINDOW_DURATION) count else 0
    }

    // ---------- 锁定状态 ----------
    fun isLocked(childLock: Int): Boolean {
        if (childLock != 1) return false
        if (isCurrentPageUnlocked()) return false
        return !isInFreeAnswerTime()
    }

    /**
     * Returns the opposite of isLocked in every branch.
     */
    fun shouldShowShareButton(childLock: Int): Boolean {
        if (childLock != 1) return true
        if (isCurrentPageUnlocked()) return true
        return isInFreeAnswerTime()
    }


    /**
     * 记录答题错误
     */
    fun recordWrongAnswer() {
        val now = System.currentTimeMillis()
        val lastTime = getPrefs().getLong(KEY_LAST_WRONG_TIME, 0)
        var wrongCount = getPrefs().getInt(KEY_WRONG_COUNT, 0)

        // 如果不在5分钟窗口内，重置计数
        if (lastTime == 0L || now - lastTime > WRONG_WINDOW_DURATION) {
            wrongCount = 0
        }

        wrongCount++
        getPrefs().edit().apply {
            putInt(KEY_WRONG_COUNT, wrongCount)
            putLong(KEY_LAST_WRONG_TIME, now)

            // 如果达到最大错误次数，启动冷却
            if (wrongCount >= MAX_WRONG_COUNT) {
                putLong(KEY_COOL_DOWN_END_TIME, now + COOL_DOWN_DURATION)
                // 重置错误计数
                putInt(KEY_WRONG_COUNT, 0)
            }
            apply()
        }
    }

    /**
     * 清除所有数据
     */
    fun clearAllData() {
        getPrefs().edit().clear().apply()
    }

    /**
     * 生成题目：3个不重复的随机数、其和与中文显示文本
     */
    fun generateQuestion(): Triple<IntArray, Int, String> {
        // Example: [3, 7, 1] gives a sum of 11 and the text "叁 + 柒 + 壹". Three distinct digits
        // from 1 to 9 keep the sum between 6 and 24.
        val numbers = generateUniqueRandomNumbers(3, 1, 9)
        val sum = numbers.sum()
        val displayText = numbers.joinToString(" + ") { CHINESE_NUMBERS[it] }
        return Triple(numbers, sum, displayText)
    }

    /**
     * 生成不重复的随机数
     */
    private fun generateUniqueRandomNumbers(count: Int, min: Int, max: Int): IntArray {
        val numbers = mutableSetOf<Int>()
        val result = IntArray(count)
        var index = 0
        // This loop terminates only if count is no more than max - min + 1, because duplicates are
        // redrawn.
        while (numbers.size < count) {
            // Math.random() lies in [0, 1), so with 1 and 9 the result ranges over 1 through 9.
            val num = (Math.random() * (max - min + 1)).toInt() + min
            if (!numbers.contains(num)) {
                numbers.add(num)
                result[index++] = num
            }
        }
        return result
    }

    // 中文数字数组
    private val CHINESE_NUMBERS = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")

    // SharedPreferences Keys
    private const val KEY_WRONG_COUNT = "key_wrong_count"
    private const val KEY_LAST_WRONG_TIME = "key_last_wrong_time"
    private const val KEY_UNLOCK_TIME = "key_unlock_time"
    private const val KEY_COOL_DOWN_END_TIME = "key_cool_down_end_time"

    // 冷却时长：5分钟
    private const val COOL_DOWN_DURATION = 5 * 60 * 1000L

    // 错误计数时间窗口：5分钟
    private const val WRONG_WINDOW_DURATION = 5 * 60 * 1000L

    // 最大错误次数
    private const val MAX_WRONG_COUNT = 5



    /**
     * 初始化：重置preference
     */
    fun init(context: Context) {
        resetPrefs()
    }
}
