/*
 * Declares one method that takes a WeeklyCanteensMenuActivity so its dependencies can be injected.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu;

public interface WeeklyCanteensMenuActivity_GeneratedInjector {
  void injectWeeklyCanteensMenuActivity(WeeklyCanteensMenuActivity weeklyCanteensMenuActivity);
}
