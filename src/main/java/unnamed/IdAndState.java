/*
 * Value pair of a string id and an int state; equals, hashCode and toString all use both fields,
 * and toString names the state through StateNames.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public int state;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IdAndState) && Objects2.equal(this.id, ((IdAndState) obj).id) && this.state == ((IdAndState) obj).state;
    }

    public final int hashCode() {
        // Needs a non-null id, since id.hashCode() is called directly.
        int ordinal = (this.id.hashCode() + 0) * 31;
        return AnimationUtils.hashOf(this.state) + ordinal;
    }

    public final String toString() {
        String str = this.id;
        int i = this.state;
        return "IdAndState(id=" + str + ", state=" + StateNames.of(i) + ")";
    }
}
