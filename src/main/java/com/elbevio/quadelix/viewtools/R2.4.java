package com.elbevio.quadelix.viewtools;

/**
 * R2 holds nothing but static nested constants, and it is final, so it cannot be subclassed to add
 * or shadow entries. No constructor is declared, so Java supplies a public no-argument one. An
 * instance would carry no state, because every member is reached through the class name.
 */
public final class R2 {
    public static final class styleable {
        /**
         * <p>name = itemStrokeWidth</p>
         */
        public static final int MaterialCalendarItem_itemStrokeWidth = 10900;
        /**
         * <p>name = itemTextColor</p>
         */
        public static final int MaterialCalendarItem_itemTextColor = 10901;
        /**
         * <p>name = android:windowFullscreen</p>
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10882;
        /**
         * <p>name = dayInvalidStyle</p>
         */
        public static final int MaterialCalendar_dayInvalidStyle = 10883;
        /**
         * <p>name = daySelectedStyle</p>
         */
        public static final int MaterialCalendar_daySelectedStyle = 10884;
        /**
         * <p>name = dayStyle</p>
         */
        public static final int MaterialCalendar_dayStyle = 10885;
        /**
         * <p>name = dayTodayStyle</p>
         */
        public static final int MaterialCalendar_dayTodayStyle = 10886;
        /**
         * <p>name = nestedScrollable</p>
         */
        public static final int MaterialCalendar_nestedScrollable = 10887;
        /**
         * <p>name = rangeFillColor</p>
         */
        public static final int MaterialCalendar_rangeFillColor = 10888;
        /**
         * <p>name = yearSelectedStyle</p>
         */
        public static final int MaterialCalendar_yearSelectedStyle = 10889;
        /**
         * <p>name = yearStyle</p>
         */
        public static final int MaterialCalendar_yearStyle = 10890;
        /**
         * <p>name = yearTodayStyle</p>
         */
        public static final int MaterialCalendar_yearTodayStyle = 10891;
        /**
         * MaterialCardView 是否可选.
         * <p>name = android:checkable</p>
         */
        public static final int MaterialCardView_android_checkable = 10902;
        /**
         * <p>name = cardForegroundColor</p>
         */
        public static final int MaterialCardView_cardForegroundColor = 10903;
        /**
         * <p>name = checkedIcon</p>
         */
        public static final int MaterialCardView_checkedIcon = 10904;
        /**
         * <p>name = checkedIconMargin</p>
         */
        public static final int MaterialCardView_checkedIconMargin = 10905;
        /**
         * <p>name = checkedIconSize</p>
         */
        public static final int MaterialCardView_checkedIconSize = 10906;
        /**
         * <p>name = checkedIconTint</p>
         */
        public static final int MaterialCardView_checkedIconTint = 10907;
        /**
         * <p>name = rippleColor</p>
         */
        public static final int MaterialCardView_rippleColor = 10908;
        /**
         * ShapeAppearance of the MaterialCardView.
         * <p>name = shapeAppearance</p>
         */
        public static final int MaterialCardView_shapeAppearance = 10909;
        /**
         * ShapeAppearance to overlay on this MaterialCardView.
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int MaterialCardView_shapeAppearanceOverlay = 10910;
        /**
         * MaterialCardView拖动时的stateSet.
         * <p>name = state_dragged</p>
         */
        public static final int MaterialCardView_state_dragged = 10911;
        /**
         * MaterialCardView描边颜色.
         * <p>name = strokeColor</p>
         */
        public static final int MaterialCardView_strokeColor = 10912;
        /**
         * MaterialCardView描边线宽.
         * <p>name = strokeWidth</p>
         */
        public static final int MaterialCardView_strokeWidth = 10913;
        /**
         * <p>name = buttonTint</p>
         */
        public static final int MaterialCheckBox_buttonTint = 10914;
        /**
         * MaterialCheckBox是否使用主题色.
         * <p>name = useMaterialThemeColors</p>
         */
        public static final int MaterialCheckBox_useMaterialThemeColors = 10915;
        /**
         * <p>name = bottomSheetDialogTheme</p>
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10916;
        /**
         * BottomSheet样式.
         * <p>name = bottomSheetStyle</p>
         */
        public static final int MaterialComponentsTheme_bottomSheetStyle = 10917;
        /**
         * <p>name = chipGroupStyle</p>
         */
        public static final int MaterialComponentsTheme_chipGroupStyle = 10918;
        /**
         * <p>name = chipStandaloneStyle</p>
         */
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 10919;
        /**
         * <p>name = chipStyle</p>
         */
        public static final int MaterialComponentsTheme_chipStyle = 10920;
        /**
         * <p>name = colorAccent</p>
         */
        public static final int MaterialComponentsTheme_colorAccent = 10921;
        /**
         * <p>name = colorBackgroundFloating</p>
         */
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 10922;
        /**
         * <p>name = colorPrimary</p>
         */
        public static final int MaterialComponentsTheme_colorPrimary = 10923;
        /**
         * <p>name = colorPrimaryDark</p>
         */
        public static final int MaterialComponentsTheme_colorPrimaryDark = 10924;
        /**
         * <p>name = colorSecondary</p>
         */
        public static final int MaterialComponentsTheme_colorSecondary = 10925;
        /**
         * editText 样式.
         * <p>name = editTextStyle</p>
         */
        public static final int MaterialComponentsTheme_editTextStyle = 10926;
        /**
         * floatingActionButtonStyle.
         * <p>name = floatingActionButtonStyle</p>
         */
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10927;
        /**
         * MaterialButton.
         * <p>name = materialButtonStyle</p>
         */
        public static final int MaterialComponentsTheme_materialButtonStyle = 10928;
        /**
         * MaterialCard style.
         * <p>name = materialCardViewStyle</p>
         */
        public static final int MaterialComponentsTheme_materialCardViewStyle = 10929;
        /**
         * Navigation style.
         * <p>name = navigationViewStyle</p>
         */
        public static final int MaterialComponentsTheme_navigationViewStyle = 10930;
        /**
         * scrimBackground.
         * <p>name = scrimBackground</p>
         */
        public static final int MaterialComponentsTheme_scrimBackground = 10931;
        /**
         * Snackbar 的按钮样式.
         * <p>name = snackbarButtonStyle</p>
         */
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10932;
        /**
         * Tab style.
         * <p>name = tabStyle</p>
         */
        public static final int MaterialComponentsTheme_tabStyle = 10933;
        /**
         * 文本样式.
         * <p>name = textAppearanceBody1</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 10934;
        /**
         * TextAppearanceBody2 text style.
         * <p>name = textAppearanceBody2</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 10935;
        /**
         * 文本样式.
         * <p>name = textAppearanceButton</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceButton = 10936;
        /**
         * TextAppearanceCaption text style.
         * <p>name = textAppearanceCaption</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceCaption = 10937;
        /**
         * TextAppearanceHeadline1 text style.
         * <p>name = textAppearanceHeadline1</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10938;
        /**
         * TextAppearanceHeadline2 text style.
         * <p>name = textAppearanceHeadline2</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10939;
        /**
         * TextAppearanceHeadline3 text style.
         * <p>name = textAppearanceHeadline3</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10940;
        /**
         * TextAppearanceHeadline4 text style.
         * <p>name = textAppearanceHeadline4</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10941;
        /**
         * TextAppearanceHeadline5 text style.
         * <p>name = textAppearanceHeadline5</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10942;
        /**
         * TextAppearanceHeadline6 text style.
         * <p>name = textAppearanceHeadline6</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10943;
        /**
         * textAppearanceOverline.
         * <p>name = textAppearanceOverline</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceOverline = 10944;
        /**
         * textAppearanceSubtitle1.
         * <p>name = textAppearanceSubtitle1</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10945;
        /**
         * textAppearanceSubtitle2.
         * <p>name = textAppearanceSubtitle2</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10946;
        /**
         * <p>name = textInputStyle</p>
         */
        public static final int MaterialComponentsTheme_textInputStyle = 10947;
        /**
         * <p>name = mhPrimaryColor</p>
         */
        public static final int MaterialHeader_mhPrimaryColor = 10948;
        /**
         * MaterialHeader 阴影的颜色.
         * <p>name = mhShadowColor</p>
         */
        public static final int MaterialHeader_mhShadowColor = 10949;
        /**
         * MaterialHeader 阴影半径.
         * <p>name = mhShadowRadius</p>
         */
        public static final int MaterialHeader_mhShadowRadius = 10950;
        /**
         * <p>name = mhShowBezierWave</p>
         */
        public static final int MaterialHeader_mhShowBezierWave = 10951;
        /**
         * MaterialLoadingView gradient.
         * <p>name = bGradient</p>
         */
        public static final int MaterialLoadingView_bGradient = 10952;
        /**
         * MaterialLoadingView color.
         * <p>name = circleColor</p>
         */
        public static final int MaterialLoadingView_circleColor = 10953;
        /**
         * MaterialLoadingView width.
         * <p>name = circleWidth</p>
         */
        public static final int MaterialLoadingView_circleWidth = 10954;
        /**
         * MaterialLoadingView 半径.
         * <p>name = radius</p>
         */
        public static final int MaterialLoadingView_radius = 10955;
        /**
         * <p>name = buttonTint</p>
         */
        public static final int MaterialRadioButton_buttonTint = 10956;
        /**
         * MaterialRadioButton 是否使用主题颜色.
         * <p>name = useMaterialThemeColors</p>
         */
        public static final int MaterialRadioButton_useMaterialThemeColors = 10957;
        /**
         * <p>name = shapeAppearance</p>
         */
        public static final int MaterialShape_shapeAppearance = 10958;
        /**
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int MaterialShape_shapeAppearanceOverlay = 10959;
        /**
         * MaterialTextAppearance 的 letterSpacing.
         * <p>name = android:letterSpacing</p>
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 10960;
        /**
         * <p>name = android:lineHeight</p>
         */
        public static final int MaterialTextAppearance_android_lineHeight = 10961;
        /**
         * MaterialTextAppearance 的 lineHeight.
         * <p>name = lineHeight</p>
         */
        public static final int MaterialTextAppearance_lineHeight = 10962;
        /**
         * <p>name = android:lineHeight</p>
         */
        public static final int MaterialTextView_android_lineHeight = 10963;
        /**
         * MaterialTextView TextAppearance.
         * <p>name = android:textAppearance</p>
         */
        public static final int MaterialTextView_android_textAppearance = 10964;
        /**
         * <p>name = lineHeight</p>
         */
        public static final int MaterialTextView_lineHeight = 10965;
        /**
         * MaterialTimePicker.
         * <p>name = clockIcon</p>
         */
        public static final int MaterialTimePicker_clockIcon = 10966;
        /**
         * MaterialTimePicker.
         * <p>name = keyboardIcon</p>
         */
        public static final int MaterialTimePicker_keyboardIcon = 10967;
        /**
         * MaterialToolbar.
         * <p>name = navigationIconTint</p>
         */
        public static final int MaterialToolbar_navigationIconTint = 10968;
        /**
         * MaterialToolbar.
         * <p>name = subtitleCentered</p>
         */
        public static final int MaterialToolbar_subtitleCentered = 10969;
        /**
         * MaterialToolbar.
         * <p>name = titleCentered</p>
         */
        public static final int MaterialToolbar_titleCentered = 10970;
        /**
         * 代表 Menu_group 中的 checkableBehavior.
         * <p>name = android:checkableBehavior</p>
         */
        public static final int MenuGroup_android_checkableBehavior = 10971;
        /**
         * 代表 Menu_group 中的 enabled.
         * <p>name = android:enabled</p>
         */
        public static final int MenuGroup_android_enabled = 10972;
        /**
         * 代表 Menu_group 中的 id.
         * <p>name = android:id</p>
         */
        public static final int MenuGroup_android_id = 10973;
        /**
         * 代表 Menu_group 中的 menuCategory.
         * <p>name = android:menuCategory</p>
         */
        public static final int MenuGroup_android_menuCategory = 10974;
        /**
         * 代表 Menu_group 中的 orderInCategory.
         * <p>name = android:orderInCategory</p>
         */
        public static final int MenuGroup_android_orderInCategory = 10975;
        /**
         * 代表 Menu_group 中的 visible.
         * <p>name = android:visible</p>
         */
        public static final int MenuGroup_android_visible = 10976;
        /**
         * 代表 Menu_item 中的 actionLayout.
         * <p>name = actionLayout</p>
         */
        public static final int MenuItem_actionLayout = 10977;
        /**
         * 代表 Menu_item 中的 actionProviderClass.
         * <p>name = actionProviderClass</p>
         */
        public static final int MenuItem_actionProviderClass = 10978;
        /**
         * 代表 Menu_item 中的 actionViewClass.
         * <p>name = actionViewClass</p>
         */
        public static final int MenuItem_actionViewClass = 10979;
        /**
         * 代表 Menu_item 中的 alphabeticModifiers.
         * <p>name = alphabeticModifiers</p>
         */
        public static final int MenuItem_alphabeticModifiers = 10980;
        /**
         * 代表 Menu_item 中的 alphabeticShortcut.
         * <p>name = android:alphabeticShortcut</p>
         */
        public static final int MenuItem_android_alphabeticShortcut = 10981;
        /**
         * 代表 Menu_item 中的 checkable.
         * <p>name = android:checkable</p>
         */
        public static final int MenuItem_android_checkable = 10982;
        /**
         * 代表 Menu_item 中的 checked.
         * <p>name = android:checked</p>
         */
        public static final int MenuItem_android_checked = 10983;
        /**
         * 代表 Menu_item 中的 enabled.
         * <p>name = android:enabled</p>
         */
        public static final int MenuItem_android_enabled = 10984;
        /**
         * 代表 Menu_item 中的 icon.
         * <p>name = android:icon</p>
         */
        public static final int MenuItem_android_icon = 10985;
        /**
         * 代表 Menu_item 中的 id.
         * <p>name = android:id</p>
         */
        public static final int MenuItem_android_id = 10986;
        /**
         * 代表 Menu_item 中的 menuCategory.
         * <p>name = android:menuCategory</p>
         */
        public static final int MenuItem_android_menuCategory = 10987;
        /**
         * 代表 Menu_item 中的 numericShortcut.
         * <p>name = android:numericShortcut</p>
         */
        public static final int MenuItem_android_numericShortcut = 10988;
        /**
         * 代表 Menu_item 中的 onClick.
         * <p>name = android:onClick</p>
         */
        public static final int MenuItem_android_onClick = 10989;
        /**
         * 代表 Menu_item 中的 orderInCategory.
         * <p>name = android:orderInCategory</p>
         */
        public static final int MenuItem_android_orderInCategory = 10990;
        /**
         * 代表 Menu_item 中的 title.
         * <p>name = android:title</p>
         */
        public static final int MenuItem_android_title = 10991;
        /**
         * 代表 Menu_item 中的 titleCondensed.
         * <p>name = android:titleCondensed</p>
         */
        public static final int MenuItem_android_titleCondensed = 10992;
        /**
         * 代表 Menu_item 中的 visible.
         * <p>name = android:visible</p>
         */
        public static final int MenuItem_android_visible = 10993;
        /**
         * 代表 Menu_item 中的 contentDescription.
         * <p>name = contentDescription</p>
         */
        public static final int MenuItem_contentDescription = 10994;
        /**
         * 代表 Menu_item 中的 iconTint.
         * <p>name = iconTint</p>
         */
        public static final int MenuItem_iconTint = 10995;
        /**
         * 代表 Menu_item 中的 iconTintMode.
         * <p>name = iconTintMode</p>
         */
        public static final int MenuItem_iconTintMode = 10996;
        /**
         * 代表 Menu_item 中的 numericModifiers.
         * <p>name = numericModifiers</p>
         */
        public static final int MenuItem_numericModifiers = 10997;
        /**
         * 代表 Menu_item 中的 showAsAction.
         * <p>name = showAsAction</p>
         */
        public static final int MenuItem_showAsAction = 10998;
        /**
         * <p>name = tooltipText</p>
         */
        public static final int MenuItem_tooltipText = 10999;
        /**
         * 用来修饰 MenuView
         * <p>name = android:headerBackground</p>
         */
        public static final int MenuView_android_headerBackground = 11000;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:horizontalDivider</p>
         */
        public static final int MenuView_android_horizontalDivider = 11001;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:itemBackground</p>
         */
        public static final int MenuView_android_itemBackground = 11002;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:itemIconDisabledAlpha</p>
         */
        public static final int MenuView_android_itemIconDisabledAlpha = 11003;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:itemTextAppearance</p>
         */
        public static final int MenuView_android_itemTextAppearance = 11004;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:verticalDivider</p>
         */
        public static final int MenuView_android_verticalDivider = 11005;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:windowAnimationStyle</p>
         */
        public static final int MenuView_android_windowAnimationStyle = 11006;
        /**
         * 用来修饰 MenuView.
         * <p>name = preserveIconSpacing</p>
         */
        public static final int MenuView_preserveIconSpacing = 11007;
        /**
         * 用来修饰 MenuView.
         * <p>name = subMenuArrow</p>
         */
        public static final int MenuView_subMenuArrow = 11008;
        /**
         * MockView diagonals颜色.
         * <p>name = mock_diagonalsColor</p>
         */
        public static final int MockView_mock_diagonalsColor = 11009;
        /**
         * MockView 标签.
         * <p>name = mock_label</p>
         */
        public static final int MockView_mock_label = 11010;
        /**
         * MockView 标签背景颜色.
         * <p>name = mock_labelBackgroundColor</p>
         */
        public static final int MockView_mock_labelBackgroundColor = 11011;
        /**
         * MockView 标签颜色.
         * <p>name = mock_labelColor</p>
         */
        public static final int MockView_mock_labelColor = 11012;
        /**
         * MockView 是否显示diagonals.
         * <p>name = mock_showDiagonals</p>
         */
        public static final int MockView_mock_showDiagonals = 11013;
        /**
         * MockView 是否显示标签.
         * <p>name = mock_showLabel</p>
         */
        public static final int MockView_mock_showLabel = 11014;
        /**
         * Motion 相对于.
         * <p>name = animate_relativeTo</p>
         */
        public static final int Motion_animate_relativeTo = 11015;
        /**
         * <p>name = drawPath</p>
         */
        public static final int Motion_drawPath = 11016;
        /**
         * <p>name = motionPathRotate</p>
         */
        public static final int Motion_motionPathRotate = 11017;
        /**
         * Motion stagger动画.
         * <p>name = motionStagger</p>
         */
        public static final int Motion_motionStagger = 11018;
        /**
         * <p>name = pathMotionArc</p>
         */
        public static final int Motion_pathMotionArc = 11019;
        /**
         * <p>name = transitionEasing</p>
         */
        public static final int Motion_transitionEasing = 11020;
        /**
         * MotionHelper onHide.
         * <p>name = onHide</p>
         */
        public static final int MotionHelper_onHide = 11021;
        /**
         * MotionHelper onShow.
         * <p>name = onShow</p>
         */
        public static final int MotionHelper_onShow = 11022;
        /**
         * MotionLayout applyMotionScene.
         * <p>name = applyMotionScene</p>
         */
        public static final int MotionLayout_applyMotionScene = 11023;
        /**
         * MotionLayout currentState.
         * <p>name = currentState</p>
         */
        public static final int MotionLayout_currentState = 11024;
        /**
         * MotionLayout layoutDescription.
         * <p>name = layoutDescription</p>
         */
        public static final int MotionLayout_layoutDescription = 11025;
        /**
         * MotionLayout motionDebug.
         * <p>name = motionDebug</p>
         */
        public static final int MotionLayout_motionDebug = 11026;
        /**
         * MotionLayout motionProgress.
         * <p>name = motionProgress</p>
         */
        public static final int MotionLayout_motionProgress = 11027;
        /**
         * MotionLayout showPaths.
         * <p>name = showPaths</p>
         */
        public static final int MotionLayout_showPaths = 11028;
        /**
         * MotionScene defaultDuration.
         * <p>name = defaultDuration</p>
         */
        public static final int MotionScene_defaultDuration = 11029;
        /**
         * MotionScene layoutDuringTransition.
         * <p>name = layoutDuringTransition</p>
         */
        public static final int MotionScene_layoutDuringTransition = 11030;
        /**
         * MotionTelltales tailColor.
         * <p>name = telltales_tailColor</p>
         */
        public static final int MotionTelltales_telltales_tailColor = 11031;
        /**
         * MotionTelltales tailScale.
         * <p>name = telltales_tailScale</p>
         */
        public static final int MotionTelltales_telltales_tailScale = 11032;
        /**
         * MotionTelltales velocityMode.
         * <p>name = telltales_velocityMode</p>
         */
        public static final int MotionTelltales_telltales_velocityMode = 11033;
        /**
         * MountainSceneView primaryColor.
         * <p>name = msvPrimaryColor</p>
         */
        public static final int MountainSceneView_msvPrimaryColor = 11034;
        /**
         * MountainSceneView viewportHeight.
         * <p>name = msvViewportHeight</p>
         */
        public static final int MountainSceneView_msvViewportHeight = 11035;
        /**
         * <p>name = backgroundTint</p>
         */
        public static final int NavigationBarView_backgroundTint = 11036;
        /**
         * <p>name = elevation</p>
         */
        public static final int NavigationBarView_elevation = 11037;
        /**
         * <p>name = itemBackground</p>
         */
        public static final int NavigationBarView_itemBackground = 11038;
        /**
         * <p>name = itemIconSize</p>
         */
        public static final int NavigationBarView_itemIconSize = 11039;
        /**
         * <p>name = itemIconTint</p>
         */
        public static final int NavigationBarView_itemIconTint = 11040;
        /**
         * <p>name = itemRippleColor</p>
         */
        public static final int NavigationBarView_itemRippleColor = 11041;
        /**
         * <p>name = itemTextAppearanceActive</p>
         */
        public static final int NavigationBarView_itemTextAppearanceActive = 11042;
        /**
         * <p>name = itemTextAppearanceInactive</p>
         */
        public static final int NavigationBarView_itemTextAppearanceInactive = 11043;
        /**
         * <p>name = itemTextColor</p>
         */
        public static final int NavigationBarView_itemTextColor = 11044;
        /**
         * <p>name = labelVisibilityMode</p>
         */
        public static final int NavigationBarView_labelVisibilityMode = 11045;
        /**
         * <p>name = menu</p>
         */
        public static final int NavigationBarView_menu = 11046;
        /**
         * NavigationRailView 中的 headerLayout.
         * <p>name = headerLayout</p>
         */
        public static final int NavigationRailView_headerLayout = 11047;
        /**
         * NavigationRailView 中 menu的 gravity布局位置.
         * <p>name = menuGravity</p>
         */
        public static final int NavigationRailView_menuGravity = 11048;
        /**
         * NavigationView 的 android:background.
         * <p>name = android:background</p>
         */
        public static final int NavigationView_android_background = 11049;
        /**
         * NavigationView 的 android:fitsSystemWindows.
         * <p>name = android:fitsSystemWindows</p>
         */
        public static final int NavigationView_android_fitsSystemWindows = 11050;
        /**
         * NavigationView 的 android:maxWidth.
         * <p>name = android:maxWidth</p>
         */
        public static final int NavigationView_android_maxWidth = 11051;
        /**
         * NavigationView 的 elevation.
         * <p>name = elevation</p>
         */
        public static final int NavigationView_elevation = 11052;
        /**
         * NavigationView 的 headerLayout.
         * <p>name = headerLayout</p>
         */
        public static final int NavigationView_headerLayout = 11053;
        /**
         * NavigationView 的 itemBackground.
         * <p>name = itemBackground</p>
         */
        public static final int NavigationView_itemBackground = 11054;
        /**
         * NavigationView 的 itemHorizontalPadding.
         * <p>name = itemHorizontalPadding</p>
         */
        public static final int NavigationView_itemHorizontalPadding = 11055;
        /**
         * NavigationView 的 itemIconPadding.
         * <p>name = itemIconPadding</p>
         */
        public static final int NavigationView_itemIconPadding = 11056;
        /**
         * NavigationView 的 itemIconSize.
         * <p>name = itemIconSize</p>
         */
        public static final int NavigationView_itemIconSize = 11057;
        /**
         * NavigationView 的 itemIconTint.
         * <p>name = itemIconTint</p>
         */
        public static final int NavigationView_itemIconTint = 11058;
        /**
         * NavigationView 的 itemMaxLines.
         * <p>name = itemMaxLines</p>
         */
        public static final int NavigationView_itemMaxLines = 11059;
        /**
         * NavigationView 的 itemShapeAppearance.
         * <p>name = itemShapeAppearance</p>
         */
        public static final int NavigationView_itemShapeAppearance = 11060;
        /**
         * NavigationView 的 itemShapeAppearanceOverlay.
         * <p>name = itemShapeAppearanceOverlay</p>
         */
        public static final int NavigationView_itemShapeAppearanceOverlay = 11061;
        /**
         * NavigationView 的 itemShapeFillColor.
         * <p>name = itemShapeFillColor</p>
         */
        public static final int NavigationView_itemShapeFillColor = 11062;
        /**
         * NavigationView 的 itemShapeInsetBottom.
         * <p>name = itemShapeInsetBottom</p>
         */
        public static final int NavigationView_itemShapeInsetBottom = 11063;
        /**
         * NavigationView 的 itemShapeInsetEnd.
         * <p>name = itemShapeInsetEnd</p>
         */
        public static final int NavigationView_itemShapeInsetEnd = 11064;
        /**
         * NavigationView 的 itemShapeInsetStart.
         * <p>name = itemShapeInsetStart</p>
         */
        public static final int NavigationView_itemShapeInsetStart = 11065;
        /**
         * NavigationView 的 itemShapeInsetTop.
         * <p>name = itemShapeInsetTop</p>
         */
        public static final int NavigationView_itemShapeInsetTop = 11066;
        /**
         * NavigationView 的 itemTextAppearance.
         * <p>name = itemTextAppearance</p>
         */
        public static final int NavigationView_itemTextAppearance = 11067;
        /**
         * NavigationView 的 itemTextColor.
         * <p>name = itemTextColor</p>
         */
        public static final int NavigationView_itemTextColor = 11068;
        /**
         * NavigationView 的 menu.
         * <p>name = menu</p>
         */
        public static final int NavigationView_menu = 11069;
        /**
         * NavigationView 的 shapeAppearance.
         * <p>name = shapeAppearance</p>
         */
        public static final int NavigationView_shapeAppearance = 11070;
        /**
         * NavigationView 的 shapeAppearanceOverlay.
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int NavigationView_shapeAppearanceOverlay = 11071;
        /**
         * NiceImageView corner_bottom_left_radius.
         * <p>name = corner_bottom_left_radius</p>
         */
        public static final int NiceImageView_corner_bottom_left_radius = 11072;
        /**
         * NiceImageView corner_bottom_right_radius.
         * <p>name = corner_bottom_right_radius</p>
         */
        public static final int NiceImageView_corner_bottom_right_radius = 11073;
        /**
         * NiceImageView 统一设置圆角 即4个角都相同.
         * <p>name = corner_radius_all</p>
         */
        public static final int NiceImageView_corner_radius_all = 11074;
        /**
         * NiceImageView corner_top_left_radius.
         * <p>name = corner_top_left_radius</p>
         */
        public static final int NiceImageView_corner_top_left_radius = 11075;
        /**
         * NiceImageView corner_top_right_radius.
         * <p>name = corner_top_right_radius</p>
         */
        public static final int NiceImageView_corner_top_right_radius = 11076;
        /**
         * NiceImageView 外边框颜色.
         * <p>name = img_border_color</p>
         */
        public static final int NiceImageView_img_border_color = 11077;
        /**
         * NiceImageView 外边框宽度.
         * <p>name = img_border_width</p>
         */
        public static final int NiceImageView_img_border_width = 11078;
        /**
         * NiceImageView 内边框颜色.
         * <p>name = inner_border_color</p>
         */
        public static final int NiceImageView_inner_border_color = 11079;
        /**
         * NiceImageView 内边框宽度.
         * <p>name = inner_border_width</p>
         */
        public static final int NiceImageView_inner_border_width = 11080;
        /**
         * NiceImageView 是否是圆形.
         * <p>name = is_circle</p>
         */
        public static final int NiceImageView_is_circle = 11081;
        /**
         * NiceImageView 是否是cover.
         * <p>name = is_cover_src</p>
         */
        public static final int NiceImageView_is_cover_src = 11082;
        /**
         * <p>name = mask_color</p>
         */
        public static final int NiceImageView_mask_color = 11083;
        /**
         * <p>name = clickAction</p>
         */
        public static final int OnClick_clickAction = 11084;
        /**
         * view id.
         * <p>name = targetId</p>
         */
        public static final int OnClick_targetId = 11085;
        /**
         * OnSwipe dragDirection.
         * <p>name = dragDirection</p>
         */
        public static final int OnSwipe_dragDirection = 11086;
        /**
         * OnSwipe dragScale.
         * <p>name = dragScale</p>
         */
        public static final int OnSwipe_dragScale = 11087;
        /**
         * OnSwipe dragThreshold.
         * <p>name = dragThreshold</p>
         */
        public static final int OnSwipe_dragThreshold = 11088;
        /**
         * OnSwipe limit area.
         * <p>name = limitBoundsTo</p>
         */
        public static final int OnSwipe_limitBoundsTo = 11089;
        /**
         * OnSwipe maxAcceleration.
         * <p>name = maxAcceleration</p>
         */
        public static final int OnSwipe_maxAcceleration = 11090;
        /**
         * OnSwipe maxVelocity.
         * <p>name = maxVelocity</p>
         */
        public static final int OnSwipe_maxVelocity = 11091;
        /**
         * OnSwipe moveWhenScrollAtTop.
         * <p>name = moveWhenScrollAtTop</p>
         */
        public static final int OnSwipe_moveWhenScrollAtTop = 11092;
        /**
         * OnSwipe nestedScrollFlags.
         * <p>name = nestedScrollFlags</p>
         */
        public static final int OnSwipe_nestedScrollFlags = 11093;
        /**
         * OnSwipe onTouchUp.
         * <p>name = onTouchUp</p>
         */
        public static final int OnSwipe_onTouchUp = 11094;
        /**
         * OnSwipe touchAnchorId.
         * <p>name = touchAnchorId</p>
         */
        public static final int OnSwipe_touchAnchorId = 11095;
        /**
         * OnSwipe touchAnchorSide.
         * <p>name = touchAnchorSide</p>
         */
        public static final int OnSwipe_touchAnchorSide = 11096;
        /**
         * OnSwipe touchRegionId.
         * <p>name = touchRegionId</p>
         */
        public static final int OnSwipe_touchRegionId = 11097;
        /**
         * <p>name = phAccentColor</p>
         */
        public static final int PhoenixHeader_phAccentColor = 11098;
        /**
         * <p>name = phPrimaryColor</p>
         */
        public static final int PhoenixHeader_phPrimaryColor = 11099;
        /**
         * PopupWindow 动画.
         * <p>name = android:popupAnimationStyle</p>
         */
        public static final int PopupWindow_android_popupAnimationStyle = 11100;
        /**
         * PopupWindow Background.
         * <p>name = android:popupBackground</p>
         */
        public static final int PopupWindow_android_popupBackground = 11101;
        /**
         * PopupWindow overlapAnchor.
         * <p>name = overlapAnchor</p>
         */
        public static final int PopupWindow_overlapAnchor = 11102;
        /**
         * <p>name = state_above_anchor</p>
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 11103;
        /**
         * PropertySet alpha.
         * <p>name = android:alpha</p>
         */
        public static final int PropertySet_android_alpha = 11104;
        /**
         * PropertySet visibility.
         * <p>name = android:visibility</p>
         */
        public static final int PropertySet_android_visibility = 11105;
        /**
         * PropertySet constraintTag.
         * <p>name = layout_constraintTag</p>
         */
        public static final int PropertySet_layout_constraintTag = 11106;
        /**
         * PropertySet motionProgress.
         * <p>name = motionProgress</p>
         */
        public static final int PropertySet_motionProgress = 11107;
        /**
         * PropertySet visibilityMode.
         * <p>name = visibilityMode</p>
         */
        public static final int PropertySet_visibilityMode = 11108;
        /**
         * RadialViewGroup materialCircleRadius.
         * <p>name = materialCircleRadius</p>
         */
        public static final int RadialViewGroup_materialCircleRadius = 11109;
        /**
         * <p>name = minSeparation</p>
         */
        public static final int RangeSlider_minSeparation = 11110;
        /**
         * <p>name = values</p>
         */
        public static final int RangeSlider_values = 11111;
        /**
         * RatingBarView starCount.
         * <p>name = starCount</p>
         */
        public static final int RatingBarView_starCount = 11112;
        /**
         * RatingBarView starEmpty.
         * <p>name = starEmpty</p>
         */
        public static final int RatingBarView_starEmpty = 11113;
        /**
         * RatingBarView starFill.
         * <p>name = starFill</p>
         */
        public static final int RatingBarView_starFill = 11114;
        /**
         * RatingBarView starHalf.
         * <p>name = starHalf</p>
         */
        public static final int RatingBarView_starHalf = 11115;
        /**
         * RatingBarView starImageSize.
         * <p>name = starImageSize</p>
         */
        public static final int RatingBarView_starImageSize = 11116;
        /**
         * RatingBarView starSpacing.
         * <p>name = starSpacing</p>
         */
        public static final int RatingBarView_starSpacing = 11117;
        /**
         * RectMaskView rectHCenter.
         * <p>name = rectHCenter</p>
         */
        public static final int RectMaskView_rectHCenter = 11118;
        /**
         * RectMaskView rectHeight.
         * <p>name = rectHeight</p>
         */
        public static final int RectMaskView_rectHeight = 11119;
        /**
         * RectMaskView rectLeft.
         * <p>name = rectLeft</p>
         */
        public static final int RectMaskView_rectLeft = 11120;
        /**
         * RectMaskView rectTop.
         * <p>name = rectTop</p>
         */
        public static final int RectMaskView_rectTop = 11121;
        /**
         * RectMaskView rectVCenter.
         * <p>name = rectVCenter</p>
         */
        public static final int RectMaskView_rectVCenter = 11122;
        /**
         * RectMaskView rectWidth.
         * <p>name = rectWidth</p>
         */
        public static final int RectMaskView_rectWidth = 11123;
        /**
         * RecycleListView_ is its own group and is spelled differently from the RecyclerView_
         * group declared just after it. Its two values continue the sequence directly after
         * RectMaskView_rectWidth (11123). Moving either name into the RecyclerView_ group would
         * change which prefix a caller must use. Renumbering it would shift it onto a value
         * already taken by a neighbour.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 11124;
        /**
         * 11125 sits between paddingBottomNoButtons (11124) and RecyclerView_android_clipToPadding
         * (11126). The two RecycleListView_ names and the RecyclerView_ names form one unbroken
         * run of numbers, with no gap between the groups.
         */
        public static final int RecycleListView_paddingTopNoTitle = 11125;
        /**
         * <p>name = android:clipToPadding</p>
         */
        public static final int RecyclerView_android_clipToPadding = 11126;
        /**
         * <p>name = android:descendantFocusability</p>
         */
        public static final int RecyclerView_android_descendantFocusability = 11127;
        /**
         * <p>name = android:orientation</p>
         */
        public static final int RecyclerView_android_orientation = 11128;
        /**
         * RecyclerView 快速滚动是否可用.
         * <p>name = fastScrollEnabled</p>
         */
        public static final int RecyclerView_fastScrollEnabled = 11129;
        /**
         * <p>name = fastScrollHorizontalThumbDrawable</p>
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11130;
        /**
         * <p>name = fastScrollHorizontalTrackDrawable</p>
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11131;
        /**
         * <p>name = fastScrollVerticalThumbDrawable</p>
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11132;
        /**
         * <p>name = fastScrollVerticalTrackDrawable</p>
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11133;
        /**
         * <p>name = layoutManager</p>
         */
        public static final int RecyclerView_layoutManager = 11134;
        /**
         * <p>name = reverseLayout</p>
         */
        public static final int RecyclerView_reverseLayout = 11135;
        /**
         * RecyclerView Grid布局显示的数量.
         * <p>name = spanCount</p>
         */
        public static final int RecyclerView_spanCount = 11136;
        /**
         * RecyclerView 堆栈从 END 开始.
         * <p>name = stackFromEnd</p>
         */
        public static final int RecyclerView_stackFromEnd = 11137;
        /**
         * RoundImageView 全部角的圆角.
         * <p>name = all_corner_radius</p>
         */
        public static final int RoundImageView_all_corner_radius = 11138;
        /**
         * RoundImageView 圆角.
         * <p>name = borderRadius</p>
         */
        public static final int RoundImageView_borderRadius = 11139;
        /**
         * RoundImageView 边框颜色.
         * <p>name = border_color</p>
         */
        public static final int RoundImageView_border_color = 11140;
        /**
         * RoundImageView 边框宽度.
         * <p>name = border_width</p>
         */
        public static final int RoundImageView_border_width = 11141;
        /**
         * <p>name = imageType</p>
         */
        public static final int RoundImageView_imageType = 11142;
        /**
         * RoundImageView leftBottom_corner_radius.
         * <p>name = leftBottom_corner_radius</p>
         */
        public static final int RoundImageView_leftBottom_corner_radius = 11143;
        /**
         * RoundImageView leftTop_corner_radius.
         * <p>name = leftTop_corner_radius</p>
         */
        public static final int RoundImageView_leftTop_corner_radius = 11144;
        /**
         * RoundImageView rightBottom_corner_radius.
         * <p>name = rightBottom_corner_radius</p>
         */
        public static final int RoundImageView_rightBottom_corner_radius = 11145;
        /**
         * RoundImageView rightTop_corner_radius.
         * <p>name = rightTop_corner_radius</p>
         */
        public static final int RoundImageView_rightTop_corner_radius = 11146;
        /**
         * RoundImageView type.
         * <p>name = type</p>
         */
        public static final int RoundImageView_type = 11147;
        /**
         * <p>name = insetForeground</p>
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 11148;
        /**
         * ScrollingViewBehavior_Layout overlapTop.
         * <p>name = behavior_overlapTop</p>
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11149;
        /**
         * 设置 SearchView 的 Focusable.
         * <p>name = android:focusable</p>
         */
        public static final int SearchView_android_focusable = 11150;
        /**
         * 设置 SearchView 的输入选项.
         * <p>name = android:imeOptions</p>
         */
        public static final int SearchView_android_imeOptions = 11151;
        /**
         * 设置 SearchView 的输入类型.
         * <p>name = android:inputType</p>
         */
        public static final int SearchView_android_inputType = 11152;
        /**
         * 设置 SearchView 的最大宽度.
         * <p>name = android:maxWidth</p>
         */
        public static final int SearchView_android_maxWidth = 11153;
        /**
         * 设置 SearchView 关闭按钮的图标.
         * <p>name = closeIcon</p>
         */
        public static final int SearchView_closeIcon = 11154;
        /**
         * 设置 SearchView 提交输入的图标.
         * <p>name = commitIcon</p>
         */
        public static final int SearchView_commitIcon = 11155;
        /**
         * 设置 SearchView 默认的查询提示.
         * <p>name = defaultQueryHint</p>
         */
        public static final int SearchView_defaultQueryHint = 11156;
        /**
         * 设置 SearchView 进入输入按钮的图标.
         * <p>name = goIcon</p>
         */
        public static final int SearchView_goIcon = 11157;
        /**
         * <p>name = iconifiedByDefault</p>
         */
        public static final int SearchView_iconifiedByDefault = 11158;
        /**
         * 设置 SearchView 的布局.
         * <p>name = layout</p>
         */
        public static final int SearchView_layout = 11159;
        /**
         * 设置 SearchView 查询框的背景.
         * <p>name = queryBackground</p>
         */
        public static final int SearchView_queryBackground = 11160;
        /**
         * 设置 SearchView 查询框的提示.
         * <p>name = queryHint</p>
         */
        public static final int SearchView_queryHint = 11161;
        /**
         * 设置 SearchView 输入提示图标.
         * <p>name = searchHintIcon</p>
         */
        public static final int SearchView_searchHintIcon = 11162;
        /**
         * 设置 SearchView 搜索图标.
         * <p>name = searchIcon</p>
         */
        public static final int SearchView_searchIcon = 11163;
        /**
         * 设置 SearchView 提交 View 的背景.
         * <p>name = submitBackground</p>
         */
        public static final int SearchView_submitBackground = 11164;
        /**
         * 设置 SearchView 建议列表中单个建议的布局.
         * <p>name = suggestionRowLayout</p>
         */
        public static final int SearchView_suggestionRowLayout = 11165;
        /**
         * 设置 SearchView 的语音输入图标.
         * <p>name = voiceIcon</p>
         */
        public static final int SearchView_voiceIcon = 11166;
        /**
         * <p>name = talacc_sc_cancel</p>
         */
        public static final int SecondaryConfirmation_talacc_sc_cancel = 11167;
        /**
         * <p>name = talacc_sc_confirm</p>
         */
        public static final int SecondaryConfirmation_talacc_sc_confirm = 11168;
        /**
         * <p>name = talacc_sc_title</p>
         */
        public static final int SecondaryConfirmation_talacc_sc_title = 11169;
        /**
         * ShadowView 前景 drawable.
         * <p>name = android:foreground</p>
         */
        public static final int ShadowView_android_foreground = 11170;
        /**
         * ShadowView 背景颜色.
         * <p>name = backgroundColor</p>
         */
        public static final int ShadowView_backgroundColor = 11171;
        /**
         * ShadowView 圆角半径.
         * <p>name = cornerRadius</p>
         */
        public static final int ShadowView_cornerRadius = 11172;
        /**
         * ShadowView 底部左侧圆角半径.
         * <p>name = cornerRadiusBL</p>
         */
        public static final int ShadowView_cornerRadiusBL = 11173;
        /**
         * ShadowView 底部右侧圆角半径.
         * <p>name = cornerRadiusBR</p>
         */
        public static final int ShadowView_cornerRadiusBR = 11174;
        /**
         * ShadowView 顶部左侧圆角半径.
         * <p>name = cornerRadiusTL</p>
         */
        public static final int ShadowView_cornerRadiusTL = 11175;
        /**
         * ShadowView 顶部右侧圆角半径.
         * <p>name = cornerRadiusTR</p>
         */
        public static final int ShadowView_cornerRadiusTR = 11176;
        /**
         * ShadowView 前景颜色.
         * <p>name = foregroundColor</p>
         */
        public static final int ShadowView_foregroundColor = 11177;
        /**
         * ShadowView 阴影颜色.
         * <p>name = shadowColor</p>
         */
        public static final int ShadowView_shadowColor = 11178;
        /**
         * ShadowView 阴影偏移的X距离.
         * <p>name = shadowDx</p>
         */
        public static final int ShadowView_shadowDx = 11179;
        /**
         * ShadowView 阴影偏移的Y距离.
         * <p>name = shadowDy</p>
         */
        public static final int ShadowView_shadowDy = 11180;
        /**
         * ShadowView 阴影Margin.
         * <p>name = shadowMargin</p>
         */
        public static final int ShadowView_shadowMargin = 11181;
        /**
         * ShadowView 阴影底部Margin.
         * <p>name = shadowMarginBottom</p>
         */
        public static final int ShadowView_shadowMarginBottom = 11182;
        /**
         * ShadowView 阴影左侧Margin.
         * <p>name = shadowMarginLeft</p>
         */
        public static final int ShadowView_shadowMarginLeft = 11183;
        /**
         * ShadowView 阴影右侧Margin.
         * <p>name = shadowMarginRight</p>
         */
        public static final int ShadowView_shadowMarginRight = 11184;
        /**
         * ShadowView 阴影顶部Margin.
         * <p>name = shadowMarginTop</p>
         */
        public static final int ShadowView_shadowMarginTop = 11185;
        /**
         * ShadowView 阴影半径.
         * <p>name = shadowRadius</p>
         */
        public static final int ShadowView_shadowRadius = 11186;
        /**
         * ShadowView layout_gravity.
         * <p>name = layout_gravity</p>
         */
        public static final int ShadowView_Layout_layout_gravity = 11187;
        /**
         * ShapeAppearance 上下左右的边形状类别.
         * <p>name = cornerFamily</p>
         */
        public static final int ShapeAppearance_cornerFamily = 11188;
        /**
         * ShapeAppearance 左下角的边形状类别.
         * <p>name = cornerFamilyBottomLeft</p>
         */
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 11189;
        /**
         * ShapeAppearance 右下角的边形状类别.
         * <p>name = cornerFamilyBottomRight</p>
         */
        public static final int ShapeAppearance_cornerFamilyBottomRight = 11190;
        /**
         * ShapeAppearance 左上角的边形状类别.
         * <p>name = cornerFamilyTopLeft</p>
         */
        public static final int ShapeAppearance_cornerFamilyTopLeft = 11191;
        /**
         * ShapeAppearance 右上角的边形状类别.
         * <p>name = cornerFamilyTopRight</p>
         */
        public static final int ShapeAppearance_cornerFamilyTopRight = 11192;
        /**
         * ShapeAppearance 上下左右的边大小.
         * <p>name = cornerSize</p>
         */
        public static final int ShapeAppearance_cornerSize = 11193;
        /**
         * ShapeAppearance 左下角的边大小.
         * <p>name = cornerSizeBottomLeft</p>
         */
        public static final int ShapeAppearance_cornerSizeBottomLeft = 11194;
        /**
         * ShapeAppearance 右下角的边大小.
         * <p>name = cornerSizeBottomRight</p>
         */
        public static final int ShapeAppearance_cornerSizeBottomRight = 11195;
        /**
         * ShapeAppearance 左上角的边大小.
         * <p>name = cornerSizeTopLeft</p>
         */
        public static final int ShapeAppearance_cornerSizeTopLeft = 11196;
        /**
         * ShapeAppearance 右上角的边大小.
         * <p>name = cornerSizeTopRight</p>
         */
        public static final int ShapeAppearance_cornerSizeTopRight = 11197;
        /**
         * ShapeableImageView 内内边距.
         * <p>name = contentPadding</p>
         */
        public static final int ShapeableImageView_contentPadding = 11198;
        /**
         * ShapeableImageView 内内边距 底部.
         * <p>name = contentPaddingBottom</p>
         */
        public static final int ShapeableImageView_contentPaddingBottom = 11199;
        /**
         * ShapeableImageView 内内边距 结尾.
         * <p>name = contentPaddingEnd</p>
         */
        public static final int ShapeableImageView_contentPaddingEnd = 11200;
        /**
         * ShapeableImageView 内内边距 左侧.
         * <p>name = contentPaddingLeft</p>
         */
        public static final int ShapeableImageView_contentPaddingLeft = 11201;
        /**
         * ShapeableImageView 内内边距 右侧.
         * <p>name = contentPaddingRight</p>
         */
        public static final int ShapeableImageView_contentPaddingRight = 11202;
        /**
         * ShapeableImageView 内内边距 开始.
         * <p>name = contentPaddingStart</p>
         */
        public static final int ShapeableImageView_contentPaddingStart = 11203;
        /**
         * ShapeableImageView 内内边距 顶部.
         * <p>name = contentPaddingTop</p>
         */
        public static final int ShapeableImageView_contentPaddingTop = 11204;
        /**
         * ShapeableImageView Shape 样式.
         * <p>name = shapeAppearance</p>
         */
        public static final int ShapeableImageView_shapeAppearance = 11205;
        /**
         * ShapeableImageView Shape 样式覆盖.
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int ShapeableImageView_shapeAppearanceOverlay = 11206;
        /**
         * ShapeableImageView 描边颜色.
         * <p>name = strokeColor</p>
         */
        public static final int ShapeableImageView_strokeColor = 11207;
        /**
         * ShapeableImageView 描边线宽.
         * <p>name = strokeWidth</p>
         */
        public static final int ShapeableImageView_strokeWidth = 11208;
        /**
         * Slider 是否能用.
         * <p>name = android:enabled</p>
         */
        public static final int Slider_android_enabled = 11209;
        /**
         * Slider 滑动的步长.
         * <p>name = android:stepSize</p>
         */
        public static final int Slider_android_stepSize = 11210;
        /**
         * <p>name = android:value</p>
         */
        public static final int Slider_android_value = 11211;
        /**
         * Slider 最小值.
         * <p>name = android:valueFrom</p>
         */
        public static final int Slider_android_valueFrom = 11212;
        /**
         * Slider 最大值.
         * <p>name = android:valueTo</p>
         */
        public static final int Slider_android_valueTo = 11213;
        /**
         * <p>name = haloColor</p>
         */
        public static final int Slider_haloColor = 11214;
        /**
         * <p>name = haloRadius</p>
         */
        public static final int Slider_haloRadius = 11215;
        /**
         * <p>name = labelBehavior</p>
         */
        public static final int Slider_labelBehavior = 11216;
        /**
         * <p>name = labelStyle</p>
         */
        public static final int Slider_labelStyle = 11217;
        /**
         * Slider 滑块颜色.
         * <p>name = thumbColor</p>
         */
        public static final int Slider_thumbColor = 11218;
        /**
         * Slider 滑块高度.
         * <p>name = thumbElevation</p>
         */
        public static final int Slider_thumbElevation = 11219;
        /**
         * Slider 滑块半径.
         * <p>name = thumbRadius</p>
         */
        public static final int Slider_thumbRadius = 11220;
        /**
         * Slider 滑块描边颜色.
         * <p>name = thumbStrokeColor</p>
         */
        public static final int Slider_thumbStrokeColor = 11221;
        /**
         * Slider 滑块描边线宽.
         * <p>name = thumbStrokeWidth</p>
         */
        public static final int Slider_thumbStrokeWidth = 11222;
        /**
         * Slider tick颜色.
         * <p>name = tickColor</p>
         */
        public static final int Slider_tickColor = 11223;
        /**
         * Slider tick颜色 active.
         * <p>name = tickColorActive</p>
         */
        public static final int Slider_tickColorActive = 11224;
        /**
         * Slider tick颜色 inactive.
         * <p>name = tickColorInactive</p>
         */
        public static final int Slider_tickColorInactive = 11225;
        /**
         * Slider tick是否显示.
         * <p>name = tickVisible</p>
         */
        public static final int Slider_tickVisible = 11226;
        /**
         * Slider track颜色.
         * <p>name = trackColor</p>
         */
        public static final int Slider_trackColor = 11227;
        /**
         * Slider track颜色 active.
         * <p>name = trackColorActive</p>
         */
        public static final int Slider_trackColorActive = 11228;
        /**
         * Slider track颜色 inactive.
         * <p>name = trackColorInactive</p>
         */
        public static final int Slider_trackColorInactive = 11229;
        /**
         * Slider track高度.
         * <p>name = trackHeight</p>
         */
        public static final int Slider_trackHeight = 11230;
        /**
         * SmartRefreshLayout 强调颜色.
         * <p>name = srlAccentColor</p>
         */
        public static final int SmartRefreshLayout_srlAccentColor = 11231;
        /**
         * SmartRefreshLayout disable content when loading.
         * <p>name = srlDisableContentWhenLoading</p>
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 11232;
        /**
         * SmartRefreshLayout disable content when refresh.
         * <p>name = srlDisableContentWhenRefresh</p>
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 11233;
        /**
         * <p>name = srlDragRate</p>
         */
        public static final int SmartRefreshLayout_srlDragRate = 11234;
        /**
         * SmartRefreshLayout enable auto load more.
         * <p>name = srlEnableAutoLoadMore</p>
         */
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 11235;
        /**
         * SmartRefreshLayout layout_srlSpinnerStyle.
         * <p>name = layout_srlSpinnerStyle</p>
         */
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11267;
        /**
         * SmartRefreshLayout layout_srlBackgroundColor.
         * <p>name = layout_srlBackgroundColor</p>
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11266;
    }
}
