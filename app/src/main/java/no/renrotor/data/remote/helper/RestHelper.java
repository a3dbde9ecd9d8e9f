package no.renrotor.data.remote.helper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import no.renrotor.data.remote.BaseStatus;
import no.renrotor.data.remote.CompletableRemoteSourceMapper;
import no.renrotor.data.remote.ErrorEntity;
import no.renrotor.data.remote.SimpleRemoteSourceMapper;
import no.renrotor.data.source.Resource;
import no.renrotor.libs.rx.functions.PlainAction;
import no.renrotor.libs.rx.functions.PlainConsumer;

/**
 * This class has helper method to simplify service calls.
 *
 * Those helper methods help implement these rules:
 * - Call rest services asynchronously on IO thread.
 * - If requested, return the response on MAIN thread.
 * - If requested, return errors on MAIN thread.
 *
 * Also the helper methods help unify error handling by converting retrofit errors to
 * {@link ErrorEntity} object.
 */
public class RestHelper {

    /**
     * Like PlainConsumer, but also tells the receiver whether the data came from the remote call.
     */
    public interface OnSaveCallResult<T> {
        void call(T data, boolean isRemote);
    }

    /**
     * Treats a remote source single as we know it and converts its result to a flowable.
     *
     * @param remoteSource . Remote source to be treated as flowable. It should point to an endpoint
     * @param onSaveCallResult . Subscriber of the results of the request
     * @param <T> . The flowable result type that is mapped to resource of this generic type
     * @return Result represented as flowable
     */
    public static <T> Flowable<Resource<T>> createRemoteSourceMapper(Single<T> remoteSource, PlainConsumer<T> onSaveCallResult) {
        // The false argument matches the returnOnMainThread position in the overload below. A new
        // mapper is built on the emitter of each subscription, and BUFFER keeps all emitted items
        // until the subscriber takes them.
        return Flowable.create(e -> new SimpleRemoteSourceMapper<T>(e, false) {
            @Override
            public Single<T> getRemote() {
                return remoteSource;
            }

            @Override
            public void saveCallResult(T anEntity, boolean isRemote) {
                // A null callback is allowed and only skips saving. This overload drops the
                // isRemote flag.
                if (onSaveCallResult != null) {
                    onSaveCallResult.accept(anEntity);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Treats a remote source completable as we know it and converts its result to a flowable.
     *
     * @param remoteSource . Remote source to be treated as flowable.
     * @return Flowable with source set
     */
    public static Flowable<Resource> createRemoteSourceMapper(Completable remoteSource) {
        // A new mapper is built on the emitter of each subscription. BUFFER keeps every emitted
        // Resource until it is consumed.
        return Flowable.create(e -> new CompletableRemoteSourceMapper(e) {
            @Override
            public Completable getRemote() {
                return remoteSource;
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Treats a remote source single as we know it and converts its result to a flowable.
     *
     * @param returnOnMainThread . Whether to return results from a rest service on main thread or
     * IO thread.
     * @param remoteSource . Remote source to be treated as flowable. It should point to an endpoint.
     * @param onSaveCallResult . Subscriber of the results of the request
     * @param <T> . The flowable result type that is mapped to resource of this generic type
     * @return Result represented as flowable
     */
    public static <T> Flowable<Resource<T>> createRemoteSourceMapper(boolean returnOnMainThread, Single<T> remoteSource, OnSaveCallResult<T> onSaveCallResult) {
        // returnOnMainThread is handed to the mapper, which decides which thread delivers results.
        return Flowable.create(e -> new SimpleRemoteSourceMapper<T>(e, returnOnMainThread) {
            @Override
            public Single<T> getRemote() {
                return remoteSource;
            }

            @Override
            public void saveCallResult(T anEntity, boolean isRemote) {
                // A null callback is allowed and only skips saving.
                if (onSaveCallResult != null) {
                    onSaveCallResult.call(anEntity, isRemote);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Calls a request on a retrofit service and subscribes to it.
     *
     * @param returnOnMainThread . Whether to return results from a rest service on main thread or
     * IO thread
     * @param aSingle . The service to call. Can point to any endpoint with any Request and Response
     * @param onResponseAction . Action to be notified when a response comes back.
     * @param onErrorConsumer . Action to be notified if there is any error
     * @param <T> The type of response to expect
     * @return Disposable representing the call
     */
    public static <T> Disposable makeRequest(
            Single<T> aSingle,
            boolean returnOnMainThread,
            PlainConsumer<T> onResponseAction,
            PlainConsumer<ErrorEntity> onErrorConsumer
    ) {
        // The call and its disposal both run on the IO thread, so disposing from the main thread
        // does not tear down the network call there.
        Single<T> ioSwitched = aSingle
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
        // Without this, both callbacks run on an IO thread.
        if (returnOnMainThread) {
            ioSwitched = ioSwitched.observeOn(AndroidSchedulers.mainThread());
        }

        // Always subscribes with an error handler, so a failure never reaches RxJava as an
        // unhandled error, even when onErrorConsumer is null.
        return ioSwitched.subscribe(onResponseAction, throwable -> {
            throwable.printStackTrace();
            if (onErrorConsumer == null) {
                return;
            }

            // For errors that are not HTTP errors, this is "-1".
            String code = String.valueOf(ErrorResponseHelper.getErrorCode(throwable));
            String message = "";
            String cause = "";
            String details = "";

            BaseStatus errorResponse = ErrorResponseHelper.getErrorResponse(throwable);
            // The server's status is used only if it carries a message. Otherwise cause and
            // details stay empty and a generic message is used.
            if (errorResponse != null && errorResponse.getMessage() != null) {
                message = errorResponse.getMessage();
                cause = errorResponse.getCode();
                details = errorResponse.getCodeText();
            } else {
                message = ErrorResponseHelper.getPrettifiedErrorMessage(throwable);
            }

            onErrorConsumer.accept(new ErrorEntity(message, code, cause, details, false));
        });
    }

    /**
     * Calls a request on a retrofit service and subscribes to it.
     *
     * @param returnOnMainThread . Whether to return results from a rest service on main thread or
     * IO thread
     * @param aSingle . The service to call. Can point to any endpoint with any Request and Response
     * @param onResponseAction . Action to be notified when a response comes back.
     * @param onErrorConsumer . Action to be notified if there is any error
     * @return Disposable representing the call
     */
    public static Disposable makeRequest(
            Completable aSingle,
            boolean returnOnMainThread,
            PlainAction onResponseAction,
            PlainConsumer<ErrorEntity> onErrorConsumer
    ) {
        // The call and its disposal both run on the IO thread.
        Completable ioSwitched = aSingle
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
        // Without this, both callbacks run on an IO thread.
        if (returnOnMainThread) {
            ioSwitched = ioSwitched.observeOn(AndroidSchedulers.mainThread());
        }

        // Unlike the Single version, the stack trace is not printed. A null onErrorConsumer
        // silently swallows the error.
        return ioSwitched.subscribe(onResponseAction, throwable -> {
            if (onErrorConsumer == null) {
                return;
            }

            // For errors that are not HTTP errors, this is "-1".
            String code = String.valueOf(ErrorResponseHelper.getErrorCode(throwable));
            String message;
            String cause = "";
            String details = "";

            BaseStatus errorResponse = ErrorResponseHelper.getErrorResponse(throwable);
            // The server's status is used only if it carries a message. Otherwise cause and
            // details stay empty and a generic message is used.
            if (errorResponse != null && errorResponse.getMessage() != null) {
                message = errorResponse.getMessage();
                cause = errorResponse.getCode();
                details = errorResponse.getCodeText();
            } else {
                message = ErrorResponseHelper.getPrettifiedErrorMessage(throwable);
            }

            onErrorConsumer.accept(new ErrorEntity(message, code, cause, details, false));
        });
    }
}
