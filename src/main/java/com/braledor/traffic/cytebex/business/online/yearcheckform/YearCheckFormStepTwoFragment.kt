/*
 * Second step of the year-check application: it shows the card and holder details held in the
 * activity-scoped YearCheckFormViewModel, and shows the confirm button only when the card may be
 * year-checked. Each of the three uploaders opens a system image picker with the ImageType ordinal
 * as its request code. onActivityResult maps that code back to the type and adds the picked URI to
 * the view model's images map. Observing images redraws all uploaders, so a picked photo appears
 * through the LiveData rather than being set directly.
 */
package com.braledor.traffic.cytebex.business.online.yearcheckform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.cytebex.client.main.business.online.yearcheckform.YearCheckFormViewModel
import app.ui.binding.YearCheckFormStepTwoBinding
import com.braledor.traffic.cytebex.business.online.model.ImageType

/**
 * 第二步：核对卡片与持卡人信息，能年检时上传身份证照片后提交
 */
class YearCheckFormStepTwoFragment : Fragment() {

    private val viewModel by activityViewModels<YearCheckFormViewModel>()
    private lateinit var binding: YearCheckFormStepTwoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = YearCheckFormStepTwoBinding.inflate(inflater, container, false)
        // cardInfo must already hold a value when this step is created; the !! throws otherwise.
        val info = viewModel.cardInfo.value!!
        binding.layoutCert.setField("持卡人与卡片", null)
        binding.layoutAllowYearCheck.setField("年检资格", null)
        binding.layoutAllowYearCheckReason.setField("原因", null)
        binding.tvName.text = "姓名：" + info.certName
        binding.tvIdNumber.text = "身份证号：" + info.certNo
        binding.tvCardNumber.text = "卡号：" + info.cardNumber
        binding.tvCardType.text = "卡类型：" + info.cardType
        binding.tvValidTime.text = "有效期：" + info.validTime
        binding.tvAllowYearCheck.text = if (info.isAllowYearCheck) "可以年检" else "不能年检"
        binding.tvAllowYearCheckReason.text = info.allowYearCheckReason
        binding.btnConfirm.visibility = if (info.isAllowYearCheck) View.VISIBLE else View.GONE
        binding.btnCancel.setOnClickListener { requireActivity().finish() }
        binding.btnConfirm.setOnClickListener { viewModel.submit(requireContext()) }
        // The ordinal is the request code, so onActivityResult can index ImageType.values() back
        // to the same type.
        uploaders().forEach { (type, uploader) ->
            uploader.setOnClickListener {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), type.ordinal)
            }
        }
        viewModel.images.observe(viewLifecycleOwner) { images ->
            uploaders().forEach { (type, uploader) -> uploader.setImage(images[type]) }
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            // A new map is built and assigned rather than mutated, so the LiveData notifies its
            // observer; a second pick for the same type replaces the earlier URI.
            viewModel.images.value = viewModel.images.value!! + (ImageType.values()[requestCode] to uri)
        }
    }

    /**
     * Built anew on each call because it reads binding, which exists only after onCreateView has
     * assigned it.
     */
    private fun uploaders() = mapOf(ImageType.ID_CARD_FRONT to binding.uploaderIdCardFront,
        ImageType.ID_CARD_BACK to binding.uploaderIdCardBack, ImageType.SPECIAL_CERT to binding.uploaderSpecialCert)
}
