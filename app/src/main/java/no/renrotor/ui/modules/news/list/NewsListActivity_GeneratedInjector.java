/*
 * Declares the single method through which a NewsListActivity receives its injected dependencies.
 */
package no.renrotor.ui.modules.news.list;

public interface NewsListActivity_GeneratedInjector {
  void injectNewsListActivity(NewsListActivity newsListActivity);
}
