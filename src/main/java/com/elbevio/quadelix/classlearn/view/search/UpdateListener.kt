/*
 * Callback contract that delivers an UpdateLessonModel to whoever implements onUpdate.
 */
package com.elbevio.quadelix.classlearn.view.search

import com.elbevio.quadelix.classlearn.bean.UpdateLessonModel

interface UpdateListener {

    fun onUpdate(model: UpdateLessonModel)

}
