/*
 * Keeps a process-wide history of at most ten scene names in a shared list, newest last, and logs
 * the joined history after each change. push adds a name unless it is already on top, dropping the
 * oldest entry when ten are held; pushAndPop replaces the top entry instead. pop and peek return
 * an empty string on an empty history, and string joins the entries with "-", optionally adding a
 * current name.
 */
package com.elbevio.business.util

import android.text.TextUtils
import com.garrora.xes.app.common.utils.LogUtil
import java.util.LinkedList

class SceneStackManager {

    companion object {

        private const val TAG = "SceneStackManager"

        private val sceneStack = LinkedList<String>()

        @JvmStatic
        fun push(name: String) {
            // Trimming only happens when name differs from the top, so a full stack keeps its
            // oldest entry when nothing is added.
            if (sceneStack.size >= 10 && sceneStack.last != name) {
                sceneStack.removeAt(0)
            }
            // A repeat of the top is ignored, e.g. [A,B] with push("B") stays [A,B].
            if (sceneStack.size >= 1 && sceneStack.last == name) {
                return
            }
            sceneStack.add(name)
            LogUtil.i(TAG, string())
        }

        @JvmStatic
        fun pushAndPop(name: String) {
            // The top is dropped first, then name is added unless the new top already equals it:
            // [A,B] with "A" gives [A], with "C" gives [A,C].
            if (sceneStack.size >= 1) {
                sceneStack.removeAt(sceneStack.size - 1)
            }
            if (sceneStack.size >= 1 && sceneStack.last == name) {
                return
            }
            sceneStack.add(name)
            LogUtil.i(TAG, string())
        }

        @JvmStatic
        fun pop(): String {
            if (sceneStack.size >= 1) {
                val result = sceneStack.removeAt(sceneStack.size - 1)
                LogUtil.i(TAG, string())
                return result
            }
            // An empty history logs an empty message and returns an empty string instead of
            // throwing.
            LogUtil.i(TAG, "")
            return ""
        }

        @JvmStatic
        fun peek(): String {
            if (sceneStack.size >= 1) {
                return sceneStack[sceneStack.size - 1]
            }
            return ""
        }

        @JvmStatic
        fun string() = string("")

        @JvmStatic
        fun string(currentName: String): String {
            // An empty history returns an empty string even when currentName is not empty.
            if (sceneStack.size <= 0) {
                return ""
            }
            val builder = StringBuffer()
            sceneStack.forEach {
                // The separator goes before every entry except the first, judged by whether
                // anything has been written yet.
                if (!TextUtils.isEmpty(builder)) {
                    builder.append("-")
                }
                builder.append(it)
            }
            // A currentName equal to the top is not repeated; string() passes an empty name, which
            // adds nothing here.
            if (currentName != sceneStack.last) {
                // A non-empty currentName is appended after a "-" separator, e.g. [A,B] with "C" gives "A-B-C".
                if (!TextUtils.isEmpty(currentName)) {
                    builder.append("-")
                }
                builder.append(currentName)
            }
            return builder.toString()
        }
    }
}
