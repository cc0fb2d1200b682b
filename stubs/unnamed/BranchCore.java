// Stand-in for the Branch SDK's core: its request queue.
package unnamed;

public class BranchCore {
    public final BranchRequestQueue requestQueue = new BranchRequestQueue();
}
