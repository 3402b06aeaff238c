/*
 * Holds named integer constants grouped by kind into nested classes: styleable, style, string,
 * drawable, dimen, attr, bool and color. Each field is a static final int set from a literal, so
 * javac copies the number into every class that reads it. Such fields can serve as switch labels
 * and annotation values, and reading one never runs class initialization. There are no methods and
 * no mutable state, so nothing depends on call order. Inside each nested class the values climb in
 * steps of one in an order set by the names, but declaration order, indentation and literal base
 * (hex or decimal) vary, so only the numbers themselves can be trusted.
 */
package quadelix.xes.com.gametask;

/**
 * Resource id constants; here the styleable attribute indices from ExtendedFloatingActionButton
 * through MaterialCalendarItem.
 */
public final class R2 {

    /**
     * Fields here are named Group_attribute. Values climb by one through a group's attributes in
     * name order, and each group starts right after the one before it in group-name order. For
     * example, GradientColor takes 0x2998 to 0x29a3 (10648 to 10659), and GradientColorItem takes
     * the next two values, 0x29a4 and 0x29a5. The fields are not declared in value order: the
     * lowest shown value, 0x2947 (10567), sits far down the list. When adding an entry, find its
     * neighbours by value, not by position.
     */
    public static final class styleable {
        /**
         * FunGameHitBlockHeader starts at 0x2984 (10628), which is one past
         * FrequencySymbol_symbol_width at 0x2983 (10627), declared much lower down. So the first
         * field of the class does not hold its smallest value. The group has only two attributes,
         * ballSpeed and blockHorizontalNum, which is why the next group begins at 0x2986.
         */
        public static final int FunGameHitBlockHeader_fghBallSpeed = 0x00002984;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x00002985;
        /**
         * FunGameView has fourteen attributes, 0x2986 to 0x2993 (10630 to 10643), ordered by the
         * text after the group name. fghBackColor comes first because 'B' sorts lowest, and
         * fghTextLoadingFinished comes last.
         */
        public static final int FunGameView_fghBackColor = 0x00002986;
        public static final int FunGameView_fghLeftColor = 0x00002987;
        public static final int FunGameView_fghMaskTextBottom = 0x00002988;
        public static final int FunGameView_fghMaskTextSizeBottom = 0x00002989;
        /**
         * fghMaskTextSizeTop (0x298a) sits between fghMaskTextSizeBottom (0x2989) and
         * fghMaskTextTop (0x298b). At the first difference, 'S' (0x53) sorts before 'T' (0x54), so
         * every MaskTextSize name comes before every MaskTextTop name.
         */
        public static final int FunGameView_fghMaskTextSizeTop = 0x0000298a;
        public static final int FunGameView_fghMaskTextTop = 0x0000298b;
        /**
         * When one name is a prefix of another, the shorter one comes first: fghMaskTextTop is
         * 0x298b, then fghMaskTextTopPull is 0x298c and fghMaskTextTopRelease is 0x298d ('P'
         * before 'R').
         */
        public static final int FunGameView_fghMaskTextTopPull = 0x0000298c;
        public static final int FunGameView_fghMaskTextTopRelease = 0x0000298d;
        public static final int FunGameView_fghMiddleColor = 0x0000298e;
        public static final int FunGameView_fghRightColor = 0x0000298f;
        public static final int FunGameView_fghTextGameOver = 0x00002990;
        public static final int FunGameView_fghTextLoading = 0x00002991;
        public static final int FunGameView_fghTextLoadingFailed = 0x00002992;
        public static final int FunGameView_fghTextLoadingFinished = 0x00002993;
        /**
         * The four GeneralRound groups each have a single corner_radius attribute, so they take
         * 0x2994 to 0x2997 one apiece in group-name order: Constraint, Frame, Linear, Relative.
         * The same attribute name gets a different number in each group, so a constant from one
         * group cannot stand in for another.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 0x00002994;
        public static final int GeneralRoundFrameLayout_corner_radius = 0x00002995;
        public static final int GeneralRoundLinearLayout_corner_radius = 0x00002996;
        public static final int GeneralRoundRelativeLayout_corner_radius = 0x00002997;
        /**
         * GradientColorItem is declared before GradientColor's fields, yet its values 0x29a4 and
         * 0x29a5 (10660 and 10661) come after GradientColor's last value, 0x29a3 (10659).
         * Declaration here follows full field names, where 'I' (0x49) sorts below '_' (0x5F). The
         * values follow group names, and "GradientColor" is a prefix of "GradientColorItem".
         */
        public static final int GradientColorItem_android_color = 0x000029a4;
        public static final int GradientColorItem_android_offset = 0x000029a5;
        /**
         * All twelve GradientColor attributes carry the android_ prefix, so they sort purely on
         * the remainder: centerColor, centerX, centerY, endColor, endX, endY, gradientRadius,
         * startColor, startX, startY, tileMode, type. That gives 0x2998 through 0x29a3.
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
         * ImageFilterView has nine attributes, 0x29a6 to 0x29ae (10662 to 10670). altSrc is lowest
         * and warmth highest, in plain letter order. roundPercent (0x29ac) follows round (0x29ab)
         * under the shorter-prefix-first rule.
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
        /**
         * The four Insets padding attributes take 0x29af to 0x29b2 in the order Bottom, Left,
         * Right, Top, which is letter order of the side names, not any layout order.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 0x000029af;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x000029b0;
        public static final int Insets_paddingRightSystemWindowInsets = 0x000029b1;
        public static final int Insets_paddingTopSystemWindowInsets = 0x000029b2;
        /**
         * Jzb_layout_gravity (0x29b3) comes before isAutoClearFocus (0x29b4) because upper-case
         * 'J' (0x4A) sorts below lower-case 'i' (0x69). Capitalised attribute names always lead
         * their group under this ordering.
         */
        public static final int JzbLayout_Jzb_layout_gravity = 0x000029b3;
        public static final int JzbLayout_isAutoClearFocus = 0x000029b4;
        /**
         * KeyAttribute has eighteen attributes, 0x29b5 to 0x29c6 (10677 to 10694). Its twelve
         * android_ attributes fill 0x29b5 to 0x29c0 before any unprefixed one, because 'a' sorts
         * below 'c', 'f', 'm' and 't'.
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
        /**
         * curveFit is 0x29c1 because the twelve android_ attributes before it end at 0x29c0:
         * 0x29b5 + 12 = 0x29c1. Adding or removing an android_ attribute in this group would shift
         * every value after it.
         */
        public static final int KeyAttribute_curveFit = 0x000029c1;
        public static final int KeyAttribute_framePosition = 0x000029c2;
        public static final int KeyAttribute_motionProgress = 0x000029c3;
        public static final int KeyAttribute_motionTarget = 0x000029c4;
        public static final int KeyAttribute_transitionEasing = 0x000029c5;
        public static final int KeyAttribute_transitionPathRotate = 0x000029c6;
        /**
         * KeyCycle starts at 0x29c7 (10695), one past KeyAttribute's 0x29c6. It repeats many
         * attribute names, but KeyCycle_android_alpha is 18 above KeyAttribute_android_alpha
         * (0x29c7 − 0x29b5 = 0x12), exactly KeyAttribute's size. The group has no transformPivot
         * entries, so translationX is only seven places after alpha here (0x29ce), against nine in
         * KeyAttribute.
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
        /**
         * The four wave attributes close KeyCycle at 0x29d7 to 0x29da (10711 to 10714), giving
         * twenty entries in total. waveVariesBy is last because 'V' follows 'O', 'P' and 'S'.
         */
        public static final int KeyCycle_waveOffset = 0x000029d7;
        public static final int KeyCycle_wavePeriod = 0x000029d8;
        public static final int KeyCycle_waveShape = 0x000029d9;
        public static final int KeyCycle_waveVariesBy = 0x000029da;
        /**
         * KeyPosition holds twelve unprefixed attributes, 0x29db to 0x29e6 (10715 to 10726).
         * percentHeight, percentWidth, percentX and percentY sort as H, W, X, Y, so the X and Y
         * entries land after Width.
         */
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
         * KeyTimeCycle also has twenty entries, 0x29e7 to 0x29fa (10727 to 10746). Its wave set
         * includes waveDecay, which sorts before waveOffset and so takes 0x29f7, pushing waveShape
         * to the group's end at 0x29fa.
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
        /**
         * KeyTrigger covers 0x29fb to 0x2a04 (10747 to 10756). The hex literal rolls from 0x29ff
         * to 0x2a00 between onCross and onNegativeCross; that is a plain +1 (10751 to 10752), not
         * a new range.
         */
        public static final int KeyTrigger_framePosition = 0x000029fb;
        public static final int KeyTrigger_motionTarget = 0x000029fc;
        /**
         * motionTarget (0x29fc) comes before motion_postLayoutCollision (0x29fd) because after
         * "motion", 'T' (0x54) sorts below '_' (0x5F). The two underscore names then order by 'p'
         * before 't'.
         */
        public static final int KeyTrigger_motion_postLayoutCollision = 0x000029fd;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x000029fe;
        /**
         * onCross, onNegativeCross and onPositiveCross take 0x29ff, 0x2a00 and 0x2a01 by their
         * capital letters C, N, P. They are not placed in any pairing by meaning.
         */
        public static final int KeyTrigger_onCross = 0x000029ff;
        public static final int KeyTrigger_onNegativeCross = 0x00002a00;
        public static final int KeyTrigger_onPositiveCross = 0x00002a01;
        public static final int KeyTrigger_triggerId = 0x00002a02;
        public static final int KeyTrigger_triggerReceiver = 0x00002a03;
        public static final int KeyTrigger_triggerSlack = 0x00002a04;
        /**
         * Layout is the largest group shown: sixty-eight attributes from 0x2a05 to 0x2a48 (10757
         * to 10824), and 0x2a48 − 0x2a05 + 1 = 68. Nine android_ attributes come first, then
         * barrier, chain and constraint_referenced entries, then the many layout_ names, then max
         * and min sizes.
         */
        public static final int Layout_android_layout_height = 0x00002a05;
        public static final int Layout_android_layout_marginBottom = 0x00002a06;
        public static final int Layout_android_layout_marginEnd = 0x00002a07;
        public static final int Layout_android_layout_marginLeft = 0x00002a08;
        public static final int Layout_android_layout_marginRight = 0x00002a09;
        public static final int Layout_android_layout_marginStart = 0x00002a0a;
        public static final int Layout_android_layout_marginTop = 0x00002a0b;
        public static final int Layout_android_layout_width = 0x00002a0c;
        /**
         * android_orientation (0x2a0d) follows android_layout_width (0x2a0c) because after
         * "android_", 'l' sorts below 'o'. It is the last of the nine android_ entries.
         */
        public static final int Layout_android_orientation = 0x00002a0d;
        /**
         * barrierAllowsGoneWidgets at 0x2a0e is the first unprefixed attribute. Its three barrier
         * siblings follow in letter order: AllowsGoneWidgets, Direction, Margin.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 0x00002a0e;
        public static final int Layout_barrierDirection = 0x00002a0f;
        public static final int Layout_barrierMargin = 0x00002a10;
        public static final int Layout_chainUseRtl = 0x00002a11;
        /**
         * constraint_referenced_ids (0x2a12) and constraint_referenced_tags (0x2a13) sit after
         * chainUseRtl (0x2a11) and before every layout_ name, since 'c' sorts below 'l'.
         */
        public static final int Layout_constraint_referenced_ids = 0x00002a12;
        public static final int Layout_constraint_referenced_tags = 0x00002a13;
        /**
         * From here the names start with layout_. layout_constrainedHeight and
         * layout_constrainedWidth (0x2a14 and 0x2a15) precede all layout_constraint names because
         * "constrained" differs from "constraint" at 'e' versus 'i'.
         */
        public static final int Layout_layout_constrainedHeight = 0x00002a14;
        public static final int Layout_layout_constrainedWidth = 0x00002a15;
        public static final int Layout_layout_constraintBaseline_creator = 0x00002a16;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00002a17;
        public static final int Layout_layout_constraintBottom_creator = 0x00002a18;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x00002a19;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x00002a1a;
        /**
         * constraintCircle (0x2a1b), constraintCircleAngle (0x2a1c) and constraintCircleRadius
         * (0x2a1d) show the prefix rule: the bare name comes first, then the longer names by their
         * next letter.
         */
        public static final int Layout_layout_constraintCircle = 0x00002a1b;
        public static final int Layout_layout_constraintCircleAngle = 0x00002a1c;
        public static final int Layout_layout_constraintCircleRadius = 0x00002a1d;
        public static final int Layout_layout_constraintDimensionRatio = 0x00002a1e;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x00002a1f;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x00002a20;
        /**
         * The three guide entries, begin, end and percent, take 0x2a21 to 0x2a23 in letter order,
         * not in the order begin, percent, end that their meaning might suggest.
         */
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
        /**
         * layout_editor_absoluteX (0x2a3d) follows every layout_constraint entry because 'e' sorts
         * above 'c'. The goneMargin entries come next from 0x2a3f, since 'g' follows 'e'.
         */
        public static final int Layout_layout_editor_absoluteX = 0x00002a3d;
        public static final int Layout_layout_editor_absoluteY = 0x00002a3e;
        public static final int Layout_layout_goneMarginBottom = 0x00002a3f;
        public static final int Layout_layout_goneMarginEnd = 0x00002a40;
        public static final int Layout_layout_goneMarginLeft = 0x00002a41;
        public static final int Layout_layout_goneMarginRight = 0x00002a42;
        public static final int Layout_layout_goneMarginStart = 0x00002a43;
        public static final int Layout_layout_goneMarginTop = 0x00002a44;
        /**
         * The last four Layout entries, maxHeight through minWidth, fill 0x2a45 to 0x2a48. The
         * very next value, 0x2a49, belongs to LinearConstraintLayout, so this group cannot grow
         * without renumbering everything after it.
         */
        public static final int Layout_maxHeight = 0x00002a45;
        public static final int Layout_maxWidth = 0x00002a46;
        public static final int Layout_minHeight = 0x00002a47;
        public static final int Layout_minWidth = 0x00002a48;
        /**
         * LinearConstraintLayout has the single attribute android_orientation at 0x2a49 (10825).
         * That is a different number from Layout_android_orientation (0x2a0d), even though the
         * attribute names match.
         */
        public static final int LinearConstraintLayout_android_orientation = 0x00002a49;
        /**
         * LinearLayoutCompat_Layout is declared first, yet its four values, 0x2a53 to 0x2a56, come
         * after LinearLayoutCompat's nine, 0x2a4a to 0x2a52. Declaration follows full names ('L'
         * 0x4C before 'a' 0x61), while values follow group names, and 0x2a4a + 9 = 0x2a53.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00002a53;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00002a54;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00002a55;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00002a56;
        /**
         * LinearLayoutCompat's nine attributes run 0x2a4a to 0x2a52 (10826 to 10834): five
         * android_ entries, then divider, dividerPadding, measureWithLargestChild and
         * showDividers, with divider ahead of dividerPadding by the prefix rule.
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
        /**
         * LinearProgressIndicator has two attributes at 0x2a57 and 0x2a58, and ListPopupWindow
         * follows at 0x2a59. "Line" comes before "List" because 'n' sorts below 's'.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x00002a57;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x00002a58;
        /**
         * ListPopupWindow's two drop-down offsets, horizontal then vertical, take 0x2a59 and
         * 0x2a5a, just before the Lottie group begins at 0x2a5b.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00002a59;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00002a5a;
        /**
         * LottieAnimationView has seventeen lottie_ attributes, 0x2a5b to 0x2a6b (10843 to 10859),
         * sorted on the text after the prefix, from autoPlay to url.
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
        /**
         * renderMode (0x2a66) comes before repeatCount (0x2a67) because "ren" sorts below "rep".
         * repeatCount comes before repeatMode (0x2a68) by 'C' before 'M'.
         */
        public static final int LottieAnimationView_lottie_renderMode = 0x00002a66;
        public static final int LottieAnimationView_lottie_repeatCount = 0x00002a67;
        public static final int LottieAnimationView_lottie_repeatMode = 0x00002a68;
        public static final int LottieAnimationView_lottie_scale = 0x00002a69;
        public static final int LottieAnimationView_lottie_speed = 0x00002a6a;
        public static final int LottieAnimationView_lottie_url = 0x00002a6b;
        /**
         * MarqueeTextView has the single attribute customGap at 0x2a6c (10860). "Marq" sorts
         * before "Mate", so it sits between Lottie and the Material groups.
         */
        public static final int MarqueeTextView_customGap = 0x00002a6c;
        /**
         * MaterialAlertDialogTheme is declared before MaterialAlertDialog, but its five values,
         * 0x2a71 to 0x2a75, follow that group's four, 0x2a6d to 0x2a70. This is the same prefix
         * effect seen with GradientColorItem.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00002a71;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00002a72;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00002a73;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00002a74;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00002a75;
        /**
         * The four backgroundInset attributes take 10861 to 10864 in the order Bottom, End, Start,
         * Top, which is letter order of the edge names.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00002a6d;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00002a6e;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00002a6f;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00002a70;
        /**
         * MaterialAutoCompleteTextView holds one attribute, android_inputType, at 0x2a76 (10870).
         * SearchView_android_inputType further down has its own, unrelated number.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00002a76;
        /**
         * MaterialButtonToggleGroup is declared before MaterialButton, but it takes 0x2a8c to
         * 0x2a8e, after MaterialButton's twenty-one values: 0x2a77 + 21 = 0x2a8c. Its last value,
         * 0x2a8e (10894), is followed by MaterialCalendar at 10895, which is written in decimal
         * far below.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00002a8c;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00002a8d;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00002a8e;
        /**
         * MaterialButton spans 0x2a77 to 0x2a8b (10871 to 10891). Its six android_ attributes come
         * first, then backgroundTint onward in letter order, ending with strokeWidth.
         */
        public static final int MaterialButton_android_background = 0x00002a77;
        public static final int MaterialButton_android_checkable = 0x00002a78;
        public static final int MaterialButton_android_insetBottom = 0x00002a79;
        public static final int MaterialButton_android_insetLeft = 0x00002a7a;
        public static final int MaterialButton_android_insetRight = 0x00002a7b;
        public static final int MaterialButton_android_insetTop = 0x00002a7c;
        /**
         * backgroundTint (0x2a7d) directly follows android_insetTop (0x2a7c); backgroundTintMode
         * (0x2a7e) then follows by the prefix rule.
         */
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
         * MaterialCalendarItem's ten values, 0x2a99 to 0x2aa2 (10905 to 10914), come just above
         * MaterialCalendar's decimal run 10895 to 10904 (0x2a8f to 0x2a98). To check for clashes
         * across the hex and decimal sections, convert both to one base first.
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
         * ExtendedFloatingActionButton holds the lowest values in the class even though it is
         * declared here. Its Behavior_Layout entry (0x294e) is declared first because 'B' sorts
         * below 'c' in the full name, but it is valued after the group's six entries, 0x2947 to
         * 0x294c.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x0000294e;
        /**
         * collapsedSize, at 0x2947 (10567), is the smallest styleable value shown. The rest of the
         * group follows by attribute name through shrinkMotionSpec at 0x294c.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x00002947;
        public static final int ExtendedFloatingActionButton_elevation = 0x00002948;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00002949;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x0000294a;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x0000294b;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x0000294c;
        /**
         * FilletImageView's three attributes take 0x294f to 0x2951 in letter order:
         * bottomLeftRightCorner, filletImageRadius, topLeftRightCorner.
         */
        public static final int FilletImageView_bottomLeftRightCorner = 0x0000294f;
        public static final int FilletImageView_filletImageRadius = 0x00002950;
        public static final int FilletImageView_topLeftRightCorner = 0x00002951;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 0x2963 (10595) because
         * FloatingActionButton's seventeen attributes fill 0x2952 to 0x2962, and 0x2952 + 17 =
         * 0x2963. It is declared first for the same full-name reason as the
         * ExtendedFloatingActionButton behavior entry.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002963;
        /**
         * FloatingActionButton begins with its one android_ attribute, android_enabled, at 0x2952
         * (10578). Its unprefixed attributes follow from backgroundTint at 0x2953.
         */
        public static final int FloatingActionButton_android_enabled = 0x00002952;
        public static final int FloatingActionButton_backgroundTint = 0x00002953;
        public static final int FloatingActionButton_backgroundTintMode = 0x00002954;
        public static final int FloatingActionButton_borderWidth = 0x00002955;
        public static final int FloatingActionButton_elevation = 0x00002956;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00002957;
        /**
         * fabCustomSize (0x2958) comes before fabSize (0x2959) because 'C' sorts below 'S'.
         */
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
         * FlowLayout's two spacing attributes sit at 0x2964 and 0x2965, itemSpacing before
         * lineSpacing.
         */
        public static final int FlowLayout_itemSpacing = 0x00002964;
        public static final int FlowLayout_lineSpacing = 0x00002965;
        /**
         * FontFamilyFont is declared before FontFamily but valued after it. FontFamily's seven
         * entries fill 0x2966 to 0x296c, so FontFamilyFont starts at 0x296d. Its five android_
         * names and five plain names with the same suffixes get ten separate values, the android_
         * ones first.
         */
        public static final int FontFamilyFont_android_font = 0x0000296d;
        public static final int FontFamilyFont_android_fontStyle = 0x0000296e;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x0000296f;
        public static final int FontFamilyFont_android_fontWeight = 0x00002970;
        public static final int FontFamilyFont_android_ttcIndex = 0x00002971;
        public static final int FontFamilyFont_font = 0x00002972;
        public static final int FontFamilyFont_fontStyle = 0x00002973;
        public static final int FontFamilyFont_fontVariationSettings = 0x00002974;
        public static final int FontFamilyFont_fontWeight = 0x00002975;
        public static final int FontFamilyFont_ttcIndex = 0x00002976;
        /**
         * FontFamily's seven fontProvider attributes run 0x2966 to 0x296c (10598 to 10604), from
         * Authority to SystemFontFamily.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00002966;
        public static final int FontFamily_fontProviderCerts = 0x00002967;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00002968;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00002969;
        public static final int FontFamily_fontProviderPackage = 0x0000296a;
        public static final int FontFamily_fontProviderQuery = 0x0000296b;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x0000296c;
        /**
         * ForegroundLinearLayout takes 0x2977 to 0x2979: android_foreground, then
         * android_foregroundGravity by the prefix rule, then foregroundInsidePadding.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x00002977;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00002978;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00002979;
        /**
         * Fragment (0x297a to 0x297c) is declared before FragmentContainerView (0x297d and
         * 0x297e), although by full name 'C' (0x43) would sort below '_'. So declaration order
         * follows neither rule consistently, and only the values show the real order.
         */
        public static final int Fragment_android_id = 0x0000297a;
        public static final int Fragment_android_name = 0x0000297b;
        public static final int Fragment_android_tag = 0x0000297c;
        public static final int FragmentContainerView_android_name = 0x0000297d;
        public static final int FragmentContainerView_android_tag = 0x0000297e;
        /**
         * FrequencySymbol's five attributes end at 0x2983 (10627). The next value, 0x2984, belongs
         * to FunGameHitBlockHeader at the top of the class, which closes the hex section's
         * numbering loop.
         */
        public static final int FrequencySymbol_symbol_color = 0x0000297f;
        public static final int FrequencySymbol_symbol_num = 0x00002980;
        public static final int FrequencySymbol_symbol_speed = 0x00002981;
        public static final int FrequencySymbol_symbol_style = 0x00002982;
        public static final int FrequencySymbol_symbol_width = 0x00002983;
    

        /**
         * MaterialCalendar, written in decimal, takes 10895 to 10904 (0x2a8f to 0x2a98). That
         * range fits exactly between MaterialButtonToggleGroup's 0x2a8e and MaterialCalendarItem's
         * 0x2a99. "MaterialCalendar" is a prefix of "MaterialCalendarItem", so it gets the lower
         * range.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10895;
        public static final int MaterialCalendar_dayInvalidStyle = 10896;
        public static final int MaterialCalendar_daySelectedStyle = 10897;
        public static final int MaterialCalendar_dayStyle = 10898;
        public static final int MaterialCalendar_dayTodayStyle = 10899;
        /**
         * nestedScrollable is 10900, placed after dayTodayStyle (10899) and before rangeFillColor
         * (10901) by its first letter 'n'.
         */
        public static final int MaterialCalendar_nestedScrollable = 10900;
        public static final int MaterialCalendar_rangeFillColor = 10901;
        /**
         * The three year styles take 10902 to 10904: "yearSe" comes before "yearSt" ('e' below
         * 't'), and yearTodayStyle ends the group.
         */
        public static final int MaterialCalendar_yearSelectedStyle = 10902;
        public static final int MaterialCalendar_yearStyle = 10903;
        public static final int MaterialCalendar_yearTodayStyle = 10904;
        /**
         * MaterialCardView starts at 10915, which is 0x2aa3, one past MaterialCalendarItem's
         * 0x2aa2. Its twelve entries run to 10926.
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
        /**
         * state_dragged (10924) follows shapeAppearanceOverlay (10923) because "sh" sorts below
         * "st". strokeColor and strokeWidth then follow as "str".
         */
        public static final int MaterialCardView_state_dragged = 10924;
        public static final int MaterialCardView_strokeColor = 10925;
        public static final int MaterialCardView_strokeWidth = 10926;
        /**
         * MaterialCheckBox's two attributes are 10927 and 10928. MaterialRadioButton further down
         * repeats both names with its own values, 10969 and 10970.
         */
        public static final int MaterialCheckBox_buttonTint = 10927;
        public static final int MaterialCheckBox_useMaterialThemeColors = 10928;
        /**
         * MaterialComponentsTheme is a thirty-two-entry group, 10929 to 10960. Style names, color
         * names and text appearances are interleaved purely by spelling.
         */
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
        /**
         * The text appearances run 10947 to 10959: Body1, Body2, Button, Caption, Headline1 to
         * Headline6, Overline, Subtitle1, Subtitle2. Body2 precedes Button because 'o' sorts below
         * 'u', and the digit suffixes sort as characters.
         */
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
        /**
         * textInputStyle (10960) closes the group. MaterialHeader starts at 10961, so any new
         * theme attribute would push every later styleable value up by one.
         */
        public static final int MaterialComponentsTheme_textInputStyle = 10960;
        /**
         * MaterialHeader's four attributes, 10961 to 10964, all start with mh and sort on what
         * follows: PrimaryColor, ShadowColor, ShadowRadius, ShowBezierWave.
         */
        public static final int MaterialHeader_mhPrimaryColor = 10961;
        public static final int MaterialHeader_mhShadowColor = 10962;
        public static final int MaterialHeader_mhShadowRadius = 10963;
        public static final int MaterialHeader_mhShowBezierWave = 10964;
        /**
         * MaterialLoadingView takes 10965 to 10968. bGradient comes first because its second
         * character, upper-case 'G', is irrelevant once 'b' sorts below 'c' and 'r'.
         */
        public static final int MaterialLoadingView_bGradient = 10965;
        public static final int MaterialLoadingView_circleColor = 10966;
        public static final int MaterialLoadingView_circleWidth = 10967;
        public static final int MaterialLoadingView_radius = 10968;
        /**
         * MaterialRadioButton's buttonTint is 10969, while MaterialCheckBox_buttonTint is 10927.
         * Identical attribute names in different groups are never merged.
         */
        public static final int MaterialRadioButton_buttonTint = 10969;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10970;
        /**
         * MaterialShape's shapeAppearance and shapeAppearanceOverlay take 10971 and 10972. This is
         * a distinct pair from the same names in MaterialButton, MaterialCardView and others.
         */
        public static final int MaterialShape_shapeAppearance = 10971;
        public static final int MaterialShape_shapeAppearanceOverlay = 10972;
        /**
         * MaterialTextAppearance (10973 to 10975) and MaterialTextView (10976 to 10978) both list
         * android_ attributes before the plain lineHeight, so the plain name is last in each.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 10973;
        public static final int MaterialTextAppearance_android_lineHeight = 10974;
        public static final int MaterialTextAppearance_lineHeight = 10975;
        public static final int MaterialTextView_android_lineHeight = 10976;
        public static final int MaterialTextView_android_textAppearance = 10977;
        public static final int MaterialTextView_lineHeight = 10978;
        /**
         * MaterialTimePicker (10979 and 10980) and MaterialToolbar (10981 to 10983) are
         * consecutive groups. "Time" sorts below "Tool" because 'i' comes before 'o'.
         */
        public static final int MaterialTimePicker_clockIcon = 10979;
        public static final int MaterialTimePicker_keyboardIcon = 10980;
        public static final int MaterialToolbar_navigationIconTint = 10981;
        public static final int MaterialToolbar_subtitleCentered = 10982;
        public static final int MaterialToolbar_titleCentered = 10983;
        /**
         * MenuGroup's six attributes, 10984 to 10989, are all android_ prefixed and sorted on the
         * suffix: checkableBehavior through visible.
         */
        public static final int MenuGroup_android_checkableBehavior = 10984;
        public static final int MenuGroup_android_enabled = 10985;
        public static final int MenuGroup_android_id = 10986;
        public static final int MenuGroup_android_menuCategory = 10987;
        public static final int MenuGroup_android_orderInCategory = 10988;
        public static final int MenuGroup_android_visible = 10989;
        /**
         * MenuItem has twenty-three entries, 10990 to 11012. Four unprefixed action and alphabetic
         * names come before the android_ run (10994 to 11006), because "ac" and "al" sort below
         * "an".
         */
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
        /**
         * android_numericShortcut (11001) sits between android_menuCategory (11000) and
         * android_onClick (11002). The unprefixed numericModifiers is separate, at 11010.
         */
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
        /**
         * MenuView's nine attributes run 11013 to 11021. preserveIconSpacing and subMenuArrow come
         * after all seven android_ ones.
         */
        public static final int MenuView_android_headerBackground = 11013;
        public static final int MenuView_android_horizontalDivider = 11014;
        public static final int MenuView_android_itemBackground = 11015;
        public static final int MenuView_android_itemIconDisabledAlpha = 11016;
        public static final int MenuView_android_itemTextAppearance = 11017;
        public static final int MenuView_android_verticalDivider = 11018;
        public static final int MenuView_android_windowAnimationStyle = 11019;
        public static final int MenuView_preserveIconSpacing = 11020;
        public static final int MenuView_subMenuArrow = 11021;
        /**
         * MockView's six mock_ attributes take 11022 to 11027. label, labelBackgroundColor and
         * labelColor follow the prefix rule.
         */
        public static final int MockView_mock_diagonalsColor = 11022;
        public static final int MockView_mock_label = 11023;
        public static final int MockView_mock_labelBackgroundColor = 11024;
        public static final int MockView_mock_labelColor = 11025;
        public static final int MockView_mock_showDiagonals = 11026;
        public static final int MockView_mock_showLabel = 11027;
        /**
         * Motion (11028 to 11033) is both declared and valued before MotionHelper, unlike the
         * GradientColor and FontFamily pairs. Here the declaration follows the group name, where
         * "Motion" is a prefix of "MotionHelper".
         */
        public static final int Motion_animate_relativeTo = 11028;
        public static final int Motion_drawPath = 11029;
        public static final int Motion_motionPathRotate = 11030;
        public static final int Motion_motionStagger = 11031;
        public static final int Motion_pathMotionArc = 11032;
        public static final int Motion_transitionEasing = 11033;
        /**
         * MotionHelper takes 11034 and 11035, then MotionLayout takes its six from 11036 to 11041.
         * MotionLayout_motionProgress (11040) is yet another value distinct from the Key groups'
         * motionProgress entries.
         */
        public static final int MotionHelper_onHide = 11034;
        public static final int MotionHelper_onShow = 11035;
        public static final int MotionLayout_applyMotionScene = 11036;
        public static final int MotionLayout_currentState = 11037;
        public static final int MotionLayout_layoutDescription = 11038;
        public static final int MotionLayout_motionDebug = 11039;
        public static final int MotionLayout_motionProgress = 11040;
        public static final int MotionLayout_showPaths = 11041;
        /**
         * MotionScene (11042 and 11043) and MotionTelltales (11044 to 11046) close the Motion
         * groups. MountainSceneView follows at 11047 because "Mou" sorts above "Mot".
         */
        public static final int MotionScene_defaultDuration = 11042;
        public static final int MotionScene_layoutDuringTransition = 11043;
        public static final int MotionTelltales_telltales_tailColor = 11044;
        public static final int MotionTelltales_telltales_tailScale = 11045;
        public static final int MotionTelltales_telltales_velocityMode = 11046;
        /**
         * MountainSceneView has two msv attributes, 11047 and 11048, PrimaryColor before
         * ViewportHeight.
         */
        public static final int MountainSceneView_msvPrimaryColor = 11047;
        public static final int MountainSceneView_msvViewportHeight = 11048;
        /**
         * NavigationBarView has eleven attributes, 11049 to 11059. The item entries interleave by
         * spelling: Background, IconSize, IconTint, RippleColor, TextAppearanceActive,
         * TextAppearanceInactive, TextColor.
         */
        public static final int NavigationBarView_backgroundTint = 11049;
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
        /**
         * NavigationRailView's headerLayout and menuGravity take 11060 and 11061. "Bar" and "Rail"
         * order the two Navigation groups before NavigationView.
         */
        public static final int NavigationRailView_headerLayout = 11060;
        public static final int NavigationRailView_menuGravity = 11061;
        /**
         * NavigationView spans 11062 to 11084 (twenty-three entries). Three android_ attributes
         * come first, then elevation, headerLayout and the many item entries.
         */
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
        /**
         * The four itemShapeInset attributes, 11076 to 11079, follow itemShapeFillColor (11075)
         * because 'F' sorts below 'I'. Within the four the order is Bottom, End, Start, Top.
         */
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
         * NiceImageView has twelve entries, 11085 to 11096. corner_radius_all (11087) falls
         * between corner_bottom_right_radius and corner_top_left_radius because 'b' < 'r' < 't'
         * after "corner_".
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
        /**
         * OnClick (11097 and 11098) and OnSwipe (11099 to 11110) are adjacent. "OnC" sorts below
         * "OnS".
         */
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
        /**
         * PhoenixHeader's two ph attributes, accent then primary, take 11111 and 11112.
         */
        public static final int PhoenixHeader_phAccentColor = 11111;
        public static final int PhoenixHeader_phPrimaryColor = 11112;
        /**
         * PopupWindow takes 11113 to 11115. PopupWindowBackgroundState's single state_above_anchor
         * follows at 11116 by the prefix rule.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 11113;
        public static final int PopupWindow_android_popupBackground = 11114;
        public static final int PopupWindow_overlapAnchor = 11115;
        public static final int PopupWindowBackgroundState_state_above_anchor = 11116;
        /**
         * PropertySet takes 11117 to 11121: two android_ attributes, then layout_constraintTag,
         * motionProgress and visibilityMode.
         */
        public static final int PropertySet_android_alpha = 11117;
        public static final int PropertySet_android_visibility = 11118;
        public static final int PropertySet_layout_constraintTag = 11119;
        public static final int PropertySet_motionProgress = 11120;
        public static final int PropertySet_visibilityMode = 11121;
        /**
         * RadialViewGroup (11122) and RangeSlider (11123 and 11124) are consecutive single-value
         * and two-value groups. "Rad" sorts below "Ran" because 'd' comes before 'n'.
         */
        public static final int RadialViewGroup_materialCircleRadius = 11122;
        public static final int RangeSlider_minSeparation = 11123;
        public static final int RangeSlider_values = 11124;
        /**
         * RatingBarView's six star attributes run 11125 to 11130: Count, Empty, Fill, Half,
         * ImageSize, Spacing.
         */
        public static final int RatingBarView_starCount = 11125;
        public static final int RatingBarView_starEmpty = 11126;
        public static final int RatingBarView_starFill = 11127;
        public static final int RatingBarView_starHalf = 11128;
        public static final int RatingBarView_starImageSize = 11129;
        public static final int RatingBarView_starSpacing = 11130;
        /**
         * RectMaskView takes 11131 to 11136. rectHCenter comes before rectHeight because
         * upper-case 'C' (0x43) sorts below lower-case 'e' (0x65).
         */
        public static final int RectMaskView_rectHCenter = 11131;
        public static final int RectMaskView_rectHeight = 11132;
        public static final int RectMaskView_rectLeft = 11133;
        public static final int RectMaskView_rectTop = 11134;
        public static final int RectMaskView_rectVCenter = 11135;
        public static final int RectMaskView_rectWidth = 11136;
        /**
         * RecycleListView (11137 and 11138) precedes RecyclerView (11139) because after "Recycle",
         * 'L' sorts below 'r'.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 11137;
        public static final int RecycleListView_paddingTopNoTitle = 11138;
        /**
         * RecyclerView's twelve attributes span 11139 to 11150. Three android_ attributes come
         * first, then four fastScroll drawables, layoutManager, reverseLayout, spanCount and
         * stackFromEnd.
         */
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
         * RoundImageView takes 11151 to 11160. borderRadius (11152) precedes border_color (11153)
         * because 'R' (0x52) sorts below '_' (0x5F).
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
        /**
         * ScrimInsetsFrameLayout_insetForeground (11161) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (11162) are each the only entry of
         * their group. "Scri" sorts below "Scro".
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 11161;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11162;
        /**
         * SearchView spans 11163 to 11179 with seventeen entries. Four android_ attributes lead,
         * then the icons and hints in letter order, ending with voiceIcon.
         */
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
        /**
         * SecondaryConfirmation takes 11180 to 11182: cancel, confirm, title, ordered by the text
         * after the shared talacc_sc_ prefix.
         */
        public static final int SecondaryConfirmation_talacc_sc_cancel = 11180;
        public static final int SecondaryConfirmation_talacc_sc_confirm = 11181;
        public static final int SecondaryConfirmation_talacc_sc_title = 11182;
        /**
         * ShadowView has seventeen entries, 11183 to 11199. android_foreground comes first, then
         * backgroundColor and the corner, foreground and shadow attributes.
         */
        public static final int ShadowView_android_foreground = 11183;
        public static final int ShadowView_backgroundColor = 11184;
        /**
         * cornerRadius (11185) precedes cornerRadiusBL, BR, TL and TR (11186 to 11189), whose
         * two-letter suffixes sort B before T and L before R.
         */
        public static final int ShadowView_cornerRadius = 11185;
        public static final int ShadowView_cornerRadiusBL = 11186;
        public static final int ShadowView_cornerRadiusBR = 11187;
        public static final int ShadowView_cornerRadiusTL = 11188;
        public static final int ShadowView_cornerRadiusTR = 11189;
        public static final int ShadowView_foregroundColor = 11190;
        public static final int ShadowView_shadowColor = 11191;
        public static final int ShadowView_shadowDx = 11192;
        public static final int ShadowView_shadowDy = 11193;
        /**
         * shadowMargin (11194) is followed by its Bottom, Left, Right and Top variants (11195 to
         * 11198). shadowRadius ends the group at 11199 because 'M' sorts below 'R'.
         */
        public static final int ShadowView_shadowMargin = 11194;
        public static final int ShadowView_shadowMarginBottom = 11195;
        public static final int ShadowView_shadowMarginLeft = 11196;
        public static final int ShadowView_shadowMarginRight = 11197;
        public static final int ShadowView_shadowMarginTop = 11198;
        public static final int ShadowView_shadowRadius = 11199;
        /**
         * ShadowView_Layout_layout_gravity is declared after the ShadowView group and valued after
         * it (11200), whereas SmartRefreshLayout_Layout below is declared before its parent group.
         * The two declaration styles do not match, so check the number before inserting nearby.
         */
        public static final int ShadowView_Layout_layout_gravity = 11200;
        /**
         * ShapeAppearance's ten attributes run 11201 to 11210: five cornerFamily entries, then
         * five cornerSize entries, each with the bare name first and then the corners in letter
         * order.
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
        /**
         * ShapeableImageView (11211 to 11221) follows ShapeAppearance because "ShapeA" sorts below
         * "Shapea": 'A' is 0x41 and 'a' is 0x61.
         */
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
         * Slider is a twenty-two-entry group, 11222 to 11243. Five android_ attributes come first,
         * then halo, label, thumb, tick and track entries.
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
        /**
         * tickColor (11236), tickColorActive (11237), tickColorInactive (11238) and tickVisible
         * (11239) again show prefix-first order, then 'C' before 'V'.
         */
        public static final int Slider_tickColor = 11236;
        public static final int Slider_tickColorActive = 11237;
        public static final int Slider_tickColorInactive = 11238;
        public static final int Slider_tickVisible = 11239;
        public static final int Slider_trackColor = 11240;
        public static final int Slider_trackColorActive = 11241;
        public static final int Slider_trackColorInactive = 11242;
        public static final int Slider_trackHeight = 11243;
        /**
         * SmartRefreshLayout_Layout is declared first but holds 11279 and 11280, which is 35 above
         * the group's first srl value (11244). Its two entries sort by the text after layout_srl:
         * BackgroundColor, then SpinnerStyle.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11279;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11280;
        /**
         * The srl entries start at 11244 with srlAccentColor and end at 11249 with
         * srlEnableClipFooterWhenFixedBehind. Within them, srlDisableContentWhenLoading precedes
         * ...WhenRefresh because 'L' sorts below 'R'.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 11244;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 11245;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 11246;
        public static final int SmartRefreshLayout_srlDragRate = 11247;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 11248;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 11249;
    
    }


    /**
     * The eighty-two style values cover 9558 to 9639 with no gaps or repeats, and they are listed
     * in mixed order. Ranking the names by character code reproduces the numbers: Widget_ names
     * get the lowest values, then XST_AppTheme, then the lower-case names.
     */
    public static final class style {
        /**
         * appSepline_vetrizal is 9581, right after appSepline at 9580 (declared further down),
         * because a name that is a prefix of another ranks first.
         */
        public static final int appSepline_vetrizal = 9581;
        /**
         * textblack (9608) is declared near the top but ranks after dialog_animtion (9607), and
         * just before textblackgrey (9609).
         */
        public static final int textblack = 9608;
        /**
         * basewidget is 9582, after the two appSepline entries ("ap" < "ba") and before
         * basic_core_NiceDialogStyle (9583) because "basew" < "basic" ('e' < 'i').
         */
        public static final int basewidget = 9582;
        /**
         * bcm_loadingStyle (9597) and bcm_loading_dialog (9598) show 'S' (0x53) ranking below '_'
         * (0x5F). All bcm_ names that continue with an upper-case letter, 9584 to 9590, come
         * before the lower-case ones.
         */
        public static final int bcm_loadingStyle = 9597;
        public static final int bcm_loading_dialog = 9598;
        /**
         * bcm_CustomDialogStyle (9588) comes after bcm_ClAppTheme (9586) and
         * bcm_ClAppTheme_Portrait (9587) because "Cl" sorts below "Cu".
         */
        public static final int bcm_CustomDialogStyle = 9588;
        public static final int bcm_New_CustomDialogStyle = 9590;
        /**
         * bcm_ActionSheetDialogAnimation is 9584, the first bcm_ value. It precedes
         * bcm_ActivityAnimation (9585) because after "Acti", 'o' sorts below 'v'.
         */
        public static final int bcm_ActionSheetDialogAnimation = 9584;
        public static final int bcm_transparent_customDialogStyle = 9602;
        /**
         * bcm_new_transparent_customDialogStyle (9599) and bcm_New_CustomDialogStyle (9590) differ
         * in letter case and land nine apart, since every upper-case continuation ranks below
         * every lower-case one.
         */
        public static final int bcm_new_transparent_customDialogStyle = 9599;
        public static final int bcm_transparent_fullScreen_customDialogStyle = 9603;
        /**
         * bcm_NewActionSheetDialogAnimation (9589) precedes bcm_New_CustomDialogStyle (9590)
         * because 'A' (0x41) sorts below '_' (0x5F).
         */
        public static final int bcm_NewActionSheetDialogAnimation = 9589;
        public static final int bcm_dialog_single_point = 9594;
        public static final int bcm_dialog_single_point_show = 9595;
        public static final int bcm_dialog_white_text_12dp_style = 9596;
        public static final int bcm_button_white_text_13dp_style = 9591;
        public static final int bcm_single_line_text_style = 9601;
        /**
         * bcm_dialog_orange_text_15dp_style is 9593, one above the single_line variant (9592):
         * after "15dp_s", 'i' sorts below 't'.
         */
        public static final int bcm_dialog_orange_text_15dp_style = 9593;
        public static final int bcm_dialog_orange_text_15dp_single_line_style = 9592;
        public static final int bcm_select_course_theme = 9600;
        /**
         * bcm_ClAppTheme (9586) and its _Portrait variant (9587) are adjacent because the longer
         * name only extends the shorter one.
         */
        public static final int bcm_ClAppTheme = 9586;
        public static final int bcm_ActivityAnimation = 9585;
        public static final int bcm_ClAppTheme_Portrait = 9587;
        /**
         * viewtools_AppTheme is 9613. Its AppBarOverlay, NoActionBar and PopupOverlay relatives
         * take 9614 to 9616, ahead of every lower-case viewtools_ name.
         */
        public static final int viewtools_AppTheme = 9613;
        /**
         * XST_AppTheme (9579) ranks above the Widget_ names (upper to 9578) because 'X' follows
         * 'W'. It ranks below appSepline (9580) because every upper-case letter sorts below every
         * lower-case one.
         */
        public static final int XST_AppTheme = 9579;
        public static final int viewtools_button_style = 9619;
        public static final int viewtools_button_style_new = 9620;
        /**
         * viewtools_dialogStyle_legacy (9622) directly follows viewtools_dialogStyle (9621),
         * declared lower down. The dialogText_ group then begins at 9623.
         */
        public static final int viewtools_dialogStyle_legacy = 9622;
        /**
         * viewtools_dialog_horizontal_line_style (9635) and vertical (9636) rank above every
         * dialogText_ and dialogStyle name, since '_' (0x5F) sorts above 'S' (0x53) and 'T'
         * (0x54).
         */
        public static final int viewtools_dialog_horizontal_line_style = 9635;
        public static final int viewtools_dialog_vertical_line_style = 9636;
        /**
         * The twelve dialogText_ styles run 9623 to 9634. contentBold, contentLarge and
         * contentSecond (9624 to 9626) precede content_style (9627) because the capitals sort
         * below '_'.
         */
        public static final int viewtools_dialogText_small_circle_style = 9632;
        public static final int viewtools_dialogText_small_circle_hint_style = 9631;
        public static final int viewtools_dialogText_integral_style = 9630;
        public static final int viewtools_dialogText_cancel_style = 9623;
        public static final int viewtools_dialogText_sure_style = 9633;
        public static final int viewtools_dialogText_content_style = 9627;
        public static final int viewtools_dialogText_contentLarge_style = 9625;
        public static final int viewtools_dialogText_contentSecond_style = 9626;
        public static final int viewtools_dialogText_contentBold_style = 9624;
        public static final int viewtools_dialogText_title_style = 9634;
        public static final int viewtools_dialogText_hint_style = 9629;
        public static final int viewtools_dialogText_hintSmall_style = 9628;
        public static final int viewtools_dialogStyle = 9621;
        public static final int viewtools_AppTheme_NoActionBar = 9615;
        public static final int viewtools_AppTheme_AppBarOverlay = 9614;
        public static final int viewtools_AppTheme_PopupOverlay = 9616;
        /**
         * viewtools_viewStyle at 9639 is the highest style value, since 'v' is the largest first
         * letter after viewtools_. The lower-case run from 9617 ends here.
         */
        public static final int viewtools_viewStyle = 9639;
        /**
         * viewStyle (9611) ranks below every viewtools_ name because after "view", 'S' (0x53)
         * sorts below 't' (0x74).
         */
        public static final int viewStyle = 9611;
        public static final int viewtools_loadingStyle = 9637;
        public static final int viewtools_MyTransparent = 9617;
        public static final int viewtools_translucent = 9638;
        public static final int viewtools_MyWindowAnimStyle = 9618;
        public static final int viewtools_AnimBottom = 9612;
        /**
         * textblackgrey (9609) follows textblack (9608) by the prefix rule and precedes
         * textblueprimary (9610) because 'a' sorts below 'u'.
         */
        public static final int textblackgrey = 9609;
        public static final int bottomAnimation = 9604;
        public static final int basic_core_NiceDialogStyle = 9583;
        public static final int appSepline = 9580;
        /**
         * dialogStyle is 9606, between custom_dialog2 (9605) and dialog_animtion (9607). "dialogS"
         * sorts below "dialog_".
         */
        public static final int dialogStyle = 9606;
        public static final int custom_dialog2 = 9605;
        public static final int dialog_animtion = 9607;
        public static final int textblueprimary = 9610;
        /**
         * The twenty-one Widget_ styles hold the lowest values, 9558 to 9578.
         * Widget_MaterialComponents names fill 9558 to 9577, and Widget_Support_CoordinatorLayout
         * takes 9578 because 'S' follows 'M'.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 9558;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 9559;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 9560;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 9561;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 9562;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 9563;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 9564;
        public static final int Widget_MaterialComponents_TextView = 9565;
        public static final int Widget_MaterialComponents_TimePicker = 9566;
        public static final int Widget_MaterialComponents_TimePicker_Button = 9567;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 9568;
        public static final int Widget_MaterialComponents_TimePicker_Display = 9569;
        /**
         * TimePicker_Display (9569) and TimePicker_Display_TextInputEditText (9570) are adjacent
         * by the prefix rule, between TimePicker_Clock (9568) and TimePicker_ImageButton (9571).
         */
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 9570;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 9571;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 9572;
        public static final int Widget_MaterialComponents_Toolbar = 9573;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 9574;
        /**
         * The four Toolbar styles run 9573 to 9576: Toolbar, Toolbar_Primary,
         * Toolbar_PrimarySurface, Toolbar_Surface. Tooltip (9577) follows because "Too" then 'l'
         * sorts below 't'.
         */
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 9575;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 9576;
        public static final int Widget_MaterialComponents_Tooltip = 9577;
        public static final int Widget_Support_CoordinatorLayout = 9578;
    
    }


    /**
     * The three hundred twenty string values cover 8126 to 8445 with no repeats. Apart from the
     * first field, they are declared in character-code order of their names, which is also value
     * order.
     */
    public static final class string {
        /**
         * gametask_app_name (8267) is declared first, but its value falls between
         * first_day_of_a_lunar_month (8266) and has_saved_to_album (8268), where 'g' sorts between
         * 'f' and 'h'. It is a different number from app_name (8186).
         */
        public static final int gametask_app_name = 8267;
        /**
         * Intercalary, at 8126, is the lowest string value. Its upper-case 'I' sorts below the 'N'
         * of the N_ entries, and both sort below every lower-case name.
         */
        public static final int Intercalary = 8126;
        /**
         * The seventeen N_ strings take 8127 to 8143. N_NCalendar_child_num (8128) sorts between
         * the two background names because after "N_NCalendar_", 'c' sorts below 's'.
         */
        public static final int N_NCalendar_calendar_background_illegal = 8127;
        public static final int N_NCalendar_child_num = 8128;
        public static final int N_NCalendar_set_calendar_background_illegal = 8129;
        public static final int N_calendarState_illegal = 8130;
        public static final int N_date_format_illegal = 8131;
        public static final int N_date_format_jump = 8132;
        public static final int N_disabledString = 8133;
        public static final int N_end_after_20991231 = 8134;
        public static final int N_factual_scroll_view = 8135;
        public static final int N_holidayText = 8136;
        public static final int N_initialize_date_illegal = 8137;
        public static final int N_set_checked_dates_count_illegal = 8138;
        public static final int N_set_checked_dates_illegal = 8139;
        public static final int N_start_after_end = 8140;
        public static final int N_start_before_19010101 = 8141;
        public static final int N_stretch_month_height = 8142;
        public static final int N_workdayText = 8143;
        /**
         * The abc_ strings run 8144 to 8184, forty-one entries in character order, from
         * abc_action_bar_home_description to abc_toolbar_collapse_description.
         */
        public static final int abc_action_bar_home_description = 8144;
        public static final int abc_action_bar_home_description_format = 8145;
        public static final int abc_action_bar_home_subtitle_description_format = 8146;
        public static final int abc_action_bar_up_description = 8147;
        public static final int abc_action_menu_overflow_description = 8148;
        public static final int abc_action_mode_done = 8149;
        public static final int abc_activity_chooser_view_see_all = 8150;
        public static final int abc_activitychooserview_choose_application = 8151;
        /**
         * abc_capital_off (8152) precedes abc_capital_on (8153) because after "o", 'f' sorts below
         * 'n'.
         */
        public static final int abc_capital_off = 8152;
        public static final int abc_capital_on = 8153;
        public static final int abc_font_family_body_1_material = 8154;
        public static final int abc_font_family_body_2_material = 8155;
        public static final int abc_font_family_button_material = 8156;
        public static final int abc_font_family_caption_material = 8157;
        public static final int abc_font_family_display_1_material = 8158;
        public static final int abc_font_family_display_2_material = 8159;
        public static final int abc_font_family_display_3_material = 8160;
        public static final int abc_font_family_display_4_material = 8161;
        public static final int abc_font_family_headline_material = 8162;
        public static final int abc_font_family_menu_material = 8163;
        public static final int abc_font_family_subhead_material = 8164;
        public static final int abc_font_family_title_material = 8165;
        public static final int abc_menu_alt_shortcut_label = 8166;
        public static final int abc_menu_ctrl_shortcut_label = 8167;
        public static final int abc_menu_delete_shortcut_label = 8168;
        public static final int abc_menu_enter_shortcut_label = 8169;
        public static final int abc_menu_function_shortcut_label = 8170;
        public static final int abc_menu_meta_shortcut_label = 8171;
        public static final int abc_menu_shift_shortcut_label = 8172;
        public static final int abc_menu_space_shortcut_label = 8173;
        public static final int abc_menu_sym_shortcut_label = 8174;
        public static final int abc_prepend_shortcut_label = 8175;
        public static final int abc_search_hint = 8176;
        public static final int abc_searchview_description_clear = 8177;
        public static final int abc_searchview_description_query = 8178;
        public static final int abc_searchview_description_search = 8179;
        public static final int abc_searchview_description_submit = 8180;
        public static final int abc_searchview_description_voice = 8181;
        public static final int abc_shareactionprovider_share_with = 8182;
        public static final int abc_shareactionprovider_share_with_application = 8183;
        public static final int abc_toolbar_collapse_description = 8184;
        /**
         * add_teacher_wx_add_noweixin (8185) follows the whole abc_ run because "ad" sorts above
         * "ab".
         */
        public static final int add_teacher_wx_add_noweixin = 8185;
        /**
         * app_name (8186) precedes appbar_scrolling_view_behavior (8187): '_' (0x5F) sorts below
         * lower-case 'b' (0x62), the reverse of its position against capitals.
         */
        public static final int app_name = 8186;
        public static final int appbar_scrolling_view_behavior = 8187;
        public static final int arbor_day = 8188;
        public static final int army_day = 8189;
        /**
         * The five bad_ strings run 8190 to 8194 in letter order: brightness, eye_openness, pitch,
         * quality, yaw.
         */
        public static final int bad_brightness = 8190;
        public static final int bad_eye_openness = 8191;
        public static final int bad_pitch = 8192;
        public static final int bad_quality = 8193;
        public static final int bad_yaw = 8194;
        public static final int ban = 8195;
        /**
         * bcm__net_error (8196) comes before bcm_app_name (8197) because the second underscore,
         * 0x5F, sorts below 'a'.
         */
        public static final int bcm__net_error = 8196;
        public static final int bcm_app_name = 8197;
        public static final int bcm_audio_cannot_play = 8198;
        public static final int bcm_audio_play_fail_retry = 8199;
        public static final int bcm_audio_url_invalid = 8200;
        public static final int bcm_cache_question_data_fail = 8201;
        public static final int bcm_clean_old_level_data_fail = 8202;
        public static final int bcm_file_empty = 8203;
        public static final int bcm_file_not_exist = 8204;
        public static final int bcm_get_question_data_fail = 8205;
        public static final int bcm_loading = 8206;
        public static final int bcm_net_fail_toast = 8207;
        public static final int bcm_network_connect_error_other = 8208;
        public static final int bcm_network_service_timeout = 8209;
        public static final int bcm_no_storage = 8210;
        public static final int bcm_obtain_video_fail = 8211;
        public static final int bcm_selc_answer_content_detail_error = 8212;
        public static final int bcm_selc_error_answer_error = 8213;
        public static final int bcm_selc_get_question_error = 8214;
        public static final int bcm_service_error = 8215;
        public static final int bcm_set_pwd = 8216;
        public static final int bcm_share_faile = 8217;
        public static final int bcm_share_success = 8218;
        public static final int bcm_system_error = 8219;
        public static final int bcm_text_load_error = 8220;
        public static final int bcm_text_load_more = 8221;
        public static final int bcm_text_no_more = 8222;
        public static final int bcm_unknown_error = 8223;
        public static final int bcm_upload_fail = 8224;
        public static final int bcm_vp_retry = 8225;
        public static final int bcm_vp_submit = 8226;
        /**
         * blink_openness (8227) follows the bcm_ run, which ends at bcm_vp_submit (8226), because
         * "bl" sorts above "bc".
         */
        public static final int blink_openness = 8227;
        public static final int bottom_sheet_behavior = 8228;
        public static final int bottomsheet_action_expand_halfway = 8229;
        public static final int btn_ok_str = 8230;
        public static final int cancel_share = 8231;
        public static final int character_counter_content_description = 8232;
        public static final int character_counter_overflowed_content_description = 8233;
        public static final int character_counter_pattern = 8234;
        /**
         * childen_day (8235) precedes chip_text (8236) because after "chi", 'l' sorts below 'p'.
         */
        public static final int childen_day = 8235;
        public static final int chip_text = 8236;
        public static final int clear_text_end_icon_content_description = 8237;
        public static final int click_to_addmore = 8238;
        public static final int comsumer_day = 8239;
        public static final int data_anya_error = 8240;
        /**
         * The four dialog_ strings take 8241 to 8244. button_neg and button_pos come first, then
         * loading_msg, then title.
         */
        public static final int dialog_button_neg = 8241;
        public static final int dialog_button_pos = 8242;
        public static final int dialog_loading_msg = 8243;
        public static final int dialog_title = 8244;
        public static final int distance_too_close = 8245;
        public static final int distance_too_far = 8246;
        public static final int double_ninth_festival = 8247;
        public static final int dragon_boat_festival = 8248;
        public static final int dragon_head_raising_day = 8249;
        public static final int error_icon_content_description = 8250;
        public static final int error_refresh = 8251;
        public static final int exposed_dropdown_menu_content_description = 8252;
        public static final int fab_transformation_scrim_behavior = 8253;
        public static final int fab_transformation_sheet_behavior = 8254;
        public static final int face_comm_tips_text = 8255;
        public static final int face_init_text = 8256;
        public static final int face_not_in_center = 8257;
        /**
         * The seven fgh_ strings fill 8258 to 8264: the three mask entries, then game_over, then
         * the loading entries. fgh_text_loading (8262) comes before its _failed and _finish
         * variants by the prefix rule.
         */
        public static final int fgh_mask_bottom = 8258;
        public static final int fgh_mask_top_pull = 8259;
        public static final int fgh_mask_top_release = 8260;
        public static final int fgh_text_game_over = 8261;
        public static final int fgh_text_loading = 8262;
        public static final int fgh_text_loading_failed = 8263;
        public static final int fgh_text_loading_finish = 8264;
        /**
         * first (8265) precedes first_day_of_a_lunar_month (8266) by the prefix rule. The next
         * value, 8267, belongs to the out-of-place gametask_app_name.
         */
        public static final int first = 8265;
        public static final int first_day_of_a_lunar_month = 8266;
        public static final int has_saved_to_album = 8268;
        public static final int have_copy = 8269;
        public static final int hide_bottom_view_on_scroll_behavior = 8270;
        public static final int hint_comment = 8271;
        /**
         * The hk_ strings occupy 8272 to 8297 by spelling, not by any counting sense. hk_one is
         * 8285 and hk_two is 8297, so none of these values can be derived by adding an offset to
         * another.
         */
        public static final int hk_app_name_xes = 8272;
        public static final int hk_attention_continue = 8273;
        public static final int hk_attention_weibo = 8274;
        public static final int hk_cancel = 8275;
        public static final int hk_click_to_open_phone = 8276;
        public static final int hk_downloading = 8277;
        public static final int hk_five = 8278;
        public static final int hk_four = 8279;
        public static final int hk_menu_history_title = 8280;
        public static final int hk_national_day = 8281;
        public static final int hk_need_phone = 8282;
        public static final int hk_newest_version = 8283;
        public static final int hk_ok = 8284;
        public static final int hk_one = 8285;
        public static final int hk_open_storage = 8286;
        public static final int hk_saas_name_xes = 8287;
        public static final int hk_saas_slogan = 8288;
        public static final int hk_seven = 8289;
        public static final int hk_share = 8290;
        public static final int hk_six = 8291;
        public static final int hk_slogan = 8292;
        public static final int hk_sure_cancel = 8293;
        public static final int hk_three = 8294;
        public static final int hk_to_cancel = 8295;
        public static final int hk_to_open = 8296;
        public static final int hk_two = 8297;
        public static final int icon_content_description = 8298;
        public static final int iknow = 8299;
        /**
         * illegal_date (8300) falls between iknow (8299) and is_blur (8301): "ik" < "il" < "is".
         */
        public static final int illegal_date = 8300;
        public static final int is_blur = 8301;
        public static final int is_moving = 8302;
        public static final int item_view_role_description = 8303;
        public static final int laba_festival = 8304;
        public static final int lantern_festival = 8305;
        /**
         * The four listview_ strings take 8306 to 8309. The header_hint pair comes before
         * header_last_time because 'h' sorts below 'l', and listview_loading ends the run.
         */
        public static final int listview_header_hint_normal = 8306;
        public static final int listview_header_hint_release = 8307;
        public static final int listview_header_last_time = 8308;
        public static final int listview_loading = 8309;
        public static final int loacal_server_notification_content = 8310;
        public static final int loacal_server_notification_title = 8311;
        /**
         * load_end (8312) and load_failed (8313) precede loading (8314) because '_' sorts below
         * 'i'. loading_done (8315) then follows by the prefix rule.
         */
        public static final int load_end = 8312;
        public static final int load_failed = 8313;
        public static final int loading = 8314;
        public static final int loading_done = 8315;
        public static final int material_clock_display_divider = 8316;
        public static final int material_clock_toggle_content_description = 8317;
        public static final int material_hour_selection = 8318;
        public static final int material_hour_suffix = 8319;
        public static final int material_minute_selection = 8320;
        public static final int material_minute_suffix = 8321;
        public static final int material_motion_easing_accelerated = 8322;
        public static final int material_motion_easing_decelerated = 8323;
        public static final int material_motion_easing_emphasized = 8324;
        public static final int material_motion_easing_linear = 8325;
        public static final int material_motion_easing_standard = 8326;
        public static final int material_slider_range_end = 8327;
        public static final int material_slider_range_start = 8328;
        public static final int material_timepicker_am = 8329;
        public static final int material_timepicker_clock_mode_description = 8330;
        public static final int material_timepicker_hour = 8331;
        public static final int material_timepicker_minute = 8332;
        public static final int material_timepicker_pm = 8333;
        public static final int material_timepicker_select_time = 8334;
        public static final int material_timepicker_text_input_mode_description = 8335;
        /**
         * The twenty-six message_box_ strings span 8336 to 8361: seven btn_ entries, ten message_
         * entries and nine title_ entries, the parts ordered b, m, t.
         */
        public static final int message_box_btn_cancel_tip = 8336;
        public static final int message_box_btn_confirm = 8337;
        public static final int message_box_btn_exit = 8338;
        public static final int message_box_btn_i_know = 8339;
        public static final int message_box_btn_ok_tip = 8340;
        public static final int message_box_btn_retry_exit = 8341;
        /**
         * message_box_btn_retry_exit (8341) precedes message_box_btn_retry_ok (8342) because 'e'
         * sorts below 'o'.
         */
        public static final int message_box_btn_retry_ok = 8342;
        /**
         * message_box_message_btn_retry_ok_time_out (8343) opens the message_ sub-run because
         * after "message_", 'b' sorts below 'e', 'n', 'o', 'r', 's' and 'v'.
         */
        public static final int message_box_message_btn_retry_ok_time_out = 8343;
        public static final int message_box_message_exit_tip = 8344;
        public static final int message_box_message_network = 8345;
        public static final int message_box_message_not_support = 8346;
        public static final int message_box_message_operation_fail = 8347;
        public static final int message_box_message_operation_time_out = 8348;
        public static final int message_box_message_retry_face_scan = 8349;
        public static final int message_box_message_retry_face_scan_time_out = 8350;
        public static final int message_box_message_sys_error = 8351;
        public static final int message_box_message_verify = 8352;
        public static final int message_box_title_exit_tip = 8353;
        public static final int message_box_title_network = 8354;
        public static final int message_box_title_not_support = 8355;
        public static final int message_box_title_operation_fail = 8356;
        public static final int message_box_title_operation_time_out = 8357;
        public static final int message_box_title_retry_face_scan = 8358;
        public static final int message_box_title_retry_face_scan_time_out = 8359;
        public static final int message_box_title_sys_error = 8360;
        public static final int message_box_title_verify = 8361;
        public static final int mid_autumn_festival = 8362;
        public static final int month = 8363;
        /**
         * The mtrl_ strings fill 8364 to 8398, thirty-five entries. Four badge and chip entries
         * come first, then the thirty-one picker entries from 8368.
         */
        public static final int mtrl_badge_numberless_content_description = 8364;
        public static final int mtrl_chip_close_icon_content_description = 8365;
        public static final int mtrl_exceed_max_badge_number_content_description = 8366;
        public static final int mtrl_exceed_max_badge_number_suffix = 8367;
        public static final int mtrl_picker_a11y_next_month = 8368;
        public static final int mtrl_picker_a11y_prev_month = 8369;
        public static final int mtrl_picker_announce_current_selection = 8370;
        public static final int mtrl_picker_cancel = 8371;
        public static final int mtrl_picker_confirm = 8372;
        public static final int mtrl_picker_date_header_selected = 8373;
        public static final int mtrl_picker_date_header_title = 8374;
        public static final int mtrl_picker_date_header_unselected = 8375;
        public static final int mtrl_picker_day_of_week_column_header = 8376;
        public static final int mtrl_picker_invalid_format = 8377;
        public static final int mtrl_picker_invalid_format_example = 8378;
        public static final int mtrl_picker_invalid_format_use = 8379;
        public static final int mtrl_picker_invalid_range = 8380;
        public static final int mtrl_picker_navigate_to_year_description = 8381;
        public static final int mtrl_picker_out_of_range = 8382;
        public static final int mtrl_picker_range_header_only_end_selected = 8383;
        public static final int mtrl_picker_range_header_only_start_selected = 8384;
        public static final int mtrl_picker_range_header_selected = 8385;
        public static final int mtrl_picker_range_header_title = 8386;
        public static final int mtrl_picker_range_header_unselected = 8387;
        public static final int mtrl_picker_save = 8388;
        public static final int mtrl_picker_text_input_date_hint = 8389;
        public static final int mtrl_picker_text_input_date_range_end_hint = 8390;
        public static final int mtrl_picker_text_input_date_range_start_hint = 8391;
        public static final int mtrl_picker_text_input_day_abbr = 8392;
        public static final int mtrl_picker_text_input_month_abbr = 8393;
        public static final int mtrl_picker_text_input_year_abbr = 8394;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 8395;
        public static final int mtrl_picker_toggle_to_day_selection = 8396;
        public static final int mtrl_picker_toggle_to_text_input_mode = 8397;
        public static final int mtrl_picker_toggle_to_year_selection = 8398;
        /**
         * national_day (8399) has a separate value from hk_national_day (8281). The two are placed
         * by their full names, not by the shared ending.
         */
        public static final int national_day = 8399;
        /**
         * The seven network_ strings run 8400 to 8406. network_connect_error (8401) precedes its
         * _new (8402) and _other (8403) variants by the prefix rule.
         */
        public static final int network_black_list_error = 8400;
        public static final int network_connect_error = 8401;
        public static final int network_connect_error_new = 8402;
        public static final int network_connect_error_other = 8403;
        public static final int network_service_error = 8404;
        public static final int network_service_error_new = 8405;
        public static final int network_service_timeout = 8406;
        public static final int new_to_module_out = 8407;
        public static final int new_year_day = 8408;
        public static final int new_year_eve = 8409;
        public static final int no_face = 8410;
        public static final int nomore_loading = 8411;
        public static final int not_support_share = 8412;
        public static final int ocr_bottom_tips_back = 8413;
        public static final int ocr_bottom_tips_front = 8414;
        public static final int ocr_take_photo_back_tips = 8415;
        public static final int ocr_take_photo_front_tips = 8416;
        public static final int ocr_top_tips_back = 8417;
        public static final int ocr_top_tips_front = 8418;
        public static final int online_aar_version = 8419;
        public static final int operation_succ = 8420;
        public static final int page_nothing = 8421;
        public static final int party_building_festival = 8422;
        public static final int password_toggle_content_description = 8423;
        public static final int path_password_eye = 8424;
        public static final int path_password_eye_mask_strike_through = 8425;
        public static final int path_password_eye_mask_visible = 8426;
        public static final int path_password_strike_through = 8427;
        /**
         * The eight pv_tal_acc_ums_ strings take 8428 to 8435, ordered by digit characters.
         * 01020000 (8429) and 01020000_zhjh (8430) both precede 01020100 (8431) because the fifth
         * digit, '0', sorts below '1'.
         */
        public static final int pv_tal_acc_ums_01010000 = 8428;
        public static final int pv_tal_acc_ums_01020000 = 8429;
        public static final int pv_tal_acc_ums_01020000_zhjh = 8430;
        public static final int pv_tal_acc_ums_01020100 = 8431;
        public static final int pv_tal_acc_ums_01030000_dxyz = 8432;
        public static final int pv_tal_acc_ums_01030000_zhhb = 8433;
        public static final int pv_tal_acc_ums_02010000 = 8434;
        public static final int pv_tal_acc_ums_02020000 = 8435;
        public static final int qingming_festival = 8436;
        /**
         * refresh_done (8437) precedes refreshing (8438) because '_' sorts below 'i'. retry_again
         * (8439) follows because 'r' then 'e' then 't' sorts above "ref".
         */
        public static final int refresh_done = 8437;
        public static final int refreshing = 8438;
        public static final int retry_again = 8439;
        public static final int saas_loacal_server_notification_title = 8440;
        /**
         * search_menu_title (8441) precedes seventh_moon (8442) because "sea" sorts below "sev".
         */
        public static final int search_menu_title = 8441;
        public static final int seventh_moon = 8442;
        public static final int share = 8443;
        public static final int share_copy = 8444;
        /**
         * share_permission_to_apply_for, at 8445, is the highest string value. It follows share
         * (8443) and share_copy (8444) under the prefix rule, with 'c' below 'p'.
         */
        public static final int share_permission_to_apply_for = 8445;
    
    }


    /**
     * The sixty-two drawable values run from 0x1891 to 0x18ce (6289 to 6350) and are declared
     * strictly in value order, one apart. The literals here are short hex without zero padding,
     * which does not change their value.
     */
    public static final class drawable {
		/**
		 * viewtools_state_list_animation_sel, at 0x1891 (6289), is the lowest drawable value. The
		 * next two, the subject oval backgrounds, order error before right.
		 */
		public static final int viewtools_state_list_animation_sel = 0x1891;
		public static final int viewtools_subject_error_oval_bg = 0x1892;
		public static final int viewtools_subject_right_oval_bg = 0x1893;
		public static final int viewtools_switch_custom_thumb_off = 0x1894;
		public static final int viewtools_switch_custom_thumb_on = 0x1895;
		public static final int viewtools_switch_custom_thumb_selector = 0x1896;
		public static final int viewtools_switch_custom_track_off = 0x1897;
		public static final int viewtools_switch_custom_track_on = 0x1898;
		public static final int viewtools_switch_custom_track_selector = 0x1899;
		public static final int viewtools_treasure_box_map_rectangle = 0x189a;
		public static final int viewtools_treasurebox_star_gray = 0x189b;
		public static final int viewtools_turn_bg = 0x189c;
		public static final int viewtools_txt_rounder_bg = 0x189d;
		public static final int viewtools_umeng_socialize_circle = 0x189e;
		public static final int viewtools_umeng_socialize_weixi = 0x189f;
		public static final int viewtools_update = 0x18a0;
		public static final int viewtools_update_close = 0x18a1;
		public static final int viewtools_update_head = 0x18a2;
		public static final int viewtools_update_head_desc = 0x18a3;
		public static final int viewtools_upgrade_arrows = 0x18a4;
		public static final int viewtools_welldone_pic = 0x18a5;
		/**
		 * viewtoos_head_help_bg (0x18a6) follows viewtools_welldone_pic (0x18a5) because after
		 * "viewtoo", 'l' sorts below 's'.
		 */
		public static final int viewtoos_head_help_bg = 0x18a6;
		/**
		 * webview_probar (0x18a7) comes after every view name because "we" sorts above "vi".
		 * white_radius and white_ripple follow at 0x18a8 and 0x18a9.
		 */
		public static final int webview_probar = 0x18a7;
		public static final int white_radius = 0x18a8;
		public static final int white_ripple = 0x18a9;
		/**
		 * The four wwapi_ drawables take 0x18aa to 0x18ad. top_bar_back_normal and the two
		 * top_bar_button entries precede transparent because "to" sorts below "tr".
		 */
		public static final int wwapi_top_bar_back_normal = 0x18aa;
		public static final int wwapi_top_bar_button_pressed_color = 0x18ab;
		public static final int wwapi_top_bar_button_stateful_color = 0x18ac;
		public static final int wwapi_transparent = 0x18ad;
		/**
		 * The five xes_ drawables take 0x18ae to 0x18b2. round_corner_12_white, _24_white and
		 * _8_white sort by their first digit character (1, 2, 8), so the numbers in the names do
		 * not predict the values.
		 */
		public static final int xes_bg_btn_press_status = 0x18ae;
		public static final int xes_round_corner_12_white = 0x18af;
		public static final int xes_round_corner_24_white = 0x18b0;
		public static final int xes_round_corner_8_white = 0x18b1;
		public static final int xes_round_corner_white = 0x18b2;
		/**
		 * xesapp_bg_study_white_shadow (0x18b3) follows all xes_ names because '_' sorts below
		 * 'a'.
		 */
		public static final int xesapp_bg_study_white_shadow = 0x18b3;
		/**
		 * The twenty-seven xesplayer_ drawables fill 0x18b4 to 0x18ce. Entries starting with
		 * digits come first, since digits sort below letters.
		 */
		public static final int xesplayer_60fff_left6 = 0x18b4;
		public static final int xesplayer_60fff_r6 = 0x18b5;
		public static final int xesplayer_60fff_radius6 = 0x18b6;
		public static final int xesplayer_ffaa0a_radius15 = 0x18b7;
		/**
		 * xesplayer_layer_progress_bar (0x18b8) precedes xesplayer_progress_bar_voice_lightness
		 * (0x18b9) because 'l' sorts below 'p'.
		 */
		public static final int xesplayer_layer_progress_bar = 0x18b8;
		public static final int xesplayer_progress_bar_voice_lightness = 0x18b9;
		public static final int xesplayer_progress_loading = 0x18ba;
		/**
		 * The five rabbit_ entries, 0x18bb to 0x18bf, come after the progress entries ("p" < "r")
		 * and before seekbar, selector and shape.
		 */
		public static final int xesplayer_rabbit_progress_loading = 0x18bb;
		public static final int xesplayer_rabbit_selector_lock_button = 0x18bc;
		public static final int xesplayer_rabbit_selector_next_button = 0x18bd;
		public static final int xesplayer_rabbit_selector_play_control_button = 0x18be;
		public static final int xesplayer_rabbit_selector_sound = 0x18bf;
		/**
		 * seekbar_audio (0x18c0) precedes the seven selector_ entries (0x18c1 to 0x18c7) because
		 * after "se", 'e' sorts below 'l'.
		 */
		public static final int xesplayer_seekbar_audio = 0x18c0;
		public static final int xesplayer_selector_bg_audio_list_item = 0x18c1;
		public static final int xesplayer_selector_full_screen_button = 0x18c2;
		public static final int xesplayer_selector_lock_button = 0x18c3;
		public static final int xesplayer_selector_next_button = 0x18c4;
		public static final int xesplayer_selector_play_button = 0x18c5;
		public static final int xesplayer_selector_play_control_button = 0x18c6;
		public static final int xesplayer_selector_sound = 0x18c7;
		public static final int xesplayer_shape_back_bg = 0x18c8;
		/**
		 * Among the shape_ entries, bg_33000000_radius4 (0x18c9) precedes bg_audio_controller
		 * (0x18ca), which precedes bg_cc000000_radius4 (0x18cc), because '3' < 'a' < 'c'.
		 */
		public static final int xesplayer_shape_bg_33000000_radius4 = 0x18c9;
		public static final int xesplayer_shape_bg_audio_controller = 0x18ca;
		public static final int xesplayer_shape_bg_audio_list_dialog = 0x18cb;
		public static final int xesplayer_shape_bg_cc000000_radius4 = 0x18cc;
		public static final int xesplayer_shape_play_bg = 0x18cd;
		/**
		 * xesplayer_shape_title_righttext, at 0x18ce (6350), is the highest drawable value and the
		 * last entry, since 't' ends the shape_ run.
		 */
		public static final int xesplayer_shape_title_righttext = 0x18ce;
	
    }


    /**
     * The dimen class mixes two runs: hex literals 0x7d3 to 0x90c (2003 to 2316, three hundred
     * fourteen entries) and decimal pad values 3281 to 3827 (five hundred forty-seven entries).
     * The second run writes its modifiers as "final static", which in Java means the same as
     * "static final".
     */
    public static final class dimen {
		/**
		 * The fourteen N_ dimens take 0x7d3 to 0x7e0 (2003 to 2016). They lead because upper-case
		 * 'N' sorts below every lower-case first letter.
		 */
		public static final int N_calendarHeight = 0x7d3;
		public static final int N_checkedCircleRadius = 0x7d4;
		public static final int N_checkedHollowCircleStroke = 0x7d5;
		public static final int N_holidayWorkdayDistance = 0x7d6;
		public static final int N_holidayWorkdayTextSize = 0x7d7;
		public static final int N_lunarDistance = 0x7d8;
		public static final int N_lunarTextSize = 0x7d9;
		public static final int N_numberBackgroundTextSize = 0x7da;
		public static final int N_pointDistance = 0x7db;
		public static final int N_pointSize = 0x7dc;
		public static final int N_solarTextSize = 0x7dd;
		public static final int N_stretchCalendarHeight = 0x7de;
		public static final int N_stretchTextDistance = 0x7df;
		public static final int N_stretchTextSize = 0x7e0;
		/**
		 * The abc_ dimens begin at 0x7e1 (2017) and end at 0x834 (2100): 0x834 − 0x7e1 + 1 = 84
		 * entries, matching the eighty-four declared.
		 */
		public static final int abc_action_bar_content_inset_material = 0x7e1;
		public static final int abc_action_bar_content_inset_with_nav = 0x7e2;
		public static final int abc_action_bar_default_height_material = 0x7e3;
		public static final int abc_action_bar_default_padding_end_material = 0x7e4;
		public static final int abc_action_bar_default_padding_start_material = 0x7e5;
		public static final int abc_action_bar_elevation_material = 0x7e6;
		public static final int abc_action_bar_icon_vertical_padding_material = 0x7e7;
		public static final int abc_action_bar_overflow_padding_end_material = 0x7e8;
		public static final int abc_action_bar_overflow_padding_start_material = 0x7e9;
		public static final int abc_action_bar_progress_bar_size = 0x7ea;
		public static final int abc_action_bar_stacked_max_height = 0x7eb;
		public static final int abc_action_bar_stacked_tab_max_width = 0x7ec;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7ed;
		public static final int abc_action_bar_subtitle_top_margin_material = 0x7ee;
		public static final int abc_action_button_min_height_material = 0x7ef;
		public static final int abc_action_button_min_width_material = 0x7f0;
		public static final int abc_action_button_min_width_overflow_material = 0x7f1;
		public static final int abc_alert_dialog_button_bar_height = 0x7f2;
		public static final int abc_alert_dialog_button_dimen = 0x7f3;
		public static final int abc_button_inset_horizontal_material = 0x7f4;
		public static final int abc_button_inset_vertical_material = 0x7f5;
		public static final int abc_button_padding_horizontal_material = 0x7f6;
		public static final int abc_button_padding_vertical_material = 0x7f7;
		public static final int abc_cascading_menus_min_smallest_width = 0x7f8;
		public static final int abc_config_prefDialogWidth = 0x7f9;
		public static final int abc_control_corner_material = 0x7fa;
		public static final int abc_control_inset_material = 0x7fb;
		public static final int abc_control_padding_material = 0x7fc;
		public static final int abc_dialog_corner_radius_material = 0x7fd;
		/**
		 * abc_dialog_fixed_height_minor is 0x7ff (2047) and the next entry, width_major, is 0x800
		 * (2048). The change in hex digits is an ordinary +1.
		 */
		public static final int abc_dialog_fixed_height_major = 0x7fe;
		public static final int abc_dialog_fixed_height_minor = 0x7ff;
		public static final int abc_dialog_fixed_width_major = 0x800;
		public static final int abc_dialog_fixed_width_minor = 0x801;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 0x802;
		public static final int abc_dialog_list_padding_top_no_title = 0x803;
		public static final int abc_dialog_list_padding_vertical_material = 0x804;
		public static final int abc_dialog_min_width_major = 0x805;
		public static final int abc_dialog_min_width_minor = 0x806;
		public static final int abc_dialog_padding_material = 0x807;
		public static final int abc_dialog_padding_top_material = 0x808;
		public static final int abc_dialog_title_divider_material = 0x809;
		/**
		 * abc_disabled_alpha_material_dark (0x80a) and _light (0x80b) order by 'd' before 'l'. The
		 * same pair without the abc_ prefix has separate values, 0x891 and 0x892.
		 */
		public static final int abc_disabled_alpha_material_dark = 0x80a;
		public static final int abc_disabled_alpha_material_light = 0x80b;
		public static final int abc_dropdownitem_icon_width = 0x80c;
		public static final int abc_dropdownitem_text_padding_left = 0x80d;
		public static final int abc_dropdownitem_text_padding_right = 0x80e;
		public static final int abc_edit_text_inset_bottom_material = 0x80f;
		public static final int abc_edit_text_inset_horizontal_material = 0x810;
		public static final int abc_edit_text_inset_top_material = 0x811;
		public static final int abc_floating_window_z = 0x812;
		public static final int abc_list_item_height_large_material = 0x813;
		public static final int abc_list_item_height_material = 0x814;
		public static final int abc_list_item_height_small_material = 0x815;
		public static final int abc_list_item_padding_horizontal_material = 0x816;
		public static final int abc_panel_menu_list_width = 0x817;
		public static final int abc_progress_bar_height_material = 0x818;
		public static final int abc_search_view_preferred_height = 0x819;
		public static final int abc_search_view_preferred_width = 0x81a;
		public static final int abc_search_view_text_min_width = 0x81b;
		public static final int abc_seekbar_track_background_height_material = 0x81c;
		public static final int abc_seekbar_track_progress_height_material = 0x81d;
		public static final int abc_select_dialog_padding_start_material = 0x81e;
		/**
		 * abc_star_big (0x81f), abc_star_medium (0x820) and abc_star_small (0x821) follow letter
		 * order, which only happens to match size order here.
		 */
		public static final int abc_star_big = 0x81f;
		public static final int abc_star_medium = 0x820;
		public static final int abc_star_small = 0x821;
		public static final int abc_switch_padding = 0x822;
		public static final int abc_text_size_body_1_material = 0x823;
		public static final int abc_text_size_body_2_material = 0x824;
		public static final int abc_text_size_button_material = 0x825;
		public static final int abc_text_size_caption_material = 0x826;
		public static final int abc_text_size_display_1_material = 0x827;
		public static final int abc_text_size_display_2_material = 0x828;
		public static final int abc_text_size_display_3_material = 0x829;
		public static final int abc_text_size_display_4_material = 0x82a;
		public static final int abc_text_size_headline_material = 0x82b;
		public static final int abc_text_size_large_material = 0x82c;
		public static final int abc_text_size_medium_material = 0x82d;
		public static final int abc_text_size_menu_header_material = 0x82e;
		public static final int abc_text_size_menu_material = 0x82f;
		public static final int abc_text_size_small_material = 0x830;
		public static final int abc_text_size_subhead_material = 0x831;
		public static final int abc_text_size_subtitle_material_toolbar = 0x832;
		public static final int abc_text_size_title_material = 0x833;
		public static final int abc_text_size_title_material_toolbar = 0x834;
		/**
		 * action_bar_size (0x835, 2101) follows every abc_ dimen because "ac" sorts above "ab".
		 */
		public static final int action_bar_size = 0x835;
		public static final int appcompat_dialog_background_inset = 0x836;
		/**
		 * basic_core_105_dp is 0x837. The nine bcm_vp_ dimens follow at 0x838 to 0x840 because
		 * "bc" sorts above "ba".
		 */
		public static final int basic_core_105_dp = 0x837;
		public static final int bcm_vp_button_size = 0x838;
		public static final int bcm_vp_content_inset = 0x839;
		public static final int bcm_vp_content_inset_half = 0x83a;
		public static final int bcm_vp_content_inset_iconbuttons = 0x83b;
		public static final int bcm_vp_content_inset_less = 0x83c;
		public static final int bcm_vp_negative_inset_large = 0x83d;
		public static final int bcm_vp_negative_inset_small = 0x83e;
		public static final int bcm_vp_text_size_medium = 0x83f;
		public static final int bcm_vp_text_size_small = 0x840;
		public static final int bottombar_height = 0x841;
		/**
		 * btn_height_44 (0x842) precedes btn_width_260 (0x843) and btn_width_344 (0x844), ordered
		 * by 'h' before 'w' and then '2' before '3'.
		 */
		public static final int btn_height_44 = 0x842;
		public static final int btn_width_260 = 0x843;
		public static final int btn_width_344 = 0x844;
		public static final int cardview_compat_inset_shadow = 0x845;
		public static final int cardview_default_elevation = 0x846;
		public static final int cardview_default_radius = 0x847;
		public static final int clock_face_margin_start = 0x848;
		public static final int comm_action_bar_height = 0x849;
		/**
		 * The comm_margin_size entries 10 to 80 take 0x84a to 0x84f. All their suffixes have two
		 * digits, so character order matches numeric order here. That would stop being true with a
		 * three-digit suffix.
		 */
		public static final int comm_margin_size_10 = 0x84a;
		public static final int comm_margin_size_20 = 0x84b;
		public static final int comm_margin_size_30 = 0x84c;
		public static final int comm_margin_size_40 = 0x84d;
		public static final int comm_margin_size_60 = 0x84e;
		public static final int comm_margin_size_80 = 0x84f;
		/**
		 * comm_normal_font_size (0x850), comm_normal_mid_font_size (0x851) and
		 * comm_normal_small_font_size (0x852) order by the letter after "normal_": f, m, s.
		 */
		public static final int comm_normal_font_size = 0x850;
		public static final int comm_normal_mid_font_size = 0x851;
		public static final int comm_normal_small_font_size = 0x852;
		/**
		 * comm_ocr_button_large_size (0x853) precedes comm_ocr_button_size (0x854), which precedes
		 * comm_ocr_button_small_size (0x855): after "button_s", 'i' sorts below 'm'.
		 */
		public static final int comm_ocr_button_large_size = 0x853;
		public static final int comm_ocr_button_size = 0x854;
		public static final int comm_ocr_button_small_size = 0x855;
		public static final int comm_title_font_size = 0x856;
		public static final int common_line_height = 0x857;
		public static final int compat_button_inset_horizontal_material = 0x858;
		public static final int compat_button_inset_vertical_material = 0x859;
		public static final int compat_button_padding_horizontal_material = 0x85a;
		public static final int compat_button_padding_vertical_material = 0x85b;
		public static final int compat_control_corner_material = 0x85c;
		public static final int compat_notification_large_icon_max_height = 0x85d;
		public static final int compat_notification_large_icon_max_width = 0x85e;
		public static final int content_padding = 0x85f;
		public static final int def_height = 0x860;
		public static final int default_dimension = 0x861;
		/**
		 * The design_ dimens span 0x862 to 0x890, which is forty-seven entries (0x890 − 0x862 + 1
		 * = 47), from design_appbar_elevation to design_textinput_caption_translate_y.
		 */
		public static final int design_appbar_elevation = 0x862;
		public static final int design_bottom_navigation_active_item_max_width = 0x863;
		public static final int design_bottom_navigation_active_item_min_width = 0x864;
		public static final int design_bottom_navigation_active_text_size = 0x865;
		public static final int design_bottom_navigation_elevation = 0x866;
		public static final int design_bottom_navigation_height = 0x867;
		public static final int design_bottom_navigation_icon_size = 0x868;
		public static final int design_bottom_navigation_item_max_width = 0x869;
		public static final int design_bottom_navigation_item_min_width = 0x86a;
		public static final int design_bottom_navigation_label_padding = 0x86b;
		public static final int design_bottom_navigation_margin = 0x86c;
		public static final int design_bottom_navigation_shadow_height = 0x86d;
		public static final int design_bottom_navigation_text_size = 0x86e;
		public static final int design_bottom_sheet_elevation = 0x86f;
		public static final int design_bottom_sheet_modal_elevation = 0x870;
		public static final int design_bottom_sheet_peek_height_min = 0x871;
		public static final int design_fab_border_width = 0x872;
		public static final int design_fab_elevation = 0x873;
		public static final int design_fab_image_size = 0x874;
		public static final int design_fab_size_mini = 0x875;
		public static final int design_fab_size_normal = 0x876;
		public static final int design_fab_translation_z_hovered_focused = 0x877;
		public static final int design_fab_translation_z_pressed = 0x878;
		public static final int design_navigation_elevation = 0x879;
		public static final int design_navigation_icon_padding = 0x87a;
		public static final int design_navigation_icon_size = 0x87b;
		public static final int design_navigation_item_horizontal_padding = 0x87c;
		public static final int design_navigation_item_icon_padding = 0x87d;
		public static final int design_navigation_max_width = 0x87e;
		public static final int design_navigation_padding_bottom = 0x87f;
		public static final int design_navigation_separator_vertical_padding = 0x880;
		public static final int design_snackbar_action_inline_max_width = 0x881;
		public static final int design_snackbar_action_text_color_alpha = 0x882;
		public static final int design_snackbar_background_corner_radius = 0x883;
		public static final int design_snackbar_elevation = 0x884;
		public static final int design_snackbar_extra_spacing_horizontal = 0x885;
		public static final int design_snackbar_max_width = 0x886;
		public static final int design_snackbar_min_width = 0x887;
		public static final int design_snackbar_padding_horizontal = 0x888;
		public static final int design_snackbar_padding_vertical = 0x889;
		public static final int design_snackbar_padding_vertical_2lines = 0x88a;
		public static final int design_snackbar_text_size = 0x88b;
		public static final int design_tab_max_width = 0x88c;
		public static final int design_tab_scrollable_min_width = 0x88d;
		public static final int design_tab_text_size = 0x88e;
		public static final int design_tab_text_size_2line = 0x88f;
		public static final int design_textinput_caption_translate_y = 0x890;
		public static final int disabled_alpha_material_dark = 0x891;
		public static final int disabled_alpha_material_light = 0x892;
		/**
		 * dp_10 (0x893) precedes dp_4 (0x894), which precedes dp_40 (0x895). Character order
		 * compares '1' with '4' first, then applies the prefix rule, so the smaller number does
		 * not get the smaller value.
		 */
		public static final int dp_10 = 0x893;
		public static final int dp_4 = 0x894;
		public static final int dp_40 = 0x895;
		public static final int dp_72 = 0x896;
		/**
		 * fab_height, fab_margin and fab_width take 0x897 to 0x899 in letter order h, m, w.
		 */
		public static final int fab_height = 0x897;
		public static final int fab_margin = 0x898;
		public static final int fab_width = 0x899;
		public static final int fastscroll_default_thickness = 0x89a;
		public static final int fastscroll_margin = 0x89b;
		public static final int fastscroll_minimum_range = 0x89c;
		/**
		 * The fourteen font_size_ dimens, 11 through 30, take 0x89d to 0x8aa. All have two-digit
		 * suffixes, so their order matches the numbers.
		 */
		public static final int font_size_11 = 0x89d;
		public static final int font_size_12 = 0x89e;
		public static final int font_size_13 = 0x89f;
		public static final int font_size_14 = 0x8a0;
		public static final int font_size_15 = 0x8a1;
		public static final int font_size_16 = 0x8a2;
		public static final int font_size_17 = 0x8a3;
		public static final int font_size_18 = 0x8a4;
		public static final int font_size_19 = 0x8a5;
		public static final int font_size_20 = 0x8a6;
		public static final int font_size_22 = 0x8a7;
		public static final int font_size_24 = 0x8a8;
		public static final int font_size_26 = 0x8a9;
		public static final int font_size_30 = 0x8aa;
		/**
		 * The highlight_ and hint_ alpha dimens take 0x8ab to 0x8b1. "hig" sorts below "hin", and
		 * hint_alpha precedes hint_pressed_alpha.
		 */
		public static final int highlight_alpha_material_colored = 0x8ab;
		public static final int highlight_alpha_material_dark = 0x8ac;
		public static final int highlight_alpha_material_light = 0x8ad;
		public static final int hint_alpha_material_dark = 0x8ae;
		public static final int hint_alpha_material_light = 0x8af;
		public static final int hint_pressed_alpha_material_dark = 0x8b0;
		public static final int hint_pressed_alpha_material_light = 0x8b1;
		/**
		 * The three item_touch_helper dimens take 0x8b2 to 0x8b4. swipe_escape_max_velocity
		 * precedes swipe_escape_velocity because 'm' sorts below 'v'.
		 */
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x8b2;
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x8b3;
		public static final int item_touch_helper_swipe_escape_velocity = 0x8b4;
		/**
		 * land_min_dp (0x8b5) is a lone entry between item_ and material_, since 'l' falls between
		 * 'i' and 'm'.
		 */
		public static final int land_min_dp = 0x8b5;
		/**
		 * The material_ dimens fill 0x8b6 to 0x8d8, thirty-five entries, from
		 * material_bottom_sheet_max_width to material_timepicker_dialog_buttons_margin_top.
		 */
		public static final int material_bottom_sheet_max_width = 0x8b6;
		public static final int material_clock_display_padding = 0x8b7;
		public static final int material_clock_face_margin_top = 0x8b8;
		public static final int material_clock_hand_center_dot_radius = 0x8b9;
		public static final int material_clock_hand_padding = 0x8ba;
		public static final int material_clock_hand_stroke_width = 0x8bb;
		public static final int material_clock_number_text_size = 0x8bc;
		public static final int material_clock_period_toggle_height = 0x8bd;
		public static final int material_clock_period_toggle_margin_left = 0x8be;
		public static final int material_clock_period_toggle_width = 0x8bf;
		public static final int material_clock_size = 0x8c0;
		public static final int material_cursor_inset_bottom = 0x8c1;
		public static final int material_cursor_inset_top = 0x8c2;
		public static final int material_cursor_width = 0x8c3;
		public static final int material_emphasis_disabled = 0x8c4;
		public static final int material_emphasis_high_type = 0x8c5;
		public static final int material_emphasis_medium = 0x8c6;
		/**
		 * The four material_filled_edittext padding entries take 0x8c7 to 0x8ca: 1_3 bottom, 1_3
		 * top, 2_0 bottom, 2_0 top. The digit pair sorts first, then bottom before top.
		 */
		public static final int material_filled_edittext_font_1_3_padding_bottom = 0x8c7;
		public static final int material_filled_edittext_font_1_3_padding_top = 0x8c8;
		public static final int material_filled_edittext_font_2_0_padding_bottom = 0x8c9;
		public static final int material_filled_edittext_font_2_0_padding_top = 0x8ca;
		public static final int material_font_1_3_box_collapsed_padding_top = 0x8cb;
		public static final int material_font_2_0_box_collapsed_padding_top = 0x8cc;
		public static final int material_helper_text_default_padding_top = 0x8cd;
		public static final int material_helper_text_font_1_3_padding_horizontal = 0x8ce;
		public static final int material_helper_text_font_1_3_padding_top = 0x8cf;
		public static final int material_input_text_to_prefix_suffix_padding = 0x8d0;
		public static final int material_text_view_test_line_height = 0x8d1;
		public static final int material_text_view_test_line_height_override = 0x8d2;
		public static final int material_textinput_default_width = 0x8d3;
		public static final int material_textinput_max_width = 0x8d4;
		public static final int material_textinput_min_width = 0x8d5;
		public static final int material_time_picker_minimum_screen_height = 0x8d6;
		public static final int material_time_picker_minimum_screen_width = 0x8d7;
		public static final int material_timepicker_dialog_buttons_margin_top = 0x8d8;
		/**
		 * The mtrl_ dimens run 0x8d9 to 0x90c (2265 to 2316), fifty-two entries, starting with the
		 * four alert_dialog_background_inset values ordered bottom, end, start, top.
		 */
		public static final int mtrl_alert_dialog_background_inset_bottom = 0x8d9;
		public static final int mtrl_alert_dialog_background_inset_end = 0x8da;
		public static final int mtrl_alert_dialog_background_inset_start = 0x8db;
		public static final int mtrl_alert_dialog_background_inset_top = 0x8dc;
		public static final int mtrl_alert_dialog_picker_background_inset = 0x8dd;
		public static final int mtrl_badge_horizontal_edge_offset = 0x8de;
		public static final int mtrl_badge_long_text_horizontal_padding = 0x8df;
		public static final int mtrl_badge_radius = 0x8e0;
		public static final int mtrl_badge_text_horizontal_edge_offset = 0x8e1;
		public static final int mtrl_badge_text_size = 0x8e2;
		public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x8e3;
		public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x8e4;
		public static final int mtrl_badge_with_text_radius = 0x8e5;
		public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x8e6;
		public static final int mtrl_bottomappbar_fab_bottom_margin = 0x8e7;
		public static final int mtrl_bottomappbar_fab_cradle_margin = 0x8e8;
		public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x8e9;
		public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x8ea;
		public static final int mtrl_bottomappbar_height = 0x8eb;
		/**
		 * mtrl_btn_corner_radius (0x8ec) opens the mtrl_btn_ run, which ends with mtrl_btn_z at
		 * 0x903. mtrl_btn_z is last because 'z' is the highest lower-case letter.
		 */
		public static final int mtrl_btn_corner_radius = 0x8ec;
		public static final int mtrl_btn_dialog_btn_min_width = 0x8ed;
		public static final int mtrl_btn_disabled_elevation = 0x8ee;
		public static final int mtrl_btn_disabled_z = 0x8ef;
		public static final int mtrl_btn_elevation = 0x8f0;
		public static final int mtrl_btn_focused_z = 0x8f1;
		public static final int mtrl_btn_hovered_z = 0x8f2;
		public static final int mtrl_btn_icon_btn_padding_left = 0x8f3;
		public static final int mtrl_btn_icon_padding = 0x8f4;
		public static final int mtrl_btn_inset = 0x8f5;
		public static final int mtrl_btn_letter_spacing = 0x8f6;
		public static final int mtrl_btn_max_width = 0x8f7;
		public static final int mtrl_btn_padding_bottom = 0x8f8;
		public static final int mtrl_btn_padding_left = 0x8f9;
		public static final int mtrl_btn_padding_right = 0x8fa;
		public static final int mtrl_btn_padding_top = 0x8fb;
		public static final int mtrl_btn_pressed_z = 0x8fc;
		public static final int mtrl_btn_snackbar_margin_horizontal = 0x8fd;
		public static final int mtrl_btn_stroke_size = 0x8fe;
		public static final int mtrl_btn_text_btn_icon_padding = 0x8ff;
		public static final int mtrl_btn_text_btn_padding_left = 0x900;
		public static final int mtrl_btn_text_btn_padding_right = 0x901;
		public static final int mtrl_btn_text_size = 0x902;
		/**
		 * mtrl_btn_z (0x903) is followed by mtrl_calendar_action_confirm_button_min_width (0x904),
		 * because "bt" sorts below "ca".
		 */
		public static final int mtrl_btn_z = 0x903;
		public static final int mtrl_calendar_action_confirm_button_min_width = 0x904;
		public static final int mtrl_calendar_action_height = 0x905;
		public static final int mtrl_calendar_action_padding = 0x906;
		public static final int mtrl_calendar_bottom_padding = 0x907;
		public static final int mtrl_calendar_content_padding = 0x908;
		public static final int mtrl_calendar_day_corner = 0x909;
		public static final int mtrl_calendar_day_height = 0x90a;
		public static final int mtrl_calendar_day_horizontal_padding = 0x90b;
		/**
		 * mtrl_calendar_day_today_stroke, at 0x90c (2316), is the highest hex dimen. The decimal
		 * pad run that follows starts at 3281.
		 */
		public static final int mtrl_calendar_day_today_stroke = 0x90c;
	

        /**
         * The pad dimens run from 3281 to 3827 in the declared order, ranked by name characters. A
         * four-digit decade such as pad1740dp to pad1749dp is followed by its three-digit head:
         * pad174dp is 3309, right after pad1749dp at 3308.
         */
        public final static int pad1724dp = 3281;
        public final static int pad1725dp = 3282;
        public final static int pad1726dp = 3283;
        public final static int pad1727dp = 3284;
        public final static int pad1728dp = 3285;
        public final static int pad1729dp = 3286;
        /**
         * pad172dp (3287) follows pad1729dp (3286) rather than preceding pad1720dp, because 'd'
         * (0x64) sorts above '9' (0x39). The dp count in a name therefore cannot be turned into
         * its value by arithmetic.
         */
        public final static int pad172dp = 3287;
        /**
         * Each 17x decade spans eleven values: ten four-digit names plus the three-digit head.
         * pad1730dp is 3288 and pad1740dp is 3299, eleven apart.
         */
        public final static int pad1730dp = 3288;
        public final static int pad1731dp = 3289;
        public final static int pad1732dp = 3290;
        public final static int pad1733dp = 3291;
        public final static int pad1734dp = 3292;
        public final static int pad1735dp = 3293;
        public final static int pad1736dp = 3294;
        public final static int pad1737dp = 3295;
        public final static int pad1738dp = 3296;
        public final static int pad1739dp = 3297;
        public final static int pad173dp = 3298;
        public final static int pad1740dp = 3299;
        public final static int pad1741dp = 3300;
        public final static int pad1742dp = 3301;
        public final static int pad1743dp = 3302;
        public final static int pad1744dp = 3303;
        public final static int pad1745dp = 3304;
        public final static int pad1746dp = 3305;
        public final static int pad1747dp = 3306;
        public final static int pad1748dp = 3307;
        public final static int pad1749dp = 3308;
        public final static int pad174dp = 3309;
        public final static int pad1750dp = 3310;
        public final static int pad1751dp = 3311;
        public final static int pad1752dp = 3312;
        public final static int pad1753dp = 3313;
        public final static int pad1754dp = 3314;
        public final static int pad1755dp = 3315;
        public final static int pad1756dp = 3316;
        public final static int pad1757dp = 3317;
        public final static int pad1758dp = 3318;
        public final static int pad1759dp = 3319;
        public final static int pad175dp = 3320;
        public final static int pad1760dp = 3321;
        public final static int pad1761dp = 3322;
        public final static int pad1762dp = 3323;
        public final static int pad1763dp = 3324;
        public final static int pad1764dp = 3325;
        public final static int pad1765dp = 3326;
        public final static int pad1766dp = 3327;
        public final static int pad1767dp = 3328;
        public final static int pad1768dp = 3329;
        public final static int pad1769dp = 3330;
        public final static int pad176dp = 3331;
        public final static int pad1770dp = 3332;
        public final static int pad1771dp = 3333;
        public final static int pad1772dp = 3334;
        public final static int pad1773dp = 3335;
        public final static int pad1774dp = 3336;
        public final static int pad1775dp = 3337;
        public final static int pad1776dp = 3338;
        public final static int pad1777dp = 3339;
        public final static int pad1778dp = 3340;
        public final static int pad1779dp = 3341;
        public final static int pad177dp = 3342;
        public final static int pad1780dp = 3343;
        public final static int pad1781dp = 3344;
        public final static int pad1782dp = 3345;
        public final static int pad1783dp = 3346;
        public final static int pad1784dp = 3347;
        public final static int pad1785dp = 3348;
        public final static int pad1786dp = 3349;
        public final static int pad1787dp = 3350;
        public final static int pad1788dp = 3351;
        public final static int pad1789dp = 3352;
        public final static int pad178dp = 3353;
        public final static int pad1790dp = 3354;
        public final static int pad1791dp = 3355;
        public final static int pad1792dp = 3356;
        public final static int pad1793dp = 3357;
        public final static int pad1794dp = 3358;
        public final static int pad1795dp = 3359;
        public final static int pad1796dp = 3360;
        public final static int pad1797dp = 3361;
        public final static int pad1798dp = 3362;
        public final static int pad1799dp = 3363;
        public final static int pad179dp = 3364;
        /**
         * pad17dp (3365) comes right after pad179dp (3364) and just before pad1800dp (3366), since
         * "pad17d" sorts above every "pad17" plus digit.
         */
        public final static int pad17dp = 3365;
        public final static int pad1800dp = 3366;
        public final static int pad1801dp = 3367;
        public final static int pad1802dp = 3368;
        public final static int pad1803dp = 3369;
        public final static int pad1804dp = 3370;
        public final static int pad1805dp = 3371;
        public final static int pad1806dp = 3372;
        public final static int pad1807dp = 3373;
        public final static int pad1808dp = 3374;
        public final static int pad1809dp = 3375;
        public final static int pad180dp = 3376;
        public final static int pad1810dp = 3377;
        public final static int pad1811dp = 3378;
        public final static int pad1812dp = 3379;
        public final static int pad1813dp = 3380;
        public final static int pad1814dp = 3381;
        public final static int pad1815dp = 3382;
        public final static int pad1816dp = 3383;
        public final static int pad1817dp = 3384;
        public final static int pad1818dp = 3385;
        public final static int pad1819dp = 3386;
        public final static int pad181dp = 3387;
        public final static int pad1820dp = 3388;
        public final static int pad1821dp = 3389;
        public final static int pad1822dp = 3390;
        public final static int pad1823dp = 3391;
        public final static int pad1824dp = 3392;
        public final static int pad1825dp = 3393;
        public final static int pad1826dp = 3394;
        public final static int pad1827dp = 3395;
        public final static int pad1828dp = 3396;
        public final static int pad1829dp = 3397;
        public final static int pad182dp = 3398;
        public final static int pad1830dp = 3399;
        public final static int pad1831dp = 3400;
        public final static int pad1832dp = 3401;
        public final static int pad1833dp = 3402;
        public final static int pad1834dp = 3403;
        public final static int pad1835dp = 3404;
        public final static int pad1836dp = 3405;
        public final static int pad1837dp = 3406;
        public final static int pad1838dp = 3407;
        public final static int pad1839dp = 3408;
        public final static int pad183dp = 3409;
        public final static int pad1840dp = 3410;
        public final static int pad1841dp = 3411;
        public final static int pad1842dp = 3412;
        public final static int pad1843dp = 3413;
        public final static int pad1844dp = 3414;
        public final static int pad1845dp = 3415;
        public final static int pad1846dp = 3416;
        public final static int pad1847dp = 3417;
        public final static int pad1848dp = 3418;
        public final static int pad1849dp = 3419;
        public final static int pad184dp = 3420;
        public final static int pad1850dp = 3421;
        public final static int pad1851dp = 3422;
        public final static int pad1852dp = 3423;
        public final static int pad1853dp = 3424;
        public final static int pad1854dp = 3425;
        public final static int pad1855dp = 3426;
        public final static int pad1856dp = 3427;
        public final static int pad1857dp = 3428;
        public final static int pad1858dp = 3429;
        public final static int pad1859dp = 3430;
        public final static int pad185dp = 3431;
        public final static int pad1860dp = 3432;
        public final static int pad1861dp = 3433;
        public final static int pad1862dp = 3434;
        public final static int pad1863dp = 3435;
        public final static int pad1864dp = 3436;
        public final static int pad1865dp = 3437;
        public final static int pad1866dp = 3438;
        public final static int pad1867dp = 3439;
        public final static int pad1868dp = 3440;
        public final static int pad1869dp = 3441;
        public final static int pad186dp = 3442;
        public final static int pad1870dp = 3443;
        public final static int pad1871dp = 3444;
        public final static int pad1872dp = 3445;
        public final static int pad1873dp = 3446;
        public final static int pad1874dp = 3447;
        public final static int pad1875dp = 3448;
        public final static int pad1876dp = 3449;
        public final static int pad1877dp = 3450;
        public final static int pad1878dp = 3451;
        public final static int pad1879dp = 3452;
        public final static int pad187dp = 3453;
        public final static int pad1880dp = 3454;
        public final static int pad1881dp = 3455;
        public final static int pad1882dp = 3456;
        public final static int pad1883dp = 3457;
        public final static int pad1884dp = 3458;
        public final static int pad1885dp = 3459;
        public final static int pad1886dp = 3460;
        public final static int pad1887dp = 3461;
        public final static int pad1888dp = 3462;
        public final static int pad1889dp = 3463;
        public final static int pad188dp = 3464;
        public final static int pad1890dp = 3465;
        public final static int pad1891dp = 3466;
        public final static int pad1892dp = 3467;
        public final static int pad1893dp = 3468;
        public final static int pad1894dp = 3469;
        public final static int pad1895dp = 3470;
        public final static int pad1896dp = 3471;
        public final static int pad1897dp = 3472;
        public final static int pad1898dp = 3473;
        public final static int pad1899dp = 3474;
        public final static int pad189dp = 3475;
        /**
         * pad18dp (3476) closes the 18 block after pad189dp (3475). pad1900dp then starts the 19
         * block at 3477.
         */
        public final static int pad18dp = 3476;
        public final static int pad1900dp = 3477;
        public final static int pad1901dp = 3478;
        public final static int pad1902dp = 3479;
        public final static int pad1903dp = 3480;
        public final static int pad1904dp = 3481;
        public final static int pad1905dp = 3482;
        public final static int pad1906dp = 3483;
        public final static int pad1907dp = 3484;
        public final static int pad1908dp = 3485;
        public final static int pad1909dp = 3486;
        public final static int pad190dp = 3487;
        public final static int pad1910dp = 3488;
        public final static int pad1911dp = 3489;
        public final static int pad1912dp = 3490;
        public final static int pad1913dp = 3491;
        public final static int pad1914dp = 3492;
        public final static int pad1915dp = 3493;
        public final static int pad1916dp = 3494;
        public final static int pad1917dp = 3495;
        public final static int pad1918dp = 3496;
        public final static int pad1919dp = 3497;
        /**
         * pad191dp (3498) follows pad1919dp (3497). No four-digit pad192x names exist, so pad192dp
         * (3499) through pad199dp (3506) then step by one.
         */
        public final static int pad191dp = 3498;
        public final static int pad192dp = 3499;
        public final static int pad193dp = 3500;
        public final static int pad194dp = 3501;
        public final static int pad195dp = 3502;
        public final static int pad196dp = 3503;
        public final static int pad197dp = 3504;
        public final static int pad198dp = 3505;
        public final static int pad199dp = 3506;
        /**
         * pad19dp (3507) ends the 19 block, and pad1dp (3508) follows. "pad1d" sorts above "pad19"
         * ('d' above '9') but below "pad2", so the one-digit name sits between the 1 and 2 ranges.
         */
        public final static int pad19dp = 3507;
        public final static int pad1dp = 3508;
        /**
         * From pad200dp (3509) the names have at most three digits. Within a hundred, each decade
         * takes eleven values, so pad2XYdp = 3509 + 11·X + Y: for example, pad225dp = 3509 + 22 +
         * 5 = 3536.
         */
        public final static int pad200dp = 3509;
        public final static int pad201dp = 3510;
        public final static int pad202dp = 3511;
        public final static int pad203dp = 3512;
        public final static int pad204dp = 3513;
        public final static int pad205dp = 3514;
        public final static int pad206dp = 3515;
        public final static int pad207dp = 3516;
        public final static int pad208dp = 3517;
        public final static int pad209dp = 3518;
        /**
         * pad20dp (3519) comes after pad209dp (3518): the two-digit name closes its decade, and
         * pad210dp (3520) begins the next.
         */
        public final static int pad20dp = 3519;
        public final static int pad210dp = 3520;
        public final static int pad211dp = 3521;
        public final static int pad212dp = 3522;
        public final static int pad213dp = 3523;
        public final static int pad214dp = 3524;
        public final static int pad215dp = 3525;
        public final static int pad216dp = 3526;
        public final static int pad217dp = 3527;
        public final static int pad218dp = 3528;
        public final static int pad219dp = 3529;
        public final static int pad21dp = 3530;
        public final static int pad220dp = 3531;
        public final static int pad221dp = 3532;
        public final static int pad222dp = 3533;
        public final static int pad223dp = 3534;
        public final static int pad224dp = 3535;
        public final static int pad225dp = 3536;
        public final static int pad226dp = 3537;
        public final static int pad227dp = 3538;
        public final static int pad228dp = 3539;
        public final static int pad229dp = 3540;
        public final static int pad22dp = 3541;
        public final static int pad230dp = 3542;
        public final static int pad231dp = 3543;
        public final static int pad232dp = 3544;
        public final static int pad233dp = 3545;
        public final static int pad234dp = 3546;
        public final static int pad235dp = 3547;
        public final static int pad236dp = 3548;
        public final static int pad237dp = 3549;
        public final static int pad238dp = 3550;
        public final static int pad239dp = 3551;
        public final static int pad23dp = 3552;
        public final static int pad240dp = 3553;
        public final static int pad241dp = 3554;
        public final static int pad242dp = 3555;
        public final static int pad243dp = 3556;
        public final static int pad244dp = 3557;
        public final static int pad245dp = 3558;
        public final static int pad246dp = 3559;
        public final static int pad247dp = 3560;
        public final static int pad248dp = 3561;
        public final static int pad249dp = 3562;
        public final static int pad24dp = 3563;
        public final static int pad250dp = 3564;
        public final static int pad251dp = 3565;
        public final static int pad252dp = 3566;
        public final static int pad253dp = 3567;
        public final static int pad254dp = 3568;
        public final static int pad255dp = 3569;
        public final static int pad256dp = 3570;
        public final static int pad257dp = 3571;
        public final static int pad258dp = 3572;
        public final static int pad259dp = 3573;
        public final static int pad25dp = 3574;
        public final static int pad260dp = 3575;
        public final static int pad261dp = 3576;
        public final static int pad262dp = 3577;
        public final static int pad263dp = 3578;
        public final static int pad264dp = 3579;
        public final static int pad265dp = 3580;
        public final static int pad266dp = 3581;
        public final static int pad267dp = 3582;
        public final static int pad268dp = 3583;
        public final static int pad269dp = 3584;
        public final static int pad26dp = 3585;
        public final static int pad270dp = 3586;
        public final static int pad271dp = 3587;
        public final static int pad272dp = 3588;
        public final static int pad273dp = 3589;
        public final static int pad274dp = 3590;
        public final static int pad275dp = 3591;
        public final static int pad276dp = 3592;
        public final static int pad277dp = 3593;
        public final static int pad278dp = 3594;
        public final static int pad279dp = 3595;
        public final static int pad27dp = 3596;
        public final static int pad280dp = 3597;
        public final static int pad281dp = 3598;
        public final static int pad282dp = 3599;
        public final static int pad283dp = 3600;
        public final static int pad284dp = 3601;
        public final static int pad285dp = 3602;
        public final static int pad286dp = 3603;
        public final static int pad287dp = 3604;
        public final static int pad288dp = 3605;
        public final static int pad289dp = 3606;
        public final static int pad28dp = 3607;
        public final static int pad290dp = 3608;
        public final static int pad291dp = 3609;
        public final static int pad292dp = 3610;
        public final static int pad293dp = 3611;
        public final static int pad294dp = 3612;
        public final static int pad295dp = 3613;
        public final static int pad296dp = 3614;
        public final static int pad297dp = 3615;
        public final static int pad298dp = 3616;
        public final static int pad299dp = 3617;
        public final static int pad29dp = 3618;
        /**
         * pad2dp (3619) sits between pad29dp (3618) and pad300dp (3620). This single extra entry
         * at each hundred boundary breaks the eleven-per-decade formula across hundreds.
         */
        public final static int pad2dp = 3619;
        /**
         * The 3xx block restarts the pattern from pad300dp = 3620: pad350dp = 3620 + 11·5 + 0 =
         * 3675, which matches its declared value.
         */
        public final static int pad300dp = 3620;
        public final static int pad301dp = 3621;
        public final static int pad302dp = 3622;
        public final static int pad303dp = 3623;
        public final static int pad304dp = 3624;
        public final static int pad305dp = 3625;
        public final static int pad306dp = 3626;
        public final static int pad307dp = 3627;
        public final static int pad308dp = 3628;
        public final static int pad309dp = 3629;
        public final static int pad30dp = 3630;
        public final static int pad310dp = 3631;
        public final static int pad311dp = 3632;
        public final static int pad312dp = 3633;
        public final static int pad313dp = 3634;
        public final static int pad314dp = 3635;
        public final static int pad315dp = 3636;
        public final static int pad316dp = 3637;
        public final static int pad317dp = 3638;
        public final static int pad318dp = 3639;
        public final static int pad319dp = 3640;
        public final static int pad31dp = 3641;
        public final static int pad320dp = 3642;
        public final static int pad321dp = 3643;
        public final static int pad322dp = 3644;
        public final static int pad323dp = 3645;
        public final static int pad324dp = 3646;
        public final static int pad325dp = 3647;
        public final static int pad326dp = 3648;
        public final static int pad327dp = 3649;
        public final static int pad328dp = 3650;
        public final static int pad329dp = 3651;
        public final static int pad32dp = 3652;
        public final static int pad330dp = 3653;
        public final static int pad331dp = 3654;
        public final static int pad332dp = 3655;
        public final static int pad333dp = 3656;
        public final static int pad334dp = 3657;
        public final static int pad335dp = 3658;
        public final static int pad336dp = 3659;
        public final static int pad337dp = 3660;
        public final static int pad338dp = 3661;
        public final static int pad339dp = 3662;
        public final static int pad33dp = 3663;
        public final static int pad340dp = 3664;
        public final static int pad341dp = 3665;
        public final static int pad342dp = 3666;
        public final static int pad343dp = 3667;
        public final static int pad344dp = 3668;
        public final static int pad345dp = 3669;
        public final static int pad346dp = 3670;
        public final static int pad347dp = 3671;
        public final static int pad348dp = 3672;
        public final static int pad349dp = 3673;
        public final static int pad34dp = 3674;
        public final static int pad350dp = 3675;
        public final static int pad351dp = 3676;
        public final static int pad352dp = 3677;
        public final static int pad353dp = 3678;
        public final static int pad354dp = 3679;
        public final static int pad355dp = 3680;
        public final static int pad356dp = 3681;
        public final static int pad357dp = 3682;
        public final static int pad358dp = 3683;
        public final static int pad359dp = 3684;
        public final static int pad35dp = 3685;
        public final static int pad360dp = 3686;
        public final static int pad361dp = 3687;
        public final static int pad362dp = 3688;
        public final static int pad363dp = 3689;
        public final static int pad364dp = 3690;
        public final static int pad365dp = 3691;
        public final static int pad366dp = 3692;
        public final static int pad367dp = 3693;
        public final static int pad368dp = 3694;
        public final static int pad369dp = 3695;
        public final static int pad36dp = 3696;
        public final static int pad370dp = 3697;
        public final static int pad371dp = 3698;
        public final static int pad372dp = 3699;
        public final static int pad373dp = 3700;
        public final static int pad374dp = 3701;
        public final static int pad375dp = 3702;
        public final static int pad376dp = 3703;
        public final static int pad377dp = 3704;
        public final static int pad378dp = 3705;
        public final static int pad379dp = 3706;
        public final static int pad37dp = 3707;
        public final static int pad380dp = 3708;
        public final static int pad381dp = 3709;
        public final static int pad382dp = 3710;
        public final static int pad383dp = 3711;
        public final static int pad384dp = 3712;
        public final static int pad385dp = 3713;
        public final static int pad386dp = 3714;
        public final static int pad387dp = 3715;
        public final static int pad388dp = 3716;
        public final static int pad389dp = 3717;
        public final static int pad38dp = 3718;
        public final static int pad390dp = 3719;
        public final static int pad391dp = 3720;
        public final static int pad392dp = 3721;
        public final static int pad393dp = 3722;
        public final static int pad394dp = 3723;
        public final static int pad395dp = 3724;
        public final static int pad396dp = 3725;
        public final static int pad397dp = 3726;
        public final static int pad398dp = 3727;
        public final static int pad399dp = 3728;
        public final static int pad39dp = 3729;
        /**
         * pad3dp (3730) is the boundary entry between pad39dp (3729) and pad400dp (3731).
         */
        public final static int pad3dp = 3730;
        public final static int pad400dp = 3731;
        public final static int pad401dp = 3732;
        public final static int pad402dp = 3733;
        public final static int pad403dp = 3734;
        public final static int pad404dp = 3735;
        public final static int pad405dp = 3736;
        public final static int pad406dp = 3737;
        public final static int pad407dp = 3738;
        public final static int pad408dp = 3739;
        public final static int pad409dp = 3740;
        /**
         * pad40dp (3741) closes the first decade of the 4xx block. pad400dp 3731 plus ten digit
         * entries gives 3741, and pad410dp follows at 3742.
         */
        public final static int pad40dp = 3741;
        public final static int pad410dp = 3742;
        public final static int pad411dp = 3743;
        public final static int pad412dp = 3744;
        public final static int pad413dp = 3745;
        public final static int pad414dp = 3746;
        public final static int pad415dp = 3747;
        public final static int pad416dp = 3748;
        public final static int pad417dp = 3749;
        public final static int pad418dp = 3750;
        public final static int pad419dp = 3751;
        public final static int pad41dp = 3752;
        public final static int pad420dp = 3753;
        public final static int pad421dp = 3754;
        public final static int pad422dp = 3755;
        public final static int pad423dp = 3756;
        public final static int pad424dp = 3757;
        public final static int pad425dp = 3758;
        public final static int pad426dp = 3759;
        public final static int pad427dp = 3760;
        public final static int pad428dp = 3761;
        public final static int pad429dp = 3762;
        public final static int pad42dp = 3763;
        public final static int pad430dp = 3764;
        public final static int pad431dp = 3765;
        public final static int pad432dp = 3766;
        public final static int pad433dp = 3767;
        public final static int pad434dp = 3768;
        public final static int pad435dp = 3769;
        public final static int pad436dp = 3770;
        public final static int pad437dp = 3771;
        public final static int pad438dp = 3772;
        public final static int pad439dp = 3773;
        public final static int pad43dp = 3774;
        public final static int pad440dp = 3775;
        public final static int pad441dp = 3776;
        public final static int pad442dp = 3777;
        public final static int pad443dp = 3778;
        public final static int pad444dp = 3779;
        public final static int pad445dp = 3780;
        public final static int pad446dp = 3781;
        public final static int pad447dp = 3782;
        public final static int pad448dp = 3783;
        public final static int pad449dp = 3784;
        public final static int pad44dp = 3785;
        public final static int pad450dp = 3786;
        public final static int pad451dp = 3787;
        public final static int pad452dp = 3788;
        public final static int pad453dp = 3789;
        public final static int pad454dp = 3790;
        public final static int pad455dp = 3791;
        public final static int pad456dp = 3792;
        public final static int pad457dp = 3793;
        public final static int pad458dp = 3794;
        public final static int pad459dp = 3795;
        public final static int pad45dp = 3796;
        public final static int pad460dp = 3797;
        public final static int pad461dp = 3798;
        public final static int pad462dp = 3799;
        public final static int pad463dp = 3800;
        public final static int pad464dp = 3801;
        public final static int pad465dp = 3802;
        public final static int pad466dp = 3803;
        public final static int pad467dp = 3804;
        public final static int pad468dp = 3805;
        public final static int pad469dp = 3806;
        public final static int pad46dp = 3807;
        public final static int pad470dp = 3808;
        public final static int pad471dp = 3809;
        public final static int pad472dp = 3810;
        public final static int pad473dp = 3811;
        public final static int pad474dp = 3812;
        public final static int pad475dp = 3813;
        public final static int pad476dp = 3814;
        public final static int pad477dp = 3815;
        public final static int pad478dp = 3816;
        public final static int pad479dp = 3817;
        public final static int pad47dp = 3818;
        public final static int pad480dp = 3819;
        public final static int pad481dp = 3820;
        public final static int pad482dp = 3821;
        public final static int pad483dp = 3822;
        public final static int pad484dp = 3823;
        public final static int pad485dp = 3824;
        public final static int pad486dp = 3825;
        public final static int pad487dp = 3826;
        /**
         * pad488dp is 3827, the highest value shown, which fits the formula: pad400dp 3731 + 11·8
         * + 8 = 3827.
         */
        public final static int pad488dp = 3827;
    
    }

    /**
     * The sixty-four attr values run from 74 to 137, one apart in declaration order.
     * Jzb_layout_gravity (74) is here and also, under a group name, in styleable as 0x29b3. The
     * two numbers are unrelated and cannot be swapped.
     */
    public static final class attr {
        public static final int Jzb_layout_gravity = 74;
        /**
         * The actionBar entries run 75 to 85 by letter. actionBarDivider comes first and
         * actionBarWidgetTheme last, with actionBarSize (78) before the Split and Style names.
         */
        public static final int actionBarDivider = 75;
        public static final int actionBarItemBackground = 76;
        public static final int actionBarPopupTheme = 77;
        public static final int actionBarSize = 78;
        public static final int actionBarSplitStyle = 79;
        public static final int actionBarStyle = 80;
        public static final int actionBarTabBarStyle = 81;
        public static final int actionBarTabStyle = 82;
        public static final int actionBarTabTextStyle = 83;
        public static final int actionBarTheme = 84;
        public static final int actionBarWidgetTheme = 85;
        public static final int actionButtonStyle = 86;
        public static final int actionDropDownStyle = 87;
        /**
         * actionLayout is 88 here, but MenuItem_actionLayout in styleable is 10990. Code reading
         * attributes must use the constant from the nested class that matches its purpose.
         */
        public static final int actionLayout = 88;
        public static final int actionMenuTextAppearance = 89;
        public static final int actionMenuTextColor = 90;
        public static final int actionModeBackground = 91;
        public static final int actionModeCloseButtonStyle = 92;
        public static final int actionModeCloseContentDescription = 93;
        public static final int actionModeCloseDrawable = 94;
        public static final int actionModeCopyDrawable = 95;
        public static final int actionModeCutDrawable = 96;
        public static final int actionModeFindDrawable = 97;
        public static final int actionModePasteDrawable = 98;
        public static final int actionModePopupWindowStyle = 99;
        /**
         * actionModeSelectAllDrawable (100) follows actionModePopupWindowStyle (99). The
         * actionMode entries run 91 to 105 in letter order after "actionMode".
         */
        public static final int actionModeSelectAllDrawable = 100;
        public static final int actionModeShareDrawable = 101;
        public static final int actionModeSplitBackground = 102;
        public static final int actionModeStyle = 103;
        public static final int actionModeTheme = 104;
        public static final int actionModeWebSearchDrawable = 105;
        public static final int actionOverflowButtonStyle = 106;
        public static final int actionOverflowMenuStyle = 107;
        public static final int actionProviderClass = 108;
        public static final int actionTextColorAlpha = 109;
        public static final int actionViewClass = 110;
        public static final int activityChooserViewStyle = 111;
        public static final int alertDialogButtonGroupStyle = 112;
        public static final int alertDialogCenterButtons = 113;
        public static final int alertDialogStyle = 114;
        public static final int alertDialogTheme = 115;
        /**
         * all_corner_radius (116) precedes allowStacking (117) because '_' sorts below 'o'.
         * RoundImageView_all_corner_radius in styleable is a separate value, 11151.
         */
        public static final int all_corner_radius = 116;
        public static final int allowStacking = 117;
        public static final int alpha = 118;
        public static final int alphabeticModifiers = 119;
        public static final int altSrc = 120;
        public static final int animate_relativeTo = 121;
        public static final int animationMode = 122;
        public static final int appBarLayoutStyle = 123;
        public static final int applyMotionScene = 124;
        public static final int arcMode = 125;
        public static final int arcProgressColor = 126;
        public static final int arcStrokeColor = 127;
        public static final int arcStrokeWidth = 128;
        public static final int arrowHeadLength = 129;
        public static final int arrowShaftLength = 130;
        public static final int aspectRatioX = 131;
        public static final int aspectRatioY = 132;
        public static final int attributeName = 133;
        public static final int autoCompleteTextViewStyle = 134;
        /**
         * The three autoSize entries, 135 to 137, are the highest attr values shown. MaxTextSize
         * precedes MinTextSize, which precedes PresetSizes, by 'a', 'i', 'r' after the M and P.
         */
        public static final int autoSizeMaxTextSize = 135;
        public static final int autoSizeMinTextSize = 136;
        public static final int autoSizePresetSizes = 137;
    
    }

    /**
     * The eighteen bool values run 1445 to 1462 in declaration order, one apart. Upper-case N_
     * names first, then abc_, isRemote, mtrl_ and tbrest_test.
     */
    public static final class bool {
        /**
         * The seven N_ bools take 1445 to 1451. N_showHolidayWorkday, N_showLunar and
         * N_showNumberBackground order by H, L, N.
         */
        public static final int N_allMonthSixLine = 1445;
        public static final int N_lastNextMonthClickEnable = 1446;
        public static final int N_showHolidayWorkday = 1447;
        public static final int N_showLunar = 1448;
        public static final int N_showNumberBackground = 1449;
        public static final int N_stretchCalendarEnable = 1450;
        public static final int N_textBold = 1451;
        public static final int abc_action_bar_embed_tabs = 1452;
        /**
         * abc_action_bar_embed_tabs_pre_jb (1453) follows abc_action_bar_embed_tabs (1452) by the
         * prefix rule. abc_action_bar_expanded_action_views_exclusive (1454) follows because "emb"
         * sorts below "exp".
         */
        public static final int abc_action_bar_embed_tabs_pre_jb = 1453;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1454;
        public static final int abc_allow_stacked_button_bar = 1455;
        public static final int abc_config_actionMenuItemAllCaps = 1456;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1457;
        public static final int abc_config_closeDialogWhenTouchOutside = 1458;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1459;
        /**
         * isRemote (1460) falls between the abc_ names and mtrl_btn_textappearance_all_caps
         * (1461), since 'i' lies between 'a' and 'm'.
         */
        public static final int isRemote = 1460;
        public static final int mtrl_btn_textappearance_all_caps = 1461;
        /**
         * tbrest_test, at 1462, is the highest bool value.
         */
        public static final int tbrest_test = 1462;
    
    }

    /**
     * The three hundred fourteen color values run 1689 to 2002, one apart in declaration order.
     * Many names end in hex-looking text, but that text only sets the sort position. In it, digits
     * sort below capitals, which sort below lower-case letters.
     */
    public static final class color {
        /**
         * hintColor (1689) precedes hint_foreground_material_dark (1690) because 'C' (0x43) sorts
         * below '_' (0x5F).
         */
        public static final int hintColor = 1689;
        public static final int hint_foreground_material_dark = 1690;
        public static final int hint_foreground_material_light = 1691;
        /**
         * holidayColor (1692) sits after the hint entries and before home_main_color (1693),
         * because after "ho", 'l' sorts below 'm'.
         */
        public static final int holidayColor = 1692;
        public static final int home_main_color = 1693;
        public static final int home_second_color = 1694;
        public static final int isb_selector_tick_marks_color = 1695;
        public static final int isb_selector_tick_texts_color = 1696;
        public static final int lunarTextColor = 1697;
        /**
         * The material_ colors run 1698 to 1731, from the blue_grey entries through
         * material_timepicker_modebutton_tint. Multi-digit suffixes such as 50 and 100 sort as
         * characters: material_grey_100 (1704) precedes material_grey_50 (1706).
         */
        public static final int material_blue_grey_800 = 1698;
        public static final int material_blue_grey_900 = 1699;
        public static final int material_blue_grey_950 = 1700;
        public static final int material_cursor_color = 1701;
        public static final int material_deep_teal_200 = 1702;
        public static final int material_deep_teal_500 = 1703;
        public static final int material_grey_100 = 1704;
        public static final int material_grey_300 = 1705;
        public static final int material_grey_50 = 1706;
        public static final int material_grey_600 = 1707;
        public static final int material_grey_800 = 1708;
        public static final int material_grey_850 = 1709;
        public static final int material_grey_900 = 1710;
        public static final int material_on_background_disabled = 1711;
        public static final int material_on_background_emphasis_high_type = 1712;
        public static final int material_on_background_emphasis_medium = 1713;
        public static final int material_on_primary_disabled = 1714;
        public static final int material_on_primary_emphasis_high_type = 1715;
        public static final int material_on_primary_emphasis_medium = 1716;
        public static final int material_on_surface_disabled = 1717;
        public static final int material_on_surface_emphasis_high_type = 1718;
        public static final int material_on_surface_emphasis_medium = 1719;
        public static final int material_on_surface_stroke = 1720;
        public static final int material_slider_active_tick_marks_color = 1721;
        public static final int material_slider_active_track_color = 1722;
        public static final int material_slider_halo_color = 1723;
        public static final int material_slider_inactive_tick_marks_color = 1724;
        public static final int material_slider_inactive_track_color = 1725;
        public static final int material_slider_thumb_color = 1726;
        public static final int material_timepicker_button_background = 1727;
        public static final int material_timepicker_button_stroke = 1728;
        public static final int material_timepicker_clock_text_color = 1729;
        public static final int material_timepicker_clockface = 1730;
        public static final int material_timepicker_modebutton_tint = 1731;
        /**
         * The fifty-five mtrl_ colors take 1732 to 1786. Names like mtrl_btn_bg_color_disabled
         * (1734) and mtrl_btn_bg_color_selector (1735) differ only at 'd' versus 's'.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1732;
        public static final int mtrl_bottom_nav_item_tint = 1733;
        public static final int mtrl_btn_bg_color_disabled = 1734;
        public static final int mtrl_btn_bg_color_selector = 1735;
        public static final int mtrl_btn_ripple_color = 1736;
        public static final int mtrl_btn_stroke_color_selector = 1737;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1738;
        public static final int mtrl_btn_text_btn_ripple_color = 1739;
        public static final int mtrl_btn_text_color_disabled = 1740;
        public static final int mtrl_btn_text_color_selector = 1741;
        public static final int mtrl_btn_transparent_bg_color = 1742;
        public static final int mtrl_calendar_item_stroke_color = 1743;
        public static final int mtrl_calendar_selected_range = 1744;
        public static final int mtrl_card_view_foreground = 1745;
        public static final int mtrl_card_view_ripple = 1746;
        public static final int mtrl_chip_background_color = 1747;
        public static final int mtrl_chip_close_icon_tint = 1748;
        public static final int mtrl_chip_ripple_color = 1749;
        public static final int mtrl_chip_surface_color = 1750;
        public static final int mtrl_chip_text_color = 1751;
        public static final int mtrl_choice_chip_background_color = 1752;
        public static final int mtrl_choice_chip_ripple_color = 1753;
        public static final int mtrl_choice_chip_text_color = 1754;
        public static final int mtrl_error = 1755;
        public static final int mtrl_fab_bg_color_selector = 1756;
        public static final int mtrl_fab_icon_text_color_selector = 1757;
        public static final int mtrl_fab_ripple_color = 1758;
        public static final int mtrl_filled_background_color = 1759;
        public static final int mtrl_filled_icon_tint = 1760;
        public static final int mtrl_filled_stroke_color = 1761;
        public static final int mtrl_indicator_text_color = 1762;
        public static final int mtrl_navigation_bar_colored_item_tint = 1763;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1764;
        public static final int mtrl_navigation_bar_item_tint = 1765;
        public static final int mtrl_navigation_bar_ripple_color = 1766;
        public static final int mtrl_navigation_item_background_color = 1767;
        public static final int mtrl_navigation_item_icon_tint = 1768;
        public static final int mtrl_navigation_item_text_color = 1769;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1770;
        public static final int mtrl_on_surface_ripple_color = 1771;
        public static final int mtrl_outlined_icon_tint = 1772;
        public static final int mtrl_outlined_stroke_color = 1773;
        public static final int mtrl_popupmenu_overlay_color = 1774;
        public static final int mtrl_scrim_color = 1775;
        public static final int mtrl_tabs_colored_ripple_color = 1776;
        public static final int mtrl_tabs_icon_color_selector = 1777;
        public static final int mtrl_tabs_icon_color_selector_colored = 1778;
        public static final int mtrl_tabs_legacy_text_color_selector = 1779;
        public static final int mtrl_tabs_ripple_color = 1780;
        public static final int mtrl_text_btn_text_color_selector = 1781;
        public static final int mtrl_textinput_default_box_stroke_color = 1782;
        public static final int mtrl_textinput_disabled_color = 1783;
        public static final int mtrl_textinput_filled_box_default_background_color = 1784;
        public static final int mtrl_textinput_focused_box_stroke_color = 1785;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1786;
        /**
         * net_home_main (1787), net_home_second (1788) and net_result_color (1789) follow the
         * mtrl_ run because "ne" sorts above "mt".
         */
        public static final int net_home_main = 1787;
        public static final int net_home_second = 1788;
        public static final int net_result_color = 1789;
        public static final int notification_action_color_filter = 1790;
        public static final int notification_icon_bg_color = 1791;
        public static final int notification_material_background_media_default_color = 1792;
        public static final int ocr_background_gray = 1793;
        public static final int ocr_black_text = 1794;
        public static final int ocr_gray_line = 1795;
        public static final int ocr_gray_text = 1796;
        public static final int ocr_orange = 1797;
        public static final int ocr_white = 1798;
        public static final int pointColor = 1799;
        public static final int primary_dark_material_dark = 1800;
        public static final int primary_dark_material_light = 1801;
        public static final int primary_material_dark = 1802;
        public static final int primary_material_light = 1803;
        public static final int primary_text_default_material_dark = 1804;
        public static final int primary_text_default_material_light = 1805;
        public static final int primary_text_disabled_material_dark = 1806;
        public static final int primary_text_disabled_material_light = 1807;
        /**
         * The six psdk_ colors take 1808 to 1813. psdk_black and psdk_crop_tip come first, and
         * psdk_white is last.
         */
        public static final int psdk_black = 1808;
        public static final int psdk_crop_tip = 1809;
        public static final int psdk_photo_again_checked = 1810;
        public static final int psdk_result_line = 1811;
        public static final int psdk_transprant = 1812;
        public static final int psdk_white = 1813;
        public static final int radiobutton_themeable_attribute_color = 1814;
        public static final int ripple_material_dark = 1815;
        public static final int ripple_material_light = 1816;
        public static final int secondary_text_default_material_dark = 1817;
        public static final int secondary_text_default_material_light = 1818;
        public static final int secondary_text_disabled_material_dark = 1819;
        public static final int secondary_text_disabled_material_light = 1820;
        public static final int selectCircleColor = 1821;
        public static final int selector_tick_marks_color = 1822;
        public static final int shadow_view_default_shadow_color = 1823;
        public static final int shadow_view_foreground_color_dark = 1824;
        public static final int shadow_view_foreground_color_light = 1825;
        public static final int solarTextColor = 1826;
        public static final int switch_thumb_disabled_material_dark = 1827;
        public static final int switch_thumb_disabled_material_light = 1828;
        public static final int switch_thumb_material_dark = 1829;
        public static final int switch_thumb_material_light = 1830;
        public static final int switch_thumb_normal_material_dark = 1831;
        public static final int switch_thumb_normal_material_light = 1832;
        /**
         * The six tal_acc_ colors take 1833 to 1838. tal_acc_dialog_bacgourd (1834) precedes its
         * _land variant (1835) by the prefix rule, then the transparent variant follows.
         */
        public static final int tal_acc_default_text_color = 1833;
        public static final int tal_acc_dialog_bacgourd = 1834;
        public static final int tal_acc_dialog_bacgourd_land = 1835;
        public static final int tal_acc_dialog_transparent_bacgourd = 1836;
        public static final int tal_acc_identity_confirm_color = 1837;
        public static final int tal_acc_identity_textcolor = 1838;
        public static final int test_mtrl_calendar_day = 1839;
        public static final int test_mtrl_calendar_day_selected = 1840;
        public static final int todayBackColor = 1841;
        public static final int tooltip_background_dark = 1842;
        public static final int tooltip_background_light = 1843;
        /**
         * The nine toyger_ colors take 1844 to 1852: seven circle entries, then two message_box
         * entries.
         */
        public static final int toyger_circle_background = 1844;
        public static final int toyger_circle_gradient_color_end = 1845;
        public static final int toyger_circle_gradient_color_start = 1846;
        public static final int toyger_circle_pattern_border = 1847;
        public static final int toyger_circle_progress_background = 1848;
        public static final int toyger_circle_progress_foreground = 1849;
        public static final int toyger_circle_top_tip = 1850;
        public static final int toyger_message_box_color_black = 1851;
        public static final int toyger_message_box_color_blue = 1852;
        /**
         * The viewtools_color_ names span 1853 to 1970. Names differing only in letter case get
         * separate values: viewtools_color_9BA1B0 is 1905 and viewtools_color_9ba1b0 is 1907, with
         * 9a5e2f (1906) between them because 'B' < 'a' < 'b'.
         */
        public static final int viewtools_color_000000 = 1853;
        public static final int viewtools_color_00000000 = 1854;
        public static final int viewtools_color_004575 = 1855;
        public static final int viewtools_color_007dff = 1856;
        public static final int viewtools_color_00BE28 = 1857;
        public static final int viewtools_color_00D4DE = 1858;
        public static final int viewtools_color_00D9CC = 1859;
        public static final int viewtools_color_00E69C = 1860;
        public static final int viewtools_color_06000000 = 1861;
        public static final int viewtools_color_09519b = 1862;
        public static final int viewtools_color_1C7CEA = 1863;
        public static final int viewtools_color_1E1E1E = 1864;
        public static final int viewtools_color_1ac41f = 1865;
        public static final int viewtools_color_1e650f = 1866;
        public static final int viewtools_color_226ef7 = 1867;
        public static final int viewtools_color_232B36 = 1868;
        public static final int viewtools_color_2567ff = 1869;
        public static final int viewtools_color_32631f = 1870;
        public static final int viewtools_color_33000000 = 1871;
        public static final int viewtools_color_333333 = 1872;
        public static final int viewtools_color_336b1f = 1873;
        public static final int viewtools_color_444444 = 1874;
        public static final int viewtools_color_4476FF = 1875;
        public static final int viewtools_color_464646 = 1876;
        public static final int viewtools_color_4C000000 = 1877;
        public static final int viewtools_color_4a2412 = 1878;
        public static final int viewtools_color_542913 = 1879;
        public static final int viewtools_color_551f04 = 1880;
        public static final int viewtools_color_552913 = 1881;
        public static final int viewtools_color_56270e = 1882;
        public static final int viewtools_color_565D66 = 1883;
        public static final int viewtools_color_60000000 = 1884;
        public static final int viewtools_color_626B80 = 1885;
        public static final int viewtools_color_64200d = 1886;
        public static final int viewtools_color_66000000 = 1887;
        public static final int viewtools_color_666666 = 1888;
        public static final int viewtools_color_693507 = 1889;
        public static final int viewtools_color_6A000000 = 1890;
        public static final int viewtools_color_753420 = 1891;
        public static final int viewtools_color_782709 = 1892;
        public static final int viewtools_color_7aad35 = 1893;
        public static final int viewtools_color_7b645f = 1894;
        public static final int viewtools_color_7e2f18 = 1895;
        public static final int viewtools_color_7e3b22 = 1896;
        public static final int viewtools_color_808080 = 1897;
        public static final int viewtools_color_82c18841 = 1898;
        public static final int viewtools_color_85000000 = 1899;
        public static final int viewtools_color_87361a = 1900;
        public static final int viewtools_color_959594 = 1901;
        public static final int viewtools_color_991d01 = 1902;
        public static final int viewtools_color_99231302 = 1903;
        public static final int viewtools_color_999999 = 1904;
        public static final int viewtools_color_9BA1B0 = 1905;
        public static final int viewtools_color_9a5e2f = 1906;
        public static final int viewtools_color_9ba1b0 = 1907;
        public static final int viewtools_color_A1A1A1 = 1908;
        public static final int viewtools_color_B6753B = 1909;
        public static final int viewtools_color_CB8F4F = 1910;
        public static final int viewtools_color_D1F7F7F7 = 1911;
        public static final int viewtools_color_DBDCE1 = 1912;
        public static final int viewtools_color_E2EEEF = 1913;
        public static final int viewtools_color_E4EAF5 = 1914;
        public static final int viewtools_color_E5E5E5 = 1915;
        public static final int viewtools_color_E6E6E6 = 1916;
        public static final int viewtools_color_E9E9E9 = 1917;
        public static final int viewtools_color_ECCA94 = 1918;
        public static final int viewtools_color_F09000 = 1919;
        public static final int viewtools_color_F0F0F0 = 1920;
        public static final int viewtools_color_F3F3F3 = 1921;
        public static final int viewtools_color_F4F5F6 = 1922;
        public static final int viewtools_color_F5f5f5 = 1923;
        public static final int viewtools_color_F7F7F7 = 1924;
        public static final int viewtools_color_FE4D4E = 1925;
        public static final int viewtools_color_FEDA02 = 1926;
        public static final int viewtools_color_FF6F0C = 1927;
        public static final int viewtools_color_FF7D0C = 1928;
        public static final int viewtools_color_FF8800 = 1929;
        public static final int viewtools_color_FFAA0A = 1930;
        public static final int viewtools_color_FFB5B5B5 = 1931;
        /**
         * viewtools_color_FFFFFF (1932) ends the upper-case run, and viewtools_color_a35a260c
         * (1933) starts the lower-case one. viewtools_color_ffffff is a separate value, 1968.
         */
        public static final int viewtools_color_FFFFFF = 1932;
        public static final int viewtools_color_a35a260c = 1933;
        public static final int viewtools_color_a35b23 = 1934;
        public static final int viewtools_color_a44400 = 1935;
        public static final int viewtools_color_ac3714 = 1936;
        /**
         * viewtools_color_accent (1937) falls between ac3714 (1936) and b05417 (1938). After "ac",
         * the digit '3' sorts below 'c'.
         */
        public static final int viewtools_color_accent = 1937;
        public static final int viewtools_color_b05417 = 1938;
        public static final int viewtools_color_b2000000 = 1939;
        public static final int viewtools_color_b58253 = 1940;
        public static final int viewtools_color_b6f4ff = 1941;
        public static final int viewtools_color_c0c0c0 = 1942;
        public static final int viewtools_color_cccccc = 1943;
        public static final int viewtools_color_d0d0d0 = 1944;
        public static final int viewtools_color_d3a365 = 1945;
        public static final int viewtools_color_d59f6a = 1946;
        public static final int viewtools_color_d7e7ea = 1947;
        public static final int viewtools_color_d8b887 = 1948;
        public static final int viewtools_color_eaeaea = 1949;
        public static final int viewtools_color_ece6c1 = 1950;
        public static final int viewtools_color_f8a616 = 1951;
        public static final int viewtools_color_f8eed3 = 1952;
        public static final int viewtools_color_fadc69 = 1953;
        public static final int viewtools_color_fbddad = 1954;
        public static final int viewtools_color_fcf4c4 = 1955;
        public static final int viewtools_color_fdc20e = 1956;
        public static final int viewtools_color_fdf4be = 1957;
        public static final int viewtools_color_fdffc0 = 1958;
        public static final int viewtools_color_ff7800 = 1959;
        public static final int viewtools_color_ff8800 = 1960;
        public static final int viewtools_color_ffc516 = 1961;
        public static final int viewtools_color_ffcc00 = 1962;
        public static final int viewtools_color_ffdc4d = 1963;
        public static final int viewtools_color_ffdc4f = 1964;
        public static final int viewtools_color_ffeb52 = 1965;
        public static final int viewtools_color_ffec19 = 1966;
        public static final int viewtools_color_fff17e = 1967;
        public static final int viewtools_color_ffffff = 1968;
        /**
         * viewtools_color_primary (1969) and viewtools_color_primaryDark (1970) end the
         * viewtools_color_ run. viewtools_input_text_hint (1971) follows because "i" sorts above
         * "c".
         */
        public static final int viewtools_color_primary = 1969;
        public static final int viewtools_color_primaryDark = 1970;
        public static final int viewtools_input_text_hint = 1971;
        public static final int viewtools_transparent = 1972;
        public static final int weekendColor = 1973;
        public static final int workdayColor = 1974;
        /**
         * The twenty xesplayer_COLOR_ entries, 1975 to 1994, precede xesplayer_background_color
         * (1995) because upper-case 'C' sorts below lower-case 'b'.
         */
        public static final int xesplayer_COLOR_00000000 = 1975;
        public static final int xesplayer_COLOR_10000000 = 1976;
        public static final int xesplayer_COLOR_10FFFFFF = 1977;
        public static final int xesplayer_COLOR_1AFFFFFF = 1978;
        public static final int xesplayer_COLOR_33000000 = 1979;
        public static final int xesplayer_COLOR_333333 = 1980;
        public static final int xesplayer_COLOR_40ffffff = 1981;
        public static final int xesplayer_COLOR_4DFFFFFF = 1982;
        public static final int xesplayer_COLOR_5084FE = 1983;
        public static final int xesplayer_COLOR_60ffffff = 1984;
        public static final int xesplayer_COLOR_70000000 = 1985;
        public static final int xesplayer_COLOR_8D929F = 1986;
        public static final int xesplayer_COLOR_CC000000 = 1987;
        public static final int xesplayer_COLOR_E5E5E5 = 1988;
        public static final int xesplayer_COLOR_F3F3F3 = 1989;
        public static final int xesplayer_COLOR_FAFAFA = 1990;
        public static final int xesplayer_COLOR_FF6F0C = 1991;
        public static final int xesplayer_COLOR_FFAA0A = 1992;
        public static final int xesplayer_COLOR_FFFFFF = 1993;
        /**
         * xesplayer_COLOR_b3000000 (1994) is the last COLOR_ entry, because its lower-case 'b'
         * sorts above every digit and capital used in the other suffixes.
         */
        public static final int xesplayer_COLOR_b3000000 = 1994;
        public static final int xesplayer_background_color = 1995;
        public static final int xesplayer_black = 1996;
        /**
         * xesplayer_rabbit_selector_ffffff_f09000 (1997) comes before the three
         * xesplayer_selector_ colors (1998 to 2000) because 'r' sorts below 's'. The selectors
         * order by their first digit or letter: 0, 3, f.
         */
        public static final int xesplayer_rabbit_selector_ffffff_f09000 = 1997;
        public static final int xesplayer_selector_0f1114_f09000 = 1998;
        public static final int xesplayer_selector_333333_ffaa0a = 1999;
        public static final int xesplayer_selector_ffffff_ffaa0a = 2000;
        /**
         * xesplayer_theme_color (2001) and xesplayer_theme_color_translucent (2002), the highest
         * color value, close the class by the prefix rule.
         */
        public static final int xesplayer_theme_color = 2001;
        public static final int xesplayer_theme_color_translucent = 2002;
    
    }
}
