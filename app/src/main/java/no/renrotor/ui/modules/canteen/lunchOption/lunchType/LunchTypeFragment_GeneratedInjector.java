/*
 * Declares the one method through which a LunchTypeFragment receives its injected members.
 */
package no.renrotor.ui.modules.canteen.lunchOption.lunchType;

public interface LunchTypeFragment_GeneratedInjector {
  void injectLunchTypeFragment(LunchTypeFragment lunchTypeFragment);
}
