/*
 * Base activity that wires BusSelectActivity into Hilt. The constructor registers a
 * context-available listener, so field injection through BusSelectActivityEntryPoint runs once a
 * context exists. A lazily created component manager backs generatedComponent, inject and the
 * saved-state setup. onCreate obtains the SavedStateHandleHolder after super.onCreate, and
 * onDestroy clears it.
 */
package com.torvavel.work.bus.query.app.city;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torvavel.work.bus.query.base.BaseActivity;
import com.torvavel.work.bus.query.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusSelectActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Subclasses may override this to supply another manager. It runs at most once per activity,
   * from inside the locked block of componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_BusSelectActivity() {
    super();
    // Registering the listener in the constructor puts it in place before the activity receives
    // its context.
    injectOnContextAvailable();
  }

  private void injectOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models listed in its key set and passes the superclass
    // default factory along for all other view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This runs only when the application is a GeneratedComponentManager. Otherwise the holder stays null and onDestroy
   * skips it.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder is given the activity's default creation extras, so saved-state
        // handles can be built for its view models.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  }

  // Lazily fetched component manager
  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the field is set. The second check, under the lock,
    // stops two threads from each creating a manager. The volatile field makes sure other threads
    // see a fully built manager.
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
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback cannot inject a second
      // time.
      injected = true;
      ((BusSelectActivityEntryPoint) generatedComponent())
              .inject((BusSelectActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
