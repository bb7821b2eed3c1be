/*
 * Lists five scanner failure cases as parcelable singletons: user cancel, permissions refused, no
 * camera, camera failure and decode failure. Each case writes a single int 1, and its own CREATOR
 * reads that int back and returns the existing object. A value that has crossed a Parcel is
 * therefore the same instance and can be matched with when or ==. The cases share no state, and
 * their Parcelable code is the same apart from the type.
 */
package pos.mtn_pos.ui.uiModels

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when over ScannerError must cover all five objects or have an
 * else branch.
 */
sealed class ScannerError : Parcelable {
    object UserCancel : ScannerError() {

        @JvmField
        val CREATOR : Parcelable.Creator<UserCancel> = object  : Parcelable.Creator<UserCancel> {
            override fun createFromParcel(parcel: Parcel): UserCancel {
                // Consumes the int written by writeToParcel so the parcel position stays in step;
                // its value is ignored.
                parcel.readInt()
                // Returns the existing singleton rather than a new instance, so identity checks
                // still hold after unparceling.
                return UserCancel
            }

            override fun newArray(size: Int): Array<UserCancel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only a filler 1, since a singleton has no fields to store.
            parcel.writeInt(1)
        }
    }

    /**
     * Uses the same parcel layout as UserCancel: one int, read and discarded.
     */
    object UserNotAllowedPermissions : ScannerError() {

        @JvmField
        val CREATOR : Parcelable.Creator<UserNotAllowedPermissions> = object  : Parcelable.Creator<UserNotAllowedPermissions> {
            override fun createFromParcel(parcel: Parcel): UserNotAllowedPermissions {
                parcel.readInt()
                return UserNotAllowedPermissions
            }

            override fun newArray(size: Int): Array<UserNotAllowedPermissions?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object CameraNotFound : ScannerError() {

        @JvmField
        val CREATOR : Parcelable.Creator<CameraNotFound> = object  : Parcelable.Creator<CameraNotFound> {
            override fun createFromParcel(parcel: Parcel): CameraNotFound {
                parcel.readInt()
                return CameraNotFound
            }

            override fun newArray(size: Int): Array<CameraNotFound?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object CameraError : ScannerError() {

        @JvmField
        val CREATOR : Parcelable.Creator<CameraError> = object  : Parcelable.Creator<CameraError> {
            override fun createFromParcel(parcel: Parcel): CameraError {
                parcel.readInt()
                return CameraError
            }

            override fun newArray(size: Int): Array<CameraError?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object DecodeError : ScannerError() {

        @JvmField
        val CREATOR : Parcelable.Creator<DecodeError> = object  : Parcelable.Creator<DecodeError> {
            override fun createFromParcel(parcel: Parcel): DecodeError {
                parcel.readInt()
                return DecodeError
            }

            override fun newArray(size: Int): Array<DecodeError?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
