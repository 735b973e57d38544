/*
 * Shows a cleanup screen: initData builds six group rows, hands them to CleanItemAdapter in a
 * RecyclerView, starts collecting the view model's scan flow and then starts the scan. Each scan
 * result is matched to a group by its index, which fills that group's children and state, and then
 * the whole list is set on the adapter again. Tapping a header expands or collapses it, while
 * tapping the permission row can ask for URI access to the data root. A btn0 click deletes the
 * files listed under the install-package and residual groups and then scans again.
 */
package com.torvavel.work.bus.query.app.clean

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.clean.adapter.CleanItemAdapter
import com.torvavel.work.bus.query.app.clean.bean.BodyBean
import com.torvavel.work.bus.query.app.clean.bean.HeadBean
import com.torvavel.work.bus.query.app.clean.bean.PermissionBean
import com.torvavel.work.bus.query.app.databinding.CleanActivityBinding
import com.torvavel.work.bus.query.scan.ScanViewModel
import com.torvavel.work.bus.query.scan.bean.ScanBeanFile
import com.torvavel.work.bus.query.scan.util.FileTools
import com.torvavel.work.bus.query.scan.util.PermissionTools
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CleanActivity : Hilt_CleanActivity<ScanViewModel, CleanActivityBinding>() {

    /**
     * Created in initData and null until then, which is why every use goes through a safe call.
     */
    internal var mAdapter: CleanItemAdapter? = null
    /**
     * Holds the group rows in the order initData adds them; the collector writes scan result i
     * into scanList[i], and onClick reads positions 3 and 4, so this order must match the order of
     * the scan results.
     */
    internal val scanList: MutableList<HeadBean> = ArrayList<HeadBean>()

    private fun showRequestUriPermissionDialog() {
        // The dialog can't be dismissed by tapping outside it; the positive button asks for URI
        // access to the data root, and the negative one only closes the dialog.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.dialog_need_uri_permission_message)
            .setPositiveButton(R.string.dialog_button_request_permission) { _, _ ->
                FileTools.requestUriPermission(this, FileTools.ROOT_PATH_DATA)
            }
            .setNegativeButton(R.string.dialog_button_cancel) { _, _ -> }
            .create()
            .show()
    }

    private fun showStoragePermissionDialog() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.dialog_storage_message)
            .setPositiveButton(R.string.dialog_button_request_permission) { _, _ ->
                PermissionTools.requestStoragePermission(this)
            }
            .setNegativeButton(R.string.dialog_button_cancel) { _, _ ->
                finish()
            }
            .create()
            .show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The groups are added in a fixed order: 0 cache, 1 folder permission, 2 ads, 3 install
        // packages, 4 residual files, 5 more.
        val cacheHead = HeadBean()
        cacheHead.title = "缓存垃圾"
        cacheHead.isExpanded = false
        scanList.add(cacheHead)
        // Must stay at index 1, because the scan collector expects the permission row there.
        val permissionBean = PermissionBean()
        permissionBean.title = "文件夹权限"
        permissionBean.isExpanded = false
        // True when shouldRequestUriPermission reports that no request is needed for the data
        // root.
        permissionBean.isShowPermission = (!FileTools.shouldRequestUriPermission(FileTools.ROOT_PATH_DATA))
        scanList.add(permissionBean)
        val adHead = HeadBean()
        adHead.title = "广告垃圾"
        adHead.isExpanded = false
        scanList.add(adHead)
        val apkHead = HeadBean()
        apkHead.title = "无用安装包"
        apkHead.isExpanded = false
        scanList.add(apkHead)
        val residualHead = HeadBean()
        residualHead.title = "残留的垃圾文件"
        residualHead.isExpanded = false
        scanList.add(residualHead)
        val moreHead = HeadBean()
        moreHead.title = "清理更多"
        moreHead.isExpanded = false
        scanList.add(moreHead)
        mAdapter = CleanItemAdapter().also {
            it.addData(scanList)
        }
        // The permission row (at position 1 until a group above it expands); a tap there opens the
        // dialog only while URI access to the data root is still missing.
        mAdapter?.setOnItemClickListener { baseQuickAdapter, _, i ->
            if (mAdapter?.data?.get(i) is PermissionBean) {
                if (FileTools.shouldRequestUriPermission(FileTools.ROOT_PATH_DATA)) {
                    showRequestUriPermissionDialog()
                }
            } else {
                when (val baseNode: BaseNode? = mAdapter?.data?.get(i)) {
                    is HeadBean -> {
                        // A header with state 0 stays as it is; any other state, copied from its
                        // scan result in the collector below, toggles the group with animation and
                        // notification turned on.
                        if (baseNode.state != 0) {
                            mAdapter?.expandOrCollapse(i, true, true, 110)
                        }
                    }
                    is BodyBean -> {

                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = mAdapter
        lifecycleScope.launch {
            // Collects while the activity is at least CREATED, so results are still applied while
            // it is in the background, and collection stops when it is destroyed.
            viewModel.scanFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { scanFileList ->
                    scanFileList.forEachIndexed { index: Int, fileList: ScanBeanFile ->
                        val childs: MutableList<BaseNode> = ArrayList()
                        fileList.beanList.forEach {
                            val bodyBean: BodyBean = BodyBean()
                            // Every file that is found starts out selected.
                            bodyBean.isSelect = true
                            bodyBean.beanFile = it
                            childs.add(bodyBean)
                            Timber.i("Pandajoy 文件信息:$it")
                        }
                        val headBean = scanList[index]
                        // Children are replaced rather than appended, so a rescan does not
                        // duplicate entries.
                        headBean.cleanChilds = childs
                        headBean.state = fileList.state
                        // Refreshes the flag, because access may have been granted through the
                        // dialog after initData ran.
                        if (index == 1 && headBean is PermissionBean) {
                            headBean.isShowPermission = (!FileTools.shouldRequestUriPermission(FileTools.ROOT_PATH_DATA))
                        }
                    }

                    // Passes the same scanList again, so the adapter shows the new children and
                    // states.
                    mAdapter?.setList(scanList)
                    Timber.i("Pandajoy5 扫描完成")
                }
        }
        // Called after the collector is launched; results come back only through scanFlow.
        viewModel.initScan()
    }

    fun onClick(v: View) {
        if (v.id == R.id.btn0) {
            // Only the install-package and residual groups are deleted, and every child is deleted
            // whatever its isSelect value; cleanChilds is null before the first scan result, and
            // the cast holds because the collector only stores BodyBean children.
            val apkChilds = scanList[3].cleanChilds
            if (apkChilds != null) {
                for (apkChild in apkChilds) {
                    val apkBean: BodyBean = apkChild as BodyBean
                    FileTools.deleteFile(apkBean.beanFile)
                }
            }
            val residualChilds = scanList[4].cleanChilds
            if (residualChilds != null) {
                for (residualChild in residualChilds) {
                    val residualBean: BodyBean = residualChild as BodyBean
                    FileTools.deleteFile(residualBean.beanFile)
                }
            }
            // Rescan, so the list shows what is left.
            viewModel.initScan()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clean_activity
    }
}
