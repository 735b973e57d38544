/*
 * Hosts one browser tab at a time: on start it asks the view model for a tab and puts a
 * BrowserTabFragment for that tab's id into the content frame, replacing whatever fragment was
 * there. A back press goes first to the top fragment if it implements BackPressedView, and the
 * default handling runs only when that fragment does not consume it.
 */
package com.torvavel.work.bus.query.app.browser

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.browser.bean.Tab
import com.torvavel.work.bus.query.app.browser.bean.TabView
import com.torvavel.work.bus.query.app.databinding.BrowserActivityBinding
import com.torvavel.work.bus.query.base.BackPressedView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrowserActivity : Hilt_BrowserActivity<BrowserViewModel, BrowserActivityBinding>() {

    private inline fun <reified T> FragmentActivity.getTopFragment() = supportFragmentManager.fragments.firstOrNull() as? T

    /**
     * Only the first fragment in the manager's list is checked. A null or non-BackPressedView
     * fragment counts as not consumed, because the && short-circuits before onBackPressed is
     * called.
     */
    private fun isTopFragmentConsumedBackPress() = supportFragmentManager.fragments.firstOrNull().let { it is BackPressedView && it.onBackPressed() }

    override fun getLayoutId() = R.layout.browser_activity

    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            viewModel.tabFlow.flowWithLifecycle(lifecycle).collect { tab ->

            }
        }

        openSingleTab()
    }

    override fun onBackPressed() {
        if (!isTopFragmentConsumedBackPress()) {
            super.onBackPressed()
        }
    }

    fun openSingleTab() {
        openSingleTab(viewModel.getTab(""), false)
    }

    /**
     * Runs on the activity's lifecycle scope and returns the launched Job. Nothing happens if the
     * binding is null.
     */
    fun openSingleTab(tab: Tab, anim: Boolean = true): Job = lifecycleScope.launch {
        val binding = this@BrowserActivity.binding ?: return@launch

        binding.frameContent.isVisible = true

        // commitAllowingStateLoss lets the replace go ahead even after the activity state has been
        // saved, so no exception is thrown at that point.
        supportFragmentManager.beginTransaction().replace(R.id.frame_content, BrowserTabFragment.newInstance(tab.id)).commitAllowingStateLoss()

        // Calls onResume directly on the first fragment in the list that is a TabView.
        supportFragmentManager.fragments.firstOrNull { it is TabView }?.onResume()
    }
}
