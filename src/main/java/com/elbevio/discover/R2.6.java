package com.elbevio.discover;

/**
 * Holds only int constants. Every field is static final with a literal initializer, so each one is
 * a compile-time constant. Callers compile the number itself into their own code, so a changed
 * value reaches them only after they are recompiled as well. Because these are constants, they can
 * also be used in annotation arguments and as switch case labels.
 */
public final class R2 {

    /**
     * Values cover 0x4893 to 0x49ed with no gaps and no repeats: 0x49ed - 0x4893 + 1 = 347, which
     * matches the 347 fields here. Keep it that way. Two equal values could not be told apart by a
     * caller, and they would be a duplicate-label compile error if both appeared as cases in one
     * switch.
     */
    public static final class styleable {
        /**
         * Fields are listed in plain character order of their names, but values follow a different
         * order, so a field's place in this list does not give its value. Fields that share a
         * prefix take consecutive values in listing order; the Slider block, for example, runs
         * from 0x4893 to 0x4897.
         */
        public static final int Slider_tickVisible = 0x4893;
        public static final int Slider_trackColor = 0x4894;
        public static final int Slider_trackColorActive = 0x4895;
        public static final int Slider_trackColorInactive = 0x4896;
        public static final int Slider_trackHeight = 0x4897;
        /**
         * By name, these two sort before the android_clipChildren field below, yet they take
         * 0x48bd and 0x48be, just after the last SmartRefreshLayout field at 0x48bc. The next free
         * number for a new constant cannot be read off its neighbour in the list.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x48bd;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x48be;
        /**
         * The SmartRefreshLayout block itself runs from 0x4898 to 0x48bc, 37 fields in listing
         * order.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 0x4898;
        public static final int SmartRefreshLayout_android_clipToPadding = 0x4899;
        public static final int SmartRefreshLayout_srlAccentColor = 0x489a;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x489b;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x489c;
        public static final int SmartRefreshLayout_srlDragRate = 0x489d;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x489e;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x489f;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x48a0;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x48a1;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x48a2;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x48a3;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x48a4;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x48a5;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x48a6;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x48a7;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x48a8;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x48a9;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x48aa;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x48ab;
        public static final int SmartRefreshLayout_srlEnableRefresh = 0x48ac;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x48ad;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x48ae;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x48af;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x48b0;
        public static final int SmartRefreshLayout_srlFooterHeight = 0x48b1;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 0x48b2;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x48b3;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x48b4;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x48b5;
        public static final int SmartRefreshLayout_srlHeaderHeight = 0x48b6;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x48b7;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x48b8;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x48b9;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x48ba;
        public static final int SmartRefreshLayout_srlPrimaryColor = 0x48bb;
        public static final int SmartRefreshLayout_srlReboundDuration = 0x48bc;
        /**
         * SnackbarLayout is listed ahead of Snackbar because 'L' sorts before '_', but its block,
         * 0x48c2 to 0x48c9, is numbered after the Snackbar block.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x48c2;
        public static final int SnackbarLayout_android_maxWidth = 0x48c3;
        public static final int SnackbarLayout_animationMode = 0x48c4;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x48c5;
        public static final int SnackbarLayout_backgroundTint = 0x48c6;
        public static final int SnackbarLayout_backgroundTintMode = 0x48c7;
        public static final int SnackbarLayout_elevation = 0x48c8;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x48c9;
        /**
         * These three, 0x48bf to 0x48c1, sit between the SmartRefreshLayout_Layout pair ending at
         * 0x48be and the SnackbarLayout block starting at 0x48c2.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x48bf;
        public static final int Snackbar_snackbarStyle = 0x48c0;
        public static final int Snackbar_snackbarTextViewStyle = 0x48c1;
        public static final int Spinner_android_dropDownWidth = 0x48ca;
        public static final int Spinner_android_entries = 0x48cb;
        public static final int Spinner_android_popupBackground = 0x48cc;
        public static final int Spinner_android_prompt = 0x48cd;
        public static final int Spinner_popupTheme = 0x48ce;
        /**
         * StateListDrawableItem sorts before StateListDrawable_ by character order, since 'I' is
         * below '_', yet its single value 0x48d7 follows the StateListDrawable block of 0x48d1 to
         * 0x48d6.
         */
        public static final int StateListDrawableItem_android_drawable = 0x48d7;
        public static final int StateListDrawable_android_constantSize = 0x48d1;
        public static final int StateListDrawable_android_dither = 0x48d2;
        public static final int StateListDrawable_android_enterFadeDuration = 0x48d3;
        public static final int StateListDrawable_android_exitFadeDuration = 0x48d4;
        public static final int StateListDrawable_android_variablePadding = 0x48d5;
        public static final int StateListDrawable_android_visible = 0x48d6;
        /**
         * StateSet is listed before State_ because 'S' is below '_', but its value 0x48d8 is
         * higher than every State and StateListDrawable value.
         */
        public static final int StateSet_defaultState = 0x48d8;
        /**
         * State takes 0x48cf and 0x48d0, the lowest values among the State-prefixed groups. The
         * numbering order here is State, then StateListDrawable, then StateListDrawableItem, then
         * StateSet.
         */
        public static final int State_android_id = 0x48cf;
        public static final int State_constraints = 0x48d0;
        /**
         * From here to the last field, listing order and value order agree: each field is one
         * above the previous, from 0x48d9 through 0x49ed across 277 fields. Inserting a field in
         * this stretch with the next number would collide with the field that already holds it.
         */
        public static final int StoreHouseHeader_shhDropHeight = 0x48d9;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 0x48da;
        public static final int StoreHouseHeader_shhLineWidth = 0x48db;
        public static final int StoreHouseHeader_shhText = 0x48dc;
        public static final int SwitchCompat_android_textOff = 0x48dd;
        public static final int SwitchCompat_android_textOn = 0x48de;
        public static final int SwitchCompat_android_thumb = 0x48df;
        public static final int SwitchCompat_showText = 0x48e0;
        public static final int SwitchCompat_splitTrack = 0x48e1;
        public static final int SwitchCompat_switchMinWidth = 0x48e2;
        public static final int SwitchCompat_switchPadding = 0x48e3;
        public static final int SwitchCompat_switchTextAppearance = 0x48e4;
        public static final int SwitchCompat_thumbTextPadding = 0x48e5;
        public static final int SwitchCompat_thumbTint = 0x48e6;
        public static final int SwitchCompat_thumbTintMode = 0x48e7;
        public static final int SwitchCompat_track = 0x48e8;
        public static final int SwitchCompat_trackTint = 0x48e9;
        public static final int SwitchCompat_trackTintMode = 0x48ea;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x48eb;
        public static final int TabItem_android_icon = 0x48ec;
        public static final int TabItem_android_layout = 0x48ed;
        public static final int TabItem_android_text = 0x48ee;
        public static final int TabLayout_tabBackground = 0x48ef;
        public static final int TabLayout_tabContentStart = 0x48f0;
        public static final int TabLayout_tabGravity = 0x48f1;
        public static final int TabLayout_tabIconTint = 0x48f2;
        public static final int TabLayout_tabIconTintMode = 0x48f3;
        public static final int TabLayout_tabIndicator = 0x48f4;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x48f5;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x48f6;
        public static final int TabLayout_tabIndicatorColor = 0x48f7;
        public static final int TabLayout_tabIndicatorFullWidth = 0x48f8;
        public static final int TabLayout_tabIndicatorGravity = 0x48f9;
        public static final int TabLayout_tabIndicatorHeight = 0x48fa;
        public static final int TabLayout_tabInlineLabel = 0x48fb;
        public static final int TabLayout_tabMaxWidth = 0x48fc;
        public static final int TabLayout_tabMinWidth = 0x48fd;
        public static final int TabLayout_tabMode = 0x48fe;
        public static final int TabLayout_tabPadding = 0x48ff;
        public static final int TabLayout_tabPaddingBottom = 0x4900;
        public static final int TabLayout_tabPaddingEnd = 0x4901;
        public static final int TabLayout_tabPaddingStart = 0x4902;
        public static final int TabLayout_tabPaddingTop = 0x4903;
        public static final int TabLayout_tabRippleColor = 0x4904;
        public static final int TabLayout_tabSelectedTextColor = 0x4905;
        public static final int TabLayout_tabTextAppearance = 0x4906;
        public static final int TabLayout_tabTextColor = 0x4907;
        public static final int TabLayout_tabUnboundedRipple = 0x4908;
        public static final int TaskIconView_icon_bg = 0x4909;
        public static final int TaurusHeader_thPrimaryColor = 0x490a;
        public static final int TextAppearance_android_fontFamily = 0x490b;
        public static final int TextAppearance_android_shadowColor = 0x490c;
        public static final int TextAppearance_android_shadowDx = 0x490d;
        public static final int TextAppearance_android_shadowDy = 0x490e;
        public static final int TextAppearance_android_shadowRadius = 0x490f;
        public static final int TextAppearance_android_textColor = 0x4910;
        public static final int TextAppearance_android_textColorHint = 0x4911;
        public static final int TextAppearance_android_textColorLink = 0x4912;
        public static final int TextAppearance_android_textFontWeight = 0x4913;
        public static final int TextAppearance_android_textSize = 0x4914;
        public static final int TextAppearance_android_textStyle = 0x4915;
        public static final int TextAppearance_android_typeface = 0x4916;
        public static final int TextAppearance_fontFamily = 0x4917;
        public static final int TextAppearance_fontVariationSettings = 0x4918;
        public static final int TextAppearance_textAllCaps = 0x4919;
        public static final int TextAppearance_textLocale = 0x491a;
        public static final int TextEffects_android_fontFamily = 0x491b;
        public static final int TextEffects_android_shadowColor = 0x491c;
        public static final int TextEffects_android_shadowDx = 0x491d;
        public static final int TextEffects_android_shadowDy = 0x491e;
        public static final int TextEffects_android_shadowRadius = 0x491f;
        public static final int TextEffects_android_text = 0x4920;
        public static final int TextEffects_android_textSize = 0x4921;
        public static final int TextEffects_android_textStyle = 0x4922;
        public static final int TextEffects_android_typeface = 0x4923;
        public static final int TextEffects_borderRound = 0x4924;
        public static final int TextEffects_borderRoundPercent = 0x4925;
        public static final int TextEffects_textFillColor = 0x4926;
        public static final int TextEffects_textOutlineColor = 0x4927;
        public static final int TextEffects_textOutlineThickness = 0x4928;
        public static final int TextImageView_android_drawableBottom = 0x4929;
        public static final int TextImageView_android_drawableLeft = 0x492a;
        public static final int TextImageView_android_drawableRight = 0x492b;
        public static final int TextImageView_android_drawableTop = 0x492c;
        public static final int TextImageView_drawableBottomHeight = 0x492d;
        public static final int TextImageView_drawableBottomWidth = 0x492e;
        public static final int TextImageView_drawableHeight = 0x492f;
        public static final int TextImageView_drawableLeftHeight = 0x4930;
        public static final int TextImageView_drawableLeftWidth = 0x4931;
        public static final int TextImageView_drawableRightHeight = 0x4932;
        public static final int TextImageView_drawableRightWidth = 0x4933;
        public static final int TextImageView_drawableTopHeight = 0x4934;
        public static final int TextImageView_drawableTopWidth = 0x4935;
        public static final int TextImageView_drawableWidth = 0x4936;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x4937;
        public static final int TextInputLayout_android_enabled = 0x4938;
        public static final int TextInputLayout_android_hint = 0x4939;
        public static final int TextInputLayout_android_maxWidth = 0x493a;
        public static final int TextInputLayout_android_minWidth = 0x493b;
        public static final int TextInputLayout_android_textColorHint = 0x493c;
        public static final int TextInputLayout_boxBackgroundColor = 0x493d;
        public static final int TextInputLayout_boxBackgroundMode = 0x493e;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x493f;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x4940;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x4941;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x4942;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x4943;
        public static final int TextInputLayout_boxStrokeColor = 0x4944;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x4945;
        public static final int TextInputLayout_boxStrokeWidth = 0x4946;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x4947;
        public static final int TextInputLayout_counterEnabled = 0x4948;
        public static final int TextInputLayout_counterMaxLength = 0x4949;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x494a;
        public static final int TextInputLayout_counterOverflowTextColor = 0x494b;
        public static final int TextInputLayout_counterTextAppearance = 0x494c;
        public static final int TextInputLayout_counterTextColor = 0x494d;
        public static final int TextInputLayout_endIconCheckable = 0x494e;
        public static final int TextInputLayout_endIconContentDescription = 0x494f;
        public static final int TextInputLayout_endIconDrawable = 0x4950;
        public static final int TextInputLayout_endIconMode = 0x4951;
        public static final int TextInputLayout_endIconTint = 0x4952;
        public static final int TextInputLayout_endIconTintMode = 0x4953;
        public static final int TextInputLayout_errorContentDescription = 0x4954;
        public static final int TextInputLayout_errorEnabled = 0x4955;
        public static final int TextInputLayout_errorIconDrawable = 0x4956;
        public static final int TextInputLayout_errorIconTint = 0x4957;
        public static final int TextInputLayout_errorIconTintMode = 0x4958;
        public static final int TextInputLayout_errorTextAppearance = 0x4959;
        public static final int TextInputLayout_errorTextColor = 0x495a;
        public static final int TextInputLayout_expandedHintEnabled = 0x495b;
        public static final int TextInputLayout_helperText = 0x495c;
        public static final int TextInputLayout_helperTextEnabled = 0x495d;
        public static final int TextInputLayout_helperTextTextAppearance = 0x495e;
        public static final int TextInputLayout_helperTextTextColor = 0x495f;
        public static final int TextInputLayout_hintAnimationEnabled = 0x4960;
        public static final int TextInputLayout_hintEnabled = 0x4961;
        public static final int TextInputLayout_hintTextAppearance = 0x4962;
        public static final int TextInputLayout_hintTextColor = 0x4963;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x4964;
        public static final int TextInputLayout_passwordToggleDrawable = 0x4965;
        public static final int TextInputLayout_passwordToggleEnabled = 0x4966;
        public static final int TextInputLayout_passwordToggleTint = 0x4967;
        public static final int TextInputLayout_passwordToggleTintMode = 0x4968;
        public static final int TextInputLayout_placeholderText = 0x4969;
        public static final int TextInputLayout_placeholderTextAppearance = 0x496a;
        public static final int TextInputLayout_placeholderTextColor = 0x496b;
        public static final int TextInputLayout_prefixText = 0x496c;
        public static final int TextInputLayout_prefixTextAppearance = 0x496d;
        public static final int TextInputLayout_prefixTextColor = 0x496e;
        public static final int TextInputLayout_shapeAppearance = 0x496f;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x4970;
        public static final int TextInputLayout_startIconCheckable = 0x4971;
        public static final int TextInputLayout_startIconContentDescription = 0x4972;
        public static final int TextInputLayout_startIconDrawable = 0x4973;
        public static final int TextInputLayout_startIconTint = 0x4974;
        public static final int TextInputLayout_startIconTintMode = 0x4975;
        public static final int TextInputLayout_suffixText = 0x4976;
        public static final int TextInputLayout_suffixTextAppearance = 0x4977;
        public static final int TextInputLayout_suffixTextColor = 0x4978;
        public static final int ThemeEnforcement_android_textAppearance = 0x4979;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x497a;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x497b;
        public static final int TimeCountDownTextView_count_down_text_color = 0x497c;
        public static final int TimeCountDownTextView_text_after = 0x497d;
        public static final int TimeCountDownTextView_text_befor = 0x497e;
        public static final int TimeCountDownTextView_text_color = 0x497f;
        public static final int TimeCountDownTextView_time_prefix = 0x4980;
        public static final int TimeCountDownTextView_time_suffix = 0x4981;
        public static final int TintDrawableHelper_drawableSlimTint = 0x4982;
        public static final int TintDrawableHelper_drawableSlimTintMode = 0x4983;
        public static final int Toolbar_android_gravity = 0x4984;
        public static final int Toolbar_android_minHeight = 0x4985;
        public static final int Toolbar_buttonGravity = 0x4986;
        public static final int Toolbar_collapseContentDescription = 0x4987;
        public static final int Toolbar_collapseIcon = 0x4988;
        public static final int Toolbar_contentInsetEnd = 0x4989;
        public static final int Toolbar_contentInsetEndWithActions = 0x498a;
        public static final int Toolbar_contentInsetLeft = 0x498b;
        public static final int Toolbar_contentInsetRight = 0x498c;
        public static final int Toolbar_contentInsetStart = 0x498d;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x498e;
        public static final int Toolbar_logo = 0x498f;
        public static final int Toolbar_logoDescription = 0x4990;
        public static final int Toolbar_maxButtonHeight = 0x4991;
        public static final int Toolbar_menu = 0x4992;
        public static final int Toolbar_navigationContentDescription = 0x4993;
        public static final int Toolbar_navigationIcon = 0x4994;
        public static final int Toolbar_popupTheme = 0x4995;
        public static final int Toolbar_subtitle = 0x4996;
        public static final int Toolbar_subtitleTextAppearance = 0x4997;
        public static final int Toolbar_subtitleTextColor = 0x4998;
        public static final int Toolbar_title = 0x4999;
        public static final int Toolbar_titleMargin = 0x499a;
        public static final int Toolbar_titleMarginBottom = 0x499b;
        public static final int Toolbar_titleMarginEnd = 0x499c;
        public static final int Toolbar_titleMarginStart = 0x499d;
        public static final int Toolbar_titleMarginTop = 0x499e;
        public static final int Toolbar_titleMargins = 0x499f;
        public static final int Toolbar_titleTextAppearance = 0x49a0;
        public static final int Toolbar_titleTextColor = 0x49a1;
        public static final int Tooltip_android_layout_margin = 0x49a2;
        public static final int Tooltip_android_minHeight = 0x49a3;
        public static final int Tooltip_android_minWidth = 0x49a4;
        public static final int Tooltip_android_padding = 0x49a5;
        public static final int Tooltip_android_text = 0x49a6;
        public static final int Tooltip_android_textAppearance = 0x49a7;
        public static final int Tooltip_backgroundTint = 0x49a8;
        public static final int TopCropImageView_tc_radius = 0x49a9;
        public static final int Transform_android_elevation = 0x49aa;
        public static final int Transform_android_rotation = 0x49ab;
        public static final int Transform_android_rotationX = 0x49ac;
        public static final int Transform_android_rotationY = 0x49ad;
        public static final int Transform_android_scaleX = 0x49ae;
        public static final int Transform_android_scaleY = 0x49af;
        public static final int Transform_android_transformPivotX = 0x49b0;
        public static final int Transform_android_transformPivotY = 0x49b1;
        public static final int Transform_android_translationX = 0x49b2;
        public static final int Transform_android_translationY = 0x49b3;
        public static final int Transform_android_translationZ = 0x49b4;
        public static final int Transform_transformPivotTarget = 0x49b5;
        public static final int Transition_android_id = 0x49b6;
        public static final int Transition_autoTransition = 0x49b7;
        public static final int Transition_constraintSetEnd = 0x49b8;
        public static final int Transition_constraintSetStart = 0x49b9;
        public static final int Transition_duration = 0x49ba;
        public static final int Transition_layoutDuringTransition = 0x49bb;
        public static final int Transition_motionInterpolator = 0x49bc;
        public static final int Transition_pathMotionArc = 0x49bd;
        public static final int Transition_staggered = 0x49be;
        public static final int Transition_transitionDisable = 0x49bf;
        public static final int Transition_transitionFlags = 0x49c0;
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 0x49c1;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x49c2;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x49c3;
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 0x49c4;
        public static final int TwoLevelHeader_srlFloorDuration = 0x49c5;
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 0x49c6;
        public static final int TwoLevelHeader_srlFloorRage = 0x49c7;
        public static final int TwoLevelHeader_srlFloorRate = 0x49c8;
        public static final int TwoLevelHeader_srlMaxRage = 0x49c9;
        public static final int TwoLevelHeader_srlMaxRate = 0x49ca;
        public static final int TwoLevelHeader_srlRefreshRage = 0x49cb;
        public static final int TwoLevelHeader_srlRefreshRate = 0x49cc;
        public static final int UniversalLoadingView_bg_alpha = 0x49cd;
        public static final int UniversalLoadingView_bg_transparent = 0x49ce;
        public static final int Variant_constraints = 0x49cf;
        public static final int Variant_region_heightLessThan = 0x49d0;
        public static final int Variant_region_heightMoreThan = 0x49d1;
        public static final int Variant_region_widthLessThan = 0x49d2;
        public static final int Variant_region_widthMoreThan = 0x49d3;
        public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 0x49d4;
        public static final int VideoIndicatorSeekBar_isb_indicator_color = 0x49d5;
        public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 0x49d6;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 0x49d7;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 0x49d8;
        public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 0x49d9;
        public static final int VideoIndicatorSeekBar_isb_max = 0x49da;
        public static final int VideoIndicatorSeekBar_isb_min = 0x49db;
        public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 0x49dc;
        public static final int VideoIndicatorSeekBar_isb_progress = 0x49dd;
        public static final int VideoIndicatorSeekBar_isb_progress_value_float = 0x49de;
        public static final int VideoIndicatorSeekBar_isb_r2l = 0x49df;
        public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 0x49e0;
        public static final int VideoIndicatorSeekBar_isb_show_indicator = 0x49e1;
        public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 0x49e2;
        public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 0x49e3;
        public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 0x49e4;
        public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 0x49e5;
        public static final int VideoIndicatorSeekBar_isb_thumb_color = 0x49e6;
        public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 0x49e7;
        public static final int VideoIndicatorSeekBar_isb_thumb_size = 0x49e8;
        public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 0x49e9;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 0x49ea;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 0x49eb;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 0x49ec;
        /**
         * This is the highest value in the class. Every value from 0x4893 up to here is already
         * taken, so any added field needs a value outside that range.
         */
        public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 0x49ed;
    }

}
