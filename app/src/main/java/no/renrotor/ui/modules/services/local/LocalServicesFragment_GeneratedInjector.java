/*
 * Declares one method that injects dependencies into a LocalServicesFragment instance.
 */
package no.renrotor.ui.modules.services.local;

public interface LocalServicesFragment_GeneratedInjector {
  void injectLocalServicesFragment(LocalServicesFragment localServicesFragment);
}
