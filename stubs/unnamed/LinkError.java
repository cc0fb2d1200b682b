// Stand-in for the Branch SDK's BranchError: its message.
package unnamed;

public class LinkError {
    public final String message;

    public LinkError(String message) {
        this.message = message;
    }
}
