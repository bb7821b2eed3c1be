package dictionaries

import app.model.IdName

/**
 * The page's helpers name the directory's document type this way; it is the IdName the view model
 * loads.
 */
typealias DocumentType = IdName
