/*
 * Declares the single method an injection component calls to fill a BuildingInformationActivity's
 * dependencies.
 */
package no.renrotor.ui.modules.building.information;

public interface BuildingInformationActivity_GeneratedInjector {
  void injectBuildingInformationActivity(BuildingInformationActivity buildingInformationActivity);
}
