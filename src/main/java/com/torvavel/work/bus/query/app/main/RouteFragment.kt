/*
 * Shows a list of saved route searches beneath four header views (an ad slot, a top header, a
 * start/end address form and a title row) and opens the route screen from the form or from a saved
 * entry. initData builds the adapter and headers, wires the click listeners, subscribes to two
 * EventBus events and to the view model's list flow, then requests the first load. Tapping an
 * address field records which field in type and opens RouteActivity; a later RouteState event
 * writes the picked address into that field. onResume fills the ad slot found in initData,
 * creating the banner loader only while none is held.
 */
package com.torvavel.work.bus.query.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.AdLoadListener
import com.oblaria.ads.AdManager
import com.oblaria.ads.BannerAdLoader
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.databinding.RouteFragmentBinding
import com.torvavel.work.bus.query.app.main.adapter.RouteItemAdapter
import com.torvavel.work.bus.query.app.main.bean.BusLineSearchBean
import com.torvavel.work.bus.query.app.route.RouteActivity
import com.torvavel.work.bus.query.app.route.RouteLineActivity
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.RouteRefresh
import com.torvavel.work.bus.query.event.RouteState
import com.king.android.ktx.activity.startActivity
import com.king.base.adapter.divider.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RouteFragment : Hilt_RouteFragment<FirstViewModel, RouteFragmentBinding>(){
    private var mAdapter: RouteItemAdapter? = null
    /**
     * 0 until an address field is tapped, then 1 for the start field and 2 for the end field; the
     * RouteState handler reads it, and while it is 0 a picked address is dropped.
     */
    var type = 0
    /**
     * Nothing here sets this back to null, so onResume creates at most one loader per fragment
     * instance, and onDestroyView can hide it.
     */
    private var customNativeAd: BannerAdLoader? = null
    /**
     * The slot inside the ad header view; set in initData and handed to the banner loader in
     * onResume.
     */
    private var templateContainer: ViewGroup? = null

    companion object {
        fun newInstance(): RouteFragment {
            return RouteFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.route_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = RouteItemAdapter()
        binding.routeList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.list_divider_00ffffff))
            adapter = mAdapter
        }
        /*广告-----------------------------------------------------------------*/
        val adHeaderView =
            LayoutInflater.from(requireContext()).inflate(R.layout.native_ads_layout, null)
        templateContainer = adHeaderView.findViewById(R.id.template_container)
        // Headers are added in this order (ad, top, route form, title), so they stack above the
        // list rows in that order.
        mAdapter?.addHeaderView(adHeaderView)
        /*广告-----------------------------------------------------------------*/
        val topHeaderView =LayoutInflater.from(requireContext()).inflate(R.layout.rv_top_header_item,null)
        mAdapter?.addHeaderView(topHeaderView)
        val routeHeaderView = LayoutInflater.from(requireContext()).inflate(R.layout.rv_route_header_item,null)
        val tvStart = routeHeaderView.findViewById<TextView>(R.id.tv_input_start)
        val tvEnd = routeHeaderView.findViewById<TextView>(R.id.tv_input_end)
        mAdapter?.addHeaderView(routeHeaderView)
        routeHeaderView.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            val start = tvStart.text
            val end = tvEnd.text
            // Each field keeps its placeholder text until an address is picked, so matching either
            // placeholder (the swap moves them) means nothing was chosen.
            if (start == getString(R.string.route_input_start) || start == getString(R.string.route_input_end)){
                showToast(R.string.please_route_input_start)
                return@setOnClickListener
            }
            if (end == getString(R.string.route_input_end) || end == getString(R.string.route_input_start)){
                showToast(R.string.please_route_input_end)
                return@setOnClickListener
            }
            // A typed search sends only the two texts and an empty uuid, unlike a saved entry
            // below, which also sends its coordinates and uuid.
            val bundle = Bundle()
            bundle.putString("route_start",start.toString())
            bundle.putString("route_end",end.toString())
            bundle.putString("route_uuid", "")
            (activity as MainActivity).startActivity(
                RouteLineActivity::class.java,
                bundle
            )
        }
        // Swaps the two texts, placeholders included; for example, start "A" and end "B" become
        // start "B" and end "A".
        routeHeaderView.findViewById<ImageView>(R.id.iv_switch).setOnClickListener {
            val start = tvStart.text
            tvStart.text = tvEnd.text
            tvEnd.text = start
        }
        routeHeaderView.findViewById<TextView>(R.id.tv_input_start).setOnClickListener {
            // Set before launching the picker so that the RouteState event coming back updates the
            // start field.
            type = 1
            (activity as MainActivity).startActivity(RouteActivity::class.java)
        }
        routeHeaderView.findViewById<TextView>(R.id.tv_input_end).setOnClickListener {
            // Same as above, but it marks the end field as the target.
            type = 2
            (activity as MainActivity).startActivity(RouteActivity::class.java)
        }
        val titleHeaderView =LayoutInflater.from(requireContext()).inflate(R.layout.rv_route_header_two_item,null)
        mAdapter?.addHeaderView(titleHeaderView)
        // Only rows whose data is a BusLineSearchBean open the route screen; any other item is
        // ignored.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mAdapter?.data?.get(position)
            if (bean is BusLineSearchBean){
                val bundle = Bundle()
                bundle.putString("route_start",bean.start)
                bundle.putString("route_end",bean.end)
                bundle.putString("route_startImlgn",bean.startImlgn)
                bundle.putString("route_endImlgn",bean.endImlgn)
                bundle.putString("route_uuid",bean.uuid)
                (activity as MainActivity).startActivity(
                    RouteLineActivity::class.java,
                    bundle
                )
            }
        }

        // The picked address goes to the start or end field, depending on which one was tapped
        EventBus.getDefault().observe(
            this,
            RouteState::class.java,
            RouteState::class.java
        ) { routeState: RouteState? ->
            if (type == 1){
                tvStart.text = routeState!!.address
            }else if (type == 2){
                tvEnd.text = routeState!!.address
            }
        }
        // A RouteRefresh event reloads the saved searches; the result reaches the list through the
        // flow collected below.
        EventBus.getDefault().observe(
            this,
            RouteRefresh::class.java,
            RouteRefresh::class.java
        ) {
            viewModel.getBusLineSearch()
        }
        lifecycleScope.launch {
            // Collection follows the fragment's own lifecycle, not its view's: it runs while the
            // state is at least CREATED and restarts after falling below it.
            viewModel.busLineSearchListFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect {
                // An empty result hides the title and empties the list. INVISIBLE still keeps the
                // title's space in the header.
                if (it.isEmpty()){
                    titleHeaderView.findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
                }else{
                    titleHeaderView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                }
                // Replaces the data rows only; the four header views stay in place.
                mAdapter?.setList(it)
            }
        }
        // Requests the first load after the listeners and the collector are set up.
        viewModel.getBusLineSearch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the ad and drops this fragment's EventBus registration when the view goes away,
        // while the loader itself stays held.
        customNativeAd?.hide()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but builds and shows a loader only the first time, because the
        // field is never cleared.
        if (customNativeAd == null) {
            val loader = BannerAdLoader(requireContext())
            customNativeAd = loader
            loader.showAd(
                requireActivity(),
                AdManager.posIdSecond,
                templateContainer,
                object : AdLoadListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        customNativeAd?.destroy()
                    }

                    override fun onAdLoadFailed(error: Int, msg: String?) {
                        super.onAdLoadFailed(error, msg)
                    }
                }
            )
        }
    }
}
