/*
 * Declares one method that takes a CategoryGridFragment so its dependencies can be injected.
 */
package no.renrotor.ui.modules.category;

public interface CategoryGridFragment_GeneratedInjector {
  void injectCategoryGridFragment(CategoryGridFragment categoryGridFragment);
}
