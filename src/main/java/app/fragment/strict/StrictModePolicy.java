/*
 * Holds a policy as a set of permitted violations and a map of reported violations, with one
 * shared DEFAULT instance.
 */
package app.fragment.strict;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.x_2;

public final class StrictModePolicy {

    /**
     * DEFAULT is created once at class load and shared, so every user of it sees the same reported
     * map.
     */
    public static final StrictModePolicy DEFAULT = new StrictModePolicy(x_2.Y());

    private final Set permittedViolations;
    private final LinkedHashMap reportedViolations;

    // The map argument is not used; the policy always starts with no permitted flags.
    public StrictModePolicy(Map directory)
    {
        permittedViolations = EmptySet.INSTANCE;
        reportedViolations = new LinkedHashMap<>();
    }

    public final Set getPermittedViolations(){
        return permittedViolations;
    }

    /**
     * Returns the live map itself rather than a copy, so entries one caller adds are seen by every
     * holder of this policy.
     */
    public final LinkedHashMap getReportedViolations() {
        return reportedViolations;
    }
}
