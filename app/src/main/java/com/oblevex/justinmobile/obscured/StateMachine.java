package com.oblevex.justinmobile.obscured;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * A state machine built by StateMachineBuilder: its transitions, and the callbacks run when a state
 * is entered or an event is fired.
 */
public class StateMachine<C extends StatefulContext> {

    private final Enum<?> initialState;
    private final Map<Enum<?>, Map<Enum<?>, Enum<?>>> transitions;
    private final DefaultTransitionHandler transitionHandler;

    private final Map<Enum<?>, StateCallback<C>> stateCallbacks = new HashMap<>();
    private final Map<Enum<?>, StateCallback<C>> eventCallbacks = new HashMap<>();

    private final Queue<Enum<?>> postedEvents = new ArrayDeque<>();
    private int firing;

    StateMachine(Enum<?> initialState, Map<Enum<?>, Map<Enum<?>, Enum<?>>> transitions, DefaultTransitionHandler transitionHandler) {
        this.initialState = initialState;
        this.transitions = transitions;
        this.transitionHandler = transitionHandler;
    }

    /** Sets the callback run when the state is entered, replacing an earlier one. */
    public StateMachine<C> onState(Enum<?> state, StateCallback<C> callback) {
        stateCallbacks.put(state, callback);
        return this;
    }

    /**
     * Sets the callback run whenever the event is fired, in any state, before its transition,
     * replacing an earlier one.
     */
    public StateMachine<C> onEvent(Enum<?> event, StateCallback<C> callback) {
        eventCallbacks.put(event, callback);
        return this;
    }

    /**
     * Makes the context fire its events on this machine.
     *
     * @param fromInitialState whether the context is put in the machine's initial state
     */
    public void start(boolean fromInitialState, C context) {
        context.bind(this);
        if (fromInitialState) context.setState(initialState);
    }

    /** An event with no transition from the context's state changes no state. */
    @SuppressWarnings("unchecked")
    void fire(Enum<?> event, StatefulContext context) {
        C c = (C) context;
        firing++;
        try {
            Enum<?> from = c.getState();
            transitionHandler.execute(eventCallbacks.get(event), c);
            Map<Enum<?>, Enum<?>> out = transitions.get(from);
            Enum<?> to = out == null ? null : out.get(event);
            if (to != null) {
                transitionHandler.onTransition(c, event, to, stateCallbacks.get(to));
            }
        } finally {
            firing--;
        }
        if (firing == 0 && !postedEvents.isEmpty()) {
            fire(postedEvents.poll(), c);
        }
    }

    void post(Enum<?> event, StatefulContext context) {
        postedEvents.add(event);
        if (firing == 0) fire(postedEvents.poll(), context);
    }
}
