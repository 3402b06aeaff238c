/*
 * Holds one user's token, student, grade, location, device and nim fields in an object filled once
 * at construction. The nested Build collects values through chained setters and passes them to the
 * constructor. Only phone, nimId and nimToken can be changed afterwards. For non-guest users,
 * getToken ignores the stored token and asks TalUserCenterManger's session API instead.
 */
package com.garrora.xes.app.usercenter;

import androidx.annotation.Nullable;

import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;

public class UserInfo {
    /**
     * Read back by getToken only when isGuest is true.
     */
    private String token;
    private String studentId;
    private String studentName;
    private String gradeId;
    private String gradeName;
    private String card;
    private String city;
    private String cityCode;
    private String phone;
    private String uid;
    /**
     * The nim id and token are the only fields besides phone that have setters, so they can be
     * filled in after the object is built.
     */
    private String nimId;
    private String nimToken;
    /**
     * Chooses whether getToken returns the stored token or the session API's token.
     */
    private boolean isGuest;
    /**
     * Nothing in this class ties the tourist id to isGuest, so it may be set or null for either
     * kind of user.
     */
    private String touristId;
    /**
     * Kept separately from token and returned as stored, with no guest check.
     */
    private String accessToken;
    private String appVersion;
    private String deviceId;
    private String userSex;
    private String localCityId;
    private String localCityName;
    /**
     * Parameters are positional, and userSex comes before accessToken, unlike the field order.
     * Build.build passes them in exactly this order, so a new field must go into the same slot in
     * both places.
     */
    public UserInfo(@Nullable String token,
                     @Nullable String studentId,
                     @Nullable String studentName,
                     @Nullable String gradeId,
                     @Nullable String gradeName,
                     @Nullable String card,
                     @Nullable String city,
                     @Nullable String cityCode,
                     @Nullable String phone,
                     @Nullable String uid,
                     @Nullable String nimId,
                     @Nullable String nimToken,
                     boolean isGuest,
                     @Nullable String touristId,
                     @Nullable String userSex,
                     @Nullable String accessToken,
                     @Nullable String appVersion,
                     @Nullable String deviceId,
                     @Nullable String localCityId,
                     @Nullable String localCityName) {
        this.token = token;
        this.studentId = studentId;
        this.studentName = studentName;
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.card = card;
        this.city = city;
        this.cityCode = cityCode;
        this.phone = phone;
        this.uid = uid;
        this.nimId = nimId;
        this.nimToken = nimToken;
        this.isGuest = isGuest;
        this.touristId = touristId;
        this.userSex = userSex;
        this.accessToken = accessToken;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.localCityId = localCityId;
        this.localCityName = localCityName;
    }

    public String getToken() {
        // Guests get the token captured at construction. Every other call reads the live token
        // from TalUserCenterManger, so the value can change between calls without this object
        // changing.
        return isGuest() ? token : TalUserCenterManger.getInstance().getTalAccSessionApi().getToken();
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getCard() {
        return card;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public String getNimId() {
        return nimId;
    }

    public String getNimToken() {
        return nimToken;
    }

    public String getTouristId() {
        return touristId;
    }

    public String getUserSex() {
        return userSex;
    }

    public boolean isGuest() {
        return isGuest;
    }

    /**
     * Package-private, so only code in this package can change the phone after construction, while
     * the nim setters below are public.
     */
    void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Overwrites the nim id in place; every holder of this instance sees the new value on its next
     * getNimId call.
     */
    public void setNimId(String nimId) {
        this.nimId = nimId;
    }

    public void setNimToken(String nimToken) {
        this.nimToken = nimToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLocalCityId() {
        return localCityId;
    }

    public String getLocalCityName() {
        return localCityName;
    }

    /**
     * Mutable builder in which every setter returns this for chaining. build can be called
     * repeatedly, and each call produces a new UserInfo from the current values.
     */
    public static class Build {
        /**
         * Builder fields mirror UserInfo's fields one for one and stay null, with isGuest false,
         * until their setter is called.
         */
        private @Nullable
        String token;
        private @Nullable
        String studentId;
        private @Nullable
        String studentName;
        private @Nullable
        String gradeId;
        private @Nullable
        String gradeName;
        private @Nullable
        String card;
        private @Nullable
        String city;
        private @Nullable
        String cityCode;
        private @Nullable
        String phone;
        private @Nullable
        String uid;
        private String nimId;
        private String nimToken;
        private boolean isGuest;
        private String touristId;
        private String accessToken;
        private String appVersion;
        private String deviceId;
        private String userSex;
        private String localCityId;
        private String localCityName;

        public Build token(@Nullable String token) {
            this.token = token;
            return this;
        }

        public Build studentId(@Nullable String studentId) {
            this.studentId = studentId;
            return this;
        }

        public Build studentName(@Nullable String studentName) {
            this.studentName = studentName;
            return this;
        }

        public Build gradeId(@Nullable String gradeId) {
            this.gradeId = gradeId;
            return this;
        }

        public Build gradeName(@Nullable String gradeName) {
            this.gradeName = gradeName;
            return this;
        }

        public Build card(@Nullable String card) {
            this.card = card;
            return this;
        }

        public Build city(@Nullable String city) {
            this.city = city;
            return this;
        }

        public Build cityCode(@Nullable String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Build phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        public Build uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Seeds the nim id; UserInfo.setNimId can overwrite it later.
         */
        public Build nimId(String nimId) {
            this.nimId = nimId;
            return this;
        }

        public Build nimToken(String nimToken) {
            this.nimToken = nimToken;
            return this;
        }

        /**
         * Decides which source UserInfo.getToken uses for the built object.
         */
        public Build isGuest(boolean isGuest) {
            this.isGuest = isGuest;
            return this;
        }

        public Build touristId(String touristId) {
            this.touristId = touristId;
            return this;
        }

        public Build accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Build appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Build deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Build userSex(String userSex) {
            this.userSex = userSex;
            return this;
        }

        public Build localCityId(String localCityId) {
            this.localCityId = localCityId;
            return this;
        }

        public Build localCityName(String localCityName) {
            this.localCityName = localCityName;
            return this;
        }

        /**
         * The argument order must match the UserInfo constructor exactly. Swapping two String
         * arguments compiles without error and silently stores the values in the wrong fields.
         */
        public UserInfo build() {
            return new UserInfo(token,
                    studentId,
                    studentName,
                    gradeId,
                    gradeName,
                    card,
                    city,
                    cityCode,
                    phone,
                    uid,
                    nimId,
                    nimToken,
                    isGuest,
                    touristId,
                    userSex,
                    accessToken,
                    appVersion,
                    deviceId,
                    localCityId,
                    localCityName);
        }


    }
}
