package com.elbevio.home;

/**
 * Every field in this class is a static final int with a constant initializer, so each one is a
 * compile-time constant. That is why they can appear in annotation arguments and switch case
 * labels. It also means javac copies the number into every class that reads it. If a value changes
 * here, callers that were not recompiled keep the old number.
 */
public final class R2 {

    /**
     * The fields are numeric resource identifiers, not color values. Two hex examples in names
     * like COLOR_FFFFFF or COLOR_06000000 are never read by any code, and the stored int is
     * unrelated to them.
     */
    public static final class color {

        /**
         * Identifiers in this class run from 1516 upward, one step per field, and they rise in the
         * same order as the names sorted by character code. Uppercase names therefore come before
         * lowercase ones, and a digit sorts before a letter. Code that stores, compares or
         * persists these numbers instead of going through the names ties itself to that exact
         * sequence.
         */
        public static final int COLOR_000000 = 1516;
        public static final int COLOR_06000000 = 1517;
        public static final int COLOR_0F1114 = 1518;
        public static final int COLOR_10000000 = 1519;
        public static final int COLOR_1082FF = 1520;
        public static final int COLOR_10FFFFFF = 1521;
        public static final int COLOR_14F55858 = 1522;
        public static final int COLOR_14FA9E00 = 1523;
        public static final int COLOR_16FA9E00 = 1524;
        public static final int COLOR_1A000000 = 1525;
        public static final int COLOR_1C234B = 1526;
        public static final int COLOR_20000000 = 1527;
        public static final int COLOR_30000000 = 1528;
        public static final int COLOR_320F1114 = 1529;
        public static final int COLOR_33000000 = 1530;
        public static final int COLOR_33333 = 1531;
        public static final int COLOR_333333 = 1532;
        public static final int COLOR_39000000 = 1533;
        public static final int COLOR_4CAFFD = 1534;
        public static final int COLOR_5084FE = 1535;
        public static final int COLOR_565D66 = 1536;
        public static final int COLOR_59000000 = 1537;
        public static final int COLOR_60000000 = 1538;
        public static final int COLOR_626B80 = 1539;
        public static final int COLOR_62D45D = 1540;
        public static final int COLOR_66000000 = 1541;
        public static final int COLOR_666666 = 1542;
        public static final int COLOR_70000000 = 1543;
        public static final int COLOR_80000000 = 1544;
        public static final int COLOR_84000000 = 1545;
        public static final int COLOR_969CA3 = 1546;
        public static final int COLOR_99000000 = 1547;
        public static final int COLOR_999999 = 1548;
        public static final int COLOR_A1A5BB = 1549;
        /**
         * The digit in COLOR_A1A5BB sorts before the S of COLOR_ASSIST_, so the hex-named field
         * gets 1549 and the named roles follow from 1550.
         */
        public static final int COLOR_ASSIST_GOLD = 1550;
        public static final int COLOR_ASSIST_GRAY = 1551;
        public static final int COLOR_ASSIST_POSITIVE = 1552;
        public static final int COLOR_ASSIST_WARNING = 1553;
        public static final int COLOR_BACKGROUND = 1554;
        public static final int COLOR_BACKGROUND_LIGHT = 1555;
        public static final int COLOR_C3C7CC = 1556;
        public static final int COLOR_D9000000 = 1557;
        public static final int COLOR_DCDEE0 = 1558;
        public static final int COLOR_DDDDDD = 1559;
        public static final int COLOR_DDDFE0 = 1560;
        public static final int COLOR_E5E5E5 = 1561;
        public static final int COLOR_E60023 = 1562;
        public static final int COLOR_E7E8E9 = 1563;
        public static final int COLOR_EAEAEA = 1564;
        public static final int COLOR_EEEEEE = 1565;
        public static final int COLOR_EEEEF5 = 1566;
        public static final int COLOR_F03426 = 1567;
        public static final int COLOR_F0F0F0 = 1568;
        public static final int COLOR_F1F2F6 = 1569;
        public static final int COLOR_F2F5F7 = 1570;
        public static final int COLOR_F3F3F3 = 1571;
        public static final int COLOR_F4F5F6 = 1572;
        public static final int COLOR_F5A623 = 1573;
        public static final int COLOR_F5F6F7 = 1574;
        public static final int COLOR_F83634 = 1575;
        public static final int COLOR_F8F8F8 = 1576;
        public static final int COLOR_FA9E00 = 1577;
        public static final int COLOR_FD5F33 = 1578;
        public static final int COLOR_FEDA02 = 1579;
        public static final int COLOR_FF8D00 = 1580;
        public static final int COLOR_FF922E = 1581;
        public static final int COLOR_FFA928 = 1582;
        public static final int COLOR_FFAA0A = 1583;
        public static final int COLOR_FFBD4B = 1584;
        public static final int COLOR_FFC147 = 1585;
        public static final int COLOR_FFF1BF = 1586;
        /**
         * COLOR_FFFFFF is 1587, not 0xFFFFFF. Any use that treats these fields as colors must
         * resolve the identifier first. Passing the raw int where a packed ARGB value is expected
         * gives an unrelated, nearly transparent color.
         */
        public static final int COLOR_FFFFFF = 1587;
        public static final int COLOR_FIFTH = 1588;
        public static final int COLOR_FIRST = 1589;
        public static final int COLOR_FIRST_LIGHT = 1590;
        public static final int COLOR_FIRST_NEW = 1591;
        public static final int COLOR_FOURTH = 1592;
        public static final int COLOR_LINE = 1593;
        public static final int COLOR_SECOND = 1594;
        public static final int COLOR_SECOND_LIGHT = 1595;
        public static final int COLOR_SHADE = 1596;
        public static final int COLOR_TEXT_BRAND = 1597;
        public static final int COLOR_TEXT_HINT = 1598;
        public static final int COLOR_TEXT_LIGHT = 1599;
        public static final int COLOR_TEXT_LINK = 1600;
        public static final int COLOR_TEXT_MAJOR = 1601;
        public static final int COLOR_TEXT_MINOR = 1602;
        public static final int COLOR_TEXT_UNABLE = 1603;
        public static final int COLOR_THIRD = 1604;
        public static final int COLOR_WHITE = 1605;
        /**
         * N_ sorts after every COLOR_ name because N comes after C, so this group starts right
         * after COLOR_WHITE at 1606.
         */
        public static final int N_defaultLunarTextColor = 1606;
        public static final int N_defaultSolarTextColor = 1607;
        public static final int N_holidayTextColor = 1608;
        public static final int N_hollowCircleColor = 1609;
        public static final int N_pointColor = 1610;
        public static final int N_solidCircleColor = 1611;
        public static final int N_stretchTextColor = 1612;
        public static final int N_todayCheckedColor = 1613;
        public static final int N_todaySolarUnCheckedTextColor = 1614;
        public static final int N_white = 1615;
        public static final int N_workdayTextColor = 1616;

        /**
         * Photo_ begins with an uppercase P, so it still sorts ahead of every lowercase-initial
         * name below it.
         */
        public static final int Photo_Color_141414 = 1617;
        public static final int Photo_Color_D8D8D8 = 1618;

        /**
         * Lowercase-initial names start here because every uppercase letter has a lower character
         * code than every lowercase letter.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1619;
        public static final int abc_background_cache_hint_selector_material_light = 1620;

        public static final int abc_btn_colored_borderless_text_material = 1621;

        public static final int abc_btn_colored_text_material = 1622;

        public static final int abc_color_highlight_material = 1623;

        public static final int abc_decor_view_status_guard = 1624;
        public static final int abc_decor_view_status_guard_light = 1625;

        public static final int abc_hint_foreground_material_dark = 1626;
        public static final int abc_hint_foreground_material_light = 1627;

        public static final int abc_input_method_navigation_guard = 1628;

        public static final int abc_primary_text_disable_only_material_dark = 1629;
        public static final int abc_primary_text_disable_only_material_light = 1630;

        public static final int abc_primary_text_material_dark = 1631;
        public static final int abc_primary_text_material_light = 1632;

        public static final int abc_search_url_text = 1633;
        public static final int abc_search_url_text_normal = 1634;
        public static final int abc_search_url_text_pressed = 1635;
        public static final int abc_search_url_text_selected = 1636;

        public static final int abc_secondary_text_material_dark = 1637;
        public static final int abc_secondary_text_material_light = 1638;

        public static final int abc_tint_btn_checkable = 1639;

        public static final int abc_tint_default = 1640;

        public static final int abc_tint_edittext = 1641;

        public static final int abc_tint_seek_thumb = 1642;

        public static final int abc_tint_spinner = 1643;

        public static final int abc_tint_switch_track = 1644;

        public static final int accent_material_dark = 1645;
        public static final int accent_material_light = 1646;

        public static final int androidx_core_ripple_material_light = 1647;
        public static final int androidx_core_secondary_text_default_material_light = 1648;

        public static final int background_floating_material_dark = 1649;
        public static final int background_floating_material_light = 1650;

        public static final int background_material_dark = 1651;
        public static final int background_material_light = 1652;

        public static final int bcm_colorAccent = 1653;
        public static final int bcm_colorPrimary = 1654;
        public static final int bcm_colorPrimaryDark = 1655;

        public static final int bcm_color_00dbc0 = 1656;
        public static final int bcm_color_226ef7 = 1657;
        public static final int bcm_color_40000000 = 1658;

        public static final int bcm_color_61c509 = 1659;
        public static final int bcm_color_693c22 = 1660;
        public static final int bcm_color_93370a = 1661;
        public static final int bcm_color_959594 = 1662;
        public static final int bcm_color_a23a08 = 1663;
        public static final int bcm_color_a35b23 = 1664;
        public static final int bcm_color_ar7_black = 1665;
        public static final int bcm_color_e4c69f = 1666;
        public static final int bcm_color_ece6c1 = 1667;
        public static final int bcm_color_fadc69 = 1668;
        public static final int bcm_color_fffffe = 1669;
        public static final int bcm_color_white = 1670;
        public static final int bcm_transparent = 1671;
        public static final int bcm_yellow_fcf4c4 = 1672;

        public static final int bright_foreground_disabled_material_dark = 1673;
        public static final int bright_foreground_disabled_material_light = 1674;
        public static final int bright_foreground_inverse_material_dark = 1675;
        public static final int bright_foreground_inverse_material_light = 1676;
        public static final int bright_foreground_material_dark = 1677;
        public static final int bright_foreground_material_light = 1678;

        public static final int button_material_dark = 1679;
        public static final int button_material_light = 1680;

        public static final int cardview_dark_background = 1681;
        public static final int cardview_light_background = 1682;
        public static final int cardview_shadow_end_color = 1683;
        public static final int cardview_shadow_start_color = 1684;

        public static final int checkbox_themeable_attribute_color = 1685;

        public static final int colorAccent = 1686;
        public static final int colorPrimary = 1687;
        public static final int colorPrimaryDark = 1688;

        public static final int color_auto_lib_wwapi_background_1 = 1689;
        public static final int color_auto_lib_wwapi_background_2 = 1690;
        public static final int color_auto_lib_wwapi_textColor_3 = 1691;

        public static final int design_bottom_navigation_shadow_color = 1692;

        public static final int design_box_stroke_color = 1693;

        public static final int design_dark_default_color_background = 1694;
        public static final int design_dark_default_color_error = 1695;
        public static final int design_dark_default_color_on_background = 1696;
        public static final int design_dark_default_color_on_error = 1697;
        public static final int design_dark_default_color_on_primary = 1698;
        public static final int design_dark_default_color_on_secondary = 1699;
        public static final int design_dark_default_color_on_surface = 1700;
        public static final int design_dark_default_color_primary = 1701;
        public static final int design_dark_default_color_primary_dark = 1702;
        public static final int design_dark_default_color_primary_variant = 1703;
        public static final int design_dark_default_color_secondary = 1704;
        public static final int design_dark_default_color_secondary_variant = 1705;
        public static final int design_dark_default_color_surface = 1706;


        public static final int design_default_color_background = 1707;
        public static final int design_default_color_error = 1708;
        public static final int design_default_color_on_background = 1709;
        public static final int design_default_color_on_error = 1710;
        public static final int design_default_color_on_primary = 1711;
        public static final int design_default_color_on_secondary = 1712;
        public static final int design_default_color_on_surface = 1713;
        public static final int design_default_color_primary = 1714;
        public static final int design_default_color_primary_dark = 1715;
        public static final int design_default_color_primary_variant = 1716;
        public static final int design_default_color_secondary = 1717;
        public static final int design_default_color_secondary_variant = 1718;
        public static final int design_default_color_surface = 1719;

        public static final int design_error = 1720;

        public static final int design_fab_shadow_end_color = 1721;
        public static final int design_fab_shadow_mid_color = 1722;
        public static final int design_fab_shadow_start_color = 1723;

        public static final int design_fab_stroke_end_inner_color = 1724;
        public static final int design_fab_stroke_end_outer_color = 1725;
        public static final int design_fab_stroke_top_inner_color = 1726;
        public static final int design_fab_stroke_top_outer_color = 1727;

        public static final int design_icon_tint = 1728;

        public static final int design_snackbar_background_color = 1729;

        public static final int design_tint_password_toggle = 1730;
        public static final int dim_foreground_disabled_material_dark = 1731;
        public static final int dim_foreground_disabled_material_light = 1732;
        public static final int dim_foreground_material_dark = 1733;
        public static final int dim_foreground_material_light = 1734;

        public static final int disc_color_0F1114 = 1735;
        public static final int disc_color_232B36 = 1736;
        public static final int disc_color_333333 = 1737;
        public static final int disc_color_3F000000 = 1738;
        public static final int disc_color_565D66 = 1739;
        public static final int disc_color_626B80 = 1740;
        public static final int disc_color_80FFFFFF = 1741;
        public static final int disc_color_8D929F = 1742;
        public static final int disc_color_969CA3 = 1743;
        public static final int disc_color_99FFFFFF = 1744;
        public static final int disc_color_A1A6B3 = 1745;
        public static final int disc_color_A6D9FA = 1746;
        public static final int disc_color_AAD9FF = 1747;
        public static final int disc_color_AFB3BE = 1748;
        public static final int disc_color_C3C7D0 = 1749;
        public static final int disc_color_CCE7FE = 1750;
        public static final int disc_color_E5E5E5 = 1751;
        public static final int disc_color_F09000 = 1752;
        public static final int disc_color_F0F0F0 = 1753;
        public static final int disc_color_FEDA02 = 1754;
        public static final int disc_color_FFAA0A = 1755;
        public static final int disc_color_FFFFFF = 1756;
        public static final int disc_color_ffa1a5bb = 1757;
        public static final int disc_color_ffdbdada = 1758;
        public static final int disc_color_ffededed = 1759;
        public static final int disc_ffff7d0c = 1760;
        public static final int disc_fm_recommend_select_color = 1761;
        public static final int disc_selector_color_0f1114_f09000 = 1762;
        public static final int disc_selector_color_565d66_0f1114 = 1763;
        public static final int disc_subject_type_color = 1764;

        public static final int error_color_material = 1765;
        public static final int error_color_material_dark = 1766;
        public static final int error_color_material_light = 1767;

        public static final int foreground_material_dark = 1768;
        public static final int foreground_material_light = 1769;

        public static final int grayPointColor = 1770;

        public static final int highlighted_text_material_dark = 1771;
        public static final int highlighted_text_material_light = 1772;
        public static final int hintColor = 1773;

        public static final int hint_foreground_material_dark = 1774;
        public static final int hint_foreground_material_light = 1775;

        public static final int holidayColor = 1776;

        /**
         * home_COLOR_FEDA02 (1777) and home_color_FEDA02 (1821) differ only in case and are
         * separate identifiers. The uppercase form sorts first and so gets the smaller number.
         */
        public static final int home_COLOR_FEDA02 = 1777;

        public static final int home_COLOR_FFB705 = 1778;
        public static final int home_color_007dff = 1779;

        public static final int home_color_02020 = 1780;
        public static final int home_color_06000000 = 1781;
        public static final int home_color_10000000 = 1782;

        public static final int home_color_20000000 = 1783;
        public static final int home_color_20C6C6C6 = 1784;
        public static final int home_color_2567ff = 1785;

        public static final int home_color_30000000 = 1786;
        public static final int home_color_333333 = 1787;
        public static final int home_color_40000000 = 1788;
        public static final int home_color_408FFE = 1789;
        public static final int home_color_464646 = 1790;
        public static final int home_color_60C6C6C6 = 1791;
        public static final int home_color_626B80 = 1792;

        /**
         * home_color_626B80 (1792) and home_color_626b80 (1793) are two distinct fields. An
         * equality check between them is false even though their names spell the same hex digits.
         * The same holds for the 9BA1B0 and 9ba1b0 pair below.
         */
        public static final int home_color_626b80 = 1793;
        public static final int home_color_66000000 = 1794;
        public static final int home_color_666666 = 1795;
        public static final int home_color_6c7685 = 1796;
        public static final int home_color_80000000 = 1797;

        public static final int home_color_94460C = 1798;
        public static final int home_color_969696 = 1799;
        public static final int home_color_97592F = 1800;
        public static final int home_color_979797 = 1801;
        public static final int home_color_989898 = 1802;
        public static final int home_color_99000000 = 1803;
        public static final int home_color_9BA1B0 = 1804;
        public static final int home_color_9ba1b0 = 1805;
        public static final int home_color_A1A6B3 = 1806;
        public static final int home_color_A2A2A2 = 1807;
        public static final int home_color_AF000000 = 1808;
        public static final int home_color_B37012 = 1809;
        public static final int home_color_B8BEC3 = 1810;

        public static final int home_color_C16FFF = 1811;
        public static final int home_color_C3C7D0 = 1812;
        public static final int home_color_CCCCCC = 1813;
        public static final int home_color_D8000000 = 1814;
        public static final int home_color_D8D8D8 = 1815;
        public static final int home_color_DCE6E6 = 1816;
        public static final int home_color_EAEAEA = 1817;
        public static final int home_color_F2F3F7 = 1818;
        public static final int home_color_F7F7F7 = 1819;
        public static final int home_color_FAFAFA = 1820;
        /**
         * Several fields across prefixes share the hex text FEDA02 in their names: COLOR_FEDA02
         * 1579, disc_color_FEDA02 1754, home_COLOR_FEDA02 1777 and this one at 1821. Each has its
         * own identifier. Comparing identifiers cannot show whether two of them resolve to the
         * same color.
         */
        public static final int home_color_FEDA02 = 1821;
        public static final int home_color_FEF7CC = 1822;
        public static final int home_color_FF0000 = 1823;
        public static final int home_color_FF2E2E = 1824;
        public static final int home_color_FF4242 = 1825;
        public static final int home_color_FF464646 = 1826;
        public static final int home_color_FF7D0C = 1827;
        public static final int home_color_FF94460C = 1828;
        public static final int home_color_FFA52E = 1829;
        public static final int home_color_FFAA0A = 1830;
        public static final int home_color_FFCC40 = 1831;
        public static final int home_color_FFF9DE = 1832;
        public static final int home_color_FFFAE5 = 1833;
        public static final int home_color_FFFF00 = 1834;
        public static final int home_color_FFFFFF = 1835;
        public static final int home_color_e5e5e5 = 1836;
        public static final int home_color_error = 1837;
        public static final int home_color_f0f0f0 = 1838;
        public static final int home_color_f33f4f6 = 1839;
        public static final int home_color_fd5f33 = 1840;
        public static final int home_color_ff5a41 = 1841;
        public static final int home_color_ff6f0c = 1842;
        /**
         * home_color_ffda02 is yet another separate identifier (1843) and not an alias of the
         * FEDA02 fields above.
         */
        public static final int home_color_ffda02 = 1843;
        public static final int home_color_fff4d3 = 1844;
        public static final int home_color_fff5de = 1845;
        public static final int home_color_grayPointColor = 1846;
        public static final int home_color_hintColor = 1847;
        public static final int home_color_holidayColor = 1848;
        public static final int home_color_lunarTextColor = 1849;
        public static final int home_color_selectCircleColor = 1850;

        public static final int home_color_solarTextColor = 1851;

        public static final int home_color_success = 1852;
        public static final int home_color_weekendColor = 1853;
        public static final int home_color_white = 1854;
        public static final int home_color_workdayColor = 1855;
        public static final int home_main_color = 1856;
        public static final int home_second_color = 1857;
        public static final int home_select_626b80_2567ff = 1858;
        public static final int home_selector_selectcourse_gird = 1859;
        public static final int home_selector_tab_text_color = 1860;
        public static final int home_transparent = 1861;
        public static final int isb_selector_tick_marks_color = 1862;
        public static final int isb_selector_tick_texts_color = 1863;
        public static final int lunarTextColor = 1864;
        public static final int material_blue_grey_800 = 1865;
        public static final int material_blue_grey_900 = 1866;
        public static final int material_blue_grey_950 = 1867;
        public static final int material_cursor_color = 1868;
        public static final int material_deep_teal_200 = 1869;
        public static final int material_deep_teal_500 = 1870;
        public static final int material_grey_100 = 1871;
        public static final int material_grey_300 = 1872;
        public static final int material_grey_50 = 1873;
        public static final int material_grey_600 = 1874;
        public static final int material_grey_800 = 1875;
        public static final int material_grey_850 = 1876;
        public static final int material_grey_900 = 1877;
        public static final int material_on_background_disabled = 1878;
        public static final int material_on_background_emphasis_high_type = 1879;
        public static final int material_on_background_emphasis_medium = 1880;
        public static final int material_on_primary_disabled = 1881;
        public static final int material_on_primary_emphasis_high_type = 1882;
        public static final int material_on_primary_emphasis_medium = 1883;
        public static final int material_on_surface_disabled = 1884;
        public static final int material_on_surface_emphasis_high_type = 1885;
        public static final int material_on_surface_emphasis_medium = 1886;
        public static final int material_on_surface_stroke = 1887;
        public static final int material_slider_active_tick_marks_color = 1888;
        public static final int material_slider_active_track_color = 1889;
        public static final int material_slider_halo_color = 1890;
        public static final int material_slider_inactive_tick_marks_color = 1891;
        public static final int material_slider_inactive_track_color = 1892;
        public static final int material_slider_thumb_color = 1893;
        public static final int material_timepicker_button_background = 1894;
        public static final int material_timepicker_button_stroke = 1895;
        public static final int material_timepicker_clock_text_color = 1896;
        public static final int material_timepicker_clockface = 1897;
        public static final int material_timepicker_modebutton_tint = 1898;
        public static final int mtrl_bottom_nav_colored_item_tint = 1899;
        public static final int mtrl_bottom_nav_item_tint = 1900;
        public static final int mtrl_btn_bg_color_disabled = 1901;
        public static final int mtrl_btn_bg_color_selector = 1902;
        public static final int mtrl_btn_ripple_color = 1903;
        public static final int mtrl_btn_stroke_color_selector = 1904;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1905;
        public static final int mtrl_btn_text_btn_ripple_color = 1906;
        public static final int mtrl_btn_text_color_disabled = 1907;
        public static final int mtrl_btn_text_color_selector = 1908;
        /**
         * This is the last color identifier, 1909. The color block therefore holds 1909 minus 1516
         * plus 1, which is 394 consecutive values, with no repeats and no gaps between them.
         */
        public static final int mtrl_btn_transparent_bg_color = 1909;
    }

    /**
     * Dimension identifiers in this block run consecutively from 6771 to 6804, 34 values. They
     * follow the same character-code ordering as the color block. They do not continue from 1909,
     * so the two ranges do not overlap.
     */
    public static final class dimen {
        public static final int xesplayer_986dp = 6771;
        public static final int xesplayer_987dp = 6772;
        public static final int xesplayer_988dp = 6773;
        public static final int xesplayer_989dp = 6774;
        /**
         * xesplayer_98dp (6775) comes after xesplayer_989dp (6774) because the ordering compares
         * characters. After the shared 98, the d of dp has a higher code than the digit 9. The
         * number inside the name is never compared as a number.
         */
        public static final int xesplayer_98dp = 6775;
        public static final int xesplayer_990dp = 6776;
        public static final int xesplayer_991dp = 6777;
        public static final int xesplayer_992dp = 6778;
        public static final int xesplayer_993dp = 6779;
        public static final int xesplayer_994dp = 6780;
        public static final int xesplayer_995dp = 6781;
        public static final int xesplayer_996dp = 6782;
        public static final int xesplayer_997dp = 6783;
        public static final int xesplayer_998dp = 6784;
        public static final int xesplayer_999dp = 6785;
        /**
         * For the same reason, xesplayer_99dp (6786) lands after xesplayer_999dp (6785) rather
         * than next to xesplayer_98dp.
         */
        public static final int xesplayer_99dp = 6786;
        /**
         * xesplayer_9dp is 6787, higher than every three-digit xesplayer entry above it. A numeric
         * range of identifiers cannot be used to select dimensions by their size in the name.
         */
        public static final int xesplayer_9dp = 6787;
        /**
         * The descriptive xesplayer_ names follow the size-named ones because c has a higher code
         * than any digit.
         */
        public static final int xesplayer_controller_error_text_height = 6788;
        public static final int xesplayer_controller_error_text_size = 6789;
        public static final int xesplayer_controller_error_text_width = 6790;
        public static final int xesplayer_controller_height = 6791;
        public static final int xesplayer_controller_icon_padding = 6792;
        public static final int xesplayer_controller_seekbar_max_size = 6793;
        public static final int xesplayer_controller_seekbar_size_n = 6794;
        public static final int xesplayer_controller_seekbar_size_s = 6795;
        public static final int xesplayer_controller_text_size = 6796;
        public static final int xesplayer_controller_time_text_size = 6797;
        public static final int xesplayer_default_spacing = 6798;
        public static final int xesplayer_play_btn_size = 6799;
        /**
         * zoloz_ names sort last among the dimensions, so this block ends at 6804 on
         * zoloz_container_width.
         */
        public static final int zoloz_back_progress_height = 6800;
        public static final int zoloz_back_progress_width = 6801;
        public static final int zoloz_container_height = 6802;
        public static final int zoloz_container_margin_top = 6803;
        public static final int zoloz_container_width = 6804;
    }
}
