/*
 * Copies recorded videos and writes JPEG bitmaps into shared storage, and builds paths inside
 * app-private recording folders. Video export picks its route by platform level: up to API 28 it
 * copies the file into the public Downloads directory and asks the media scanner to index the
 * copy, while later levels insert a Downloads row through MediaStore and stream the bytes into it.
 * Images are either compressed to a caller-given path or, on API 29 and up, inserted into
 * MediaStore images under a Pictures subfolder named by the app label. The video copy runs on the
 * IO dispatcher inside suspend functions, while the bitmap methods run on the caller's thread and
 * return false when saving fails.
 */
package vn.briveren.camera.ohcameracore

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class OHFileProvider(
    private val applicationScope: CoroutineScope,
    private val application: Application
) {

    private val TAG = OHFileProvider::class.java.simpleName

    /**
     * Asks the system media scanner to index one file so other apps can find it; the scan result
     * is only logged.
     */
    private fun notifyMediaScannerService(path: String) {
        MediaScannerConnection.scanFile(application, arrayOf(path), null) { path, uri ->
            OHCamSDKLogger.d("$this Scanned $path:")
            OHCamSDKLogger.d("$this uri=$uri")
        }
    }

    // Save video H264 file to downloads folder for api 28 or lower
    private suspend fun saveFileToExternalStorage(
        recordVideoH264Path: String
    ): Boolean {
        // Returns true only when a new file was created in Downloads, the source exists, and the
        // copy finished without an exception. createNewFile returns false when a file of that name
        // already exists, so an earlier copy is never overwritten and the method returns false
        // instead.
        return withContext(Dispatchers.IO) {
            try {
                val downloadsFolder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(recordVideoH264Path)
                val newFile =
                    File(downloadsFolder, File(recordVideoH264Path).name)
                if (newFile.createNewFile()) {
                    if (file.exists()) {
                        val outputStream = FileOutputStream(newFile)
                        outputStream.use {
                            val inputStream = FileInputStream(file)
                            inputStream.use {
                                // The copy uses an 8 KB buffer. read returns -1 at end of stream,
                                // so the loop stops on any non-positive count.
                                val buff = ByteArray(8192)
                                var len: Int
                                while (inputStream.read(buff).also { len = it } > 0) {
                                    outputStream.write(buff, 0, len)
                                }
                                outputStream.flush()
                            }
                        }
                        // The scan is requested only after both streams are closed, so the indexed
                        // file is complete.
                        notifyMediaScannerService(newFile.path)
                    } else {
                        return@withContext false
                    }
                } else {
                    return@withContext false
                }
                return@withContext true
            } catch (e: Exception) {
                return@withContext false
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveFileUsingMediaStore(
        recordVideoH264Path: String,
        mineTypeFile: String
    ): Boolean {
        return withContext(Dispatchers.IO) {

            try {
                // The display name is the source name up to its first dot plus a random number
                // from 1 to 19 (the upper bound is exclusive). For example, "cam.01.mp4" becomes
                // "cam" plus 7, which gives "cam7". The extension is dropped, and the MIME type
                // tells MediaStore what the file is.
                val fileInput = File(recordVideoH264Path).name.substringBefore(".") + Random.nextInt(1, 20)
                OHCamSDKLogger.i(TAG, fileInput)

                // Save video file
                var contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileInput)
                    put(MediaStore.Downloads.MIME_TYPE, mineTypeFile)
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                // When insert returns null, the elvis below returns false. The let block yields
                // Unit otherwise, so that elvis fires only for a null uri.
                var uri: Uri? = application.contentResolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                uri?.let {
                    val fileDescriptor =
                        application.contentResolver.openFileDescriptor(uri, "w")
                    fileDescriptor.use { pfd ->
                        if (pfd != null) {
                            FileOutputStream(pfd.fileDescriptor).use { fos ->
                                FileInputStream(File(recordVideoH264Path)).use { fis ->
                                    val buff = ByteArray(8192)
                                    var len: Int
                                    while (fis.read(buff).also { len = it } > 0) {
                                        fos.write(buff, 0, len)
                                    }
                                }
                            }
                        }
                    }
                }
                    ?: return@withContext false
                return@withContext true
            } catch (e: Exception) {
                return@withContext false
            }
        }
    }

    private fun saveImageToFolder(
        imageFile: File,
        bitmap: Bitmap,
        callback: OHCameraCallback<Boolean>
    ): Boolean {

        try {

            // The output stream is closed by use before the scan below runs.
            val out = FileOutputStream(imageFile)
            // JPEG quality is 95 on the 0 to 100 scale. The method returns true only when
            // compression succeeds.
            val compressed = out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            if (!compressed) {
                callback.onError(OHError(OHCameraError.TheAPIRequestFailed, "Bitmap compression failed"))
                return false
            }
            // The scan runs only after a successful compress. Exceptions from opening or writing
            // go to the callback and also return false.
            notifyMediaScannerService(imageFile.path)
            return true
        } catch (ex: Exception) {
            callback.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    ex.message
                )
            )
            return false
        }
    }

    /**
     * Builds a RECORD_VIDEO folder inside the private directory that getDir returns, which is
     * named after the files directory's name. The result of mkdirs is ignored, so the path is
     * returned even if the folder could not be made.
     */
    fun createRecordingVideoInternalFolder(): String {
        val contextWrapper = ContextWrapper(application)
        val directory: File = contextWrapper.getDir(application.filesDir.name, Context.MODE_PRIVATE)
        val folderPath = directory.path + File.separator + "RECORD_VIDEO"
        val folder = File(folderPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folderPath
    }

    /**
     * Returns a path only and creates no file. For example, device "cam7" at millisecond
     * 1700000000000 gives ".../VIDEO_H265/cam7_1700000000000.mp4". The method returns null only if
     * the directory lookup or creation throws.
     */
    fun createVideoH265File(deviceId: String): String? {
        try {
            val contextWrapper = ContextWrapper(application)
            val directory: File = contextWrapper.getDir(application.filesDir.name, Context.MODE_PRIVATE)
            val folderPath = directory.path + File.separator + "VIDEO_H265"
            val folder = File(folderPath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // file name made of the device id and the current time
            return "$folderPath${File.separator}${deviceId}_${System.currentTimeMillis()}.mp4"
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Returns true in every case: a missing file is skipped and the result of delete is ignored.
     */
    suspend fun deleteFileInInternalStorage(h264Path: String): Boolean {
        return withContext(Dispatchers.IO) {
            val h264File = File(h264Path)
            if (h264File.exists()) {
                h264File.delete()
            }
            return@withContext true
        }
    }

    /**
     * Writes to the given path on every API level and then scans it, through the shared JPEG
     * helper.
     */
    fun saveImageBitmap(
        filePath: String,
        bitmap: Bitmap,
        callback: OHCameraCallback<Boolean>,
    ): Boolean {
        val file = File(filePath)
        return saveImageToFolder(file, bitmap, callback)
    }

    fun saveImageBitmapToGallery(
        filePath: String,
        bitmap: Bitmap,
        callback: OHCameraCallback<Boolean>,
    ): Boolean {
        val file = File(filePath)
        var fos: OutputStream?
        var imageInDownload = false
        // API 29 and up writes through MediaStore, so filePath supplies only the display name and
        // no file is written at that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The relative path is "Pictures/<app label>", so images are grouped under the app's
            // visible name.
            val picturesLabel =
                Environment.DIRECTORY_PICTURES + File.separator + application.applicationInfo.loadLabel(
                    application.packageManager
                )
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name);
            values.put(
                MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg"
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, picturesLabel)
            }
            val resolver = application.contentResolver
            try {
                // A null insert returns false without calling the callback.
                val uri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                ) ?: return false
                // If openOutputStream returns null, nothing is written and imageInDownload stays
                // false.
                fos = resolver.openOutputStream(uri)
                if (fos != null) {
                    fos.use {
                        if (bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                95,
                                it
                            )
                        )
                            imageInDownload = true
                    }
                }
            } catch (ex: Exception) {
                callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        ex.message
                    )
                )
                return false
            }
        } else {
            // Below API 29 the bitmap is written straight to filePath and then scanned.
            imageInDownload = saveImageToFolder(file, bitmap, callback)
        }
        return imageInDownload
    }

    suspend fun saveMp4FileToExternal(recordVideoH264Path: String)
            : Boolean {
        // API 28 (P) and lower use the direct Downloads copy, while 29 (Q) and up use MediaStore.
        // The MIME type is fixed to video/mp4 whatever the source extension is.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            saveFileToExternalStorage(recordVideoH264Path)
        } else {
            saveFileUsingMediaStore(recordVideoH264Path, "video/mp4")
        }
    }
}
