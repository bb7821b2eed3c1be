/*
 * The contract that generatedComponent's result is cast to for injecting the fragment.
 */
package pos.mtn_pos.ui.screens.pos.zReportPage;

public interface ZReportPageInjector {
    void injectZReportPageFragment(ZReportPageFragment fragment);
}
