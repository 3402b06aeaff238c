package com.elbevio.app.hd.baseservice;

/**
 * Holds only compile-time int constants. Java copies each constant's value into any class that
 * reads it, so changing a value here does nothing for already-compiled callers until they are
 * rebuilt.
 */
public final class R2 {

    /**
     * The constants are listed alphabetically by name, not by value. Several groups are out of
     * numeric order, so a name's position in this list says nothing about its number. Never derive
     * one constant from another by adding an offset. Look each one up by its full name.
     */
    public static final class styleable {
        /**
         * The MaterialCalendar entries run from 0x00002A93 to 0x00002A9A. The next entry,
         * MaterialCardView_android_checkable, starts at 0x00002AA5, so the values in between are
         * not used by anything listed here. A new constant must not be numbered into that gap on
         * the assumption that it is free.
         */
        public static final int MaterialCalendar_daySelectedStyle = 0x00002A93;
        public static final int MaterialCalendar_dayStyle = 0x00002A94;
        public static final int MaterialCalendar_dayTodayStyle = 0x00002A95;
        public static final int MaterialCalendar_nestedScrollable = 0x00002A96;
        public static final int MaterialCalendar_rangeFillColor = 0x00002A97;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00002A98;
        public static final int MaterialCalendar_yearStyle = 0x00002A99;
        public static final int MaterialCalendar_yearTodayStyle = 0x00002A9A;
        /**
         * From here, each group continues one past the previous group, up to the MockView block
         * ending at 0x00002B15. The numbering breaks again where the Motion groups begin.
         */
        public static final int MaterialCardView_android_checkable = 0x00002AA5;
        public static final int MaterialCardView_cardForegroundColor = 0x00002AA6;
        public static final int MaterialCardView_checkedIcon = 0x00002AA7;
        public static final int MaterialCardView_checkedIconMargin = 0x00002AA8;
        public static final int MaterialCardView_checkedIconSize = 0x00002AA9;
        public static final int MaterialCardView_checkedIconTint = 0x00002AAA;
        public static final int MaterialCardView_rippleColor = 0x00002AAB;
        public static final int MaterialCardView_shapeAppearance = 0x00002AAC;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00002AAD;
        public static final int MaterialCardView_state_dragged = 0x00002AAE;
        public static final int MaterialCardView_strokeColor = 0x00002AAF;
        public static final int MaterialCardView_strokeWidth = 0x00002AB0;
        public static final int MaterialCheckBox_buttonTint = 0x00002AB1;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00002AB2;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0x00002AB3;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 0x00002AB4;
        public static final int MaterialComponentsTheme_chipGroupStyle = 0x00002AB5;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 0x00002AB6;
        public static final int MaterialComponentsTheme_chipStyle = 0x00002AB7;
        public static final int MaterialComponentsTheme_colorAccent = 0x00002AB8;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 0x00002AB9;
        public static final int MaterialComponentsTheme_colorPrimary = 0x00002ABA;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 0x00002ABB;
        public static final int MaterialComponentsTheme_colorSecondary = 0x00002ABC;
        public static final int MaterialComponentsTheme_editTextStyle = 0x00002ABD;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0x00002ABE;
        public static final int MaterialComponentsTheme_materialButtonStyle = 0x00002ABF;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 0x00002AC0;
        public static final int MaterialComponentsTheme_navigationViewStyle = 0x00002AC1;
        public static final int MaterialComponentsTheme_scrimBackground = 0x00002AC2;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x00002AC3;
        public static final int MaterialComponentsTheme_tabStyle = 0x00002AC4;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x00002AC5;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x00002AC6;
        public static final int MaterialComponentsTheme_textAppearanceButton = 0x00002AC7;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 0x00002AC8;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x00002AC9;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x00002ACA;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x00002ACB;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x00002ACC;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x00002ACD;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x00002ACE;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 0x00002ACF;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x00002AD0;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x00002AD1;
        public static final int MaterialComponentsTheme_textInputStyle = 0x00002AD2;
        public static final int MaterialHeader_mhPrimaryColor = 0x00002AD3;
        public static final int MaterialHeader_mhShadowColor = 0x00002AD4;
        public static final int MaterialHeader_mhShadowRadius = 0x00002AD5;
        public static final int MaterialHeader_mhShowBezierWave = 0x00002AD6;
        public static final int MaterialLoadingView_bGradient = 0x00002AD7;
        public static final int MaterialLoadingView_circleColor = 0x00002AD8;
        public static final int MaterialLoadingView_circleWidth = 0x00002AD9;
        public static final int MaterialLoadingView_radius = 0x00002ADA;
        public static final int MaterialRadioButton_buttonTint = 0x00002ADB;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00002ADC;
        public static final int MaterialShape_shapeAppearance = 0x00002ADD;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00002ADE;
        public static final int MaterialTextAppearance_android_letterSpacing = 0x00002ADF;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00002AE0;
        public static final int MaterialTextAppearance_lineHeight = 0x00002AE1;
        public static final int MaterialTextView_android_lineHeight = 0x00002AE2;
        public static final int MaterialTextView_android_textAppearance = 0x00002AE3;
        public static final int MaterialTextView_lineHeight = 0x00002AE4;
        public static final int MaterialTimePicker_clockIcon = 0x00002AE5;
        public static final int MaterialTimePicker_keyboardIcon = 0x00002AE6;
        public static final int MaterialToolbar_navigationIconTint = 0x00002AE7;
        public static final int MaterialToolbar_subtitleCentered = 0x00002AE8;
        public static final int MaterialToolbar_titleCentered = 0x00002AE9;
        public static final int MenuGroup_android_checkableBehavior = 0x00002AEA;
        public static final int MenuGroup_android_enabled = 0x00002AEB;
        public static final int MenuGroup_android_id = 0x00002AEC;
        public static final int MenuGroup_android_menuCategory = 0x00002AED;
        public static final int MenuGroup_android_orderInCategory = 0x00002AEE;
        public static final int MenuGroup_android_visible = 0x00002AEF;
        public static final int MenuItem_actionLayout = 0x00002AF0;
        public static final int MenuItem_actionProviderClass = 0x00002AF1;
        public static final int MenuItem_actionViewClass = 0x00002AF2;
        public static final int MenuItem_alphabeticModifiers = 0x00002AF3;
        public static final int MenuItem_android_alphabeticShortcut = 0x00002AF4;
        public static final int MenuItem_android_checkable = 0x00002AF5;
        public static final int MenuItem_android_checked = 0x00002AF6;
        public static final int MenuItem_android_enabled = 0x00002AF7;
        public static final int MenuItem_android_icon = 0x00002AF8;
        public static final int MenuItem_android_id = 0x00002AF9;
        public static final int MenuItem_android_menuCategory = 0x00002AFA;
        public static final int MenuItem_android_numericShortcut = 0x00002AFB;
        public static final int MenuItem_android_onClick = 0x00002AFC;
        public static final int MenuItem_android_orderInCategory = 0x00002AFD;
        public static final int MenuItem_android_title = 0x00002AFE;
        public static final int MenuItem_android_titleCondensed = 0x00002AFF;
        public static final int MenuItem_android_visible = 0x00002B00;
        public static final int MenuItem_contentDescription = 0x00002B01;
        public static final int MenuItem_iconTint = 0x00002B02;
        public static final int MenuItem_iconTintMode = 0x00002B03;
        public static final int MenuItem_numericModifiers = 0x00002B04;
        public static final int MenuItem_showAsAction = 0x00002B05;
        public static final int MenuItem_tooltipText = 0x00002B06;
        public static final int MenuView_android_headerBackground = 0x00002B07;
        public static final int MenuView_android_horizontalDivider = 0x00002B08;
        public static final int MenuView_android_itemBackground = 0x00002B09;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x00002B0A;
        public static final int MenuView_android_itemTextAppearance = 0x00002B0B;
        public static final int MenuView_android_verticalDivider = 0x00002B0C;
        public static final int MenuView_android_windowAnimationStyle = 0x00002B0D;
        public static final int MenuView_preserveIconSpacing = 0x00002B0E;
        public static final int MenuView_subMenuArrow = 0x00002B0F;
        public static final int MockView_mock_diagonalsColor = 0x00002B10;
        public static final int MockView_mock_label = 0x00002B11;
        public static final int MockView_mock_labelBackgroundColor = 0x00002B12;
        public static final int MockView_mock_labelColor = 0x00002B13;
        public static final int MockView_mock_showDiagonals = 0x00002B14;
        public static final int MockView_mock_showLabel = 0x00002B15;
        /**
         * MotionHelper, MotionLayout, MotionScene and MotionTelltales take 0x00002B1C through
         * 0x00002B28. The plain Motion_ group, listed after them, holds the lower values
         * 0x00002B16 through 0x00002B1B. Alphabetical order puts "Motion_" after
         * "MotionTelltales_" because the underscore sorts after letters, so the listing order is
         * the reverse of the numeric order.
         */
        public static final int MotionHelper_onHide = 0x00002B1C;
        public static final int MotionHelper_onShow = 0x00002B1D;
        public static final int MotionLayout_applyMotionScene = 0x00002B1E;
        public static final int MotionLayout_currentState = 0x00002B1F;
        public static final int MotionLayout_layoutDescription = 0x00002B20;
        public static final int MotionLayout_motionDebug = 0x00002B21;
        public static final int MotionLayout_motionProgress = 0x00002B22;
        public static final int MotionLayout_showPaths = 0x00002B23;
        public static final int MotionScene_defaultDuration = 0x00002B24;
        public static final int MotionScene_layoutDuringTransition = 0x00002B25;
        public static final int MotionTelltales_telltales_tailColor = 0x00002B26;
        public static final int MotionTelltales_telltales_tailScale = 0x00002B27;
        public static final int MotionTelltales_telltales_velocityMode = 0x00002B28;
        /**
         * These six values, 0x00002B16 to 0x00002B1B, fill the space between
         * MockView_mock_showLabel (0x00002B15) and MotionHelper_onHide (0x00002B1C). Keep them in
         * step with both neighbours if either block changes.
         */
        public static final int Motion_animate_relativeTo = 0x00002B16;
        public static final int Motion_drawPath = 0x00002B17;
        public static final int Motion_motionPathRotate = 0x00002B18;
        public static final int Motion_motionStagger = 0x00002B19;
        public static final int Motion_pathMotionArc = 0x00002B1A;
        public static final int Motion_transitionEasing = 0x00002B1B;
        /**
         * MountainSceneView resumes at 0x00002B29, one past
         * MotionTelltales_telltales_velocityMode. Listing order and numeric order agree again from
         * here.
         */
        public static final int MountainSceneView_msvPrimaryColor = 0x00002B29;
        public static final int MountainSceneView_msvViewportHeight = 0x00002B2A;
        public static final int NavigationBarView_backgroundTint = 0x00002B2B;
        public static final int NavigationBarView_elevation = 0x00002B2C;
        public static final int NavigationBarView_itemBackground = 0x00002B2D;
        public static final int NavigationBarView_itemIconSize = 0x00002B2E;
        public static final int NavigationBarView_itemIconTint = 0x00002B2F;
        public static final int NavigationBarView_itemRippleColor = 0x00002B30;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x00002B31;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x00002B32;
        public static final int NavigationBarView_itemTextColor = 0x00002B33;
        public static final int NavigationBarView_labelVisibilityMode = 0x00002B34;
        public static final int NavigationBarView_menu = 0x00002B35;
        public static final int NavigationRailView_headerLayout = 0x00002B36;
        public static final int NavigationRailView_menuGravity = 0x00002B37;
        public static final int NavigationView_android_background = 0x00002B38;
        public static final int NavigationView_android_fitsSystemWindows = 0x00002B39;
        public static final int NavigationView_android_maxWidth = 0x00002B3A;
        public static final int NavigationView_elevation = 0x00002B3B;
        public static final int NavigationView_headerLayout = 0x00002B3C;
        public static final int NavigationView_itemBackground = 0x00002B3D;
        public static final int NavigationView_itemHorizontalPadding = 0x00002B3E;
        public static final int NavigationView_itemIconPadding = 0x00002B3F;
        public static final int NavigationView_itemIconSize = 0x00002B40;
        public static final int NavigationView_itemIconTint = 0x00002B41;
        public static final int NavigationView_itemMaxLines = 0x00002B42;
        public static final int NavigationView_itemShapeAppearance = 0x00002B43;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x00002B44;
        public static final int NavigationView_itemShapeFillColor = 0x00002B45;
        public static final int NavigationView_itemShapeInsetBottom = 0x00002B46;
        public static final int NavigationView_itemShapeInsetEnd = 0x00002B47;
        public static final int NavigationView_itemShapeInsetStart = 0x00002B48;
        public static final int NavigationView_itemShapeInsetTop = 0x00002B49;
        public static final int NavigationView_itemTextAppearance = 0x00002B4A;
        public static final int NavigationView_itemTextColor = 0x00002B4B;
        public static final int NavigationView_menu = 0x00002B4C;
        public static final int NavigationView_shapeAppearance = 0x00002B4D;
        public static final int NavigationView_shapeAppearanceOverlay = 0x00002B4E;
        public static final int NiceImageView_corner_bottom_left_radius = 0x00002B4F;
        public static final int NiceImageView_corner_bottom_right_radius = 0x00002B50;
        public static final int NiceImageView_corner_radius_all = 0x00002B51;
        public static final int NiceImageView_corner_top_left_radius = 0x00002B52;
        public static final int NiceImageView_corner_top_right_radius = 0x00002B53;
        public static final int NiceImageView_img_border_color = 0x00002B54;
        public static final int NiceImageView_img_border_width = 0x00002B55;
        public static final int NiceImageView_inner_border_color = 0x00002B56;
        public static final int NiceImageView_inner_border_width = 0x00002B57;
        public static final int NiceImageView_is_circle = 0x00002B58;
        public static final int NiceImageView_is_cover_src = 0x00002B59;
        public static final int NiceImageView_mask_color = 0x00002B5A;
        public static final int OnClick_clickAction = 0x00002B5B;
        public static final int OnClick_targetId = 0x00002B5C;
        public static final int OnSwipe_dragDirection = 0x00002B5D;
        public static final int OnSwipe_dragScale = 0x00002B5E;
        public static final int OnSwipe_dragThreshold = 0x00002B5F;
        public static final int OnSwipe_limitBoundsTo = 0x00002B60;
        public static final int OnSwipe_maxAcceleration = 0x00002B61;
        public static final int OnSwipe_maxVelocity = 0x00002B62;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x00002B63;
        public static final int OnSwipe_nestedScrollFlags = 0x00002B64;
        public static final int OnSwipe_onTouchUp = 0x00002B65;
        public static final int OnSwipe_touchAnchorId = 0x00002B66;
        public static final int OnSwipe_touchAnchorSide = 0x00002B67;
        public static final int OnSwipe_touchRegionId = 0x00002B68;
        public static final int PhoenixHeader_phAccentColor = 0x00002B69;
        public static final int PhoenixHeader_phPrimaryColor = 0x00002B6A;
        /**
         * PopupWindowBackgroundState_state_above_anchor is listed first but is numbered
         * 0x00002B6E. That is one past the three PopupWindow_ entries below it (0x00002B6B to
         * 0x00002B6D), again because the underscore sorts after letters.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002B6E;
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002B6B;
        public static final int PopupWindow_android_popupBackground = 0x00002B6C;
        public static final int PopupWindow_overlapAnchor = 0x00002B6D;
        /**
         * PropertySet picks up at 0x00002B6F, directly after the PopupWindowBackgroundState value
         * above, not after the last line listed.
         */
        public static final int PropertySet_android_alpha = 0x00002B6F;
        public static final int PropertySet_android_visibility = 0x00002B70;
        public static final int PropertySet_layout_constraintTag = 0x00002B71;
        public static final int PropertySet_motionProgress = 0x00002B72;
        public static final int PropertySet_visibilityMode = 0x00002B73;
        public static final int RadialViewGroup_materialCircleRadius = 0x00002B74;
        public static final int RangeSlider_minSeparation = 0x00002B75;
        public static final int RangeSlider_values = 0x00002B76;
        public static final int RatingBarView_starCount = 0x00002B77;
        public static final int RatingBarView_starEmpty = 0x00002B78;
        public static final int RatingBarView_starFill = 0x00002B79;
        public static final int RatingBarView_starHalf = 0x00002B7A;
        public static final int RatingBarView_starImageSize = 0x00002B7B;
        public static final int RatingBarView_starSpacing = 0x00002B7C;
        public static final int RectMaskView_rectHCenter = 0x00002B7D;
        public static final int RectMaskView_rectHeight = 0x00002B7E;
        public static final int RectMaskView_rectLeft = 0x00002B7F;
        public static final int RectMaskView_rectTop = 0x00002B80;
        public static final int RectMaskView_rectVCenter = 0x00002B81;
        public static final int RectMaskView_rectWidth = 0x00002B82;
        public static final int RecycleListView_paddingBottomNoButtons = 0x00002B83;
        public static final int RecycleListView_paddingTopNoTitle = 0x00002B84;
        public static final int RecyclerView_android_clipToPadding = 0x00002B85;
        public static final int RecyclerView_android_descendantFocusability = 0x00002B86;
        public static final int RecyclerView_android_orientation = 0x00002B87;
        public static final int RecyclerView_fastScrollEnabled = 0x00002B88;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002B89;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002B8A;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00002B8B;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00002B8C;
        public static final int RecyclerView_layoutManager = 0x00002B8D;
        public static final int RecyclerView_reverseLayout = 0x00002B8E;
        public static final int RecyclerView_spanCount = 0x00002B8F;
        public static final int RecyclerView_stackFromEnd = 0x00002B90;
        public static final int RoundImageView_all_corner_radius = 0x00002B91;
        public static final int RoundImageView_borderRadius = 0x00002B92;
        public static final int RoundImageView_border_color = 0x00002B93;
        public static final int RoundImageView_border_width = 0x00002B94;
        public static final int RoundImageView_imageType = 0x00002B95;
        public static final int RoundImageView_leftBottom_corner_radius = 0x00002B96;
        public static final int RoundImageView_leftTop_corner_radius = 0x00002B97;
        public static final int RoundImageView_rightBottom_corner_radius = 0x00002B98;
        public static final int RoundImageView_rightTop_corner_radius = 0x00002B99;
        public static final int RoundImageView_type = 0x00002B9A;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002B9B;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002B9C;
        public static final int SearchView_android_focusable = 0x00002B9D;
        public static final int SearchView_android_imeOptions = 0x00002B9E;
        public static final int SearchView_android_inputType = 0x00002B9F;
        public static final int SearchView_android_maxWidth = 0x00002BA0;
        public static final int SearchView_closeIcon = 0x00002BA1;
        public static final int SearchView_commitIcon = 0x00002BA2;
        public static final int SearchView_defaultQueryHint = 0x00002BA3;
        public static final int SearchView_goIcon = 0x00002BA4;
        public static final int SearchView_iconifiedByDefault = 0x00002BA5;
        public static final int SearchView_layout = 0x00002BA6;
        public static final int SearchView_queryBackground = 0x00002BA7;
        public static final int SearchView_queryHint = 0x00002BA8;
        public static final int SearchView_searchHintIcon = 0x00002BA9;
        public static final int SearchView_searchIcon = 0x00002BAA;
        public static final int SearchView_submitBackground = 0x00002BAB;
        public static final int SearchView_suggestionRowLayout = 0x00002BAC;
        public static final int SearchView_voiceIcon = 0x00002BAD;
        public static final int SecondaryConfirmation_talacc_sc_cancel = 0x00002BAE;
        public static final int SecondaryConfirmation_talacc_sc_confirm = 0x00002BAF;
        public static final int SecondaryConfirmation_talacc_sc_title = 0x00002BB0;
        /**
         * ShadowView_Layout_layout_gravity is 0x00002BC2. That is higher than every other
         * ShadowView_ entry below it, which run from 0x00002BB1 to 0x00002BC1. The Layout group
         * has a different owner prefix from the ShadowView_ attributes, even though both names
         * start the same way.
         */
        public static final int ShadowView_Layout_layout_gravity = 0x00002BC2;
        public static final int ShadowView_android_foreground = 0x00002BB1;
        public static final int ShadowView_backgroundColor = 0x00002BB2;
        public static final int ShadowView_cornerRadius = 0x00002BB3;
        public static final int ShadowView_cornerRadiusBL = 0x00002BB4;
        public static final int ShadowView_cornerRadiusBR = 0x00002BB5;
        public static final int ShadowView_cornerRadiusTL = 0x00002BB6;
        public static final int ShadowView_cornerRadiusTR = 0x00002BB7;
        public static final int ShadowView_foregroundColor = 0x00002BB8;
        public static final int ShadowView_shadowColor = 0x00002BB9;
        public static final int ShadowView_shadowDx = 0x00002BBA;
        public static final int ShadowView_shadowDy = 0x00002BBB;
        public static final int ShadowView_shadowMargin = 0x00002BBC;
        public static final int ShadowView_shadowMarginBottom = 0x00002BBD;
        public static final int ShadowView_shadowMarginLeft = 0x00002BBE;
        public static final int ShadowView_shadowMarginRight = 0x00002BBF;
        public static final int ShadowView_shadowMarginTop = 0x00002BC0;
        public static final int ShadowView_shadowRadius = 0x00002BC1;
        /**
         * ShapeAppearance continues at 0x00002BC3, one past ShadowView_Layout_layout_gravity. So
         * the next value after ShadowView_shadowRadius is taken by the line listed above it, not
         * by this group.
         */
        public static final int ShapeAppearance_cornerFamily = 0x00002BC3;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x00002BC4;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x00002BC5;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x00002BC6;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002BC7;
        public static final int ShapeAppearance_cornerSize = 0x00002BC8;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002BC9;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002BCA;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002BCB;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00002BCC;
        /**
         * ShapeableImageView_shapeAppearance (0x00002BD4) and ShapeAppearance_cornerSize
         * (0x00002BC8) belong to different owners. Reading a shape attribute needs the constant
         * from the matching owner.
         */
        public static final int ShapeableImageView_contentPadding = 0x00002BCD;
        public static final int ShapeableImageView_contentPaddingBottom = 0x00002BCE;
        public static final int ShapeableImageView_contentPaddingEnd = 0x00002BCF;
        public static final int ShapeableImageView_contentPaddingLeft = 0x00002BD0;
        public static final int ShapeableImageView_contentPaddingRight = 0x00002BD1;
        public static final int ShapeableImageView_contentPaddingStart = 0x00002BD2;
        public static final int ShapeableImageView_contentPaddingTop = 0x00002BD3;
        public static final int ShapeableImageView_shapeAppearance = 0x00002BD4;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x00002BD5;
        public static final int ShapeableImageView_strokeColor = 0x00002BD6;
        public static final int ShapeableImageView_strokeWidth = 0x00002BD7;
        /**
         * Slider_android_enabled and MenuItem_android_enabled share an attribute name but not a
         * value. The android_ infix is part of the constant name, not a separate namespace that
         * callers can rely on.
         */
        public static final int Slider_android_enabled = 0x00002BD8;
        public static final int Slider_android_stepSize = 0x00002BD9;
        public static final int Slider_android_value = 0x00002BDA;
        public static final int Slider_android_valueFrom = 0x00002BDB;
        public static final int Slider_android_valueTo = 0x00002BDC;
        public static final int Slider_haloColor = 0x00002BDD;
        public static final int Slider_haloRadius = 0x00002BDE;
        public static final int Slider_labelBehavior = 0x00002BDF;
        public static final int Slider_labelStyle = 0x00002BE0;
        public static final int Slider_thumbColor = 0x00002BE1;
        public static final int Slider_thumbElevation = 0x00002BE2;
        public static final int Slider_thumbRadius = 0x00002BE3;
        public static final int Slider_thumbStrokeColor = 0x00002BE4;
        public static final int Slider_thumbStrokeWidth = 0x00002BE5;
        public static final int Slider_tickColor = 0x00002BE6;
        public static final int Slider_tickColorActive = 0x00002BE7;
        public static final int Slider_tickColorInactive = 0x00002BE8;
        public static final int Slider_tickVisible = 0x00002BE9;
        public static final int Slider_trackColor = 0x00002BEA;
        public static final int Slider_trackColorActive = 0x00002BEB;
        public static final int Slider_trackColorInactive = 0x00002BEC;
        public static final int Slider_trackHeight = 0x00002BED;
        /**
         * The two SmartRefreshLayout_Layout_ entries are 0x00002C11 and 0x00002C12. The
         * SmartRefreshLayout_ entries listed after them start lower, at 0x00002BEE, and go only as
         * far as 0x00002BF5 here. So values 0x00002BF6 through 0x00002C10 have no name in this
         * class.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x00002C11;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x00002C12;
        /**
         * The SmartRefreshLayout_ values rise by one per line in listing order, from 0x00002BEE.
         * Adding an attribute to the middle of this alphabetical run would shift every value after
         * it.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 0x00002BEE;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x00002BEF;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x00002BF0;
        public static final int SmartRefreshLayout_srlDragRate = 0x00002BF1;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x00002BF2;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x00002BF3;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x00002BF4;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x00002BF5;
    }
}
