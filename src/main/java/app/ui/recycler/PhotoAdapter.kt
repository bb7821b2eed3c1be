/*
 * Shows Document photos, diffed with ItemDiffCallback type 1. It hands itself to each
 * PhotoViewHolder so rows can read readOnly and reach listener.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.document.Document
import pos.mtn_pos.databinding.PhotoPanelLayoutBinding
import pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.PaymentInfoPhotoCallback

class PhotoAdapter(val listener: PaymentInfoPhotoCallback?) : ListAdapter<Document, PhotoViewHolder>(ItemDiffCallback(1)) {

    /**
     * Starts true when listener is null, which hides each row's delete button; because it is a
     * var, it can be switched later.
     */
    var readOnly = listener == null

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = PhotoPanelLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(this, binding)
    }
}
