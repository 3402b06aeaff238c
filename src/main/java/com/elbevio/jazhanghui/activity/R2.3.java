package com.elbevio.jazhanghui.activity;

/**
 * Holder of int constants only, with no methods and no instance state. Because the class is final
 * it cannot be extended, so a new constant has to be added in this file.
 */
public final class R2 {
    /**
     * Every field below is public static final with a literal initializer, so each is a
     * compile-time constant. Java copies such a value into every class that reads it when that
     * class is compiled. Changing a number here therefore has no effect on already compiled
     * readers until they are rebuilt as well. The same property lets these names appear as switch
     * case labels and annotation arguments, which a non-final field could not.
     */
    public static final class styleable {
        /**
         * Values start at 0x000076e7 (30439) and rise by exactly one per line through 0x00007847
         * (30791), giving 353 distinct constants. Because no two share a value, any of them can
         * sit in the same switch without a duplicate case label. A name inserted inside the run
         * would repeat a number unless everything after it were renumbered.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 0x000076e7;
        public static final int GeneralRoundFrameLayout_corner_radius = 0x000076e8;
        public static final int GeneralRoundLinearLayout_corner_radius = 0x000076e9;
        public static final int GeneralRoundRelativeLayout_corner_radius = 0x000076ea;
        public static final int GradientColor_android_centerColor = 0x000076eb;
        public static final int GradientColor_android_centerX = 0x000076ec;
        public static final int GradientColor_android_centerY = 0x000076ed;
        public static final int GradientColor_android_endColor = 0x000076ee;
        public static final int GradientColor_android_endX = 0x000076ef;
        public static final int GradientColor_android_endY = 0x000076f0;
        public static final int GradientColor_android_gradientRadius = 0x000076f1;
        public static final int GradientColor_android_startColor = 0x000076f2;
        public static final int GradientColor_android_startX = 0x000076f3;
        public static final int GradientColor_android_startY = 0x000076f4;
        public static final int GradientColor_android_tileMode = 0x000076f5;
        public static final int GradientColor_android_type = 0x000076f6;
        /**
         * GradientColorItem is its own group even though its name begins with GradientColor. Its
         * entries follow straight after the last GradientColor value, so 0x76f6 is followed by
         * 0x76f7.
         */
        public static final int GradientColorItem_android_color = 0x000076f7;
        public static final int GradientColorItem_android_offset = 0x000076f8;
        public static final int GradientTextView_gradient_end_color = 0x000076f9;
        public static final int GradientTextView_gradient_start_color = 0x000076fa;
        public static final int GridLinearLayout_adjust_width = 0x000076fb;
        public static final int GridLinearLayout_column_count = 0x000076fc;
        public static final int GridLinearLayout_horizontal_spacing = 0x000076fd;
        public static final int GridLinearLayout_vertical_spacing = 0x000076fe;
        public static final int HVScrollView_childLayoutCenter = 0x000076ff;
        /**
         * The run crosses from 0x76ff to 0x7700 with no gap. A value's distance from the first
         * entry equals its position: 0x7700 - 0x76e7 = 0x19 = 25, so this is the 26th constant.
         */
        public static final int HVScrollView_fillViewportH = 0x00007700;
        public static final int HVScrollView_fillViewportV = 0x00007701;
        public static final int HVScrollView_scrollOrientation = 0x00007702;
        public static final int HomeTabBottomView_lineCircleIsPositive = 0x00007703;
        public static final int HomeTabBottomView_lineCircleRadius = 0x00007704;
        public static final int HomeTabBottomView_lineCircleStartAngle = 0x00007705;
        public static final int HomeTabBottomView_lineCircleSweepAngle = 0x00007706;
        public static final int HomeTabBottomView_lineColor = 0x00007707;
        public static final int HomeTabBottomView_lineHeight = 0x00007708;
        public static final int HorizontalProgressBarView_horizentalAnimationDuration = 0x00007709;
        public static final int HorizontalProgressBarView_horizentalBgColor = 0x0000770a;
        public static final int HorizontalProgressBarView_horizentalIsDrawTip = 0x0000770b;
        public static final int HorizontalProgressBarView_horizentalIsFromLeftToRight = 0x0000770c;
        public static final int HorizontalProgressBarView_horizentalProgressColor = 0x0000770d;
        public static final int ImageFilterView_altSrc = 0x0000770e;
        public static final int ImageFilterView_blendSrc = 0x0000770f;
        public static final int ImageFilterView_brightness = 0x00007710;
        public static final int ImageFilterView_contrast = 0x00007711;
        public static final int ImageFilterView_crossfade = 0x00007712;
        public static final int ImageFilterView_imagePanX = 0x00007713;
        public static final int ImageFilterView_imagePanY = 0x00007714;
        public static final int ImageFilterView_imageRotate = 0x00007715;
        public static final int ImageFilterView_imageZoom = 0x00007716;
        public static final int ImageFilterView_overlay = 0x00007717;
        public static final int ImageFilterView_round = 0x00007718;
        public static final int ImageFilterView_roundPercent = 0x00007719;
        public static final int ImageFilterView_saturation = 0x0000771a;
        public static final int ImageFilterView_warmth = 0x0000771b;
        public static final int ImageTextView_drawable = 0x0000771c;
        public static final int ImageTextView_drawableHeight = 0x0000771d;
        public static final int ImageTextView_drawableWidth = 0x0000771e;
        public static final int ImageTextView_position = 0x0000771f;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x00007720;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x00007721;
        public static final int Insets_paddingRightSystemWindowInsets = 0x00007722;
        public static final int Insets_paddingTopSystemWindowInsets = 0x00007723;
        public static final int JZ_PictureLongScaleImageView_assetName = 0x00007724;
        public static final int JZ_PictureLongScaleImageView_panEnabled = 0x00007725;
        public static final int JZ_PictureLongScaleImageView_quickScaleEnabled = 0x00007726;
        public static final int JZ_PictureLongScaleImageView_src = 0x00007727;
        public static final int JZ_PictureLongScaleImageView_tileBackgroundColor = 0x00007728;
        public static final int JZ_PictureLongScaleImageView_zoomEnabled = 0x00007729;
        public static final int JZ_PictureMediumBoldTextView_stroke_Width = 0x0000772a;
        public static final int JZ_PictureRoundCornerRelativeLayout_psBottomNormal = 0x0000772b;
        public static final int JZ_PictureRoundCornerRelativeLayout_psCorners = 0x0000772c;
        public static final int JZ_PictureRoundCornerRelativeLayout_psTopNormal = 0x0000772d;
        public static final int JzbLayout_Jzb_layout_gravity = 0x0000772e;
        public static final int JzbLayout_isAutoClearFocus = 0x0000772f;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many attribute suffixes such as
         * android_alpha, but each prefix has its own value. KeyAttribute_android_alpha is 0x7730
         * and KeyCycle_android_alpha is 0x7743, 19 apart. Picking a constant by its suffix alone
         * from the wrong group yields a different number.
         */
        public static final int KeyAttribute_android_alpha = 0x00007730;
        public static final int KeyAttribute_android_elevation = 0x00007731;
        public static final int KeyAttribute_android_rotation = 0x00007732;
        public static final int KeyAttribute_android_rotationX = 0x00007733;
        public static final int KeyAttribute_android_rotationY = 0x00007734;
        public static final int KeyAttribute_android_scaleX = 0x00007735;
        public static final int KeyAttribute_android_scaleY = 0x00007736;
        public static final int KeyAttribute_android_transformPivotX = 0x00007737;
        public static final int KeyAttribute_android_transformPivotY = 0x00007738;
        public static final int KeyAttribute_android_translationX = 0x00007739;
        public static final int KeyAttribute_android_translationY = 0x0000773a;
        public static final int KeyAttribute_android_translationZ = 0x0000773b;
        public static final int KeyAttribute_curveFit = 0x0000773c;
        public static final int KeyAttribute_framePosition = 0x0000773d;
        public static final int KeyAttribute_motionProgress = 0x0000773e;
        public static final int KeyAttribute_motionTarget = 0x0000773f;
        public static final int KeyAttribute_transformPivotTarget = 0x00007740;
        public static final int KeyAttribute_transitionEasing = 0x00007741;
        public static final int KeyAttribute_transitionPathRotate = 0x00007742;
        public static final int KeyCycle_android_alpha = 0x00007743;
        public static final int KeyCycle_android_elevation = 0x00007744;
        public static final int KeyCycle_android_rotation = 0x00007745;
        public static final int KeyCycle_android_rotationX = 0x00007746;
        public static final int KeyCycle_android_rotationY = 0x00007747;
        public static final int KeyCycle_android_scaleX = 0x00007748;
        public static final int KeyCycle_android_scaleY = 0x00007749;
        public static final int KeyCycle_android_translationX = 0x0000774a;
        public static final int KeyCycle_android_translationY = 0x0000774b;
        public static final int KeyCycle_android_translationZ = 0x0000774c;
        public static final int KeyCycle_curveFit = 0x0000774d;
        public static final int KeyCycle_framePosition = 0x0000774e;
        public static final int KeyCycle_motionProgress = 0x0000774f;
        public static final int KeyCycle_motionTarget = 0x00007750;
        public static final int KeyCycle_transitionEasing = 0x00007751;
        public static final int KeyCycle_transitionPathRotate = 0x00007752;
        public static final int KeyCycle_waveOffset = 0x00007753;
        public static final int KeyCycle_wavePeriod = 0x00007754;
        public static final int KeyCycle_wavePhase = 0x00007755;
        public static final int KeyCycle_waveShape = 0x00007756;
        public static final int KeyCycle_waveVariesBy = 0x00007757;
        public static final int KeyPosition_curveFit = 0x00007758;
        public static final int KeyPosition_drawPath = 0x00007759;
        public static final int KeyPosition_framePosition = 0x0000775a;
        public static final int KeyPosition_keyPositionType = 0x0000775b;
        public static final int KeyPosition_motionTarget = 0x0000775c;
        public static final int KeyPosition_pathMotionArc = 0x0000775d;
        public static final int KeyPosition_percentHeight = 0x0000775e;
        public static final int KeyPosition_percentWidth = 0x0000775f;
        public static final int KeyPosition_percentX = 0x00007760;
        public static final int KeyPosition_percentY = 0x00007761;
        public static final int KeyPosition_sizePercent = 0x00007762;
        public static final int KeyPosition_transitionEasing = 0x00007763;
        /**
         * KeyTimeCycle_android_alpha is 0x7764, another value again for the same suffix. Among
         * these three groups, only the KeyTimeCycle entries include waveDecay.
         */
        public static final int KeyTimeCycle_android_alpha = 0x00007764;
        public static final int KeyTimeCycle_android_elevation = 0x00007765;
        public static final int KeyTimeCycle_android_rotation = 0x00007766;
        public static final int KeyTimeCycle_android_rotationX = 0x00007767;
        public static final int KeyTimeCycle_android_rotationY = 0x00007768;
        public static final int KeyTimeCycle_android_scaleX = 0x00007769;
        public static final int KeyTimeCycle_android_scaleY = 0x0000776a;
        public static final int KeyTimeCycle_android_translationX = 0x0000776b;
        public static final int KeyTimeCycle_android_translationY = 0x0000776c;
        public static final int KeyTimeCycle_android_translationZ = 0x0000776d;
        public static final int KeyTimeCycle_curveFit = 0x0000776e;
        public static final int KeyTimeCycle_framePosition = 0x0000776f;
        public static final int KeyTimeCycle_motionProgress = 0x00007770;
        public static final int KeyTimeCycle_motionTarget = 0x00007771;
        public static final int KeyTimeCycle_transitionEasing = 0x00007772;
        public static final int KeyTimeCycle_transitionPathRotate = 0x00007773;
        public static final int KeyTimeCycle_waveDecay = 0x00007774;
        public static final int KeyTimeCycle_waveOffset = 0x00007775;
        public static final int KeyTimeCycle_wavePeriod = 0x00007776;
        public static final int KeyTimeCycle_wavePhase = 0x00007777;
        public static final int KeyTimeCycle_waveShape = 0x00007778;
        public static final int KeyTrigger_framePosition = 0x00007779;
        public static final int KeyTrigger_motionTarget = 0x0000777a;
        public static final int KeyTrigger_motion_postLayoutCollision = 0x0000777b;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x0000777c;
        public static final int KeyTrigger_onCross = 0x0000777d;
        public static final int KeyTrigger_onNegativeCross = 0x0000777e;
        public static final int KeyTrigger_onPositiveCross = 0x0000777f;
        public static final int KeyTrigger_triggerId = 0x00007780;
        public static final int KeyTrigger_triggerReceiver = 0x00007781;
        public static final int KeyTrigger_triggerSlack = 0x00007782;
        public static final int KeyTrigger_viewTransitionOnCross = 0x00007783;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x00007784;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x00007785;
        /**
         * The Layout group spans 0x7786 to 0x77d1: 0x77d1 - 0x7786 = 0x4b = 75, plus one gives 76
         * entries. Its names mix android_ prefixed entries with plain ones. A plain entry and its
         * android_ counterpart are separate constants with separate values.
         */
        public static final int Layout_android_layout_height = 0x00007786;
        public static final int Layout_android_layout_marginBottom = 0x00007787;
        public static final int Layout_android_layout_marginEnd = 0x00007788;
        public static final int Layout_android_layout_marginLeft = 0x00007789;
        public static final int Layout_android_layout_marginRight = 0x0000778a;
        public static final int Layout_android_layout_marginStart = 0x0000778b;
        public static final int Layout_android_layout_marginTop = 0x0000778c;
        public static final int Layout_android_layout_width = 0x0000778d;
        public static final int Layout_android_orientation = 0x0000778e;
        public static final int Layout_barrierAllowsGoneWidgets = 0x0000778f;
        public static final int Layout_barrierDirection = 0x00007790;
        public static final int Layout_barrierMargin = 0x00007791;
        public static final int Layout_chainUseRtl = 0x00007792;
        public static final int Layout_constraint_referenced_ids = 0x00007793;
        public static final int Layout_constraint_referenced_tags = 0x00007794;
        public static final int Layout_guidelineUseRtl = 0x00007795;
        public static final int Layout_layout_constrainedHeight = 0x00007796;
        public static final int Layout_layout_constrainedWidth = 0x00007797;
        public static final int Layout_layout_constraintBaseline_creator = 0x00007798;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00007799;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 0x0000779a;
        public static final int Layout_layout_constraintBaseline_toTopOf = 0x0000779b;
        public static final int Layout_layout_constraintBottom_creator = 0x0000779c;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x0000779d;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x0000779e;
        public static final int Layout_layout_constraintCircle = 0x0000779f;
        public static final int Layout_layout_constraintCircleAngle = 0x000077a0;
        public static final int Layout_layout_constraintCircleRadius = 0x000077a1;
        public static final int Layout_layout_constraintDimensionRatio = 0x000077a2;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x000077a3;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x000077a4;
        public static final int Layout_layout_constraintGuide_begin = 0x000077a5;
        public static final int Layout_layout_constraintGuide_end = 0x000077a6;
        public static final int Layout_layout_constraintGuide_percent = 0x000077a7;
        public static final int Layout_layout_constraintHeight = 0x000077a8;
        public static final int Layout_layout_constraintHeight_default = 0x000077a9;
        public static final int Layout_layout_constraintHeight_max = 0x000077aa;
        public static final int Layout_layout_constraintHeight_min = 0x000077ab;
        public static final int Layout_layout_constraintHeight_percent = 0x000077ac;
        public static final int Layout_layout_constraintHorizontal_bias = 0x000077ad;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x000077ae;
        public static final int Layout_layout_constraintHorizontal_weight = 0x000077af;
        public static final int Layout_layout_constraintLeft_creator = 0x000077b0;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x000077b1;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x000077b2;
        public static final int Layout_layout_constraintRight_creator = 0x000077b3;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x000077b4;
        public static final int Layout_layout_constraintRight_toRightOf = 0x000077b5;
        public static final int Layout_layout_constraintStart_toEndOf = 0x000077b6;
        public static final int Layout_layout_constraintStart_toStartOf = 0x000077b7;
        public static final int Layout_layout_constraintTop_creator = 0x000077b8;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x000077b9;
        public static final int Layout_layout_constraintTop_toTopOf = 0x000077ba;
        public static final int Layout_layout_constraintVertical_bias = 0x000077bb;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x000077bc;
        public static final int Layout_layout_constraintVertical_weight = 0x000077bd;
        public static final int Layout_layout_constraintWidth = 0x000077be;
        public static final int Layout_layout_constraintWidth_default = 0x000077bf;
        public static final int Layout_layout_constraintWidth_max = 0x000077c0;
        public static final int Layout_layout_constraintWidth_min = 0x000077c1;
        public static final int Layout_layout_constraintWidth_percent = 0x000077c2;
        public static final int Layout_layout_editor_absoluteX = 0x000077c3;
        public static final int Layout_layout_editor_absoluteY = 0x000077c4;
        public static final int Layout_layout_goneMarginBaseline = 0x000077c5;
        public static final int Layout_layout_goneMarginBottom = 0x000077c6;
        public static final int Layout_layout_goneMarginEnd = 0x000077c7;
        public static final int Layout_layout_goneMarginLeft = 0x000077c8;
        public static final int Layout_layout_goneMarginRight = 0x000077c9;
        public static final int Layout_layout_goneMarginStart = 0x000077ca;
        public static final int Layout_layout_goneMarginTop = 0x000077cb;
        public static final int Layout_layout_marginBaseline = 0x000077cc;
        public static final int Layout_layout_wrapBehaviorInParent = 0x000077cd;
        public static final int Layout_maxHeight = 0x000077ce;
        public static final int Layout_maxWidth = 0x000077cf;
        public static final int Layout_minHeight = 0x000077d0;
        public static final int Layout_minWidth = 0x000077d1;
        /**
         * LinearConstraintLayout holds a single entry. Its value 0x77d2 still takes one step of
         * the shared run, so the next group starts at 0x77d3.
         */
        public static final int LinearConstraintLayout_android_orientation = 0x000077d2;
        public static final int LinearLayoutCompat_android_baselineAligned = 0x000077d3;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x000077d4;
        public static final int LinearLayoutCompat_android_gravity = 0x000077d5;
        public static final int LinearLayoutCompat_android_orientation = 0x000077d6;
        public static final int LinearLayoutCompat_android_weightSum = 0x000077d7;
        public static final int LinearLayoutCompat_divider = 0x000077d8;
        public static final int LinearLayoutCompat_dividerPadding = 0x000077d9;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x000077da;
        public static final int LinearLayoutCompat_showDividers = 0x000077db;
        /**
         * The LinearLayoutCompat_Layout entries form their own group placed after all plain
         * LinearLayoutCompat entries, not among them. The plain group runs 0x77d3 to 0x77db and
         * this one 0x77dc to 0x77df.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x000077dc;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x000077dd;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x000077de;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x000077df;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x000077e0;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x000077e1;
        public static final int ListLayout_spacing = 0x000077e2;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x000077e3;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x000077e4;
        public static final int LoadingImageView_circleCrop = 0x000077e5;
        public static final int LoadingImageView_imageAspectRatio = 0x000077e6;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x000077e7;
        public static final int LocationView_drawableLeft = 0x000077e8;
        public static final int LocationView_drawablePadding = 0x000077e9;
        public static final int LocationView_text = 0x000077ea;
        public static final int LocationView_textColor = 0x000077eb;
        public static final int LocationView_textSize = 0x000077ec;
        public static final int LottieAnimationView_lottie_autoPlay = 0x000077ed;
        public static final int LottieAnimationView_lottie_cacheComposition = 0x000077ee;
        public static final int LottieAnimationView_lottie_colorFilter = 0x000077ef;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x000077f0;
        public static final int LottieAnimationView_lottie_fallbackRes = 0x000077f1;
        public static final int LottieAnimationView_lottie_fileName = 0x000077f2;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 0x000077f3;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x000077f4;
        public static final int LottieAnimationView_lottie_loop = 0x000077f5;
        public static final int LottieAnimationView_lottie_progress = 0x000077f6;
        public static final int LottieAnimationView_lottie_rawRes = 0x000077f7;
        public static final int LottieAnimationView_lottie_renderMode = 0x000077f8;
        public static final int LottieAnimationView_lottie_repeatCount = 0x000077f9;
        public static final int LottieAnimationView_lottie_repeatMode = 0x000077fa;
        public static final int LottieAnimationView_lottie_scale = 0x000077fb;
        public static final int LottieAnimationView_lottie_speed = 0x000077fc;
        public static final int LottieAnimationView_lottie_url = 0x000077fd;
        public static final int LrcView_curLrcColor = 0x000077fe;
        public static final int LrcView_lrcColor = 0x000077ff;
        public static final int LrcView_lrcLineSpacing = 0x00007800;
        public static final int LrcView_lrcTextSize = 0x00007801;
        public static final int MarqueeTextView_customGap = 0x00007802;
        public static final int MarqueeViewStyle_mvAnimDuration = 0x00007803;
        public static final int MarqueeViewStyle_mvDirection = 0x00007804;
        public static final int MarqueeViewStyle_mvGravity = 0x00007805;
        public static final int MarqueeViewStyle_mvInterval = 0x00007806;
        public static final int MarqueeViewStyle_mvSingleLine = 0x00007807;
        public static final int MarqueeViewStyle_mvTextColor = 0x00007808;
        public static final int MarqueeViewStyle_mvTextSize = 0x00007809;
        /**
         * MaterialAlertDialog and MaterialAlertDialogTheme are separate groups. The first ends at
         * 0x780d and the second begins at 0x780e.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x0000780a;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x0000780b;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x0000780c;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x0000780d;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x0000780e;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 0x0000780f;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00007810;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00007811;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00007812;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00007813;
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00007814;
        public static final int MaterialButton_android_background = 0x00007815;
        public static final int MaterialButton_android_checkable = 0x00007816;
        public static final int MaterialButton_android_insetBottom = 0x00007817;
        public static final int MaterialButton_android_insetLeft = 0x00007818;
        public static final int MaterialButton_android_insetRight = 0x00007819;
        public static final int MaterialButton_android_insetTop = 0x0000781a;
        /**
         * MaterialButton_backgroundTint and MaterialButton_android_background are distinct entries
         * with distinct values, 0x781b and 0x7815.
         */
        public static final int MaterialButton_backgroundTint = 0x0000781b;
        public static final int MaterialButton_backgroundTintMode = 0x0000781c;
        public static final int MaterialButton_cornerRadius = 0x0000781d;
        public static final int MaterialButton_elevation = 0x0000781e;
        public static final int MaterialButton_icon = 0x0000781f;
        public static final int MaterialButton_iconGravity = 0x00007820;
        public static final int MaterialButton_iconPadding = 0x00007821;
        public static final int MaterialButton_iconSize = 0x00007822;
        public static final int MaterialButton_iconTint = 0x00007823;
        public static final int MaterialButton_iconTintMode = 0x00007824;
        /**
         * MaterialButton_rippleColor (0x7825) and MaterialCardView_rippleColor (0x7847) share a
         * suffix but differ by 0x22 = 34. Each is valid only for its own group.
         */
        public static final int MaterialButton_rippleColor = 0x00007825;
        public static final int MaterialButton_shapeAppearance = 0x00007826;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x00007827;
        public static final int MaterialButton_strokeColor = 0x00007828;
        public static final int MaterialButton_strokeWidth = 0x00007829;
        /**
         * MaterialButtonToggleGroup begins immediately after the last MaterialButton value
         * (0x7829), at 0x782a.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x0000782a;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x0000782b;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x0000782c;
        public static final int MaterialCalendar_android_windowFullscreen = 0x0000782d;
        public static final int MaterialCalendar_dayInvalidStyle = 0x0000782e;
        public static final int MaterialCalendar_daySelectedStyle = 0x0000782f;
        public static final int MaterialCalendar_dayStyle = 0x00007830;
        public static final int MaterialCalendar_dayTodayStyle = 0x00007831;
        public static final int MaterialCalendar_nestedScrollable = 0x00007832;
        public static final int MaterialCalendar_rangeFillColor = 0x00007833;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00007834;
        public static final int MaterialCalendar_yearStyle = 0x00007835;
        public static final int MaterialCalendar_yearTodayStyle = 0x00007836;
        /**
         * MaterialCalendarItem repeats the four android_inset names also found under
         * MaterialButton. MaterialButton_android_insetBottom is 0x7817, while
         * MaterialCalendarItem_android_insetBottom is 0x7837, 0x20 = 32 higher.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00007837;
        public static final int MaterialCalendarItem_android_insetLeft = 0x00007838;
        public static final int MaterialCalendarItem_android_insetRight = 0x00007839;
        public static final int MaterialCalendarItem_android_insetTop = 0x0000783a;
        public static final int MaterialCalendarItem_itemFillColor = 0x0000783b;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x0000783c;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x0000783d;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x0000783e;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x0000783f;
        public static final int MaterialCalendarItem_itemTextColor = 0x00007840;
        /**
         * MaterialCardView_android_checkable (0x7841) and MaterialButton_android_checkable
         * (0x7816) share a suffix. They are 0x2b = 43 apart.
         */
        public static final int MaterialCardView_android_checkable = 0x00007841;
        public static final int MaterialCardView_cardForegroundColor = 0x00007842;
        public static final int MaterialCardView_checkedIcon = 0x00007843;
        public static final int MaterialCardView_checkedIconMargin = 0x00007844;
        public static final int MaterialCardView_checkedIconSize = 0x00007845;
        public static final int MaterialCardView_checkedIconTint = 0x00007846;
        /**
         * This is the highest value in the class, 0x7847. Keeping the step of one, a constant
         * appended after it would take 0x7848.
         */
        public static final int MaterialCardView_rippleColor = 0x00007847;
    }
}
