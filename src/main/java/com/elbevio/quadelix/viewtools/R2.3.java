package com.elbevio.quadelix.viewtools;

/**
 * R2 holds nothing but int constants, and it is final, so it cannot be subclassed. Each field is
 * static final with a literal value, which makes it a compile-time constant. Java copies such
 * values into every class that reads them, so a changed number reaches a caller only when that
 * caller is recompiled.
 */
public final class R2
{
  /**
   * The names follow the pattern Prefix_attribute, where the prefix is a view or group name. Every
   * value in this class is distinct. They run from 10554 to 10899, which is 346 numbers. Ten of
   * those are unused, leaving the 336 fields declared here. Because the values are constant
   * expressions they can be used as switch case labels. Two equal values in one switch would not
   * compile, so a new or edited entry must not repeat an existing number.
   */
  public static final class styleable
  {
    /**
     * The values mostly rise by one in declaration order. The only exceptions are the swapped
     * JzbLayout pair and the jump before MaterialCalendarItem. Code should refer to a constant by
     * its name, never by its place among the fields or by the number written here.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 10554;
    public static final int ExtendedFloatingActionButton_elevation = 10555;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 10556;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 10557;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 10558;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10559;
    /**
     * A prefix can contain underscores of its own, as in
     * ExtendedFloatingActionButton_Behavior_Layout. So splitting a name at the first underscore
     * does not reliably separate the prefix from the attribute.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10560;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10561;
    public static final int FilletImageView_bottomLeftRightCorner = 10562;
    public static final int FilletImageView_filletImageRadius = 10563;
    public static final int FilletImageView_topLeftRightCorner = 10564;
    /**
     * Entries whose attribute part starts with android_ are separate fields with their own
     * numbers. They are distinct from entries with the same attribute but no android_ part. For
     * example, FontFamilyFont_android_fontStyle is 10593, while FontFamilyFont_fontStyle is 10598.
     */
    public static final int FloatingActionButton_android_enabled = 10565;
    public static final int FloatingActionButton_backgroundTint = 10566;
    public static final int FloatingActionButton_backgroundTintMode = 10567;
    public static final int FloatingActionButton_borderWidth = 10568;
    /**
     * The same attribute suffix appears under several prefixes, each with its own value.
     * FloatingActionButton_elevation is 10569, ExtendedFloatingActionButton_elevation is 10555 and
     * MaterialButton_elevation is 10867. One of these cannot stand in for another.
     */
    public static final int FloatingActionButton_elevation = 10569;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 10570;
    public static final int FloatingActionButton_fabCustomSize = 10571;
    public static final int FloatingActionButton_fabSize = 10572;
    public static final int FloatingActionButton_hideMotionSpec = 10573;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10574;
    public static final int FloatingActionButton_maxImageSize = 10575;
    public static final int FloatingActionButton_pressedTranslationZ = 10576;
    public static final int FloatingActionButton_rippleColor = 10577;
    public static final int FloatingActionButton_shapeAppearance = 10578;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 10579;
    public static final int FloatingActionButton_showMotionSpec = 10580;
    public static final int FloatingActionButton_useCompatPadding = 10581;
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10582;
    public static final int FlowLayout_itemSpacing = 10583;
    public static final int FlowLayout_lineSpacing = 10584;
    public static final int FontFamily_fontProviderAuthority = 10585;
    public static final int FontFamily_fontProviderCerts = 10586;
    public static final int FontFamily_fontProviderFetchStrategy = 10587;
    public static final int FontFamily_fontProviderFetchTimeout = 10588;
    public static final int FontFamily_fontProviderPackage = 10589;
    public static final int FontFamily_fontProviderQuery = 10590;
    public static final int FontFamily_fontProviderSystemFontFamily = 10591;
    public static final int FontFamilyFont_android_font = 10592;
    public static final int FontFamilyFont_android_fontStyle = 10593;
    public static final int FontFamilyFont_android_fontVariationSettings = 10594;
    public static final int FontFamilyFont_android_fontWeight = 10595;
    public static final int FontFamilyFont_android_ttcIndex = 10596;
    public static final int FontFamilyFont_font = 10597;
    public static final int FontFamilyFont_fontStyle = 10598;
    public static final int FontFamilyFont_fontVariationSettings = 10599;
    public static final int FontFamilyFont_fontWeight = 10600;
    public static final int FontFamilyFont_ttcIndex = 10601;
    public static final int ForegroundLinearLayout_android_foreground = 10602;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 10603;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 10604;
    public static final int Fragment_android_id = 10605;
    public static final int Fragment_android_name = 10606;
    public static final int Fragment_android_tag = 10607;
    public static final int FragmentContainerView_android_name = 10608;
    public static final int FragmentContainerView_android_tag = 10609;
    public static final int FrequencySymbol_symbol_color = 10610;
    public static final int FrequencySymbol_symbol_num = 10611;
    public static final int FrequencySymbol_symbol_speed = 10612;
    public static final int FrequencySymbol_symbol_style = 10613;
    public static final int FrequencySymbol_symbol_width = 10614;
    public static final int FunGameHitBlockHeader_fghBallSpeed = 10615;
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 10616;
    public static final int FunGameView_fghBackColor = 10617;
    public static final int FunGameView_fghLeftColor = 10618;
    public static final int FunGameView_fghMaskTextBottom = 10619;
    public static final int FunGameView_fghMaskTextSizeBottom = 10620;
    public static final int FunGameView_fghMaskTextSizeTop = 10621;
    public static final int FunGameView_fghMaskTextTop = 10622;
    public static final int FunGameView_fghMaskTextTopPull = 10623;
    public static final int FunGameView_fghMaskTextTopRelease = 10624;
    public static final int FunGameView_fghMiddleColor = 10625;
    public static final int FunGameView_fghRightColor = 10626;
    public static final int FunGameView_fghTextGameOver = 10627;
    public static final int FunGameView_fghTextLoading = 10628;
    public static final int FunGameView_fghTextLoadingFailed = 10629;
    public static final int FunGameView_fghTextLoadingFinished = 10630;
    /**
     * These four corner_radius entries share a suffix but have four different values, 10631 to
     * 10634. Each belongs only to its own prefix.
     */
    public static final int GeneralRoundConstraintLayout_corner_radius = 10631;
    public static final int GeneralRoundFrameLayout_corner_radius = 10632;
    public static final int GeneralRoundLinearLayout_corner_radius = 10633;
    public static final int GeneralRoundRelativeLayout_corner_radius = 10634;
    public static final int GradientColor_android_centerColor = 10635;
    public static final int GradientColor_android_centerX = 10636;
    public static final int GradientColor_android_centerY = 10637;
    public static final int GradientColor_android_endColor = 10638;
    public static final int GradientColor_android_endX = 10639;
    public static final int GradientColor_android_endY = 10640;
    public static final int GradientColor_android_gradientRadius = 10641;
    public static final int GradientColor_android_startColor = 10642;
    public static final int GradientColor_android_startX = 10643;
    public static final int GradientColor_android_startY = 10644;
    public static final int GradientColor_android_tileMode = 10645;
    public static final int GradientColor_android_type = 10646;
    public static final int GradientColorItem_android_color = 10647;
    public static final int GradientColorItem_android_offset = 10648;
    public static final int ImageFilterView_altSrc = 10649;
    public static final int ImageFilterView_brightness = 10650;
    public static final int ImageFilterView_contrast = 10651;
    public static final int ImageFilterView_crossfade = 10652;
    public static final int ImageFilterView_overlay = 10653;
    public static final int ImageFilterView_round = 10654;
    public static final int ImageFilterView_roundPercent = 10655;
    public static final int ImageFilterView_saturation = 10656;
    public static final int ImageFilterView_warmth = 10657;
    public static final int Insets_paddingBottomSystemWindowInsets = 10658;
    public static final int Insets_paddingLeftSystemWindowInsets = 10659;
    public static final int Insets_paddingRightSystemWindowInsets = 10660;
    public static final int Insets_paddingTopSystemWindowInsets = 10661;
    /**
     * These two are numbered against their declaration order. Jzb_layout_gravity holds 10662 and
     * isAutoClearFocus holds 10663. The values are still unique and still fill 10662 to 10663 with
     * no gap.
     */
    public static final int JzbLayout_isAutoClearFocus = 10663;
    public static final int JzbLayout_Jzb_layout_gravity = 10662;
    /**
     * The KeyAttribute entries take 10664 to 10681, which is 18 consecutive values. KeyCycle
     * follows directly at 10682, so adding a KeyAttribute entry with a new number inside this run
     * would collide with KeyCycle.
     */
    public static final int KeyAttribute_android_alpha = 10664;
    public static final int KeyAttribute_android_elevation = 10665;
    public static final int KeyAttribute_android_rotation = 10666;
    public static final int KeyAttribute_android_rotationX = 10667;
    public static final int KeyAttribute_android_rotationY = 10668;
    public static final int KeyAttribute_android_scaleX = 10669;
    public static final int KeyAttribute_android_scaleY = 10670;
    public static final int KeyAttribute_android_transformPivotX = 10671;
    public static final int KeyAttribute_android_transformPivotY = 10672;
    public static final int KeyAttribute_android_translationX = 10673;
    public static final int KeyAttribute_android_translationY = 10674;
    public static final int KeyAttribute_android_translationZ = 10675;
    public static final int KeyAttribute_curveFit = 10676;
    public static final int KeyAttribute_framePosition = 10677;
    public static final int KeyAttribute_motionProgress = 10678;
    public static final int KeyAttribute_motionTarget = 10679;
    public static final int KeyAttribute_transitionEasing = 10680;
    public static final int KeyAttribute_transitionPathRotate = 10681;
    public static final int KeyCycle_android_alpha = 10682;
    public static final int KeyCycle_android_elevation = 10683;
    public static final int KeyCycle_android_rotation = 10684;
    public static final int KeyCycle_android_rotationX = 10685;
    public static final int KeyCycle_android_rotationY = 10686;
    public static final int KeyCycle_android_scaleX = 10687;
    public static final int KeyCycle_android_scaleY = 10688;
    public static final int KeyCycle_android_translationX = 10689;
    public static final int KeyCycle_android_translationY = 10690;
    public static final int KeyCycle_android_translationZ = 10691;
    public static final int KeyCycle_curveFit = 10692;
    public static final int KeyCycle_framePosition = 10693;
    public static final int KeyCycle_motionProgress = 10694;
    public static final int KeyCycle_motionTarget = 10695;
    public static final int KeyCycle_transitionEasing = 10696;
    public static final int KeyCycle_transitionPathRotate = 10697;
    public static final int KeyCycle_waveOffset = 10698;
    public static final int KeyCycle_wavePeriod = 10699;
    public static final int KeyCycle_waveShape = 10700;
    public static final int KeyCycle_waveVariesBy = 10701;
    public static final int KeyPosition_curveFit = 10702;
    public static final int KeyPosition_drawPath = 10703;
    public static final int KeyPosition_framePosition = 10704;
    public static final int KeyPosition_keyPositionType = 10705;
    public static final int KeyPosition_motionTarget = 10706;
    public static final int KeyPosition_pathMotionArc = 10707;
    public static final int KeyPosition_percentHeight = 10708;
    public static final int KeyPosition_percentWidth = 10709;
    public static final int KeyPosition_percentX = 10710;
    public static final int KeyPosition_percentY = 10711;
    public static final int KeyPosition_sizePercent = 10712;
    public static final int KeyPosition_transitionEasing = 10713;
    /**
     * KeyTimeCycle has waveDecay, which KeyCycle lacks, and it lacks waveVariesBy, which KeyCycle
     * has. The two groups are not interchangeable even where their other names match.
     */
    public static final int KeyTimeCycle_android_alpha = 10714;
    public static final int KeyTimeCycle_android_elevation = 10715;
    public static final int KeyTimeCycle_android_rotation = 10716;
    public static final int KeyTimeCycle_android_rotationX = 10717;
    public static final int KeyTimeCycle_android_rotationY = 10718;
    public static final int KeyTimeCycle_android_scaleX = 10719;
    public static final int KeyTimeCycle_android_scaleY = 10720;
    public static final int KeyTimeCycle_android_translationX = 10721;
    public static final int KeyTimeCycle_android_translationY = 10722;
    public static final int KeyTimeCycle_android_translationZ = 10723;
    public static final int KeyTimeCycle_curveFit = 10724;
    public static final int KeyTimeCycle_framePosition = 10725;
    public static final int KeyTimeCycle_motionProgress = 10726;
    public static final int KeyTimeCycle_motionTarget = 10727;
    public static final int KeyTimeCycle_transitionEasing = 10728;
    public static final int KeyTimeCycle_transitionPathRotate = 10729;
    public static final int KeyTimeCycle_waveDecay = 10730;
    public static final int KeyTimeCycle_waveOffset = 10731;
    public static final int KeyTimeCycle_wavePeriod = 10732;
    public static final int KeyTimeCycle_waveShape = 10733;
    public static final int KeyTrigger_framePosition = 10734;
    public static final int KeyTrigger_motionTarget = 10735;
    public static final int KeyTrigger_motion_postLayoutCollision = 10736;
    public static final int KeyTrigger_motion_triggerOnCollision = 10737;
    public static final int KeyTrigger_onCross = 10738;
    public static final int KeyTrigger_onNegativeCross = 10739;
    public static final int KeyTrigger_onPositiveCross = 10740;
    public static final int KeyTrigger_triggerId = 10741;
    public static final int KeyTrigger_triggerReceiver = 10742;
    public static final int KeyTrigger_triggerSlack = 10743;
    /**
     * The Layout entries are the largest run, 10744 to 10811, which is 68 consecutive values. The
     * next prefix starts at 10812 with no spare number in between.
     */
    public static final int Layout_android_layout_height = 10744;
    public static final int Layout_android_layout_marginBottom = 10745;
    public static final int Layout_android_layout_marginEnd = 10746;
    public static final int Layout_android_layout_marginLeft = 10747;
    public static final int Layout_android_layout_marginRight = 10748;
    public static final int Layout_android_layout_marginStart = 10749;
    public static final int Layout_android_layout_marginTop = 10750;
    public static final int Layout_android_layout_width = 10751;
    public static final int Layout_android_orientation = 10752;
    public static final int Layout_barrierAllowsGoneWidgets = 10753;
    public static final int Layout_barrierDirection = 10754;
    public static final int Layout_barrierMargin = 10755;
    public static final int Layout_chainUseRtl = 10756;
    public static final int Layout_constraint_referenced_ids = 10757;
    public static final int Layout_constraint_referenced_tags = 10758;
    public static final int Layout_layout_constrainedHeight = 10759;
    public static final int Layout_layout_constrainedWidth = 10760;
    public static final int Layout_layout_constraintBaseline_creator = 10761;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 10762;
    public static final int Layout_layout_constraintBottom_creator = 10763;
    public static final int Layout_layout_constraintBottom_toBottomOf = 10764;
    public static final int Layout_layout_constraintBottom_toTopOf = 10765;
    public static final int Layout_layout_constraintCircle = 10766;
    public static final int Layout_layout_constraintCircleAngle = 10767;
    public static final int Layout_layout_constraintCircleRadius = 10768;
    public static final int Layout_layout_constraintDimensionRatio = 10769;
    public static final int Layout_layout_constraintEnd_toEndOf = 10770;
    public static final int Layout_layout_constraintEnd_toStartOf = 10771;
    public static final int Layout_layout_constraintGuide_begin = 10772;
    public static final int Layout_layout_constraintGuide_end = 10773;
    public static final int Layout_layout_constraintGuide_percent = 10774;
    public static final int Layout_layout_constraintHeight_default = 10775;
    public static final int Layout_layout_constraintHeight_max = 10776;
    public static final int Layout_layout_constraintHeight_min = 10777;
    public static final int Layout_layout_constraintHeight_percent = 10778;
    public static final int Layout_layout_constraintHorizontal_bias = 10779;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 10780;
    public static final int Layout_layout_constraintHorizontal_weight = 10781;
    public static final int Layout_layout_constraintLeft_creator = 10782;
    public static final int Layout_layout_constraintLeft_toLeftOf = 10783;
    public static final int Layout_layout_constraintLeft_toRightOf = 10784;
    public static final int Layout_layout_constraintRight_creator = 10785;
    public static final int Layout_layout_constraintRight_toLeftOf = 10786;
    public static final int Layout_layout_constraintRight_toRightOf = 10787;
    public static final int Layout_layout_constraintStart_toEndOf = 10788;
    public static final int Layout_layout_constraintStart_toStartOf = 10789;
    public static final int Layout_layout_constraintTop_creator = 10790;
    public static final int Layout_layout_constraintTop_toBottomOf = 10791;
    public static final int Layout_layout_constraintTop_toTopOf = 10792;
    public static final int Layout_layout_constraintVertical_bias = 10793;
    public static final int Layout_layout_constraintVertical_chainStyle = 10794;
    public static final int Layout_layout_constraintVertical_weight = 10795;
    public static final int Layout_layout_constraintWidth_default = 10796;
    public static final int Layout_layout_constraintWidth_max = 10797;
    public static final int Layout_layout_constraintWidth_min = 10798;
    public static final int Layout_layout_constraintWidth_percent = 10799;
    public static final int Layout_layout_editor_absoluteX = 10800;
    public static final int Layout_layout_editor_absoluteY = 10801;
    public static final int Layout_layout_goneMarginBottom = 10802;
    public static final int Layout_layout_goneMarginEnd = 10803;
    public static final int Layout_layout_goneMarginLeft = 10804;
    public static final int Layout_layout_goneMarginRight = 10805;
    public static final int Layout_layout_goneMarginStart = 10806;
    public static final int Layout_layout_goneMarginTop = 10807;
    public static final int Layout_maxHeight = 10808;
    public static final int Layout_maxWidth = 10809;
    public static final int Layout_minHeight = 10810;
    public static final int Layout_minWidth = 10811;
    /**
     * LinearConstraintLayout_android_orientation (10812), LinearLayoutCompat_android_orientation
     * (10816) and Layout_android_orientation (10752) are three different constants.
     */
    public static final int LinearConstraintLayout_android_orientation = 10812;
    public static final int LinearLayoutCompat_android_baselineAligned = 10813;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10814;
    public static final int LinearLayoutCompat_android_gravity = 10815;
    public static final int LinearLayoutCompat_android_orientation = 10816;
    public static final int LinearLayoutCompat_android_weightSum = 10817;
    public static final int LinearLayoutCompat_divider = 10818;
    public static final int LinearLayoutCompat_dividerPadding = 10819;
    public static final int LinearLayoutCompat_measureWithLargestChild = 10820;
    public static final int LinearLayoutCompat_showDividers = 10821;
    /**
     * LinearLayoutCompat_Layout is a prefix in its own right. Its four entries, 10822 to 10825,
     * are separate from the LinearLayoutCompat entries above them.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10822;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 10823;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 10824;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 10825;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 10826;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 10827;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10828;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 10829;
    /**
     * The LottieAnimationView entries take 17 consecutive values, 10830 to 10846.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 10830;
    public static final int LottieAnimationView_lottie_cacheComposition = 10831;
    public static final int LottieAnimationView_lottie_colorFilter = 10832;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10833;
    public static final int LottieAnimationView_lottie_fallbackRes = 10834;
    public static final int LottieAnimationView_lottie_fileName = 10835;
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 10836;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 10837;
    public static final int LottieAnimationView_lottie_loop = 10838;
    public static final int LottieAnimationView_lottie_progress = 10839;
    public static final int LottieAnimationView_lottie_rawRes = 10840;
    public static final int LottieAnimationView_lottie_renderMode = 10841;
    public static final int LottieAnimationView_lottie_repeatCount = 10842;
    public static final int LottieAnimationView_lottie_repeatMode = 10843;
    public static final int LottieAnimationView_lottie_scale = 10844;
    public static final int LottieAnimationView_lottie_speed = 10845;
    public static final int LottieAnimationView_lottie_url = 10846;
    public static final int MarqueeTextView_customGap = 10847;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 10848;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 10849;
    public static final int MaterialAlertDialog_backgroundInsetStart = 10850;
    public static final int MaterialAlertDialog_backgroundInsetTop = 10851;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10852;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10853;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10854;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10855;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10856;
    public static final int MaterialAutoCompleteTextView_android_inputType = 10857;
    public static final int MaterialButton_android_background = 10858;
    public static final int MaterialButton_android_checkable = 10859;
    public static final int MaterialButton_android_insetBottom = 10860;
    public static final int MaterialButton_android_insetLeft = 10861;
    public static final int MaterialButton_android_insetRight = 10862;
    public static final int MaterialButton_android_insetTop = 10863;
    public static final int MaterialButton_backgroundTint = 10864;
    public static final int MaterialButton_backgroundTintMode = 10865;
    public static final int MaterialButton_cornerRadius = 10866;
    public static final int MaterialButton_elevation = 10867;
    public static final int MaterialButton_icon = 10868;
    public static final int MaterialButton_iconGravity = 10869;
    public static final int MaterialButton_iconPadding = 10870;
    public static final int MaterialButton_iconSize = 10871;
    public static final int MaterialButton_iconTint = 10872;
    public static final int MaterialButton_iconTintMode = 10873;
    public static final int MaterialButton_rippleColor = 10874;
    public static final int MaterialButton_shapeAppearance = 10875;
    public static final int MaterialButton_shapeAppearanceOverlay = 10876;
    public static final int MaterialButton_strokeColor = 10877;
    public static final int MaterialButton_strokeWidth = 10878;
    public static final int MaterialButtonToggleGroup_checkedButton = 10879;
    public static final int MaterialButtonToggleGroup_selectionRequired = 10880;
    public static final int MaterialButtonToggleGroup_singleSelection = 10881;
    /**
     * The numbering jumps here from 10881 to 10892. No field of this class holds any of the ten
     * values 10882 to 10891.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 10892;
    public static final int MaterialCalendarItem_android_insetLeft = 10893;
    public static final int MaterialCalendarItem_android_insetRight = 10894;
    public static final int MaterialCalendarItem_android_insetTop = 10895;
    public static final int MaterialCalendarItem_itemFillColor = 10896;
    public static final int MaterialCalendarItem_itemShapeAppearance = 10897;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10898;
    /**
     * This is the highest value in the class, 10899. A new entry numbered above it cannot clash
     * with any field declared here.
     */
    public static final int MaterialCalendarItem_itemStrokeColor = 10899;
  }
}
