/*
 * Hosts one fragment in a fixed container layout with no data-binding variables. initData hands
 * the launching intent to the subclass's switchFragment, which picks the fragment and shows it
 * through replaceFragment.
 */
package com.torvavel.work.bus.query.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torvavel.work.bus.query.R

/**
 * 加载 fragment 基类
 */
abstract class ContentActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

  /**
   * 不提供数据绑定变量
   */
  override fun isBinding(): Boolean = false
  override fun getLayoutId(): Int = R.layout.mvvmframe_content_activity

  override fun initData(savedInstanceState: Bundle?) {
    switchFragment(intent)
  }

  /***
   * 切换对应的fragment
   */
  open fun replaceFragment(fragment: Fragment) {
    replaceFragment(R.id.fragmentContent, fragment)
  }

  open fun replaceFragment(@IdRes id: Int, fragment: Fragment) {
    // Swaps out whatever sits in the container without adding a back stack entry.
    supportFragmentManager.beginTransaction()
        .replace(id, fragment)
        .commit()
  }

  abstract fun switchFragment(intent: Intent)
}
