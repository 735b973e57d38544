/*
 * Application base that builds the Dagger singleton component from an ApplicationContextModule
 * around this app, then injects the App subclass in onCreate exactly once.
 */
package com.torvavel.work.bus.query;

import androidx.annotation.CallSuper;

import com.torvavel.work.bus.query.base.BaseApplication;

public abstract class Hilt_App extends BaseApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {

   private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
      public Object get() {
         // ApplicationComponentManager runs this supplier to create the component, passing this
         // app as the application context.
         return DaggerAppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_App.this)).build();
      }
   });
   private boolean injected = false;

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
      return this.componentManager;
   }

   protected void hiltInternalInject() {
      // The flag turns repeated calls into no-ops, so fields are injected only once.
      if (!this.injected) {
         this.injected = true;
         ((AppComponent)this.generatedComponent()).inject((App) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   public void onCreate() {
      // Injection runs before super.onCreate, so injected fields are already set when
      // BaseApplication's onCreate runs.
      this.hiltInternalInject();
      super.onCreate();
   }
}
