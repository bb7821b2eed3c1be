/*
 * Parcelable wrapper around a single invoice number, stored in the parcel as one long.
 */
package pos.mtn_pos.ui.uiModels

import android.os.Parcel
import android.os.Parcelable

data	class	InitPhonePaymentArgs(
	val	invoiceNumber:	Long
) :	Parcelable	{

	override	fun	describeContents():	Int	{
		return	0
	}

	/**
	 * This is the only value written; createFromParcel reads it back with readLong.
	 */
	override	fun	writeToParcel(out:	Parcel,	flags:	Int)	{
		out.run	{
			writeLong(invoiceNumber)
		}
	}

	companion	object	{
		@JvmField
		val	CREATOR	=	object	:	Parcelable.Creator<InitPhonePaymentArgs>	{

			override	fun	createFromParcel(parcel:	Parcel):	InitPhonePaymentArgs	{
				return	InitPhonePaymentArgs(
					parcel.readLong()
				)
			}

			override	fun	newArray(size:	Int):	Array<InitPhonePaymentArgs?>	{
				return	arrayOfNulls(size)
			}

		}
	}
}
