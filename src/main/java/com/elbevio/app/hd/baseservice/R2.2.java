package com.elbevio.app.hd.baseservice;

// Styleable attribute index constants, covering ExtendedFloatingActionButton
// through MaterialCalendar.
public final class R2 {
    /**
     * The nested class holds only int constants named as group, underscore, attribute. Each is
     * static final and set from a literal, so it is a compile-time constant. Other classes get the
     * number copied into their own code when they compile, so changing a value here has no effect
     * on code already compiled against it until that code is rebuilt too.
     */
    public static final class styleable {
    	/**
    	 * The values in this class run from 10569 here up to 10916 on the last line.
    	 */
    	public static final int ExtendedFloatingActionButton_collapsedSize=10569;
		public static final int ExtendedFloatingActionButton_elevation=10570;
		public static final int ExtendedFloatingActionButton_extendMotionSpec=10571;
		public static final int ExtendedFloatingActionButton_hideMotionSpec=10572;
		public static final int ExtendedFloatingActionButton_showMotionSpec=10573;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec=10574;
		/**
		 * This group starts at 10577, two past the previous group's last value of 10574. Values
		 * run without breaks inside a group but not always from one group to the next.
		 */
		public static final int FilletImageView_bottomLeftRightCorner=10577;
		public static final int FilletImageView_filletImageRadius=10578;
		public static final int FilletImageView_topLeftRightCorner=10579;
		/**
		 * Declared first among the FloatingActionButton lines, this constant has 10597, which
		 * comes after the FloatingActionButton block (10580 to 10596). Line order carries no
		 * meaning here; only the value does. Moving lines around changes nothing, but renumbering
		 * one does.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=10597;
		/**
		 * Within a group, the android_ attributes take the lowest values and the rest follow in
		 * name order. Here android_enabled is 10580 and backgroundTint is 10581.
		 */
		public static final int FloatingActionButton_android_enabled=10580;
		public static final int FloatingActionButton_backgroundTint=10581;
		public static final int FloatingActionButton_backgroundTintMode=10582;
		public static final int FloatingActionButton_borderWidth=10583;
		/**
		 * elevation appears in several groups with different values (10570, 10584 and 10882). A
		 * number is only meaningful together with its own group prefix, not with the attribute
		 * name alone.
		 */
		public static final int FloatingActionButton_elevation=10584;
		public static final int FloatingActionButton_ensureMinTouchTargetSize=10585;
		public static final int FloatingActionButton_fabCustomSize=10586;
		public static final int FloatingActionButton_fabSize=10587;
		public static final int FloatingActionButton_hideMotionSpec=10588;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ=10589;
		public static final int FloatingActionButton_maxImageSize=10590;
		public static final int FloatingActionButton_pressedTranslationZ=10591;
		public static final int FloatingActionButton_rippleColor=10592;
		public static final int FloatingActionButton_shapeAppearance=10593;
		public static final int FloatingActionButton_shapeAppearanceOverlay=10594;
		public static final int FloatingActionButton_showMotionSpec=10595;
		public static final int FloatingActionButton_useCompatPadding=10596;
		public static final int FlowLayout_itemSpacing=10598;
		public static final int FlowLayout_lineSpacing=10599;
		public static final int FontFamilyFont_android_font=10607;
		public static final int FontFamilyFont_android_fontStyle=10608;
		public static final int FontFamilyFont_android_fontVariationSettings=10609;
		public static final int FontFamilyFont_android_fontWeight=10610;
		public static final int FontFamilyFont_android_ttcIndex=10611;
		public static final int FontFamilyFont_font=10612;
		/**
		 * fontStyle is a separate entry from android_fontStyle (10613 against 10608). The prefixed
		 * and unprefixed forms of one attribute never share a value here.
		 */
		public static final int FontFamilyFont_fontStyle=10613;
		public static final int FontFamilyFont_fontVariationSettings=10614;
		public static final int FontFamilyFont_fontWeight=10615;
		public static final int FontFamilyFont_ttcIndex=10616;
		/**
		 * FontFamily holds 10600 to 10606, while FontFamilyFont, declared above it, continues at
		 * 10607 to 10616. The numbers put the shorter group name first, whatever the textual order
		 * of the lines.
		 */
		public static final int FontFamily_fontProviderAuthority=10600;
		public static final int FontFamily_fontProviderCerts=10601;
		public static final int FontFamily_fontProviderFetchStrategy=10602;
		public static final int FontFamily_fontProviderFetchTimeout=10603;
		public static final int FontFamily_fontProviderPackage=10604;
		public static final int FontFamily_fontProviderQuery=10605;
		public static final int FontFamily_fontProviderSystemFontFamily=10606;
		public static final int ForegroundLinearLayout_android_foreground=10617;
		public static final int ForegroundLinearLayout_android_foregroundGravity=10618;
		public static final int ForegroundLinearLayout_foregroundInsidePadding=10619;
		public static final int Fragment_android_id=10620;
		public static final int Fragment_android_name=10621;
		public static final int Fragment_android_tag=10622;
		public static final int FragmentContainerView_android_name=10623;
		public static final int FragmentContainerView_android_tag=10624;
		public static final int FrequencySymbol_symbol_color=10625;
		public static final int FrequencySymbol_symbol_num=10626;
		public static final int FrequencySymbol_symbol_speed=10627;
		public static final int FrequencySymbol_symbol_style=10628;
		public static final int FrequencySymbol_symbol_width=10629;
		public static final int FunGameHitBlockHeader_fghBallSpeed=10630;
		public static final int FunGameHitBlockHeader_fghBlockHorizontalNum=10631;
		public static final int FunGameView_fghBackColor=10632;
		public static final int FunGameView_fghLeftColor=10633;
		public static final int FunGameView_fghMaskTextBottom=10634;
		public static final int FunGameView_fghMaskTextSizeBottom=10635;
		public static final int FunGameView_fghMaskTextSizeTop=10636;
		public static final int FunGameView_fghMaskTextTop=10637;
		public static final int FunGameView_fghMaskTextTopPull=10638;
		public static final int FunGameView_fghMaskTextTopRelease=10639;
		public static final int FunGameView_fghMiddleColor=10640;
		public static final int FunGameView_fghRightColor=10641;
		public static final int FunGameView_fghTextGameOver=10642;
		public static final int FunGameView_fghTextLoading=10643;
		public static final int FunGameView_fghTextLoadingFailed=10644;
		public static final int FunGameView_fghTextLoadingFinished=10645;
		public static final int GeneralRoundConstraintLayout_corner_radius=10646;
		public static final int GeneralRoundFrameLayout_corner_radius=10647;
		public static final int GeneralRoundLinearLayout_corner_radius=10648;
		public static final int GeneralRoundRelativeLayout_corner_radius=10649;
		public static final int GradientColorItem_android_color=10662;
		public static final int GradientColorItem_android_offset=10663;
		/**
		 * Same pattern: GradientColor holds 10650 to 10661, and GradientColorItem, declared above
		 * it, follows with 10662 and 10663.
		 */
		public static final int GradientColor_android_centerColor=10650;
		public static final int GradientColor_android_centerX=10651;
		public static final int GradientColor_android_centerY=10652;
		public static final int GradientColor_android_endColor=10653;
		public static final int GradientColor_android_endX=10654;
		public static final int GradientColor_android_endY=10655;
		public static final int GradientColor_android_gradientRadius=10656;
		public static final int GradientColor_android_startColor=10657;
		public static final int GradientColor_android_startX=10658;
		public static final int GradientColor_android_startY=10659;
		public static final int GradientColor_android_tileMode=10660;
		public static final int GradientColor_android_type=10661;
		public static final int ImageFilterView_altSrc=10664;
		public static final int ImageFilterView_brightness=10665;
		public static final int ImageFilterView_contrast=10666;
		public static final int ImageFilterView_crossfade=10667;
		public static final int ImageFilterView_overlay=10668;
		public static final int ImageFilterView_round=10669;
		public static final int ImageFilterView_roundPercent=10670;
		public static final int ImageFilterView_saturation=10671;
		public static final int ImageFilterView_warmth=10672;
		public static final int Insets_paddingBottomSystemWindowInsets=10673;
		public static final int Insets_paddingLeftSystemWindowInsets=10674;
		public static final int Insets_paddingRightSystemWindowInsets=10675;
		public static final int Insets_paddingTopSystemWindowInsets=10676;
		/**
		 * Jzb_layout_gravity (10677) comes before isAutoClearFocus (10678) because the ordering
		 * compares character codes, and uppercase letters sort ahead of lowercase ones.
		 */
		public static final int JzbLayout_Jzb_layout_gravity=10677;
		public static final int JzbLayout_isAutoClearFocus=10678;
		public static final int KeyAttribute_android_alpha=10679;
		public static final int KeyAttribute_android_elevation=10680;
		public static final int KeyAttribute_android_rotation=10681;
		public static final int KeyAttribute_android_rotationX=10682;
		public static final int KeyAttribute_android_rotationY=10683;
		public static final int KeyAttribute_android_scaleX=10684;
		public static final int KeyAttribute_android_scaleY=10685;
		public static final int KeyAttribute_android_transformPivotX=10686;
		public static final int KeyAttribute_android_transformPivotY=10687;
		public static final int KeyAttribute_android_translationX=10688;
		public static final int KeyAttribute_android_translationY=10689;
		public static final int KeyAttribute_android_translationZ=10690;
		public static final int KeyAttribute_curveFit=10691;
		public static final int KeyAttribute_framePosition=10692;
		public static final int KeyAttribute_motionProgress=10693;
		public static final int KeyAttribute_motionTarget=10694;
		public static final int KeyAttribute_transitionEasing=10695;
		public static final int KeyAttribute_transitionPathRotate=10696;
		public static final int KeyCycle_android_alpha=10697;
		public static final int KeyCycle_android_elevation=10698;
		public static final int KeyCycle_android_rotation=10699;
		public static final int KeyCycle_android_rotationX=10700;
		public static final int KeyCycle_android_rotationY=10701;
		public static final int KeyCycle_android_scaleX=10702;
		public static final int KeyCycle_android_scaleY=10703;
		public static final int KeyCycle_android_translationX=10704;
		public static final int KeyCycle_android_translationY=10705;
		public static final int KeyCycle_android_translationZ=10706;
		public static final int KeyCycle_curveFit=10707;
		public static final int KeyCycle_framePosition=10708;
		public static final int KeyCycle_motionProgress=10709;
		public static final int KeyCycle_motionTarget=10710;
		public static final int KeyCycle_transitionEasing=10711;
		public static final int KeyCycle_transitionPathRotate=10712;
		public static final int KeyCycle_waveOffset=10713;
		public static final int KeyCycle_wavePeriod=10714;
		public static final int KeyCycle_waveShape=10715;
		public static final int KeyCycle_waveVariesBy=10716;
		public static final int KeyPosition_curveFit=10717;
		public static final int KeyPosition_drawPath=10718;
		public static final int KeyPosition_framePosition=10719;
		public static final int KeyPosition_keyPositionType=10720;
		public static final int KeyPosition_motionTarget=10721;
		public static final int KeyPosition_pathMotionArc=10722;
		public static final int KeyPosition_percentHeight=10723;
		public static final int KeyPosition_percentWidth=10724;
		public static final int KeyPosition_percentX=10725;
		public static final int KeyPosition_percentY=10726;
		public static final int KeyPosition_sizePercent=10727;
		public static final int KeyPosition_transitionEasing=10728;
		public static final int KeyTimeCycle_android_alpha=10729;
		public static final int KeyTimeCycle_android_elevation=10730;
		public static final int KeyTimeCycle_android_rotation=10731;
		public static final int KeyTimeCycle_android_rotationX=10732;
		public static final int KeyTimeCycle_android_rotationY=10733;
		public static final int KeyTimeCycle_android_scaleX=10734;
		public static final int KeyTimeCycle_android_scaleY=10735;
		public static final int KeyTimeCycle_android_translationX=10736;
		public static final int KeyTimeCycle_android_translationY=10737;
		public static final int KeyTimeCycle_android_translationZ=10738;
		public static final int KeyTimeCycle_curveFit=10739;
		public static final int KeyTimeCycle_framePosition=10740;
		public static final int KeyTimeCycle_motionProgress=10741;
		public static final int KeyTimeCycle_motionTarget=10742;
		public static final int KeyTimeCycle_transitionEasing=10743;
		public static final int KeyTimeCycle_transitionPathRotate=10744;
		public static final int KeyTimeCycle_waveDecay=10745;
		public static final int KeyTimeCycle_waveOffset=10746;
		public static final int KeyTimeCycle_wavePeriod=10747;
		public static final int KeyTimeCycle_waveShape=10748;
		public static final int KeyTrigger_framePosition=10749;
		public static final int KeyTrigger_motionTarget=10750;
		public static final int KeyTrigger_motion_postLayoutCollision=10751;
		public static final int KeyTrigger_motion_triggerOnCollision=10752;
		public static final int KeyTrigger_onCross=10753;
		public static final int KeyTrigger_onNegativeCross=10754;
		public static final int KeyTrigger_onPositiveCross=10755;
		public static final int KeyTrigger_triggerId=10756;
		public static final int KeyTrigger_triggerReceiver=10757;
		public static final int KeyTrigger_triggerSlack=10758;
		public static final int Layout_android_layout_height=10759;
		public static final int Layout_android_layout_marginBottom=10760;
		public static final int Layout_android_layout_marginEnd=10761;
		public static final int Layout_android_layout_marginLeft=10762;
		public static final int Layout_android_layout_marginRight=10763;
		public static final int Layout_android_layout_marginStart=10764;
		public static final int Layout_android_layout_marginTop=10765;
		public static final int Layout_android_layout_width=10766;
		public static final int Layout_android_orientation=10767;
		public static final int Layout_barrierAllowsGoneWidgets=10768;
		public static final int Layout_barrierDirection=10769;
		public static final int Layout_barrierMargin=10770;
		public static final int Layout_chainUseRtl=10771;
		public static final int Layout_constraint_referenced_ids=10772;
		public static final int Layout_constraint_referenced_tags=10773;
		public static final int Layout_layout_constrainedHeight=10774;
		public static final int Layout_layout_constrainedWidth=10775;
		public static final int Layout_layout_constraintBaseline_creator=10776;
		public static final int Layout_layout_constraintBaseline_toBaselineOf=10777;
		public static final int Layout_layout_constraintBottom_creator=10778;
		public static final int Layout_layout_constraintBottom_toBottomOf=10779;
		public static final int Layout_layout_constraintBottom_toTopOf=10780;
		public static final int Layout_layout_constraintCircle=10781;
		public static final int Layout_layout_constraintCircleAngle=10782;
		public static final int Layout_layout_constraintCircleRadius=10783;
		public static final int Layout_layout_constraintDimensionRatio=10784;
		public static final int Layout_layout_constraintEnd_toEndOf=10785;
		public static final int Layout_layout_constraintEnd_toStartOf=10786;
		public static final int Layout_layout_constraintGuide_begin=10787;
		public static final int Layout_layout_constraintGuide_end=10788;
		public static final int Layout_layout_constraintGuide_percent=10789;
		public static final int Layout_layout_constraintHeight_default=10790;
		public static final int Layout_layout_constraintHeight_max=10791;
		public static final int Layout_layout_constraintHeight_min=10792;
		public static final int Layout_layout_constraintHeight_percent=10793;
		public static final int Layout_layout_constraintHorizontal_bias=10794;
		public static final int Layout_layout_constraintHorizontal_chainStyle=10795;
		public static final int Layout_layout_constraintHorizontal_weight=10796;
		public static final int Layout_layout_constraintLeft_creator=10797;
		public static final int Layout_layout_constraintLeft_toLeftOf=10798;
		public static final int Layout_layout_constraintLeft_toRightOf=10799;
		public static final int Layout_layout_constraintRight_creator=10800;
		public static final int Layout_layout_constraintRight_toLeftOf=10801;
		public static final int Layout_layout_constraintRight_toRightOf=10802;
		public static final int Layout_layout_constraintStart_toEndOf=10803;
		public static final int Layout_layout_constraintStart_toStartOf=10804;
		public static final int Layout_layout_constraintTop_creator=10805;
		public static final int Layout_layout_constraintTop_toBottomOf=10806;
		public static final int Layout_layout_constraintTop_toTopOf=10807;
		public static final int Layout_layout_constraintVertical_bias=10808;
		public static final int Layout_layout_constraintVertical_chainStyle=10809;
		public static final int Layout_layout_constraintVertical_weight=10810;
		public static final int Layout_layout_constraintWidth_default=10811;
		public static final int Layout_layout_constraintWidth_max=10812;
		public static final int Layout_layout_constraintWidth_min=10813;
		public static final int Layout_layout_constraintWidth_percent=10814;
		public static final int Layout_layout_editor_absoluteX=10815;
		public static final int Layout_layout_editor_absoluteY=10816;
		public static final int Layout_layout_goneMarginBottom=10817;
		public static final int Layout_layout_goneMarginEnd=10818;
		public static final int Layout_layout_goneMarginLeft=10819;
		public static final int Layout_layout_goneMarginRight=10820;
		public static final int Layout_layout_goneMarginStart=10821;
		public static final int Layout_layout_goneMarginTop=10822;
		public static final int Layout_maxHeight=10823;
		public static final int Layout_maxWidth=10824;
		public static final int Layout_minHeight=10825;
		public static final int Layout_minWidth=10826;
		public static final int LinearConstraintLayout_android_orientation=10827;
		public static final int LinearLayoutCompat_Layout_android_layout_gravity=10837;
		public static final int LinearLayoutCompat_Layout_android_layout_height=10838;
		public static final int LinearLayoutCompat_Layout_android_layout_weight=10839;
		public static final int LinearLayoutCompat_Layout_android_layout_width=10840;
		/**
		 * LinearLayoutCompat holds 10828 to 10836, and the LinearLayoutCompat_Layout group
		 * declared above it continues at 10837 to 10840.
		 */
		public static final int LinearLayoutCompat_android_baselineAligned=10828;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=10829;
		public static final int LinearLayoutCompat_android_gravity=10830;
		public static final int LinearLayoutCompat_android_orientation=10831;
		public static final int LinearLayoutCompat_android_weightSum=10832;
		public static final int LinearLayoutCompat_divider=10833;
		public static final int LinearLayoutCompat_dividerPadding=10834;
		public static final int LinearLayoutCompat_measureWithLargestChild=10835;
		public static final int LinearLayoutCompat_showDividers=10836;
		public static final int LinearProgressIndicator_indeterminateAnimationType=10841;
		public static final int LinearProgressIndicator_indicatorDirectionLinear=10842;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset=10843;
		public static final int ListPopupWindow_android_dropDownVerticalOffset=10844;
		public static final int LottieAnimationView_lottie_autoPlay=10845;
		public static final int LottieAnimationView_lottie_cacheComposition=10846;
		public static final int LottieAnimationView_lottie_colorFilter=10847;
		public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=10848;
		public static final int LottieAnimationView_lottie_fallbackRes=10849;
		public static final int LottieAnimationView_lottie_fileName=10850;
		public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations=10851;
		public static final int LottieAnimationView_lottie_imageAssetsFolder=10852;
		public static final int LottieAnimationView_lottie_loop=10853;
		public static final int LottieAnimationView_lottie_progress=10854;
		public static final int LottieAnimationView_lottie_rawRes=10855;
		public static final int LottieAnimationView_lottie_renderMode=10856;
		public static final int LottieAnimationView_lottie_repeatCount=10857;
		public static final int LottieAnimationView_lottie_repeatMode=10858;
		public static final int LottieAnimationView_lottie_scale=10859;
		public static final int LottieAnimationView_lottie_speed=10860;
		public static final int LottieAnimationView_lottie_url=10861;
		public static final int MarqueeTextView_customGap=10862;
		public static final int MaterialAlertDialog_backgroundInsetBottom=10863;
		public static final int MaterialAlertDialog_backgroundInsetEnd=10864;
		public static final int MaterialAlertDialog_backgroundInsetStart=10865;
		public static final int MaterialAlertDialog_backgroundInsetTop=10866;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=10867;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=10868;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=10869;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=10870;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=10871;
		public static final int MaterialAutoCompleteTextView_android_inputType=10872;
		public static final int MaterialButton_android_background=10873;
		public static final int MaterialButton_android_checkable=10874;
		public static final int MaterialButton_android_insetBottom=10875;
		public static final int MaterialButton_android_insetLeft=10876;
		public static final int MaterialButton_android_insetRight=10877;
		public static final int MaterialButton_android_insetTop=10878;
		public static final int MaterialButton_backgroundTint=10879;
		public static final int MaterialButton_backgroundTintMode=10880;
		public static final int MaterialButton_cornerRadius=10881;
		public static final int MaterialButton_elevation=10882;
		public static final int MaterialButton_icon=10883;
		public static final int MaterialButton_iconGravity=10884;
		public static final int MaterialButton_iconPadding=10885;
		public static final int MaterialButton_iconSize=10886;
		public static final int MaterialButton_iconTint=10887;
		public static final int MaterialButton_iconTintMode=10888;
		public static final int MaterialButton_rippleColor=10889;
		public static final int MaterialButton_shapeAppearance=10890;
		public static final int MaterialButton_shapeAppearanceOverlay=10891;
		public static final int MaterialButton_strokeColor=10892;
		public static final int MaterialButton_strokeWidth=10893;
		public static final int MaterialButtonToggleGroup_checkedButton=10894;
		public static final int MaterialButtonToggleGroup_selectionRequired=10895;
		public static final int MaterialButtonToggleGroup_singleSelection=10896;
		public static final int MaterialCalendar_android_windowFullscreen=10897;
		public static final int MaterialCalendar_dayInvalidStyle=10898;
		/**
		 * MaterialCalendarItem starts at 10907, while the MaterialCalendar entries above end at
		 * 10898. This is another place where the numbering skips between groups.
		 */
		public static final int MaterialCalendarItem_android_insetBottom=10907;
		public static final int MaterialCalendarItem_android_insetLeft=10908;
		public static final int MaterialCalendarItem_android_insetRight=10909;
		public static final int MaterialCalendarItem_android_insetTop=10910;
		public static final int MaterialCalendarItem_itemFillColor=10911;
		public static final int MaterialCalendarItem_itemShapeAppearance=10912;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=10913;
		public static final int MaterialCalendarItem_itemStrokeColor=10914;
		public static final int MaterialCalendarItem_itemStrokeWidth=10915;
		public static final int MaterialCalendarItem_itemTextColor=10916;
    }
}
