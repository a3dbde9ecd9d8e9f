/*
 * Declares the single method through which a NotificationListActivity receives its injected
 * dependencies.
 */
package no.renrotor.ui.modules.notification;

public interface NotificationListActivity_GeneratedInjector {
  void injectNotificationListActivity(NotificationListActivity notificationListActivity);
}
