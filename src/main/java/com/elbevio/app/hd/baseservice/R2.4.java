package com.elbevio.app.hd.baseservice;

/**
 * Holds only int constants, grouped in the nested styleable class. Every field is static final
 * with a constant initializer, so each is a compile-time constant. javac copies the number into
 * every class that reads it. A changed value here does not reach already compiled readers until
 * they are rebuilt as well.
 */
public final class R2 {
    /**
     * Each name is a prefix, an underscore, then an attribute. The same attribute under two
     * prefixes gets two separate numbers: Spinner_popupTheme is 11298 and Toolbar_popupTheme is
     * 11468. Always use the constant whose prefix matches the view being read.
     */
    public static final class styleable {
        /**
         * Because these are compile-time constants, they are valid as switch case labels and as
         * annotation element values. Two equal values in one switch would fail to compile. Every
         * value shown is distinct, and new entries must keep it that way.
         */
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 11254;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 11255;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 11256;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 11257;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 11258;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 11259;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 11260;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 11261;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 11262;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 11263;
        public static final int SmartRefreshLayout_srlEnableRefresh = 11264;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 11265;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 11266;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 11267;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 11268;
        public static final int SmartRefreshLayout_srlFooterHeight = 11269;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 11270;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 11271;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 11272;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 11273;
        public static final int SmartRefreshLayout_srlHeaderHeight = 11274;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 11275;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 11276;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 11277;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 11278;
        public static final int SmartRefreshLayout_srlPrimaryColor = 11279;
        public static final int SmartRefreshLayout_srlReboundDuration = 11280;
        /**
         * Source order is not numeric order. The SnackbarLayout_ entries, 11286 to 11293, are
         * listed before the Snackbar_ entries, 11283 to 11285. Never work out a value from its
         * position or its neighbours; look it up by name.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 11286;
        public static final int SnackbarLayout_android_maxWidth = 11287;
        public static final int SnackbarLayout_animationMode = 11288;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11289;
        public static final int SnackbarLayout_backgroundTint = 11290;
        public static final int SnackbarLayout_backgroundTintMode = 11291;
        public static final int SnackbarLayout_elevation = 11292;
        public static final int SnackbarLayout_maxActionInlineWidth = 11293;
        /**
         * These three, 11283 to 11285, are lower than every SnackbarLayout_ value above them. Code
         * that scans the list expecting rising numbers would go wrong here.
         */
        public static final int Snackbar_snackbarButtonStyle = 11283;
        public static final int Snackbar_snackbarStyle = 11284;
        public static final int Snackbar_snackbarTextViewStyle = 11285;
        public static final int Spinner_android_dropDownWidth = 11294;
        public static final int Spinner_android_entries = 11295;
        public static final int Spinner_android_popupBackground = 11296;
        public static final int Spinner_android_prompt = 11297;
        public static final int Spinner_popupTheme = 11298;
        /**
         * State_ takes 11299 and 11300, and StateListDrawable_ continues from 11301. An entry
         * inserted between them by position would collide with an existing number.
         */
        public static final int State_android_id = 11299;
        public static final int State_constraints = 11300;
        public static final int StateListDrawable_android_constantSize = 11301;
        public static final int StateListDrawable_android_dither = 11302;
        public static final int StateListDrawable_android_enterFadeDuration = 11303;
        public static final int StateListDrawable_android_exitFadeDuration = 11304;
        public static final int StateListDrawable_android_variablePadding = 11305;
        public static final int StateListDrawable_android_visible = 11306;
        public static final int StateListDrawableItem_android_drawable = 11307;
        public static final int StateSet_defaultState = 11308;
        public static final int StoreHouseHeader_shhDropHeight = 11309;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 11310;
        public static final int StoreHouseHeader_shhLineWidth = 11311;
        public static final int StoreHouseHeader_shhText = 11312;
        /**
         * SwitchCompat_ runs one number per line from 11313 to 11326. A prefix block stays
         * contiguous only where no other prefix is placed inside it.
         */
        public static final int SwitchCompat_android_textOff = 11313;
        public static final int SwitchCompat_android_textOn = 11314;
        public static final int SwitchCompat_android_thumb = 11315;
        public static final int SwitchCompat_showText = 11316;
        public static final int SwitchCompat_splitTrack = 11317;
        public static final int SwitchCompat_switchMinWidth = 11318;
        public static final int SwitchCompat_switchPadding = 11319;
        public static final int SwitchCompat_switchTextAppearance = 11320;
        public static final int SwitchCompat_thumbTextPadding = 11321;
        public static final int SwitchCompat_thumbTint = 11322;
        public static final int SwitchCompat_thumbTintMode = 11323;
        public static final int SwitchCompat_track = 11324;
        public static final int SwitchCompat_trackTint = 11325;
        public static final int SwitchCompat_trackTintMode = 11326;
        public static final int SwitchMaterial_useMaterialThemeColors = 11327;
        public static final int TabItem_android_icon = 11328;
        public static final int TabItem_android_layout = 11329;
        public static final int TabItem_android_text = 11330;
        public static final int TabLayout_tabBackground = 11331;
        public static final int TabLayout_tabContentStart = 11332;
        public static final int TabLayout_tabGravity = 11333;
        public static final int TabLayout_tabIconTint = 11334;
        public static final int TabLayout_tabIconTintMode = 11335;
        public static final int TabLayout_tabIndicator = 11336;
        public static final int TabLayout_tabIndicatorAnimationDuration = 11337;
        public static final int TabLayout_tabIndicatorAnimationMode = 11338;
        public static final int TabLayout_tabIndicatorColor = 11339;
        public static final int TabLayout_tabIndicatorFullWidth = 11340;
        public static final int TabLayout_tabIndicatorGravity = 11341;
        public static final int TabLayout_tabIndicatorHeight = 11342;
        public static final int TabLayout_tabInlineLabel = 11343;
        public static final int TabLayout_tabMaxWidth = 11344;
        public static final int TabLayout_tabMinWidth = 11345;
        public static final int TabLayout_tabMode = 11346;
        public static final int TabLayout_tabPadding = 11347;
        public static final int TabLayout_tabPaddingBottom = 11348;
        public static final int TabLayout_tabPaddingEnd = 11349;
        public static final int TabLayout_tabPaddingStart = 11350;
        public static final int TabLayout_tabPaddingTop = 11351;
        public static final int TabLayout_tabRippleColor = 11352;
        public static final int TabLayout_tabSelectedTextColor = 11353;
        public static final int TabLayout_tabTextAppearance = 11354;
        public static final int TabLayout_tabTextColor = 11355;
        public static final int TabLayout_tabUnboundedRipple = 11356;
        public static final int TaurusHeader_thPrimaryColor = 11357;
        public static final int TextAppearance_android_fontFamily = 11358;
        public static final int TextAppearance_android_shadowColor = 11359;
        public static final int TextAppearance_android_shadowDx = 11360;
        public static final int TextAppearance_android_shadowDy = 11361;
        public static final int TextAppearance_android_shadowRadius = 11362;
        public static final int TextAppearance_android_textColor = 11363;
        public static final int TextAppearance_android_textColorHint = 11364;
        public static final int TextAppearance_android_textColorLink = 11365;
        public static final int TextAppearance_android_textFontWeight = 11366;
        public static final int TextAppearance_android_textSize = 11367;
        public static final int TextAppearance_android_textStyle = 11368;
        public static final int TextAppearance_android_typeface = 11369;
        public static final int TextAppearance_fontFamily = 11370;
        public static final int TextAppearance_fontVariationSettings = 11371;
        public static final int TextAppearance_textAllCaps = 11372;
        public static final int TextAppearance_textLocale = 11373;
        /**
         * TextInputEditText_ holds a single value, 11374, right before TextInputLayout_ starts at
         * 11375. The two prefixes differ only after "TextInput", so check the full name when
         * choosing.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11374;
        public static final int TextInputLayout_android_enabled = 11375;
        public static final int TextInputLayout_android_hint = 11376;
        public static final int TextInputLayout_android_maxWidth = 11377;
        public static final int TextInputLayout_android_minWidth = 11378;
        public static final int TextInputLayout_android_textColorHint = 11379;
        public static final int TextInputLayout_boxBackgroundColor = 11380;
        public static final int TextInputLayout_boxBackgroundMode = 11381;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11382;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11383;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11384;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11385;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11386;
        public static final int TextInputLayout_boxStrokeColor = 11387;
        public static final int TextInputLayout_boxStrokeErrorColor = 11388;
        public static final int TextInputLayout_boxStrokeWidth = 11389;
        public static final int TextInputLayout_boxStrokeWidthFocused = 11390;
        public static final int TextInputLayout_counterEnabled = 11391;
        public static final int TextInputLayout_counterMaxLength = 11392;
        public static final int TextInputLayout_counterOverflowTextAppearance = 11393;
        public static final int TextInputLayout_counterOverflowTextColor = 11394;
        public static final int TextInputLayout_counterTextAppearance = 11395;
        public static final int TextInputLayout_counterTextColor = 11396;
        public static final int TextInputLayout_endIconCheckable = 11397;
        public static final int TextInputLayout_endIconContentDescription = 11398;
        public static final int TextInputLayout_endIconDrawable = 11399;
        public static final int TextInputLayout_endIconMode = 11400;
        public static final int TextInputLayout_endIconTint = 11401;
        public static final int TextInputLayout_endIconTintMode = 11402;
        public static final int TextInputLayout_errorContentDescription = 11403;
        public static final int TextInputLayout_errorEnabled = 11404;
        public static final int TextInputLayout_errorIconDrawable = 11405;
        public static final int TextInputLayout_errorIconTint = 11406;
        public static final int TextInputLayout_errorIconTintMode = 11407;
        public static final int TextInputLayout_errorTextAppearance = 11408;
        public static final int TextInputLayout_errorTextColor = 11409;
        public static final int TextInputLayout_expandedHintEnabled = 11410;
        public static final int TextInputLayout_helperText = 11411;
        public static final int TextInputLayout_helperTextEnabled = 11412;
        public static final int TextInputLayout_helperTextTextAppearance = 11413;
        public static final int TextInputLayout_helperTextTextColor = 11414;
        public static final int TextInputLayout_hintAnimationEnabled = 11415;
        public static final int TextInputLayout_hintEnabled = 11416;
        public static final int TextInputLayout_hintTextAppearance = 11417;
        public static final int TextInputLayout_hintTextColor = 11418;
        public static final int TextInputLayout_passwordToggleContentDescription = 11419;
        public static final int TextInputLayout_passwordToggleDrawable = 11420;
        public static final int TextInputLayout_passwordToggleEnabled = 11421;
        public static final int TextInputLayout_passwordToggleTint = 11422;
        public static final int TextInputLayout_passwordToggleTintMode = 11423;
        public static final int TextInputLayout_placeholderText = 11424;
        public static final int TextInputLayout_placeholderTextAppearance = 11425;
        public static final int TextInputLayout_placeholderTextColor = 11426;
        public static final int TextInputLayout_prefixText = 11427;
        public static final int TextInputLayout_prefixTextAppearance = 11428;
        public static final int TextInputLayout_prefixTextColor = 11429;
        public static final int TextInputLayout_shapeAppearance = 11430;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11431;
        public static final int TextInputLayout_startIconCheckable = 11432;
        public static final int TextInputLayout_startIconContentDescription = 11433;
        public static final int TextInputLayout_startIconDrawable = 11434;
        public static final int TextInputLayout_startIconTint = 11435;
        public static final int TextInputLayout_startIconTintMode = 11436;
        public static final int TextInputLayout_suffixText = 11437;
        public static final int TextInputLayout_suffixTextAppearance = 11438;
        public static final int TextInputLayout_suffixTextColor = 11439;
        /**
         * The ThemeEnforcement_ prefix mixes an android_ attribute, 11440, with two plain ones,
         * 11441 and 11442. Each is a separate constant.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11440;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11441;
        public static final int ThemeEnforcement_enforceTextAppearance = 11442;
        public static final int TimeCountDownTextView_count_down_text_color = 11443;
        public static final int TimeCountDownTextView_text_after = 11444;
        public static final int TimeCountDownTextView_text_befor = 11445;
        public static final int TimeCountDownTextView_text_color = 11446;
        public static final int TimeCountDownTextView_time_prefix = 11447;
        public static final int TimeCountDownTextView_time_suffix = 11448;
        public static final int TintDrawableHelper_drawableSlimTint = 11449;
        public static final int TintDrawableHelper_drawableSlimTintMode = 11450;
        public static final int Toolbar_android_gravity = 11451;
        public static final int Toolbar_android_minHeight = 11452;
        public static final int Toolbar_buttonGravity = 11453;
        public static final int Toolbar_collapseContentDescription = 11454;
        public static final int Toolbar_collapseIcon = 11455;
        public static final int Toolbar_contentInsetEnd = 11456;
        public static final int Toolbar_contentInsetEndWithActions = 11457;
        public static final int Toolbar_contentInsetLeft = 11458;
        public static final int Toolbar_contentInsetRight = 11459;
        public static final int Toolbar_contentInsetStart = 11460;
        public static final int Toolbar_contentInsetStartWithNavigation = 11461;
        public static final int Toolbar_logo = 11462;
        public static final int Toolbar_logoDescription = 11463;
        public static final int Toolbar_maxButtonHeight = 11464;
        public static final int Toolbar_menu = 11465;
        public static final int Toolbar_navigationContentDescription = 11466;
        public static final int Toolbar_navigationIcon = 11467;
        public static final int Toolbar_popupTheme = 11468;
        public static final int Toolbar_subtitle = 11469;
        public static final int Toolbar_subtitleTextAppearance = 11470;
        public static final int Toolbar_subtitleTextColor = 11471;
        public static final int Toolbar_title = 11472;
        public static final int Toolbar_titleMargin = 11473;
        public static final int Toolbar_titleMarginBottom = 11474;
        public static final int Toolbar_titleMarginEnd = 11475;
        public static final int Toolbar_titleMarginStart = 11476;
        public static final int Toolbar_titleMarginTop = 11477;
        public static final int Toolbar_titleMargins = 11478;
        public static final int Toolbar_titleTextAppearance = 11479;
        public static final int Toolbar_titleTextColor = 11480;
        public static final int Tooltip_android_layout_margin = 11481;
        public static final int Tooltip_android_minHeight = 11482;
        public static final int Tooltip_android_minWidth = 11483;
        public static final int Tooltip_android_padding = 11484;
        public static final int Tooltip_android_text = 11485;
        public static final int Tooltip_android_textAppearance = 11486;
        public static final int Tooltip_backgroundTint = 11487;
        /**
         * Every Transform_ name has the android_ infix. Entries from 11488 to 11498 exist only in
         * that form.
         */
        public static final int Transform_android_elevation = 11488;
        public static final int Transform_android_rotation = 11489;
        public static final int Transform_android_rotationX = 11490;
        public static final int Transform_android_rotationY = 11491;
        public static final int Transform_android_scaleX = 11492;
        public static final int Transform_android_scaleY = 11493;
        public static final int Transform_android_transformPivotX = 11494;
        public static final int Transform_android_transformPivotY = 11495;
        public static final int Transform_android_translationX = 11496;
        public static final int Transform_android_translationY = 11497;
        public static final int Transform_android_translationZ = 11498;
        /**
         * Transition_android_id is 11499 and State_android_id is 11299. An id attribute read under
         * one prefix must not use the other's constant.
         */
        public static final int Transition_android_id = 11499;
        public static final int Transition_autoTransition = 11500;
        public static final int Transition_constraintSetEnd = 11501;
        public static final int Transition_constraintSetStart = 11502;
        public static final int Transition_duration = 11503;
        public static final int Transition_layoutDuringTransition = 11504;
        public static final int Transition_motionInterpolator = 11505;
        public static final int Transition_pathMotionArc = 11506;
        public static final int Transition_staggered = 11507;
        public static final int Transition_transitionDisable = 11508;
        public static final int Transition_transitionFlags = 11509;
        /**
         * The TwoLevelHeader_ names are used exactly as written. The values, 11510 to 11515,
         * follow the listed order.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11510;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11511;
        public static final int TwoLevelHeader_srlFloorDuration = 11512;
        public static final int TwoLevelHeader_srlFloorRage = 11513;
        public static final int TwoLevelHeader_srlMaxRage = 11514;
        public static final int TwoLevelHeader_srlRefreshRage = 11515;
        public static final int UniversalLoadingView_bg_alpha = 11516;
        public static final int UniversalLoadingView_bg_transparent = 11517;
        public static final int Variant_constraints = 11518;
        public static final int Variant_region_heightLessThan = 11519;
        public static final int Variant_region_heightMoreThan = 11520;
        public static final int Variant_region_widthLessThan = 11521;
        public static final int Variant_region_widthMoreThan = 11522;
        /**
         * VideoIndicatorSeekBar_ takes 11523 to 11560, one per line. Its names carry an isb_ part
         * after the prefix, and that part belongs to the name as written.
         */
        public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 11523;
        public static final int VideoIndicatorSeekBar_isb_indicator_color = 11524;
        public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 11525;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 11526;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 11527;
        public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 11528;
        public static final int VideoIndicatorSeekBar_isb_max = 11529;
        public static final int VideoIndicatorSeekBar_isb_min = 11530;
        public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 11531;
        public static final int VideoIndicatorSeekBar_isb_progress = 11532;
        public static final int VideoIndicatorSeekBar_isb_progress_value_float = 11533;
        public static final int VideoIndicatorSeekBar_isb_r2l = 11534;
        public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 11535;
        public static final int VideoIndicatorSeekBar_isb_show_indicator = 11536;
        public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 11537;
        public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 11538;
        public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 11539;
        public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 11540;
        public static final int VideoIndicatorSeekBar_isb_thumb_color = 11541;
        public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 11542;
        public static final int VideoIndicatorSeekBar_isb_thumb_size = 11543;
        public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 11544;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 11545;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 11546;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 11547;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 11548;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 11549;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 11550;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 11551;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 11552;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 11553;
        public static final int VideoIndicatorSeekBar_isb_ticks_count = 11554;
        public static final int VideoIndicatorSeekBar_isb_track_background_color = 11555;
        public static final int VideoIndicatorSeekBar_isb_track_background_size = 11556;
        public static final int VideoIndicatorSeekBar_isb_track_progress_color = 11557;
        public static final int VideoIndicatorSeekBar_isb_track_progress_size = 11558;
        public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 11559;
        public static final int VideoIndicatorSeekBar_isb_user_seekable = 11560;
        /**
         * Names with and without the android_ infix are distinct constants. View_android_theme is
         * 11562 and View_theme is 11565. Pick by full name, not by the attribute suffix alone.
         */
        public static final int View_android_focusable = 11561;
        public static final int View_android_theme = 11562;
        public static final int View_paddingEnd = 11563;
        public static final int View_paddingStart = 11564;
        public static final int View_theme = 11565;
        /**
         * ViewBackgroundHelper_backgroundTint is 11567, Tooltip_backgroundTint is 11487 and
         * SnackbarLayout_backgroundTint is 11290. The shared suffix does not mean a shared value.
         */
        public static final int ViewBackgroundHelper_android_background = 11566;
        public static final int ViewBackgroundHelper_backgroundTint = 11567;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11568;
        public static final int ViewPager2_android_orientation = 11569;
        public static final int ViewStubCompat_android_id = 11570;
        public static final int ViewStubCompat_android_inflatedId = 11571;
        public static final int ViewStubCompat_android_layout = 11572;
        public static final int WaveSwipeHeader_wshAccentColor = 11573;
        public static final int WaveSwipeHeader_wshPrimaryColor = 11574;
        public static final int WaveSwipeHeader_wshShadowColor = 11575;
        public static final int WaveSwipeHeader_wshShadowRadius = 11576;
        /**
         * Names that start lower case come after all upper-case ones here. New lower-case entries
         * belong in this tail. The name is used as it stands, including the bcm_ that appears both
         * at the start and after the middle part.
         */
        public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 = 11577;
        public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 = 11578;
        public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 = 11579;
        /**
         * The bcm_ProgressCircle_ values run from 11580 to 11584 without a break. The last one,
         * 11584, is the highest number in the class.
         */
        public static final int bcm_ProgressCircle_bcm_circleBorderColor = 11580;
        public static final int bcm_ProgressCircle_bcm_circleBorderWidth = 11581;
        public static final int bcm_ProgressCircle_bcm_circleOuterRadius = 11582;
        public static final int bcm_ProgressCircle_bcm_innerPieColor = 11583;
        public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress = 11584;
    }
}
