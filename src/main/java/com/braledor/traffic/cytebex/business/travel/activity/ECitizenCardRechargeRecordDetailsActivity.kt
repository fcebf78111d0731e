/*
 * Shows one e-citizen card recharge record. The companion start() puts a serializable
 * ECitizenCardRechargeRecordModel into the launch intent, and onCreate reads it back to fill five
 * label/value rows. Each row is an included layout that reuses the tv_describe and tv_info ids, so
 * every lookup goes through the row's include id first.
 */
package com.braledor.traffic.cytebex.business.travel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.business.travel.model.ECitizenCardRechargeRecordModel
import app.common2.util.DateUtils
import app.ui.binding.ECitizenCardRechargeRecordDetailsBinding
import app.util.FormatUtils

/**
 * 充值记录详情
 */
class ECitizenCardRechargeRecordDetailsActivity : AppCompatActivity()
{
    companion object Launcher
    {
        // The intent extra key used by both start() and onCreate. Both sides must use the same
        // key, or the model lookup finds nothing.
        private const val EXTRA_RECHARGE_RECORD_MODEL = "RECHARGE_RECORD_MODEL"

        fun start(context: Context, model: ECitizenCardRechargeRecordModel)
        {
            val intent = Intent(context, ECitizenCardRechargeRecordDetailsActivity::class.java)
            // A non-Activity context, such as an application or service context, has no task to
            // join. Starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity)
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_RECHARGE_RECORD_MODEL, model)
            context.startActivity(intent)
        }
    }

    lateinit var binding : ECitizenCardRechargeRecordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ECitizenCardRechargeRecordDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.findViewById<TextView>(R.id.title_default_title).text = FormatUtils.getString2(R.string.recharge_detail)

        // The activity must be launched through start(). If this extra is missing, or holds
        // another type, the non-null cast throws and creation fails.
        val model = intent.getSerializableExtra(EXTRA_RECHARGE_RECORD_MODEL) as ECitizenCardRechargeRecordModel

        // 支付渠道
        binding.root.findViewById<View>(R.id.include_recharge_channel).findViewById<TextView>(R.id.tv_describe).text = "支付渠道"
        // Maps the numeric payment type to a label. 1 gives the payment_type_we_chat string and 2
        // gives payment_type_union_pay. Any other value, such as 0 or 3, falls back to
        // payment_type_other.
        binding.root.findViewById<View>(R.id.include_recharge_channel).findViewById<TextView>(R.id.tv_info).text = when (model.paymentType())
        {
            1 -> FormatUtils.getString2(R.string.payment_type_we_chat)
            2 -> FormatUtils.getString2(R.string.payment_type_union_pay)
            else -> FormatUtils.getString2(R.string.payment_type_other)
        }

        // 充值卡号
        binding.root.findViewById<View>(R.id.include_recharge_card_number).findViewById<TextView>(R.id.tv_describe).text = FormatUtils.getString2(R.string.recharge_card_number_normal)
        binding.root.findViewById<View>(R.id.include_recharge_card_number).findViewById<TextView>(R.id.tv_info).text = FormatUtils.formatCardNumber(model.cardNumber())

        // 充值日期
        binding.root.findViewById<View>(R.id.include_recharge_date).findViewById<TextView>(R.id.tv_describe).text = FormatUtils.getString2(R.string.recharge_date)
        binding.root.findViewById<View>(R.id.include_recharge_date).findViewById<TextView>(R.id.tv_info).text = DateUtils.formatDate(model.rechargeTime())

        // 充值金额
        binding.root.findViewById<View>(R.id.include_recharge_amounts).findViewById<TextView>(R.id.tv_describe).text = FormatUtils.getString2(R.string.recharge_amounts)
        // Only the amount row gets this blue text color. The other rows keep the layout's default
        // color.
        binding.root.findViewById<View>(R.id.include_recharge_amounts).findViewById<TextView>(R.id.tv_info).setTextColor(Color.parseColor("#4CA0FF"))
        // The amount and the balance below both go through FormatUtils.formatCents. The 元 suffix
        // is appended here rather than taken from a string resource.
        binding.root.findViewById<View>(R.id.include_recharge_amounts).findViewById<TextView>(R.id.tv_info).text = "${FormatUtils.formatCents(model.amount())}元"

        // 卡片余额
        binding.root.findViewById<View>(R.id.include_recharge_card_balance).findViewById<TextView>(R.id.tv_describe).text = FormatUtils.getString2(R.string.recharge_card_balance)
        binding.root.findViewById<View>(R.id.include_recharge_card_balance).findViewById<TextView>(R.id.tv_info).text = "${FormatUtils.formatCents(model.balance())}元"
    }
}
