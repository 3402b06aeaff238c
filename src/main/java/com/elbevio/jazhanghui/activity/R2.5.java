package com.elbevio.jazhanghui.activity;

/**
 * Holds compile-time int constants, one per name, built as an owner prefix, an underscore and an
 * attribute name. Because each field is static, final and set from a literal, javac copies the
 * value into every class that reads it. Changing a value here does nothing for callers until they
 * are recompiled too. Equally, the constants can serve as switch case labels and annotation
 * arguments, which a non-constant field could not.
 */
public final class R2 {
	
	/**
	 * Nested holder that only groups the constants under the styleable name. It has no state and
	 * no methods, so nothing here runs beyond class loading. The 336 fields below are pairwise
	 * distinct and together fill every value from 0x00007b18 to 0x00007c67 with no gap. Two
	 * constants with one value would make a switch over them fail to compile with a duplicate case
	 * label. A new entry therefore has to take a value outside that span, or the existing values
	 * must all be shifted.
	 */
	public static final class styleable {
		
		/**
		 * Declared first, but its value is not the lowest. 0x00007b27 (31527) sits between
		 * boxStrokeErrorColor at 0x00007b26 and boxStrokeWidthFocused at 0x00007b28. Reorder the
		 * lines by value, not by position, when checking for gaps.
		 */
		public static final int TextInputLayout_boxStrokeWidth = 0x00007b27;
		/**
		 * Lowest value in the nested class, 0x00007b18. The TextInputLayout entries continue from
		 * 0x00007b19 upward, so moving this one would shift where the block starts.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x00007b18;
		public static final int TextInputLayout_android_enabled = 0x00007b19;
		public static final int TextInputLayout_android_hint = 0x00007b1a;
		public static final int TextInputLayout_android_maxWidth = 0x00007b1b;
		public static final int TextInputLayout_android_minWidth = 0x00007b1c;
		public static final int TextInputLayout_android_textColorHint = 0x00007b1d;
		public static final int TextInputLayout_boxBackgroundColor = 0x00007b1e;
		public static final int TextInputLayout_boxBackgroundMode = 0x00007b1f;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00007b20;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00007b21;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00007b22;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00007b23;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00007b24;
		public static final int TextInputLayout_boxStrokeColor = 0x00007b25;
		public static final int TextInputLayout_boxStrokeErrorColor = 0x00007b26;
		public static final int TextInputLayout_boxStrokeWidthFocused = 0x00007b28;
		public static final int TextInputLayout_counterEnabled = 0x00007b29;
		public static final int TextInputLayout_counterMaxLength = 0x00007b2a;
		public static final int TextInputLayout_counterOverflowTextAppearance = 0x00007b2b;
		public static final int TextInputLayout_counterOverflowTextColor = 0x00007b2c;
		public static final int TextInputLayout_counterTextAppearance = 0x00007b2d;
		public static final int TextInputLayout_counterTextColor = 0x00007b2e;
		public static final int TextInputLayout_endIconCheckable = 0x00007b2f;
		public static final int TextInputLayout_endIconContentDescription = 0x00007b30;
		public static final int TextInputLayout_endIconDrawable = 0x00007b31;
		public static final int TextInputLayout_endIconMode = 0x00007b32;
		public static final int TextInputLayout_endIconTint = 0x00007b33;
		public static final int TextInputLayout_endIconTintMode = 0x00007b34;
		public static final int TextInputLayout_errorContentDescription = 0x00007b35;
		public static final int TextInputLayout_errorEnabled = 0x00007b36;
		public static final int TextInputLayout_errorIconDrawable = 0x00007b37;
		public static final int TextInputLayout_errorIconTint = 0x00007b38;
		public static final int TextInputLayout_errorIconTintMode = 0x00007b39;
		public static final int TextInputLayout_errorTextAppearance = 0x00007b3a;
		public static final int TextInputLayout_errorTextColor = 0x00007b3b;
		public static final int TextInputLayout_expandedHintEnabled = 0x00007b3c;
		public static final int TextInputLayout_helperText = 0x00007b3d;
		public static final int TextInputLayout_helperTextEnabled = 0x00007b3e;
		public static final int TextInputLayout_helperTextTextAppearance = 0x00007b3f;
		public static final int TextInputLayout_helperTextTextColor = 0x00007b40;
		public static final int TextInputLayout_hintAnimationEnabled = 0x00007b41;
		public static final int TextInputLayout_hintEnabled = 0x00007b42;
		public static final int TextInputLayout_hintTextAppearance = 0x00007b43;
		public static final int TextInputLayout_hintTextColor = 0x00007b44;
		public static final int TextInputLayout_passwordToggleContentDescription = 0x00007b45;
		public static final int TextInputLayout_passwordToggleDrawable = 0x00007b46;
		public static final int TextInputLayout_passwordToggleEnabled = 0x00007b47;
		public static final int TextInputLayout_passwordToggleTint = 0x00007b48;
		public static final int TextInputLayout_passwordToggleTintMode = 0x00007b49;
		public static final int TextInputLayout_placeholderText = 0x00007b4a;
		public static final int TextInputLayout_placeholderTextAppearance = 0x00007b4b;
		public static final int TextInputLayout_placeholderTextColor = 0x00007b4c;
		public static final int TextInputLayout_prefixText = 0x00007b4d;
		public static final int TextInputLayout_prefixTextAppearance = 0x00007b4e;
		public static final int TextInputLayout_prefixTextColor = 0x00007b4f;
		public static final int TextInputLayout_shapeAppearance = 0x00007b50;
		public static final int TextInputLayout_shapeAppearanceOverlay = 0x00007b51;
		public static final int TextInputLayout_startIconCheckable = 0x00007b52;
		public static final int TextInputLayout_startIconContentDescription = 0x00007b53;
		public static final int TextInputLayout_startIconDrawable = 0x00007b54;
		public static final int TextInputLayout_startIconTint = 0x00007b55;
		public static final int TextInputLayout_startIconTintMode = 0x00007b56;
		public static final int TextInputLayout_suffixText = 0x00007b57;
		public static final int TextInputLayout_suffixTextAppearance = 0x00007b58;
		public static final int TextInputLayout_suffixTextColor = 0x00007b59;
		/**
		 * From here the values keep rising by exactly one per line through the TextRoundProgress,
		 * Toolbar, Transition and VideoIndicatorSeekBar groups, up to 0x00007be8. Inserting a line
		 * in this run without renumbering everything after it produces a duplicate.
		 */
		public static final int TextRoundProgress_trp_max = 0x00007b5a;
		public static final int TextRoundProgress_trp_numSize = 0x00007b5b;
		public static final int TextRoundProgress_trp_progressColor = 0x00007b5c;
		public static final int TextRoundProgress_trp_progressWidth = 0x00007b5d;
		public static final int TextRoundProgress_trp_roundColor = 0x00007b5e;
		public static final int TextRoundProgress_trp_roundWidth = 0x00007b5f;
		public static final int TextRoundProgress_trp_startAngle = 0x00007b60;
		public static final int TextRoundProgress_trp_text = 0x00007b61;
		public static final int TextRoundProgress_trp_textColor = 0x00007b62;
		public static final int TextRoundProgress_trp_textShow = 0x00007b63;
		public static final int TextRoundProgress_trp_textSize = 0x00007b64;
		public static final int TextRoundProgress_trp_userCustomFont = 0x00007b65;
		public static final int ThemeEnforcement_android_textAppearance = 0x00007b66;
		public static final int ThemeEnforcement_enforceMaterialTheme = 0x00007b67;
		public static final int ThemeEnforcement_enforceTextAppearance = 0x00007b68;
		public static final int TimeCountDownTextView_count_down_text_color = 0x00007b69;
		public static final int TimeCountDownTextView_text_after = 0x00007b6a;
		/**
		 * text_befor is the exact attribute name. Callers refer to this spelling.
		 */
		public static final int TimeCountDownTextView_text_befor = 0x00007b6b;
		public static final int TimeCountDownTextView_text_color = 0x00007b6c;
		public static final int TimeCountDownTextView_time_prefix = 0x00007b6d;
		public static final int TimeCountDownTextView_time_suffix = 0x00007b6e;
		public static final int TintDrawableHelper_drawableSlimTint = 0x00007b6f;
		public static final int TintDrawableHelper_drawableSlimTintMode = 0x00007b70;
		public static final int Toolbar_android_gravity = 0x00007b71;
		public static final int Toolbar_android_minHeight = 0x00007b72;
		public static final int Toolbar_buttonGravity = 0x00007b73;
		public static final int Toolbar_collapseContentDescription = 0x00007b74;
		public static final int Toolbar_collapseIcon = 0x00007b75;
		public static final int Toolbar_contentInsetEnd = 0x00007b76;
		public static final int Toolbar_contentInsetEndWithActions = 0x00007b77;
		public static final int Toolbar_contentInsetLeft = 0x00007b78;
		public static final int Toolbar_contentInsetRight = 0x00007b79;
		public static final int Toolbar_contentInsetStart = 0x00007b7a;
		public static final int Toolbar_contentInsetStartWithNavigation = 0x00007b7b;
		public static final int Toolbar_logo = 0x00007b7c;
		public static final int Toolbar_logoDescription = 0x00007b7d;
		public static final int Toolbar_maxButtonHeight = 0x00007b7e;
		public static final int Toolbar_menu = 0x00007b7f;
		public static final int Toolbar_navigationContentDescription = 0x00007b80;
		public static final int Toolbar_navigationIcon = 0x00007b81;
		public static final int Toolbar_popupTheme = 0x00007b82;
		public static final int Toolbar_subtitle = 0x00007b83;
		public static final int Toolbar_subtitleTextAppearance = 0x00007b84;
		public static final int Toolbar_subtitleTextColor = 0x00007b85;
		public static final int Toolbar_title = 0x00007b86;
		public static final int Toolbar_titleMargin = 0x00007b87;
		public static final int Toolbar_titleMarginBottom = 0x00007b88;
		public static final int Toolbar_titleMarginEnd = 0x00007b89;
		public static final int Toolbar_titleMarginStart = 0x00007b8a;
		public static final int Toolbar_titleMarginTop = 0x00007b8b;
		public static final int Toolbar_titleMargins = 0x00007b8c;
		public static final int Toolbar_titleTextAppearance = 0x00007b8d;
		public static final int Toolbar_titleTextColor = 0x00007b8e;
		public static final int Tooltip_android_layout_margin = 0x00007b8f;
		public static final int Tooltip_android_minHeight = 0x00007b90;
		public static final int Tooltip_android_minWidth = 0x00007b91;
		public static final int Tooltip_android_padding = 0x00007b92;
		public static final int Tooltip_android_text = 0x00007b93;
		public static final int Tooltip_android_textAppearance = 0x00007b94;
		public static final int Tooltip_android_textColor = 0x00007b95;
		public static final int Tooltip_backgroundTint = 0x00007b96;
		public static final int TopCropImageView_tc_radius = 0x00007b97;
		public static final int TransfCardViewStyle_TransferBtn = 0x00007b98;
		public static final int Transform_android_elevation = 0x00007b99;
		public static final int Transform_android_rotation = 0x00007b9a;
		public static final int Transform_android_rotationX = 0x00007b9b;
		public static final int Transform_android_rotationY = 0x00007b9c;
		public static final int Transform_android_scaleX = 0x00007b9d;
		public static final int Transform_android_scaleY = 0x00007b9e;
		public static final int Transform_android_transformPivotX = 0x00007b9f;
		public static final int Transform_android_transformPivotY = 0x00007ba0;
		public static final int Transform_android_translationX = 0x00007ba1;
		public static final int Transform_android_translationY = 0x00007ba2;
		public static final int Transform_android_translationZ = 0x00007ba3;
		public static final int Transform_transformPivotTarget = 0x00007ba4;
		public static final int Transition_android_id = 0x00007ba5;
		public static final int Transition_autoTransition = 0x00007ba6;
		public static final int Transition_constraintSetEnd = 0x00007ba7;
		public static final int Transition_constraintSetStart = 0x00007ba8;
		public static final int Transition_duration = 0x00007ba9;
		public static final int Transition_layoutDuringTransition = 0x00007baa;
		public static final int Transition_motionInterpolator = 0x00007bab;
		public static final int Transition_pathMotionArc = 0x00007bac;
		public static final int Transition_staggered = 0x00007bad;
		public static final int Transition_transitionDisable = 0x00007bae;
		public static final int Transition_transitionFlags = 0x00007baf;
		public static final int TwoLevelHeader_srlEnableFloorRefresh = 0x00007bb0;
		public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x00007bb1;
		public static final int TwoLevelHeader_srlEnableTwoLevel = 0x00007bb2;
		public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 0x00007bb3;
		public static final int TwoLevelHeader_srlFloorDuration = 0x00007bb4;
		public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 0x00007bb5;
		/**
		 * Attribute names such as srlFloorRage and srlMaxRage are written exactly as the attribute
		 * is named. Renaming one breaks every reference that uses the current spelling.
		 */
		public static final int TwoLevelHeader_srlFloorRage = 0x00007bb6;
		public static final int TwoLevelHeader_srlFloorRate = 0x00007bb7;
		public static final int TwoLevelHeader_srlMaxRage = 0x00007bb8;
		public static final int TwoLevelHeader_srlMaxRate = 0x00007bb9;
		public static final int TwoLevelHeader_srlRefreshRage = 0x00007bba;
		public static final int TwoLevelHeader_srlRefreshRate = 0x00007bbb;
		public static final int UniversalLoadingView_bg_alpha = 0x00007bbc;
		public static final int UniversalLoadingView_bg_transparent = 0x00007bbd;
		public static final int Variant_constraints = 0x00007bbe;
		public static final int Variant_region_heightLessThan = 0x00007bbf;
		public static final int Variant_region_heightMoreThan = 0x00007bc0;
		public static final int Variant_region_widthLessThan = 0x00007bc1;
		public static final int Variant_region_widthMoreThan = 0x00007bc2;
		public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 0x00007bc3;
		public static final int VideoIndicatorSeekBar_isb_indicator_color = 0x00007bc4;
		public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 0x00007bc5;
		public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 0x00007bc6;
		public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 0x00007bc7;
		public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 0x00007bc8;
		public static final int VideoIndicatorSeekBar_isb_max = 0x00007bc9;
		public static final int VideoIndicatorSeekBar_isb_min = 0x00007bca;
		public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 0x00007bcb;
		public static final int VideoIndicatorSeekBar_isb_progress = 0x00007bcc;
		public static final int VideoIndicatorSeekBar_isb_progress_value_float = 0x00007bcd;
		public static final int VideoIndicatorSeekBar_isb_r2l = 0x00007bce;
		public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 0x00007bcf;
		public static final int VideoIndicatorSeekBar_isb_show_indicator = 0x00007bd0;
		public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 0x00007bd1;
		public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 0x00007bd2;
		public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 0x00007bd3;
		public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 0x00007bd4;
		public static final int VideoIndicatorSeekBar_isb_thumb_color = 0x00007bd5;
		public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 0x00007bd6;
		public static final int VideoIndicatorSeekBar_isb_thumb_size = 0x00007bd7;
		public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 0x00007bd8;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 0x00007bd9;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 0x00007bda;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 0x00007bdb;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 0x00007bdc;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 0x00007bdd;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 0x00007bde;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 0x00007bdf;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 0x00007be0;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 0x00007be1;
		public static final int VideoIndicatorSeekBar_isb_ticks_count = 0x00007be2;
		public static final int VideoIndicatorSeekBar_isb_track_background_color = 0x00007be3;
		public static final int VideoIndicatorSeekBar_isb_track_background_size = 0x00007be4;
		public static final int VideoIndicatorSeekBar_isb_track_progress_color = 0x00007be5;
		public static final int VideoIndicatorSeekBar_isb_track_progress_size = 0x00007be6;
		public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 0x00007be7;
		public static final int VideoIndicatorSeekBar_isb_user_seekable = 0x00007be8;
		/**
		 * Out of step with its neighbours. 0x00007bea belongs to the View group, whose other
		 * members are declared further down: focusable 0x00007be9, paddingEnd 0x00007beb,
		 * paddingStart 0x00007bec, theme 0x00007bed. Together the five fill 0x00007be9 to
		 * 0x00007bed, between VideoIndicatorSeekBar at 0x00007be8 and ViewBackgroundHelper at
		 * 0x00007bee.
		 */
		public static final int View_android_theme = 0x00007bea;
		/**
		 * Jumps from the preceding 0x00007bea to 0x00007bee. The three values skipped are not
		 * free, because View_paddingEnd, View_paddingStart and View_theme hold them.
		 */
		public static final int ViewBackgroundHelper_android_background = 0x00007bee;
		public static final int ViewBackgroundHelper_backgroundTint = 0x00007bef;
		public static final int ViewBackgroundHelper_backgroundTintMode = 0x00007bf0;
		public static final int ViewPager2_android_orientation = 0x00007bf1;
		public static final int ViewPagerIndicator_delimiterSize = 0x00007bf2;
		public static final int ViewPagerIndicator_itemIcon = 0x00007bf3;
		public static final int ViewPagerIndicator_itemScale = 0x00007bf4;
		public static final int ViewPagerIndicator_itemSelectedTint = 0x00007bf5;
		public static final int ViewPagerIndicator_itemSize = 0x00007bf6;
		public static final int ViewPagerIndicator_itemTint = 0x00007bf7;
		public static final int ViewStubCompat_android_id = 0x00007bf8;
		public static final int ViewStubCompat_android_inflatedId = 0x00007bf9;
		public static final int ViewStubCompat_android_layout = 0x00007bfa;
		public static final int ViewTransition_SharedValue = 0x00007bfb;
		public static final int ViewTransition_SharedValueId = 0x00007bfc;
		public static final int ViewTransition_android_id = 0x00007bfd;
		public static final int ViewTransition_clearsTag = 0x00007bfe;
		public static final int ViewTransition_duration = 0x00007bff;
		/**
		 * Passes from 0x00007bff to 0x00007c00 within the ViewTransition group. The run stays
		 * consecutive across the change in the second byte.
		 */
		public static final int ViewTransition_ifTagNotSet = 0x00007c00;
		public static final int ViewTransition_ifTagSet = 0x00007c01;
		public static final int ViewTransition_motionInterpolator = 0x00007c02;
		public static final int ViewTransition_motionTarget = 0x00007c03;
		public static final int ViewTransition_onStateTransition = 0x00007c04;
		public static final int ViewTransition_pathMotionArc = 0x00007c05;
		public static final int ViewTransition_setsTag = 0x00007c06;
		public static final int ViewTransition_transitionDisable = 0x00007c07;
		public static final int ViewTransition_upDuration = 0x00007c08;
		public static final int ViewTransition_viewTransitionMode = 0x00007c09;
		/**
		 * Value 0x00007be9 is lower than every ViewTransition entry above it. Declaration order
		 * and value order differ for the whole View group.
		 */
		public static final int View_android_focusable = 0x00007be9;
		public static final int View_paddingEnd = 0x00007beb;
		public static final int View_paddingStart = 0x00007bec;
		public static final int View_theme = 0x00007bed;
		/**
		 * Numbering resumes at 0x00007c0a, one past ViewTransition_viewTransitionMode at
		 * 0x00007c09, after the View lines declared just above.
		 */
		public static final int ViewfinderView_inner_corner_color = 0x00007c0a;
		public static final int ViewfinderView_inner_corner_length = 0x00007c0b;
		public static final int ViewfinderView_inner_corner_width = 0x00007c0c;
		public static final int ViewfinderView_inner_height = 0x00007c0d;
		public static final int ViewfinderView_inner_margintop = 0x00007c0e;
		public static final int ViewfinderView_inner_scan_bitmap = 0x00007c0f;
		public static final int ViewfinderView_inner_scan_iscircle = 0x00007c10;
		public static final int ViewfinderView_inner_scan_speed = 0x00007c11;
		public static final int ViewfinderView_inner_width = 0x00007c12;
		public static final int VoiceWavView_item_width = 0x00007c13;
		public static final int WaveSwipeHeader_wshAccentColor = 0x00007c14;
		public static final int WaveSwipeHeader_wshPrimaryColor = 0x00007c15;
		public static final int WaveSwipeHeader_wshShadowColor = 0x00007c16;
		public static final int WaveSwipeHeader_wshShadowRadius = 0x00007c17;
		public static final int XMarqueeView_isFlippingLessCount = 0x00007c18;
		public static final int XMarqueeView_isSetAnimDuration = 0x00007c19;
		public static final int XMarqueeView_isSingleLine = 0x00007c1a;
		public static final int XMarqueeView_marquee_animDuration = 0x00007c1b;
		public static final int XMarqueeView_marquee_count = 0x00007c1c;
		public static final int XMarqueeView_marquee_interval = 0x00007c1d;
		public static final int XMarqueeView_marquee_textColor = 0x00007c1e;
		public static final int XMarqueeView_marquee_textSize = 0x00007c1f;
		public static final int XesEditText_closeDrawable = 0x00007c20;
		public static final int ZoomEngine_hasClickableChildren = 0x00007c21;
		public static final int ZoomEngine_horizontalPanEnabled = 0x00007c22;
		public static final int ZoomEngine_maxZoom = 0x00007c23;
		public static final int ZoomEngine_maxZoomType = 0x00007c24;
		public static final int ZoomEngine_minZoom = 0x00007c25;
		public static final int ZoomEngine_minZoomType = 0x00007c26;
		public static final int ZoomEngine_overPinchable = 0x00007c27;
		public static final int ZoomEngine_overScrollHorizontal = 0x00007c28;
		public static final int ZoomEngine_overScrollVertical = 0x00007c29;
		public static final int ZoomEngine_transformation = 0x00007c2a;
		public static final int ZoomEngine_transformationGravity = 0x00007c2b;
		public static final int ZoomEngine_verticalPanEnabled = 0x00007c2c;
		public static final int ZoomEngine_zoomEnabled = 0x00007c2d;
		/**
		 * The entries whose owner prefix starts with a lowercase letter come after every uppercase
		 * one, both in the source and in the values. bc_ starts at 0x00007c2e, right after
		 * ZoomEngine_zoomEnabled at 0x00007c2d.
		 */
		public static final int bc_ChangeGasStationImageView_bc_leftBottomAngle = 0x00007c2e;
		public static final int bc_ChangeGasStationImageView_bc_leftTopAngle = 0x00007c2f;
		public static final int bc_ChangeGasStationImageView_bc_rightBottomAngle = 0x00007c30;
		public static final int bc_ChangeGasStationImageView_bc_rightTopAngle = 0x00007c31;
		public static final int bc_CourseLabel_bc_labelTit_LineSpacingExtra = 0x00007c32;
		public static final int bc_CourseLabel_bc_labelTit_LineSpacingMultiplier = 0x00007c33;
		public static final int bc_CourseLabel_bc_labelTit_MaxLines = 0x00007c34;
		public static final int bc_CourseLabel_bc_labelTit_TextColor = 0x00007c35;
		public static final int bc_CourseLabel_bc_labelTit_TextSize = 0x00007c36;
		public static final int bc_CourseLabel_bc_labelTit_TextStyle = 0x00007c37;
		public static final int bc_CourseLabel_bc_label_MarginTop = 0x00007c38;
		public static final int bc_CourseLabel_bc_label_textSize = 0x00007c39;
		public static final int bc_FireFlyAnimationView_bc_ulv_src1 = 0x00007c3a;
		public static final int bc_FireFlyAnimationView_bc_ulv_src2 = 0x00007c3b;
		public static final int bc_FireFlyAnimationView_bc_ulv_src3 = 0x00007c3c;
		public static final int bc_ProgressCircle_bc_circleBorderColor = 0x00007c3d;
		public static final int bc_ProgressCircle_bc_circleBorderWidth = 0x00007c3e;
		public static final int bc_ProgressCircle_bc_circleOuterRadius = 0x00007c3f;
		public static final int bc_ProgressCircle_bc_innerPieColor = 0x00007c40;
		public static final int bc_ProgressCircle_bc_innerPieMaxProgress = 0x00007c41;
		public static final int bc_ProgressCircle_bc_innerPieProgress = 0x00007c42;
		public static final int bc_ProgressCircle_bc_innerPieStartingAngle = 0x00007c43;
		public static final int bc_PxBlurringView_bc_blurRadius = 0x00007c44;
		public static final int bc_PxBlurringView_bc_downsampleFactor = 0x00007c45;
		public static final int bc_PxBlurringView_bc_overlayColor = 0x00007c46;
		public static final int bc_cImageView_bc_border_color_c = 0x00007c47;
		public static final int bc_cImageView_bc_border_width_c = 0x00007c48;
		public static final int bc_shadowRl_bc_radius = 0x00007c49;
		public static final int bc_shadowRl_bc_shadowAlpha = 0x00007c4a;
		/**
		 * bcm_ entries are separate constants from the bc_ entries above, even where the rest of
		 * the name matches. For example, bc_ProgressCircle_bc_circleBorderColor is 0x00007c3d and
		 * bcm_ProgressCircle_bcm_circleBorderColor is 0x00007c4e. Swapping the two prefixes in a
		 * caller compiles and yields a different number.
		 */
		public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 = 0x00007c4b;
		public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 = 0x00007c4c;
		public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 = 0x00007c4d;
		public static final int bcm_ProgressCircle_bcm_circleBorderColor = 0x00007c4e;
		public static final int bcm_ProgressCircle_bcm_circleBorderWidth = 0x00007c4f;
		public static final int bcm_ProgressCircle_bcm_circleOuterRadius = 0x00007c50;
		public static final int bcm_ProgressCircle_bcm_innerPieColor = 0x00007c51;
		public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress = 0x00007c52;
		public static final int bcm_ProgressCircle_bcm_innerPieProgress = 0x00007c53;
		public static final int bcm_ProgressCircle_bcm_innerPieStartingAngle = 0x00007c54;
		public static final int bcm_VideoPlayer_bcm_vp_autoFullscreen = 0x00007c55;
		public static final int bcm_VideoPlayer_bcm_vp_autoPlay = 0x00007c56;
		public static final int bcm_VideoPlayer_bcm_vp_bottomText = 0x00007c57;
		public static final int bcm_VideoPlayer_bcm_vp_customLabelText = 0x00007c58;
		public static final int bcm_VideoPlayer_bcm_vp_disableControls = 0x00007c59;
		public static final int bcm_VideoPlayer_bcm_vp_hideControlsOnPlay = 0x00007c5a;
		public static final int bcm_VideoPlayer_bcm_vp_leftAction = 0x00007c5b;
		public static final int bcm_VideoPlayer_bcm_vp_loop = 0x00007c5c;
		public static final int bcm_VideoPlayer_bcm_vp_pauseDrawable = 0x00007c5d;
		public static final int bcm_VideoPlayer_bcm_vp_playDrawable = 0x00007c5e;
		public static final int bcm_VideoPlayer_bcm_vp_restartDrawable = 0x00007c5f;
		public static final int bcm_VideoPlayer_bcm_vp_retryText = 0x00007c60;
		public static final int bcm_VideoPlayer_bcm_vp_rightAction = 0x00007c61;
		public static final int bcm_VideoPlayer_bcm_vp_source = 0x00007c62;
		public static final int bcm_VideoPlayer_bcm_vp_submitText = 0x00007c63;
		public static final int bcm_VideoPlayer_bcm_vp_themeColor = 0x00007c64;
		/**
		 * The bcmpt_ entries follow bcm_VideoPlayer_bcm_vp_themeColor at 0x00007c64 without a gap.
		 */
		public static final int bcmpt_shadowRl_bcmpt_radius = 0x00007c65;
		public static final int bcmpt_shadowRl_bcmpt_shadowAlpha = 0x00007c66;
		/**
		 * Highest value in the nested class, 0x00007c67. 0x00007c67 minus 0x00007b18 is 0x14F
		 * (335), so the span holds 336 values, one for each constant declared here.
		 */
		public static final int classgroup_BubbleView_classgroup_angle = 0x00007c67;
	}
}
