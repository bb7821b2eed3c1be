/*
 * Stores photos as JPEG files named uid plus extension in the app-private "photo_documents"
 * directory, and turns images into Document objects. compressImage downsamples and JPEG-compresses
 * an image from a content URI under a fresh uid. saveDocument writes a bitmap to the directory
 * once per uid and returns a DocumentExternal holding the uid and the directory path. loadBitmap
 * reads files back through that stored path, and compressImages and encodeToBase64 both depend on
 * it. compressImages also deletes stored files that can no longer be read. findDocumentFile and
 * saveDocument each create the directory when it is missing, so callers need no setup step.
 */
package repository.utils.photoUtils

import logging.Logger
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import app.model.DocumentExternal
import app.document.Document
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.max

class PhotoDocumentStore(private val context: Context) {
    /**
     * Target length in pixels for the longest edge; computeSampleSize divides the larger dimension
     * by it.
     */
    private val maxSize = 1024
    /**
     * JPEG quality used only by compressImage, while the save and Base64 paths encode at 100.
     */
    private val quality = 80
    private val extension = ".jpg"

    /**
     * Integer division of the larger edge by maxSize: a 3000x2000 image gives 2, and anything
     * under 1024 gives 0, which BitmapFactory treats as no subsampling. The options must already
     * hold dimensions from a bounds-only decode.
     */
    private fun computeSampleSize(options: BitmapFactory.Options): Int {
        return max(options.outWidth, options.outHeight)  / maxSize
    }

    /**
     * Walks depth-first, so a directory's contents are removed before the directory itself; each
     * path is logged after the delete attempt, whatever its outcome.
     */
    private fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            val items = file.listFiles()
            for (item in items) {
                deleteRecursively(item)
            }
        }
        file.delete()
        Logger.log("Clear file: ${file.absolutePath}")
    }

    private fun findDocumentFile(uid: String) : File? {
        val wrapper = ContextWrapper(context)
        val directory = wrapper.getDir("photo_documents", Context.MODE_PRIVATE)
        if (!directory.exists()) {
            directory.mkdir()
        }
        // Matches on the exact file name, uid plus extension, and returns null when nothing
        // matches or the listing yields null.
        val matched = directory.listFiles()?.firstOrNull {
            it.name == buildFileName(uid)
        } ?: return null
        return matched
    }

    private fun buildFileName(uid: String) : String {
        return buildString {
            append(uid)
            append(extension)
        }
    }

    /**
     * Reads from the path stored in the document rather than from the private directory; a missing
     * file gives null, and so does content that cannot be decoded.
     */
    private fun loadBitmap(document: DocumentExternal): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val file = File(document.path, buildFileName(document.uid))
            bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {}
        return bitmap
    }

    /**
     * Re-encodes the decoded bitmap as JPEG at quality 100, then as Base64 without line breaks;
     * returns an empty string when the file is missing, cannot be decoded, or anything throws.
     */
    fun encodeToBase64(document: DocumentExternal): String {
        val encoded: String
        try {
            val bitmap: Bitmap = loadBitmap(document) ?: return ""
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            encoded = Base64.encodeToString(byteArray, Base64.NO_WRAP)
        } catch (e: Exception) {
            return ""
        }
        return encoded
    }

    fun deleteDocument(documentUid: String) {
        findDocumentFile(documentUid)?.run {
            deleteRecursively(this)
        }
    }

    /**
     * Returns the provider-reported OpenableColumns.SIZE of the first row, in bytes, as a float.
     */
    fun getImageSize(imageUri: Uri): Float {
        val cursor: Cursor =
            context.contentResolver.query(imageUri, null, null, null, null)!!
        val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()

        val size = cursor.getFloat(sizeIndex)

        cursor.close()
        return size
    }

    suspend fun compressImage(imageUri: Uri): Document = withContext(Dispatchers.IO) {
        val options = BitmapFactory.Options()
        // The first pass decodes only the dimensions into options, so the full image is not
        // allocated just to pick a sample size.
        options.inJustDecodeBounds = true
        val input = context.contentResolver.openInputStream(imageUri)

        BitmapFactory.decodeStream(input, null, options)
        input?.close()

        options.inJustDecodeBounds = false
        options.inSampleSize = computeSampleSize(options)

        // The first stream has already been consumed, so the URI is opened again for the real
        // decode; a null bitmap throws.
        val bitmap =
            context.contentResolver.openInputStream(imageUri).use { second ->
                BitmapFactory.decodeStream(
                    second,
                    null,
                    options
                ) ?: throw Exception()
            }
        val stream = ByteArrayOutputStream()
        // Round-tripping through JPEG bytes makes the returned bitmap carry the quality-80
        // compression loss rather than the sampled original.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val byteArray = stream.toByteArray()
        val finalBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(byteArray))
        // The uid is a random UUID with its dashes removed, leaving 32 hex characters.
        return@withContext Document(
            finalBitmap,
            UUID.randomUUID().toString().replace("-", "")
        )
    }

    /**
     * Loads each stored document back into a Document in input order, without recompressing.
     * Entries whose file cannot be loaded have their stored file deleted and are left out of the
     * result.
     */
    suspend fun compressImages(documents: List<DocumentExternal>): List<Document> =
        withContext(Dispatchers.Default) {
            val listDocuments = mutableListOf<Document>()
            documents.forEach { document ->
                val bitmap: Bitmap? = loadBitmap(document)
                if (bitmap == null) {
                    deleteDocument(document.uid)
                } else {
                    listDocuments.add(
                        Document(
                            bitmap,
                            document.uid
                        )
                    )
                }
            }
            return@withContext listDocuments
        }
    
    fun saveDocument(
        bitmap: Bitmap,
        photoUid: String
    ): DocumentExternal {
        val wrapper = ContextWrapper(context)
        val directory = wrapper.getDir("photo_documents", Context.MODE_PRIVATE)
        if (!directory.exists()) {
            directory.mkdir()
        }
        val document = DocumentExternal("", "")
        document.uid = photoUid
        document.path = directory.absolutePath

        // Writes only when no file with this uid exists, so an existing photo is never
        // overwritten; the returned document carries the uid and path either way.
        if (findDocumentFile(photoUid) == null) {
            val file = File(directory, buildFileName(document.uid))
            val fileOutputStream = FileOutputStream(file)

            fileOutputStream.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            Logger.log("save document; path = ${directory.absolutePath}/${directory.name}")
        }
        return document
    }
}
