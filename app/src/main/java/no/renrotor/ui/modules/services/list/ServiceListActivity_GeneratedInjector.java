/*
 * Declares the single method through which ServiceListActivity receives its dependencies.
 */
package no.renrotor.ui.modules.services.list;

public interface ServiceListActivity_GeneratedInjector {
  void injectServiceListActivity(ServiceListActivity serviceListActivity);
}
