/*
 * Builds a filter bar with three buttons (subject, classify and class type), each of which opens a
 * drop-down popup holding a grid of options. setSourceData stores the ClassFilterModel and request
 * id, and it shows or hides the classify button. Each popup is built on its first open and then
 * reused; its grid is filled from the model inside the builder's child-view callback. Picking an
 * option updates that button's label, colour, icon and tag through setSelectedTextViewText, and it
 * passes a copy of the choice to the listener set by setmIFilter. Every open and every pick also
 * sends a CommonTrackUtil event.
 */
package com.garrora.xes.business.course.widget.screening

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.garrora.xes.business.course.R
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.widget.popwindow.CommonPopupWindow

class ClassFilterView : ConstraintLayout {

  /**
   * Sent as "page_name" in every tracking map; it stays empty until the host assigns it.
   */
  var pageName: String = ""
  private var mLlSubject: LinearLayout? = null
  private var mTvSubject: TextView? = null
  private var mIvSubject: ImageView? = null
  private var mLlClassify: LinearLayout? = null
  private var mTvClassify: TextView? = null
  private var mIvClassify: ImageView? = null
  private var mLlType: LinearLayout? = null
  private var mTvType: TextView? = null
  private var mIvType: ImageView? = null
  /**
   * Both the anchor that all three popups drop below and the view that setRootViewTopPadding pads.
   */
  private var mRootView: ConstraintLayout? = null
  /**
   * Each popup stays null until its button is first clicked, and then it is kept for later opens.
   */
  private var subjectPopupWindow: CommonPopupWindow? = null
  private var classifyPopupWindow: CommonPopupWindow? = null
  private var typePopupWindow: CommonPopupWindow? = null
  private lateinit var mContext: Context
  private var typeAdapter: ClassFilterAdapter? = null
  /**
   * init assigns a fresh model, so tracking reads of strategyInfo before setSourceData do not hit
   * an uninitialised lateinit.
   */
  private lateinit var classFilterModel: ClassFilterModel
  private lateinit var mSubject: Subject
  /**
   * Assigned only when a classify option is picked, so reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mclassify: Classify

  /**
   * Replaced by setSourceData and included with each tracking event.
   */
  var requestId: String = ""
  private var subjectRecyclerView: RecyclerView? = null
  private var subjectAdapter: ClassFilterAdapter? = null

  private var typeRecyclerView: RecyclerView? = null
  private var classifyRecyclerView: RecyclerView? = null
  private var classifyAdapter: ClassFilterAdapter? = null

  /**
   * Receives copies of picked options; while it is null, a pick updates only the bar and tracking.
   */
  private var mIFilter: FilterImpl? = null

  /**
   * Every constructor routes to init, so the inflation and click wiring run however the view is
   * created.
   */
  constructor(context: Context) : super(context) {
    init(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
      defStyleAttr) {
    init(context, attrs)
  }

  private fun init(context: Context, attributeSet: AttributeSet?) {
    mContext = context
    // Inflating with this as the root attaches the layout to this view, so the lookups below
    // search inside it.
    val view: View = LayoutInflater.from(getContext()).inflate(R.layout.course_view_class_filter,
        this)
    mLlSubject = view.findViewById(R.id.subject_layout)
    mTvSubject = view.findViewById(R.id.subject_text)
    mIvSubject = view.findViewById(R.id.subject_img)
    mLlClassify = view.findViewById(R.id.subject_type_layout)
    mTvClassify = view.findViewById(R.id.subject_type_text)
    mIvClassify = view.findViewById(R.id.subject_type_img)
    mLlType = view.findViewById(R.id.type_layout)
    mTvType = view.findViewById(R.id.type_text)
    mIvType = view.findViewById(R.id.type_img)
    mRootView = view.findViewById(R.id.root_filter_view)
    classFilterModel = ClassFilterModel()
    mSubject = Subject()
    // Listeners are attached only after the button views are found, because the handlers use those
    // fields.
    onclick()
  }

  /**
   * Refreshes only the classify button and adapter; the subject and type grids read the model when
   * their popups are built.
   */
  fun setSourceData(data: ClassFilterModel, requestId: String) {
    this.requestId = requestId
    this.classFilterModel = data
    updateStatus()
  }

  private fun updateStatus() {
    // The null check covers a list that arrives as null from platform code; either null or empty
    // hides the classify button entirely.
    if (classFilterModel.contentClassifyList == null || classFilterModel.contentClassifyList.isEmpty()) {
      mLlClassify?.visibility = View.GONE
    } else {
      mLlClassify?.visibility = View.VISIBLE
      // A new model resets the classify selection to "all" before the options are reloaded.
      resetClassifyAdapter()
    }
  }

  private fun resetClassifyAdapter() {
    // An empty-id Classify makes setSelectedTextViewText restore the default classify label, tag 0
    // and the down-triangle icon.
    setSelectedTextViewText(getClassifyAllData())
    // The adapter exists only after the classify popup was first opened; before that,
    // initClassifyAdapter loads the current list itself.
    if (classifyAdapter != null) {
      classifyAdapter?.clear()
      classifyAdapter?.setList(mutableListOf(getClassifyAllData()))
      classifyAdapter?.setList(classFilterModel.contentClassifyList.toMutableList())
      classifyAdapter?.notifyDataSetChanged()
    }
  }

  /**
   * The empty id marks the "all" entry; setSelectedTextViewText tests for this empty id to show
   * the default label.
   */
  private fun getSubjectAllData(): Subject {
    val allName = mContext.resources.getString(R.string.course_class_room_all)
    return Subject("", allName, true)
  }

  private fun getClassifyAllData(): Classify {
    val allName = mContext.resources.getString(R.string.course_class_room_all)
    return Classify("", allName, true)
  }

  private fun getTypeAllData(): ClassMode {
    val allName = mContext.resources.getString(R.string.course_class_room_all)
    return ClassMode("", allName, true)
  }

  /**
   * All three buttons run the same sequence: agent calls, guard checks, highlight colour, pull
   * icon, open popup, tracking event.
   */
  private fun onclick() {
    mLlType?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // While trackSwitch is true, the click is reported to the agent but no popup opens.
        if (MethodAgent.trackSwitch) {
          return
        }
        // isEnabled is this bar's own state, so disabling the whole view blocks every popup.
        if (!isEnabled) {
          return
        }
        // This highlight lasts while the popup is open; the dismiss listener then decides whether
        // to keep it.
        mTvType?.setTextColor(
            mContext.resources.getColor(R.color.COURSE_COLOR_F09000))
        mIvType?.setBackgroundResource(R.mipmap.course_icon_pull)
        showTypePopWindow()

        // The filter_type value names which button was pressed, so one event id covers all three
        // buttons.
        CommonTrackUtil.track("129-3374", mapOf(
            "filter_type" to "上课形式",
            "page_name" to pageName,
            "request_id" to requestId,
            "strategy_info" to classFilterModel.strategyInfo))
      }
    })

    mLlSubject?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
          return
        }
        if (!isEnabled) {
          return
        }
        mTvSubject?.setTextColor(
            mContext.resources.getColor(R.color.COURSE_COLOR_F09000))
        mIvSubject?.setBackgroundResource(R.mipmap.course_icon_pull)
        showSubjectPopWindow()

        CommonTrackUtil.track("129-3374", mapOf(
            "filter_type" to "科目",
            "page_name" to pageName,
            "request_id" to requestId,
            "strategy_info" to classFilterModel.strategyInfo))
      }
    })

    mLlClassify?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
          return
        }
        if (!isEnabled) {
          return
        }
        mTvClassify?.setTextColor(
            mContext.resources.getColor(R.color.COURSE_COLOR_F09000))
        mIvClassify?.setBackgroundResource(R.mipmap.course_icon_pull)
        showClassifyPopWindow()

        CommonTrackUtil.track("129-3374", mapOf(
            "filter_type" to "分类",
            "page_name" to pageName,
            "request_id" to requestId,
            "strategy_info" to classFilterModel.strategyInfo))
      }
    })
  }

  private fun showSubjectPopWindow() {
    // The builder runs once, and its child-view callback fills the subject grid.
    if (subjectPopupWindow == null) {
      subjectPopupWindow = CommonPopupWindow.Builder(mContext)
          .setView(R.layout.course_pop_view)
          .setWidthAndHeight(-1, -2)
          .setBackGroundLevel(1f)
          .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
            override fun getChildView(view: View, layoutResId: Int) {
              initSubjectAdapter(view)
            }
          })
          .setOutsideTouchable(true)
          .create()
    }
    // Re-registered on every open. Tag 1 means a real option was picked, so the highlight stays;
    // tag null (nothing picked yet) or 0 restores the default colour.
    subjectPopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
      override fun onDismiss() {
        val isChoose = mTvSubject?.tag != null && mTvSubject?.tag as Int == 1
        mTvSubject?.setTextColor(
            mContext.resources.getColor(
                if (isChoose) R.color.COURSE_COLOR_F09000 else R.color.COLOR_0F1114))
      }
    })

    // Shown each time below the bar's root, which puts the grid directly under the buttons.
    subjectPopupWindow?.showAsDropDown(mRootView)
    // Eye-protection colouring and the optional grey mode are applied after showing, on every
    // open.
    EyeProtection.trySetEyeProtectionColor(
        subjectPopupWindow?.contentView?.findViewById<View>(R.id.recyclerView_filter))
    //首页弹框应用页面灰度设置
    if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
      XesGrayPageManager.getInstance().setGrayWithTargetView(subjectPopupWindow?.contentView)
    }
    // A second event, separate from the click event, recording which popup was shown.
    CommonTrackUtil.track("129-3385", mapOf(
        "from" to "科目",
        "page_name" to pageName,
        "request_id" to requestId,
        "strategy_info" to classFilterModel.strategyInfo))
  }

  private fun showClassifyPopWindow() {
    if (classifyPopupWindow == null) {
      classifyPopupWindow = CommonPopupWindow.Builder(mContext)
          .setView(R.layout.course_pop_view)
          .setWidthAndHeight(-1, -2)
          .setBackGroundLevel(1f)
          .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
            override fun getChildView(view: View, layoutResId: Int) {
              initClassifyAdapter(view)
            }
          })
          .setOutsideTouchable(true)
          .create()
    }
    classifyPopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
      override fun onDismiss() {
        val isChoose = mTvClassify?.tag != null && mTvClassify?.tag as Int == 1
        mTvClassify?.setTextColor(
            mContext.resources.getColor(
                if (isChoose) R.color.COURSE_COLOR_F09000 else R.color.COLOR_0F1114))
      }
    })

    classifyPopupWindow?.showAsDropDown(mRootView)
    EyeProtection.trySetEyeProtectionColor(
        classifyPopupWindow?.contentView?.findViewById<View>(R.id.recyclerView_filter))
    //首页弹框应用页面灰度设置
    if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
      XesGrayPageManager.getInstance().setGrayWithTargetView(classifyPopupWindow?.contentView)
    }

    CommonTrackUtil.track("129-3385", mapOf(
        "from" to "分类",
        "page_name" to pageName,
        "request_id" to requestId,
        "strategy_info" to classFilterModel.strategyInfo))
  }

  /**
   * Called from the popup builder's callback with the popup's content view; it builds a
   * three-column grid of subjects.
   */
  private fun initSubjectAdapter(view: View) {
    subjectRecyclerView = view.findViewById(R.id.recyclerView_filter)

    // Tapping view_layout only closes the popup and leaves the selection unchanged.
    val textView: TextView = view.findViewById(R.id.view_layout)
    textView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
          return
        }
        subjectPopupWindow?.dismiss()
      }
    })

    val gridLayoutManager = GridLayoutManager(mContext, 3)
    subjectRecyclerView?.layoutManager = gridLayoutManager

    // The span count passed to the adapter matches the grid's three columns.
    subjectAdapter = ClassFilterAdapter(mContext, 3)
    subjectRecyclerView?.adapter = subjectAdapter

    // The list is cleared first, then the "all" entry is added, then the model's subjects, which
    // puts "all" first.
    subjectAdapter?.clear()
    subjectAdapter?.setList(mutableListOf(getSubjectAllData()))
    subjectAdapter?.setList(classFilterModel.subjectList.toMutableList())
    // Only subjectClick is overridden here; the other FilterImpl callbacks keep their base
    // behaviour.
    subjectAdapter?.setFilter(object : FilterImpl() {
      override fun subjectClick(subjectModel: Subject) {
        // The popup is dismissed before the label is updated, so the dismiss listener still sees
        // the old tag.
        subjectPopupWindow?.dismiss()
        mSubject = subjectModel
        setSelectedTextViewText(subjectModel)
        if (mIFilter != null) {
          // Only the id and name are copied into a new Subject for the listener, so the listener
          // never gets the adapter's own item; picking "all" sends an empty id.
          val subject = Subject()
          subject.subjectId = subjectModel.subjectId
          subject.subjectName = subjectModel.subjectName
          mIFilter?.subjectClick(subject)
        }
        CommonTrackUtil.track("129-3386", mapOf(
            "filter_type" to subjectModel.subjectName,
            "page_name" to pageName,
            "request_id" to requestId,
            "strategy_info" to classFilterModel.strategyInfo))
      }
    })
    subjectAdapter?.notifyDataSetChanged()
  }

  /**
   * Mirrors initSubjectAdapter for classify options, with the same three-column grid and "all"
   * entry first.
   */
  private fun initClassifyAdapter(view: View) {
    classifyRecyclerView = view.findViewById(R.id.recyclerView_filter)

    val textView: TextView = view.findViewById(R.id.view_layout)
    textView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
          return
        }
        classifyPopupWindow?.dismiss()
      }
    })

    val gridLayoutManager = GridLayoutManager(mContext, 3)
    classifyRecyclerView?.layoutManager = gridLayoutManager

    classifyAdapter = ClassFilterAdapter(mContext, 3)
    classifyRecyclerView?.adapter = classifyAdapter

    classifyAdapter?.clear()
    classifyAdapter?.setList(mutableListOf(getClassifyAllData()))
    classifyAdapter?.setList(classFilterModel.contentClassifyList.toMutableList())
    classifyAdapter?.setFilter(object : FilterImpl() {
      override fun classifyClick(classMode: Classify) {
        classifyPopupWindow?.dismiss()
        mclassify = classMode
        setSelectedTextViewText(classMode)
        // Unlike subject and type, a choice with an empty id or name, such as "all", updates the
        // label but is not forwarded to the listener.
        if (mIFilter != null && !TextUtils.isEmpty(classMode.id)
            && !TextUtils.isEmpty(classMode.name)) {
          val classify = Classify()
          classify.id = classMode.id
          classify.name = classMode.name
          mIFilter?.classifyClick(classify)
        }
        CommonTrackUtil.track("129-3386", mapOf(
            "filter_type" to classMode.name,
            "page_name" to pageName,
            "request_id" to requestId,
            "strategy_info" to classFilterModel.strategyInfo))
      }
    })
    classifyAdapter?.notifyDataSetChanged()
  }

  /**
   * Chooses a branch by runtime type. Example: Subject("", "All") gets the default subject label,
   * the plain colour, tag 0 and the down triangle; a subject with id "5" shows its own name, the
   * highlight colour, tag 1 and the other icon. Any other type of item changes nothing.
   */
  private fun setSelectedTextViewText(item: Any?) {
    if (item is Subject && mTvSubject != null) {
      if (item.subjectId == "") {
        mTvSubject?.setText(mContext.resources.getString(R.string.course_subject))
        mTvSubject?.setTextColor(mContext.resources.getColor(R.color.COLOR_0F1114))
        mTvSubject?.tag = 0
        mIvSubject?.setBackgroundResource(R.mipmap.course_filter_triangle_down)
      } else {
        mTvSubject?.setText(item.subjectName)
        mTvSubject?.setTextColor(mContext.resources.getColor(R.color.COURSE_COLOR_F09000))
        mTvSubject?.tag = 1
        mIvSubject?.setBackgroundResource(R.mipmap.classroom_icon_down)
      }
    }
    // ClassMode uses the same empty-id rule with classModeId and the type button's views.
    if (item is ClassMode && mTvType != null) {
      if (item.classModeId == "") {
        mTvType?.setText(mContext.resources.getString(R.string.course_class_type))
        mTvType?.setTextColor(mContext.resources.getColor(R.color.COLOR_0F1114))
        mTvType?.tag = 0
        mIvType?.setBackgroundResource(R.mipmap.course_filter_triangle_down)
      } else {
        mTvType?.setText(item.classModeName)
        mTvType?.setTextColor(mContext.resources.getColor(R.color.COURSE_COLOR_F09000))
        mTvType?.tag = 1
        mIvType?.setBackgroundResource(R.mipmap.classroom_icon_down)
      }
    }

    if (item is Classify && mTvType != null) {
      // For Classify, the empty id marks the "all" entry, as in getClassifyAllData.
      if (item.id == "") {
        mTvClassify?.setText(mContext.resources.getString(R.string.course_suject_type))
        mTvClassify?.setTextColor(mContext.resources.getColor(R.color.COLOR_0F1114))
        mTvClassify?.tag = 0
        mIvClassify?.setBackgroundResource(R.mipmap.course_filter_triangle_down)
      } else {
        mTvClassify?.setText(item.name)
        mTvClassify?.setTextColor(mContext.resources.getColor(R.color.COURSE_COLOR_F09000))
        mTvClassify?.tag = 1
        mIvClassify?.setBackgroundResource(R.mipmap.classroom_icon_down)
      }
    }
  }

  /**
   * Same lifecycle as the subject popup, but its grid comes from initTypeAdapter.
   */
  private fun showTypePopWindow() {
    if (typePopupWindow == null) {
      typePopupWindow = CommonPopupWindow.Builder(mContext)
          .setView(R.layout.course_pop_view)
          .setWidthAndHeight(-1, -2)
          .setBackGroundLevel(1f)
          .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
            override fun getChildView(view: View, layoutResId: Int) {
              initTypeAdapter(view)
            }
          })
          .setOutsideTouchable(true)
          .create()
    }
    typePopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
      override fun onDismiss() {
        val isChoose = mTvType?.tag != null && mTvType?.tag as Int == 1
        mTvType?.setTextColor(
            mContext.resources.getColor(
                if (isChoose) R.color.COURSE_COLOR_F09000 else R.color.COLOR_0F1114))
      }
    })

    typePopupWindow?.showAsDropDown(mRootView)
    EyeProtection.trySetEyeProtectionColor(
        typePopupWindow?.contentView?.findViewById<View>(R.id.recyclerView_filter))
    //首页弹框应用页面灰度设置
    if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
      XesGrayPageManager.getInstance().setGrayWithTargetView(typePopupWindow?.contentView)
    }
    CommonTrackUtil.track("129-3385", mapOf(
        "from" to "上课形式",
        "page_name" to pageName,
        "request_id" to requestId,
        "strategy_info" to classFilterModel.strategyInfo))
  }

  /**
   * Sets the top padding and sets left, right and bottom padding to zero.
   */
  fun setRootViewTopPadding(topPadding: Int) {
    mRootView?.setPadding(0, topPadding, 0, 0)
  }

  /**
   * Builds the class-type grid with two columns and puts the "all" entry before the model's
   * classModeList.
   */
  private fun initTypeAdapter(view: View) {
    typeRecyclerView = view.findViewById(R.id.recyclerView_filter)

    val textView: TextView = view.findViewById(R.id.view_layout)
    textView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
          return
        }
        if (typePopupWindow != null) {
          typePopupWindow?.dismiss()
        }
      }
    })

    // Two columns here, unlike the three for subject and classify; the adapter gets the same
    // count.
    val gridLayoutManager = GridLayoutManager(mContext, 2)
    typeRecyclerView?.layoutManager = gridLayoutManager

    typeAdapter = ClassFilterAdapter(mContext, 2)
    typeRecyclerView?.adapter = typeAdapter

    typeAdapter?.clear()
    typeAdapter?.setList(mutableListOf(getTypeAllData()))
    typeAdapter?.setList(classFilterModel.classModeList.toMutableList())
    typeAdapter?.setFilter(object : FilterImpl() {
      // Unlike subject and classify, no field stores the picked type; the bar keeps only the label
      // and tag.
      override fun typeClick(productTypeModel: ClassMode) {
        if (typePopupWindow != null) {
          typePopupWindow?.dismiss()
        }

        setSelectedTextViewText(productTypeModel)
        if (mIFilter != null) {
          // Only the id and name are copied before calling the listener, and an "all" pick is
          // forwarded with an empty id.
          val classMode = ClassMode()
          classMode.classModeId = productTypeModel.classModeId
          classMode.classModeName = productTypeModel.classModeName
          mIFilter?.typeClick(classMode)
        }

        CommonTrackUtil.track("129-3386", mapOf(
            "filter_type" to productTypeModel.classModeName,
            "page_name" to pageName,
            "request_id" to requestId,
            "strategy_info" to classFilterModel.strategyInfo))
      }
    })
    typeAdapter?.notifyDataSetChanged()
  }

  /**
   * Passing null stops forwarding picks; the bar's own updates and tracking go on.
   */
  fun setmIFilter(mIFilter: FilterImpl?) {
    this.mIFilter = mIFilter
  }
}
