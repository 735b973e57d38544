/*
 * Connects OilPriceActivity to its Hilt activity component. The constructor registers a context
 * listener that injects fields once, through a component held by a lazily built, lock-guarded
 * manager. onCreate then takes the saved-state holder from that same manager, and onDestroy clears
 * it. The view model factory is wrapped so that Hilt-registered view models come from Hilt.
 */
package com.torvavel.work.bus.query.app.oil;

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

public abstract class Hilt_OilPriceActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by componentManager(); volatile so a reader that skips the lock sees a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless the Application is a GeneratedComponentManager, which is why onDestroy
   * checks before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the inject call, so any later context callback on this instance does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_OilPriceActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void restoreSavedState() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the generated component for this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegate from the returned factory to include the one from super
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside the lock so two racing threads build only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The component is cast to OilPriceActivityEntryPoint and this to OilPriceActivity; both
      // casts assume the runtime types match.
      injected = true;
      ((OilPriceActivityEntryPoint) generatedComponent()).inject((OilPriceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    restoreSavedState();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
