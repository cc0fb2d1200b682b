package com.calveria.android;

/** A failed call of the SDK: an exception, or an HTTP answer of 300 or more (then {@link Kind#WITH_DETAILS}). */
public class ApiResult extends RuntimeException {
    public static final class Kind {
        public static final int PLAIN = 0;
        public static final int WITH_DETAILS = 1;

        private Kind() {
        }
    }

    public final int kind;
    public final String message;
    public final String details;
    public final String errorCode;
    public final String body;

    public ApiResult(int kind, String message, String details, String errorCode, String body, Throwable cause) {
        super(message, cause);
        this.kind = kind;
        this.message = message;
        this.details = details;
        this.errorCode = errorCode;
        this.body = body;
    }

    public static ApiResult fromThrowable(Throwable t) {
        if (t instanceof ApiResult) {
            return (ApiResult) t;
        }
        return new ApiResult(Kind.PLAIN, String.valueOf(t.getMessage()), null, t.getClass().getSimpleName(), null, t);
    }

    public static ApiResult fromException(Exception e) {
        return fromThrowable(e);
    }

    public static ApiResult failure(Throwable t) {
        return fromThrowable(t);
    }

    public static ApiResult httpError(String request, int code, String status, String body) {
        return new ApiResult(Kind.WITH_DETAILS, request, status, String.valueOf(code), body, null);
    }
}
