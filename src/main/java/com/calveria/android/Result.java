package com.calveria.android;

/** The result handed to the app: {@link Success} with data or {@link Failure} with a {@link ShieldError}. */
public abstract class Result<T> {
    private Result() {
    }

    public static final class Success<T> extends Result<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }

        @Override
        public String toString() {
            return "Success(" + data + ")";
        }
    }

    public static final class Failure<T> extends Result<T> {
        private final ShieldError error;

        public Failure(ShieldError error) {
            this.error = error;
        }

        public ShieldError getError() {
            return error;
        }

        @Override
        public String toString() {
            return "Failure(" + error.getErrorCode() + ")";
        }
    }
}
