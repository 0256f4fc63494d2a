// Stand-in for ObjectBox's Transaction: the store that a cursor writes to. Writes are serialized
// on the store, so a transaction holds no state of its own.
package io.objectbox;

public class Transaction {

    private final BoxStore store;

    public Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }
}
