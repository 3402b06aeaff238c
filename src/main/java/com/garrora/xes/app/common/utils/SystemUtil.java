package com.garrora.xes.app.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * System facts: the app languages, the device UUID and the process word size.
 */
public class SystemUtil {

    /**
     * Languages the app can be shown in. SYSTEM follows the device and carries no locale of its
     * own.
     */
    public enum SupportLanguage {
        SYSTEM("0", "", "", ""),
        ZH_CN("1", "简体中文", "zh", "CN"),
        ZH_HK("2", "繁體中文", "zh", "HK");

        private final String id;
        private final String name;
        private final String language;
        private final String country;

        SupportLanguage(String id, String name, String language, String country) {
            this.id = id;
            this.name = name;
            this.language = language;
            this.country = country;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLanguage() {
            return language;
        }

        public String getCountry() {
            return country;
        }

        /**
         * An unknown or empty id gives SYSTEM.
         */
        public static SupportLanguage getById(String id) {
            for (SupportLanguage language : values()) {
                if (language.id.equals(id)) {
                    return language;
                }
            }
            return SYSTEM;
        }
    }

    /**
     * Traditional Chinese for Hong Kong, Macao and Taiwan device locales, simplified Chinese for
     * every other locale.
     */
    public static SupportLanguage getSystemLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        if ("HK".equalsIgnoreCase(country) || "MO".equalsIgnoreCase(country) || "TW".equalsIgnoreCase(country)
                || "Hant".equalsIgnoreCase(locale.getScript())) {
            return SupportLanguage.ZH_HK;
        }
        return SupportLanguage.ZH_CN;
    }

    /**
     * The id of the language in use: the one the user chose under "language_id", or the device
     * language when nothing or SYSTEM is chosen.
     */
    public static String getRealLanguage() {
        String languageId = PreferenceUtil.getStr("language_id");
        if (TextUtils.isEmpty(languageId) || SupportLanguage.SYSTEM.getId().equals(languageId)) {
            return getSystemLanguage().getId();
        }
        return SupportLanguage.getById(languageId).getId();
    }

    /**
     * A name-based UUID from the Android id and the hardware model, so it stays the same for the
     * app on one device, e.g. "3f2504e0-4f89-31d3-9a0c-0305e82c3301".
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + Build.BOARD + Build.BRAND + Build.DEVICE
                + Build.HARDWARE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static boolean is64Bit() {
        return android.os.Process.is64Bit();
    }
}
