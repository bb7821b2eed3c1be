package pos.mtn_pos.ui.elements.viewElements

import pos.mtn_pos.R

// Names the first-commit callers use for the custom views' attribute tables: Styleables is R.styleable.
internal typealias Styleables = R.styleable
