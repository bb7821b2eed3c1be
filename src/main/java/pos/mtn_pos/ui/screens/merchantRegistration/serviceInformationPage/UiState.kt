package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import app.model.ExternalItem
import app.model.JobType
import app.model.Province

/**
 * Selected values are non-null, so an item must exist before lists load.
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
