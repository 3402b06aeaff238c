package com.elbevio.home;

/**
 * Holds resource ID constants.
 */
public final class R2 {

    /**
     * Every field below is a static final int with a constant initializer, so javac copies its
     * value into each class that reads it instead of loading the field at run time. After changing
     * any value here, recompile every class that uses it, or those classes keep the old number.
     * The same rule makes each field usable as a switch case label and as an annotation argument.
     */
    public static final class styleable {

      /**
       * Values in this class run from 13432 up to 13784, and no two fields share a value. Because
       * they are distinct, several of these fields can be case labels in one switch. Giving two
       * fields the same value would make such a switch fail to compile with a duplicate label.
       */
      public static final int FontFamily_fontProviderAuthority = 13432;
      public static final int FontFamily_fontProviderCerts = 13433;
      public static final int FontFamily_fontProviderFetchStrategy = 13434;
      public static final int FontFamily_fontProviderFetchTimeout = 13435;
      public static final int FontFamily_fontProviderPackage = 13436;
      public static final int FontFamily_fontProviderQuery = 13437;
      public static final int FontFamily_fontProviderSystemFontFamily = 13438;
      /**
       * The numbering jumps here from 13438 to 13443, so neighbouring fields are not always one
       * apart. Code must name the field it wants rather than reach it by adding an offset to
       * another field. For example, FontFamily_fontProviderSystemFontFamily + 1 gives 13439, which
       * is not FontFamilyFont_android_ttcIndex.
       */
      public static final int FontFamilyFont_android_ttcIndex = 13443;
      public static final int FontFamilyFont_font = 13444;
      public static final int FontFamilyFont_fontStyle = 13445;
      public static final int FontFamilyFont_fontVariationSettings = 13446;
      public static final int FontFamilyFont_fontWeight = 13447;
      /**
       * This field and FontFamilyFont_android_ttcIndex end in the same word but hold different
       * values, 13448 and 13443. One cannot stand in for the other. The same holds for every pair
       * of names in this class that differ only by the android_ part.
       */
      public static final int FontFamilyFont_ttcIndex = 13448;
      public static final int ForegroundLinearLayout_android_foreground = 13449;
      public static final int ForegroundLinearLayout_android_foregroundGravity = 13450;
      public static final int ForegroundLinearLayout_foregroundInsidePadding = 13451;
      public static final int Fragment_android_id = 13452;
      public static final int Fragment_android_name = 13453;
      public static final int Fragment_android_tag = 13454;
      public static final int FragmentContainerView_android_name = 13455;
      public static final int FragmentContainerView_android_tag = 13456;
      public static final int FrequencySymbol_symbol_color = 13457;
      public static final int FrequencySymbol_symbol_num = 13458;
      public static final int FrequencySymbol_symbol_speed = 13459;
      public static final int FrequencySymbol_symbol_style = 13460;
      public static final int FrequencySymbol_symbol_width = 13461;
      public static final int FunGameHitBlockHeader_fghBallSpeed = 13462;
      public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 13463;
      public static final int FunGameView_fghBackColor = 13464;
      public static final int FunGameView_fghLeftColor = 13465;
      public static final int FunGameView_fghMaskTextBottom = 13466;
      public static final int FunGameView_fghMaskTextSizeBottom = 13467;
      public static final int FunGameView_fghMaskTextSizeTop = 13468;
      public static final int FunGameView_fghMaskTextTop = 13469;
      public static final int FunGameView_fghMaskTextTopPull = 13470;
      public static final int FunGameView_fghMaskTextTopRelease = 13471;
      public static final int FunGameView_fghMiddleColor = 13472;
      public static final int FunGameView_fghRightColor = 13473;
      public static final int FunGameView_fghTextGameOver = 13474;
      public static final int FunGameView_fghTextLoading = 13475;
      public static final int FunGameView_fghTextLoadingFailed = 13476;
      public static final int FunGameView_fghTextLoadingFinished = 13477;
      /**
       * Each of the four corner_radius fields, one per General...Layout prefix, has its own value,
       * from 13478 to 13481. A lookup must use the field whose prefix matches the group it reads
       * from. A field from a sibling group with the same suffix gives a different number.
       */
      public static final int GeneralRoundConstraintLayout_corner_radius = 13478;
      public static final int GeneralRoundFrameLayout_corner_radius = 13479;
      public static final int GeneralRoundLinearLayout_corner_radius = 13480;
      public static final int GeneralRoundRelativeLayout_corner_radius = 13481;
      public static final int GradientColor_android_centerColor = 13482;
      public static final int GradientColor_android_centerX = 13483;
      public static final int GradientColor_android_centerY = 13484;
      public static final int GradientColor_android_endColor = 13485;
      public static final int GradientColor_android_endX = 13486;
      public static final int GradientColor_android_endY = 13487;
      public static final int GradientColor_android_gradientRadius = 13488;
      public static final int GradientColor_android_startColor = 13489;
      public static final int GradientColor_android_startX = 13490;
      public static final int GradientColor_android_startY = 13491;
      public static final int GradientColor_android_tileMode = 13492;
      public static final int GradientColor_android_type = 13493;
      public static final int GradientColorItem_android_color = 13494;
      public static final int GradientColorItem_android_offset = 13495;
      public static final int HomeTabBottomView_lineCircleIsPositive = 13496;
      public static final int HomeTabBottomView_lineCircleRadius = 13497;
      public static final int HomeTabBottomView_lineCircleStartAngle = 13498;
      public static final int HomeTabBottomView_lineCircleSweepAngle = 13499;
      public static final int HomeTabBottomView_lineColor = 13500;
      public static final int HomeTabBottomView_lineHeight = 13501;
      public static final int ImageFilterView_altSrc = 13502;
      public static final int ImageFilterView_brightness = 13503;
      public static final int ImageFilterView_contrast = 13504;
      public static final int ImageFilterView_crossfade = 13505;
      public static final int ImageFilterView_overlay = 13506;
      public static final int ImageFilterView_round = 13507;
      public static final int ImageFilterView_roundPercent = 13508;
      public static final int ImageFilterView_saturation = 13509;
      public static final int ImageFilterView_warmth = 13510;
      public static final int Insets_paddingBottomSystemWindowInsets = 13511;
      public static final int Insets_paddingLeftSystemWindowInsets = 13512;
      public static final int Insets_paddingRightSystemWindowInsets = 13513;
      public static final int Insets_paddingTopSystemWindowInsets = 13514;
      public static final int JzbLayout_Jzb_layout_gravity = 13515;
      public static final int JzbLayout_isAutoClearFocus = 13516;
      public static final int KeyAttribute_android_alpha = 13517;
      public static final int KeyAttribute_android_elevation = 13518;
      public static final int KeyAttribute_android_rotation = 13519;
      public static final int KeyAttribute_android_rotationX = 13520;
      public static final int KeyAttribute_android_rotationY = 13521;
      public static final int KeyAttribute_android_scaleX = 13522;
      public static final int KeyAttribute_android_scaleY = 13523;
      public static final int KeyAttribute_android_transformPivotX = 13524;
      public static final int KeyAttribute_android_transformPivotY = 13525;
      public static final int KeyAttribute_android_translationX = 13526;
      public static final int KeyAttribute_android_translationY = 13527;
      public static final int KeyAttribute_android_translationZ = 13528;
      public static final int KeyAttribute_curveFit = 13529;
      public static final int KeyAttribute_framePosition = 13530;
      public static final int KeyAttribute_motionProgress = 13531;
      public static final int KeyAttribute_motionTarget = 13532;
      public static final int KeyAttribute_transitionEasing = 13533;
      public static final int KeyAttribute_transitionPathRotate = 13534;
      public static final int KeyCycle_android_alpha = 13535;
      public static final int KeyCycle_android_elevation = 13536;
      public static final int KeyCycle_android_rotation = 13537;
      public static final int KeyCycle_android_rotationX = 13538;
      public static final int KeyCycle_android_rotationY = 13539;
      public static final int KeyCycle_android_scaleX = 13540;
      public static final int KeyCycle_android_scaleY = 13541;
      public static final int KeyCycle_android_translationX = 13542;
      public static final int KeyCycle_android_translationY = 13543;
      public static final int KeyCycle_android_translationZ = 13544;
      public static final int KeyCycle_curveFit = 13545;
      public static final int KeyCycle_framePosition = 13546;
      public static final int KeyCycle_motionProgress = 13547;
      public static final int KeyCycle_motionTarget = 13548;
      public static final int KeyCycle_transitionEasing = 13549;
      public static final int KeyCycle_transitionPathRotate = 13550;
      public static final int KeyCycle_waveOffset = 13551;
      public static final int KeyCycle_wavePeriod = 13552;
      public static final int KeyCycle_waveShape = 13553;
      public static final int KeyCycle_waveVariesBy = 13554;
      public static final int KeyPosition_curveFit = 13555;
      public static final int KeyPosition_drawPath = 13556;
      public static final int KeyPosition_framePosition = 13557;
      public static final int KeyPosition_keyPositionType = 13558;
      public static final int KeyPosition_motionTarget = 13559;
      public static final int KeyPosition_pathMotionArc = 13560;
      public static final int KeyPosition_percentHeight = 13561;
      public static final int KeyPosition_percentWidth = 13562;
      public static final int KeyPosition_percentX = 13563;
      public static final int KeyPosition_percentY = 13564;
      public static final int KeyPosition_sizePercent = 13565;
      public static final int KeyPosition_transitionEasing = 13566;
      public static final int KeyTimeCycle_android_alpha = 13567;
      public static final int KeyTimeCycle_android_elevation = 13568;
      public static final int KeyTimeCycle_android_rotation = 13569;
      public static final int KeyTimeCycle_android_rotationX = 13570;
      public static final int KeyTimeCycle_android_rotationY = 13571;
      public static final int KeyTimeCycle_android_scaleX = 13572;
      public static final int KeyTimeCycle_android_scaleY = 13573;
      public static final int KeyTimeCycle_android_translationX = 13574;
      public static final int KeyTimeCycle_android_translationY = 13575;
      public static final int KeyTimeCycle_android_translationZ = 13576;
      public static final int KeyTimeCycle_curveFit = 13577;
      public static final int KeyTimeCycle_framePosition = 13578;
      public static final int KeyTimeCycle_motionProgress = 13579;
      public static final int KeyTimeCycle_motionTarget = 13580;
      public static final int KeyTimeCycle_transitionEasing = 13581;
      public static final int KeyTimeCycle_transitionPathRotate = 13582;
      public static final int KeyTimeCycle_waveDecay = 13583;
      public static final int KeyTimeCycle_waveOffset = 13584;
      public static final int KeyTimeCycle_wavePeriod = 13585;
      public static final int KeyTimeCycle_waveShape = 13586;
      public static final int KeyTrigger_framePosition = 13587;
      public static final int KeyTrigger_motionTarget = 13588;
      public static final int KeyTrigger_motion_postLayoutCollision = 13589;
      public static final int KeyTrigger_motion_triggerOnCollision = 13590;
      public static final int KeyTrigger_onCross = 13591;
      public static final int KeyTrigger_onNegativeCross = 13592;
      public static final int KeyTrigger_onPositiveCross = 13593;
      public static final int KeyTrigger_triggerId = 13594;
      public static final int KeyTrigger_triggerReceiver = 13595;
      public static final int KeyTrigger_triggerSlack = 13596;
      public static final int Layout_android_layout_height = 13597;
      public static final int Layout_android_layout_marginBottom = 13598;
      public static final int Layout_android_layout_marginEnd = 13599;
      public static final int Layout_android_layout_marginLeft = 13600;
      public static final int Layout_android_layout_marginRight = 13601;
      public static final int Layout_android_layout_marginStart = 13602;
      public static final int Layout_android_layout_marginTop = 13603;
      public static final int Layout_android_layout_width = 13604;
      public static final int Layout_android_orientation = 13605;
      public static final int Layout_barrierAllowsGoneWidgets = 13606;
      public static final int Layout_barrierDirection = 13607;
      public static final int Layout_barrierMargin = 13608;
      public static final int Layout_chainUseRtl = 13609;
      public static final int Layout_constraint_referenced_ids = 13610;
      public static final int Layout_constraint_referenced_tags = 13611;
      public static final int Layout_layout_constrainedHeight = 13612;
      public static final int Layout_layout_constrainedWidth = 13613;
      public static final int Layout_layout_constraintBaseline_creator = 13614;
      public static final int Layout_layout_constraintBaseline_toBaselineOf = 13615;
      public static final int Layout_layout_constraintBottom_creator = 13616;
      public static final int Layout_layout_constraintBottom_toBottomOf = 13617;
      public static final int Layout_layout_constraintBottom_toTopOf = 13618;
      public static final int Layout_layout_constraintCircle = 13619;
      public static final int Layout_layout_constraintCircleAngle = 13620;
      public static final int Layout_layout_constraintCircleRadius = 13621;
      public static final int Layout_layout_constraintDimensionRatio = 13622;
      public static final int Layout_layout_constraintEnd_toEndOf = 13623;
      public static final int Layout_layout_constraintEnd_toStartOf = 13624;
      public static final int Layout_layout_constraintGuide_begin = 13625;
      public static final int Layout_layout_constraintGuide_end = 13626;
      public static final int Layout_layout_constraintGuide_percent = 13627;
      public static final int Layout_layout_constraintHeight_default = 13628;
      public static final int Layout_layout_constraintHeight_max = 13629;
      public static final int Layout_layout_constraintHeight_min = 13630;
      public static final int Layout_layout_constraintHeight_percent = 13631;
      public static final int Layout_layout_constraintHorizontal_bias = 13632;
      public static final int Layout_layout_constraintHorizontal_chainStyle = 13633;
      public static final int Layout_layout_constraintHorizontal_weight = 13634;
      public static final int Layout_layout_constraintLeft_creator = 13635;
      public static final int Layout_layout_constraintLeft_toLeftOf = 13636;
      public static final int Layout_layout_constraintLeft_toRightOf = 13637;
      public static final int Layout_layout_constraintRight_creator = 13638;
      public static final int Layout_layout_constraintRight_toLeftOf = 13639;
      public static final int Layout_layout_constraintRight_toRightOf = 13640;
      public static final int Layout_layout_constraintStart_toEndOf = 13641;
      public static final int Layout_layout_constraintStart_toStartOf = 13642;
      public static final int Layout_layout_constraintTop_creator = 13643;
      public static final int Layout_layout_constraintTop_toBottomOf = 13644;
      public static final int Layout_layout_constraintTop_toTopOf = 13645;
      public static final int Layout_layout_constraintVertical_bias = 13646;
      public static final int Layout_layout_constraintVertical_chainStyle = 13647;
      public static final int Layout_layout_constraintVertical_weight = 13648;
      public static final int Layout_layout_constraintWidth_default = 13649;
      public static final int Layout_layout_constraintWidth_max = 13650;
      public static final int Layout_layout_constraintWidth_min = 13651;
      public static final int Layout_layout_constraintWidth_percent = 13652;
      public static final int Layout_layout_editor_absoluteX = 13653;
      public static final int Layout_layout_editor_absoluteY = 13654;
      public static final int Layout_layout_goneMarginBottom = 13655;
      public static final int Layout_layout_goneMarginEnd = 13656;
      public static final int Layout_layout_goneMarginLeft = 13657;
      public static final int Layout_layout_goneMarginRight = 13658;
      public static final int Layout_layout_goneMarginStart = 13659;
      public static final int Layout_layout_goneMarginTop = 13660;
      public static final int Layout_maxHeight = 13661;
      public static final int Layout_maxWidth = 13662;
      public static final int Layout_minHeight = 13663;
      public static final int Layout_minWidth = 13664;
      public static final int LinearConstraintLayout_android_orientation = 13665;
      /**
       * In this group, declaration order is not value order. These four Layout_ fields come first
       * in the text but hold 13675 to 13678. The nine LinearLayoutCompat_android_ and plain
       * LinearLayoutCompat_ fields below them hold 13666 to 13674. Code must not assume that a
       * field declared later has a larger value, nor that the first field of a group holds its
       * smallest value.
       */
      public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13675;
      public static final int LinearLayoutCompat_Layout_android_layout_height = 13676;
      public static final int LinearLayoutCompat_Layout_android_layout_weight = 13677;
      public static final int LinearLayoutCompat_Layout_android_layout_width = 13678;
      /**
       * This is the lowest value of the LinearLayoutCompat group, 13666, even though four fields
       * of the group are declared above it. The run climbs by one to 13674 at showDividers. The
       * Layout_ fields above then carry on from 13675.
       */
      public static final int LinearLayoutCompat_android_baselineAligned = 13666;
      public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13667;
      public static final int LinearLayoutCompat_android_gravity = 13668;
      public static final int LinearLayoutCompat_android_orientation = 13669;
      public static final int LinearLayoutCompat_android_weightSum = 13670;
      public static final int LinearLayoutCompat_divider = 13671;
      public static final int LinearLayoutCompat_dividerPadding = 13672;
      public static final int LinearLayoutCompat_measureWithLargestChild = 13673;
      public static final int LinearLayoutCompat_showDividers = 13674;
      public static final int LinearProgressIndicator_indeterminateAnimationType = 13679;
      public static final int LinearProgressIndicator_indicatorDirectionLinear = 13680;
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13681;
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 13682;
      public static final int LottieAnimationView_lottie_autoPlay = 13683;
      public static final int LottieAnimationView_lottie_cacheComposition = 13684;
      public static final int LottieAnimationView_lottie_colorFilter = 13685;
      public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 13686;
      public static final int LottieAnimationView_lottie_fallbackRes = 13687;
      public static final int LottieAnimationView_lottie_fileName = 13688;
      public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 13689;
      public static final int LottieAnimationView_lottie_imageAssetsFolder = 13690;
      public static final int LottieAnimationView_lottie_loop = 13691;
      public static final int LottieAnimationView_lottie_progress = 13692;
      public static final int LottieAnimationView_lottie_rawRes = 13693;
      public static final int LottieAnimationView_lottie_renderMode = 13694;
      public static final int LottieAnimationView_lottie_repeatCount = 13695;
      public static final int LottieAnimationView_lottie_repeatMode = 13696;
      public static final int LottieAnimationView_lottie_scale = 13697;
      public static final int LottieAnimationView_lottie_speed = 13698;
      public static final int LottieAnimationView_lottie_url = 13699;
      public static final int MarqueeTextView_customGap = 13700;
      public static final int MaterialAlertDialog_backgroundInsetBottom = 13701;
      public static final int MaterialAlertDialog_backgroundInsetEnd = 13702;
      public static final int MaterialAlertDialog_backgroundInsetStart = 13703;
      public static final int MaterialAlertDialog_backgroundInsetTop = 13704;
      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13705;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13706;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13707;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13708;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13709;
      public static final int MaterialAutoCompleteTextView_android_inputType = 13710;
      public static final int MaterialButton_android_background = 13711;
      public static final int MaterialButton_android_checkable = 13712;
      public static final int MaterialButton_android_insetBottom = 13713;
      public static final int MaterialButton_android_insetLeft = 13714;
      public static final int MaterialButton_android_insetRight = 13715;
      public static final int MaterialButton_android_insetTop = 13716;
      public static final int MaterialButton_backgroundTint = 13717;
      public static final int MaterialButton_backgroundTintMode = 13718;
      public static final int MaterialButton_cornerRadius = 13719;
      public static final int MaterialButton_elevation = 13720;
      public static final int MaterialButton_icon = 13721;
      public static final int MaterialButton_iconGravity = 13722;
      public static final int MaterialButton_iconPadding = 13723;
      public static final int MaterialButton_iconSize = 13724;
      public static final int MaterialButton_iconTint = 13725;
      public static final int MaterialButton_iconTintMode = 13726;
      public static final int MaterialButton_rippleColor = 13727;
      public static final int MaterialButton_shapeAppearance = 13728;
      public static final int MaterialButton_shapeAppearanceOverlay = 13729;
      public static final int MaterialButton_strokeColor = 13730;
      public static final int MaterialButton_strokeWidth = 13731;
      public static final int MaterialButtonToggleGroup_checkedButton = 13732;
      public static final int MaterialButtonToggleGroup_selectionRequired = 13733;
      public static final int MaterialButtonToggleGroup_singleSelection = 13734;
      public static final int MaterialCalendar_android_windowFullscreen = 13735;
      public static final int MaterialCalendar_dayInvalidStyle = 13736;
      public static final int MaterialCalendar_daySelectedStyle = 13737;
      public static final int MaterialCalendar_dayStyle = 13738;
      public static final int MaterialCalendar_dayTodayStyle = 13739;
      public static final int MaterialCalendar_nestedScrollable = 13740;
      public static final int MaterialCalendar_rangeFillColor = 13741;
      public static final int MaterialCalendar_yearSelectedStyle = 13742;
      public static final int MaterialCalendar_yearStyle = 13743;
      public static final int MaterialCalendar_yearTodayStyle = 13744;
      public static final int MaterialCalendarItem_android_insetBottom = 13745;
      public static final int MaterialCalendarItem_android_insetLeft = 13746;
      public static final int MaterialCalendarItem_android_insetRight = 13747;
      public static final int MaterialCalendarItem_android_insetTop = 13748;
      public static final int MaterialCalendarItem_itemFillColor = 13749;
      public static final int MaterialCalendarItem_itemShapeAppearance = 13750;
      public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13751;
      public static final int MaterialCalendarItem_itemStrokeColor = 13752;
      public static final int MaterialCalendarItem_itemStrokeWidth = 13753;
      public static final int MaterialCalendarItem_itemTextColor = 13754;
      public static final int MaterialCardView_android_checkable = 13755;
      public static final int MaterialCardView_cardForegroundColor = 13756;
      public static final int MaterialCardView_checkedIcon = 13757;
      public static final int MaterialCardView_checkedIconMargin = 13758;
      public static final int MaterialCardView_checkedIconSize = 13759;
      public static final int MaterialCardView_checkedIconTint = 13760;
      /**
       * The suffix matches MaterialButton_rippleColor, but the value is 13761, not 13727. Fields
       * with the same suffix are never shared across prefix groups, so swapping one for the other
       * changes which value is read.
       */
      public static final int MaterialCardView_rippleColor = 13761;
      public static final int MaterialCardView_shapeAppearance = 13762;
      public static final int MaterialCardView_shapeAppearanceOverlay = 13763;
      public static final int MaterialCardView_state_dragged = 13764;
      public static final int MaterialCardView_strokeColor = 13765;
      public static final int MaterialCardView_strokeWidth = 13766;
      public static final int MaterialCheckBox_buttonTint = 13767;
      public static final int MaterialCheckBox_useMaterialThemeColors = 13768;
      public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 13769;
      public static final int MaterialComponentsTheme_bottomSheetStyle = 13770;
      public static final int MaterialComponentsTheme_chipGroupStyle = 13771;
      public static final int MaterialComponentsTheme_chipStandaloneStyle = 13772;
      public static final int MaterialComponentsTheme_chipStyle = 13773;
      public static final int MaterialComponentsTheme_colorAccent = 13774;
      public static final int MaterialComponentsTheme_colorBackgroundFloating = 13775;
      public static final int MaterialComponentsTheme_colorPrimary = 13776;
      public static final int MaterialComponentsTheme_colorPrimaryDark = 13777;
      public static final int MaterialComponentsTheme_colorSecondary = 13778;
      public static final int MaterialComponentsTheme_editTextStyle = 13779;
      public static final int MaterialComponentsTheme_floatingActionButtonStyle = 13780;
      public static final int MaterialComponentsTheme_materialButtonStyle = 13781;
      public static final int MaterialComponentsTheme_materialCardViewStyle = 13782;
      public static final int MaterialComponentsTheme_navigationViewStyle = 13783;
      /**
       * 13784 is the largest value held here. A new field must take a value that no other field in
       * this class uses, or any switch that combines them stops compiling.
       */
      public static final int MaterialComponentsTheme_scrimBackground = 13784;
}
}
