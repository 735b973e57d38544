/*
 * Shows a list of hot cities that the view model supplies through a flow, with a divider between
 * rows. Data loads once at start and again on pull-to-refresh. Each emission replaces the adapter
 * contents, and tapping a row toasts its name. The two loading overrides keep the base spinner
 * from showing while the swipe spinner is already visible.
 */
package com.torvavel.work.bus.query.app.city

import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseActivity
import com.torvavel.work.bus.query.app.adapter.BindingAdapter
import com.torvavel.work.bus.query.app.databinding.CityActivityBinding
import com.torvavel.work.bus.query.bean.City
import com.king.base.adapter.divider.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CityActivity : Hilt_CityActivity<CityViewModel, CityActivityBinding>() {

    internal val mAdapter by lazy { BindingAdapter<City>(context, R.layout.rv_city_item) }

    override fun getLayoutId(): Int = R.layout.city_activity

    override fun initData(savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                    R.drawable.list_divider_8
                )
            )
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { view, position ->
            val item = mAdapter.getItem(position)
            showToast(item!!.name)
        }
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the screen is below STARTED, so the
            // adapter is not refreshed in the background.
            viewModel.cityFlow.flowWithLifecycle(lifecycle).collect { mAdapter.refreshData(it) }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getHotCities()
        }
        viewModel.getHotCities()
    }

    override fun showLoading() {
        if (!binding.swipeRefreshLayout.isRefreshing) {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // This clears the swipe spinner after every load, whether the load came from the refresh
        // gesture or from startup.
        binding.swipeRefreshLayout.isRefreshing = false
    }


}
