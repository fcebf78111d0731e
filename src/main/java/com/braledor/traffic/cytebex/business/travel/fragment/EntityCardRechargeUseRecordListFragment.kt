/*
 * Shows a pull-to-refresh list of card recharge and use records. The fragment wires an adapter and
 * itself as listener into the SwipePullDownRefresh, feeds the view model's records into the
 * adapter, and starts a first refresh. Gestures are passed to the view model, and new rows arrive
 * later through the observer.
 */
package com.braledor.traffic.cytebex.business.travel.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh
import app.client.core.base.business.travel.adapter.EntityCardRechargeUseRecordAdapter
import app.client.core.base.business.travel.viewmodel.EntityCardRechargeUseRecordViewModel
import app.ui.binding.FragmentRefreshBinding

/**
 * 卡片充值记录列表
 *
 */
class EntityCardRechargeUseRecordListFragment : Fragment(), SwipePullDownRefresh.OnRefreshLoadListener {
    /**
     * Assigned in onCreateView, so the refresh callbacks rely on the view already existing.
     */
    private lateinit var binding: FragmentRefreshBinding
    private val adapter = EntityCardRechargeUseRecordAdapter()
    private val viewModel: EntityCardRechargeUseRecordViewModel by viewModels()

    override fun onLoadMore() {
        viewModel.loadMore(requireContext())
        // The loading indicator is cleared at once, not when the records arrive.
        binding.root.findViewById<SwipePullDownRefresh>(R.id.list).setLoading(false)
    }

    override fun onRefresh() {
        viewModel.refresh(requireContext())
        binding.root.findViewById<SwipePullDownRefresh>(R.id.list).isRefreshing = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefreshBinding.inflate(inflater, container, false)
        binding.root.findViewById<SwipePullDownRefresh>(R.id.list).setAdapter(adapter)
        binding.root.findViewById<SwipePullDownRefresh>(R.id.list).setListViewDivider(null)
        binding.root.findViewById<SwipePullDownRefresh>(R.id.list).setRefreshListener(this)

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, and
        // each emission replaces the adapter's data.
        viewModel.records.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        // Runs on every view creation, so a recreated view reloads from the start.
        viewModel.refresh(requireContext())
        return binding.root
    }

    companion object {
        fun newInstance(context: Context): EntityCardRechargeUseRecordListFragment {
            // Built by class name through Fragment.instantiate with no arguments bundle.
            return instantiate(context, EntityCardRechargeUseRecordListFragment::class.java.name, null) as EntityCardRechargeUseRecordListFragment
        }
    }
}
