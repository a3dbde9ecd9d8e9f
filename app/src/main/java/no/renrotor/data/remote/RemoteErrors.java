package no.renrotor.data.remote;

import no.renrotor.data.remote.helper.ErrorResponseHelper;
import no.renrotor.data.source.Resource;

/**
 * Turns a failed call into an error resource, with the server's message when its body has one.
 */
final class RemoteErrors {

    private RemoteErrors() {
    }

    static <T> Resource<T> toResource(Throwable throwable) {
        String code = String.valueOf(ErrorResponseHelper.getErrorCode(throwable));
        BaseStatus status = ErrorResponseHelper.getErrorResponse(throwable);
        String message = status != null && status.getMessage() != null
                ? status.getMessage()
                : ErrorResponseHelper.getPrettifiedErrorMessage(throwable);
        return Resource.error(message, null, code);
    }
}
