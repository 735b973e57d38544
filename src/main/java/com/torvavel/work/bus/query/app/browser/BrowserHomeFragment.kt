/*
 * Shows a four-column grid of links for one page of a tab, and keeps that page's scroll position
 * and offset across fragment instances. The Page passed in the arguments is swapped for the object
 * with the same id in the activity-scoped BrowserViewModel's tab list, so writes to scrollY and
 * verticalOffset land on that shared object. Tapping a Link asks BrowserViewModel to open its url
 * as a NORMAL page. Links are loaded through the fragment's own view model and pushed into the
 * adapter each time its flow emits.
 */
package com.torvavel.work.bus.query.app.browser

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.browser.adapter.BrowserGroupAdapter
import com.torvavel.work.bus.query.app.browser.bean.GroupPageType
import com.torvavel.work.bus.query.app.browser.bean.Link
import com.torvavel.work.bus.query.app.browser.bean.PARAM_GROUP_PAGE
import com.torvavel.work.bus.query.app.browser.bean.Page
import com.torvavel.work.bus.query.app.browser.bean.TabView
import com.torvavel.work.bus.query.app.databinding.BrowserHomeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrowserHomeFragment : Hilt_BrowserHomeFragment<BrowserHomeViewModel, BrowserHomeFragmentBinding>() {

    companion object {

        fun newInstance(page: Page?) = BrowserHomeFragment().apply {
            arguments = bundleOf(PARAM_GROUP_PAGE to page)
        }
    }

    /**
     * Running total of the vertical dy values reported by the scroll listener. Any distance that
     * the restoring scrollBy actually moves is added here as well.
     */
    private var scrollY: Int = 0

    private var mAdapter: BrowserGroupAdapter? = null

    /**
     * Scoped to the activity, so every fragment in the same activity gets this one instance and
     * its tab list.
     */
    private val browserViewModel by lazy { ViewModelProvider(requireActivity())[BrowserViewModel::class.java] }

    /**
     * A non-null Page argument is required. For example, if the argument has id 3 and some tab
     * holds a page with id 3, that held instance is used. Otherwise the argument's own copy is
     * used.
     */
    override val page by lazy { requireArguments().getParcelable<Page>(PARAM_GROUP_PAGE)!!.let { page -> browserViewModel.tabList.flatMap { it.pages.values }.firstOrNull { it.id == page.id } ?: page } }

    override fun initData(savedInstanceState: Bundle?) {

        mAdapter = BrowserGroupAdapter().apply {
            // The position indexes the adapter's data, and items that are not a Link are ignored.
            setOnItemClickListener { _, _, position ->
                (mAdapter?.data?.get(position) as? Link)?.let { link ->
                    browserViewModel.openPage(GroupPageType.NORMAL, link.url)
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this@BrowserHomeFragment.scrollY += dy
                }
            })
        }

        lifecycleScope.launch {

            // Restores the saved scroll offset once, when the coroutine starts, before the link
            // flow is collected.
            binding.recyclerView.scrollBy(0, page.scrollY)

            // With CREATED as the minimum state, collection continues while the fragment is paused
            // or stopped.
            viewModel.linkFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { data ->
                mAdapter?.setList(data)
            }
        }

        // Called after the collector is launched, so the result of this load reaches the adapter
        // through linkFlow.
        viewModel.getLinkList()
    }

    override fun onPause() {
        super.onPause()

        // Saves the accumulated scroll onto the shared page, so a later instance for the same page
        // id can restore it.
        page.scrollY = scrollY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? TabView)?.onPageLogo("https://cdn.example/assets/images/chrome_place_holder.png")
        (parentFragment as? TabView)?.onPageTitle(getString(R.string.title_home))
    }

    override fun updateVerticalOffset(verticalOffset: Int) {
        // Stored on the shared page object rather than on this fragment, so the value outlives
        // this fragment instance.
        page.verticalOffset = verticalOffset
    }

    override fun getLayoutId() = R.layout.browser_home_fragment
}
