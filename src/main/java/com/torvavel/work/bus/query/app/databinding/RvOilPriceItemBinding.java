/*
 * Exposes the title and content TextViews of the oil price row layout and holds one OilPrice
 * variable that the layout binds. A subclass implements setData, and getData returns whatever
 * value is held at that moment. Static factories inflate R.layout.rv_oil_price_item or bind a view
 * already inflated from it. The component-free overloads fetch the default component and delegate
 * to deprecated variants that pass the layout id to the library.
 */
package com.torvavel.work.bus.query.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.bean.OilPrice;
import com.torvavel.work.bus.query.app.R;

/**
 * Holds the views of R.layout.rv_oil_price_item that carry an id, and its variable data.
 */
public abstract class RvOilPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The current row data. It may be null, either before setData is called or when null is passed.
   */
  @Bindable
  protected OilPrice mData;

  /**
   * The subclass passes each view after mapping the inflated tree. The field count tells the base
   * class how many observable fields it tracks.
   */
  protected RvOilPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared here and implemented by the subclass. Callers use it to hand a row its data.
   */
  public abstract void setData(@Nullable OilPrice data);

  @Nullable
  public OilPrice getData() {
    return mData;
  }

  @NonNull
  public static RvOilPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOilPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row stays detached.
    return ViewDataBinding.<RvOilPriceItemBinding>inflateInternal(inflater, R.layout.rv_oil_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvOilPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvOilPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout parameters apply.
    return ViewDataBinding.<RvOilPriceItemBinding>inflateInternal(inflater, R.layout.rv_oil_price_item, null, false, component);
  }

  public static RvOilPriceItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvOilPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to return or build.
    return (RvOilPriceItemBinding)bind(component, view, R.layout.rv_oil_price_item);
  }
}
