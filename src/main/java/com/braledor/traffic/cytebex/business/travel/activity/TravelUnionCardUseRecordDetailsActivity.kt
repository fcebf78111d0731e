/*
 * Displays one travel union card use record passed in through the launching Intent, using the same
 * detail layout as the riding record screen. start puts the model in as a serializable extra under
 * a private key and launches the activity. onCreate reads the model back under that key, computes
 * the discount as total minus actual amount, and writes every field. Only status codes 1 and 4 get
 * their own label here.
 */
package com.braledor.traffic.cytebex.business.travel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.business.travel.model.TravelUnionCardUseRecordModel
import app.util.FormatUtils
import app.ui.binding.CitizenCardUseRecordDetailsBinding

class TravelUnionCardUseRecordDetailsActivity : AppCompatActivity() {

    companion object {
        private const val TRAVEL_UNION_CARD_USE_RECORD_MODEL = "TRAVEL_UNION_CARD_USE_RECORD_MODEL"

        fun start(context: Context, mode: TravelUnionCardUseRecordModel) {
            val intent = Intent(context, TravelUnionCardUseRecordDetailsActivity::class.java)
            // Contexts that are not Activities need the new-task flag to start an activity, so it
            // is added only for them.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(TRAVEL_UNION_CARD_USE_RECORD_MODEL, mode)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: CitizenCardUseRecordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CitizenCardUseRecordDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.findViewById<TextView>(R.id.title_default_title).text = getString(R.string.travel_city_union_card_use_record_details)

        // start writes this extra under the same key; if it is absent or of another type, the cast
        // throws.
        val model = intent.getSerializableExtra(TRAVEL_UNION_CARD_USE_RECORD_MODEL) as TravelUnionCardUseRecordModel

        binding.root.findViewById<TextView>(R.id.tv_title).text = model.getTitle()

        // The !! makes both amounts mandatory, so a null amount throws after the title is set but
        // before any amount is shown.
        val cost = model.getActualAmount()!!.toInt()
        val total = model.getTotalAmount()!!.toInt()
        // Total 300 and actual 250 give 50, shown below with a leading minus; equal amounts give
        // 0, shown without a sign.
        val discount = total - cost

        // The sign depends on status: code 1 puts "-" before the formatted actual amount, and any
        // other code puts "+".
        binding.root.findViewById<TextView>(R.id.tv_transaction_actual_amount).text = if (model.getStatus() != 1) "+" + FormatUtils.formatCentsText(model.getActualAmount()) else "-" + FormatUtils.formatCentsText(model.getActualAmount())
        binding.root.findViewById<TextView>(R.id.tv_transaction_discount_amount).text = if (discount != 0) "-" + FormatUtils.formatCents(discount) else FormatUtils.formatCents(discount)
        binding.root.findViewById<TextView>(R.id.tv_transaction_total_amount).text = FormatUtils.formatCents(total)
        binding.root.findViewById<TextView>(R.id.tv_payment_time).text = FormatUtils.formatDateTime(model.getPaymentTime())
        binding.root.findViewById<TextView>(R.id.tv_transaction_serial_number).text = model.getSerialNumber()
        // Codes 2, 3 and 9, which the riding record screen labels, fall through to the unknown
        // label here.
        binding.root.findViewById<TextView>(R.id.tv_transaction_status).text = when (model.getStatus()) {
            1 -> getString(R.string.transaction_status_success)
            4 -> getString(R.string.transaction_status_refund)
            else -> getString(R.string.transaction_status_unknown)
        }
    }
}
