/*
 * Holds one immutable snapshot of an order form screen: the order and payment choices, the option
 * lists with the selected indexes, the entered certificate and contact text, the current step and
 * status, and the payment outcome. Changes never happen in place. Callers build a new snapshot
 * through copy or copy$default, and equals and hashCode compare all 32 fields, so two snapshots
 * with the same content count as equal. expressFee is the only computed member; it combines
 * receiveAddress, cities, expressCompanies and expressCompanyIdx into a fee. Every field has two
 * getters that return the same value.
 */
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All fields are final and are set once in the constructor. The lists and the map are kept as the
 * references passed in, so a snapshot only stays unchanged while callers leave those collections
 * alone.
 */
public final class OrderFormUiState {
    @NotNull
    private final String address;
    private final int cardIdx;
    @NotNull
    private final String cardNumber;
    @NotNull
    private final List<NamedCode> cardTypes;
    private final int cardTypeIdx;
    @NotNull
    private final List<CardState> cards;
    @NotNull
    private final String certName;
    @NotNull
    private final String certNo;
    @NotNull
    private final String certType;
    /**
     * expressFee searches for the names in this list inside receiveAddress to choose between the
     * two fees of a FeeItem; with an empty list it always uses the second fee.
     */
    @NotNull
    private final List<NamedCode> cities;
    private final int cityIdx;
    @NotNull
    private final String error;
    /**
     * expressFee reads entry expressCompanyIdx - 1 from this list, so the list order must match
     * the numbering used for expressCompanyIdx.
     */
    @NotNull
    private final List<FeeItem> expressCompanies;
    /**
     * Any value below 1, negative values included, gives an express fee of 0, because expressFee
     * only reads a company when the index is greater than 0.
     */
    private final int expressCompanyIdx;
    /**
     * Stored as given and never derived from expressFee, so this field and the computed express
     * fee can differ unless the caller keeps them in step.
     */
    private final int fee;
    @NotNull
    private final Map<ImageType, Uri> images;
    @NotNull
    private final String message;
    private final int nationIdx;
    @NotNull
    private final List<NamedCode> nations;
    private final int networkIdx;
    @NotNull
    private final List<ContactInfo> networks;
    private final int orderId;
    @NotNull
    private final OrderType orderType;
    /**
     * The only reference field allowed to be null; equals, hashCode and toString all accept null
     * here, and the default constructor leaves it null.
     */
    @Nullable
    private final PaymentParams paymentOrder;
    @NotNull
    private final PaymentType paymentType;
    @NotNull
    private final String phoneNo;
    /**
     * Free text in which expressFee looks for city names with a case-sensitive substring match.
     */
    @NotNull
    private final String receiveAddress;
    @NotNull
    private final ReceiveMethod receiveMethod;
    /**
     * Holds the highest mask bit, Integer.MIN_VALUE, in both default-argument helpers, because it
     * is the 32nd parameter and a 32-bit int has no spare bit above it.
     */
    private final boolean result;
    @NotNull
    private final OrderFormUiStatus status;
    @NotNull
    private final OrderFormStep step;
    @NotNull
    private final String tip;

    /**
     * Each non-null reference argument is checked before any field is assigned, so a failed check
     * throws and no partly built instance exists. The ints and the boolean need no check, and
     * paymentOrder is left unchecked because it may be null.
     */
    public OrderFormUiState(@NotNull OrderType orderType, @NotNull OrderFormUiStatus status, @NotNull ReceiveMethod receiveMethod, @NotNull String receiveAddress, @NotNull PaymentType paymentType, @NotNull String tip, @NotNull Map<ImageType, ? extends Uri> images, @NotNull List<? extends ContactInfo> networks, @NotNull List<? extends NamedCode> cities, int networkIdx, @NotNull List<? extends NamedCode> cardTypes, int cityIdx, int cardTypeIdx, @NotNull List<? extends NamedCode> nations, int nationIdx, @NotNull String certType, @NotNull String certName, @NotNull String certNo, @NotNull String phoneNo, @NotNull String address, int fee, @NotNull List<? extends FeeItem> expressCompanies, @NotNull OrderFormStep step, @NotNull String error, @NotNull String cardNumber, @NotNull List<? extends CardState> cards, int cardIdx, int expressCompanyIdx, int orderId, @NotNull String message, @Nullable PaymentParams paymentOrder, boolean result) {
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(receiveMethod, "receiveMethod");
        Intrinsics.checkNotNullParameter(receiveAddress, "receiveAddress");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(networks, "networks");
        Intrinsics.checkNotNullParameter(cities, "cities");
        Intrinsics.checkNotNullParameter(cardTypes, "cardTypes");
        Intrinsics.checkNotNullParameter(nations, "nations");
        Intrinsics.checkNotNullParameter(certType, "certType");
        Intrinsics.checkNotNullParameter(certName, "certName");
        Intrinsics.checkNotNullParameter(certNo, "certNo");
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(expressCompanies, "expressCompanies");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(message, "message");
        this.orderType = orderType;
        this.status = status;
        this.receiveMethod = receiveMethod;
        this.receiveAddress = receiveAddress;
        this.paymentType = paymentType;
        this.tip = tip;
        // The cast only changes the static type from the wildcard form; the same map object is
        // stored, and the list casts below behave the same way.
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
        // Null is kept as is; getPaymentOrder and getPaymentOrderValue then return null.
        this.paymentOrder = paymentOrder;
        this.result = result;
    }

    /**
     * Each getter ending in Value returns the same field as the plain getter of the same name
     * further down, for example getAddressValue and getAddress both return address, so either one
     * can be used.
     */
    @NotNull
    public final String getAddressValue() {
        return this.address;
    }

    public final int getCardIdxValue() {
        return this.cardIdx;
    }

    @NotNull
    public final String getCardNumberValue() {
        return this.cardNumber;
    }

    public final int getCardTypeIdxValue() {
        return this.cardTypeIdx;
    }

    @NotNull
    public final List<NamedCode> getCardTypesValue() {
        return this.cardTypes;
    }

    @NotNull
    public final List<CardState> getCardsValue() {
        return this.cards;
    }

    @NotNull
    public final String getCertNameValue() {
        return this.certName;
    }

    @NotNull
    public final String getCertNoValue() {
        return this.certNo;
    }

    @NotNull
    public final String getCertTypeValue() {
        return this.certType;
    }

    @NotNull
    public final List<NamedCode> getCitiesValue() {
        return this.cities;
    }

    public final int getCityIdxValue() {
        return this.cityIdx;
    }

    @NotNull
    public final String getErrorValue() {
        return this.error;
    }

    @NotNull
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
        // Set to 1 as soon as one city name is found in receiveAddress; 1 picks the first fee and
        // 0 picks the second.
        int localCity = 0;
        List<NamedCode> list = this.cities;
        boolean isCollection = list instanceof Collection;
        // A List is always a Collection, so this test only skips the search when cities is empty,
        // and localCity then stays 0.
        if (!isCollection || !list.isEmpty()) {
            Iterator<NamedCode> iterator = list.iterator();
            while (iterator.hasNext()) {
                NamedCode next = iterator.next();
                String receiveAddress = this.receiveAddress;
                String name = next.getName();
                // Throws if a city's getName returns null, so every city must have a non-null name
                // before expressFee is called.
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                // The search is case-sensitive from position 0. For "12 Harbour Road, Lanport" and
                // a city named "Lanport", indexOf returns 17, so the flag becomes 1 and the loop
                // stops at that first match; a city named "lanport" would not match.
                if (StringsKt.indexOf(receiveAddress, name, 0, false) != -1) {
                    localCity = 1;
                    break;
                }
            }
        }
        // Stays 0 when no company is selected, so an empty selection never adds a fee.
        int fee = 0;
        int companyIdx = this.expressCompanyIdx;
        if (companyIdx > 0) {
            // Shifts the 1-based index to list position: expressCompanyIdx 2 reads element 1. The
            // index must not exceed expressCompanies.size(), or List.get throws
            // IndexOutOfBoundsException.
            FeeItem feeItem = this.expressCompanies.get(companyIdx - 1);
            // Example: with fee1 8 and fee2 12, an address containing a city name returns 8 and
            // any other address returns 12.
            fee = localCity != 0 ? feeItem.getFee1() : feeItem.getFee2();
        }
        return fee;
    }

    /**
     * Returns the stored fee, not the result of expressFee.
     */
    public final int getFeeValue() {
        return this.fee;
    }

    @NotNull
    public final Map<ImageType, Uri> getImagesValue() {
        return this.images;
    }

    @NotNull
    public final String getMessageValue() {
        return this.message;
    }

    public final int getNationIdxValue() {
        return this.nationIdx;
    }

    @NotNull
    public final List<NamedCode> getNationsValue() {
        return this.nations;
    }

    public final int getNetworkIdxValue() {
        return this.networkIdx;
    }

    @NotNull
    public final List<ContactInfo> getNetworksValue() {
        return this.networks;
    }

    public final int getOrderIdValue() {
        return this.orderId;
    }

    @NotNull
    public final OrderType getOrderTypeValue() {
        return this.orderType;
    }

    @Nullable
    public final PaymentParams getPaymentOrderValue() {
        return this.paymentOrder;
    }

    @NotNull
    public final PaymentType getPaymentTypeValue() {
        return this.paymentType;
    }

    @NotNull
    public final String getPhoneNoValue() {
        return this.phoneNo;
    }

    @NotNull
    public final String getReceiveAddressValue() {
        return this.receiveAddress;
    }

    @NotNull
    public final ReceiveMethod getReceiveMethodValue() {
        return this.receiveMethod;
    }

    public final boolean getResultValue() {
        return this.result;
    }

    @NotNull
    public final OrderFormUiStatus getStatusValue() {
        return this.status;
    }

    @NotNull
    public final OrderFormStep getStepValue() {
        return this.step;
    }

    @NotNull
    public final String getTipValue() {
        return this.tip;
    }

    @NotNull
    public final OrderType getOrderType() {
        return this.orderType;
    }

    @NotNull
    public final String getReceiveAddress() {
        return this.receiveAddress;
    }

    @NotNull
    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    @NotNull
    public final String getTip() {
        return this.tip;
    }

    @NotNull
    public final Map<ImageType, Uri> getImages() {
        return this.images;
    }

    @NotNull
    public final List<ContactInfo> getNetworks() {
        return this.networks;
    }

    @NotNull
    public final List<NamedCode> getCities() {
        return this.cities;
    }

    /**
     * Builds a new snapshot only from the arguments and reads nothing from this instance. The
     * checks repeat the constructor's, so a null for a non-null field is rejected before
     * construction starts.
     */
    @NotNull
    public final OrderFormUiState copy(@NotNull OrderType orderType, @NotNull OrderFormUiStatus status, @NotNull ReceiveMethod receiveMethod, @NotNull String receiveAddress, @NotNull PaymentType paymentType, @NotNull String tip, @NotNull Map<ImageType, ? extends Uri> images, @NotNull List<? extends ContactInfo> networks, @NotNull List<? extends NamedCode> cities, int networkIdx, @NotNull List<? extends NamedCode> cardTypes, int cityIdx, int cardTypeIdx, @NotNull List<? extends NamedCode> nations, int nationIdx, @NotNull String certType, @NotNull String certName, @NotNull String certNo, @NotNull String phoneNo, @NotNull String address, int fee, @NotNull List<? extends FeeItem> expressCompanies, @NotNull OrderFormStep step, @NotNull String error, @NotNull String cardNumber, @NotNull List<? extends CardState> cards, int cardIdx, int expressCompanyIdx, int orderId, @NotNull String message, @Nullable PaymentParams paymentOrder, boolean result) {
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(receiveMethod, "receiveMethod");
        Intrinsics.checkNotNullParameter(receiveAddress, "receiveAddress");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(networks, "networks");
        Intrinsics.checkNotNullParameter(cities, "cities");
        Intrinsics.checkNotNullParameter(cardTypes, "cardTypes");
        Intrinsics.checkNotNullParameter(nations, "nations");
        Intrinsics.checkNotNullParameter(certType, "certType");
        Intrinsics.checkNotNullParameter(certName, "certName");
        Intrinsics.checkNotNullParameter(certNo, "certNo");
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(expressCompanies, "expressCompanies");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(message, "message");
        return new OrderFormUiState(orderType, status, receiveMethod, receiveAddress, paymentType, tip, images, networks, cities, networkIdx, cardTypes, cityIdx, cardTypeIdx, nations, nationIdx, certType, certName, certNo, phoneNo, address, fee, expressCompanies, step, error, cardNumber, cards, cardIdx, expressCompanyIdx, orderId, message, paymentOrder, result);
    }

    /**
     * Default-argument constructor: bit n of mask stands for parameter n, counted from 0 in
     * declaration order, and a set bit replaces that argument with its default. Example: mask 40
     * (8 + 32) sets receiveAddress and tip to "" and keeps every other argument as passed. A clear
     * bit keeps the argument even when it is null, and the main constructor then rejects it for
     * non-null fields.
     */
    public OrderFormUiState(OrderType orderType, OrderFormUiStatus status, ReceiveMethod receiveMethod, String receiveAddress, PaymentType paymentType, String tip, Map images, List networks, List cities, int networkIdx, List cardTypes, int cityIdx, int cardTypeIdx, List nations, int nationIdx, String certType, String certName, String certNo, String phoneNo, String address, int fee, List expressCompanies, OrderFormStep step, String error, String cardNumber, List cards, int cardIdx, int expressCompanyIdx, int orderId, String message, PaymentParams paymentOrder, boolean result, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for orderType up to Integer.MIN_VALUE for result; the order here must
        // match the parameter order of the main constructor, or defaults land on the wrong fields.
        this((mask & 1) != 0 ? OrderType.APPLY_CARD : orderType,
                (mask & 2) != 0 ? OrderFormUiStatus.IDLE : status,
                (mask & 4) != 0 ? ReceiveMethod.NETWORK : receiveMethod,
                (mask & 8) != 0 ? "" : receiveAddress,
                (mask & 16) != 0 ? PaymentType.WECHAT : paymentType,
                (mask & 32) != 0 ? "" : tip,
                (mask & 64) != 0 ? MapsKt.emptyMap() : images,
                (mask & 128) != 0 ? CollectionsKt.emptyList() : networks,
                (mask & 256) != 0 ? CollectionsKt.emptyList() : cities,
                (mask & 512) != 0 ? 0 : networkIdx,
                (mask & 1024) != 0 ? CollectionsKt.emptyList() : cardTypes,
                (mask & 2048) != 0 ? 0 : cityIdx,
                (mask & 4096) != 0 ? 0 : cardTypeIdx,
                (mask & 8192) != 0 ? CollectionsKt.emptyList() : nations,
                (mask & 16384) != 0 ? 0 : nationIdx,
                (mask & 32768) != 0 ? "01" : certType,
                (mask & 65536) != 0 ? "" : certName,
                (mask & 131072) != 0 ? "" : certNo,
                (mask & 262144) != 0 ? "" : phoneNo,
                (mask & 524288) != 0 ? "" : address,
                (mask & 1048576) != 0 ? 0 : fee,
                (mask & 2097152) != 0 ? CollectionsKt.emptyList() : expressCompanies,
                (mask & 4194304) != 0 ? OrderFormStep.ONE : step,
                (mask & 8388608) != 0 ? "" : error,
                (mask & 16777216) != 0 ? "" : cardNumber,
                (mask & 33554432) != 0 ? CollectionsKt.emptyList() : cards,
                (mask & 67108864) != 0 ? 0 : cardIdx,
                (mask & 134217728) != 0 ? 0 : expressCompanyIdx,
                (mask & 268435456) != 0 ? 0 : orderId,
                (mask & 536870912) != 0 ? "" : message,
                (mask & 1073741824) != 0 ? null : paymentOrder,
                (mask & Integer.MIN_VALUE) != 0 ? false : result);
    }

    /**
     * Passes -1, which sets all 32 mask bits, so every placeholder null, 0 and false is replaced.
     * The result is an APPLY_CARD order in IDLE status at step ONE, with empty text, empty lists,
     * zero indexes, no payment order and result false.
     */
    public OrderFormUiState() {
        this(null, null, null, null, null, null, null, null, null, 0, null, 0, 0, null, 0, null, null, null, null, null, 0, null, null, null, null, null, 0, 0, 0, null, null, false, -1, null);
    }

    /**
     * Works like the constructor above with the opposite meaning: a set bit keeps this instance's
     * current value, and a clear bit takes the passed argument. Example: mask -9 (every bit but 8)
     * copies everything and only takes the new receiveAddress.
     */
    public static OrderFormUiState copy$default(OrderFormUiState orderFormUiState, OrderType orderType, OrderFormUiStatus status, ReceiveMethod receiveMethod, String receiveAddress, PaymentType paymentType, String tip, Map images, List networks, List cities, int networkIdx, List cardTypes, int cityIdx, int cardTypeIdx, List nations, int nationIdx, String certType, String certName, String certNo, String phoneNo, String address, int fee, List expressCompanies, OrderFormStep step, String error, String cardNumber, List cards, int cardIdx, int expressCompanyIdx, int orderId, String message, PaymentParams paymentOrder, boolean result, int mask, Object obj) {
        // Goes through copy, so an argument that is kept and is null still fails that method's
        // null checks.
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

    @NotNull
    public final List<NamedCode> getCardTypes() {
        return this.cardTypes;
    }

    public final int getCityIdx() {
        return this.cityIdx;
    }

    public final int getCardTypeIdx() {
        return this.cardTypeIdx;
    }

    /**
     * Same object returns true at once; null or any other type returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof OrderFormUiState) {
                OrderFormUiState orderFormUiState = (OrderFormUiState) obj;
                // Stops at the first field that differs, checked in constructor order. Ints and
                // the boolean are compared with ==, all other fields with a null-aware equals, so
                // lists and the map compare by content, and two snapshots built from equal but
                // separate lists are equal.
                if (!Intrinsics.areEqual(this.orderType, orderFormUiState.orderType) || !Intrinsics.areEqual(this.status, orderFormUiState.status) || !Intrinsics.areEqual(this.receiveMethod, orderFormUiState.receiveMethod) || !Intrinsics.areEqual(this.receiveAddress, orderFormUiState.receiveAddress) || !Intrinsics.areEqual(this.paymentType, orderFormUiState.paymentType) || !Intrinsics.areEqual(this.tip, orderFormUiState.tip) || !Intrinsics.areEqual(this.images, orderFormUiState.images) || !Intrinsics.areEqual(this.networks, orderFormUiState.networks) || !Intrinsics.areEqual(this.cities, orderFormUiState.cities) || this.networkIdx != orderFormUiState.networkIdx || !Intrinsics.areEqual(this.cardTypes, orderFormUiState.cardTypes) || this.cityIdx != orderFormUiState.cityIdx || this.cardTypeIdx != orderFormUiState.cardTypeIdx || !Intrinsics.areEqual(this.nations, orderFormUiState.nations) || this.nationIdx != orderFormUiState.nationIdx || !Intrinsics.areEqual(this.certType, orderFormUiState.certType) || !Intrinsics.areEqual(this.certName, orderFormUiState.certName) || !Intrinsics.areEqual(this.certNo, orderFormUiState.certNo) || !Intrinsics.areEqual(this.phoneNo, orderFormUiState.phoneNo) || !Intrinsics.areEqual(this.address, orderFormUiState.address) || this.fee != orderFormUiState.fee || !Intrinsics.areEqual(this.expressCompanies, orderFormUiState.expressCompanies) || !Intrinsics.areEqual(this.step, orderFormUiState.step) || !Intrinsics.areEqual(this.error, orderFormUiState.error) || !Intrinsics.areEqual(this.cardNumber, orderFormUiState.cardNumber) || !Intrinsics.areEqual(this.cards, orderFormUiState.cards) || this.cardIdx != orderFormUiState.cardIdx || this.expressCompanyIdx != orderFormUiState.expressCompanyIdx || this.orderId != orderFormUiState.orderId || !Intrinsics.areEqual(this.message, orderFormUiState.message) || !Intrinsics.areEqual(this.paymentOrder, orderFormUiState.paymentOrder) || this.result != orderFormUiState.result) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<NamedCode> getNations() {
        return this.nations;
    }

    public final int getNationIdx() {
        return this.nationIdx;
    }

    @NotNull
    public final String getCertType() {
        return this.certType;
    }

    /**
     * Folds the fields in constructor order as h = h * 31 + field, letting int overflow wrap. It
     * uses the same fields as equals, so equal snapshots get equal hashes.
     */
    @Override
    public int hashCode() {
        OrderType orderType = this.orderType;
        // A null field adds 0; after the constructor's checks only paymentOrder can be null, but
        // every field is guarded the same way.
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
        // Int fields are added raw, without hashing: a networkIdx of 3 adds 3 before the next
        // multiply by 31.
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
        // The boolean ends the fold as 1 for true and 0 for false, with no final multiply.
        return hashCode23 + (this.result ? 1 : 0);
    }

    @NotNull
    public final String getCertName() {
        return this.certName;
    }

    @NotNull
    public final String getCertNo() {
        return this.certNo;
    }

    @NotNull
    public final String getPhoneNo() {
        return this.phoneNo;
    }

    @NotNull
    public final OrderFormUiStatus getStatus() {
        return this.status;
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    /**
     * Stored value only; it does not follow changes to expressCompanyIdx or receiveAddress.
     */
    public final int getFee() {
        return this.fee;
    }

    @NotNull
    public final List<FeeItem> getExpressCompanies() {
        return this.expressCompanies;
    }

    @NotNull
    public final OrderFormStep getStep() {
        return this.step;
    }

    @NotNull
    public final String getError() {
        return this.error;
    }

    @NotNull
    public final String getCardNumber() {
        return this.cardNumber;
    }

    @NotNull
    public final List<CardState> getCards() {
        return this.cards;
    }

    public final int getCardIdx() {
        return this.cardIdx;
    }

    @Override
    @NotNull
    public String toString() {
        // Output has the form OrderFormUiState(orderType=..., status=..., ...) with every field in
        // constructor order. Lists and the map print through their own toString, and the text
        // fields, certName, certNo, phoneNo and cardNumber among them, print in full.
        OrderType orderType = this.orderType;
        OrderFormUiStatus status = this.status;
        ReceiveMethod receiveMethod = this.receiveMethod;
        String receiveAddress = this.receiveAddress;
        PaymentType paymentType = this.paymentType;
        String tip = this.tip;
        return "OrderFormUiState(orderType=" + orderType + ", status=" + status + ", receiveMethod=" + receiveMethod + ", receiveAddress=" + receiveAddress + ", paymentType=" + paymentType + ", tip=" + tip + ", images=" + this.images + ", networks=" + this.networks + ", cities=" + this.cities + ", networkIdx=" + this.networkIdx + ", cardTypes=" + this.cardTypes + ", cityIdx=" + this.cityIdx + ", cardTypeIdx=" + this.cardTypeIdx + ", nations=" + this.nations + ", nationIdx=" + this.nationIdx + ", certType=" + this.certType + ", certName=" + this.certName + ", certNo=" + this.certNo + ", phoneNo=" + this.phoneNo + ", address=" + this.address + ", fee=" + this.fee + ", expressCompanies=" + this.expressCompanies + ", step=" + this.step + ", error=" + this.error + ", cardNumber=" + this.cardNumber + ", cards=" + this.cards + ", cardIdx=" + this.cardIdx + ", expressCompanyIdx=" + this.expressCompanyIdx + ", orderId=" + this.orderId + ", message=" + this.message + ", paymentOrder=" + this.paymentOrder + ", result=" + this.result + ")";
    }

    /**
     * Raw 1-based index as read by expressFee; 0 means none selected, and element 0 of
     * expressCompanies belongs to index 1.
     */
    public final int getExpressCompanyIdx() {
        return this.expressCompanyIdx;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    @NotNull
    public final ReceiveMethod getReceiveMethod() {
        return this.receiveMethod;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    /**
     * May return null, which is the default when the default constructor is used or when no
     * payment order has been set through copy.
     */
    @Nullable
    public final PaymentParams getPaymentOrder() {
        return this.paymentOrder;
    }

    /**
     * False unless a snapshot was built with result true; the default constructors use false.
     */
    public final boolean getResult() {
        return this.result;
    }
}
