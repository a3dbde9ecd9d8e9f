package com.oblevex.justinmobile.obscured;

/**
 * Code run when a state machine enters a state or receives an event.
 */
public interface StateCallback<C extends StatefulContext> {

    void execute(C context) throws Exception;
}
