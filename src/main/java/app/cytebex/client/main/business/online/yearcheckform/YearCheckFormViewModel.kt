/*
 * Drives the annual-check application form. handleCardInfo fills the read card with holder details
 * from the server, the user adds ID photos to images, and submit encodes them and posts the
 * application. state pairs the current step with a waiting flag, and changeStep and setWaiting
 * copy it so neither overwrites the other. All requests go into one CompositeSubscription that
 * onCleared unsubscribes.
 */
package app.cytebex.client.main.business.online.yearcheckform

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card.model2.CardApplyRequest
import app.order.api.cardImages
import app.order.api.orderApi
import app.order.api.request
import app.util.JsonRequestBuilder
import app.util.ToastHelper
import com.braledor.traffic.cytebex.business.nfc.CardInfoModel
import com.braledor.traffic.cytebex.business.online.model.ImageType
import com.braledor.traffic.cytebex.business.online.yearcheckform.YearCheckFormStep
import com.braledor.traffic.cytebex.business.online.yearcheckform.YearCheckFormUiStatus
import rx.Observable
import rx.subscriptions.CompositeSubscription

data class YearCheckFormUiState(val step: YearCheckFormStep, val uiStatus: YearCheckFormUiStatus)

/**
 * 年检申请：读卡后向服务端查询持卡人与能否年检，上传身份证照片后提交年检工单（handlingBusinessType 3）
 */
class YearCheckFormViewModel : ViewModel() {

    /**
     * step mirrors state.step for observers that watch only the step, and changeStep updates both.
     */
    val step = MutableLiveData(YearCheckFormStep.ONE)
    val state = MutableLiveData(YearCheckFormUiState(YearCheckFormStep.ONE, YearCheckFormUiStatus.IDLE))
    val cardInfo = MutableLiveData<CardInfoModel?>()
    val images = MutableLiveData<Map<ImageType, Uri>>(emptyMap())
    var message = ""
        private set

    private val api = orderApi()
    private val subscriptions = CompositeSubscription()

    fun changeStep(step: YearCheckFormStep) {
        this.step.value = step
        state.value = state.value!!.copy(step = step)
    }

    fun handleCardInfo(ctx: Context, info: CardInfoModel?) {
        if (info == null) {
            ToastHelper.showShortToast("读卡失败，请重新贴卡")
        } else if (info.isCardTypeInvalid) {
            cardInfo.value = info
        } else {
            setWaiting(true)
            // The second argument handles failure: toast clears the waiting state and shows the
            // message.
            subscriptions.request(api.cert(JsonRequestBuilder().putString("cardNo", info.cardNumber).toRequestBody()),
                ::toast) {
                info.certName = it.certName
                info.certNo = it.certNo
                info.validTime = it.expireDate
                // Only the string "1" allows the check, and any other value, including null,
                // blocks it.
                info.isAllowYearCheck = it.allowFlag == "1"
                info.allowYearCheckReason = it.reason
                setWaiting(false)
                cardInfo.value = info
            }
        }
    }

    fun submit(ctx: Context) {
        // Needs handleCardInfo to have published a card first, or the !! throws.
        val info = cardInfo.value!!
        val images = images.value!!
        if (ImageType.ID_CARD_FRONT !in images || ImageType.ID_CARD_BACK !in images) {
            ToastHelper.showShortToast("请上传身份证正反面照片")
            return
        }
        setWaiting(true)
        val resolver = ctx.applicationContext.contentResolver
        // fromCallable defers reading the image URIs until subscription, so an error while
        // encoding reaches the same failure branch as the request.
        subscriptions.request(Observable.fromCallable {
            CardApplyRequest(3, info.cardNumber, info.cardType, info.certName, info.certNo, resolver.cardImages(images),
                null, null, null, null, null, null, null, null, null)
        }.flatMap { api.apply(it) }, {
            // Failure still moves the form on, to step FOUR, showing the server message or an
            // empty one.
            setWaiting(false)
            message = it ?: ""
            changeStep(YearCheckFormStep.FOUR)
        }) {
            setWaiting(false)
            message = "审核通过后，请在“订单查询”的年检订单中贴卡完成年检"
            changeStep(YearCheckFormStep.THREE)
        }
    }

    private fun toast(message: String?) {
        setWaiting(false)
        ToastHelper.showShortToast(message)
    }

    private fun setWaiting(waiting: Boolean) {
        state.value = state.value!!.copy(
            uiStatus = if (waiting) YearCheckFormUiStatus.WAITING else YearCheckFormUiStatus.IDLE)
    }

    override fun onCleared() {
        subscriptions.unsubscribe()
    }
}
