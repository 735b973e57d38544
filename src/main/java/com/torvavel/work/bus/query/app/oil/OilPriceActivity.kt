package com.torvavel.work.bus.query.app.oil

import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.adapter.BindingAdapter
import com.torvavel.work.bus.query.app.databinding.OilPriceActivityBinding
import com.torvavel.work.bus.query.bean.OilPrice
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fuel prices by province, one row each (rv_oil_price_item, variable data).
 */
@AndroidEntryPoint
class OilPriceActivity : Hilt_OilPriceActivity<OilPriceViewModel, OilPriceActivityBinding>() {

    private val mAdapter by lazy { BindingAdapter<OilPrice>(context, R.layout.rv_oil_price_item) }

    override fun getLayoutId(): Int = R.layout.oil_price_activity

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        lifecycleScope.launch {
            viewModel.oilPriceFlow.flowWithLifecycle(lifecycle).collect { mAdapter.refreshData(it) }
        }
        viewModel.getOilPrice()
    }
}
