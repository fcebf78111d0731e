/*
 * Failure screen of the year-check application, on the shared step-three layout: it shows the
 * message held in the activity-scoped YearCheckFormViewModel, turns confirm into a resubmit that
 * moves the view model back to step TWO, and lets cancel close the activity.
 */
package com.braledor.traffic.cytebex.business.online.yearcheckform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.cytebex.client.main.business.online.yearcheckform.YearCheckFormViewModel
import app.ui.binding.YearCheckFormStepThreeBinding

/**
 * 第四步：提交失败，显示原因，可返回第二步重新提交
 */
class YearCheckFormStepFourFragment : Fragment() {

    private val viewModel by activityViewModels<YearCheckFormViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YearCheckFormStepThreeBinding.inflate(inflater, container, false)
        binding.tvStatus.text = "年检申请提交失败"
        // The same message field feeds the submitted screen, so its meaning depends on which step
        // is showing.
        binding.tvTip.text = viewModel.message
        binding.btnConfirm.text = "重新提交"
        binding.btnConfirm.setOnClickListener { viewModel.changeStep(YearCheckFormStep.TWO) }
        binding.btnCancel.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
