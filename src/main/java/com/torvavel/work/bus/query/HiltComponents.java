/*
 * Defines the Dagger component tree Hilt uses at run time: a root SingletonComponent, with
 * ActivityRetained, Activity, Fragment and ViewWithFragment subcomponents beneath it, plus View,
 * ViewModel and Service branches. A parent reaches each child only through a small binds module in
 * its modules list. That module declares the child as a subcomponent and binds the child's Builder
 * to the generic Hilt builder type that Hilt's component managers request. Each component also
 * implements the entry point interfaces of the classes it serves, so a component instance can be
 * cast to any of them to inject an activity, a fragment or a ViewModel factory.
 */
package com.torvavel.work.bus.query;

import com.torvavel.work.bus.query.app.browser.BrowserWebFragmentEntryPoint;
import com.torvavel.work.bus.query.app.bus.BusInfoViewModelModule;
import com.torvavel.work.bus.query.app.main.MyFragmentEntryPoint;
import com.torvavel.work.bus.query.app.main.QrFragmentEntryPoint;
import com.torvavel.work.bus.query.app.main.LocationCitySelectFragmentEntryPoint;
import com.torvavel.work.bus.query.app.main.LocationFragmentEntryPoint;
import com.torvavel.work.bus.query.app.main.RouteFragmentEntryPoint;
import com.torvavel.work.bus.query.app.main.MainActivityEntryPoint;
import com.torvavel.work.bus.query.app.main.SplashFragmentEntryPoint;
import com.torvavel.work.bus.query.app.main.MainFragmentEntryPoint;
import com.torvavel.work.bus.query.app.main.MainViewModelHiltModules;
import com.torvavel.work.bus.query.app.main.LocationCityFragmentEntryPoint;
import com.torvavel.work.bus.query.di.module.ConfigModule;
import com.torvavel.work.bus.query.di.module.HttpModule;
import com.torvavel.work.bus.query.di.module.RepositoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Dagger components for each scope and the modules that bind their builders.
 */
public final class HiltComponents {
    /**
     * Only the nested types are used; the private constructor keeps the holder itself from being
     * instantiated.
     */
    private HiltComponents() {
    }

    /**
     * Child of FragmentComponent, reached through ViewWithFragmentBindsModule; it installs no
     * modules of its own, so it sees only bindings inherited from the fragment and its ancestors,
     * with view-scoped bindings cached once per instance.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentComponent
            implements dagger.hilt.android.components.ViewWithFragmentComponent,
                    dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentBindsModule;
         * FragmentComponent's ViewWithFragmentComponentBuilderEntryPoint returns it through that
         * binding.
         */
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityComponent through FragmentComponentBindsModule. Hilt injects a fragment by
     * casting this component to that fragment's entry point interface, so each injected fragment's
     * interface must be listed here; the cast fails for an interface that is not. Installing
     * ViewWithFragmentBindsModule makes ViewWithFragmentComponent its child, and
     * DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's default ViewModel
     * factory.
     */
    @Subcomponent(modules = ViewWithFragmentBindsModule.class)
    @FragmentScoped
    public static abstract class FragmentComponent
            implements com.torvavel.work.bus.query.app.browser.BrowserHomeFragmentEntryPoint,
            com.torvavel.work.bus.query.app.browser.BrowserTabFragmentEntryPoint,
            BrowserWebFragmentEntryPoint,
            com.torvavel.work.bus.query.app.main.FirstFragmentEntryPoint,
            com.torvavel.work.bus.query.app.main.HomeFragmentEntryPoint,
            LocationCityFragmentEntryPoint,
            LocationCitySelectFragmentEntryPoint,
            LocationFragmentEntryPoint,
            MainFragmentEntryPoint,
            MyFragmentEntryPoint,
            QrFragmentEntryPoint,
            RouteFragmentEntryPoint,
            SplashFragmentEntryPoint,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        /**
         * Exposed as FragmentComponentBuilder by FragmentComponentBindsModule.
         */
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityComponent via ViewComponentBindsModule, for views built directly under an
     * activity rather than a fragment; like ViewWithFragmentComponent it installs no modules.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewComponent
            implements dagger.hilt.android.components.ViewComponent,
                    dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound to ViewComponentBuilder by ViewComponentBindsModule; ActivityComponent's
         * ViewComponentBuilderEntryPoint hands it out.
         */
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * Built per ViewModel by the factory behind HiltViewModelFactory.ViewModelFactoriesEntryPoint.
     * Its modules are the binding halves of each ViewModel module and supply the ViewModel
     * providers; the matching key-set halves are in ActivityRetainedComponent, so a ViewModel's
     * two modules are listed in both places. DictionaryViewModelModule.ViewModelBindsModule is
     * written fully qualified and is a different class from this file's ViewModelBindsModule.
     * ViewModelScoped bindings are cached for one ViewModel instance.
     */
    @Subcomponent(
            modules = {
                    com.torvavel.work.bus.query.app.about.AboutViewModelModule.AboutViewModelBindings.class,
                    com.torvavel.work.bus.query.base.BaseAndroidViewModelModule.BaseAndroidViewModelBindingModule.class,
                    com.torvavel.work.bus.query.app.base.BaseViewModelModule.BaseViewModelBindings.class,
                    com.torvavel.work.bus.query.base.BaseViewModelModule.BaseViewModelBindingModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserHomeViewModelModule.BrowserHomeViewModelBindingModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserTabViewModelModule.BrowserTabViewModelBindingModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserViewModelModule.BrowserViewModelBindingModule.class,
                    BusInfoViewModelModule.BusInfoViewModelBindingModule.class,
                    com.torvavel.work.bus.query.app.city.CityViewModelModule.CityViewModelBindingModule.class,
                    com.torvavel.work.bus.query.app.dictionary.DictionaryViewModelModule.ViewModelBindsModule.class,
                    com.torvavel.work.bus.query.app.main.FirstViewModelHiltModules.FirstViewModelBindsModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    MainViewModelHiltModules.MainViewModelBindsModule.class,
                    com.torvavel.work.bus.query.app.oil.OilPriceViewModelModule.OilPriceViewModelBindsModule.class,
                    com.torvavel.work.bus.query.app.route.RouteViewModelModule.RouteViewModelBindsModule.class,
                    com.torvavel.work.bus.query.scan.ScanViewModelModule.ScanViewModelBindingModule.class,
                    com.torvavel.work.bus.query.similar.ScreenViewModelModule.ScreenViewModelBindingModule.class,
                    com.torvavel.work.bus.query.similar.SimilarViewModelModule.SimilarViewModelBindingModule.class})
    @ViewModelScoped
    public static abstract class ViewModelComponent
            implements dagger.hilt.android.components.ViewModelComponent,
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                    dagger.hilt.internal.GeneratedComponent {
        // Exposed as ViewModelComponentBuilder by ViewModelBindsModule, which ActivityRetainedComponent installs.
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedComponent through ActivityBindsModule, one per activity instance.
     * FragmentComponentBindsModule and ViewComponentBindsModule make FragmentComponent and
     * ViewComponent its children. It implements each activity's entry point,
     * MainTestActivityInjector included, so injecting an activity is a cast of this component
     * followed by a call on that interface. The builder entry points let Hilt's fragment and view
     * component managers obtain child builders from it.
     */
    @Subcomponent(
            modules = {
                    FragmentComponentBindsModule.class,
                    ViewComponentBindsModule.class,
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    @ActivityScoped
    public static abstract class ActivityComponent
            implements MainTestActivityInjector,
            com.torvavel.work.bus.query.app.about.AboutActivityEntryPoint,
            com.torvavel.work.bus.query.app.about.SettingActivityEntryPoint,
            com.torvavel.work.bus.query.app.browser.BrowserActivityEntryPoint,
            com.torvavel.work.bus.query.app.bus.BusInfoActivityEntryPoint,
            com.torvavel.work.bus.query.app.city.BusSelectActivityEntryPoint,
            com.torvavel.work.bus.query.app.city.CityActivityEntryPoint,
            com.torvavel.work.bus.query.app.city.CitySelectActivityEntryPoint,
            com.torvavel.work.bus.query.app.clean.CleanActivityEntryPoint,
            com.torvavel.work.bus.query.app.dictionary.DictionaryActivityEntryPoint,
            com.torvavel.work.bus.query.app.main.BrowserAboutActivityEntryPoint,
            MainActivityEntryPoint,
            com.torvavel.work.bus.query.app.oil.OilPriceActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteLineActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteLineInfoActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteTwoActivityEntryPoint,
            com.torvavel.work.bus.query.app.similar.SimilarActivityEntryPoint,
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Exposed as ActivityComponentBuilder by ActivityBindsModule.
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * Sits between SingletonComponent and ActivityComponent and is reached through
     * ActivityRetainedBindsModule. ActivityBindsModule and ViewModelBindsModule make
     * ActivityComponent and ViewModelComponent its children, so both can use its
     * ActivityRetainedScoped bindings. The key-set modules list which ViewModel classes Hilt
     * handles and pair with the binding modules in ViewModelComponent.
     */
    @Subcomponent(
            modules = {
                    com.torvavel.work.bus.query.app.about.AboutViewModelModule.AboutKeySetModule.class,
                    ActivityBindsModule.class,
                    ViewModelBindsModule.class,
                    com.torvavel.work.bus.query.base.BaseAndroidViewModelModule.BaseAndroidViewModelKeySetModule.class,
                    com.torvavel.work.bus.query.app.base.BaseViewModelModule.BaseKeySetModule.class,
                    com.torvavel.work.bus.query.base.BaseViewModelModule.BaseViewModelKeySetModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserHomeViewModelModule.BrowserHomeViewModelKeySetModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserTabViewModelModule.BrowserTabViewModelKeySetModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserViewModelModule.BrowserViewModelKeySetModule.class,
                    BusInfoViewModelModule.BusInfoViewModelKeySetModule.class,
                    com.torvavel.work.bus.query.app.city.CityViewModelModule.CityViewModelKeySetModule.class,
                    com.torvavel.work.bus.query.app.dictionary.DictionaryViewModelModule.KeySetModule.class,
                    com.torvavel.work.bus.query.app.main.FirstViewModelHiltModules.FirstViewModelKeySetModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
                    MainViewModelHiltModules.MainViewModelKeySetModule.class,
                    com.torvavel.work.bus.query.app.oil.OilPriceViewModelModule.OilPriceKeySetModule.class,
                    com.torvavel.work.bus.query.app.route.RouteViewModelModule.RouteKeySetModule.class,
                    com.torvavel.work.bus.query.scan.ScanViewModelModule.ScanKeySetModule.class,
                    com.torvavel.work.bus.query.similar.ScreenViewModelModule.ScreenKeySetModule.class,
                    com.torvavel.work.bus.query.similar.SimilarViewModelModule.SimilarKeySetModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedComponent
            implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Exposed as ActivityRetainedComponentBuilder by ActivityRetainedBindsModule.
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of SingletonComponent through ServiceBindsModule; it installs no modules of its own,
     * so services draw on bindings inherited from the root.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceComponent
            implements dagger.hilt.android.components.ServiceComponent,
                    dagger.hilt.internal.GeneratedComponent {
        /**
         * Exposed as ServiceComponentBuilder by ServiceBindsModule.
         */
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    @Component(
            modules = {
                    ActivityRetainedBindsModule.class,
                    ServiceBindsModule.class,
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    ConfigModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    HttpModule.class,
                    RepositoryModule.class})
    @Singleton
    public static abstract class SingletonComponent
            implements AppComponent,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            dagger.hilt.internal.GeneratedComponent {
    }

    @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
    @DisableInstallInCheck
    interface ViewWithFragmentBindsModule {
        @Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
                ViewWithFragmentComponent.Builder builder);
    }

    /**
     * Installed by ActivityComponent; makes FragmentComponent a child of each activity component.
     */
    @dagger.Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    interface FragmentComponentBindsModule {
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentComponentBuilder(FragmentComponent.Builder builder);
    }

    /**
     * Installed by ActivityComponent next to FragmentComponentBindsModule, so views have two
     * possible parents: an activity directly, or a fragment through ViewWithFragmentComponent.
     */
    @dagger.Module(subcomponents = ViewComponent.class)
    @DisableInstallInCheck
    interface ViewComponentBindsModule {
        @Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewComponentBuilder(ViewComponent.Builder builder);
    }

    /**
     * Installed by ActivityRetainedComponent rather than ActivityComponent, so ViewModel
     * components are built from the retained level.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @DisableInstallInCheck
    interface ViewModelBindsModule {
        @Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.Builder builder);
    }

    /**
     * Installed by ActivityRetainedComponent; its subcomponents entry makes ActivityComponent a
     * child of the retained component.
     */
    @dagger.Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    interface ActivityBindsModule {
        /**
         * Without this binding, the ActivityComponentBuilderEntryPoint that
         * ActivityRetainedComponent implements would have no ActivityComponentBuilder to return,
         * and the Dagger graph would not compile.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityComponentBuilder(ActivityComponent.Builder builder);
    }

    /**
     * Installed by SingletonComponent, linking the root to ActivityRetainedComponent.
     */
    @dagger.Module(subcomponents = ActivityRetainedComponent.class)
    @DisableInstallInCheck
    interface ActivityRetainedBindsModule {
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
                ActivityRetainedComponent.Builder builder);
    }

    /**
     * Installed by SingletonComponent and the only path from the root to ServiceComponent, so
     * services do not pass through the activity levels.
     */
    @dagger.Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    interface ServiceBindsModule {
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceComponentBuilder(ServiceComponent.Builder builder);
    }
}
