/*
 * View model for the new pre-test question screen; its behaviour comes entirely from
 * BaseQuestionVM.
 */
package com.garrora.xol.newclass.interact.newpretest.vm

import android.app.Application

import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM

class QuestionNewPreTestVM(application: Application) : BaseQuestionVM(application)
