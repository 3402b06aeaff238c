package com.elbevio.discover;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant. It
 * can be used where Java demands one, such as annotation element values and switch case labels,
 * which a plain R field read at run time cannot always be.
 */
public final class R2 {
    /**
     * The nested class is named in lower case on purpose. References then take the shape
     * R2.styleable.Name, and any rename must be carried to every such reference.
     */
    public static final class styleable {

        /**
         * Each value is distinct across the whole class, rising by one from here to the last
         * entry. Two case labels in one switch that resolved to the same value would fail to
         * compile, so a new entry must not reuse an existing value.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x000040b1;
        public static final int AVLoadingIndicatorView_indicator_color = 0x000040b2;

        /**
         * The blank lines only space the list out. They do not mark where one prefix ends, and
         * ActionBar entries carry on past the next break.
         */
        public static final int ActionBar_background = 0x000040b3;
        public static final int ActionBar_backgroundSplit = 0x000040b4;
        public static final int ActionBar_backgroundStacked = 0x000040b5;
        public static final int ActionBar_contentInsetEnd = 0x000040b6;
        public static final int ActionBar_contentInsetEndWithActions = 0x000040b7;
        public static final int ActionBar_contentInsetLeft = 0x000040b8;
        public static final int ActionBar_contentInsetRight = 0x000040b9;

        public static final int ActionBar_contentInsetStart = 0x000040ba;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x000040bb;
        public static final int ActionBar_customNavigationLayout = 0x000040bc;
        public static final int ActionBar_displayOptions = 0x000040bd;
        public static final int ActionBar_divider = 0x000040be;
        public static final int ActionBar_elevation = 0x000040bf;
        public static final int ActionBar_height = 0x000040c0;
        public static final int ActionBar_hideOnContentScroll = 0x000040c1;

        public static final int ActionBar_homeAsUpIndicator = 0x000040c2;
        public static final int ActionBar_homeLayout = 0x000040c3;
        public static final int ActionBar_icon = 0x000040c4;
        public static final int ActionBar_indeterminateProgressStyle = 0x000040c5;
        public static final int ActionBar_itemPadding = 0x000040c6;
        public static final int ActionBar_logo = 0x000040c7;
        public static final int ActionBar_navigationMode = 0x000040c8;
        public static final int ActionBar_popupTheme = 0x000040c9;

        public static final int ActionBar_progressBarPadding = 0x000040ca;
        public static final int ActionBar_progressBarStyle = 0x000040cb;
        public static final int ActionBar_subtitle = 0x000040cc;
        public static final int ActionBar_subtitleTextStyle = 0x000040cd;
        public static final int ActionBar_title = 0x000040ce;
        public static final int ActionBar_titleTextStyle = 0x000040cf;
        /**
         * ActionBarLayout is its own prefix, not part of ActionBar. Its single entry has its own
         * value and cannot stand in for any ActionBar_ field.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000040d0;
        public static final int ActionMenuItemView_android_minWidth = 0x000040d1;

        /**
         * The same attribute name under a different prefix is a different constant.
         * ActionMode_background is not ActionBar_background, and choosing the wrong prefix still
         * compiles but refers to another entry.
         */
        public static final int ActionMode_background = 0x000040d2;
        public static final int ActionMode_backgroundSplit = 0x000040d3;
        public static final int ActionMode_closeItemLayout = 0x000040d4;
        public static final int ActionMode_height = 0x000040d5;
        public static final int ActionMode_subtitleTextStyle = 0x000040d6;
        public static final int ActionMode_titleTextStyle = 0x000040d7;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000040d8;
        public static final int ActivityChooserView_initialActivityCount = 0x000040d9;
        /**
         * The android_ segment in a name is part of the constant's name, not a separator.
         * AlertDialog_android_layout and AlertDialog_listLayout are separate entries.
         */
        public static final int AlertDialog_android_layout = 0x000040da;
        public static final int AlertDialog_buttonIconDimen = 0x000040db;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000040dc;

        public static final int AlertDialog_listItemLayout = 0x000040dd;
        public static final int AlertDialog_listLayout = 0x000040de;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000040df;
        public static final int AlertDialog_showTitle = 0x000040e0;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000040e1;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000040e2;

        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000040e3;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000040e4;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000040e5;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000040e6;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000040e7;

        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000040e8;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000040e9;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000040ea;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000040eb;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000040ec;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000040ed;

        /**
         * AppBarLayout_android_background sits under the AppBarLayout prefix with the android_
         * segment. It is distinct from plain background entries under other prefixes such as
         * ActionBar_background.
         */
        public static final int AppBarLayout_android_background = 0x000040ee;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000040ef;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000040f0;

        /**
         * AppBarLayout_elevation is one of several elevation entries. ActionBar_, BottomAppBar_
         * and BottomNavigationView_ each have their own, all with different values.
         */
        public static final int AppBarLayout_elevation = 0x000040f1;

        public static final int AppBarLayout_expanded = 0x000040f2;
        public static final int AppBarLayout_liftOnScroll = 0x000040f3;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000040f4;

        public static final int AppBarLayout_statusBarForeground = 0x000040f5;
        /**
         * From here to the AppCompatImageView entries, declaration order and value order differ.
         * The two state entries below take 0x000040f6 and 0x000040f7, the Layout entries skip
         * ahead to 0x000040fa and 0x000040fb, and the remaining state entries fall back to
         * 0x000040f8 and 0x000040f9. Code must not infer a value from an entry's position in this
         * list.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000040f6;
        public static final int AppBarLayoutStates_state_collapsible = 0x000040f7;
        /**
         * AppBarLayout_Layout and AppBarLayoutStates are two prefixes that are interleaved here.
         * Both differ from AppBarLayout, even though all three begin alike.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x000040fa;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x000040fb;

        /**
         * These two values fill the gap left between the earlier state entries and the Layout
         * entries above. Every value from 0x000040f6 to 0x000040fb is used once.
         */
        public static final int AppBarLayoutStates_state_liftable = 0x000040f8;
        public static final int AppBarLayoutStates_state_lifted = 0x000040f9;
        /**
         * From here, declaration order and ascending value order agree again. 0x000040fc follows
         * 0x000040fb with no gap.
         */
        public static final int AppCompatImageView_android_src = 0x000040fc;
        public static final int AppCompatImageView_srcCompat = 0x000040fd;

        public static final int AppCompatImageView_tint = 0x000040fe;
        public static final int AppCompatImageView_tintMode = 0x000040ff;
        /**
         * The step from 0x000040ff to 0x00004100 is an ordinary increment of one. It is not a new
         * range, and the sequence carries on unbroken.
         */
        public static final int AppCompatSeekBar_android_thumb = 0x00004100;

        public static final int AppCompatSeekBar_tickMark = 0x00004101;
        public static final int AppCompatSeekBar_tickMarkTint = 0x00004102;

        public static final int AppCompatSeekBar_tickMarkTintMode = 0x00004103;

        /**
         * AppCompatTextHelper and AppCompatTextView share several attribute names but use
         * different prefixes. For example, AppCompatTextHelper_android_textAppearance is
         * 0x0000410a and AppCompatTextView_android_textAppearance is 0x0000410b.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00004104;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00004105;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00004106;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00004107;

        public static final int AppCompatTextHelper_android_drawableStart = 0x00004108;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00004109;
        public static final int AppCompatTextHelper_android_textAppearance = 0x0000410a;
        public static final int AppCompatTextView_android_textAppearance = 0x0000410b;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x0000410c;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x0000410d;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x0000410e;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x0000410f;
        public static final int AppCompatTextView_autoSizeTextType = 0x00004110;
        /**
         * The Compat-suffixed drawable entries under AppCompatTextView are separate from the
         * android_drawable entries under AppCompatTextHelper. Each side has its own values.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 0x00004111;
        public static final int AppCompatTextView_drawableEndCompat = 0x00004112;
        public static final int AppCompatTextView_drawableLeftCompat = 0x00004113;
        public static final int AppCompatTextView_drawableRightCompat = 0x00004114;
        public static final int AppCompatTextView_drawableStartCompat = 0x00004115;

        public static final int AppCompatTextView_drawableTint = 0x00004116;
        public static final int AppCompatTextView_drawableTintMode = 0x00004117;
        public static final int AppCompatTextView_drawableTopCompat = 0x00004118;
        public static final int AppCompatTextView_emojiCompatEnabled = 0x00004119;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x0000411a;
        public static final int AppCompatTextView_fontFamily = 0x0000411b;
        public static final int AppCompatTextView_fontVariationSettings = 0x0000411c;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x0000411d;
        public static final int AppCompatTextView_lineHeight = 0x0000411e;
        public static final int AppCompatTextView_textAllCaps = 0x0000411f;

        public static final int AppCompatTextView_textLocale = 0x00004120;
        /**
         * AppCompatTheme is the largest prefix here. Its entries run without a break from
         * 0x00004121 to 0x0000419f, and ArcProgressBar continues directly at 0x000041a0.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x00004121;
        public static final int AppCompatTheme_actionBarItemBackground = 0x00004122;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x00004123;
        public static final int AppCompatTheme_actionBarSize = 0x00004124;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00004125;
        public static final int AppCompatTheme_actionBarStyle = 0x00004126;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00004127;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00004128;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00004129;
        public static final int AppCompatTheme_actionBarTheme = 0x0000412a;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x0000412b;
        public static final int AppCompatTheme_actionButtonStyle = 0x0000412c;
        public static final int AppCompatTheme_actionDropDownStyle = 0x0000412d;

        public static final int AppCompatTheme_actionMenuTextAppearance = 0x0000412e;
        public static final int AppCompatTheme_actionMenuTextColor = 0x0000412f;
        public static final int AppCompatTheme_actionModeBackground = 0x00004130;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x00004131;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x00004132;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x00004133;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x00004134;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00004135;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00004136;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00004137;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00004138;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00004139;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x0000413a;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x0000413b;
        public static final int AppCompatTheme_actionModeStyle = 0x0000413c;
        public static final int AppCompatTheme_actionModeTheme = 0x0000413d;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x0000413e;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x0000413f;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00004140;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x00004141;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x00004142;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x00004143;
        public static final int AppCompatTheme_alertDialogStyle = 0x00004144;
        public static final int AppCompatTheme_alertDialogTheme = 0x00004145;
        /**
         * The two android_ entries under AppCompatTheme fall in the middle of its names, not at
         * the start or end of the group. Their values follow their position in the list.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00004146;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00004147;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00004148;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00004149;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x0000414a;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x0000414b;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x0000414c;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x0000414d;
        public static final int AppCompatTheme_buttonBarStyle = 0x0000414e;
        public static final int AppCompatTheme_buttonStyle = 0x0000414f;
        public static final int AppCompatTheme_buttonStyleSmall = 0x00004150;
        public static final int AppCompatTheme_checkboxStyle = 0x00004151;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x00004152;
        public static final int AppCompatTheme_colorAccent = 0x00004153;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x00004154;
        public static final int AppCompatTheme_colorButtonNormal = 0x00004155;

        public static final int AppCompatTheme_colorControlActivated = 0x00004156;
        public static final int AppCompatTheme_colorControlHighlight = 0x00004157;
        public static final int AppCompatTheme_colorControlNormal = 0x00004158;
        public static final int AppCompatTheme_colorError = 0x00004159;
        public static final int AppCompatTheme_colorPrimary = 0x0000415a;
        public static final int AppCompatTheme_colorPrimaryDark = 0x0000415b;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x0000415c;
        public static final int AppCompatTheme_controlBackground = 0x0000415d;
        public static final int AppCompatTheme_dialogCornerRadius = 0x0000415e;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x0000415f;
        public static final int AppCompatTheme_dialogTheme = 0x00004160;
        public static final int AppCompatTheme_dividerHorizontal = 0x00004161;
        public static final int AppCompatTheme_dividerVertical = 0x00004162;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x00004163;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00004164;
        public static final int AppCompatTheme_editTextBackground = 0x00004165;
        public static final int AppCompatTheme_editTextColor = 0x00004166;
        public static final int AppCompatTheme_editTextStyle = 0x00004167;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00004168;
        public static final int AppCompatTheme_imageButtonStyle = 0x00004169;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x0000416a;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x0000416b;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x0000416c;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x0000416d;
        public static final int AppCompatTheme_listMenuViewStyle = 0x0000416e;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x0000416f;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x00004170;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x00004171;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x00004172;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x00004173;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x00004174;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x00004175;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00004176;
        public static final int AppCompatTheme_panelBackground = 0x00004177;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00004178;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00004179;
        public static final int AppCompatTheme_popupMenuStyle = 0x0000417a;
        public static final int AppCompatTheme_popupWindowStyle = 0x0000417b;
        public static final int AppCompatTheme_radioButtonStyle = 0x0000417c;
        public static final int AppCompatTheme_ratingBarStyle = 0x0000417d;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x0000417e;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x0000417f;

        public static final int AppCompatTheme_searchViewStyle = 0x00004180;
        public static final int AppCompatTheme_seekBarStyle = 0x00004181;
        public static final int AppCompatTheme_selectableItemBackground = 0x00004182;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x00004183;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x00004184;
        public static final int AppCompatTheme_spinnerStyle = 0x00004185;
        public static final int AppCompatTheme_switchStyle = 0x00004186;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00004187;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00004188;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00004189;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x0000418a;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x0000418b;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x0000418c;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x0000418d;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x0000418e;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x0000418f;
        public static final int AppCompatTheme_textColorSearchUrl = 0x00004190;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x00004191;
        public static final int AppCompatTheme_toolbarStyle = 0x00004192;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x00004193;

        public static final int AppCompatTheme_tooltipFrameBackground = 0x00004194;
        public static final int AppCompatTheme_viewInflaterClass = 0x00004195;
        public static final int AppCompatTheme_windowActionBar = 0x00004196;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00004197;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00004198;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00004199;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x0000419a;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x0000419b;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x0000419c;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x0000419d;

        public static final int AppCompatTheme_windowMinWidthMinor = 0x0000419e;
        public static final int AppCompatTheme_windowNoTitle = 0x0000419f;
        public static final int ArcProgressBar_arcProgressColor = 0x000041a0;
        public static final int ArcProgressBar_arcStrokeColor = 0x000041a1;
        public static final int ArcProgressBar_arcStrokeWidth = 0x000041a2;
        /**
         * ArcProgressBar_max is a constant like the others. Its value 0x000041a3 says nothing
         * about a maximum progress amount.
         */
        public static final int ArcProgressBar_max = 0x000041a3;

        public static final int ArcProgressBar_progressTextColor = 0x000041a4;
        public static final int ArcProgressBar_progressTextShow = 0x000041a5;
        public static final int ArcProgressBar_progressTextSize = 0x000041a6;
        /**
         * ArcProgressBar_style is a separate entry from BallPulseFooter_srlClassicsSpinnerStyle
         * and the AppCompatTheme style entries, despite the similar names.
         */
        public static final int ArcProgressBar_style = 0x000041a7;
        public static final int AssemblyXHeadView_head_size_type = 0x000041a8;

        public static final int Badge_backgroundColor = 0x000041a9;
        public static final int Badge_badgeGravity = 0x000041aa;

        public static final int Badge_badgeTextColor = 0x000041ab;
        public static final int Badge_horizontalOffset = 0x000041ac;
        public static final int Badge_maxCharacterCount = 0x000041ad;
        public static final int Badge_number = 0x000041ae;
        public static final int Badge_verticalOffset = 0x000041af;
        public static final int BallPulseFooter_srlAnimatingColor = 0x000041b0;

        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x000041b1;
        public static final int BallPulseFooter_srlNormalColor = 0x000041b2;
        public static final int BaseProgressIndicator_android_indeterminate = 0x000041b3;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 0x000041b4;
        public static final int BaseProgressIndicator_indicatorColor = 0x000041b5;

        public static final int BaseProgressIndicator_minHideDelay = 0x000041b6;
        public static final int BaseProgressIndicator_showAnimationBehavior = 0x000041b7;
        public static final int BaseProgressIndicator_showDelay = 0x000041b8;
        public static final int BaseProgressIndicator_trackColor = 0x000041b9;
        public static final int BaseProgressIndicator_trackCornerRadius = 0x000041ba;
        public static final int BaseProgressIndicator_trackThickness = 0x000041bb;
        public static final int BevelEdge_color = 0x000041bc;

        public static final int BevelEdge_inclination = 0x000041bd;
        public static final int BevelEdge_num = 0x000041be;
        public static final int BezierRadarHeader_srlAccentColor = 0x000041bf;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x000041c0;

        public static final int BezierRadarHeader_srlPrimaryColor = 0x000041c1;
        public static final int BorderLabelTextView_cornerRadius = 0x000041c2;

        public static final int BorderLabelTextView_followTextColor = 0x000041c3;
        public static final int BorderLabelTextView_isSolid = 0x000041c4;
        public static final int BorderLabelTextView_solidColor = 0x000041c5;
        public static final int BorderLabelTextView_strokeColor = 0x000041c6;
        public static final int BorderLabelTextView_strokeWidth = 0x000041c7;
        /**
         * BottomAppBar and BottomNavigationView both define backgroundTint and elevation under
         * their own prefixes. That gives four distinct values, not two shared ones.
         */
        public static final int BottomAppBar_backgroundTint = 0x000041c8;
        public static final int BottomAppBar_elevation = 0x000041c9;

        public static final int BottomAppBar_fabAlignmentMode = 0x000041ca;
        public static final int BottomAppBar_fabAnimationMode = 0x000041cb;
        public static final int BottomAppBar_fabCradleMargin = 0x000041cc;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000041cd;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000041ce;
        public static final int BottomAppBar_hideOnScroll = 0x000041cf;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x000041d0;

        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x000041d1;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x000041d2;
        public static final int BottomNavigationView_backgroundTint = 0x000041d3;
        public static final int BottomNavigationView_elevation = 0x000041d4;
        public static final int BottomNavigationView_itemBackground = 0x000041d5;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x000041d6;
        public static final int BottomNavigationView_itemIconSize = 0x000041d7;
        public static final int BottomNavigationView_itemIconTint = 0x000041d8;

        public static final int BottomNavigationView_itemRippleColor = 0x000041d9;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x000041da;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x000041db;
        public static final int BottomNavigationView_itemTextColor = 0x000041dc;
        public static final int BottomNavigationView_labelVisibilityMode = 0x000041dd;
        public static final int BottomNavigationView_menu = 0x000041de;
        /**
         * BottomSheetBehavior_Layout entries carry a _Layout segment in the name. There is no
         * plain BottomSheetBehavior_ prefix among these constants.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x000041df;

        public static final int BottomSheetBehavior_Layout_android_maxWidth = 0x000041e0;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x000041e1;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x000041e2;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000041e3;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000041e4;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000041e5;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x000041e6;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x000041e7;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x000041e8;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000041e9;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x000041ea;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x000041eb;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x000041ec;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x000041ed;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x000041ee;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x000041ef;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000041f0;
        public static final int ButtonBarLayout_allowStacking = 0x000041f1;
        /**
         * CB_NCalendar is used as it stands. Its entries add a further cb_ segment after the
         * prefix, and that segment is part of each name.
         */
        public static final int CB_NCalendar_cb_allMonthSixLine = 0x000041f2;
        public static final int CB_NCalendar_cb_animationDuration = 0x000041f3;
        public static final int CB_NCalendar_cb_autoPagerChrome = 0x000041f4;
        public static final int CB_NCalendar_cb_calendarBackground = 0x000041f5;
        public static final int CB_NCalendar_cb_calendarHeight = 0x000041f6;
        /**
         * This is the last and highest value in the class, 0x000041f7. A new entry placed after it
         * and following the same one-step rise would take 0x000041f8.
         */
        public static final int CB_NCalendar_cb_calendarItemHeight = 0x000041f7;
    }
}
