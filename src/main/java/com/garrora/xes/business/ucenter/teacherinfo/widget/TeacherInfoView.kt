/*
 * Shows up to five text sections of a teacher profile, each as a vertical list of lines. The init
 * block inflates the layout, and the lazy properties look up each section's Group and RecyclerView
 * on first use. setData treats the five strings alike: it splits each on newlines, drops blank
 * lines, and hands the rest to a fresh TeacherInfoAdapter. A section is shown only when its string
 * has content and is hidden otherwise.
 */
package com.garrora.xes.business.ucenter.teacherinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.adapter.TeacherInfoAdapter

class TeacherInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation runs at construction, before any lazy lookup below is first read, so each
     * findViewById finds the inflated children.
     */
    init {
        inflate(context, R.layout.layout_teacher_info_view, this)
    }

    /**
     * Each section pairs a Group, whose visibility switches all of its referenced views together,
     * with the RecyclerView that holds its lines.
     */
    private val group_wish by lazy { findViewById<Group>(R.id.group_wish) }
    private val rv_wish by lazy { findViewById<RecyclerView>(R.id.rv_wish) }

    private val group_introduce by lazy { findViewById<Group>(R.id.group_introduce) }
    private val rv_teacher_introduce by lazy { findViewById<RecyclerView>(R.id.rv_teacher_introduce) }

    private val group_experience by lazy { findViewById<Group>(R.id.group_experience) }
    private val rv_experience by lazy { findViewById<RecyclerView>(R.id.rv_experience) }

    private val group_result by lazy { findViewById<Group>(R.id.group_result) }
    private val rv_result by lazy { findViewById<RecyclerView>(R.id.rv_result) }

    private val group_feature by lazy { findViewById<Group>(R.id.group_feature) }
    private val rv_feature by lazy { findViewById<RecyclerView>(R.id.rv_feature) }

    /**
     * Each argument drives only its own section, and each call installs a new layout manager and
     * adapter, replacing whatever an earlier call set.
     */
    public fun setData(
        teaSendWords: String?,
        teaResume: String?,
        teaExperience: String?,
        teaTeachResult: String?,
        teaFeature: String?
    ) {
        // Null and "" both hide the section, but a string of only newlines or spaces passes this
        // check, so the section shows with no rows.
        if (!TextUtils.isEmpty(teaSendWords)) {
            val listWish = teaSendWords?.split("\n")?.toMutableList()
            // Removes empty and whitespace-only lines, so "a\n\nb" becomes ["a", "b"] rather than
            // three rows.
            listWish?.removeIf { it.isBlank() }
            val wishAdapter = TeacherInfoAdapter(listWish)
            rv_wish.layoutManager = LinearLayoutManager(context)
            rv_wish.adapter = wishAdapter
            group_wish.visibility = VISIBLE
        } else {
            group_wish.visibility = GONE
        }

        if (!TextUtils.isEmpty(teaResume)) {
            val listIntroduce = teaResume?.split("\n")?.toMutableList()
            listIntroduce?.removeIf { it.isBlank() }
            val introduceAdapter = TeacherInfoAdapter(listIntroduce)
            rv_teacher_introduce.layoutManager = LinearLayoutManager(context)
            rv_teacher_introduce.adapter = introduceAdapter
            group_introduce.visibility = VISIBLE
        } else {
            group_introduce.visibility = GONE
        }

        if (!TextUtils.isEmpty(teaExperience)) {
            val listExperience = teaExperience?.split("\n")?.toMutableList()
            listExperience?.removeIf { it.isBlank() }
            val experenceAdapter = TeacherInfoAdapter(listExperience)
            rv_experience.layoutManager = LinearLayoutManager(context)
            rv_experience.adapter = experenceAdapter
            group_experience.visibility = VISIBLE
        } else {
            group_experience.visibility = GONE
        }

        if (!TextUtils.isEmpty(teaTeachResult)) {
            val listResult = teaTeachResult?.split("\n")?.toMutableList()
            listResult?.removeIf { it.isBlank() }
            val resultAdapter = TeacherInfoAdapter(listResult)
            rv_result.layoutManager = LinearLayoutManager(context)
            rv_result.adapter = resultAdapter
            group_result.visibility = VISIBLE
        } else {
            group_result.visibility = GONE
        }

        if (!TextUtils.isEmpty(teaFeature)) {
            val listFeature = teaFeature?.split("\n")?.toMutableList()
            listFeature?.removeIf { it.isBlank() }
            val featureAdapter = TeacherInfoAdapter(listFeature)
            rv_feature.layoutManager = LinearLayoutManager(context)
            rv_feature.adapter = featureAdapter
            group_feature.visibility = VISIBLE
        } else {
            group_feature.visibility = GONE
        }
    }

}
