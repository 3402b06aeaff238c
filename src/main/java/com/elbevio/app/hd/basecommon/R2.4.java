package com.elbevio.app.hd.basecommon;

/**
 * Every field here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. It can be used in switch case labels and annotation arguments, and its
 * value is copied into each class that reads it. A changed value only reaches callers once they
 * are recompiled.
 */
public final class R2 {
    /**
     * Fields are listed by name in ASCII order, where uppercase sorts before lowercase, and not by
     * value. So a line can carry a smaller number than the line above it. Look a constant up by
     * its name, never by its position in this list.
     */
    public static final class styleable {
        /**
         * Inside one prefix group the values are consecutive, for example 0x41f3 for
         * transformPivotX and 0x41f4 for transformPivotY. Across groups there is no fixed step.
         * The Constraint group ends at 0x425a and the next listed group starts at 0x43bc, so
         * adding an offset to one constant to reach another only holds within a group.
         */
        public static final int Constraint_android_transformPivotX = 0x41f3;
        public static final int Constraint_android_transformPivotY = 0x41f4;
        public static final int Constraint_android_translationX = 0x41f5;
        public static final int Constraint_android_translationY = 0x41f6;
        public static final int Constraint_android_translationZ = 0x41f7;
        public static final int Constraint_android_visibility = 0x41f8;
        public static final int Constraint_animateCircleAngleTo = 0x41f9;
        /**
         * animateRelativeTo (0x41fa) and animate_relativeTo (0x41fb) are two separate constants
         * with separate values, even though they differ only by an underscore. Merging or renaming
         * either one changes which slot a reader gets.
         */
        public static final int Constraint_animateRelativeTo = 0x41fa;
        public static final int Constraint_animate_relativeTo = 0x41fb;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x41fc;
        public static final int Constraint_barrierDirection = 0x41fd;
        public static final int Constraint_barrierMargin = 0x41fe;
        public static final int Constraint_chainUseRtl = 0x41ff;
        public static final int Constraint_constraint_referenced_ids = 0x4200;
        public static final int Constraint_constraint_referenced_tags = 0x4201;
        public static final int Constraint_drawPath = 0x4202;
        public static final int Constraint_flow_firstHorizontalBias = 0x4203;
        public static final int Constraint_flow_firstHorizontalStyle = 0x4204;
        public static final int Constraint_flow_firstVerticalBias = 0x4205;
        public static final int Constraint_flow_firstVerticalStyle = 0x4206;
        public static final int Constraint_flow_horizontalAlign = 0x4207;
        public static final int Constraint_flow_horizontalBias = 0x4208;
        public static final int Constraint_flow_horizontalGap = 0x4209;
        public static final int Constraint_flow_horizontalStyle = 0x420a;
        public static final int Constraint_flow_lastHorizontalBias = 0x420b;
        public static final int Constraint_flow_lastHorizontalStyle = 0x420c;
        public static final int Constraint_flow_lastVerticalBias = 0x420d;
        public static final int Constraint_flow_lastVerticalStyle = 0x420e;
        public static final int Constraint_flow_maxElementsWrap = 0x420f;
        public static final int Constraint_flow_verticalAlign = 0x4210;
        public static final int Constraint_flow_verticalBias = 0x4211;
        public static final int Constraint_flow_verticalGap = 0x4212;
        public static final int Constraint_flow_verticalStyle = 0x4213;
        public static final int Constraint_flow_wrapMode = 0x4214;
        public static final int Constraint_guidelineUseRtl = 0x4215;
        public static final int Constraint_layout_constrainedHeight = 0x4216;
        public static final int Constraint_layout_constrainedWidth = 0x4217;
        public static final int Constraint_layout_constraintBaseline_creator = 0x4218;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x4219;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x421a;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 0x421b;
        public static final int Constraint_layout_constraintBottom_creator = 0x421c;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x421d;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x421e;
        public static final int Constraint_layout_constraintCircle = 0x421f;
        public static final int Constraint_layout_constraintCircleAngle = 0x4220;
        public static final int Constraint_layout_constraintCircleRadius = 0x4221;
        public static final int Constraint_layout_constraintDimensionRatio = 0x4222;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x4223;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x4224;
        public static final int Constraint_layout_constraintGuide_begin = 0x4225;
        public static final int Constraint_layout_constraintGuide_end = 0x4226;
        public static final int Constraint_layout_constraintGuide_percent = 0x4227;
        /**
         * The bare constraintHeight sorts ahead of its suffixed forms because the shorter name
         * comes first. Its value 0x4228 is followed by _default at 0x4229, _max at 0x422a, _min at
         * 0x422b and _percent at 0x422c. constraintWidth follows the same pattern, starting at
         * 0x423f.
         */
        public static final int Constraint_layout_constraintHeight = 0x4228;
        public static final int Constraint_layout_constraintHeight_default = 0x4229;
        public static final int Constraint_layout_constraintHeight_max = 0x422a;
        public static final int Constraint_layout_constraintHeight_min = 0x422b;
        public static final int Constraint_layout_constraintHeight_percent = 0x422c;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x422d;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x422e;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x422f;
        public static final int Constraint_layout_constraintLeft_creator = 0x4230;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x4231;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x4232;
        public static final int Constraint_layout_constraintRight_creator = 0x4233;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x4234;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x4235;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x4236;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x4237;
        public static final int Constraint_layout_constraintTag = 0x4238;
        public static final int Constraint_layout_constraintTop_creator = 0x4239;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x423a;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x423b;
        public static final int Constraint_layout_constraintVertical_bias = 0x423c;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x423d;
        public static final int Constraint_layout_constraintVertical_weight = 0x423e;
        public static final int Constraint_layout_constraintWidth = 0x423f;
        public static final int Constraint_layout_constraintWidth_default = 0x4240;
        public static final int Constraint_layout_constraintWidth_max = 0x4241;
        public static final int Constraint_layout_constraintWidth_min = 0x4242;
        public static final int Constraint_layout_constraintWidth_percent = 0x4243;
        public static final int Constraint_layout_editor_absoluteX = 0x4244;
        public static final int Constraint_layout_editor_absoluteY = 0x4245;
        public static final int Constraint_layout_goneMarginBaseline = 0x4246;
        public static final int Constraint_layout_goneMarginBottom = 0x4247;
        public static final int Constraint_layout_goneMarginEnd = 0x4248;
        public static final int Constraint_layout_goneMarginLeft = 0x4249;
        public static final int Constraint_layout_goneMarginRight = 0x424a;
        public static final int Constraint_layout_goneMarginStart = 0x424b;
        public static final int Constraint_layout_goneMarginTop = 0x424c;
        public static final int Constraint_layout_marginBaseline = 0x424d;
        public static final int Constraint_layout_wrapBehaviorInParent = 0x424e;
        public static final int Constraint_motionProgress = 0x424f;
        public static final int Constraint_motionStagger = 0x4250;
        public static final int Constraint_pathMotionArc = 0x4251;
        public static final int Constraint_pivotAnchor = 0x4252;
        public static final int Constraint_polarRelativeTo = 0x4253;
        public static final int Constraint_quantizeMotionInterpolator = 0x4254;
        public static final int Constraint_quantizeMotionPhase = 0x4255;
        public static final int Constraint_quantizeMotionSteps = 0x4256;
        public static final int Constraint_transformPivotTarget = 0x4257;
        public static final int Constraint_transitionEasing = 0x4258;
        public static final int Constraint_transitionPathRotate = 0x4259;
        public static final int Constraint_visibilityMode = 0x425a;
        /**
         * Here the listed order and the numeric order differ. The nested Layout group is listed
         * first but numbered after the base group. keylines is 0x43bc and statusBarBackground is
         * 0x43bd, and only then does android_layout_gravity take 0x43be and the rest of the Layout
         * group follow up to 0x43c4.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x43be;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x43bf;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x43c0;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x43c1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x43c2;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x43c3;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x43c4;
        public static final int CoordinatorLayout_keylines = 0x43bc;
        public static final int CoordinatorLayout_statusBarBackground = 0x43bd;
        public static final int CornerForTexture_online_border = 0x43c5;
        public static final int CornerForTexture_online_corner_color = 0x43c6;
        public static final int CornerImageView_talacc_cornerRadius = 0x43c7;
        public static final int CornerImageView_talacc_cornerType = 0x43c8;
        /**
         * The field name is the only key a caller has, so spellings such as CourseLable, lableTitl
         * and horizental stay exactly as written. Renaming one of them here leaves every existing
         * reference to the old name failing to compile.
         */
        public static final int CourseLable_lableTitl_LineSpacingExtra = 0x43c9;
        public static final int CourseLable_lableTitl_LineSpacingMultiplier = 0x43ca;
        public static final int CourseLable_lableTitl_MarginStart = 0x43cb;
        public static final int CourseLable_lableTitl_MaxLines = 0x43cc;
        public static final int CourseLable_lableTitl_TextColor = 0x43cd;
        public static final int CourseLable_lableTitl_TextSize = 0x43ce;
        public static final int CourseLable_lableTitl_TextStyle = 0x43cf;
        public static final int CourseLable_lable_MarginTop = 0x43d0;
        public static final int CourseLable_lable_MinHeight = 0x43d1;
        public static final int CourseLable_lable_PaddingHor = 0x43d2;
        public static final int CourseLable_lable_PaddingVer = 0x43d3;
        public static final int CourseLable_lable_TextColor = 0x43d4;
        public static final int CourseLable_lable_TextSize = 0x43d5;
        public static final int CourseLable_lable_TextStyle = 0x43d6;
        public static final int CropImageView_aspectRatioX = 0x43d7;
        public static final int CropImageView_aspectRatioY = 0x43d8;
        public static final int CropImageView_fixAspectRatio = 0x43d9;
        public static final int CropImageView_guidelines = 0x43da;
        public static final int CropImageView_imageResource = 0x43db;
        public static final int CustomAttribute_attributeName = 0x43dc;
        public static final int CustomAttribute_customBoolean = 0x43dd;
        public static final int CustomAttribute_customColorDrawableValue = 0x43de;
        public static final int CustomAttribute_customColorValue = 0x43df;
        public static final int CustomAttribute_customDimension = 0x43e0;
        public static final int CustomAttribute_customFloatValue = 0x43e1;
        public static final int CustomAttribute_customIntegerValue = 0x43e2;
        public static final int CustomAttribute_customPixelDimension = 0x43e3;
        public static final int CustomAttribute_customReference = 0x43e4;
        public static final int CustomAttribute_customStringValue = 0x43e5;
        public static final int CustomAttribute_methodName = 0x43e6;
        public static final int CustomCircleProgressBar_viewtools_direction = 0x43e7;
        public static final int CustomCircleProgressBar_viewtools_inside_color = 0x43e8;
        public static final int CustomCircleProgressBar_viewtools_max_progress = 0x43e9;
        public static final int CustomCircleProgressBar_viewtools_outside_color = 0x43ea;
        public static final int CustomCircleProgressBar_viewtools_outside_radius = 0x43eb;
        public static final int CustomCircleProgressBar_viewtools_progress = 0x43ec;
        public static final int CustomCircleProgressBar_viewtools_progress_text_color = 0x43ed;
        public static final int CustomCircleProgressBar_viewtools_progress_text_size = 0x43ee;
        public static final int CustomCircleProgressBar_viewtools_progress_width = 0x43ef;
        public static final int CustomDragView_draggedMarginBottom = 0x43f0;
        public static final int CustomDragView_draggedMarginTop = 0x43f1;
        public static final int CustomDragView_touchSpaceRight = 0x43f2;
        public static final int CustomDragView_touchSpaceTop = 0x43f3;
        public static final int CustomLoadingView_round_inside_angle = 0x43f4;
        public static final int CustomLoadingView_round_inside_color = 0x43f5;
        public static final int CustomLoadingView_round_once_time = 0x43f6;
        public static final int CustomLoadingView_round_outside_angle = 0x43f7;
        public static final int CustomLoadingView_round_outside_color = 0x43f8;
        public static final int CustomLoadingView_round_start_angle = 0x43f9;
        public static final int CustomRoundImageView_left_bottom_radius = 0x43fa;
        public static final int CustomRoundImageView_left_top_radius = 0x43fb;
        public static final int CustomRoundImageView_right_bottom_radius = 0x43fc;
        public static final int CustomRoundImageView_right_top_radius = 0x43fd;
        public static final int DesignTheme_bottomSheetDialogTheme = 0x43fe;
        public static final int DesignTheme_bottomSheetStyle = 0x43ff;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x4400;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x4401;
        public static final int DrawerArrowToggle_barLength = 0x4402;
        public static final int DrawerArrowToggle_color = 0x4403;
        public static final int DrawerArrowToggle_drawableSize = 0x4404;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x4405;
        public static final int DrawerArrowToggle_spinBars = 0x4406;
        public static final int DrawerArrowToggle_thickness = 0x4407;
        public static final int DropBoxHeader_dhDrawable1 = 0x4408;
        public static final int DropBoxHeader_dhDrawable2 = 0x4409;
        public static final int DropBoxHeader_dhDrawable3 = 0x440a;
        /**
         * The same split as CoordinatorLayout applies here. The two Behavior_Layout fields are
         * listed first but numbered 0x4411 and 0x4412. That places them after the base group,
         * which runs from collapsedSize at 0x440b to shrinkMotionSpec at 0x4410.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x4411;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x4412;
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x440b;
        /**
         * ExtendedFloatingActionButton_elevation (0x440c) and FloatingActionButton_elevation
         * (0x441a) share a suffix but not a value. Each number is only meaningful for the group
         * named in its prefix.
         */
        public static final int ExtendedFloatingActionButton_elevation = 0x440c;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x440d;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x440e;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x440f;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x4410;
        public static final int FilletImageView_bottomLeftRightCorner = 0x4413;
        public static final int FilletImageView_filletImageRadius = 0x4414;
        public static final int FilletImageView_topLeftRightCorner = 0x4415;
        /**
         * Listed first, but its value 0x4427 comes right after useCompatPadding at 0x4426, the
         * last of the base FloatingActionButton values.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x4427;
        public static final int FloatingActionButton_android_enabled = 0x4416;
        public static final int FloatingActionButton_backgroundTint = 0x4417;
        public static final int FloatingActionButton_backgroundTintMode = 0x4418;
        public static final int FloatingActionButton_borderWidth = 0x4419;
        public static final int FloatingActionButton_elevation = 0x441a;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x441b;
        public static final int FloatingActionButton_fabCustomSize = 0x441c;
        public static final int FloatingActionButton_fabSize = 0x441d;
        public static final int FloatingActionButton_hideMotionSpec = 0x441e;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x441f;
        public static final int FloatingActionButton_maxImageSize = 0x4420;
        public static final int FloatingActionButton_pressedTranslationZ = 0x4421;
        public static final int FloatingActionButton_rippleColor = 0x4422;
        public static final int FloatingActionButton_shapeAppearance = 0x4423;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x4424;
        public static final int FloatingActionButton_showMotionSpec = 0x4425;
        public static final int FloatingActionButton_useCompatPadding = 0x4426;
        public static final int FlowLayout_itemSpacing = 0x4428;
        public static final int FlowLayout_lineSpacing = 0x4429;
        public static final int FocusImageView_focus_error = 0x442a;
        public static final int FocusImageView_focus_focusing = 0x442b;
        public static final int FocusImageView_focus_success = 0x442c;
        /**
         * FontFamilyFont runs from 0x4434 to 0x443d, after FontFamily's 0x442d to 0x4433, even
         * though it is listed before it. The android_ and plain variants of font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex each get their own value. For example,
         * android_fontWeight is 0x4437 and fontWeight is 0x443c.
         */
        public static final int FontFamilyFont_android_font = 0x4434;
        public static final int FontFamilyFont_android_fontStyle = 0x4435;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x4436;
        public static final int FontFamilyFont_android_fontWeight = 0x4437;
        public static final int FontFamilyFont_android_ttcIndex = 0x4438;
        public static final int FontFamilyFont_font = 0x4439;
        public static final int FontFamilyFont_fontStyle = 0x443a;
        public static final int FontFamilyFont_fontVariationSettings = 0x443b;
        public static final int FontFamilyFont_fontWeight = 0x443c;
        public static final int FontFamilyFont_ttcIndex = 0x443d;
        public static final int FontFamily_fontProviderAuthority = 0x442d;
        public static final int FontFamily_fontProviderCerts = 0x442e;
        public static final int FontFamily_fontProviderFetchStrategy = 0x442f;
        public static final int FontFamily_fontProviderFetchTimeout = 0x4430;
        public static final int FontFamily_fontProviderPackage = 0x4431;
        public static final int FontFamily_fontProviderQuery = 0x4432;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x4433;
        public static final int ForegroundLinearLayout_android_foreground = 0x443e;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x443f;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x4440;
        /**
         * FragmentContainerView (0x4444 to 0x4445) is numbered after Fragment (0x4441 to 0x4443).
         * android_name and android_tag appear in both groups with different values: name is 0x4444
         * against 0x4442, and tag is 0x4445 against 0x4443.
         */
        public static final int FragmentContainerView_android_name = 0x4444;
        public static final int FragmentContainerView_android_tag = 0x4445;
        public static final int Fragment_android_id = 0x4441;
        public static final int Fragment_android_name = 0x4442;
        public static final int Fragment_android_tag = 0x4443;
        public static final int FrequencySymbol_symbol_color = 0x4446;
        public static final int FrequencySymbol_symbol_num = 0x4447;
        public static final int FrequencySymbol_symbol_speed = 0x4448;
        public static final int FrequencySymbol_symbol_style = 0x4449;
        public static final int FrequencySymbol_symbol_width = 0x444a;
        public static final int FunGameHitBlockHeader_fghBallSpeed = 0x444b;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x444c;
        public static final int FunGameView_fghBackColor = 0x444d;
        public static final int FunGameView_fghLeftColor = 0x444e;
        public static final int FunGameView_fghMaskTextBottom = 0x444f;
        public static final int FunGameView_fghMaskTextSizeBottom = 0x4450;
        public static final int FunGameView_fghMaskTextSizeTop = 0x4451;
        public static final int FunGameView_fghMaskTextTop = 0x4452;
        public static final int FunGameView_fghMaskTextTopPull = 0x4453;
        public static final int FunGameView_fghMaskTextTopRelease = 0x4454;
        public static final int FunGameView_fghMiddleColor = 0x4455;
        public static final int FunGameView_fghRightColor = 0x4456;
        public static final int FunGameView_fghTextGameOver = 0x4457;
        public static final int FunGameView_fghTextLoading = 0x4458;
        public static final int FunGameView_fghTextLoadingFailed = 0x4459;
        public static final int FunGameView_fghTextLoadingFinished = 0x445a;
        public static final int GPUImageView_gpuimage_show_loading = 0x445b;
        public static final int GPUImageView_gpuimage_surface_type = 0x445c;
        /**
         * There are four corner_radius constants, 0x445d through 0x4460, one for each GeneralRound
         * layout group. They share a suffix but are not interchangeable.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 0x445d;
        public static final int GeneralRoundFrameLayout_corner_radius = 0x445e;
        public static final int GeneralRoundLinearLayout_corner_radius = 0x445f;
        public static final int GeneralRoundRelativeLayout_corner_radius = 0x4460;
        /**
         * GradientColorItem's two entries, 0x446d and 0x446e, follow all twelve GradientColor
         * entries (0x4461 to 0x446c) in value, although they are listed first.
         */
        public static final int GradientColorItem_android_color = 0x446d;
        public static final int GradientColorItem_android_offset = 0x446e;
        public static final int GradientColor_android_centerColor = 0x4461;
        public static final int GradientColor_android_centerX = 0x4462;
        public static final int GradientColor_android_centerY = 0x4463;
        public static final int GradientColor_android_endColor = 0x4464;
        public static final int GradientColor_android_endX = 0x4465;
        public static final int GradientColor_android_endY = 0x4466;
        public static final int GradientColor_android_gradientRadius = 0x4467;
        public static final int GradientColor_android_startColor = 0x4468;
        public static final int GradientColor_android_startX = 0x4469;
        public static final int GradientColor_android_startY = 0x446a;
        public static final int GradientColor_android_tileMode = 0x446b;
        public static final int GradientColor_android_type = 0x446c;
        public static final int GridLinearLayout_adjust_width = 0x446f;
        public static final int GridLinearLayout_column_count = 0x4470;
        public static final int GridLinearLayout_horizontal_spacing = 0x4471;
        public static final int GridLinearLayout_vertical_spacing = 0x4472;
        public static final int HorizontalProgressBarView_horizentalAnimationDuration = 0x4473;
        public static final int HorizontalProgressBarView_horizentalBgColor = 0x4474;
        public static final int HorizontalProgressBarView_horizentalIsDrawTip = 0x4475;
        public static final int HorizontalProgressBarView_horizentalIsFromLeftToRight = 0x4476;
        public static final int HorizontalProgressBarView_horizentalProgressColor = 0x4477;
        public static final int ImageFilterView_altSrc = 0x4478;
        public static final int ImageFilterView_blendSrc = 0x4479;
        public static final int ImageFilterView_brightness = 0x447a;
        public static final int ImageFilterView_contrast = 0x447b;
        public static final int ImageFilterView_crossfade = 0x447c;
        public static final int ImageFilterView_imagePanX = 0x447d;
        public static final int ImageFilterView_imagePanY = 0x447e;
        public static final int ImageFilterView_imageRotate = 0x447f;
        public static final int ImageFilterView_imageZoom = 0x4480;
        public static final int ImageFilterView_overlay = 0x4481;
        public static final int ImageFilterView_round = 0x4482;
        public static final int ImageFilterView_roundPercent = 0x4483;
        public static final int ImageFilterView_saturation = 0x4484;
        public static final int ImageFilterView_warmth = 0x4485;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x4486;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x4487;
        public static final int Insets_paddingRightSystemWindowInsets = 0x4488;
        public static final int Insets_paddingTopSystemWindowInsets = 0x4489;
        public static final int JZ_PictureLongScaleImageView_assetName = 0x448a;
        public static final int JZ_PictureLongScaleImageView_panEnabled = 0x448b;
        public static final int JZ_PictureLongScaleImageView_quickScaleEnabled = 0x448c;
        public static final int JZ_PictureLongScaleImageView_src = 0x448d;
        public static final int JZ_PictureLongScaleImageView_tileBackgroundColor = 0x448e;
        public static final int JZ_PictureLongScaleImageView_zoomEnabled = 0x448f;
        public static final int JZ_PictureMediumBoldTextView_stroke_Width = 0x4490;
        public static final int JZ_PictureRoundCornerRelativeLayout_psBottomNormal = 0x4491;
        public static final int JZ_PictureRoundCornerRelativeLayout_psCorners = 0x4492;
        public static final int JZ_PictureRoundCornerRelativeLayout_psTopNormal = 0x4493;
        public static final int JzbLayout_Jzb_layout_gravity = 0x4494;
        public static final int JzbLayout_isAutoClearFocus = 0x4495;
        /**
         * KeyAttribute and KeyCycle repeat many android_ suffixes with different numbers. For
         * example, android_alpha is 0x4496 in KeyAttribute and 0x44a9 in KeyCycle, so a constant
         * from one group must not be used for the other.
         */
        public static final int KeyAttribute_android_alpha = 0x4496;
        public static final int KeyAttribute_android_elevation = 0x4497;
        public static final int KeyAttribute_android_rotation = 0x4498;
        public static final int KeyAttribute_android_rotationX = 0x4499;
        public static final int KeyAttribute_android_rotationY = 0x449a;
        public static final int KeyAttribute_android_scaleX = 0x449b;
        public static final int KeyAttribute_android_scaleY = 0x449c;
        public static final int KeyAttribute_android_transformPivotX = 0x449d;
        public static final int KeyAttribute_android_transformPivotY = 0x449e;
        public static final int KeyAttribute_android_translationX = 0x449f;
        public static final int KeyAttribute_android_translationY = 0x44a0;
        public static final int KeyAttribute_android_translationZ = 0x44a1;
        public static final int KeyAttribute_curveFit = 0x44a2;
        public static final int KeyAttribute_framePosition = 0x44a3;
        public static final int KeyAttribute_motionProgress = 0x44a4;
        public static final int KeyAttribute_motionTarget = 0x44a5;
        public static final int KeyAttribute_transformPivotTarget = 0x44a6;
        public static final int KeyAttribute_transitionEasing = 0x44a7;
        public static final int KeyAttribute_transitionPathRotate = 0x44a8;
        public static final int KeyCycle_android_alpha = 0x44a9;
        public static final int KeyCycle_android_elevation = 0x44aa;
        public static final int KeyCycle_android_rotation = 0x44ab;
        public static final int KeyCycle_android_rotationX = 0x44ac;
        public static final int KeyCycle_android_rotationY = 0x44ad;
        public static final int KeyCycle_android_scaleX = 0x44ae;
        public static final int KeyCycle_android_scaleY = 0x44af;
        public static final int KeyCycle_android_translationX = 0x44b0;
        public static final int KeyCycle_android_translationY = 0x44b1;
    }
}
