package unnamed;

import java.io.IOException;

/** Runs requests. */
public interface RequestHandler {
    Object execute(Request request) throws IOException;
}
