/*
 * Gives typed access to the tab strip and the text view of the home tab header row, and supplies
 * factories for the rv_home_tab_header_item layout. The non-deprecated inflate and bind calls fill
 * in DataBindingUtil's default component and delegate to overloads that call ViewDataBinding
 * directly. As a result, every creation path ends in the same two base methods.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class RvHomeTabHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final TextView openText;

  /**
   * Only assigns the two views; this constructor performs no tab or listener setup on homeTabs.
   */
  protected RvHomeTabHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout homeTabs, TextView openText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTabs = homeTabs;
    this.openText = openText;
  }

  @NonNull
  public static RvHomeTabHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvHomeTabHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvHomeTabHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root immediately. With false, root may still be
    // given so that its layout parameters apply.
    return ViewDataBinding.<RvHomeTabHeaderItemBinding>inflateInternal(inflater, R.layout.rv_home_tab_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvHomeTabHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvHomeTabHeaderItemBinding>inflateInternal(inflater, R.layout.rv_home_tab_header_item, null, false, component);
  }

  public static RvHomeTabHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomeTabHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvHomeTabHeaderItemBinding)bind(component, view, R.layout.rv_home_tab_header_item);
  }
}
