package com.elbevio.jazhanghui.activity;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number into every class that reads it, and those classes keep the old number
 * until they are recompiled themselves. Because the fields are constant expressions, they can also
 * be used as annotation arguments and as switch case labels, which a non-final int could not.
 */
public final class R2 {
    /**
     * This nested class holds only constants and no instance state, so fields are read as
     * R2.styleable.NAME without creating an object. Names take the form Prefix_attribute. The
     * prefix groups related entries, and the group order sets which numbers each group receives.
     */
    public static final class styleable {
        /**
         * The values run from 31161 to 31511 with no gaps, and each number is used exactly once
         * across all 351 fields: 31511 - 31161 + 1 = 351. A new field needs a number outside this
         * range, or a renumbering that keeps every value distinct. Two fields with the same value
         * cannot both be case labels in one switch, because duplicate labels do not compile.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 31161;
        public static final int RecycleListView_paddingTopNoTitle = 31162;
        public static final int RecyclerView_android_clipToPadding = 31163;
        public static final int RecyclerView_android_descendantFocusability = 31164;
        public static final int RecyclerView_android_orientation = 31165;
        public static final int RecyclerView_fastScrollEnabled = 31166;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 31167;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 31168;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 31169;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 31170;
        public static final int RecyclerView_layoutManager = 31171;
        public static final int RecyclerView_reverseLayout = 31172;
        public static final int RecyclerView_spanCount = 31173;
        public static final int RecyclerView_stackFromEnd = 31174;
        public static final int RippleSpreadView_rsv_innerAnimDuration = 31175;
        public static final int RippleSpreadView_rsv_innerCircleColor = 31176;
        public static final int RippleSpreadView_rsv_innerSize = 31177;
        public static final int RippleSpreadView_rsv_outAnimDuration = 31178;
        public static final int RippleSpreadView_rsv_outCircleColor = 31179;
        public static final int RippleSpreadView_rsv_outSize = 31180;
        public static final int RippleSpreadView_rsv_textColor = 31181;
        /**
         * RoundBGRelativeLayout_corner_radius (31182) and RoundImageView_corner_radius (31188)
         * share the attribute part of their name but differ in value. The prefix, not the suffix,
         * decides which number is meant.
         */
        public static final int RoundBGRelativeLayout_corner_radius = 31182;
        public static final int RoundBGRelativeLayout_custom_background = 31183;
        public static final int RoundImageView_all_corner_radius = 31184;
        public static final int RoundImageView_borderRadius = 31185;
        public static final int RoundImageView_border_color = 31186;
        public static final int RoundImageView_border_width = 31187;
        public static final int RoundImageView_corner_radius = 31188;
        public static final int RoundImageView_imageType = 31189;
        public static final int RoundImageView_leftBottom_corner_radius = 31190;
        public static final int RoundImageView_leftTop_corner_radius = 31191;
        public static final int RoundImageView_rightBottom_corner_radius = 31192;
        public static final int RoundImageView_rightTop_corner_radius = 31193;
        public static final int RoundImageView_type = 31194;
        public static final int RoundedImageView_android_scaleType = 31195;
        public static final int RoundedImageView_riv_border_color = 31196;
        public static final int RoundedImageView_riv_border_width = 31197;
        public static final int RoundedImageView_riv_corner_radius = 31198;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 31199;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 31200;
        public static final int RoundedImageView_riv_corner_radius_top_left = 31201;
        public static final int RoundedImageView_riv_corner_radius_top_right = 31202;
        public static final int RoundedImageView_riv_mutate_background = 31203;
        public static final int RoundedImageView_riv_oval = 31204;
        public static final int RoundedImageView_riv_tile_mode = 31205;
        public static final int RoundedImageView_riv_tile_mode_x = 31206;
        public static final int RoundedImageView_riv_tile_mode_y = 31207;
        /**
         * This is a single-field group, so one number, 31208, covers the whole prefix. The same
         * holds for SimpleClassItemView (31315), StateListDrawableItem (31401), StateSet (31402),
         * SwipeLayout (31415), SwitchMaterial (31433), TaskIconView (31466) and TaurusHeader
         * (31467).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 31208;
        public static final int ScrollBar_sb_handlerColor = 31209;
        public static final int ScrollBar_sb_horizontal = 31210;
        public static final int ScrollBar_sb_indicatorColor = 31211;
        public static final int ScrollBar_sb_indicatorTextColor = 31212;
        /**
         * The name here also has a second capitalised segment after the group prefix. Unlike the
         * ShadowView case, its number, 31213, still follows declaration order between
         * ScrimInsetsFrameLayout and SearchView.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 31213;
        public static final int SearchView_android_focusable = 31214;
        public static final int SearchView_android_imeOptions = 31215;
        public static final int SearchView_android_inputType = 31216;
        public static final int SearchView_android_maxWidth = 31217;
        public static final int SearchView_closeIcon = 31218;
        public static final int SearchView_commitIcon = 31219;
        public static final int SearchView_defaultQueryHint = 31220;
        public static final int SearchView_goIcon = 31221;
        public static final int SearchView_iconifiedByDefault = 31222;
        public static final int SearchView_layout = 31223;
        public static final int SearchView_queryBackground = 31224;
        public static final int SearchView_queryHint = 31225;
        public static final int SearchView_searchHintIcon = 31226;
        public static final int SearchView_searchIcon = 31227;
        public static final int SearchView_submitBackground = 31228;
        public static final int SearchView_suggestionRowLayout = 31229;
        public static final int SearchView_voiceIcon = 31230;
        public static final int SecondaryConfirmation_talacc_sc_cancel = 31231;
        public static final int SecondaryConfirmation_talacc_sc_confirm = 31232;
        public static final int SecondaryConfirmation_talacc_sc_title = 31233;
        /**
         * The ShadowLayout and ShadowView groups both define a shadowColor and a shadowRadius, but
         * each pair has its own number: 31234/31247 and 31235/31255. Code must pick the field for
         * the matching prefix, because the values cannot be swapped.
         */
        public static final int ShadowLayout_shadowColor = 31234;
        public static final int ShadowLayout_shadowRadius = 31235;
        public static final int ShadowLayout_shadowSide = 31236;
        public static final int ShadowLayout_xes_shadowDx = 31237;
        public static final int ShadowLayout_xes_shadowDy = 31238;
        /**
         * This entry breaks the rising sequence. By name it sits ahead of the other ShadowView
         * fields, but it carries 31256, one past ShadowView_shadowRadius at 31255. Code that
         * assumes neighbouring declarations hold consecutive numbers will be wrong here. Keep this
         * value if the fields are reordered.
         */
        public static final int ShadowView_Layout_layout_gravity = 31256;
        public static final int ShadowView_android_foreground = 31239;
        public static final int ShadowView_backgroundColor = 31240;
        public static final int ShadowView_cornerRadius = 31241;
        public static final int ShadowView_cornerRadiusBL = 31242;
        public static final int ShadowView_cornerRadiusBR = 31243;
        public static final int ShadowView_cornerRadiusTL = 31244;
        public static final int ShadowView_cornerRadiusTR = 31245;
        public static final int ShadowView_foregroundColor = 31246;
        public static final int ShadowView_shadowColor = 31247;
        public static final int ShadowView_shadowDx = 31248;
        public static final int ShadowView_shadowDy = 31249;
        public static final int ShadowView_shadowMargin = 31250;
        public static final int ShadowView_shadowMarginBottom = 31251;
        public static final int ShadowView_shadowMarginLeft = 31252;
        public static final int ShadowView_shadowMarginRight = 31253;
        public static final int ShadowView_shadowMarginTop = 31254;
        public static final int ShadowView_shadowRadius = 31255;
        /**
         * Numbering picks up at 31257, right after the out-of-place 31256 above. The ShadowView
         * block (31239–31256) and this block therefore join with no gap, even though the
         * declaration order differs.
         */
        public static final int ShapeAppearance_cornerFamily = 31257;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 31258;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 31259;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 31260;
        public static final int ShapeAppearance_cornerFamilyTopRight = 31261;
        public static final int ShapeAppearance_cornerSize = 31262;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 31263;
        public static final int ShapeAppearance_cornerSizeBottomRight = 31264;
        public static final int ShapeAppearance_cornerSizeTopLeft = 31265;
        public static final int ShapeAppearance_cornerSizeTopRight = 31266;
        public static final int ShapeableImageView_contentPadding = 31267;
        public static final int ShapeableImageView_contentPaddingBottom = 31268;
        public static final int ShapeableImageView_contentPaddingEnd = 31269;
        public static final int ShapeableImageView_contentPaddingLeft = 31270;
        public static final int ShapeableImageView_contentPaddingRight = 31271;
        public static final int ShapeableImageView_contentPaddingStart = 31272;
        public static final int ShapeableImageView_contentPaddingTop = 31273;
        public static final int ShapeableImageView_shapeAppearance = 31274;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 31275;
        public static final int ShapeableImageView_strokeColor = 31276;
        public static final int ShapeableImageView_strokeWidth = 31277;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 31278;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 31279;
        public static final int ShimmerFrameLayout_shimmer_base_color = 31280;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 31281;
        public static final int ShimmerFrameLayout_shimmer_colored = 31282;
        public static final int ShimmerFrameLayout_shimmer_direction = 31283;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 31284;
        public static final int ShimmerFrameLayout_shimmer_duration = 31285;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 31286;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 31287;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 31288;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 31289;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 31290;
        public static final int ShimmerFrameLayout_shimmer_intensity = 31291;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 31292;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 31293;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 31294;
        public static final int ShimmerFrameLayout_shimmer_shape = 31295;
        public static final int ShimmerFrameLayout_shimmer_start_delay = 31296;
        public static final int ShimmerFrameLayout_shimmer_tilt = 31297;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 31298;
        public static final int ShimmerView_ShimmerColors = 31299;
        public static final int ShimmerView_ShimmerCount = 31300;
        public static final int ShimmerView_ShimmerDuration = 31301;
        public static final int ShimmerView_ShimmerForever = 31302;
        public static final int ShimmerView_ShimmerPosition = 31303;
        public static final int ShimmerView_ShimmerRadius = 31304;
        public static final int ShimmerView_ShimmerSlope = 31305;
        public static final int ShimmerView_ShimmerWidth = 31306;
        public static final int SideBarView_sidebar_nor_background = 31307;
        public static final int SideBarView_sidebar_press_background = 31308;
        public static final int SideBarView_sidebar_text_color_nor = 31309;
        public static final int SideBarView_sidebar_text_color_press = 31310;
        public static final int SideBarView_sidebar_text_size = 31311;
        public static final int SignInButton_buttonSize = 31312;
        public static final int SignInButton_colorScheme = 31313;
        public static final int SignInButton_scopeUris = 31314;
        public static final int SimpleClassItemView_maxHeight = 31315;
        public static final int Slider_android_enabled = 31316;
        public static final int Slider_android_stepSize = 31317;
        public static final int Slider_android_value = 31318;
        public static final int Slider_android_valueFrom = 31319;
        public static final int Slider_android_valueTo = 31320;
        public static final int Slider_haloColor = 31321;
        public static final int Slider_haloRadius = 31322;
        public static final int Slider_labelBehavior = 31323;
        public static final int Slider_labelStyle = 31324;
        public static final int Slider_thumbColor = 31325;
        public static final int Slider_thumbElevation = 31326;
        public static final int Slider_thumbRadius = 31327;
        public static final int Slider_thumbStrokeColor = 31328;
        public static final int Slider_thumbStrokeWidth = 31329;
        public static final int Slider_tickColor = 31330;
        public static final int Slider_tickColorActive = 31331;
        public static final int Slider_tickColorInactive = 31332;
        public static final int Slider_tickVisible = 31333;
        public static final int Slider_trackColor = 31334;
        public static final int Slider_trackColorActive = 31335;
        public static final int Slider_trackColorInactive = 31336;
        public static final int Slider_trackHeight = 31337;
        /**
         * This group is the largest in the class: 37 SmartRefreshLayout fields from 31338 to
         * 31374, followed by two Layout fields. Inserting a field in the middle renumbers
         * everything after it. Since these are compile-time constants, every class that reads them
         * must then be rebuilt together with this one.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 31338;
        public static final int SmartRefreshLayout_android_clipToPadding = 31339;
        public static final int SmartRefreshLayout_srlAccentColor = 31340;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 31341;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 31342;
        public static final int SmartRefreshLayout_srlDragRate = 31343;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 31344;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 31345;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 31346;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 31347;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 31348;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 31349;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 31350;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 31351;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 31352;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 31353;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 31354;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 31355;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 31356;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 31357;
        public static final int SmartRefreshLayout_srlEnableRefresh = 31358;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 31359;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 31360;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 31361;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 31362;
        public static final int SmartRefreshLayout_srlFooterHeight = 31363;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 31364;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 31365;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 31366;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 31367;
        public static final int SmartRefreshLayout_srlHeaderHeight = 31368;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 31369;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 31370;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 31371;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 31372;
        public static final int SmartRefreshLayout_srlPrimaryColor = 31373;
        public static final int SmartRefreshLayout_srlReboundDuration = 31374;
        /**
         * These two SmartRefreshLayout_Layout fields continue directly from srlReboundDuration at
         * 31374. The SmartRefreshLayout and SmartRefreshLayout_Layout groups together fill the
         * single run 31338–31376. A new srl field placed before them would shift both numbers
         * unless they are kept as they are.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 31375;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 31376;
        public static final int Snackbar_snackbarButtonStyle = 31377;
        public static final int Snackbar_snackbarStyle = 31378;
        public static final int Snackbar_snackbarTextViewStyle = 31379;
        public static final int SnackbarLayout_actionTextColorAlpha = 31380;
        public static final int SnackbarLayout_android_maxWidth = 31381;
        public static final int SnackbarLayout_animationMode = 31382;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 31383;
        public static final int SnackbarLayout_backgroundTint = 31384;
        public static final int SnackbarLayout_backgroundTintMode = 31385;
        public static final int SnackbarLayout_elevation = 31386;
        public static final int SnackbarLayout_maxActionInlineWidth = 31387;
        public static final int Spinner_android_dropDownWidth = 31388;
        public static final int Spinner_android_entries = 31389;
        public static final int Spinner_android_popupBackground = 31390;
        public static final int Spinner_android_prompt = 31391;
        public static final int Spinner_popupTheme = 31392;
        public static final int State_android_id = 31393;
        public static final int State_constraints = 31394;
        public static final int StateListDrawable_android_constantSize = 31395;
        public static final int StateListDrawable_android_dither = 31396;
        public static final int StateListDrawable_android_enterFadeDuration = 31397;
        public static final int StateListDrawable_android_exitFadeDuration = 31398;
        public static final int StateListDrawable_android_variablePadding = 31399;
        public static final int StateListDrawable_android_visible = 31400;
        public static final int StateListDrawableItem_android_drawable = 31401;
        public static final int StateSet_defaultState = 31402;
        public static final int StoreHouseHeader_shhDropHeight = 31403;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 31404;
        public static final int StoreHouseHeader_shhLineWidth = 31405;
        public static final int StoreHouseHeader_shhText = 31406;
        public static final int StrokeTextView_strokeBorderColor = 31407;
        public static final int StrokeTextView_strokeBorderWidth = 31408;
        public static final int SubsamplingScaleImageView_assetName = 31409;
        public static final int SubsamplingScaleImageView_panEnabled = 31410;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 31411;
        public static final int SubsamplingScaleImageView_src = 31412;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 31413;
        public static final int SubsamplingScaleImageView_zoomEnabled = 31414;
        public static final int SwipeLayout_preview = 31415;
        public static final int SwipeMenuLayout_ios = 31416;
        public static final int SwipeMenuLayout_leftSwipe = 31417;
        public static final int SwipeMenuLayout_swipeEnable = 31418;
        public static final int SwitchCompat_android_textOff = 31419;
        public static final int SwitchCompat_android_textOn = 31420;
        public static final int SwitchCompat_android_thumb = 31421;
        public static final int SwitchCompat_showText = 31422;
        public static final int SwitchCompat_splitTrack = 31423;
        public static final int SwitchCompat_switchMinWidth = 31424;
        public static final int SwitchCompat_switchPadding = 31425;
        public static final int SwitchCompat_switchTextAppearance = 31426;
        public static final int SwitchCompat_thumbTextPadding = 31427;
        public static final int SwitchCompat_thumbTint = 31428;
        public static final int SwitchCompat_thumbTintMode = 31429;
        public static final int SwitchCompat_track = 31430;
        public static final int SwitchCompat_trackTint = 31431;
        public static final int SwitchCompat_trackTintMode = 31432;
        public static final int SwitchMaterial_useMaterialThemeColors = 31433;
        public static final int TabItem_android_icon = 31434;
        public static final int TabItem_android_layout = 31435;
        public static final int TabItem_android_text = 31436;
        public static final int TabLayout_tabBackground = 31437;
        public static final int TabLayout_tabContentStart = 31438;
        public static final int TabLayout_tabGravity = 31439;
        public static final int TabLayout_tabIconTint = 31440;
        public static final int TabLayout_tabIconTintMode = 31441;
        public static final int TabLayout_tabIndicator = 31442;
        public static final int TabLayout_tabIndicatorAnimationDuration = 31443;
        public static final int TabLayout_tabIndicatorAnimationMode = 31444;
        public static final int TabLayout_tabIndicatorColor = 31445;
        public static final int TabLayout_tabIndicatorFullWidth = 31446;
        public static final int TabLayout_tabIndicatorGravity = 31447;
        public static final int TabLayout_tabIndicatorHeight = 31448;
        public static final int TabLayout_tabInlineLabel = 31449;
        public static final int TabLayout_tabMaxWidth = 31450;
        public static final int TabLayout_tabMinWidth = 31451;
        public static final int TabLayout_tabMode = 31452;
        public static final int TabLayout_tabPadding = 31453;
        public static final int TabLayout_tabPaddingBottom = 31454;
        public static final int TabLayout_tabPaddingEnd = 31455;
        public static final int TabLayout_tabPaddingStart = 31456;
        public static final int TabLayout_tabPaddingTop = 31457;
        public static final int TabLayout_tabRippleColor = 31458;
        public static final int TabLayout_tabSelectedTextColor = 31459;
        public static final int TabLayout_tabTextAppearance = 31460;
        public static final int TabLayout_tabTextColor = 31461;
        public static final int TabLayout_tabUnboundedRipple = 31462;
        public static final int TagFlowLayout_lineCount = 31463;
        public static final int TagFlowLayout_max_select = 31464;
        public static final int TagFlowLayout_tag_gravity = 31465;
        public static final int TaskIconView_icon_bg = 31466;
        public static final int TaurusHeader_thPrimaryColor = 31467;
        /**
         * TextAppearance and TextEffects repeat several android_ attribute names, such as
         * fontFamily, shadowColor and textSize. Each group still gets its own contiguous block:
         * 31468–31483 for TextAppearance and 31484–31497 for TextEffects.
         */
        public static final int TextAppearance_android_fontFamily = 31468;
        public static final int TextAppearance_android_shadowColor = 31469;
        public static final int TextAppearance_android_shadowDx = 31470;
        public static final int TextAppearance_android_shadowDy = 31471;
        public static final int TextAppearance_android_shadowRadius = 31472;
        public static final int TextAppearance_android_textColor = 31473;
        public static final int TextAppearance_android_textColorHint = 31474;
        public static final int TextAppearance_android_textColorLink = 31475;
        public static final int TextAppearance_android_textFontWeight = 31476;
        public static final int TextAppearance_android_textSize = 31477;
        public static final int TextAppearance_android_textStyle = 31478;
        public static final int TextAppearance_android_typeface = 31479;
        public static final int TextAppearance_fontFamily = 31480;
        public static final int TextAppearance_fontVariationSettings = 31481;
        public static final int TextAppearance_textAllCaps = 31482;
        public static final int TextAppearance_textLocale = 31483;
        public static final int TextEffects_android_fontFamily = 31484;
        public static final int TextEffects_android_shadowColor = 31485;
        public static final int TextEffects_android_shadowDx = 31486;
        public static final int TextEffects_android_shadowDy = 31487;
        public static final int TextEffects_android_shadowRadius = 31488;
        public static final int TextEffects_android_text = 31489;
        public static final int TextEffects_android_textSize = 31490;
        public static final int TextEffects_android_textStyle = 31491;
        public static final int TextEffects_android_typeface = 31492;
        public static final int TextEffects_borderRound = 31493;
        public static final int TextEffects_borderRoundPercent = 31494;
        public static final int TextEffects_textFillColor = 31495;
        public static final int TextEffects_textOutlineColor = 31496;
        public static final int TextEffects_textOutlineThickness = 31497;
        public static final int TextImageView_android_drawableBottom = 31498;
        public static final int TextImageView_android_drawableLeft = 31499;
        public static final int TextImageView_android_drawableRight = 31500;
        public static final int TextImageView_android_drawableTop = 31501;
        public static final int TextImageView_drawableBottomHeight = 31502;
        public static final int TextImageView_drawableBottomWidth = 31503;
        public static final int TextImageView_drawableHeight = 31504;
        public static final int TextImageView_drawableLeftHeight = 31505;
        public static final int TextImageView_drawableLeftWidth = 31506;
        public static final int TextImageView_drawableRightHeight = 31507;
        public static final int TextImageView_drawableRightWidth = 31508;
        public static final int TextImageView_drawableTopHeight = 31509;
        public static final int TextImageView_drawableTopWidth = 31510;
        /**
         * This is the highest value in the class. The next free number after this block is 31512,
         * assuming nothing outside this class already uses it.
         */
        public static final int TextImageView_drawableWidth = 31511;
    }
}
