/*
 * A filter bar with subject and product-type drop-downs and, on the home variant, an entry to the
 * ended-classes screen. requestData fetches the options. setSourceData merges them into the shared
 * classFilterModel lists, each headed by an "All" item whose id is the literal string "null". Each
 * list is shown in a lazily built popup grid. A pick updates the header label and its tag (0
 * plain, 1 chosen), stores the id in mSubjectId or productId, and forwards a copy to mIFilter with
 * "null" turned into "". A new subject also clears the type and reloads the options. init already
 * sends one request, so setClassStatus only affects later requestData calls.
 */
package com.elbevio.classroom.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.business.widget.popwindow.CommonPopupWindow;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.schedule.activity.NewEndClassActivity;
import com.elbevio.classroom.net.RoomApis;
import com.elbevio.classroom.net.RoomNetManager;
import com.elbevio.classroom.view.adapter.ClassFilterAdapter;
import com.elbevio.classroom.view.inter.FilterImpl;
import com.elbevio.classroom.view.model.ClassFilterModel;
import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;
import com.elbevio.classroom.view.model.FilterRequestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClassFilterView extends FrameLayout {

    /**
     * Kept for resource lookups and for starting the ended-classes activity.
     */
    private Context mContext;
    private RecyclerView subjectRecyclerView;
    private RecyclerView typeRecyclerView;
    private ClassFilterAdapter subjectAdapter;
    private ClassFilterAdapter typeAdapter;
    private CommonPopupWindow subjectPopupWindow;
    private CommonPopupWindow typePopupWindow;
    private LinearLayout mLlSubject;
    private LinearLayout mLlType;
    private ClassFilterModel classFilterModel;
    /**
     * Starts as "", becomes "null" after reset or an "All" pick, otherwise holds the chosen
     * subjectId. It is compared with equals, so "" and "null" count as different values.
     */
    private String mSubjectId = "";
    /**
     * Same convention as mSubjectId for the product type. A subject change sets it back to ""
     * rather than "null".
     */
    private String productId = "";
    private LinearLayout mLlEnded;
    private LinearLayout mLlFinish;
    private CheckBox mCbFinish;
    private TextView mTvFinish;
    private TextView mTvSubject;
    private ImageView mIvSubject;
    private TextView mTvType;
    private ImageView mIvType;
    private ConstraintLayout mRootView;
    /**
     * Optional outside listener. Every use checks it for null first.
     */
    private FilterImpl mIFilter;
    private boolean isHome; //是否是首页
    private View mVDivider;
    /**
     * Sent as classStatus in each filter request. init resets it to 0 before the first request.
     */
    private int currentClassStatus = 0;
    /**
     * Read from XML, default true. When false, requestData does nothing and data arrives only
     * through setSourceData.
     */
    private boolean needRequestData;


    public ClassFilterView(Context context) {
        super(context);
        init(context, null);
    }


    public ClassFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public ClassFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // With the one-argument constructor attrs is null, so the defaults apply: a home view that
        // requests data.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClassFilterView);
        isHome = a.getBoolean(R.styleable.ClassFilterView_is_home,true);
        needRequestData = a.getBoolean(R.styleable.ClassFilterView_need_request_data,true);
        a.recycle();
        currentClassStatus = 0;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.classroom_view_class_filter, this);
        mLlEnded = view.findViewById(R.id.have_finished_layout);
        mLlFinish = view.findViewById(R.id.not_finished_task_layout);
        mCbFinish = view.findViewById(R.id.not_finished_task_img);
        mTvFinish = view.findViewById(R.id.not_finished_task_txt);
        mLlSubject = view.findViewById(R.id.subject_layout);
        mTvSubject = view.findViewById(R.id.subject_text);
        mIvSubject = view.findViewById(R.id.subject_img);
        mLlType = view.findViewById(R.id.type_layout);
        mTvType = view.findViewById(R.id.type_text);
        mIvType = view.findViewById(R.id.type_img);
        mRootView = view.findViewById(R.id.root_filter_view);
        mVDivider = view.findViewById(R.id.vDivider);
        // The not-finished row is hidden in both branches. Only the ended-classes row depends on
        // isHome.
        if (isHome) {
            mLlEnded.setVisibility(VISIBLE);
            mLlFinish.setVisibility(GONE);
        } else {
            mLlFinish.setVisibility(GONE);
            mLlEnded.setVisibility(GONE);
        }
        // Both lists exist before onclick and requestData run, so later code can clear and add to
        // them without null checks. The adapters later bind to these same list objects.
        classFilterModel = new ClassFilterModel();
        classFilterModel.productList = new ArrayList<>();
        classFilterModel.subjectList = new ArrayList<>();
        onclick();
        // Runs during construction, so the first request always uses class status 0 and no
        // subject.
        requestData();

    }

    /**
     * @Description: 请求筛选数据
     */
    public void requestData() {
        if (!needRequestData){
            return;
        }
        // Both "" and the "null" sentinel are sent to the server as "", meaning no subject filter.
        final String subjectIdLocal = TextUtils.isEmpty(mSubjectId) || mSubjectId.equals("null") ? "" : mSubjectId;
        FilterRequestBean conditionRequestBean = new FilterRequestBean();
        conditionRequestBean.subjectId = subjectIdLocal;
        conditionRequestBean.classStatus = currentClassStatus;

        RoomApis roomApis = RoomNetManager.getInstance().getApi();
        // On the home page a timestamp is logged and tracked just before the request goes out.
        if(isHome){
            LogUtil.d("FirstPageGetCurriculumConditionList--"+System.currentTimeMillis());
            HashMap<String,String> map = new HashMap<>();
            map.put("FirstPageGetCurriculumConditionList",System.currentTimeMillis()+"");
            TrackAgent.getInstance().track("first_page_optimize_event",map);
        }

        // The home variant delays the response by 500 ms. The success path runs setSourceData and
        // then passes the raw response data to mIFilter. Because setSourceData posts its merge,
        // the listener gets the data before the merge has run.
        roomApis.getCurriculumConditionList(conditionRequestBean)
                .delay(isHome ? 500 : 0, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ClassFilterModel>>(null, 1) {
                    @Override
                    public void onDataWithoutView(BaseResponse<ClassFilterModel> response) {
                        super.onDataWithoutView(response);
                        if (null != response) {
                            ClassFilterModel data = response.getData();
                            setSourceData(data);
                            if (null != mIFilter) {
                                mIFilter.onRequestSourceData(data);
                            }
                        }
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<ClassFilterModel> response) {
                        super.onDataFailWithoutView(response);
                        dataListEmpty();
                    }

                    @Override
                    public void onNetFailed(int code, String ms) {
                        super.onNetFailed(code, ms);
                        dataListEmpty();
                    }
                });
    }

    /**
     * @Description: 设置筛选资源数据
     */
    public void setSourceData(ClassFilterModel classFilterModelLocal) {
        // A null model is ignored and the current lists stay as they are.
        if (null == classFilterModelLocal) {
            return;
        }
        // The merge is posted to the view's queue, so it runs on the UI thread and after any work
        // already queued there.
        post(()->{
            if (!ListUtils.isEmpty(classFilterModelLocal.subjectList)) {
                // First-fill branch, taken only while the stored list is truly empty. After a
                // failed request dataListEmpty has already added "All", so a later success takes
                // the else branch instead. With no subject chosen, only the "null" item ends up
                // selected. Otherwise the flags stay as built: "All" true and the fetched items as
                // they were received.
                if (ListUtils.isEmpty(classFilterModel.subjectList)) {
                    classFilterModel.subjectList.clear();
                    classFilterModel.subjectList.add(getSubjectAllData());
                    classFilterModel.subjectList.addAll(classFilterModelLocal.subjectList);
                    if(("null").equals(mSubjectId) || (TextUtils.isEmpty(mSubjectId))){
                        for (ClassSubjectModel subjectModel : classFilterModel.subjectList) {
                            subjectModel.selected = "null".equals(subjectModel.subjectId);
                        }
                    }
                } else {
                    // Later reloads keep the current pick. With mSubjectId "5" and the item with
                    // id "5" flagged, currentSubjectId becomes "5", and after the rebuild only
                    // that item is selected. If no item is flagged, currentSubjectId stays "" and
                    // nothing is selected.
                    String currentSubjectId = "null";
                    if(("null").equals(mSubjectId) || (TextUtils.isEmpty(mSubjectId))){
                        currentSubjectId = "null";
                    }else {
                        currentSubjectId = "";
                        for (ClassSubjectModel subjectModel : classFilterModel.subjectList) {
                            if(subjectModel.selected){
                                currentSubjectId = subjectModel.subjectId;
                                break;
                            }
                        }
                    }

                    classFilterModel.subjectList.clear();
                    classFilterModel.subjectList.add(getSubjectAllData());
                    classFilterModel.subjectList.addAll(classFilterModelLocal.subjectList);
                    for (ClassSubjectModel subjectModel : classFilterModel.subjectList) {
                        subjectModel.selected = !TextUtils.isEmpty(currentSubjectId) && currentSubjectId.equals(subjectModel.subjectId);
                    }
                }
                // The adapter is null until the popup is first built. initSubjectAdapter binds the
                // list itself at that point, so no data is lost.
                if (null != subjectAdapter) {
                    subjectAdapter.setList(classFilterModel.subjectList);
                    subjectAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty server list clears the stored one. dataListEmpty at the end of this
                // block puts the "All" item back.
                classFilterModel.subjectList.clear();
                if (null != subjectAdapter) {
                    subjectAdapter.setList(classFilterModel.subjectList);
                    subjectAdapter.notifyDataSetChanged();
                }
            }

            // The type list is always rebuilt from scratch, unlike the subject list. A real
            // productId keeps "All" flagged true next to the fetched flags as received.
            if (!ListUtils.isEmpty(classFilterModelLocal.productList)) {
                classFilterModel.productList.clear();
                classFilterModel.productList.add(getTypeAllData());
                classFilterModel.productList.addAll(classFilterModelLocal.productList);
                if(("null").equals(productId) || (TextUtils.isEmpty(productId))){
                    for (ClassProductTypeModel productTypeModel : classFilterModel.productList) {
                        productTypeModel.selected = "null".equals(productTypeModel.productType);
                    }
                }
                if (null != typeAdapter) {
                    typeAdapter.setList(classFilterModel.productList);
                    typeAdapter.notifyDataSetChanged();
                }
            } else {
                classFilterModel.productList.clear();
                if (null != typeAdapter) {
                    typeAdapter.setList(classFilterModel.productList);
                    typeAdapter.notifyDataSetChanged();
                }
            }
            // Makes sure an empty result still leaves the "All" item in each list. It does not
            // refresh the adapters.
            dataListEmpty();
        });

    }

    /**
     * @Description: 获取学科筛选器顶部项
     */
    private ClassSubjectModel getSubjectAllData() {

        // "All" item for subjects. The string "null" is the sentinel that the rest of the class
        // checks for, and the item is built already selected.
        ClassSubjectModel subjectModel = new ClassSubjectModel();
        subjectModel.selected = true;
        subjectModel.subjectId = "null";
        subjectModel.subjectName = mContext.getResources().getString(R.string.classroom_all);
        return subjectModel;
    }

    /**
     * @Description: 获取类型筛选器顶部项
     */
    private ClassProductTypeModel getTypeAllData() {
        // "All" item for types, built the same way with productType set to "null".
        ClassProductTypeModel typeModel = new ClassProductTypeModel();
        typeModel.selected = true;
        typeModel.productType = "null";
        typeModel.productTypeName = mContext.getResources().getString(R.string.classroom_all);
        return typeModel;
    }

    /**
     * @Description: 判断学科和类型数据是否为空
     */
    private void dataListEmpty() {

        // Adds the "All" item only when a list is empty, so lists that already have entries are
        // left alone.
        if (ListUtils.isEmpty(classFilterModel.productList)) {
            classFilterModel.productList.clear();
            classFilterModel.productList.add(getTypeAllData());
        }
        if (ListUtils.isEmpty(classFilterModel.subjectList)) {
            classFilterModel.subjectList.clear();
            classFilterModel.subjectList.add(getSubjectAllData());
        }
    }

    private void onclick() {
        // Opens NewEndClassActivity with mContext and records a click event.
        mLlEnded.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            Intent intent = new Intent(mContext, NewEndClassActivity.class);
            mContext.startActivity(intent);

            //点击埋点
            TrackAgent.getInstance().track("click", "129-3271", null);
        });
        // The not-finished row only reports the click. It has no behaviour of its own.
        mLlFinish.setOnClickListener(v -> MethodAgent.onViewClicked(v));
        // Tells the listener first, then highlights the label and switches the arrow icon before
        // opening the popup. The popup's dismiss listener restores both.
        mLlType.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);

            if (null != mIFilter) {
                mIFilter.onClickSubjectOrType();
            }

            mTvType.setTextColor(mContext.getResources().getColor(R.color.CLASSROOM_COLOR_F09000));
            mIvType.setBackgroundResource(R.mipmap.classroom_icon_pull);

            showTypePopWindow();


        });

        mLlSubject.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);

            if (null != mIFilter) {
                mIFilter.onClickSubjectOrType();
            }

            mTvSubject.setTextColor(mContext.getResources().getColor(R.color.CLASSROOM_COLOR_F09000));
            mIvSubject.setBackgroundResource(R.mipmap.classroom_icon_pull);

            showSubjectPopWindow();
        });
    }


    private void showSubjectPopWindow() {

        // The popup is built only once. Its view callback wires the grid through
        // initSubjectAdapter, and later opens reuse the same window and adapter.
        if (subjectPopupWindow == null) {
            subjectPopupWindow = new CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.classroom_pop_view)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(1f)//透明度
                    .setViewOnclickListener((view,layoutResId) -> {
                        initSubjectAdapter(view);
                    })
                    .setOutsideTouchable(true)
                    .create();
        }

        // On every close the label stays highlighted only if its tag is 1, meaning a real subject
        // is chosen. The arrow always goes back to the down triangle.
        subjectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                boolean checkColor = false;
                if (null != mTvSubject.getTag()) {
                    checkColor = (int) mTvSubject.getTag() == 1;
                }
                mTvSubject.setTextColor(mContext.getResources().getColor(checkColor ? R.color.CLASSROOM_COLOR_F09000 : R.color.COLOR_0F1114));
                mIvSubject.setBackgroundResource(R.mipmap.classroom_filter_triangle_down);
            }
        });
        subjectPopupWindow.showAsDropDown(mRootView);
        // Eye-protection and gray-mode styling are applied after the popup is shown. Any exception
        // is only printed, so the popup stays open.
        try {
            EyeProtection.trySetEyeProtectionColor((View) subjectPopupWindow.getContentView().findViewById(R.id.recyclerView_filter));
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetView(subjectPopupWindow.getContentView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initSubjectAdapter(View view) {
        subjectRecyclerView = view.findViewById(R.id.recyclerView_filter);
        // Tapping view_layout closes the popup without changing the selection.
        view.findViewById(R.id.view_layout).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (null != subjectPopupWindow) {
                subjectPopupWindow.dismiss();
            }
        });

        // Three-column grid. The adapter holds the shared subjectList, so edits made in place by
        // setSourceData and setSubjectSelect show up after notifyDataSetChanged.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        subjectRecyclerView.setLayoutManager(gridLayoutManager);
        subjectAdapter = new ClassFilterAdapter(mContext, 3);
        subjectRecyclerView.setAdapter(subjectAdapter);
        subjectAdapter.setList(classFilterModel.subjectList);
        subjectAdapter.setiFilter(new FilterImpl() {

            @Override
            public void classClick(ClassSubjectModel classSubjectModel) {

                Map<String, String> eventMap = new HashMap<>();
                if (isHome) {
                    eventMap.put("button_weizhi", "课堂首页");
                } else {
                    eventMap.put("button_weizhi", "已完结课程页");
                }

                // Records the click, with a location value that depends on isHome, and closes the
                // popup before checking whether anything changed.
                TrackAgent.getInstance().track("click", "129-3269", eventMap);

                if (null != subjectPopupWindow) {
                    subjectPopupWindow.dismiss();
                }

                // Returns when the same subject is picked again, unless "All" is re-picked while a
                // real type is active. Example: mSubjectId "null", productId "7", tap "All": the
                // third test fails, so the code goes on, clears the type and reloads. Re-tapping
                // subject "5" when productId is "7" returns.
                if (mSubjectId.equals(classSubjectModel.subjectId) && (("null").equals(productId) || ("").equals(productId) || !("null").equals(classSubjectModel.subjectId))) {
                    return;
                }

                // A new subject clears the type selection and resets its label to tag 0.
                // requestData then fetches options for the new subject, and the rebuilt type list
                // marks only "All", because productId is now empty.
                productId = "";
                mSubjectId = classSubjectModel.subjectId;
                setSelectedTextViewText(classSubjectModel);
                if(null != mTvType) {
                    mTvType.setTag(0);
                    mTvType.setText(mContext.getResources().getString(R.string.classroom_type));
                    mTvType.setTextColor(mContext.getResources().getColor(R.color.COLOR_0F1114));
                    mIvType.setBackgroundResource(R.mipmap.classroom_filter_triangle_down);
                }

                requestData();

                // The listener gets a copy, so the adapter's item keeps its "null" id while the
                // outside code sees "".
                if (null != mIFilter) {
                    ClassSubjectModel subject = new ClassSubjectModel();
                    subject.subjectId = classSubjectModel.subjectId.equals("null") ? "" : classSubjectModel.subjectId;
                    subject.subjectName = classSubjectModel.subjectName;
                    mIFilter.classClick(subject);
                }

            }

        });

        subjectAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the runtime type. A "null" id restores the placeholder text, the plain colour
     * and tag 0. A real id shows its name, highlights it and sets tag 1, which the dismiss
     * listeners read later.
     */
    private void setSelectedTextViewText(Object object) {

        if (object instanceof ClassSubjectModel) {

            ClassSubjectModel subjectModel = (ClassSubjectModel) object;

            if (null != mTvSubject && null != subjectModel) {
                if (subjectModel.subjectId.equals("null")) {
                    mTvSubject.setText(mContext.getResources().getString(R.string.classroom_subject));
                    mTvSubject.setTextColor(mContext.getResources().getColor(R.color.COLOR_0F1114));
                    mTvSubject.setTag(0);
                    mIvSubject.setBackgroundResource(R.mipmap.classroom_filter_triangle_down);
                } else {
                    mTvSubject.setText(subjectModel.subjectName);
                    mTvSubject.setTextColor(mContext.getResources().getColor(R.color.CLASSROOM_COLOR_F09000));
                    mTvSubject.setTag(1);
                    mIvSubject.setBackgroundResource(R.mipmap.classroom_icon_down);
                }
            }
        }

        if (object instanceof ClassProductTypeModel) {

            ClassProductTypeModel productTypeModel = (ClassProductTypeModel) object;


            if (null != mTvType && null != productTypeModel) {
                if (productTypeModel.productType.equals("null")) {
                    mTvType.setText(mContext.getResources().getString(R.string.classroom_type));
                    mTvType.setTextColor(mContext.getResources().getColor(R.color.COLOR_0F1114));
                    mTvType.setTag(0);
                    mIvType.setBackgroundResource(R.mipmap.classroom_filter_triangle_down);
                } else {
                    mTvType.setText(productTypeModel.productTypeName);
                    mTvType.setTextColor(mContext.getResources().getColor(R.color.CLASSROOM_COLOR_F09000));
                    mTvType.setTag(1);
                    mIvType.setBackgroundResource(R.mipmap.classroom_icon_down);
                }
            }
        }
    }

    private void showTypePopWindow() {

        // Mirrors the subject popup: built once, and its grid is wired by initTypeAdapter.
        if (typePopupWindow == null) {
            typePopupWindow = new CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.classroom_pop_view)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(1f)//透明度
                    .setViewOnclickListener((view,layoutResId) -> {
                        initTypeAdapter(view);
                    })
                    .setOutsideTouchable(true)
                    .create();
        }

        // Same restore-on-close rule as the subject label, driven by mTvType's tag.
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                boolean checkColor = false;
                if (null != mTvType.getTag()) {
                    checkColor = (int) mTvType.getTag() == 1;
                }
                mTvType.setTextColor(mContext.getResources().getColor(checkColor ? R.color.CLASSROOM_COLOR_F09000 : R.color.COLOR_0F1114));
                mIvType.setBackgroundResource(R.mipmap.classroom_filter_triangle_down);
            }
        });
        typePopupWindow.showAsDropDown(mRootView);
        // Same styling step as the subject popup, with exceptions printed and the popup left open.
        try {
            EyeProtection.trySetEyeProtectionColor((View) typePopupWindow.getContentView().findViewById(R.id.recyclerView_filter));
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetView(typePopupWindow.getContentView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the top padding is set. The other sides are forced to 0.
     */
    public void setRootViewTopPadding(int padding){
        mRootView.setPadding(0,padding,0,0);
    }

    private void initTypeAdapter(View view) {
        typeRecyclerView = view.findViewById(R.id.recyclerView_filter);

        view.findViewById(R.id.view_layout).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (null != typePopupWindow) {
                typePopupWindow.dismiss();

            }
        });
        // Same three-column grid as subjects, bound to the shared productList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        typeRecyclerView.setLayoutManager(gridLayoutManager);
        typeAdapter = new ClassFilterAdapter(mContext, 3);
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setList(classFilterModel.productList);
        typeAdapter.setiFilter(new FilterImpl() {

            @Override
            public void typeClick(ClassProductTypeModel classProductTypeModel) {
                Map<String, String> eventMap = new HashMap<>();
                if (isHome) {
                    eventMap.put("button_weizhi", "课堂首页");
                } else {
                    eventMap.put("button_weizhi", "已完结课程页");
                }

                TrackAgent.getInstance().track("click", "129-3270", eventMap);
                if (null != typePopupWindow) {
                    typePopupWindow.dismiss();
                }
                // Picking the current type again does nothing. After a subject change productId is
                // "", so tapping "All" ("null") still goes on and reports "" to the listener.
                if (productId.equals(classProductTypeModel.productType)) {
                    return;
                }
                // Unlike a subject change, a type change sends no new request. It only updates the
                // label and tells the listener.
                productId = classProductTypeModel.productType;
                setSelectedTextViewText(classProductTypeModel);

                if (null != mIFilter) {
                    ClassProductTypeModel productType = new ClassProductTypeModel();
                    productType.productType = classProductTypeModel.productType.equals("null") ? "" : classProductTypeModel.productType;
                    productType.productTypeName = classProductTypeModel.productTypeName;
                    mIFilter.typeClick(productType);
                }
            }
        });
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Lets outside code sync the subject without a request or a listener callback. An empty id is
     * rewritten to "null" on the caller's object before the comparison.
     */
    public void setSubjectSelect(ClassSubjectModel classSubjectModel) {
        if (null == classSubjectModel) {
            return;
        }
        if(TextUtils.isEmpty(classSubjectModel.subjectId)){
            classSubjectModel.subjectId = "null";
        }
        if (mSubjectId.equals(classSubjectModel.subjectId)) {
            return;
        }
        mSubjectId = classSubjectModel.subjectId;
        setSelectedTextViewText(classSubjectModel);
        // Marks only the matching entry. An id that is not in the list leaves every entry
        // unselected.
        for (ClassSubjectModel subjectModel : classFilterModel.subjectList) {
            subjectModel.selected = classSubjectModel.subjectId.equals(subjectModel.subjectId);
        }
        if (null != subjectAdapter) {
            subjectAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Counterpart for types. It also normalizes an empty id to "null" on the passed object and
     * makes no request and no callback.
     */
    public void setTypeSelect(ClassProductTypeModel classProductTypeModel) {
        if (null == classProductTypeModel) {
            return;
        }

        if(TextUtils.isEmpty(classProductTypeModel.productType)){
            classProductTypeModel.productType = "null";
        }

        if (productId.equals(classProductTypeModel.productType)) {
            return;
        }
        productId = classProductTypeModel.productType;
        setSelectedTextViewText(classProductTypeModel);

        // Marks only the entry whose productType matches. The adapter refreshes only if the popup
        // was built.
        for (ClassProductTypeModel productTypeModel : classFilterModel.productList) {
            productTypeModel.selected = classProductTypeModel.productType.equals(productTypeModel.productType);
        }

        if (null != typeAdapter) {
            typeAdapter.notifyDataSetChanged();
        }
    }

    public void setmIFilter(FilterImpl iFilter) {
        mIFilter = iFilter;
    }

    public void setDividerVisibility(int visibility){
        mVDivider.setVisibility(visibility);
    }

    /**
     * Stored only. It reaches the server on the next requestData call.
     */
    public void setClassStatus(int classStatus){
        currentClassStatus = classStatus;
    }

    /**
     * 重置筛选组件
     */
    public void resetFilter(){
        // Both ids become the "null" sentinel, so a later pick of "All" is treated as unchanged.
        // No request is sent and the listener is not notified.
        mSubjectId = "null";
        productId = "null";
        if(null!=mTvSubject) {
            mTvSubject.setText(mContext.getResources().getString(R.string.classroom_subject));
            mTvSubject.setTextColor(mContext.getResources().getColor(R.color.COLOR_0F1114));
            mTvSubject.setTag(0);
            if(null!=mIvSubject) {
                mIvSubject.setBackgroundResource(R.mipmap.classroom_filter_triangle_down);
            }
        }
        if(null!=mTvType) {
            mTvType.setText(mContext.getResources().getString(R.string.classroom_type));
            mTvType.setTextColor(mContext.getResources().getColor(R.color.COLOR_0F1114));
            mTvType.setTag(0);
            if(null!=mIvType) {
                mIvType.setBackgroundResource(R.mipmap.classroom_filter_triangle_down);
            }
        }
        // Leaves only the "All" entry of each list selected, then refreshes whichever adapters
        // exist.
        if(null!=classFilterModel && null!=classFilterModel.subjectList) {
            for (ClassSubjectModel subjectModel : classFilterModel.subjectList) {
                subjectModel.selected = "null".equals(subjectModel.subjectId);
            }
            if (null != subjectAdapter) {
                subjectAdapter.notifyDataSetChanged();
            }
        }
        if(null!=classFilterModel && null!=classFilterModel.productList) {
            for (ClassProductTypeModel productTypeModel : classFilterModel.productList) {
                productTypeModel.selected = "null".equals(productTypeModel.productType);
            }
            if (null != typeAdapter) {
                typeAdapter.notifyDataSetChanged();
            }
        }
    }
}
