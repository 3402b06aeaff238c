package quadelix.xes.com.gametask;

// Styleable attribute constants, from MaterialCalendar to SmartRefreshLayout.
public final class R2 {
    /**
     * Every field is static final int with a literal value, so the compiler inlines it into any
     * class that references it. A changed value only reaches callers that are recompiled against
     * this class. Within this class no value repeats, and each name has the form owner,
     * underscore, attribute name.
     */
    public static final class styleable {
        /**
         * MaterialCalendar's constants run from 10895 to 10904 without a break, in name order.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10895;
        public static final int MaterialCalendar_dayInvalidStyle = 10896;
        public static final int MaterialCalendar_daySelectedStyle = 10897;
        public static final int MaterialCalendar_dayStyle = 10898;
        public static final int MaterialCalendar_dayTodayStyle = 10899;
        public static final int MaterialCalendar_nestedScrollable = 10900;
        public static final int MaterialCalendar_rangeFillColor = 10901;
        public static final int MaterialCalendar_yearSelectedStyle = 10902;
        public static final int MaterialCalendar_yearStyle = 10903;
        public static final int MaterialCalendar_yearTodayStyle = 10904;
        /**
         * The numbers jump from 10904 to 10915, leaving ten values (10905 to 10914) unassigned in
         * this class. Values are consecutive within a run but not across owners, so do not compute
         * one from the previous line.
         */
        public static final int MaterialCardView_android_checkable = 10915;
        public static final int MaterialCardView_cardForegroundColor = 10916;
        public static final int MaterialCardView_checkedIcon = 10917;
        public static final int MaterialCardView_checkedIconMargin = 10918;
        public static final int MaterialCardView_checkedIconSize = 10919;
        public static final int MaterialCardView_checkedIconTint = 10920;
        public static final int MaterialCardView_rippleColor = 10921;
        public static final int MaterialCardView_shapeAppearance = 10922;
        public static final int MaterialCardView_shapeAppearanceOverlay = 10923;
        public static final int MaterialCardView_state_dragged = 10924;
        public static final int MaterialCardView_strokeColor = 10925;
        public static final int MaterialCardView_strokeWidth = 10926;
        public static final int MaterialCheckBox_buttonTint = 10927;
        public static final int MaterialCheckBox_useMaterialThemeColors = 10928;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10929;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 10930;
        public static final int MaterialComponentsTheme_chipGroupStyle = 10931;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 10932;
        public static final int MaterialComponentsTheme_chipStyle = 10933;
        public static final int MaterialComponentsTheme_colorAccent = 10934;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 10935;
        public static final int MaterialComponentsTheme_colorPrimary = 10936;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 10937;
        public static final int MaterialComponentsTheme_colorSecondary = 10938;
        public static final int MaterialComponentsTheme_editTextStyle = 10939;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10940;
        public static final int MaterialComponentsTheme_materialButtonStyle = 10941;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 10942;
        public static final int MaterialComponentsTheme_navigationViewStyle = 10943;
        public static final int MaterialComponentsTheme_scrimBackground = 10944;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10945;
        public static final int MaterialComponentsTheme_tabStyle = 10946;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 10947;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 10948;
        public static final int MaterialComponentsTheme_textAppearanceButton = 10949;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 10950;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10951;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10952;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10953;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10954;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10955;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10956;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 10957;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10958;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10959;
        public static final int MaterialComponentsTheme_textInputStyle = 10960;
        /**
         * MaterialHeader's four constants run from 10961 to 10964. MaterialLoadingView follows
         * directly at 10965 with no gap, so inserting an entry between them would require
         * renumbering everything after it.
         */
        public static final int MaterialHeader_mhPrimaryColor = 10961;
        public static final int MaterialHeader_mhShadowColor = 10962;
        public static final int MaterialHeader_mhShadowRadius = 10963;
        public static final int MaterialHeader_mhShowBezierWave = 10964;
        public static final int MaterialLoadingView_bGradient = 10965;
        public static final int MaterialLoadingView_circleColor = 10966;
        public static final int MaterialLoadingView_circleWidth = 10967;
        public static final int MaterialLoadingView_radius = 10968;
        /**
         * buttonTint also appears under MaterialCheckBox with 10927, while this one is 10969. Each
         * constant belongs to its owner, so a constant from one owner must not be used to read
         * another owner's attribute even when the attribute names match.
         */
        public static final int MaterialRadioButton_buttonTint = 10969;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10970;
        public static final int MaterialShape_shapeAppearance = 10971;
        public static final int MaterialShape_shapeAppearanceOverlay = 10972;
        public static final int MaterialTextAppearance_android_letterSpacing = 10973;
        public static final int MaterialTextAppearance_android_lineHeight = 10974;
        public static final int MaterialTextAppearance_lineHeight = 10975;
        /**
         * MaterialTextView_android_lineHeight (10976) and MaterialTextView_lineHeight (10978) are
         * separate constants for attributes that share a base name. The android_ segment is part
         * of the constant name, and dropping it picks the other value. MaterialTextAppearance has
         * the same pair, at 10974 and 10975.
         */
        public static final int MaterialTextView_android_lineHeight = 10976;
        public static final int MaterialTextView_android_textAppearance = 10977;
        public static final int MaterialTextView_lineHeight = 10978;
        public static final int MaterialTimePicker_clockIcon = 10979;
        public static final int MaterialTimePicker_keyboardIcon = 10980;
        public static final int MaterialToolbar_navigationIconTint = 10981;
        public static final int MaterialToolbar_subtitleCentered = 10982;
        public static final int MaterialToolbar_titleCentered = 10983;
        /**
         * MenuGroup and MenuItem both have android_enabled, android_id, android_menuCategory,
         * android_orderInCategory and android_visible, with different values. For example,
         * MenuGroup_android_enabled is 10985 and MenuItem_android_enabled is 10997.
         */
        public static final int MenuGroup_android_checkableBehavior = 10984;
        public static final int MenuGroup_android_enabled = 10985;
        public static final int MenuGroup_android_id = 10986;
        public static final int MenuGroup_android_menuCategory = 10987;
        public static final int MenuGroup_android_orderInCategory = 10988;
        public static final int MenuGroup_android_visible = 10989;
        public static final int MenuItem_actionLayout = 10990;
        public static final int MenuItem_actionProviderClass = 10991;
        public static final int MenuItem_actionViewClass = 10992;
        public static final int MenuItem_alphabeticModifiers = 10993;
        public static final int MenuItem_android_alphabeticShortcut = 10994;
        public static final int MenuItem_android_checkable = 10995;
        public static final int MenuItem_android_checked = 10996;
        public static final int MenuItem_android_enabled = 10997;
        public static final int MenuItem_android_icon = 10998;
        public static final int MenuItem_android_id = 10999;
        public static final int MenuItem_android_menuCategory = 11000;
        public static final int MenuItem_android_numericShortcut = 11001;
        public static final int MenuItem_android_onClick = 11002;
        public static final int MenuItem_android_orderInCategory = 11003;
        public static final int MenuItem_android_title = 11004;
        public static final int MenuItem_android_titleCondensed = 11005;
        public static final int MenuItem_android_visible = 11006;
        public static final int MenuItem_contentDescription = 11007;
        public static final int MenuItem_iconTint = 11008;
        public static final int MenuItem_iconTintMode = 11009;
        public static final int MenuItem_numericModifiers = 11010;
        public static final int MenuItem_showAsAction = 11011;
        public static final int MenuItem_tooltipText = 11012;
        public static final int MenuView_android_headerBackground = 11013;
        public static final int MenuView_android_horizontalDivider = 11014;
        public static final int MenuView_android_itemBackground = 11015;
        public static final int MenuView_android_itemIconDisabledAlpha = 11016;
        public static final int MenuView_android_itemTextAppearance = 11017;
        public static final int MenuView_android_verticalDivider = 11018;
        public static final int MenuView_android_windowAnimationStyle = 11019;
        public static final int MenuView_preserveIconSpacing = 11020;
        public static final int MenuView_subMenuArrow = 11021;
        public static final int MockView_mock_diagonalsColor = 11022;
        public static final int MockView_mock_label = 11023;
        public static final int MockView_mock_labelBackgroundColor = 11024;
        public static final int MockView_mock_labelColor = 11025;
        public static final int MockView_mock_showDiagonals = 11026;
        public static final int MockView_mock_showLabel = 11027;
        /**
         * Motion is its own owner, distinct from MotionHelper, MotionLayout, MotionScene and
         * MotionTelltales, which follow it. Its six constants run from 11028 to 11033.
         */
        public static final int Motion_animate_relativeTo = 11028;
        public static final int Motion_drawPath = 11029;
        public static final int Motion_motionPathRotate = 11030;
        public static final int Motion_motionStagger = 11031;
        public static final int Motion_pathMotionArc = 11032;
        public static final int Motion_transitionEasing = 11033;
        public static final int MotionHelper_onHide = 11034;
        public static final int MotionHelper_onShow = 11035;
        public static final int MotionLayout_applyMotionScene = 11036;
        public static final int MotionLayout_currentState = 11037;
        public static final int MotionLayout_layoutDescription = 11038;
        public static final int MotionLayout_motionDebug = 11039;
        /**
         * motionProgress also appears under PropertySet as 11120. This one, at 11040, is the
         * MotionLayout constant only.
         */
        public static final int MotionLayout_motionProgress = 11040;
        public static final int MotionLayout_showPaths = 11041;
        public static final int MotionScene_defaultDuration = 11042;
        public static final int MotionScene_layoutDuringTransition = 11043;
        public static final int MotionTelltales_telltales_tailColor = 11044;
        public static final int MotionTelltales_telltales_tailScale = 11045;
        public static final int MotionTelltales_telltales_velocityMode = 11046;
        public static final int MountainSceneView_msvPrimaryColor = 11047;
        public static final int MountainSceneView_msvViewportHeight = 11048;
        public static final int NavigationBarView_backgroundTint = 11049;
        /**
         * elevation appears under both NavigationBarView (11050) and NavigationView (11065).
         * headerLayout is likewise split between NavigationRailView (11060) and NavigationView
         * (11066).
         */
        public static final int NavigationBarView_elevation = 11050;
        public static final int NavigationBarView_itemBackground = 11051;
        public static final int NavigationBarView_itemIconSize = 11052;
        public static final int NavigationBarView_itemIconTint = 11053;
        public static final int NavigationBarView_itemRippleColor = 11054;
        public static final int NavigationBarView_itemTextAppearanceActive = 11055;
        public static final int NavigationBarView_itemTextAppearanceInactive = 11056;
        public static final int NavigationBarView_itemTextColor = 11057;
        public static final int NavigationBarView_labelVisibilityMode = 11058;
        public static final int NavigationBarView_menu = 11059;
        public static final int NavigationRailView_headerLayout = 11060;
        public static final int NavigationRailView_menuGravity = 11061;
        public static final int NavigationView_android_background = 11062;
        public static final int NavigationView_android_fitsSystemWindows = 11063;
        public static final int NavigationView_android_maxWidth = 11064;
        public static final int NavigationView_elevation = 11065;
        public static final int NavigationView_headerLayout = 11066;
        public static final int NavigationView_itemBackground = 11067;
        public static final int NavigationView_itemHorizontalPadding = 11068;
        public static final int NavigationView_itemIconPadding = 11069;
        public static final int NavigationView_itemIconSize = 11070;
        public static final int NavigationView_itemIconTint = 11071;
        public static final int NavigationView_itemMaxLines = 11072;
        public static final int NavigationView_itemShapeAppearance = 11073;
        public static final int NavigationView_itemShapeAppearanceOverlay = 11074;
        public static final int NavigationView_itemShapeFillColor = 11075;
        public static final int NavigationView_itemShapeInsetBottom = 11076;
        public static final int NavigationView_itemShapeInsetEnd = 11077;
        public static final int NavigationView_itemShapeInsetStart = 11078;
        public static final int NavigationView_itemShapeInsetTop = 11079;
        public static final int NavigationView_itemTextAppearance = 11080;
        public static final int NavigationView_itemTextColor = 11081;
        public static final int NavigationView_menu = 11082;
        public static final int NavigationView_shapeAppearance = 11083;
        public static final int NavigationView_shapeAppearanceOverlay = 11084;
        /**
         * NiceImageView has a per-corner radius for each corner plus corner_radius_all. These are
         * five separate constants, 11085 to 11089, so each corner attribute has its own value.
         */
        public static final int NiceImageView_corner_bottom_left_radius = 11085;
        public static final int NiceImageView_corner_bottom_right_radius = 11086;
        public static final int NiceImageView_corner_radius_all = 11087;
        public static final int NiceImageView_corner_top_left_radius = 11088;
        public static final int NiceImageView_corner_top_right_radius = 11089;
        public static final int NiceImageView_img_border_color = 11090;
        public static final int NiceImageView_img_border_width = 11091;
        public static final int NiceImageView_inner_border_color = 11092;
        public static final int NiceImageView_inner_border_width = 11093;
        public static final int NiceImageView_is_circle = 11094;
        public static final int NiceImageView_is_cover_src = 11095;
        public static final int NiceImageView_mask_color = 11096;
        public static final int OnClick_clickAction = 11097;
        public static final int OnClick_targetId = 11098;
        public static final int OnSwipe_dragDirection = 11099;
        public static final int OnSwipe_dragScale = 11100;
        public static final int OnSwipe_dragThreshold = 11101;
        public static final int OnSwipe_limitBoundsTo = 11102;
        public static final int OnSwipe_maxAcceleration = 11103;
        public static final int OnSwipe_maxVelocity = 11104;
        public static final int OnSwipe_moveWhenScrollAtTop = 11105;
        public static final int OnSwipe_nestedScrollFlags = 11106;
        public static final int OnSwipe_onTouchUp = 11107;
        public static final int OnSwipe_touchAnchorId = 11108;
        public static final int OnSwipe_touchAnchorSide = 11109;
        public static final int OnSwipe_touchRegionId = 11110;
        public static final int PhoenixHeader_phAccentColor = 11111;
        public static final int PhoenixHeader_phPrimaryColor = 11112;
        public static final int PopupWindow_android_popupAnimationStyle = 11113;
        public static final int PopupWindow_android_popupBackground = 11114;
        public static final int PopupWindow_overlapAnchor = 11115;
        public static final int PopupWindowBackgroundState_state_above_anchor = 11116;
        public static final int PropertySet_android_alpha = 11117;
        public static final int PropertySet_android_visibility = 11118;
        public static final int PropertySet_layout_constraintTag = 11119;
        public static final int PropertySet_motionProgress = 11120;
        public static final int PropertySet_visibilityMode = 11121;
        public static final int RadialViewGroup_materialCircleRadius = 11122;
        public static final int RangeSlider_minSeparation = 11123;
        public static final int RangeSlider_values = 11124;
        public static final int RatingBarView_starCount = 11125;
        public static final int RatingBarView_starEmpty = 11126;
        public static final int RatingBarView_starFill = 11127;
        public static final int RatingBarView_starHalf = 11128;
        public static final int RatingBarView_starImageSize = 11129;
        public static final int RatingBarView_starSpacing = 11130;
        public static final int RectMaskView_rectHCenter = 11131;
        public static final int RectMaskView_rectHeight = 11132;
        public static final int RectMaskView_rectLeft = 11133;
        public static final int RectMaskView_rectTop = 11134;
        public static final int RectMaskView_rectVCenter = 11135;
        public static final int RectMaskView_rectWidth = 11136;
        public static final int RecycleListView_paddingBottomNoButtons = 11137;
        public static final int RecycleListView_paddingTopNoTitle = 11138;
        public static final int RecyclerView_android_clipToPadding = 11139;
        public static final int RecyclerView_android_descendantFocusability = 11140;
        public static final int RecyclerView_android_orientation = 11141;
        public static final int RecyclerView_fastScrollEnabled = 11142;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11143;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11144;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11145;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11146;
        public static final int RecyclerView_layoutManager = 11147;
        public static final int RecyclerView_reverseLayout = 11148;
        public static final int RecyclerView_spanCount = 11149;
        public static final int RecyclerView_stackFromEnd = 11150;
        /**
         * RoundImageView has both imageType (11155) and type (11160), as well as all_corner_radius
         * and borderRadius. These are distinct constants despite the similar names.
         */
        public static final int RoundImageView_all_corner_radius = 11151;
        public static final int RoundImageView_borderRadius = 11152;
        public static final int RoundImageView_border_color = 11153;
        public static final int RoundImageView_border_width = 11154;
        public static final int RoundImageView_imageType = 11155;
        public static final int RoundImageView_leftBottom_corner_radius = 11156;
        public static final int RoundImageView_leftTop_corner_radius = 11157;
        public static final int RoundImageView_rightBottom_corner_radius = 11158;
        public static final int RoundImageView_rightTop_corner_radius = 11159;
        public static final int RoundImageView_type = 11160;
        public static final int ScrimInsetsFrameLayout_insetForeground = 11161;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11162;
        public static final int SearchView_android_focusable = 11163;
        public static final int SearchView_android_imeOptions = 11164;
        public static final int SearchView_android_inputType = 11165;
        public static final int SearchView_android_maxWidth = 11166;
        public static final int SearchView_closeIcon = 11167;
        public static final int SearchView_commitIcon = 11168;
        public static final int SearchView_defaultQueryHint = 11169;
        public static final int SearchView_goIcon = 11170;
        public static final int SearchView_iconifiedByDefault = 11171;
        public static final int SearchView_layout = 11172;
        public static final int SearchView_queryBackground = 11173;
        public static final int SearchView_queryHint = 11174;
        public static final int SearchView_searchHintIcon = 11175;
        public static final int SearchView_searchIcon = 11176;
        public static final int SearchView_submitBackground = 11177;
        public static final int SearchView_suggestionRowLayout = 11178;
        public static final int SearchView_voiceIcon = 11179;
        public static final int SecondaryConfirmation_talacc_sc_cancel = 11180;
        public static final int SecondaryConfirmation_talacc_sc_confirm = 11181;
        public static final int SecondaryConfirmation_talacc_sc_title = 11182;
        /**
         * ShadowView has a general cornerRadius and shadowMargin, each followed by per-side
         * variants. Each variant is its own constant, from cornerRadiusBL at 11186 to
         * shadowMarginTop at 11198.
         */
        public static final int ShadowView_android_foreground = 11183;
        public static final int ShadowView_backgroundColor = 11184;
        public static final int ShadowView_cornerRadius = 11185;
        public static final int ShadowView_cornerRadiusBL = 11186;
        public static final int ShadowView_cornerRadiusBR = 11187;
        public static final int ShadowView_cornerRadiusTL = 11188;
        public static final int ShadowView_cornerRadiusTR = 11189;
        public static final int ShadowView_foregroundColor = 11190;
        public static final int ShadowView_shadowColor = 11191;
        public static final int ShadowView_shadowDx = 11192;
        public static final int ShadowView_shadowDy = 11193;
        public static final int ShadowView_shadowMargin = 11194;
        public static final int ShadowView_shadowMarginBottom = 11195;
        public static final int ShadowView_shadowMarginLeft = 11196;
        public static final int ShadowView_shadowMarginRight = 11197;
        public static final int ShadowView_shadowMarginTop = 11198;
        public static final int ShadowView_shadowRadius = 11199;
        /**
         * The owner here is ShadowView_Layout, not ShadowView. Splitting the name at the first
         * underscore would wrongly file layout_gravity under ShadowView's own attributes.
         * ScrollingViewBehavior_Layout and SmartRefreshLayout_Layout follow the same two-part
         * owner pattern.
         */
        public static final int ShadowView_Layout_layout_gravity = 11200;
        /**
         * The ShapeAppearance constants are also separate per corner. cornerFamily (11201) and
         * cornerSize (11206) each have four corner variants after them.
         */
        public static final int ShapeAppearance_cornerFamily = 11201;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 11202;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 11203;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 11204;
        public static final int ShapeAppearance_cornerFamilyTopRight = 11205;
        public static final int ShapeAppearance_cornerSize = 11206;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 11207;
        public static final int ShapeAppearance_cornerSizeBottomRight = 11208;
        public static final int ShapeAppearance_cornerSizeTopLeft = 11209;
        public static final int ShapeAppearance_cornerSizeTopRight = 11210;
        public static final int ShapeableImageView_contentPadding = 11211;
        public static final int ShapeableImageView_contentPaddingBottom = 11212;
        public static final int ShapeableImageView_contentPaddingEnd = 11213;
        public static final int ShapeableImageView_contentPaddingLeft = 11214;
        public static final int ShapeableImageView_contentPaddingRight = 11215;
        public static final int ShapeableImageView_contentPaddingStart = 11216;
        public static final int ShapeableImageView_contentPaddingTop = 11217;
        public static final int ShapeableImageView_shapeAppearance = 11218;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 11219;
        public static final int ShapeableImageView_strokeColor = 11220;
        public static final int ShapeableImageView_strokeWidth = 11221;
        /**
         * The Slider constants run from 11222 to 11243 without a gap. Five of them carry the
         * android_ segment: enabled, stepSize, value, valueFrom and valueTo.
         */
        public static final int Slider_android_enabled = 11222;
        public static final int Slider_android_stepSize = 11223;
        public static final int Slider_android_value = 11224;
        public static final int Slider_android_valueFrom = 11225;
        public static final int Slider_android_valueTo = 11226;
        public static final int Slider_haloColor = 11227;
        public static final int Slider_haloRadius = 11228;
        public static final int Slider_labelBehavior = 11229;
        public static final int Slider_labelStyle = 11230;
        public static final int Slider_thumbColor = 11231;
        public static final int Slider_thumbElevation = 11232;
        public static final int Slider_thumbRadius = 11233;
        public static final int Slider_thumbStrokeColor = 11234;
        public static final int Slider_thumbStrokeWidth = 11235;
        public static final int Slider_tickColor = 11236;
        public static final int Slider_tickColorActive = 11237;
        public static final int Slider_tickColorInactive = 11238;
        public static final int Slider_tickVisible = 11239;
        public static final int Slider_trackColor = 11240;
        public static final int Slider_trackColorActive = 11241;
        public static final int Slider_trackColorInactive = 11242;
        public static final int Slider_trackHeight = 11243;
        /**
         * These two Layout entries are listed before the plain SmartRefreshLayout ones because the
         * list is sorted by name. Their values (11279, 11280) sort after 11244 to 11249 by number.
         * Name order and value order differ here, so a constant's value cannot be inferred from
         * its neighbours in the listing.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11279;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11280;
        /**
         * The run for SmartRefreshLayout starts at 11244, one past Slider_trackHeight at 11243. It
         * stops at 11249 in this class, so 11250 to 11278 are not assigned to any constant shown
         * here. A new constant with one of those values could collide with a value its owner
         * expects elsewhere.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 11244;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 11245;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 11246;
        public static final int SmartRefreshLayout_srlDragRate = 11247;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 11248;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 11249;
    }
}
