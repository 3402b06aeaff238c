package com.elbevio.jazhanghui.activity;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Javac copies the number into every class that reads it, which is what lets these names serve as
 * switch case labels and annotation arguments. Editing a value here therefore changes nothing in
 * code that was already compiled against it until that code is rebuilt.
 */
public final class R2 {

	/**
	 * Values run without gaps from 27723 to 27855, one per field, 133 fields in all (27855 - 27723
	 * + 1). The names are in plain character-code order, with capitals before lower case and
	 * letters before '_'. That is why AnimBottom precedes Animation_AppCompat_Dialog and
	 * BaseDialog precedes Base_AlertDialog_AppCompat. A name inserted in that order would shift
	 * every later value by one. Two fields with the same value would also stop a switch that uses
	 * both as case labels from compiling.
	 */
	public static final class style {
		public static final int ActionSheetDialogStyle = 27723;
		public static final int AlertDialog_AppCompat = 27724;
		public static final int AlertDialog_AppCompat_Light = 27725;
		public static final int AndroidThemeColorAccentYellow = 27726;
		public static final int AnimBottom = 27727;
		public static final int Animation_AppCompat_Dialog = 27728;
		public static final int Animation_AppCompat_DropDownUp = 27729;
		public static final int Animation_AppCompat_Tooltip = 27730;
		public static final int Animation_Design_BottomSheetDialog = 27731;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 27732;
		public static final int AppBaseTheme = 27733;
		public static final int AppTheme = 27734;
		public static final int AppTheme_AppBarOverlay = 27735;
		public static final int AppTheme_NoActionBar = 27736;
		public static final int BaseDialog = 27737;
		public static final int BasePickDialog = 27738;
		public static final int Base_AlertDialog_AppCompat = 27739;
		public static final int Base_AlertDialog_AppCompat_Light = 27740;
		public static final int Base_Animation_AppCompat_Dialog = 27741;
		public static final int Base_Animation_AppCompat_DropDownUp = 27742;
		public static final int Base_Animation_AppCompat_Tooltip = 27743;
		public static final int Base_CardView = 27744;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 27745;
		public static final int Base_DialogWindowTitle_AppCompat = 27746;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 27747;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 27748;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 27749;
		public static final int Base_TextAppearance_AppCompat = 27750;
		public static final int Base_TextAppearance_AppCompat_Body1 = 27751;
		public static final int Base_TextAppearance_AppCompat_Body2 = 27752;
		public static final int Base_TextAppearance_AppCompat_Button = 27753;
		public static final int Base_TextAppearance_AppCompat_Caption = 27754;
		public static final int Base_TextAppearance_AppCompat_Display1 = 27755;
		public static final int Base_TextAppearance_AppCompat_Display2 = 27756;
		public static final int Base_TextAppearance_AppCompat_Display3 = 27757;
		public static final int Base_TextAppearance_AppCompat_Display4 = 27758;
		public static final int Base_TextAppearance_AppCompat_Headline = 27759;
		public static final int Base_TextAppearance_AppCompat_Inverse = 27760;
		public static final int Base_TextAppearance_AppCompat_Large = 27761;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 27762;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 27763;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 27764;
		public static final int Base_TextAppearance_AppCompat_Medium = 27765;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 27766;
		public static final int Base_TextAppearance_AppCompat_Menu = 27767;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 27768;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 27769;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 27770;
		public static final int Base_TextAppearance_AppCompat_Small = 27771;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 27772;
		public static final int Base_TextAppearance_AppCompat_Subhead = 27773;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 27774;
		public static final int Base_TextAppearance_AppCompat_Title = 27775;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 27776;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 27777;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 27778;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 27779;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 27780;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 27781;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 27782;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 27783;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 27784;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 27785;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 27786;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 27787;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 27788;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 27789;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 27790;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 27791;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 27792;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 27793;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 27794;
		public static final int Base_TextAppearance_Material3_LabelLarge = 27795;
		public static final int Base_TextAppearance_Material3_LabelMedium = 27796;
		public static final int Base_TextAppearance_Material3_LabelSmall = 27797;
		public static final int Base_TextAppearance_Material3_TitleMedium = 27798;
		public static final int Base_TextAppearance_Material3_TitleSmall = 27799;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 27800;
		public static final int Base_TextAppearance_MaterialComponents_Button = 27801;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 27802;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 27803;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 27804;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 27805;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 27806;
		public static final int Base_ThemeOverlay_AppCompat = 27807;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 27808;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 27809;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 27810;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 27811;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 27812;
		public static final int Base_ThemeOverlay_AppCompat_Light = 27813;
		public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 27814;
		public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 27815;
		public static final int Base_ThemeOverlay_Material3_Dialog = 27816;
		public static final int Base_ThemeOverlay_Material3_TextInputEditText = 27817;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 27818;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 27819;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 27820;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 27821;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 27822;
		public static final int Base_Theme_AppCompat = 27823;
		public static final int Base_Theme_AppCompat_CompactMenu = 27824;
		public static final int Base_Theme_AppCompat_Dialog = 27825;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 27826;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 27827;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 27828;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 27829;
		public static final int Base_Theme_AppCompat_Light = 27830;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 27831;
		public static final int Base_Theme_AppCompat_Light_Dialog = 27832;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 27833;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 27834;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 27835;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 27836;
		public static final int Base_Theme_Material3_Dark = 27837;
		public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 27838;
		public static final int Base_Theme_Material3_Dark_Dialog = 27839;
		public static final int Base_Theme_Material3_Light = 27840;
		public static final int Base_Theme_Material3_Light_BottomSheetDialog = 27841;
		public static final int Base_Theme_Material3_Light_Dialog = 27842;
		public static final int Base_Theme_MaterialComponents = 27843;
		public static final int Base_Theme_MaterialComponents_Bridge = 27844;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 27845;
		public static final int Base_Theme_MaterialComponents_Dialog = 27846;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 27847;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 27848;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 27849;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 27850;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 27851;
		public static final int Base_Theme_MaterialComponents_Light = 27852;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 27853;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 27854;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 27855;
	}

	/**
	 * Values run without gaps from 31848 to 32000, one per field, 153 fields in all (32000 - 31848
	 * + 1). They share no value with the style class, whose range ends at 27855. Unlike style, the
	 * names here are not in strict character order: the pickerview_pickerview_ fields come before
	 * pickerview_new_. So the number follows position in the list, not the name.
	 */
	public static final class styleable {
		/**
		 * Fields sharing a prefix sit together and take consecutive values. For example, the six
		 * classgroup_BubbleView_ entries hold 31848 to 31853, and the next prefix starts at 31854.
		 */
		public static final int classgroup_BubbleView_classgroup_arrowCenter = 31848;
		public static final int classgroup_BubbleView_classgroup_arrowHeight = 31849;
		public static final int classgroup_BubbleView_classgroup_arrowLocation = 31850;
		public static final int classgroup_BubbleView_classgroup_arrowPosition = 31851;
		public static final int classgroup_BubbleView_classgroup_arrowWidth = 31852;
		public static final int classgroup_BubbleView_classgroup_bubbleColor = 31853;
		/**
		 * Names are used exactly as spelled, and references elsewhere match on the exact
		 * identifier. This classgroup_CourseLable_ set has seven entries (31854 to 31860). It is
		 * separate from the viewtools_CourseLabel_ set, which has eight entries and different
		 * values.
		 */
		public static final int classgroup_CourseLable_classgroup_lableTitl_LineSpacingExtra = 31854;
		public static final int classgroup_CourseLable_classgroup_lableTitl_LineSpacingMultiplier = 31855;
		public static final int classgroup_CourseLable_classgroup_lableTitl_MaxLines = 31856;
		public static final int classgroup_CourseLable_classgroup_lableTitl_TextColor = 31857;
		public static final int classgroup_CourseLable_classgroup_lableTitl_TextSize = 31858;
		public static final int classgroup_CourseLable_classgroup_lableTitl_TextStyle = 31859;
		public static final int classgroup_CourseLable_classgroup_lable_MarginTop = 31860;
		public static final int classgroup_RoundImageView_classgroup_borderRadius = 31861;
		public static final int classgroup_RoundImageView_classgroup_mold = 31862;
		public static final int classgroup_bcm_CircleImageView_classgroup_bcm_border_color_c = 31863;
		public static final int classgroup_bcm_CircleImageView_classgroup_bcm_border_width_c = 31864;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_background_color = 31865;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_fill_color = 31866;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_flat = 31867;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_percent = 31868;
		public static final int classgroup_im_JCameraView_classgroup_im_duration_max = 31869;
		public static final int classgroup_im_JCameraView_classgroup_im_iconLeft = 31870;
		public static final int classgroup_im_JCameraView_classgroup_im_iconMargin = 31871;
		public static final int classgroup_im_JCameraView_classgroup_im_iconRight = 31872;
		public static final int classgroup_im_JCameraView_classgroup_im_iconSize = 31873;
		public static final int classgroup_im_JCameraView_classgroup_im_iconSrc = 31874;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_btn_state = 31875;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_end_icon = 31876;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_interval_duration = 31877;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_max_duration = 31878;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_min_duration = 31879;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_start_icon = 31880;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_amount = 31881;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_color = 31882;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_duration = 31883;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_radius = 31884;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_scale = 31885;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_strokeWidth = 31886;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_type = 31887;
		/**
		 * This is a single field with no group prefix. It sits between the classgroup_ and nim_
		 * entries because of name order.
		 */
		public static final int include_constraintSet = 31888;
		public static final int nim_LoadingView_animation_speed = 31889;
		public static final int nim_LoadingView_left_ball_color = 31890;
		public static final int nim_LoadingView_need_animation = 31891;
		public static final int nim_LoadingView_nim_radius = 31892;
		public static final int nim_LoadingView_right_ball_color = 31893;
		public static final int online_nice_image_view_online_border_color = 31894;
		public static final int online_nice_image_view_online_border_width = 31895;
		public static final int online_nice_image_view_online_corner_bottom_left_radius = 31896;
		public static final int online_nice_image_view_online_corner_bottom_right_radius = 31897;
		public static final int online_nice_image_view_online_corner_radius = 31898;
		public static final int online_nice_image_view_online_corner_top_left_radius = 31899;
		public static final int online_nice_image_view_online_corner_top_right_radius = 31900;
		public static final int online_nice_image_view_online_inner_border_color = 31901;
		public static final int online_nice_image_view_online_inner_border_width = 31902;
		public static final int online_nice_image_view_online_is_circle = 31903;
		public static final int online_nice_image_view_online_is_cover_src = 31904;
		public static final int online_nice_image_view_online_mask_color = 31905;
		public static final int photo_CircleImageView_photo_civ_border_color = 31906;
		public static final int photo_CircleImageView_photo_civ_border_overlay = 31907;
		public static final int photo_CircleImageView_photo_civ_border_width = 31908;
		public static final int photo_CircleImageView_photo_civ_fill_color = 31909;
		/**
		 * Three pickerview_ groups follow. pickerview_pickerview_ holds 31910 to 31915 and
		 * pickerview_new_wheelview_ holds 31916 to 31921, six entries each with the same suffixes.
		 * pickerview_online_wheelview_ holds 31922 to 31928, seven entries. It adds dividerWidth
		 * and has online_gravity where the others have gravity.
		 */
		public static final int pickerview_pickerview_dividerColor = 31910;
		public static final int pickerview_pickerview_gravity = 31911;
		public static final int pickerview_pickerview_lineSpacingMultiplier = 31912;
		public static final int pickerview_pickerview_textColorCenter = 31913;
		public static final int pickerview_pickerview_textColorOut = 31914;
		public static final int pickerview_pickerview_textSize = 31915;
		public static final int pickerview_new_wheelview_dividerColor = 31916;
		public static final int pickerview_new_wheelview_gravity = 31917;
		public static final int pickerview_new_wheelview_lineSpacingMultiplier = 31918;
		public static final int pickerview_new_wheelview_textColorCenter = 31919;
		public static final int pickerview_new_wheelview_textColorOut = 31920;
		public static final int pickerview_new_wheelview_textSize = 31921;
		/**
		 * This group has one more entry than the two before it, so every value from here to the
		 * end of the class sits one higher than a six-entry group would have left it.
		 */
		public static final int pickerview_online_wheelview_dividerColor = 31922;
		public static final int pickerview_online_wheelview_dividerWidth = 31923;
		public static final int pickerview_online_wheelview_lineSpacingMultiplier = 31924;
		public static final int pickerview_online_wheelview_online_gravity = 31925;
		public static final int pickerview_online_wheelview_textColorCenter = 31926;
		public static final int pickerview_online_wheelview_textColorOut = 31927;
		public static final int pickerview_online_wheelview_textSize = 31928;
		/**
		 * roundImage_ and shadowRl_ each hold only one or two fields (31929, and 31930 to 31931).
		 */
		public static final int roundImage_radius = 31929;
		public static final int shadowRl_shadowAlpha = 31930;
		public static final int shadowRl_shadowRlRadius = 31931;
		public static final int tutorship_CircleIndicator_tutorship_ci_background = 31932;
		public static final int tutorship_CircleIndicator_tutorship_ci_gravity = 31933;
		public static final int tutorship_CircleIndicator_tutorship_ci_margin = 31934;
		public static final int tutorship_CircleIndicator_tutorship_ci_mode = 31935;
		public static final int tutorship_CircleIndicator_tutorship_ci_radius = 31936;
		public static final int tutorship_CircleIndicator_tutorship_ci_selected_background = 31937;
		/**
		 * These nine vericationCodeView_ entries hold 31938 to 31946. They are used as they stand,
		 * spelling included.
		 */
		public static final int vericationCodeView_vcv_et_bg = 31938;
		public static final int vericationCodeView_vcv_et_cursor = 31939;
		public static final int vericationCodeView_vcv_et_cursor_visible = 31940;
		public static final int vericationCodeView_vcv_et_inputType = 31941;
		public static final int vericationCodeView_vcv_et_number = 31942;
		public static final int vericationCodeView_vcv_et_spacing = 31943;
		public static final int vericationCodeView_vcv_et_text_color = 31944;
		public static final int vericationCodeView_vcv_et_text_size = 31945;
		public static final int vericationCodeView_vcv_et_width = 31946;
		public static final int viewtools_ChangeGasStationImageView_viewtools_leftBottomAngle = 31947;
		public static final int viewtools_ChangeGasStationImageView_viewtools_leftTopAngle = 31948;
		public static final int viewtools_ChangeGasStationImageView_viewtools_rightBottomAngle = 31949;
		public static final int viewtools_ChangeGasStationImageView_viewtools_rightTopAngle = 31950;
		public static final int viewtools_CircleProgressBar_viewtools_inCircleColor = 31951;
		public static final int viewtools_CircleProgressBar_viewtools_lineWidth = 31952;
		public static final int viewtools_CircleProgressBar_viewtools_outCircleColor = 31953;
		public static final int viewtools_CircleProgressBar_viewtools_progressColor = 31954;
		public static final int viewtools_CircleProgressBar_viewtools_textBold = 31955;
		public static final int viewtools_CircleProgressBar_viewtools_textColor = 31956;
		/**
		 * This set has eight entries (31957 to 31964) because it adds a label_textSize entry that
		 * the classgroup_CourseLable_ set lacks. The two sets do not share values, so a value from
		 * one cannot stand in for the matching attribute in the other.
		 */
		public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingExtra = 31957;
		public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingMultiplier = 31958;
		public static final int viewtools_CourseLabel_viewtools_labelTit_MaxLines = 31959;
		public static final int viewtools_CourseLabel_viewtools_labelTit_TextColor = 31960;
		public static final int viewtools_CourseLabel_viewtools_labelTit_TextSize = 31961;
		public static final int viewtools_CourseLabel_viewtools_labelTit_TextStyle = 31962;
		public static final int viewtools_CourseLabel_viewtools_label_MarginTop = 31963;
		public static final int viewtools_CourseLabel_viewtools_label_textSize = 31964;
		public static final int viewtools_DashCircleView_viewtools_circleColor = 31965;
		public static final int viewtools_DashCircleView_viewtools_circleRadius = 31966;
		public static final int viewtools_DashCircleView_viewtools_circledashOrientation = 31967;
		public static final int viewtools_DashCircleView_viewtools_circledashWidth = 31968;
		public static final int viewtools_PxBlurringView_viewtools_blurRadius = 31969;
		public static final int viewtools_PxBlurringView_viewtools_downsampleFactor = 31970;
		public static final int viewtools_PxBlurringView_viewtools_overlayColor = 31971;
		public static final int viewtools_RatingBarView_viewtools_PaddingRight = 31972;
		public static final int viewtools_RatingBarView_viewtools_starCount = 31973;
		public static final int viewtools_RatingBarView_viewtools_starEmpty = 31974;
		public static final int viewtools_RatingBarView_viewtools_starFill = 31975;
		public static final int viewtools_RatingBarView_viewtools_starImageSize = 31976;
		public static final int viewtools_StrokeTextView_viewtools_FillColor = 31977;
		public static final int viewtools_StrokeTextView_viewtools_StrokeColor = 31978;
		public static final int viewtools_StrokeTextView_viewtools_StrokeWidth = 31979;
		public static final int viewtools_cImageView_viewtools_border_color_c = 31980;
		public static final int viewtools_cImageView_viewtools_border_width_c = 31981;
		public static final int viewtools_countdown_viewtools_day_quotes_color = 31982;
		public static final int viewtools_countdown_viewtools_time_text_color = 31983;
		public static final int viewtools_countdown_viewtools_tips_text = 31984;
		public static final int viewtools_countdown_viewtools_type = 31985;
		/**
		 * The zface_round_progressBar_ group closes the class with fifteen entries, 31986 to
		 * 32000. Any field appended after it would take 32001.
		 */
		public static final int zface_round_progressBar_zface_background_color = 31986;
		public static final int zface_round_progressBar_zface_color_bg_width = 31987;
		public static final int zface_round_progressBar_zface_end_angle = 31988;
		public static final int zface_round_progressBar_zface_gradient_color_end = 31989;
		public static final int zface_round_progressBar_zface_gradient_color_start = 31990;
		public static final int zface_round_progressBar_zface_max = 31991;
		public static final int zface_round_progressBar_zface_progress_shader = 31992;
		public static final int zface_round_progressBar_zface_round_color = 31993;
		public static final int zface_round_progressBar_zface_round_progress_color = 31994;
		public static final int zface_round_progressBar_zface_round_width = 31995;
		public static final int zface_round_progressBar_zface_start_angle = 31996;
		public static final int zface_round_progressBar_zface_style = 31997;
		public static final int zface_round_progressBar_zface_text_color = 31998;
		public static final int zface_round_progressBar_zface_text_is_displayable = 31999;
		public static final int zface_round_progressBar_zface_text_size = 32000;
	}
}
