/*
 * Pairs attribute arrays with index constants, so each index picks one attribute out of its array.
 */
package app.fragment.res;

public abstract class FragmentStyleables {

    public static int[] Fragment = {android.R.attr.name, android.R.attr.id, android.R.attr.tag},
            FragmentContainerView = {android.R.attr.name, android.R.attr.tag};

    /**
     * Fields without an initializer start at 0, the position of android.R.attr.name in both
     * arrays; tag sits at 2 only in Fragment.
     */
    public static int FragmentContainerView_android_name, Fragment_android_name, Fragment_android_tag = 2;

    public static int Fragment_android_id = 1, FragmentContainerView_android_tag = 1;
}
