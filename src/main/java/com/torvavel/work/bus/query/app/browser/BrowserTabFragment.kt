/*
 * Pages reach the tab through the activity-scoped BrowserViewModel's pageEvent flow; each new one
 * is appended to the Tab found by the id in the arguments and shown by replacing the single child
 * container. Back presses unwind that stack, and the page callbacks from child fragments update
 * the tab's current flag, title and logo or remove a page.
 */
package com.torvavel.work.bus.query.app.browser

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.browser.bean.GroupPageType
import com.torvavel.work.bus.query.app.browser.bean.PARAM_TAB_ID
import com.torvavel.work.bus.query.app.browser.bean.Page
import com.torvavel.work.bus.query.app.browser.bean.Tab
import com.torvavel.work.bus.query.app.browser.bean.TabView
import com.torvavel.work.bus.query.app.databinding.BrowserTabFragmentBinding
import com.torvavel.work.bus.query.base.BackPressedView
import com.torvavel.work.bus.query.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One browser tab: shows its pages one at a time as child fragments (the home page, then web
 * pages), each page opened by BrowserViewModel.openPage being added to the tab. Back goes back in
 * the shown page first, then to the tab's previous page.
 */
@AndroidEntryPoint
class BrowserTabFragment : Hilt_BrowserTabFragment<BrowserTabViewModel, BrowserTabFragmentBinding>(), TabView,
    BackPressedView {

    companion object {
        fun newInstance(tabId: String) = BrowserTabFragment().apply {
            arguments = bundleOf(PARAM_TAB_ID to tabId)
        }
    }

    /**
     * Scoped to the activity, so every tab fragment shares one BrowserViewModel and receives the
     * same page events.
     */
    private val browserViewModel by lazy { ViewModelProvider(requireActivity())[BrowserViewModel::class.java] }

    private val tab: Tab by lazy {
        val tabId = requireArguments().getString(PARAM_TAB_ID)
        // Falls back to getTab when tabList holds no tab with this id.
        browserViewModel.tabList.firstOrNull { it.id == tabId } ?: browserViewModel.getTab(tabId)
    }

    /** Ids of the page events already handled, so one seen again (on restart) is not reopened. */
    private val handledPageIds = HashSet<String>()

    override fun getLayoutId(): Int = R.layout.browser_tab_fragment

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            browserViewModel.pageEvent.flowWithLifecycle(lifecycle).collect { page ->
                if (!handledPageIds.add(page.id)) {
                    return@collect
                }
                tab.addLast(page)
                showPage(page)
            }
        }
    }

    private fun showPage(page: Page) {
        val fragment: Fragment = if (page.type == GroupPageType.HOME) {
            BrowserHomeFragment.newInstance(page)
        } else {
            BrowserWebFragment.newInstance(page)
        }
        // commitAllowingStateLoss lets a page be shown after state was saved, at the cost of the
        // change being lost if the fragment is restored.
        childFragmentManager.beginTransaction().replace(R.id.frame_content, fragment).commitAllowingStateLoss()
    }

    override fun onBackPressed(): Boolean {
        val current = childFragmentManager.findFragmentById(R.id.frame_content)
        if (current is BaseFragment<*, *> && current.onBackPressed()) {
            return true
        }
        // Order follows the iteration of tab.pages, whose last entry is the one shown. With pages
        // A, B, C, C is removed and B shown; with a single page, false leaves back to the caller.
        val pages = tab.pages.values.toList()
        if (pages.size > 1) {
            tab.remove(pages.last())
            showPage(pages[pages.size - 2])
            return true
        }
        return false
    }

    override fun onPageShow(page: Page): Job = lifecycleScope.launch {
        tab.isCurrent = true
    }

    override fun onPageHide(page: Page): Job = lifecycleScope.launch {
    }

    override fun onPageRemove(page: Page): Job = lifecycleScope.launch {
        tab.remove(page)
    }

    override fun onPageTitle(title: String) {
        tab.title = title
    }

    override fun onPageLogo(logo: String) {
        tab.logo = logo
    }
}
