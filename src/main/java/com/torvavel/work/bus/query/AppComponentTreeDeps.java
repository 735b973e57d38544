package com.torvavel.work.bus.query;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import app.hilt.deps.HiltCityActivityDeps;
import app.hilt.deps.HiltCitySelectActivityDeps;
import app.hilt.deps.HiltCityViewModelBindsDeps;
import app.hilt.deps.HiltCityViewModelKeyDeps;
import app.hilt.deps.HiltOilPriceViewModelKeyDeps;
import app.hilt.deps.HiltRouteActivityDeps;
import app.hilt.deps.HiltRouteLineActivityDeps;
import app.hilt.deps.HiltRouteLineInfoActivityDeps;
import app.hilt.deps.HiltViewModelModuleDeps;
import app.hilt.deps.HiltAboutActivityDeps;
import app.hilt.deps.HiltAboutViewModelBindsDeps;
import app.hilt.deps.HiltAboutViewModelKeyDeps;
import app.hilt.deps.HiltAppBaseViewModelBindsDeps;
import app.hilt.deps.HiltAppBaseViewModelKeyDeps;
import app.hilt.deps.HiltAppDeps;
import app.hilt.deps.HiltBaseAndroidViewModelBindsDeps;
import app.hilt.deps.HiltBaseAndroidViewModelKeyDeps;
import app.hilt.deps.HiltBaseViewModelBindsDeps;
import app.hilt.deps.HiltBaseViewModelKeyDeps;
import app.hilt.deps.HiltBrowserAboutActivityDeps;
import app.hilt.deps.HiltBrowserActivityDeps;
import app.hilt.deps.HiltBrowserHomeFragmentDeps;
import app.hilt.deps.HiltBrowserHomeViewModelBindsDeps;
import app.hilt.deps.HiltBrowserHomeViewModelKeyDeps;
import app.hilt.deps.HiltBrowserTabFragmentDeps;
import app.hilt.deps.HiltBrowserTabViewModelBindsDeps;
import app.hilt.deps.HiltBrowserTabViewModelKeyDeps;
import app.hilt.deps.HiltBrowserViewModelBindsDeps;
import app.hilt.deps.HiltBrowserViewModelKeyDeps;
import app.hilt.deps.HiltBrowserWebFragmentDeps;
import app.hilt.deps.HiltBusInfoActivityDeps;
import app.hilt.deps.HiltBusInfoViewModelBindsDeps;
import app.hilt.deps.HiltBusInfoViewModelKeyDeps;
import app.hilt.deps.HiltBusSelectActivityDeps;
import app.hilt.deps.HiltCleanActivityDeps;
import app.hilt.deps.HiltConfigModuleDeps;
import app.hilt.deps.HiltDictionaryActivityDeps;
import app.hilt.deps.HiltDictionaryViewModelBindsDeps;
import app.hilt.deps.HiltDictionaryViewModelKeyDeps;
import app.hilt.deps.HiltFirstFragmentDeps;
import app.hilt.deps.HiltFirstViewModelBindsDeps;
import app.hilt.deps.HiltFirstViewModelKeyDeps;
import app.hilt.deps.HiltFragmentComponentDeps;
import app.hilt.deps.HiltHomeFragmentDeps;
import app.hilt.deps.HiltHttpModuleDeps;
import app.hilt.deps.HiltLocationCityFragmentDeps;
import app.hilt.deps.HiltLocationCitySelectFragmentDeps;
import app.hilt.deps.HiltLocationFragmentDeps;
import app.hilt.deps.HiltMainActivityDeps;
import app.hilt.deps.HiltMainFragmentDeps;
import app.hilt.deps.HiltMainTestActivityDeps;
import app.hilt.deps.HiltMainViewModelBindsDeps;
import app.hilt.deps.HiltMainViewModelKeyDeps;
import app.hilt.deps.HiltMyFragmentDeps;
import app.hilt.deps.HiltOilPriceActivityDeps;
import app.hilt.deps.HiltOilPriceViewModelBindsDeps;
import app.hilt.deps.HiltQrFragmentDeps;
import app.hilt.deps.HiltRepositoryModuleDeps;
import app.hilt.deps.HiltRouteFragmentDeps;
import app.hilt.deps.HiltRouteTwoActivityDeps;
import app.hilt.deps.HiltRouteViewModelBindsDeps;
import app.hilt.deps.HiltRouteViewModelKeyDeps;
import app.hilt.deps.HiltScanViewModelBindsDeps;
import app.hilt.deps.HiltScanViewModelKeyDeps;
import app.hilt.deps.HiltScreenViewModelBindsDeps;
import app.hilt.deps.HiltScreenViewModelKeyDeps;
import app.hilt.deps.HiltSettingActivityDeps;
import app.hilt.deps.HiltSimilarActivityDeps;
import app.hilt.deps.HiltSimilarViewModelBindsDeps;
import app.hilt.deps.HiltSimilarViewModelKeyDeps;
import app.hilt.deps.HiltSplashFragmentDeps;
import app.hilt.deps.HiltViewComponentDeps;
import app.hilt.deps.HiltViewWithFragmentDeps;
import app.hilt.deps.HiltAppRoot;

import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;

/**
 * Hilt's aggregating processor reads this annotation to generate the component tree.
 * aggregatedDeps lists modules and entry points, defineComponentDeps lists component definitions,
 * and rootDeps names the root. Every listed class must be on the classpath, and dropping an entry
 * removes its bindings from the generated components. Simple names resolve through
 * the imports here, so an identically named class in another package is not meant. The class body
 * stays empty because only the annotation is read.
 */
@ComponentTreeDeps(
        aggregatedDeps = {HiltCityActivityDeps.class, HiltCitySelectActivityDeps.class, HiltCityViewModelBindsDeps.class,
                HiltCityViewModelKeyDeps.class, HiltOilPriceViewModelKeyDeps.class, HiltRouteActivityDeps.class,
                HiltRouteLineActivityDeps.class, HiltRouteLineInfoActivityDeps.class, HiltViewModelModuleDeps.class,
                HiltAboutActivityDeps.class, HiltAboutViewModelBindsDeps.class,
                HiltAboutViewModelKeyDeps.class, HiltAppBaseViewModelBindsDeps.class,
                HiltAppBaseViewModelKeyDeps.class, HiltAppDeps.class, HiltBaseAndroidViewModelBindsDeps.class,
                HiltBaseAndroidViewModelKeyDeps.class, HiltBaseViewModelBindsDeps.class,
                HiltBaseViewModelKeyDeps.class, HiltBrowserAboutActivityDeps.class,
                HiltBrowserActivityDeps.class, HiltBrowserHomeFragmentDeps.class,
                HiltBrowserHomeViewModelBindsDeps.class, HiltBrowserHomeViewModelKeyDeps.class,
                HiltBrowserTabFragmentDeps.class, HiltBrowserTabViewModelBindsDeps.class,
                HiltBrowserTabViewModelKeyDeps.class, HiltBrowserViewModelBindsDeps.class,
                HiltBrowserViewModelKeyDeps.class, HiltBrowserWebFragmentDeps.class,
                HiltBusInfoActivityDeps.class, HiltBusInfoViewModelBindsDeps.class,
                HiltBusInfoViewModelKeyDeps.class, HiltBusSelectActivityDeps.class,
                HiltCleanActivityDeps.class, HiltConfigModuleDeps.class, HiltDictionaryActivityDeps.class,
                HiltDictionaryViewModelBindsDeps.class, HiltDictionaryViewModelKeyDeps.class,
                HiltFirstFragmentDeps.class, HiltFirstViewModelBindsDeps.class,
                HiltFirstViewModelKeyDeps.class, HiltFragmentComponentDeps.class, HiltHomeFragmentDeps.class,
                HiltHttpModuleDeps.class, HiltLocationCityFragmentDeps.class,
                HiltLocationCitySelectFragmentDeps.class, HiltLocationFragmentDeps.class,
                HiltMainActivityDeps.class, HiltMainFragmentDeps.class, HiltMainTestActivityDeps.class,
                HiltMainViewModelBindsDeps.class, HiltMainViewModelKeyDeps.class, HiltMyFragmentDeps.class,
                HiltOilPriceActivityDeps.class, HiltOilPriceViewModelBindsDeps.class,
                HiltQrFragmentDeps.class, HiltRepositoryModuleDeps.class, HiltRouteFragmentDeps.class,
                HiltRouteTwoActivityDeps.class, HiltRouteViewModelBindsDeps.class,
                HiltRouteViewModelKeyDeps.class, HiltScanViewModelBindsDeps.class,
                HiltScanViewModelKeyDeps.class, HiltScreenViewModelBindsDeps.class,
                HiltScreenViewModelKeyDeps.class, HiltSettingActivityDeps.class,
                HiltSimilarActivityDeps.class, HiltSimilarViewModelBindsDeps.class,
                HiltSimilarViewModelKeyDeps.class, HiltSplashFragmentDeps.class, HiltViewComponentDeps.class,
                HiltViewWithFragmentDeps.class,
                _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
                _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
                _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
                _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class},
        defineComponentDeps = {_dagger_hilt_android_components_ActivityComponent.class,
                _dagger_hilt_android_components_ActivityRetainedComponent.class,
                _dagger_hilt_android_components_FragmentComponent.class,
                _dagger_hilt_android_components_ServiceComponent.class,
                _dagger_hilt_android_components_ViewComponent.class,
                _dagger_hilt_android_components_ViewModelComponent.class,
                _dagger_hilt_android_components_ViewWithFragmentComponent.class,
                _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
                _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
                _dagger_hilt_components_SingletonComponent.class},
        rootDeps = HiltAppRoot.class
)
public final class AppComponentTreeDeps {
}
