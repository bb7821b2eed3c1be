/*
 * Parcelable bundle of an invoice number, phone, guid and operation number, written and read back
 * field by field in that fixed order.
 */
package pos.mtn_pos.ui.uiModels

import android.os.Parcel
import android.os.Parcelable

data	class	ConfirmPhonePaymentArgs(
	val	invoiceNumber:	Long,
	val	phone:	String,
	val	guid:	String,
	val	operationNumber:	Long,
)	:	Parcelable	{

	override	fun	describeContents():	Int	{
		return	0
	}

	override	fun	writeToParcel(
		out:	Parcel,
		flags:	Int,
	)	{
		out.run	{
			writeLong(invoiceNumber)
			writeString(phone)
			writeString(guid)
			writeLong(operationNumber)
		}
	}

	companion	object	{
		@JvmField
		val	CREATOR	=	object	:	Parcelable.Creator<ConfirmPhonePaymentArgs>	{

			// Reads must follow writeToParcel's order: long, string, string, long. A string that
			// reads back as null fails the !! assertion.
			override	fun	createFromParcel(parcel:	Parcel):	ConfirmPhonePaymentArgs	{
				return	ConfirmPhonePaymentArgs(
					parcel.readLong(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readLong()
				)
			}

			override	fun	newArray(size:	Int):	Array<ConfirmPhonePaymentArgs?>	{
				return	arrayOfNulls(size)
			}

		}
	}
}
