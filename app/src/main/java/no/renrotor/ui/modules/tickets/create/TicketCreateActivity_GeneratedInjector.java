/*
 * Declares the one method through which TicketCreateActivity receives its injected members.
 */
package no.renrotor.ui.modules.tickets.create;

public interface TicketCreateActivity_GeneratedInjector {
  void injectTicketCreateActivity(TicketCreateActivity ticketCreateActivity);
}
