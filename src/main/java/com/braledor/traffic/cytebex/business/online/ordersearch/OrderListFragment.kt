/*
 * Shows one category of work orders, chosen by an integer argument, as a paged list fetched from
 * orderApi. onCreateView builds the list and requests page 1. Pull-to-refresh requests page 1
 * again, and the "more" text requests page + 1. The success callback replaces the list for page 1
 * or appends otherwise, and only then records the page, so a failed request leaves page unchanged
 * and a retry asks for the same page. The adapter reads the shared orders list directly, so each
 * change to it is followed by notifyDataSetChanged.
 */
package com.braledor.traffic.cytebex.business.online.ordersearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.api.orderApi
import app.order.api.request
import app.order.model.OrderRecord
import app.ui.binding.LayoutOrderItemBinding
import app.ui.binding.OrderListFragmentBinding
import app.util.JsonRequestBuilder
import app.util.ToastHelper
import rx.subscriptions.CompositeSubscription

/**
 * 一类工单（1 申办，2 补办，3 年检）的列表：下拉刷新，"加载更多"取下一页，点击进入详情
 */
class OrderListFragment : Fragment() {

    companion object {
        private const val EXTRA_KEY_TYPE = "TYPE"
        private const val PAGE_SIZE = 10

        /**
         * The type travels in the arguments Bundle so it survives when the system recreates the
         * fragment; load reads it with requireArguments, which throws if the fragment was built
         * without newInstance.
         */
        fun newInstance(type: Int) = OrderListFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_KEY_TYPE, type) }
        }
    }

    private lateinit var binding: OrderListFragmentBinding
    private val orders = mutableListOf<OrderRecord>()
    private val subscriptions = CompositeSubscription()
    /**
     * Last page that loaded successfully, starting at 1; load updates it only in its success
     * callback.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderListFragmentBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = OrderAdapter()
        binding.swipeRefreshLayout.setOnRefreshListener { load(1) }
        binding.tvMore.setOnClickListener { load(page + 1) }
        load(1)
        return binding.root
    }

    override fun onDestroyView() {
        // clear unsubscribes everything the composite holds but, unlike unsubscribe, leaves it
        // usable if the view is created again.
        subscriptions.clear()
        super.onDestroyView()
    }

    private fun load(page: Int) {
        val body = JsonRequestBuilder().putInt("handlingBusinessType", requireArguments().getInt(EXTRA_KEY_TYPE))
            .putInt("page", page).putInt("pageSize", PAGE_SIZE).toRequestBody()
        subscriptions.request(orderApi().list(body), {
            binding.swipeRefreshLayout.isRefreshing = false
            ToastHelper.showShortToast(it)
        }) {
            binding.swipeRefreshLayout.isRefreshing = false
            // Page 1 means a fresh load, so the old rows are dropped; loading page 3 with 10 rows
            // grows the list from 20 to 30.
            if (page == 1) orders.clear()
            orders.addAll(it)
            this.page = page
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            binding.tvNoData.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
            // A full page of 10 means more may exist, so "more" stays visible; a short page such
            // as 7 hides it. If the total is an exact multiple of 10, one extra tap returns an
            // empty page and then hides it.
            binding.tvMore.visibility = if (it.size == PAGE_SIZE) View.VISIBLE else View.GONE
        }
    }

    private inner class OrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder keeps no binding, so each bind re-binds the item view; order is captured
            // so the click opens this row's own id.
            val b = LayoutOrderItemBinding.bind(holder.itemView)
            val order = orders[position]
            bindOrder(order, b.bizType, b.cardNumber, b.cardType, b.certName, b.createTime, b.network,
                b.receiveAddress, b.receiveType)
            b.cardView.setOnClickListener { OrderDetailActivity.start(it.context, order.id) }
        }

        override fun getItemCount() = orders.size
    }
}
