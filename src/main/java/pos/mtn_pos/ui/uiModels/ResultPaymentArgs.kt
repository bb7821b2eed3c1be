/*
 * Carries a payment outcome (receipt number, currency, amount, success flag, texts and an optional
 * receipt printer) through a Parcel. writeToParcel and createFromParcel must keep the same field
 * order: the boolean is stored as int 1 or 0, and the printer is preceded by a presence int.
 */
package pos.mtn_pos.ui.uiModels

import android.os.Parcel
import android.os.Parcelable

data class ResultPaymentArgs(
    val receiptNumber: Long,
    val currency: String,
    val amount: Long,
    val success: Boolean,
    val description: String,
    val transaction: String,
    val error: String,
    val receiptPrinter: ReceiptPrinter?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultPaymentArgs> {
        override fun createFromParcel(parcel: Parcel): ResultPaymentArgs {
            // Reads in exactly the order writeToParcel writes; each readString()!! would throw on
            // a null entry, which the non-null String properties rule out when writing.
            return ResultPaymentArgs(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ReceiptPrinter.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResultPaymentArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(receiptNumber)
        parcel.writeString(currency)
        parcel.writeLong(amount)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(transaction)
        parcel.writeString(error)
        // let returns the Unit from writeToParcel, which is non-null, so the elvis branch writes 0
        // only when receiptPrinter is null.
        receiptPrinter?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
