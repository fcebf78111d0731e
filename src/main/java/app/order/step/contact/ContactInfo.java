/*
 * Mutable contact details holding a name, address, telephone and city as plain Strings that Gson
 * binds to the JSON keys name, address, tel and city. No validation or formatting happens here:
 * any string, including null, is stored and returned unchanged.
 */
package app.order.step.contact;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    /**
     * The JSON key is tel, so payloads must use that spelling for the telephone field.
     */
    @SerializedName("tel")
    private String tel;
    @SerializedName("city")
    private String city;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
