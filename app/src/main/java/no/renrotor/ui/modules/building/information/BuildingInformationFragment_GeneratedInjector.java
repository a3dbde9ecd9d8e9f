/*
 * Declares the method an injection component calls to fill a BuildingInformationFragment's
 * dependencies.
 */
package no.renrotor.ui.modules.building.information;

public interface BuildingInformationFragment_GeneratedInjector {
  void injectBuildingInformationFragment(
      BuildingInformationFragment buildingInformationFragment);
}
