/*
 * First step of the year-check application: it only asks the user to hold the card to the phone
 * and hides the card number line that the shared layout otherwise shows.
 */
package com.braledor.traffic.cytebex.business.online.yearcheckform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.YearCheckFormStepOneBinding

/**
 * 第一步：贴卡读取卡片信息
 */
class YearCheckFormStepOneFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YearCheckFormStepOneBinding.inflate(inflater, container, false)
        binding.titleText.text = "请贴卡读取卡片信息"
        binding.cardNumberText.visibility = View.GONE
        return binding.root
    }
}
