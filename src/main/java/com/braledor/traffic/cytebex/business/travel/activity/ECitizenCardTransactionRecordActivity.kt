/*
 * Hosts the e-citizen card transaction history as two swipeable tabbed pages: recharge records and
 * usage records. onCreate builds a TabPagerAdapter holding both fragments and assigns it to the
 * CommonViewPager. It then links the TabLayout to that pager, so tab taps and swipes stay in step.
 */
package com.braledor.traffic.cytebex.business.travel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.business.travel.fragment.ECitizenCardRechargeRecordListFragment
import com.braledor.traffic.cytebex.business.travel.fragment.ECitizenCardUseRecordFragment
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import app.ui.adapter2.TabPagerAdapter
import app.ui.binding.ECitizenCardTransactionRecordBinding
import app.util.FormatUtils

/**
 * 交易记录
 */
class ECitizenCardTransactionRecordActivity : RxAppCompatActivity()
{
    companion object Launcher
    {
        fun start(context: Context)
        {
            val intent = Intent(context, ECitizenCardTransactionRecordActivity::class.java)
            // A non-Activity context has no task to start the activity in, so
            // FLAG_ACTIVITY_NEW_TASK is added.
            if (context !is Activity)
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding : ECitizenCardTransactionRecordBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ECitizenCardTransactionRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.findViewById<TextView>(R.id.title_default_title).text = FormatUtils.getString2(R.string.activity_title_e_citizen_card_transaction_record)

        // Pages keep the order in which they are added. Index 0 is the recharge list, which is
        // shown first, and index 1 is the usage records.
        val tabAdapter = TabPagerAdapter(supportFragmentManager)
        // Fragment.instantiate creates the fragment by reflection through its public no-argument
        // constructor, so both fragment classes must keep one. Neither page receives an arguments
        // bundle.
        tabAdapter.addPage(Fragment.instantiate(this, ECitizenCardRechargeRecordListFragment::class.java.name, null) as ECitizenCardRechargeRecordListFragment, "充值记录")
        tabAdapter.addPage(Fragment.instantiate(this, ECitizenCardUseRecordFragment::class.java.name) as ECitizenCardUseRecordFragment, "使用记录")

        binding.root.findViewById<CommonViewPager>(R.id.tab_pager).adapter = tabAdapter
        // Fixed mode with fill gravity spreads the two tabs evenly across the full width instead
        // of letting them scroll.
        binding.root.findViewById<TabLayout>(R.id.tab_bar).tabMode = TabLayout.MODE_FIXED
        binding.root.findViewById<TabLayout>(R.id.tab_bar).setBackgroundColor(resources.getColor(R.color.white))
        binding.root.findViewById<TabLayout>(R.id.tab_bar).tabGravity = TabLayout.GRAVITY_FILL
        // setupWithViewPager builds the tabs from the pager's adapter, so it runs after the
        // adapter is assigned above.
        binding.root.findViewById<TabLayout>(R.id.tab_bar).setupWithViewPager(binding.root.findViewById<CommonViewPager>(R.id.tab_pager))
    }
}
