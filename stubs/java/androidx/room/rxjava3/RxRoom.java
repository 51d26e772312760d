/*
 * Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3 is not served by the registry here).
 * Only the member the committed InAppDao_Impl calls: createSingle, which runs the query when the
 * Single is subscribed to and hands its result, or its failure (such as EmptyResultSetException),
 * to the subscriber.
 */
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                T value = callable.call();
                if (value == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(value);
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
