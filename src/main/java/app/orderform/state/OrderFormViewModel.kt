/*
 * Drives a card application or replacement form through three steps kept in one OrderFormUiState
 * that is replaced on each change. loadForm must run first: it seeds the LiveData with a fresh
 * state, which the state getter force-unwraps on every later call. confirmStepOne checks the
 * applicant data and moves to step two; submit checks delivery, creates the order once through
 * api.apply, and pay then fetches payment parameters that are posted on payParamsLiveData.
 * checkPayResult asks the server for the order's status and either reports it unpaid or moves to
 * step three with a pickup or mailing tip. Every request joins one CompositeSubscription that
 * onCleared unsubscribes.
 */
package app.orderform.state

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card.model2.CardApplyRequest
import app.card.model2.FeeItem
import app.card.model2.PaymentParams
import app.order.api.cardImages
import app.order.api.orderApi
import app.order.api.request
import app.order.model.CardState
import app.order.model.NamedCode
import app.order.step.contact.ContactInfo
import app.util.JsonRequestBuilder
import com.braledor.traffic.cytebex.business.online.model.ImageType
import com.braledor.traffic.cytebex.business.online.model.PaymentType
import com.braledor.traffic.cytebex.business.online.orderform.model.OrderType
import com.braledor.traffic.cytebex.business.online.orderform.model.ReceiveMethod
import com.braledor.traffic.cytebex.business.online.orderform.viewmodel.OrderFormStep
import com.braledor.traffic.cytebex.business.online.orderform.viewmodel.OrderFormUiStatus
import rx.Observable
import rx.subscriptions.CompositeSubscription

/**
 * 卡片申办/补办：第一步填写申请人信息并上传照片，第二步选择领卡方式与支付方式后下单、支付，
 * 支付结果向服务端查询后进入第三步
 */
class OrderFormViewModel : ViewModel() {

    /**
     * changeStep writes the step both here and into the state.
     */
    val stepLiveData = MutableLiveData<OrderFormStep>()
    /**
     * Carries validation messages and request errors; fail turns a null error message into an
     * empty string.
     */
    val messageLiveData = MutableLiveData<String>()
    val uiStateLiveData = MutableLiveData<OrderFormUiState>()
    /**
     * Set after a successful pay call, carrying the parameters the page needs to start payment.
     */
    val payParamsLiveData = MutableLiveData<PaymentParams?>()

    /**
     * Every request goes through request(), which takes the observable, fail for errors and a
     * lambda for the result.
     */
    private val api = orderApi()
    private val subscriptions = CompositeSubscription()

    /**
     * Non-null only after loadForm's first update; reading it earlier throws a
     * NullPointerException.
     */
    val state: OrderFormUiState
        get() = uiStateLiveData.value!!

    fun loadForm(ctx: Context, orderType: OrderType) {
        // The fresh state must be posted before changeStep, because changeStep reads state and
        // would throw on an empty LiveData.
        update(OrderFormUiState().change(orderType = orderType, status = OrderFormUiStatus.WAITING))
        changeStep(OrderFormStep.ONE)
        val body = JsonRequestBuilder().putInt("handlingBusinessType", orderType.businessType).toRequestBody()
        // On success the loaded lists replace the empty ones and status returns to IDLE; a null
        // card list becomes empty, so the REPLACE_CARD check in confirmStepOne can use isEmpty.
        subscriptions.request(api.loadForm(body), ::fail) {
            update(state.change(status = OrderFormUiStatus.IDLE, cities = it.cities, cardTypes = it.cardTypes,
                nations = it.nations, networks = it.networks, expressCompanies = it.expressCompanies,
                fee = it.cardFee, cards = it.cards ?: emptyList()))
        }
    }

    /**
     * Lets the page apply any change to the current state, for example edit { change(cityIdx = 2)
     * }, and posts the result.
     */
    fun edit(block: OrderFormUiState.() -> OrderFormUiState) = update(state.block())

    fun changeStep(step: OrderFormStep) {
        update(state.change(step = step))
        stepLiveData.value = step
    }

    fun confirmStepOne(certName: String, certNo: String, phoneNo: String, address: String) {
        // Trimmed values are stored before the checks, so they stay in the form even when a check
        // fails.
        val s = state.change(certName = certName.trim(), certNo = certNo.trim(), phoneNo = phoneNo.trim(),
            address = address.trim())
        update(s)
        // Checks run in order and only the first failing one is shown; a name of two spaces trims
        // to an empty string, so the message asks for the name.
        val missing = when {
            s.cities.isEmpty() || s.cardTypes.isEmpty() || s.nations.isEmpty() -> "表单尚未加载完成"
            s.orderType == OrderType.REPLACE_CARD && s.cards.isEmpty() -> "名下没有可补办的卡片"
            s.certName.isEmpty() -> "请输入姓名"
            s.certNo.isEmpty() -> "请输入证件号码"
            s.phoneNo.isEmpty() -> "请输入手机号码"
            ImageType.HEAD_PHOTO !in s.images -> "请上传免冠照片"
            ImageType.ID_CARD_FRONT !in s.images -> "请上传身份证正面照片"
            ImageType.ID_CARD_BACK !in s.images -> "请上传身份证反面照片"
            else -> null
        }
        if (missing != null) messageLiveData.value = missing else changeStep(OrderFormStep.TWO)
    }

    /** 下单（已下单则直接重新支付）后取支付参数，交给页面拉起支付 */
    fun submit(ctx: Context) {
        val s = state
        val post = s.receiveMethod == ReceiveMethod.POST
        val missing = when {
            // Pickup needs at least one network; for post, expressCompanyIdx 0 counts as no
            // company chosen and the address must not be blank.
            !post && s.networks.isEmpty() -> "暂无可选的领卡网点"
            post && s.expressCompanyIdx == 0 -> "请选择快递公司"
            post && s.receiveAddress.isBlank() -> "请输入收件地址"
            else -> null
        }
        if (missing != null) {
            messageLiveData.value = missing
            return
        }
        // s was read before this update, so the copy passed to applyRequest still carries the
        // earlier status; nothing else in it differs.
        update(s.change(status = OrderFormUiStatus.WAITING))
        // A non-zero orderId means the order already exists, so a repeated submit only asks for
        // payment again instead of creating another order.
        if (s.orderId != 0) {
            pay()
            return
        }
        // The resolver comes from the application context, so the deferred callable captures no
        // reference to the page's ctx.
        val resolver = ctx.applicationContext.contentResolver
        // fromCallable defers building the request, including reading the images through the
        // resolver, until subscription; the returned id is stored before pay reads state.orderId.
        subscriptions.request(Observable.fromCallable { applyRequest(s, resolver) }.flatMap { api.apply(it) }, ::fail) {
            update(state.change(orderId = it))
            pay()
        }
    }

    /** 银联返回 pay_result 或微信支付完成后，以服务端的订单状态为准 */
    fun checkPayResult(ctx: Context) {
        update(state.change(status = OrderFormUiStatus.WAITING))
        subscriptions.request(api.detail(JsonRequestBuilder().putInt("id", state.orderId).toRequestBody()), ::fail) {
            // Status 0 means unpaid; any other status is treated as paid and moves to step three.
            if (it.orderStatus == 0) {
                update(state.change(status = OrderFormUiStatus.TOAST, message = "订单未支付"))
            } else {
                val s = state
                val tip = if (s.receiveMethod == ReceiveMethod.POST) "卡片制作完成后将邮寄至：" + s.receiveAddress
                else "卡片制作完成后请凭身份证到网点领取：" + s.networks[s.networkIdx].name
                update(s.change(status = OrderFormUiStatus.IDLE, result = true, tip = tip))
                changeStep(OrderFormStep.THREE)
            }
        }
    }

    private fun pay() {
        // Reads orderId and paymentType from the current state at call time, so pay must run after
        // the order id has been stored.
        val body = JsonRequestBuilder().putInt("orderId", state.orderId)
            .putInt("payType", state.paymentType.payType).toRequestBody()
        subscriptions.request(api.pay(body), ::fail) {
            update(state.change(status = OrderFormUiStatus.IDLE, paymentOrder = it))
            payParamsLiveData.value = it
        }
    }

    private fun applyRequest(s: OrderFormUiState, resolver: ContentResolver): CardApplyRequest {
        val post = s.receiveMethod == ReceiveMethod.POST
        // Indexes are read straight from the lists, so each must be within range or an
        // IndexOutOfBoundsException fails the request. Only REPLACE_CARD sends the chosen card's
        // number. Post sends no network name, the receive address and expressFee(); pickup sends
        // the network name, no address and an express fee of 0.
        return CardApplyRequest(s.orderType.businessType,
            if (s.orderType == OrderType.REPLACE_CARD) s.cards[s.cardIdx].cardNo else null,
            s.cardTypes[s.cardTypeIdx].code, s.certName, s.certNo, resolver.cardImages(s.images),
            s.cities[s.cityIdx].code, s.fee, s.address, s.nations[s.nationIdx].code, s.phoneNo, s.receiveMethod.code,
            if (post) null else s.networks[s.networkIdx].name, if (post) s.receiveAddress else null,
            if (post) s.expressFee() else 0)
    }

    private fun fail(message: String?) {
        update(state.change(status = OrderFormUiStatus.IDLE))
        messageLiveData.value = message ?: ""
    }

    private fun update(state: OrderFormUiState) {
        uiStateLiveData.value = state
    }

    override fun onCleared() {
        // Cancels the requests held in subscriptions so their callbacks no longer update LiveData
        // once the view model is cleared.
        subscriptions.unsubscribe()
    }
}

/** OrderFormUiState 的 copy，只写要改的字段 */
fun OrderFormUiState.change(
    orderType: OrderType = this.orderType, status: OrderFormUiStatus = this.status,
    receiveMethod: ReceiveMethod = this.receiveMethod, receiveAddress: String = this.receiveAddress,
    paymentType: PaymentType = this.paymentType, tip: String = this.tip, images: Map<ImageType, Uri> = this.images,
    networks: List<ContactInfo> = this.networks, cities: List<NamedCode> = this.cities,
    networkIdx: Int = this.networkIdx, cardTypes: List<NamedCode> = this.cardTypes, cityIdx: Int = this.cityIdx,
    cardTypeIdx: Int = this.cardTypeIdx, nations: List<NamedCode> = this.nations, nationIdx: Int = this.nationIdx,
    certName: String = this.certName, certNo: String = this.certNo, phoneNo: String = this.phoneNo,
    address: String = this.address, fee: Int = this.fee, expressCompanies: List<FeeItem> = this.expressCompanies,
    step: OrderFormStep = this.step, cards: List<CardState> = this.cards, cardIdx: Int = this.cardIdx,
    expressCompanyIdx: Int = this.expressCompanyIdx, orderId: Int = this.orderId, message: String = this.message,
    paymentOrder: PaymentParams? = this.paymentOrder, result: Boolean = this.result
): OrderFormUiState = copy(orderType, status, receiveMethod, receiveAddress, paymentType, tip, images, networks, cities,
    networkIdx, cardTypes, cityIdx, cardTypeIdx, nations, nationIdx, certType, certName, certNo, phoneNo, address, fee,
    expressCompanies, step, error, cardNumber, cards, cardIdx, expressCompanyIdx, orderId, message, paymentOrder, result)
