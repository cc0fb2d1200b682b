/*
 * Wraps a non-null commit time as a value whose equality, hash code and string form all come from
 * that Date alone.
 */
package unnamed;

import java.util.Date;

public final class Rollback {
    public final Date commitTime;

    public Rollback(Date commitTime) {
        commitTime.getClass();
        this.commitTime = commitTime;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal without comparing dates; any other Rollback is equal when
        // Objects2.areEqual holds for the two dates.
        if (this != o) {
            if (!(o instanceof Rollback)) {
                return false;
            }

            Rollback other = (Rollback) o;
            if (!Objects2.areEqual(this.commitTime, other.commitTime)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return commitTime.hashCode();
    }

    @Override
    public final String toString() {
        return "Rollback(commitTime=" + commitTime + ")";
    }
}
