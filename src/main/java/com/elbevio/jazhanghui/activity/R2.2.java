package com.elbevio.jazhanghui.activity;

/**
 * Every field below is a static final int set from a literal, which makes it a compile-time
 * constant. Other classes that read one get the number copied into their own compiled code, so
 * changing a value here only reaches them once they are recompiled too. Being constants, the
 * fields can also appear as annotation element values and as switch case labels, where a plain
 * static int could not.
 */
public final class R2 {
    /**
     * The values in this class run in one unbroken sequence from 0x000074dd to 0x00007609, rising
     * by exactly one per field. That is 0x7609 - 0x74dd = 0x12c = 300 steps, so 301 fields. The
     * fields are listed in name order, and the value order follows the listing order. No two
     * fields share a value. Two fields with the same value could not both serve as case labels in
     * one switch, because the compiler rejects duplicate labels.
     */
    public static final class styleable {
        /**
         * First field of the ConstraintLayout_Layout group, and the lowest value in the class:
         * 0x74dd is 29917 in decimal. This group covers 0x74dd through 0x753d, which is 0x60 + 1 =
         * 97 fields.
         */
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x000074dd;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x000074de;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x000074df;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x000074e0;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x000074e1;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x000074e2;
        /**
         * The prefix still reads ConstraintLayout_Layout, but the android_ attributes sort ahead
         * of the lowercase names that follow. The step stays one, with 0x74e3 here and 0x74e4
         * next.
         */
        public static final int ConstraintLayout_Layout_android_visibility = 0x000074e3;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x000074e4;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x000074e5;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x000074e6;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x000074e7;
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x000074e8;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x000074e9;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x000074ea;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x000074eb;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x000074ec;
        public static final int ConstraintLayout_Layout_constraintSet = 0x000074ed;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x000074ee;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x000074ef;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x000074f0;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x000074f1;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x000074f2;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x000074f3;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x000074f4;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x000074f5;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x000074f6;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x000074f7;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x000074f8;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x000074f9;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x000074fa;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x000074fb;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x000074fc;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x000074fd;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x000074fe;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x000074ff;
        /**
         * 0x74ff rolls over to 0x7500 here. This is an ordinary carry in the hex digits, not a
         * gap, and the sequence still rises by one.
         */
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00007500;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00007501;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x00007502;
        /**
         * Fields after this point carry the layout_ prefix. Values continue directly from the
         * layoutDescription entry, with no reserved space between the prefixes.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00007503;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00007504;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00007505;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00007506;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00007507;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x00007508;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x00007509;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x0000750a;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x0000750b;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x0000750c;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x0000750d;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x0000750e;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x0000750f;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00007510;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00007511;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00007512;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00007513;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00007514;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00007515;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x00007516;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00007517;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00007518;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00007519;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x0000751a;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x0000751b;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x0000751c;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x0000751d;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x0000751e;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x0000751f;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00007520;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00007521;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00007522;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00007523;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00007524;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00007525;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00007526;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00007527;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00007528;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00007529;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x0000752a;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x0000752b;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x0000752c;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x0000752d;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x0000752e;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x0000752f;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00007530;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00007531;
        /**
         * The editor_absoluteX and editor_absoluteY pair sits in name order among the layout_
         * fields like any other entry. Its values 0x7532 and 0x7533 are adjacent.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00007532;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00007533;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x00007534;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00007535;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00007536;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00007537;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00007538;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00007539;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x0000753a;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x0000753b;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x0000753c;
        /**
         * Last ConstraintLayout_Layout field, at 0x753d. The next group begins at 0x753e, so any
         * field added to this group would shift every later value in the class.
         */
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x0000753d;
        /**
         * The ConstraintLayout_ReactiveGuide group has four fields, 0x753e to 0x7541.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x0000753e;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x0000753f;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x00007540;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x00007541;
        /**
         * The ConstraintLayout_placeholder group has three fields, 0x7542 to 0x7544. The two names
         * ending in emptyVisibility are separate fields with separate values, 0x7543 and 0x7544,
         * so they must not be merged.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00007542;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00007543;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00007544;
        /**
         * The ConstraintOverride group runs from 0x7545 to 0x75b0, which is 0x6b + 1 = 108 fields.
         * Many of its names repeat a suffix used in the ConstraintLayout_Layout group, but the
         * values differ. Code must use the field whose prefix matches the group it reads, not a
         * look-alike from another group.
         */
        public static final int ConstraintOverride_android_alpha = 0x00007545;
        public static final int ConstraintOverride_android_elevation = 0x00007546;
        public static final int ConstraintOverride_android_id = 0x00007547;
        public static final int ConstraintOverride_android_layout_height = 0x00007548;
        public static final int ConstraintOverride_android_layout_marginBottom = 0x00007549;
        public static final int ConstraintOverride_android_layout_marginEnd = 0x0000754a;
        public static final int ConstraintOverride_android_layout_marginLeft = 0x0000754b;
        public static final int ConstraintOverride_android_layout_marginRight = 0x0000754c;
        public static final int ConstraintOverride_android_layout_marginStart = 0x0000754d;
        public static final int ConstraintOverride_android_layout_marginTop = 0x0000754e;
        public static final int ConstraintOverride_android_layout_width = 0x0000754f;
        public static final int ConstraintOverride_android_maxHeight = 0x00007550;
        public static final int ConstraintOverride_android_maxWidth = 0x00007551;
        public static final int ConstraintOverride_android_minHeight = 0x00007552;
        public static final int ConstraintOverride_android_minWidth = 0x00007553;
        public static final int ConstraintOverride_android_orientation = 0x00007554;
        public static final int ConstraintOverride_android_rotation = 0x00007555;
        public static final int ConstraintOverride_android_rotationX = 0x00007556;
        public static final int ConstraintOverride_android_rotationY = 0x00007557;
        public static final int ConstraintOverride_android_scaleX = 0x00007558;
        public static final int ConstraintOverride_android_scaleY = 0x00007559;
        public static final int ConstraintOverride_android_transformPivotX = 0x0000755a;
        public static final int ConstraintOverride_android_transformPivotY = 0x0000755b;
        public static final int ConstraintOverride_android_translationX = 0x0000755c;
        public static final int ConstraintOverride_android_translationY = 0x0000755d;
        public static final int ConstraintOverride_android_translationZ = 0x0000755e;
        public static final int ConstraintOverride_android_visibility = 0x0000755f;
        /**
         * After the android_ entries, the ConstraintOverride names continue in name order with the
         * lowercase attributes, still stepping by one from 0x755f to 0x7560.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 0x00007560;
        public static final int ConstraintOverride_animateRelativeTo = 0x00007561;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x00007562;
        public static final int ConstraintOverride_barrierDirection = 0x00007563;
        public static final int ConstraintOverride_barrierMargin = 0x00007564;
        public static final int ConstraintOverride_chainUseRtl = 0x00007565;
        public static final int ConstraintOverride_constraint_referenced_ids = 0x00007566;
        public static final int ConstraintOverride_drawPath = 0x00007567;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 0x00007568;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x00007569;
        public static final int ConstraintOverride_flow_firstVerticalBias = 0x0000756a;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 0x0000756b;
        public static final int ConstraintOverride_flow_horizontalAlign = 0x0000756c;
        public static final int ConstraintOverride_flow_horizontalBias = 0x0000756d;
        public static final int ConstraintOverride_flow_horizontalGap = 0x0000756e;
        public static final int ConstraintOverride_flow_horizontalStyle = 0x0000756f;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 0x00007570;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 0x00007571;
        public static final int ConstraintOverride_flow_lastVerticalBias = 0x00007572;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 0x00007573;
        public static final int ConstraintOverride_flow_maxElementsWrap = 0x00007574;
        public static final int ConstraintOverride_flow_verticalAlign = 0x00007575;
        public static final int ConstraintOverride_flow_verticalBias = 0x00007576;
        public static final int ConstraintOverride_flow_verticalGap = 0x00007577;
        public static final int ConstraintOverride_flow_verticalStyle = 0x00007578;
        public static final int ConstraintOverride_flow_wrapMode = 0x00007579;
        public static final int ConstraintOverride_guidelineUseRtl = 0x0000757a;
        /**
         * The ConstraintOverride layout_ fields list only some of the constraint names the
         * ConstraintLayout_Layout group has. Do not assume the same suffix exists in every group;
         * check the name here before referring to it.
         */
        public static final int ConstraintOverride_layout_constrainedHeight = 0x0000757b;
        public static final int ConstraintOverride_layout_constrainedWidth = 0x0000757c;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 0x0000757d;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 0x0000757e;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 0x0000757f;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 0x00007580;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 0x00007581;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 0x00007582;
        public static final int ConstraintOverride_layout_constraintGuide_end = 0x00007583;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 0x00007584;
        public static final int ConstraintOverride_layout_constraintHeight = 0x00007585;
        public static final int ConstraintOverride_layout_constraintHeight_default = 0x00007586;
        public static final int ConstraintOverride_layout_constraintHeight_max = 0x00007587;
        public static final int ConstraintOverride_layout_constraintHeight_min = 0x00007588;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 0x00007589;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 0x0000758a;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 0x0000758b;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 0x0000758c;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 0x0000758d;
        public static final int ConstraintOverride_layout_constraintRight_creator = 0x0000758e;
        public static final int ConstraintOverride_layout_constraintTag = 0x0000758f;
        public static final int ConstraintOverride_layout_constraintTop_creator = 0x00007590;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 0x00007591;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 0x00007592;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 0x00007593;
        public static final int ConstraintOverride_layout_constraintWidth = 0x00007594;
        public static final int ConstraintOverride_layout_constraintWidth_default = 0x00007595;
        public static final int ConstraintOverride_layout_constraintWidth_max = 0x00007596;
        public static final int ConstraintOverride_layout_constraintWidth_min = 0x00007597;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 0x00007598;
        public static final int ConstraintOverride_layout_editor_absoluteX = 0x00007599;
        public static final int ConstraintOverride_layout_editor_absoluteY = 0x0000759a;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 0x0000759b;
        public static final int ConstraintOverride_layout_goneMarginBottom = 0x0000759c;
        public static final int ConstraintOverride_layout_goneMarginEnd = 0x0000759d;
        public static final int ConstraintOverride_layout_goneMarginLeft = 0x0000759e;
        public static final int ConstraintOverride_layout_goneMarginRight = 0x0000759f;
        public static final int ConstraintOverride_layout_goneMarginStart = 0x000075a0;
        public static final int ConstraintOverride_layout_goneMarginTop = 0x000075a1;
        public static final int ConstraintOverride_layout_marginBaseline = 0x000075a2;
        /**
         * The wrapBehaviorInParent field also appears in the ConstraintLayout_Layout group, at
         * 0x753d, while this one is 0x75a3. Equal suffixes never mean equal values across groups.
         */
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 0x000075a3;
        /**
         * The motion, path, pivot, quantize and transition fields from here to the end of
         * ConstraintOverride occur only in this group within the ConstraintLayout_ and
         * ConstraintOverride prefixes. They still follow name order.
         */
        public static final int ConstraintOverride_motionProgress = 0x000075a4;
        public static final int ConstraintOverride_motionStagger = 0x000075a5;
        public static final int ConstraintOverride_motionTarget = 0x000075a6;
        public static final int ConstraintOverride_pathMotionArc = 0x000075a7;
        public static final int ConstraintOverride_pivotAnchor = 0x000075a8;
        public static final int ConstraintOverride_polarRelativeTo = 0x000075a9;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 0x000075aa;
        public static final int ConstraintOverride_quantizeMotionPhase = 0x000075ab;
        public static final int ConstraintOverride_quantizeMotionSteps = 0x000075ac;
        public static final int ConstraintOverride_transformPivotTarget = 0x000075ad;
        public static final int ConstraintOverride_transitionEasing = 0x000075ae;
        public static final int ConstraintOverride_transitionPathRotate = 0x000075af;
        /**
         * Last ConstraintOverride field, at 0x75b0. ConstraintSet starts immediately after at
         * 0x75b1.
         */
        public static final int ConstraintOverride_visibilityMode = 0x000075b0;
        /**
         * The ConstraintSet group runs from 0x75b1 to the final field at 0x7609, which is 0x58 + 1
         * = 89 fields. Like ConstraintOverride, it opens with the android_ entries in name order.
         */
        public static final int ConstraintSet_android_alpha = 0x000075b1;
        public static final int ConstraintSet_android_elevation = 0x000075b2;
        public static final int ConstraintSet_android_id = 0x000075b3;
        public static final int ConstraintSet_android_layout_height = 0x000075b4;
        public static final int ConstraintSet_android_layout_marginBottom = 0x000075b5;
        public static final int ConstraintSet_android_layout_marginEnd = 0x000075b6;
        public static final int ConstraintSet_android_layout_marginLeft = 0x000075b7;
        public static final int ConstraintSet_android_layout_marginRight = 0x000075b8;
        public static final int ConstraintSet_android_layout_marginStart = 0x000075b9;
        public static final int ConstraintSet_android_layout_marginTop = 0x000075ba;
        public static final int ConstraintSet_android_layout_width = 0x000075bb;
        public static final int ConstraintSet_android_maxHeight = 0x000075bc;
        public static final int ConstraintSet_android_maxWidth = 0x000075bd;
        public static final int ConstraintSet_android_minHeight = 0x000075be;
        public static final int ConstraintSet_android_minWidth = 0x000075bf;
        public static final int ConstraintSet_android_orientation = 0x000075c0;
        /**
         * ConstraintSet has android_pivotX and android_pivotY in addition to the transformPivot
         * pair, which makes its android_ run two fields longer than the one in ConstraintOverride.
         * For this reason, offsets counted from the start of one group do not carry over to the
         * other.
         */
        public static final int ConstraintSet_android_pivotX = 0x000075c1;
        public static final int ConstraintSet_android_pivotY = 0x000075c2;
        public static final int ConstraintSet_android_rotation = 0x000075c3;
        public static final int ConstraintSet_android_rotationX = 0x000075c4;
        public static final int ConstraintSet_android_rotationY = 0x000075c5;
        public static final int ConstraintSet_android_scaleX = 0x000075c6;
        public static final int ConstraintSet_android_scaleY = 0x000075c7;
        public static final int ConstraintSet_android_transformPivotX = 0x000075c8;
        public static final int ConstraintSet_android_transformPivotY = 0x000075c9;
        public static final int ConstraintSet_android_translationX = 0x000075ca;
        public static final int ConstraintSet_android_translationY = 0x000075cb;
        public static final int ConstraintSet_android_translationZ = 0x000075cc;
        public static final int ConstraintSet_android_visibility = 0x000075cd;
        public static final int ConstraintSet_animateCircleAngleTo = 0x000075ce;
        /**
         * animateRelativeTo at 0x75cf and animate_relativeTo at 0x75d0 are two different fields
         * with different values. They differ only by the underscore, so take care to pick the
         * right one.
         */
        public static final int ConstraintSet_animateRelativeTo = 0x000075cf;
        public static final int ConstraintSet_animate_relativeTo = 0x000075d0;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x000075d1;
        public static final int ConstraintSet_barrierDirection = 0x000075d2;
        public static final int ConstraintSet_barrierMargin = 0x000075d3;
        public static final int ConstraintSet_chainUseRtl = 0x000075d4;
        public static final int ConstraintSet_constraintRotate = 0x000075d5;
        public static final int ConstraintSet_constraint_referenced_ids = 0x000075d6;
        public static final int ConstraintSet_constraint_referenced_tags = 0x000075d7;
        /**
         * deriveConstraintsFrom and constraintRotate occur only in the ConstraintSet group among
         * the three constraint prefixes shown.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x000075d8;
        public static final int ConstraintSet_drawPath = 0x000075d9;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x000075da;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x000075db;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x000075dc;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x000075dd;
        public static final int ConstraintSet_flow_horizontalAlign = 0x000075de;
        public static final int ConstraintSet_flow_horizontalBias = 0x000075df;
        public static final int ConstraintSet_flow_horizontalGap = 0x000075e0;
        public static final int ConstraintSet_flow_horizontalStyle = 0x000075e1;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x000075e2;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x000075e3;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x000075e4;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x000075e5;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x000075e6;
        public static final int ConstraintSet_flow_verticalAlign = 0x000075e7;
        public static final int ConstraintSet_flow_verticalBias = 0x000075e8;
        public static final int ConstraintSet_flow_verticalGap = 0x000075e9;
        public static final int ConstraintSet_flow_verticalStyle = 0x000075ea;
        public static final int ConstraintSet_flow_wrapMode = 0x000075eb;
        public static final int ConstraintSet_guidelineUseRtl = 0x000075ec;
        public static final int ConstraintSet_layout_constrainedHeight = 0x000075ed;
        public static final int ConstraintSet_layout_constrainedWidth = 0x000075ee;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x000075ef;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x000075f0;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 0x000075f1;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 0x000075f2;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x000075f3;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x000075f4;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x000075f5;
        public static final int ConstraintSet_layout_constraintCircle = 0x000075f6;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x000075f7;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x000075f8;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x000075f9;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x000075fa;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x000075fb;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x000075fc;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x000075fd;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x000075fe;
        /**
         * In ConstraintSet, the layout_constraintHeight_ names begin with _default. The name order
         * here therefore differs from the ConstraintOverride run, and value offsets between the
         * two groups shift from this point on.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 0x000075ff;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00007600;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00007601;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00007602;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00007603;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00007604;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00007605;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00007606;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00007607;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00007608;
        /**
         * Highest value in the class, 0x7609. Any field added in name order before this point
         * would change this value and every one after the insertion point. Code compiled against
         * the old numbers would keep using them until it is rebuilt.
         */
        public static final int ConstraintSet_layout_constraintRight_creator = 0x00007609;
    }
}
