/*
 * Lets the user pick a course package and a class time for the textbook named in a course-detail
 * response, then reports the id of the matching course. The response's related courses are first
 * filtered to that textbook. Their distinct package names fill one option grid, and the distinct
 * times of the chosen package fill a second grid. The fields selectPackage, selectDate and
 * textbook hold the current choice and are read and written by the other methods. Picking a
 * package resets the time to the first time of that package. Views exist only after onCreate,
 * which wires the buttons and then runs refresh for the first time.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.app.core.widget.FullyGridLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseOnlineTimeAdapter;
import com.garrora.app.seaside.adapter.course.CourseOptionAdapter;
import com.garrora.app.seaside.adapter.course.CoursePackageAdapter;
import com.garrora.app.seaside.bean.course.RelatedCourse;
import com.garrora.app.seaside.databinding.DialogSelectCourseBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SelectCourseDialog extends Dialog {
    private final Context context;
    private final CourseInfoCallBack.SelectCourseCallBack callBack;
    private DialogSelectCourseBinding binding;
    private GetNewCourseDetailResponse response;
    /**
     * Current package choice; it starts from the response and is replaced by a fallback when it is
     * empty or absent from the filtered courses.
     */
    private String selectPackage;
    /**
     * Current class time; updateSelectOnlineTime writes it together with the summary text.
     */
    private String selectDate;
    private String textbook;
    private CourseOptionAdapter packageAdapter;
    private CourseOptionAdapter onlineTimeAdapter;

    private List<String> packageList = new ArrayList<>();
    private List<String> onlineTimeList = new ArrayList<>();
    /**
     * Related courses whose textbook equals textbook; the option lists and getCourseId read only
     * from this subset.
     */
    private List<RelatedCourse.Course> relateCourseList = new ArrayList<>();

    public SelectCourseDialog(Context context, int themeResId,
            GetNewCourseDetailResponse response, CourseInfoCallBack.SelectCourseCallBack callBack) {
        super(context, themeResId);
        this.context = context;
        this.response = response;
        this.selectPackage = response.getData().getCoursePackageName();
        this.selectDate = response.getData().getOnlineTime();
        this.textbook = response.getData().getTextbook();
        this.callBack = callBack;
    }

    /**
     * Resets the choice from the new response and rebuilds both option lists before binding the
     * data. It reads binding, so it may only run after onCreate has inflated the layout; onCreate
     * itself calls it.
     */
    public void refresh(GetNewCourseDetailResponse response) {
        this.response = response;
        textbook = response.getData().getTextbook();
        selectPackage = response.getData().getCoursePackageName();
        selectDate = response.getData().getOnlineTime();

        // Rebuilding the lists first lets the fallbacks in initPackageNameList and
        // initOnlineTimeList settle selectPackage and selectDate before the bean is bound.
        refreshCourseList();
        initContent(response.getData().getPackageInfo());
        binding.setBean(response.getData());
    }

    private void initContent(Map<String, String> packageInfo) {
        // The header shows only when both the "title" and "detail" entries are non-empty; a null
        // map or either empty entry hides both views together.
        if (packageInfo != null && !TextUtils.isEmpty(packageInfo.get("title")) && !TextUtils
                .isEmpty(packageInfo.get("detail"))) {
            binding.tvTitle.setText(packageInfo.get("title"));
            binding.tvContent.setText(packageInfo.get("detail"));
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_course, null, false);
        setContentView(binding.getRoot());

        // Click wiring comes before refresh, and both need binding, which is set just above.
        initClick();
        refresh(response);
    }

    private void initClick() {
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap delivers a single selection.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.btnFinish).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        // The dialog closes before the callback gets the id; the id is "" when no
                        // filtered course matches all three values.
                        SelectCourseDialog.this.dismiss();
                        callBack.onSelectCourse(
                                getCourseId(textbook, selectPackage, selectDate));
                    }
                });
        // The close icon only dismisses and reports no selection.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.ivClose).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void unused) {
                SelectCourseDialog.this.dismiss();
            }
        });
    }


    private void refreshCourseList() {
        // Cleared first so a repeated refresh does not append the previous response's courses.
        relateCourseList.clear();
        for (RelatedCourse.Course item : response.getData().getRelatedCourse().getCourseItemList()) {
            // 选取传入教材的相关课程
            if (textbook.equals(item.getTextBook())) {
                relateCourseList.add(item);
            }
        }

        // With no course for this textbook, both option lists keep their previous contents and the
        // selection stays as the response gave it.
        if (!relateCourseList.isEmpty()) {
            initPackageNameList();
            initOnlineTimeList();
        }
    }

    /**
     * 更新套餐选项
     */
    private void initPackageNameList() {
        // 初始化packageList课程包
        Set<String> packageNameSet = new HashSet();
        // 初始化课程包选项
        for (RelatedCourse.Course item : relateCourseList) {
            // The set removes duplicates, e.g. courses packaged P1, P1, P2 give the two options P1
            // and P2. A HashSet keeps no input order, so the grid order follows the set's
            // iteration.
            if (!packageNameSet.contains(item.getCoursePackageName())) {
                packageNameSet.add(item.getCoursePackageName());
            }
        }

        packageList.clear();
        // Filled in place, so the list instance passed to the adapter when it is first built is
        // the one that gets updated.
        packageList.addAll(packageNameSet);
        // The adapter and its two-column grid are created once; later refreshes only refill the
        // list and notify.
        if (packageAdapter == null) {
            packageAdapter = new CoursePackageAdapter(context, packageList, R.layout.item_course_option,
                    new CourseInfoCallBack.SelectCourseItemCallBack() {
                        @Override
                        public void onSelectPackage(String item) {
                            // Switching package rebuilds the time list and moves the time to its
                            // first entry, so the time adapter is given that new value and
                            // redrawn.
                            updateSelectPackage(item);
                            onlineTimeAdapter.setValue(selectDate);
                            onlineTimeAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onSelectTextBook(String item) {

                        }

                        @Override
                        public void onSelectOnlineTime(String item) {

                        }
                    }
            );
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 2,
                    LinearLayoutManager.VERTICAL, false);
            binding.rlPackage.setLayoutManager(manager);
            binding.rlPackage.setAdapter(packageAdapter);
        }

        // An empty or unlisted package falls back to the package of the first filtered course,
        // which also resets the time. A valid package only refreshes its description.
        if (TextUtils.isEmpty(selectPackage) || !packageList.contains(selectPackage)) {
            updateSelectPackage(relateCourseList.get(0).getCoursePackageName());
        } else {
            updatePackageView(selectPackage);
        }

        // Marks the chosen option in the grid after any fallback has run.
        packageAdapter.setValue(selectPackage);
        packageAdapter.notifyDataSetChanged();
    }

    /**
     * 更新上课时间选项
     */
    private void initOnlineTimeList() {
        // 初始化onlineTimeList上课时间
        Set<String> onlineTimeSet = new HashSet();
        // 取所选套餐的上课时间
        for (RelatedCourse.Course item : relateCourseList) {
            // Only times of the chosen package are collected, e.g. courses (P1,T1), (P1,T2) and
            // (P2,T3) with P1 chosen give T1 and T2.
            if (selectPackage.equals(
                    item.getCoursePackageName()) && !onlineTimeSet.contains(item.getOnlineTime())) {
                onlineTimeSet.add(item.getOnlineTime());
            }
        }

        onlineTimeList.clear();
        onlineTimeList.addAll(onlineTimeSet);
        if (onlineTimeAdapter == null) {
            onlineTimeAdapter = new CourseOnlineTimeAdapter(context, onlineTimeList, R.layout.item_course_option,
                    new CourseInfoCallBack.SelectCourseItemCallBack() {
                        @Override
                        public void onSelectPackage(String item) {

                        }

                        @Override
                        public void onSelectTextBook(String item) {

                        }

                        @Override
                        public void onSelectOnlineTime(String item) {
                            updateSelectOnlineTime(item);
                        }
                    }
            );
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 2,
                    LinearLayoutManager.VERTICAL, false);
            binding.rlDate.setLayoutManager(manager);
            binding.rlDate.setAdapter(onlineTimeAdapter);
        }

        // An empty or unlisted time falls back to the first listed time of the selected package.
        if (TextUtils.isEmpty(selectDate) || !onlineTimeList.contains(selectDate)) {
            updateSelectOnlineTime(onlineTimeList.get(0));
        }

        // Marks the selected time after the fallback above has run.
        onlineTimeAdapter.setValue(selectDate);
        onlineTimeAdapter.notifyDataSetChanged();
    }

    /**
     * 更新套餐相关
     *
     * @param packageName 套餐名
     */
    public void updateSelectPackage(String packageName) {
        // The description view is updated from the name passed in, before the field changes.
        updatePackageView(packageName);
        selectPackage = packageName;

        // 更新上课时间表
        Set<String> onlineTimeSet = new HashSet();
        // 取所选套餐的上课时间
        for (RelatedCourse.Course item : relateCourseList) {
            // Same collection as in initOnlineTimeList, repeated here so a package tap can rebuild
            // the times without a full refresh.
            if (selectPackage.equals(
                    item.getCoursePackageName()) && !onlineTimeSet.contains(item.getOnlineTime())) {
                onlineTimeSet.add(item.getOnlineTime());
            }
        }

        onlineTimeList.clear();
        onlineTimeList.addAll(onlineTimeSet);
        // When the package has no time, the time becomes "", so the summary ends with an empty
        // part and getCourseId finds no match.
        updateSelectOnlineTime(onlineTimeList.isEmpty() ? "" : onlineTimeList.get(0));
    }

    private void updatePackageView(String packageName) {
        // The package-info map also serves as a lookup from package name to its description; a
        // name without an entry hides both description views.
        if (!TextUtils.isEmpty(packageName) && response.getData().getPackageInfo()
                .containsKey(packageName)) {
            String detail = response.getData().getPackageInfo().get(packageName);
            binding.tvPackageName.setVisibility(View.VISIBLE);
            binding.tvPackageDescription.setVisibility(View.VISIBLE);
            // The package name is shown with a fixed label suffix, and the description is the map
            // value.
            binding.tvPackageName.setText(packageName + "包含服务:");
            binding.tvPackageDescription.setText(detail);
        } else {
            binding.tvPackageName.setVisibility(View.GONE);
            binding.tvPackageDescription.setVisibility(View.GONE);
        }
    }

    public void updateSelectOnlineTime(String onlineTime) {
        selectDate = onlineTime;
        // The summary joins textbook, package and time with a full-width comma, e.g. "A，P1，T1".
        binding.tvSelectCourse.setText(textbook + "，" + selectPackage + "，" + onlineTime);
    }


    /**
     * Searches the filtered courses in order and returns the first course equal in all three
     * values. For example, with (A,P1,T1,id 7) and (A,P1,T2,id 8), asking for A, P1, T2 returns 8.
     * An empty list and a search with no match both give "".
     */
    private String getCourseId(String textbook, String packageName, String onlineTime) {
        if (relateCourseList != null && !relateCourseList.isEmpty()) {
            for (RelatedCourse.Course course : relateCourseList) {
                if (packageName.equals(course.getCoursePackageName()) && textbook.equals(course.getTextBook()) && onlineTime
                        .equals(course.getOnlineTime())) {
                    return course.getCourseId();
                }
            }
            return "";
        }
        return "";
    }
}
