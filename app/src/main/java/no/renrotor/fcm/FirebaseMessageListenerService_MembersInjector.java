/*
 * Fills the messaging service's three injected fields from Providers. Each injectMembers call asks
 * every provider for a value and writes it straight into the service's field, which is why those
 * fields need package access rather than private. The static create factory and the per-field
 * setters let callers inject everything at once or one field at a time.
 */
package no.renrotor.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renrotor.data.realm.repository.NotificationRepo;
import no.renrotor.libs.utils.NotificationUtils;
import no.renrotor.session.UserManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessageListenerService_MembersInjector implements MembersInjector<FirebaseMessageListenerService> {
  // Providers are held and queried at injection time, so their scope decides whether the service
  // gets a shared or a fresh instance.
  private final Provider<NotificationUtils> mNotificationUtilsProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  public FirebaseMessageListenerService_MembersInjector(
      Provider<NotificationUtils> mNotificationUtilsProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<UserManager> userManagerProvider) {
    this.mNotificationUtilsProvider = mNotificationUtilsProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FirebaseMessageListenerService> create(
      Provider<NotificationUtils> mNotificationUtilsProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<UserManager> userManagerProvider) {
    return new FirebaseMessageListenerService_MembersInjector(mNotificationUtilsProvider, notificationRepoProvider, userManagerProvider);
  }

  // Fields are filled in a fixed order: notification utils, repository, then user manager.
  @Override
  public void injectMembers(FirebaseMessageListenerService instance) {
    injectMNotificationUtils(instance, mNotificationUtilsProvider.get());
    injectNotificationRepo(instance, notificationRepoProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Assigns the field directly, which works only because the service lives in this same package.
  public static void injectMNotificationUtils(FirebaseMessageListenerService instance,
      NotificationUtils mNotificationUtils) {
    instance.mNotificationUtils = mNotificationUtils;
  }

  public static void injectNotificationRepo(FirebaseMessageListenerService instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  public static void injectUserManager(FirebaseMessageListenerService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
