/*
 * Builds the app's dependency graph with Dagger and Hilt. A builder that is given the
 * ApplicationContextModule creates the root SingletonComponentImpl, which hands out builders for
 * service and activity-retained scopes. From the retained scope come activity, fragment, view and
 * ViewModel scopes. Each child keeps references to every ancestor it was built from, so a
 * ViewModel made on any screen reads the same root DataRepository, Retrofit, OkHttpClient, Gson
 * and Config. Root and retained bindings are id-switched providers wrapped in DoubleCheck, so each
 * object is built once, on first request. ViewModel providers are not wrapped and build a new
 * instance on every call.
 */
package com.torvavel.work.bus.query;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torvavel.work.bus.query.app.about.AboutActivity;
import com.torvavel.work.bus.query.app.about.AboutViewModel;
import com.torvavel.work.bus.query.app.about.AboutViewModelModule;
import com.torvavel.work.bus.query.app.about.SettingActivity;
import com.torvavel.work.bus.query.app.base.BaseViewModel;
import com.torvavel.work.bus.query.app.base.BaseViewModelModule;
import com.torvavel.work.bus.query.app.browser.BrowserActivity;
import com.torvavel.work.bus.query.app.browser.BrowserHomeFragment;
import com.torvavel.work.bus.query.app.browser.BrowserHomeViewModel;
import com.torvavel.work.bus.query.app.browser.BrowserHomeViewModelModule;
import com.torvavel.work.bus.query.app.browser.BrowserTabFragment;
import com.torvavel.work.bus.query.app.browser.BrowserTabViewModel;
import com.torvavel.work.bus.query.app.browser.BrowserTabViewModelModule;
import com.torvavel.work.bus.query.app.browser.BrowserViewModel;
import com.torvavel.work.bus.query.app.browser.BrowserViewModelModule;
import com.torvavel.work.bus.query.app.browser.BrowserWebFragment;
import com.torvavel.work.bus.query.app.bus.BusInfoActivity;
import com.torvavel.work.bus.query.app.bus.BusInfoViewModel;
import com.torvavel.work.bus.query.app.bus.BusInfoViewModelModule;
import com.torvavel.work.bus.query.app.city.BusSelectActivity;
import com.torvavel.work.bus.query.app.city.CityActivity;
import com.torvavel.work.bus.query.app.city.CitySelectActivity;
import com.torvavel.work.bus.query.app.city.CityViewModel;
import com.torvavel.work.bus.query.app.city.CityViewModelModule;
import com.torvavel.work.bus.query.app.clean.CleanActivity;
import com.torvavel.work.bus.query.app.dictionary.DictionaryActivity;
import com.torvavel.work.bus.query.app.dictionary.DictionaryViewModel;
import com.torvavel.work.bus.query.app.dictionary.DictionaryViewModelModule;
import com.torvavel.work.bus.query.app.main.BrowserAboutActivity;
import com.torvavel.work.bus.query.app.main.FirstFragment;
import com.torvavel.work.bus.query.app.main.FirstViewModel;
import com.torvavel.work.bus.query.app.main.FirstViewModelHiltModules;
import com.torvavel.work.bus.query.app.main.HomeFragment;
import com.torvavel.work.bus.query.app.main.LocationCityFragment;
import com.torvavel.work.bus.query.app.main.LocationCitySelectFragment;
import com.torvavel.work.bus.query.app.main.LocationFragment;
import com.torvavel.work.bus.query.app.main.MainActivity;
import com.torvavel.work.bus.query.app.main.MainFragment;
import com.torvavel.work.bus.query.app.main.MainViewModel;
import com.torvavel.work.bus.query.app.main.MainViewModelHiltModules;
import com.torvavel.work.bus.query.app.main.MyFragment;
import com.torvavel.work.bus.query.app.main.QrFragment;
import com.torvavel.work.bus.query.app.main.RouteFragment;
import com.torvavel.work.bus.query.app.main.SplashFragment;
import com.torvavel.work.bus.query.app.oil.OilPriceActivity;
import com.torvavel.work.bus.query.app.oil.OilPriceViewModel;
import com.torvavel.work.bus.query.app.oil.OilPriceViewModelModule;
import com.torvavel.work.bus.query.app.route.RouteActivity;
import com.torvavel.work.bus.query.app.route.RouteLineActivity;
import com.torvavel.work.bus.query.app.route.RouteLineInfoActivity;
import com.torvavel.work.bus.query.app.route.RouteTwoActivity;
import com.torvavel.work.bus.query.app.route.RouteViewModel;
import com.torvavel.work.bus.query.app.route.RouteViewModelModule;
import com.torvavel.work.bus.query.app.similar.SimilarActivity;
import com.torvavel.work.bus.query.base.BaseAndroidViewModel;
import com.torvavel.work.bus.query.base.BaseAndroidViewModelModule;
import com.torvavel.work.bus.query.config.AppliesOptions;
import com.torvavel.work.bus.query.config.Config;
import com.torvavel.work.bus.query.data.DataRepository;
import com.torvavel.work.bus.query.data.DataRepositoryFactory;
import com.torvavel.work.bus.query.data.DataRepositoryMembersInjector;
import com.torvavel.work.bus.query.di.module.ConfigBuilderFactory;
import com.torvavel.work.bus.query.di.module.ConfigFactory;
import com.torvavel.work.bus.query.di.module.ConfigModule;
import com.torvavel.work.bus.query.di.module.ConfigModuleBuilderFactory;
import com.torvavel.work.bus.query.di.module.GsonBuilderFactory;
import com.torvavel.work.bus.query.di.module.GsonFactory;
import com.torvavel.work.bus.query.di.module.HttpUrlFactory;
import com.torvavel.work.bus.query.di.module.OkHttpClientBuilderFactory;
import com.torvavel.work.bus.query.di.module.OkHttpClientModule;
import com.torvavel.work.bus.query.di.module.RetrofitBuilderModule;
import com.torvavel.work.bus.query.di.module.RetrofitModule;
import com.torvavel.work.bus.query.di.module.RoomDatabaseOptionsFactory;
import com.torvavel.work.bus.query.scan.ScanViewModel;
import com.torvavel.work.bus.query.scan.ScanViewModelModule;
import com.torvavel.work.bus.query.similar.ScreenViewModel;
import com.torvavel.work.bus.query.similar.ScreenViewModelModule;
import com.torvavel.work.bus.query.similar.SimilarViewModel;
import com.torvavel.work.bus.query.similar.SimilarViewModelModule;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state and cannot be instantiated from outside. The static builder() is the only way in,
 * and every component and builder type is a private class nested here.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new builder on each call. Two builders that both reach build() produce two separate
   * root graphs, each with its own DataRepository, OkHttpClient and Config.
   */
  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  public static final class DaggerAppComponentBuilder {
    /**
     * Required. It stays null until applicationContextModule(...) is called, and build() refuses
     * to proceed while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private DaggerAppComponentBuilder() {
    }

    /**
     * checkNotNull rejects null here, so the error points at this call rather than at a later
     * build(). Calling it twice keeps the second module.
     */
    public DaggerAppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if no module was supplied. Otherwise it makes the root component, whose constructor
     * stores every provider but calls none of them, so nothing from the network or config chain
     * exists yet.
     */
    public HiltComponents.SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  /**
   * Collects the one input the retained scope needs. Each call to
   * SingletonComponentImpl.retainedComponentBuilder() gives a fresh builder bound to that root.
   */
  private static final class ActivityRetainedComponentBuilder implements HiltComponents.ActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder)
    {
      // Null is rejected at once. A second call replaces the stored holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltComponents.ActivityRetainedComponent build() {
      // build() fails unless savedStateHandleHolder(...) was called first, so calling the setter
      // before build() is required.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Carries the root and retained parents forward and needs only the Activity. The resulting
   * component therefore shares root bindings with every other activity under the same root.
   */
  private static final class ActivityComponentBuilder implements HiltComponents.ActivityComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity goes to the component constructor, which keeps only the two parent
      // references.
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Adds the activity component as a third parent. A fragment component can then reach
   * activity-level members, such as the ViewModel factory, as well as the root.
   */
  private static final class FragmentComponentBuilder implements HiltComponents.FragmentComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Fails if fragment(...) was not called. The fragment is passed to a constructor that stores
      // only the three parents.
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builds the deepest scope, a view inside a fragment. It threads all four ancestors through
   * unchanged.
   */
  private static final class ViewWithFragmentComponentBuilder implements HiltComponents.ViewWithFragmentComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes the view to the constructor along with all four ancestors. The view is only checked
      // for presence.
      return new ViewWithFragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  /**
   * Builds a view scope that hangs off an activity directly, with no fragment parent, unlike
   * ViewWithFragmentComponentBuilder.
   */
  private static final class ViewComponentBuilder implements HiltComponents.ViewComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Requires view(...) to have been called, then creates the component with its three parents.
      return new ViewComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  /**
   * Opens a ViewModel scope whose parents are the root and retained components only. Activity or
   * fragment state therefore never reaches a ViewModel through this path.
   */
  private static final class ViewModelComponentBuilder implements HiltComponents.ViewModelComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected immediately, as in every setter here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Like the handle, the lifecycle is mandatory. Both setters must be called in any order
      // before build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelComponent build() {
      // Checks run in order, so if both inputs are missing the error names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The only child builder that takes just the root. Services skip the retained and activity
   * levels entirely.
   */
  private static final class ServiceComponentBuilder implements HiltComponents.ServiceComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private Service service;

    private ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Fails without service(...). The component it makes keeps only the root reference.
      return new ServiceComponentImpl(singletonComponentImpl, service);
    }
  }

  /**
   * The root scope. Every provider field is a DoubleCheck around a SwitchingProvider keyed by an
   * id, so each binding is built at most once for this component's life and later get() calls
   * return the cached object. All descendants read these fields directly.
   */
  private static final class SingletonComponentImpl extends HiltComponents.SingletonComponent {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to each SwitchingProvider and child builder. They read sibling
     * provider fields through it inside get().
     */
    private final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Shared input for six bindings: ids 3, 9, 10, 13, 14 and 15. Because of DoubleCheck they all
     * receive the same ConfigModule.Builder instance.
     */
    private dagger.internal.Provider<ConfigModule.Builder> configModuleBuilderProvider;

    private dagger.internal.Provider<Config.Builder> configBuilderProvider;

    private dagger.internal.Provider<AppliesOptions.ConfigOptions> configOptionsProvider;

    /**
     * Read by three consumers: the OkHttpClient binding (5), the Retrofit.Builder binding (2) and
     * DataRepository field injection. All three get one Config.
     */
    private dagger.internal.Provider<Config> configProvider;

    private dagger.internal.Provider<AppliesOptions.RoomDatabaseOptions> roomDatabaseOptionsProvider;

    private dagger.internal.Provider<HttpUrl> httpUrlProvider;

    private dagger.internal.Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    private dagger.internal.Provider<AppliesOptions.OkHttpClientOptions> okHttpClientOptionsProvider;

    private dagger.internal.Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Read by App injection and by every ViewModel provider except ids 1, 2 and 3. Those readers
     * all share a single repository.
     */
    private dagger.internal.Provider<DataRepository> dataRepositoryProvider;

    private dagger.internal.Provider<GsonBuilder> gsonBuilderProvider;

    private dagger.internal.Provider<AppliesOptions.GsonOptions> gsonOptionsProvider;

    private dagger.internal.Provider<Gson> gsonProvider;

    private dagger.internal.Provider<Retrofit.Builder> retrofitBuilderProvider;

    private dagger.internal.Provider<AppliesOptions.RetrofitOptions> retrofitOptionsProvider;

    private dagger.internal.Provider<Retrofit> retrofitProvider;

    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize only assigns providers. No factory runs while the component is being built, so
      // any factory failure surfaces later, on the first get() of that binding.
      initialize(applicationContextModuleParam);

    }

    /**
     * Assignment order here is not dependency order. A SwitchingProvider reads sibling fields only
     * inside get(), and every field is set before the constructor returns. Lines may be reordered
     * freely as long as each field keeps the id whose case builds its type.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.configModuleBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ConfigModule.Builder>(singletonComponentImpl, 4));
      this.httpUrlProvider = DoubleCheck.provider(new SwitchingProvider<HttpUrl>(singletonComponentImpl, 3));
      this.okHttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonComponentImpl, 6));
      this.configBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Config.Builder>(singletonComponentImpl, 8));
      this.configOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.ConfigOptions>(singletonComponentImpl, 9));
      this.configProvider = DoubleCheck.provider(new SwitchingProvider<Config>(singletonComponentImpl, 7));
      this.okHttpClientOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.OkHttpClientOptions>(singletonComponentImpl, 10));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 5));
      this.gsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(singletonComponentImpl, 12));
      this.gsonOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.GsonOptions>(singletonComponentImpl, 13));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponentImpl, 11));
      this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonComponentImpl, 2));
      this.retrofitOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.RetrofitOptions>(singletonComponentImpl, 14));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, 1));
      this.roomDatabaseOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.RoomDatabaseOptions>(singletonComponentImpl, 15));
      // DataRepository, id 0, sits at the top of the chain. Its first get() resolves the context,
      // then Retrofit (1), which builds its builder (2). That builder pulls HttpUrl (3, which
      // creates ConfigModule.Builder 4), OkHttpClient (5, from 6, Config 7 via 8 and 9, and 10),
      // Gson (11, from 12 and 13) and cached Config. RetrofitOptions (14) follows, then cached
      // Config and RoomDatabaseOptions (15).
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Service components get only the root. Anything they could offer would come from singleton
      // bindings alone.
      return new ServiceComponentBuilder(singletonComponentImpl);
    }

    @Override
    public void inject(App app) {
      // Sets the application's repository field. On the first call this triggers the full chain
      // traced at dataRepositoryProvider, so network and config objects are created at this point.
      injectAppFields(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an immutable empty set, meaning no module contributes a value for this flag.
      return Collections.emptySet();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder. Retained components built from it share this root and
      // nothing else.
      return new ActivityRetainedComponentBuilder(singletonComponentImpl);
    }

    @CanIgnoreReturnValue
    private App injectAppFields(App instance) {
      // dataRepositoryProvider.get() is cached, so repeated inject(App) calls hand over one
      // repository, not a new one each time.
      AppMembersInjector.injectRepository(instance, dataRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills DataRepository by field injection after DataRepositoryFactory.newInstance(). These
     * four members are therefore unset while its constructor runs. The context is fetched from the
     * module on each call rather than through a cached provider.
     */
    @CanIgnoreReturnValue
    private DataRepository injectDataRepositoryFields(DataRepository instance) {
      DataRepositoryMembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      // Java evaluates this argument before the next line runs. Retrofit's build, which itself
      // creates Config, finishes before configProvider.get() is called, so that call returns the
      // cached Config.
      DataRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
      DataRepositoryMembersInjector.injectConfig(instance, configProvider.get());
      DataRepositoryMembersInjector.injectRoomDatabaseOptions(instance, roomDatabaseOptionsProvider.get());
      return instance;
    }

    /**
     * One class serves all 16 root bindings. The id picks which factory to call, and the enclosing
     * DoubleCheck caches the result. Without that wrapper, each get() here would build a fresh
     * object.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.torvavel.work.bus.query.data.DataRepository
          // The cast to T is unchecked and holds only because each field in initialize pairs its
          // type argument with the matching id. A mismatched id would show up as a
          // ClassCastException at the caller, not here.
          return (T) singletonComponentImpl.injectDataRepositoryFields(DataRepositoryFactory.newInstance());

          case 1: // retrofit2.Retrofit
          // Combines the cached builder with separately provided options. Both come from the root,
          // so every Retrofit reader shares one instance.
          return (T) RetrofitModule.provideRetrofit(singletonComponentImpl.retrofitBuilderProvider.get(), singletonComponentImpl.retrofitOptionsProvider.get());

          case 2: // retrofit2.Retrofit.Builder
          // Arguments are resolved left to right: HttpUrl, then OkHttpClient, Gson and Config. The
          // first of these to fail stops the rest from being built.
          return (T) RetrofitBuilderModule.provideRetrofitBuilder(singletonComponentImpl.httpUrlProvider.get(), singletonComponentImpl.okHttpClientProvider.get(), singletonComponentImpl.gsonProvider.get(), singletonComponentImpl.configProvider.get());

          case 3: // okhttp3.HttpUrl
          // The base URL is derived from the shared ConfigModule.Builder rather than from Config.
          return (T) HttpUrlFactory.provideHttpUrl(singletonComponentImpl.configModuleBuilderProvider.get());

          case 4: // com.torvavel.work.bus.query.di.module.ConfigModule.Builder
          // Takes the application context from the module. This builder is the common root of the
          // URL and all five option bindings.
          return (T) ConfigModuleBuilderFactory.provideConfigModuleBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 5: // okhttp3.OkHttpClient
          // Needs its own builder, the shared Config and client options. Config is therefore
          // created during the first client request if nothing created it earlier.
          return (T) OkHttpClientModule.provideOkHttpClient(singletonComponentImpl.okHttpClientBuilderProvider.get(), singletonComponentImpl.configProvider.get(), singletonComponentImpl.okHttpClientOptionsProvider.get());

          case 6: // okhttp3.OkHttpClient$Builder
          // Has no inputs. Because it is cached, a second reader would get the same
          // OkHttpClient.Builder object, though only id 5 reads it here.
          return (T) OkHttpClientBuilderFactory.provideClientBuilder();

          case 7: // com.torvavel.work.bus.query.config.Config
          // Config is built from a plain builder plus options taken from ConfigModule.Builder, so
          // both inputs trace back to id 4 only through the options.
          return (T) ConfigFactory.provideConfig(singletonComponentImpl.configBuilderProvider.get(), singletonComponentImpl.configOptionsProvider.get());

          case 8: // com.torvavel.work.bus.query.config.Config$Builder
          return (T) ConfigBuilderFactory.provideConfigBuilder();

          case 9: // com.torvavel.work.bus.query.config.AppliesOptions.ConfigOptions
          // ConfigModule is reached through its INSTANCE field. These four option bindings call
          // methods on that single object rather than static methods.
          return (T) ConfigModule.INSTANCE.provideConfigOptions(singletonComponentImpl.configModuleBuilderProvider.get());

          case 10: // com.torvavel.work.bus.query.config.AppliesOptions.OkHttpClientOptions
          return (T) ConfigModule.INSTANCE.provideOkHttpClientOptions(singletonComponentImpl.configModuleBuilderProvider.get());

          case 11: // com.google.gson.Gson
          // Gson gets its own builder and options. It is built once and then shared by the
          // Retrofit builder.
          return (T) GsonFactory.provideGson(singletonComponentImpl.gsonBuilderProvider.get(), singletonComponentImpl.gsonOptionsProvider.get());

          case 12: // com.google.gson.GsonBuilder
          return (T) GsonBuilderFactory.provideGsonBuilder();

          case 13: // com.torvavel.work.bus.query.config.AppliesOptions.GsonOptions
          return (T) ConfigModule.INSTANCE.provideGsonOptions(singletonComponentImpl.configModuleBuilderProvider.get());

          case 14: // com.torvavel.work.bus.query.config.AppliesOptions.RetrofitOptions
          return (T) ConfigModule.INSTANCE.provideRetrofitOptions(singletonComponentImpl.configModuleBuilderProvider.get());

          case 15: // com.torvavel.work.bus.query.config.AppliesOptions.RoomDatabaseOptions
          // RoomDatabaseOptions comes from a static factory, unlike the INSTANCE-based options
          // above, yet it takes the same shared ConfigModule.Builder.
          return (T) RoomDatabaseOptionsFactory.provideRoomDatabaseOptions(singletonComponentImpl.configModuleBuilderProvider.get());

          // An id outside 0 to 15 fails here only when that provider's get() is first called, not
          // when the component is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * A scope opened through ViewModelComponentBuilder. Its providers are plain SwitchingProviders
   * with no DoubleCheck, so each get() builds a new ViewModel. The repository and application
   * passed in come from the root and are shared.
   */
  private static final class ViewModelComponentImpl extends HiltComponents.ViewModelComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self-reference passed to each SwitchingProvider alongside the two parents.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private dagger.internal.Provider<AboutViewModel> aboutViewModelProvider;

    private dagger.internal.Provider<BaseAndroidViewModel> baseAndroidViewModelProvider;

    /**
     * One of two distinct types both named BaseViewModel. This one is the imported app.base class,
     * id 2.
     */
    private dagger.internal.Provider<BaseViewModel> appBaseViewModelProvider;

    /**
     * The base-package BaseViewModel, id 3. It is written fully qualified because the simple name
     * is already taken by the import.
     */
    private dagger.internal.Provider<com.torvavel.work.bus.query.base.BaseViewModel> baseViewModelProvider;

    private dagger.internal.Provider<BrowserHomeViewModel> browserHomeViewModelProvider;

    private dagger.internal.Provider<BrowserTabViewModel> browserTabViewModelProvider;

    private dagger.internal.Provider<BrowserViewModel> browserViewModelProvider;

    private dagger.internal.Provider<BusInfoViewModel> busInfoViewModelProvider;

    private dagger.internal.Provider<CityViewModel> cityViewModelProvider;

    private dagger.internal.Provider<DictionaryViewModel> dictionaryViewModelProvider;

    private dagger.internal.Provider<FirstViewModel> firstViewModelProvider;

    private dagger.internal.Provider<MainViewModel> mainViewModelProvider;

    private dagger.internal.Provider<OilPriceViewModel> oilPriceViewModelProvider;

    private dagger.internal.Provider<RouteViewModel> routeViewModelProvider;

    private dagger.internal.Provider<ScanViewModel> scanViewModelProvider;

    private dagger.internal.Provider<ScreenViewModel> screenViewModelProvider;

    private dagger.internal.Provider<SimilarViewModel> similarViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // Only the parents are kept as fields. The two parameters go no further than initialize.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0..16 here must match the cases in SwitchingProvider below and the 17 entries in
     * getHiltViewModelMap().
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the root's providers, none of these is wrapped in DoubleCheck. Wrapping one would
      // make repeat requests in this component return a single shared ViewModel of that type.
      this.aboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.baseAndroidViewModelProvider = new SwitchingProvider<BaseAndroidViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.appBaseViewModelProvider = new SwitchingProvider<BaseViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.baseViewModelProvider = new SwitchingProvider<com.torvavel.work.bus.query.base.BaseViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.browserHomeViewModelProvider = new SwitchingProvider<BrowserHomeViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.browserTabViewModelProvider = new SwitchingProvider<BrowserTabViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.browserViewModelProvider = new SwitchingProvider<BrowserViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.busInfoViewModelProvider = new SwitchingProvider<BusInfoViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.cityViewModelProvider = new SwitchingProvider<CityViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.dictionaryViewModelProvider = new SwitchingProvider<DictionaryViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.firstViewModelProvider = new SwitchingProvider<FirstViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.oilPriceViewModelProvider = new SwitchingProvider<OilPriceViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.routeViewModelProvider = new SwitchingProvider<RouteViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.scanViewModelProvider = new SwitchingProvider<ScanViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.screenViewModelProvider = new SwitchingProvider<ScreenViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.similarViewModelProvider = new SwitchingProvider<SimilarViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
    }

    /**
     * Builds a fresh map on every call, presized for its 17 entries. Keys are class-name strings
     * that LazyClassKeyMap matches to Class keys by name, and the raw (Provider) casts widen each
     * typed provider to Provider<ViewModel>. For example, a lookup for CityViewModel.class finds
     * CITY_VIEW_MODEL and returns provider id 8.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(17).put(ViewModelClassNames.ABOUT_VIEW_MODEL, (Provider) aboutViewModelProvider).put(ViewModelClassNames.BASE_ANDROID_VIEW_MODEL, (Provider) baseAndroidViewModelProvider).put(ViewModelClassNames.APP_BASE_VIEW_MODEL, (Provider) appBaseViewModelProvider).put(ViewModelClassNames.BASE_VIEW_MODEL, (Provider) baseViewModelProvider).put(ViewModelClassNames.BROWSER_HOME_VIEW_MODEL, (Provider) browserHomeViewModelProvider).put(ViewModelClassNames.BROWSER_TAB_VIEW_MODEL, (Provider) browserTabViewModelProvider).put(ViewModelClassNames.BROWSER_VIEW_MODEL, (Provider) browserViewModelProvider).put(ViewModelClassNames.BUS_INFO_VIEW_MODEL, (Provider) busInfoViewModelProvider).put(ViewModelClassNames.CITY_VIEW_MODEL, (Provider) cityViewModelProvider).put(ViewModelClassNames.DICTIONARY_VIEW_MODEL, (Provider) dictionaryViewModelProvider).put(ViewModelClassNames.FIRST_VIEW_MODEL, (Provider) firstViewModelProvider).put(ViewModelClassNames.MAIN_VIEW_MODEL, (Provider) mainViewModelProvider).put(ViewModelClassNames.OIL_PRICE_VIEW_MODEL, (Provider) oilPriceViewModelProvider).put(ViewModelClassNames.ROUTE_VIEW_MODEL, (Provider) routeViewModelProvider).put(ViewModelClassNames.SCAN_VIEW_MODEL, (Provider) scanViewModelProvider).put(ViewModelClassNames.SCREEN_VIEW_MODEL, (Provider) screenViewModelProvider).put(ViewModelClassNames.SIMILAR_VIEW_MODEL, (Provider) similarViewModelProvider).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an immutable empty map. None of the 17 ViewModels is registered here for assisted
      // creation.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Keeps all three scope references, though every case below reads only the root through
     * singletonComponentImpl.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.torvavel.work.bus.query.app.about.AboutViewModel
          // Receives the shared DataRepository and the Application from the module. Cases 4 to 16
          // follow this same two-argument pattern with their own classes.
          return (T) new AboutViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 1: // com.torvavel.work.bus.query.base.BaseAndroidViewModel
          // Cases 1 and 2 take only the Application. Building them never touches
          // dataRepositoryProvider, so it never starts the network chain.
          return (T) new BaseAndroidViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 2: // com.torvavel.work.bus.query.app.base.BaseViewModel
          return (T) new BaseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 3: // com.torvavel.work.bus.query.base.BaseViewModel
          // The only ViewModel constructed with no arguments. It needs nothing from any scope.
          return (T) new com.torvavel.work.bus.query.base.BaseViewModel();

          case 4: // com.torvavel.work.bus.query.app.browser.BrowserHomeViewModel
          return (T) new BrowserHomeViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 5: // com.torvavel.work.bus.query.app.browser.BrowserTabViewModel
          return (T) new BrowserTabViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 6: // com.torvavel.work.bus.query.app.browser.BrowserViewModel
          return (T) new BrowserViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 7: // com.torvavel.work.bus.query.app.bus.BusInfoViewModel
          return (T) new BusInfoViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 8: // com.torvavel.work.bus.query.app.city.CityViewModel
          return (T) new CityViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 9: // com.torvavel.work.bus.query.app.dictionary.DictionaryViewModel
          return (T) new DictionaryViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 10: // com.torvavel.work.bus.query.app.main.FirstViewModel
          return (T) new FirstViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 11: // com.torvavel.work.bus.query.app.main.MainViewModel
          return (T) new MainViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 12: // com.torvavel.work.bus.query.app.oil.OilPriceViewModel
          return (T) new OilPriceViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 13: // com.torvavel.work.bus.query.app.route.RouteViewModel
          return (T) new RouteViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 14: // com.torvavel.work.bus.query.scan.ScanViewModel
          return (T) new ScanViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 15: // com.torvavel.work.bus.query.similar.ScreenViewModel
          return (T) new ScreenViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 16: // com.torvavel.work.bus.query.similar.SimilarViewModel
          return (T) new SimilarViewModel(singletonComponentImpl.dataRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          // Any id outside 0 to 16 ends here. The error appears only when that ViewModel is
          // requested.
          default: throw new AssertionError(id);
        }
      }
    }

    @IdentifierNameString
    private static final class ViewModelClassNames {
      /**
       * Each string must equal the class's fully qualified name exactly, or a lookup by that class
       * misses its map entry.
       */
      static String ABOUT_VIEW_MODEL = "com.torvavel.work.bus.query.app.about.AboutViewModel";

      static String CITY_VIEW_MODEL = "com.torvavel.work.bus.query.app.city.CityViewModel";

      static String FIRST_VIEW_MODEL = "com.torvavel.work.bus.query.app.main.FirstViewModel";

      static String ROUTE_VIEW_MODEL = "com.torvavel.work.bus.query.app.route.RouteViewModel";

      static String BUS_INFO_VIEW_MODEL = "com.torvavel.work.bus.query.app.bus.BusInfoViewModel";

      static String DICTIONARY_VIEW_MODEL = "com.torvavel.work.bus.query.app.dictionary.DictionaryViewModel";

      static String SCREEN_VIEW_MODEL = "com.torvavel.work.bus.query.similar.ScreenViewModel";

      static String SIMILAR_VIEW_MODEL = "com.torvavel.work.bus.query.similar.SimilarViewModel";

      static String OIL_PRICE_VIEW_MODEL = "com.torvavel.work.bus.query.app.oil.OilPriceViewModel";

      /**
       * The two BaseViewModel names differ only by package, app.base here versus base below.
       * Swapping them would route requests to the wrong constructor.
       */
      static String APP_BASE_VIEW_MODEL = "com.torvavel.work.bus.query.app.base.BaseViewModel";

      static String BASE_VIEW_MODEL = "com.torvavel.work.bus.query.base.BaseViewModel";

      static String BROWSER_HOME_VIEW_MODEL = "com.torvavel.work.bus.query.app.browser.BrowserHomeViewModel";

      static String BROWSER_TAB_VIEW_MODEL = "com.torvavel.work.bus.query.app.browser.BrowserTabViewModel";

      static String MAIN_VIEW_MODEL = "com.torvavel.work.bus.query.app.main.MainViewModel";

      static String BASE_ANDROID_VIEW_MODEL = "com.torvavel.work.bus.query.base.BaseAndroidViewModel";

      static String SCAN_VIEW_MODEL = "com.torvavel.work.bus.query.scan.ScanViewModel";

      static String BROWSER_VIEW_MODEL = "com.torvavel.work.bus.query.app.browser.BrowserViewModel";

      /**
       * Nothing in this class reads these fields. The annotation alone is what matters.
       */
      @KeepFieldType
      OilPriceViewModel oilPriceViewModel;

      @KeepFieldType
      BaseViewModel appBaseViewModel;

      @KeepFieldType
      com.torvavel.work.bus.query.base.BaseViewModel baseViewModel;

      @KeepFieldType
      BrowserHomeViewModel browserHomeViewModel;

      @KeepFieldType
      BrowserTabViewModel browserTabViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      BaseAndroidViewModel baseAndroidViewModel;

      @KeepFieldType
      ScanViewModel scanViewModel;

      @KeepFieldType
      BrowserViewModel browserViewModel;

      @KeepFieldType
      AboutViewModel aboutViewModel;

      @KeepFieldType
      CityViewModel cityViewModel;

      @KeepFieldType
      FirstViewModel firstViewModel;

      @KeepFieldType
      RouteViewModel routeViewModel;

      @KeepFieldType
      BusInfoViewModel busInfoViewModel;

      @KeepFieldType
      DictionaryViewModel dictionaryViewModel;

      @KeepFieldType
      ScreenViewModel screenViewModel;

      @KeepFieldType
      SimilarViewModel similarViewModel;
    }
  }

  /**
   * The retained level between the root and activity components. ViewModel builders take it as a
   * parent too, so objects cached here are visible to both activities and ViewModels built from
   * this instance.
   */
  private static final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    /**
     * Self-reference passed to its SwitchingProvider and to each ActivityComponentBuilder it
     * creates.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private dagger.internal.Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck-wrapped, so every caller in this retained scope receives the same
      // ActivityRetainedLifecycle object.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through its factory, and later calls return the
      // cached one.
      return activityRetainedLifecycleProvider.get();
    }

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonComponentImpl = singletonComponentImpl;

      // Runs after the parent field is set. Although initialize appears earlier in the source,
      // that placement has no effect on order.
      initialize(savedStateHandleHolderParam);

    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built under this retained component shares its lifecycle and the root
      // bindings.
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Handles a single binding, id 0. The id scheme matches the other SwitchingProvider classes so
     * all scopes resolve bindings the same way.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Calls a static factory with no arguments. Caching comes from the DoubleCheck around
          // this provider, not from the factory.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails here on get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Declares no bindings and no inject methods. It only records the root it came from.
   */
  private static final class ServiceComponentImpl extends HiltComponents.ServiceComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl, Service serviceParam) {
      this.singletonComponentImpl = singletonComponentImpl;


    }
  }

  /**
   * Owns the ViewModel factory entry points and all activity inject methods. It also opens
   * fragment and view scopes, each of which gets this component as a parent.
   */
  private static final class ActivityComponentImpl extends HiltComponents.ActivityComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * Each call makes a new factory and a new ViewModelComponentBuilder. The factory uses the key
     * map to decide which ViewModel classes it serves and the builder to open a ViewModelComponent
     * for them.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * The map is rebuilt on every call. Each Boolean comes from a static module method, so that
     * module decides the value reported for its class.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The set of ViewModel classes this factory serves, each value coming from that ViewModel's
      // own module. It must list the same 17 classes as ViewModelComponentImpl.getHiltViewModelMap();
      // a class listed here but absent there has no provider.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(17).put(ActivityClassNames.ABOUT_VIEW_MODEL, AboutViewModelModule.AboutKeySetModule.provideAboutViewModelKey()).put(ActivityClassNames.BASE_ANDROID_VIEW_MODEL, BaseAndroidViewModelModule.BaseAndroidViewModelKeySetModule.provideKeySet()).put(ActivityClassNames.APP_BASE_VIEW_MODEL, BaseViewModelModule.BaseKeySetModule.provideBaseViewModelKey()).put(ActivityClassNames.BASE_VIEW_MODEL, com.torvavel.work.bus.query.base.BaseViewModelModule.BaseViewModelKeySetModule.provideKeySet()).put(ActivityClassNames.BROWSER_HOME_VIEW_MODEL, BrowserHomeViewModelModule.BrowserHomeViewModelKeySetModule.provideKeySetEntry()).put(ActivityClassNames.BROWSER_TAB_VIEW_MODEL, BrowserTabViewModelModule.BrowserTabViewModelKeySetModule.provideKeySetEntry()).put(ActivityClassNames.BROWSER_VIEW_MODEL, BrowserViewModelModule.BrowserViewModelKeySetModule.provideKeySetEntry()).put(ActivityClassNames.BUS_INFO_VIEW_MODEL, BusInfoViewModelModule.BusInfoViewModelKeySetModule.provideEnabled()).put(ActivityClassNames.CITY_VIEW_MODEL, CityViewModelModule.CityViewModelKeySetModule.provideEnabled()).put(ActivityClassNames.DICTIONARY_VIEW_MODEL, DictionaryViewModelModule.KeySetModule.provideKeySetEntry()).put(ActivityClassNames.FIRST_VIEW_MODEL, FirstViewModelHiltModules.FirstViewModelKeySetModule.contribute()).put(ActivityClassNames.MAIN_VIEW_MODEL, MainViewModelHiltModules.MainViewModelKeySetModule.contribute()).put(ActivityClassNames.OIL_PRICE_VIEW_MODEL, OilPriceViewModelModule.OilPriceKeySetModule.provideEnabled()).put(ActivityClassNames.ROUTE_VIEW_MODEL, RouteViewModelModule.RouteKeySetModule.provideEnabled()).put(ActivityClassNames.SCAN_VIEW_MODEL, ScanViewModelModule.ScanKeySetModule.provideEnabled()).put(ActivityClassNames.SCREEN_VIEW_MODEL, ScreenViewModelModule.ScreenKeySetModule.provideEnabled()).put(ActivityClassNames.SIMILAR_VIEW_MODEL, SimilarViewModelModule.SimilarKeySetModule.provideEnabled()).build());
    }

    /**
     * The body is empty, so MainActivity receives nothing from this component. The method exists
     * to satisfy the component interface, and the same holds for every inject method below.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }

    /**
     * Empty as well. Any collaborators this activity has do not come through this method.
     */
    @Override
    public void inject(AboutActivity aboutActivity) {
    }

    @Override
    public void inject(BrowserActivity browserActivity) {
    }

    @Override
    public void inject(BrowserAboutActivity browserAboutActivity) {
    }

    /**
     * Sets nothing on CityActivity.
     */
    @Override
    public void inject(CityActivity cityActivity) {
    }

    @Override
    public void inject(CitySelectActivity citySelectActivity) {
    }

    @Override
    public void inject(BusInfoActivity busInfoActivity) {
    }

    /**
     * Sets nothing on BusSelectActivity.
     */
    @Override
    public void inject(BusSelectActivity busSelectActivity) {
    }

    @Override
    public void inject(SimilarActivity similarActivity) {
    }

    @Override
    public void inject(SettingActivity settingActivity) {
    }

    /**
     * Sets nothing on OilPriceActivity.
     */
    @Override
    public void inject(OilPriceActivity oilPriceActivity) {
    }

    @Override
    public void inject(RouteActivity routeActivity) {
    }

    @Override
    public void inject(RouteLineActivity routeLineActivity) {
    }

    /**
     * Sets nothing on RouteLineInfoActivity.
     */
    @Override
    public void inject(RouteLineInfoActivity routeLineInfoActivity) {
    }

    @Override
    public void inject(RouteTwoActivity routeTwoActivity) {
    }

    @Override
    public void inject(DictionaryActivity dictionaryActivity) {
    }

    /**
     * Sets nothing on CleanActivity.
     */
    @Override
    public void inject(CleanActivity cleanActivity) {
    }

    /**
     * Named injectActivity rather than inject, matching a differently named method in the
     * component interface. It too sets nothing.
     */
    @Override
    public void injectActivity(MainTestActivity mainTestActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes all three scope references, so fragments reach this activity's ViewModel factory
      // and the shared root and retained bindings.
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Opens a view scope without a fragment parent.
      return new ViewComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * This builds the same builder type as getHiltInternalFactoryFactory(). ViewModels obtained either
     * way see the same singleton and retained objects.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder, and therefore a new ViewModelComponent once built.
      return new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Holds the same 17 names as ViewModelClassNames in a different order. Order does not matter
     * because both feed name-keyed maps, but each string must match its counterpart exactly.
     */
    @IdentifierNameString
    private static final class ActivityClassNames {
      static String SCREEN_VIEW_MODEL = "com.torvavel.work.bus.query.similar.ScreenViewModel";

      static String BROWSER_VIEW_MODEL = "com.torvavel.work.bus.query.app.browser.BrowserViewModel";

      static String CITY_VIEW_MODEL = "com.torvavel.work.bus.query.app.city.CityViewModel";

      static String OIL_PRICE_VIEW_MODEL = "com.torvavel.work.bus.query.app.oil.OilPriceViewModel";

      static String BROWSER_HOME_VIEW_MODEL = "com.torvavel.work.bus.query.app.browser.BrowserHomeViewModel";

      static String BASE_ANDROID_VIEW_MODEL = "com.torvavel.work.bus.query.base.BaseAndroidViewModel";

      static String SIMILAR_VIEW_MODEL = "com.torvavel.work.bus.query.similar.SimilarViewModel";

      static String BUS_INFO_VIEW_MODEL = "com.torvavel.work.bus.query.app.bus.BusInfoViewModel";

      static String SCAN_VIEW_MODEL = "com.torvavel.work.bus.query.scan.ScanViewModel";

      /**
       * Like its twin in ViewModelClassNames, this names the app.base BaseViewModel, while
       * BASE_VIEW_MODEL below names the base-package class.
       */
      static String APP_BASE_VIEW_MODEL = "com.torvavel.work.bus.query.app.base.BaseViewModel";

      static String MAIN_VIEW_MODEL = "com.torvavel.work.bus.query.app.main.MainViewModel";

      static String BROWSER_TAB_VIEW_MODEL = "com.torvavel.work.bus.query.app.browser.BrowserTabViewModel";

      static String DICTIONARY_VIEW_MODEL = "com.torvavel.work.bus.query.app.dictionary.DictionaryViewModel";

      static String ROUTE_VIEW_MODEL = "com.torvavel.work.bus.query.app.route.RouteViewModel";

      static String BASE_VIEW_MODEL = "com.torvavel.work.bus.query.base.BaseViewModel";

      static String ABOUT_VIEW_MODEL = "com.torvavel.work.bus.query.app.about.AboutViewModel";

      static String FIRST_VIEW_MODEL = "com.torvavel.work.bus.query.app.main.FirstViewModel";

      /**
       * Declarations only, kept for the annotation. Nothing reads them.
       */
      @KeepFieldType
      CityViewModel cityViewModel;

      @KeepFieldType
      FirstViewModel firstViewModel;

      @KeepFieldType
      RouteViewModel routeViewModel;

      @KeepFieldType
      BusInfoViewModel busInfoViewModel;

      @KeepFieldType
      DictionaryViewModel dictionaryViewModel;

      @KeepFieldType
      ScreenViewModel screenViewModel;

      @KeepFieldType
      SimilarViewModel similarViewModel;

      @KeepFieldType
      OilPriceViewModel oilPriceViewModel;

      @KeepFieldType
      BaseViewModel appBaseViewModel;

      @KeepFieldType
      com.torvavel.work.bus.query.base.BaseViewModel baseViewModel;

      @KeepFieldType
      BrowserHomeViewModel browserHomeViewModel;

      @KeepFieldType
      BrowserTabViewModel browserTabViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      BaseAndroidViewModel baseAndroidViewModel;

      @KeepFieldType
      ScanViewModel scanViewModel;

      @KeepFieldType
      BrowserViewModel browserViewModel;

      @KeepFieldType
      AboutViewModel aboutViewModel;
    }
  }

  /**
   * View scope directly under an activity. It stores its three parents and declares no bindings.
   */
  private static final class ViewComponentImpl extends HiltComponents.ViewComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }
  }

  /**
   * Fragment scope. It keeps three parents, hands out the host activity's ViewModel factory and
   * opens view scopes that know their fragment.
   */
  private static final class FragmentComponentImpl extends HiltComponents.FragmentComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so ViewModels owned by a fragment use the same key set and the
      // same root and retained components as the host activity's. A new factory is still created
      // per call.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Adds this fragment as the fourth parent of the view scope it builds.
      return new ViewWithFragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * The body is empty, so FirstFragment receives nothing here. The same is true of every
     * fragment inject method below.
     */
    @Override
    public void inject(FirstFragment firstFragment) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
    }

    @Override
    public void inject(LocationFragment locationFragment) {
    }

    @Override
    public void inject(LocationCityFragment locationCityFragment) {
    }

    /**
     * Sets nothing on MainFragment.
     */
    @Override
    public void inject(MainFragment mainFragment) {
    }

    @Override
    public void inject(LocationCitySelectFragment locationCitySelectFragment) {
    }

    @Override
    public void inject(MyFragment myFragment) {
    }

    @Override
    public void inject(QrFragment qrFragment) {
    }

    /**
     * Sets nothing on RouteFragment.
     */
    @Override
    public void inject(RouteFragment routeFragment) {
    }

    @Override
    public void inject(BrowserHomeFragment browserHomeFragment) {
    }

    @Override
    public void inject(BrowserTabFragment browserTabFragment) {
    }

    /**
     * Sets nothing on SplashFragment.
     */
    @Override
    public void inject(SplashFragment splashFragment) {
    }

    /**
     * Sets nothing on BrowserWebFragment.
     */
    @Override
    public void inject(BrowserWebFragment browserWebFragment) {
    }
  }

  /**
   * The deepest scope. It holds references to all four ancestors, from fragment up to root, and
   * declares no bindings of its own.
   */
  private static final class ViewWithFragmentComponentImpl extends HiltComponents.ViewWithFragmentComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      // Only the ancestors are stored. The view parameter goes no further than this constructor.
      this.fragmentComponentImpl = fragmentComponentImpl;


    }
  }
}
