/*
 * Plain holder for an action string, a Uri and a map of extras.
 */
package pos.mtn_pos.ui.uiModels

import android.net.Uri

data	class	IntentAction	@JvmOverloads	constructor(
	val	action:	String,
	val	data:	Uri,
	val	extra:	HashMap<Any,	Any?>	=	hashMapOf()
)
