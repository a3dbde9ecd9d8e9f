/*
 * Declares one method that injects dependencies into a LocalServiceActivity instance.
 */
package no.renrotor.ui.modules.services.local;

public interface LocalServiceActivity_GeneratedInjector {
  void injectLocalServiceActivity(LocalServiceActivity localServiceActivity);
}
