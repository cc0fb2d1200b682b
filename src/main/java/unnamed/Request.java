package unnamed;

/** A request a {@link RequestHandler} runs. */
public class Request {
    public final String name;

    public Request(String name) {
        this.name = name;
    }
}
