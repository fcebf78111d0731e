package app.orderform.state;

import android.net.Uri;

import com.braledor.traffic.cytebex.business.online.model.ImageType;
import com.braledor.traffic.cytebex.business.online.model.PaymentType;
import com.braledor.traffic.cytebex.business.online.orderform.model.OrderType;
import com.braledor.traffic.cytebex.business.online.orderform.model.ReceiveMethod;
import com.braledor.traffic.cytebex.business.online.orderform.viewmodel.OrderFormStep;
import com.braledor.traffic.cytebex.business.online.orderform.viewmodel.OrderFormUiStatus;

import app.card.model2.FeeItem;
import app.card.model2.PaymentParams;
import app.order.model.CardState;
import app.order.model.NamedCode;
import app.order.step.contact.ContactInfo;

import h.i2.t.f0;
import h.i2.t.u;
import h.y1.t0;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.text.StringsKt__StringsKt;

import l.b.a.d_2;
import l.b.a.e_2;

/**
 * This is an immutable snapshot of the order form. Every change is made by building a new instance
 * through copy or copy$default. Collections are held as the references the caller passed in, so a
 * caller that later mutates such a list also changes what this state reports.
 */
public final class OrderFormUiState {
    @d_2
    private final String address;
    private final int cardIdx;
    @d_2
    private final String cardNumber;
    @d_2
    private final List<NamedCode> cardTypes;
    private final int cardTypeIdx;
    @d_2
    private final List<CardState> cards;
    @d_2
    private final String certName;
    @d_2
    private final String certNo;
    @d_2
    private final String certType;
    @d_2
    private final List<NamedCode> cities;
    private final int cityIdx;
    @d_2
    private final String error;
    @d_2
    private final List<FeeItem> expressCompanies;
    private final int expressCompanyIdx;
    private final int fee;
    @d_2
    private final Map<ImageType, Uri> images;
    @d_2
    private final String message;
    private final int nationIdx;
    @d_2
    private final List<NamedCode> nations;
    private final int networkIdx;
    @d_2
    private final List<ContactInfo> networks;
    private final int orderId;
    @d_2
    private final OrderType orderType;
    @e_2
    private final PaymentParams paymentOrder;
    @d_2
    private final PaymentType paymentType;
    @d_2
    private final String phoneNo;
    @d_2
    private final String receiveAddress;
    @d_2
    private final ReceiveMethod receiveMethod;
    private final boolean result;
    @d_2
    private final OrderFormUiStatus status;
    @d_2
    private final OrderFormStep step;
    @d_2
    private final String tip;

    /**
     * Every non-null parameter is checked before any field is assigned, so a rejected argument
     * leaves no partly built object. paymentOrder is the only reference that is not checked and
     * may be null.
     */
    public OrderFormUiState(@d_2 OrderType orderType, @d_2 OrderFormUiStatus status, @d_2 ReceiveMethod receiveMethod, @d_2 String receiveAddress, @d_2 PaymentType paymentType, @d_2 String tip, @d_2 Map<ImageType, ? extends Uri> images, @d_2 List<? extends ContactInfo> networks, @d_2 List<? extends NamedCode> cities, int networkIdx, @d_2 List<? extends NamedCode> cardTypes, int cityIdx, int cardTypeIdx, @d_2 List<? extends NamedCode> nations, int nationIdx, @d_2 String certType, @d_2 String certName, @d_2 String certNo, @d_2 String phoneNo, @d_2 String address, int fee, @d_2 List<? extends FeeItem> expressCompanies, @d_2 OrderFormStep step, @d_2 String error, @d_2 String cardNumber, @d_2 List<? extends CardState> cards, int cardIdx, int expressCompanyIdx, int orderId, @d_2 String message, @e_2 PaymentParams paymentOrder, boolean result) {
        f0.p(orderType, "orderType");
        f0.p(status, "status");
        f0.p(receiveMethod, "receiveMethod");
        f0.p(receiveAddress, "receiveAddress");
        f0.p(paymentType, "paymentType");
        f0.p(tip, "tip");
        f0.p(images, "images");
        f0.p(networks, "networks");
        f0.p(cities, "cities");
        f0.p(cardTypes, "cardTypes");
        f0.p(nations, "nations");
        f0.p(certType, "certType");
        f0.p(certName, "certName");
        f0.p(certNo, "certNo");
        f0.p(phoneNo, "phoneNo");
        f0.p(address, "address");
        f0.p(expressCompanies, "expressCompanies");
        f0.p(step, "step");
        f0.p(error, "error");
        f0.p(cardNumber, "cardNumber");
        f0.p(cards, "cards");
        f0.p(message, "message");
        this.orderType = orderType;
        this.status = status;
        this.receiveMethod = receiveMethod;
        this.receiveAddress = receiveAddress;
        this.paymentType = paymentType;
        this.tip = tip;
        // The unchecked casts only narrow the wildcard types to the field types. The same map or
        // list object is stored, not a converted one.
        this.images = (Map<ImageType, Uri>) images;
        this.networks = (List<ContactInfo>) networks;
        this.cities = (List<NamedCode>) cities;
        this.networkIdx = networkIdx;
        this.cardTypes = (List<NamedCode>) cardTypes;
        this.cityIdx = cityIdx;
        this.cardTypeIdx = cardTypeIdx;
        this.nations = (List<NamedCode>) nations;
        this.nationIdx = nationIdx;
        this.certType = certType;
        this.certName = certName;
        this.certNo = certNo;
        this.phoneNo = phoneNo;
        this.address = address;
        this.fee = fee;
        this.expressCompanies = (List<FeeItem>) expressCompanies;
        this.step = step;
        this.error = error;
        this.cardNumber = cardNumber;
        this.cards = (List<CardState>) cards;
        this.cardIdx = cardIdx;
        this.expressCompanyIdx = expressCompanyIdx;
        this.orderId = orderId;
        this.message = message;
        this.paymentOrder = paymentOrder;
        this.result = result;
    }

    /**
     * The getXxxValue accessors return the same fields as the plain getters further down. Both
     * sets read the same storage, so neither can disagree with the other.
     */
    @d_2
    public final String getAddressValue() {
        return this.address;
    }

    public final int getCardIdxValue() {
        return this.cardIdx;
    }

    @d_2
    public final String getCardNumberValue() {
        return this.cardNumber;
    }

    public final int getCardTypeIdxValue() {
        return this.cardTypeIdx;
    }

    @d_2
    public final List<NamedCode> getCardTypesValue() {
        return this.cardTypes;
    }

    @d_2
    public final List<CardState> getCardsValue() {
        return this.cards;
    }

    @d_2
    public final String getCertNameValue() {
        return this.certName;
    }

    @d_2
    public final String getCertNoValue() {
        return this.certNo;
    }

    @d_2
    public final String getCertTypeValue() {
        return this.certType;
    }

    @d_2
    public final List<NamedCode> getCitiesValue() {
        return this.cities;
    }

    public final int getCityIdxValue() {
        return this.cityIdx;
    }

    @d_2
    public final String getErrorValue() {
        return this.error;
    }

    @d_2
    public final List<FeeItem> getExpressCompaniesValue() {
        return this.expressCompanies;
    }

    public final int getExpressCompanyIdxValue() {
        return this.expressCompanyIdx;
    }

    /**
     * Fee of the selected express company (1-based index, 0 means none); the first fee applies when
     * the receive address contains one of the city names, the second one otherwise.
     */
    public final int expressFee() {
        int localCity = 0;
        List<NamedCode> list = this.cities;
        // A list that is not a Collection skips the emptiness check and goes straight to
        // iteration. An empty Collection skips the loop, and localCity stays 0.
        boolean isCollection = list instanceof Collection;
        if (!isCollection || !list.isEmpty()) {
            Iterator<NamedCode> iterator = list.iterator();
            while (iterator.hasNext()) {
                NamedCode next = iterator.next();
                String receiveAddress = this.receiveAddress;
                String name = next.getName();
                f0.o(name, "it.name");
                // The first match is enough to count the address as local, so the loop stops
                // there. With an empty city list nothing can match, and the second fee is used.
                if (StringsKt__StringsKt.j3(receiveAddress, name, 0, false, 6, null) != -1) {
                    localCity = 1;
                    break;
                }
            }
        }
        int fee = 0;
        int companyIdx = this.expressCompanyIdx;
        // A zero or negative index means no express company is chosen, and the fee stays 0. A
        // positive index is 1-based. For example, expressCompanyIdx 2 reads element 1 of
        // expressCompanies. An index larger than the list size makes get throw an
        // IndexOutOfBoundsException.
        if (companyIdx > 0) {
            FeeItem feeItem = this.expressCompanies.get(companyIdx - 1);
            // A local address uses getFee1 and any other address uses getFee2. For example, a
            // receive address containing the name of the city in cities[0] takes fee1 of the
            // chosen company.
            fee = localCity != 0 ? feeItem.getFee1() : feeItem.getFee2();
        }
        return fee;
    }

    public final int getFeeValue() {
        return this.fee;
    }

    @d_2
    public final Map<ImageType, Uri> getImagesValue() {
        return this.images;
    }

    @d_2
    public final String getMessageValue() {
        return this.message;
    }

    public final int getNationIdxValue() {
        return this.nationIdx;
    }

    @d_2
    public final List<NamedCode> getNationsValue() {
        return this.nations;
    }

    public final int getNetworkIdxValue() {
        return this.networkIdx;
    }

    @d_2
    public final List<ContactInfo> getNetworksValue() {
        return this.networks;
    }

    public final int getOrderIdValue() {
        return this.orderId;
    }

    @d_2
    public final OrderType getOrderTypeValue() {
        return this.orderType;
    }

    @e_2
    public final PaymentParams getPaymentOrderValue() {
        return this.paymentOrder;
    }

    @d_2
    public final PaymentType getPaymentTypeValue() {
        return this.paymentType;
    }

    @d_2
    public final String getPhoneNoValue() {
        return this.phoneNo;
    }

    @d_2
    public final String getReceiveAddressValue() {
        return this.receiveAddress;
    }

    @d_2
    public final ReceiveMethod getReceiveMethodValue() {
        return this.receiveMethod;
    }

    public final boolean getResultValue() {
        return this.result;
    }

    @d_2
    public final OrderFormUiStatus getStatusValue() {
        return this.status;
    }

    @d_2
    public final OrderFormStep getStepValue() {
        return this.step;
    }

    @d_2
    public final String getTipValue() {
        return this.tip;
    }

    @d_2
    public final OrderType getOrderType() {
        return this.orderType;
    }

    @d_2
    public final String getReceiveAddress() {
        return this.receiveAddress;
    }

    @d_2
    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    @d_2
    public final String getTip() {
        return this.tip;
    }

    @d_2
    public final Map<ImageType, Uri> getImages() {
        return this.images;
    }

    @d_2
    public final List<ContactInfo> getNetworks() {
        return this.networks;
    }

    @d_2
    public final List<NamedCode> getCities() {
        return this.cities;
    }

    @d_2
    public final OrderFormUiState copy(@d_2 OrderType orderType, @d_2 OrderFormUiStatus status, @d_2 ReceiveMethod receiveMethod, @d_2 String receiveAddress, @d_2 PaymentType paymentType, @d_2 String tip, @d_2 Map<ImageType, ? extends Uri> images, @d_2 List<? extends ContactInfo> networks, @d_2 List<? extends NamedCode> cities, int networkIdx, @d_2 List<? extends NamedCode> cardTypes, int cityIdx, int cardTypeIdx, @d_2 List<? extends NamedCode> nations, int nationIdx, @d_2 String certType, @d_2 String certName, @d_2 String certNo, @d_2 String phoneNo, @d_2 String address, int fee, @d_2 List<? extends FeeItem> expressCompanies, @d_2 OrderFormStep step, @d_2 String error, @d_2 String cardNumber, @d_2 List<? extends CardState> cards, int cardIdx, int expressCompanyIdx, int orderId, @d_2 String message, @e_2 PaymentParams paymentOrder, boolean result) {
        f0.p(orderType, "orderType");
        f0.p(status, "status");
        f0.p(receiveMethod, "receiveMethod");
        f0.p(receiveAddress, "receiveAddress");
        f0.p(paymentType, "paymentType");
        f0.p(tip, "tip");
        f0.p(images, "images");
        f0.p(networks, "networks");
        f0.p(cities, "cities");
        f0.p(cardTypes, "cardTypes");
        f0.p(nations, "nations");
        f0.p(certType, "certType");
        f0.p(certName, "certName");
        f0.p(certNo, "certNo");
        f0.p(phoneNo, "phoneNo");
        f0.p(address, "address");
        f0.p(expressCompanies, "expressCompanies");
        f0.p(step, "step");
        f0.p(error, "error");
        f0.p(cardNumber, "cardNumber");
        f0.p(cards, "cards");
        f0.p(message, "message");
        // The arguments go to the constructor in the same order as its parameters. Swapping two
        // neighbouring int arguments, such as cityIdx and cardTypeIdx, would still compile but
        // would store each value in the wrong field.
        return new OrderFormUiState(orderType, status, receiveMethod, receiveAddress, paymentType, tip, images, networks, cities, networkIdx, cardTypes, cityIdx, cardTypeIdx, nations, nationIdx, certType, certName, certNo, phoneNo, address, fee, expressCompanies, step, error, cardNumber, cards, cardIdx, expressCompanyIdx, orderId, message, paymentOrder, result);
    }

    public OrderFormUiState(OrderType orderType, OrderFormUiStatus status, ReceiveMethod receiveMethod, String receiveAddress, PaymentType paymentType, String tip, Map images, List networks, List cities, int networkIdx, List cardTypes, int cityIdx, int cardTypeIdx, List nations, int nationIdx, String certType, String certName, String certNo, String phoneNo, String address, int fee, List expressCompanies, OrderFormStep step, String error, String cardNumber, List cards, int cardIdx, int expressCompanyIdx, int orderId, String message, PaymentParams paymentOrder, boolean result, int mask, u marker) {
        // Each bit of mask stands for one parameter in declaration order, from bit 0 for orderType
        // up to bit 31 for result, and a set bit replaces the passed value with the default shown.
        // Bit 31 is written as Integer.MIN_VALUE because 1 << 31 is that value in a Java int.
        // Inserting, removing or reordering a parameter shifts every later bit, so this method,
        // copy$default, the no-argument constructor and every caller that builds a mask have to
        // change together.
        this((mask & 1) != 0 ? OrderType.APPLY_CARD : orderType,
                (mask & 2) != 0 ? OrderFormUiStatus.IDLE : status,
                (mask & 4) != 0 ? ReceiveMethod.NETWORK : receiveMethod,
                (mask & 8) != 0 ? "" : receiveAddress,
                (mask & 16) != 0 ? PaymentType.WECHAT : paymentType,
                (mask & 32) != 0 ? "" : tip,
                (mask & 64) != 0 ? t0.z() : images,
                (mask & 128) != 0 ? CollectionsKt__CollectionsKt.E() : networks,
                (mask & 256) != 0 ? CollectionsKt__CollectionsKt.E() : cities,
                (mask & 512) != 0 ? 0 : networkIdx,
                (mask & 1024) != 0 ? CollectionsKt__CollectionsKt.E() : cardTypes,
                (mask & 2048) != 0 ? 0 : cityIdx,
                (mask & 4096) != 0 ? 0 : cardTypeIdx,
                (mask & 8192) != 0 ? CollectionsKt__CollectionsKt.E() : nations,
                (mask & 16384) != 0 ? 0 : nationIdx,
                (mask & 32768) != 0 ? "01" : certType,
                (mask & 65536) != 0 ? "" : certName,
                (mask & 131072) != 0 ? "" : certNo,
                (mask & 262144) != 0 ? "" : phoneNo,
                (mask & 524288) != 0 ? "" : address,
                (mask & 1048576) != 0 ? 0 : fee,
                (mask & 2097152) != 0 ? CollectionsKt__CollectionsKt.E() : expressCompanies,
                (mask & 4194304) != 0 ? OrderFormStep.ONE : step,
                (mask & 8388608) != 0 ? "" : error,
                (mask & 16777216) != 0 ? "" : cardNumber,
                (mask & 33554432) != 0 ? CollectionsKt__CollectionsKt.E() : cards,
                (mask & 67108864) != 0 ? 0 : cardIdx,
                (mask & 134217728) != 0 ? 0 : expressCompanyIdx,
                (mask & 268435456) != 0 ? 0 : orderId,
                (mask & 536870912) != 0 ? "" : message,
                (mask & 1073741824) != 0 ? null : paymentOrder,
                (mask & Integer.MIN_VALUE) != 0 ? false : result);
    }

    public OrderFormUiState() {
        // A mask of -1 has all 32 bits set, so every argument passed here is ignored and each
        // field takes its default from the masked constructor. A new state is therefore
        // APPLY_CARD, IDLE, NETWORK, WECHAT, step ONE, certType "01", empty strings and
        // collections, zero indices and fee, a null paymentOrder and a false result.
        this(null, null, null, null, null, null, null, null, null, 0, null, 0, 0, null, 0, null, null, null, null, null, 0, null, null, null, null, null, 0, 0, 0, null, null, false, -1, null);
    }

    public static OrderFormUiState copy$default(OrderFormUiState orderFormUiState, OrderType orderType, OrderFormUiStatus status, ReceiveMethod receiveMethod, String receiveAddress, PaymentType paymentType, String tip, Map images, List networks, List cities, int networkIdx, List cardTypes, int cityIdx, int cardTypeIdx, List nations, int nationIdx, String certType, String certName, String certNo, String phoneNo, String address, int fee, List expressCompanies, OrderFormStep step, String error, String cardNumber, List cards, int cardIdx, int expressCompanyIdx, int orderId, String message, PaymentParams paymentOrder, boolean result, int mask, Object obj) {
        // The mask has the opposite sense from the masked constructor. A set bit keeps this
        // instance's current field, and a clear bit takes the argument. For example, a mask with
        // every bit set except 2 returns a copy that differs only in status. The bit for each
        // field must match its position in the copy parameter list.
        return orderFormUiState.copy((mask & 1) != 0 ? orderFormUiState.orderType : orderType,
                (mask & 2) != 0 ? orderFormUiState.status : status,
                (mask & 4) != 0 ? orderFormUiState.receiveMethod : receiveMethod,
                (mask & 8) != 0 ? orderFormUiState.receiveAddress : receiveAddress,
                (mask & 16) != 0 ? orderFormUiState.paymentType : paymentType,
                (mask & 32) != 0 ? orderFormUiState.tip : tip,
                (mask & 64) != 0 ? orderFormUiState.images : images,
                (mask & 128) != 0 ? orderFormUiState.networks : networks,
                (mask & 256) != 0 ? orderFormUiState.cities : cities,
                (mask & 512) != 0 ? orderFormUiState.networkIdx : networkIdx,
                (mask & 1024) != 0 ? orderFormUiState.cardTypes : cardTypes,
                (mask & 2048) != 0 ? orderFormUiState.cityIdx : cityIdx,
                (mask & 4096) != 0 ? orderFormUiState.cardTypeIdx : cardTypeIdx,
                (mask & 8192) != 0 ? orderFormUiState.nations : nations,
                (mask & 16384) != 0 ? orderFormUiState.nationIdx : nationIdx,
                (mask & 32768) != 0 ? orderFormUiState.certType : certType,
                (mask & 65536) != 0 ? orderFormUiState.certName : certName,
                (mask & 131072) != 0 ? orderFormUiState.certNo : certNo,
                (mask & 262144) != 0 ? orderFormUiState.phoneNo : phoneNo,
                (mask & 524288) != 0 ? orderFormUiState.address : address,
                (mask & 1048576) != 0 ? orderFormUiState.fee : fee,
                (mask & 2097152) != 0 ? orderFormUiState.expressCompanies : expressCompanies,
                (mask & 4194304) != 0 ? orderFormUiState.step : step,
                (mask & 8388608) != 0 ? orderFormUiState.error : error,
                (mask & 16777216) != 0 ? orderFormUiState.cardNumber : cardNumber,
                (mask & 33554432) != 0 ? orderFormUiState.cards : cards,
                (mask & 67108864) != 0 ? orderFormUiState.cardIdx : cardIdx,
                (mask & 134217728) != 0 ? orderFormUiState.expressCompanyIdx : expressCompanyIdx,
                (mask & 268435456) != 0 ? orderFormUiState.orderId : orderId,
                (mask & 536870912) != 0 ? orderFormUiState.message : message,
                (mask & 1073741824) != 0 ? orderFormUiState.paymentOrder : paymentOrder,
                (mask & Integer.MIN_VALUE) != 0 ? orderFormUiState.result : result);
    }

    public final int getNetworkIdx() {
        return this.networkIdx;
    }

    @d_2
    public final List<NamedCode> getCardTypes() {
        return this.cardTypes;
    }

    public final int getCityIdx() {
        return this.cityIdx;
    }

    public final int getCardTypeIdx() {
        return this.cardTypeIdx;
    }

    @Override
    public boolean equals(@e_2 Object obj) {
        if (this != obj) {
            if (obj instanceof OrderFormUiState) {
                OrderFormUiState orderFormUiState = (OrderFormUiState) obj;
                // Every field takes part, in declaration order. Lists and the map are compared by
                // their equals, so two states with equal contents in separate list instances are
                // equal. Any field added to the class has to be added here, in hashCode, in
                // toString and in both copy paths. If it is left out here, two states that differ
                // only in that field count as equal.
                if (!f0.g(this.orderType, orderFormUiState.orderType) || !f0.g(this.status, orderFormUiState.status) || !f0.g(this.receiveMethod, orderFormUiState.receiveMethod) || !f0.g(this.receiveAddress, orderFormUiState.receiveAddress) || !f0.g(this.paymentType, orderFormUiState.paymentType) || !f0.g(this.tip, orderFormUiState.tip) || !f0.g(this.images, orderFormUiState.images) || !f0.g(this.networks, orderFormUiState.networks) || !f0.g(this.cities, orderFormUiState.cities) || this.networkIdx != orderFormUiState.networkIdx || !f0.g(this.cardTypes, orderFormUiState.cardTypes) || this.cityIdx != orderFormUiState.cityIdx || this.cardTypeIdx != orderFormUiState.cardTypeIdx || !f0.g(this.nations, orderFormUiState.nations) || this.nationIdx != orderFormUiState.nationIdx || !f0.g(this.certType, orderFormUiState.certType) || !f0.g(this.certName, orderFormUiState.certName) || !f0.g(this.certNo, orderFormUiState.certNo) || !f0.g(this.phoneNo, orderFormUiState.phoneNo) || !f0.g(this.address, orderFormUiState.address) || this.fee != orderFormUiState.fee || !f0.g(this.expressCompanies, orderFormUiState.expressCompanies) || !f0.g(this.step, orderFormUiState.step) || !f0.g(this.error, orderFormUiState.error) || !f0.g(this.cardNumber, orderFormUiState.cardNumber) || !f0.g(this.cards, orderFormUiState.cards) || this.cardIdx != orderFormUiState.cardIdx || this.expressCompanyIdx != orderFormUiState.expressCompanyIdx || this.orderId != orderFormUiState.orderId || !f0.g(this.message, orderFormUiState.message) || !f0.g(this.paymentOrder, orderFormUiState.paymentOrder) || this.result != orderFormUiState.result) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @d_2
    public final List<NamedCode> getNations() {
        return this.nations;
    }

    public final int getNationIdx() {
        return this.nationIdx;
    }

    @d_2
    public final String getCertType() {
        return this.certType;
    }

    @Override
    public int hashCode() {
        // Each field hash is added and then multiplied by 31, in the same order that equals
        // compares them. The int fields such as networkIdx, fee and orderId are added as their raw
        // values, and result adds 1 or 0. The null checks return 0 for a null field. Among these
        // fields, only paymentOrder can be null when the public constructor is used.
        OrderType orderType = this.orderType;
        int hashCode = (orderType != null ? orderType.hashCode() : 0) * 31;
        OrderFormUiStatus status = this.status;
        int hashCode2 = (hashCode + (status != null ? status.hashCode() : 0)) * 31;
        ReceiveMethod receiveMethod = this.receiveMethod;
        int hashCode3 = (hashCode2 + (receiveMethod != null ? receiveMethod.hashCode() : 0)) * 31;
        String receiveAddress = this.receiveAddress;
        int hashCode4 = (hashCode3 + (receiveAddress != null ? receiveAddress.hashCode() : 0)) * 31;
        PaymentType paymentType = this.paymentType;
        int hashCode5 = (hashCode4 + (paymentType != null ? paymentType.hashCode() : 0)) * 31;
        String tip = this.tip;
        int hashCode6 = (hashCode5 + (tip != null ? tip.hashCode() : 0)) * 31;
        Map<ImageType, Uri> images = this.images;
        int hashCode7 = (hashCode6 + (images != null ? images.hashCode() : 0)) * 31;
        List<ContactInfo> networks = this.networks;
        int hashCode8 = (hashCode7 + (networks != null ? networks.hashCode() : 0)) * 31;
        List<NamedCode> cities = this.cities;
        int hashCode9 = ((hashCode8 + (cities != null ? cities.hashCode() : 0)) * 31 + this.networkIdx) * 31;
        List<NamedCode> cardTypes = this.cardTypes;
        int hashCode10 = (((hashCode9 + (cardTypes != null ? cardTypes.hashCode() : 0)) * 31 + this.cityIdx) * 31 + this.cardTypeIdx) * 31;
        List<NamedCode> nations = this.nations;
        int hashCode11 = ((hashCode10 + (nations != null ? nations.hashCode() : 0)) * 31 + this.nationIdx) * 31;
        String certType = this.certType;
        int hashCode12 = (hashCode11 + (certType != null ? certType.hashCode() : 0)) * 31;
        String certName = this.certName;
        int hashCode13 = (hashCode12 + (certName != null ? certName.hashCode() : 0)) * 31;
        String certNo = this.certNo;
        int hashCode14 = (hashCode13 + (certNo != null ? certNo.hashCode() : 0)) * 31;
        String phoneNo = this.phoneNo;
        int hashCode15 = (hashCode14 + (phoneNo != null ? phoneNo.hashCode() : 0)) * 31;
        String address = this.address;
        int hashCode16 = ((hashCode15 + (address != null ? address.hashCode() : 0)) * 31 + this.fee) * 31;
        List<FeeItem> expressCompanies = this.expressCompanies;
        int hashCode17 = (hashCode16 + (expressCompanies != null ? expressCompanies.hashCode() : 0)) * 31;
        OrderFormStep step = this.step;
        int hashCode18 = (hashCode17 + (step != null ? step.hashCode() : 0)) * 31;
        String error = this.error;
        int hashCode19 = (hashCode18 + (error != null ? error.hashCode() : 0)) * 31;
        String cardNumber = this.cardNumber;
        int hashCode20 = (hashCode19 + (cardNumber != null ? cardNumber.hashCode() : 0)) * 31;
        List<CardState> cards = this.cards;
        int hashCode21 = ((((hashCode20 + (cards != null ? cards.hashCode() : 0)) * 31 + this.cardIdx) * 31 + this.expressCompanyIdx) * 31 + this.orderId) * 31;
        String message = this.message;
        int hashCode22 = (hashCode21 + (message != null ? message.hashCode() : 0)) * 31;
        PaymentParams paymentOrder = this.paymentOrder;
        int hashCode23 = (hashCode22 + (paymentOrder != null ? paymentOrder.hashCode() : 0)) * 31;
        // This must stay consistent with equals, so two equal states give the same hash.
        return hashCode23 + (this.result ? 1 : 0);
    }

    @d_2
    public final String getCertName() {
        return this.certName;
    }

    @d_2
    public final String getCertNo() {
        return this.certNo;
    }

    @d_2
    public final String getPhoneNo() {
        return this.phoneNo;
    }

    @d_2
    public final OrderFormUiStatus getStatus() {
        return this.status;
    }

    @d_2
    public final String getAddress() {
        return this.address;
    }

    public final int getFee() {
        return this.fee;
    }

    @d_2
    public final List<FeeItem> getExpressCompanies() {
        return this.expressCompanies;
    }

    @d_2
    public final OrderFormStep getStep() {
        return this.step;
    }

    @d_2
    public final String getError() {
        return this.error;
    }

    @d_2
    public final String getCardNumber() {
        return this.cardNumber;
    }

    @d_2
    public final List<CardState> getCards() {
        return this.cards;
    }

    public final int getCardIdx() {
        return this.cardIdx;
    }

    @Override
    @d_2
    public String toString() {
        OrderType orderType = this.orderType;
        OrderFormUiStatus status = this.status;
        ReceiveMethod receiveMethod = this.receiveMethod;
        String receiveAddress = this.receiveAddress;
        PaymentType paymentType = this.paymentType;
        String tip = this.tip;
        return "OrderFormUiState(orderType=" + orderType + ", status=" + status + ", receiveMethod=" + receiveMethod + ", receiveAddress=" + receiveAddress + ", paymentType=" + paymentType + ", tip=" + tip + ", images=" + this.images + ", networks=" + this.networks + ", cities=" + this.cities + ", networkIdx=" + this.networkIdx + ", cardTypes=" + this.cardTypes + ", cityIdx=" + this.cityIdx + ", cardTypeIdx=" + this.cardTypeIdx + ", nations=" + this.nations + ", nationIdx=" + this.nationIdx + ", certType=" + this.certType + ", certName=" + this.certName + ", certNo=" + this.certNo + ", phoneNo=" + this.phoneNo + ", address=" + this.address + ", fee=" + this.fee + ", expressCompanies=" + this.expressCompanies + ", step=" + this.step + ", error=" + this.error + ", cardNumber=" + this.cardNumber + ", cards=" + this.cards + ", cardIdx=" + this.cardIdx + ", expressCompanyIdx=" + this.expressCompanyIdx + ", orderId=" + this.orderId + ", message=" + this.message + ", paymentOrder=" + this.paymentOrder + ", result=" + this.result + ")";
    }

    public final int getExpressCompanyIdx() {
        return this.expressCompanyIdx;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    @d_2
    public final ReceiveMethod getReceiveMethod() {
        return this.receiveMethod;
    }

    @d_2
    public final String getMessage() {
        return this.message;
    }

    @e_2
    public final PaymentParams getPaymentOrder() {
        return this.paymentOrder;
    }

    public final boolean getResult() {
        return this.result;
    }
}
