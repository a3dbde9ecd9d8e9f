package no.renrotor.data.remote;

import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import no.renrotor.data.source.Resource;

/**
 * Runs the remote single once it is built and emits its progress as resources: loading, then the
 * result (after saveCallResult has had it) or the error, then completes.
 */
public abstract class SimpleRemoteSourceMapper<T> {

    public SimpleRemoteSourceMapper(FlowableEmitter<Resource<T>> emitter, boolean returnOnMainThread) {
        emitter.onNext(Resource.loading(null));
        Single<T> remote = getRemote().subscribeOn(Schedulers.io());
        if (returnOnMainThread) {
            remote = remote.observeOn(AndroidSchedulers.mainThread());
        }
        emitter.setDisposable(remote.subscribe(data -> {
            saveCallResult(data, true);
            emitter.onNext(Resource.success(data));
            emitter.onComplete();
        }, throwable -> {
            emitter.onNext(RemoteErrors.toResource(throwable));
            emitter.onComplete();
        }));
    }

    public abstract Single<T> getRemote();

    public abstract void saveCallResult(T data, boolean isRemote);
}
