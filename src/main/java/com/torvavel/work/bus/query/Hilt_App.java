package com.torvavel.work.bus.query;

import androidx.annotation.CallSuper;

import com.torvavel.work.bus.query.base.BaseApplication;

public abstract class Hilt_App extends BaseApplication implements i0.c_2 {

   /**
    * The component is built on first use, with this application wrapped as the context module.
    */
   private final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.f() {
      public Object get() {
         return DaggerAppComponent.builder().contextModule(new dagger.hilt.android.internal.modules.c_2(Hilt_App.this)).build();
      }
   });
   private boolean injected = false;

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final dagger.hilt.android.internal.managers.d componentManager() {
      return this.componentManager;
   }

   protected void hiltInternalInject() {
      // The flag makes injection run at most once, even if onCreate is reached again.
      if (!this.injected) {
         this.injected = true;
         ((AppComponent)this.generatedComponent()).inject((App) i0.g_2.a(this));
      }

   }

   @CallSuper
   public void onCreate() {
      // Injection runs before super.onCreate so that fields are set before the base class's
      // onCreate body uses them.
      this.hiltInternalInject();
      super.onCreate();
   }
}
