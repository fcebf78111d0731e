/*
 * Mutable pair of a city name and city code that Gson binds to the JSON keys name and cityCode,
 * filled either by the two-argument constructor or later through the setters.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * 城市信息实体
 */
public class CityInfo {
    @SerializedName("name")
    private String name;

    @SerializedName("cityCode")
    private String cityCode;

    /**
     * No null or empty checks run here; both arguments are stored exactly as given.
     */
    public CityInfo(String name, String cityCode) {
        this.name = name;
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getName() {
        return name;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
