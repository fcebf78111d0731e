/*
 * First screen of the year check: it asks the user to hold the card to the phone and shows the
 * card number held in the YearCheckViewModel shared with the host activity.
 */
package com.braledor.traffic.cytebex.business.online.yearcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.cytebex.traffic.core.feature.online.yearcheck.YearCheckViewModel
import app.ui.binding.YearCheckFormStepOneBinding

/**
 * 第一步：提示把订单上的卡贴近手机
 */
class YearCheckStepOneFragment : Fragment() {

    /**
     * activityViewModels gives every fragment of the activity the same instance, so this step
     * reads the same state as the other steps.
     */
    private val viewModel by activityViewModels<YearCheckViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YearCheckFormStepOneBinding.inflate(inflater, container, false)
        binding.titleText.text = "请贴卡完成年检"
        binding.cardNumberText.text = "卡号：" + viewModel.cardNumber
        return binding.root
    }
}
