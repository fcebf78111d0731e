/*
 * Completes an approved annual-check order in two steps. loadOrder fetches the order and accepts
 * it only in status 2. onCardRead then checks the tapped card against the order's card number and
 * asks the server to run the check, storing the returned certificate info and moving to step TWO.
 * Every failure ends in an ERROR state carrying its message.
 */
package app.cytebex.traffic.core.feature.online.yearcheck

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card.model2.CertInfo
import app.order.api.orderApi
import app.order.api.request
import app.util.JsonRequestBuilder
import com.braledor.traffic.cytebex.business.nfc.CardInfoModel
import com.braledor.traffic.cytebex.business.online.yearcheck.YearCheckStep
import com.braledor.traffic.cytebex.business.online.yearcheck.YearCheckUiStatus
import rx.subscriptions.CompositeSubscription

data class YearCheckUiState(val status: YearCheckUiStatus, val message: String = "")

/**
 * 审核通过的年检工单：贴上工单上的那张卡，服务端延长有效期后完成
 */
class YearCheckViewModel : ViewModel() {

    val step = MutableLiveData<YearCheckStep>()
    val uiState = MutableLiveData<YearCheckUiState>()
    /**
     * Stays empty until loadOrder runs, so a card read before then never matches and fails.
     */
    var cardNumber = ""
        private set
    var certInfo: CertInfo? = null
        private set

    private val api = orderApi()
    private val subscriptions = CompositeSubscription()
    private var orderId = 0

    fun loadOrder(orderId: Int, cardNumber: String) {
        this.orderId = orderId
        this.cardNumber = cardNumber
        step.value = YearCheckStep.ONE
        uiState.value = YearCheckUiState(YearCheckUiStatus.WAITING)
        subscriptions.request(api.detail(JsonRequestBuilder().putInt("id", orderId).toRequestBody()), ::fail) {
            // Any status other than 2 leaves the view in ERROR with a fixed message.
            if (it.orderStatus == 2) uiState.value = YearCheckUiState(YearCheckUiStatus.IDLE)
            else fail("该订单不在待年检状态")
        }
    }

    fun onCardRead(ctx: Context, cardModel: CardInfoModel?) {
        when {
            cardModel == null -> fail("读卡失败，请重新贴卡")
            cardModel.cardNumber != cardNumber -> fail("所贴卡片与订单卡号不符")
            else -> {
                uiState.value = YearCheckUiState(YearCheckUiStatus.WAITING)
                // Sends the order id saved by loadOrder with the card number, which equals the
                // tapped card's number at this point.
                val body = JsonRequestBuilder().putInt("orderId", orderId).putString("cardNo", cardNumber).toRequestBody()
                subscriptions.request(api.yearCheck(body), ::fail) {
                    certInfo = it
                    uiState.value = YearCheckUiState(YearCheckUiStatus.IDLE)
                    step.value = YearCheckStep.TWO
                }
            }
        }
    }

    private fun fail(message: String?) {
        // A null message becomes an empty string so the UI state never holds null.
        uiState.value = YearCheckUiState(YearCheckUiStatus.ERROR, message ?: "")
    }

    override fun onCleared() {
        subscriptions.unsubscribe()
    }
}
