package com.braledor.traffic.cytebex.business.online.orderform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.binding.BaseTitleActivityBinding
import app.card.model2.PaymentParams
import app.orderform.state.OrderFormUiState
import app.orderform.state.OrderFormViewModel
import app.util.DialogFactory
import com.braledor.traffic.cytebex.business.online.orderform.model.OrderType
import com.braledor.traffic.cytebex.business.online.orderform.view.OrderFormStepOneFragment
import com.braledor.traffic.cytebex.business.online.orderform.view.OrderFormStepThreeFragment
import com.braledor.traffic.cytebex.business.online.orderform.view.OrderFormStepTwoFragment
import com.braledor.traffic.cytebex.business.online.orderform.viewmodel.OrderFormStep
import com.braledor.traffic.cytebex.business.online.orderform.viewmodel.OrderFormUiStatus
import com.braledor.traffic.cytebex.common.base.activity.BaseMvvmActivity
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import kotlin.NoWhenBranchMatchedException

/**
 * Hosts the order form: the view model drives which step fragment is shown, dialogs, toasts, the
 * waiting overlay and payment parameters, while this activity renders them and hands payment to
 * the UnionPay or WeChat SDK, asking the view model to check the result afterwards.
 */
class OrderFormActivity : BaseMvvmActivity() {

    private lateinit var binding: BaseTitleActivityBinding
    /**
     * Obtained through viewModels, so the same instance outlives configuration changes, and its
     * LiveData replays the latest values to the new observers.
     */
    private val viewModel by viewModels<OrderFormViewModel>()

    /**
     * Request and result codes are ignored; any result whose extras carry a non-null "pay_result"
     * string triggers a check, and the string's value is never read here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing data or missing extras end the method without any check.
        if (data == null) return
        val extras: Bundle = data.extras ?: return
        if (extras.getString("pay_result") != null) {
            viewModel.checkPayResult(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the extra that launch puts in; any value other than APPLY_CARD, including
        // null, gets the second title and skips the notice.
        val orderType = intent.getSerializableExtra(EXTRA_KEY_ORDER_TYPE) as OrderType?
        binding = BaseTitleActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.titleBase.titleDefaultTitle.text = if (OrderType.APPLY_CARD == orderType) {
            "卡片申办"
        } else {
            "卡片补办"
        }
        if (OrderType.APPLY_CARD == orderType) {
            DialogFactory.showApplyCardNotice(this)
        }

        // Each emitted step builds a new fragment instance that replaces the current one, so going
        // back to a step never reuses the earlier fragment.
        viewModel.stepLiveData.observe(this, object : Observer<OrderFormStep> {
            override fun onChanged(it: OrderFormStep?) {
                val fragment: Fragment = when (it) {
                    OrderFormStep.ONE -> {
                        OrderFormStepOneFragment()
                    }
                    OrderFormStep.TWO -> {
                        OrderFormStepTwoFragment()
                    }
                    OrderFormStep.THREE -> {
                        OrderFormStepThreeFragment()
                    }
                    // The view model must never post a null step, or the activity crashes here.
                    null -> throw NoWhenBranchMatchedException()
                }
                replaceFragment(fragment, null, false)
            }
        })

        viewModel.messageLiveData.observe(this, object : Observer<String> {
            override fun onChanged(message: String) {
                // A blank message shows nothing, so an empty string can be posted without opening
                // a dialog.
                if (message.isNotBlank()) {
                    // Both buttons only dismiss the dialog; no answer is passed back to the view
                    // model.
                    DialogFactory.newMvvmDialog(this@OrderFormActivity, false, message,
                        object : CommonDialog.OnDialogActionListener {
                            override fun onCancel(dialog: CommonDialog?) {
                                dialog?.dismiss()
                            }

                            override fun onConfirm(dialog: CommonDialog?) {
                                dialog?.dismiss()
                            }
                        })
                }
            }
        })

        viewModel.uiStateLiveData.observe(this, object : Observer<OrderFormUiState> {
            override fun onChanged(it: OrderFormUiState) {
                if (OrderFormUiStatus.TOAST == it.statusValue) {
                    Toast.makeText(this@OrderFormActivity, it.messageValue, Toast.LENGTH_LONG)
                        .show()
                }
                // The overlay is visible only while the status is WAITING; every other status,
                // TOAST included, hides it.
                binding.waitingView.root.visibility =
                    if (OrderFormUiStatus.WAITING == it.statusValue) View.VISIBLE else View.GONE
            }
        })

        viewModel.payParamsLiveData.observe(this, object : Observer<PaymentParams?> {
            override fun onChanged(it: PaymentParams?) {
                // The presence of tn chooses the channel: params with tn set go to UnionPay even
                // if the WeChat fields are filled, and params with tn null go to WeChat. A null
                // value does nothing.
                if (null != it) {
                    if (null != it.tn) {
                        // 银联支付
                        UPPayAssistEx.startPay(this@OrderFormActivity, null, null, it.tn, "00")
                    } else {
                        // 微信支付
                        val api = WXAPIFactory.createWXAPI(this@OrderFormActivity, it.appId)
                        // Inside run, sendReq is called on the WeChat api that was created with
                        // the same appId as the request.
                        api.run {
                            val payReq = PayReq()
                            payReq.appId = it.appId
                            payReq.partnerId = it.partnerId
                            payReq.prepayId = it.prepayId
                            payReq.nonceStr = it.nonceStr
                            payReq.timeStamp = it.timestamp
                            payReq.packageValue = it.pkg
                            payReq.sign = it.sign
                            sendReq(payReq)
                        }
                    }
                }
            }
        })

        // The non-null assertion throws if the activity was started without an order type extra.
        viewModel.loadForm(this, orderType!!)
    }

    /**
     * WeChat reports completion through the bus tag rather than onActivityResult; the message text
     * is ignored and the same result check as UnionPay runs on the main thread.
     */
    @Subscribe(tags = [Tag("wechat_pay_complete")], thread = EventThread.MAIN_THREAD)
    fun onWeChatPaymentComplete(message: String) {
        viewModel.checkPayResult(this)
    }

    companion object {

        private const val EXTRA_KEY_ORDER_TYPE = "ORDER_TYPE"

        fun launch(context: Context, orderType: OrderType) {
            val intent = Intent(context, OrderFormActivity::class.java)
            intent.putExtra(EXTRA_KEY_ORDER_TYPE, orderType)
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

}
