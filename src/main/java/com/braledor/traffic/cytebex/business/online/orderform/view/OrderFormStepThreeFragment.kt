/*
 * Final step. It shows a fixed success message and the tip from the shared view model's state,
 * read once when the view is created, and confirm finishes the host activity.
 */
package com.braledor.traffic.cytebex.business.online.orderform.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.orderform.state.OrderFormViewModel
import app.ui.binding.BizOrderFormStepThreeBinding

/**
 * 第三步：支付成功，提示领卡方式
 */
class OrderFormStepThreeFragment : Fragment() {

    private val viewModel by activityViewModels<OrderFormViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BizOrderFormStepThreeBinding.inflate(inflater, container, false)
        binding.tvStatus.text = "支付成功，申请已提交"
        binding.tvTip.text = viewModel.state.tip
        binding.btnConfirm.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
