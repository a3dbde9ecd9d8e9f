package com.oblevex.justinmobile.obscured;

/**
 * The state of one run of a state machine; events are fired on it.
 */
public abstract class StatefulContext {

    private Enum<?> state;

    private StateMachine<?> stateMachine;

    void bind(StateMachine<?> stateMachine) {
        this.stateMachine = stateMachine;
    }

    public Enum<?> getState() {
        return state;
    }

    public void setState(Enum<?> state) {
        this.state = state;
    }

    /** Handles the event now, before returning. */
    public void fire(Enum<?> event) {
        stateMachine.fire(event, this);
    }

    /** Handles the event once the event being handled now is done (now when none is). */
    public void post(Enum<?> event) {
        stateMachine.post(event, this);
    }
}
