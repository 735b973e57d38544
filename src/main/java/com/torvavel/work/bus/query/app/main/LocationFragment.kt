/*
 * Asks for the fine location permission when the user taps the button, and shows two overlay views
 * while the request is open. Granted and denied lead to the same path: the activity ViewModel
 * records the first location step, and the activity moves on to the city-location screen. That
 * screen checks permission again.
 */
package com.torvavel.work.bus.query.app.main

import android.Manifest
import android.os.Bundle
import android.view.View
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.databinding.LocationFragmentBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment<FirstViewModel, LocationFragmentBinding>() {

    companion object {
        fun newInstance(): LocationFragment {
            return LocationFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.location_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvYes.setOnClickListener {
            binding.includeLayout.visibility = View.VISIBLE
            binding.flLayout.visibility = View.VISIBLE
            // Both overlays stay visible until one of the permission callbacks fires.
            XXPermissions.with(this@LocationFragment)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                        binding.includeLayout.visibility = View.INVISIBLE
                        binding.flLayout.visibility = View.INVISIBLE
                        (activity as MainActivity).viewModel.setFirstLocation()
                        (activity as MainActivity).startLocationCity()
                    }

                    // The never flag is not read, and the flow continues exactly as it does on a
                    // grant.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        binding.includeLayout.visibility = View.INVISIBLE
                        binding.flLayout.visibility = View.INVISIBLE
                        (activity as MainActivity).viewModel.setFirstLocation()
                        (activity as MainActivity).startLocationCity()
                    }
                })
        }
    }

}
