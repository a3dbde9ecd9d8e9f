/*
 * Dagger support code that fills CanteenBeaconListener's userManager field, taking a value from
 * the provider on each injectMembers call.
 */
package no.renrotor.background;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.session.UserManager;

public final class CanteenBeaconListener_MembersInjector implements MembersInjector<CanteenBeaconListener> {
  private final Provider<UserManager> userManagerProvider;

  public CanteenBeaconListener_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CanteenBeaconListener> create(Provider<UserManager> userManagerProvider) {
    return new CanteenBeaconListener_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CanteenBeaconListener instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(CanteenBeaconListener instance, UserManager userManager) {
    // Assigns the field directly, so userManager in the listener must not become private.
    instance.userManager = userManager;
  }
}
