package androidx.room;

/**
 * Stand-in for room-rxjava2's EmptyResultSetException (no fitting version of room-rxjava2 is
 * served): what the DAO single-row queries throw when their query finds no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
