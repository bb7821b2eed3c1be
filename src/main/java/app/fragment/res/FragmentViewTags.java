/*
 * Holds three fixed int identifiers in static fields that other code reads by name.
 */
package app.fragment.res;

public abstract class FragmentViewTags {

    public static int fragment_container_view_tag = 2131296553,
            special_effects_controller_view_tag = 2131296862,
            visible_removing_fragment_view_tag = 2131296960;
}
