package com.elbevio.home;

/**
 * Every member is a public static final int with a literal initializer, so each one is a
 * compile-time constant. Java copies such values into any class that reads them when that class is
 * compiled. If a number here changes, classes compiled against the old value keep using the old
 * number until they are recompiled. The same constancy lets these names serve as switch case
 * labels and as annotation element values. In a switch, two names with the same value would fail
 * to compile as duplicate case labels.
 */
public final class R2 {

  /**
   * The class is nested and static, so members are reached as R2.styleable.NAME without any
   * instance. The whole name is what picks an entry; a shared suffix does not. For example,
   * elevation appears as NavigationBarView_elevation = 13890, NavigationView_elevation = 13905 and
   * SnackbarLayout_elevation = 14134, three separate values.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the block. It differs from Snackbar_snackbarButtonStyle (14125)
     * even though both end in snackbarButtonStyle, so one cannot stand in for the other.
     */
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 13785;
    public static final int MaterialComponentsTheme_tabStyle = 13786;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 13787;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 13788;
    public static final int MaterialComponentsTheme_textAppearanceButton = 13789;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 13790;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 13791;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 13792;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 13793;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 13794;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 13795;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 13796;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 13797;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 13798;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 13799;
    public static final int MaterialComponentsTheme_textInputStyle = 13800;
    public static final int MaterialHeader_mhPrimaryColor = 13801;
    public static final int MaterialHeader_mhShadowColor = 13802;
    public static final int MaterialHeader_mhShadowRadius = 13803;
    public static final int MaterialHeader_mhShowBezierWave = 13804;
    public static final int MaterialLoadingView_bGradient = 13805;
    public static final int MaterialLoadingView_circleColor = 13806;
    public static final int MaterialLoadingView_circleWidth = 13807;
    public static final int MaterialLoadingView_radius = 13808;
    public static final int MaterialRadioButton_buttonTint = 13809;
    public static final int MaterialRadioButton_useMaterialThemeColors = 13810;
    public static final int MaterialShape_shapeAppearance = 13811;
    public static final int MaterialShape_shapeAppearanceOverlay = 13812;
    /**
     * The android_ forms and the bare forms are separate entries with their own values.
     * MaterialTextAppearance_android_lineHeight is 13814 and MaterialTextAppearance_lineHeight is
     * 13815. Using one name where the other was meant reads a different entry.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 13813;
    public static final int MaterialTextAppearance_android_lineHeight = 13814;
    public static final int MaterialTextAppearance_lineHeight = 13815;
    /**
     * MaterialTextView repeats the lineHeight pair with its own numbers, 13816 and 13818. These
     * are not the MaterialTextAppearance values 13814 and 13815, even though the suffixes match.
     */
    public static final int MaterialTextView_android_lineHeight = 13816;
    public static final int MaterialTextView_android_textAppearance = 13817;
    public static final int MaterialTextView_lineHeight = 13818;
    public static final int MaterialTimePicker_clockIcon = 13819;
    public static final int MaterialTimePicker_keyboardIcon = 13820;
    public static final int MaterialToolbar_navigationIconTint = 13821;
    public static final int MaterialToolbar_subtitleCentered = 13822;
    public static final int MaterialToolbar_titleCentered = 13823;
    public static final int MenuGroup_android_checkableBehavior = 13824;
    public static final int MenuGroup_android_enabled = 13825;
    public static final int MenuGroup_android_id = 13826;
    public static final int MenuGroup_android_menuCategory = 13827;
    public static final int MenuGroup_android_orderInCategory = 13828;
    public static final int MenuGroup_android_visible = 13829;
    public static final int MenuItem_actionLayout = 13830;
    public static final int MenuItem_actionProviderClass = 13831;
    public static final int MenuItem_actionViewClass = 13832;
    public static final int MenuItem_alphabeticModifiers = 13833;
    public static final int MenuItem_android_alphabeticShortcut = 13834;
    public static final int MenuItem_android_checkable = 13835;
    public static final int MenuItem_android_checked = 13836;
    public static final int MenuItem_android_enabled = 13837;
    public static final int MenuItem_android_icon = 13838;
    public static final int MenuItem_android_id = 13839;
    public static final int MenuItem_android_menuCategory = 13840;
    public static final int MenuItem_android_numericShortcut = 13841;
    public static final int MenuItem_android_onClick = 13842;
    public static final int MenuItem_android_orderInCategory = 13843;
    public static final int MenuItem_android_title = 13844;
    public static final int MenuItem_android_titleCondensed = 13845;
    public static final int MenuItem_android_visible = 13846;
    public static final int MenuItem_contentDescription = 13847;
    public static final int MenuItem_iconTint = 13848;
    public static final int MenuItem_iconTintMode = 13849;
    public static final int MenuItem_numericModifiers = 13850;
    public static final int MenuItem_showAsAction = 13851;
    public static final int MenuItem_tooltipText = 13852;
    public static final int MenuView_android_headerBackground = 13853;
    public static final int MenuView_android_horizontalDivider = 13854;
    public static final int MenuView_android_itemBackground = 13855;
    public static final int MenuView_android_itemIconDisabledAlpha = 13856;
    public static final int MenuView_android_itemTextAppearance = 13857;
    public static final int MenuView_android_verticalDivider = 13858;
    public static final int MenuView_android_windowAnimationStyle = 13859;
    public static final int MenuView_preserveIconSpacing = 13860;
    public static final int MenuView_subMenuArrow = 13861;
    public static final int MockView_mock_diagonalsColor = 13862;
    public static final int MockView_mock_label = 13863;
    public static final int MockView_mock_labelBackgroundColor = 13864;
    public static final int MockView_mock_labelColor = 13865;
    public static final int MockView_mock_showDiagonals = 13866;
    public static final int MockView_mock_showLabel = 13867;
    public static final int Motion_animate_relativeTo = 13868;
    public static final int Motion_drawPath = 13869;
    public static final int Motion_motionPathRotate = 13870;
    public static final int Motion_motionStagger = 13871;
    public static final int Motion_pathMotionArc = 13872;
    public static final int Motion_transitionEasing = 13873;
    public static final int MotionHelper_onHide = 13874;
    public static final int MotionHelper_onShow = 13875;
    public static final int MotionLayout_applyMotionScene = 13876;
    public static final int MotionLayout_currentState = 13877;
    public static final int MotionLayout_layoutDescription = 13878;
    public static final int MotionLayout_motionDebug = 13879;
    public static final int MotionLayout_motionProgress = 13880;
    public static final int MotionLayout_showPaths = 13881;
    public static final int MotionScene_defaultDuration = 13882;
    public static final int MotionScene_layoutDuringTransition = 13883;
    public static final int MotionTelltales_telltales_tailColor = 13884;
    public static final int MotionTelltales_telltales_tailScale = 13885;
    public static final int MotionTelltales_telltales_velocityMode = 13886;
    public static final int MountainSceneView_msvPrimaryColor = 13887;
    public static final int MountainSceneView_msvViewportHeight = 13888;
    /**
     * NavigationBarView and NavigationView both declare itemBackground, itemIconSize, itemIconTint
     * and menu, each under its own value. NavigationBarView_menu is 13899 and NavigationView_menu
     * is 13922, so a constant from one group cannot be used for the other.
     */
    public static final int NavigationBarView_backgroundTint = 13889;
    public static final int NavigationBarView_elevation = 13890;
    public static final int NavigationBarView_itemBackground = 13891;
    public static final int NavigationBarView_itemIconSize = 13892;
    public static final int NavigationBarView_itemIconTint = 13893;
    public static final int NavigationBarView_itemRippleColor = 13894;
    public static final int NavigationBarView_itemTextAppearanceActive = 13895;
    public static final int NavigationBarView_itemTextAppearanceInactive = 13896;
    public static final int NavigationBarView_itemTextColor = 13897;
    public static final int NavigationBarView_labelVisibilityMode = 13898;
    public static final int NavigationBarView_menu = 13899;
    public static final int NavigationRailView_headerLayout = 13900;
    public static final int NavigationRailView_menuGravity = 13901;
    public static final int NavigationView_android_background = 13902;
    public static final int NavigationView_android_fitsSystemWindows = 13903;
    public static final int NavigationView_android_maxWidth = 13904;
    public static final int NavigationView_elevation = 13905;
    public static final int NavigationView_headerLayout = 13906;
    public static final int NavigationView_itemBackground = 13907;
    public static final int NavigationView_itemHorizontalPadding = 13908;
    public static final int NavigationView_itemIconPadding = 13909;
    public static final int NavigationView_itemIconSize = 13910;
    public static final int NavigationView_itemIconTint = 13911;
    public static final int NavigationView_itemMaxLines = 13912;
    public static final int NavigationView_itemShapeAppearance = 13913;
    public static final int NavigationView_itemShapeAppearanceOverlay = 13914;
    public static final int NavigationView_itemShapeFillColor = 13915;
    public static final int NavigationView_itemShapeInsetBottom = 13916;
    public static final int NavigationView_itemShapeInsetEnd = 13917;
    public static final int NavigationView_itemShapeInsetStart = 13918;
    public static final int NavigationView_itemShapeInsetTop = 13919;
    public static final int NavigationView_itemTextAppearance = 13920;
    public static final int NavigationView_itemTextColor = 13921;
    public static final int NavigationView_menu = 13922;
    public static final int NavigationView_shapeAppearance = 13923;
    public static final int NavigationView_shapeAppearanceOverlay = 13924;
    public static final int NiceImageView_corner_bottom_left_radius = 13925;
    public static final int NiceImageView_corner_bottom_right_radius = 13926;
    public static final int NiceImageView_corner_radius_all = 13927;
    public static final int NiceImageView_corner_top_left_radius = 13928;
    public static final int NiceImageView_corner_top_right_radius = 13929;
    public static final int NiceImageView_img_border_color = 13930;
    public static final int NiceImageView_img_border_width = 13931;
    public static final int NiceImageView_inner_border_color = 13932;
    public static final int NiceImageView_inner_border_width = 13933;
    public static final int NiceImageView_is_circle = 13934;
    public static final int NiceImageView_is_cover_src = 13935;
    public static final int NiceImageView_mask_color = 13936;
    public static final int OnClick_clickAction = 13937;
    public static final int OnClick_targetId = 13938;
    public static final int OnSwipe_dragDirection = 13939;
    public static final int OnSwipe_dragScale = 13940;
    public static final int OnSwipe_dragThreshold = 13941;
    public static final int OnSwipe_limitBoundsTo = 13942;
    public static final int OnSwipe_maxAcceleration = 13943;
    public static final int OnSwipe_maxVelocity = 13944;
    public static final int OnSwipe_moveWhenScrollAtTop = 13945;
    public static final int OnSwipe_nestedScrollFlags = 13946;
    public static final int OnSwipe_onTouchUp = 13947;
    public static final int OnSwipe_touchAnchorId = 13948;
    public static final int OnSwipe_touchAnchorSide = 13949;
    public static final int OnSwipe_touchRegionId = 13950;
    public static final int PhoenixHeader_phAccentColor = 13951;
    public static final int PhoenixHeader_phPrimaryColor = 13952;
    public static final int PopupWindow_android_popupAnimationStyle = 13953;
    public static final int PopupWindow_android_popupBackground = 13954;
    public static final int PopupWindow_overlapAnchor = 13955;
    public static final int PopupWindowBackgroundState_state_above_anchor = 13956;
    public static final int PropertySet_android_alpha = 13957;
    public static final int PropertySet_android_visibility = 13958;
    public static final int PropertySet_layout_constraintTag = 13959;
    public static final int PropertySet_motionProgress = 13960;
    public static final int PropertySet_visibilityMode = 13961;
    public static final int RadialViewGroup_materialCircleRadius = 13962;
    public static final int RangeSlider_minSeparation = 13963;
    public static final int RangeSlider_values = 13964;
    public static final int RatingBarView_starCount = 13965;
    public static final int RatingBarView_starEmpty = 13966;
    public static final int RatingBarView_starFill = 13967;
    public static final int RatingBarView_starHalf = 13968;
    public static final int RatingBarView_starImageSize = 13969;
    public static final int RatingBarView_starSpacing = 13970;
    public static final int RectMaskView_rectHCenter = 13971;
    public static final int RectMaskView_rectHeight = 13972;
    public static final int RectMaskView_rectLeft = 13973;
    public static final int RectMaskView_rectTop = 13974;
    public static final int RectMaskView_rectVCenter = 13975;
    public static final int RectMaskView_rectWidth = 13976;
    public static final int RecycleListView_paddingBottomNoButtons = 13977;
    public static final int RecycleListView_paddingTopNoTitle = 13978;
    /**
     * The android_ entries in this group, 13979 to 13981, sort ahead of the bare names such as
     * fastScrollEnabled (13982). This follows the same alphabetical rule that sets every value in
     * the block.
     */
    public static final int RecyclerView_android_clipToPadding = 13979;
    public static final int RecyclerView_android_descendantFocusability = 13980;
    public static final int RecyclerView_android_orientation = 13981;
    public static final int RecyclerView_fastScrollEnabled = 13982;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 13983;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 13984;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 13985;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 13986;
    public static final int RecyclerView_layoutManager = 13987;
    public static final int RecyclerView_reverseLayout = 13988;
    public static final int RecyclerView_spanCount = 13989;
    public static final int RecyclerView_stackFromEnd = 13990;
    /**
     * RoundImageView has both borderRadius (13992) and border_color (13993). The capital letter
     * sorts before the underscore, which is why borderRadius takes the lower number.
     */
    public static final int RoundImageView_all_corner_radius = 13991;
    public static final int RoundImageView_borderRadius = 13992;
    public static final int RoundImageView_border_color = 13993;
    public static final int RoundImageView_border_width = 13994;
    public static final int RoundImageView_imageType = 13995;
    public static final int RoundImageView_leftBottom_corner_radius = 13996;
    public static final int RoundImageView_leftTop_corner_radius = 13997;
    public static final int RoundImageView_rightBottom_corner_radius = 13998;
    public static final int RoundImageView_rightTop_corner_radius = 13999;
    public static final int RoundImageView_type = 14000;
    public static final int ScrimInsetsFrameLayout_insetForeground = 14001;
    public static final int ScrollBar_sb_handlerColor = 14002;
    public static final int ScrollBar_sb_horizontal = 14003;
    public static final int ScrollBar_sb_indicatorColor = 14004;
    public static final int ScrollBar_sb_indicatorTextColor = 14005;
    /**
     * Everything after the last listed group name still belongs to that group's entry name. Here,
     * Layout_behavior_overlapTop is one attribute part, not a separate group.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 14006;
    public static final int SearchView_android_focusable = 14007;
    public static final int SearchView_android_imeOptions = 14008;
    public static final int SearchView_android_inputType = 14009;
    public static final int SearchView_android_maxWidth = 14010;
    public static final int SearchView_closeIcon = 14011;
    public static final int SearchView_commitIcon = 14012;
    public static final int SearchView_defaultQueryHint = 14013;
    public static final int SearchView_goIcon = 14014;
    public static final int SearchView_iconifiedByDefault = 14015;
    public static final int SearchView_layout = 14016;
    public static final int SearchView_queryBackground = 14017;
    public static final int SearchView_queryHint = 14018;
    public static final int SearchView_searchHintIcon = 14019;
    public static final int SearchView_searchIcon = 14020;
    public static final int SearchView_submitBackground = 14021;
    public static final int SearchView_suggestionRowLayout = 14022;
    public static final int SearchView_voiceIcon = 14023;
    public static final int SecondaryConfirmation_talacc_sc_cancel = 14024;
    public static final int SecondaryConfirmation_talacc_sc_confirm = 14025;
    public static final int SecondaryConfirmation_talacc_sc_title = 14026;
    public static final int ShadowView_android_foreground = 14027;
    public static final int ShadowView_backgroundColor = 14028;
    public static final int ShadowView_cornerRadius = 14029;
    public static final int ShadowView_cornerRadiusBL = 14030;
    public static final int ShadowView_cornerRadiusBR = 14031;
    public static final int ShadowView_cornerRadiusTL = 14032;
    public static final int ShadowView_cornerRadiusTR = 14033;
    public static final int ShadowView_foregroundColor = 14034;
    public static final int ShadowView_shadowColor = 14035;
    public static final int ShadowView_shadowDx = 14036;
    public static final int ShadowView_shadowDy = 14037;
    public static final int ShadowView_shadowMargin = 14038;
    public static final int ShadowView_shadowMarginBottom = 14039;
    public static final int ShadowView_shadowMarginLeft = 14040;
    public static final int ShadowView_shadowMarginRight = 14041;
    public static final int ShadowView_shadowMarginTop = 14042;
    public static final int ShadowView_shadowRadius = 14043;
    /**
     * This name has a second underscore, and ShadowView_Layout is its own group. Its value, 14044,
     * sits after every plain ShadowView entry because the names sort that way.
     */
    public static final int ShadowView_Layout_layout_gravity = 14044;
    public static final int ShapeAppearance_cornerFamily = 14045;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 14046;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 14047;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 14048;
    public static final int ShapeAppearance_cornerFamilyTopRight = 14049;
    public static final int ShapeAppearance_cornerSize = 14050;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 14051;
    public static final int ShapeAppearance_cornerSizeBottomRight = 14052;
    public static final int ShapeAppearance_cornerSizeTopLeft = 14053;
    public static final int ShapeAppearance_cornerSizeTopRight = 14054;
    public static final int ShapeableImageView_contentPadding = 14055;
    public static final int ShapeableImageView_contentPaddingBottom = 14056;
    public static final int ShapeableImageView_contentPaddingEnd = 14057;
    public static final int ShapeableImageView_contentPaddingLeft = 14058;
    public static final int ShapeableImageView_contentPaddingRight = 14059;
    public static final int ShapeableImageView_contentPaddingStart = 14060;
    public static final int ShapeableImageView_contentPaddingTop = 14061;
    public static final int ShapeableImageView_shapeAppearance = 14062;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 14063;
    public static final int ShapeableImageView_strokeColor = 14064;
    public static final int ShapeableImageView_strokeWidth = 14065;
    public static final int Slider_android_enabled = 14066;
    public static final int Slider_android_stepSize = 14067;
    public static final int Slider_android_value = 14068;
    public static final int Slider_android_valueFrom = 14069;
    public static final int Slider_android_valueTo = 14070;
    public static final int Slider_haloColor = 14071;
    public static final int Slider_haloRadius = 14072;
    public static final int Slider_labelBehavior = 14073;
    public static final int Slider_labelStyle = 14074;
    public static final int Slider_thumbColor = 14075;
    public static final int Slider_thumbElevation = 14076;
    public static final int Slider_thumbRadius = 14077;
    public static final int Slider_thumbStrokeColor = 14078;
    public static final int Slider_thumbStrokeWidth = 14079;
    public static final int Slider_tickColor = 14080;
    public static final int Slider_tickColorActive = 14081;
    public static final int Slider_tickColorInactive = 14082;
    public static final int Slider_tickVisible = 14083;
    public static final int Slider_trackColor = 14084;
    public static final int Slider_trackColorActive = 14085;
    public static final int Slider_trackColorInactive = 14086;
    public static final int Slider_trackHeight = 14087;
    /**
     * The values jump here from 14087 to 14125 because they rise with the names in alphabetical
     * order, not in the order they are declared. The Snackbar and Spinner entries sort after every
     * SmartRefreshLayout entry and so take the higher numbers 14125 to 14138. The
     * SmartRefreshLayout entries declared below them hold the gap, 14088 to 14124. Declaration
     * order has no effect in Java, so moving a line does not change any value.
     */
    public static final int Snackbar_snackbarButtonStyle = 14125;
    public static final int Snackbar_snackbarStyle = 14126;
    public static final int Snackbar_snackbarTextViewStyle = 14127;
    public static final int SnackbarLayout_android_maxWidth = 14129;
    /**
     * This value, 14128, is lower than that of the line above, 14129, because
     * "actionTextColorAlpha" sorts before "android_maxWidth". The numbers follow that sort order
     * even where the declarations do not.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 14128;
    public static final int SnackbarLayout_animationMode = 14130;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 14131;
    public static final int SnackbarLayout_backgroundTint = 14132;
    public static final int SnackbarLayout_backgroundTintMode = 14133;
    public static final int SnackbarLayout_elevation = 14134;
    public static final int SnackbarLayout_maxActionInlineWidth = 14135;
    public static final int Spinner_android_dropDownWidth = 14136;
    public static final int Spinner_android_entries = 14137;
    public static final int Spinner_android_popupBackground = 14138;
    /**
     * These entries fill 14088 to 14124, the exact gap left between Slider_trackHeight at 14087
     * and Snackbar_snackbarButtonStyle at 14125. The whole block from 13785 to 14138 therefore
     * holds 354 distinct values for 354 names, with no holes and no repeats. A new entry given a
     * value already in this range would collide with an existing one.
     */
    public static final int SmartRefreshLayout_srlAccentColor = 14088;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 14089;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 14090;
    public static final int SmartRefreshLayout_srlDragRate = 14091;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 14092;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 14093;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 14094;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 14095;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 14096;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 14097;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 14098;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 14099;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14100;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 14101;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 14102;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 14103;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 14104;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 14105;
    public static final int SmartRefreshLayout_srlEnableRefresh = 14106;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 14107;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 14108;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 14109;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 14110;
    public static final int SmartRefreshLayout_srlFooterHeight = 14111;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 14112;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 14113;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 14114;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 14115;
    public static final int SmartRefreshLayout_srlHeaderHeight = 14116;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 14117;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 14118;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 14119;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 14120;
    public static final int SmartRefreshLayout_srlPrimaryColor = 14121;
    public static final int SmartRefreshLayout_srlReboundDuration = 14122;
    /**
     * These two SmartRefreshLayout_Layout entries, 14123 and 14124, are the last values before the
     * Snackbar block starts at 14125. They close the gap that the out-of-order declarations leave.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 14123;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 14124;
  }
}
