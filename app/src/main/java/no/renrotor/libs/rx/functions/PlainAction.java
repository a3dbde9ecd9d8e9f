package no.renrotor.libs.rx.functions;

import io.reactivex.functions.Action;

/**
 * An Action whose run throws no checked exception, so it can be called directly from plain code
 * as well as handed to RxJava.
 */
public interface PlainAction extends Action {
    @Override
    void run();
}
