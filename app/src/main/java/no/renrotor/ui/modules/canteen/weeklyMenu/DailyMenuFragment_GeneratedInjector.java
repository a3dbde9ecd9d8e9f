/*
 * Declares one method that takes a DailyMenuFragment so its dependencies can be injected.
 */
package no.renrotor.ui.modules.canteen.weeklyMenu;

public interface DailyMenuFragment_GeneratedInjector {
  void injectDailyMenuFragment(DailyMenuFragment dailyMenuFragment);
}
