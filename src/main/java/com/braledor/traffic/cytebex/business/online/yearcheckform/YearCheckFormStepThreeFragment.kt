/*
 * Confirmation screen after the application is submitted, on the same layout as the failure step:
 * it shows the view model's message as the tip, hides cancel, and confirm closes the activity.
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
 * 第三步：申请已提交
 */
class YearCheckFormStepThreeFragment : Fragment() {

    private val viewModel by activityViewModels<YearCheckFormViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YearCheckFormStepThreeBinding.inflate(inflater, container, false)
        binding.tvStatus.text = "年检申请已提交"
        binding.tvTip.text = viewModel.message
        binding.btnCancel.visibility = View.GONE
        // Finishing the activity ends the whole flow, since every step shares the activity's view
        // model.
        binding.btnConfirm.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
