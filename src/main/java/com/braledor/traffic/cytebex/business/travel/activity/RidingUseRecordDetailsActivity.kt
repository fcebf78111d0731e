/*
 * Shows the details of one riding use record that is handed over in the launching Intent. start
 * stores the model as a serializable extra and starts the screen. onCreate inflates the shared
 * card-record detail layout and reads the model back under the same key. It then works out the
 * discount from the total and actual amounts, fills each text field, and turns the numeric status
 * code into a label.
 */
package com.braledor.traffic.cytebex.business.travel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.business.travel.model.RidingUseRecordModel
import app.util.FormatUtils
import app.ui.binding.CitizenCardUseRecordDetailsBinding

class RidingUseRecordDetailsActivity : AppCompatActivity() {

    companion object {
        /**
         * start writes the extra and onCreate reads it under this one key, so both sides must keep
         * using it.
         */
        private const val RIDING_USE_RECORD_MODEL = "RIDING_USE_RECORD_MODEL"

        fun start(context: Context, mode: RidingUseRecordModel) {
            val intent = Intent(context, RidingUseRecordDetailsActivity::class.java)
            // A context that is not an Activity has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there; an Activity context starts the screen in its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(RIDING_USE_RECORD_MODEL, mode)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: CitizenCardUseRecordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CitizenCardUseRecordDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.findViewById<TextView>(R.id.title_default_title).text = getString(R.string.riding_use_record_details)

        // The extra must be present and of this type, which start guarantees; if it is missing,
        // the cast throws and onCreate fails.
        val model = intent.getSerializableExtra(RIDING_USE_RECORD_MODEL) as RidingUseRecordModel

        binding.root.findViewById<TextView>(R.id.tv_title).text = model.getTitle()

        // Both amounts are required here, since !! throws on a null amount before any amount field
        // is filled.
        val cost = model.getActualAmount()!!.toInt()
        val total = model.getTotalAmount()!!.toInt()
        // The discount is the total minus the actual amount. For example, 200 and 200 give 0,
        // which is shown with no sign.
        val discount = total - cost

        // Only status 1 gets a minus before the formatted actual amount; every other code, refunds
        // included, gets a plus, so status 1 with actual 150 shows "-" followed by
        // formatCentsText(150).
        binding.root.findViewById<TextView>(R.id.tv_transaction_actual_amount).text = if (model.getStatus() != 1) "+" + FormatUtils.formatCentsText(model.getActualAmount()) else "-" + FormatUtils.formatCentsText(model.getActualAmount())
        // A non-zero discount is prefixed with a minus, so total 500 and actual 450 give a
        // discount of 50, shown as "-" plus formatCents(50).
        binding.root.findViewById<TextView>(R.id.tv_transaction_discount_amount).text = if (discount != 0) "-" + FormatUtils.formatCents(discount) else FormatUtils.formatCents(discount)
        binding.root.findViewById<TextView>(R.id.tv_transaction_total_amount).text = FormatUtils.formatCents(total)
        binding.root.findViewById<TextView>(R.id.tv_payment_time).text = FormatUtils.formatDateTime(model.getPaymentTime())
        binding.root.findViewById<TextView>(R.id.tv_transaction_serial_number).text = model.getSerialNumber()
        // Codes 1, 2, 3, 4 and 9 each have their own label, and any other code shows the unknown
        // label.
        binding.root.findViewById<TextView>(R.id.tv_transaction_status).text = when (model.getStatus()) {
            1 -> getString(R.string.transaction_status_success)
            2 -> getString(R.string.transaction_status_refunding)
            3 -> getString(R.string.transaction_status_exception)
            4 -> getString(R.string.transaction_status_refund)
            9 -> getString(R.string.transaction_status_pending)
            else -> getString(R.string.transaction_status_unknown)
        }
    }
}
