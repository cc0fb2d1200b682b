package unnamed;

/** Firebase Performance: HTTP method of a network request, numbered from 0 (unknown). */
public enum RequestKind {
    HTTP_METHOD_UNKNOWN,
    GET,
    PUT,
    POST,
    DELETE,
    HEAD,
    PATCH,
    OPTIONS,
    TRACE,
    CONNECT;

    /** The method with this number, or null when the number names none. */
    public static RequestKind forNumber(int number) {
        RequestKind[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
