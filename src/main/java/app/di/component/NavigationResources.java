/*
 * Three mutable int fields whose names reappear in IdResources with different numbers.
 */
package app.di.component;

public abstract class NavigationResources {

    public static int nav_graph = 2131755009;
    public static int payment_nav_graph = 2131755010;
    public static int merchant_registration_graph = 2131755008;
}
