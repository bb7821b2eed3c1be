/*
 * Represents a search key as either a transaction number string or a receipt number long, and both
 * cases are parcelable. Each case writes exactly its one value, and its CREATOR reads it back with
 * the matching Parcel call. The two cases therefore have different layouts, so the CREATOR that
 * reads a parcel must belong to the same case that wrote it.
 */
package pos.mtn_pos.ui.uiModels

import android.os.Parcel
import android.os.Parcelable

sealed class SearchValue : Parcelable {
    data class TransactionNumberValue(val value: String) : SearchValue() {

        companion object CREATOR : Parcelable.Creator<TransactionNumberValue> {
            override fun createFromParcel(parcel: Parcel): TransactionNumberValue {
                // readString()!! throws on a null entry; the non-null value property keeps
                // writeToParcel from ever storing one.
                return TransactionNumberValue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionNumberValue?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

    }

    data class ReceiptNumberValue(val value: Long) : SearchValue() {

        companion object CREATOR : Parcelable.Creator<ReceiptNumberValue> {
            override fun createFromParcel(parcel: Parcel): ReceiptNumberValue {
                return ReceiptNumberValue(parcel.readLong())
            }

            override fun newArray(size: Int): Array<ReceiptNumberValue?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(value)
        }
    }
}
