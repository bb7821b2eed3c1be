/*
 * Singleton () -> Unit callback whose invocation does nothing.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
