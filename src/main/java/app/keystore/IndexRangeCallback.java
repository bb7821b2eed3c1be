/*
 * Lets a listener hear of a changed start-to-end range or of a new single index.
 */
package app.keystore;

public interface IndexRangeCallback {
    void onRangeChanged(int start, int end);

    void onIndexChanged(int newIndex);
}
