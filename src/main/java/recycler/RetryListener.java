package recycler;

/**
 * Told by the history adapter when its last row is bound, so the next page can load.
 */
public interface RetryListener {
    void onScrollEnd();
}
