package pos.mtn_pos.ui.screens.pos.zReportPage;

/**
 * Injects the Z-report page's adapter; the fragment base calls it once per instance from onAttach.
 */
public interface ZReportPageInjector {
    void injectZReportPageFragment(ZReportPageFragment fragment);
}
