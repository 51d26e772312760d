/*
 * Stand-in for androidx.room.rxjava3.EmptyResultSetException (Room's RxJava 3 artifact, room-rxjava3,
 * is not served by the registry here). Only what the committed InAppDao_Impl uses: the exception a
 * Single query throws when its query returns no row.
 */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
