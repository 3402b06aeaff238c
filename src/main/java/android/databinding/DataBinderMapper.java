package android.databinding;

import android.view.View;

import com.elbevio.jazhanghui.activity.R;
import com.garrora.app.seaside.databinding.*;

/**
 * Finds the binding class of a data binding layout: DataBindingUtil asks it for the binding of an
 * inflated layout id, and mapBindings for the layout id of an included layout's tag.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    private static final String[] BR_NAMES = {"_all", "accept", "answer", "answered", null, "bean", null, null,
            null, null, "item", null, null, "message", null, null, null, "progress", "refuse", null, "showRefuse",
            null, "title"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_act:
                return ActivityActBinding.bind(view, bindingComponent);
            case R.layout.activity_address:
                return ActivityAddressBinding.bind(view, bindingComponent);
            case R.layout.activity_course_center:
                return ActivityCourseCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_course_comment:
                return ActivityCourseCommentBinding.bind(view, bindingComponent);
            case R.layout.activity_course_filter:
                return ActivityCourseFilterBinding.bind(view, bindingComponent);
            case R.layout.activity_courseinfo:
                return ActivityCourseinfoBinding.bind(view, bindingComponent);
            case R.layout.activity_mycourse_order:
                return ActivityMycourseOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_course:
                return ActivityPayCourseBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_fail:
                return ActivityPayFailBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_success:
                return ActivityPaySuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_practice:
                return ActivityPracticeBinding.bind(view, bindingComponent);
            case R.layout.activity_practice_brush_turn_end:
                return ActivityPracticeBrushTurnEndBinding.bind(view, bindingComponent);
            case R.layout.activity_practice_detail:
                return ActivityPracticeDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_practice_report:
                return ActivityPracticeReportBinding.bind(view, bindingComponent);
            case R.layout.activity_practice_result:
                return ActivityPracticeResultBinding.bind(view, bindingComponent);
            case R.layout.activity_practice_task_completed:
                return ActivityPracticeTaskCompletedBinding.bind(view, bindingComponent);
            case R.layout.activity_preview:
                return ActivityPreviewBinding.bind(view, bindingComponent);
            case R.layout.activity_preview_image:
                return ActivityPreviewImageBinding.bind(view, bindingComponent);
            case R.layout.activity_resetcreditpass:
                return ActivityResetcreditpassBinding.bind(view, bindingComponent);
            case R.layout.activity_resetcreditpw:
                return ActivityResetcreditpwBinding.bind(view, bindingComponent);
            case R.layout.activity_scpractice:
                return ActivityScpracticeBinding.bind(view, bindingComponent);
            case R.layout.activity_view_course_detail:
                return ActivityViewCourseDetailBinding.bind(view, bindingComponent);
            case R.layout.audio_view:
                return AudioViewBinding.bind(view, bindingComponent);
            case R.layout.dialog_alert:
                return DialogAlertBinding.bind(view, bindingComponent);
            case R.layout.dialog_confirm:
                return DialogConfirmBinding.bind(view, bindingComponent);
            case R.layout.dialog_download:
                return DialogDownloadBinding.bind(view, bindingComponent);
            case R.layout.dialog_input_count_money_password:
                return DialogInputCountMoneyPasswordBinding.bind(view, bindingComponent);
            case R.layout.dialog_loading:
                return DialogLoadingBinding.bind(view, bindingComponent);
            case R.layout.dialog_select_address:
                return DialogSelectAddressBinding.bind(view, bindingComponent);
            case R.layout.dialog_select_assist_teacher:
                return DialogSelectAssistTeacherBinding.bind(view, bindingComponent);
            case R.layout.dialog_select_coupon:
                return DialogSelectCouponBinding.bind(view, bindingComponent);
            case R.layout.dialog_select_course:
                return DialogSelectCourseBinding.bind(view, bindingComponent);
            case R.layout.dialog_select_textbook:
                return DialogSelectTextbookBinding.bind(view, bindingComponent);
            case R.layout.dialog_special_service:
                return DialogSpecialServiceBinding.bind(view, bindingComponent);
            case R.layout.dialog_submit_success:
                return DialogSubmitSuccessBinding.bind(view, bindingComponent);
            case R.layout.dialogfragment_version:
                return DialogfragmentVersionBinding.bind(view, bindingComponent);
            case R.layout.fragment_address:
                return FragmentAddressBinding.bind(view, bindingComponent);
            case R.layout.fragment_course_detail:
                return FragmentCourseDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_course_evaluation:
                return FragmentCourseEvaluationBinding.bind(view, bindingComponent);
            case R.layout.fragment_coursecenter:
                return FragmentCoursecenterBinding.bind(view, bindingComponent);
            case R.layout.fragment_courselist:
                return FragmentCourselistBinding.bind(view, bindingComponent);
            case R.layout.fragment_coursetab:
                return FragmentCoursetabBinding.bind(view, bindingComponent);
            case R.layout.fragment_my_course_order:
                return FragmentMyCourseOrderBinding.bind(view, bindingComponent);
            case R.layout.fragment_photoalbum:
                return FragmentPhotoalbumBinding.bind(view, bindingComponent);
            case R.layout.fragment_photofolder:
                return FragmentPhotofolderBinding.bind(view, bindingComponent);
            case R.layout.fragment_photofolder_item:
                return FragmentPhotofolderItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_play_voice:
                return FragmentPlayVoiceBinding.bind(view, bindingComponent);
            case R.layout.fragment_practice:
                return FragmentPracticeBinding.bind(view, bindingComponent);
            case R.layout.fragment_practice_to_submit:
                return FragmentPracticeToSubmitBinding.bind(view, bindingComponent);
            case R.layout.fragment_practice_uploadvoice:
                return FragmentPracticeUploadvoiceBinding.bind(view, bindingComponent);
            case R.layout.fragment_simple_course_list:
                return FragmentSimpleCourseListBinding.bind(view, bindingComponent);
            case R.layout.fragment_tab_practice:
                return FragmentTabPracticeBinding.bind(view, bindingComponent);
            case R.layout.fragment_tab_report:
                return FragmentTabReportBinding.bind(view, bindingComponent);
            case R.layout.fragment_uploadimage:
                return FragmentUploadimageBinding.bind(view, bindingComponent);
            case R.layout.item_address:
                return ItemAddressBinding.bind(view, bindingComponent);
            case R.layout.item_course_comment:
                return ItemCourseCommentBinding.bind(view, bindingComponent);
            case R.layout.item_course_content:
                return ItemCourseContentBinding.bind(view, bindingComponent);
            case R.layout.item_course_detail:
                return ItemCourseDetailBinding.bind(view, bindingComponent);
            case R.layout.item_course_filter:
                return ItemCourseFilterBinding.bind(view, bindingComponent);
            case R.layout.item_course_filter_select:
                return ItemCourseFilterSelectBinding.bind(view, bindingComponent);
            case R.layout.item_course_item:
                return ItemCourseItemBinding.bind(view, bindingComponent);
            case R.layout.item_course_option:
                return ItemCourseOptionBinding.bind(view, bindingComponent);
            case R.layout.item_course_order:
                return ItemCourseOrderBinding.bind(view, bindingComponent);
            case R.layout.item_courseclasslist:
                return ItemCourseclasslistBinding.bind(view, bindingComponent);
            case R.layout.item_grade_left:
                return ItemGradeLeftBinding.bind(view, bindingComponent);
            case R.layout.item_grade_list:
                return ItemGradeListBinding.bind(view, bindingComponent);
            case R.layout.item_practice_fragment:
                return ItemPracticeFragmentBinding.bind(view, bindingComponent);
            case R.layout.item_practice_result:
                return ItemPracticeResultBinding.bind(view, bindingComponent);
            case R.layout.item_practice_turn_question:
                return ItemPracticeTurnQuestionBinding.bind(view, bindingComponent);
            case R.layout.item_select_assist_teacher:
                return ItemSelectAssistTeacherBinding.bind(view, bindingComponent);
            case R.layout.item_select_coupon:
                return ItemSelectCouponBinding.bind(view, bindingComponent);
            case R.layout.item_simple_course:
                return ItemSimpleCourseBinding.bind(view, bindingComponent);
            case R.layout.item_special_service:
                return ItemSpecialServiceBinding.bind(view, bindingComponent);
            case R.layout.item_tablayout_course:
                return ItemTablayoutCourseBinding.bind(view, bindingComponent);
            case R.layout.layout_answer_input:
                return LayoutAnswerInputBinding.bind(view, bindingComponent);
            case R.layout.layout_answer_item:
                return LayoutAnswerItemBinding.bind(view, bindingComponent);
            case R.layout.layout_answer_upload:
                return LayoutAnswerUploadBinding.bind(view, bindingComponent);
            case R.layout.layout_loadmore:
                return LayoutLoadmoreBinding.bind(view, bindingComponent);
            case R.layout.photo_view_item:
                return PhotoViewItemBinding.bind(view, bindingComponent);
            case R.layout.subject_item:
                return SubjectItemBinding.bind(view, bindingComponent);
            case R.layout.tab_report_item:
                return TabReportItemBinding.bind(view, bindingComponent);
            case R.layout.view_filter_header:
                return ViewFilterHeaderBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_act_0":
                return R.layout.activity_act;
            case "layout/activity_address_0":
                return R.layout.activity_address;
            case "layout/activity_course_center_0":
                return R.layout.activity_course_center;
            case "layout/activity_course_comment_0":
                return R.layout.activity_course_comment;
            case "layout/activity_course_filter_0":
                return R.layout.activity_course_filter;
            case "layout/activity_courseinfo_0":
                return R.layout.activity_courseinfo;
            case "layout/activity_mycourse_order_0":
                return R.layout.activity_mycourse_order;
            case "layout/activity_pay_course_0":
                return R.layout.activity_pay_course;
            case "layout/activity_pay_fail_0":
                return R.layout.activity_pay_fail;
            case "layout/activity_pay_success_0":
                return R.layout.activity_pay_success;
            case "layout/activity_practice_0":
                return R.layout.activity_practice;
            case "layout/activity_practice_brush_turn_end_0":
                return R.layout.activity_practice_brush_turn_end;
            case "layout/activity_practice_detail_0":
                return R.layout.activity_practice_detail;
            case "layout/activity_practice_report_0":
                return R.layout.activity_practice_report;
            case "layout/activity_practice_result_0":
                return R.layout.activity_practice_result;
            case "layout/activity_practice_task_completed_0":
                return R.layout.activity_practice_task_completed;
            case "layout/activity_preview_0":
                return R.layout.activity_preview;
            case "layout/activity_preview_image_0":
                return R.layout.activity_preview_image;
            case "layout/activity_resetcreditpass_0":
                return R.layout.activity_resetcreditpass;
            case "layout/activity_resetcreditpw_0":
                return R.layout.activity_resetcreditpw;
            case "layout/activity_scpractice_0":
                return R.layout.activity_scpractice;
            case "layout/activity_view_course_detail_0":
                return R.layout.activity_view_course_detail;
            case "layout/audio_view_0":
                return R.layout.audio_view;
            case "layout/dialog_alert_0":
                return R.layout.dialog_alert;
            case "layout/dialog_confirm_0":
                return R.layout.dialog_confirm;
            case "layout/dialog_download_0":
                return R.layout.dialog_download;
            case "layout/dialog_input_count_money_password_0":
                return R.layout.dialog_input_count_money_password;
            case "layout/dialog_loading_0":
                return R.layout.dialog_loading;
            case "layout/dialog_select_address_0":
                return R.layout.dialog_select_address;
            case "layout/dialog_select_assist_teacher_0":
                return R.layout.dialog_select_assist_teacher;
            case "layout/dialog_select_coupon_0":
                return R.layout.dialog_select_coupon;
            case "layout/dialog_select_course_0":
                return R.layout.dialog_select_course;
            case "layout/dialog_select_textbook_0":
                return R.layout.dialog_select_textbook;
            case "layout/dialog_special_service_0":
                return R.layout.dialog_special_service;
            case "layout/dialog_submit_success_0":
                return R.layout.dialog_submit_success;
            case "layout/dialogfragment_version_0":
                return R.layout.dialogfragment_version;
            case "layout/fragment_address_0":
                return R.layout.fragment_address;
            case "layout/fragment_course_detail_0":
                return R.layout.fragment_course_detail;
            case "layout/fragment_course_evaluation_0":
                return R.layout.fragment_course_evaluation;
            case "layout/fragment_coursecenter_0":
                return R.layout.fragment_coursecenter;
            case "layout/fragment_courselist_0":
                return R.layout.fragment_courselist;
            case "layout/fragment_coursetab_0":
                return R.layout.fragment_coursetab;
            case "layout/fragment_my_course_order_0":
                return R.layout.fragment_my_course_order;
            case "layout/fragment_photoalbum_0":
                return R.layout.fragment_photoalbum;
            case "layout/fragment_photofolder_0":
                return R.layout.fragment_photofolder;
            case "layout/fragment_photofolder_item_0":
                return R.layout.fragment_photofolder_item;
            case "layout/fragment_play_voice_0":
                return R.layout.fragment_play_voice;
            case "layout/fragment_practice_0":
                return R.layout.fragment_practice;
            case "layout/fragment_practice_to_submit_0":
                return R.layout.fragment_practice_to_submit;
            case "layout/fragment_practice_uploadvoice_0":
                return R.layout.fragment_practice_uploadvoice;
            case "layout/fragment_simple_course_list_0":
                return R.layout.fragment_simple_course_list;
            case "layout/fragment_tab_practice_0":
                return R.layout.fragment_tab_practice;
            case "layout/fragment_tab_report_0":
                return R.layout.fragment_tab_report;
            case "layout/fragment_uploadimage_0":
                return R.layout.fragment_uploadimage;
            case "layout/item_address_0":
                return R.layout.item_address;
            case "layout/item_course_comment_0":
                return R.layout.item_course_comment;
            case "layout/item_course_content_0":
                return R.layout.item_course_content;
            case "layout/item_course_detail_0":
                return R.layout.item_course_detail;
            case "layout/item_course_filter_0":
                return R.layout.item_course_filter;
            case "layout/item_course_filter_select_0":
                return R.layout.item_course_filter_select;
            case "layout/item_course_item_0":
                return R.layout.item_course_item;
            case "layout/item_course_option_0":
                return R.layout.item_course_option;
            case "layout/item_course_order_0":
                return R.layout.item_course_order;
            case "layout/item_courseclasslist_0":
                return R.layout.item_courseclasslist;
            case "layout/item_grade_left_0":
                return R.layout.item_grade_left;
            case "layout/item_grade_list_0":
                return R.layout.item_grade_list;
            case "layout/item_practice_fragment_0":
                return R.layout.item_practice_fragment;
            case "layout/item_practice_result_0":
                return R.layout.item_practice_result;
            case "layout/item_practice_turn_question_0":
                return R.layout.item_practice_turn_question;
            case "layout/item_select_assist_teacher_0":
                return R.layout.item_select_assist_teacher;
            case "layout/item_select_coupon_0":
                return R.layout.item_select_coupon;
            case "layout/item_simple_course_0":
                return R.layout.item_simple_course;
            case "layout/item_special_service_0":
                return R.layout.item_special_service;
            case "layout/item_tablayout_course_0":
                return R.layout.item_tablayout_course;
            case "layout/layout_answer_input_0":
                return R.layout.layout_answer_input;
            case "layout/layout_answer_item_0":
                return R.layout.layout_answer_item;
            case "layout/layout_answer_upload_0":
                return R.layout.layout_answer_upload;
            case "layout/layout_loadmore_0":
                return R.layout.layout_loadmore;
            case "layout/photo_view_item_0":
                return R.layout.photo_view_item;
            case "layout/subject_item_0":
                return R.layout.subject_item;
            case "layout/tab_report_item_0":
                return R.layout.tab_report_item;
            case "layout/view_filter_header_0":
                return R.layout.view_filter_header;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        return BR_NAMES[id];
    }
}
