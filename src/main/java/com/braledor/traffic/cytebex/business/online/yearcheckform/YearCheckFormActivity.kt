/*
 * Runs the card annual-inspection form as a series of step fragments hosted in one screen, all
 * driven by YearCheckFormViewModel. The view model's step picks which fragment is shown, and its
 * state toggles the waiting overlay and the step indicator image. NFC tags that arrive through
 * onNewIntent are parsed and passed to the view model. The card info it then publishes decides the
 * next step: an invalid card type shows a notice and goes back to step one, and any other card
 * moves on to step two.
 */
package com.braledor.traffic.cytebex.business.online.yearcheckform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.YearCheckFormBinding as ActivityYearCheckFormBinding
import app.nfc.apdu.CardUtils
import app.cytebex.client.main.business.online.yearcheckform.YearCheckFormViewModel
import app.util.DialogFactory
import app.util.FormatUtils
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.common.base.activity.BaseNfcMvvmActivity
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog

class YearCheckFormActivity : BaseNfcMvvmActivity() {

    companion object {

        const val TAG = "卡片年检"

        /**
         * Starting an activity from a context that is not an Activity requires
         * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
         */
        fun start(context: Context) {
            val intent = Intent(context, YearCheckFormActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<YearCheckFormViewModel>()
    private lateinit var binding: ActivityYearCheckFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYearCheckFormBinding.inflate(LayoutInflater.from(this))
        binding.titleBaseActivity.titleDefaultTitle.text = getString(R.string.year_check)
        setContentView(binding.root)
        // Each step value replaces the hosted fragment with a new instance of that step's
        // fragment, and any value outside ONE to FOUR throws.
        viewModel.step.observe(this) {
            when (it) {
                YearCheckFormStep.ONE -> replaceFragment(YearCheckFormStepOneFragment(), null, false)
                YearCheckFormStep.TWO -> replaceFragment(YearCheckFormStepTwoFragment(), null, false)
                YearCheckFormStep.THREE -> replaceFragment(YearCheckFormStepThreeFragment(), null, false)
                YearCheckFormStep.FOUR -> replaceFragment(YearCheckFormStepFourFragment(), null, false)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        viewModel.state.observe(this) {
            binding.layoutWaitingView.root.visibility =
                if (it.uiStatus == YearCheckFormUiStatus.WAITING) View.VISIBLE else View.GONE
            // Only three indicator images exist, so THREE, FOUR and any other step all show the
            // third image.
            binding.ivStep.setImageDrawable(
                when (it.step) {
                    YearCheckFormStep.ONE -> FormatUtils.getDrawable2(R.drawable.img_step_1)
                    YearCheckFormStep.TWO -> FormatUtils.getDrawable2(R.drawable.img_step_2)
                    else -> FormatUtils.getDrawable2(R.drawable.img_step_3)
                }
            )
        }
        // A null card info is ignored, so no step change happens until a card has actually been
        // parsed.
        viewModel.cardInfo.observe(this) {
            it?.let { cardInfoModel ->
                if (cardInfoModel.isCardTypeInvalid) {
                    showNoCheckDialog()
                    viewModel.changeStep(YearCheckFormStep.ONE)
                } else {
                    viewModel.changeStep(YearCheckFormStep.TWO)
                }
            }
        }
    }

    /**
     * Intents that carry no NfcAdapter.EXTRA_TAG return early. Otherwise the tag is parsed and
     * handed to the view model, with this activity as the context.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG)
            ?: return).let {
            val cardInfo = CardUtils.parseCardInfo(it)
            viewModel.handleCardInfo(this, cardInfo)
        }
    }

    private fun showNoCheckDialog() {
        DialogFactory.newMvvmDialog(
            this@YearCheckFormActivity,
            false,
            "普通卡无需年检",
            DismissListener()
        )
    }

    /**
     * Both dialog actions only dismiss the dialog, and a null dialog is ignored.
     */
    class DismissListener : CommonDialog.OnDialogActionListener {
        override fun onCancel(dialog: CommonDialog?) {
            dialog?.dismiss()
        }

        override fun onConfirm(dialog: CommonDialog?) {
            dialog?.dismiss()
        }
    }
}
