/*
 * Hosts a two-step flow for one order and card. It is started with an order id and card number,
 * asks the view model to load the order, and then follows two view-model streams: the step, which
 * picks the fragment to show, and the UI state, which drives a waiting overlay and an error
 * dialog. NFC tags delivered to the running activity are parsed into card data and handed back to
 * the view model.
 */
package com.braledor.traffic.cytebex.business.online.yearcheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.ui.binding.YearCheckBinding as ActivityYearCheckBinding
import app.nfc.apdu.CardUtils
import app.cytebex.traffic.core.feature.online.yearcheck.YearCheckViewModel
import app.util.DialogFactory
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.common.base.activity.BaseNfcMvvmActivity
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog

class YearCheckActivity : BaseNfcMvvmActivity() {

    private val viewModel: YearCheckViewModel by viewModels()

    private lateinit var binding: ActivityYearCheckBinding

    companion object {

        private const val EXTRA_KEY_ORDER_ID = "ORDER_ID"
        private const val EXTRA_KEY_CARD_NUMBER = "CARD_NUMBER"

        fun start(
            context: Context,
            orderId: Int,
            cardNumber: String,
        ) {
            val intent = Intent(context, YearCheckActivity::class.java)
            intent.putExtra(EXTRA_KEY_ORDER_ID, orderId)
            intent.putExtra(EXTRA_KEY_CARD_NUMBER, cardNumber)
            // A context that is not an activity has no task to launch into, so the new-task flag
            // is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing order id falls back to 0.
        val orderId = intent.getIntExtra(EXTRA_KEY_ORDER_ID, 0)
        // The card number must be present; start always puts it, and an intent without it throws
        // here.
        val cardNumber = intent.getStringExtra(EXTRA_KEY_CARD_NUMBER)!!

        binding = ActivityYearCheckBinding.inflate(LayoutInflater.from(this))
        binding.titleBaseActivity.titleDefaultTitle.text = getString(R.string.year_check)
        setContentView(binding.root)

        viewModel.step.observe(this) { step ->
            // Exhaustive when expression: a null step throws NoWhenBranchMatchedException
            val fragment: Fragment = when (step) {
                YearCheckStep.ONE -> YearCheckStepOneFragment()
                YearCheckStep.TWO -> YearCheckStepTwoFragment()
            }
            // Each step change builds a new fragment instance in place of the current one.
            replaceFragment(fragment, null, false)
        }
        viewModel.uiState.observe(this) { state ->
            binding.layoutWaitingView.root.visibility = if (state.status == YearCheckUiStatus.WAITING) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Every ERROR state shows a new dialog, and both of its buttons only dismiss it, so
            // the current step stays on screen.
            if (state.status == YearCheckUiStatus.ERROR) {
                DialogFactory.newMvvmDialog(
                    this,
                    false,
                    state.message,
                    object : CommonDialog.OnDialogActionListener {
                        override fun onCancel(dialog: CommonDialog?) {
                            dialog?.dismiss()
                        }

                        override fun onConfirm(dialog: CommonDialog?) {
                            dialog?.dismiss()
                        }
                    }
                )
            }
        }

        viewModel.loadOrder(orderId, cardNumber)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The key is the framework's NFC tag extra, and intents without it are ignored.
        val tag: Parcelable? = intent.getParcelableExtra("android.nfc.extra.TAG")
        tag?.let {
            val cardModel = CardUtils.parseCardInfo(it)
            viewModel.onCardRead(this, cardModel)
        }
    }
}
