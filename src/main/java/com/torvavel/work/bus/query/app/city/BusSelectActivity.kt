/*
 * Runs a bus-line search screen where typing in the search box asks the view model for matches,
 * and tapping a result or a history entry asks it for that line's details. Four views share one
 * area: the results list, the history list, the history header and the no-history text. They are
 * switched between an empty, history or search layout by the click handlers, the text watcher and
 * the numeric codes from historyStateFlow. A detail emission with isStart opens BusInfoActivity
 * and closes this screen. The isShowKey flag, set by the keyboard helpers, decides whether
 * clearing the text shows the empty layout.
 */
package com.torvavel.work.bus.query.app.city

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
import app.ad.AdLoadListener
import com.oblaria.ads.AdManager
import com.oblaria.ads.BannerAdLoader
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseActivity
import com.torvavel.work.bus.query.app.bus.BusInfoActivity
import com.torvavel.work.bus.query.app.city.adapter.BusSelectAdapter
import com.torvavel.work.bus.query.app.city.bean.BusHistoryBean
import com.torvavel.work.bus.query.app.databinding.BusSelectActivityBinding
import com.king.android.ktx.activity.startActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BusSelectActivity : Hilt_BusSelectActivity<CityViewModel, BusSelectActivityBinding>() {

    /**
     * Created at most once in initData, because of the null check there, and released in
     * onDestroy.
     */
    private var customNativeAd: BannerAdLoader? = null
    override fun getLayoutId(): Int {
        return R.layout.bus_select_activity
    }

    private var imm: InputMethodManager? = null
    /**
     * True after showKeyboard and false after hideKeyboard; the text watcher reads it when the
     * text becomes empty.
     */
    var isShowKey = false
    private var mSearchAdapter: BusSelectAdapter? = null
    private var mHistoryAdapter: BusSelectAdapter? = null
    /**
     * Builds both lists, wires the listeners, starts one collector per view-model flow and then
     * requests the history and loads the banner.
     */
    override fun initData(savedInstanceState: Bundle?) {

        mHistoryAdapter = BusSelectAdapter()
        mSearchAdapter = BusSelectAdapter()

        // 设置 RecyclerView 的布局管理器
        binding.cityList.layoutManager = LinearLayoutManager(binding.cityList.context)
        // The same adapter class serves both lists: cityList holds history entries and
        // searchCityList holds search results.
        binding.cityList.adapter = mHistoryAdapter

        binding.searchCityList.layoutManager = LinearLayoutManager(binding.searchCityList.context)
        binding.searchCityList.adapter = mSearchAdapter


        // Clearing history jumps straight to the empty layout rather than waiting for
        // historyStateFlow.
        binding.clearHistoryButton.setOnClickListener {
            // 清除历史记录
            viewModel.clearHistory()
            binding.searchCityList.visibility = View.INVISIBLE
            binding.cityList.visibility = View.INVISIBLE
            binding.historyTopLayout.visibility = View.INVISIBLE
            binding.noHistoryText.visibility = View.VISIBLE
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.topLayout.setOnClickListener {
            showKeyboard()
        }

        binding.searchCloseIcon.setOnClickListener {
            // A null adapter or null data gives false here, so that case falls to the history
            // layout.
            if (mHistoryAdapter?.data?.isEmpty() == true) {
                binding.searchCityList.visibility = View.INVISIBLE
                binding.cityList.visibility = View.INVISIBLE
                binding.historyTopLayout.visibility = View.INVISIBLE
                binding.noHistoryText.visibility = View.VISIBLE
            } else {
                binding.searchCityList.visibility = View.INVISIBLE
                binding.cityList.visibility = View.VISIBLE
                binding.historyTopLayout.visibility = View.VISIBLE
                binding.noHistoryText.visibility = View.INVISIBLE
            }
            // The keyboard is hidden before the text is cleared, so isShowKey is already false
            // when the watcher sees the empty text and does not replace the layout chosen above.
            hideKeyboard()
            binding.searchEditText.setText("")
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Every non-empty edit searches with the full current text, so typing "12" calls
                // searchBus with "1" and then with "12".
                if (s.isNotEmpty()) {
                    viewModel.searchBus(binding.searchEditText.text.toString())
                    binding.searchCityList.visibility = View.VISIBLE
                    binding.cityList.visibility = View.INVISIBLE
                    binding.historyTopLayout.visibility = View.INVISIBLE
                    binding.noHistoryText.visibility = View.INVISIBLE
                } else {
                    // An empty box with the keyboard closed leaves whatever layout is already
                    // showing.
                    if (isShowKey) {
                        binding.searchCityList.visibility = View.INVISIBLE
                        binding.cityList.visibility = View.INVISIBLE
                        binding.historyTopLayout.visibility = View.INVISIBLE
                        binding.noHistoryText.visibility = View.VISIBLE
                    }
                }
            }

        })
        mSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = mSearchAdapter?.data?.get(position)
            // The type check also skips a null bean, so a click only asks for a line when the row
            // holds a BusHistoryBean.
            if (bean is BusHistoryBean) {
                viewModel.getBusLine(bean.title)
            }
        }
        mHistoryAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = mHistoryAdapter?.data?.get(position)
            if (bean is BusHistoryBean) {
                viewModel.getBusLine(bean.title)
            }
        }
        lifecycleScope.launch {
            // CREATED keeps this collector active from creation until destroy, including while the
            // screen is stopped.
            viewModel.historyStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect {
                    // Codes 1 and 4 both show the empty layout, 2 shows history and 3 shows search
                    // results; any other value leaves the views as they are.
                    when(it){
                        1->{
                            binding.searchCityList.visibility = View.INVISIBLE
                            binding.cityList.visibility = View.INVISIBLE
                            binding.historyTopLayout.visibility = View.INVISIBLE
                            binding.noHistoryText.visibility = View.VISIBLE
                        }
                        2->{
                            binding.searchCityList.visibility = View.INVISIBLE
                            binding.cityList.visibility = View.VISIBLE
                            binding.historyTopLayout.visibility = View.VISIBLE
                            binding.noHistoryText.visibility = View.INVISIBLE
                        }
                        3->{
                            binding.searchCityList.visibility = View.VISIBLE
                            binding.cityList.visibility = View.INVISIBLE
                            binding.historyTopLayout.visibility = View.INVISIBLE
                            binding.noHistoryText.visibility = View.INVISIBLE
                        }
                        4 ->{
                            binding.searchCityList.visibility = View.INVISIBLE
                            binding.cityList.visibility = View.INVISIBLE
                            binding.historyTopLayout.visibility = View.INVISIBLE
                            binding.noHistoryText.visibility = View.VISIBLE
                        }
                    }
                }
        }
        lifecycleScope.launch {
            // Each emission replaces the whole result list.
            viewModel.searchFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect {
                mSearchAdapter?.setList(it)
            }
        }
        lifecycleScope.launch {
            viewModel.historyFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect {
                mHistoryAdapter?.setList(it)

            }
        }
        lifecycleScope.launch {
            viewModel.homeCenterBeanFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect {
                // Emissions without isStart are ignored, so only a detail marked as started leaves
                // this screen.
                if (it.isStart) {
                    // The whole detail object is passed under the "bus_info" key, so its class
                    // must be Serializable.
                    val bundle = Bundle().apply {
                        putSerializable("bus_info", it)
                    }
                    startActivity(BusInfoActivity::class.java, bundle)
                    // Suspends this collector for 200 ms after startActivity is issued and before
                    // this screen closes; any further emissions wait meanwhile.
                    delay(200)
                    finish()
                }
            }
        }
        // lifecycleScope launches on the main immediate dispatcher, so the collectors above have
        // already started when the history request runs.
        viewModel.getBusHistory()
        if (customNativeAd == null) {
            customNativeAd = BannerAdLoader(this)
            // The banner is placed in templateContainer under the fifth ad position id.
            customNativeAd!!.showAd(
                this,
                AdManager.posIdFifth,
                binding.templateContainer,
                object : AdLoadListener() {
                    override fun onAdLoadFailed(code: Int, errMsg: String?) {
                        super.onAdLoadFailed(code, errMsg)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        customNativeAd?.destroy()
                    }

                })
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar with the light-status-bar flag draws the content behind it and
        // gives it dark icons.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroy() {
        super.onDestroy()

        // Hides and then destroys the loader when the activity ends; both calls are skipped if it
        // was never created.
        customNativeAd?.hide()
        customNativeAd?.destroy()
    }
     // 打开键盘
     fun showKeyboard() {
         // The InputMethodManager is looked up once and cached in imm for both keyboard helpers.
         if (imm == null) {
             imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         }
         // The edit text gets focus first, since showSoftInput acts on the view that should
         // receive input.
         binding.searchEditText.requestFocus()
         imm!!.showSoftInput(binding.searchEditText, 0)
         // Marks the keyboard as requested, which lets an emptied search box switch to the empty
         // layout.
         isShowKey = true
    }
    // 关闭键盘
    fun hideKeyboard() {
        if (imm == null) {
            imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // Focus is dropped along with the keyboard, and the edit text's window token names the
        // window to hide it from.
        binding.searchEditText.clearFocus()
        imm?.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        isShowKey = false
    }
}
