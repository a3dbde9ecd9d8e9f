/*
 * Declares the single method through which a NotificationFragment receives its injected
 * dependencies.
 */
package no.renrotor.ui.modules.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
