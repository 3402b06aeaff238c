/*
 * Binds the include_dialog_transfer_class_view layout to thirteen public view fields plus a
 * private root. This gives callers typed access to the layout's containers, label view, teacher
 * RecyclerView and text views. The inflate methods only inflate and, if asked, attach, then hand
 * the root to bind. bind looks up each ID below the root in a fixed order and throws a
 * NullPointerException naming the first field whose view is absent. Otherwise it returns an
 * instance whose references never change.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.elbevio.business.widget.calendar.view.CourseLableView;

public final class IncludeDialogTransferClassViewBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot and held apart from layoutMaincontent,
     * which bind looks up by its own ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutMaincontent;

    /**
     * The five LinearLayout fields and the five tvSelectCourseListClass text fields share the
     * suffixes Address, Date, MajorTeacher, Time and TourTeacher. Each is still looked up on its
     * own, so a view can be present while its namesake is missing, and bind reports the missing
     * one by its own field name.
     */
    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llMajorTeacher;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTourTeacher;

    /**
     * Typed as CourseLableView from another package; the lookup result is cast to this type when
     * assigned in bind.
     */
    @NonNull
    public final CourseLableView registerClassCourseLabelTypeName;

    /**
     * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager, so
     * the caller supplies both before it can show items.
     */
    @NonNull
    public final RecyclerView rvTeacherList;

    @NonNull
    public final TextView tvSelectCourseListClassAddress;

    @NonNull
    public final TextView tvSelectCourseListClassDate;

    @NonNull
    public final TextView tvSelectCourseListClassMajorTeacher;

    @NonNull
    public final TextView tvSelectCourseListClassTime;

    @NonNull
    public final TextView tvSelectCourseListClassTourTeacher;

    /**
     * Private; bind is the only way to build an instance, and it passes only views it has
     * confirmed non-null.
     */
    private IncludeDialogTransferClassViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutMaincontent, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llDate, @NonNull LinearLayout llMajorTeacher,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llTourTeacher,
            @NonNull CourseLableView registerClassCourseLabelTypeName,
            @NonNull RecyclerView rvTeacherList, @NonNull TextView tvSelectCourseListClassAddress,
            @NonNull TextView tvSelectCourseListClassDate,
            @NonNull TextView tvSelectCourseListClassMajorTeacher,
            @NonNull TextView tvSelectCourseListClassTime,
            @NonNull TextView tvSelectCourseListClassTourTeacher) {
        this.rootView = rootView;
        this.layoutMaincontent = layoutMaincontent;
        this.llAddress = llAddress;
        this.llDate = llDate;
        this.llMajorTeacher = llMajorTeacher;
        this.llTime = llTime;
        this.llTourTeacher = llTourTeacher;
        this.registerClassCourseLabelTypeName = registerClassCourseLabelTypeName;
        this.rvTeacherList = rvTeacherList;
        this.tvSelectCourseListClassAddress = tvSelectCourseListClassAddress;
        this.tvSelectCourseListClassDate = tvSelectCourseListClassDate;
        this.tvSelectCourseListClassMajorTeacher = tvSelectCourseListClassMajorTeacher;
        this.tvSelectCourseListClassTime = tvSelectCourseListClassTime;
        this.tvSelectCourseListClassTourTeacher = tvSelectCourseListClassTourTeacher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDialogTransferClassViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDialogTransferClassViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false and attaches separately below, since inflating with true would
        // return the parent rather than this layout's root.
        View root = inflater.inflate(R.layout.include_dialog_transfer_class_view, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDialogTransferClassViewBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field.
        int id;
        String missingId;
        // There are thirteen lookups in field order, each reached only if all before it succeeded.
        // A root missing rv_teacher_list, for instance, throws with rvTeacherList after seven
        // successful lookups and never checks the five text views.
        missingId: {
            // Each assignment from findViewById carries an implicit cast to the local's type, so a
            // view of the wrong class under an expected ID throws ClassCastException instead of
            // the missing-view error.
            id = R.id.layout_maincontent;
            RelativeLayout layoutMaincontent = rootView.findViewById(id);
            if (layoutMaincontent == null) {
                missingId = "layoutMaincontent";
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                missingId = "llAddress";
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                missingId = "llDate";
                break missingId;
            }

            id = R.id.ll_major_teacher;
            LinearLayout llMajorTeacher = rootView.findViewById(id);
            if (llMajorTeacher == null) {
                missingId = "llMajorTeacher";
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                missingId = "llTime";
                break missingId;
            }

            id = R.id.ll_tour_teacher;
            LinearLayout llTourTeacher = rootView.findViewById(id);
            if (llTourTeacher == null) {
                missingId = "llTourTeacher";
                break missingId;
            }

            id = R.id.register_class_course_label_type_name;
            CourseLableView registerClassCourseLabelTypeName = rootView.findViewById(id);
            if (registerClassCourseLabelTypeName == null) {
                missingId = "registerClassCourseLabelTypeName";
                break missingId;
            }

            id = R.id.rv_teacher_list;
            RecyclerView rvTeacherList = rootView.findViewById(id);
            if (rvTeacherList == null) {
                missingId = "rvTeacherList";
                break missingId;
            }

            id = R.id.tv_select_course_list_class_address;
            TextView tvSelectCourseListClassAddress = rootView.findViewById(id);
            if (tvSelectCourseListClassAddress == null) {
                missingId = "tvSelectCourseListClassAddress";
                break missingId;
            }

            id = R.id.tv_select_course_list_class_date;
            TextView tvSelectCourseListClassDate = rootView.findViewById(id);
            if (tvSelectCourseListClassDate == null) {
                missingId = "tvSelectCourseListClassDate";
                break missingId;
            }

            id = R.id.tv_select_course_list_class_major_teacher;
            TextView tvSelectCourseListClassMajorTeacher = rootView.findViewById(id);
            if (tvSelectCourseListClassMajorTeacher == null) {
                missingId = "tvSelectCourseListClassMajorTeacher";
                break missingId;
            }

            id = R.id.tv_select_course_list_class_time;
            TextView tvSelectCourseListClassTime = rootView.findViewById(id);
            if (tvSelectCourseListClassTime == null) {
                missingId = "tvSelectCourseListClassTime";
                break missingId;
            }

            id = R.id.tv_select_course_list_class_tour_teacher;
            TextView tvSelectCourseListClassTourTeacher = rootView.findViewById(id);
            if (tvSelectCourseListClassTourTeacher == null) {
                missingId = "tvSelectCourseListClassTourTeacher";
                break missingId;
            }

            // The root cast to RelativeLayout is the last check; a root of another type throws
            // ClassCastException only after all thirteen views were found.
            return new IncludeDialogTransferClassViewBinding((RelativeLayout) rootView,
                    layoutMaincontent, llAddress, llDate, llMajorTeacher, llTime, llTourTeacher,
                    registerClassCourseLabelTypeName, rvTeacherList, tvSelectCourseListClassAddress,
                    tvSelectCourseListClassDate, tvSelectCourseListClassMajorTeacher,
                    tvSelectCourseListClassTime, tvSelectCourseListClassTourTeacher);
        }
        // Reached only through a break, so missingId is always assigned before use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
