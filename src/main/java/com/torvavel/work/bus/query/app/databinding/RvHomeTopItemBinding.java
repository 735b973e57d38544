/*
 * Wraps the home top-item row, an icon with title and content text, behind three final view fields
 * and static factories for the rv_home_top_item layout. A binding is created either through
 * inflate, which builds a new view tree, or through bind, which attaches to a tree inflated
 * elsewhere. The overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil's default component.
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

import com.torvavel.work.bus.query.app.R;

public abstract class RvHomeTopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are set from the arguments in declaration order; the subclass decides which mapped view
   * becomes which field.
   */
  protected RvHomeTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static RvHomeTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvHomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvHomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHomeTopItemBinding>inflateInternal(inflater, R.layout.rv_home_top_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvHomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand for the four-argument form with no parent and no attach.
    return ViewDataBinding.<RvHomeTopItemBinding>inflateInternal(inflater, R.layout.rv_home_top_item, null, false, component);
  }

  public static RvHomeTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomeTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base lookup returns a binding of another type.
    return (RvHomeTopItemBinding)bind(component, view, R.layout.rv_home_top_item);
  }
}
