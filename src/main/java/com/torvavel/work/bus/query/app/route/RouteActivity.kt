/*
 * Lets the user search for a place and pick it as a route endpoint. On start it reads the stored
 * hand-city coordinates, asks the view model for nearby places, and shows every list that
 * routeSearchFlow emits. Each non-empty edit of the search field asks for keyword matches around
 * that same point. Tapping a row makes it the only checked one. Tapping its select view posts a
 * RouteState through EventBus and closes the screen.
 */
package com.torvavel.work.bus.query.app.route

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps2d.model.LatLng
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseActivity
import com.torvavel.work.bus.query.app.databinding.RouteActivityBinding
import com.torvavel.work.bus.query.app.route.adapter.RouteSearchItemAdapter
import com.torvavel.work.bus.query.app.route.bean.RouteSearchBean
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.RouteState
import com.torvavel.work.bus.query.util.MmkvPrefs
import com.king.base.adapter.divider.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RouteActivity : Hilt_RouteActivity<RouteViewModel, RouteActivityBinding>() {

    private var imm: InputMethodManager? = null
    /**
     * Set once in initData from stored coordinates, which are 0.0, 0.0 when none are stored, and
     * then reused by every keyword search.
     */
    private var latLng: LatLng? = null
    var mAdapter: RouteSearchItemAdapter? = null
    private var auto = ""
    private var hand = ""
    override fun getLayoutId(): Int = R.layout.route_activity

    override fun initData(savedInstanceState: Bundle?) {
        auto = MmkvPrefs.getString("key_auto_city", "")
        hand = MmkvPrefs.getString("key_hand_city", "")

        binding.searchCloseImage.visibility = View.INVISIBLE
        binding.backImage.setOnClickListener { finish() }
        // Clearing the text fires afterTextChanged with an empty string, which sends no request,
        // so the list keeps its last results.
        binding.searchCloseImage.setOnClickListener { binding.searchEditText.setText("") }

        mAdapter = RouteSearchItemAdapter()
        binding.routeList.apply {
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

        // Works as a single selection: each RouteSearchBean gets isCheck true only at the tapped
        // index. For example, tapping position 2 of 5 unchecks the other four. Items of other
        // types are left alone. setList then redraws with the same data.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.data?.forEachIndexed { index, bean ->
                if (bean is RouteSearchBean) {
                    bean.isCheck = (index == position)
                }
            }
            mAdapter?.setList(mAdapter?.data)
        }

        // The select view must be registered here, or the child click listener below never
        // receives its clicks.
        mAdapter?.addChildClickViewIds(R.id.tv_select)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_select) {
                (mAdapter?.data?.get(position) as? RouteSearchBean)?.let { bean ->
                    RouteState().apply {
                        // A bean flagged isMy gives its snippet as the address, and any other bean
                        // gives its title.
                        address = if (bean.isMy) bean.snippet else bean.title
                        isMy = bean.isMy
                        EventBus.getDefault().post(this, RouteState::class.java)
                    }
                }
                // The screen closes after a select tap even when the item at that position is not
                // a RouteSearchBean, and nothing is posted then.
                finish()
            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Nothing is requested for empty text, so deleting the whole query does not
                // trigger a search.
                if (s.isNotEmpty()) {
                    viewModel.getPoiNearlyKeyword(
                        binding.searchEditText.text.toString(),
                        latLng?.latitude,
                        latLng?.longitude
                    )
                }
            }
        })
        this.lifecycleScope.launch {
            // Collection is tied to the CREATED state, so it stops when the activity is destroyed.
            viewModel.routeSearchFlow.flowWithLifecycle(this@RouteActivity.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    mAdapter?.setList(it)
                }
        }

        val latitude = MmkvPrefs.getDouble("key_hand_city_latitude", 0.0)
        val longitude = MmkvPrefs.getDouble("key_hand_city_longitude", 0.0)
        // The guard keeps an existing point from being replaced, so the nearby query runs only
        // when no point has been set yet.
        if (latLng == null) {
            latLng = LatLng(latitude, longitude)
            viewModel.getPoiNearly(latLng?.latitude, latLng?.longitude)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the status bar transparent and asks for dark status bar icons for a light
        // background.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun showKeyboard() {
        if (imm == null) {
            // The manager is fetched lazily and then cached for both keyboard methods.
            imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // Focus is requested first so that the soft keyboard opens for the search field.
        binding.searchEditText.requestFocus()
        imm!!.showSoftInput(binding.searchEditText, 0)
    }

    fun hideKeyboard() {
        if (imm == null) {
            imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        binding.searchEditText.clearFocus()
        // Focus is cleared and the keyboard is hidden using the search field's window token.
        imm?.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun destroyData() {

    }
}
