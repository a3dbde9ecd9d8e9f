/*
 * Declares the hook through which Hilt injects a FilterActivity's fields.
 */
package no.renrotor.ui.modules.tickets.filter;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
