/*
 * First form step, sharing OrderFormViewModel with the host activity. onCreateView labels the
 * rows, pre-fills the text fields from the current state, and observes uiStateLiveData to refill
 * the spinners and the photo slots. Spinner picks and chosen images are written back at once
 * through viewModel.edit, while the text fields are sent only on confirm. Photo picks use
 * ImageType ordinals as request codes, so onActivityResult can map each result back to its slot.
 */
package com.braledor.traffic.cytebex.business.online.orderform.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.orderform.state.OrderFormViewModel
import app.orderform.state.change
import app.ui.binding.OrderFormStepOneBinding
import com.braledor.traffic.cytebex.business.online.model.ImageType
import com.braledor.traffic.cytebex.business.online.orderform.model.OrderType

/**
 * 第一步：申请人信息（城市、卡类型、民族，补办时选择原卡）与照片
 */
class OrderFormStepOneFragment : Fragment() {

    private val viewModel by activityViewModels<OrderFormViewModel>()
    private lateinit var binding: OrderFormStepOneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderFormStepOneBinding.inflate(inflater, container, false)
        val state = viewModel.state
        // Each row gets its label and a null value. The input declared inside the row takes the
        // place of the value.
        mapOf(binding.layoutCity to "城市", binding.layoutCardType to "卡类型", binding.layoutCard to "原卡片",
            binding.layoutCertName to "姓名", binding.layoutCertNo to "证件号码", binding.layoutNation to "民族",
            binding.layoutPhoneNo to "手机号码", binding.layoutAddress to "地址").forEach { (row, label) -> row.setField(label, null) }
        binding.editCertName.setText(state.certName)
        binding.editCertNo.setText(state.certNo)
        binding.editPhoneNo.setText(state.phoneNo)
        binding.editAddress.setText(state.address)
        // The original-card row and its spinner show only for replacement orders. This is decided
        // once from state when the view is created.
        val replace = if (state.orderType == OrderType.REPLACE_CARD) View.VISIBLE else View.GONE
        binding.layoutCard.visibility = replace
        binding.spinnerCard.visibility = replace
        uploaders().forEach { (type, uploader) ->
            uploader.setOnClickListener {
                // The request code is the type's ordinal. For example, ID_CARD_FRONT sends 1, and
                // onActivityResult turns 1 back into ID_CARD_FRONT.
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), type.ordinal)
            }
        }
        binding.btnCancel.setOnClickListener { requireActivity().finish() }
        binding.btnConfirm.setOnClickListener {
            // The text fields are read only here, so typing alone does not change the view model.
            viewModel.confirmStepOne(binding.editCertName.text.toString(), binding.editCertNo.text.toString(),
                binding.editPhoneNo.text.toString(), binding.editAddress.text.toString())
        }
        // Runs on every state change and again after each view re-creation. fill keeps an
        // unchanged list's adapter, so refilling does not rebuild the spinners.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { s ->
            binding.spinnerCity.fill(s.cities.map { it.name }, s.cityIdx) { viewModel.edit { change(cityIdx = it) } }
            binding.spinnerCardType.fill(s.cardTypes.map { it.name }, s.cardTypeIdx) {
                viewModel.edit { change(cardTypeIdx = it) }
            }
            binding.spinnerNation.fill(s.nations.map { it.name }, s.nationIdx) {
                viewModel.edit { change(nationIdx = it) }
            }
            binding.spinnerCard.fill(s.cards.map { it.cardNo }, s.cardIdx) { viewModel.edit { change(cardIdx = it) } }
            // A type with no entry in images gives null, which clears that slot.
            uploaders().forEach { (type, uploader) -> uploader.setImage(s.images[type]) }
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result with no data, leaves the state unchanged.
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            // requestCode indexes ImageType.values(). Only the codes 0 to 3 sent above arrive
            // here. The new map replaces any earlier Uri for that type.
            viewModel.edit { change(images = images + (ImageType.values()[requestCode] to uri)) }
        }
    }

    /**
     * Builds a fresh map from the current binding on each call, so it can only be used once
     * binding is set.
     */
    private fun uploaders() = mapOf(ImageType.HEAD_PHOTO to binding.uploaderHeadPhoto,
        ImageType.ID_CARD_FRONT to binding.uploaderIdCardFront, ImageType.ID_CARD_BACK to binding.uploaderIdCardBack,
        ImageType.SPECIAL_CERT to binding.uploaderSpecialCert)
}

/** 列表有变化时换上新的选项，并选中 selected；用户选择时回调 onSelected */
internal fun Spinner.fill(names: List<String>, selected: Int, onSelected: (Int) -> Unit) {
    // With no adapter this is null, and null never equals names, so the first call always installs
    // an adapter and a listener.
    val current = adapter?.let { a -> List(a.count) { a.getItem(it) } }
    if (current != names) {
        // The listener is set together with the adapter, and it reports the raw position to
        // onSelected.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, names)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                onSelected(position)

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
    // Example: with 3 names and selected 5 the selection is left as it is. With selected 1 while
    // position 0 is shown, the selection moves to 1. setSelection is skipped when the position
    // already matches.
    if (selected < names.size && selectedItemPosition != selected) setSelection(selected)
}
