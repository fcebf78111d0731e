/*
 * Final screen of the year check, reusing the step-three form layout: it shows a success status
 * and the card's expiry date from the activity-scoped YearCheckViewModel, hides the cancel button
 * and lets confirm close the activity.
 */
package com.braledor.traffic.cytebex.business.online.yearcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.cytebex.traffic.core.feature.online.yearcheck.YearCheckViewModel
import app.ui.binding.YearCheckFormStepThreeBinding

/**
 * 第二步：年检完成，显示新的有效期
 */
class YearCheckStepTwoFragment : Fragment() {

    private val viewModel by activityViewModels<YearCheckViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YearCheckFormStepThreeBinding.inflate(inflater, container, false)
        binding.tvStatus.text = "年检成功"
        // If certInfo is null, the safe call yields null and the concatenation prints the word
        // null after the label.
        binding.tvTip.text = "卡片有效期至：" + viewModel.certInfo?.expireDate
        binding.btnCancel.visibility = View.GONE
        binding.btnConfirm.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
