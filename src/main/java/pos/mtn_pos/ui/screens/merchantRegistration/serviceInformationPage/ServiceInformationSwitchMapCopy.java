package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

// Lookup table used when switching over B2.b_2 constants.
public abstract class ServiceInformationSwitchMapCopy {
    public static final int[] $SwitchMap$B2$b_2;

    static {
        int[] mapping = new int[B2.b_2.values().length];
        // If the constant is missing at runtime, the slot stays zero and switches fall to their
        // default branch.
        try {
            B.d_2 enumField = B2.b_2.a;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$B2$b_2 = mapping;
    }
}
