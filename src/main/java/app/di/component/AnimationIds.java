package app.di.component;

public abstract class AnimationIds {
    /**
     * Plain int statics. The numbers are used as given and are not derived here.
     */
    public static int pulse = 2130772012;
    public static int recycler_animation = 2130772013;
}
