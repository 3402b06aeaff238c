package com.elbevio.discover;

// Styleable resource index constants for a range of view attribute sets.
public final class R2 {

	/**
	 * Every value in this class is one member of a single unbroken run from 17863 to 18209, and no
	 * two constants share a value. Inserting an attribute into any set shifts every value after it
	 * by one. Appending after the last set avoids that shift.
	 */
	public static final class styleable {
	
		/**
		 * Values follow the sorted set name, and within a set the sorted attribute name, not the
		 * order of declaration. The android_ prefix sorts as ordinary text, so here it places the
		 * three translation attributes first, at 17863 to 17865.
		 */
		public static final int KeyAttribute_android_translationX = 17863;
		public static final int KeyAttribute_android_translationY = 17864;
		public static final int KeyAttribute_android_translationZ = 17865;
		public static final int KeyAttribute_curveFit = 17866;
		public static final int KeyAttribute_framePosition = 17867;
		public static final int KeyAttribute_motionProgress = 17868;
		public static final int KeyAttribute_motionTarget = 17869;
		public static final int KeyAttribute_transformPivotTarget = 17870;
		public static final int KeyAttribute_transitionEasing = 17871;
		public static final int KeyAttribute_transitionPathRotate = 17872;
		
		public static final int KeyCycle_android_alpha = 17873;
		public static final int KeyCycle_android_elevation = 17874;
		public static final int KeyCycle_android_rotation = 17875;
		public static final int KeyCycle_android_rotationX = 17876;
		public static final int KeyCycle_android_rotationY = 17877;
		public static final int KeyCycle_android_scaleX = 17878;
		public static final int KeyCycle_android_scaleY = 17879;
		public static final int KeyCycle_android_translationX = 17880;
		public static final int KeyCycle_android_translationY = 17881;
		public static final int KeyCycle_android_translationZ = 17882;
		public static final int KeyCycle_curveFit = 17883;
		public static final int KeyCycle_framePosition = 17884;
		public static final int KeyCycle_motionProgress = 17885;
		public static final int KeyCycle_motionTarget = 17886;
		public static final int KeyCycle_transitionEasing = 17887;
		public static final int KeyCycle_transitionPathRotate = 17888;
		public static final int KeyCycle_waveOffset = 17889;
		public static final int KeyCycle_wavePeriod = 17890;
		public static final int KeyCycle_wavePhase = 17891;
		public static final int KeyCycle_waveShape = 17892;
		public static final int KeyCycle_waveVariesBy = 17893;
		
		public static final int KeyPosition_curveFit = 17894;
		public static final int KeyPosition_drawPath = 17895;
		public static final int KeyPosition_framePosition = 17896;
		public static final int KeyPosition_keyPositionType = 17897;
		public static final int KeyPosition_motionTarget = 17898;
		public static final int KeyPosition_pathMotionArc = 17899;
		public static final int KeyPosition_percentHeight = 17900;
		public static final int KeyPosition_percentWidth = 17901;
		public static final int KeyPosition_percentX = 17902;
		public static final int KeyPosition_percentY = 17903;
		public static final int KeyPosition_sizePercent = 17904;
		public static final int KeyPosition_transitionEasing = 17905;
		
		public static final int KeyTimeCycle_android_alpha = 17906;
		public static final int KeyTimeCycle_android_elevation = 17907;
		public static final int KeyTimeCycle_android_rotation = 17908;
		public static final int KeyTimeCycle_android_rotationX = 17909;
		public static final int KeyTimeCycle_android_rotationY = 17910;
		public static final int KeyTimeCycle_android_scaleX = 17911;
		public static final int KeyTimeCycle_android_scaleY = 17912;
		public static final int KeyTimeCycle_android_translationX = 17913;
		public static final int KeyTimeCycle_android_translationY = 17914;
		public static final int KeyTimeCycle_android_translationZ = 17915;
		public static final int KeyTimeCycle_curveFit = 17916;
		public static final int KeyTimeCycle_framePosition = 17917;
		public static final int KeyTimeCycle_motionProgress = 17918;
		public static final int KeyTimeCycle_motionTarget = 17919;
		public static final int KeyTimeCycle_transitionEasing = 17920;
		public static final int KeyTimeCycle_transitionPathRotate = 17921;
		public static final int KeyTimeCycle_waveDecay = 17922;
		public static final int KeyTimeCycle_waveOffset = 17923;
		public static final int KeyTimeCycle_wavePeriod = 17924;
		public static final int KeyTimeCycle_wavePhase = 17925;
		public static final int KeyTimeCycle_waveShape = 17926;
		
		public static final int KeyTrigger_framePosition = 17927;
		public static final int KeyTrigger_motionTarget = 17928;
		public static final int KeyTrigger_motion_postLayoutCollision = 17929;
		public static final int KeyTrigger_motion_triggerOnCollision = 17930;
		public static final int KeyTrigger_onCross = 17931;
		public static final int KeyTrigger_onNegativeCross = 17932;
		public static final int KeyTrigger_onPositiveCross = 17933;
		public static final int KeyTrigger_triggerId = 17934;
		public static final int KeyTrigger_triggerReceiver = 17935;
		public static final int KeyTrigger_triggerSlack = 17936;
		public static final int KeyTrigger_viewTransitionOnCross = 17937;
		public static final int KeyTrigger_viewTransitionOnNegativeCross = 17938;
		public static final int KeyTrigger_viewTransitionOnPositiveCross = 17939;
		
		/**
		 * This set is declared in a different order from its numbering. android_orientation is
		 * written first but holds 17948, the highest of the nine android_ values. layout_height
		 * holds the lowest, 17940, because it sorts first by name.
		 */
		public static final int Layout_android_orientation = 17948;
		public static final int Layout_android_layout_width = 17947;
		public static final int Layout_android_layout_height = 17940;
		public static final int Layout_android_layout_marginStart = 17945;
		public static final int Layout_android_layout_marginEnd = 17942;
		public static final int Layout_android_layout_marginLeft = 17943;
		public static final int Layout_android_layout_marginTop = 17946;
		public static final int Layout_android_layout_marginRight = 17944;
		public static final int Layout_android_layout_marginBottom = 17941;
		/**
		 * The non-android attributes of this set run from 17949 (barrierAllowsGoneWidgets) to
		 * 18015 (minWidth). Together with the nine android_ values, that makes 76 constants over
		 * 17940 to 18015.
		 */
		public static final int Layout_layout_constraintTop_toTopOf = 17992;
		public static final int Layout_layout_constraintTop_toBottomOf = 17991;
		public static final int Layout_layout_constraintBottom_toTopOf = 17964;
		public static final int Layout_layout_constraintBottom_toBottomOf = 17963;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 17959;
		public static final int Layout_layout_constraintBaseline_toTopOf = 17961;
		public static final int Layout_layout_constraintBaseline_toBottomOf = 17960;
		public static final int Layout_layout_constraintLeft_toLeftOf = 17983;
		public static final int Layout_layout_constraintLeft_toRightOf = 17984;
		public static final int Layout_layout_constraintRight_toLeftOf = 17986;
		public static final int Layout_layout_constraintRight_toRightOf = 17987;
		public static final int Layout_layout_constraintStart_toEndOf = 17988;
		public static final int Layout_layout_constraintStart_toStartOf = 17989;
		public static final int Layout_layout_constraintEnd_toStartOf = 17970;
		public static final int Layout_layout_constraintEnd_toEndOf = 17969;
		public static final int Layout_layout_goneMarginLeft = 18006;
		public static final int Layout_layout_goneMarginTop = 18009;
		public static final int Layout_layout_goneMarginRight = 18007;
		public static final int Layout_layout_goneMarginBottom = 18004;
		public static final int Layout_layout_goneMarginStart = 18008;
		public static final int Layout_layout_goneMarginEnd = 18005;
		/**
		 * layout_marginBaseline (18010) sorts after every layout_goneMargin name, so it follows
		 * goneMarginBaseline (18003) through goneMarginTop (18009).
		 */
		public static final int Layout_layout_marginBaseline = 18010;
		public static final int Layout_layout_goneMarginBaseline = 18003;
		public static final int Layout_barrierDirection = 17950;
		public static final int Layout_barrierMargin = 17951;
		public static final int Layout_constraint_referenced_ids = 17953;
		public static final int Layout_constraint_referenced_tags = 17954;
		/**
		 * This sits late in the declarations but takes the first non-android slot, 17949, because
		 * "barrierAllowsGoneWidgets" sorts before every other remaining name in the set.
		 */
		public static final int Layout_barrierAllowsGoneWidgets = 17949;
		public static final int Layout_guidelineUseRtl = 17955;
		public static final int Layout_layout_constraintVertical_weight = 17995;
		public static final int Layout_layout_constraintHorizontal_weight = 17981;
		/**
		 * "constrained" sorts before "constraint" because e comes before t. Both constrainedHeight
		 * (17956) and constrainedWidth (17957) therefore precede every layout_constraint value.
		 */
		public static final int Layout_layout_constrainedWidth = 17957;
		public static final int Layout_layout_constrainedHeight = 17956;
		public static final int Layout_layout_wrapBehaviorInParent = 18011;
		public static final int Layout_chainUseRtl = 17952;
		public static final int Layout_layout_constraintHorizontal_chainStyle = 17980;
		public static final int Layout_layout_constraintVertical_chainStyle = 17994;
		public static final int Layout_layout_constraintHorizontal_bias = 17979;
		public static final int Layout_layout_constraintVertical_bias = 17993;
		public static final int Layout_layout_constraintDimensionRatio = 17968;
		public static final int Layout_layout_constraintLeft_creator = 17982;
		public static final int Layout_layout_constraintTop_creator = 17990;
		public static final int Layout_layout_constraintRight_creator = 17985;
		public static final int Layout_layout_constraintBottom_creator = 17962;
		public static final int Layout_layout_constraintBaseline_creator = 17958;
		public static final int Layout_layout_constraintWidth = 17996;
		public static final int Layout_layout_constraintHeight = 17974;
		public static final int Layout_layout_constraintWidth_default = 17997;
		public static final int Layout_layout_constraintHeight_default = 17975;
		public static final int Layout_layout_constraintWidth_min = 17999;
		public static final int Layout_layout_constraintWidth_max = 17998;
		public static final int Layout_layout_constraintWidth_percent = 18000;
		public static final int Layout_layout_constraintHeight_min = 17977;
		public static final int Layout_layout_constraintHeight_max = 17976;
		public static final int Layout_layout_constraintHeight_percent = 17978;
		public static final int Layout_layout_editor_absoluteX = 18001;
		public static final int Layout_layout_editor_absoluteY = 18002;
		public static final int Layout_layout_constraintGuide_begin = 17971;
		public static final int Layout_layout_constraintGuide_end = 17972;
		public static final int Layout_layout_constraintGuide_percent = 17973;
		/**
		 * The four size limits end the set in name order: maxHeight 18012, maxWidth 18013,
		 * minHeight 18014, minWidth 18015.
		 */
		public static final int Layout_minWidth = 18015;
		public static final int Layout_minHeight = 18014;
		public static final int Layout_maxWidth = 18013;
		public static final int Layout_maxHeight = 18012;
		public static final int Layout_layout_constraintCircle = 17965;
		public static final int Layout_layout_constraintCircleRadius = 17967;
		public static final int Layout_layout_constraintCircleAngle = 17966;
		
		/**
		 * A set with one attribute still takes a slot of its own in the run. Removing it would
		 * shift every later value down by one.
		 */
		public static final int LinearConstraintLayout_android_orientation = 18016;

		public static final int LinearLayoutCompat_android_gravity = 18019;
		public static final int LinearLayoutCompat_android_orientation = 18020;
		public static final int LinearLayoutCompat_android_baselineAligned = 18017;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 18018;
		public static final int LinearLayoutCompat_android_weightSum = 18021;
		public static final int LinearLayoutCompat_divider = 18022;
		public static final int LinearLayoutCompat_measureWithLargestChild = 18024;
		public static final int LinearLayoutCompat_dividerPadding = 18023;
		public static final int LinearLayoutCompat_showDividers = 18025;
		/**
		 * LinearLayoutCompat_Layout is numbered as a separate set, from 18026 to 18029, after all
		 * of LinearLayoutCompat's own values. A new LinearLayoutCompat attribute would therefore
		 * renumber these four as well.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 18026;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 18029;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 18027;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 18028;
		
		public static final int LinearProgressIndicator_indeterminateAnimationType = 18030;
		public static final int LinearProgressIndicator_indicatorDirectionLinear = 18031;
		
		public static final int ListLayout_spacing = 18032;
		
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 18033;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 18034;
		
		/**
		 * The declarations are out of numeric order, but the values ascend by attribute name.
		 * autoPlay is lowest at 18035 and url highest at 18051, giving 17 values for 17 constants.
		 */
		public static final int LottieAnimationView_lottie_rawRes = 18045;
		public static final int LottieAnimationView_lottie_fileName = 18040;
		public static final int LottieAnimationView_lottie_autoPlay = 18035;
		public static final int LottieAnimationView_lottie_cacheComposition = 18036;
		public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 18038;
		public static final int LottieAnimationView_lottie_loop = 18043;
		public static final int LottieAnimationView_lottie_repeatMode = 18048;
		public static final int LottieAnimationView_lottie_progress = 18044;
		public static final int LottieAnimationView_lottie_scale = 18049;
		public static final int LottieAnimationView_lottie_speed = 18050;
		public static final int LottieAnimationView_lottie_repeatCount = 18047;
		public static final int LottieAnimationView_lottie_url = 18051;
		public static final int LottieAnimationView_lottie_colorFilter = 18037;
		public static final int LottieAnimationView_lottie_imageAssetsFolder = 18042;
		public static final int LottieAnimationView_lottie_fallbackRes = 18039;
		public static final int LottieAnimationView_lottie_renderMode = 18046;
		public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 18041;
		
		public static final int MarqueeTextView_customGap = 18052;
		
		/**
		 * This set is declared before MaterialAlertDialog but numbered after it, at 18057 to
		 * 18061. The shorter set name, MaterialAlertDialog, takes 18053 to 18056 first.
		 */
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 18058;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 18061;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 18060;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 18059;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 18057;
		
		/**
		 * The four insets sort by edge name: Bottom 18053, End 18054, Start 18055, Top 18056.
		 */
		public static final int MaterialAlertDialog_backgroundInsetStart = 18055;
		public static final int MaterialAlertDialog_backgroundInsetTop = 18056;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 18054;
		public static final int MaterialAlertDialog_backgroundInsetBottom = 18053;

		public static final int MaterialAutoCompleteTextView_android_inputType = 18062;

		/**
		 * The android_ names sort before backgroundTint, so android_background (18063) opens this
		 * 21-value set and strokeWidth (18083) closes it.
		 */
		public static final int MaterialButton_android_insetLeft = 18066;
		public static final int MaterialButton_android_insetRight = 18067;
		public static final int MaterialButton_android_insetTop = 18068;
		public static final int MaterialButton_android_insetBottom = 18065;
		public static final int MaterialButton_icon = 18073;
		public static final int MaterialButton_iconTint = 18077;
		public static final int MaterialButton_iconTintMode = 18078;
		public static final int MaterialButton_iconSize = 18076;
		public static final int MaterialButton_iconGravity = 18074;
		public static final int MaterialButton_iconPadding = 18075;
		public static final int MaterialButton_backgroundTint = 18069;
		public static final int MaterialButton_backgroundTintMode = 18070;
		public static final int MaterialButton_strokeColor = 18082;
		public static final int MaterialButton_strokeWidth = 18083;
		public static final int MaterialButton_cornerRadius = 18071;
		public static final int MaterialButton_rippleColor = 18079;
		public static final int MaterialButton_shapeAppearance = 18080;
		public static final int MaterialButton_shapeAppearanceOverlay = 18081;
		public static final int MaterialButton_android_checkable = 18064;
		public static final int MaterialButton_android_background = 18063;
		public static final int MaterialButton_elevation = 18072;
		
		public static final int MaterialButtonToggleGroup_singleSelection = 18086;
		public static final int MaterialButtonToggleGroup_checkedButton = 18084;
		public static final int MaterialButtonToggleGroup_selectionRequired = 18085;
		
		public static final int MaterialCalendar_android_windowFullscreen = 18087;
		public static final int MaterialCalendar_dayStyle = 18090;
		public static final int MaterialCalendar_dayTodayStyle = 18091;
		public static final int MaterialCalendar_dayInvalidStyle = 18088;
		public static final int MaterialCalendar_daySelectedStyle = 18089;
		public static final int MaterialCalendar_yearStyle = 18095;
		public static final int MaterialCalendar_yearSelectedStyle = 18094;
		public static final int MaterialCalendar_yearTodayStyle = 18096;
		public static final int MaterialCalendar_rangeFillColor = 18093;
		public static final int MaterialCalendar_nestedScrollable = 18092;
		
		public static final int MaterialCalendarItem_android_insetLeft = 18098;
		public static final int MaterialCalendarItem_android_insetRight = 18099;
		public static final int MaterialCalendarItem_android_insetTop = 18100;
		public static final int MaterialCalendarItem_android_insetBottom = 18097;
		public static final int MaterialCalendarItem_itemFillColor = 18101;
		public static final int MaterialCalendarItem_itemShapeAppearance = 18102;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 18103;
		public static final int MaterialCalendarItem_itemStrokeColor = 18104;
		public static final int MaterialCalendarItem_itemStrokeWidth = 18105;
		public static final int MaterialCalendarItem_itemTextColor = 18106;
		
		public static final int MaterialCardView_android_checkable = 18107;
		public static final int MaterialCardView_cardForegroundColor = 18108;
		public static final int MaterialCardView_checkedIcon = 18109;
		public static final int MaterialCardView_checkedIconMargin = 18110;
		public static final int MaterialCardView_checkedIconSize = 18111;
		public static final int MaterialCardView_checkedIconTint = 18112;
		/**
		 * The same attribute name in a different set has its own value. This is 18113, while
		 * MaterialButton_rippleColor is 18079, so a constant is only valid with the set named in
		 * its prefix.
		 */
		public static final int MaterialCardView_rippleColor = 18113;
		public static final int MaterialCardView_shapeAppearance = 18114;
		public static final int MaterialCardView_shapeAppearanceOverlay = 18115;
		public static final int MaterialCardView_state_dragged = 18116;
		public static final int MaterialCardView_strokeColor = 18117;
		public static final int MaterialCardView_strokeWidth = 18118;
		
		public static final int MaterialCheckBox_useMaterialThemeColors = 18120;
		public static final int MaterialCheckBox_buttonTint = 18119;
		
		/**
		 * This 32-value set spans 18121 to 18152. bottomSheetDialogTheme holds the first slot by
		 * name order, even though it is declared near the end.
		 */
		public static final int MaterialComponentsTheme_colorPrimary = 18128;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 18129;
		public static final int MaterialComponentsTheme_colorAccent = 18126;
		public static final int MaterialComponentsTheme_colorSecondary = 18130;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 18127;
		public static final int MaterialComponentsTheme_scrimBackground = 18136;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 18143;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 18144;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 18145;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 18146;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 18147;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 18148;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 18150;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 18151;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 18139;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 18140;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 18142;
		public static final int MaterialComponentsTheme_textAppearanceButton = 18141;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 18149;
		public static final int MaterialComponentsTheme_materialButtonStyle = 18133;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 18134;
		public static final int MaterialComponentsTheme_navigationViewStyle = 18135;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 18122;
		public static final int MaterialComponentsTheme_chipGroupStyle = 18123;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 18124;
		public static final int MaterialComponentsTheme_chipStyle = 18125;
		public static final int MaterialComponentsTheme_tabStyle = 18138;
		public static final int MaterialComponentsTheme_textInputStyle = 18152;
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 18121;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 18137;
		public static final int MaterialComponentsTheme_editTextStyle = 18131;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 18132;
		
		
		public static final int MaterialHeader_mhPrimaryColor = 18153;
		public static final int MaterialHeader_mhShadowColor = 18154;
		public static final int MaterialHeader_mhShowBezierWave = 18156;
		public static final int MaterialHeader_mhShadowRadius = 18155;
		
		public static final int MaterialLoadingView_circleWidth = 18159;
		public static final int MaterialLoadingView_circleColor = 18158;
		public static final int MaterialLoadingView_radius = 18160;
		public static final int MaterialLoadingView_bGradient = 18157;
		
		public static final int MaterialRadioButton_useMaterialThemeColors = 18162;
		public static final int MaterialRadioButton_buttonTint = 18161;
		
		public static final int MaterialShape_shapeAppearance = 18163;
		public static final int MaterialShape_shapeAppearanceOverlay = 18164;
		
		/**
		 * MaterialTextAppearance and MaterialTextView both define android_lineHeight and
		 * lineHeight, under separate values: 18166 and 18167 here, 18168 and 18170 below. Each
		 * must be read against its own set.
		 */
		public static final int MaterialTextAppearance_android_letterSpacing = 18165;
		public static final int MaterialTextAppearance_android_lineHeight = 18166;
		public static final int MaterialTextAppearance_lineHeight = 18167;
		/**
		 * android_textAppearance (18169) falls between the two lineHeight entries of this set,
		 * because "android_t" sorts after "android_l" and before "lineHeight".
		 */
		public static final int MaterialTextView_android_lineHeight = 18168;
		public static final int MaterialTextView_android_textAppearance = 18169;
		public static final int MaterialTextView_lineHeight = 18170;
		
		public static final int MaterialTimePicker_clockIcon = 18171;
		public static final int MaterialTimePicker_keyboardIcon = 18172;
		
		public static final int MaterialToolbar_navigationIconTint = 18173;
		public static final int MaterialToolbar_subtitleCentered = 18174;
		public static final int MaterialToolbar_titleCentered = 18175;
		
		/**
		 * This single-attribute set fills slot 18176, between MaterialToolbar (ending at 18175)
		 * and MenuGroup (starting at 18177).
		 */
		public static final int MaxHeightRecyclerView_maxHeight =18176;
		
		public static final int MenuGroup_android_enabled = 18178;
		public static final int MenuGroup_android_id = 18179;
		public static final int MenuGroup_android_menuCategory = 18180;
		public static final int MenuGroup_android_orderInCategory = 18181;
		public static final int MenuGroup_android_checkableBehavior = 18177;
		public static final int MenuGroup_android_visible = 18182;
		
		/**
		 * Here four plain attributes sort ahead of the android_ ones, because "actionLayout" to
		 * "alphabeticModifiers" come before "android" by name. So the set starts at actionLayout
		 * (18183), the android_ values run from 18187 to 18199, and tooltipText ends it at 18205.
		 */
		public static final int MenuItem_android_icon = 18191;
		public static final int MenuItem_android_enabled = 18190;
		public static final int MenuItem_android_id = 18192;
		public static final int MenuItem_android_checked = 18189;
		public static final int MenuItem_android_visible = 18199;
		public static final int MenuItem_android_menuCategory = 18193;
		public static final int MenuItem_android_orderInCategory = 18196;
		public static final int MenuItem_android_title = 18197;
		public static final int MenuItem_android_titleCondensed = 18198;
		public static final int MenuItem_android_alphabeticShortcut = 18187;
		public static final int MenuItem_android_numericShortcut = 18194;
		public static final int MenuItem_android_checkable = 18188;
		public static final int MenuItem_android_onClick = 18195;
		public static final int MenuItem_showAsAction = 18204;
		public static final int MenuItem_actionLayout = 18183;
		public static final int MenuItem_actionViewClass = 18185;
		public static final int MenuItem_actionProviderClass = 18184;
		public static final int MenuItem_contentDescription = 18200;
		public static final int MenuItem_tooltipText = 18205;
		public static final int MenuItem_iconTintMode = 18202;
		public static final int MenuItem_numericModifiers = 18203;
		public static final int MenuItem_alphabeticModifiers = 18186;
		public static final int MenuItem_iconTint = 18201;
		
		/**
		 * MenuView closes the run at 18209 with four values. It is the last set by name, so a set
		 * added after it would not renumber anything above it.
		 */
		public static final int MenuView_android_horizontalDivider = 18207;
		public static final int MenuView_android_headerBackground = 18206;
		public static final int MenuView_android_itemBackground = 18208;
		public static final int MenuView_android_itemIconDisabledAlpha = 18209;
	
	}

}
