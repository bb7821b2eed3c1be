/*
 * Parcelable pair of an amount and optional QR data, written as a long and then a string.
 */
package pos.mtn_pos.ui.uiModels

import android.os.Parcel
import android.os.Parcelable

data	class	PaymentArgs(
	val	amount:	Long,
	val	qrData:	String?
)	:	Parcelable	{

	override	fun	describeContents():	Int	{
		return	0
	}

	override	fun	writeToParcel(out:	Parcel,	flags:	Int)	{
		out.run	{
			writeLong(amount)
			// qrData may be null; writeString and readString carry the null through, so reading
			// needs no assertion.
			writeString(qrData)
		}
	}

	companion	object	{
		@JvmField
		val	CREATOR	=	object	:	Parcelable.Creator<PaymentArgs>	{

			override	fun	createFromParcel(parcel:	Parcel):	PaymentArgs	{
				return	PaymentArgs(
					parcel.readLong(),
					parcel.readString()
				)
			}

			override	fun	newArray(size:	Int):	Array<PaymentArgs?>	{
				return	arrayOfNulls(size)
			}

		}
	}
}
