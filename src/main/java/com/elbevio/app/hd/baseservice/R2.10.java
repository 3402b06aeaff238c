package com.elbevio.app.hd.baseservice;

/**
 * Warnings are switched off for the whole class, including its nested class, so nothing in this
 * file will ever raise one. A suspicious name or value added here will not be flagged when
 * compiling, so new entries need checking by hand.
 */
@SuppressWarnings("all")
public final class R2 {
    /**
     * Holds one int constant per attribute name. The enclosing class is final, and this nested
     * class only declares static fields, so the values are reached as R2.attr.name and are never
     * tied to an instance. Every field is static final and set from a literal, which makes each
     * one a compile-time constant. Any class that reads one gets the number copied into its own
     * compiled code. Changing a value here therefore has no effect on a class that is not
     * recompiled, and that class keeps the old number.
     */
    public static final class attr {
        /**
         * The run starts at 625 here and ends at 1099 on splitTrack. Each value is exactly one
         * more than the one before, so the 475 fields (1099 - 625 + 1) hold 475 distinct numbers
         * with no gaps. Because they are constant expressions, they can be used as case labels in
         * a switch or as annotation arguments. Two fields sharing a value would then fail to
         * compile as a duplicate case label wherever both appear in one switch. Keep the values
         * unique.
         */
        public static final int height = 625;

        public static final int helperText = 626;

        public static final int helperTextEnabled = 627;

        public static final int helperTextTextAppearance = 628;

        public static final int helperTextTextColor = 629;

        public static final int hideAnimationBehavior = 630;

        public static final int hideMotionSpec = 631;

        public static final int hideOnContentScroll = 632;

        public static final int hideOnScroll = 633;

        public static final int hintAnimationEnabled = 634;

        public static final int hintEnabled = 635;

        public static final int hintTextAppearance = 636;

        public static final int hintTextColor = 637;

        public static final int holeHCenter = 638;

        public static final int holeHeight = 639;

        public static final int holeLeft = 640;

        public static final int holeTop = 641;

        public static final int holeVCenter = 642;

        public static final int holeWidth = 643;

        public static final int homeAsUpIndicator = 644;

        public static final int homeLayout = 645;

        public static final int horizontalOffset = 646;

        public static final int hoveredFocusedTranslationZ = 647;

        public static final int icon = 648;

        public static final int iconEndPadding = 649;

        public static final int iconGravity = 650;

        public static final int iconPadding = 651;

        public static final int iconSize = 652;

        public static final int iconStartPadding = 653;

        public static final int iconTint = 654;

        public static final int iconTintMode = 655;

        public static final int iconifiedByDefault = 656;

        public static final int imageButtonStyle = 657;

        public static final int imageResource = 658;

        public static final int imageType = 659;

        public static final int img_border_color = 660;

        public static final int img_border_width = 661;

        public static final int indeterminateAnimationType = 662;

        public static final int indeterminateProgressStyle = 663;

        public static final int indicator = 664;

        public static final int indicatorColor = 665;

        public static final int indicatorDirectionCircular = 666;

        public static final int indicatorDirectionLinear = 667;

        public static final int indicatorInset = 668;

        public static final int indicatorSize = 669;

        public static final int indicator_color = 670;

        public static final int initialActivityCount = 671;

        public static final int inner_border_color = 672;

        public static final int inner_border_width = 673;

        public static final int insetForeground = 674;

        /**
         * Names are ordered by raw character code, not by a case-insensitive or word-aware sort.
         * Upper-case letters (65 to 90) come before the underscore (95), which comes before
         * lower-case letters (97 to 122). So isAutoClearFocus, isLightTheme, isMaterialTheme and
         * isSolid come before is_circle, and is_cover_src comes before every isb_ name.
         */
        public static final int isAutoClearFocus = 675;

        public static final int isLightTheme = 676;

        public static final int isMaterialTheme = 677;

        public static final int isSolid = 678;

        public static final int is_circle = 679;

        public static final int is_cover_src = 680;

        /**
         * The isb_ entries form one contiguous block, numbered 681 to 718, because they share a
         * prefix under the ordering above. Adding another isb_ name inside this block while
         * keeping the run dense would push every later value up by one. The last constant would
         * then become 1100, and so would every number copied into other compiled classes.
         */
        public static final int isb_clear_default_padding = 681;

        public static final int isb_indicator_color = 682;

        public static final int isb_indicator_content_layout = 683;

        public static final int isb_indicator_text_color = 684;

        public static final int isb_indicator_text_size = 685;

        public static final int isb_indicator_top_content_layout = 686;

        public static final int isb_max = 687;

        public static final int isb_min = 688;

        public static final int isb_only_thumb_draggable = 689;

        public static final int isb_progress = 690;

        public static final int isb_progress_value_float = 691;

        public static final int isb_r2l = 692;

        public static final int isb_seek_smoothly = 693;

        public static final int isb_show_indicator = 694;

        public static final int isb_show_thumb_text = 695;

        public static final int isb_show_tick_marks_type = 696;

        public static final int isb_show_tick_texts = 697;

        public static final int isb_thumb_adjust_auto = 698;

        public static final int isb_thumb_color = 699;

        public static final int isb_thumb_drawable = 700;

        public static final int isb_thumb_size = 701;

        public static final int isb_thumb_text_color = 702;

        public static final int isb_tick_marks_color = 703;

        public static final int isb_tick_marks_drawable = 704;

        public static final int isb_tick_marks_ends_hide = 705;

        public static final int isb_tick_marks_size = 706;

        public static final int isb_tick_marks_swept_hide = 707;

        public static final int isb_tick_texts_array = 708;

        public static final int isb_tick_texts_color = 709;

        public static final int isb_tick_texts_size = 710;

        public static final int isb_tick_texts_typeface = 711;

        public static final int isb_ticks_count = 712;

        public static final int isb_track_background_color = 713;

        public static final int isb_track_background_size = 714;

        public static final int isb_track_progress_color = 715;

        public static final int isb_track_progress_size = 716;

        public static final int isb_track_rounded_corners = 717;

        public static final int isb_user_seekable = 718;

        public static final int itemBackground = 719;

        public static final int itemFillColor = 720;

        public static final int itemHorizontalPadding = 721;

        public static final int itemHorizontalTranslationEnabled = 722;

        public static final int itemIconPadding = 723;

        public static final int itemIconSize = 724;

        public static final int itemIconTint = 725;

        public static final int itemMaxLines = 726;

        public static final int itemPadding = 727;

        public static final int itemRippleColor = 728;

        public static final int itemShapeAppearance = 729;

        public static final int itemShapeAppearanceOverlay = 730;

        public static final int itemShapeFillColor = 731;

        public static final int itemShapeInsetBottom = 732;

        public static final int itemShapeInsetEnd = 733;

        public static final int itemShapeInsetStart = 734;

        public static final int itemShapeInsetTop = 735;

        public static final int itemSpacing = 736;

        public static final int itemStrokeColor = 737;

        public static final int itemStrokeWidth = 738;

        public static final int itemTextAppearance = 739;

        public static final int itemTextAppearanceActive = 740;

        public static final int itemTextAppearanceInactive = 741;

        public static final int itemTextColor = 742;

        public static final int keyPositionType = 743;

        public static final int keyboardIcon = 744;

        public static final int keylines = 745;

        /**
         * lStar sorts after keylines because its first character 'l' follows 'k'. It sorts before
         * labelBehavior because 'S' (83) is lower than 'a' (97). A case-insensitive sort would put
         * it elsewhere and break the one-apart numbering around it.
         */
        public static final int lStar = 746;

        public static final int labelBehavior = 747;

        public static final int labelStyle = 748;

        public static final int labelVisibilityMode = 749;

        /**
         * The lableTitl_ names come before lable_MarginTop because 'T' (84) sorts below '_' (95).
         * These names are used exactly as spelled. Any lookup by name has to match this spelling,
         * not a corrected one.
         */
        public static final int lableTitl_LineSpacingExtra = 750;

        public static final int lableTitl_LineSpacingMultiplier = 751;

        public static final int lableTitl_MarginStart = 752;

        public static final int lableTitl_MaxLines = 753;

        public static final int lableTitl_TextColor = 754;

        public static final int lableTitl_TextSize = 755;

        public static final int lableTitl_TextStyle = 756;

        public static final int lable_MarginTop = 757;

        public static final int lable_MinHeight = 758;

        public static final int lable_PaddingHor = 759;

        public static final int lable_PaddingVer = 760;

        public static final int lable_TextColor = 761;

        public static final int lable_TextSize = 762;

        public static final int lable_TextStyle = 763;

        public static final int lastBaselineToBottomHeight = 764;

        /**
         * Plain words such as layout, max, menu, number and round are legal field names here
         * because none of them is a Java keyword. Reaching them always goes through the attr
         * qualifier, so they cannot clash with a local variable of the same name at the point of
         * use.
         */
        public static final int layout = 765;

        public static final int layoutDescription = 766;

        public static final int layoutDuringTransition = 767;

        public static final int layoutManager = 768;

        /**
         * The layout_ block runs from layout_anchor at 769 to layout_srlSpinnerStyle at 832.
         * Within it, names sharing a longer prefix still follow the character-code rule. For
         * example, layout_constraintBaseline_creator (776) comes before
         * layout_constraintBottom_creator (778) because 'a' sorts before 'o'.
         */
        public static final int layout_anchor = 769;

        public static final int layout_anchorGravity = 770;

        public static final int layout_behavior = 771;

        public static final int layout_collapseMode = 772;

        public static final int layout_collapseParallaxMultiplier = 773;

        public static final int layout_constrainedHeight = 774;

        public static final int layout_constrainedWidth = 775;

        public static final int layout_constraintBaseline_creator = 776;

        public static final int layout_constraintBaseline_toBaselineOf = 777;

        public static final int layout_constraintBottom_creator = 778;

        public static final int layout_constraintBottom_toBottomOf = 779;

        public static final int layout_constraintBottom_toTopOf = 780;

        public static final int layout_constraintCircle = 781;

        public static final int layout_constraintCircleAngle = 782;

        public static final int layout_constraintCircleRadius = 783;

        public static final int layout_constraintDimensionRatio = 784;

        public static final int layout_constraintEnd_toEndOf = 785;

        public static final int layout_constraintEnd_toStartOf = 786;

        public static final int layout_constraintGuide_begin = 787;

        public static final int layout_constraintGuide_end = 788;

        public static final int layout_constraintGuide_percent = 789;

        public static final int layout_constraintHeight_default = 790;

        public static final int layout_constraintHeight_max = 791;

        public static final int layout_constraintHeight_min = 792;

        public static final int layout_constraintHeight_percent = 793;

        public static final int layout_constraintHorizontal_bias = 794;

        public static final int layout_constraintHorizontal_chainStyle = 795;

        public static final int layout_constraintHorizontal_weight = 796;

        public static final int layout_constraintLeft_creator = 797;

        public static final int layout_constraintLeft_toLeftOf = 798;

        public static final int layout_constraintLeft_toRightOf = 799;

        public static final int layout_constraintRight_creator = 800;

        public static final int layout_constraintRight_toLeftOf = 801;

        public static final int layout_constraintRight_toRightOf = 802;

        public static final int layout_constraintStart_toEndOf = 803;

        public static final int layout_constraintStart_toStartOf = 804;

        public static final int layout_constraintTag = 805;

        public static final int layout_constraintTop_creator = 806;

        public static final int layout_constraintTop_toBottomOf = 807;

        public static final int layout_constraintTop_toTopOf = 808;

        public static final int layout_constraintVertical_bias = 809;

        public static final int layout_constraintVertical_chainStyle = 810;

        public static final int layout_constraintVertical_weight = 811;

        public static final int layout_constraintWidth_default = 812;

        public static final int layout_constraintWidth_max = 813;

        public static final int layout_constraintWidth_min = 814;

        public static final int layout_constraintWidth_percent = 815;

        public static final int layout_dodgeInsetEdges = 816;

        public static final int layout_editor_absoluteX = 817;

        public static final int layout_editor_absoluteY = 818;

        public static final int layout_goneMarginBottom = 819;

        public static final int layout_goneMarginEnd = 820;

        public static final int layout_goneMarginLeft = 821;

        public static final int layout_goneMarginRight = 822;

        public static final int layout_goneMarginStart = 823;

        public static final int layout_goneMarginTop = 824;

        public static final int layout_gravity = 825;

        public static final int layout_insetEdge = 826;

        public static final int layout_keyline = 827;

        public static final int layout_optimizationLevel = 828;

        public static final int layout_scrollFlags = 829;

        public static final int layout_scrollInterpolator = 830;

        public static final int layout_srlBackgroundColor = 831;

        public static final int layout_srlSpinnerStyle = 832;

        public static final int leftBottom_corner_radius = 833;

        public static final int leftTop_corner_radius = 834;

        public static final int liftOnScroll = 835;

        public static final int liftOnScrollTargetViewId = 836;

        public static final int limitBoundsTo = 837;

        public static final int lineHeight = 838;

        public static final int lineSpacing = 839;

        public static final int linearProgressIndicatorStyle = 840;

        public static final int listChoiceBackgroundIndicator = 841;

        public static final int listChoiceIndicatorMultipleAnimated = 842;

        public static final int listChoiceIndicatorSingleAnimated = 843;

        public static final int listDividerAlertDialog = 844;

        public static final int listItemLayout = 845;

        public static final int listLayout = 846;

        public static final int listMenuViewStyle = 847;

        public static final int listPopupWindowStyle = 848;

        public static final int listPreferredItemHeight = 849;

        public static final int listPreferredItemHeightLarge = 850;

        public static final int listPreferredItemHeightSmall = 851;

        public static final int listPreferredItemPaddingEnd = 852;

        public static final int listPreferredItemPaddingLeft = 853;

        public static final int listPreferredItemPaddingRight = 854;

        public static final int listPreferredItemPaddingStart = 855;

        public static final int logo = 856;

        public static final int logoDescription = 857;

        public static final int lottieAnimationViewStyle = 858;

        /**
         * The lottie_ block holds 17 consecutive values, from lottie_autoPlay at 859 to lottie_url
         * at 875. The long name lottie_enableMergePathsForKitKatAndAbove is an ordinary
         * identifier. Its length has no effect on its position or value.
         */
        public static final int lottie_autoPlay = 859;

        public static final int lottie_cacheComposition = 860;

        public static final int lottie_colorFilter = 861;

        public static final int lottie_enableMergePathsForKitKatAndAbove = 862;

        public static final int lottie_fallbackRes = 863;

        public static final int lottie_fileName = 864;

        public static final int lottie_ignoreDisabledSystemAnimations = 865;

        public static final int lottie_imageAssetsFolder = 866;

        public static final int lottie_loop = 867;

        public static final int lottie_progress = 868;

        public static final int lottie_rawRes = 869;

        public static final int lottie_renderMode = 870;

        public static final int lottie_repeatCount = 871;

        public static final int lottie_repeatMode = 872;

        public static final int lottie_scale = 873;

        public static final int lottie_speed = 874;

        public static final int lottie_url = 875;

        public static final int mask_color = 876;

        public static final int materialAlertDialogBodyTextStyle = 877;

        public static final int materialAlertDialogTheme = 878;

        public static final int materialAlertDialogTitleIconStyle = 879;

        public static final int materialAlertDialogTitlePanelStyle = 880;

        public static final int materialAlertDialogTitleTextStyle = 881;

        public static final int materialButtonOutlinedStyle = 882;

        public static final int materialButtonStyle = 883;

        public static final int materialButtonToggleGroupStyle = 884;

        public static final int materialCalendarDay = 885;

        public static final int materialCalendarFullscreenTheme = 886;

        public static final int materialCalendarHeaderCancelButton = 887;

        public static final int materialCalendarHeaderConfirmButton = 888;

        public static final int materialCalendarHeaderDivider = 889;

        public static final int materialCalendarHeaderLayout = 890;

        public static final int materialCalendarHeaderSelection = 891;

        public static final int materialCalendarHeaderTitle = 892;

        public static final int materialCalendarHeaderToggleButton = 893;

        public static final int materialCalendarMonth = 894;

        public static final int materialCalendarMonthNavigationButton = 895;

        public static final int materialCalendarStyle = 896;

        public static final int materialCalendarTheme = 897;

        public static final int materialCalendarYearNavigationButton = 898;

        public static final int materialCardViewStyle = 899;

        public static final int materialCircleRadius = 900;

        public static final int materialClockStyle = 901;

        public static final int materialThemeOverlay = 902;

        public static final int materialTimePickerStyle = 903;

        public static final int materialTimePickerTheme = 904;

        /**
         * max (905) comes before maxAcceleration (906) because a name that is a prefix of another
         * always sorts first. The same rule places layout before layoutDescription, menu before
         * menuGravity, and round before roundPercent.
         */
        public static final int max = 905;

        public static final int maxAcceleration = 906;

        public static final int maxActionInlineWidth = 907;

        public static final int maxButtonHeight = 908;

        public static final int maxCharacterCount = 909;

        public static final int maxHeight = 910;

        public static final int maxImageSize = 911;

        public static final int maxLines = 912;

        public static final int maxVelocity = 913;

        public static final int maxWidth = 914;

        public static final int measureWithLargestChild = 915;

        public static final int menu = 916;

        public static final int menuGravity = 917;

        public static final int mhPrimaryColor = 918;

        public static final int mhShadowColor = 919;

        public static final int mhShadowRadius = 920;

        public static final int mhShowBezierWave = 921;

        public static final int minHeight = 922;

        public static final int minHideDelay = 923;

        public static final int minSeparation = 924;

        public static final int minTouchTargetSize = 925;

        public static final int minWidth = 926;

        public static final int mock_diagonalsColor = 927;

        public static final int mock_label = 928;

        public static final int mock_labelBackgroundColor = 929;

        public static final int mock_labelColor = 930;

        public static final int mock_showDiagonals = 931;

        public static final int mock_showLabel = 932;

        public static final int motionDebug = 933;

        public static final int motionDurationLong1 = 934;

        public static final int motionDurationLong2 = 935;

        public static final int motionDurationMedium1 = 936;

        public static final int motionDurationMedium2 = 937;

        public static final int motionDurationShort1 = 938;

        public static final int motionDurationShort2 = 939;

        public static final int motionEasingAccelerated = 940;

        public static final int motionEasingDecelerated = 941;

        public static final int motionEasingEmphasized = 942;

        public static final int motionEasingLinear = 943;

        public static final int motionEasingStandard = 944;

        public static final int motionInterpolator = 945;

        public static final int motionPath = 946;

        public static final int motionPathRotate = 947;

        public static final int motionProgress = 948;

        public static final int motionStagger = 949;

        public static final int motionTarget = 950;

        public static final int motion_postLayoutCollision = 951;

        public static final int motion_triggerOnCollision = 952;

        public static final int moveWhenScrollAtTop = 953;

        public static final int msvPrimaryColor = 954;

        public static final int msvViewportHeight = 955;

        public static final int multiChoiceItemLayout = 956;

        public static final int navigationContentDescription = 957;

        public static final int navigationIcon = 958;

        public static final int navigationIconTint = 959;

        public static final int navigationMode = 960;

        public static final int navigationRailStyle = 961;

        public static final int navigationViewStyle = 962;

        public static final int nestedScrollFlags = 963;

        public static final int nestedScrollViewStyle = 964;

        public static final int nestedScrollable = 965;

        public static final int number = 966;

        public static final int numericModifiers = 967;

        public static final int onCross = 968;

        public static final int onHide = 969;

        public static final int onNegativeCross = 970;

        public static final int onPositiveCross = 971;

        public static final int onShow = 972;

        public static final int onTouchUp = 973;

        public static final int overlapAnchor = 974;

        public static final int overlay = 975;

        public static final int paddingBottomNoButtons = 976;

        public static final int paddingBottomSystemWindowInsets = 977;

        public static final int paddingEnd = 978;

        public static final int paddingLeftSystemWindowInsets = 979;

        public static final int paddingRightSystemWindowInsets = 980;

        public static final int paddingStart = 981;

        public static final int paddingTopNoTitle = 982;

        public static final int paddingTopSystemWindowInsets = 983;

        public static final int panelBackground = 984;

        public static final int panelMenuListTheme = 985;

        public static final int panelMenuListWidth = 986;

        public static final int passwordToggleContentDescription = 987;

        public static final int passwordToggleDrawable = 988;

        public static final int passwordToggleEnabled = 989;

        public static final int passwordToggleTint = 990;

        public static final int passwordToggleTintMode = 991;

        public static final int pathMotionArc = 992;

        public static final int path_percent = 993;

        public static final int percentHeight = 994;

        public static final int percentWidth = 995;

        public static final int percentX = 996;

        public static final int percentY = 997;

        public static final int perpendicularPath_percent = 998;

        public static final int phAccentColor = 999;

        public static final int phPrimaryColor = 1000;

        public static final int pivotAnchor = 1001;

        public static final int placeholderText = 1002;

        public static final int placeholderTextAppearance = 1003;

        public static final int placeholderTextColor = 1004;

        public static final int placeholder_emptyVisibility = 1005;

        public static final int popupMenuBackground = 1006;

        public static final int popupMenuStyle = 1007;

        public static final int popupTheme = 1008;

        public static final int popupWindowStyle = 1009;

        public static final int prefixText = 1010;

        public static final int prefixTextAppearance = 1011;

        public static final int prefixTextColor = 1012;

        public static final int preserveIconSpacing = 1013;

        public static final int pressedTranslationZ = 1014;

        public static final int progressBarPadding = 1015;

        public static final int progressBarStyle = 1016;

        public static final int progressTextColor = 1017;

        public static final int progressTextShow = 1018;

        public static final int progressTextSize = 1019;

        public static final int queryBackground = 1020;

        public static final int queryHint = 1021;

        public static final int queryPatterns = 1022;

        public static final int radioButtonStyle = 1023;

        /**
         * radius is 1024. The value has no special role here; it is simply the next number in the
         * run after queryPatterns and radioButtonStyle.
         */
        public static final int radius = 1024;

        public static final int rangeFillColor = 1025;

        public static final int ratingBarStyle = 1026;

        public static final int ratingBarStyleIndicator = 1027;

        public static final int ratingBarStyleSmall = 1028;

        public static final int rectHCenter = 1029;

        public static final int rectHeight = 1030;

        public static final int rectLeft = 1031;

        public static final int rectTop = 1032;

        public static final int rectVCenter = 1033;

        public static final int rectWidth = 1034;

        public static final int recyclerViewStyle = 1035;

        public static final int region_heightLessThan = 1036;

        public static final int region_heightMoreThan = 1037;

        public static final int region_widthLessThan = 1038;

        public static final int region_widthMoreThan = 1039;

        public static final int reverseLayout = 1040;

        public static final int rightBottom_corner_radius = 1041;

        public static final int rightTop_corner_radius = 1042;

        public static final int rippleColor = 1043;

        public static final int round = 1044;

        public static final int roundPercent = 1045;

        public static final int saturation = 1046;

        public static final int scrimAnimationDuration = 1047;

        public static final int scrimBackground = 1048;

        public static final int scrimVisibleHeightTrigger = 1049;

        public static final int searchHintIcon = 1050;

        public static final int searchIcon = 1051;

        public static final int searchViewStyle = 1052;

        public static final int seekBarStyle = 1053;

        public static final int selectableItemBackground = 1054;

        public static final int selectableItemBackgroundBorderless = 1055;

        public static final int selectionRequired = 1056;

        public static final int selectorSize = 1057;

        public static final int shadowColor = 1058;

        public static final int shadowDx = 1059;

        public static final int shadowDy = 1060;

        public static final int shadowMargin = 1061;

        public static final int shadowMarginBottom = 1062;

        public static final int shadowMarginLeft = 1063;

        public static final int shadowMarginRight = 1064;

        public static final int shadowMarginTop = 1065;

        public static final int shadowRadius = 1066;

        public static final int shapeAppearance = 1067;

        public static final int shapeAppearanceLargeComponent = 1068;

        public static final int shapeAppearanceMediumComponent = 1069;

        public static final int shapeAppearanceOverlay = 1070;

        public static final int shapeAppearanceSmallComponent = 1071;

        public static final int shhDropHeight = 1072;

        public static final int shhEnableFadeAnimation = 1073;

        public static final int shhLineWidth = 1074;

        public static final int shhText = 1075;

        public static final int shortcutMatchRequired = 1076;

        public static final int showAnimationBehavior = 1077;

        public static final int showAsAction = 1078;

        public static final int showDelay = 1079;

        public static final int showDividers = 1080;

        public static final int showMotionSpec = 1081;

        public static final int showPaths = 1082;

        public static final int showText = 1083;

        public static final int showTitle = 1084;

        public static final int shrinkMotionSpec = 1085;

        public static final int singleChoiceItemLayout = 1086;

        public static final int singleLine = 1087;

        public static final int singleSelection = 1088;

        public static final int sizePercent = 1089;

        public static final int sliderStyle = 1090;

        public static final int snackbarButtonStyle = 1091;

        public static final int snackbarStyle = 1092;

        public static final int snackbarTextViewStyle = 1093;

        public static final int solidColor = 1094;

        public static final int spanCount = 1095;

        public static final int spinBars = 1096;

        public static final int spinnerDropDownItemStyle = 1097;

        public static final int spinnerStyle = 1098;

        /**
         * splitTrack, at 1099, closes the run. A name appended after it would take 1100 only if it
         * also sorts after splitTrack. Any name that sorts earlier belongs in its sorted position,
         * which shifts every value after that point.
         */
        public static final int splitTrack = 1099;

    }

}
