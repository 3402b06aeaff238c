package com.elbevio.discover;

/**
 * Every field here is a static final int with a literal value, so each is a compile-time constant.
 * The compiler copies the number into every class that reads it, and it may be used in annotation
 * values and switch case labels. If a number here changes, classes that were already compiled keep
 * the old number until they are rebuilt.
 */
public final class R2 {

    /**
     * Names are grouped by prefix (Constraint, ConstraintLayout, ConstraintOverride,
     * ConstraintSet). Values rise by exactly one per line and none repeats, so any mix of these
     * names can be case labels in a single switch. The values run 17152–17162 and then
     * 17335–17629. Because of that jump, a value cannot be worked out from a field's position in
     * the file.
     */
    public static final class styleable {

        /**
         * The Constraint group has 11 entries, 17152 to 17162. Its android_ names keep the same
         * offset from the group start as in ConstraintOverride and ConstraintSet. For example,
         * android_layout_width is start+10 in all three: 17162, 17409 and 17517.
         */
        public static final int Constraint_android_alpha = 17152;
        public static final int Constraint_android_elevation = 17153;
        public static final int Constraint_android_id = 17154;
        public static final int Constraint_android_layout_height = 17155;
        public static final int Constraint_android_layout_marginBottom = 17156;
        public static final int Constraint_android_layout_marginEnd = 17157;
        public static final int Constraint_android_layout_marginLeft = 17158;
        public static final int Constraint_android_layout_marginRight = 17159;
        public static final int Constraint_android_layout_marginStart = 17160;
        public static final int Constraint_android_layout_marginTop = 17161;
        public static final int Constraint_android_layout_width = 17162;
        /**
         * The numbers jump from 17162 to 17335 here. The ConstraintLayout_Layout group holds 57
         * values, 17335 to 17391. A constant from the Constraint group cannot be turned into one
         * of these by adding a fixed amount.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 17335;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 17336;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 17337;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 17338;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 17339;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 17340;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 17341;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 17342;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 17343;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 17344;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 17345;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 17346;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 17347;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 17348;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 17349;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 17350;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 17351;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 17352;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 17353;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 17354;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 17355;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 17356;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 17357;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 17358;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 17359;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 17360;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 17361;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 17362;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 17363;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 17364;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 17365;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 17366;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 17367;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 17368;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 17369;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 17370;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 17371;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 17372;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 17373;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 17374;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 17375;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 17376;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 17377;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 17378;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 17379;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 17380;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 17381;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 17382;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 17383;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 17384;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 17385;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 17386;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 17387;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 17388;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 17389;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 17390;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 17391;
        /**
         * Each value is written out as a literal rather than computed from the line above.
         * Inserting a new name in the middle therefore renumbers nothing. A new entry needs a
         * number that no other field here already uses.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 17392;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 17393;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 17394;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 17395;
        /**
         * The placeholder group holds three values, 17396–17398. It follows the four ReactiveGuide
         * values (17392–17395) without a gap.
         */
        public static final int ConstraintLayout_placeholder_content = 17396;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 17397;
        /**
         * This name differs from ConstraintLayout_placeholder_emptyVisibility only by a repeated
         * "placeholder_". It still has its own value (17398 against 17397). Code that checks for
         * one of them does not match the other.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 17398;
        /**
         * The ConstraintOverride group holds 108 values, 17399 to 17506. Its offsets match
         * ConstraintSet up to android_orientation at start+15 (17414 and 17522). At start+16 this
         * group has android_rotation (17415) while ConstraintSet has android_pivotX (17523). From
         * that point on, the same name sits at different offsets in the two groups.
         */
        public static final int ConstraintOverride_android_alpha = 17399;
        public static final int ConstraintOverride_android_elevation = 17400;
        public static final int ConstraintOverride_android_id = 17401;
        public static final int ConstraintOverride_android_layout_height = 17402;
        public static final int ConstraintOverride_android_layout_marginBottom = 17403;
        public static final int ConstraintOverride_android_layout_marginEnd = 17404;
        public static final int ConstraintOverride_android_layout_marginLeft = 17405;
        public static final int ConstraintOverride_android_layout_marginRight = 17406;
        public static final int ConstraintOverride_android_layout_marginStart = 17407;
        public static final int ConstraintOverride_android_layout_marginTop = 17408;
        public static final int ConstraintOverride_android_layout_width = 17409;
        public static final int ConstraintOverride_android_maxHeight = 17410;
        public static final int ConstraintOverride_android_maxWidth = 17411;
        public static final int ConstraintOverride_android_minHeight = 17412;
        public static final int ConstraintOverride_android_minWidth = 17413;
        public static final int ConstraintOverride_android_orientation = 17414;
        public static final int ConstraintOverride_android_rotation = 17415;
        public static final int ConstraintOverride_android_rotationX = 17416;
        public static final int ConstraintOverride_android_rotationY = 17417;
        public static final int ConstraintOverride_android_scaleX = 17418;
        public static final int ConstraintOverride_android_scaleY = 17419;
        public static final int ConstraintOverride_android_transformPivotX = 17420;
        public static final int ConstraintOverride_android_transformPivotY = 17421;
        public static final int ConstraintOverride_android_translationX = 17422;
        public static final int ConstraintOverride_android_translationY = 17423;
        public static final int ConstraintOverride_android_translationZ = 17424;
        public static final int ConstraintOverride_android_visibility = 17425;
        public static final int ConstraintOverride_animateCircleAngleTo = 17426;
        public static final int ConstraintOverride_animateRelativeTo = 17427;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 17428;
        public static final int ConstraintOverride_barrierDirection = 17429;
        public static final int ConstraintOverride_barrierMargin = 17430;
        public static final int ConstraintOverride_chainUseRtl = 17431;
        public static final int ConstraintOverride_constraint_referenced_ids = 17432;
        public static final int ConstraintOverride_drawPath = 17433;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 17434;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 17435;
        public static final int ConstraintOverride_flow_firstVerticalBias = 17436;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 17437;
        public static final int ConstraintOverride_flow_horizontalAlign = 17438;
        public static final int ConstraintOverride_flow_horizontalBias = 17439;
        public static final int ConstraintOverride_flow_horizontalGap = 17440;
        public static final int ConstraintOverride_flow_horizontalStyle = 17441;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 17442;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 17443;
        public static final int ConstraintOverride_flow_lastVerticalBias = 17444;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 17445;
        public static final int ConstraintOverride_flow_maxElementsWrap = 17446;
        public static final int ConstraintOverride_flow_verticalAlign = 17447;
        public static final int ConstraintOverride_flow_verticalBias = 17448;
        public static final int ConstraintOverride_flow_verticalGap = 17449;
        public static final int ConstraintOverride_flow_verticalStyle = 17450;
        public static final int ConstraintOverride_flow_wrapMode = 17451;
        public static final int ConstraintOverride_guidelineUseRtl = 17452;
        public static final int ConstraintOverride_layout_constrainedHeight = 17453;
        public static final int ConstraintOverride_layout_constrainedWidth = 17454;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 17455;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 17456;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 17457;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 17458;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 17459;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 17460;
        public static final int ConstraintOverride_layout_constraintGuide_end = 17461;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 17462;
        public static final int ConstraintOverride_layout_constraintHeight = 17463;
        public static final int ConstraintOverride_layout_constraintHeight_default = 17464;
        public static final int ConstraintOverride_layout_constraintHeight_max = 17465;
        public static final int ConstraintOverride_layout_constraintHeight_min = 17466;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 17467;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 17468;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 17469;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 17470;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 17471;
        public static final int ConstraintOverride_layout_constraintRight_creator = 17472;
        public static final int ConstraintOverride_layout_constraintTag = 17473;
        public static final int ConstraintOverride_layout_constraintTop_creator = 17474;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 17475;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 17476;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 17477;
        public static final int ConstraintOverride_layout_constraintWidth = 17478;
        public static final int ConstraintOverride_layout_constraintWidth_default = 17479;
        public static final int ConstraintOverride_layout_constraintWidth_max = 17480;
        public static final int ConstraintOverride_layout_constraintWidth_min = 17481;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 17482;
        public static final int ConstraintOverride_layout_editor_absoluteX = 17483;
        public static final int ConstraintOverride_layout_editor_absoluteY = 17484;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 17485;
        public static final int ConstraintOverride_layout_goneMarginBottom = 17486;
        public static final int ConstraintOverride_layout_goneMarginEnd = 17487;
        public static final int ConstraintOverride_layout_goneMarginLeft = 17488;
        public static final int ConstraintOverride_layout_goneMarginRight = 17489;
        public static final int ConstraintOverride_layout_goneMarginStart = 17490;
        public static final int ConstraintOverride_layout_goneMarginTop = 17491;
        public static final int ConstraintOverride_layout_marginBaseline = 17492;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 17493;
        public static final int ConstraintOverride_motionProgress = 17494;
        public static final int ConstraintOverride_motionStagger = 17495;
        /**
         * Among the constants in this class, only ConstraintOverride has a motionTarget entry. No
         * ConstraintSet value stands for the same name.
         */
        public static final int ConstraintOverride_motionTarget = 17496;
        public static final int ConstraintOverride_pathMotionArc = 17497;
        public static final int ConstraintOverride_pivotAnchor = 17498;
        public static final int ConstraintOverride_polarRelativeTo = 17499;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 17500;
        public static final int ConstraintOverride_quantizeMotionPhase = 17501;
        public static final int ConstraintOverride_quantizeMotionSteps = 17502;
        public static final int ConstraintOverride_transformPivotTarget = 17503;
        public static final int ConstraintOverride_transitionEasing = 17504;
        public static final int ConstraintOverride_transitionPathRotate = 17505;
        public static final int ConstraintOverride_visibilityMode = 17506;
        /**
         * The ConstraintSet group holds 123 values, 17507 to 17629, and is the last group in the
         * class. The same attribute name has a different number in each group: android_alpha is
         * 17152, 17399 and 17507. A constant from one group can't stand in for another.
         */
        public static final int ConstraintSet_android_alpha = 17507;
        public static final int ConstraintSet_android_elevation = 17508;
        public static final int ConstraintSet_android_id = 17509;
        public static final int ConstraintSet_android_layout_height = 17510;
        public static final int ConstraintSet_android_layout_marginBottom = 17511;
        public static final int ConstraintSet_android_layout_marginEnd = 17512;
        public static final int ConstraintSet_android_layout_marginLeft = 17513;
        public static final int ConstraintSet_android_layout_marginRight = 17514;
        public static final int ConstraintSet_android_layout_marginStart = 17515;
        public static final int ConstraintSet_android_layout_marginTop = 17516;
        public static final int ConstraintSet_android_layout_width = 17517;
        public static final int ConstraintSet_android_maxHeight = 17518;
        public static final int ConstraintSet_android_maxWidth = 17519;
        public static final int ConstraintSet_android_minHeight = 17520;
        public static final int ConstraintSet_android_minWidth = 17521;
        public static final int ConstraintSet_android_orientation = 17522;
        /**
         * android_pivotX and android_pivotY appear only in this group, at offsets 16 and 17. They
         * push android_rotation to 17525 (start+18), while ConstraintOverride has it at 17415
         * (start+16).
         */
        public static final int ConstraintSet_android_pivotX = 17523;
        public static final int ConstraintSet_android_pivotY = 17524;
        public static final int ConstraintSet_android_rotation = 17525;
        public static final int ConstraintSet_android_rotationX = 17526;
        public static final int ConstraintSet_android_rotationY = 17527;
        public static final int ConstraintSet_android_scaleX = 17528;
        public static final int ConstraintSet_android_scaleY = 17529;
        public static final int ConstraintSet_android_transformPivotX = 17530;
        public static final int ConstraintSet_android_transformPivotY = 17531;
        public static final int ConstraintSet_android_translationX = 17532;
        public static final int ConstraintSet_android_translationY = 17533;
        public static final int ConstraintSet_android_translationZ = 17534;
        public static final int ConstraintSet_android_visibility = 17535;
        public static final int ConstraintSet_animateCircleAngleTo = 17536;
        public static final int ConstraintSet_animateRelativeTo = 17537;
        /**
         * animateRelativeTo (17537) and animate_relativeTo (17538) differ only by an underscore,
         * yet they are separate values. A switch that should treat them alike has to list both.
         */
        public static final int ConstraintSet_animate_relativeTo = 17538;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 17539;
        public static final int ConstraintSet_barrierDirection = 17540;
        public static final int ConstraintSet_barrierMargin = 17541;
        public static final int ConstraintSet_chainUseRtl = 17542;
        public static final int ConstraintSet_constraintRotate = 17543;
        public static final int ConstraintSet_constraint_referenced_ids = 17544;
        public static final int ConstraintSet_constraint_referenced_tags = 17545;
        public static final int ConstraintSet_deriveConstraintsFrom = 17546;
        public static final int ConstraintSet_drawPath = 17547;
        public static final int ConstraintSet_flow_firstHorizontalBias = 17548;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 17549;
        public static final int ConstraintSet_flow_firstVerticalBias = 17550;
        public static final int ConstraintSet_flow_firstVerticalStyle = 17551;
        public static final int ConstraintSet_flow_horizontalAlign = 17552;
        public static final int ConstraintSet_flow_horizontalBias = 17553;
        public static final int ConstraintSet_flow_horizontalGap = 17554;
        public static final int ConstraintSet_flow_horizontalStyle = 17555;
        public static final int ConstraintSet_flow_lastHorizontalBias = 17556;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 17557;
        public static final int ConstraintSet_flow_lastVerticalBias = 17558;
        public static final int ConstraintSet_flow_lastVerticalStyle = 17559;
        public static final int ConstraintSet_flow_maxElementsWrap = 17560;
        public static final int ConstraintSet_flow_verticalAlign = 17561;
        public static final int ConstraintSet_flow_verticalBias = 17562;
        public static final int ConstraintSet_flow_verticalGap = 17563;
        public static final int ConstraintSet_flow_verticalStyle = 17564;
        public static final int ConstraintSet_flow_wrapMode = 17565;
        public static final int ConstraintSet_guidelineUseRtl = 17566;
        public static final int ConstraintSet_layout_constrainedHeight = 17567;
        public static final int ConstraintSet_layout_constrainedWidth = 17568;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 17569;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 17570;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 17571;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 17572;
        public static final int ConstraintSet_layout_constraintBottom_creator = 17573;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 17574;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 17575;
        public static final int ConstraintSet_layout_constraintCircle = 17576;
        public static final int ConstraintSet_layout_constraintCircleAngle = 17577;
        public static final int ConstraintSet_layout_constraintCircleRadius = 17578;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 17579;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 17580;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 17581;
        public static final int ConstraintSet_layout_constraintGuide_begin = 17582;
        public static final int ConstraintSet_layout_constraintGuide_end = 17583;
        public static final int ConstraintSet_layout_constraintGuide_percent = 17584;
        public static final int ConstraintSet_layout_constraintHeight_default = 17585;
        public static final int ConstraintSet_layout_constraintHeight_max = 17586;
        public static final int ConstraintSet_layout_constraintHeight_min = 17587;
        public static final int ConstraintSet_layout_constraintHeight_percent = 17588;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 17589;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 17590;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 17591;
        public static final int ConstraintSet_layout_constraintLeft_creator = 17592;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 17593;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 17594;
        public static final int ConstraintSet_layout_constraintRight_creator = 17595;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 17596;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 17597;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 17598;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 17599;
        public static final int ConstraintSet_layout_constraintTag = 17600;
        public static final int ConstraintSet_layout_constraintTop_creator = 17601;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 17602;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 17603;
        public static final int ConstraintSet_layout_constraintVertical_bias = 17604;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 17605;
        public static final int ConstraintSet_layout_constraintVertical_weight = 17606;
        public static final int ConstraintSet_layout_constraintWidth_default = 17607;
        public static final int ConstraintSet_layout_constraintWidth_max = 17608;
        public static final int ConstraintSet_layout_constraintWidth_min = 17609;
        public static final int ConstraintSet_layout_constraintWidth_percent = 17610;
        public static final int ConstraintSet_layout_editor_absoluteX = 17611;
        public static final int ConstraintSet_layout_editor_absoluteY = 17612;
        public static final int ConstraintSet_layout_goneMarginBaseline = 17613;
        public static final int ConstraintSet_layout_goneMarginBottom = 17614;
        public static final int ConstraintSet_layout_goneMarginEnd = 17615;
        public static final int ConstraintSet_layout_goneMarginLeft = 17616;
        public static final int ConstraintSet_layout_goneMarginRight = 17617;
        public static final int ConstraintSet_layout_goneMarginStart = 17618;
        public static final int ConstraintSet_layout_goneMarginTop = 17619;
        public static final int ConstraintSet_layout_marginBaseline = 17620;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 17621;
        public static final int ConstraintSet_motionProgress = 17622;
        public static final int ConstraintSet_motionStagger = 17623;
        public static final int ConstraintSet_pathMotionArc = 17624;
        public static final int ConstraintSet_pivotAnchor = 17625;
        public static final int ConstraintSet_polarRelativeTo = 17626;
        public static final int ConstraintSet_quantizeMotionSteps = 17627;
        public static final int ConstraintSet_transitionEasing = 17628;
        public static final int ConstraintSet_transitionPathRotate = 17629;
    }
}
