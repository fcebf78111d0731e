/*
 * Holds the choices the server returns for an order form, filled by Gson from the keys named in
 * each SerializedName. The getters hand out the stored lists directly, so a list missing from the
 * response is null and must be checked before iterating.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.card.model2.FeeItem;
import app.order.step.contact.ContactInfo;

/**
 * 申办/补办表单的可选项：城市、卡类型、民族、网点、快递公司、卡费，补办时还有名下的卡
 */
public class OrderFormInfo {
    @SerializedName("cities")
    private List<NamedCode> cities;
    @SerializedName("cardTypes")
    private List<NamedCode> cardTypes;
    @SerializedName("nations")
    private List<NamedCode> nations;
    @SerializedName("networks")
    private List<ContactInfo> networks;
    @SerializedName("expressCompanies")
    private List<FeeItem> expressCompanies;
    /**
     * A missing cardFee stays 0, which cannot be told apart from a fee of zero.
     */
    @SerializedName("cardFee")
    private int cardFee;
    @SerializedName("cards")
    private List<CardState> cards;

    public List<NamedCode> getCities() {
        return cities;
    }

    public List<NamedCode> getCardTypes() {
        return cardTypes;
    }

    public List<NamedCode> getNations() {
        return nations;
    }

    public List<ContactInfo> getNetworks() {
        return networks;
    }

    public List<FeeItem> getExpressCompanies() {
        return expressCompanies;
    }

    public int getCardFee() {
        return cardFee;
    }

    public List<CardState> getCards() {
        return cards;
    }
}
