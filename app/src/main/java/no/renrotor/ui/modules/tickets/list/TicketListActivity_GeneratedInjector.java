/*
 * Declares the hook through which Hilt injects a TicketListActivity's fields.
 */
package no.renrotor.ui.modules.tickets.list;

public interface TicketListActivity_GeneratedInjector {
  void injectTicketListActivity(TicketListActivity ticketListActivity);
}
