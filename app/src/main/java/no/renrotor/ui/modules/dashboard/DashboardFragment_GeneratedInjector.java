/*
 * Declares one method that injects dependencies into a DashboardFragment instance.
 */
package no.renrotor.ui.modules.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
