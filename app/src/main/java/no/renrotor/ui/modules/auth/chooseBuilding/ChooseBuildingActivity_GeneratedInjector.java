/*
 * Declares the method that injects dependencies into a ChooseBuildingActivity.
 */
package no.renrotor.ui.modules.auth.chooseBuilding;

public interface ChooseBuildingActivity_GeneratedInjector {

    void injectChooseBuildingActivity(ChooseBuildingActivity activity);
}
