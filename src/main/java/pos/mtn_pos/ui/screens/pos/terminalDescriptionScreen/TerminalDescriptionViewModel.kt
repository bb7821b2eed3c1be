/*
 * Builds the rows for the terminal description screen once, at construction, from the loaded
 * printer settings and the POS subject. It exposes them, together with a fixed version string, as
 * read-only StateFlows. The mutable flows are not kept, so neither value changes for the view
 * model's lifetime. Rows keep a fixed order: terminal, organization, shop, currency, then the
 * optional pay code.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import app.printer.PrinterManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pos.mtn_pos.ui.uiModels.TerminalDescriptionItem
import app.di.component.DrawableResources
import app.di.component.StringIds
import mask.MaskWatcher
import ralmedex.core.EventViewModel
import repository.implementations.pos.PosPreferences

class TerminalDescriptionViewModel(
    getLocalSettingsUseCase: PrinterManager,
    posPreferences: PosPreferences,
) : EventViewModel() {
    val items: StateFlow<List<TerminalDescriptionItem>>

    init {
        val settings = getLocalSettingsUseCase.loadSettings()
        // The terminal row formats the subject through a MaskWatcher pattern. The shop row uses
        // the shop name itself as its title instead of a string id.
        items = MutableStateFlow(
            listOf(
                TerminalDescriptionItem(
                    StringIds.terminal,
                    DrawableResources.pos_icon,
                    MaskWatcher("____  ____  ____  ____").format(posPreferences.getSubject())
                ),
                TerminalDescriptionItem(
                    StringIds.organization,
                    DrawableResources.business_icon,
                    settings.description.merchantName
                ),
                TerminalDescriptionItem(
                    settings.description.shopName,
                    DrawableResources.store_icon,
                    settings.description.addressOfShop
                ),
                TerminalDescriptionItem(
                    StringIds.currency,
                    DrawableResources.currency_icon,
                    settings.currency.brief
                )
            ).toMutableList().apply {
                // The pay code row is shown only when a real code is set.
                if (settings.description.uniquePayCode.isNotEmpty()
                    && settings.description.uniquePayCode != "0"
                )
                    // For example, a pay code of "0" or "" leaves four rows, while "12345" adds a
                    // fifth row at the end.
                    add(
                        TerminalDescriptionItem(
                            StringIds.unique_pay_code,
                            DrawableResources.mall_bag,
                            settings.description.uniquePayCode
                        )
                    )
            }.toList()
        ).asStateFlow()
    }

    val version = MutableStateFlow("1.0.0")
        .asStateFlow()
}
