/*
 * Runs a pre-test interaction as a fragment that drives one AbstractPreTestView inside mRootView.
 * A subclass must assign mRootView and mPreTestView before any lifecycle call, because both are
 * lateinit. start and revert make the root visible, pass the data to the view and initialise it
 * with the activity as lifecycle owner. stop only submits all answers. finish, the view's close
 * callback and a revert whose module is not START all tear the view down and remove the fragment.
 */
package com.garrora.xol.newclass.interact.newpretest.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.garrora.xol.newclass.interact.base.model.InteractEventState
import com.garrora.xol.newclass.interact.base.model.InteractModel
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment
import com.garrora.xol.newclass.interact.newpretest.vm.QuestionNewPreTestVM
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle

abstract class AbstractNewPreTestFragment<T : ViewBinding> : BaseQuestionFragment<T, QuestionNewPreTestVM>() {

    private val TAG = "AbstractNewPreTestFragment"

    protected lateinit var mRootView: ViewGroup
    protected lateinit var mPreTestView: AbstractPreTestView

    override fun start(interactModel: InteractModel?, questions: MutableList<BaseQuestionBundle>?) {

        // The model's string form is logged only when it is non-null.
        viewModel?.aLiYunLog(TAG, "start", interactModel?.toString())

        mRootView.visibility = View.VISIBLE

        mPreTestView.setData(interactModel, questions)

        mPreTestView.initPreView(activity as LifecycleOwner)

    }

    override fun revert(interactModel: InteractModel?, questions: MutableList<BaseQuestionBundle>?) {
        viewModel?.aLiYunLog(TAG, "revert", interactModel?.toString())
        val warmupMessage = interactModel?.revertInteractMessage
        val result = warmupMessage?.curInteraction
        val actModule = result?.get("actModule")
        // TextUtils.equals returns false for a missing actModule, so a restored interaction
        // without one goes to interactFinish.
        if (TextUtils.equals(actModule as String?, InteractEventState.START.state)) {
            val mode = if (result != null) {
                QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(result)
            } else {
                null
            }
            // Runs on the questions list before mPreTestView.revert receives that same list.
            GetAnswerLogic.getAnswerList(mode, questions)
            mRootView.visibility = View.VISIBLE
            mPreTestView.revert(interactModel, questions)
            // The view is initialised after revert, in the same order that start uses after
            // setData.
            mPreTestView.initPreView(activity as LifecycleOwner)
        } else {
            interactFinish()
        }
    }

    /**
     * A subclass must call this after assigning mPreTestView, so that closing the view ends the
     * interaction.
     */
    protected fun initListener() {
        mPreTestView.setCallBack(object : AbstractQuestionView.CallBack {
            override fun onClose() {
                interactFinish()
            }
        })
    }

    /**
     * Releases the view, empties the root container and removes the fragment, in that order.
     */
    private fun interactFinish() {
        mPreTestView.release()
        mRootView.removeAllViews()
        removeFragment()
    }

    private fun interactStop() {
        // Stop only submits all answers; the view stays attached until finish or the view's
        // close callback.
        mPreTestView.commitAll(true)

    }

    override fun stop(interactModel: InteractModel?) {
        interactStop()
    }

    override fun finish(interactModel: InteractModel?) {
        interactFinish()
    }

    /**
     * The view model is scoped to this fragment, not to the activity.
     */
    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionNewPreTestVM::class.java)

    }

    override fun initData() {

    }

    /**
     * Also releases the view when the fragment is destroyed without finish. After interactFinish,
     * release runs a second time.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPreTestView.release()
    }


}
