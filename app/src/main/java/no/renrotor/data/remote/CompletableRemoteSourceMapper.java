package no.renrotor.data.remote;

import io.reactivex.Completable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

import no.renrotor.data.source.Resource;

/**
 * Runs the remote completable once it is built and emits loading, then success or the error, then
 * completes.
 */
public abstract class CompletableRemoteSourceMapper {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public CompletableRemoteSourceMapper(FlowableEmitter<Resource> emitter) {
        emitter.onNext(Resource.loading(null));
        emitter.setDisposable(getRemote().subscribeOn(Schedulers.io()).subscribe(() -> {
            emitter.onNext(Resource.success(null));
            emitter.onComplete();
        }, throwable -> {
            emitter.onNext(RemoteErrors.toResource(throwable));
            emitter.onComplete();
        }));
    }

    public abstract Completable getRemote();
}
