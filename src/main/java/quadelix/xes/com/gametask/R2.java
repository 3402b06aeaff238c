package quadelix.xes.com.gametask;

/**
 * Resource id constants; here the styleable attribute indices from ExtendedFloatingActionButton
 * through MaterialCalendarItem.
 */
public final class R2 {
    /**
     * Every field here is a public static final int set from a literal, so each is a constant
     * expression. javac copies the value into every class that reads it. Changing a number here
     * does not reach code compiled against the old value until that code is rebuilt. Being
     * constants, these fields are also legal as switch case labels and annotation arguments. The
     * 337 values are all distinct and lie between 0x2947 (10567) and 0x2aa2 (10914).
     */
    public static final class styleable {
        /**
         * The class holds two runs of declarations. The first run, from here through
         * MaterialCalendarItem, covers 0x2984 to 0x2aa2. The second run, from
         * ExtendedFloatingActionButton to the end, covers the lower values 0x2947 to 0x2983. In
         * numeric order the second run therefore comes before the first. Neither position nor a
         * neighbour's value tells you a constant's value, so always read it by name.
         */
        public static final int FunGameHitBlockHeader_fghBallSpeed = 0x00002984;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x00002985;
        /**
         * The fourteen FunGameView entries run without a break from 0x2986 to 0x2993. They follow
         * directly on the two FunGameHitBlockHeader values, 0x2984 and 0x2985.
         */
        public static final int FunGameView_fghBackColor = 0x00002986;
        public static final int FunGameView_fghLeftColor = 0x00002987;
        public static final int FunGameView_fghMaskTextBottom = 0x00002988;
        public static final int FunGameView_fghMaskTextSizeBottom = 0x00002989;
        public static final int FunGameView_fghMaskTextSizeTop = 0x0000298a;
        public static final int FunGameView_fghMaskTextTop = 0x0000298b;
        public static final int FunGameView_fghMaskTextTopPull = 0x0000298c;
        public static final int FunGameView_fghMaskTextTopRelease = 0x0000298d;
        public static final int FunGameView_fghMiddleColor = 0x0000298e;
        public static final int FunGameView_fghRightColor = 0x0000298f;
        public static final int FunGameView_fghTextGameOver = 0x00002990;
        public static final int FunGameView_fghTextLoading = 0x00002991;
        public static final int FunGameView_fghTextLoadingFailed = 0x00002992;
        public static final int FunGameView_fghTextLoadingFinished = 0x00002993;
        /**
         * Four constants end in corner_radius, at 0x2994, 0x2995, 0x2996 and 0x2997, one for each
         * prefix. The shared suffix does not make them interchangeable, so use the constant whose
         * prefix matches the layout being read.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 0x00002994;
        public static final int GeneralRoundFrameLayout_corner_radius = 0x00002995;
        public static final int GeneralRoundLinearLayout_corner_radius = 0x00002996;
        public static final int GeneralRoundRelativeLayout_corner_radius = 0x00002997;
        /**
         * GradientColorItem is declared before GradientColor because "I" (0x49) sorts before "_"
         * (0x5F) in ASCII. Its values, 0x29a4 (10660) and 0x29a5, still come after the whole
         * GradientColor block.
         */
        public static final int GradientColorItem_android_color = 0x000029a4;
        public static final int GradientColorItem_android_offset = 0x000029a5;
        /**
         * The twelve GradientColor entries span 0x2998 to 0x29a3. The last of them, android_type,
         * is one below GradientColorItem_android_color.
         */
        public static final int GradientColor_android_centerColor = 0x00002998;
        public static final int GradientColor_android_centerX = 0x00002999;
        public static final int GradientColor_android_centerY = 0x0000299a;
        public static final int GradientColor_android_endColor = 0x0000299b;
        public static final int GradientColor_android_endX = 0x0000299c;
        public static final int GradientColor_android_endY = 0x0000299d;
        public static final int GradientColor_android_gradientRadius = 0x0000299e;
        public static final int GradientColor_android_startColor = 0x0000299f;
        public static final int GradientColor_android_startX = 0x000029a0;
        public static final int GradientColor_android_startY = 0x000029a1;
        public static final int GradientColor_android_tileMode = 0x000029a2;
        public static final int GradientColor_android_type = 0x000029a3;
        /**
         * The nine ImageFilterView entries, 0x29a6 to 0x29ae, continue directly from
         * GradientColorItem_android_offset at 0x29a5.
         */
        public static final int ImageFilterView_altSrc = 0x000029a6;
        public static final int ImageFilterView_brightness = 0x000029a7;
        public static final int ImageFilterView_contrast = 0x000029a8;
        public static final int ImageFilterView_crossfade = 0x000029a9;
        public static final int ImageFilterView_overlay = 0x000029aa;
        public static final int ImageFilterView_round = 0x000029ab;
        public static final int ImageFilterView_roundPercent = 0x000029ac;
        public static final int ImageFilterView_saturation = 0x000029ad;
        public static final int ImageFilterView_warmth = 0x000029ae;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x000029af;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x000029b0;
        public static final int Insets_paddingRightSystemWindowInsets = 0x000029b1;
        public static final int Insets_paddingTopSystemWindowInsets = 0x000029b2;
        /**
         * The two JzbLayout entries are 0x29b3 and 0x29b4. They sit between the Insets block and
         * the KeyAttribute block.
         */
        public static final int JzbLayout_Jzb_layout_gravity = 0x000029b3;
        public static final int JzbLayout_isAutoClearFocus = 0x000029b4;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle share many suffixes, yet each has its own value.
         * For example, android_alpha is 0x29b5 here, 0x29c7 under KeyCycle and 0x29e7 under
         * KeyTimeCycle. Their suffix sets also differ: only KeyAttribute has transformPivotX and
         * transformPivotY.
         */
        public static final int KeyAttribute_android_alpha = 0x000029b5;
        public static final int KeyAttribute_android_elevation = 0x000029b6;
        public static final int KeyAttribute_android_rotation = 0x000029b7;
        public static final int KeyAttribute_android_rotationX = 0x000029b8;
        public static final int KeyAttribute_android_rotationY = 0x000029b9;
        public static final int KeyAttribute_android_scaleX = 0x000029ba;
        public static final int KeyAttribute_android_scaleY = 0x000029bb;
        public static final int KeyAttribute_android_transformPivotX = 0x000029bc;
        public static final int KeyAttribute_android_transformPivotY = 0x000029bd;
        public static final int KeyAttribute_android_translationX = 0x000029be;
        public static final int KeyAttribute_android_translationY = 0x000029bf;
        public static final int KeyAttribute_android_translationZ = 0x000029c0;
        public static final int KeyAttribute_curveFit = 0x000029c1;
        public static final int KeyAttribute_framePosition = 0x000029c2;
        public static final int KeyAttribute_motionProgress = 0x000029c3;
        public static final int KeyAttribute_motionTarget = 0x000029c4;
        public static final int KeyAttribute_transitionEasing = 0x000029c5;
        public static final int KeyAttribute_transitionPathRotate = 0x000029c6;
        /**
         * KeyCycle has waveVariesBy but no waveDecay. KeyTimeCycle has waveDecay but no
         * waveVariesBy. Check that a suffix exists under the exact prefix before using it.
         */
        public static final int KeyCycle_android_alpha = 0x000029c7;
        public static final int KeyCycle_android_elevation = 0x000029c8;
        public static final int KeyCycle_android_rotation = 0x000029c9;
        public static final int KeyCycle_android_rotationX = 0x000029ca;
        public static final int KeyCycle_android_rotationY = 0x000029cb;
        public static final int KeyCycle_android_scaleX = 0x000029cc;
        public static final int KeyCycle_android_scaleY = 0x000029cd;
        public static final int KeyCycle_android_translationX = 0x000029ce;
        public static final int KeyCycle_android_translationY = 0x000029cf;
        public static final int KeyCycle_android_translationZ = 0x000029d0;
        public static final int KeyCycle_curveFit = 0x000029d1;
        public static final int KeyCycle_framePosition = 0x000029d2;
        public static final int KeyCycle_motionProgress = 0x000029d3;
        public static final int KeyCycle_motionTarget = 0x000029d4;
        public static final int KeyCycle_transitionEasing = 0x000029d5;
        public static final int KeyCycle_transitionPathRotate = 0x000029d6;
        public static final int KeyCycle_waveOffset = 0x000029d7;
        public static final int KeyCycle_wavePeriod = 0x000029d8;
        public static final int KeyCycle_waveShape = 0x000029d9;
        public static final int KeyCycle_waveVariesBy = 0x000029da;
        public static final int KeyPosition_curveFit = 0x000029db;
        public static final int KeyPosition_drawPath = 0x000029dc;
        public static final int KeyPosition_framePosition = 0x000029dd;
        public static final int KeyPosition_keyPositionType = 0x000029de;
        public static final int KeyPosition_motionTarget = 0x000029df;
        public static final int KeyPosition_pathMotionArc = 0x000029e0;
        public static final int KeyPosition_percentHeight = 0x000029e1;
        public static final int KeyPosition_percentWidth = 0x000029e2;
        public static final int KeyPosition_percentX = 0x000029e3;
        public static final int KeyPosition_percentY = 0x000029e4;
        public static final int KeyPosition_sizePercent = 0x000029e5;
        public static final int KeyPosition_transitionEasing = 0x000029e6;
        /**
         * The KeyTimeCycle block spans 0x29e7 to 0x29fa. The KeyTrigger block follows at 0x29fb.
         */
        public static final int KeyTimeCycle_android_alpha = 0x000029e7;
        public static final int KeyTimeCycle_android_elevation = 0x000029e8;
        public static final int KeyTimeCycle_android_rotation = 0x000029e9;
        public static final int KeyTimeCycle_android_rotationX = 0x000029ea;
        public static final int KeyTimeCycle_android_rotationY = 0x000029eb;
        public static final int KeyTimeCycle_android_scaleX = 0x000029ec;
        public static final int KeyTimeCycle_android_scaleY = 0x000029ed;
        public static final int KeyTimeCycle_android_translationX = 0x000029ee;
        public static final int KeyTimeCycle_android_translationY = 0x000029ef;
        public static final int KeyTimeCycle_android_translationZ = 0x000029f0;
        public static final int KeyTimeCycle_curveFit = 0x000029f1;
        public static final int KeyTimeCycle_framePosition = 0x000029f2;
        public static final int KeyTimeCycle_motionProgress = 0x000029f3;
        public static final int KeyTimeCycle_motionTarget = 0x000029f4;
        public static final int KeyTimeCycle_transitionEasing = 0x000029f5;
        public static final int KeyTimeCycle_transitionPathRotate = 0x000029f6;
        public static final int KeyTimeCycle_waveDecay = 0x000029f7;
        public static final int KeyTimeCycle_waveOffset = 0x000029f8;
        public static final int KeyTimeCycle_wavePeriod = 0x000029f9;
        public static final int KeyTimeCycle_waveShape = 0x000029fa;
        public static final int KeyTrigger_framePosition = 0x000029fb;
        public static final int KeyTrigger_motionTarget = 0x000029fc;
        public static final int KeyTrigger_motion_postLayoutCollision = 0x000029fd;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x000029fe;
        public static final int KeyTrigger_onCross = 0x000029ff;
        public static final int KeyTrigger_onNegativeCross = 0x00002a00;
        public static final int KeyTrigger_onPositiveCross = 0x00002a01;
        public static final int KeyTrigger_triggerId = 0x00002a02;
        public static final int KeyTrigger_triggerReceiver = 0x00002a03;
        public static final int KeyTrigger_triggerSlack = 0x00002a04;
        /**
         * The Layout block has 68 entries, from 0x2a05 to 0x2a48. Its android_orientation (0x2a0d)
         * is separate from LinearConstraintLayout_android_orientation (0x2a49) and
         * LinearLayoutCompat_android_orientation (0x2a4d).
         */
        public static final int Layout_android_layout_height = 0x00002a05;
        public static final int Layout_android_layout_marginBottom = 0x00002a06;
        public static final int Layout_android_layout_marginEnd = 0x00002a07;
        public static final int Layout_android_layout_marginLeft = 0x00002a08;
        public static final int Layout_android_layout_marginRight = 0x00002a09;
        public static final int Layout_android_layout_marginStart = 0x00002a0a;
        public static final int Layout_android_layout_marginTop = 0x00002a0b;
        public static final int Layout_android_layout_width = 0x00002a0c;
        public static final int Layout_android_orientation = 0x00002a0d;
        public static final int Layout_barrierAllowsGoneWidgets = 0x00002a0e;
        public static final int Layout_barrierDirection = 0x00002a0f;
        public static final int Layout_barrierMargin = 0x00002a10;
        public static final int Layout_chainUseRtl = 0x00002a11;
        public static final int Layout_constraint_referenced_ids = 0x00002a12;
        public static final int Layout_constraint_referenced_tags = 0x00002a13;
        public static final int Layout_layout_constrainedHeight = 0x00002a14;
        public static final int Layout_layout_constrainedWidth = 0x00002a15;
        public static final int Layout_layout_constraintBaseline_creator = 0x00002a16;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00002a17;
        public static final int Layout_layout_constraintBottom_creator = 0x00002a18;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x00002a19;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x00002a1a;
        public static final int Layout_layout_constraintCircle = 0x00002a1b;
        public static final int Layout_layout_constraintCircleAngle = 0x00002a1c;
        public static final int Layout_layout_constraintCircleRadius = 0x00002a1d;
        public static final int Layout_layout_constraintDimensionRatio = 0x00002a1e;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x00002a1f;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x00002a20;
        public static final int Layout_layout_constraintGuide_begin = 0x00002a21;
        public static final int Layout_layout_constraintGuide_end = 0x00002a22;
        public static final int Layout_layout_constraintGuide_percent = 0x00002a23;
        public static final int Layout_layout_constraintHeight_default = 0x00002a24;
        public static final int Layout_layout_constraintHeight_max = 0x00002a25;
        public static final int Layout_layout_constraintHeight_min = 0x00002a26;
        public static final int Layout_layout_constraintHeight_percent = 0x00002a27;
        public static final int Layout_layout_constraintHorizontal_bias = 0x00002a28;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x00002a29;
        public static final int Layout_layout_constraintHorizontal_weight = 0x00002a2a;
        public static final int Layout_layout_constraintLeft_creator = 0x00002a2b;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x00002a2c;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x00002a2d;
        public static final int Layout_layout_constraintRight_creator = 0x00002a2e;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x00002a2f;
        public static final int Layout_layout_constraintRight_toRightOf = 0x00002a30;
        public static final int Layout_layout_constraintStart_toEndOf = 0x00002a31;
        public static final int Layout_layout_constraintStart_toStartOf = 0x00002a32;
        public static final int Layout_layout_constraintTop_creator = 0x00002a33;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x00002a34;
        public static final int Layout_layout_constraintTop_toTopOf = 0x00002a35;
        public static final int Layout_layout_constraintVertical_bias = 0x00002a36;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x00002a37;
        public static final int Layout_layout_constraintVertical_weight = 0x00002a38;
        public static final int Layout_layout_constraintWidth_default = 0x00002a39;
        public static final int Layout_layout_constraintWidth_max = 0x00002a3a;
        public static final int Layout_layout_constraintWidth_min = 0x00002a3b;
        public static final int Layout_layout_constraintWidth_percent = 0x00002a3c;
        public static final int Layout_layout_editor_absoluteX = 0x00002a3d;
        public static final int Layout_layout_editor_absoluteY = 0x00002a3e;
        public static final int Layout_layout_goneMarginBottom = 0x00002a3f;
        public static final int Layout_layout_goneMarginEnd = 0x00002a40;
        public static final int Layout_layout_goneMarginLeft = 0x00002a41;
        public static final int Layout_layout_goneMarginRight = 0x00002a42;
        public static final int Layout_layout_goneMarginStart = 0x00002a43;
        public static final int Layout_layout_goneMarginTop = 0x00002a44;
        public static final int Layout_maxHeight = 0x00002a45;
        public static final int Layout_maxWidth = 0x00002a46;
        public static final int Layout_minHeight = 0x00002a47;
        public static final int Layout_minWidth = 0x00002a48;
        /**
         * This is a single entry, placed numerically between the Layout block and the
         * LinearLayoutCompat block.
         */
        public static final int LinearConstraintLayout_android_orientation = 0x00002a49;
        /**
         * LinearLayoutCompat_Layout is declared first because "L" sorts before the lowercase
         * letters that follow "LinearLayoutCompat_" in the other names. Its values, 0x2a53 to
         * 0x2a56, come after the group below, which spans 0x2a4a to 0x2a52.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00002a53;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00002a54;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00002a55;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00002a56;
        /**
         * This group starts at 0x2a4a, the value right after
         * LinearConstraintLayout_android_orientation.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x00002a4a;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00002a4b;
        public static final int LinearLayoutCompat_android_gravity = 0x00002a4c;
        public static final int LinearLayoutCompat_android_orientation = 0x00002a4d;
        public static final int LinearLayoutCompat_android_weightSum = 0x00002a4e;
        public static final int LinearLayoutCompat_divider = 0x00002a4f;
        public static final int LinearLayoutCompat_dividerPadding = 0x00002a50;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00002a51;
        public static final int LinearLayoutCompat_showDividers = 0x00002a52;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x00002a57;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x00002a58;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00002a59;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00002a5a;
        /**
         * The seventeen LottieAnimationView entries run from 0x2a5b to 0x2a6b.
         * MarqueeTextView_customGap follows at 0x2a6c.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 0x00002a5b;
        public static final int LottieAnimationView_lottie_cacheComposition = 0x00002a5c;
        public static final int LottieAnimationView_lottie_colorFilter = 0x00002a5d;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x00002a5e;
        public static final int LottieAnimationView_lottie_fallbackRes = 0x00002a5f;
        public static final int LottieAnimationView_lottie_fileName = 0x00002a60;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 0x00002a61;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x00002a62;
        public static final int LottieAnimationView_lottie_loop = 0x00002a63;
        public static final int LottieAnimationView_lottie_progress = 0x00002a64;
        public static final int LottieAnimationView_lottie_rawRes = 0x00002a65;
        public static final int LottieAnimationView_lottie_renderMode = 0x00002a66;
        public static final int LottieAnimationView_lottie_repeatCount = 0x00002a67;
        public static final int LottieAnimationView_lottie_repeatMode = 0x00002a68;
        public static final int LottieAnimationView_lottie_scale = 0x00002a69;
        public static final int LottieAnimationView_lottie_speed = 0x00002a6a;
        public static final int LottieAnimationView_lottie_url = 0x00002a6b;
        public static final int MarqueeTextView_customGap = 0x00002a6c;
        /**
         * MaterialAlertDialogTheme is declared before MaterialAlertDialog because "T" (0x54) sorts
         * before "_" (0x5F). Numerically it comes after, at 0x2a71 to 0x2a75 against 0x2a6d to
         * 0x2a70.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00002a71;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00002a72;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00002a73;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00002a74;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00002a75;
        /**
         * These four inset entries start at 0x2a6d, the value right after
         * MarqueeTextView_customGap.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00002a6d;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00002a6e;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00002a6f;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00002a70;
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00002a76;
        /**
         * MaterialButtonToggleGroup is declared before MaterialButton for the same ASCII reason.
         * Its values, 0x2a8c to 0x2a8e, follow the last MaterialButton entry, strokeWidth at
         * 0x2a8b.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00002a8c;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00002a8d;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00002a8e;
        /**
         * The MaterialButton block has 21 entries, 0x2a77 to 0x2a8b. Its elevation (0x2a80) is
         * distinct from the elevation constants of both floating action button groups.
         */
        public static final int MaterialButton_android_background = 0x00002a77;
        public static final int MaterialButton_android_checkable = 0x00002a78;
        public static final int MaterialButton_android_insetBottom = 0x00002a79;
        public static final int MaterialButton_android_insetLeft = 0x00002a7a;
        public static final int MaterialButton_android_insetRight = 0x00002a7b;
        public static final int MaterialButton_android_insetTop = 0x00002a7c;
        public static final int MaterialButton_backgroundTint = 0x00002a7d;
        public static final int MaterialButton_backgroundTintMode = 0x00002a7e;
        public static final int MaterialButton_cornerRadius = 0x00002a7f;
        public static final int MaterialButton_elevation = 0x00002a80;
        public static final int MaterialButton_icon = 0x00002a81;
        public static final int MaterialButton_iconGravity = 0x00002a82;
        public static final int MaterialButton_iconPadding = 0x00002a83;
        public static final int MaterialButton_iconSize = 0x00002a84;
        public static final int MaterialButton_iconTint = 0x00002a85;
        public static final int MaterialButton_iconTintMode = 0x00002a86;
        public static final int MaterialButton_rippleColor = 0x00002a87;
        public static final int MaterialButton_shapeAppearance = 0x00002a88;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x00002a89;
        public static final int MaterialButton_strokeColor = 0x00002a8a;
        public static final int MaterialButton_strokeWidth = 0x00002a8b;
        /**
         * These ten entries, 0x2a99 to 0x2aa2, hold the highest values in the class. That matches
         * the upper end named in the class Javadoc.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00002a99;
        public static final int MaterialCalendarItem_android_insetLeft = 0x00002a9a;
        public static final int MaterialCalendarItem_android_insetRight = 0x00002a9b;
        public static final int MaterialCalendarItem_android_insetTop = 0x00002a9c;
        public static final int MaterialCalendarItem_itemFillColor = 0x00002a9d;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00002a9e;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00002a9f;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x00002aa0;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00002aa1;
        public static final int MaterialCalendarItem_itemTextColor = 0x00002aa2;
        /**
         * The second run starts here with the lowest values in the class; collapsedSize is 0x2947
         * (10567). The name ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink is
         * declared first because "B" sorts before the lowercase "c". Its value, 0x294e, is still
         * above every other entry in the group.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x0000294e;
        /**
         * This elevation is 0x2948. It is not the same constant as FloatingActionButton_elevation
         * (0x2956) or MaterialButton_elevation (0x2a80).
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x00002947;
        public static final int ExtendedFloatingActionButton_elevation = 0x00002948;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00002949;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x0000294a;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x0000294b;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x0000294c;
        /**
         * The three FilletImageView entries span 0x294f to 0x2951.
         */
        public static final int FilletImageView_bottomLeftRightCorner = 0x0000294f;
        public static final int FilletImageView_filletImageRadius = 0x00002950;
        public static final int FilletImageView_topLeftRightCorner = 0x00002951;
        /**
         * This name likewise comes first only because of the capital "B". At 0x2963 it carries the
         * highest value of the FloatingActionButton group, whose other entries run from 0x2952 to
         * 0x2962.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002963;
        public static final int FloatingActionButton_android_enabled = 0x00002952;
        public static final int FloatingActionButton_backgroundTint = 0x00002953;
        public static final int FloatingActionButton_backgroundTintMode = 0x00002954;
        public static final int FloatingActionButton_borderWidth = 0x00002955;
        public static final int FloatingActionButton_elevation = 0x00002956;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00002957;
        public static final int FloatingActionButton_fabCustomSize = 0x00002958;
        public static final int FloatingActionButton_fabSize = 0x00002959;
        public static final int FloatingActionButton_hideMotionSpec = 0x0000295a;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x0000295b;
        public static final int FloatingActionButton_maxImageSize = 0x0000295c;
        public static final int FloatingActionButton_pressedTranslationZ = 0x0000295d;
        public static final int FloatingActionButton_rippleColor = 0x0000295e;
        public static final int FloatingActionButton_shapeAppearance = 0x0000295f;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00002960;
        public static final int FloatingActionButton_showMotionSpec = 0x00002961;
        public static final int FloatingActionButton_useCompatPadding = 0x00002962;
        /**
         * The two FlowLayout entries are 0x2964 and 0x2965. The FontFamily block begins at the
         * next value.
         */
        public static final int FlowLayout_itemSpacing = 0x00002964;
        public static final int FlowLayout_lineSpacing = 0x00002965;
        /**
         * FontFamilyFont is declared before FontFamily because "F" sorts before "_". Numerically
         * it comes after, spanning 0x296d to 0x2976. Each android_ entry and the plain entry with
         * the same suffix differ by exactly 5. For example, android_font is 0x296d and font is
         * 0x2972; android_ttcIndex is 0x2971 and ttcIndex is 0x2976.
         */
        public static final int FontFamilyFont_android_font = 0x0000296d;
        public static final int FontFamilyFont_android_fontStyle = 0x0000296e;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x0000296f;
        public static final int FontFamilyFont_android_fontWeight = 0x00002970;
        public static final int FontFamilyFont_android_ttcIndex = 0x00002971;
        /**
         * These five plain entries are distinct from the android_ entries above, even though the
         * two sets share suffixes.
         */
        public static final int FontFamilyFont_font = 0x00002972;
        public static final int FontFamilyFont_fontStyle = 0x00002973;
        public static final int FontFamilyFont_fontVariationSettings = 0x00002974;
        public static final int FontFamilyFont_fontWeight = 0x00002975;
        public static final int FontFamilyFont_ttcIndex = 0x00002976;
        /**
         * The seven FontFamily entries span 0x2966 to 0x296c, directly before
         * FontFamilyFont_android_font.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00002966;
        public static final int FontFamily_fontProviderCerts = 0x00002967;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00002968;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00002969;
        public static final int FontFamily_fontProviderPackage = 0x0000296a;
        public static final int FontFamily_fontProviderQuery = 0x0000296b;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x0000296c;
        public static final int ForegroundLinearLayout_android_foreground = 0x00002977;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00002978;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00002979;
        /**
         * Fragment (0x297a to 0x297c) and FragmentContainerView (0x297d and 0x297e) both have
         * android_name and android_tag. Each pair has its own values, so the two groups cannot
         * stand in for each other.
         */
        public static final int Fragment_android_id = 0x0000297a;
        public static final int Fragment_android_name = 0x0000297b;
        public static final int Fragment_android_tag = 0x0000297c;
        public static final int FragmentContainerView_android_name = 0x0000297d;
        public static final int FragmentContainerView_android_tag = 0x0000297e;
        /**
         * FrequencySymbol ends the second run at 0x2983. The next value, 0x2984, belongs to
         * FunGameHitBlockHeader_fghBallSpeed at the top of the class, which is where the two runs
         * join numerically.
         */
        public static final int FrequencySymbol_symbol_color = 0x0000297f;
        public static final int FrequencySymbol_symbol_num = 0x00002980;
        public static final int FrequencySymbol_symbol_speed = 0x00002981;
        public static final int FrequencySymbol_symbol_style = 0x00002982;
        public static final int FrequencySymbol_symbol_width = 0x00002983;
    }
}
