/*
 * Runs the city picker screen. initData builds a main list with three header views (manual city,
 * located city, hot cities), a letter index and a search list. It then starts five lifecycle-bound
 * collectors on FirstViewModel flows and calls getSelectHotCities. The collectors write into this
 * activity's public adapters and header views, so the adapters are created first in initData.
 * Every pick, from a header, the main list or the search list, posts a HomeCityRefresh on EventBus
 * and closes the screen after 200 ms. Typing switches between the search list and the main list
 * with its index.
 */
package com.torvavel.work.bus.query.app.city

import android.app.Service
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.databinding.LocationCitySelectFragmentBinding
import com.torvavel.work.bus.query.app.main.FirstViewModel
import com.torvavel.work.bus.query.app.main.adapter.CityItemAdapter
import com.torvavel.work.bus.query.app.main.adapter.CityThreeItemAdapter
import com.torvavel.work.bus.query.app.main.adapter.LetterItemAdapter
import com.torvavel.work.bus.query.app.main.bean.CityBean
import com.torvavel.work.bus.query.app.main.bean.LetterBean
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.HomeCityRefresh
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CitySelectActivity :
    Hilt_CitySelectActivity<FirstViewModel, LocationCitySelectFragmentBinding>() {

    /**
     * The adapters are public and nullable because the collector classes in this package fill
     * them; initData creates them, and every use goes through a safe call.
     */
    var mAdapter: CityItemAdapter? = null
    var mLetterAdapter: LetterItemAdapter? = null
    var mSearchAdapter: CityThreeItemAdapter? = null
    /**
     * Labels for the letter index, in display order. The first three sit at positions 0, 1 and 2,
     * which the letter click handler sends to the top of the list, and I, O, U and V have no
     * entry.
     */
    var INDEX_STRING = arrayOf(
        "当前", "定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
        "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    )

    /**
     * finish runs 200 ms later on lifecycleScope; if the activity is destroyed first, the
     * coroutine is cancelled and finish is skipped.
     */
    fun close() {
        lifecycleScope.launch {
            delay(200)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = Color.TRANSPARENT
        // Assigning systemUiVisibility replaces any earlier flags with only the light-status-bar
        // flag, which draws dark status icons over the transparent bar.
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    override fun getLayoutId(): Int = R.layout.location_city_select_fragment

    /**
     * The order matters: adapters and headers first, listeners next, collectors after that, and
     * the hot-city request last. A collector running before its adapter existed would skip its
     * update through the safe call.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = CityItemAdapter()
        binding.rvCity.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Inflated without a parent; addHeaderView below makes it the first of three headers,
        // added in order.
        val headerOneView = LayoutInflater.from(this).inflate(R.layout.rv_city_one_item, null)
        headerOneView.findViewById<TextView>(R.id.tv_des).apply {
            // Posts the stored hand city with its saved coordinates; when the stored city equals
            // the empty default, the tap does nothing and the screen stays open.
            setOnClickListener {
                val city = MmkvPrefs.getString("key_hand_city", "")
                if (city != "") {
                    val city_latitude =
                        MmkvPrefs.getDouble("key_hand_city_latitude", 0.0)
                    val city_longitude =
                        MmkvPrefs.getDouble("key_hand_city_longitude", 0.0)
                    val city_address =
                        MmkvPrefs.getString("key_hand_city_address", "")
                    val homeCityRefresh = HomeCityRefresh()
                    homeCityRefresh.city = city
                    homeCityRefresh.latitude = city_latitude
                    homeCityRefresh.longitude = city_longitude
                    homeCityRefresh.address = city_address
                    EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                    close()
                }
            }
        }
        mAdapter?.addHeaderView(
            headerOneView
        )
        // Reuses the same item layout for the located-city header; its tap mirrors the first
        // header but reads the auto-city keys.
        val headerTwoView = LayoutInflater.from(this).inflate(R.layout.rv_city_one_item, null)
        headerTwoView.findViewById<TextView>(R.id.tv_des).apply {
            setOnClickListener {
                val city = MmkvPrefs.getString("key_auto_city", "")
                if (city != "") {
                    val city_latitude =
                        MmkvPrefs.getDouble("key_auto_city_latitude", 0.0)
                    val city_longitude =
                        MmkvPrefs.getDouble("key_auto_city_longitude", 0.0)
                    val city_address =
                        MmkvPrefs.getString("key_auto_city_address", "")
                    val homeCityRefresh = HomeCityRefresh()
                    homeCityRefresh.city = city
                    homeCityRefresh.latitude = city_latitude
                    homeCityRefresh.longitude = city_longitude
                    homeCityRefresh.address = city_address
                    EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                    close()
                }
            }
        }
        mAdapter?.addHeaderView(
            headerTwoView
        )
        // The hot-city header has its own layout with a RecyclerView, which
        // CityHeaderThreeCollector fills.
        val headerThreeView = LayoutInflater.from(this).inflate(R.layout.rv_city_two_item, null)
        mAdapter?.addHeaderView(
            headerThreeView
        )
        mLetterAdapter = LetterItemAdapter()
        binding.rvLetter.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLetterAdapter
        }
        mSearchAdapter = CityThreeItemAdapter()
        binding.rvSearchCity.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSearchAdapter
        }
        // A city equal to the stored auto city is posted with its saved coordinates. Any other
        // city is posted with isRefreshLocation = true and no coordinates set. Both paths close the
        // screen.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val cityBean = mAdapter?.data?.get(position)
            // Items that are not CityBean are ignored.
            if (cityBean is CityBean) {
                val auto_city = MmkvPrefs.getString("key_auto_city", "")
                if (cityBean.city == auto_city) {
                    val city_latitude =
                        MmkvPrefs.getDouble("key_auto_city_latitude", 0.0)
                    val city_longitude =
                        MmkvPrefs.getDouble("key_auto_city_longitude", 0.0)
                    val city_address =
                        MmkvPrefs.getString("key_auto_city_address", "")
                    val homeCityRefresh = HomeCityRefresh()
                    homeCityRefresh.city = cityBean.city
                    homeCityRefresh.latitude = city_latitude
                    homeCityRefresh.longitude = city_longitude
                    homeCityRefresh.address = city_address
                    EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                    close()
                } else {
                    val homeCityRefresh = HomeCityRefresh()
                    homeCityRefresh.city = cityBean.city
                    homeCityRefresh.isRefreshLocation = true
                    EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                    close()
                }
            }
        }
        // Same rule as the main list, applied to search matches.
        mSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            val cityBean = mSearchAdapter?.data?.get(position)
            if (cityBean is CityBean) {
                val auto_city = MmkvPrefs.getString("key_auto_city", "")
                if (cityBean.city == auto_city) {
                    val city_latitude =
                        MmkvPrefs.getDouble("key_auto_city_latitude", 0.0)
                    val city_longitude =
                        MmkvPrefs.getDouble("key_auto_city_longitude", 0.0)
                    val city_address =
                        MmkvPrefs.getString("key_auto_city_address", "")
                    val homeCityRefresh = HomeCityRefresh()
                    homeCityRefresh.city = cityBean.city
                    homeCityRefresh.latitude = city_latitude
                    homeCityRefresh.longitude = city_longitude
                    homeCityRefresh.address = city_address
                    EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                    close()
                } else {
                    val homeCityRefresh = HomeCityRefresh()
                    homeCityRefresh.city = cityBean.city
                    homeCityRefresh.isRefreshLocation = true
                    EventBus.getDefault().post(homeCityRefresh, HomeCityRefresh::class.java)
                    close()
                }
            }
        }
        mLetterAdapter?.setOnItemClickListener { adapter, view, position ->
            val letterBean = mLetterAdapter?.data?.get(position)
            if (letterBean is LetterBean) {
                // The branch goes by position, not by key, so reordering INDEX_STRING changes
                // which entries jump to the top, where the headers are.
                when (position) {
                    0, 1, 2 -> {
                        (binding.rvCity.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            0,
                            0
                        )
                    }

                    else -> {
                        // The stored position from cityPosList is offset by one. For example, a
                        // key mapped to 5 scrolls to row 6, and a key missing from cityPosList
                        // scrolls to row 1.
                        val index = 1 + if (viewModel.cityPosList[letterBean.key] == null)
                            0
                        else
                            viewModel.cityPosList[letterBean.key]!!
                        (binding.rvCity.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            index,
                            0
                        )
                    }
                }
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // A tap anywhere on the top bar focuses the search field and opens the keyboard.
        binding.clTop.setOnClickListener {
            showKeyboard()
        }
        binding.ivSearchClose.setOnClickListener {
            binding.rvSearchCity.visibility = View.INVISIBLE
            binding.rvCity.visibility = View.VISIBLE
            binding.rvLetter.visibility = View.VISIBLE
            // Clearing the text also fires afterTextChanged, which repeats the same visibility
            // switch.
            binding.etSearch.setText("")
            hideKeyboard()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each non-empty edit starts a new search, and the results arrive later through
            // cityListBeansFlow. INVISIBLE keeps the hidden lists' layout space, so the screen
            // does not reflow while switching.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.searchCities(binding.etSearch.text.toString())
                    binding.rvSearchCity.visibility = View.VISIBLE
                    binding.rvCity.visibility = View.INVISIBLE
                    binding.rvLetter.visibility = View.INVISIBLE
                } else {
                    binding.rvSearchCity.visibility = View.INVISIBLE
                    binding.rvCity.visibility = View.VISIBLE
                    binding.rvLetter.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }


        })
        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // lifecycleScope cancels collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.currentCityFlow.flowWithLifecycle(lifecycle)
                .collect(CityHeaderOneCollector(headerOneView, this@CitySelectActivity))
        }
        lifecycleScope.launch {
            viewModel.locationCityFlow.flowWithLifecycle(lifecycle)
                .collect(CityHeaderTwoCollector(headerTwoView, this@CitySelectActivity))
        }
        /**
         *  热门城市
         */
        lifecycleScope.launch {
            viewModel.hotCityFlow.flowWithLifecycle(lifecycle)
                .collect(
                    CityHeaderThreeCollector(
                        headerThreeView,
                        this@CitySelectActivity
                    )
                )
        }
        // Fills the main list and rebuilds the letter index.
        lifecycleScope.launch {
            viewModel.cityBeansFlow.flowWithLifecycle(lifecycle)
                .collect(CityBeansCollector(this@CitySelectActivity))
        }
        /**
         *  城市筛选
         */
        lifecycleScope.launch {
            viewModel.cityListBeansFlow.flowWithLifecycle(lifecycle)
                .collect(CitySearchResultsCollector(this@CitySelectActivity))
        }
        // Called after all five collectors have been launched, so the headers and lists can take
        // what the view model emits.
        viewModel.getSelectHotCities()
    }

    /**
     * Looked up on first use by either keyboard helper and then kept.
     */
    private var imm: InputMethodManager? = null
    fun showKeyboard() {
        if (imm == null)
            imm = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput acts on the focused view, so focus is requested first.
        binding.etSearch.requestFocus()
        imm!!.showSoftInput(binding.etSearch, 0)
    }

    fun hideKeyboard() {
        if (imm == null)
            imm = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is cleared first so the field no longer holds the cursor, then the field's window
        // token is used to hide the keyboard.
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }
}
