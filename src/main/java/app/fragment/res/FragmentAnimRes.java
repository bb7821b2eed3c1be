/*
 * Holds fixed int identifiers for the paired enter and exit animations of the open, close and fade
 * fragment transitions.
 */
package app.fragment.res;

public abstract class FragmentAnimRes {

    public static int
            fragment_close_enter = 2130837507,
            fragment_close_exit = 2130837508,
            fragment_fade_enter = 2130837509,
            fragment_fade_exit = 2130837510,
            fragment_open_enter = 2130837511,
            fragment_open_exit = 2130837512;
}
