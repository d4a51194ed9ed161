// Stand-in for the signed-in user of the document store: equal when the uid is.
package auth;

import java.util.Objects;

public class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && Objects.equals(uid, ((User) o).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }
}
