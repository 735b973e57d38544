/*
 * A city picker with three views of the same choice: a main list led by three header rows (the
 * key_hand_city entry, the key_auto_city entry and a grid of hot cities), a letter index that
 * scrolls that list, and a search list that replaces both while the search box holds text. All
 * content arrives through view-model flows, each collected only while the view lifecycle is
 * started. Every pick ends the same way: a city equal to the stored key_auto_city reuses its
 * stored coordinates and address and returns to main, and any other city goes to
 * getGeocodeKeySearch on MainActivity. The headers and collectors are set up first, and
 * getSelectHotCities is called last.
 */
package com.torvavel.work.bus.query.app.main

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.databinding.LocationCitySelectFragmentBinding
import com.torvavel.work.bus.query.app.main.adapter.CityItemAdapter
import com.torvavel.work.bus.query.app.main.adapter.CityThreeItemAdapter
import com.torvavel.work.bus.query.app.main.adapter.CityTwoItemAdapter
import com.torvavel.work.bus.query.app.main.adapter.LetterItemAdapter
import com.torvavel.work.bus.query.app.main.adapter.SpaceItemDecoration
import com.torvavel.work.bus.query.app.main.bean.CityBean
import com.torvavel.work.bus.query.app.main.bean.LetterBean
import com.torvavel.work.bus.query.util.MmkvPrefs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment; the generic arguments fix the types of the inherited viewModel and
 * binding.
 */
@AndroidEntryPoint
class LocationCitySelectFragment :
    Hilt_LocationCitySelectFragment<FirstViewModel, LocationCitySelectFragmentBinding>() {

    companion object {
        /**
         * Takes no arguments, so nothing is passed to the fragment through a Bundle.
         */
        fun newInstance() = LocationCitySelectFragment()
    }

    /**
     * Fetched on first use and then kept; hideKeyboard and showKeyboard share it.
     */
    private var imm: InputMethodManager? = null

    /**
     * The three adapters are kept as fields so the click listeners and flow collectors set up in
     * initData can reach them.
     */
    internal var mAdapter: CityItemAdapter? = null
    internal var mLetterAdapter: LetterItemAdapter? = null
    internal var mSearchAdapter: CityThreeItemAdapter? = null
    /**
     * Holds 25 entries that always become the letter index: three header labels at positions 0 to
     * 2, then 22 letters (I, O, U and V do not appear). The letter click handler relies on the
     * labels staying at positions 0 to 2.
     */
    var INDEX_STRING = arrayOf(
        "当前",
        "定位",
        "热门",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "J",
        "K",
        "L",
        "M",
        "N",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "W",
        "X",
        "Y",
        "Z"
    )

    override fun getLayoutId(): Int {
        return R.layout.location_city_select_fragment
    }

    /**
     * Only a header's view object is kept; later flow updates find the header's child views
     * through it. So the headers are inflated and added here before any collector can write to
     * them.
     */
    override fun initData(savedInstanceState: Bundle?) {

        mAdapter = CityItemAdapter()
        binding.rvCity.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Inflated with no parent so the adapter can place it as a header.
        val headerOneView =
            LayoutInflater.from(requireContext()).inflate(R.layout.rv_city_one_item, null)

        // Reads the stored key_hand_city entry. If it is empty the tap does nothing. Otherwise the
        // stored latitude, longitude and address are passed on, and missing ones default to 0.0
        // and an empty string.
        headerOneView.findViewById<TextView>(R.id.tv_des).setOnClickListener {
            val str = MmkvPrefs.getString("key_hand_city", "")
            if (str != "") {
                val latitude = MmkvPrefs.getDouble("key_hand_city_latitude", 0.toDouble())
                val longitude = MmkvPrefs.getDouble("key_hand_city_longitude", 0.toDouble())
                val address = MmkvPrefs.getString("key_hand_city_address", "")
                (activity as MainActivity).viewModel.setHandCity(str, "", latitude, longitude, address)
                (activity as MainActivity).startMain()
            }
        }

        // Headers go in the order added: the key_hand_city row, then the key_auto_city row, then
        // the hot-city grid.
        mAdapter?.addHeaderView(headerOneView)

        val headerTwoView =
            LayoutInflater.from(requireContext()).inflate(R.layout.rv_city_one_item, null)

        // Does the same as the first header but with the key_auto_city entries.
        headerTwoView.findViewById<TextView>(R.id.tv_des).setOnClickListener {
            val str = MmkvPrefs.getString("key_auto_city", "")
            if (str != "") {
                val latitude = MmkvPrefs.getDouble("key_auto_city_latitude", 0.toDouble())
                val longitude = MmkvPrefs.getDouble("key_auto_city_longitude", 0.toDouble())
                val address = MmkvPrefs.getString("key_auto_city_address", "")
                (activity as MainActivity).viewModel.setHandCity(str, "", latitude, longitude, address)
                (activity as MainActivity).startMain()
            }
        }

        mAdapter?.addHeaderView(headerTwoView)

        // Uses a different layout from the first two headers because it holds the rv_des grid that
        // hotCityFlow fills.
        val headerThreeView =
            LayoutInflater.from(requireContext()).inflate(R.layout.rv_city_two_item, null)

        mAdapter?.addHeaderView(headerThreeView)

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

        // A tapped city is compared by name with the stored key_auto_city. If they match, the
        // lookup is skipped because its coordinates are already stored. Anything that is not a
        // CityBean is ignored.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mAdapter?.data?.get(position)
            when (bean) {
                is CityBean -> {
                    val str = MmkvPrefs.getString("key_auto_city", "")
                    if (bean.city == str) {
                        val latitude = MmkvPrefs.getDouble("key_auto_city_latitude", 0.toDouble())
                        val longitude = MmkvPrefs.getDouble("key_auto_city_longitude", 0.toDouble())
                        val address = MmkvPrefs.getString("key_auto_city_address", "")
                        (activity as MainActivity).viewModel.setHandCity(bean.city, "", latitude, longitude, address)
                        (activity as MainActivity).startMain()
                    } else {
                        (activity as MainActivity).getGeocodeKeySearch(bean.city)
                    }
                }
                else -> {
                }
            }
        }

        // Uses the same rule as the main list, applied to search results.
        mSearchAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mSearchAdapter?.data?.get(position)
            when (bean) {
                is CityBean -> {
                    val str = MmkvPrefs.getString("key_auto_city", "")
                    if (bean.city == str) {
                        val latitude = MmkvPrefs.getDouble("key_auto_city_latitude", 0.toDouble())
                        val longitude = MmkvPrefs.getDouble("key_auto_city_longitude", 0.toDouble())
                        val address = MmkvPrefs.getString("key_auto_city_address", "")
                        (activity as MainActivity).viewModel.setHandCity(bean.city, "", latitude, longitude, address)
                        (activity as MainActivity).startMain()
                    } else {
                        (activity as MainActivity).getGeocodeKeySearch(bean.city)
                    }
                }
                else -> {
                }
            }
        }


        // Moves only the main list. It scrolls so the chosen row sits flush with the top (offset
        // 0).
        mLetterAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mLetterAdapter?.data?.get(position)
            when (bean) {
                is LetterBean -> {
                    // The three label entries all go to the very top, where the headers are.
                    if (position == 0 || position == 1 || position == 2) {
                        val layoutManager =
                            binding.rvCity.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(0, 0)
                        return@setOnItemClickListener
                    }
                    // The scroll target is the letter's value in cityPosList plus 1. For example,
                    // "B" stored at 10 scrolls to 11. A letter with no entry scrolls to 1.
                    var index: Int = 1
                    if (viewModel.cityPosList[bean.key] != null) {
                        index = viewModel.cityPosList[bean.key]!!.plus(1)
                    }
                    val layoutManager =
                        binding.rvCity.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
                else -> {
                }
            }

        }

        // Leaves without storing any city.
        binding.ivBack.setOnClickListener {
            (activity as MainActivity).startMain()
        }

        // Tapping the top bar focuses the search box and opens the keyboard.
        binding.clTop.setOnClickListener {
            showKeyboard()
        }

        // Clearing the text also fires afterTextChanged with empty text, which sets the same
        // visibilities again.
        binding.ivSearchClose.setOnClickListener {
            binding.rvSearchCity.visibility = View.INVISIBLE
            binding.rvCity.visibility = View.VISIBLE
            binding.rvLetter.visibility = View.VISIBLE
            binding.etSearch.setText("")
            hideKeyboard()
        }
        // Each edit that leaves text starts a new search. INVISIBLE rather than GONE keeps each
        // list's layout space while it is hidden.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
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
        })

        // An emission with type -1 is skipped, so the header keeps its previous text.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentCityFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it.type == -1) {

                } else {
                    headerOneView.findViewById<TextView>(R.id.tv_title).text = it.title
                    val des = headerOneView.findViewById<TextView>(R.id.tv_des)
                    if (it.cityList.isNotEmpty()) {
                        // Only a cityid of "-1" with an empty city shows the unknown text; in
                        // every other case the first city name is shown as it is. An empty list
                        // also shows the unknown text.
                        if (it.cityList[0].cityid == "-1") {
                            if (it.cityList[0].city == "") {
                                des.text = getText(R.string.unknown)
                            } else {
                                des.text = it.cityList[0].city
                            }
                        } else {
                            des.text = it.cityList[0].city
                        }
                    } else {
                        des.text = getText(R.string.unknown)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Applies the same rules as currentCityFlow to the second header, and also sets grey
            // text on each update.
            viewModel.locationCityFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it.type == -1) {

                } else {
                    headerTwoView.findViewById<TextView>(R.id.tv_title).text = it.title
                    val des = headerTwoView.findViewById<TextView>(R.id.tv_des)
                    des.setTextColor(resources.getColor(R.color.FF666666))
                    if (it.cityList.isNotEmpty()) {
                        if (it.cityList[0].cityid == "-1") {
                            if (it.cityList[0].city == "") {
                                des.text = getText(R.string.unknown)
                            } else {
                                des.text = it.cityList[0].city
                            }
                        } else {
                            des.text = it.cityList[0].city
                        }
                    } else {
                        des.text = getText(R.string.unknown)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission builds a new four-column adapter and click listener, replacing any
            // earlier ones.
            viewModel.hotCityFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if (it.type == -1) {

                } else {
                    headerThreeView.findViewById<TextView>(R.id.tv_title).text = it.title
                    val rvDes = headerThreeView.findViewById<RecyclerView>(R.id.rv_des)
                    val adapter = CityTwoItemAdapter()
                    rvDes.apply {
                        layoutManager = GridLayoutManager(context, 4)
                        this.adapter = adapter
                        // One spacing for the list, however often the hot cities come again.
                        if (itemDecorationCount == 0) addItemDecoration(
                            SpaceItemDecoration(
                                resources.getDimension(R.dimen.dp_16).toInt()
                            )
                        )
                    }
                    // The whole hot-city list is shown. The grid items use the same key_auto_city
                    // rule when tapped.
                    adapter.setList(it.cityList)
                    adapter.setOnItemClickListener { _, _, position ->
                        val bean = adapter.data[position]
                        when (bean) {
                            is CityBean -> {
                                val str = MmkvPrefs.getString("key_auto_city", "")
                                if (bean.city == str) {
                                    val latitude = MmkvPrefs.getDouble("key_auto_city_latitude", 0.toDouble())
                                    val longitude = MmkvPrefs.getDouble("key_auto_city_longitude", 0.toDouble())
                                    val address = MmkvPrefs.getString("key_auto_city_address", "")
                                    (activity as MainActivity).viewModel.setHandCity(bean.city, "", latitude, longitude, address)
                                    (activity as MainActivity).startMain()
                                } else {
                                    (activity as MainActivity).getGeocodeKeySearch(bean.city)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission replaces the main list and rebuilds the letter index from
            // INDEX_STRING. The index is fixed and does not depend on the cities received.
            viewModel.cityBeansFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                mAdapter?.setList(it)
                val letter = arrayListOf<LetterBean>()
                INDEX_STRING.forEach { str ->
                    val bean = LetterBean()
                    bean.key = str
                    letter.add(bean)
                }
                mLetterAdapter?.setList(letter)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Search results replace the search list wholesale.
            viewModel.cityListBeansFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                mSearchAdapter?.setList(it)
            }
        }
        // Called after every collector is launched.
        viewModel.getSelectHotCities()
    }

    /**
     * Adds nothing to the base behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * InputMethodManager隐藏输入法
     */
    fun hideKeyboard() {
        // On the first call the service is fetched from the context and cached.
        if (imm == null) {
            imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // Focus is cleared first so the search box no longer holds input once the keyboard is
        // gone.
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * InputMethodManager显示输入法
     */
    fun showKeyboard() {
        if (imm == null) {
            imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // The search box gets focus before the request, because showSoftInput works with the
        // focused view; flag 0 asks for no special behaviour.
        binding.etSearch.requestFocus()
        imm!!.showSoftInput(binding.etSearch, 0)
    }
}
