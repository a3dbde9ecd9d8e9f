/*
 * Declares the single method through which a NewsListFragment receives its injected dependencies.
 */
package no.renrotor.ui.modules.news.list;

public interface NewsListFragment_GeneratedInjector {
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
