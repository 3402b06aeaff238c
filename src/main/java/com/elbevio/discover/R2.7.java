package com.elbevio.discover;

/**
 * All values in this file are compile-time constants. Any class that reads one copies the number
 * into its own class file when it is compiled. Renumbering an entry here reaches other classes
 * only after they are recompiled too; until then they keep using the old value.
 */
public final class R2 {
    /**
     * This nested class holds 191 consecutive values with no gaps or repeats: 19116 - 18926 + 1 =
     * 191. A value therefore names exactly one entry, and the order of the declarations matches
     * the order of the numbers.
     */
    public static final class styleable {
    /**
     * The first entry fixes the start of the range. Every later entry here is exactly one above
     * the one before it. Inserting a name in the middle means shifting every value after it by one
     * to keep the range gap-free. The gap-free rule is what keeps a value unique when it is mapped
     * back to a name.
     */
    public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide=18926;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_array=18927;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_color=18928;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_size=18929;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface=18930;

    public static final int VideoIndicatorSeekBar_isb_ticks_count=18931;

    public static final int VideoIndicatorSeekBar_isb_track_background_color=18932;

    public static final int VideoIndicatorSeekBar_isb_track_background_size=18933;

    public static final int VideoIndicatorSeekBar_isb_track_progress_color=18934;

    public static final int VideoIndicatorSeekBar_isb_track_progress_size=18935;

    public static final int VideoIndicatorSeekBar_isb_track_rounded_corners=18936;

    public static final int VideoIndicatorSeekBar_isb_user_seekable=18937;

    /**
     * Group prefixes such as View_, ViewTransition_ and bc_ are not in strict character order. A
     * new name should go where its neighbours place it rather than by raw string sort, and the
     * numbering should continue from there.
     */
    public static final int View_android_focusable=18938;

    public static final int View_android_theme=18939;

    public static final int View_paddingEnd=18940;

    public static final int View_paddingStart=18941;

    public static final int View_theme=18942;

    public static final int ViewBackgroundHelper_android_background=18943;

    public static final int ViewBackgroundHelper_backgroundTint=18944;

    public static final int ViewBackgroundHelper_backgroundTintMode=18945;

    public static final int ViewPager2_android_orientation=18946;

    public static final int ViewStubCompat_android_id=18947;

    public static final int ViewStubCompat_android_inflatedId=18948;

    public static final int ViewStubCompat_android_layout=18949;

    public static final int ViewTransition_SharedValue=18950;

    public static final int ViewTransition_SharedValueId=18951;

    public static final int ViewTransition_android_id=18952;

    public static final int ViewTransition_clearsTag=18953;

    public static final int ViewTransition_duration=18954;

    public static final int ViewTransition_ifTagNotSet=18955;

    public static final int ViewTransition_ifTagSet=18956;

    public static final int ViewTransition_motionInterpolator=18957;

    public static final int ViewTransition_motionTarget=18958;

    public static final int ViewTransition_onStateTransition=18959;

    public static final int ViewTransition_pathMotionArc=18960;

    public static final int ViewTransition_setsTag=18961;

    public static final int ViewTransition_transitionDisable=18962;

    public static final int ViewTransition_upDuration=18963;

    public static final int ViewTransition_viewTransitionMode=18964;

    public static final int ViewfinderView_inner_corner_color=18965;

    public static final int ViewfinderView_inner_corner_length=18966;

    public static final int ViewfinderView_inner_corner_width=18967;

    public static final int ViewfinderView_inner_height=18968;

    public static final int ViewfinderView_inner_margintop=18969;

    public static final int ViewfinderView_inner_scan_bitmap=18970;

    public static final int ViewfinderView_inner_scan_iscircle=18971;

    public static final int ViewfinderView_inner_scan_speed=18972;

    public static final int ViewfinderView_inner_width=18973;

    public static final int VoiceWavView_item_width=18974;

    public static final int WaveSwipeHeader_wshAccentColor=18975;

    public static final int WaveSwipeHeader_wshPrimaryColor=18976;

    public static final int WaveSwipeHeader_wshShadowColor=18977;

    public static final int WaveSwipeHeader_wshShadowRadius=18978;

    public static final int bc_ChangeGasStationImageView_bc_leftBottomAngle=18979;

    public static final int bc_ChangeGasStationImageView_bc_leftTopAngle=18980;

    public static final int bc_ChangeGasStationImageView_bc_rightBottomAngle=18981;

    public static final int bc_ChangeGasStationImageView_bc_rightTopAngle=18982;

    public static final int bc_CourseLabel_bc_labelTit_LineSpacingExtra=18983;

    public static final int bc_CourseLabel_bc_labelTit_LineSpacingMultiplier=18984;

    public static final int bc_CourseLabel_bc_labelTit_MaxLines=18985;

    public static final int bc_CourseLabel_bc_labelTit_TextColor=18986;

    public static final int bc_CourseLabel_bc_labelTit_TextSize=18987;

    public static final int bc_CourseLabel_bc_labelTit_TextStyle=18988;

    public static final int bc_CourseLabel_bc_label_MarginTop=18989;

    public static final int bc_CourseLabel_bc_label_textSize=18990;

    public static final int bc_FireFlyAnimationView_bc_ulv_src1=18991;

    public static final int bc_FireFlyAnimationView_bc_ulv_src2=18992;

    public static final int bc_FireFlyAnimationView_bc_ulv_src3=18993;

    public static final int bc_ProgressCircle_bc_circleBorderColor=18994;

    public static final int bc_ProgressCircle_bc_circleBorderWidth=18995;

    public static final int bc_ProgressCircle_bc_circleOuterRadius=18996;

    public static final int bc_ProgressCircle_bc_innerPieColor=18997;

    public static final int bc_ProgressCircle_bc_innerPieMaxProgress=18998;

    public static final int bc_ProgressCircle_bc_innerPieProgress=18999;

    public static final int bc_ProgressCircle_bc_innerPieStartingAngle=19000;

    public static final int bc_PxBlurringView_bc_blurRadius=19001;

    public static final int bc_PxBlurringView_bc_downsampleFactor=19002;

    public static final int bc_PxBlurringView_bc_overlayColor=19003;

    public static final int bc_cImageView_bc_border_color_c=19004;

    public static final int bc_cImageView_bc_border_width_c=19005;

    public static final int bc_shadowRl_bc_radius=19006;

    public static final int bc_shadowRl_bc_shadowAlpha=19007;

    /**
     * The bcm_ group repeats attribute names from the bc_ group, such as ulv_src1 and
     * circleBorderColor, under a different prefix. Each copy has its own value, so the two never
     * compare equal.
     */
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src1=19008;

    public static final int bcm_FireFlyAnimationView_bcm_ulv_src2=19009;

    public static final int bcm_FireFlyAnimationView_bcm_ulv_src3=19010;

    public static final int bcm_ProgressCircle_bcm_circleBorderColor=19011;

    public static final int bcm_ProgressCircle_bcm_circleBorderWidth=19012;

    public static final int bcm_ProgressCircle_bcm_circleOuterRadius=19013;

    public static final int bcm_ProgressCircle_bcm_innerPieColor=19014;

    public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress=19015;

    public static final int bcm_ProgressCircle_bcm_innerPieProgress=19016;

    public static final int bcm_ProgressCircle_bcm_innerPieStartingAngle=19017;

    public static final int bcm_VideoPlayer_bcm_vp_autoFullscreen=19018;

    public static final int bcm_VideoPlayer_bcm_vp_autoPlay=19019;

    public static final int bcm_VideoPlayer_bcm_vp_bottomText=19020;

    public static final int bcm_VideoPlayer_bcm_vp_customLabelText=19021;

    public static final int bcm_VideoPlayer_bcm_vp_disableControls=19022;

    public static final int bcm_VideoPlayer_bcm_vp_hideControlsOnPlay=19023;

    public static final int bcm_VideoPlayer_bcm_vp_leftAction=19024;

    public static final int bcm_VideoPlayer_bcm_vp_loop=19025;

    public static final int bcm_VideoPlayer_bcm_vp_pauseDrawable=19026;

    public static final int bcm_VideoPlayer_bcm_vp_playDrawable=19027;

    public static final int bcm_VideoPlayer_bcm_vp_restartDrawable=19028;

    public static final int bcm_VideoPlayer_bcm_vp_retryText=19029;

    public static final int bcm_VideoPlayer_bcm_vp_rightAction=19030;

    public static final int bcm_VideoPlayer_bcm_vp_source=19031;

    public static final int bcm_VideoPlayer_bcm_vp_submitText=19032;

    public static final int bcm_VideoPlayer_bcm_vp_themeColor=19033;

    public static final int bcmpt_shadowRl_bcmpt_radius=19034;

    public static final int bcmpt_shadowRl_bcmpt_shadowAlpha=19035;

    /**
     * This entry has no owning group prefix but sits in the same numbering run as the others.
     * Moving or removing it shifts every later value just like any other entry.
     */
    public static final int include_constraintSet=19036;

    public static final int online_nice_image_view_online_border_color=19037;

    public static final int online_nice_image_view_online_border_width=19038;

    public static final int online_nice_image_view_online_corner_bottom_left_radius=19039;

    public static final int online_nice_image_view_online_corner_bottom_right_radius=19040;

    public static final int online_nice_image_view_online_corner_radius=19041;

    public static final int online_nice_image_view_online_corner_top_left_radius=19042;

    public static final int online_nice_image_view_online_corner_top_right_radius=19043;

    public static final int online_nice_image_view_online_inner_border_color=19044;

    public static final int online_nice_image_view_online_inner_border_width=19045;

    public static final int online_nice_image_view_online_is_circle=19046;

    public static final int online_nice_image_view_online_is_cover_src=19047;

    public static final int online_nice_image_view_online_mask_color=19048;

    public static final int pickerview_online_wheelview_dividerColor=19049;

    public static final int pickerview_online_wheelview_dividerWidth=19050;

    public static final int pickerview_online_wheelview_lineSpacingMultiplier=19051;

    public static final int pickerview_online_wheelview_online_gravity=19052;

    public static final int pickerview_online_wheelview_textColorCenter=19053;

    public static final int pickerview_online_wheelview_textColorOut=19054;

    public static final int pickerview_online_wheelview_textSize=19055;

    public static final int roundImage_radius=19056;

    public static final int tutorship_CircleIndicator_tutorship_ci_background=19057;

    public static final int tutorship_CircleIndicator_tutorship_ci_gravity=19058;

    public static final int tutorship_CircleIndicator_tutorship_ci_margin=19059;

    public static final int tutorship_CircleIndicator_tutorship_ci_mode=19060;

    public static final int tutorship_CircleIndicator_tutorship_ci_radius=19061;

    public static final int tutorship_CircleIndicator_tutorship_ci_selected_background=19062;

    public static final int viewtools_ChangeGasStationImageView_viewtools_leftBottomAngle=19063;

    public static final int viewtools_ChangeGasStationImageView_viewtools_leftTopAngle=19064;

    public static final int viewtools_ChangeGasStationImageView_viewtools_rightBottomAngle=19065;

    public static final int viewtools_ChangeGasStationImageView_viewtools_rightTopAngle=19066;

    public static final int viewtools_CircleProgressBar_viewtools_inCircleColor=19067;

    public static final int viewtools_CircleProgressBar_viewtools_lineWidth=19068;

    public static final int viewtools_CircleProgressBar_viewtools_outCircleColor=19069;

    public static final int viewtools_CircleProgressBar_viewtools_progressColor=19070;

    public static final int viewtools_CircleProgressBar_viewtools_textBold=19071;

    public static final int viewtools_CircleProgressBar_viewtools_textColor=19072;

    public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingExtra=19073;

    public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingMultiplier=19074;

    public static final int viewtools_CourseLabel_viewtools_labelTit_MaxLines=19075;

    public static final int viewtools_CourseLabel_viewtools_labelTit_TextColor=19076;

    public static final int viewtools_CourseLabel_viewtools_labelTit_TextSize=19077;

    public static final int viewtools_CourseLabel_viewtools_labelTit_TextStyle=19078;

    public static final int viewtools_CourseLabel_viewtools_label_MarginTop=19079;

    public static final int viewtools_CourseLabel_viewtools_label_textSize=19080;

    public static final int viewtools_DashCircleView_viewtools_circleColor=19081;

    public static final int viewtools_DashCircleView_viewtools_circleRadius=19082;

    public static final int viewtools_DashCircleView_viewtools_circledashOrientation=19083;

    public static final int viewtools_DashCircleView_viewtools_circledashWidth=19084;

    public static final int viewtools_PxBlurringView_viewtools_blurRadius=19085;

    public static final int viewtools_PxBlurringView_viewtools_downsampleFactor=19086;

    public static final int viewtools_PxBlurringView_viewtools_overlayColor=19087;

    public static final int viewtools_RatingBarView_viewtools_PaddingRight=19088;

    public static final int viewtools_RatingBarView_viewtools_starCount=19089;

    public static final int viewtools_RatingBarView_viewtools_starEmpty=19090;

    public static final int viewtools_RatingBarView_viewtools_starFill=19091;

    public static final int viewtools_RatingBarView_viewtools_starImageSize=19092;

    public static final int viewtools_StrokeTextView_viewtools_FillColor=19093;

    public static final int viewtools_StrokeTextView_viewtools_StrokeColor=19094;

    public static final int viewtools_StrokeTextView_viewtools_StrokeWidth=19095;

    public static final int viewtools_cImageView_viewtools_border_color_c=19096;

    public static final int viewtools_cImageView_viewtools_border_width_c=19097;

    public static final int viewtools_countdown_viewtools_day_quotes_color=19098;

    public static final int viewtools_countdown_viewtools_time_text_color=19099;

    public static final int viewtools_countdown_viewtools_tips_text=19100;

    public static final int viewtools_countdown_viewtools_type=19101;

    public static final int zface_round_progressBar_zface_background_color=19102;

    public static final int zface_round_progressBar_zface_color_bg_width=19103;

    public static final int zface_round_progressBar_zface_end_angle=19104;

    public static final int zface_round_progressBar_zface_gradient_color_end=19105;

    public static final int zface_round_progressBar_zface_gradient_color_start=19106;

    public static final int zface_round_progressBar_zface_max=19107;

    public static final int zface_round_progressBar_zface_progress_shader=19108;

    public static final int zface_round_progressBar_zface_round_color=19109;

    public static final int zface_round_progressBar_zface_round_progress_color=19110;

    public static final int zface_round_progressBar_zface_round_width=19111;

    public static final int zface_round_progressBar_zface_start_angle=19112;

    public static final int zface_round_progressBar_zface_style=19113;

    public static final int zface_round_progressBar_zface_text_color=19114;

    public static final int zface_round_progressBar_zface_text_is_displayable=19115;

    /**
     * The last value is 19116. It stays well below the style range starting at 15670 only because
     * the two ranges are disjoint, and a value from one nested class cannot match a value from the
     * other. Extending this class upward keeps that true; extending it downward past 15773 would
     * not.
     */
    public static final int zface_round_progressBar_zface_text_size=19116;
    }

    /**
     * This holds 104 consecutive values: 15773 - 15670 + 1 = 104. They follow the same rule of one
     * step between neighbours, with no gaps or duplicates.
     */
    public static final class style {
      /**
       * The first style value fixes the start of this run. Adding a name before it lowers this
       * number or shifts all 104 values, and every compiled user of any shifted entry then needs a
       * rebuild.
       */
      public static final int ActionSheetDialogStyle=15670;

      public static final int AlertDialog_AppCompat=15671;

      public static final int AlertDialog_AppCompat_Light=15672;

      public static final int AndroidThemeColorAccentYellow=15673;

      public static final int Animation_AppCompat_Dialog=15674;

      public static final int Animation_AppCompat_DropDownUp=15675;

      public static final int Animation_AppCompat_Tooltip=15676;

      public static final int Animation_Design_BottomSheetDialog=15677;

      public static final int Animation_MaterialComponents_BottomSheetDialog=15678;

      /**
       * The spacing around the equals sign differs from its neighbours but has no effect. The
       * value still follows the one-step rule, one above AppTheme's predecessor.
       */
      public static final int AppBaseTheme = 15679;

      public static final int AppTheme=15680;

      public static final int BaseDialog=15681;

      public static final int BasePickDialog=15682;

      public static final int Base_AlertDialog_AppCompat=15683;

      public static final int Base_AlertDialog_AppCompat_Light=15684;

      public static final int Base_Animation_AppCompat_Dialog=15685;

      public static final int Base_Animation_AppCompat_DropDownUp=15686;

      public static final int Base_Animation_AppCompat_Tooltip=15687;

      public static final int Base_CardView=15688;

      public static final int Base_DialogWindowTitleBackground_AppCompat=15689;

      public static final int Base_DialogWindowTitle_AppCompat=15690;

      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=15691;

      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=15692;

      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=15693;

      public static final int Base_TextAppearance_AppCompat=15694;

      public static final int Base_TextAppearance_AppCompat_Body1=15695;

      public static final int Base_TextAppearance_AppCompat_Body2=15696;

      public static final int Base_TextAppearance_AppCompat_Button=15697;

      public static final int Base_TextAppearance_AppCompat_Caption=15698;

      public static final int Base_TextAppearance_AppCompat_Display1=15699;

      public static final int Base_TextAppearance_AppCompat_Display2=15700;

      public static final int Base_TextAppearance_AppCompat_Display3=15701;

      public static final int Base_TextAppearance_AppCompat_Display4=15702;

      public static final int Base_TextAppearance_AppCompat_Headline=15703;

      public static final int Base_TextAppearance_AppCompat_Inverse=15704;

      public static final int Base_TextAppearance_AppCompat_Large=15705;

      public static final int Base_TextAppearance_AppCompat_Large_Inverse=15706;

      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=15707;

      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=15708;

      public static final int Base_TextAppearance_AppCompat_Medium=15709;

      public static final int Base_TextAppearance_AppCompat_Medium_Inverse=15710;

      public static final int Base_TextAppearance_AppCompat_Menu=15711;

      public static final int Base_TextAppearance_AppCompat_SearchResult=15712;

      public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=15713;

      public static final int Base_TextAppearance_AppCompat_SearchResult_Title=15714;

      public static final int Base_TextAppearance_AppCompat_Small=15715;

      public static final int Base_TextAppearance_AppCompat_Small_Inverse=15716;

      public static final int Base_TextAppearance_AppCompat_Subhead=15717;

      public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=15718;

      public static final int Base_TextAppearance_AppCompat_Title=15719;

      public static final int Base_TextAppearance_AppCompat_Title_Inverse=15720;

      public static final int Base_TextAppearance_AppCompat_Tooltip=15721;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=15722;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=15723;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=15724;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=15725;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=15726;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=15727;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=15728;

      public static final int Base_TextAppearance_AppCompat_Widget_Button=15729;

      public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=15730;

      public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=15731;

      public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=15732;

      public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=15733;

      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=15734;

      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=15735;

      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=15736;

      public static final int Base_TextAppearance_AppCompat_Widget_Switch=15737;

      public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=15738;

      public static final int Base_TextAppearance_MaterialComponents_Badge=15739;

      public static final int Base_TextAppearance_MaterialComponents_Button=15740;

      public static final int Base_TextAppearance_MaterialComponents_Headline6=15741;

      public static final int Base_TextAppearance_MaterialComponents_Subtitle2=15742;

      public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=15743;

      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=15744;

      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=15745;

      public static final int Base_ThemeOverlay_AppCompat=15746;

      public static final int Base_ThemeOverlay_AppCompat_ActionBar=15747;

      public static final int Base_ThemeOverlay_AppCompat_Dark=15748;

      public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=15749;

      public static final int Base_ThemeOverlay_AppCompat_Dialog=15750;

      public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=15751;

      public static final int Base_ThemeOverlay_AppCompat_Light=15752;

      public static final int Base_ThemeOverlay_MaterialComponents_Dialog=15753;

      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=15754;

      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=15755;

      public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=15756;

      public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=15757;

      public static final int Base_Theme_AppCompat=15758;

      public static final int Base_Theme_AppCompat_CompactMenu=15759;

      public static final int Base_Theme_AppCompat_Dialog=15760;

      public static final int Base_Theme_AppCompat_DialogWhenLarge=15761;

      public static final int Base_Theme_AppCompat_Dialog_Alert=15762;

      public static final int Base_Theme_AppCompat_Dialog_FixedSize=15763;

      public static final int Base_Theme_AppCompat_Dialog_MinWidth=15764;

      public static final int Base_Theme_AppCompat_Light=15765;

      public static final int Base_Theme_AppCompat_Light_DarkActionBar=15766;

      public static final int Base_Theme_AppCompat_Light_Dialog=15767;

      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=15768;

      public static final int Base_Theme_AppCompat_Light_Dialog_Alert=15769;

      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=15770;

      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=15771;

      public static final int Base_Theme_MaterialComponents=15772;

      /**
       * The last style value is 15773. A new style entry appended here would be 15774, still far
       * below 18926, so the two nested classes would stay disjoint.
       */
      public static final int Base_Theme_MaterialComponents_Bridge=15773;
    }
}
