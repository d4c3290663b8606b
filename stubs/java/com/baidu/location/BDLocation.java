// Stand-in for the Baidu location SDK (not rebuilt): no location can be had.
package com.baidu.location;

/** A fix that found no place: every part is null. */
public class BDLocation {

    public String getCountry() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }
}
