/*
 * Handles a pick in the document-type list. It reads the chosen IdName from the adapter and runs
 * SelectDocumentTypeCoroutine in the view model's scope to store it.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import app.model.IdName
import kotlinx.coroutines.launch

internal class DocumentTypeClickListener(
    private val fragment: PersonalInformationPageFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (adapterView != null) {
            val model = fragment.viewModel
            // The cast throws if the item at this position is not an IdName.
            val documentType = adapterView.getItemAtPosition(position) as IdName
            model.viewModelScope.launch {
                SelectDocumentTypeCoroutine(model, documentType).run()
            }
        }
    }
}
