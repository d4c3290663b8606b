// Stand-in for the Baidu location SDK (not rebuilt): reports the place the setting names.
package com.baidu.location;

/**
 * A fix. Its place is what the system property "predictor.location" names, the way an emulator
 * reports the location it is set to: "city" or "province,city" (e.g. "北京市", "浙江省,杭州市").
 * Unset, the fix found no place and every part is null.
 */
public class BDLocation {
    private final String province;
    private final String city;

    BDLocation(String place) {
        String[] parts = place == null || place.trim().isEmpty() ? new String[0] : place.trim().split(",");
        city = parts.length == 0 ? null : parts[parts.length - 1].trim();
        province = parts.length == 0 ? null : parts[0].trim();
    }

    public String getCountry() {
        return city == null ? null : "中国";
    }

    public String getCountryCode() {
        return city == null ? null : "86";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
