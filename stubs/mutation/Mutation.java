// Stand-in for a write to one document.
package mutation;

import model.DocumentKey;

public class Mutation {
    public final DocumentKey key;

    public Mutation(DocumentKey key) {
        this.key = key;
    }
}
