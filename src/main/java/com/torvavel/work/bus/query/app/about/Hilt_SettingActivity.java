/*
 * Base activity layer that connects SettingActivity to Hilt. Its constructor adds a context
 * listener, which triggers a one-time injection through SettingActivityEntryPoint. A component
 * manager created on first demand is shared by injection, the view-model factory and the
 * saved-state holder. That holder is fetched after super.onCreate and cleared in onDestroy.
 */
package com.torvavel.work.bus.query.app.about;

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

public abstract class Hilt_SettingActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
    extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so threads that skip the lock still see the manager once it has been assigned.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures the entry point injects this activity only once, even if the context listener fires
     * again.
     */
    private boolean injected = false;

    Hilt_SettingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            inject();
      } });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the activity's component; any view model it does not
        // know goes to the wrapped default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        // The holder is set only when the application is a GeneratedComponentManager; otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The holder gets the default creation extras only while it reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two concurrent first calls cannot each create a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; componentManager invokes it at most
     * once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Setting the flag before the injection call turns later or nested calls into no-ops.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            (( SettingActivityEntryPoint)generatedComponent()).inject(((SettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        } } }
