/*
 * Immutable snapshot of the service information screen, holding the option lists, the current
 * selections and whether the province chooser and the button are enabled.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import app.model.ExternalItem
import app.model.JobType
import app.model.Province

/**
 * The secondary constructor always sets enableChooseProvince to false; for example, buttonEnable
 * true with isClickAllowed false yields buttonEnable false.
 */
data class UiState(
    val listOfJobTypes: List<JobType>,
    val listOfRegions: List<ExternalItem>,
    val listOfProvinces: List<Province>,
    val enableChooseProvince: Boolean,
    val selectedJobType: JobType,
    val selectedRegion: ExternalItem,
    val selectedProvince: Province,
    val buttonEnable: Boolean,
)
{
    // The view model's names: regions, provinces and job types; the button follows both flags.
    constructor(
        regions: List<ExternalItem>,
        provinces: List<Province>,
        jobType: List<JobType>,
        buttonEnable: Boolean,
        isClickAllowed: Boolean,
        selectedJobType: JobType,
        selectedProvince: Province,
        selectedRegion: ExternalItem
    ) : this(jobType, regions, provinces, false, selectedJobType, selectedRegion, selectedProvince, buttonEnable && isClickAllowed)
}
