package com.elbevio.discover;

/**
 * Declares the nested attr, array and anim constant holders, whose values are
 * resource identifiers.
 */
public final class R2 {
  /**
   * Every field in this file is a static final int set from a literal, so each one is a
   * compile-time constant. The Java compiler copies the value into every class that reads it. If a
   * number here changes, classes compiled against the old value keep using it until they are
   * compiled again. Because they are constants, the fields can also serve as annotation arguments
   * and as case labels in a switch.
   */
  public static final class anim {
    /**
     * Values in this holder run without gaps from 1 to 126, one per field. They rise by one in the
     * order the names are listed, and that order is alphabetical. A name inserted in the middle
     * means every later number here must move, and so must the array numbers that follow.
     */
    public static final int abc_fade_in=1;
    public static final int abc_fade_out=2;
    public static final int abc_grow_fade_in_from_bottom=3;
    public static final int abc_popup_enter=4;
    public static final int abc_popup_exit=5;
    public static final int abc_shrink_fade_out_from_bottom=6;
    public static final int abc_slide_in_bottom=7;
    public static final int abc_slide_in_top=8;
    public static final int abc_slide_out_bottom=9;
    public static final int abc_slide_out_top=10;
    public static final int abc_tooltip_enter=11;
    public static final int abc_tooltip_exit=12;
    public static final int animtion_dialog_enter=13;
    public static final int animtion_dialog_out=14;
    public static final int bc_animtion_dialog_enter=15;
    public static final int bc_animtion_dialog_out=16;
    public static final int bc_bottom_in=17;
    public static final int bc_bottom_out=18;
    public static final int bc_dialog_bottom_menu_in=19;
    public static final int bc_dialog_bottom_menu_out=20;
    public static final int bc_dialog_dismiss=21;
    public static final int bc_dialog_dismiss_alpha=22;
    public static final int bc_popupwindow_in=23;
    public static final int bc_popupwindow_out=24;
    public static final int bc_scale_enlarge=25;
    public static final int bc_scale_narrow_down=26;
    public static final int bcm_bottom_enter=27;
    public static final int bcm_close_in_from_left=28;
    public static final int bcm_colse_out_to_right=29;
    public static final int bcm_dialog_dismiss=30;
    public static final int bcm_dialog_dismiss_alpha=31;
    public static final int bcm_scale_enlarge=32;
    public static final int bcm_scale_narrow_down=33;
    public static final int bcm_slide_in_from_right=34;
    public static final int bcm_slide_out_to_right=35;
    public static final int bcm_to_top=36;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=37;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=38;
    public static final int btn_checkbox_to_checked_icon_null_animation=39;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=40;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=41;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=42;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=43;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=44;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=45;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=46;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=47;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=48;
    public static final int design_bottom_sheet_slide_in=49;
    public static final int design_bottom_sheet_slide_out=50;
    public static final int design_snackbar_in=51;
    public static final int design_snackbar_out=52;
    public static final int dialog_bottom_menu_in=53;
    public static final int dialog_bottom_menu_out=54;
    public static final int focusview_show=55;
    public static final int fragment_close_enter=56;
    public static final int fragment_close_exit=57;
    public static final int fragment_fade_enter=58;
    public static final int fragment_fade_exit=59;
    public static final int fragment_fast_out_extra_slow_in=60;
    public static final int fragment_open_enter=61;
    public static final int fragment_open_exit=62;
    public static final int jz_ps_anim_album_dismiss=63;
    public static final int jz_ps_anim_album_show=64;
    public static final int jz_ps_anim_alpha_enter=65;
    public static final int jz_ps_anim_alpha_exit=66;
    public static final int jz_ps_anim_anticipate_interpolator=67;
    public static final int jz_ps_anim_down_out=68;
    public static final int jz_ps_anim_enter=69;
    public static final int jz_ps_anim_exit=70;
    public static final int jz_ps_anim_fade_in=71;
    public static final int jz_ps_anim_fade_out=72;
    public static final int jz_ps_anim_fall_enter=73;
    public static final int jz_ps_anim_layout_fall_enter=74;
    public static final int jz_ps_anim_modal_in=75;
    public static final int jz_ps_anim_modal_out=76;
    public static final int jz_ps_anim_overshoot_interpolator=77;
    public static final int jz_ps_anim_up_in=78;
    public static final int mtrl_bottom_sheet_slide_in=79;
    public static final int mtrl_bottom_sheet_slide_out=80;
    public static final int mtrl_card_lowers_interpolator=81;
    public static final int online_business_anim_seat_hand_up_show=82;
    public static final int online_pad_anim_voice_loading_rotaterepeat=83;
    public static final int ps_anim_album_dismiss=84;
    public static final int ps_anim_album_show=85;
    public static final int ps_anim_alpha_enter=86;
    public static final int ps_anim_alpha_exit=87;
    public static final int ps_anim_anticipate_interpolator=88;
    public static final int ps_anim_down_out=89;
    public static final int ps_anim_enter=90;
    public static final int ps_anim_exit=91;
    public static final int ps_anim_fade_in=92;
    public static final int ps_anim_fade_out=93;
    public static final int ps_anim_fall_enter=94;
    public static final int ps_anim_layout_fall_enter=95;
    public static final int ps_anim_modal_in=96;
    public static final int ps_anim_modal_out=97;
    public static final int ps_anim_overshoot_interpolator=98;
    public static final int ps_anim_up_in=99;
    public static final int qa_page_fade_in=100;
    public static final int qa_page_fade_out=101;
    public static final int result_translate=102;
    /**
     * tooltip_enter, at 103, is separate from abc_tooltip_enter at 11, and tooltip_exit is
     * likewise separate from abc_tooltip_exit. A prefix is part of the name, so matching on one
     * will not match the other.
     */
    public static final int tooltip_enter=103;
    public static final int tooltip_exit=104;
    public static final int viewtools_anim_in=105;
    public static final int viewtools_anim_out=106;
    public static final int viewtools_bottom_in=107;
    public static final int viewtools_bottom_out=108;
    public static final int viewtools_popupwindow_in=109;
    public static final int viewtools_popupwindow_out=110;
    public static final int viewtools_slide_in_from_right=111;
    public static final int viewtools_slide_out_to_right=112;
    public static final int viewtools_view_from_right=113;
    public static final int xesplayer_activity_bottom_open_enter_anim=114;
    public static final int xesplayer_activity_bottom_open_exit_anim=115;
    public static final int xesplayer_anim_alpha_and_trans_in=116;
    public static final int xesplayer_anim_alpha_and_trans_out=117;
    public static final int xesplayer_anim_alpha_in=118;
    public static final int xesplayer_anim_alpha_out=119;
    public static final int xesplayer_anim_center_view=120;
    public static final int xesplayer_audio_common_controller_anim_in=121;
    public static final int xesplayer_audio_common_controller_anim_out=122;
    public static final int xesplayer_bottom_in=123;
    public static final int xesplayer_bottom_out=124;
    public static final int xesplayer_rabbit_anim_alpha_in=125;
    /**
     * The last value here, 126, is one below the first value in array, so anim and array never
     * share a number.
     */
    public static final int xesplayer_rabbit_anim_alpha_out=126;
  }

  /**
   * This holder continues the count where anim stops. It uses 127 through 137 for its eleven
   * fields, again in alphabetical order of the names.
   */
  public static final class array {
    /**
     * Numbers are shared across holders, so a switch that mixes constants from anim and array
     * still has distinct case labels. Reusing any number from 1 to 137 here would give such a
     * switch a duplicate label, and it would no longer compile.
     */
    public static final int XesRefreshInAnim=127;
    public static final int XesRefreshOutAnim=128;
    public static final int XesRefreshingAnim=129;
    public static final int graffiti_color_id=130;
    public static final int online_business_course_ready_check_name=131;
    public static final int online_business_course_ready_permissions_denied_desc=132;
    public static final int online_business_course_ready_permissions_denied_title=133;
    public static final int online_business_course_ready_permissions_name=134;
    public static final int online_business_permission_dialog_desc=135;
    public static final int online_business_permission_dialog_title=136;
    public static final int video_play_speed_array=137;
  }

  /**
   * Values here run from 1491 to 1814, which is 324 fields rising by one in alphabetical order of
   * the names. No value from 138 through 1490 is taken by the three holders in this file.
   */
  public static final class attr {
    /**
     * This first value sits far above the end of array. Entries added to anim or array, shifting
     * their numbers up, stay clear of attr until they reach 1491.
     */
    public static final int srlTextSizeTime=1491;
    public static final int srlTextSizeTitle=1492;
    public static final int srlTextTimeMarginTop=1493;
    public static final int srlTextUpdate=1494;
    public static final int stackFromEnd=1495;
    public static final int staggered=1496;
    public static final int starCount=1497;
    public static final int starEmpty=1498;
    public static final int starFill=1499;
    public static final int starHalf=1500;
    public static final int starImageSize=1501;
    public static final int starSpacing=1502;
    public static final int startIconCheckable=1503;
    public static final int startIconContentDescription=1504;
    public static final int startIconDrawable=1505;
    public static final int startIconTint=1506;
    public static final int startIconTintMode=1507;
    public static final int state_above_anchor=1508;
    public static final int state_collapsed=1509;
    public static final int state_collapsible=1510;
    public static final int state_dragged=1511;
    public static final int state_liftable=1512;
    public static final int state_lifted=1513;
    public static final int statusBarBackground=1514;
    public static final int statusBarForeground=1515;
    public static final int statusBarScrim=1516;
    public static final int strokeColor=1517;
    public static final int strokeWidth=1518;
    /**
     * Java names are case-sensitive. strokeWidth, stroke_Width and stroke_width are three distinct
     * constants with the values 1518, 1519 and 1521, so each spelling selects a different number.
     */
    public static final int stroke_Width=1519;
    public static final int stroke_color=1520;
    public static final int stroke_width=1521;
    public static final int style=1522;
    public static final int subMenuArrow=1523;
    public static final int submitBackground=1524;
    public static final int subtitle=1525;
    public static final int subtitleCentered=1526;
    public static final int subtitleTextAppearance=1527;
    public static final int subtitleTextColor=1528;
    public static final int subtitleTextStyle=1529;
    public static final int suffixText=1530;
    public static final int suffixTextAppearance=1531;
    public static final int suffixTextColor=1532;
    public static final int suggestionRowLayout=1533;
    public static final int switchMinWidth=1534;
    public static final int switchPadding=1535;
    public static final int switchStyle=1536;
    public static final int switchTextAppearance=1537;
    public static final int symbol_color=1538;
    public static final int symbol_num=1539;
    public static final int symbol_speed=1540;
    public static final int symbol_style=1541;
    public static final int symbol_width=1542;
    public static final int tabBackground=1543;
    public static final int tabContentStart=1544;
    public static final int tabGravity=1545;
    public static final int tabIconTint=1546;
    public static final int tabIconTintMode=1547;
    public static final int tabIndicator=1548;
    public static final int tabIndicatorAnimationDuration=1549;
    public static final int tabIndicatorAnimationMode=1550;
    public static final int tabIndicatorColor=1551;
    public static final int tabIndicatorFullWidth=1552;
    public static final int tabIndicatorGravity=1553;
    public static final int tabIndicatorHeight=1554;
    public static final int tabInlineLabel=1555;
    public static final int tabMaxWidth=1556;
    public static final int tabMinWidth=1557;
    public static final int tabMode=1558;
    public static final int tabPadding=1559;
    public static final int tabPaddingBottom=1560;
    public static final int tabPaddingEnd=1561;
    public static final int tabPaddingStart=1562;
    public static final int tabPaddingTop=1563;
    public static final int tabRippleColor=1564;
    public static final int tabSelectedTextColor=1565;
    public static final int tabStyle=1566;
    public static final int tabTextAppearance=1567;
    public static final int tabTextColor=1568;
    public static final int tabUnboundedRipple=1569;
    public static final int talacc_cornerRadius=1570;
    public static final int talacc_cornerType=1571;
    public static final int talacc_sc_cancel=1572;
    public static final int talacc_sc_confirm=1573;
    public static final int talacc_sc_title=1574;
    public static final int targetId=1575;
    public static final int tc_radius=1576;
    public static final int telltales_tailColor=1577;
    public static final int telltales_tailScale=1578;
    public static final int telltales_velocityMode=1579;
    public static final int textAllCaps=1580;
    public static final int textAppearanceBody1=1581;
    public static final int textAppearanceBody2=1582;
    public static final int textAppearanceButton=1583;
    public static final int textAppearanceCaption=1584;
    public static final int textAppearanceHeadline1=1585;
    public static final int textAppearanceHeadline2=1586;
    public static final int textAppearanceHeadline3=1587;
    public static final int textAppearanceHeadline4=1588;
    public static final int textAppearanceHeadline5=1589;
    public static final int textAppearanceHeadline6=1590;
    public static final int textAppearanceLargePopupMenu=1591;
    public static final int textAppearanceLineHeightEnabled=1592;
    public static final int textAppearanceListItem=1593;
    public static final int textAppearanceListItemSecondary=1594;
    public static final int textAppearanceListItemSmall=1595;
    public static final int textAppearanceOverline=1596;
    public static final int textAppearancePopupMenuHeader=1597;
    public static final int textAppearanceSearchResultSubtitle=1598;
    public static final int textAppearanceSearchResultTitle=1599;
    public static final int textAppearanceSmallPopupMenu=1600;
    public static final int textAppearanceSubtitle1=1601;
    public static final int textAppearanceSubtitle2=1602;
    public static final int textBackground=1603;
    public static final int textBackgroundPanX=1604;
    public static final int textBackgroundPanY=1605;
    public static final int textBackgroundRotate=1606;
    public static final int textBackgroundZoom=1607;
    public static final int textColorAlertDialogListItem=1608;
    public static final int textColorSearchUrl=1609;
    public static final int textEndPadding=1610;
    public static final int textFillColor=1611;
    public static final int textInputLayoutFocusedRectEnabled=1612;
    public static final int textInputStyle=1613;
    public static final int textLocale=1614;
    public static final int textOutlineColor=1615;
    public static final int textOutlineThickness=1616;
    public static final int textPanX=1617;
    public static final int textPanY=1618;
    public static final int textStartPadding=1619;
    public static final int text_after=1620;
    public static final int text_befor=1621;
    public static final int text_color=1622;
    public static final int text_color_normal=1623;
    public static final int text_color_pressed=1624;
    public static final int text_color_unable=1625;
    public static final int text_typeface=1626;
    public static final int textureBlurFactor=1627;
    public static final int textureEffect=1628;
    public static final int textureHeight=1629;
    public static final int textureWidth=1630;
    public static final int thPrimaryColor=1631;
    public static final int theme=1632;
    public static final int themeLineHeight=1633;
    public static final int thickness=1634;
    public static final int thumbColor=1635;
    public static final int thumbElevation=1636;
    public static final int thumbRadius=1637;
    public static final int thumbStrokeColor=1638;
    public static final int thumbStrokeWidth=1639;
    public static final int thumbTextPadding=1640;
    public static final int thumbTint=1641;
    public static final int thumbTintMode=1642;
    public static final int tickColor=1643;
    public static final int tickColorActive=1644;
    public static final int tickColorInactive=1645;
    public static final int tickMark=1646;
    public static final int tickMarkTint=1647;
    public static final int tickMarkTintMode=1648;
    public static final int tickVisible=1649;
    public static final int tileBackgroundColor=1650;
    public static final int time_prefix=1651;
    public static final int time_suffix=1652;
    public static final int tint=1653;
    public static final int tintMode=1654;
    public static final int title=1655;
    public static final int titleCentered=1656;
    public static final int titleCollapseMode=1657;
    public static final int titleEnabled=1658;
    public static final int titleMargin=1659;
    public static final int titleMarginBottom=1660;
    public static final int titleMarginEnd=1661;
    public static final int titleMarginStart=1662;
    public static final int titleMarginTop=1663;
    public static final int titleMargins=1664;
    public static final int titleTextAppearance=1665;
    public static final int titleTextColor=1666;
    public static final int titleTextStyle=1667;
    public static final int toolbarId=1668;
    public static final int toolbarNavigationButtonStyle=1669;
    public static final int toolbarStyle=1670;
    public static final int tooltipForegroundColor=1671;
    public static final int tooltipFrameBackground=1672;
    public static final int tooltipStyle=1673;
    public static final int tooltipText=1674;
    public static final int topLeftRightCorner=1675;
    public static final int touchAnchorId=1676;
    public static final int touchAnchorSide=1677;
    public static final int touchRegionId=1678;
    public static final int touchSpaceRight=1679;
    public static final int touchSpaceTop=1680;
    public static final int track=1681;
    public static final int trackColor=1682;
    public static final int trackColorActive=1683;
    public static final int trackColorInactive=1684;
    public static final int trackCornerRadius=1685;
    public static final int trackHeight=1686;
    public static final int trackThickness=1687;
    public static final int trackTint=1688;
    public static final int trackTintMode=1689;
    public static final int transformPivotTarget=1690;
    public static final int transitionDisable=1691;
    public static final int transitionEasing=1692;
    public static final int transitionFlags=1693;
    public static final int transitionPathRotate=1694;
    public static final int transitionShapeAppearance=1695;
    public static final int triggerId=1696;
    public static final int triggerReceiver=1697;
    public static final int triggerSlack=1698;
    public static final int ttcIndex=1699;
    public static final int tutorship_ci_background=1700;
    public static final int tutorship_ci_gravity=1701;
    public static final int tutorship_ci_margin=1702;
    public static final int tutorship_ci_mode=1703;
    public static final int tutorship_ci_radius=1704;
    public static final int tutorship_ci_selected_background=1705;
    public static final int type=1706;
    public static final int upDuration=1707;
    public static final int useCompatPadding=1708;
    public static final int useMaterialThemeColors=1709;
    public static final int values=1710;
    public static final int verticalOffset=1711;
    public static final int vertical_spacing=1712;
    public static final int viewInflaterClass=1713;
    public static final int viewTransitionMode=1714;
    public static final int viewTransitionOnCross=1715;
    public static final int viewTransitionOnNegativeCross=1716;
    public static final int viewTransitionOnPositiveCross=1717;
    public static final int viewtools_FillColor=1718;
    public static final int viewtools_PaddingRight=1719;
    public static final int viewtools_StrokeColor=1720;
    public static final int viewtools_StrokeWidth=1721;
    public static final int viewtools_blurRadius=1722;
    public static final int viewtools_border_color_c=1723;
    public static final int viewtools_border_width_c=1724;
    public static final int viewtools_circleColor=1725;
    public static final int viewtools_circleRadius=1726;
    public static final int viewtools_circledashOrientation=1727;
    public static final int viewtools_circledashWidth=1728;
    public static final int viewtools_day_quotes_color=1729;
    public static final int viewtools_direction=1730;
    public static final int viewtools_downsampleFactor=1731;
    public static final int viewtools_inCircleColor=1732;
    public static final int viewtools_inside_color=1733;
    public static final int viewtools_labelTit_LineSpacingExtra=1734;
    public static final int viewtools_labelTit_LineSpacingMultiplier=1735;
    public static final int viewtools_labelTit_MaxLines=1736;
    public static final int viewtools_labelTit_TextColor=1737;
    public static final int viewtools_labelTit_TextSize=1738;
    public static final int viewtools_labelTit_TextStyle=1739;
    public static final int viewtools_label_MarginTop=1740;
    public static final int viewtools_label_textSize=1741;
    public static final int viewtools_leftBottomAngle=1742;
    public static final int viewtools_leftTopAngle=1743;
    public static final int viewtools_lineWidth=1744;
    public static final int viewtools_max_progress=1745;
    public static final int viewtools_outCircleColor=1746;
    public static final int viewtools_outside_color=1747;
    public static final int viewtools_outside_radius=1748;
    public static final int viewtools_overlayColor=1749;
    public static final int viewtools_progress=1750;
    public static final int viewtools_progressColor=1751;
    public static final int viewtools_progress_text_color=1752;
    public static final int viewtools_progress_text_size=1753;
    public static final int viewtools_progress_width=1754;
    public static final int viewtools_rightBottomAngle=1755;
    public static final int viewtools_rightTopAngle=1756;
    /**
     * viewtools_starCount, at 1757, is a different constant from starCount at 1497. The same holds
     * for viewtools_starEmpty, viewtools_starFill and viewtools_starImageSize against their
     * unprefixed names.
     */
    public static final int viewtools_starCount=1757;
    public static final int viewtools_starEmpty=1758;
    public static final int viewtools_starFill=1759;
    public static final int viewtools_starImageSize=1760;
    public static final int viewtools_textBold=1761;
    public static final int viewtools_textColor=1762;
    public static final int viewtools_time_text_color=1763;
    public static final int viewtools_tips_text=1764;
    public static final int viewtools_type=1765;
    public static final int visibilityMode=1766;
    public static final int voiceIcon=1767;
    public static final int warmth=1768;
    public static final int waveDecay=1769;
    public static final int waveOffset=1770;
    public static final int wavePeriod=1771;
    public static final int wavePhase=1772;
    public static final int waveShape=1773;
    public static final int waveVariesBy=1774;
    public static final int wheelview_dividerColor=1775;
    public static final int wheelview_dividerWidth=1776;
    public static final int wheelview_lineSpacingMultiplier=1777;
    public static final int wheelview_online_gravity=1778;
    public static final int wheelview_textColorCenter=1779;
    public static final int wheelview_textColorOut=1780;
    public static final int wheelview_textSize=1781;
    public static final int windowActionBar=1782;
    public static final int windowActionBarOverlay=1783;
    public static final int windowActionModeOverlay=1784;
    public static final int windowFixedHeightMajor=1785;
    public static final int windowFixedHeightMinor=1786;
    public static final int windowFixedWidthMajor=1787;
    public static final int windowFixedWidthMinor=1788;
    public static final int windowMinWidthMajor=1789;
    public static final int windowMinWidthMinor=1790;
    public static final int windowNoTitle=1791;
    public static final int wshAccentColor=1792;
    public static final int wshPrimaryColor=1793;
    public static final int wshShadowColor=1794;
    public static final int wshShadowRadius=1795;
    public static final int yearSelectedStyle=1796;
    public static final int yearStyle=1797;
    public static final int yearTodayStyle=1798;
    public static final int zface_background_color=1799;
    public static final int zface_color_bg_width=1800;
    public static final int zface_end_angle=1801;
    public static final int zface_gradient_color_end=1802;
    public static final int zface_gradient_color_start=1803;
    public static final int zface_max=1804;
    public static final int zface_progress_shader=1805;
    public static final int zface_round_color=1806;
    public static final int zface_round_progress_color=1807;
    public static final int zface_round_width=1808;
    public static final int zface_start_angle=1809;
    public static final int zface_style=1810;
    public static final int zface_text_color=1811;
    public static final int zface_text_is_displayable=1812;
    public static final int zface_text_size=1813;
    /**
     * zoomEnabled, at 1814, is the highest value in the file. A field placed after it in
     * alphabetical order would take 1815, while one placed earlier would push this value up by
     * one.
     */
    public static final int zoomEnabled=1814;
  }
}
