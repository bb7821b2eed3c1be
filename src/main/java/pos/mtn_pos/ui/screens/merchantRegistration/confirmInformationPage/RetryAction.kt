package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

class RetryAction(
    private val fragment: ConfirmInformationPageFragment
) : () -> Unit {
    /**
     * Checks the draft and submits it.
     */
    override fun invoke() {
        fragment.viewModel.validateAndSubmit()
    }
}
