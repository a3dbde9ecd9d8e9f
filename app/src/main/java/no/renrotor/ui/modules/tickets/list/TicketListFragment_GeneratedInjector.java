/*
 * Declares the hook through which Hilt injects a TicketListFragment's fields.
 */
package no.renrotor.ui.modules.tickets.list;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
