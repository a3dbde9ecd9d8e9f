package com.oblevex.justinmobile.obscured;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a state machine from a tree of transitions: from(initial).transitions(on(event).to(state)
 * .then(transitions out of that state...), ...).build(handler).
 */
public class StateMachineBuilder<C extends StatefulContext> {

    /** A transition on an event to a state, with the transitions that leave that state. */
    public static class Transition {
        private final Enum<?> event;
        private Enum<?> to;
        private final List<Transition> next = new ArrayList<>();

        private Transition(Enum<?> event) {
            this.event = event;
        }

        public Transition to(Enum<?> state) {
            this.to = state;
            return this;
        }

        public Transition then(Transition... transitions) {
            next.addAll(Arrays.asList(transitions));
            return this;
        }
    }

    private final Enum<?> initialState;
    private final List<Transition> transitions = new ArrayList<>();

    private StateMachineBuilder(Enum<?> initialState) {
        this.initialState = initialState;
    }

    public static <C extends StatefulContext> StateMachineBuilder<C> from(Enum<?> initialState) {
        return new StateMachineBuilder<>(initialState);
    }

    public static Transition on(Enum<?> event) {
        return new Transition(event);
    }

    /** The transitions that leave the initial state. */
    public StateMachineBuilder<C> transitions(Transition... transitions) {
        this.transitions.addAll(Arrays.asList(transitions));
        return this;
    }

    public StateMachine<C> build(DefaultTransitionHandler transitionHandler) {
        Map<Enum<?>, Map<Enum<?>, Enum<?>>> table = new HashMap<>();
        add(table, initialState, transitions);
        return new StateMachine<>(initialState, table, transitionHandler);
    }

    private static void add(Map<Enum<?>, Map<Enum<?>, Enum<?>>> table, Enum<?> from, List<Transition> transitions) {
        for (Transition t : transitions) {
            table.computeIfAbsent(from, k -> new HashMap<>()).put(t.event, t.to);
            add(table, t.to, t.next);
        }
    }
}
