package app.di.component;

public abstract class AnimationIds {
    /**
     * Plain int statics. The numbers are used as given and are not derived here.
     * Type 0x7f02: the build's aapt keeps 0x7f01 for attr.
     */
    public static int pulse = 2130837548;
    public static int recycler_animation = 2130837549;
}
