// Stand-in for the Baidu location SDK, which no registry serves: fixes come from the Android
// location service (its last known position, once per scan span), with no address lookup.
package com.baidu.location;

/** A position fix; the address parts stay null, as nothing turns positions into addresses. */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }
}
