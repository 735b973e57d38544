/*
 * Gives MainTestActivity Hilt injection: a context-available listener triggers a one-time inject
 * through the lazily created activity component. onCreate then attaches a SavedStateHandleHolder,
 * and onDestroy clears it. The default ViewModel factory is wrapped so Hilt view models receive
 * their bindings.
 */
package com.torvavel.work.bus.query;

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

public abstract class Hilt_MainTestActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Volatile, paired with componentManagerLock, so the double-checked creation in
    * componentManager() is seen fully built across threads.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;
   private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

   Hilt_MainTestActivity() {
      // Registered in the constructor so injection happens when the context becomes available
      // during onCreate, before subclass code that follows super.onCreate.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {

         public void onContextAvailable(Context context) {
            Hilt_MainTestActivity.this.inject();
         }
      });
   }

   private void initSavedStateHolder() {
      // Skipped when the application is not a Hilt component manager, which leaves the holder
      // null; onDestroy checks for that.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given this activity's default creation extras so SavedStateHandle
         // values can be built.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   /**
    * Protected so a subclass can supply another manager; componentManager() calls it at most once,
    * under the lock.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // Set before the component call, so a repeat call returns at once.
         this.injected = true;
         ((MainTestActivityInjector)this.generatedComponent()).injectActivity((MainTestActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHolder();
   }

   protected void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
