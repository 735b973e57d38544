/*
 * Offers typed access to the six views of dictionary_activity, among them a TagFlowLayout, a
 * SwipeRefreshLayout and a RecyclerView, and the static ways to create or attach a binding for
 * that layout. The inflate overloads end at ViewDataBinding.inflateInternal with
 * R.layout.dictionary_activity. bind passes the same id to the inherited bind. On both paths the
 * concrete subclass fills the final fields through the protected constructor.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavel.work.bus.query.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DictionaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyDeleteIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TagFlowLayout historyFlowLayout;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView resultText;

  /**
   * The six views arrive in parameter order and map one to one: ivDeleteHistory becomes
   * historyDeleteIcon, srl becomes swipeRefreshLayout, and tflHistory becomes historyFlowLayout.
   * tvHistory and tvResult share a type, so swapping them would still compile but bind the wrong
   * views.
   */
  protected DictionaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteHistory, RecyclerView recyclerView, SwipeRefreshLayout srl,
      TagFlowLayout tflHistory, TextView tvHistory, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyDeleteIcon = ivDeleteHistory;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = srl;
    this.historyFlowLayout = tflHistory;
    this.historyText = tvHistory;
    this.resultText = tvResult;
  }

  @NonNull
  public static DictionaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DictionaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses R.layout.dictionary_activity, so the root inflated here is the one bind expects.
    return ViewDataBinding.<DictionaryActivityBinding>inflateInternal(inflater, R.layout.dictionary_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DictionaryActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DictionaryActivityBinding>inflateInternal(inflater, R.layout.dictionary_activity, root, attachToRoot, component);
  }

  public static DictionaryActivityBinding bind(@NonNull View view) {
    // The view must be the root of a dictionary_activity tree for the layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionaryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (DictionaryActivityBinding)bind(component, view, R.layout.dictionary_activity);
  }
}
