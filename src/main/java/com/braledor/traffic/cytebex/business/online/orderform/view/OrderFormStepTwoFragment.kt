/*
 * Second form step, sharing OrderFormViewModel with the host activity. Every input writes straight
 * into state through viewModel.edit, and one observer of uiStateLiveData redraws the screen. The
 * observer toggles outlet rows against postal rows by receive method, refills the spinners and
 * shows both fees. Cancel returns to step one, and confirm calls submit.
 */
package com.braledor.traffic.cytebex.business.online.orderform.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.orderform.state.OrderFormViewModel
import app.orderform.state.change
import app.ui.binding.BizOrderFormStepTwoBinding
import app.util.FormatUtils
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.business.online.model.PaymentType
import com.braledor.traffic.cytebex.business.online.orderform.model.ReceiveMethod
import com.braledor.traffic.cytebex.business.online.orderform.viewmodel.OrderFormStep

/**
 * 第二步：网点领取或邮寄（快递公司、收件地址、邮寄费），支付方式，提交并支付
 */
class OrderFormStepTwoFragment : Fragment() {

    private val viewModel by activityViewModels<OrderFormViewModel>()
    private lateinit var binding: BizOrderFormStepTwoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BizOrderFormStepTwoBinding.inflate(inflater, container, false)
        // Each row gets its label with a null value, and its own controls fill the value position.
        mapOf(binding.layoutReceiveMethod to "领卡方式", binding.layoutNetwork to "领卡网点",
            binding.layoutNetworkAddress to "网点地址", binding.layoutExpressCompany to "快递公司",
            binding.layoutReceiveAddress to "收件地址", binding.layoutApplyCost to "工本费",
            binding.layoutDeliveryCost to "邮寄费", binding.layoutPaymentWechat to "微信支付",
            binding.layoutPaymentUnionPay to "银联支付").forEach { (row, label) -> row.setField(label, null) }
        // The saved address is set before the watcher is added, so pre-filling does not come back
        // as an edit.
        binding.editReceiveAddress.setText(viewModel.state.receiveAddress)
        binding.editReceiveAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each change writes the whole address text into state.
            override fun afterTextChanged(s: Editable) = viewModel.edit { change(receiveAddress = s.toString()) }
        })
        // Any checked id other than the post button counts as NETWORK.
        binding.radioGroupReceiveMethod.setOnCheckedChangeListener { _, id ->
            viewModel.edit { change(receiveMethod = if (id == R.id.radio_button_post) ReceiveMethod.POST else ReceiveMethod.NETWORK) }
        }
        // Click listeners are used here, so the observer's isChecked updates below do not feed
        // back into state.
        binding.radioButtonWechat.setOnClickListener { viewModel.edit { change(paymentType = PaymentType.WECHAT) } }
        binding.radioButtonUnionPay.setOnClickListener { viewModel.edit { change(paymentType = PaymentType.UNION_PAY) } }
        binding.btnCancel.setOnClickListener { viewModel.changeStep(OrderFormStep.ONE) }
        binding.btnConfirm.setOnClickListener { viewModel.submit(requireContext()) }
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { s ->
            val post = s.receiveMethod == ReceiveMethod.POST
            // Keeps the radio group in step with state. If the method changed elsewhere, check
            // fires the listener above, which writes the same method back.
            binding.radioGroupReceiveMethod.check(if (post) R.id.radio_button_post else R.id.radio_button_network)
            // Example: with POST the outlet rows hide and the courier, address and delivery cost
            // rows show. NETWORK does the reverse.
            listOf(binding.layoutNetwork, binding.spinnerNetwork, binding.layoutNetworkAddress, binding.tvNetworkAddress)
                .forEach { it.visibility = if (post) View.GONE else View.VISIBLE }
            listOf(binding.layoutExpressCompany, binding.spinnerExpressCompany, binding.layoutReceiveAddress,
                binding.editReceiveAddress, binding.layoutDeliveryCost, binding.tvDeliveryCost)
                .forEach { it.visibility = if (post) View.VISIBLE else View.GONE }
            binding.spinnerNetwork.fill(s.networks.map { it.name }, s.networkIdx) {
                viewModel.edit { change(networkIdx = it) }
            }
            // getOrNull gives null when the list is empty or the index is out of range, and that
            // clears the address text.
            binding.tvNetworkAddress.text = s.networks.getOrNull(s.networkIdx)?.address
            // A prompt is placed at position 0, so expressCompanyIdx counts it. Index 0 means no
            // company is chosen, and index 1 is the first company.
            binding.spinnerExpressCompany.fill(listOf("请选择快递公司") + s.expressCompanies.map { it.name },
                s.expressCompanyIdx) { viewModel.edit { change(expressCompanyIdx = it) } }
            // fee and expressFee() are amounts in cents, passed to formatCents and followed by 元.
            binding.tvApplyCost.text = FormatUtils.formatCents(s.fee) + "元"
            binding.tvDeliveryCost.text = FormatUtils.formatCents(s.expressFee()) + "元"
            binding.radioButtonWechat.isChecked = s.paymentType == PaymentType.WECHAT
            binding.radioButtonUnionPay.isChecked = s.paymentType == PaymentType.UNION_PAY
        }
        return binding.root
    }
}
