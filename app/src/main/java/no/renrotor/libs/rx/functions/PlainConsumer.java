package no.renrotor.libs.rx.functions;

import io.reactivex.functions.Consumer;

/**
 * A Consumer whose accept throws no checked exception, so it can be called directly from plain
 * code as well as handed to RxJava.
 */
public interface PlainConsumer<T> extends Consumer<T> {
    @Override
    void accept(T t);
}
