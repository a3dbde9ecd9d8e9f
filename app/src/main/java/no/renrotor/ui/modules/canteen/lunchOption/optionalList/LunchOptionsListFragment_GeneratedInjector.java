/*
 * Declares the one method through which a LunchOptionsListFragment receives its injected members.
 */
package no.renrotor.ui.modules.canteen.lunchOption.optionalList;

public interface LunchOptionsListFragment_GeneratedInjector {
  void injectLunchOptionsListFragment(LunchOptionsListFragment lunchOptionsListFragment);
}
