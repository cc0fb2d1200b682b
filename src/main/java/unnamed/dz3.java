package unnamed;

/** Builder of a commit request (R8 name dz3): j() before each change, b the request, h() builds. */
public final class dz3 {
    public final r81 b = new r81();

    public void j() {
    }

    public Object h() {
        return b;
    }
}
