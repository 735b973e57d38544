/*
 * Single-character dictionary lookup screen: a toolbar SearchView submits a word to
 * DictionaryViewModel, results come back into a list, and past searches show as tags in a flow
 * layout. Tag taps and pull-to-refresh both go through search(), which submits the query on the
 * SearchView so that onQueryTextSubmit makes the request. searchView is set only in
 * onCreateOptionsMenu, so a non-blank search() does nothing before the menu is built. Both flows
 * are collected only while the lifecycle is at least STARTED.
 */
package com.torvavel.work.bus.query.app.dictionary

import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseActivity
import com.torvavel.work.bus.query.app.adapter.BindingAdapter
import com.torvavel.work.bus.query.app.adapter.SearchHistoryAdapter
import com.torvavel.work.bus.query.app.databinding.DictionaryActivityBinding
import com.torvavel.work.bus.query.bean.SearchHistory
import com.king.base.adapter.divider.DividerItemDecoration
import com.king.base.util.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DictionaryActivity : Hilt_DictionaryActivity<DictionaryViewModel, DictionaryActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dictionary_activity
    }

    private var searchView: SearchView? = null
    private val mAdapter by lazy {
        BindingAdapter<String>(context, R.layout.rv_dictionary_item)
    }

    val listHistory = mutableListOf<SearchHistory>()
    private val mSearchHistoryAdapter by lazy {
        SearchHistoryAdapter(listHistory)
    }

    /**
     * Last submitted query; pull-to-refresh repeats it, and deleteSearchHistory resets it to
     * empty.
     */
    private var word: String = ""
    override fun initData(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById(R.id.toolbar))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        binding.recyclerView.adapter = mAdapter
        binding.historyFlowLayout.adapter = mSearchHistoryAdapter
        // A tapped tag re-runs the lookup for its stored word; returning true marks the tap as
        // handled.
        binding.historyFlowLayout.setOnTagClickListener { _, i, _ ->
            val item = mSearchHistoryAdapter.getItem(i)
            search(item.word)
            true
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            search(word)
        }
        lifecycleScope.launch {
            // The result may be null, so the detail passed on may be null, which is the same value
            // deleteSearchHistory passes.
            viewModel.dictionaryFlow.flowWithLifecycle(lifecycle).collect {
                mAdapter.refreshData(it?.detail)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        lifecycleScope.launch {
            viewModel.searchHistoryFlow.flowWithLifecycle(lifecycle).collect {
                // The list's contents are replaced in place rather than listHistory being
                // reassigned, and then the adapter is told the data changed.
                listHistory.clear()
                listHistory.addAll(it)
                mSearchHistoryAdapter.notifyDataChanged()
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.ivDeleteHistory -> {
                deleteSearchHistory()
            }
        }
    }

    private fun deleteSearchHistory() {
        viewModel.deleteSearchHistory()
        mAdapter.refreshData(null)
        word = ""
        // Passing false sets the text without submitting it, so no empty lookup is sent.
        searchView?.setQuery(word, false)
    }

    override fun showLoading() {
        // Skips the base loading UI while the swipe indicator is already spinning, so a
        // pull-to-refresh shows only one indicator.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun search(key: String) {
        // A blank key, for example after the history was deleted, submits nothing, so the refresh
        // indicator that a pull just started is stopped here.
        if (StringUtils.isNotBlank(key)) {
            // Passing true fires onQueryTextSubmit, which stores word and calls the view model.
            searchView?.setQuery(key, true)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_view_menu, menu)
        searchView = (menu.findItem(R.id.searchItem).actionView as SearchView?)

        val editText: SearchView.SearchAutoComplete? =
            searchView?.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        // 搜索框只允许输入一个字符
        editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        searchView?.queryHint = getString(R.string.word_search_hint)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Blank text only shows a tip. Otherwise the text is saved as word before the
                // lookup so a refresh can repeat it, and the field loses focus.
                if (StringUtils.isNotBlank(s)) {
                    word = s
                    viewModel.getDictionaryInfo(word)
                    searchView?.clearFocus()
                } else {
                    showToast(getString(R.string.tips_search_content))
                }
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Returning false leaves text changes to the SearchView's default handling;
                // lookups happen only on submit.
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }
}
