package com.elbevio.app.hd.basecommon;

/**
 * The suppression covers the whole class, including the nested styleable class. No compiler or IDE
 * warning is reported for any field below.
 */
@SuppressWarnings("all")
public final class R2 {
    /**
     * Values rise by exactly one per field, in the order written, with a single gap: the
     * Constraint run ends at 16882 and the ConstraintLayout run starts at 17049. No two fields
     * share a value, so a switch over these constants has no duplicate labels. A new field given a
     * number already in use would make such a switch fail to compile.
     */
    public static final class styleable {
        /**
         * Every field is a static final int set from a literal, so each one is a compile-time
         * constant expression. The compiler copies the number into every class that reads it, so a
         * changed value here does not reach classes built earlier until they are recompiled.
         * Because they are constant expressions, they can also stand in case labels and annotation
         * values.
         */
        public static final int Constraint_android_alpha=16862;
        public static final int Constraint_android_elevation=16863;
        public static final int Constraint_android_id=16864;
        public static final int Constraint_android_layout_height=16865;
        public static final int Constraint_android_layout_marginBottom=16866;
        public static final int Constraint_android_layout_marginEnd=16867;
        public static final int Constraint_android_layout_marginLeft=16868;
        public static final int Constraint_android_layout_marginRight=16869;
        public static final int Constraint_android_layout_marginStart=16870;
        public static final int Constraint_android_layout_marginTop=16871;
        public static final int Constraint_android_layout_width=16872;
        public static final int Constraint_android_maxHeight=16873;
        public static final int Constraint_android_maxWidth=16874;
        public static final int Constraint_android_minHeight=16875;
        public static final int Constraint_android_minWidth=16876;
        public static final int Constraint_android_orientation=16877;
        public static final int Constraint_android_rotation=16878;
        public static final int Constraint_android_rotationX=16879;
        public static final int Constraint_android_rotationY=16880;
        public static final int Constraint_android_scaleX=16881;
        public static final int Constraint_android_scaleY=16882;
        /**
         * The ConstraintLayout_Layout run spans 17049 to 17101, which is 53 fields. The
         * ReactiveGuide and placeholder fields follow directly with no gap; the prefix changes but
         * the numbering does not restart.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf=17049;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=17050;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=17051;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=17052;
        public static final int ConstraintLayout_Layout_layout_constraintCircle=17053;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=17054;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=17055;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=17056;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=17057;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=17058;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=17059;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=17060;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=17061;
        public static final int ConstraintLayout_Layout_layout_constraintHeight=17062;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=17063;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=17064;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=17065;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=17066;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=17067;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=17068;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=17069;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=17070;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=17071;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=17072;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=17073;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=17074;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=17075;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=17076;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=17077;
        public static final int ConstraintLayout_Layout_layout_constraintTag=17078;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=17079;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=17080;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=17081;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=17082;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=17083;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=17084;
        public static final int ConstraintLayout_Layout_layout_constraintWidth=17085;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=17086;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=17087;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=17088;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=17089;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=17090;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=17091;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline=17092;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=17093;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=17094;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=17095;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=17096;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart=17097;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop=17098;
        public static final int ConstraintLayout_Layout_layout_marginBaseline=17099;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel=17100;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent=17101;
        /**
         * The four ReactiveGuide fields (17102 to 17105) and the three placeholder fields (17106
         * to 17108) carry the ConstraintLayout prefix but not the _Layout_ part. A search on
         * "ConstraintLayout_Layout_" misses them.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange=17102;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets=17103;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet=17104;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId=17105;
        public static final int ConstraintLayout_placeholder_content=17106;
        public static final int ConstraintLayout_placeholder_emptyVisibility=17107;
        /**
         * The doubled "placeholder_" makes this a distinct constant from
         * ConstraintLayout_placeholder_emptyVisibility. Their values are 17108 and 17107, so they
         * are not aliases of each other.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility=17108;
        /**
         * The ConstraintOverride run spans 17109 to 17216, which is 108 fields. It shares many
         * suffixes with Constraint and ConstraintSet, but each prefix carries its own value. For
         * example, android_alpha is 16862 under Constraint, 17109 here and 17217 under
         * ConstraintSet, so the prefix must match the group being read.
         */
        public static final int ConstraintOverride_android_alpha=17109;
        public static final int ConstraintOverride_android_elevation=17110;
        public static final int ConstraintOverride_android_id=17111;
        public static final int ConstraintOverride_android_layout_height=17112;
        public static final int ConstraintOverride_android_layout_marginBottom=17113;
        public static final int ConstraintOverride_android_layout_marginEnd=17114;
        public static final int ConstraintOverride_android_layout_marginLeft=17115;
        public static final int ConstraintOverride_android_layout_marginRight=17116;
        public static final int ConstraintOverride_android_layout_marginStart=17117;
        public static final int ConstraintOverride_android_layout_marginTop=17118;
        public static final int ConstraintOverride_android_layout_width=17119;
        public static final int ConstraintOverride_android_maxHeight=17120;
        public static final int ConstraintOverride_android_maxWidth=17121;
        public static final int ConstraintOverride_android_minHeight=17122;
        public static final int ConstraintOverride_android_minWidth=17123;
        public static final int ConstraintOverride_android_orientation=17124;
        public static final int ConstraintOverride_android_rotation=17125;
        public static final int ConstraintOverride_android_rotationX=17126;
        public static final int ConstraintOverride_android_rotationY=17127;
        public static final int ConstraintOverride_android_scaleX=17128;
        public static final int ConstraintOverride_android_scaleY=17129;
        public static final int ConstraintOverride_android_transformPivotX=17130;
        public static final int ConstraintOverride_android_transformPivotY=17131;
        public static final int ConstraintOverride_android_translationX=17132;
        public static final int ConstraintOverride_android_translationY=17133;
        public static final int ConstraintOverride_android_translationZ=17134;
        public static final int ConstraintOverride_android_visibility=17135;
        public static final int ConstraintOverride_animateCircleAngleTo=17136;
        public static final int ConstraintOverride_animateRelativeTo=17137;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets=17138;
        public static final int ConstraintOverride_barrierDirection=17139;
        public static final int ConstraintOverride_barrierMargin=17140;
        public static final int ConstraintOverride_chainUseRtl=17141;
        public static final int ConstraintOverride_constraint_referenced_ids=17142;
        public static final int ConstraintOverride_drawPath=17143;
        public static final int ConstraintOverride_flow_firstHorizontalBias=17144;
        public static final int ConstraintOverride_flow_firstHorizontalStyle=17145;
        public static final int ConstraintOverride_flow_firstVerticalBias=17146;
        public static final int ConstraintOverride_flow_firstVerticalStyle=17147;
        public static final int ConstraintOverride_flow_horizontalAlign=17148;
        public static final int ConstraintOverride_flow_horizontalBias=17149;
        public static final int ConstraintOverride_flow_horizontalGap=17150;
        public static final int ConstraintOverride_flow_horizontalStyle=17151;
        public static final int ConstraintOverride_flow_lastHorizontalBias=17152;
        public static final int ConstraintOverride_flow_lastHorizontalStyle=17153;
        public static final int ConstraintOverride_flow_lastVerticalBias=17154;
        public static final int ConstraintOverride_flow_lastVerticalStyle=17155;
        public static final int ConstraintOverride_flow_maxElementsWrap=17156;
        public static final int ConstraintOverride_flow_verticalAlign=17157;
        public static final int ConstraintOverride_flow_verticalBias=17158;
        public static final int ConstraintOverride_flow_verticalGap=17159;
        public static final int ConstraintOverride_flow_verticalStyle=17160;
        public static final int ConstraintOverride_flow_wrapMode=17161;
        public static final int ConstraintOverride_guidelineUseRtl=17162;
        public static final int ConstraintOverride_layout_constrainedHeight=17163;
        public static final int ConstraintOverride_layout_constrainedWidth=17164;
        public static final int ConstraintOverride_layout_constraintBaseline_creator=17165;
        public static final int ConstraintOverride_layout_constraintBottom_creator=17166;
        public static final int ConstraintOverride_layout_constraintCircleAngle=17167;
        public static final int ConstraintOverride_layout_constraintCircleRadius=17168;
        public static final int ConstraintOverride_layout_constraintDimensionRatio=17169;
        public static final int ConstraintOverride_layout_constraintGuide_begin=17170;
        public static final int ConstraintOverride_layout_constraintGuide_end=17171;
        public static final int ConstraintOverride_layout_constraintGuide_percent=17172;
        /**
         * ConstraintOverride has a bare layout_constraintHeight and layout_constraintWidth (17173
         * and 17188) beside the _default, _max, _min and _percent forms. ConstraintSet has only
         * the suffixed forms, so code moving between the two groups cannot assume the same names
         * exist.
         */
        public static final int ConstraintOverride_layout_constraintHeight=17173;
        public static final int ConstraintOverride_layout_constraintHeight_default=17174;
        public static final int ConstraintOverride_layout_constraintHeight_max=17175;
        public static final int ConstraintOverride_layout_constraintHeight_min=17176;
        public static final int ConstraintOverride_layout_constraintHeight_percent=17177;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias=17178;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle=17179;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight=17180;
        public static final int ConstraintOverride_layout_constraintLeft_creator=17181;
        public static final int ConstraintOverride_layout_constraintRight_creator=17182;
        public static final int ConstraintOverride_layout_constraintTag=17183;
        public static final int ConstraintOverride_layout_constraintTop_creator=17184;
        public static final int ConstraintOverride_layout_constraintVertical_bias=17185;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle=17186;
        public static final int ConstraintOverride_layout_constraintVertical_weight=17187;
        public static final int ConstraintOverride_layout_constraintWidth=17188;
        public static final int ConstraintOverride_layout_constraintWidth_default=17189;
        public static final int ConstraintOverride_layout_constraintWidth_max=17190;
        public static final int ConstraintOverride_layout_constraintWidth_min=17191;
        public static final int ConstraintOverride_layout_constraintWidth_percent=17192;
        public static final int ConstraintOverride_layout_editor_absoluteX=17193;
        public static final int ConstraintOverride_layout_editor_absoluteY=17194;
        public static final int ConstraintOverride_layout_goneMarginBaseline=17195;
        public static final int ConstraintOverride_layout_goneMarginBottom=17196;
        public static final int ConstraintOverride_layout_goneMarginEnd=17197;
        public static final int ConstraintOverride_layout_goneMarginLeft=17198;
        public static final int ConstraintOverride_layout_goneMarginRight=17199;
        public static final int ConstraintOverride_layout_goneMarginStart=17200;
        public static final int ConstraintOverride_layout_goneMarginTop=17201;
        public static final int ConstraintOverride_layout_marginBaseline=17202;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent=17203;
        public static final int ConstraintOverride_motionProgress=17204;
        public static final int ConstraintOverride_motionStagger=17205;
        /**
         * motionTarget, transformPivotTarget and visibilityMode have no ConstraintSet counterpart.
         * Code written against ConstraintSet names cannot be pointed at this group for them.
         */
        public static final int ConstraintOverride_motionTarget=17206;
        public static final int ConstraintOverride_pathMotionArc=17207;
        public static final int ConstraintOverride_pivotAnchor=17208;
        public static final int ConstraintOverride_polarRelativeTo=17209;
        public static final int ConstraintOverride_quantizeMotionInterpolator=17210;
        public static final int ConstraintOverride_quantizeMotionPhase=17211;
        public static final int ConstraintOverride_quantizeMotionSteps=17212;
        public static final int ConstraintOverride_transformPivotTarget=17213;
        public static final int ConstraintOverride_transitionEasing=17214;
        public static final int ConstraintOverride_transitionPathRotate=17215;
        public static final int ConstraintOverride_visibilityMode=17216;
        /**
         * ConstraintSet runs from 17217 to 17339, which is 123 fields, the largest group and the
         * last one. A field appended after 17339 continues the sequence without shifting any
         * earlier value.
         */
        public static final int ConstraintSet_android_alpha=17217;
        public static final int ConstraintSet_android_elevation=17218;
        public static final int ConstraintSet_android_id=17219;
        public static final int ConstraintSet_android_layout_height=17220;
        public static final int ConstraintSet_android_layout_marginBottom=17221;
        public static final int ConstraintSet_android_layout_marginEnd=17222;
        public static final int ConstraintSet_android_layout_marginLeft=17223;
        public static final int ConstraintSet_android_layout_marginRight=17224;
        public static final int ConstraintSet_android_layout_marginStart=17225;
        public static final int ConstraintSet_android_layout_marginTop=17226;
        public static final int ConstraintSet_android_layout_width=17227;
        public static final int ConstraintSet_android_maxHeight=17228;
        public static final int ConstraintSet_android_maxWidth=17229;
        public static final int ConstraintSet_android_minHeight=17230;
        public static final int ConstraintSet_android_minWidth=17231;
        public static final int ConstraintSet_android_orientation=17232;
        /**
         * pivotX and pivotY appear only in the ConstraintSet group. Constraint and
         * ConstraintOverride go straight from orientation to rotation (16877 to 16878, and 17124
         * to 17125).
         */
        public static final int ConstraintSet_android_pivotX=17233;
        public static final int ConstraintSet_android_pivotY=17234;
        public static final int ConstraintSet_android_rotation=17235;
        public static final int ConstraintSet_android_rotationX=17236;
        public static final int ConstraintSet_android_rotationY=17237;
        public static final int ConstraintSet_android_scaleX=17238;
        public static final int ConstraintSet_android_scaleY=17239;
        public static final int ConstraintSet_android_transformPivotX=17240;
        public static final int ConstraintSet_android_transformPivotY=17241;
        public static final int ConstraintSet_android_translationX=17242;
        public static final int ConstraintSet_android_translationY=17243;
        public static final int ConstraintSet_android_translationZ=17244;
        public static final int ConstraintSet_android_visibility=17245;
        public static final int ConstraintSet_animateCircleAngleTo=17246;
        public static final int ConstraintSet_animateRelativeTo=17247;
        /**
         * This is a separate constant from ConstraintSet_animateRelativeTo above. It has its own
         * value, 17248 against 17247. The two names differ only by the underscore, so picking the
         * wrong one reads a different number without any compile error.
         */
        public static final int ConstraintSet_animate_relativeTo=17248;
        public static final int ConstraintSet_barrierAllowsGoneWidgets=17249;
        public static final int ConstraintSet_barrierDirection=17250;
        public static final int ConstraintSet_barrierMargin=17251;
        public static final int ConstraintSet_chainUseRtl=17252;
        /**
         * constraintRotate, constraint_referenced_tags and deriveConstraintsFrom exist only in
         * this group. ConstraintOverride has constraint_referenced_ids but no tags counterpart.
         */
        public static final int ConstraintSet_constraintRotate=17253;
        public static final int ConstraintSet_constraint_referenced_ids=17254;
        public static final int ConstraintSet_constraint_referenced_tags=17255;
        public static final int ConstraintSet_deriveConstraintsFrom=17256;
        public static final int ConstraintSet_drawPath=17257;
        public static final int ConstraintSet_flow_firstHorizontalBias=17258;
        public static final int ConstraintSet_flow_firstHorizontalStyle=17259;
        public static final int ConstraintSet_flow_firstVerticalBias=17260;
        public static final int ConstraintSet_flow_firstVerticalStyle=17261;
        public static final int ConstraintSet_flow_horizontalAlign=17262;
        public static final int ConstraintSet_flow_horizontalBias=17263;
        public static final int ConstraintSet_flow_horizontalGap=17264;
        public static final int ConstraintSet_flow_horizontalStyle=17265;
        public static final int ConstraintSet_flow_lastHorizontalBias=17266;
        public static final int ConstraintSet_flow_lastHorizontalStyle=17267;
        public static final int ConstraintSet_flow_lastVerticalBias=17268;
        public static final int ConstraintSet_flow_lastVerticalStyle=17269;
        public static final int ConstraintSet_flow_maxElementsWrap=17270;
        public static final int ConstraintSet_flow_verticalAlign=17271;
        public static final int ConstraintSet_flow_verticalBias=17272;
        public static final int ConstraintSet_flow_verticalGap=17273;
        public static final int ConstraintSet_flow_verticalStyle=17274;
        public static final int ConstraintSet_flow_wrapMode=17275;
        public static final int ConstraintSet_guidelineUseRtl=17276;
        public static final int ConstraintSet_layout_constrainedHeight=17277;
        public static final int ConstraintSet_layout_constrainedWidth=17278;
        public static final int ConstraintSet_layout_constraintBaseline_creator=17279;
        /**
         * Only ConstraintSet has all three baseline anchors: toBaselineOf, toBottomOf and toTopOf.
         * ConstraintLayout_Layout has only toTopOf (17049), and ConstraintOverride has only the
         * baseline creator field.
         */
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=17280;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf=17281;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf=17282;
        public static final int ConstraintSet_layout_constraintBottom_creator=17283;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf=17284;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf=17285;
        public static final int ConstraintSet_layout_constraintCircle=17286;
        public static final int ConstraintSet_layout_constraintCircleAngle=17287;
        public static final int ConstraintSet_layout_constraintCircleRadius=17288;
        public static final int ConstraintSet_layout_constraintDimensionRatio=17289;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf=17290;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf=17291;
        public static final int ConstraintSet_layout_constraintGuide_begin=17292;
        public static final int ConstraintSet_layout_constraintGuide_end=17293;
        public static final int ConstraintSet_layout_constraintGuide_percent=17294;
        public static final int ConstraintSet_layout_constraintHeight_default=17295;
        public static final int ConstraintSet_layout_constraintHeight_max=17296;
        public static final int ConstraintSet_layout_constraintHeight_min=17297;
        public static final int ConstraintSet_layout_constraintHeight_percent=17298;
        public static final int ConstraintSet_layout_constraintHorizontal_bias=17299;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=17300;
        public static final int ConstraintSet_layout_constraintHorizontal_weight=17301;
        public static final int ConstraintSet_layout_constraintLeft_creator=17302;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf=17303;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf=17304;
        public static final int ConstraintSet_layout_constraintRight_creator=17305;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf=17306;
        public static final int ConstraintSet_layout_constraintRight_toRightOf=17307;
        public static final int ConstraintSet_layout_constraintStart_toEndOf=17308;
        public static final int ConstraintSet_layout_constraintStart_toStartOf=17309;
        public static final int ConstraintSet_layout_constraintTag=17310;
        public static final int ConstraintSet_layout_constraintTop_creator=17311;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf=17312;
        public static final int ConstraintSet_layout_constraintTop_toTopOf=17313;
        public static final int ConstraintSet_layout_constraintVertical_bias=17314;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle=17315;
        public static final int ConstraintSet_layout_constraintVertical_weight=17316;
        public static final int ConstraintSet_layout_constraintWidth_default=17317;
        public static final int ConstraintSet_layout_constraintWidth_max=17318;
        public static final int ConstraintSet_layout_constraintWidth_min=17319;
        public static final int ConstraintSet_layout_constraintWidth_percent=17320;
        public static final int ConstraintSet_layout_editor_absoluteX=17321;
        public static final int ConstraintSet_layout_editor_absoluteY=17322;
        public static final int ConstraintSet_layout_goneMarginBaseline=17323;
        public static final int ConstraintSet_layout_goneMarginBottom=17324;
        public static final int ConstraintSet_layout_goneMarginEnd=17325;
        public static final int ConstraintSet_layout_goneMarginLeft=17326;
        public static final int ConstraintSet_layout_goneMarginRight=17327;
        public static final int ConstraintSet_layout_goneMarginStart=17328;
        public static final int ConstraintSet_layout_goneMarginTop=17329;
        public static final int ConstraintSet_layout_marginBaseline=17330;
        public static final int ConstraintSet_layout_wrapBehaviorInParent=17331;
        public static final int ConstraintSet_motionProgress=17332;
        public static final int ConstraintSet_motionStagger=17333;
        public static final int ConstraintSet_pathMotionArc=17334;
        public static final int ConstraintSet_pivotAnchor=17335;
        public static final int ConstraintSet_polarRelativeTo=17336;
        /**
         * Of the quantizeMotion fields, ConstraintSet keeps only Steps (17337). Interpolator and
         * Phase exist only under ConstraintOverride (17210 and 17211).
         */
        public static final int ConstraintSet_quantizeMotionSteps=17337;
        public static final int ConstraintSet_transitionEasing=17338;
        public static final int ConstraintSet_transitionPathRotate=17339;
    }
}
