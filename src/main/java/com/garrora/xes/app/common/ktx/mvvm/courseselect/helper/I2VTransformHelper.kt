/*
 * Turns the condition data of a course-select response into filter tabs: a map from DataType to
 * ViewFragmentModel that the caller passes in, which is emptied of data, refilled and returned as
 * the same instance. getViewData walks a condition order and maps each order key to a DataType.
 * That order comes from the response on a first build, or is rebuilt from the map's own entries
 * when the map is not empty. For each type a per-type builder makes MoreInOneModel rows, which are
 * stored either as the type's own entry through dealViewDataByType or in one shared TYPE_MORE
 * entry. Which of the two a type gets depends on how many entries the map holds at that moment, so
 * a key's position in the order decides where it lands. dealViewDataByType also sets each entry's
 * requestSelect from the request model, and the builders write type, order and parent fields
 * straight into the response's child objects when they reuse them.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

import android.content.Context
import android.text.TextUtils
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustDifficultChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.BookInOneChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ClassCapacityLabelModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ClassFormChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ConditionOrderModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionRequestModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseSelectResponseDataInterface
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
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
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ViewFragmentModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean

/**
 * iData到viewData的转换
 */
class I2VTransformHelper {

    /**
     * The companion holds no mutable state of its own; every function works on the map and lists
     * handed to it and changes them in place, so callers see the changes through their own
     * references.
     */
    companion object {
        //默认条件 前n条，默认不在更多中
        private const val defaultItemSize: Int = 3

        /**
         * 判断该排序类型是否属于更多内部
         * @param viewMap 展示数据
         * @param dataType 要判断的排序类型
         * @return [Boolean] true表示在更多内部，false表示不在更多内部
         */
        fun isInMoreByDataType(
            viewMap: MutableMap<DataType, ViewFragmentModel>,
            dataType: DataType
        ): Boolean {
            val isInMore: Boolean
            // A type that already has its own entry in the map counts as not in more, even if the
            // TYPE_MORE list also happens to hold a model of that type.
            if (viewMap[dataType] == null) {
                val moreModel = viewMap[DataType.TYPE_MORE]
                // The more entry's data is the list of MoreInOneModel objects that getViewData
                // collected for overflowed types; it is null after getViewData clears it and no
                // type overflows.
                val moreList: List<ParentBean<*>>? = moreModel?.data
                //根据外层是更多
                val first = moreList?.firstOrNull {
                    it.dataType == dataType
                }
                // If there is no TYPE_MORE entry, or its data is null, first is null and the
                // result is false, so a missing more tab reads as "not in more".
                isInMore = first != null
            } else {
                isInMore = false
            }
            return isInMore
        }


        /**
         * 获取视图数据
         */
        fun getViewData(
            context: Context?,
            viewData: MutableMap<DataType, ViewFragmentModel>,
            conditionRequestModel: CourseConditionRequestModel?,
            conditionResponseBean: CourseSelectResponseDataInterface?
        ): MutableMap<DataType, ViewFragmentModel> {
            // Collects one model per overflowed type; after the loop it becomes the data of a
            // single TYPE_MORE entry.
            val moreList = arrayListOf<MoreInOneModel<*>>()
            // Every existing entry, TYPE_MORE included, loses its data but keeps its title, order,
            // moreData and selections. A type that this response no longer sends therefore keeps
            // its tab with null data, because nothing below reassigns it.
            viewData.forEach {
                it.value.data = null
            }

            //viewData不为空时,根据已有视图构建order
            var order = conditionResponseBean?.order
            // On a refresh the response's order is replaced by one built from the map itself, in
            // the map's iteration order, so existing tabs keep their types and titles whatever
            // order the response sends.
            if (viewData.isNotEmpty()) {
                val temOrder = arrayListOf<ConditionOrderModel>()
                viewData.forEach {
                    // A TYPE_MORE entry is unfolded into one order item per model in its moreData,
                    // using each model's dataType.typeKey and name. This lets the loop below
                    // rebuild every type that was inside more as a type of its own.
                    temOrder.addAll(

                        if (it.key == DataType.TYPE_MORE) {
                            // 更多的order 是一个个展开的
                            val list = it.value.moreData?.map { model ->
                                ConditionOrderModel(
                                    model.dataType.typeKey, model.name
                                )
                            }?.toMutableList() ?: mutableListOf()
                            list
                        } else {
                            // TextUtils.isEmpty treats null and "" alike, so a missing or blank
                            // stored title falls back to the enum's typeName.
                            val title = if (!TextUtils.isEmpty(it.value.title)) {
                                it.value.title
                            } else {
                                it.key.typeName
                            }

                            mutableListOf(ConditionOrderModel(it.key.typeKey, title))
                        }

                    )
                }
                // From here on the loop uses only the rebuilt order; any keys the response added
                // that have no tab yet are not visited on a refresh.
                order = temOrder.toMutableList()
            }


            //根据接口顺序来
            var temTitle = ""
            // These 0/1 flags record which type went into moreList. They are read only when
            // moreList ends up with exactly one model, to choose that model's fallback title.
            var isInMoreClassForm = 0;
            var isInMoreSite = 0
            var isInMoreTime = 0
            var isInMoreDifficult = 0
            var isInMoreAdjustDifficult = 0
            var isInMoreSubject = 0
            var isInMoreTerm = 0
            var isInMoreTeacher = 0
            var isInMoreBook = 0
            var isInMoreSchool = 0
            var isInMoreClassCapacity = 0
            var isInMoreDate = 0
            var isInMoreLeaningPhase = 0
            // position is the item's place in the order and is used as the tab order when no
            // stored order exists.
            order?.forEachIndexed { position, it ->
                //接口的排序字段
                val dataType = getDataTypeByOrderKey(it.key)

                // 取viewData order 优先级，1.传递的order  2. 筛选过后保持不变的order  3. 接口的默认order
                var localIndex = viewData[dataType]?.order ?: -1
                // Order precedence: a stored order on the matching model in the TYPE_MORE entry's
                // moreData wins, then the type's own entry order, then position. Example: own
                // entry order 1 and position 4 gives 1; found only in moreData with order 5 gives
                // 5; a new type at position 2 gives 2. A stored value of -1 counts as absent.
                localIndex = (viewData[DataType.TYPE_MORE]?.moreData?.firstOrNull {
                    it.dataType == dataType
                }?.order ?: -1).let { if (it == -1) localIndex else it }

                val index = if (localIndex != -1) localIndex else position

                // Keys that map to TYPE_NO_TYPE, and TYPE_MORE itself, reach the empty else branch
                // and add nothing.
                when (dataType) {
                    DataType.TYPE_CLASS_FORM -> {

                        // The decision is made type by type as the map fills. Example on an empty
                        // map with order [classTimes, venues, classDiffs, subjects]: the first
                        // three create entries (size 1, 2, 3), then subjects sees size 3 with no
                        // entry of its own and goes to moreList.
                        if (isAddToMore(viewData, dataType)) {
                            // In more, class form is built with isAddParentToChild false, the same
                            // as for its own tab.
                            moreList.add(
                                getClassFormData(
                                    context, it, conditionResponseBean?.classFormData, false,index
                                )
                            )
                            // Each branch that adds to moreList adds exactly one model and sets
                            // exactly one flag, so a one-element moreList has exactly one flag
                            // set.
                            isInMoreClassForm = 1
                        } else {
                            // The title falls back from the order's name to the string resource to
                            // "", and index becomes the entry's order only if the entry is new.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getClassFormData(
                                        context, it, conditionResponseBean?.classFormData, false,index
                                    )
                                ), it.name
                                    ?: context?.resources?.getString(R.string.common_ktx_select_item_class_form)
                                    ?: "",index
                            )
                        }

                    }

                    DataType.TYPE_SITE -> {

                        // In more, getSiteData is asked to merge all site groups into one model
                        // (isInMore true), so addAll adds a single element.
                        if (isAddToMore(viewData, dataType)) {
                            moreList.addAll(
                                getSiteData(
                                    context, it, conditionResponseBean?.siteData, false,index,
                                    dataType, true
                                )
                            )
                            isInMoreSite = 1
                        } else {
                            // For its own tab, getSiteData returns one model per site group and
                            // all of them go into one entry; this title comes from the string
                            // resource only, not from the order's name.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel,
                                getSiteData(
                                    context, it, conditionResponseBean?.siteData, false,index,
                                    dataType, false
                                ), context?.resources?.getString(R.string.common_ktx_select_item_site)
                                    ?: "",index
                            )
                        }

                    }

                    DataType.TYPE_TIME -> {

                        if (isAddToMore(viewData, dataType)) {
                            // As with sites, isInMore true merges every time group into one model,
                            // so moreList grows by exactly one.
                            moreList.addAll(
                                getTimeData(
                                    context, it, conditionResponseBean?.timeData, false,index,
                                    dataType, true
                                )
                            )
                            isInMoreTime = 1
                        } else {
                            // As its own tab, time gets one model per time group, and the title
                            // follows the usual name, resource, "" chain.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel,
                                getTimeData(
                                    context, it, conditionResponseBean?.timeData, false,index,
                                    dataType, false
                                ), it.name
                                    ?: context?.resources?.getString(R.string.common_ktx_select_item_time)
                                    ?: "",index
                            )
                        }
                    }

                    DataType.TYPE_DIFFICULT -> {

                        if (isAddToMore(viewData, dataType)) {
                            // Difficulty rows come from the response's levelData; the builder puts
                            // header, child and closing rows for every level group into one model.
                            moreList.add(
                                getDiffData(
                                    context, it, conditionResponseBean?.levelData, false,index
                                )
                            )
                            isInMoreDifficult = 1
                        } else {
                            // The one difficulty model is wrapped in a list because
                            // dealViewDataByType takes a list of parent models.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getDiffData(
                                        context, it, conditionResponseBean?.levelData, false,
                                        index
                                    )
                                ), it.name
                                    ?: context?.resources?.getString(R.string.common_ktx_select_item_diff)
                                    ?: "",index
                            )
                        }
                    }

                    DataType.TYPE_ADJUST_DIFFICULT -> {

                        if (isAddToMore(viewData, dataType)) {
                            // Adjusted difficulty reads adjustLevelData but shares the difficulty
                            // string resource as its fallback name.
                            moreList.add(
                                getAdjustDiffData(
                                    context, it, conditionResponseBean?.adjustLevelData, false,
                                    index
                                )
                            )
                            isInMoreAdjustDifficult = 1
                        } else {
                            // When both difficulty types have their own tabs without order names,
                            // both titles resolve from the same resource string.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getAdjustDiffData(
                                        context, it, conditionResponseBean?.adjustLevelData,
                                        false, index
                                    )
                                ), it.name
                                    ?: context?.resources?.getString(R.string.common_ktx_select_item_diff)
                                    ?: "",index
                            )
                        }

                    }

                    DataType.TYPE_SUBJECT -> {

                        if (isAddToMore(viewData, dataType)) {
                            // Subjects placed in more are built with isAddParentToChild true; as
                            // their own tab below, with false. Both calls pass isAddLineAll true,
                            // so the model's isOpen is false.
                            moreList.add(
                                getSubjectData(
                                    context, it, conditionResponseBean?.subjectData, true, true,
                                    index
                                )
                            )
                            isInMoreSubject = 1
                        } else {
                            // The subject title fallback uses context.getString, which reads the
                            // same resources as context.resources.getString.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getSubjectData(
                                        context, it, conditionResponseBean?.subjectData, false,
                                        true, index
                                    )
                                ), it.name
                                    ?: context?.getString(R.string.common_ktx_select_item_subject)
                                    ?: "",index
                            )
                        }

                    }

                    DataType.TYPE_TERM -> {

                        if (isAddToMore(viewData, dataType)) {
                            // Terms follow the subject pattern: isAddParentToChild true in more
                            // and false as their own tab, with isAddLineAll true in both, so
                            // getTermData takes its first branch.
                            moreList.add(
                                getTermData(
                                    context, it, conditionResponseBean?.termData, true, true,index
                                )
                            )
                            isInMoreTerm = 1
                        } else {
                            // A null termData leaves the term model's mList null, while the entry
                            // is still created or updated.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getTermData(
                                        context, it, conditionResponseBean?.termData,
                                        false, true,index
                                    )
                                ), it.name
                                    ?: context?.getString(R.string.common_ktx_select_item_term)
                                    ?: "",index
                            )
                        }


                    }

                    DataType.TYPE_TEACHER -> {

                        if (isAddToMore(viewData, dataType)) {
                            // Teachers take no isAddParentToChild argument; getTeacherData fixes
                            // it to false in both placements.
                            moreList.add(
                                getTeacherData(
                                    context, it, conditionResponseBean?.teacherData,index
                                )
                            )

                            isInMoreTeacher = 1
                        } else {
                            // The trailing index argument is the entry order, applied only when
                            // the teacher entry is first created.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getTeacherData(
                                        context, it, conditionResponseBean?.teacherData,index
                                    )
                                ), it.name
                                    ?: context?.getString(R.string.common_ktx_select_item_teacher)
                                    ?: ""
                            ,index)
                        }


                    }

                    DataType.TYPE_BOOK -> {


                        if (isAddToMore(viewData, dataType)) {
                            // In more, books are added even when bookData is null; the model then
                            // has an empty mList.
                            moreList.add(
                                getBookData(
                                    context, it, conditionResponseBean?.bookData, true, true,
                                    index
                                )
                            )
                            isInMoreBook = 1
                        } else {
                            // As its own tab, a null bookData skips dealViewDataByType. No entry
                            // is created, and an existing book entry keeps the null data set at
                            // the start of getViewData.
                            val data = conditionResponseBean?.bookData

                            if (data != null) {
                                dealViewDataByType(
                                    viewData, dataType, conditionRequestModel, mutableListOf(
                                        getBookData(
                                            context, it, data, false, true, index
                                        )
                                    ),
                                    it.name ?: context?.getString(R.string.common_ktx_select_item_book) ?: "",
                                    index
                                )
                            }
                        }


                    }

                    DataType.TYPE_SCHOOL -> {


                        if (isAddToMore(viewData, dataType)) {
                            // Schools mirror books: added to more unconditionally, but as their
                            // own tab only when schoolData is not null.
                            moreList.add(
                                getSchoolData(
                                    context, it, conditionResponseBean?.schoolData, true, true,
                                    index
                                )
                            )
                            isInMoreSchool = 1
                        } else {
                            val data = conditionResponseBean?.schoolData

                            // With schoolData null, no school entry is created, so the map's size
                            // does not grow and later types are less likely to overflow.
                            if (data != null) {
                                dealViewDataByType(
                                    viewData, dataType, conditionRequestModel, mutableListOf(
                                        getSchoolData(
                                            context, it, data, false, true, index
                                        )
                                    ),
                                    it.name
                                        ?: context?.getString(R.string.common_ktx_select_item_school)
                                        ?: ""
                                , index)
                            }
                        }


                    }

                    DataType.TYPE_CLASS_CAPACTITY_LABEL -> {


                        if (isAddToMore(viewData, dataType)) {
                            // The capacity model is built with isAddParentToChild false in both
                            // placements; isAddLineAll has no effect in that builder.
                            moreList.add(
                                getClassCapactityModel(
                                    context, it, conditionResponseBean?.classCapactity, false, true,index
                                )
                            )
                            isInMoreClassCapacity = 1
                        } else {
                            // The title fallback uses the class capacity string resource when the
                            // order item has no name.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getClassCapactityModel(
                                        context, it, conditionResponseBean?.classCapactity,
                                        false, true, index
                                    )
                                ), it.name
                                    ?: context?.getString(R.string.common_ktx_select_item_class_capactity) ?: ""
                            ,index)
                        }

                    }

                    DataType.TYPE_START_END_DATES -> {


                        if (isAddToMore(viewData, dataType)) {
                            // Each element of startEndDate must be a StartEndDateModel, because
                            // getStartEndDate casts every element.
                            moreList.add(
                                getStartEndDate(
                                    context, it, conditionResponseBean?.startEndDate, false, true,index
                                )
                            )
                            isInMoreDate = 1
                        } else {
                            // The date tab's rows carry only start and end dates; the title falls
                            // back to the start/end date resource.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getStartEndDate(
                                        context, it, conditionResponseBean?.startEndDate,
                                        false, true, index
                                    )
                                ), it.name
                                    ?: context?.getString(R.string.common_ktx_select_item_start_end_date) ?: ""
                            ,index)
                        }

                    }

                    DataType.TYPE_LEARNING_PHASES -> {


                        if (isAddToMore(viewData, dataType)) {
                            // Learning phases come from learningPhaseModel in the response and are
                            // always built with isAddParentToChild false.
                            moreList.add(
                                getLeaningPhases(
                                    context, it, conditionResponseBean?.learningPhaseModel, false,
                                    true, index
                                )
                            )
                            isInMoreLeaningPhase = 1
                        } else {
                            // As with the other single-model types, the one model is wrapped in a
                            // list before being stored.
                            dealViewDataByType(
                                viewData, dataType, conditionRequestModel, mutableListOf(
                                    getLeaningPhases(
                                        context, it, conditionResponseBean?.learningPhaseModel,
                                        false, true, index
                                    )
                                ), it.name
                                    ?: context?.getString(R.string.common_ktx_select_item_leaning_phases) ?: ""
                            ,index)
                        }

                    }
                    else -> {

                    }

                }
            }

            // The TYPE_MORE entry is written only when something overflowed. Otherwise an existing
            // more entry keeps the null data it got at the start of this call.
            if (moreList.isNotEmpty()) {
                // The default title of the combined tab is the "more" string resource, or ""
                // without a context.
                temTitle = context?.getString(R.string.common_ktx_select_item_more) ?: ""
                if (moreList.size == 1) {
                    // With a single overflowed type, its model's isAddParentToChild is cleared,
                    // and the tab takes that model's name instead of the generic "more" title.
                    moreList[0].isAddParentToChild = false
                    // Exactly one flag is set in this case, so the order of these checks does not
                    // change the outcome. Each branch tries the model's name, then the type's own
                    // resource, then the "more" title.
                    temTitle = when {
                        isInMoreClassForm != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_class_form)
                                ?: temTitle)
                        }
                        isInMoreSite != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_site)
                                ?: temTitle)
                        }
                        isInMoreTime != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_time)
                                ?: temTitle)
                        }
                        isInMoreDifficult != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_diff)
                                ?: temTitle)
                        }
                        isInMoreAdjustDifficult != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_diff)
                                ?: temTitle)
                        }
                        isInMoreSubject != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_subject)
                                ?: temTitle)
                        }
                        isInMoreTerm != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_term)
                                ?: temTitle)
                        }
                        isInMoreTeacher != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_teacher)
                                ?: temTitle)
                        }
                        isInMoreBook != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_book)
                                ?: temTitle)
                        }
                        isInMoreSchool != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_school)
                                ?: temTitle)
                        }

                        isInMoreClassCapacity != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_class_capactity)
                                ?: temTitle)
                        }
                        isInMoreDate != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_start_end_date)
                                ?: temTitle)
                        }

                        isInMoreLeaningPhase != 0 -> {
                            moreList[0].name ?: (context?.getString(R.string.common_ktx_select_item_leaning_phases)
                                ?: temTitle)
                        }

                        else -> {
                            // This branch is reached only if a non-empty moreList came with no
                            // flag set, which the branches above never produce.
                            temTitle
                        }
                    }
                }
                // Int.MAX_VALUE is stored as the more entry's order only when the entry is
                // created; isInMore reports true for it because it is at least 3.
                dealViewDataByType(
                    viewData, DataType.TYPE_MORE, conditionRequestModel, moreList,
                    temTitle
                ,Int.MAX_VALUE)
            }


            // The same map instance that came in, now filled, is returned.
            return viewData
        }

        //viewData中有效数据的个数，用于判断是否加入更多列表
        private fun getViewDataSize(viewData: MutableMap<DataType, ViewFragmentModel>): Int {

            // The TYPE_MORE entry counts too, since only entries whose model dataType is
            // TYPE_NO_TYPE are excluded.
            return viewData.filter {
                it.value.dataType != DataType.TYPE_NO_TYPE
            }.size
        }

        /**
         * 判断是否加入更多列表
         * viewData中有效数据不小于默认数据个数 且 viewData中不包括该项 且 更多中也没有该项 为true
         */
        private fun isAddToMore(
            viewData: MutableMap<DataType, ViewFragmentModel>,
            dataType: DataType
        ): Boolean {

            // The size is read fresh on each call, so it rises as getViewData adds entries during
            // its loop.
            val size = getViewDataSize(viewData)

            // defaultItemSize is 3. With two real entries, size 2 keeps a new type as its own tab;
            // with three, any type lacking an entry overflows.
            var isAddToMore = size >= defaultItemSize && viewData[dataType] == null

            if (isAddToMore) {
                // Inside getViewData the more entry's data was cleared before the loop and is set
                // only after it, so during that loop this lookup finds nothing. The result then
                // rests on the size and on the type's own key.
                val moreList: List<ParentBean<*>>? = viewData[DataType.TYPE_MORE]?.data
                //根据外层是更多
                val first = moreList?.firstOrNull {
                    it.dataType == dataType
                }
                // A type already listed inside more is not added to more a second time.
                isAddToMore = (first == null)
            }

            return isAddToMore
        }


        /**
         * 获取班级类型数据
         */
        private fun getClassFormData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = false,
            orderIndex: Int = 0
        ): MoreInOneModel<ClassFormChildInOneModel> {
            // The class form model has isOpen false, and its order is set from orderIndex right
            // after construction.
            val classFormList = mutableListOf<DataTypeChildBean>()
            val classFormModel = MoreInOneModel<ClassFormChildInOneModel>(
                type = DataType.TYPE_CLASS_FORM.type.toString(),
                name = order.name ?: (context?.resources?.getString(
                    R.string.common_ktx_select_item_class_form
                ) ?: ""),
                dataType = DataType.TYPE_CLASS_FORM,
                mList = null,
                addParentToChild = isAddParentToChild,
                isOpen = false
            )
            classFormModel.order = orderIndex
            // Each response item is followed by a separator row. Example: response [A, B] gives
            // mList [A (type 13), line, B (type 13), line].
            response?.forEach {
                // Items that are already ClassFormChildInOneModel are reused and changed in place,
                // so the response object itself gets type 13, the type tag and the order.
                if (it is ClassFormChildInOneModel) {
                    it.type = 13
                    it.dataType = DataType.TYPE_CLASS_FORM
                    it.order = orderIndex
                    classFormList.add(it)
                } else {
                    // Other items are wrapped in a new ClassFormChildInOneModel, leaving the
                    // response item itself unchanged.
                    classFormList.add(
                        ClassFormChildInOneModel(it, DataType.TYPE_CLASS_FORM)
                            .also { model ->
                                model.type = 13
                                model.order = orderIndex
                            }
                    )
                }

                //添加一条线
                classFormList.add(
                    ClassFormChildInOneModel(
                        "", "",
                        type = 2,
                        dataType = DataType.TYPE_CLASS_FORM,
                        order = orderIndex
                    )
                )
                // mList is assigned inside the loop, so a null or empty response leaves it null
                // instead of an empty list.
                classFormModel.mList = classFormList
            }

            return classFormModel
        }


        /**
         * 获取地点数据
         */
        private fun getSiteData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<ParentBean<out DataTypeChildBean>>?,
            isAddParentToChild: Boolean = false
            , orderIndex: Int = 0
            , dataType: DataType = DataType.TYPE_SITE,
            isInMore: Boolean = false
        ):
                MutableList<MoreInOneModel<SiteChildInOneModel>> {

            // Both modes return a list of models; the merged mode returns a list with exactly one
            // element.
            val siteModelList = mutableListOf<MoreInOneModel<SiteChildInOneModel>>()
            //在更多中时 所有地点合并为一项
            if (isInMore) {
                // In merged mode every site group becomes a header row followed by its children in
                // one flat list. Example: groups P1[c1, c2] and P2[c3] give [P1 (type 0), c1, c2,
                // P2 (type 0), c3].
                val moreSiteData = mutableListOf<DataTypeChildBean>()
                val moreSiteModel = MoreInOneModel<SiteChildInOneModel>(
                    type = dataType.type.toString(),
                    name = order.name ?: (context?.resources?.getString(
                        R.string.common_ktx_select_item_site
                    ) ?: ""),
                    dataType = dataType,
                    mList = null,
                    addParentToChild = isAddParentToChild
                    , isOpen = true
                    , parentDataType = orderIndex
                )
                // The response's own parent objects get their dataType overwritten here, so the
                // response data changes as a side effect.
                response?.forEach { parentBean ->
                    parentBean.dataType = dataType
                    moreSiteData.add(
                        SiteChildInOneModel(
                            id = parentBean.id,
                            name = parentBean.name,
                            dataType = dataType,
                            type = 0,
                            order = orderIndex
                        )
                    )
                    // Every child gets its parent, type 1 and order written in place, but only
                    // SiteChildInOneModel children are added to the flat list; children of other
                    // classes are updated and then left out.
                    parentBean.childList?.forEach {
                        it.dataType = dataType
                        it.parentId = parentBean.id
                        it.parentName = parentBean.name
                        it.type = 1
                        it.order = orderIndex
                        if (it is SiteChildInOneModel) {
                            moreSiteData.add(it)
                        }

                    }
                }
                moreSiteModel.mList = moreSiteData
                siteModelList.add(moreSiteModel)
                // Returning here keeps the per-group code below from also running for the same
                // response.
                return siteModelList
            }
            // Own-tab mode makes one model per site group, with the group's id as the model's type
            // and its children as mList.
            response?.forEach { parentBean ->

                val model = MoreInOneModel<SiteChildInOneModel>(
                    type = parentBean.id,
                    name = parentBean.name,
                    dataType = dataType,
                    mList = parentBean.childList?.run {

                        // A group with a null childList yields a model whose mList is null; an
                        // empty childList yields an empty list.
                        val list = mutableListOf<DataTypeChildBean>()
                        forEach { childBean ->
                            childBean.dataType = dataType
                            childBean.parentId = parentBean.id
                            childBean.parentName = parentBean.name
                            childBean.type = 1
                            childBean.order = orderIndex

                            // Only the child equal to the group's first child is preceded by a
                            // header row for the group itself. Example: P1[c1, c2] gives [P1 (type
                            // 0), c1 (type 1), c2 (type 1)].
                            val items = if (parentBean.childList?.first() == childBean) {
                                mutableListOf<SiteChildInOneModel>(
                                    SiteChildInOneModel(
                                        id = parentBean.id,
                                        name = parentBean.name,
                                        parentId = parentBean.id,
                                        parentName = parentBean.name,
                                        dataType = dataType,
                                        type = 0,
                                        order = orderIndex
                                    ),
                                    if (childBean is SiteChildInOneModel) childBean else SiteChildInOneModel(
                                        id = childBean.id,
                                        name = childBean.name,
                                        dataType = DataType.TYPE_SITE,
                                        type = 1,
                                        order = orderIndex
                                    )
                                )
                            } else {
                                // Children that are not SiteChildInOneModel are rebuilt with
                                // TYPE_SITE as their dataType whatever dataType was passed in,
                                // while the mutated original is not added.
                                mutableListOf(
                                    if (childBean is SiteChildInOneModel) childBean else SiteChildInOneModel(
                                        id = childBean.id,
                                        name = childBean.name,
                                        dataType = DataType.TYPE_SITE,
                                        type = 1,
                                        order = orderIndex
                                    )
                                )
                            }
                            list.addAll(items)
                        }


                        list
                    },
                    addParentToChild = isAddParentToChild
                    , isOpen = true
                    , parentDataType = orderIndex
                )
                // Models are added in response order, and that order sets the groups' order within
                // the site entry.
                siteModelList.add(model)
            }

            return siteModelList
        }


        /**
         * 时间数据
         */
        private fun getTimeData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<ParentBean<out DataTypeChildBean>>?,
            isAddParentToChild: Boolean = false
            , orderIndex: Int = 0
            , dataType: DataType = DataType.TYPE_TIME,
            isInMore: Boolean = false
        ):
                MutableList<MoreInOneModel<TimeChildInOneModel>> {

            // Same two modes as getSiteData; the merged mode returns one model and returns early.
            val timeModelList = mutableListOf<MoreInOneModel<TimeChildInOneModel>>()
            if (isInMore) {
                val moreTimeData = mutableListOf<DataTypeChildBean>()
                val moreTimeModel = MoreInOneModel<TimeChildInOneModel>(
                    type = dataType.type.toString(),
                    name = order.name ?: (context?.resources?.getString(
                        R.string.common_ktx_select_item_time
                    ) ?: ""),
                    dataType = dataType, mList = null,
                    addParentToChild = isAddParentToChild
                    , isOpen = true
                    , parentDataType = orderIndex
                )
                response?.forEach { parentBean ->
                    parentBean.dataType = dataType
                    // Unlike the merged site headers, the time header row also carries the group
                    // as its parentId and parentName.
                    moreTimeData.add(
                        TimeChildInOneModel(
                            id = parentBean.id, name = parentBean.name,
                            parentId = parentBean.id, parentName = parentBean.name,
                            dataType = dataType, type = 0, order = orderIndex
                        )
                    )

                    // Children get their fields written in place; only TimeChildInOneModel
                    // children join the flat list.
                    parentBean.childList?.forEach {
                        it.dataType = dataType
                        it.parentId = parentBean.id
                        it.parentName = parentBean.name
                        it.type = 1
                        it.order = orderIndex
                        if (it is TimeChildInOneModel) {
                            moreTimeData.add(it)
                        }

                    }
                }

                moreTimeModel.mList = moreTimeData
                timeModelList.add(moreTimeModel)

                return timeModelList
            }

            // One model per time group; mList follows the site rule of a header row before the
            // first child only.
            response?.forEach { parentBean ->

                val model = MoreInOneModel<TimeChildInOneModel>(
                    type = parentBean.id,
                    name = parentBean.name,
                    mList = parentBean.childList?.run {

                        val list = mutableListOf<DataTypeChildBean>()
                        forEach { childBean ->
                            childBean.dataType = dataType
                            childBean.parentId = parentBean.id
                            childBean.parentName = parentBean.name
                            childBean.type = 1
                            childBean.order = orderIndex

                            val items = if (parentBean.childList?.first() == childBean) {
                                mutableListOf<TimeChildInOneModel>(
                                    TimeChildInOneModel(
                                        id = parentBean.id,
                                        name = parentBean.name,
                                        parentId = parentBean.id,
                                        parentName = parentBean.name,
                                        dataType = dataType,
                                        type = 0,
                                        order = orderIndex
                                    ),
                                    if (childBean is TimeChildInOneModel) childBean else TimeChildInOneModel(
                                        id = childBean.id,
                                        name = childBean.name,
                                        dataType = DataType.TYPE_TIME,
                                        type = 1,
                                        order = orderIndex
                                    )
                                )
                            } else {
                                // Non-TimeChildInOneModel children are rebuilt with TYPE_TIME as
                                // their dataType, regardless of the dataType parameter.
                                mutableListOf(
                                    if (childBean is TimeChildInOneModel) childBean else TimeChildInOneModel(
                                        id = childBean.id,
                                        name = childBean.name,
                                        dataType = DataType.TYPE_TIME,
                                        type = 1,
                                        order = orderIndex
                                    )
                                )
                            }
                            list.addAll(items)
                        }


                        list
                    },
                    dataType = dataType,
                    addParentToChild = isAddParentToChild
                    , isOpen = true
                    , parentDataType = orderIndex
                )

                // timeRange is copied only from groups that are TimeInOneModel; for any other
                // parent class it is set to null.
                model.timeRange = (parentBean as? TimeInOneModel)?.timeRange
                timeModelList.add(model)
            }

            return timeModelList
        }


        /**
         * 班级难易度
         */
        private fun getDiffData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<ParentBean<out DataTypeChildBean>>?,
            isAddParentToChild: Boolean = false
            , orderIndex: Int = 0
        ): MoreInOneModel<DifficultChildInOneModel> {

            // All difficulty groups share one model. isOpen is false, and the model's order is set
            // from orderIndex right below.
            val diffModel = MoreInOneModel<DifficultChildInOneModel>(
                type = DataType.TYPE_DIFFICULT.type.toString(),
                name = order.name ?: (context?.resources?.getString(
                    R.string.common_ktx_select_item_diff
                ) ?: ""),
                dataType = DataType.TYPE_DIFFICULT,
                mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = false
            )
            diffModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            // Each group contributes a header row, its children and a closing row. Example: P[a,
            // b] gives [P (type 0), a (type 14), b (type 14), P (type 2)].
            response?.forEach { parentBean ->
                mList.add(
                    DifficultChildInOneModel(
                        id = parentBean.id,
                        name = parentBean.name,
                        type = 0,
                        dataType = DataType.TYPE_DIFFICULT,
                        parentId = parentBean.id,
                        parentName = parentBean.name,
                        parentDataType = orderIndex
                    )
                )

                // Children are changed in place to type 14 with parent and order; only
                // DifficultChildInOneModel children are added.
                parentBean.childList?.forEach {
                    it.dataType = DataType.TYPE_DIFFICULT
                    it.type = 14
                    it.parentId = parentBean.id
                    it.parentName = parentBean.name
                    it.order = orderIndex
                    if (it is DifficultChildInOneModel) {
                        mList.add(it)
                    }
                }

                // The closing type-2 row repeats the group's id and name, so every group yields at
                // least two rows even with no children.
                mList.add(
                    DifficultChildInOneModel(
                        type = 2,
                        id = parentBean.id,
                        name = parentBean.name,
                        dataType = DataType.TYPE_DIFFICULT,
                        parentId = parentBean.id,
                        parentName = parentBean.name,
                        parentDataType = orderIndex
                    )
                )

            }

            // mList is always a list here, empty when response is null or empty.
            diffModel.mList = mList
            return diffModel
        }

        /**
         * 调难易度
         */
        private fun getAdjustDiffData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<ParentBean<out DataTypeChildBean>>?,
            isAddParentToChild: Boolean = false
            , orderIndex: Int = 0
        ): MoreInOneModel<AdjustDifficultChildInOneModel> {

            // Built the same way as getDiffData, but tagged TYPE_ADJUST_DIFFICULT and with an
            // extra row at the end.
            val diffModel = MoreInOneModel<AdjustDifficultChildInOneModel>(
                type = DataType.TYPE_ADJUST_DIFFICULT.type.toString(),
                name = order.name ?: (context?.resources?.getString(
                    R.string.common_ktx_select_item_diff
                ) ?: ""),
                dataType = DataType.TYPE_ADJUST_DIFFICULT,
                mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = false
            )
            diffModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            response?.forEach { parentBean ->
                mList.add(
                    AdjustDifficultChildInOneModel(
                        id = parentBean.id,
                        name = parentBean.name,
                        type = 0,
                        dataType = DataType.TYPE_ADJUST_DIFFICULT,
                        parentId = parentBean.id,
                        parentName = parentBean.name,
                        parentDataType = orderIndex
                    )
                )

                // Only AdjustDifficultChildInOneModel children are added, after being given type
                // 14 and their parent fields.
                parentBean.childList?.forEach {
                    it.dataType = DataType.TYPE_ADJUST_DIFFICULT
                    it.type = 14
                    it.parentId = parentBean.id
                    it.parentName = parentBean.name
                    it.order = orderIndex
                    if (it is AdjustDifficultChildInOneModel) {
                        mList.add(it)
                    }
                }

                mList.add(
                    AdjustDifficultChildInOneModel(
                        type = 2,
                        id = parentBean.id,
                        name = parentBean.name,
                        dataType = DataType.TYPE_ADJUST_DIFFICULT,
                        parentId = parentBean.id,
                        parentName = parentBean.name,
                        parentDataType = orderIndex
                    )
                )

            }
            // After all groups a single type-6 row with null ids is appended. It is added even for
            // a null or empty response, so mList always has at least one row.
            mList.add(
                AdjustDifficultChildInOneModel(
                    id = null,
                    name = null,
                    type = 6,
                    dataType = DataType.TYPE_ADJUST_DIFFICULT,
                    parentId = null,
                    parentName = null,
                    parentDataType = orderIndex
                )
            )

            diffModel.mList = mList
            return diffModel
        }


        /**
         * 获取科目数据
         */
        private fun getSubjectData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = true,
            isAddLineAll: Boolean = false, orderIndex: Int = 0
        ): MoreInOneModel<SubjectInOneChildModel> {

            // name may be null here: with no order name and no context there is no "" fallback.
            val subjectModel = MoreInOneModel<SubjectInOneChildModel>(
                type = DataType.TYPE_SUBJECT.type.toString()
                , name = order.name ?: context?.getString(
                    R.string.common_ktx_select_item_subject
                )
                , dataType = DataType.TYPE_SUBJECT
                , mList = null
                , addParentToChild = isAddParentToChild
                , isOpen = !isAddLineAll
            )
            subjectModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            // Each subject is rebuilt from id and name only, with itemType 1 and orderIndex as
            // parentDataType; any other fields of the response item are not carried over.
            response?.forEach {

                mList.add(
                    SubjectInOneChildModel(
                        id = it.id,
                        name = it.name,
                        dataType = DataType.TYPE_SUBJECT,
                        itemType = 1,
                        parentDataType = orderIndex
                    )
                )

            }

            // mList is an empty list, not null, when response is null.
            subjectModel.mList = mList
            return subjectModel
        }

        /**
         * 获取学期数据
         */
        private fun getTermData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = true,
            isAddLineAll: Boolean = false, orderIndex: Int = 0
        ): MoreInOneModel<TermChildInOneModel> {
            // mList stays null when response is null, in both branches.
            var mList: MutableList<DataTypeChildBean>? = null
            val termModel = MoreInOneModel<TermChildInOneModel>(
                type = DataType.TYPE_TERM.type.toString()
                , name = order.name ?: context?.getString(R.string.common_ktx_select_item_term)
                , dataType = DataType.TYPE_TERM
                , mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = !isAddLineAll
            )
            termModel.order = orderIndex

            // getViewData always passes true, so this branch serves both placements and the
            // model's isOpen is false.
            if (isAddLineAll) {

                response?.let {
                    mList = arrayListOf<DataTypeChildBean>()
                    it.forEach {
                        // Every item, last or not, becomes a TermChildInOneModel with id, name,
                        // itemType 1, TYPE_TERM and parentDataType; indexOf finds the first
                        // matching item.
                        if (response.indexOf(it) < response.size.minus(1)) {
                            mList?.addAll(
                                mutableListOf(
                                    TermChildInOneModel(
                                        id = it.id, name = it.name,
                                        itemType = 1,
                                        dataType = DataType.TYPE_TERM, parentDataType = orderIndex
                                    )
                                )
                            )
                        } else {
                            mList?.addAll(
                                mutableListOf(
                                    TermChildInOneModel(
                                        id = it.id, name = it.name,
                                        itemType = 1,
                                        dataType = DataType.TYPE_TERM, parentDataType = orderIndex
                                    )
                                )
                            )
                        }

                    }
                }


                termModel.mList = mList
            } else {
                // Rows here set only id, name and parentDataType, so itemType and dataType take
                // the defaults of TermChildInOneModel.
                response?.let {
                    mList = arrayListOf<DataTypeChildBean>()
                    it.forEach {
                        mList?.add(
                            TermChildInOneModel(
                                id = it.id,
                                name = it.name,
                                parentDataType = orderIndex
                            )
                        )
                    }
                }

                termModel.mList = mList
            }

            return termModel
        }

        /**
         * 老师数据
         */
        private fun getTeacherData(
            context: Context?,
            order: ConditionOrderModel,
            response: MutableList<out DataTypeChildBean>?,
            orderIndex: Int = 0
        ): MoreInOneModel<TeacherChildModel> {

            // The child rows come entirely from TeacherAddAbbreviationHelper.getList, given the
            // response and order index.
            val list = TeacherAddAbbreviationHelper.getList(response,orderIndex)
            // addParentToChild and isOpen are fixed to false whether the teacher model goes into
            // more or into its own tab.
            val subjectModel = MoreInOneModel<TeacherChildModel>(
                type = DataType.TYPE_TEACHER.type.toString()
                , name = order.name ?: context?.getString(
                    R.string.common_ktx_select_item_teacher
                )
                , dataType = DataType.TYPE_TEACHER
                , mList = null,
                addParentToChild = false
                , isOpen = false
            )
            subjectModel.order = orderIndex

            subjectModel.mList = list
            return subjectModel
        }


        /**
         * 教材版本数据
         */
        private fun getBookData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = true,
            isAddLineAll: Boolean = false, orderIndex: Int = 0
        ): MoreInOneModel<BookInOneChildModel> {

            // isOpen is the opposite of isAddLineAll; getViewData passes true, so the book model
            // is closed.
            val bookModel = MoreInOneModel<BookInOneChildModel>(
                type = DataType.TYPE_BOOK.type.toString(),
                name = order.name ?: context?.getString(
                    R.string.common_ktx_select_item_book
                ),
                dataType = DataType.TYPE_BOOK,
                mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = !isAddLineAll
            )
            bookModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            // Unlike subjects, book rows keep the response item's parentId and parentName, along
            // with itemType 1 and TYPE_BOOK.
            response?.forEach {
                mList.add(
                    BookInOneChildModel(
                        id = it.id,
                        name = it.name,
                        parentId = it.parentId,
                        parentName = it.parentName,
                        itemType = 1,
                        dataType = DataType.TYPE_BOOK, parentDataType = orderIndex
                    )
                )

            }

            bookModel.mList = mList
            return bookModel
        }

        /**
         *  学校数据
         */
        private fun getSchoolData(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = true,
            isAddLineAll: Boolean = false, orderIndex: Int = 0
        ): MoreInOneModel<SchoolChildModel> {

            // Same construction as getBookData, tagged TYPE_SCHOOL with the school string resource
            // as the fallback name.
            val bookModel = MoreInOneModel<SchoolChildModel>(
                type = DataType.TYPE_SCHOOL.type.toString(),
                name = order.name ?: context?.getString(
                    R.string.common_ktx_select_item_school
                ),
                dataType = DataType.TYPE_SCHOOL,
                mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = !isAddLineAll
            )
            bookModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            // School rows keep id, name, parentId and parentName from the response, with itemType
            // 1.
            response?.forEach {
                mList.add(
                    SchoolChildModel(
                        id = it.id,
                        name = it.name,
                        parentId = it.parentId,
                        parentName = it.parentName,
                        itemType = 1,
                        dataType = DataType.TYPE_SCHOOL, parentDataType = orderIndex
                    )
                )

            }

            bookModel.mList = mList
            return bookModel
        }


        /**
         * 获取班级容量数据
         */
        private fun getClassCapactityModel(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = false,
            isAddLineAll: Boolean = false, orderIndex: Int = 0
        ): MoreInOneModel<ClassCapacityLabelModel> {
            // isAddLineAll is accepted but not read; isOpen is always false.
            val classCapacityModel = MoreInOneModel<ClassCapacityLabelModel>(
                type = DataType.TYPE_CLASS_CAPACTITY_LABEL.type.toString(),
                name = order.name ?: (context?.resources?.getString(
                    R.string.common_ktx_select_item_class_capactity
                ) ?: ""),
                dataType = DataType.TYPE_CLASS_CAPACTITY_LABEL,
                mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = false
            )
            classCapacityModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            response?.forEach {
                // Items that are already ClassCapacityLabelModel are reused and changed in place
                // to type 15 with the tag and order.
                if (it is ClassCapacityLabelModel) {
                    it.type = 15
                    it.dataType = DataType.TYPE_CLASS_CAPACTITY_LABEL
                    it.order = orderIndex
                    mList.add(it)
                } else {
                    // Other items take their sub-name from expendData under
                    // "classCapacityLabelSubName", or "" when the map or that key is missing.
                    val subName = it.expendData?.get("classCapacityLabelSubName") ?: ""
                    mList.add(
                        ClassCapacityLabelModel(
                            it.id, it.name, subName, it.parentId, it.parentName,
                            type = 15, dataType = DataType.TYPE_CLASS_CAPACTITY_LABEL, order = orderIndex
                        )
                    )
                }

                //添加一条线
                mList.add(
                    ClassCapacityLabelModel(
                        "", "", "",
                        type = 2,
                        dataType = DataType.TYPE_CLASS_CAPACTITY_LABEL,
                        order = orderIndex
                    )
                )
                // As with class form, mList is assigned inside the loop and stays null for a null
                // or empty response.
                classCapacityModel.mList = mList
            }

            return classCapacityModel
        }

        /**
         * 时间选择 数据
         */
        private fun getStartEndDate(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = false,
            isAddLineAll: Boolean = false, orderIndex: Int = 0
        ): MoreInOneModel<StartEndDateModel> {
            // isAddLineAll is not read here either; the model is closed and its order is set from
            // orderIndex.
            val leaningPhasesModel = MoreInOneModel<StartEndDateModel>(
                type = DataType.TYPE_START_END_DATES.type.toString(),
                name = order.name ?: (context?.resources?.getString(
                    R.string.common_ktx_select_item_start_end_date
                ) ?: ""),
                dataType = DataType.TYPE_START_END_DATES,
                mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = false
            )
            leaningPhasesModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            response?.forEach {
                // Every element must be a StartEndDateModel; any other DataTypeChildBean makes
                // this cast throw ClassCastException.
                val it = it as StartEndDateModel
                // New rows carry only the start and end date, type 1 and orderIndex as
                // parentDataType; ids and names are not copied.
                mList.add(
                    StartEndDateModel(
                        startDate = it.startDate,
                        endDate = it.endDate,
                        type = 1,
                        dataType = DataType.TYPE_START_END_DATES, parentDataType = orderIndex
                    )
                )
            }

            leaningPhasesModel.mList = mList
            return leaningPhasesModel
        }

        /**
         * 学习阶段
         */
        private fun getLeaningPhases(
            context: Context?,
            order: ConditionOrderModel,
            response: List<DataTypeChildBean>?,
            isAddParentToChild: Boolean = false,
            isAddLineAll: Boolean = false, orderIndex: Int = 0
        ): MoreInOneModel<LearningPhaseModel> {
            // Built like the date model, with the learning-phase string resource as the fallback
            // name.
            val leaningPhasesModel = MoreInOneModel<LearningPhaseModel>(
                type = DataType.TYPE_LEARNING_PHASES.type.toString(),
                name = order.name ?: (context?.resources?.getString(
                    R.string.common_ktx_select_item_leaning_phases
                ) ?: ""),
                dataType = DataType.TYPE_LEARNING_PHASES,
                mList = null,
                addParentToChild = isAddParentToChild
                , isOpen = false
            )
            leaningPhasesModel.order = orderIndex
            val mList = arrayListOf<DataTypeChildBean>()
            response?.forEach {
                // Each phase row keeps only id and name, with type 1 and orderIndex as
                // parentDataType.
                mList.add(
                    LearningPhaseModel(
                        id = it.id,
                        name = it.name,
                        type = 1,
                        dataType = DataType.TYPE_LEARNING_PHASES, parentDataType = orderIndex
                    )
                )
            }

            leaningPhasesModel.mList = mList
            return leaningPhasesModel
        }

        //根据后台的字段来匹配
        private fun getDataTypeByOrderKey(key: String): DataType {
            // Unknown keys map to TYPE_NO_TYPE, which getViewData skips. On a refresh the rebuilt
            // order uses each type's typeKey, so a type only survives a refresh if its typeKey
            // equals the literal matched here.
            return when {
                key == "classTimes" -> DataType.TYPE_TIME
                key == "venues" -> DataType.TYPE_SITE
                key == "classDiffs" -> DataType.TYPE_DIFFICULT
                key == "classStates" -> DataType.TYPE_CLASS_FORM
                key == "teachers" -> DataType.TYPE_TEACHER
                key == "terms" -> DataType.TYPE_TERM
                key == "subjects" -> DataType.TYPE_SUBJECT
                key == "teacherMaterials" -> DataType.TYPE_BOOK
                key == "schools" -> DataType.TYPE_SCHOOL
                key == "adjustClassDiffs" -> DataType.TYPE_ADJUST_DIFFICULT
                // The last three types are matched against the enum's own typeKey, so their
                // literal backend keys are defined only in DataType.
                key == DataType.TYPE_CLASS_CAPACTITY_LABEL.typeKey -> DataType.TYPE_CLASS_CAPACTITY_LABEL
                key == DataType.TYPE_START_END_DATES.typeKey -> DataType.TYPE_START_END_DATES
                key == DataType.TYPE_LEARNING_PHASES.typeKey -> DataType.TYPE_LEARNING_PHASES
                else -> DataType.TYPE_NO_TYPE
            }
        }

        /**
         * 统一处理 添加到 viewData中去
         */
        private fun dealViewDataByType(
            viewData: MutableMap<DataType, ViewFragmentModel>,
            type: DataType,
            requestModel: CourseConditionRequestModel?,
            data: MutableList<out ParentBean<out DataTypeChildBean>>?,
            title: String,
            order: Int = -1
        ): MutableMap<DataType, ViewFragmentModel> {
            // A new entry gets data, title, order and a first selection snapshot. An existing
            // entry keeps its order and moreData and only gets new data, title and selection.
            if (viewData[type] == null) {
                viewData[type] = ViewFragmentModel().apply {
                    dataType = type
                    this.title = title
                    this.data = data
                    // moreData is filled only when the entry is created, so the TYPE_MORE entry's
                    // moreData keeps the models of the first build. getViewData reads it to
                    // rebuild the order and to recover stored order indices.
                    if (moreData == null) {
                        moreData = data
                    }
                    this.order = order
                    // isFirst true lets the first selection be recorded as firstRequestSelect.
                    dealViewFragmentModelAddSelect(this, requestModel, type, true)
                }
            } else {
                // The order parameter is ignored for an existing entry, so tab positions stay as
                // they were first built.
                viewData[type]?.data = data
                viewData[type]?.title = title
                viewData[type]?.dataType = type
                // Selections are recomputed from the current request model on every refresh, but
                // firstRequestSelect is left alone.
                dealViewFragmentModelAddSelect(viewData[type], requestModel, type, false)
                //刷新时 不改变当前的order
            }

            return viewData
        }

        /**
         * 统一处理设置 viewFragmentModel中所有类型的选中态
         */
        private fun dealViewFragmentModelAddSelect(
            viewFragmentModel: ViewFragmentModel?,
            requestModel: CourseConditionRequestModel?,
            type: DataType,
            isFirst: Boolean
        ) {
            // Selections for every type are built on every call, even though only one is assigned
            // below, except for TYPE_MORE, which takes them all.
            val classFormSelect =
                (requestModel?.filterItem?.classStates ?: requestModel?.defaultScene?.classStates)
                    ?.map {
                        DataTypeChildBean(it, it, dataType = DataType.TYPE_CLASS_FORM)
                    }?.toMutableList()
            var siteSelect = (requestModel?.filterItem?.venues
                ?: requestModel?.defaultScene?.venues)
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_SITE)
                }?.toMutableList()
            // With a goodsId, the site selection comes only from venueIds and becomes null if
            // venueIds is null, even when filter or default venues exist.
            if (requestModel?.goodsId != null) {
                siteSelect = requestModel.venueIds?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_SITE)
                }?.toMutableList()
            }
            // timeListToDefaultChildBean returns null only for a null input, so an empty
            // filterItem time list still beats the default scene.
            var timeSelect = timeListToDefaultChildBean(
                requestModel?.filterItem?.classTimes
            ) ?: timeListToDefaultChildBean(
                requestModel?.defaultScene?.classTimes
            )

            // With a goodsId, times come from the request's classTimes through the single-string
            // converter, which never returns null.
            if (requestModel?.goodsId != null) {
                timeSelect = timeListToDefaultChildBean1v1(requestModel.classTimes)
            }

            //班级难易度
            val diffSelect = diffListToDefaultChildBean(
                requestModel?.filterItem?.classConditionDiffs
            ) ?: diffListToDefaultChildBean(
                requestModel?.defaultScene?.classConditionDiffs
            )

            //上课难度
            val adjustDiffSelect = adjustDiffListToDefaultChildBean(
                requestModel?.filterItem?.classConditionDiffs
            ) ?: adjustDiffListToDefaultChildBean(
                requestModel?.defaultScene?.classConditionDiffs
            )

            val dateSelect = dateListToDefaultChildBean(
                requestModel?.filterItem?.startEndDates
            ) ?: dateListToDefaultChildBean(
                requestModel?.defaultScene?.startEndDates
            )

            val subjectSelect = (requestModel?.filterItem?.subjects
                ?: requestModel?.defaultScene?.subjects)
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_SUBJECT)
                }?.toMutableList()

            val termSelect = (requestModel?.filterItem?.terms
                ?: requestModel?.defaultScene?.terms)
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_TERM)
                }?.toMutableList()

            // Teacher precedence: filterItem first, then teacherNos when goodsId is set, then
            // defaultScene only if the result is still null.
            var teacherSelect = requestModel?.filterItem?.teachers
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_TEACHER)
                }?.toMutableList()

            if (requestModel?.goodsId != null) {
                teacherSelect = requestModel.teacherNos?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_TEACHER)
                }?.toMutableList()
            }

            if (teacherSelect == null) {
                teacherSelect = requestModel?.defaultScene?.teachers
                    ?.map {
                        DataTypeChildBean(it, it, dataType = DataType.TYPE_TEACHER)
                    }?.toMutableList()
            }

            val teacherMaterialSelect = (requestModel?.filterItem?.teacherMaterials
                ?: requestModel?.defaultScene?.teacherMaterials)
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_BOOK)
                }?.toMutableList()

            val school = (requestModel?.filterItem?.schools
                ?: requestModel?.defaultScene?.schools)
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_SCHOOL)
                }?.toMutableList()

            val classCapacityLabels = (requestModel?.filterItem?.classCapacityLabels
                ?: requestModel?.defaultScene?.classCapacityLabels)
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_CLASS_CAPACTITY_LABEL)
                }?.toMutableList()

            val learningPhases = (requestModel?.filterItem?.learningPhases
                ?: requestModel?.defaultScene?.learningPhases)
                ?.map {
                    DataTypeChildBean(it, it, dataType = DataType.TYPE_LEARNING_PHASES)
                }?.toMutableList()

            // Only the selection for the entry's own type is stored; types such as TYPE_NO_TYPE
            // leave requestSelect unchanged.
            when (type) {
                DataType.TYPE_CLASS_FORM -> viewFragmentModel?.requestSelect = classFormSelect
                DataType.TYPE_SITE -> viewFragmentModel?.requestSelect = siteSelect
                DataType.TYPE_TIME -> viewFragmentModel?.requestSelect = timeSelect
                DataType.TYPE_DIFFICULT -> viewFragmentModel?.requestSelect = diffSelect
                DataType.TYPE_ADJUST_DIFFICULT -> viewFragmentModel?.requestSelect =
                    adjustDiffSelect
                DataType.TYPE_SUBJECT -> viewFragmentModel?.requestSelect = subjectSelect
                DataType.TYPE_TERM -> viewFragmentModel?.requestSelect = termSelect
                DataType.TYPE_TEACHER -> viewFragmentModel?.requestSelect = teacherSelect
                DataType.TYPE_BOOK -> viewFragmentModel?.requestSelect = teacherMaterialSelect
                DataType.TYPE_SCHOOL -> viewFragmentModel?.requestSelect = school
                DataType.TYPE_CLASS_CAPACTITY_LABEL -> viewFragmentModel?.requestSelect =
                    classCapacityLabels
                DataType.TYPE_START_END_DATES -> viewFragmentModel?.requestSelect = dateSelect
                DataType.TYPE_LEARNING_PHASES -> viewFragmentModel?.requestSelect = learningPhases
                DataType.TYPE_MORE -> {
                    //在更多列表时  需要将所有的数据添加到列表中
                    viewFragmentModel?.requestSelect = arrayListOf<DataTypeChildBean>()
                    viewFragmentModel?.requestSelect?.addAll(classFormSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(siteSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(timeSelect ?: arrayListOf())
                    //班级难易度和上课难度
                    viewFragmentModel?.requestSelect?.addAll(diffSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(adjustDiffSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(subjectSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(termSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(teacherSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(teacherMaterialSelect ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(school ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(classCapacityLabels ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(learningPhases ?: arrayListOf())
                    viewFragmentModel?.requestSelect?.addAll(dateSelect ?: arrayListOf())
                }
                else -> {

                }
            }

            // firstRequestSelect is written only on creation and only when it is not already
            // non-empty. The copy is a separate list, so later changes to requestSelect leave it
            // unchanged.
            if (isFirst) {
                if (viewFragmentModel?.firstRequestSelect?.isNotEmpty() == true) {
                    return
                }
                // 赋值默认选中
                viewFragmentModel?.firstRequestSelect =
                    viewFragmentModel?.requestSelect?.toMutableList()
            }
        }

        private fun timeListToDefaultChildBean(timeList: MutableList<TimeConditionRequestBean>?): MutableList<DataTypeChildBean>? {
            // A null input gives null, which lets the caller fall back with ?:; a non-null input
            // always gives a list, possibly empty.
            timeList ?: return null
            val responseList = mutableListOf<DataTypeChildBean>()
            // Each request bean fans out into one row per time string, with timeType as parent.
            // Example: a bean with type T and times [x, y] gives rows x and y, both with parent T.
            timeList.forEach { bean ->
                val list = bean.time?.map {
                    DataTypeChildBean(
                        id = it,
                        name = it,
                        parentId = bean.timeType,
                        parentName = bean.timeType,
                        dataType = DataType.TYPE_TIME
                    )
                }?.toMutableList() ?: mutableListOf()
                responseList.addAll(list)
            }

            return responseList.toMutableList()
        }

        /**
         * Unlike the list version, each bean gives exactly one row from timeStr, and a null input
         * yields an empty list instead of null.
         */
        private fun timeListToDefaultChildBean1v1(timeList: MutableList<TimeConditionRequestBean>?): MutableList<DataTypeChildBean> {


            return timeList?.map {
                DataTypeChildBean(
                    id = it.timeStr,
                    name = it.timeStr,
                    parentId = it.timeType,
                    parentName = it.timeType,
                    dataType = DataType.TYPE_TIME
                )

            }?.toMutableList() ?: mutableListOf()
        }

        private fun diffListToDefaultChildBean(diffList: MutableList<DiffConditionRequestBean>?): MutableList<DataTypeChildBean>? {
            // A null input gives null so the caller can try the default scene; beans with a null
            // classModelLevelId add no rows.
            diffList ?: return null
            val responseList = mutableListOf<DataTypeChildBean>()
            // Each level id becomes a row whose parent is the bean's classModelId, tagged
            // TYPE_DIFFICULT.
            diffList.forEach { bean ->
                val list = bean.classModelLevelId?.map {
                    DataTypeChildBean(
                        id = it,
                        name = it,
                        parentId = bean.classModelId,
                        parentName = bean.classModelId,
                        dataType = DataType.TYPE_DIFFICULT
                    )
                }?.toMutableList() ?: mutableListOf()

                responseList.addAll(list)
            }

            return responseList.toMutableList()
        }

        private fun dateListToDefaultChildBean(datelist: MutableList<DateConditionRequestBean>?): MutableList<DataTypeChildBean>? {

            // Each range becomes one row whose id and name are "start - end" and whose parent is
            // the start date; a null date appears as "null" in the template.
            return datelist?.map {
                DataTypeChildBean(
                    id = "${it.startDate} - ${it.endDate}",
                    name = "${it.startDate} - ${it.endDate}",
                    parentId = it.startDate,
                    parentName = it.startDate,
                    dataType = DataType.TYPE_START_END_DATES
                )
            }?.toMutableList()
        }

        private fun adjustDiffListToDefaultChildBean(diffList: MutableList<DiffConditionRequestBean>?): MutableList<DataTypeChildBean>? {
            // Same conversion as diffListToDefaultChildBean, but the rows are tagged
            // TYPE_ADJUST_DIFFICULT.
            diffList ?: return null
            val responseList = mutableListOf<DataTypeChildBean>()
            diffList.forEach { bean ->
                val list = bean.classModelLevelId?.map {
                    DataTypeChildBean(
                        id = it,
                        name = it,
                        parentId = bean.classModelId,
                        parentName = bean.classModelId,
                        dataType = DataType.TYPE_ADJUST_DIFFICULT
                    )
                }?.toMutableList() ?: mutableListOf()

                responseList.addAll(list)
            }

            return responseList.toMutableList()
        }

        fun isInMore(order:Int):Boolean{
            // Orders 0, 1 and 2 give false and 3 or more gives true, including the Int.MAX_VALUE
            // order of the TYPE_MORE entry; 3 is the same number as defaultItemSize.
            return order >= 3
        }


    }


}
