package com.oblevex.justinmobile.obscured;

/**
 * Carries out a state machine's transitions and runs its callbacks. A callback that throws ends
 * only that callback: the error is logged and the state stays as it is.
 */
public class DefaultTransitionHandler {

    private final BleLogger log = LoggerFactory.getLogger(DefaultTransitionHandler.class);

    /** Puts the context in the new state, then runs the state's callback. */
    public <C extends StatefulContext> void onTransition(C context, Enum<?> event, Enum<?> to, StateCallback<C> callback) {
        log.debug(context.getState() + " --" + event + "--> " + to);
        context.setState(to);
        execute(callback, context);
    }

    public <C extends StatefulContext> void execute(StateCallback<C> callback, C context) {
        if (callback == null) return;
        try {
            callback.execute(context);
        } catch (Exception e) {
            log.error("Callback failed in " + context.getState() + ": " + e);
        }
    }
}
