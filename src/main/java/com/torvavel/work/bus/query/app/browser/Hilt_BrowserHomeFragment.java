/*
 * Serves as the base class that injects BrowserHomeFragment from Hilt's fragment component. Each
 * onAttach overload builds a wrapped component context once and then calls inject(). inject()
 * resolves the component through a lazily created FragmentComponentManager and injects at most
 * once. getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and
 * Hilt's factory becomes the default view model factory.
 */
package com.torvavel.work.bus.query.app.browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torvavel.work.bus.query.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** The parent fragment { @link BrowserHomeFragment}s will extend. */
public abstract class Hilt_BrowserHomeFragment<
  VM extends BaseViewModel, VDB extends ViewDataBinding>
  extends BrowserPageFragment<VM, VDB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and then reused. The Activity onAttach overload checks its
   * activity to detect an attach to a different activity.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Read when the wrapper is built, and decides what getContext returns after the fragment is
   * detached.
   */
  private boolean disableGetContextFix;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
        FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Hilt uses this to inject the generated {@code Fragment}*/
  protected void inject() {
    // super.onAttach(Context) calls the Activity overload, so inject() is reached twice per
    // attach; this flag makes the second call do nothing.
    if (!injected) {
      injected = true;
      ((BrowserHomeFragmentEntryPoint) generatedComponent()).inject((BrowserHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false, so a null base context returns null. After a
    // detach, a false flag also returns null, while a true flag returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the clone see a context wrapper tied to this fragment rather than the bare
    // host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Together with the volatile field, this double-checked locking creates at most one manager
    // even when two threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Fails when an earlier attach wrapped a context from a different activity, as happens when
    // the fragment instance outlives its activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited default, so view models bound in the Hilt map are built
    // from the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
