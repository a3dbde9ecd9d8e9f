/*
 * Declares the one method through which a NewsDetailFragment receives its injected members.
 */
package no.renrotor.ui.modules.news.detail;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
