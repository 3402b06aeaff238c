package com.elbevio.quadelix.viewtools;

/**
 * Holds resource identifiers as public static final int fields set from literals, which makes each
 * one a compile-time constant. Java copies such a value into every class that reads it when that
 * class is compiled. Editing a number here therefore changes nothing in already compiled callers
 * until they are rebuilt as well. That same property is what lets these names be used as
 * annotation arguments and switch case labels, where a field that is not a constant would not
 * compile. The class is final, so it cannot be subclassed.
 */
public final class R2 {

    /**
     * The lowercase holder name mirrors the nested class naming of the Android R class, so a
     * reference reads as R2.styleable.Name. Each entry is named Group_attribute; an android_ after
     * the group name marks an attribute from the platform namespace. Every value in this holder is
     * distinct and lies between 11236 and 11565, so a value picks out exactly one entry. Giving
     * two entries the same number would make any lookup keyed by value ambiguous.
     */
    public static final class styleable {
      /**
       * This entry is listed first, but its value 11422 belongs in the TextInputLayout run,
       * between TextInputLayout_startIconTintMode (11421) and TextInputLayout_suffixTextAppearance
       * (11423). The position of a field in the source has no effect on its value, so moving it
       * next to its group changes nothing at run time.
       */
      public static final int TextInputLayout_suffixText =11422;

      /**
       * The SmartRefreshLayout entries take 11236 through 11265, thirty consecutive values and the
       * lowest in this holder. Apart from the entry at the top, values rise by one as the listing
       * goes down.
       */
      public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind =11236;
      public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind =11237;
      public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished =11238;
      public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData =11239;
      public static final int SmartRefreshLayout_srlEnableFooterTranslationContent =11240;
      public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent =11241;
      public static final int SmartRefreshLayout_srlEnableLoadMore =11242;
      public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull =11243;
      public static final int SmartRefreshLayout_srlEnableNestedScrolling =11244;
      public static final int SmartRefreshLayout_srlEnableOverScrollBounce =11245;
      public static final int SmartRefreshLayout_srlEnableOverScrollDrag =11246;
      public static final int SmartRefreshLayout_srlEnablePreviewInEditMode =11247;
      public static final int SmartRefreshLayout_srlEnablePureScrollMode =11248;
      public static final int SmartRefreshLayout_srlEnableRefresh =11249;
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded =11250;
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed =11251;
      public static final int SmartRefreshLayout_srlFixedFooterViewId =11252;
      public static final int SmartRefreshLayout_srlFixedHeaderViewId =11253;
      public static final int SmartRefreshLayout_srlFooterHeight =11254;
      public static final int SmartRefreshLayout_srlFooterInsetStart =11255;
      public static final int SmartRefreshLayout_srlFooterMaxDragRate =11256;
      public static final int SmartRefreshLayout_srlFooterTranslationViewId =11257;
      public static final int SmartRefreshLayout_srlFooterTriggerRate =11258;
      public static final int SmartRefreshLayout_srlHeaderHeight =11259;
      public static final int SmartRefreshLayout_srlHeaderInsetStart =11260;
      public static final int SmartRefreshLayout_srlHeaderMaxDragRate =11261;
      public static final int SmartRefreshLayout_srlHeaderTranslationViewId =11262;
      public static final int SmartRefreshLayout_srlHeaderTriggerRate =11263;
      public static final int SmartRefreshLayout_srlPrimaryColor =11264;
      public static final int SmartRefreshLayout_srlReboundDuration =11265;

      /**
       * No field in this holder uses 11266 or 11267, so the sequence jumps from 11265 to 11268
       * here. Do not derive one entry from another by adding an offset across this point; refer to
       * each entry by its own name.
       */
      public static final int Snackbar_snackbarButtonStyle =11268;

      public static final int Snackbar_snackbarStyle =11269;

      public static final int Snackbar_snackbarTextViewStyle =11270;

      public static final int SnackbarLayout_actionTextColorAlpha =11271;

      public static final int SnackbarLayout_android_maxWidth =11272;

      public static final int SnackbarLayout_animationMode =11273;

      public static final int SnackbarLayout_backgroundOverlayColorAlpha =11274;

      public static final int SnackbarLayout_backgroundTint =11275;

      public static final int SnackbarLayout_backgroundTintMode =11276;

      public static final int SnackbarLayout_elevation =11277;

      public static final int SnackbarLayout_maxActionInlineWidth =11278;

      public static final int Spinner_android_dropDownWidth =11279;

      public static final int Spinner_android_entries =11280;

      public static final int Spinner_android_popupBackground =11281;

      public static final int Spinner_android_prompt =11282;

      public static final int Spinner_popupTheme =11283;

      public static final int State_android_id =11284;

      public static final int State_constraints =11285;

      public static final int StateListDrawable_android_constantSize =11286;

      public static final int StateListDrawable_android_dither =11287;

      public static final int StateListDrawable_android_enterFadeDuration =11288;

      public static final int StateListDrawable_android_exitFadeDuration =11289;

      public static final int StateListDrawable_android_variablePadding =11290;

      public static final int StateListDrawable_android_visible =11291;
      public static final int StateListDrawableItem_android_drawable =11292;

      public static final int StateSet_defaultState =11293;

      public static final int StoreHouseHeader_shhDropHeight =11294;

      public static final int StoreHouseHeader_shhEnableFadeAnimation =11295;

      public static final int StoreHouseHeader_shhLineWidth =11296;

      public static final int StoreHouseHeader_shhText =11297;

      public static final int SwitchCompat_android_textOff =11298;

      public static final int SwitchCompat_android_textOn =11299;

      public static final int SwitchCompat_android_thumb =11300;

      public static final int SwitchCompat_showText =11301;

      public static final int SwitchCompat_splitTrack =11302;

      public static final int SwitchCompat_switchMinWidth =11303;

      public static final int SwitchCompat_switchPadding =11304;

      public static final int SwitchCompat_switchTextAppearance =11305;

      public static final int SwitchCompat_thumbTextPadding =11306;

      public static final int SwitchCompat_thumbTint =11307;

      public static final int SwitchCompat_thumbTintMode =11308;

      public static final int SwitchCompat_track =11309;

      public static final int SwitchCompat_trackTint =11310;

      public static final int SwitchCompat_trackTintMode =11311;

      public static final int SwitchMaterial_useMaterialThemeColors =11312;

      public static final int TabItem_android_icon =11313;

      public static final int TabItem_android_layout =11314;

      public static final int TabItem_android_text =11315;

      public static final int TabLayout_tabBackground =11316;

      public static final int TabLayout_tabContentStart =11317;

      public static final int TabLayout_tabGravity =11318;

      public static final int TabLayout_tabIconTint =11319;

      public static final int TabLayout_tabIconTintMode =11320;

      public static final int TabLayout_tabIndicator =11321;

      public static final int TabLayout_tabIndicatorAnimationDuration =11322;

      public static final int TabLayout_tabIndicatorAnimationMode =11323;

      public static final int TabLayout_tabIndicatorColor =11324;

      public static final int TabLayout_tabIndicatorFullWidth =11325;

      public static final int TabLayout_tabIndicatorGravity =11326;

      public static final int TabLayout_tabIndicatorHeight =11327;

      public static final int TabLayout_tabInlineLabel =11328;

      public static final int TabLayout_tabMaxWidth =11329;

      public static final int TabLayout_tabMinWidth =11330;

      public static final int TabLayout_tabMode =11331;

      public static final int TabLayout_tabPadding =11332;

      public static final int TabLayout_tabPaddingBottom =11333;

      public static final int TabLayout_tabPaddingEnd =11334;

      public static final int TabLayout_tabPaddingStart =11335;

      public static final int TabLayout_tabPaddingTop =11336;

      public static final int TabLayout_tabRippleColor =11337;

      public static final int TabLayout_tabSelectedTextColor =11338;

      public static final int TabLayout_tabTextAppearance =11339;

      public static final int TabLayout_tabTextColor =11340;

      public static final int TabLayout_tabUnboundedRipple =11341;

      public static final int TaurusHeader_thPrimaryColor =11342;

      public static final int TextAppearance_android_fontFamily =11343;

      public static final int TextAppearance_android_shadowColor =11344;

      public static final int TextAppearance_android_shadowDx =11345;

      public static final int TextAppearance_android_shadowDy =11346;

      public static final int TextAppearance_android_shadowRadius =11347;

      public static final int TextAppearance_android_textColor =11348;

      public static final int TextAppearance_android_textColorHint =11349;

      public static final int TextAppearance_android_textColorLink =11350;

      public static final int TextAppearance_android_textFontWeight =11351;

      public static final int TextAppearance_android_textSize =11352;

      public static final int TextAppearance_android_textStyle =11353;

      public static final int TextAppearance_android_typeface =11354;

      public static final int TextAppearance_fontFamily =11355;

      public static final int TextAppearance_fontVariationSettings =11356;

      public static final int TextAppearance_textAllCaps =11357;

      public static final int TextAppearance_textLocale =11358;

      public static final int TextInputEditText_textInputLayoutFocusedRectEnabled =11359;

      /**
       * TextInputLayout entries span 11360 to 11424, which is 65 values and the largest group
       * here. Its 11422 is supplied by the entry listed at the top of the holder rather than in
       * this run.
       */
      public static final int TextInputLayout_android_enabled =11360;

      public static final int TextInputLayout_android_hint =11361;

      public static final int TextInputLayout_android_maxWidth =11362;

      public static final int TextInputLayout_android_minWidth =11363;

      public static final int TextInputLayout_android_textColorHint =11364;

      public static final int TextInputLayout_boxBackgroundColor =11365;

      public static final int TextInputLayout_boxBackgroundMode =11366;

      public static final int TextInputLayout_boxCollapsedPaddingTop =11367;

      public static final int TextInputLayout_boxCornerRadiusBottomEnd =11368;

      public static final int TextInputLayout_boxCornerRadiusBottomStart =11369;

      public static final int TextInputLayout_boxCornerRadiusTopEnd =11370;

      public static final int TextInputLayout_boxCornerRadiusTopStart =11371;

      public static final int TextInputLayout_boxStrokeColor =11372;

      public static final int TextInputLayout_boxStrokeErrorColor =11373;

      public static final int TextInputLayout_boxStrokeWidth =11374;

      public static final int TextInputLayout_boxStrokeWidthFocused =11375;

      public static final int TextInputLayout_counterEnabled =11376;

      public static final int TextInputLayout_counterMaxLength =11377;

      public static final int TextInputLayout_counterOverflowTextAppearance =11378;

      public static final int TextInputLayout_counterOverflowTextColor =11379;

      public static final int TextInputLayout_counterTextAppearance =11380;

      public static final int TextInputLayout_counterTextColor =11381;

      public static final int TextInputLayout_endIconCheckable =11382;

      public static final int TextInputLayout_endIconContentDescription =11383;

      public static final int TextInputLayout_endIconDrawable =11384;

      public static final int TextInputLayout_endIconMode =11385;

      public static final int TextInputLayout_endIconTint =11386;

      public static final int TextInputLayout_endIconTintMode =11387;

      public static final int TextInputLayout_errorContentDescription =11388;

      public static final int TextInputLayout_errorEnabled =11389;

      public static final int TextInputLayout_errorIconDrawable =11390;

      public static final int TextInputLayout_errorIconTint =11391;

      public static final int TextInputLayout_errorIconTintMode =11392;

      public static final int TextInputLayout_errorTextAppearance =11393;

      public static final int TextInputLayout_errorTextColor =11394;

      public static final int TextInputLayout_expandedHintEnabled =11395;

      public static final int TextInputLayout_helperText =11396;

      public static final int TextInputLayout_helperTextEnabled =11397;

      public static final int TextInputLayout_helperTextTextAppearance =11398;

      public static final int TextInputLayout_helperTextTextColor =11399;

      public static final int TextInputLayout_hintAnimationEnabled =11400;

      public static final int TextInputLayout_hintEnabled =11401;

      public static final int TextInputLayout_hintTextAppearance =11402;

      public static final int TextInputLayout_hintTextColor =11403;

      public static final int TextInputLayout_passwordToggleContentDescription =11404;

      public static final int TextInputLayout_passwordToggleDrawable =11405;

      public static final int TextInputLayout_passwordToggleEnabled =11406;

      public static final int TextInputLayout_passwordToggleTint =11407;

      public static final int TextInputLayout_passwordToggleTintMode =11408;

      public static final int TextInputLayout_placeholderText =11409;

      public static final int TextInputLayout_placeholderTextAppearance =11410;

      public static final int TextInputLayout_placeholderTextColor =11411;

      public static final int TextInputLayout_prefixText =11412;

      public static final int TextInputLayout_prefixTextAppearance =11413;

      public static final int TextInputLayout_prefixTextColor =11414;

      public static final int TextInputLayout_shapeAppearance =11415;

      public static final int TextInputLayout_shapeAppearanceOverlay =11416;

      public static final int TextInputLayout_startIconCheckable =11417;

      public static final int TextInputLayout_startIconContentDescription =11418;

      public static final int TextInputLayout_startIconDrawable =11419;

      public static final int TextInputLayout_startIconTint =11420;

      public static final int TextInputLayout_startIconTintMode =11421;


      /**
       * The value just below this one, 11422, is held by TextInputLayout_suffixText at the top of
       * the holder, so the run stays unbroken even though the field is not listed here.
       */
      public static final int TextInputLayout_suffixTextAppearance =11423;

      public static final int TextInputLayout_suffixTextColor =11424;

      public static final int ThemeEnforcement_android_textAppearance =11425;

      public static final int ThemeEnforcement_enforceMaterialTheme =11426;

      public static final int ThemeEnforcement_enforceTextAppearance =11427;

      public static final int TimeCountDownTextView_count_down_text_color =11428;

      public static final int TimeCountDownTextView_text_after =11429;

      public static final int TimeCountDownTextView_text_befor =11430;

      public static final int TimeCountDownTextView_text_color =11431;

      public static final int TimeCountDownTextView_time_prefix =11432;

      public static final int TimeCountDownTextView_time_suffix =11433;

      public static final int TintDrawableHelper_drawableSlimTint =11434;

      public static final int TintDrawableHelper_drawableSlimTintMode =11435;

      public static final int Toolbar_android_gravity =11436;

      public static final int Toolbar_android_minHeight =11437;

      public static final int Toolbar_buttonGravity =11438;

      public static final int Toolbar_collapseContentDescription =11439;

      public static final int Toolbar_collapseIcon =11440;

      public static final int Toolbar_contentInsetEnd =11441;

      public static final int Toolbar_contentInsetEndWithActions =11442;

      public static final int Toolbar_contentInsetLeft =11443;

      public static final int Toolbar_contentInsetRight =11444;

      public static final int Toolbar_contentInsetStart =11445;

      public static final int Toolbar_contentInsetStartWithNavigation =11446;

      public static final int Toolbar_logo =11447;

      public static final int Toolbar_logoDescription =11448;

      public static final int Toolbar_maxButtonHeight =11449;

      public static final int Toolbar_menu =11450;

      public static final int Toolbar_navigationContentDescription =11451;

      public static final int Toolbar_navigationIcon =11452;

      public static final int Toolbar_popupTheme =11453;

      public static final int Toolbar_subtitle =11454;

      public static final int Toolbar_subtitleTextAppearance =11455;

      public static final int Toolbar_subtitleTextColor =11456;

      public static final int Toolbar_title =11457;

      public static final int Toolbar_titleMargin =11458;

      public static final int Toolbar_titleMarginBottom =11459;

      public static final int Toolbar_titleMarginEnd =11460;

      public static final int Toolbar_titleMarginStart =11461;

      public static final int Toolbar_titleMarginTop =11462;

      public static final int Toolbar_titleMargins =11463;

      public static final int Toolbar_titleTextAppearance =11464;

      public static final int Toolbar_titleTextColor =11465;

      public static final int Tooltip_android_layout_margin =11466;

      public static final int Tooltip_android_minHeight =11467;

      public static final int Tooltip_android_minWidth =11468;

      public static final int Tooltip_android_padding =11469;

      public static final int Tooltip_android_text =11470;

      public static final int Tooltip_android_textAppearance =11471;

      public static final int Tooltip_backgroundTint =11472;

      public static final int Transform_android_elevation =11473;

      public static final int Transform_android_rotation =11474;

      public static final int Transform_android_rotationX =11475;

      public static final int Transform_android_rotationY =11476;

      public static final int Transform_android_scaleX =11477;

      public static final int Transform_android_scaleY =11478;

      public static final int Transform_android_transformPivotX =11479;

      public static final int Transform_android_transformPivotY =11480;

      public static final int Transform_android_translationX =11481;

      public static final int Transform_android_translationY =11482;

      public static final int Transform_android_translationZ =11483;

      public static final int Transition_android_id =11484;

      public static final int Transition_autoTransition =11485;

      public static final int Transition_constraintSetEnd =11486;

      public static final int Transition_constraintSetStart =11487;

      public static final int Transition_duration =11488;

      public static final int Transition_layoutDuringTransition =11489;

      public static final int Transition_motionInterpolator =11490;

      public static final int Transition_pathMotionArc =11491;

      public static final int Transition_staggered =11492;

      public static final int Transition_transitionDisable =11493;

      public static final int Transition_transitionFlags =11494;

      public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel =11495;

      public static final int TwoLevelHeader_srlEnableTwoLevel =11496;

      public static final int TwoLevelHeader_srlFloorDuration =11497;

      public static final int TwoLevelHeader_srlFloorRage =11498;

      public static final int TwoLevelHeader_srlMaxRage =11499;

      public static final int TwoLevelHeader_srlRefreshRage =11500;

      public static final int UniversalLoadingView_bg_alpha =11501;

      public static final int UniversalLoadingView_bg_transparent =11502;

      public static final int Variant_constraints =11503;

      public static final int Variant_region_heightLessThan =11504;

      public static final int Variant_region_heightMoreThan =11505;

      public static final int Variant_region_widthLessThan =11506;

      public static final int Variant_region_widthMoreThan =11507;

      /**
       * VideoIndicatorSeekBar entries run from 11508 to 11545, 38 values. Each attribute keeps its
       * own number, so adding or removing one here shifts nothing else only if the remaining
       * literals are left as they are.
       */
      public static final int VideoIndicatorSeekBar_isb_clear_default_padding =11508;

      public static final int VideoIndicatorSeekBar_isb_indicator_color =11509;

      public static final int VideoIndicatorSeekBar_isb_indicator_content_layout =11510;

      public static final int VideoIndicatorSeekBar_isb_indicator_text_color =11511;

      public static final int VideoIndicatorSeekBar_isb_indicator_text_size =11512;

      public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout =11513;

      public static final int VideoIndicatorSeekBar_isb_max =11514;

      public static final int VideoIndicatorSeekBar_isb_min =11515;

      public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable =11516;

      public static final int VideoIndicatorSeekBar_isb_progress =11517;

      public static final int VideoIndicatorSeekBar_isb_progress_value_float =11518;

      public static final int VideoIndicatorSeekBar_isb_r2l =11519;

      public static final int VideoIndicatorSeekBar_isb_seek_smoothly =11520;

      public static final int VideoIndicatorSeekBar_isb_show_indicator =11521;

      public static final int VideoIndicatorSeekBar_isb_show_thumb_text =11522;

      public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type =11523;

      public static final int VideoIndicatorSeekBar_isb_show_tick_texts =11524;

      public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto =11525;

      public static final int VideoIndicatorSeekBar_isb_thumb_color =11526;

      public static final int VideoIndicatorSeekBar_isb_thumb_drawable =11527;

      public static final int VideoIndicatorSeekBar_isb_thumb_size =11528;

      public static final int VideoIndicatorSeekBar_isb_thumb_text_color =11529;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_color =11530;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable =11531;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide =11532;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_size =11533;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide =11534;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_array =11535;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_color =11536;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_size =11537;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface =11538;

      public static final int VideoIndicatorSeekBar_isb_ticks_count =11539;

      public static final int VideoIndicatorSeekBar_isb_track_background_color =11540;

      public static final int VideoIndicatorSeekBar_isb_track_background_size =11541;

      public static final int VideoIndicatorSeekBar_isb_track_progress_color =11542;

      public static final int VideoIndicatorSeekBar_isb_track_progress_size =11543;

      public static final int VideoIndicatorSeekBar_isb_track_rounded_corners =11544;

      public static final int VideoIndicatorSeekBar_isb_user_seekable =11545;

      public static final int View_android_focusable =11546;

      public static final int View_android_theme =11547;

      public static final int View_paddingEnd =11548;

      public static final int View_paddingStart =11549;

      public static final int View_theme =11550;

      public static final int ViewBackgroundHelper_android_background =11551;

      public static final int ViewBackgroundHelper_backgroundTint =11552;

      public static final int ViewBackgroundHelper_backgroundTintMode =11553;

      public static final int ViewPager2_android_orientation =11554;

      public static final int ViewStubCompat_android_id =11555;

      public static final int ViewStubCompat_android_inflatedId =11556;

      public static final int ViewStubCompat_android_layout =11557;

      public static final int WaveSwipeHeader_wshAccentColor =11558;

      public static final int WaveSwipeHeader_wshPrimaryColor =11559;

      public static final int WaveSwipeHeader_wshShadowColor =11560;

      public static final int WaveSwipeHeader_wshShadowRadius =11561;

      /**
       * Names with the lowercase bcm_ prefix come after all the capitalised group names and carry
       * the highest values, 11562 to 11565. Java identifiers are case sensitive, so references
       * must spell the prefix exactly as written.
       */
      public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 =11562;

      public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 =11563;

      public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 =11564;

      public static final int bcm_ProgressCircle_bcm_circleBorderColor =11565;

    }


}
