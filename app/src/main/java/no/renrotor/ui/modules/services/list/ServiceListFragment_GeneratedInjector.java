/*
 * Declares the single method through which ServiceListFragment receives its dependencies.
 */
package no.renrotor.ui.modules.services.list;

public interface ServiceListFragment_GeneratedInjector {
  void injectServiceListFragment(ServiceListFragment serviceListFragment);
}
