/*
 * Dagger-generated injector that copies one value from each of its two providers into App's
 * injected fields. injectMembers calls get on each provider once per call. The static inject
 * methods let generated components set a field without creating an injector object.
 */
package no.renrotor;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.CanteenTimeSlotRepo;
import no.renrotor.data.remote.service.CanteenRestService;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<CanteenRestService> canteenRestServiceProvider;

  private final Provider<CanteenTimeSlotRepo> canteenTimeSlotRepoProvider;

  public App_MembersInjector(Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<CanteenTimeSlotRepo> canteenTimeSlotRepoProvider) {
    this.canteenRestServiceProvider = canteenRestServiceProvider;
    this.canteenTimeSlotRepoProvider = canteenTimeSlotRepoProvider;
  }

  public static MembersInjector<App> create(Provider<CanteenRestService> canteenRestServiceProvider,
      Provider<CanteenTimeSlotRepo> canteenTimeSlotRepoProvider) {
    return new App_MembersInjector(canteenRestServiceProvider, canteenTimeSlotRepoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Fields are set in declaration order, so if the first provider throws, the second field is
    // left unset.
    injectCanteenRestService(instance, canteenRestServiceProvider.get());
    injectCanteenTimeSlotRepo(instance, canteenTimeSlotRepoProvider.get());
  }

  public static void injectCanteenRestService(App instance,
      CanteenRestService canteenRestService) {
    instance.canteenRestService = canteenRestService;
  }

  public static void injectCanteenTimeSlotRepo(App instance,
      CanteenTimeSlotRepo canteenTimeSlotRepo) {
    instance.canteenTimeSlotRepo = canteenTimeSlotRepo;
  }
}
