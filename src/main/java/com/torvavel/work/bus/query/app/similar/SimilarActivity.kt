/*
 * Hilt activity that lists scanned photo groups in a RecyclerView. initData first gets a
 * ScreenViewModel and starts its scan, then builds the adapter over scanList. Next it launches a
 * lifecycle-bound collection of viewModel.scanFlow into ScanCollector, and only then calls
 * viewModel.initScan. ScanCollector writes to scanList and mAdapter directly, so both are
 * internal.
 */
package com.torvavel.work.bus.query.app.similar

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.databinding.SimilarActivityBinding
import com.torvavel.work.bus.query.app.similar.adapter.SimilarAdapter
import com.torvavel.work.bus.query.app.similar.bean.SimilarBean
import com.torvavel.work.bus.query.scan.util.PermissionTools
import com.torvavel.work.bus.query.similar.ScreenViewModel
import com.torvavel.work.bus.query.similar.SimilarViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimilarActivity: Hilt_SimilarActivity<SimilarViewModel,SimilarActivityBinding>() {
    internal var mAdapter: SimilarAdapter?=null
    /**
     * Assigned in initData; because it is lateinit, reading it before then throws.
     */
    lateinit var screenViewModel: ScreenViewModel
        private set
    internal val scanList: MutableList<SimilarBean> = mutableListOf()

    /**
     * The dialog cannot be cancelled, so the user must either request storage permission or close
     * the activity.
     */
    private fun showStoragePermissionDialog() {
        val dialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.dialog_storage_message)
            .setPositiveButton(R.string.dialog_button_request_permission) { _, _ -> PermissionTools.requestStoragePermission(this) }
            .setNegativeButton(R.string.dialog_button_cancel) { _, _ -> finish() }
            .create()
        dialog.show()
    }

    fun createScreenViewModel(): ScreenViewModel {
        return obtainScreenViewModel(ScreenViewModel::class.java)
    }

    override fun getLayoutId()=R.layout.similar_activity

    override fun initData(savedInstanceState: Bundle?) {
        screenViewModel = createScreenViewModel()
        screenViewModel.initScan()
        mAdapter = SimilarAdapter()
        mAdapter!!.addData(scanList)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // With Lifecycle.State.CREATED, collection continues until the activity is destroyed, not
        // just while it is visible.
        lifecycleScope.launch {
            viewModel.scanFlow
                .flowWithLifecycle(this@SimilarActivity.lifecycle, Lifecycle.State.CREATED)
                .collect(ScanCollector(this@SimilarActivity))
        }
        // This call comes after the collector is launched, not before.
        viewModel.initScan()
    }

    fun obtainScreenViewModel(vmClass: Class<ScreenViewModel>): ScreenViewModel {
        // Uses this activity's own store and default factory, so repeated calls return the same
        // ScreenViewModel instance while that store lives.
        return ViewModelProvider(
            viewModelStore!!,
            defaultViewModelProviderFactory!!,
            defaultViewModelCreationExtras!!
        ).get(vmClass)
    }
}
