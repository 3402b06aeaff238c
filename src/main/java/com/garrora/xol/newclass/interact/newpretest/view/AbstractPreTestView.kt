/*
 * Shows pre-test questions in answer state and switches them to analysis state once they are
 * submitted or restored as submitted. The frame, label and top-bar children, the question list,
 * currentPosition and revertMode come from the superclass. setData always starts at position 0.
 * revert picks analysis or answer state from revertMode.isCommitAll. Both commitAllSuccess and
 * commitAllFail open an analysis overlay that shows the elapsed answer time. Its callbacks either
 * leave for the classroom through LiveDataBus or mark every question for analysis and move the
 * pager, frame and label to the chosen position.
 */
package com.garrora.xol.newclass.interact.newpretest.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garrora.xol.base.business.SyncTimerManager
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.newclass.interact.base.model.InteractModel
import com.garrora.xol.newclass.interact.newpretest.vm.QuestionNewPreTestVM
import com.garrora.xol.newclass.interact.newquestion.util.QuestionTrackUtils
import com.garrora.xol.newclass.interact.newquestion.view.AbstractAnalysisView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractFrameView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractLabelView
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle

abstract class AbstractPreTestView : AbstractQuestionView<QuestionNewPreTestVM> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setData(interactModel: InteractModel?, questions: MutableList<BaseQuestionBundle>?) {
        super.setData(interactModel, questions)

        // A fresh start always opens question 0. The frame and the top bar receive the same timer
        // value, -2L.
        frameView?.setData(questions, AbstractFrameView.State.ANSWER, interactEventType, 0, -2L)
        labelView?.setData(questions, 0, interactEventType)
        initTopBarData(-2L, AbstractTopBarView.State.ANSWER)
        initViewPager()
    }

    /**
     * The top bar list is filled first, then the arrows are shown, the timer is started and the
     * arrow enabled state is set.
     */
    private fun initTopBarData(timer: Long, state: AbstractTopBarView.State) {
        topBarView?.initList(mListQuestions, state)
        topBarView?.setNumArrowVisible()
        topBarView?.startTimer(timer)
        topBarView?.setArrowEnableStatus()
    }

    override fun revert(interactModel: InteractModel?, questions: MutableList<BaseQuestionBundle>?) {
        super.revert(interactModel, questions)

        val timer : Long
        // When isCommitAll is 0, the answers count as committed: commitAllState becomes SUCCESS,
        // the timer value is -1L and the position inherited from super.revert is kept. Any other
        // value restores answer state at the position that GetAnswerLogic.getPosition returns.
        if (revertMode.isCommitAll == 0) {
            commitAllState = AbstractQuestionView.CommitAllState.SUCCESS
            timer = -1L
            frameView?.setData(questions, AbstractFrameView.State.ANALYSIS, interactEventType, currentPosition, -1L)
            labelView?.setData(questions, currentPosition, interactEventType)
            labelView?.setState(AbstractLabelView.State.ANALYSIS)

            // Every question is flagged before initViewPager, so the pages are built with their
            // analysis shown.
            questions?.forEach {
                it.isShowAnalysis = true
            }

        } else {
            commitAllState = AbstractQuestionView.CommitAllState.INIT
            currentPosition = GetAnswerLogic.getPosition(revertMode, questions)
            timer = -2L
            frameView?.setData(questions, AbstractFrameView.State.ANSWER, interactEventType, currentPosition, -2L)
            labelView?.setData(questions, currentPosition, interactEventType)
            labelView?.setState(AbstractLabelView.State.ANSWER)
        }

        initTopBarData(timer, if (revertMode.isCommitAll == 0) {
            AbstractTopBarView.State.ANALYSIS
        } else {
            AbstractTopBarView.State.ANSWER
        })
        initViewPager()
        // This is set after initViewPager, so the restored position applies to the new pages.
        viewPager?.currentItem = currentPosition

    }

    /**
     * setAnalysisView is called once, on the first showAnalysisView. Later submissions reuse the
     * same instance.
     */
    private val analysisView: AbstractAnalysisView by lazy {

        setAnalysisView()
    }

    abstract fun setAnalysisView(): AbstractAnalysisView

    /**
     * The frame timer is stopped before the elapsed time is read into the overlay. The top bar
     * then switches to the analysis list and hides its submit button.
     */
    private fun showAnalysisView() {
        frameView?.stopTimer()
        analysisView.setData(mListQuestions, getAnswerTime())
        overlayView.showView(analysisView)
        analysisView.setCallBack(object : AbstractAnalysisView.CallBack {
            override fun onGoClass() {
                // The leave event is posted as an empty string on a key that depends on whether
                // this is playback or live.
                if (isPlayback) {
                    LiveDataBus.get().with("playback_leave_interact").value = ""
                } else {
                    LiveDataBus.get().with("live_leave_interact").value = ""
                }
                QuestionTrackUtils.toClassroom(mActId, interactEventType.type)
            }

            override fun onAnalysis() {
                hideOverlayView()
                intoAnalysisState()
            }

            override fun onItemClick(index: Int) {
                currentPosition = index
                hideOverlayView()
                intoAnalysisState()
            }

            // Only paperIndex picks the page. index and id are not used.
            override fun onItemCompoundClick(paperIndex: Int, index: Int, id: String?) {
                currentPosition = paperIndex
                hideOverlayView()
                intoAnalysisState()
            }

        })
        topBarView?.initList(mListQuestions, AbstractTopBarView.State.ANALYSIS)
        topBarView?.submitAnswerTv?.visibility = View.GONE
    }

    /**
     * All questions are flagged and the adapter is notified so the pages rebind. Only then are the
     * pager, frame and label moved to currentPosition.
     */
    private fun intoAnalysisState() {
        QuestionTrackUtils.toAnalysis(mActId, interactEventType.type)
        mListQuestions?.forEach {
            it.isShowAnalysis = true
        }
        adapter?.notifyDataSetChanged()
        viewPager?.currentItem = currentPosition
        frameView?.setState(AbstractFrameView.State.ANALYSIS, currentPosition)
        labelView?.setState(AbstractLabelView.State.ANALYSIS)
        labelView?.upDateState(currentPosition)
    }

    /**
     * For a restored committed state, the end and start times come from revertMode. Otherwise the
     * end is the synced current time and the start is mActInTime. For example, commitAllTime 90000
     * and actStartTime 30000 give 60000. A negative gap returns 0.
     */
    private fun getAnswerTime(): Long{
        var quitTime = 0L

        var startTime = 0L

        if (revertMode != null && revertMode.isCommitAll == 0) {
            quitTime = revertMode.commitAllTime
            startTime = revertMode.actStartTime
        } else {
            quitTime = SyncTimerManager.getInstance().currentMillSecondTimeStamp
            startTime = mActInTime
        }

        val gapTime = quitTime - startTime

        return if (gapTime < 0) {
            0
        } else {
            gapTime
        }
    }


    /**
     * A successful submit and a failed submit both take this same path into the analysis overlay.
     */
    override fun commitAllSuccess() {
      showAnalysisView()
    }

    override fun commitAllFail() {
        showAnalysisView()
    }

}
