/*
 * Hilt components implement this method to fill an IndoorLocationDetailsActivity's injected
 * fields.
 */
package no.renrotor.ui.modules.quadaRix.locationDetails;

public interface IndoorLocationDetailsActivity_GeneratedInjector {
  void injectIndoorLocationDetailsActivity(IndoorLocationDetailsActivity indoorLocationDetailsActivity);
}
