/*
 * Declares one method that takes a CategoryGridActivity so its dependencies can be injected.
 */
package no.renrotor.ui.modules.category;

public interface CategoryGridActivity_GeneratedInjector {
  void injectCategoryGridActivity(CategoryGridActivity categoryGridActivity);
}
