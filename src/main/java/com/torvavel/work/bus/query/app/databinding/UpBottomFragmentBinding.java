/*
 * Declares typed view references for the up_bottom_fragment layout and the static ways to obtain
 * them. The inflate overloads build the view tree from R.layout.up_bottom_fragment and return a
 * binding whose fields already point at its views, while the bind overloads wrap a view tree that
 * already exists. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the work through ViewDataBinding.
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

/**
 * Abstract so callers see only the view fields; the Impl subclass looks up each view by id and
 * passes it to the constructor.
 */
public abstract class UpBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDis;

  @NonNull
  public final ConstraintLayout clHou;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisEnd;

  @NonNull
  public final TextView tvHouEnd;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final View viewCloseLine;

  @NonNull
  public final View viewHouLine;

  /**
   * Receives each view already resolved and stores it once; _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected UpBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clDis, ConstraintLayout clHou, ImageView imgAdd,
      ImageView imgSub, ImageView ivClose, TextView tvContent, TextView tvDisEnd,
      TextView tvHouEnd, TextView tvYes, TextView txtCount, View viewCloseLine, View viewHouLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clDis = clDis;
    this.clHou = clHou;
    this.imgAdd = imgAdd;
    this.imgSub = imgSub;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvDisEnd = tvDisEnd;
    this.tvHouEnd = tvHouEnd;
    this.tvYes = tvYes;
    this.txtCount = txtCount;
    this.viewCloseLine = viewCloseLine;
    this.viewHouLine = viewHouLine;
  }

  @NonNull
  public static UpBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new root view is added to no container
    // and gets no layout parameters from a parent.
    return ViewDataBinding.<UpBottomFragmentBinding>inflateInternal(inflater, R.layout.up_bottom_fragment, null, false, component);
  }

  @NonNull
  public static UpBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout parameters, but
    // the caller must add the view itself.
    return ViewDataBinding.<UpBottomFragmentBinding>inflateInternal(inflater, R.layout.up_bottom_fragment, root, attachToRoot, component);
  }

  public static UpBottomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpBottomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from; the returned
    // ViewDataBinding is cast to this type.
    return (UpBottomFragmentBinding)bind(component, view, R.layout.up_bottom_fragment);
  }
}
