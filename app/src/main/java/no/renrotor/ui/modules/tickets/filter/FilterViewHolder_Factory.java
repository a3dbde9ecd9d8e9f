/*
 * Creates a FilterViewHolder by resolving a row-item layout binding from its provider on each get
 * call and wrapping it in a new holder.
 */
package no.renrotor.ui.modules.tickets.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.databinding.LayoutFilterRowItemBinding;

public final class FilterViewHolder_Factory implements Factory<FilterViewHolder> {
  private final Provider<LayoutFilterRowItemBinding> bindingProvider;

  public FilterViewHolder_Factory(Provider<LayoutFilterRowItemBinding> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  @Override
  public FilterViewHolder get() {
    return newInstance(bindingProvider.get());
  }

  public static FilterViewHolder_Factory create(
      Provider<LayoutFilterRowItemBinding> bindingProvider) {
    return new FilterViewHolder_Factory(bindingProvider);
  }

  /**
   * Builds a holder straight from a binding the caller already holds, skipping the provider.
   */
  public static FilterViewHolder newInstance(LayoutFilterRowItemBinding binding) {
    return new FilterViewHolder(binding);
  }
}
