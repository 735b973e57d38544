/*
 * Carries a loading flag and one-off text messages for subclasses to expose to a screen; the flag
 * keeps its latest value for new collectors, while messages reach only current collectors.
 */
package com.torvavel.work.bus.query.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 可扩展 viewModel 基类
 */
@HiltViewModel
open class BaseViewModel @Inject constructor() : ViewModel() {

  /**
   * Starts false, and setting the value it already holds emits nothing new.
   */
  private val _loadingState = MutableStateFlow(false)
  val loadingState: Flow<Boolean> = _loadingState.asStateFlow()


  /** 显示loading  */
  fun showLoading() {
    _loadingState.tryEmit(true)
  }

  fun hideLoading() {
    _loadingState.tryEmit(false)
  }

  private val _messageEvent: MutableSharedFlow<String> = MutableSharedFlow()
  val messageEvent: Flow<String> = _messageEvent.asSharedFlow()

  /** 显示消息反馈  */
  fun sendMessage(message: String?) {
    if (message != null) {
      // Emit may suspend while collectors are busy, so it runs in viewModelScope; null messages
      // are simply dropped.
      viewModelScope.launch {
        _messageEvent.emit(message)
      }
    }
  }
}
