/*
 * Contract a screen implements so a shared base can inflate its layout, optionally with data
 * binding, build its VM, run data setup, and show toasts or loading.
 */
package com.torvavel.work.bus.query.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

interface IView<VM> {

  /**
   * 初始化数据
   */
  fun initData(savedInstanceState: Bundle?)

  /**
   * 布局layoutId
   */
  @LayoutRes
  fun getLayoutId(): Int



  /**
   * 是否使用 DataBinding
   */
  fun isBinding(): Boolean


  /**
   * 创建 ViewModel
   */
  fun createViewModel(): VM

  // 显示 toast
  fun showToast(@StringRes resId: Int)

  fun showToast(text: CharSequence)

  /** 显示loading框  */
  fun showLoading()

  /** 隐藏loading框  */
  fun hideLoading()

}
