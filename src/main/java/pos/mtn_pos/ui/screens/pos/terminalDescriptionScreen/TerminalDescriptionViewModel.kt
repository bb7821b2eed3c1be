package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import androidx.activity.result.l_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pos.mtn_pos.ui.uiModels.TerminalDescriptionItem
import app.di.component.DrawableResources
import app.di.component.StringIds
import ralmedex.core.EventViewModel
import util.withMask

/**
 * Rows are built once in init from a single settings read, so later settings changes do not show.
 */
class TerminalDescriptionViewModel(
    getLocalSettingsUseCase: l_2,
    getModuleUseCase: l_2,
) : EventViewModel() {
    val items: StateFlow<List<TerminalDescriptionItem>>

    init {
        val settings = getLocalSettingsUseCase.k()
        // The store row takes its title from settings rather than a string resource, unlike the
        // other rows.
        items = MutableStateFlow(
            listOf(
                TerminalDescriptionItem(
                    StringIds.terminal,
                    DrawableResources.pos_icon,
                    getModuleUseCase.l().withMask("____  ____  ____  ____")
                ),
                TerminalDescriptionItem(
                    StringIds.organization,
                    DrawableResources.business_icon,
                    settings.description.organizationName
                ),
                TerminalDescriptionItem(
                    settings.description.storeTitle,
                    DrawableResources.store_icon,
                    settings.description.storeDetails
                ),
                TerminalDescriptionItem(
                    StringIds.currency,
                    DrawableResources.currency_icon,
                    settings.currency.name
                )
            ).toMutableList().apply {
                // The pay code row is shown only when a real code is set.
                if (settings.description.uniquePayCode.isNotEmpty()
                    && settings.description.uniquePayCode != "0"
                )
                    // Appended after currency, so the list holds five rows when a code is set and
                    // four otherwise, including for "0".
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

    /**
     * Constant value, so this flow never emits anything else.
     */
    val version = MutableStateFlow("1.0.0")
        .asStateFlow()
}
