/*
 * Base class for fragments shown as pages inside a parent tab fragment. It tells that parent which
 * page it holds when its view is created and again when the view is destroyed. The parent fragment
 * must implement TabView, or both casts fail at runtime.
 */
package com.torvavel.work.bus.query.app.browser

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.torvavel.work.bus.query.app.browser.bean.Page
import com.torvavel.work.bus.query.app.browser.bean.PageView
import com.torvavel.work.bus.query.app.browser.bean.TabView
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.base.BaseViewModel
import kotlinx.coroutines.launch

abstract class BrowserPageFragment<VM : BaseViewModel, VDB : ViewDataBinding> : BaseFragment<VM, VDB>(), PageView {

    abstract val page: Page

    /**
     * Exposes the subclass's page as the page of its group.
     */
    override fun provideGroupPage(): Page? = page

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Subclasses that override this must call super, or the parent never hears that the page was
     * hidden.
     */
    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        (parentFragment as TabView).onPageHide(page)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits in lifecycleScope for the job returned by onPageShow, so the wait ends if the
        // fragment is destroyed.
        lifecycleScope.launch {
            (parentFragment as TabView).onPageShow(page).join()
        }
    }

}
