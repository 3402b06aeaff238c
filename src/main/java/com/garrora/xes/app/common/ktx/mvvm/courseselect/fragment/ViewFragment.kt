/*
 * Shows a single filter-selection panel inside a fragment, choosing the panel from the dataType of
 * a ViewFragmentModel. The model comes either from the arguments set by newInstance or from
 * notifyData. Both paths go through initViewAndSetData, which builds the matching panel the first
 * time, wires its listeners and then pushes data and requestSelect into it on every call. Each
 * built panel stays in its own field, so later calls refill that panel instead of building a new
 * one, and notifyFragment reaches every panel built so far. Selection changes go out through
 * mOnFragmentSelectChangeListener, item clicks through onDialogEventListener, and the site panel
 * also reports a count through siteNearByNumListener.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnSelectItemClickListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustDifficultChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.BookInOneChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ClassCapacityLabelModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ClassFormChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.LearningPhaseModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.MoreInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.SchoolChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.SiteChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.StartEndDateModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.SubjectInOneChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TermChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ViewFragmentModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.BaseInOneView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.ClassFormPointView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.MoreTabInOneView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectCustomInOneView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.TeacherNameSelectView
import com.garrora.xes.app.common.ktx.widget.SideBarView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.LeftRightSelectView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.MultipleSelectItem
import com.garrora.xes.app.common.ktx.widget.leftrightlist.interfaces.OnSelectChangeListener
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * Each panel field below belongs to the fragment instance, not to its view. A panel built once is
 * therefore reused by every later onCreateView or notifyData call for the same DataType, and it
 * keeps its listeners from the first build.
 */
class ViewFragment : Fragment() {

    companion object {
        /**
         * Stores the model under the "data" key, which onCreateView reads back with the same key.
         * A null model is allowed: onCreateView then falls back to DataType.TYPE_NO_TYPE, which
         * has no branch in initViewAndSetData, so the fragment gets no view.
         */
        fun newInstance(data: ViewFragmentModel?): ViewFragment {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            val fragment = ViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives every selection change from whichever panel is active, passed through unchanged
     * with that panel's DataType and its three flags. When it is null, the changes are dropped
     * without error.
     */
    var mOnFragmentSelectChangeListener: OnFragmentSelectChangeListener? = null

    /**
     * Callback shape shared by all panels. isCallback and isReset default to false for callers
     * that leave them out. The panels in this class always pass all five arguments.
     */
    interface OnFragmentSelectChangeListener {
        fun onChange(
            fragmentSelect: MutableList<out DataTypeChildBean>?,
            dataType: DataType,
            isNeedRequest: Boolean,
            isCallback: Boolean = false,
            isReset: Boolean = false
        )
    }


    /**
     * Read only once, when the TYPE_MORE panel is first built, where it becomes that panel's
     * onLeftItemClickListener. It must be set before the first TYPE_MORE build; assigning it later
     * does not reach an existing panel.
     */
    var selectDialog: CourseSelectDialog? = null

    /**
     * Read each time a click happens, not when a listener is wired, so it can be set or replaced
     * at any time. Single-type panels send it event code 4 for right-hand items only, and the
     * TYPE_MORE panel also sends code 3 for left-hand items.
     */
    var onDialogEventListener: OnDialogEventListener? = null

    /**
     * Current model, written by notifyData and by onCreateView. The listeners read it again at
     * callback time, for example haveSelectSite in the TYPE_MORE type-change listener, so it
     * always reflects the latest notifyData call.
     */
    var data: ViewFragmentModel? = null

    /**
     * One cached panel per DataType, each null until initViewAndSetData first reaches that type's
     * branch. notifyFragment relies on the null checks to skip panels that were never built.
     */
    private var mClassFormViewInOneInOne: SelectCustomInOneView<MoreInOneModel<ClassFormChildInOneModel>, ClassFormChildInOneModel>? =
        null
    private var mTimeTabInOneInOne: SelectCustomInOneView<MoreInOneModel<TimeChildInOneModel>, TimeChildInOneModel>? =
        null

    private var mSchoolInOne: SelectCustomInOneView<MoreInOneModel<SchoolChildModel>, SchoolChildModel>? =
        null
    private var mSiteTabInOneInOne: SelectCustomInOneView<MoreInOneModel<SiteChildInOneModel>, SiteChildInOneModel>? =
        null
    private var mDiffViewInOne: SelectCustomInOneView<MoreInOneModel<DifficultChildInOneModel>, DifficultChildInOneModel>? =
        null
    private var mAdjustDiffViewInOne: SelectCustomInOneView<MoreInOneModel<AdjustDifficultChildInOneModel>, AdjustDifficultChildInOneModel>? =
        null
    private var mSubjectInOne: SelectCustomInOneView<MoreInOneModel<SubjectInOneChildModel>, SubjectInOneChildModel>? =
        null
    private var mTermInOne: SelectCustomInOneView<MoreInOneModel<TermChildInOneModel>, TermChildInOneModel>? =
        null
    private var mTeacherInOne: SelectCustomInOneView<MoreInOneModel<TeacherChildModel>, TeacherChildModel>? =
        null
    private var mBookInOneInOne: SelectCustomInOneView<MoreInOneModel<BookInOneChildModel>, BookInOneChildModel>? =
        null

    /**
     * A single bottom strip shared by the TYPE_CLASS_FORM panel and the TYPE_MORE panel.
     * addClassFormPointView creates it on first need, and showClassFormPointView and the
     * type-change listener toggle its visibility.
     */
    private var mClassFormPointView: ClassFormPointView? = null
    /**
     * Letter side bar for teacher names, created by initTeacherNameSelectView. Only the
     * TYPE_TEACHER panel creates it, and the TYPE_MORE panel does so only when its first data
     * contains a teacher group; otherwise it stays null and every use below is skipped through ?.
     */
    private var mTeacherNameSelectResultView: TeacherNameSelectView? = null
    /**
     * Multi-type panel with a left list of groups and a right list of items, built only for
     * DataType.TYPE_MORE.
     */
    private var mMoreViewInOneView: MoreTabInOneView? = null
    private var mClassCapacityInOneView: SelectCustomInOneView<MoreInOneModel<ClassCapacityLabelModel>, ClassCapacityLabelModel>? =
        null
    private var mLearningPhaseModelInOneView: SelectCustomInOneView<MoreInOneModel<LearningPhaseModel>, LearningPhaseModel>? =
        null
    private var mStartEndDateModeInOneView: SelectCustomInOneView<MoreInOneModel<StartEndDateModel>, StartEndDateModel>? =
        null

    /**
     * Decides the fragment's whole view: it is the panel returned for the model's dataType. A null
     * return leaves the fragment without a view, which happens when the fragment has no context or
     * the type has no branch.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before any model lookup or view building, with the same MethodAgent hook that the
        // other lifecycle methods call with their own numbers.
        MethodAgent.FragmentXManager(this, 2, activity)
        // The arguments are read only when no data is held yet. data set through notifyData is
        // kept when the view is rebuilt.
        data = data ?: arguments?.get("data") as? ViewFragmentModel?
        return initViewAndSetData(data?.dataType ?: DataType.TYPE_NO_TYPE)
    }

    /**
     * Replaces the model and refills the panel for its dataType. The view returned by
     * initViewAndSetData is dropped here, so a change is only visible when that panel is already
     * part of the fragment's layout, that is, when the type matches the one onCreateView returned.
     * If the fragment has no context yet, nothing is built, but the model is kept and onCreateView
     * uses it in place of the arguments.
     */
    fun notifyData(data: ViewFragmentModel?) {
        this.data = data
        initViewAndSetData(data?.dataType ?: DataType.TYPE_NO_TYPE)
    }

    /**
     * Sends the same removal list and flags to every panel built so far, in the fixed order
     * written below. Each panel gets the whole list. Panels that were never built are skipped by
     * the null-safe calls, so this is a no-op before the first onCreateView.
     */
    fun notifyFragment(
        removeList: MutableList<out DataTypeChildBean>?,
        isNeedRequest: Boolean,
        isCallback: Boolean = false,
        isReset: Boolean = false
    ) {
        mClassFormViewInOneInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mSiteTabInOneInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mTimeTabInOneInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mDiffViewInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mSubjectInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mTermInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mTeacherInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mBookInOneInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mSchoolInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mMoreViewInOneView?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mAdjustDiffViewInOne?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mClassCapacityInOneView?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mLearningPhaseModelInOneView?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
        mStartEndDateModeInOneView?.removeItemListSelect(
            removeList,
            isNeedRequest,
            isCallback,
            isReset
        )
    }

    /**
     * Each branch follows the same steps. On the first call for a type it creates the panel,
     * routes its selection changes to mOnFragmentSelectChangeListener and its item clicks to
     * onDialogEventListener. On every call it then calls setDataAndDefaultSelect and returns the
     * panel. The data list is cast with as?, so a null model or a non-list value reaches the panel
     * as null, and a missing model's dataType falls back to the branch's own type.
     */
    private fun initViewAndSetData(type: DataType): View? {
        // Guard before the branches, which use requireContext(); that call would throw on a
        // detached fragment, so a missing context returns null instead.
        context ?: return null

        when (type) {
            // Time panel: unlike the other single-type panels, its click report identifies an item
            // by parent name plus id, not by name.
            DataType.TYPE_TIME -> {
                if (mTimeTabInOneInOne == null) {
                    mTimeTabInOneInOne =
                        SelectCustomInOneView<MoreInOneModel<TimeChildInOneModel>, TimeChildInOneModel>(
                            requireContext(), dataType = type
                        )
                    // The panel's typed list is forwarded as the MutableList<out
                    // DataTypeChildBean> the fragment listener expects, with the DataType and
                    // flags unchanged.
                    mTimeTabInOneInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<TimeChildInOneModel> {
                        override fun onChange(
                            list: MutableList<TimeChildInOneModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })
                    mTimeTabInOneInOne?.setOnSelectItemClickListener(object :
                        OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            // Only right-hand items are reported. A click with isRightItem false
                            // produces no event here.
                            if (isRightItem)
                                // The selected state falls back to false when no child item is
                                // given. The filter-way text joins parentName and id with one
                                // space, so parentName "A" and id 7 give "A 7", and a null part
                                // appears as the text "null" through the string template.
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = "${childItemData?.parentName} ${childItemData?.id}"
                                )
                        }
                    })
                }
                // Runs on every call, not just the first, so a notifyData call with a new model of
                // the same type refills the existing panel.
                mTimeTabInOneInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: DataType.TYPE_TIME
                )
                return mTimeTabInOneInOne
            }
            // Difficulty panel: uses the plain wiring, and its click report uses the child's name
            // as the filter way.
            DataType.TYPE_DIFFICULT -> {
                if (mDiffViewInOne == null) {
                    mDiffViewInOne =
                        SelectCustomInOneView<MoreInOneModel<DifficultChildInOneModel>, DifficultChildInOneModel>(
                            requireContext(), dataType = type
                        )
                    mDiffViewInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<DifficultChildInOneModel> {
                        override fun onChange(
                            list: MutableList<DifficultChildInOneModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })
                    mDiffViewInOne?.setOnSelectItemClickListener(object :
                        OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            // Right-hand clicks only. The field name comes from the child's
                            // dataType typeName, so a null child gives a null field name and a
                            // false selected state.
                            if (isRightItem)
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = childItemData?.name
                                )
                        }
                    })
                }
                mDiffViewInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: DataType.TYPE_DIFFICULT
                )
                return mDiffViewInOne
            }
            // Adjusted-difficulty panel, with the same wiring and click report as the difficulty
            // panel but its own cached field.
            DataType.TYPE_ADJUST_DIFFICULT -> {
                if (mAdjustDiffViewInOne == null) {
                    mAdjustDiffViewInOne =
                        SelectCustomInOneView<MoreInOneModel<AdjustDifficultChildInOneModel>, AdjustDifficultChildInOneModel>(
                            requireContext(), dataType = type
                        )
                    mAdjustDiffViewInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<AdjustDifficultChildInOneModel> {
                        override fun onChange(
                            list: MutableList<AdjustDifficultChildInOneModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })
                    mAdjustDiffViewInOne?.setOnSelectItemClickListener(object :
                        OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            if (isRightItem)
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = childItemData?.name
                                )
                        }
                    })
                }
                // Falls back to TYPE_ADJUST_DIFFICULT when the model is null, which keeps the
                // panel's type consistent with the branch that was taken.
                mAdjustDiffViewInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: DataType.TYPE_ADJUST_DIFFICULT
                )
                return mAdjustDiffViewInOne
            }
            // Subject panel. It falls back to the branch's type parameter instead of a named
            // constant, which is the same value because this branch only runs for TYPE_SUBJECT.
            DataType.TYPE_SUBJECT -> {
                if (mSubjectInOne == null) {
                    mSubjectInOne =
                        SelectCustomInOneView<MoreInOneModel<SubjectInOneChildModel>, SubjectInOneChildModel>(
                            requireContext(), dataType = type
                        )
                    mSubjectInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<SubjectInOneChildModel> {
                        override fun onChange(
                            list: MutableList<SubjectInOneChildModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })
                    mSubjectInOne?.setOnSelectItemClickListener(object : OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            if (isRightItem)
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = childItemData?.name
                                )
                        }
                    })
                }
                mSubjectInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mSubjectInOne
            }
            // Term panel, with the plain wiring: changes are forwarded unchanged and right-hand
            // clicks are reported by name.
            DataType.TYPE_TERM -> {
                if (mTermInOne == null) {
                    mTermInOne =
                        SelectCustomInOneView<MoreInOneModel<TermChildInOneModel>, TermChildInOneModel>(
                            requireContext(), dataType = type
                        )
                    mTermInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<TermChildInOneModel> {
                        override fun onChange(
                            list: MutableList<TermChildInOneModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })
                    mTermInOne?.setOnSelectItemClickListener(object : OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            if (isRightItem)
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = childItemData?.name
                                )
                        }
                    })
                }
                mTermInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mTermInOne
            }
            // Teacher panel: the only single-type branch that also builds the letter side bar and
            // attaches it to the panel. It refreshes the bar's letter list on every call.
            DataType.TYPE_TEACHER -> {
                if (mTeacherInOne == null) {
                    mTeacherInOne =
                        SelectCustomInOneView<MoreInOneModel<TeacherChildModel>, TeacherChildModel>(
                            requireContext(), dataType = type
                        )
                    mTeacherInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<TeacherChildModel> {
                        override fun onChange(
                            list: MutableList<TeacherChildModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })

                    mTeacherInOne?.setOnSelectItemClickListener(object : OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            if (isRightItem)
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = childItemData?.name
                                )
                        }
                    })
                    // The bar must be created before it is attached. Reversing these two calls
                    // would make addTeacherNameSelectView see a null field and attach nothing. The
                    // bar is built only in this creation block, so later calls reuse it.
                    initTeacherNameSelectView()
                    addTeacherNameSelectView(mTeacherInOne)
                }
                // The cast list is kept in a local because both the letter bar and the panel read
                // it.
                val list = data?.data as? MutableList<MoreInOneModel<*>>?
                mTeacherNameSelectResultView?.apply {
                    // Takes the first group whose dataType is TYPE_TEACHER, keeps children whose
                    // type is 0 and maps null names to "". For example, children (A, type 0), (B,
                    // type 1) and (null name, type 0) give ["A", ""]. With no teacher group the
                    // bar gets null.
                    setList(list?.find { it.dataType == DataType.TYPE_TEACHER }?.childList?.filter { it.type == 0 }
                        ?.map { it.name ?: "" }?.toTypedArray())
                }
                // The panel is filled after the bar's list is set, so letter lookups and the right
                // list come from the same model.
                mTeacherInOne?.setDataAndDefaultSelect(
                    list,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mTeacherInOne
            }
            // Book panel, with the plain wiring and name-based click reports.
            DataType.TYPE_BOOK -> {
                if (mBookInOneInOne == null) {
                    mBookInOneInOne =
                        SelectCustomInOneView<MoreInOneModel<BookInOneChildModel>, BookInOneChildModel>(
                            requireContext(), dataType = type
                        )
                    mBookInOneInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<BookInOneChildModel> {
                        override fun onChange(
                            list: MutableList<BookInOneChildModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })

                    mBookInOneInOne?.setOnSelectItemClickListener(object : OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            if (isRightItem)
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = childItemData?.name
                                )
                        }
                    })
                }
                mBookInOneInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mBookInOneInOne
            }
            // School panel, with the plain wiring and name-based click reports.
            DataType.TYPE_SCHOOL -> {
                if (mSchoolInOne == null) {
                    mSchoolInOne =
                        SelectCustomInOneView<MoreInOneModel<SchoolChildModel>, SchoolChildModel>(
                            requireContext(), dataType = type
                        )
                    mSchoolInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<SchoolChildModel> {
                        override fun onChange(
                            list: MutableList<SchoolChildModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })

                    mSchoolInOne?.setOnSelectItemClickListener(object : OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            if (isRightItem)
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = childItemData?.name
                                )
                        }
                    })
                }
                mSchoolInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mSchoolInOne
            }
            // Site panel: besides the plain wiring, it reports a count through
            // siteNearByNumListener on every call, and its click report joins parent name and item
            // name.
            DataType.TYPE_SITE -> {
                if (mSiteTabInOneInOne == null) {
                    mSiteTabInOneInOne =
                        SelectCustomInOneView<MoreInOneModel<SiteChildInOneModel>, SiteChildInOneModel>(
                            requireContext(), dataType = type
                        )
                    mSiteTabInOneInOne?.setOnSelectChangeListener(object :
                        OnSelectChangeListener<SiteChildInOneModel> {
                        override fun onChange(
                            list: MutableList<SiteChildInOneModel>?,
                            dataType: DataType,
                            isNeedRequest: Boolean,
                            isCallback: Boolean,
                            isReset: Boolean
                        ) {
                            mOnFragmentSelectChangeListener?.onChange(
                                list,
                                dataType,
                                isNeedRequest,
                                isCallback,
                                isReset
                            )
                        }
                    })

                    mSiteTabInOneInOne?.setOnSelectItemClickListener(object : OnSelectItemClickListener {
                        override fun onClick(
                            isRightItem: Boolean,
                            parentItemData: MultipleSelectItem?,
                            childItemData: DataTypeChildBean?,
                            isTeacherImgAndNameClick: Boolean
                        ) {
                            if (isRightItem)
                                // The filter way is parentName, one space, then name, not the id
                                // the time panel uses. For example, parent "P" and name "S" give
                                // "P S".
                                onDialogEventListener?.onEventTrigger(
                                    4,
                                    "click",
                                    childItemData?.isSelect ?: false,
                                    iTeacherClick = isTeacherImgAndNameClick,
                                    iFieldName = childItemData?.dataType?.typeName,
                                    iFilterWay = "${childItemData?.parentName} ${childItemData?.name}"
                                )
                        }
                    })
                }
                // The panel is filled before the count below is computed. Both read the same
                // data.data list.
                mSiteTabInOneInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: DataType.TYPE_SITE
                )

                // Walks every child of every MoreInOneModel in data.data, across all groups, and
                // keeps only SiteChildInOneModel entries. Items of other classes and groups with a
                // null childList add nothing. For example, children with parentId/venueId pairs
                // "xxxx"/"xxxx", "xxxx"/"v2" and "p3"/"v3" count only the second, so i is 1. A
                // null model leaves i at 0, and 0 is still reported.
                var i = 0
                data?.data?.asSequence()
                    ?.filterIsInstance<MoreInOneModel<*>>()
                    ?.flatMap { it.childList?.asSequence() ?: emptySequence() }
                    ?.filterIsInstance<SiteChildInOneModel>()
                    ?.forEach {
                        if (it.parentId == "xxxx" && it.venueId != "xxxx")
                            i++
                    }
                // Report how many sites sit under the "xxxx" parent, not counting the "xxxx" venue itself
                siteNearByNumListener?.invoke(i)
                return mSiteTabInOneInOne
            }
            // Multi-group panel. The group count decides whether the side list is shown, the
            // teacher bar and the class-form strip follow the selected left-hand type, and clicks
            // on both sides are reported.
            DataType.TYPE_MORE -> {
                // isShowRightRecyclerView is true only when there are at least two groups. One
                // group or a null list gives false, two groups give true. It is passed to
                // showLeftRecyclerView as is.
                val list = data?.data as? MutableList<MoreInOneModel<*>>?
                val isShowRightRecyclerView = (list?.size ?: 0) > 1
                // Hidden at the start of every call. The type-change listener shows it again only
                // when the left-hand selection is TYPE_TEACHER.
                mTeacherNameSelectResultView?.visibility = View.GONE
                if (mMoreViewInOneView == null) {
                    mMoreViewInOneView = MoreTabInOneView(requireContext())
                    // Attached before the listeners are set. addClassFormPointView places it in
                    // this panel's rightFrame rather than on the panel itself.
                    addClassFormPointView(mMoreViewInOneView)
                    mMoreViewInOneView?.apply {
                        // Captured once, at build time; see the note on selectDialog.
                        onLeftItemClickListener = selectDialog
                        showLeftRecyclerView(isShowRightRecyclerView)
                        isOnlyOneType = true
                        // Runs when the left-hand type changes. The teacher bar shows only for
                        // TYPE_TEACHER, and the class-form strip shows only for TYPE_CLASS_FORM
                        // with haveSelectSite true in the model current at that moment. A null
                        // type hides both.
                        setOnLeftTypeChangeListener(object :LeftRightSelectView.OnLeftTypeChangeListener{
                            override fun onTypeChange(type: DataType?) {
                                if (type == DataType.TYPE_TEACHER) {
                                    mTeacherNameSelectResultView?.visibility = View.VISIBLE
                                } else {
                                    mTeacherNameSelectResultView?.visibility = View.GONE
                                }
                                if (type == DataType.TYPE_CLASS_FORM) {
                                    if (this@ViewFragment.data?.haveSelectSite == true) {
                                        mClassFormPointView?.visibility = View.VISIBLE
                                    } else {
                                        mClassFormPointView?.visibility = View.GONE
                                    }
                                } else {
                                    mClassFormPointView?.visibility = View.GONE
                                }
                            }
                        })
                        // Forwards the panel's mixed-type selection list unchanged. The DataType
                        // passed along comes from the panel, not from the fragment's model.
                        setOnSelectChangeListener(object :
                            OnSelectChangeListener<DataTypeChildBean> {
                            override fun onChange(
                                list: MutableList<DataTypeChildBean>?,
                                dataType: DataType,
                                isNeedRequest: Boolean,
                                isCallback: Boolean,
                                isReset: Boolean
                            ) {
                                mOnFragmentSelectChangeListener?.onChange(
                                    list,
                                    dataType,
                                    isNeedRequest,
                                    isCallback,
                                    isReset
                                )
                            }
                        })

                        setOnSelectItemClickListener(object : OnSelectItemClickListener {
                            override fun onClick(
                                isRightItem: Boolean,
                                parentItemData: MultipleSelectItem?,
                                childItemData: DataTypeChildBean?,
                                isTeacherImgAndNameClick: Boolean
                            ) {
                                // Left-hand clicks send event code 3 with the group's name, a
                                // false selected state and no filter way. Right-hand clicks send
                                // code 4 with the same filter-way rules as the single-type panels,
                                // chosen by the child's class.
                                if (!isRightItem)
                                    onDialogEventListener?.onEventTrigger(
                                        3,
                                        "click",
                                        false,
                                        iTeacherClick = false,
                                        iFieldName = parentItemData?.name,
                                        iFilterWay = null
                                    )
                                else {
                                    // The filter way depends on the child's class: a time item
                                    // gives "parentName id", a site item gives "parentName name",
                                    // and anything else gives just the name. This way a mixed
                                    // panel reports each item as its own single-type panel would.
                                    onDialogEventListener?.onEventTrigger(
                                        4,
                                        "click",
                                        childItemData?.isSelect ?: false,
                                        iTeacherClick = isTeacherImgAndNameClick,
                                        iFieldName = childItemData?.dataType?.typeName,
                                        iFilterWay = if (childItemData is TimeChildInOneModel) {
                                            "${childItemData.parentName} ${childItemData.id}"
                                        } else if (childItemData is SiteChildInOneModel) {
                                            "${childItemData.parentName} ${childItemData.name}"
                                        } else {
                                            childItemData?.name
                                        }
                                    )
                                }
                            }
                        })
                    }
                    // The letter bar is built only if the first data contains a teacher group.
                    // When a teacher group first appears in a later notifyData call, the bar is
                    // not built, and the refresh below is skipped.
                    list?.find { it.dataType == DataType.TYPE_TEACHER }?.apply {
                        initTeacherNameSelectView()
                        addTeacherNameSelectView(mMoreViewInOneView)
                    }
                }
                // Refreshes the letter list from the current model on every call, using the same
                // filter as the teacher panel. When there is no teacher group it sets null.
                mTeacherNameSelectResultView?.apply {
                    setList(list?.find { it.dataType == DataType.TYPE_TEACHER }?.childList?.filter { it.type == 0 }
                        ?.map { it.name ?: "" }?.toTypedArray())
                }
                // Repeated on every call so that a change in group count, for example from one
                // group to three, updates the side list of an existing panel.
                mMoreViewInOneView?.showLeftRecyclerView(isShowRightRecyclerView)
                mMoreViewInOneView?.setDataAndDefaultSelect(
                    list,
                    data?.requestSelect,
                    data?.dataType ?: DataType.TYPE_MORE
                )
                return mMoreViewInOneView
            }
            // Class-form panel: attaches the shared point strip directly to the panel and sets the
            // strip's first visibility from haveSelectSite.
            DataType.TYPE_CLASS_FORM -> {
                if (mClassFormViewInOneInOne == null) {
                    mClassFormViewInOneInOne =
                        SelectCustomInOneView<MoreInOneModel<ClassFormChildInOneModel>, ClassFormChildInOneModel>(
                            requireContext(), dataType = type
                        )
                    mClassFormViewInOneInOne?.apply {
                        addClassFormPointView(this)
                        // Visibility is decided only here, at build time. Later changes to
                        // haveSelectSite reach the strip only through showClassFormPointView or
                        // the TYPE_MORE type-change listener.
                        if (this@ViewFragment.data?.haveSelectSite == true) {
                            mClassFormPointView?.visibility = View.VISIBLE
                        } else {
                            mClassFormPointView?.visibility = View.GONE
                        }
                        setOnSelectChangeListener(object :
                            OnSelectChangeListener<ClassFormChildInOneModel> {
                            override fun onChange(
                                list: MutableList<ClassFormChildInOneModel>?,
                                dataType: DataType,
                                isNeedRequest: Boolean,
                                isCallback: Boolean,
                                isReset: Boolean
                            ) {
                                mOnFragmentSelectChangeListener?.onChange(
                                    list,
                                    dataType,
                                    isNeedRequest,
                                    isCallback,
                                    isReset
                                )
                            }
                        })

                        setOnSelectItemClickListener(object : OnSelectItemClickListener {
                            override fun onClick(
                                isRightItem: Boolean,
                                parentItemData: MultipleSelectItem?,
                                childItemData: DataTypeChildBean?,
                                isTeacherImgAndNameClick: Boolean
                            ) {
                                if (isRightItem)
                                    onDialogEventListener?.onEventTrigger(
                                        4,
                                        "click",
                                        childItemData?.isSelect ?: false,
                                        iTeacherClick = isTeacherImgAndNameClick,
                                        iFieldName = childItemData?.dataType?.typeName,
                                        iFilterWay = childItemData?.name
                                    )
                            }
                        })
                    }
                }
                mClassFormViewInOneInOne?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: DataType.TYPE_CLASS_FORM
                )
                return mClassFormViewInOneInOne
            }
            // Class-capacity panel, with the plain wiring and name-based click reports. The branch
            // matches the DataType constant spelled as it stands.
            DataType.TYPE_CLASS_CAPACTITY_LABEL -> {
                if (mClassCapacityInOneView == null) {
                    mClassCapacityInOneView =
                        SelectCustomInOneView<MoreInOneModel<ClassCapacityLabelModel>, ClassCapacityLabelModel>(
                            requireContext(), dataType = type
                        )
                    mClassCapacityInOneView?.apply {
                        setOnSelectChangeListener(object :
                            OnSelectChangeListener<ClassCapacityLabelModel> {
                            override fun onChange(
                                list: MutableList<ClassCapacityLabelModel>?,
                                dataType: DataType,
                                isNeedRequest: Boolean,
                                isCallback: Boolean,
                                isReset: Boolean
                            ) {
                                mOnFragmentSelectChangeListener?.onChange(
                                    list,
                                    dataType,
                                    isNeedRequest,
                                    isCallback,
                                    isReset
                                )
                            }
                        })

                        setOnSelectItemClickListener(object : OnSelectItemClickListener {
                            override fun onClick(
                                isRightItem: Boolean,
                                parentItemData: MultipleSelectItem?,
                                childItemData: DataTypeChildBean?,
                                isTeacherImgAndNameClick: Boolean
                            ) {
                                if (isRightItem) {
                                    onDialogEventListener?.onEventTrigger(
                                        4,
                                        "click",
                                        childItemData?.isSelect ?: false,
                                        iTeacherClick = isTeacherImgAndNameClick,
                                        iFieldName = childItemData?.dataType?.typeName,
                                        iFilterWay = childItemData?.name
                                    )
                                }
                            }
                        })
                    }
                }
                // Refilled on every call, with the branch's own type as the fallback when the
                // model is null.
                mClassCapacityInOneView?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mClassCapacityInOneView
            }
            // Learning-phase panel, with the plain wiring and name-based click reports.
            DataType.TYPE_LEARNING_PHASES -> {
                if (mLearningPhaseModelInOneView == null) {
                    mLearningPhaseModelInOneView =
                        SelectCustomInOneView<MoreInOneModel<LearningPhaseModel>, LearningPhaseModel>(
                            requireContext(), dataType = type
                        )
                    mLearningPhaseModelInOneView?.apply {
                        setOnSelectChangeListener(object :
                            OnSelectChangeListener<LearningPhaseModel> {
                            override fun onChange(
                                list: MutableList<LearningPhaseModel>?,
                                dataType: DataType,
                                isNeedRequest: Boolean,
                                isCallback: Boolean,
                                isReset: Boolean
                            ) {
                                mOnFragmentSelectChangeListener?.onChange(
                                    list,
                                    dataType,
                                    isNeedRequest,
                                    isCallback,
                                    isReset
                                )
                            }
                        })

                        setOnSelectItemClickListener(object : OnSelectItemClickListener {
                            override fun onClick(
                                isRightItem: Boolean,
                                parentItemData: MultipleSelectItem?,
                                childItemData: DataTypeChildBean?,
                                isTeacherImgAndNameClick: Boolean
                            ) {
                                if (isRightItem)
                                    onDialogEventListener?.onEventTrigger(
                                        4,
                                        "click",
                                        childItemData?.isSelect ?: false,
                                        iTeacherClick = isTeacherImgAndNameClick,
                                        iFieldName = childItemData?.dataType?.typeName,
                                        iFilterWay = childItemData?.name
                                    )
                            }
                        })
                    }
                }
                mLearningPhaseModelInOneView?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mLearningPhaseModelInOneView
            }
            // Start/end date panel, with the plain wiring and name-based click reports.
            DataType.TYPE_START_END_DATES -> {
                if (mStartEndDateModeInOneView == null) {
                    mStartEndDateModeInOneView =
                        SelectCustomInOneView<MoreInOneModel<StartEndDateModel>, StartEndDateModel>(
                            requireContext(), dataType = type
                        )
                    mStartEndDateModeInOneView?.apply {
                        setOnSelectChangeListener(object :
                            OnSelectChangeListener<StartEndDateModel> {
                            override fun onChange(
                                list: MutableList<StartEndDateModel>?,
                                dataType: DataType,
                                isNeedRequest: Boolean,
                                isCallback: Boolean,
                                isReset: Boolean
                            ) {
                                mOnFragmentSelectChangeListener?.onChange(
                                    list,
                                    dataType,
                                    isNeedRequest,
                                    isCallback,
                                    isReset
                                )
                            }
                        })

                        setOnSelectItemClickListener(object : OnSelectItemClickListener {
                            override fun onClick(
                                isRightItem: Boolean,
                                parentItemData: MultipleSelectItem?,
                                childItemData: DataTypeChildBean?,
                                isTeacherImgAndNameClick: Boolean
                            ) {
                                if (isRightItem) {
                                    onDialogEventListener?.onEventTrigger(
                                        4,
                                        "click",
                                        childItemData?.isSelect ?: false,
                                        iTeacherClick = isTeacherImgAndNameClick,
                                        iFieldName = childItemData?.dataType?.typeName,
                                        iFilterWay = childItemData?.name
                                    )
                                }
                            }
                        })
                    }
                }
                mStartEndDateModeInOneView?.setDataAndDefaultSelect(
                    data?.data as? MutableList<MoreInOneModel<*>>,
                    data?.requestSelect,
                    data?.dataType ?: type
                )
                return mStartEndDateModeInOneView
            }
            else -> {
            }
        }
        // Reached only by types without a branch, DataType.TYPE_NO_TYPE included, since every
        // branch above returns. onCreateView then hands the fragment no view.
        return null
    }

    /**
     * Creates the shared strip on first use and reuses it afterwards, so both the class-form panel
     * and the TYPE_MORE panel hold the same instance. The strip is 24dp high, full width and
     * gravity BOTTOM, placed in rightFrame for a MoreTabInOneView and directly in the panel
     * otherwise. A null container leaves the strip created but not attached.
     */
    private fun addClassFormPointView(container: BaseInOneView<*, *>?) {
        if (mClassFormPointView == null)
            mClassFormPointView = ClassFormPointView(requireContext())

        // The check is on the runtime class, so a MoreTabInOneView gets the strip under its
        // right-hand area only, not across the whole panel. If rightFrame is null, nothing is
        // attached.
        if (container is MoreTabInOneView) {
            container.rightFrame?.addView(mClassFormPointView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(context, 24f)
            ).apply {
                this.gravity = Gravity.BOTTOM
            })
        } else {
            container?.addView(mClassFormPointView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(context, 24f)
            ).apply {
                this.gravity = Gravity.BOTTOM
            })
        }
    }

    /**
     * Lets the owner toggle the strip after build time. It does nothing until one of the two
     * panels that use the strip has been built.
     */
    fun showClassFormPointView(show: Boolean) {
        mClassFormPointView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Receives the site count from the TYPE_SITE branch on each call, zero included. When it is
     * null, the count is computed and dropped.
     */
    var siteNearByNumListener: ((locNum: Int) -> Unit)? = null

    /**
     * Stores the container in the bar's viewGroup before attaching the bar, because the letter
     * callbacks scroll whatever viewGroup holds. The bar is 15dp wide and as tall as its content,
     * aligned to the end edge, vertically centred and 8dp from the end. It does nothing if the bar
     * has not been created.
     */
    private fun addTeacherNameSelectView(container: BaseInOneView<*, *>?) {
        mTeacherNameSelectResultView?.apply {
            viewGroup = container
            container?.addView(this, FrameLayout.LayoutParams(
                ScreenUtil.dip2px(this@ViewFragment.context, 15f), ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                marginEnd = ScreenUtil.dip2px(this@ViewFragment.context, 8f)
            })
        }
    }

    /**
     * Each call creates a new bar and replaces the field, so it is called only inside the creation
     * blocks above, right before addTeacherNameSelectView. If there is no context, it returns and
     * leaves the field as it was.
     */
    private fun initTeacherNameSelectView() {
        context ?: return
        mTeacherNameSelectResultView = TeacherNameSelectView(context!!)
        mTeacherNameSelectResultView?.setOnLetterSelectListen(object :
            SideBarView.LetterSelectListener {
            // Selecting a letter and dragging onto another letter both scroll the right list to
            // the matching item, found by findItemByName on the container the bar was attached to.
            override fun onLetterSelected(letter: String?) {
                scrollToNamePos(
                    mTeacherNameSelectResultView?.viewGroup,
                    mTeacherNameSelectResultView?.viewGroup?.findItemByName(0, letter) ?: -1
                )
            }

            override fun onLetterChanged(letter: String?) {
                scrollToNamePos(
                    mTeacherNameSelectResultView?.viewGroup,
                    mTeacherNameSelectResultView?.viewGroup?.findItemByName(0, letter) ?: -1
                )
            }

            // Releasing the bar does not scroll, so the list stays where the last selected or
            // changed letter put it.
            override fun onLetterReleased(letter: String?) {

            }
        })
    }

    /**
     * When the container is null, the whole call is skipped. So the -1 fallback above reaches
     * smoothToPosition only when findItemByName itself returns null.
     */
    private fun scrollToNamePos(container: BaseInOneView<*, *>?, pos: Int) {
        container?.smoothToPosition(container.rightRecyclerView, pos)
    }

    /**
     * The MethodAgent hook runs before super here, as in onCreate and onStart. onResume below
     * calls it after super.
     */
    override fun onAttach(context: Context) {
        MethodAgent.FragmentXManager(this, 0, activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodAgent.FragmentXManager(this, 1, activity)
        super.onCreate(savedInstanceState)
    }

    /**
     * The only lifecycle method here that calls the hook after super.
     */
    override fun onResume() {
        super.onResume()
        MethodAgent.FragmentXManager(this, 4, activity)
    }

    override fun onStart() {
        MethodAgent.FragmentXManager(this, 3, activity)
        super.onStart()
    }
}
