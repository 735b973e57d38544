/*
 * Serves as the base class that injects BrowserActivity from Hilt's activity component. The
 * constructor registers a context-available listener that calls inject(). inject() resolves the
 * component through a lazily built ActivityComponentManager and injects once per instance.
 * onCreate takes the saved-state handle holder when the application hosts a generated component,
 * and onDestroy clears it. Hilt's view model factory replaces the default one.
 */
package com.torvavel.work.bus.query.app.browser;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torvavel.work.bus.query.base.BaseActivity;
import com.torvavel.work.bus.query.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** The parent activity { @link BrowserActivity}s will extend. */
public abstract class Hilt_BrowserActivity<
  VM extends BaseViewModel, VDB extends ViewDataBinding>
  extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so a thread that sees this field as non-null outside the lock also sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_BrowserActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // The activity dispatches this callback inside super.onCreate, so fields are injected before
    // initSavedStateHandle and any subclass onCreate code run.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // This step is skipped when the application has no generated component, which leaves the
    // holder null; onDestroy checks for that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default creation extras so that it can supply a
      // SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Hilt uses this to inject the generated {@code Activity}*/
  protected void inject() {
    // Repeat calls do nothing, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((BrowserActivityEntryPoint) generatedComponent()).inject((BrowserActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when initSavedStateHandle skipped it, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Uses double-checked locking: the outer test skips the lock once the manager exists, and the
    // inner test stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited default, so view models bound in the Hilt map are built
    // from the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
