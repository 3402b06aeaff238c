package com.elbevio.app.hd.basecommon;

/**
 * Holds only static int constants, read by name as R2.styleable.X. Nothing here runs at startup,
 * and no state is ever written.
 */
public final class R2 {
    /**
     * Every field is a compile-time constant. The value is copied into each class that reads it
     * when that class is compiled, so changing a number here has no effect on already compiled
     * callers until they are rebuilt. Being constant expressions, these fields may also appear in
     * annotation values and switch case labels, where a non-constant field would not compile.
     */
    public static final class styleable {
        /**
         * Values start at 17586 and rise by exactly one per field down to 17924. From 17936 they
         * rise by one again to the end. No two fields in this class share a value, so a value maps
         * back to a single name here.
         */
        public static final int KeyCycle_android_translationZ = 17586;
        public static final int KeyCycle_curveFit = 17587;
        public static final int KeyCycle_framePosition = 17588;
        public static final int KeyCycle_motionProgress = 17589;
        public static final int KeyCycle_motionTarget = 17590;
        public static final int KeyCycle_transitionEasing = 17591;
        public static final int KeyCycle_transitionPathRotate = 17592;
        public static final int KeyCycle_waveOffset = 17593;
        public static final int KeyCycle_wavePeriod = 17594;
        public static final int KeyCycle_wavePhase = 17595;
        public static final int KeyCycle_waveShape = 17596;
        public static final int KeyCycle_waveVariesBy = 17597;
        public static final int KeyPosition_curveFit = 17598;
        public static final int KeyPosition_drawPath = 17599;
        public static final int KeyPosition_framePosition = 17600;
        public static final int KeyPosition_keyPositionType = 17601;
        public static final int KeyPosition_motionTarget = 17602;
        public static final int KeyPosition_pathMotionArc = 17603;
        public static final int KeyPosition_percentHeight = 17604;
        public static final int KeyPosition_percentWidth = 17605;
        public static final int KeyPosition_percentX = 17606;
        public static final int KeyPosition_percentY = 17607;
        public static final int KeyPosition_sizePercent = 17608;
        public static final int KeyPosition_transitionEasing = 17609;
        public static final int KeyTimeCycle_android_alpha = 17610;
        public static final int KeyTimeCycle_android_elevation = 17611;
        public static final int KeyTimeCycle_android_rotation = 17612;
        public static final int KeyTimeCycle_android_rotationX = 17613;
        public static final int KeyTimeCycle_android_rotationY = 17614;
        public static final int KeyTimeCycle_android_scaleX = 17615;
        public static final int KeyTimeCycle_android_scaleY = 17616;
        public static final int KeyTimeCycle_android_translationX = 17617;
        public static final int KeyTimeCycle_android_translationY = 17618;
        public static final int KeyTimeCycle_android_translationZ = 17619;
        public static final int KeyTimeCycle_curveFit = 17620;
        public static final int KeyTimeCycle_framePosition = 17621;
        public static final int KeyTimeCycle_motionProgress = 17622;
        public static final int KeyTimeCycle_motionTarget = 17623;
        public static final int KeyTimeCycle_transitionEasing = 17624;
        public static final int KeyTimeCycle_transitionPathRotate = 17625;
        public static final int KeyTimeCycle_waveDecay = 17626;
        public static final int KeyTimeCycle_waveOffset = 17627;
        public static final int KeyTimeCycle_wavePeriod = 17628;
        public static final int KeyTimeCycle_wavePhase = 17629;
        public static final int KeyTimeCycle_waveShape = 17630;
        public static final int KeyTrigger_framePosition = 17631;
        public static final int KeyTrigger_motionTarget = 17632;
        public static final int KeyTrigger_motion_postLayoutCollision = 17633;
        public static final int KeyTrigger_motion_triggerOnCollision = 17634;
        public static final int KeyTrigger_onCross = 17635;
        public static final int KeyTrigger_onNegativeCross = 17636;
        public static final int KeyTrigger_onPositiveCross = 17637;
        public static final int KeyTrigger_triggerId = 17638;
        public static final int KeyTrigger_triggerReceiver = 17639;
        public static final int KeyTrigger_triggerSlack = 17640;
        public static final int KeyTrigger_viewTransitionOnCross = 17641;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 17642;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 17643;
        /**
         * Many names end in the same attribute, such as android_orientation here, in
         * LinearConstraintLayout and in LinearLayoutCompat. Each prefix carries its own number, so
         * the prefix must match what the calling code means. Because all are plain ints, a mix-up
         * still compiles.
         */
        public static final int Layout_android_layout_height = 17644;
        public static final int Layout_android_layout_marginBottom = 17645;
        public static final int Layout_android_layout_marginEnd = 17646;
        public static final int Layout_android_layout_marginLeft = 17647;
        public static final int Layout_android_layout_marginRight = 17648;
        public static final int Layout_android_layout_marginStart = 17649;
        public static final int Layout_android_layout_marginTop = 17650;
        public static final int Layout_android_layout_width = 17651;
        public static final int Layout_android_orientation = 17652;
        public static final int Layout_barrierAllowsGoneWidgets = 17653;
        public static final int Layout_barrierDirection = 17654;
        public static final int Layout_barrierMargin = 17655;
        public static final int Layout_chainUseRtl = 17656;
        public static final int Layout_constraint_referenced_ids = 17657;
        public static final int Layout_constraint_referenced_tags = 17658;
        public static final int Layout_guidelineUseRtl = 17659;
        public static final int Layout_layout_constrainedHeight = 17660;
        public static final int Layout_layout_constrainedWidth = 17661;
        public static final int Layout_layout_constraintBaseline_creator = 17662;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 17663;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 17664;
        public static final int Layout_layout_constraintBaseline_toTopOf = 17665;
        public static final int Layout_layout_constraintBottom_creator = 17666;
        public static final int Layout_layout_constraintBottom_toBottomOf = 17667;
        public static final int Layout_layout_constraintBottom_toTopOf = 17668;
        public static final int Layout_layout_constraintCircle = 17669;
        public static final int Layout_layout_constraintCircleAngle = 17670;
        public static final int Layout_layout_constraintCircleRadius = 17671;
        public static final int Layout_layout_constraintDimensionRatio = 17672;
        public static final int Layout_layout_constraintEnd_toEndOf = 17673;
        public static final int Layout_layout_constraintEnd_toStartOf = 17674;
        public static final int Layout_layout_constraintGuide_begin = 17675;
        public static final int Layout_layout_constraintGuide_end = 17676;
        public static final int Layout_layout_constraintGuide_percent = 17677;
        public static final int Layout_layout_constraintHeight = 17678;
        public static final int Layout_layout_constraintHeight_default = 17679;
        public static final int Layout_layout_constraintHeight_max = 17680;
        public static final int Layout_layout_constraintHeight_min = 17681;
        public static final int Layout_layout_constraintHeight_percent = 17682;
        public static final int Layout_layout_constraintHorizontal_bias = 17683;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 17684;
        public static final int Layout_layout_constraintHorizontal_weight = 17685;
        public static final int Layout_layout_constraintLeft_creator = 17686;
        public static final int Layout_layout_constraintLeft_toLeftOf = 17687;
        public static final int Layout_layout_constraintLeft_toRightOf = 17688;
        public static final int Layout_layout_constraintRight_creator = 17689;
        public static final int Layout_layout_constraintRight_toLeftOf = 17690;
        public static final int Layout_layout_constraintRight_toRightOf = 17691;
        public static final int Layout_layout_constraintStart_toEndOf = 17692;
        public static final int Layout_layout_constraintStart_toStartOf = 17693;
        public static final int Layout_layout_constraintTop_creator = 17694;
        public static final int Layout_layout_constraintTop_toBottomOf = 17695;
        public static final int Layout_layout_constraintTop_toTopOf = 17696;
        public static final int Layout_layout_constraintVertical_bias = 17697;
        public static final int Layout_layout_constraintVertical_chainStyle = 17698;
        public static final int Layout_layout_constraintVertical_weight = 17699;
        public static final int Layout_layout_constraintWidth = 17700;
        public static final int Layout_layout_constraintWidth_default = 17701;
        public static final int Layout_layout_constraintWidth_max = 17702;
        public static final int Layout_layout_constraintWidth_min = 17703;
        public static final int Layout_layout_constraintWidth_percent = 17704;
        public static final int Layout_layout_editor_absoluteX = 17705;
        public static final int Layout_layout_editor_absoluteY = 17706;
        public static final int Layout_layout_goneMarginBaseline = 17707;
        public static final int Layout_layout_goneMarginBottom = 17708;
        public static final int Layout_layout_goneMarginEnd = 17709;
        public static final int Layout_layout_goneMarginLeft = 17710;
        public static final int Layout_layout_goneMarginRight = 17711;
        public static final int Layout_layout_goneMarginStart = 17712;
        public static final int Layout_layout_goneMarginTop = 17713;
        public static final int Layout_layout_marginBaseline = 17714;
        public static final int Layout_layout_wrapBehaviorInParent = 17715;
        public static final int Layout_maxHeight = 17716;
        public static final int Layout_maxWidth = 17717;
        public static final int Layout_minHeight = 17718;
        public static final int Layout_minWidth = 17719;
        /**
         * Same attribute suffix as Layout_android_orientation (17652) and
         * LinearLayoutCompat_android_orientation (17724), but a different value. The three cannot
         * be used in place of one another.
         */
        public static final int LinearConstraintLayout_android_orientation = 17720;
        public static final int LinearLayoutCompat_android_baselineAligned = 17721;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 17722;
        public static final int LinearLayoutCompat_android_gravity = 17723;
        public static final int LinearLayoutCompat_android_orientation = 17724;
        public static final int LinearLayoutCompat_android_weightSum = 17725;
        public static final int LinearLayoutCompat_divider = 17726;
        public static final int LinearLayoutCompat_dividerPadding = 17727;
        public static final int LinearLayoutCompat_measureWithLargestChild = 17728;
        public static final int LinearLayoutCompat_showDividers = 17729;
        /**
         * The LinearLayoutCompat_Layout group follows straight after
         * LinearLayoutCompat_showDividers and continues the same count. Inserting a field above
         * shifts every later number by one.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 17730;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 17731;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 17732;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 17733;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 17734;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 17735;
        public static final int ListLayout_spacing = 17736;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 17737;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 17738;
        public static final int LottieAnimationView_lottie_autoPlay = 17739;
        public static final int LottieAnimationView_lottie_cacheComposition = 17740;
        public static final int LottieAnimationView_lottie_colorFilter = 17741;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 17742;
        public static final int LottieAnimationView_lottie_fallbackRes = 17743;
        public static final int LottieAnimationView_lottie_fileName = 17744;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 17745;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 17746;
        public static final int LottieAnimationView_lottie_loop = 17747;
        public static final int LottieAnimationView_lottie_progress = 17748;
        public static final int LottieAnimationView_lottie_rawRes = 17749;
        public static final int LottieAnimationView_lottie_renderMode = 17750;
        public static final int LottieAnimationView_lottie_repeatCount = 17751;
        public static final int LottieAnimationView_lottie_repeatMode = 17752;
        public static final int LottieAnimationView_lottie_scale = 17753;
        public static final int LottieAnimationView_lottie_speed = 17754;
        public static final int LottieAnimationView_lottie_url = 17755;
        public static final int MarqueeTextView_customGap = 17756;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 17757;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 17758;
        public static final int MaterialAlertDialog_backgroundInsetStart = 17759;
        public static final int MaterialAlertDialog_backgroundInsetTop = 17760;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 17761;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 17762;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 17763;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 17764;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 17765;
        public static final int MaterialAutoCompleteTextView_android_inputType = 17766;
        /**
         * MaterialButton, MaterialCardView, MenuItem and others each have their own
         * android_checkable, rippleColor, shapeAppearance and strokeColor entries. For example,
         * MaterialButton_rippleColor is 17783 and MaterialCardView_rippleColor is 17817. Pick the
         * constant by its full prefix, not by the attribute part alone.
         */
        public static final int MaterialButton_android_background = 17767;
        public static final int MaterialButton_android_checkable = 17768;
        public static final int MaterialButton_android_insetBottom = 17769;
        public static final int MaterialButton_android_insetLeft = 17770;
        public static final int MaterialButton_android_insetRight = 17771;
        public static final int MaterialButton_android_insetTop = 17772;
        public static final int MaterialButton_backgroundTint = 17773;
        public static final int MaterialButton_backgroundTintMode = 17774;
        public static final int MaterialButton_cornerRadius = 17775;
        public static final int MaterialButton_elevation = 17776;
        public static final int MaterialButton_icon = 17777;
        public static final int MaterialButton_iconGravity = 17778;
        public static final int MaterialButton_iconPadding = 17779;
        public static final int MaterialButton_iconSize = 17780;
        public static final int MaterialButton_iconTint = 17781;
        public static final int MaterialButton_iconTintMode = 17782;
        public static final int MaterialButton_rippleColor = 17783;
        public static final int MaterialButton_shapeAppearance = 17784;
        public static final int MaterialButton_shapeAppearanceOverlay = 17785;
        public static final int MaterialButton_strokeColor = 17786;
        public static final int MaterialButton_strokeWidth = 17787;
        public static final int MaterialButtonToggleGroup_checkedButton = 17788;
        public static final int MaterialButtonToggleGroup_selectionRequired = 17789;
        public static final int MaterialButtonToggleGroup_singleSelection = 17790;
        public static final int MaterialCalendar_android_windowFullscreen = 17791;
        public static final int MaterialCalendar_dayInvalidStyle = 17792;
        public static final int MaterialCalendar_daySelectedStyle = 17793;
        public static final int MaterialCalendar_dayStyle = 17794;
        public static final int MaterialCalendar_dayTodayStyle = 17795;
        public static final int MaterialCalendar_nestedScrollable = 17796;
        public static final int MaterialCalendar_rangeFillColor = 17797;
        public static final int MaterialCalendar_yearSelectedStyle = 17798;
        public static final int MaterialCalendar_yearStyle = 17799;
        public static final int MaterialCalendar_yearTodayStyle = 17800;
        public static final int MaterialCalendarItem_android_insetBottom = 17801;
        public static final int MaterialCalendarItem_android_insetLeft = 17802;
        public static final int MaterialCalendarItem_android_insetRight = 17803;
        public static final int MaterialCalendarItem_android_insetTop = 17804;
        public static final int MaterialCalendarItem_itemFillColor = 17805;
        public static final int MaterialCalendarItem_itemShapeAppearance = 17806;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 17807;
        public static final int MaterialCalendarItem_itemStrokeColor = 17808;
        public static final int MaterialCalendarItem_itemStrokeWidth = 17809;
        public static final int MaterialCalendarItem_itemTextColor = 17810;
        public static final int MaterialCardView_android_checkable = 17811;
        public static final int MaterialCardView_cardForegroundColor = 17812;
        public static final int MaterialCardView_checkedIcon = 17813;
        public static final int MaterialCardView_checkedIconMargin = 17814;
        public static final int MaterialCardView_checkedIconSize = 17815;
        public static final int MaterialCardView_checkedIconTint = 17816;
        public static final int MaterialCardView_rippleColor = 17817;
        public static final int MaterialCardView_shapeAppearance = 17818;
        public static final int MaterialCardView_shapeAppearanceOverlay = 17819;
        public static final int MaterialCardView_state_dragged = 17820;
        public static final int MaterialCardView_strokeColor = 17821;
        public static final int MaterialCardView_strokeWidth = 17822;
        /**
         * MaterialCheckBox and MaterialRadioButton both list buttonTint and
         * useMaterialThemeColors, at 17823–17824 and 17865–17866. The pairs are in the same order
         * but 42 apart.
         */
        public static final int MaterialCheckBox_buttonTint = 17823;
        public static final int MaterialCheckBox_useMaterialThemeColors = 17824;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 17825;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 17826;
        public static final int MaterialComponentsTheme_chipGroupStyle = 17827;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 17828;
        public static final int MaterialComponentsTheme_chipStyle = 17829;
        public static final int MaterialComponentsTheme_colorAccent = 17830;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 17831;
        public static final int MaterialComponentsTheme_colorPrimary = 17832;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 17833;
        public static final int MaterialComponentsTheme_colorSecondary = 17834;
        public static final int MaterialComponentsTheme_editTextStyle = 17835;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 17836;
        public static final int MaterialComponentsTheme_materialButtonStyle = 17837;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 17838;
        public static final int MaterialComponentsTheme_navigationViewStyle = 17839;
        public static final int MaterialComponentsTheme_scrimBackground = 17840;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 17841;
        public static final int MaterialComponentsTheme_tabStyle = 17842;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 17843;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 17844;
        public static final int MaterialComponentsTheme_textAppearanceButton = 17845;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 17846;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 17847;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 17848;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 17849;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 17850;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 17851;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 17852;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 17853;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 17854;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 17855;
        public static final int MaterialComponentsTheme_textInputStyle = 17856;
        public static final int MaterialHeader_mhPrimaryColor = 17857;
        public static final int MaterialHeader_mhShadowColor = 17858;
        public static final int MaterialHeader_mhShadowRadius = 17859;
        public static final int MaterialHeader_mhShowBezierWave = 17860;
        public static final int MaterialLoadingView_bGradient = 17861;
        public static final int MaterialLoadingView_circleColor = 17862;
        public static final int MaterialLoadingView_circleWidth = 17863;
        public static final int MaterialLoadingView_radius = 17864;
        public static final int MaterialRadioButton_buttonTint = 17865;
        public static final int MaterialRadioButton_useMaterialThemeColors = 17866;
        public static final int MaterialShape_shapeAppearance = 17867;
        public static final int MaterialShape_shapeAppearanceOverlay = 17868;
        public static final int MaterialTextAppearance_android_letterSpacing = 17869;
        public static final int MaterialTextAppearance_android_lineHeight = 17870;
        /**
         * Three lineHeight fields sit close together: MaterialTextAppearance_lineHeight (17871),
         * MaterialTextView_android_lineHeight (17872) and MaterialTextView_lineHeight (17874). The
         * android_ and non-android_ forms are separate constants with separate values.
         */
        public static final int MaterialTextAppearance_lineHeight = 17871;
        public static final int MaterialTextView_android_lineHeight = 17872;
        public static final int MaterialTextView_android_textAppearance = 17873;
        public static final int MaterialTextView_lineHeight = 17874;
        public static final int MaterialTimePicker_clockIcon = 17875;
        public static final int MaterialTimePicker_keyboardIcon = 17876;
        public static final int MaterialToolbar_navigationIconTint = 17877;
        public static final int MaterialToolbar_subtitleCentered = 17878;
        public static final int MaterialToolbar_titleCentered = 17879;
        /**
         * MaxHeightRecyclerView_maxHeight (17880) is not Layout_maxHeight (17716). Same suffix,
         * unrelated numbers.
         */
        public static final int MaxHeightRecyclerView_maxHeight = 17880;
        public static final int MenuGroup_android_checkableBehavior = 17881;
        public static final int MenuGroup_android_enabled = 17882;
        public static final int MenuGroup_android_id = 17883;
        public static final int MenuGroup_android_menuCategory = 17884;
        public static final int MenuGroup_android_orderInCategory = 17885;
        public static final int MenuGroup_android_visible = 17886;
        public static final int MenuItem_actionLayout = 17887;
        public static final int MenuItem_actionProviderClass = 17888;
        public static final int MenuItem_actionViewClass = 17889;
        public static final int MenuItem_alphabeticModifiers = 17890;
        public static final int MenuItem_android_alphabeticShortcut = 17891;
        public static final int MenuItem_android_checkable = 17892;
        public static final int MenuItem_android_checked = 17893;
        public static final int MenuItem_android_enabled = 17894;
        public static final int MenuItem_android_icon = 17895;
        public static final int MenuItem_android_id = 17896;
        public static final int MenuItem_android_menuCategory = 17897;
        public static final int MenuItem_android_numericShortcut = 17898;
        public static final int MenuItem_android_onClick = 17899;
        public static final int MenuItem_android_orderInCategory = 17900;
        public static final int MenuItem_android_title = 17901;
        public static final int MenuItem_android_titleCondensed = 17902;
        public static final int MenuItem_android_visible = 17903;
        public static final int MenuItem_contentDescription = 17904;
        public static final int MenuItem_iconTint = 17905;
        public static final int MenuItem_iconTintMode = 17906;
        public static final int MenuItem_numericModifiers = 17907;
        public static final int MenuItem_showAsAction = 17908;
        public static final int MenuItem_tooltipText = 17909;
        public static final int MenuView_android_headerBackground = 17910;
        public static final int MenuView_android_horizontalDivider = 17911;
        public static final int MenuView_android_itemBackground = 17912;
        public static final int MenuView_android_itemIconDisabledAlpha = 17913;
        public static final int MenuView_android_itemTextAppearance = 17914;
        public static final int MenuView_android_verticalDivider = 17915;
        public static final int MenuView_android_windowAnimationStyle = 17916;
        public static final int MenuView_preserveIconSpacing = 17917;
        public static final int MenuView_subMenuArrow = 17918;
        /**
         * The MockView group ends at 17924. The next field shown, at 17936, skips the eleven
         * values 17925 through 17935, and no field in this class uses them.
         */
        public static final int MockView_mock_diagonalsColor = 17919;
        public static final int MockView_mock_label = 17920;
        public static final int MockView_mock_labelBackgroundColor = 17921;
        public static final int MockView_mock_labelColor = 17922;
        public static final int MockView_mock_showDiagonals = 17923;
        public static final int MockView_mock_showLabel = 17924;
        /**
         * Counting resumes at 17936, not 17925, after the skipped range. Code must not take
         * MotionEffect_motionEffect_alpha to be MockView_mock_showLabel + 1, nor step through
         * these values as one unbroken run across this point. Within the MotionEffect group the
         * values are consecutive again, 17936 to 17943.
         */
        public static final int MotionEffect_motionEffect_alpha = 17936;
        public static final int MotionEffect_motionEffect_end = 17937;
        public static final int MotionEffect_motionEffect_move = 17938;
        public static final int MotionEffect_motionEffect_start = 17939;
        public static final int MotionEffect_motionEffect_strict = 17940;
        public static final int MotionEffect_motionEffect_translationX = 17941;
        public static final int MotionEffect_motionEffect_translationY = 17942;
        public static final int MotionEffect_motionEffect_viewTransition = 17943;
        /**
         * MotionHelper_onHide and onShow continue directly from the MotionEffect group at 17944
         * and 17945, with no gap.
         */
        public static final int MotionHelper_onHide = 17944;
        public static final int MotionHelper_onShow = 17945;
        /**
         * The last field shown here. Its value, 17946, is the highest in this class, so any range
         * check over these constants has 17946 as its upper end.
         */
        public static final int MotionLabel_android_autoSizeTextType = 17946;

    }
}
