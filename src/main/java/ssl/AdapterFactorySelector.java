/*
 * Picks a TLS adapter factory from a numeric type code.
 */
package ssl;

public final class AdapterFactorySelector {
    public int type;

    public AdapterFactorySelector(int i) {
        this.type = i;
    }

    /**
     * Only type 2 selects the Bouncy Castle factory, and every other value, including 0, gives the
     * Conscrypt factory.
     */
    public final AdapterFactory getProvider() {
        switch (this.type) {
            case 2:
                return BouncyCastleAdapter.factory();
            default:
                return ConscryptAdapter.factory();
        }
    }

    // Values other than 1 to 5 fall back to 0
    public AdapterFactorySelector(int i, int i2) {
        this(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? 0 : 5 : 4 : 3 : 2 : 1);
    }
}
