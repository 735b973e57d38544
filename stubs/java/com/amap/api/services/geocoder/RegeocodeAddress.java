// Stand-in for AMap's search SDK (com.amap.api:search): the address a reverse geocode found.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;
    private final String district;
    private final String building;

    public RegeocodeAddress(String formatAddress, String city, String district, String building) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.district = district;
        this.building = building;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getBuilding() {
        return building;
    }
}
