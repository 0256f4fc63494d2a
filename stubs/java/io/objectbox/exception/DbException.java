// Stand-in for ObjectBox's DbException: a store error.
package io.objectbox.exception;

public class DbException extends RuntimeException {

    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
