package com.torvavel.work.bus.query;

import com.torvavel.work.bus.query.app.browser.BrowserWebFragmentInjector;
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
     * Holder for nested types only; the private constructor keeps it from ever being instantiated.
     */
    private HiltComponents() {
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentComponent
            implements d0.g_2,
                    i0.a_2 {
        @Subcomponent.Builder
        interface Builder extends f0.g_2 {
        }
    }

    /**
     * Child of ActivityComponent. Each listed interface adds its injection methods to the
     * generated component, so dropping one removes that method.
     */
    @Subcomponent(modules = ViewWithFragmentBindsModule.class)
    @FragmentScoped
    public static abstract class FragmentComponent
            implements com.torvavel.work.bus.query.app.browser.BrowserHomeFragmentInjector,
            com.torvavel.work.bus.query.app.browser.BrowserTabFragmentInjector,
            BrowserWebFragmentInjector,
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
            d0.c_2,
            dagger.hilt.android.internal.lifecycle.a_2.c_2,
            dagger.hilt.android.internal.managers.p_2.c_2,
            i0.a_2 {
        /**
         * Exposed as f0.c_2 by FragmentComponentBindsModule.
         */
        @Subcomponent.Builder
        interface Builder extends f0.c_2 {
        }
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewComponent
            implements d0.e_2,
                    i0.a_2 {
        @Subcomponent.Builder
        interface Builder extends f0.e_2 {
        }
    }

    /**
     * Child of ActivityRetainedComponent. Each binding module here has a matching retained module
     * listed in that parent, so when one list changes check the other.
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
                    dagger.hilt.android.internal.lifecycle.f.class,
                    MainViewModelHiltModules.MainViewModelBindsModule.class,
                    com.torvavel.work.bus.query.app.oil.OilPriceViewModelModule.OilPriceViewModelBindsModule.class,
                    com.torvavel.work.bus.query.app.route.RouteViewModelModule.RouteViewModelBindsModule.class,
                    com.torvavel.work.bus.query.scan.ScanViewModelModule.ScanViewModelBindingModule.class,
                    com.torvavel.work.bus.query.similar.ScreenViewModelModule.ScreenViewModelBindingModule.class,
                    com.torvavel.work.bus.query.similar.SimilarViewModelModule.SimilarViewModelBindingModule.class})
    @ViewModelScoped
    public static abstract class ViewModelComponent
            implements d0.f,
                    HiltViewModelFactory.d,
                    i0.a_2 {
        // Exposed as f0.f by ViewModelBindsModule, which ActivityRetainedComponent installs.
        @Subcomponent.Builder
        interface Builder extends f0.f {
        }
    }

    /**
     * Child of ActivityRetainedComponent; FragmentComponentBindsModule and
     * ViewComponentBindsModule make it the parent of FragmentComponent and ViewComponent.
     */
    @Subcomponent(
            modules = {
                    FragmentComponentBindsModule.class,
                    ViewComponentBindsModule.class,
                    dagger.hilt.android.internal.modules.f.class,
                    dagger.hilt.android.internal.lifecycle.d.class})
    @ActivityScoped
    public static abstract class ActivityComponent
            implements MainTestActivityInjector,
            com.torvavel.work.bus.query.app.about.AboutActivityEntryPoint,
            com.torvavel.work.bus.query.app.about.SettingActivityEntryPoint,
            com.torvavel.work.bus.query.app.browser.BrowserActivityInjector,
            com.torvavel.work.bus.query.app.bus.BusInfoActivityComponent,
            com.torvavel.work.bus.query.app.city.BusSelectActivityComponent,
            com.torvavel.work.bus.query.app.city.CityActivityComponent,
            com.torvavel.work.bus.query.app.city.CitySelectActivityComponent,
            com.torvavel.work.bus.query.app.clean.CleanActivityEntryPoint,
            com.torvavel.work.bus.query.app.dictionary.DictionaryActivityInjector,
            com.torvavel.work.bus.query.app.main.BrowserAboutActivityEntryPoint,
            MainActivityEntryPoint,
            com.torvavel.work.bus.query.app.oil.OilPriceActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteLineActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteLineInfoActivityEntryPoint,
            com.torvavel.work.bus.query.app.route.RouteTwoActivityEntryPoint,
            com.torvavel.work.bus.query.app.similar.SimilarActivityComponent,
            d0.a_2,
            dagger.hilt.android.internal.lifecycle.a_2.a_3,
            dagger.hilt.android.internal.lifecycle.e_2,
            dagger.hilt.android.internal.managers.g_2.a_2,
            dagger.hilt.android.internal.managers.p_2.b_2,
            i0.a_2 {
        // Exposed as f0.a_2 by ActivityBindsModule.
        @Subcomponent.Builder
        interface Builder extends f0.a_2 {
        }
    }

    @Subcomponent(
            modules = {
                    com.torvavel.work.bus.query.app.about.AboutViewModelModule.AboutViewModelRetainedModule.class,
                    ActivityBindsModule.class,
                    ViewModelBindsModule.class,
                    com.torvavel.work.bus.query.base.BaseAndroidViewModelModule.BaseAndroidViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.base.BaseViewModelModule.BaseViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.base.BaseViewModelModule.BaseViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserHomeViewModelModule.BrowserHomeViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserTabViewModelModule.BrowserTabViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.browser.BrowserViewModelModule.BrowserViewModelRetainedModule.class,
                    BusInfoViewModelModule.BusInfoViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.city.CityViewModelModule.CityViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.dictionary.DictionaryViewModelModule.DictionaryViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.main.FirstViewModelHiltModules.FirstViewModelRetainedModule.class,
                    dagger.hilt.android.internal.managers.j_2.class,
                    dagger.hilt.android.internal.managers.k_2.class,
                    MainViewModelHiltModules.MainViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.oil.OilPriceViewModelModule.OilPriceViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.app.route.RouteViewModelModule.RouteViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.scan.ScanViewModelModule.ScanViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.similar.ScreenViewModelModule.ScreenViewModelRetainedModule.class,
                    com.torvavel.work.bus.query.similar.SimilarViewModelModule.SimilarViewModelRetainedModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedComponent
            implements d0.b_2,
            dagger.hilt.android.internal.managers.a_2.a_3,
            dagger.hilt.android.internal.managers.i_2,
            i0.a_2 {
        // Exposed as f0.b_2 by ActivityRetainedBindsModule.
        @Subcomponent.Builder
        interface Builder extends f0.b_2 {
        }
    }

    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceComponent
            implements d0.d,
                    i0.a_2 {
        /**
         * Exposed as f0.d by ServiceBindsModule.
         */
        @Subcomponent.Builder
        interface Builder extends f0.d {
        }
    }

    @Component(
            modules = {
                    ActivityRetainedBindsModule.class,
                    ServiceBindsModule.class,
                    dagger.hilt.android.internal.modules.c_2.class,
                    ConfigModule.class,
                    dagger.hilt.android.flags.a_2.class,
                    HttpModule.class,
                    RepositoryModule.class})
    @Singleton
    public static abstract class SingletonComponent
            implements App_GeneratedInjector,
            FragmentGetContextFix.a_2,
            dagger.hilt.android.internal.managers.h_2,
            dagger.hilt.android.internal.managers.o_2.a_2,
            h0.a_2,
            i0.a_2 {
    }

    @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
    @DisableInstallInCheck
    interface ViewWithFragmentBindsModule {
        /**
         * Aliases the generated builder to its supertype without creating another object.
         */
        @Binds
        f0.g_2 bindViewWithFragmentComponentBuilder(
                ViewWithFragmentComponent.Builder builder);
    }

    /**
     * Installed by ActivityComponent, which makes FragmentComponent its child.
     */
    @dagger.Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    interface FragmentComponentBindsModule {
        @Binds
        f0.c_2 bindFragmentComponentBuilder(FragmentComponent.Builder builder);
    }

    /**
     * Installed by ActivityComponent, which makes ViewComponent its child.
     */
    @dagger.Module(subcomponents = ViewComponent.class)
    @DisableInstallInCheck
    interface ViewComponentBindsModule {
        @Binds
        f0.e_2 bindViewComponentBuilder(ViewComponent.Builder builder);
    }

    /**
     * Installed by ActivityRetainedComponent, which makes ViewModelComponent its child.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @DisableInstallInCheck
    interface ViewModelBindsModule {
        @Binds
        f0.f bindViewModelComponentBuilder(ViewModelComponent.Builder builder);
    }

    /**
     * Installed by ActivityRetainedComponent, which makes ActivityComponent its child.
     */
    @dagger.Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    interface ActivityBindsModule {
        @Binds
        f0.a_2 bindActivityComponentBuilder(ActivityComponent.Builder builder);
    }

    /**
     * Installed by SingletonComponent, which makes ActivityRetainedComponent its child.
     */
    @dagger.Module(subcomponents = ActivityRetainedComponent.class)
    @DisableInstallInCheck
    interface ActivityRetainedBindsModule {
        @Binds
        f0.b_2 bindActivityRetainedComponentBuilder(
                ActivityRetainedComponent.Builder builder);
    }

    /**
     * Installed by SingletonComponent, which makes ServiceComponent its child.
     */
    @dagger.Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    interface ServiceBindsModule {
        @Binds
        f0.d bindServiceComponentBuilder(ServiceComponent.Builder builder);
    }
}
