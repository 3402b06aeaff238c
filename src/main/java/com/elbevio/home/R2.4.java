package com.elbevio.home;

// Styleable resource ID constants.
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so Java treats it as a
   * compile-time constant. It can appear in switch case labels and annotation values, and its
   * value is copied into each class that reads it. A changed number reaches a caller only after
   * that caller is rebuilt too. The nested class is static, so fields are read as
   * R2.styleable.Name without any instance.
   */
  public static final class styleable {
    /**
     * Values run without gaps from 14139 here to 14481 on the last field, 343 constants, so no two
     * share a value. The count does not restart per group. Spinner_popupTheme is 14140, and
     * State_android_id, first of the next group, carries on at 14141. Inserting a field mid-list
     * while keeping the run gapless shifts every later value by one. For example, one added before
     * State_android_id would move it from 14141 to 14142.
     */
    public static final int Spinner_android_prompt = 14139;
    public static final int Spinner_popupTheme = 14140;
    /**
     * State comes before StateListDrawable because groups sort by their whole group name, with a
     * name placed ahead of a longer name it prefixes. Sorting whole field names character by
     * character would reverse these two, since the underscore sorts after the capital L.
     */
    public static final int State_android_id = 14141;
    public static final int State_constraints = 14142;
    /**
     * Within a group, attribute names follow alphabetical order. This is why android_-prefixed
     * attributes lead in groups such as SwitchCompat, TextInputLayout and Tooltip, and the rest
     * follow.
     */
    public static final int StateListDrawable_android_constantSize = 14143;
    public static final int StateListDrawable_android_dither = 14144;
    public static final int StateListDrawable_android_enterFadeDuration = 14145;
    public static final int StateListDrawable_android_exitFadeDuration = 14146;
    public static final int StateListDrawable_android_variablePadding = 14147;
    public static final int StateListDrawable_android_visible = 14148;
    public static final int StateListDrawableItem_android_drawable = 14149;
    public static final int StateSet_defaultState = 14150;
    public static final int StoreHouseHeader_shhDropHeight = 14151;
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 14152;
    public static final int StoreHouseHeader_shhLineWidth = 14153;
    public static final int StoreHouseHeader_shhText = 14154;
    public static final int SwitchCompat_android_textOff = 14155;
    public static final int SwitchCompat_android_textOn = 14156;
    public static final int SwitchCompat_android_thumb = 14157;
    public static final int SwitchCompat_showText = 14158;
    public static final int SwitchCompat_splitTrack = 14159;
    public static final int SwitchCompat_switchMinWidth = 14160;
    public static final int SwitchCompat_switchPadding = 14161;
    public static final int SwitchCompat_switchTextAppearance = 14162;
    public static final int SwitchCompat_thumbTextPadding = 14163;
    public static final int SwitchCompat_thumbTint = 14164;
    public static final int SwitchCompat_thumbTintMode = 14165;
    public static final int SwitchCompat_track = 14166;
    public static final int SwitchCompat_trackTint = 14167;
    public static final int SwitchCompat_trackTintMode = 14168;
    public static final int SwitchMaterial_useMaterialThemeColors = 14169;
    public static final int TabItem_android_icon = 14170;
    public static final int TabItem_android_layout = 14171;
    public static final int TabItem_android_text = 14172;
    public static final int TabLayout_tabBackground = 14173;
    public static final int TabLayout_tabContentStart = 14174;
    public static final int TabLayout_tabGravity = 14175;
    public static final int TabLayout_tabIconTint = 14176;
    public static final int TabLayout_tabIconTintMode = 14177;
    public static final int TabLayout_tabIndicator = 14178;
    public static final int TabLayout_tabIndicatorAnimationDuration = 14179;
    public static final int TabLayout_tabIndicatorAnimationMode = 14180;
    public static final int TabLayout_tabIndicatorColor = 14181;
    public static final int TabLayout_tabIndicatorFullWidth = 14182;
    public static final int TabLayout_tabIndicatorGravity = 14183;
    public static final int TabLayout_tabIndicatorHeight = 14184;
    public static final int TabLayout_tabInlineLabel = 14185;
    public static final int TabLayout_tabMaxWidth = 14186;
    public static final int TabLayout_tabMinWidth = 14187;
    public static final int TabLayout_tabMode = 14188;
    public static final int TabLayout_tabPadding = 14189;
    public static final int TabLayout_tabPaddingBottom = 14190;
    public static final int TabLayout_tabPaddingEnd = 14191;
    public static final int TabLayout_tabPaddingStart = 14192;
    public static final int TabLayout_tabPaddingTop = 14193;
    public static final int TabLayout_tabRippleColor = 14194;
    public static final int TabLayout_tabSelectedTextColor = 14195;
    public static final int TabLayout_tabTextAppearance = 14196;
    public static final int TabLayout_tabTextColor = 14197;
    public static final int TabLayout_tabUnboundedRipple = 14198;
    public static final int TaurusHeader_thPrimaryColor = 14199;
    public static final int TextAppearance_android_fontFamily = 14200;
    public static final int TextAppearance_android_shadowColor = 14201;
    public static final int TextAppearance_android_shadowDx = 14202;
    public static final int TextAppearance_android_shadowDy = 14203;
    public static final int TextAppearance_android_shadowRadius = 14204;
    public static final int TextAppearance_android_textColor = 14205;
    public static final int TextAppearance_android_textColorHint = 14206;
    public static final int TextAppearance_android_textColorLink = 14207;
    public static final int TextAppearance_android_textFontWeight = 14208;
    public static final int TextAppearance_android_textSize = 14209;
    public static final int TextAppearance_android_textStyle = 14210;
    public static final int TextAppearance_android_typeface = 14211;
    public static final int TextAppearance_fontFamily = 14212;
    public static final int TextAppearance_fontVariationSettings = 14213;
    public static final int TextAppearance_textAllCaps = 14214;
    public static final int TextAppearance_textLocale = 14215;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14216;
    public static final int TextInputLayout_android_enabled = 14217;
    public static final int TextInputLayout_android_hint = 14218;
    public static final int TextInputLayout_android_maxWidth = 14219;
    public static final int TextInputLayout_android_minWidth = 14220;
    public static final int TextInputLayout_android_textColorHint = 14221;
    public static final int TextInputLayout_boxBackgroundColor = 14222;
    public static final int TextInputLayout_boxBackgroundMode = 14223;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 14224;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 14225;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 14226;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 14227;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 14228;
    public static final int TextInputLayout_boxStrokeColor = 14229;
    public static final int TextInputLayout_boxStrokeErrorColor = 14230;
    public static final int TextInputLayout_boxStrokeWidth = 14231;
    public static final int TextInputLayout_boxStrokeWidthFocused = 14232;
    public static final int TextInputLayout_counterEnabled = 14233;
    public static final int TextInputLayout_counterMaxLength = 14234;
    public static final int TextInputLayout_counterOverflowTextAppearance = 14235;
    public static final int TextInputLayout_counterOverflowTextColor = 14236;
    public static final int TextInputLayout_counterTextAppearance = 14237;
    public static final int TextInputLayout_counterTextColor = 14238;
    public static final int TextInputLayout_endIconCheckable = 14239;
    public static final int TextInputLayout_endIconContentDescription = 14240;
    public static final int TextInputLayout_endIconDrawable = 14241;
    public static final int TextInputLayout_endIconMode = 14242;
    public static final int TextInputLayout_endIconTint = 14243;
    public static final int TextInputLayout_endIconTintMode = 14244;
    public static final int TextInputLayout_errorContentDescription = 14245;
    public static final int TextInputLayout_errorEnabled = 14246;
    public static final int TextInputLayout_errorIconDrawable = 14247;
    public static final int TextInputLayout_errorIconTint = 14248;
    public static final int TextInputLayout_errorIconTintMode = 14249;
    public static final int TextInputLayout_errorTextAppearance = 14250;
    public static final int TextInputLayout_errorTextColor = 14251;
    public static final int TextInputLayout_expandedHintEnabled = 14252;
    public static final int TextInputLayout_helperText = 14253;
    public static final int TextInputLayout_helperTextEnabled = 14254;
    public static final int TextInputLayout_helperTextTextAppearance = 14255;
    public static final int TextInputLayout_helperTextTextColor = 14256;
    public static final int TextInputLayout_hintAnimationEnabled = 14257;
    public static final int TextInputLayout_hintEnabled = 14258;
    public static final int TextInputLayout_hintTextAppearance = 14259;
    public static final int TextInputLayout_hintTextColor = 14260;
    public static final int TextInputLayout_passwordToggleContentDescription = 14261;
    public static final int TextInputLayout_passwordToggleDrawable = 14262;
    public static final int TextInputLayout_passwordToggleEnabled = 14263;
    public static final int TextInputLayout_passwordToggleTint = 14264;
    public static final int TextInputLayout_passwordToggleTintMode = 14265;
    public static final int TextInputLayout_placeholderText = 14266;
    public static final int TextInputLayout_placeholderTextAppearance = 14267;
    public static final int TextInputLayout_placeholderTextColor = 14268;
    public static final int TextInputLayout_prefixText = 14269;
    public static final int TextInputLayout_prefixTextAppearance = 14270;
    public static final int TextInputLayout_prefixTextColor = 14271;
    public static final int TextInputLayout_shapeAppearance = 14272;
    public static final int TextInputLayout_shapeAppearanceOverlay = 14273;
    public static final int TextInputLayout_startIconCheckable = 14274;
    public static final int TextInputLayout_startIconContentDescription = 14275;
    public static final int TextInputLayout_startIconDrawable = 14276;
    public static final int TextInputLayout_startIconTint = 14277;
    public static final int TextInputLayout_startIconTintMode = 14278;
    public static final int TextInputLayout_suffixText = 14279;
    public static final int TextInputLayout_suffixTextAppearance = 14280;
    public static final int TextInputLayout_suffixTextColor = 14281;
    public static final int ThemeEnforcement_android_textAppearance = 14282;
    public static final int ThemeEnforcement_enforceMaterialTheme = 14283;
    public static final int ThemeEnforcement_enforceTextAppearance = 14284;
    public static final int TimeCountDownTextView_count_down_text_color = 14285;
    public static final int TimeCountDownTextView_text_after = 14286;
    public static final int TimeCountDownTextView_text_befor = 14287;
    public static final int TimeCountDownTextView_text_color = 14288;
    public static final int TimeCountDownTextView_time_prefix = 14289;
    public static final int TimeCountDownTextView_time_suffix = 14290;
    public static final int TintDrawableHelper_drawableSlimTint = 14291;
    public static final int TintDrawableHelper_drawableSlimTintMode = 14292;
    public static final int Toolbar_android_gravity = 14293;
    public static final int Toolbar_android_minHeight = 14294;
    public static final int Toolbar_buttonGravity = 14295;
    public static final int Toolbar_collapseContentDescription = 14296;
    public static final int Toolbar_collapseIcon = 14297;
    public static final int Toolbar_contentInsetEnd = 14298;
    public static final int Toolbar_contentInsetEndWithActions = 14299;
    public static final int Toolbar_contentInsetLeft = 14300;
    public static final int Toolbar_contentInsetRight = 14301;
    public static final int Toolbar_contentInsetStart = 14302;
    public static final int Toolbar_contentInsetStartWithNavigation = 14303;
    public static final int Toolbar_logo = 14304;
    public static final int Toolbar_logoDescription = 14305;
    public static final int Toolbar_maxButtonHeight = 14306;
    public static final int Toolbar_menu = 14307;
    public static final int Toolbar_navigationContentDescription = 14308;
    public static final int Toolbar_navigationIcon = 14309;
    public static final int Toolbar_popupTheme = 14310;
    public static final int Toolbar_subtitle = 14311;
    public static final int Toolbar_subtitleTextAppearance = 14312;
    public static final int Toolbar_subtitleTextColor = 14313;
    public static final int Toolbar_title = 14314;
    public static final int Toolbar_titleMargin = 14315;
    public static final int Toolbar_titleMarginBottom = 14316;
    public static final int Toolbar_titleMarginEnd = 14317;
    public static final int Toolbar_titleMarginStart = 14318;
    public static final int Toolbar_titleMarginTop = 14319;
    public static final int Toolbar_titleMargins = 14320;
    public static final int Toolbar_titleTextAppearance = 14321;
    public static final int Toolbar_titleTextColor = 14322;
    public static final int Tooltip_android_layout_margin = 14323;
    public static final int Tooltip_android_minHeight = 14324;
    public static final int Tooltip_android_minWidth = 14325;
    public static final int Tooltip_android_padding = 14326;
    public static final int Tooltip_android_text = 14327;
    public static final int Tooltip_android_textAppearance = 14328;
    public static final int Tooltip_backgroundTint = 14329;
    public static final int Transform_android_elevation = 14330;
    public static final int Transform_android_rotation = 14331;
    public static final int Transform_android_rotationX = 14332;
    public static final int Transform_android_rotationY = 14333;
    public static final int Transform_android_scaleX = 14334;
    public static final int Transform_android_scaleY = 14335;
    public static final int Transform_android_transformPivotX = 14336;
    public static final int Transform_android_transformPivotY = 14337;
    public static final int Transform_android_translationX = 14338;
    public static final int Transform_android_translationY = 14339;
    public static final int Transform_android_translationZ = 14340;
    public static final int Transition_android_id = 14341;
    public static final int Transition_autoTransition = 14342;
    public static final int Transition_constraintSetEnd = 14343;
    public static final int Transition_constraintSetStart = 14344;
    public static final int Transition_duration = 14345;
    public static final int Transition_layoutDuringTransition = 14346;
    public static final int Transition_motionInterpolator = 14347;
    public static final int Transition_pathMotionArc = 14348;
    public static final int Transition_staggered = 14349;
    public static final int Transition_transitionDisable = 14350;
    public static final int Transition_transitionFlags = 14351;
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 14352;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 14353;
    public static final int TwoLevelHeader_srlFloorDuration = 14354;
    public static final int TwoLevelHeader_srlFloorRage = 14355;
    public static final int TwoLevelHeader_srlMaxRage = 14356;
    public static final int TwoLevelHeader_srlRefreshRage = 14357;
    public static final int UniversalLoadingView_bg_alpha = 14358;
    public static final int UniversalLoadingView_bg_transparent = 14359;
    public static final int Variant_constraints = 14360;
    public static final int Variant_region_heightLessThan = 14361;
    public static final int Variant_region_heightMoreThan = 14362;
    public static final int Variant_region_widthLessThan = 14363;
    public static final int Variant_region_widthMoreThan = 14364;
    public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 14365;
    public static final int VideoIndicatorSeekBar_isb_indicator_color = 14366;
    public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 14367;
    public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 14368;
    public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 14369;
    public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 14370;
    public static final int VideoIndicatorSeekBar_isb_max = 14371;
    public static final int VideoIndicatorSeekBar_isb_min = 14372;
    public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 14373;
    public static final int VideoIndicatorSeekBar_isb_progress = 14374;
    public static final int VideoIndicatorSeekBar_isb_progress_value_float = 14375;
    public static final int VideoIndicatorSeekBar_isb_r2l = 14376;
    public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 14377;
    public static final int VideoIndicatorSeekBar_isb_show_indicator = 14378;
    public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 14379;
    public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 14380;
    public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 14381;
    public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 14382;
    public static final int VideoIndicatorSeekBar_isb_thumb_color = 14383;
    public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 14384;
    public static final int VideoIndicatorSeekBar_isb_thumb_size = 14385;
    public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 14386;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 14387;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 14388;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 14389;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 14390;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 14391;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 14392;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 14393;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 14394;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 14395;
    public static final int VideoIndicatorSeekBar_isb_ticks_count = 14396;
    public static final int VideoIndicatorSeekBar_isb_track_background_color = 14397;
    public static final int VideoIndicatorSeekBar_isb_track_background_size = 14398;
    public static final int VideoIndicatorSeekBar_isb_track_progress_color = 14399;
    public static final int VideoIndicatorSeekBar_isb_track_progress_size = 14400;
    public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 14401;
    public static final int VideoIndicatorSeekBar_isb_user_seekable = 14402;
    public static final int View_android_focusable = 14403;
    public static final int View_android_theme = 14404;
    public static final int View_paddingEnd = 14405;
    public static final int View_paddingStart = 14406;
    public static final int View_theme = 14407;
    public static final int ViewBackgroundHelper_android_background = 14408;
    public static final int ViewBackgroundHelper_backgroundTint = 14409;
    public static final int ViewBackgroundHelper_backgroundTintMode = 14410;
    public static final int ViewPager2_android_orientation = 14411;
    public static final int ViewStubCompat_android_id = 14412;
    public static final int ViewStubCompat_android_inflatedId = 14413;
    public static final int ViewStubCompat_android_layout = 14414;
    public static final int WaveSwipeHeader_wshAccentColor = 14415;
    public static final int WaveSwipeHeader_wshPrimaryColor = 14416;
    public static final int WaveSwipeHeader_wshShadowColor = 14417;
    public static final int WaveSwipeHeader_wshShadowRadius = 14418;
    /**
     * Groups whose names begin with a lowercase letter come after every capitalized group, so
     * bcm_FireFlyAnimationView follows WaveSwipeHeader. The numbering still continues directly,
     * 14418 to 14419.
     */
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 = 14419;
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 = 14420;
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 = 14421;
    public static final int bcm_ProgressCircle_bcm_circleBorderColor = 14422;
    public static final int bcm_ProgressCircle_bcm_circleBorderWidth = 14423;
    public static final int bcm_ProgressCircle_bcm_circleOuterRadius = 14424;
    public static final int bcm_ProgressCircle_bcm_innerPieColor = 14425;
    public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress = 14426;
    public static final int bcm_ProgressCircle_bcm_innerPieProgress = 14427;
    public static final int bcm_ProgressCircle_bcm_innerPieStartingAngle = 14428;
    public static final int bcm_VideoPlayer_bcm_vp_autoFullscreen = 14429;
    public static final int bcm_VideoPlayer_bcm_vp_autoPlay = 14430;
    public static final int bcm_VideoPlayer_bcm_vp_bottomText = 14431;
    public static final int bcm_VideoPlayer_bcm_vp_customLabelText = 14432;
    public static final int bcm_VideoPlayer_bcm_vp_disableControls = 14433;
    public static final int bcm_VideoPlayer_bcm_vp_hideControlsOnPlay = 14434;
    public static final int bcm_VideoPlayer_bcm_vp_leftAction = 14435;
    public static final int bcm_VideoPlayer_bcm_vp_loop = 14436;
    public static final int bcm_VideoPlayer_bcm_vp_pauseDrawable = 14437;
    public static final int bcm_VideoPlayer_bcm_vp_playDrawable = 14438;
    public static final int bcm_VideoPlayer_bcm_vp_restartDrawable = 14439;
    public static final int bcm_VideoPlayer_bcm_vp_retryText = 14440;
    public static final int bcm_VideoPlayer_bcm_vp_rightAction = 14441;
    public static final int bcm_VideoPlayer_bcm_vp_source = 14442;
    public static final int bcm_VideoPlayer_bcm_vp_submitText = 14443;
    public static final int bcm_VideoPlayer_bcm_vp_themeColor = 14444;
    /**
     * bcmpt_shadowRl follows all bcm_ groups because the underscore after bcm sorts before the
     * letter p.
     */
    public static final int bcmpt_shadowRl_bcmpt_radius = 14445;
    public static final int bcmpt_shadowRl_bcmpt_shadowAlpha = 14446;
    /**
     * Within the home_ groups the same case-sensitive order holds: DisciplineLabelView,
     * MaxHeightRecyclerView and NCalendar precede textViewDrawable.
     */
    public static final int home_DisciplineLabelView_home_labelType = 14447;
    public static final int home_MaxHeightRecyclerView_homeMaxHeight = 14448;
    public static final int home_NCalendar_backgroundColor = 14449;
    public static final int home_NCalendar_calendarHeight = 14450;
    public static final int home_NCalendar_defaultCalendar = 14451;
    public static final int home_NCalendar_duration = 14452;
    public static final int home_NCalendar_endDate = 14453;
    public static final int home_NCalendar_firstDayOfWeek = 14454;
    public static final int home_NCalendar_hintColor = 14455;
    public static final int home_NCalendar_holidayColor = 14456;
    public static final int home_NCalendar_hollowCircleColor = 14457;
    public static final int home_NCalendar_hollowCircleStroke = 14458;
    public static final int home_NCalendar_isShowHoliday = 14459;
    public static final int home_NCalendar_isShowLunar = 14460;
    public static final int home_NCalendar_lunarTextColor = 14461;
    public static final int home_NCalendar_lunarTextSize = 14462;
    public static final int home_NCalendar_pointColor = 14463;
    public static final int home_NCalendar_pointSize = 14464;
    public static final int home_NCalendar_selectCircleColor = 14465;
    public static final int home_NCalendar_selectCircleRadius = 14466;
    public static final int home_NCalendar_solarTextColor = 14467;
    public static final int home_NCalendar_solarTextSize = 14468;
    public static final int home_NCalendar_startDate = 14469;
    public static final int home_NCalendar_todayBackColor = 14470;
    public static final int home_NCalendar_todayColor = 14471;
    public static final int home_NCalendar_weekendColor = 14472;
    public static final int home_NCalendar_workdayColor = 14473;
    public static final int home_textViewDrawable_home_drawableBottomHeight = 14474;
    public static final int home_textViewDrawable_home_drawableBottomWidth = 14475;
    public static final int home_textViewDrawable_home_drawableLeftHeight = 14476;
    public static final int home_textViewDrawable_home_drawableLeftWidth = 14477;
    public static final int home_textViewDrawable_home_drawableRightHeight = 14478;
    public static final int home_textViewDrawable_home_drawableRightWidth = 14479;
    public static final int home_textViewDrawable_home_drawableTopHeight = 14480;
    /**
     * Highest value in the table; a field appended after this one would take 14482 to keep the run
     * gapless.
     */
    public static final int home_textViewDrawable_home_drawableTopWidth = 14481;
  }
}
