package com.garrora.xes.app.common.ktx.mvvm.courseselect

import androidx.fragment.app.FragmentActivity
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ChildBeanAddHeaderHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ConditionFilterItem
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ConditionOrderModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionRequestModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionResponseModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseSelectResponseDialogModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.SubjectInOneChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectItemView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.LeftRightSelectView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The course filter strip of the course and search lists: the server's columns become tabs with
 * their rows, and the request's own filter comes back selected.
 */
@RunWith(RobolectricTestRunner::class)
class CourseSelectItemListTest {

    @Test
    fun buildsTabsFromTheServersColumnsAndSelectsTheRequestedSubject() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val strip = CourseSelectItemList(activity)
        val response = CourseSelectResponseDialogModel(
            CourseConditionResponseModel(
                subjects = listOf(
                    SubjectInOneChildModel(subjectId = "s1", subjectName = "Math"),
                    SubjectInOneChildModel(subjectId = "s2", subjectName = "Chinese")
                ),
                columnOrder = listOf(ConditionOrderModel("subjects", "Subject"))
            )
        )
        val request = CourseConditionRequestModel(filterItem = ConditionFilterItem(subjects = mutableListOf("s2")))

        val viewData = strip.initDataByITestData(request, response, 0, activity.supportFragmentManager)

        val subjects = viewData[DataType.TYPE_SUBJECT]!!
        assertEquals("Subject", subjects.title)
        val rows = subjects.data!!.flatMap { it.childList!! }.filter { it.type == 1 }
        assertEquals(listOf("s1", "s2"), rows.map { it.id })
        assertEquals(listOf("s2"), subjects.requestSelect!!.map { it.id })
        // One tab on the strip, titled by the column and marked as filtering.
        assertEquals(1, strip.childCount)
        val tab = (strip.getChildAt(0) as SelectItemView<*>).selectData!!
        assertEquals("Subject", tab.name)
        assertTrue(tab.isSelect)
    }

    @Test
    fun headerAndBottomLineAreAddedOnceToEachGroup() {
        val group = ParentBean<DataTypeChildBean>(
            "g", "Group", DataType.TYPE_TERM,
            mutableListOf(DataTypeChildBean("a", "A"), DataTypeChildBean("b", "B"))
        )

        val rows = ChildBeanAddHeaderHelper.addHeaderToChildList(listOf(group))
        ChildBeanAddHeaderHelper.addHeaderToChildList(listOf(group))

        // The group's own list grows in place: header (type 0, the group's id), children, divider (type 5).
        assertEquals(listOf("g", "a", "b", ""), group.childList!!.map { it.id })
        assertEquals(listOf(0, 1, 1, 5), group.childList!!.map { it.type })
        assertEquals(4, rows.size)
        assertTrue(group.childList!!.all { it.dataType == DataType.TYPE_TERM && it.parentId == "g" })
    }

    @Test
    fun anEmptyListLeavesTheTwoColumnPanelWithoutAType() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val panel = LeftRightSelectView<ParentBean<DataTypeChildBean>, DataTypeChildBean>(activity)
        var shownType: DataType? = DataType.TYPE_TERM
        panel.setOnLeftTypeChangeListener(object : LeftRightSelectView.OnLeftTypeChangeListener {
            override fun onTypeChange(type: DataType?) {
                shownType = type
            }
        })

        panel.setData(mutableListOf())

        assertNull(shownType)
    }
}
