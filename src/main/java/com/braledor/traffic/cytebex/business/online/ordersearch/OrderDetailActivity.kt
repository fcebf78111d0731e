/*
 * Shows one work order, fetched by id each time the screen resumes. onResume shows a waiting view,
 * requests the detail and fills the rows through bindOrder. It then requests the form for that
 * business type so the raw card type code can be replaced by its name, and it shows a year-check
 * button for orders that qualify. Requests go through one CompositeSubscription that onDestroy
 * unsubscribes. bindOrder is also used for list items.
 */
package com.braledor.traffic.cytebex.business.online.ordersearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.order.api.orderApi
import app.order.api.request
import app.order.model.OrderRecord
import app.ui.binding.ActivityOrderDetailBinding
import app.util.JsonRequestBuilder
import app.util.ToastHelper
import app.util3.DateFormatKt
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormFieldLayout
import com.braledor.traffic.cytebex.business.online.yearcheck.YearCheckActivity
import rx.subscriptions.CompositeSubscription
import java.util.Date

/**
 * 工单详情；审核通过、等待在卡上年检的年检工单可由此去年检
 */
class OrderDetailActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_KEY_ORDER_ID = "ORDER_ID"

        /**
         * The order id travels as an int extra. The new-task flag is added only when the context
         * is not an Activity.
         */
        fun start(context: Context, orderId: Int) {
            val intent = Intent(context, OrderDetailActivity::class.java).putExtra(EXTRA_KEY_ORDER_ID, orderId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityOrderDetailBinding
    /**
     * Requests are made through this set, which onDestroy unsubscribes.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBaseActivity.titleDefaultTitle.text = "订单详情"
        binding.btnCancel.setOnClickListener { finish() }
        // Stays hidden until a loaded order qualifies for a year check.
        binding.btnConfirm.visibility = View.GONE
    }

    // 年检回来后状态已变，每次回到前台都重新查询
    override fun onResume() {
        super.onResume()
        binding.layoutWaitingView.root.visibility = View.VISIBLE
        // A missing extra sends id 0.
        val body = JsonRequestBuilder().putInt("id", intent.getIntExtra(EXTRA_KEY_ORDER_ID, 0)).toRequestBody()
        // On error the waiting view hides and the error is shown as a toast. On success the view
        // hides before the rows are filled.
        subscriptions.request(orderApi().detail(body), {
            binding.layoutWaitingView.root.visibility = View.GONE
            ToastHelper.showShortToast(it)
        }) { order ->
            binding.layoutWaitingView.root.visibility = View.GONE
            bindOrder(order, binding.layoutBizType, binding.layoutCardNumber, binding.layoutCardType,
                binding.layoutCertName, binding.layoutCreateTime, binding.layoutNetwork, binding.layoutReceiveAddress,
                binding.layoutReceiveType)
            // 卡类型显示申请表单里的名称
            val form = JsonRequestBuilder().putInt("handlingBusinessType", order.handlingBusinessType).toRequestBody()
            // Errors are ignored, so the raw code stays shown. A code that matches no form card
            // type also leaves the raw code.
            subscriptions.request(orderApi().loadForm(form), {}) { info ->
                info.cardTypes.firstOrNull { it.code == order.cardType }?.let { binding.layoutCardType.setField("卡类型", it.name) }
            }
            // Example: business type 3 with status 2 (待年检 in STATUS) shows the button. Any other
            // pair hides it.
            val yearCheck = order.handlingBusinessType == 3 && order.orderStatus == 2
            binding.btnConfirm.visibility = if (yearCheck) View.VISIBLE else View.GONE
            binding.btnConfirm.text = "去年检"
            // The listener is replaced on each resume with the latest order's id and original card
            // number.
            binding.btnConfirm.setOnClickListener { YearCheckActivity.start(this, order.id, order.originCardNo) }
        }
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy, so no request callback runs on the destroyed
        // screen.
        subscriptions.unsubscribe()
        super.onDestroy()
    }
}

/**
 * Indexed by handlingBusinessType 1 to 3, and index 0 is a blank entry. A value outside 0 to 3
 * throws an index exception.
 */
private val BUSINESS = arrayOf("", "卡片申办", "卡片补办", "卡片年检")
/**
 * Indexed by orderStatus 0 to 3. Any other value throws an index exception.
 */
private val STATUS = arrayOf("待支付", "办理中", "待年检", "已完成")

/** 列表项与详情共用：一条工单的各行 */
internal fun bindOrder(order: OrderRecord, bizType: BizOrderFormFieldLayout, cardNumber: BizOrderFormFieldLayout,
                       cardType: BizOrderFormFieldLayout, certName: BizOrderFormFieldLayout,
                       createTime: BizOrderFormFieldLayout, network: BizOrderFormFieldLayout,
                       receiveAddress: BizOrderFormFieldLayout, receiveType: BizOrderFormFieldLayout) {
    // Example: business type 2 with status 1 reads 卡片补办（办理中）.
    bizType.setField("业务类型", BUSINESS[order.handlingBusinessType] + "（" + STATUS[order.orderStatus] + "）")
    cardNumber.setField("卡号", order.originCardNo)
    cardType.setField("卡类型", order.cardType)
    certName.setField("姓名", order.certName)
    // createTime is taken as epoch milliseconds.
    createTime.setField("申请时间", DateFormatKt.formatDate(Date(order.createTime), "yyyy-MM-dd HH:mm"))
    network.setField("领卡网点", order.handlingOutlet)
    receiveAddress.setField("收件地址", order.receiveAddress)
    receiveType.setField("领卡方式", if (order.receiveType == 2) "邮寄" else "网点领取")
    // Visibility: the card number hides for type 1. The outlet shows only for pickup (receiveType
    // 1) on orders other than year checks. The address shows only for mailing (2). The receive
    // method hides for year checks.
    cardNumber.visibility = if (order.handlingBusinessType == 1) View.GONE else View.VISIBLE
    network.visibility = if (order.handlingBusinessType != 3 && order.receiveType == 1) View.VISIBLE else View.GONE
    receiveAddress.visibility = if (order.receiveType == 2) View.VISIBLE else View.GONE
    receiveType.visibility = if (order.handlingBusinessType == 3) View.GONE else View.VISIBLE
}
