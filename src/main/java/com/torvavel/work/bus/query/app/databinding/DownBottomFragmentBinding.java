/*
 * Gives typed access to seven views of down_bottom_fragment, among them a RecyclerView and two
 * plain View fields, and the static ways to create or attach a binding for that layout. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.down_bottom_fragment. bind passes the same id to the inherited bind. On both paths a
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.work.bus.query.app.R;

public abstract class DownBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView yesText;

  @NonNull
  public final View closeLine;

  @NonNull
  public final View bottomLine;

  /**
   * Arguments are stored as given: viewCloseLine becomes closeLine and viewHouLine becomes
   * bottomLine. The two View parameters share a type, as do the two TextView parameters, so
   * swapping either pair still compiles but binds a field to the wrong view.
   */
  protected DownBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView ivClose, RecyclerView rvStation, TextView tvContent,
      TextView tvYes, View viewCloseLine, View viewHouLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = clBottom;
    this.closeIcon = ivClose;
    this.stationList = rvStation;
    this.contentText = tvContent;
    this.yesText = tvYes;
    this.closeLine = viewCloseLine;
    this.bottomLine = viewHouLine;
  }

  @NonNull
  public static DownBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent and attachToRoot false, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownBottomFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component overload is deprecated; inflate passes the default component.
    return ViewDataBinding.<DownBottomFragmentBinding>inflateInternal(inflater, R.layout.down_bottom_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DownBottomFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Takes the same path as the parent-free overload, but with the caller's parent and attach
    // choice.
    return ViewDataBinding.<DownBottomFragmentBinding>inflateInternal(inflater, R.layout.down_bottom_fragment, root, attachToRoot, component);
  }

  public static DownBottomFragmentBinding bind(@NonNull View view) {
    // The view must come from down_bottom_fragment, since the layout id decides which binding
    // class bind builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownBottomFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that id mapping to this binding type.
    return (DownBottomFragmentBinding)bind(component, view, R.layout.down_bottom_fragment);
  }
}
