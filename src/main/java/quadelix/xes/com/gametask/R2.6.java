package quadelix.xes.com.gametask;

/**
 * Holds only int constants, grouped into nested classes by kind: attr, bool and color. Every field
 * is static final with a literal initializer, which makes it a compile-time constant. That lets it
 * serve as an annotation element value or a switch case label, where a plain static field would be
 * rejected. It also means javac copies the number into every class that reads it. After any value
 * here changes, those classes must be recompiled, or they keep the old number.
 */
public final class R2 {
    /**
     * Values run without gaps from 74 to 137, so this class holds 64 entries (137 - 74 + 1). The
     * three shown classes use ranges that never overlap: 74 to 137, 1445 to 1462 and 1689 to 2002.
     * So within this file each number appears once, and a value alone is enough to tell both its
     * group and its name.
     */
    public static final class attr {
        /**
         * Ids rise in the same order as the names sort by character code, where uppercase letters
         * come before lowercase. That is why Jzb_layout_gravity takes the lowest value here, ahead
         * of every name starting with "action". Because the values are dense, adding a name in the
         * middle of this order would mean renumbering every field after it.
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
        /**
         * Underscored and camelCase names are mixed in one sequence. The sort compares characters,
         * not word parts, so all_corner_radius sits between alertDialogTheme and allowStacking: at
         * the third character, '_' sorts before 'o'.
         */
        public static final int all_corner_radius = 116;
        public static final int allowStacking = 117;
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
    }
    /**
     * Values run from 1445 to 1462, which is 18 entries. The same ordering rule holds here: the
     * uppercase N_ names take 1445 to 1451, ahead of every lowercase abc_ name.
     */
    public static final class bool {
        public static final int N_allMonthSixLine = 1445;
        public static final int N_lastNextMonthClickEnable = 1446;
        public static final int N_showHolidayWorkday = 1447;
        public static final int N_showLunar = 1448;
        public static final int N_showNumberBackground = 1449;
        public static final int N_stretchCalendarEnable = 1450;
        public static final int N_textBold = 1451;
        /**
         * The abc_ entries run from 1452 to 1459 in character order, so abc_action_bar_embed_tabs
         * (1452) comes just before abc_action_bar_embed_tabs_pre_jb (1453). When one name is a
         * prefix of another, the shorter one sorts first.
         */
        public static final int abc_action_bar_embed_tabs = 1452;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1453;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1454;
        public static final int abc_allow_stacked_button_bar = 1455;
        public static final int abc_config_actionMenuItemAllCaps = 1456;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1457;
        public static final int abc_config_closeDialogWhenTouchOutside = 1458;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1459;
        /**
         * The names after the abc_ run keep their plain character order, isRemote, then mtrl_,
         * then tbrest_, so isRemote gets 1460 and tbrest_test gets 1462, the last value in the
         * class.
         */
        public static final int isRemote = 1460;
        public static final int mtrl_btn_textappearance_all_caps = 1461;
        public static final int tbrest_test = 1462;
    }
    /**
     * Values run from 1689 to 2002 with no gaps, which is 314 entries. They are listed in the same
     * character order as the other groups. Any later block is expected to keep to this range so
     * that these numbers stay separate from the attr and bool ranges.
     */
    public static final class color {
        public static final int hintColor = 1689;
        public static final int hint_foreground_material_dark = 1690;
        public static final int hint_foreground_material_light = 1691;
        public static final int holidayColor = 1692;
        public static final int home_main_color = 1693;
        public static final int home_second_color = 1694;
        public static final int isb_selector_tick_marks_color = 1695;
        public static final int isb_selector_tick_texts_color = 1696;
        public static final int lunarTextColor = 1697;
        /**
         * Digits in names are compared one character at a time, not as numbers. That puts
         * material_grey_50 (1706) after material_grey_300 (1705): '5' comes after '3', so 50 lands
         * after 100 and 300.
         */
        public static final int material_blue_grey_800 = 1698;
        public static final int material_blue_grey_900 = 1699;
        public static final int material_blue_grey_950 = 1700;
        public static final int material_cursor_color = 1701;
        public static final int material_deep_teal_200 = 1702;
        public static final int material_deep_teal_500 = 1703;
        public static final int material_grey_100 = 1704;
        public static final int material_grey_300 = 1705;
        public static final int material_grey_50 = 1706;
        public static final int material_grey_600 = 1707;
        public static final int material_grey_800 = 1708;
        public static final int material_grey_850 = 1709;
        public static final int material_grey_900 = 1710;
        public static final int material_on_background_disabled = 1711;
        public static final int material_on_background_emphasis_high_type = 1712;
        public static final int material_on_background_emphasis_medium = 1713;
        public static final int material_on_primary_disabled = 1714;
        public static final int material_on_primary_emphasis_high_type = 1715;
        public static final int material_on_primary_emphasis_medium = 1716;
        public static final int material_on_surface_disabled = 1717;
        public static final int material_on_surface_emphasis_high_type = 1718;
        public static final int material_on_surface_emphasis_medium = 1719;
        public static final int material_on_surface_stroke = 1720;
        public static final int material_slider_active_tick_marks_color = 1721;
        public static final int material_slider_active_track_color = 1722;
        public static final int material_slider_halo_color = 1723;
        public static final int material_slider_inactive_tick_marks_color = 1724;
        public static final int material_slider_inactive_track_color = 1725;
        public static final int material_slider_thumb_color = 1726;
        public static final int material_timepicker_button_background = 1727;
        public static final int material_timepicker_button_stroke = 1728;
        public static final int material_timepicker_clock_text_color = 1729;
        public static final int material_timepicker_clockface = 1730;
        public static final int material_timepicker_modebutton_tint = 1731;
        public static final int mtrl_bottom_nav_colored_item_tint = 1732;
        public static final int mtrl_bottom_nav_item_tint = 1733;
        public static final int mtrl_btn_bg_color_disabled = 1734;
        public static final int mtrl_btn_bg_color_selector = 1735;
        public static final int mtrl_btn_ripple_color = 1736;
        public static final int mtrl_btn_stroke_color_selector = 1737;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1738;
        public static final int mtrl_btn_text_btn_ripple_color = 1739;
        public static final int mtrl_btn_text_color_disabled = 1740;
        public static final int mtrl_btn_text_color_selector = 1741;
        public static final int mtrl_btn_transparent_bg_color = 1742;
        public static final int mtrl_calendar_item_stroke_color = 1743;
        public static final int mtrl_calendar_selected_range = 1744;
        public static final int mtrl_card_view_foreground = 1745;
        public static final int mtrl_card_view_ripple = 1746;
        public static final int mtrl_chip_background_color = 1747;
        public static final int mtrl_chip_close_icon_tint = 1748;
        public static final int mtrl_chip_ripple_color = 1749;
        public static final int mtrl_chip_surface_color = 1750;
        public static final int mtrl_chip_text_color = 1751;
        public static final int mtrl_choice_chip_background_color = 1752;
        public static final int mtrl_choice_chip_ripple_color = 1753;
        public static final int mtrl_choice_chip_text_color = 1754;
        public static final int mtrl_error = 1755;
        public static final int mtrl_fab_bg_color_selector = 1756;
        public static final int mtrl_fab_icon_text_color_selector = 1757;
        public static final int mtrl_fab_ripple_color = 1758;
        public static final int mtrl_filled_background_color = 1759;
        public static final int mtrl_filled_icon_tint = 1760;
        public static final int mtrl_filled_stroke_color = 1761;
        public static final int mtrl_indicator_text_color = 1762;
        public static final int mtrl_navigation_bar_colored_item_tint = 1763;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1764;
        public static final int mtrl_navigation_bar_item_tint = 1765;
        public static final int mtrl_navigation_bar_ripple_color = 1766;
        public static final int mtrl_navigation_item_background_color = 1767;
        public static final int mtrl_navigation_item_icon_tint = 1768;
        public static final int mtrl_navigation_item_text_color = 1769;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1770;
        public static final int mtrl_on_surface_ripple_color = 1771;
        public static final int mtrl_outlined_icon_tint = 1772;
        public static final int mtrl_outlined_stroke_color = 1773;
        public static final int mtrl_popupmenu_overlay_color = 1774;
        public static final int mtrl_scrim_color = 1775;
        public static final int mtrl_tabs_colored_ripple_color = 1776;
        public static final int mtrl_tabs_icon_color_selector = 1777;
        public static final int mtrl_tabs_icon_color_selector_colored = 1778;
        public static final int mtrl_tabs_legacy_text_color_selector = 1779;
        public static final int mtrl_tabs_ripple_color = 1780;
        public static final int mtrl_text_btn_text_color_selector = 1781;
        public static final int mtrl_textinput_default_box_stroke_color = 1782;
        public static final int mtrl_textinput_disabled_color = 1783;
        public static final int mtrl_textinput_filled_box_default_background_color = 1784;
        public static final int mtrl_textinput_focused_box_stroke_color = 1785;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1786;
        public static final int net_home_main = 1787;
        public static final int net_home_second = 1788;
        public static final int net_result_color = 1789;
        public static final int notification_action_color_filter = 1790;
        public static final int notification_icon_bg_color = 1791;
        public static final int notification_material_background_media_default_color = 1792;
        public static final int ocr_background_gray = 1793;
        public static final int ocr_black_text = 1794;
        public static final int ocr_gray_line = 1795;
        public static final int ocr_gray_text = 1796;
        public static final int ocr_orange = 1797;
        public static final int ocr_white = 1798;
        public static final int pointColor = 1799;
        public static final int primary_dark_material_dark = 1800;
        public static final int primary_dark_material_light = 1801;
        public static final int primary_material_dark = 1802;
        public static final int primary_material_light = 1803;
        public static final int primary_text_default_material_dark = 1804;
        public static final int primary_text_default_material_light = 1805;
        public static final int primary_text_disabled_material_dark = 1806;
        public static final int primary_text_disabled_material_light = 1807;
        public static final int psdk_black = 1808;
        public static final int psdk_crop_tip = 1809;
        public static final int psdk_photo_again_checked = 1810;
        public static final int psdk_result_line = 1811;
        public static final int psdk_transprant = 1812;
        public static final int psdk_white = 1813;
        public static final int radiobutton_themeable_attribute_color = 1814;
        public static final int ripple_material_dark = 1815;
        public static final int ripple_material_light = 1816;
        public static final int secondary_text_default_material_dark = 1817;
        public static final int secondary_text_default_material_light = 1818;
        public static final int secondary_text_disabled_material_dark = 1819;
        public static final int secondary_text_disabled_material_light = 1820;
        public static final int selectCircleColor = 1821;
        public static final int selector_tick_marks_color = 1822;
        public static final int shadow_view_default_shadow_color = 1823;
        public static final int shadow_view_foreground_color_dark = 1824;
        public static final int shadow_view_foreground_color_light = 1825;
        public static final int solarTextColor = 1826;
        public static final int switch_thumb_disabled_material_dark = 1827;
        public static final int switch_thumb_disabled_material_light = 1828;
        public static final int switch_thumb_material_dark = 1829;
        public static final int switch_thumb_material_light = 1830;
        public static final int switch_thumb_normal_material_dark = 1831;
        public static final int switch_thumb_normal_material_light = 1832;
        public static final int tal_acc_default_text_color = 1833;
        public static final int tal_acc_dialog_bacgourd = 1834;
        public static final int tal_acc_dialog_bacgourd_land = 1835;
        public static final int tal_acc_dialog_transparent_bacgourd = 1836;
        public static final int tal_acc_identity_confirm_color = 1837;
        public static final int tal_acc_identity_textcolor = 1838;
        public static final int test_mtrl_calendar_day = 1839;
        public static final int test_mtrl_calendar_day_selected = 1840;
        public static final int todayBackColor = 1841;
        public static final int tooltip_background_dark = 1842;
        public static final int tooltip_background_light = 1843;
        public static final int toyger_circle_background = 1844;
        public static final int toyger_circle_gradient_color_end = 1845;
        public static final int toyger_circle_gradient_color_start = 1846;
        public static final int toyger_circle_pattern_border = 1847;
        public static final int toyger_circle_progress_background = 1848;
        public static final int toyger_circle_progress_foreground = 1849;
        public static final int toyger_circle_top_tip = 1850;
        public static final int toyger_message_box_color_black = 1851;
        public static final int toyger_message_box_color_blue = 1852;
        /**
         * The suffixes in this run are compared as characters. Digit-led suffixes come first, then
         * uppercase-led ones, then lowercase-led ones: viewtools_color_FFFFFF (1932) comes before
         * viewtools_color_a35a260c (1933). The suffix length has no effect on where a name falls.
         */
        public static final int viewtools_color_000000 = 1853;
        public static final int viewtools_color_00000000 = 1854;
        public static final int viewtools_color_004575 = 1855;
        public static final int viewtools_color_007dff = 1856;
        public static final int viewtools_color_00BE28 = 1857;
        public static final int viewtools_color_00D4DE = 1858;
        public static final int viewtools_color_00D9CC = 1859;
        public static final int viewtools_color_00E69C = 1860;
        public static final int viewtools_color_06000000 = 1861;
        public static final int viewtools_color_09519b = 1862;
        public static final int viewtools_color_1C7CEA = 1863;
        public static final int viewtools_color_1E1E1E = 1864;
        public static final int viewtools_color_1ac41f = 1865;
        public static final int viewtools_color_1e650f = 1866;
        public static final int viewtools_color_226ef7 = 1867;
        public static final int viewtools_color_232B36 = 1868;
        public static final int viewtools_color_2567ff = 1869;
        public static final int viewtools_color_32631f = 1870;
        public static final int viewtools_color_33000000 = 1871;
        public static final int viewtools_color_333333 = 1872;
        public static final int viewtools_color_336b1f = 1873;
        public static final int viewtools_color_444444 = 1874;
        public static final int viewtools_color_4476FF = 1875;
        public static final int viewtools_color_464646 = 1876;
        public static final int viewtools_color_4C000000 = 1877;
        public static final int viewtools_color_4a2412 = 1878;
        public static final int viewtools_color_542913 = 1879;
        public static final int viewtools_color_551f04 = 1880;
        public static final int viewtools_color_552913 = 1881;
        public static final int viewtools_color_56270e = 1882;
        public static final int viewtools_color_565D66 = 1883;
        public static final int viewtools_color_60000000 = 1884;
        public static final int viewtools_color_626B80 = 1885;
        public static final int viewtools_color_64200d = 1886;
        public static final int viewtools_color_66000000 = 1887;
        public static final int viewtools_color_666666 = 1888;
        public static final int viewtools_color_693507 = 1889;
        public static final int viewtools_color_6A000000 = 1890;
        public static final int viewtools_color_753420 = 1891;
        public static final int viewtools_color_782709 = 1892;
        public static final int viewtools_color_7aad35 = 1893;
        public static final int viewtools_color_7b645f = 1894;
        public static final int viewtools_color_7e2f18 = 1895;
        public static final int viewtools_color_7e3b22 = 1896;
        public static final int viewtools_color_808080 = 1897;
        public static final int viewtools_color_82c18841 = 1898;
        public static final int viewtools_color_85000000 = 1899;
        public static final int viewtools_color_87361a = 1900;
        public static final int viewtools_color_959594 = 1901;
        public static final int viewtools_color_991d01 = 1902;
        public static final int viewtools_color_99231302 = 1903;
        /**
         * The next two names differ only in letter case, so Java treats them as two separate
         * fields with their own values, 1905 and 1907. Code that changes case on these names, for
         * example when looking them up by string, would merge them and then read the wrong value.
         */
        public static final int viewtools_color_999999 = 1904;
        public static final int viewtools_color_9BA1B0 = 1905;
        /**
         * In character order 'B' (the uppercase name above, 1905) sorts before 'a', so this entry
         * falls between the two case variants and gets 1906.
         */
        public static final int viewtools_color_9a5e2f = 1906;
        public static final int viewtools_color_9ba1b0 = 1907;
        public static final int viewtools_color_A1A1A1 = 1908;
        public static final int viewtools_color_B6753B = 1909;
        public static final int viewtools_color_CB8F4F = 1910;
        public static final int viewtools_color_D1F7F7F7 = 1911;
        public static final int viewtools_color_DBDCE1 = 1912;
        public static final int viewtools_color_E2EEEF = 1913;
        public static final int viewtools_color_E4EAF5 = 1914;
        public static final int viewtools_color_E5E5E5 = 1915;
        public static final int viewtools_color_E6E6E6 = 1916;
        public static final int viewtools_color_E9E9E9 = 1917;
        public static final int viewtools_color_ECCA94 = 1918;
        public static final int viewtools_color_F09000 = 1919;
        public static final int viewtools_color_F0F0F0 = 1920;
        public static final int viewtools_color_F3F3F3 = 1921;
        public static final int viewtools_color_F4F5F6 = 1922;
        /**
         * Mixed case inside one suffix follows the same rule. F5f5f5 gets 1923, and F7F7F7 comes
         * later at 1924, because the comparison is decided at the second character, where '5'
         * sorts before '7'.
         */
        public static final int viewtools_color_F5f5f5 = 1923;
        public static final int viewtools_color_F7F7F7 = 1924;
        public static final int viewtools_color_FE4D4E = 1925;
        public static final int viewtools_color_FEDA02 = 1926;
        public static final int viewtools_color_FF6F0C = 1927;
        public static final int viewtools_color_FF7D0C = 1928;
        public static final int viewtools_color_FF8800 = 1929;
        public static final int viewtools_color_FFAA0A = 1930;
        public static final int viewtools_color_FFB5B5B5 = 1931;
        public static final int viewtools_color_FFFFFF = 1932;
        public static final int viewtools_color_a35a260c = 1933;
        public static final int viewtools_color_a35b23 = 1934;
        public static final int viewtools_color_a44400 = 1935;
        public static final int viewtools_color_ac3714 = 1936;
        /**
         * Word suffixes such as accent, primary and primaryDark fall among the hex-style suffixes
         * by their first character instead of forming a group of their own. That is how
         * viewtools_color_accent ends up between ac3714 and b05417.
         */
        public static final int viewtools_color_accent = 1937;
        public static final int viewtools_color_b05417 = 1938;
        public static final int viewtools_color_b2000000 = 1939;
        public static final int viewtools_color_b58253 = 1940;
        public static final int viewtools_color_b6f4ff = 1941;
        public static final int viewtools_color_c0c0c0 = 1942;
        public static final int viewtools_color_cccccc = 1943;
        public static final int viewtools_color_d0d0d0 = 1944;
        public static final int viewtools_color_d3a365 = 1945;
        public static final int viewtools_color_d59f6a = 1946;
        public static final int viewtools_color_d7e7ea = 1947;
        public static final int viewtools_color_d8b887 = 1948;
        public static final int viewtools_color_eaeaea = 1949;
        public static final int viewtools_color_ece6c1 = 1950;
        public static final int viewtools_color_f8a616 = 1951;
        public static final int viewtools_color_f8eed3 = 1952;
        public static final int viewtools_color_fadc69 = 1953;
        public static final int viewtools_color_fbddad = 1954;
        public static final int viewtools_color_fcf4c4 = 1955;
        public static final int viewtools_color_fdc20e = 1956;
        public static final int viewtools_color_fdf4be = 1957;
        public static final int viewtools_color_fdffc0 = 1958;
        public static final int viewtools_color_ff7800 = 1959;
        public static final int viewtools_color_ff8800 = 1960;
        public static final int viewtools_color_ffc516 = 1961;
        public static final int viewtools_color_ffcc00 = 1962;
        public static final int viewtools_color_ffdc4d = 1963;
        public static final int viewtools_color_ffdc4f = 1964;
        public static final int viewtools_color_ffeb52 = 1965;
        public static final int viewtools_color_ffec19 = 1966;
        public static final int viewtools_color_fff17e = 1967;
        public static final int viewtools_color_ffffff = 1968;
        /**
         * primary (1969) comes before primaryDark (1970) because a name that is a prefix of
         * another sorts first. After these two, viewtools_input_ follows the viewtools_color_
         * names, since 'i' sorts after 'c'.
         */
        public static final int viewtools_color_primary = 1969;
        public static final int viewtools_color_primaryDark = 1970;
        public static final int viewtools_input_text_hint = 1971;
        public static final int viewtools_transparent = 1972;
        /**
         * Short names like weekendColor and workdayColor are not kept together with similar names
         * such as holidayColor or lunarTextColor. Each sits where its first characters put it, so
         * finding a related name means checking the whole list, not a nearby block.
         */
        public static final int weekendColor = 1973;
        public static final int workdayColor = 1974;
        /**
         * In this run uppercase COLOR_ names come before lowercase ones (background_color, black,
         * selector_...). The last entry, xesplayer_theme_color_translucent, ends the class at
         * 2002.
         */
        public static final int xesplayer_COLOR_00000000 = 1975;
        public static final int xesplayer_COLOR_10000000 = 1976;
        public static final int xesplayer_COLOR_10FFFFFF = 1977;
        public static final int xesplayer_COLOR_1AFFFFFF = 1978;
        public static final int xesplayer_COLOR_33000000 = 1979;
        public static final int xesplayer_COLOR_333333 = 1980;
        public static final int xesplayer_COLOR_40ffffff = 1981;
        public static final int xesplayer_COLOR_4DFFFFFF = 1982;
        public static final int xesplayer_COLOR_5084FE = 1983;
        public static final int xesplayer_COLOR_60ffffff = 1984;
        public static final int xesplayer_COLOR_70000000 = 1985;
        public static final int xesplayer_COLOR_8D929F = 1986;
        public static final int xesplayer_COLOR_CC000000 = 1987;
        public static final int xesplayer_COLOR_E5E5E5 = 1988;
        public static final int xesplayer_COLOR_F3F3F3 = 1989;
        public static final int xesplayer_COLOR_FAFAFA = 1990;
        public static final int xesplayer_COLOR_FF6F0C = 1991;
        public static final int xesplayer_COLOR_FFAA0A = 1992;
        public static final int xesplayer_COLOR_FFFFFF = 1993;
        public static final int xesplayer_COLOR_b3000000 = 1994;
        public static final int xesplayer_background_color = 1995;
        public static final int xesplayer_black = 1996;
        public static final int xesplayer_rabbit_selector_ffffff_f09000 = 1997;
        public static final int xesplayer_selector_0f1114_f09000 = 1998;
        public static final int xesplayer_selector_333333_ffaa0a = 1999;
        public static final int xesplayer_selector_ffffff_ffaa0a = 2000;
        public static final int xesplayer_theme_color = 2001;
        public static final int xesplayer_theme_color_translucent = 2002;
    }
}
