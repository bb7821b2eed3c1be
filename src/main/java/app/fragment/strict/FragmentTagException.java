/*
 * Reports a policy violation for a fragment added through a <fragment> tag, and keeps the parent
 * container alongside the fragment.
 */
package app.fragment.strict;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentPolicyViolation {
    private final ViewGroup parentContainer;

    public FragmentTagException(Fragment fragment, ViewGroup parentContainer)
    {
        // String concatenation prints a null container as "null", so building the message cannot
        // fail on it.
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + parentContainer);
        this.parentContainer = parentContainer;
    }
}
