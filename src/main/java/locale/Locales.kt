package locale

import java.util.Locale

val EN: Locale = Locale("en")
val AR: Locale = Locale("ar")
