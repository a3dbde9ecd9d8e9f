/*
 * Declares the one method through which a NewsDetailActivity receives its injected members.
 */
package no.renrotor.ui.modules.news.detail;

public interface NewsDetailActivity_GeneratedInjector {
  void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity);
}
