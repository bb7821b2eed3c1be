/*
 * Parcelable set of receipt fields: three longs, a transaction string, an optional processing time
 * and three more strings, written and read in one fixed order.
 */
package pos.mtn_pos.ui.uiModels

import android.os.Parcel
import android.os.Parcelable

data	class	ReceiptPrinter(
	val	invoiceNumber:	Long,
	val	sessionNumber:	Long,
	val	amount:	Long,
	val	transaction:	String,
	val	timeProcessed:	Long?,
	val	posNumber:	String,
	val	qrData:	String,
	val	description:	String
)	:	Parcelable	{

	override	fun	describeContents():	Int	{
		return	0
	}

	override	fun	writeToParcel(out:	Parcel,	flags:	Int)	{
		out.run	{
			writeLong(invoiceNumber)
			writeLong(sessionNumber)
			writeLong(amount)
			writeString(transaction)
			// The nullable time is preceded by a flag int. A 0 means null with no long following,
			// and a 1 means a long follows: null writes just 0, while 42 writes 1 then 42.
			if	(timeProcessed	==	null)	{
				writeInt(0)
			}	else	{
				writeInt(1)
				writeLong(timeProcessed)
			}
			writeString(posNumber)
			writeString(qrData)
			writeString(description)
		}
	}

	companion	object	{
		@JvmField
		val	CREATOR	=	object	:	Parcelable.Creator<ReceiptPrinter>	{

			// Reads mirror the write order exactly, and any string that reads back as null fails
			// the !! checks.
			override	fun	createFromParcel(parcel:	Parcel):	ReceiptPrinter	{
				return	ReceiptPrinter(
					invoiceNumber	=	parcel.readLong(),
					sessionNumber	=	parcel.readLong(),
					amount	=	parcel.readLong(),
					transaction	=	parcel.readString()!!,
					timeProcessed	=	if	(parcel.readInt()	==	0)	null	else	parcel.readLong(),
					posNumber	=	parcel.readString()!!,
					qrData	=	parcel.readString()!!,
					description	=	parcel.readString()!!
				)
			}

			override	fun	newArray(size:	Int):	Array<ReceiptPrinter?>	{
				return	arrayOfNulls(size)
			}

		}
	}
}
