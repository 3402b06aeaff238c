package com.elbevio.app.hd.baseservice;

/**
 * Each field here is a compile-time constant, so Java copies its value into every class that reads
 * it. If a value changes, every reader must be recompiled, or it keeps using the old number.
 */
public final class R2 {

    /**
     * The name bool is a legal Java identifier because only boolean is reserved. Each field is an
     * int key, not a flag, so testing one for truth or nonzero says nothing about the setting it
     * names.
     */
    public static final class bool {
        /**
         * The N_ names come before the abc_ names because uppercase letters sort before lowercase
         * ones in character order. That is why this block opens the class even though a comes
         * before n in the alphabet.
         */
        public static final int N_allMonthSixLine = 1445;
        public static final int N_lastNextMonthClickEnable = 1446;
        public static final int N_showHolidayWorkday = 1447;
        public static final int N_showLunar = 1448;
        public static final int N_showNumberBackground = 1449;
        public static final int N_stretchCalendarEnable = 1450;
        public static final int N_textBold = 1451;
        /**
         * The abc_ entries continue straight on from 1451 to 1452. Adding a name between two of
         * them in name order would need every later value in this class moved up by one to keep
         * the sequence unbroken.
         */
        public static final int abc_action_bar_embed_tabs = 1452;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1453;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1454;
        public static final int abc_allow_stacked_button_bar = 1455;
        public static final int abc_config_actionMenuItemAllCaps = 1456;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1457;
        public static final int abc_config_closeDialogWhenTouchOutside = 1458;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1459;
        public static final int isRemote = 1460;
        public static final int mtrl_btn_textappearance_all_caps = 1461;
        /**
         * This is the last bool entry. The gap from 1463 up to the first color value, 1706, is not
         * used by any class in this file.
         */
        public static final int tbrest_test = 1462;
    }

    /**
     * This class holds 296 entries, from 1706 to 2001 (2001 - 1706 + 1 = 296). As in the other
     * classes, each line is one higher than the line before.
     */
    public static final class color {
        /**
         * Entries are ordered by character code, not by letter ignoring case. Digits come first,
         * then uppercase letters, then lowercase letters, and each numeric value follows that same
         * order.
         */
        public static final int material_grey_600 = 1706;
        public static final int material_grey_800 = 1707;
        public static final int material_grey_850 = 1708;
        public static final int material_grey_900 = 1709;
        public static final int material_on_background_disabled = 1710;
        public static final int material_on_background_emphasis_high_type = 1711;
        public static final int material_on_background_emphasis_medium = 1712;
        public static final int material_on_primary_disabled = 1713;
        public static final int material_on_primary_emphasis_high_type = 1714;
        public static final int material_on_primary_emphasis_medium = 1715;
        public static final int material_on_surface_disabled = 1716;
        public static final int material_on_surface_emphasis_high_type = 1717;
        public static final int material_on_surface_emphasis_medium = 1718;
        public static final int material_on_surface_stroke = 1719;
        public static final int material_slider_active_tick_marks_color = 1720;
        public static final int material_slider_active_track_color = 1721;
        public static final int material_slider_halo_color = 1722;
        public static final int material_slider_inactive_tick_marks_color = 1723;
        public static final int material_slider_inactive_track_color = 1724;
        public static final int material_slider_thumb_color = 1725;
        public static final int material_timepicker_button_background = 1726;
        public static final int material_timepicker_button_stroke = 1727;
        public static final int material_timepicker_clock_text_color = 1728;
        public static final int material_timepicker_clockface = 1729;
        public static final int material_timepicker_modebutton_tint = 1730;
        public static final int mtrl_bottom_nav_colored_item_tint = 1731;
        public static final int mtrl_bottom_nav_item_tint = 1732;
        public static final int mtrl_btn_bg_color_disabled = 1733;
        public static final int mtrl_btn_bg_color_selector = 1734;
        public static final int mtrl_btn_ripple_color = 1735;
        public static final int mtrl_btn_stroke_color_selector = 1736;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1737;
        public static final int mtrl_btn_text_btn_ripple_color = 1738;
        public static final int mtrl_btn_text_color_disabled = 1739;
        public static final int mtrl_btn_text_color_selector = 1740;
        public static final int mtrl_btn_transparent_bg_color = 1741;
        public static final int mtrl_calendar_item_stroke_color = 1742;
        public static final int mtrl_calendar_selected_range = 1743;
        public static final int mtrl_card_view_foreground = 1744;
        public static final int mtrl_card_view_ripple = 1745;
        public static final int mtrl_chip_background_color = 1746;
        public static final int mtrl_chip_close_icon_tint = 1747;
        public static final int mtrl_chip_ripple_color = 1748;
        public static final int mtrl_chip_surface_color = 1749;
        public static final int mtrl_chip_text_color = 1750;
        public static final int mtrl_choice_chip_background_color = 1751;
        public static final int mtrl_choice_chip_ripple_color = 1752;
        public static final int mtrl_choice_chip_text_color = 1753;
        public static final int mtrl_error = 1754;
        public static final int mtrl_fab_bg_color_selector = 1755;
        public static final int mtrl_fab_icon_text_color_selector = 1756;
        public static final int mtrl_fab_ripple_color = 1757;
        public static final int mtrl_filled_background_color = 1758;
        public static final int mtrl_filled_icon_tint = 1759;
        public static final int mtrl_filled_stroke_color = 1760;
        public static final int mtrl_indicator_text_color = 1761;
        public static final int mtrl_navigation_bar_colored_item_tint = 1762;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1763;
        public static final int mtrl_navigation_bar_item_tint = 1764;
        public static final int mtrl_navigation_bar_ripple_color = 1765;
        public static final int mtrl_navigation_item_background_color = 1766;
        public static final int mtrl_navigation_item_icon_tint = 1767;
        public static final int mtrl_navigation_item_text_color = 1768;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1769;
        public static final int mtrl_on_surface_ripple_color = 1770;
        public static final int mtrl_outlined_icon_tint = 1771;
        public static final int mtrl_outlined_stroke_color = 1772;
        public static final int mtrl_popupmenu_overlay_color = 1773;
        public static final int mtrl_scrim_color = 1774;
        public static final int mtrl_tabs_colored_ripple_color = 1775;
        public static final int mtrl_tabs_icon_color_selector = 1776;
        public static final int mtrl_tabs_icon_color_selector_colored = 1777;
        public static final int mtrl_tabs_legacy_text_color_selector = 1778;
        public static final int mtrl_tabs_ripple_color = 1779;
        public static final int mtrl_text_btn_text_color_selector = 1780;
        public static final int mtrl_textinput_default_box_stroke_color = 1781;
        public static final int mtrl_textinput_disabled_color = 1782;
        public static final int mtrl_textinput_filled_box_default_background_color = 1783;
        public static final int mtrl_textinput_focused_box_stroke_color = 1784;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1785;
        public static final int net_home_main = 1786;
        public static final int net_home_second = 1787;
        public static final int net_result_color = 1788;
        public static final int notification_action_color_filter = 1789;
        public static final int notification_icon_bg_color = 1790;
        public static final int notification_material_background_media_default_color = 1791;
        public static final int ocr_background_gray = 1792;
        public static final int ocr_black_text = 1793;
        public static final int ocr_gray_line = 1794;
        public static final int ocr_gray_text = 1795;
        public static final int ocr_orange = 1796;
        public static final int ocr_white = 1797;
        public static final int pointColor = 1798;
        public static final int primary_dark_material_dark = 1799;
        public static final int primary_dark_material_light = 1800;
        public static final int primary_material_dark = 1801;
        public static final int primary_material_light = 1802;
        public static final int primary_text_default_material_dark = 1803;
        public static final int primary_text_default_material_light = 1804;
        public static final int primary_text_disabled_material_dark = 1805;
        public static final int primary_text_disabled_material_light = 1806;
        public static final int psdk_black = 1807;
        public static final int psdk_crop_tip = 1808;
        public static final int psdk_photo_again_checked = 1809;
        public static final int psdk_result_line = 1810;
        public static final int psdk_transprant = 1811;
        public static final int psdk_white = 1812;
        public static final int radiobutton_themeable_attribute_color = 1813;
        public static final int ripple_material_dark = 1814;
        public static final int ripple_material_light = 1815;
        public static final int secondary_text_default_material_dark = 1816;
        public static final int secondary_text_default_material_light = 1817;
        public static final int secondary_text_disabled_material_dark = 1818;
        public static final int secondary_text_disabled_material_light = 1819;
        public static final int selectCircleColor = 1820;
        public static final int selector_tick_marks_color = 1821;
        public static final int shadow_view_default_shadow_color = 1822;
        public static final int shadow_view_foreground_color_dark = 1823;
        public static final int shadow_view_foreground_color_light = 1824;
        public static final int solarTextColor = 1825;
        public static final int switch_thumb_disabled_material_dark = 1826;
        public static final int switch_thumb_disabled_material_light = 1827;
        public static final int switch_thumb_material_dark = 1828;
        public static final int switch_thumb_material_light = 1829;
        public static final int switch_thumb_normal_material_dark = 1830;
        public static final int switch_thumb_normal_material_light = 1831;
        public static final int tal_acc_default_text_color = 1832;
        public static final int tal_acc_dialog_bacgourd = 1833;
        public static final int tal_acc_dialog_bacgourd_land = 1834;
        public static final int tal_acc_dialog_transparent_bacgourd = 1835;
        public static final int tal_acc_identity_confirm_color = 1836;
        public static final int tal_acc_identity_textcolor = 1837;
        public static final int test_mtrl_calendar_day = 1838;
        public static final int test_mtrl_calendar_day_selected = 1839;
        public static final int todayBackColor = 1840;
        public static final int tooltip_background_dark = 1841;
        public static final int tooltip_background_light = 1842;
        public static final int toyger_circle_background = 1843;
        public static final int toyger_circle_gradient_color_end = 1844;
        public static final int toyger_circle_gradient_color_start = 1845;
        public static final int toyger_circle_pattern_border = 1846;
        public static final int toyger_circle_progress_background = 1847;
        public static final int toyger_circle_progress_foreground = 1848;
        public static final int toyger_circle_top_tip = 1849;
        public static final int toyger_message_box_color_black = 1850;
        public static final int toyger_message_box_color_blue = 1851;
        /**
         * The viewtools_color_ entries run from 1852 to 1971. Within this block, suffixes that
         * start with a digit come before suffixes that start with a letter.
         */
        public static final int viewtools_color_000000 = 1852;
        public static final int viewtools_color_00000000 = 1853;
        public static final int viewtools_color_004575 = 1854;
        public static final int viewtools_color_007dff = 1855;
        public static final int viewtools_color_00BE28 = 1856;
        public static final int viewtools_color_00D4DE = 1857;
        public static final int viewtools_color_00D9CC = 1858;
        public static final int viewtools_color_00E69C = 1859;
        public static final int viewtools_color_06000000 = 1860;
        public static final int viewtools_color_09519b = 1861;
        public static final int viewtools_color_1C7CEA = 1862;
        public static final int viewtools_color_1E1E1E = 1863;
        public static final int viewtools_color_1ac41f = 1864;
        public static final int viewtools_color_1e650f = 1865;
        public static final int viewtools_color_226ef7 = 1866;
        public static final int viewtools_color_232B36 = 1867;
        public static final int viewtools_color_2567ff = 1868;
        public static final int viewtools_color_32631f = 1869;
        public static final int viewtools_color_33000000 = 1870;
        public static final int viewtools_color_333333 = 1871;
        public static final int viewtools_color_336b1f = 1872;
        public static final int viewtools_color_444444 = 1873;
        public static final int viewtools_color_4476FF = 1874;
        public static final int viewtools_color_464646 = 1875;
        public static final int viewtools_color_4C000000 = 1876;
        public static final int viewtools_color_4a2412 = 1877;
        public static final int viewtools_color_542913 = 1878;
        public static final int viewtools_color_551f04 = 1879;
        public static final int viewtools_color_552913 = 1880;
        public static final int viewtools_color_56270e = 1881;
        public static final int viewtools_color_565D66 = 1882;
        public static final int viewtools_color_60000000 = 1883;
        public static final int viewtools_color_626B80 = 1884;
        public static final int viewtools_color_64200d = 1885;
        public static final int viewtools_color_66000000 = 1886;
        public static final int viewtools_color_666666 = 1887;
        public static final int viewtools_color_693507 = 1888;
        public static final int viewtools_color_6A000000 = 1889;
        public static final int viewtools_color_753420 = 1890;
        public static final int viewtools_color_782709 = 1891;
        public static final int viewtools_color_7aad35 = 1892;
        public static final int viewtools_color_7b645f = 1893;
        public static final int viewtools_color_7e2f18 = 1894;
        public static final int viewtools_color_7e3b22 = 1895;
        public static final int viewtools_color_808080 = 1896;
        public static final int viewtools_color_82c18841 = 1897;
        public static final int viewtools_color_85000000 = 1898;
        public static final int viewtools_color_87361a = 1899;
        public static final int viewtools_color_959594 = 1900;
        public static final int viewtools_color_991d01 = 1901;
        public static final int viewtools_color_99231302 = 1902;
        public static final int viewtools_color_999999 = 1903;
        /**
         * This name and viewtools_color_9ba1b0 two lines below differ only in letter case. Java
         * identifiers are case-sensitive, so they are separate constants with different values,
         * 1904 and 1906, and a lookup that ignores case would merge them.
         */
        public static final int viewtools_color_9BA1B0 = 1904;
        public static final int viewtools_color_9a5e2f = 1905;
        /**
         * This name is lowercase, so it sorts after viewtools_color_9a5e2f. That is why it lands
         * two places after its uppercase twin rather than right beside it.
         */
        public static final int viewtools_color_9ba1b0 = 1906;
        public static final int viewtools_color_A1A1A1 = 1907;
        public static final int viewtools_color_B6753B = 1908;
        public static final int viewtools_color_CB8F4F = 1909;
        public static final int viewtools_color_D1F7F7F7 = 1910;
        public static final int viewtools_color_DBDCE1 = 1911;
        public static final int viewtools_color_E2EEEF = 1912;
        public static final int viewtools_color_E4EAF5 = 1913;
        public static final int viewtools_color_E5E5E5 = 1914;
        public static final int viewtools_color_E6E6E6 = 1915;
        public static final int viewtools_color_E9E9E9 = 1916;
        public static final int viewtools_color_ECCA94 = 1917;
        public static final int viewtools_color_F09000 = 1918;
        public static final int viewtools_color_F0F0F0 = 1919;
        public static final int viewtools_color_F3F3F3 = 1920;
        public static final int viewtools_color_F4F5F6 = 1921;
        public static final int viewtools_color_F5f5f5 = 1922;
        public static final int viewtools_color_F7F7F7 = 1923;
        public static final int viewtools_color_FE4D4E = 1924;
        public static final int viewtools_color_FEDA02 = 1925;
        public static final int viewtools_color_FF6F0C = 1926;
        public static final int viewtools_color_FF7D0C = 1927;
        /**
         * The same kind of case-only pair appears here: viewtools_color_FF8800 is 1928 and
         * viewtools_color_ff8800 is 1959. Which one is referenced decides which number a caller
         * gets.
         */
        public static final int viewtools_color_FF8800 = 1928;
        public static final int viewtools_color_FFAA0A = 1929;
        public static final int viewtools_color_FFB5B5B5 = 1930;
        /**
         * viewtools_color_FFFFFF (1931) and viewtools_color_ffffff (1967) are also two constants
         * with different values. Renaming one to match the other's case would make the class fail
         * to compile because of the duplicate name.
         */
        public static final int viewtools_color_FFFFFF = 1931;
        /**
         * All the suffixes starting with an uppercase letter end at 1931. Suffixes starting with a
         * lowercase letter begin here at 1932, because every uppercase letter sorts before every
         * lowercase one.
         */
        public static final int viewtools_color_a35a260c = 1932;
        public static final int viewtools_color_a35b23 = 1933;
        public static final int viewtools_color_a44400 = 1934;
        public static final int viewtools_color_ac3714 = 1935;
        /**
         * viewtools_color_accent sits among the hex-looking suffixes purely by character order:
         * ac3714 comes before accent because 3 sorts before c.
         */
        public static final int viewtools_color_accent = 1936;
        public static final int viewtools_color_b05417 = 1937;
        public static final int viewtools_color_b2000000 = 1938;
        public static final int viewtools_color_b58253 = 1939;
        public static final int viewtools_color_b6f4ff = 1940;
        public static final int viewtools_color_c0c0c0 = 1941;
        public static final int viewtools_color_cccccc = 1942;
        public static final int viewtools_color_d0d0d0 = 1943;
        public static final int viewtools_color_d3a365 = 1944;
        public static final int viewtools_color_d59f6a = 1945;
        public static final int viewtools_color_d7e7ea = 1946;
        public static final int viewtools_color_d8b887 = 1947;
        public static final int viewtools_color_eaeaea = 1948;
        public static final int viewtools_color_ece6c1 = 1949;
        public static final int viewtools_color_f8a616 = 1950;
        public static final int viewtools_color_f8eed3 = 1951;
        public static final int viewtools_color_fadc69 = 1952;
        public static final int viewtools_color_fbddad = 1953;
        public static final int viewtools_color_fcf4c4 = 1954;
        public static final int viewtools_color_fdc20e = 1955;
        public static final int viewtools_color_fdf4be = 1956;
        public static final int viewtools_color_fdffc0 = 1957;
        public static final int viewtools_color_ff7800 = 1958;
        public static final int viewtools_color_ff8800 = 1959;
        public static final int viewtools_color_ffc516 = 1960;
        public static final int viewtools_color_ffcc00 = 1961;
        public static final int viewtools_color_ffdc4d = 1962;
        public static final int viewtools_color_ffdc4f = 1963;
        public static final int viewtools_color_ffeb52 = 1964;
        public static final int viewtools_color_ffec19 = 1965;
        public static final int viewtools_color_fff17e = 1966;
        public static final int viewtools_color_ffffff = 1967;
        /**
         * viewtools_color_primary comes before viewtools_color_primaryDark because a name that is
         * a prefix of another sorts first.
         */
        public static final int viewtools_color_primary = 1968;
        public static final int viewtools_color_primaryDark = 1969;
        public static final int viewtools_input_text_hint = 1970;
        public static final int viewtools_transparent = 1971;
        public static final int weekendColor = 1972;
        public static final int workdayColor = 1973;
        /**
         * The xesplayer_COLOR_ entries (1974 to 1993) come before xesplayer_background_color
         * (1994) because uppercase C sorts before lowercase b.
         */
        public static final int xesplayer_COLOR_00000000 = 1974;
        public static final int xesplayer_COLOR_10000000 = 1975;
        public static final int xesplayer_COLOR_10FFFFFF = 1976;
        public static final int xesplayer_COLOR_1AFFFFFF = 1977;
        public static final int xesplayer_COLOR_33000000 = 1978;
        public static final int xesplayer_COLOR_333333 = 1979;
        public static final int xesplayer_COLOR_40ffffff = 1980;
        public static final int xesplayer_COLOR_4DFFFFFF = 1981;
        public static final int xesplayer_COLOR_5084FE = 1982;
        public static final int xesplayer_COLOR_60ffffff = 1983;
        public static final int xesplayer_COLOR_70000000 = 1984;
        public static final int xesplayer_COLOR_8D929F = 1985;
        public static final int xesplayer_COLOR_CC000000 = 1986;
        public static final int xesplayer_COLOR_E5E5E5 = 1987;
        public static final int xesplayer_COLOR_F3F3F3 = 1988;
        public static final int xesplayer_COLOR_FAFAFA = 1989;
        public static final int xesplayer_COLOR_FF6F0C = 1990;
        public static final int xesplayer_COLOR_FFAA0A = 1991;
        public static final int xesplayer_COLOR_FFFFFF = 1992;
        public static final int xesplayer_COLOR_b3000000 = 1993;
        public static final int xesplayer_background_color = 1994;
        public static final int xesplayer_black = 1995;
        public static final int xesplayer_rabbit_selector_ffffff_f09000 = 1996;
        public static final int xesplayer_selector_0f1114_f09000 = 1997;
        public static final int xesplayer_selector_333333_ffaa0a = 1998;
        public static final int xesplayer_selector_ffffff_ffaa0a = 1999;
        public static final int xesplayer_theme_color = 2000;
        /**
         * This is the highest value in the file, 2001. Any entry added after it in name order
         * would need the next number, 2002.
         */
        public static final int xesplayer_theme_color_translucent = 2001;
    }

    /**
     * This class holds 84 entries, from 74 to 157 (157 - 74 + 1 = 84). It has the lowest numbers
     * in the file even though it is declared last, so declaration order says nothing about value
     * order.
     */
    public static final class attr {
        /**
         * Jzb_layout_gravity takes the first value, 74, ahead of every actionBar name, because
         * uppercase J sorts before lowercase a.
         */
        public static final int Jzb_layout_gravity = 74;
        public static final int actionBarDivider = 75;
        public static final int actionBarItemBackground = 76;
        public static final int actionBarPopupTheme = 77;
        public static final int actionBarSize = 78;
        public static final int actionBarSplitStyle = 79;
        public static final int actionBarStyle = 80;
        public static final int actionBarTabBarStyle = 81;
        public static final int actionBarTabStyle = 82;
        public static final int actionBarTabTextStyle = 83;
        public static final int actionBarTheme = 84;
        public static final int actionBarWidgetTheme = 85;
        public static final int actionButtonStyle = 86;
        public static final int actionDropDownStyle = 87;
        public static final int actionLayout = 88;
        public static final int actionMenuTextAppearance = 89;
        public static final int actionMenuTextColor = 90;
        public static final int actionModeBackground = 91;
        public static final int actionModeCloseButtonStyle = 92;
        public static final int actionModeCloseContentDescription = 93;
        public static final int actionModeCloseDrawable = 94;
        public static final int actionModeCopyDrawable = 95;
        public static final int actionModeCutDrawable = 96;
        public static final int actionModeFindDrawable = 97;
        public static final int actionModePasteDrawable = 98;
        public static final int actionModePopupWindowStyle = 99;
        public static final int actionModeSelectAllDrawable = 100;
        public static final int actionModeShareDrawable = 101;
        public static final int actionModeSplitBackground = 102;
        public static final int actionModeStyle = 103;
        public static final int actionModeTheme = 104;
        public static final int actionModeWebSearchDrawable = 105;
        public static final int actionOverflowButtonStyle = 106;
        public static final int actionOverflowMenuStyle = 107;
        public static final int actionProviderClass = 108;
        public static final int actionTextColorAlpha = 109;
        public static final int actionViewClass = 110;
        public static final int activityChooserViewStyle = 111;
        public static final int alertDialogButtonGroupStyle = 112;
        public static final int alertDialogCenterButtons = 113;
        public static final int alertDialogStyle = 114;
        public static final int alertDialogTheme = 115;
        public static final int all_corner_radius = 116;
        public static final int allowStacking = 117;
        /**
         * alpha comes before alphabeticModifiers because a name that is a prefix of another sorts
         * first, the same rule that places primary before primaryDark.
         */
        public static final int alpha = 118;
        public static final int alphabeticModifiers = 119;
        public static final int altSrc = 120;
        public static final int animate_relativeTo = 121;
        public static final int animationMode = 122;
        public static final int appBarLayoutStyle = 123;
        public static final int applyMotionScene = 124;
        public static final int arcMode = 125;
        public static final int arcProgressColor = 126;
        public static final int arcStrokeColor = 127;
        public static final int arcStrokeWidth = 128;
        public static final int arrowHeadLength = 129;
        public static final int arrowShaftLength = 130;
        public static final int aspectRatioX = 131;
        public static final int aspectRatioY = 132;
        public static final int attributeName = 133;
        public static final int autoCompleteTextViewStyle = 134;
        public static final int autoSizeMaxTextSize = 135;
        public static final int autoSizeMinTextSize = 136;
        public static final int autoSizePresetSizes = 137;
        public static final int autoSizeStepGranularity = 138;
        public static final int autoSizeTextType = 139;
        public static final int autoTransition = 140;
        /**
         * bGradient sorts before background because uppercase G has a lower character code than
         * lowercase a. Both start with b, so they compare on the second character.
         */
        public static final int bGradient = 141;
        public static final int background = 142;
        public static final int backgroundColor = 143;
        public static final int backgroundInsetBottom = 144;
        public static final int backgroundInsetEnd = 145;
        public static final int backgroundInsetStart = 146;
        public static final int backgroundInsetTop = 147;
        public static final int backgroundOverlayColorAlpha = 148;
        public static final int backgroundSplit = 149;
        public static final int backgroundStacked = 150;
        public static final int backgroundTint = 151;
        public static final int backgroundTintMode = 152;
        public static final int badgeGravity = 153;
        public static final int badgeStyle = 154;
        public static final int badgeTextColor = 155;
        public static final int barLength = 156;
        /**
         * This is the last attr entry, 157. Values from 158 up to 1444 are not used by any class
         * in this file.
         */
        public static final int barrierAllowsGoneWidgets = 157;
    }

}
