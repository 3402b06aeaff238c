package com.elbevio.discover;

/**
 * Holds only int constants and is final, so it cannot be extended or given instances with state.
 * Every value is a compile-time constant, so the Java compiler copies it into each class that
 * reads it. Changing a number here has no effect on those classes until they are recompiled too.
 */
public final class R2 {
  /**
   * The values in this nested class run in one unbroken sequence from 18210 to 18578, which is 369
   * constants. Each one is exactly one more than the one above it, so no two constants share a
   * value. Because they are unique constant expressions, any mix of them can be used as case
   * labels in one switch without a duplicate-label compile error. They can also be used as
   * annotation arguments.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the sequence. Inserting a new entry anywhere below means
     * shifting every later value up by one to keep the one-step spacing. Otherwise the new entry
     * collides with an existing constant and breaks the uniqueness that switch statements rely on.
     */
    public static final int MenuView_android_itemTextAppearance = 18210;

    public static final int MenuView_android_verticalDivider = 18211;

    public static final int MenuView_android_windowAnimationStyle = 18212;

    public static final int MenuView_preserveIconSpacing = 18213;

    public static final int MenuView_subMenuArrow = 18214;

    public static final int MockView_mock_diagonalsColor = 18215;

    public static final int MockView_mock_label = 18216;

    public static final int MockView_mock_labelBackgroundColor = 18217;

    public static final int MockView_mock_labelColor = 18218;

    public static final int MockView_mock_showDiagonals = 18219;

    public static final int MockView_mock_showLabel = 18220;

    /**
     * All constants sharing a prefix sit next to each other with consecutive values. The Motion_
     * group spans 18221 to 18231, which is eleven entries.
     */
    public static final int Motion_animateCircleAngleTo = 18221;

    /**
     * This constant and Motion_animate_relativeTo below differ only by an underscore and a
     * capital. They are separate constants, 18222 and 18223, so swapping one name for the other
     * changes the value passed.
     */
    public static final int Motion_animateRelativeTo = 18222;

    public static final int Motion_animate_relativeTo = 18223;

    public static final int Motion_drawPath = 18224;

    public static final int Motion_motionPathRotate = 18225;

    public static final int Motion_motionStagger = 18226;

    public static final int Motion_pathMotionArc = 18227;

    public static final int Motion_quantizeMotionInterpolator = 18228;

    public static final int Motion_quantizeMotionPhase = 18229;

    public static final int Motion_quantizeMotionSteps = 18230;

    public static final int Motion_transitionEasing = 18231;

    public static final int MotionEffect_motionEffect_alpha = 18232;

    public static final int MotionEffect_motionEffect_end = 18233;

    public static final int MotionEffect_motionEffect_move = 18234;

    public static final int MotionEffect_motionEffect_start = 18235;

    public static final int MotionEffect_motionEffect_strict = 18236;

    public static final int MotionEffect_motionEffect_translationX = 18237;

    public static final int MotionEffect_motionEffect_translationY = 18238;

    public static final int MotionEffect_motionEffect_viewTransition = 18239;

    public static final int MotionHelper_onHide = 18240;

    public static final int MotionHelper_onShow = 18241;

    /**
     * The MotionLabel_ group is the longest block of its kind here. It runs 18242 to 18266, which
     * is 25 constants, beginning with the android_-prefixed entries.
     */
    public static final int MotionLabel_android_autoSizeTextType = 18242;

    public static final int MotionLabel_android_fontFamily = 18243;

    public static final int MotionLabel_android_gravity = 18244;

    public static final int MotionLabel_android_shadowRadius = 18245;

    public static final int MotionLabel_android_text = 18246;

    public static final int MotionLabel_android_textColor = 18247;

    public static final int MotionLabel_android_textSize = 18248;

    public static final int MotionLabel_android_textStyle = 18249;

    public static final int MotionLabel_android_typeface = 18250;

    public static final int MotionLabel_borderRound = 18251;

    public static final int MotionLabel_borderRoundPercent = 18252;

    public static final int MotionLabel_scaleFromTextSize = 18253;

    public static final int MotionLabel_textBackground = 18254;

    public static final int MotionLabel_textBackgroundPanX = 18255;

    public static final int MotionLabel_textBackgroundPanY = 18256;

    public static final int MotionLabel_textBackgroundRotate = 18257;

    public static final int MotionLabel_textBackgroundZoom = 18258;

    public static final int MotionLabel_textOutlineColor = 18259;

    public static final int MotionLabel_textOutlineThickness = 18260;

    public static final int MotionLabel_textPanX = 18261;

    public static final int MotionLabel_textPanY = 18262;

    public static final int MotionLabel_textureBlurFactor = 18263;

    public static final int MotionLabel_textureEffect = 18264;

    public static final int MotionLabel_textureHeight = 18265;

    public static final int MotionLabel_textureWidth = 18266;

    public static final int MotionLayout_applyMotionScene = 18267;

    public static final int MotionLayout_currentState = 18268;

    public static final int MotionLayout_layoutDescription = 18269;

    public static final int MotionLayout_motionDebug = 18270;

    public static final int MotionLayout_motionProgress = 18271;

    public static final int MotionLayout_showPaths = 18272;

    public static final int MotionScene_defaultDuration = 18273;

    public static final int MotionScene_layoutDuringTransition = 18274;

    public static final int MotionTelltales_telltales_tailColor = 18275;

    public static final int MotionTelltales_telltales_tailScale = 18276;

    public static final int MotionTelltales_telltales_velocityMode = 18277;

    public static final int MountainSceneView_msvPrimaryColor = 18278;

    public static final int MountainSceneView_msvViewportHeight = 18279;

    /**
     * NavigationBarView_elevation (18281) and NavigationView_elevation (18296) have the same
     * attribute suffix but different values. A constant from one prefix cannot stand in for its
     * namesake under another prefix.
     */
    public static final int NavigationBarView_backgroundTint = 18280;

    public static final int NavigationBarView_elevation = 18281;

    public static final int NavigationBarView_itemBackground = 18282;

    public static final int NavigationBarView_itemIconSize = 18283;

    public static final int NavigationBarView_itemIconTint = 18284;

    public static final int NavigationBarView_itemRippleColor = 18285;

    public static final int NavigationBarView_itemTextAppearanceActive = 18286;

    public static final int NavigationBarView_itemTextAppearanceInactive = 18287;

    public static final int NavigationBarView_itemTextColor = 18288;

    public static final int NavigationBarView_labelVisibilityMode = 18289;

    public static final int NavigationBarView_menu = 18290;

    public static final int NavigationRailView_headerLayout = 18291;

    public static final int NavigationRailView_menuGravity = 18292;

    public static final int NavigationView_android_background = 18293;

    public static final int NavigationView_android_fitsSystemWindows = 18294;

    public static final int NavigationView_android_maxWidth = 18295;

    public static final int NavigationView_elevation = 18296;

    public static final int NavigationView_headerLayout = 18297;

    public static final int NavigationView_itemBackground = 18298;

    public static final int NavigationView_itemHorizontalPadding = 18299;

    public static final int NavigationView_itemIconPadding = 18300;

    public static final int NavigationView_itemIconSize = 18301;

    public static final int NavigationView_itemIconTint = 18302;

    public static final int NavigationView_itemMaxLines = 18303;

    public static final int NavigationView_itemShapeAppearance = 18304;

    public static final int NavigationView_itemShapeAppearanceOverlay = 18305;

    public static final int NavigationView_itemShapeFillColor = 18306;

    public static final int NavigationView_itemShapeInsetBottom = 18307;

    public static final int NavigationView_itemShapeInsetEnd = 18308;

    public static final int NavigationView_itemShapeInsetStart = 18309;

    public static final int NavigationView_itemShapeInsetTop = 18310;

    public static final int NavigationView_itemTextAppearance = 18311;

    public static final int NavigationView_itemTextColor = 18312;

    public static final int NavigationView_menu = 18313;

    public static final int NavigationView_shapeAppearance = 18314;

    public static final int NavigationView_shapeAppearanceOverlay = 18315;

    public static final int NiceImageView_corner_bottom_left_radius = 18316;

    public static final int NiceImageView_corner_bottom_right_radius = 18317;

    public static final int NiceImageView_corner_radius_all = 18318;

    public static final int NiceImageView_corner_top_left_radius = 18319;

    public static final int NiceImageView_corner_top_right_radius = 18320;

    public static final int NiceImageView_img_border_color = 18321;

    public static final int NiceImageView_img_border_width = 18322;

    public static final int NiceImageView_inner_border_color = 18323;

    public static final int NiceImageView_inner_border_width = 18324;

    public static final int NiceImageView_is_circle = 18325;

    public static final int NiceImageView_is_cover_src = 18326;

    public static final int NiceImageView_mask_color = 18327;

    public static final int OnClick_clickAction = 18328;

    public static final int OnClick_targetId = 18329;

    public static final int OnSwipe_autoCompleteMode = 18330;

    public static final int OnSwipe_dragDirection = 18331;

    public static final int OnSwipe_dragScale = 18332;

    public static final int OnSwipe_dragThreshold = 18333;

    public static final int OnSwipe_limitBoundsTo = 18334;

    public static final int OnSwipe_maxAcceleration = 18335;

    public static final int OnSwipe_maxVelocity = 18336;

    public static final int OnSwipe_moveWhenScrollAtTop = 18337;

    public static final int OnSwipe_nestedScrollFlags = 18338;

    public static final int OnSwipe_onTouchUp = 18339;

    public static final int OnSwipe_rotationCenterId = 18340;

    public static final int OnSwipe_springBoundary = 18341;

    public static final int OnSwipe_springDamping = 18342;

    public static final int OnSwipe_springMass = 18343;

    public static final int OnSwipe_springStiffness = 18344;

    public static final int OnSwipe_springStopThreshold = 18345;

    public static final int OnSwipe_touchAnchorId = 18346;

    public static final int OnSwipe_touchAnchorSide = 18347;

    public static final int OnSwipe_touchRegionId = 18348;

    public static final int PhoenixHeader_phAccentColor = 18349;

    public static final int PhoenixHeader_phPrimaryColor = 18350;

    public static final int PictureLongScaleImageView_assetName = 18351;

    public static final int PictureLongScaleImageView_panEnabled = 18352;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 18353;

    public static final int PictureLongScaleImageView_src = 18354;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 18355;

    public static final int PictureLongScaleImageView_zoomEnabled = 18356;

    public static final int PictureMediumBoldTextView_stroke_Width = 18357;

    public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 18358;

    public static final int PictureRoundCornerRelativeLayout_psCorners = 18359;

    public static final int PictureRoundCornerRelativeLayout_psTopNormal = 18360;

    public static final int PopupWindow_android_popupAnimationStyle = 18361;

    public static final int PopupWindow_android_popupBackground = 18362;

    public static final int PopupWindow_overlapAnchor = 18363;

    public static final int PopupWindowBackgroundState_state_above_anchor = 18364;

    public static final int PreviewView_scaleType = 18365;

    public static final int PropertySet_android_alpha = 18366;

    public static final int PropertySet_android_visibility = 18367;

    public static final int PropertySet_layout_constraintTag = 18368;

    public static final int PropertySet_motionProgress = 18369;

    public static final int PropertySet_visibilityMode = 18370;

    /**
     * RCAttrs_, RCImageView_ and RCRelativeLayout_ each list the same nine suffixes in the same
     * order. Their values are offset by nine from one group to the next, so RCAttrs_round_corner
     * is 18373, RCImageView_round_corner is 18382 and RCRelativeLayout_round_corner is 18391. That
     * offset only holds while all three groups keep the same members in the same order.
     */
    public static final int RCAttrs_clip_background = 18371;

    public static final int RCAttrs_round_as_circle = 18372;

    public static final int RCAttrs_round_corner = 18373;

    public static final int RCAttrs_round_corner_bottom_left = 18374;

    public static final int RCAttrs_round_corner_bottom_right = 18375;

    public static final int RCAttrs_round_corner_top_left = 18376;

    public static final int RCAttrs_round_corner_top_right = 18377;

    public static final int RCAttrs_stroke_color = 18378;

    public static final int RCAttrs_stroke_width = 18379;

    public static final int RCImageView_clip_background = 18380;

    public static final int RCImageView_round_as_circle = 18381;

    public static final int RCImageView_round_corner = 18382;

    public static final int RCImageView_round_corner_bottom_left = 18383;

    public static final int RCImageView_round_corner_bottom_right = 18384;

    public static final int RCImageView_round_corner_top_left = 18385;

    public static final int RCImageView_round_corner_top_right = 18386;

    public static final int RCImageView_stroke_color = 18387;

    public static final int RCImageView_stroke_width = 18388;

    public static final int RCRelativeLayout_clip_background = 18389;

    public static final int RCRelativeLayout_round_as_circle = 18390;

    public static final int RCRelativeLayout_round_corner = 18391;

    public static final int RCRelativeLayout_round_corner_bottom_left = 18392;

    public static final int RCRelativeLayout_round_corner_bottom_right = 18393;

    public static final int RCRelativeLayout_round_corner_top_left = 18394;

    public static final int RCRelativeLayout_round_corner_top_right = 18395;

    public static final int RCRelativeLayout_stroke_color = 18396;

    public static final int RCRelativeLayout_stroke_width = 18397;

    /**
     * The RTextView_ group covers 26 constants, 18398 to 18423. Most suffixes come in normal,
     * pressed and unable triples with consecutive values, for example background_normal 18398,
     * background_pressed 18399 and background_unable 18400.
     */
    public static final int RTextView_background_normal = 18398;

    public static final int RTextView_background_pressed = 18399;

    public static final int RTextView_background_unable = 18400;

    public static final int RTextView_border_color_normal = 18401;

    public static final int RTextView_border_color_pressed = 18402;

    public static final int RTextView_border_color_unable = 18403;

    public static final int RTextView_border_dash_gap = 18404;

    public static final int RTextView_border_dash_width = 18405;

    public static final int RTextView_border_width_normal = 18406;

    public static final int RTextView_border_width_pressed = 18407;

    public static final int RTextView_border_width_unable = 18408;

    public static final int RTextView_corner_radius = 18409;

    public static final int RTextView_corner_radius_bottom_left = 18410;

    public static final int RTextView_corner_radius_bottom_right = 18411;

    public static final int RTextView_corner_radius_top_left = 18412;

    public static final int RTextView_corner_radius_top_right = 18413;

    public static final int RTextView_icon_direction = 18414;

    public static final int RTextView_icon_height = 18415;

    public static final int RTextView_icon_src_normal = 18416;

    public static final int RTextView_icon_src_pressed = 18417;

    public static final int RTextView_icon_src_unable = 18418;

    public static final int RTextView_icon_width = 18419;

    public static final int RTextView_text_color_normal = 18420;

    public static final int RTextView_text_color_pressed = 18421;

    public static final int RTextView_text_color_unable = 18422;

    public static final int RTextView_text_typeface = 18423;

    public static final int RadialViewGroup_materialCircleRadius = 18424;

    public static final int RangeSlider_minSeparation = 18425;

    public static final int RangeSlider_values = 18426;

    public static final int RatingBarView_starCount = 18427;

    public static final int RatingBarView_starEmpty = 18428;

    public static final int RatingBarView_starFill = 18429;

    public static final int RatingBarView_starHalf = 18430;

    public static final int RatingBarView_starImageSize = 18431;

    public static final int RatingBarView_starSpacing = 18432;

    public static final int RectMaskView_rectHCenter = 18433;

    public static final int RectMaskView_rectHeight = 18434;

    public static final int RectMaskView_rectLeft = 18435;

    public static final int RectMaskView_rectTop = 18436;

    public static final int RectMaskView_rectVCenter = 18437;

    public static final int RectMaskView_rectWidth = 18438;

    public static final int RecycleListView_paddingBottomNoButtons = 18439;

    public static final int RecycleListView_paddingTopNoTitle = 18440;

    public static final int RecyclerView_android_clipToPadding = 18441;

    public static final int RecyclerView_android_descendantFocusability = 18442;

    public static final int RecyclerView_android_orientation = 18443;

    public static final int RecyclerView_fastScrollEnabled = 18444;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 18445;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 18446;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 18447;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 18448;

    public static final int RecyclerView_layoutManager = 18449;

    public static final int RecyclerView_reverseLayout = 18450;

    public static final int RecyclerView_spanCount = 18451;

    public static final int RecyclerView_stackFromEnd = 18452;

    /**
     * RoundImageView_ (18453 to 18462) and RoundedImageView_ (18463 to 18475) are separate blocks
     * whose names differ only by two letters. border_color is 18455 in the first and
     * riv_border_color is 18464 in the second.
     */
    public static final int RoundImageView_all_corner_radius = 18453;

    public static final int RoundImageView_borderRadius = 18454;

    public static final int RoundImageView_border_color = 18455;

    public static final int RoundImageView_border_width = 18456;

    public static final int RoundImageView_imageType = 18457;

    public static final int RoundImageView_leftBottom_corner_radius = 18458;

    public static final int RoundImageView_leftTop_corner_radius = 18459;

    public static final int RoundImageView_rightBottom_corner_radius = 18460;

    public static final int RoundImageView_rightTop_corner_radius = 18461;

    public static final int RoundImageView_type = 18462;

    public static final int RoundedImageView_android_scaleType = 18463;

    public static final int RoundedImageView_riv_border_color = 18464;

    public static final int RoundedImageView_riv_border_width = 18465;

    public static final int RoundedImageView_riv_corner_radius = 18466;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 18467;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 18468;

    public static final int RoundedImageView_riv_corner_radius_top_left = 18469;

    public static final int RoundedImageView_riv_corner_radius_top_right = 18470;

    public static final int RoundedImageView_riv_mutate_background = 18471;

    public static final int RoundedImageView_riv_oval = 18472;

    public static final int RoundedImageView_riv_tile_mode = 18473;

    public static final int RoundedImageView_riv_tile_mode_x = 18474;

    public static final int RoundedImageView_riv_tile_mode_y = 18475;

    public static final int ScrimInsetsFrameLayout_insetForeground = 18476;

    public static final int ScrollBar_sb_handlerColor = 18477;

    public static final int ScrollBar_sb_horizontal = 18478;

    public static final int ScrollBar_sb_indicatorColor = 18479;

    public static final int ScrollBar_sb_indicatorTextColor = 18480;

    /**
     * This name holds more than one underscore, so cutting at the first underscore does not give
     * the full group prefix. ShadowView_Layout_layout_gravity further down has the same shape.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 18481;

    public static final int SearchView_android_focusable = 18482;

    public static final int SearchView_android_imeOptions = 18483;

    public static final int SearchView_android_inputType = 18484;

    public static final int SearchView_android_maxWidth = 18485;

    public static final int SearchView_closeIcon = 18486;

    public static final int SearchView_commitIcon = 18487;

    public static final int SearchView_defaultQueryHint = 18488;

    public static final int SearchView_goIcon = 18489;

    public static final int SearchView_iconifiedByDefault = 18490;

    public static final int SearchView_layout = 18491;

    public static final int SearchView_queryBackground = 18492;

    public static final int SearchView_queryHint = 18493;

    public static final int SearchView_searchHintIcon = 18494;

    public static final int SearchView_searchIcon = 18495;

    public static final int SearchView_submitBackground = 18496;

    public static final int SearchView_suggestionRowLayout = 18497;

    public static final int SearchView_voiceIcon = 18498;

    public static final int SecondaryConfirmation_talacc_sc_cancel = 18499;

    public static final int SecondaryConfirmation_talacc_sc_confirm = 18500;

    public static final int SecondaryConfirmation_talacc_sc_title = 18501;

    public static final int ShadowView_android_foreground = 18502;

    /**
     * ShadowView_ runs 18502 to 18518. ShadowView_Layout_layout_gravity follows straight after at
     * 18519, so the two prefixes share one unbroken run of values.
     */
    public static final int ShadowView_backgroundColor = 18503;

    public static final int ShadowView_cornerRadius = 18504;

    public static final int ShadowView_cornerRadiusBL = 18505;

    public static final int ShadowView_cornerRadiusBR = 18506;

    public static final int ShadowView_cornerRadiusTL = 18507;

    public static final int ShadowView_cornerRadiusTR = 18508;

    public static final int ShadowView_foregroundColor = 18509;

    public static final int ShadowView_shadowColor = 18510;

    public static final int ShadowView_shadowDx = 18511;

    public static final int ShadowView_shadowDy = 18512;

    public static final int ShadowView_shadowMargin = 18513;

    public static final int ShadowView_shadowMarginBottom = 18514;

    public static final int ShadowView_shadowMarginLeft = 18515;

    public static final int ShadowView_shadowMarginRight = 18516;

    public static final int ShadowView_shadowMarginTop = 18517;

    public static final int ShadowView_shadowRadius = 18518;

    public static final int ShadowView_Layout_layout_gravity = 18519;

    /**
     * The ShapeAppearance_ group lists a general entry first and then four corner-specific ones
     * for both cornerFamily and cornerSize. That gives ten values, 18520 to 18529.
     */
    public static final int ShapeAppearance_cornerFamily = 18520;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 18521;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 18522;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 18523;

    public static final int ShapeAppearance_cornerFamilyTopRight = 18524;

    public static final int ShapeAppearance_cornerSize = 18525;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 18526;

    public static final int ShapeAppearance_cornerSizeBottomRight = 18527;

    public static final int ShapeAppearance_cornerSizeTopLeft = 18528;

    public static final int ShapeAppearance_cornerSizeTopRight = 18529;

    public static final int ShapeableImageView_contentPadding = 18530;

    public static final int ShapeableImageView_contentPaddingBottom = 18531;

    public static final int ShapeableImageView_contentPaddingEnd = 18532;

    public static final int ShapeableImageView_contentPaddingLeft = 18533;

    public static final int ShapeableImageView_contentPaddingRight = 18534;

    public static final int ShapeableImageView_contentPaddingStart = 18535;

    public static final int ShapeableImageView_contentPaddingTop = 18536;

    public static final int ShapeableImageView_shapeAppearance = 18537;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 18538;

    public static final int ShapeableImageView_strokeColor = 18539;

    public static final int ShapeableImageView_strokeWidth = 18540;

    /**
     * ShimmerFrameLayout_ holds 21 constants, 18541 to 18561, all with the shimmer_ suffix prefix.
     */
    public static final int ShimmerFrameLayout_shimmer_auto_start = 18541;

    public static final int ShimmerFrameLayout_shimmer_base_alpha = 18542;

    public static final int ShimmerFrameLayout_shimmer_base_color = 18543;

    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 18544;

    public static final int ShimmerFrameLayout_shimmer_colored = 18545;

    public static final int ShimmerFrameLayout_shimmer_direction = 18546;

    public static final int ShimmerFrameLayout_shimmer_dropoff = 18547;

    public static final int ShimmerFrameLayout_shimmer_duration = 18548;

    public static final int ShimmerFrameLayout_shimmer_fixed_height = 18549;

    public static final int ShimmerFrameLayout_shimmer_fixed_width = 18550;

    public static final int ShimmerFrameLayout_shimmer_height_ratio = 18551;

    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 18552;

    public static final int ShimmerFrameLayout_shimmer_highlight_color = 18553;

    public static final int ShimmerFrameLayout_shimmer_intensity = 18554;

    public static final int ShimmerFrameLayout_shimmer_repeat_count = 18555;

    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 18556;

    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 18557;

    public static final int ShimmerFrameLayout_shimmer_shape = 18558;

    public static final int ShimmerFrameLayout_shimmer_start_delay = 18559;

    public static final int ShimmerFrameLayout_shimmer_tilt = 18560;

    public static final int ShimmerFrameLayout_shimmer_width_ratio = 18561;

    /**
     * The Slider_ block is the last group. It has 17 constants, 18562 to 18578, with the five
     * android_ entries first.
     */
    public static final int Slider_android_enabled = 18562;

    public static final int Slider_android_stepSize = 18563;

    public static final int Slider_android_value = 18564;

    public static final int Slider_android_valueFrom = 18565;

    public static final int Slider_android_valueTo = 18566;

    public static final int Slider_haloColor = 18567;

    public static final int Slider_haloRadius = 18568;

    public static final int Slider_labelBehavior = 18569;

    public static final int Slider_labelStyle = 18570;

    public static final int Slider_thumbColor = 18571;

    public static final int Slider_thumbElevation = 18572;

    public static final int Slider_thumbRadius = 18573;

    public static final int Slider_thumbStrokeColor = 18574;

    public static final int Slider_thumbStrokeWidth = 18575;

    public static final int Slider_tickColor = 18576;

    public static final int Slider_tickColorActive = 18577;

    /**
     * This is the highest value in the class. A constant appended after it keeps the sequence
     * unbroken only if it takes 18579.
     */
    public static final int Slider_tickColorInactive = 18578;
  }
}
