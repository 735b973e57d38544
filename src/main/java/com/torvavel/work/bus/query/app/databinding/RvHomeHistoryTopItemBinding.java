/*
 * Holds typed references to the views of the history top-item row layout and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding. The inflate and bind calls without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the fixed layout id to inflateInternal, or to the base bind lookup and then cast the
 * result. A subclass resolves the nine view fields once in its constructor, and because they are
 * final they are never reassigned.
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

import com.torvavel.work.bus.query.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class RvHomeHistoryTopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView waitIcon;

  @NonNull
  public final LinearProgressIndicator loadingProgress;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView waitText;

  @NonNull
  public final View bottomView;

  /**
   * Receives views that a subclass has already looked up. The parameter order, not the view ids,
   * decides which field gets which view, so any reordering here must be matched in every caller.
   */
  protected RvHomeHistoryTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout, ImageView waitIcon, LinearProgressIndicator loadingProgress,
      TextView contentText, TextView loadingText, TextView timeText, TextView titleText,
      TextView waitText, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.waitIcon = waitIcon;
    this.loadingProgress = loadingProgress;
    this.contentText = contentText;
    this.loadingText = loadingText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.waitText = waitText;
    this.bottomView = bottomView;
  }

  @NonNull
  public static RvHomeHistoryTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvHomeHistoryTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvHomeHistoryTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id ties this factory to rv_home_history_top_item. With attachToRoot
    // false, root only supplies layout parameters, and the returned binding's root is not added to
    // it.
    return ViewDataBinding.<RvHomeHistoryTopItemBinding>inflateInternal(inflater, R.layout.rv_home_history_top_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvHomeHistoryTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the inflated row gets no layout parameters from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<RvHomeHistoryTopItemBinding>inflateInternal(inflater, R.layout.rv_home_history_top_item, null, false, component);
  }

  public static RvHomeHistoryTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomeHistoryTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for the given layout id. The cast assumes the view
    // was inflated from this row layout.
    return (RvHomeHistoryTopItemBinding)bind(component, view, R.layout.rv_home_history_top_item);
  }
}
