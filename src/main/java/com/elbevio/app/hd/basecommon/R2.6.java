package com.elbevio.app.hd.basecommon;

/**
 * Every field in this class is a static final int set from a constant expression, so each one is a
 * compile-time constant. That lets callers use the fields as annotation arguments and as switch
 * case labels, which plain non-final fields cannot do. The compiler also copies the literal value
 * into every class that reads the field. If a value here changes, each class that reads it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Each name is an owner name, an underscore, then an attribute name, as in Toolbar_title. The
     * values rise in the same order as the names, but they are not one unbroken run. Code must
     * look each value up by its name. It must never work one out by adding an offset to another
     * entry.
     */
    public static final class styleable {
        /**
         * The SmartRefreshLayout entries run from 18300 to 18324, one apart in name order. The
         * srlEnableLoadMore value, 18301, is only a neighbour of
         * srlEnableHeaderTranslationContent. It does not come from it, so neither may be derived
         * from the other.
         */
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 18300;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 18301;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 18302;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 18303;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 18304;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 18305;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 18306;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 18307;
        public static final int SmartRefreshLayout_srlEnableRefresh = 18308;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 18309;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 18310;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 18311;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 18312;
        public static final int SmartRefreshLayout_srlFooterHeight = 18313;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 18314;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 18315;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 18316;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 18317;
        public static final int SmartRefreshLayout_srlHeaderHeight = 18318;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 18319;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 18320;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 18321;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 18322;
        public static final int SmartRefreshLayout_srlPrimaryColor = 18323;
        public static final int SmartRefreshLayout_srlReboundDuration = 18324;
        /**
         * The numbers skip here. SmartRefreshLayout ends at 18324 and Snackbar starts at 18327, so
         * 18325 and 18326 belong to no field in this class. A loop that steps by one from 18300
         * would reach those two values without matching any name.
         */
        public static final int Snackbar_snackbarButtonStyle = 18327;
        public static final int Snackbar_snackbarStyle = 18328;
        public static final int Snackbar_snackbarTextViewStyle = 18329;
        /**
         * SnackbarLayout is a separate owner from Snackbar, with its own values from 18330 to
         * 18337. A value from one owner must not be passed where the other owner's attribute is
         * expected.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 18330;
        public static final int SnackbarLayout_android_maxWidth = 18331;
        public static final int SnackbarLayout_animationMode = 18332;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 18333;
        public static final int SnackbarLayout_backgroundTint = 18334;
        public static final int SnackbarLayout_backgroundTintMode = 18335;
        public static final int SnackbarLayout_elevation = 18336;
        public static final int SnackbarLayout_maxActionInlineWidth = 18337;
        public static final int Spinner_android_dropDownWidth = 18338;
        public static final int Spinner_android_entries = 18339;
        public static final int Spinner_android_popupBackground = 18340;
        public static final int Spinner_android_prompt = 18341;
        public static final int Spinner_popupTheme = 18342;
        /**
         * The same attribute can appear under more than one owner with a different value each
         * time. For example, android_id is 18343 under State, 18574 under Transition, 18651 under
         * ViewStubCompat and 18656 under ViewTransition. The value that matches the owner being
         * read must be used.
         */
        public static final int State_android_id = 18343;
        public static final int State_constraints = 18344;
        public static final int StateListDrawable_android_constantSize = 18345;
        public static final int StateListDrawable_android_dither = 18346;
        public static final int StateListDrawable_android_enterFadeDuration = 18347;
        public static final int StateListDrawable_android_exitFadeDuration = 18348;
        public static final int StateListDrawable_android_variablePadding = 18349;
        public static final int StateListDrawable_android_visible = 18350;
        public static final int StateListDrawableItem_android_drawable = 18351;
        public static final int StateSet_defaultState = 18352;
        public static final int StoreHouseHeader_shhDropHeight = 18353;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 18354;
        public static final int StoreHouseHeader_shhLineWidth = 18355;
        public static final int StoreHouseHeader_shhText = 18356;
        public static final int SwitchCompat_android_textOff = 18357;
        public static final int SwitchCompat_android_textOn = 18358;
        public static final int SwitchCompat_android_thumb = 18359;
        public static final int SwitchCompat_showText = 18360;
        public static final int SwitchCompat_splitTrack = 18361;
        public static final int SwitchCompat_switchMinWidth = 18362;
        public static final int SwitchCompat_switchPadding = 18363;
        public static final int SwitchCompat_switchTextAppearance = 18364;
        public static final int SwitchCompat_thumbTextPadding = 18365;
        public static final int SwitchCompat_thumbTint = 18366;
        public static final int SwitchCompat_thumbTintMode = 18367;
        public static final int SwitchCompat_track = 18368;
        public static final int SwitchCompat_trackTint = 18369;
        public static final int SwitchCompat_trackTintMode = 18370;
        public static final int SwitchMaterial_useMaterialThemeColors = 18371;
        public static final int TabItem_android_icon = 18372;
        public static final int TabItem_android_layout = 18373;
        public static final int TabItem_android_text = 18374;
        public static final int TabLayout_tabBackground = 18375;
        public static final int TabLayout_tabContentStart = 18376;
        public static final int TabLayout_tabGravity = 18377;
        public static final int TabLayout_tabIconTint = 18378;
        public static final int TabLayout_tabIconTintMode = 18379;
        public static final int TabLayout_tabIndicator = 18380;
        public static final int TabLayout_tabIndicatorAnimationDuration = 18381;
        public static final int TabLayout_tabIndicatorAnimationMode = 18382;
        public static final int TabLayout_tabIndicatorColor = 18383;
        public static final int TabLayout_tabIndicatorFullWidth = 18384;
        public static final int TabLayout_tabIndicatorGravity = 18385;
        public static final int TabLayout_tabIndicatorHeight = 18386;
        public static final int TabLayout_tabInlineLabel = 18387;
        public static final int TabLayout_tabMaxWidth = 18388;
        public static final int TabLayout_tabMinWidth = 18389;
        public static final int TabLayout_tabMode = 18390;
        public static final int TabLayout_tabPadding = 18391;
        public static final int TabLayout_tabPaddingBottom = 18392;
        public static final int TabLayout_tabPaddingEnd = 18393;
        public static final int TabLayout_tabPaddingStart = 18394;
        public static final int TabLayout_tabPaddingTop = 18395;
        public static final int TabLayout_tabRippleColor = 18396;
        public static final int TabLayout_tabSelectedTextColor = 18397;
        public static final int TabLayout_tabTextAppearance = 18398;
        public static final int TabLayout_tabTextColor = 18399;
        public static final int TabLayout_tabUnboundedRipple = 18400;
        public static final int TaskIconView_icon_bg = 18401;
        public static final int TaurusHeader_thPrimaryColor = 18402;
        /**
         * An attribute with the android_ prefix and one without it are separate constants, even
         * when the rest of the name is the same. Here TextAppearance_android_fontFamily is 18403
         * and TextAppearance_fontFamily is 18415.
         */
        public static final int TextAppearance_android_fontFamily = 18403;
        public static final int TextAppearance_android_shadowColor = 18404;
        public static final int TextAppearance_android_shadowDx = 18405;
        public static final int TextAppearance_android_shadowDy = 18406;
        public static final int TextAppearance_android_shadowRadius = 18407;
        public static final int TextAppearance_android_textColor = 18408;
        public static final int TextAppearance_android_textColorHint = 18409;
        public static final int TextAppearance_android_textColorLink = 18410;
        public static final int TextAppearance_android_textFontWeight = 18411;
        public static final int TextAppearance_android_textSize = 18412;
        public static final int TextAppearance_android_textStyle = 18413;
        public static final int TextAppearance_android_typeface = 18414;
        public static final int TextAppearance_fontFamily = 18415;
        public static final int TextAppearance_fontVariationSettings = 18416;
        public static final int TextAppearance_textAllCaps = 18417;
        public static final int TextAppearance_textLocale = 18418;
        /**
         * TextEffects repeats several attribute names from TextAppearance, such as fontFamily and
         * shadowColor. It gives them its own values from 18419 upward. The two owners' constants
         * are not interchangeable.
         */
        public static final int TextEffects_android_fontFamily = 18419;
        public static final int TextEffects_android_shadowColor = 18420;
        public static final int TextEffects_android_shadowDx = 18421;
        public static final int TextEffects_android_shadowDy = 18422;
        public static final int TextEffects_android_shadowRadius = 18423;
        public static final int TextEffects_android_text = 18424;
        public static final int TextEffects_android_textSize = 18425;
        public static final int TextEffects_android_textStyle = 18426;
        public static final int TextEffects_android_typeface = 18427;
        public static final int TextEffects_borderRound = 18428;
        public static final int TextEffects_borderRoundPercent = 18429;
        public static final int TextEffects_textFillColor = 18430;
        public static final int TextEffects_textOutlineColor = 18431;
        public static final int TextEffects_textOutlineThickness = 18432;
        public static final int TextImageView_android_drawableBottom = 18433;
        public static final int TextImageView_android_drawableLeft = 18434;
        public static final int TextImageView_android_drawableRight = 18435;
        public static final int TextImageView_android_drawableTop = 18436;
        public static final int TextImageView_drawableBottomHeight = 18437;
        public static final int TextImageView_drawableBottomWidth = 18438;
        public static final int TextImageView_drawableHeight = 18439;
        public static final int TextImageView_drawableLeftHeight = 18440;
        public static final int TextImageView_drawableLeftWidth = 18441;
        public static final int TextImageView_drawableRightHeight = 18442;
        public static final int TextImageView_drawableRightWidth = 18443;
        public static final int TextImageView_drawableTopHeight = 18444;
        public static final int TextImageView_drawableTopWidth = 18445;
        public static final int TextImageView_drawableWidth = 18446;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 18447;
        public static final int TextInputLayout_android_enabled = 18448;
        public static final int TextInputLayout_android_hint = 18449;
        public static final int TextInputLayout_android_maxWidth = 18450;
        public static final int TextInputLayout_android_minWidth = 18451;
        public static final int TextInputLayout_android_textColorHint = 18452;
        public static final int TextInputLayout_boxBackgroundColor = 18453;
        public static final int TextInputLayout_boxBackgroundMode = 18454;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 18455;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 18456;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 18457;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 18458;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 18459;
        public static final int TextInputLayout_boxStrokeColor = 18460;
        public static final int TextInputLayout_boxStrokeErrorColor = 18461;
        public static final int TextInputLayout_boxStrokeWidth = 18462;
        public static final int TextInputLayout_boxStrokeWidthFocused = 18463;
        public static final int TextInputLayout_counterEnabled = 18464;
        public static final int TextInputLayout_counterMaxLength = 18465;
        public static final int TextInputLayout_counterOverflowTextAppearance = 18466;
        public static final int TextInputLayout_counterOverflowTextColor = 18467;
        public static final int TextInputLayout_counterTextAppearance = 18468;
        public static final int TextInputLayout_counterTextColor = 18469;
        public static final int TextInputLayout_endIconCheckable = 18470;
        public static final int TextInputLayout_endIconContentDescription = 18471;
        public static final int TextInputLayout_endIconDrawable = 18472;
        public static final int TextInputLayout_endIconMode = 18473;
        public static final int TextInputLayout_endIconTint = 18474;
        public static final int TextInputLayout_endIconTintMode = 18475;
        public static final int TextInputLayout_errorContentDescription = 18476;
        public static final int TextInputLayout_errorEnabled = 18477;
        public static final int TextInputLayout_errorIconDrawable = 18478;
        public static final int TextInputLayout_errorIconTint = 18479;
        public static final int TextInputLayout_errorIconTintMode = 18480;
        public static final int TextInputLayout_errorTextAppearance = 18481;
        public static final int TextInputLayout_errorTextColor = 18482;
        public static final int TextInputLayout_expandedHintEnabled = 18483;
        public static final int TextInputLayout_helperText = 18484;
        public static final int TextInputLayout_helperTextEnabled = 18485;
        public static final int TextInputLayout_helperTextTextAppearance = 18486;
        public static final int TextInputLayout_helperTextTextColor = 18487;
        public static final int TextInputLayout_hintAnimationEnabled = 18488;
        public static final int TextInputLayout_hintEnabled = 18489;
        public static final int TextInputLayout_hintTextAppearance = 18490;
        public static final int TextInputLayout_hintTextColor = 18491;
        public static final int TextInputLayout_passwordToggleContentDescription = 18492;
        public static final int TextInputLayout_passwordToggleDrawable = 18493;
        public static final int TextInputLayout_passwordToggleEnabled = 18494;
        public static final int TextInputLayout_passwordToggleTint = 18495;
        public static final int TextInputLayout_passwordToggleTintMode = 18496;
        public static final int TextInputLayout_placeholderText = 18497;
        public static final int TextInputLayout_placeholderTextAppearance = 18498;
        public static final int TextInputLayout_placeholderTextColor = 18499;
        public static final int TextInputLayout_prefixText = 18500;
        public static final int TextInputLayout_prefixTextAppearance = 18501;
        public static final int TextInputLayout_prefixTextColor = 18502;
        public static final int TextInputLayout_shapeAppearance = 18503;
        public static final int TextInputLayout_shapeAppearanceOverlay = 18504;
        public static final int TextInputLayout_startIconCheckable = 18505;
        public static final int TextInputLayout_startIconContentDescription = 18506;
        public static final int TextInputLayout_startIconDrawable = 18507;
        public static final int TextInputLayout_startIconTint = 18508;
        public static final int TextInputLayout_startIconTintMode = 18509;
        public static final int TextInputLayout_suffixText = 18510;
        public static final int TextInputLayout_suffixTextAppearance = 18511;
        public static final int TextInputLayout_suffixTextColor = 18512;
        public static final int ThemeEnforcement_android_textAppearance = 18513;
        public static final int ThemeEnforcement_enforceMaterialTheme = 18514;
        public static final int ThemeEnforcement_enforceTextAppearance = 18515;
        public static final int TimeCountDownTextView_count_down_text_color = 18516;
        public static final int TimeCountDownTextView_text_after = 18517;
        /**
         * Names are written exactly as they appear, spelling included. Code that refers to these
         * constants has to use the same spelling, or it will not compile.
         */
        public static final int TimeCountDownTextView_text_befor = 18518;
        public static final int TimeCountDownTextView_text_color = 18519;
        public static final int TimeCountDownTextView_time_prefix = 18520;
        public static final int TimeCountDownTextView_time_suffix = 18521;
        public static final int TintDrawableHelper_drawableSlimTint = 18522;
        public static final int TintDrawableHelper_drawableSlimTintMode = 18523;
        public static final int Toolbar_android_gravity = 18524;
        public static final int Toolbar_android_minHeight = 18525;
        public static final int Toolbar_buttonGravity = 18526;
        public static final int Toolbar_collapseContentDescription = 18527;
        public static final int Toolbar_collapseIcon = 18528;
        public static final int Toolbar_contentInsetEnd = 18529;
        public static final int Toolbar_contentInsetEndWithActions = 18530;
        public static final int Toolbar_contentInsetLeft = 18531;
        public static final int Toolbar_contentInsetRight = 18532;
        public static final int Toolbar_contentInsetStart = 18533;
        public static final int Toolbar_contentInsetStartWithNavigation = 18534;
        public static final int Toolbar_logo = 18535;
        public static final int Toolbar_logoDescription = 18536;
        public static final int Toolbar_maxButtonHeight = 18537;
        public static final int Toolbar_menu = 18538;
        public static final int Toolbar_navigationContentDescription = 18539;
        public static final int Toolbar_navigationIcon = 18540;
        public static final int Toolbar_popupTheme = 18541;
        public static final int Toolbar_subtitle = 18542;
        public static final int Toolbar_subtitleTextAppearance = 18543;
        public static final int Toolbar_subtitleTextColor = 18544;
        public static final int Toolbar_title = 18545;
        public static final int Toolbar_titleMargin = 18546;
        public static final int Toolbar_titleMarginBottom = 18547;
        public static final int Toolbar_titleMarginEnd = 18548;
        public static final int Toolbar_titleMarginStart = 18549;
        public static final int Toolbar_titleMarginTop = 18550;
        public static final int Toolbar_titleMargins = 18551;
        public static final int Toolbar_titleTextAppearance = 18552;
        public static final int Toolbar_titleTextColor = 18553;
        public static final int Tooltip_android_layout_margin = 18554;
        public static final int Tooltip_android_minHeight = 18555;
        public static final int Tooltip_android_minWidth = 18556;
        public static final int Tooltip_android_padding = 18557;
        public static final int Tooltip_android_text = 18558;
        public static final int Tooltip_android_textAppearance = 18559;
        /**
         * backgroundTint also appears as SnackbarLayout_backgroundTint, 18334, and as
         * ViewBackgroundHelper_backgroundTint, 18648. Each owner's value is its own, so this one,
         * 18560, belongs only to Tooltip.
         */
        public static final int Tooltip_backgroundTint = 18560;
        public static final int TopCropImageView_tc_radius = 18561;
        public static final int Transform_android_elevation = 18562;
        public static final int Transform_android_rotation = 18563;
        public static final int Transform_android_rotationX = 18564;
        public static final int Transform_android_rotationY = 18565;
        public static final int Transform_android_scaleX = 18566;
        public static final int Transform_android_scaleY = 18567;
        public static final int Transform_android_transformPivotX = 18568;
        public static final int Transform_android_transformPivotY = 18569;
        public static final int Transform_android_translationX = 18570;
        public static final int Transform_android_translationY = 18571;
        public static final int Transform_android_translationZ = 18572;
        public static final int Transform_transformPivotTarget = 18573;
        public static final int Transition_android_id = 18574;
        public static final int Transition_autoTransition = 18575;
        public static final int Transition_constraintSetEnd = 18576;
        public static final int Transition_constraintSetStart = 18577;
        public static final int Transition_duration = 18578;
        public static final int Transition_layoutDuringTransition = 18579;
        public static final int Transition_motionInterpolator = 18580;
        public static final int Transition_pathMotionArc = 18581;
        public static final int Transition_staggered = 18582;
        public static final int Transition_transitionDisable = 18583;
        public static final int Transition_transitionFlags = 18584;
        /**
         * TwoLevelHeader uses the same srl prefix as SmartRefreshLayout. It is still a separate
         * owner, with values from 18585 to 18596, so a shared prefix does not mean a shared number
         * range.
         */
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 18585;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 18586;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 18587;
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 18588;
        public static final int TwoLevelHeader_srlFloorDuration = 18589;
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 18590;
        public static final int TwoLevelHeader_srlFloorRage = 18591;
        public static final int TwoLevelHeader_srlFloorRate = 18592;
        public static final int TwoLevelHeader_srlMaxRage = 18593;
        public static final int TwoLevelHeader_srlMaxRate = 18594;
        public static final int TwoLevelHeader_srlRefreshRage = 18595;
        public static final int TwoLevelHeader_srlRefreshRate = 18596;
        public static final int UniversalLoadingView_bg_alpha = 18597;
        public static final int UniversalLoadingView_bg_transparent = 18598;
        /**
         * Variant_constraints, 18599, and State_constraints, 18344, share an attribute name but
         * not a value.
         */
        public static final int Variant_constraints = 18599;
        public static final int Variant_region_heightLessThan = 18600;
        public static final int Variant_region_heightMoreThan = 18601;
        public static final int Variant_region_widthLessThan = 18602;
        public static final int Variant_region_widthMoreThan = 18603;
        /**
         * The VideoIndicatorSeekBar entries run one apart, from 18604 to 18641, in name order.
         * Adding or removing one name in this run would shift the values of every name after it.
         */
        public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 18604;
        public static final int VideoIndicatorSeekBar_isb_indicator_color = 18605;
        public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 18606;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 18607;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 18608;
        public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 18609;
        public static final int VideoIndicatorSeekBar_isb_max = 18610;
        public static final int VideoIndicatorSeekBar_isb_min = 18611;
        public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 18612;
        public static final int VideoIndicatorSeekBar_isb_progress = 18613;
        public static final int VideoIndicatorSeekBar_isb_progress_value_float = 18614;
        public static final int VideoIndicatorSeekBar_isb_r2l = 18615;
        public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 18616;
        public static final int VideoIndicatorSeekBar_isb_show_indicator = 18617;
        public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 18618;
        public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 18619;
        public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 18620;
        public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 18621;
        public static final int VideoIndicatorSeekBar_isb_thumb_color = 18622;
        public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 18623;
        public static final int VideoIndicatorSeekBar_isb_thumb_size = 18624;
        public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 18625;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 18626;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 18627;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 18628;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 18629;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 18630;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 18631;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 18632;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 18633;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 18634;
        public static final int VideoIndicatorSeekBar_isb_ticks_count = 18635;
        public static final int VideoIndicatorSeekBar_isb_track_background_color = 18636;
        public static final int VideoIndicatorSeekBar_isb_track_background_size = 18637;
        public static final int VideoIndicatorSeekBar_isb_track_progress_color = 18638;
        public static final int VideoIndicatorSeekBar_isb_track_progress_size = 18639;
        public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 18640;
        public static final int VideoIndicatorSeekBar_isb_user_seekable = 18641;
        /**
         * The numbers skip again here. VideoIndicatorSeekBar ends at 18641 and
         * ViewBackgroundHelper starts at 18647, so the five values 18642 to 18646 match no field
         * in this class.
         */
        public static final int ViewBackgroundHelper_android_background = 18647;
        public static final int ViewBackgroundHelper_backgroundTint = 18648;
        public static final int ViewBackgroundHelper_backgroundTintMode = 18649;
        /**
         * ViewPager2 has a single entry. Its android_orientation value, 18650, sits between
         * ViewBackgroundHelper and ViewStubCompat only because of name order.
         */
        public static final int ViewPager2_android_orientation = 18650;
        public static final int ViewStubCompat_android_id = 18651;
        public static final int ViewStubCompat_android_inflatedId = 18652;
        public static final int ViewStubCompat_android_layout = 18653;
        /**
         * The ViewTransition entries are the last ones in this class, ending at 18657. Any code
         * that treats that as the highest value only holds for the fields listed here.
         */
        public static final int ViewTransition_SharedValue = 18654;
        public static final int ViewTransition_SharedValueId = 18655;
        public static final int ViewTransition_android_id = 18656;
        public static final int ViewTransition_clearsTag = 18657;
    }
}
