/*
 * Builds and prepares file paths for camera recordings, playback videos, screenshots and
 * notification images inside a private app directory, and copies images and files out to the
 * shared Pictures and Downloads collections. Most path getters compute a subfolder under the
 * directory returned by getDir, create it with mkdirs if absent, and return the path. The Single
 * wrappers defer that work until subscription and then emit the joined path. Saving branches on
 * SDK level: up to API 28 it writes straight into public external folders and asks the media
 * scanner to index the result, while API 29 and later insert a MediaStore row and stream into its
 * URI. Playback merging follows an order: createMergeFile empties merge.txt, appendMergeListEntry
 * adds one line per clip, and getMergeFilePath hands back the same path; the only mutable state is
 * the cached notification folder.
 */
package vn.briveren.ONEHome.utils.rx.storage

import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.net.URL
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.FileUtil

/**
 * Resolves all private folders from the injected Context, so every private folder here sits in the
 * same getDir directory.
 */
class RxFileManager @Inject constructor(private val context: Context) {

    /**
     * Cache for getNotificationFolder; it is set on the first successful call and never cleared.
     */
    private var notificationFolder: File? = null

    /**
     * Returns the path of "<fileName>.jpg" in the notification folder, so "42" gives
     * ".../NOTIFICATION_DETECTION_IMAGE_FOLDER/42.jpg". The path is built here from the same
     * pieces as getNotificationFolder, which is called only so that the folder gets created.
     */
    fun getNotificationImagePath(fileName: String): String {
        val directory =
            ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
        val notificationFolder =
            "${directory.path}${File.separator}NOTIFICATION_DETECTION_IMAGE_FOLDER"
        // Creates the folder before returning, so a caller can open a stream on the path directly;
        // mkdirs is skipped when the folder exists.
        getNotificationFolder()?.also {
            if (!it.exists()) it.mkdirs()
        }
        return "$notificationFolder${File.separator}$fileName.jpg"
    }

    /**
     * Emits the path of fileName in the playback folder without adding an extension, unlike
     * getPlaybackVideo. The folder is created on subscription, not when this method is called.
     */
    fun getPlaybackFile(fileName: String): Single<String> {
        return Single.create { emitter ->
            val mergeFilePath = "${getPlaybackVideoFolder()}${File.separator}$fileName"
            emitter.onSuccess(mergeFilePath)
        }
    }

    /**
     * Copies a screenshot from private storage into Pictures/<app name> through MediaStore,
     * re-encoded as JPEG at quality 95, then deletes the private file. RELATIVE_PATH is only
     * accepted from API 29, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveScreenshotToGallery(
        currentScreenshotName: String,
        screenshotInternalPath: String
    ): Single<Boolean> = Single.create { emitter ->
        val desFolder = "${Environment.DIRECTORY_PICTURES}${File.separator}${context.getString(R.string.app_name)}"
        // decodeFile yields null if the file is missing or is not an image. The non-null Bitmap
        // type makes that case throw here, before any row is inserted or the source is deleted.
        val bitmap: Bitmap = BitmapFactory.decodeFile(File(screenshotInternalPath).path)
        with(ContentValues()) {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$currentScreenshotName.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, desFolder)
            val resolver = context.contentResolver
            var isSaveSuccess = false
            try {
                // A null URI from insert or a null stream leaves isSaveSuccess false, so false is
                // emitted instead of an error.
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)?.let { uri ->
                    resolver.openOutputStream(uri)?.use { stream ->
                        isSaveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                    }
                }
            } finally {
                // Runs in finally, so the private screenshot is removed whether or not the gallery
                // copy worked; the empty callbacks discard its result and any error.
                deleteFile(screenshotInternalPath).subscribe({}, {})
                emitter.onSuccess(isSaveSuccess)
            }
        }
    }

    /**
     * Emits "<playback folder>/<fileName>.mp4".
     */
    fun getPlaybackVideo(fileName: String): Single<String> {
        return Single.create { emitter ->
            val mergeFilePath = "${getPlaybackVideoFolder()}${File.separator}$fileName.mp4"
            emitter.onSuccess(mergeFilePath)
        }
    }

    /**
     * Appends one line of the form file '<content>' to merge.txt and emits that line. appendText
     * creates the file if it is absent, so this works without createMergeFile, but lines from an
     * earlier merge then remain. Quotes inside content are written as they are.
     */
    fun appendMergeListEntry(content: String): Single<String> {
        return Single.create { emitter ->
            val fileContent = "file '$content'\n"
            val mergeFilePath = "${getPlaybackVideoFolder()}${File.separator}merge.txt"
            try {
                val file = File(mergeFilePath)
                file.appendText(fileContent)
                emitter.onSuccess(fileContent)
            } catch (e: Exception) {
                emitter.onError(e)
                Timber.d("writeToMergeFileTxt $e")
            }
        }
    }

    /**
     * Resolves the playback folder and creates it if needed. The getters for recordings, H.265
     * recordings and screenshots below repeat this pattern with a different subfolder constant,
     * and getDir itself creates the parent directory on demand.
     */
    fun getPlaybackVideoFolder(): String {
        val directory =
            ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
        val recordingVideoFolderPath =
            "${directory.path}${File.separator}${Constant.CameraState.PlaybackVideoCloud.value}"
        val file = File(recordingVideoFolderPath)
        if (!file.exists()) file.mkdirs()
        return recordingVideoFolderPath
    }

    /**
     * Works the same way as getPlaybackVideoFolder, but for the H.265 recording subfolder.
     */
    fun getCameraRecordH265Folder(): String {
        val directory =
            ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
        val recordingVideoFolderPath =
            "${directory.path}${File.separator}${Constant.CameraState.CameraRecordVideoH265.value}"
        val file = File(recordingVideoFolderPath)
        if (!file.exists()) file.mkdirs()
        return recordingVideoFolderPath
    }

    /**
     * Emits "<H.265 folder>/<fileName>.mp4"; the folder exists by the time the path is emitted.
     */
    fun getCameraRecordH265Video(fileName: String): Single<String> {
        return Single.create { emitter ->
            val mergeFilePath = "${getCameraRecordH265Folder()}${File.separator}$fileName.mp4"
            emitter.onSuccess(mergeFilePath)
        }
    }

    fun getCameraRecordFolder(): String {
        val directory =
            ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
        val recordingVideoFolderPath =
            "${directory.path}${File.separator}${Constant.CameraState.CameraRecordVideo.value}"
        val file = File(recordingVideoFolderPath)
        if (!file.exists()) file.mkdirs()
        return recordingVideoFolderPath
    }

    /**
     * Emits "<record folder>/<fileName>.mp4", in the same folder that listCameraRecordVideos
     * scans.
     */
    fun getCameraRecordVideo(fileName: String): Single<String> {
        return Single.create { emitter ->
            val cameraRecordPath = "${getCameraRecordFolder()}${File.separator}$fileName.mp4"
            emitter.onSuccess(cameraRecordPath)
        }
    }

    /**
     * Resolves the public Pictures/<app name> folder, which getScreenShot uses only on API 28 and
     * lower.
     */
    fun getPicturesFolder(): String {
        val storagePath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).path

        val folderPath = "$storagePath${File.separator}${context.getString(R.string.app_name)}"

        val file = File(folderPath)
        // mkdirs returns false on failure without throwing, so the path is returned even if the
        // folder could not be made.
        if (!file.exists()) {
            file.mkdirs()
        }
        return folderPath
    }

    fun getCameraScreenShotFolder(): String {
        val directory =
            ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
        val screenShotFolderPath =
            "${directory.path}${File.separator}${Constant.CameraState.CameraScreenShot.value}"
        val file = File(screenShotFolderPath)
        if (!file.exists()) file.mkdirs()
        return screenShotFolderPath
    }

    /**
     * Chooses the screenshot destination by SDK level. API 28 and below gets Pictures/<app
     * name>/<fileName>.jpg directly, and API 29 and above gets the private screenshot folder, from
     * which saveScreenshotToGallery can later publish the image.
     */
    fun getScreenShot(fileName: String): Single<String> {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            getLegacyPicture(fileName)
        } else {
            getCameraScreenShot(fileName)
        }
    }

    fun getLegacyPicture(fileName: String): Single<String> {
        return Single.create { emitter ->
            val file = "${getPicturesFolder()}${File.separator}$fileName.jpg"
            emitter.onSuccess(file)
        }
    }

    /**
     * Folder that listScreenShotImages reads; that method uses the same subfolder but does not
     * create it.
     */
    fun getScreenShotVideoFolder(): String {
        val directory =
            ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
        val screenShotFolderPath =
            "${directory.path}${File.separator}${Constant.CameraState.ScreenShotVideoManager.value}"
        val file = File(screenShotFolderPath)
        if (!file.exists()) file.mkdirs()
        return screenShotFolderPath
    }

    fun getScreenShotVideoImage(fileName: String): Single<String> {
        return Single.create { emitter ->
            val file = "${getScreenShotVideoFolder()}${File.separator}$fileName.jpg"
            emitter.onSuccess(file)
        }
    }

    fun getCameraScreenShot(fileName: String): Single<String> {
        return Single.create { emitter ->
            val file = "${getCameraScreenShotFolder()}${File.separator}$fileName.jpg"
            emitter.onSuccess(file)
        }
    }

    /**
     * Deletes the direct children of path and emits Unit. File.delete does not recurse, so
     * subfolders go only if already empty. A missing or non-directory path gives a null listing
     * and nothing is deleted, and failed deletes are ignored.
     */
    fun deleteFilesIn(path: String): Single<Unit> {
        return Single.create { emitter ->
            File(path).listFiles()?.forEach {
                it.delete()
            }
            emitter.onSuccess(Unit)
        }
    }

    /**
     * Emits true if the file was deleted, and false if it did not exist or could not be removed;
     * only a thrown exception becomes an error.
     */
    fun deleteFile(filePath: String): Single<Boolean> {
        return Single.create { emitter ->
            try {
                emitter.onSuccess(File(filePath).delete())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Emits the merge.txt path only; it neither creates nor clears the file.
     */
    fun getMergeFilePath(): Single<String> {
        return Single.create { emitter ->
            val mergeFilePath = "${getPlaybackVideoFolder()}${File.separator}merge.txt"
            emitter.onSuccess(mergeFilePath)
        }
    }

    /**
     * Returns the first readable file whose name contains the id as text, or null. first throws
     * NoSuchElementException when nothing matches, and the catch turns that into null. Matching is
     * by substring, so id 5 also matches "15.jpg", and which match wins depends on listFiles
     * order. A null id is searched as "null".
     */
    fun findNotificationFile(id: Long?): File? {
        try {
            return getNotificationFolder()?.listFiles()?.first { file ->
                file.isFile && file.canRead() && file.name.contains(("$id"))
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Emits the playback folder path, creating the folder on subscription.
     */
    fun observePlaybackFolder(): Single<String> {
        return Single.create { emitter ->
            emitter.onSuccess(getPlaybackVideoFolder())
        }
    }

    /**
     * Emits one list of readable .jpg files from the screenshot/video folder, or an empty list if
     * the folder is missing. It does not call onComplete, so subscribers see a single item and no
     * completion.
     */
    fun listScreenShotImages(): Observable<List<File>> {
        return Observable.create { emitter ->
            try {
                val directory = ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
                val loadImagePath = "${directory.path}${File.separator}${Constant.CameraState.ScreenShotVideoManager.value}"
                emitter.onNext(
                    File(loadImagePath).listFiles()
                        ?.toList()
                        ?.filter { file ->
                            file.isFile && file.canRead() && file.name.endsWith(".jpg")
                        } ?: emptyList()
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Does the same as listScreenShotImages, but for .mp4 files in the camera record folder; the
     * folder is not created here.
     */
    fun listCameraRecordVideos(): Observable<List<File>> {
        return Observable.create { emitter ->
            try {
                val directory = ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
                val loadImagePath = "${directory.path}${File.separator}${Constant.CameraState.CameraRecordVideo.value}"
                emitter.onNext(
                    File(loadImagePath).listFiles()
                        ?.toList()
                        ?.filter { file ->
                            file.isFile && file.canRead() && file.name.endsWith(".mp4")
                        } ?: emptyList()
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Emits FileUtil.getFile() after checking that it exists and then that it is readable. Each
     * failed check emits its own error message and returns before onSuccess.
     */
    fun getFileUtilFile(): Single<File> {
        return Single.create<File> { emitter ->
            val fileUtilFile = FileUtil.getFile()
            if (!fileUtilFile.exists()) {
                emitter.onError(Throwable(("File does not exist!")))
                return@create
            }
            if (!fileUtilFile.canRead()) {
                emitter.onError(Throwable(("File can not be read!")))
                return@create
            }
            emitter.onSuccess(fileUtilFile)
        }
    }

    /**
     * Builds a screenshot path keyed by user and camera, joined with no separator: userId 12 and
     * camUid "abc" give ".../12abc.jpg". Calling it creates the screenshot folder as a side
     * effect.
     */
    fun buildScreenShotPath(userId: Long, camUid: String): String {
        return "${getCameraScreenShotFolder()}${File.separator}$userId$camUid.jpg"
    }

    /**
     * Lazily builds the notification folder File and caches it in the field, without creating the
     * directory on disk. If getDir throws, the cache stays null, null is returned and the next
     * call retries.
     */
    private fun getNotificationFolder(): File? {
        if (notificationFolder == null) {
            try {
                val directory =
                    ContextWrapper(context).getDir(context.filesDir.name, Context.MODE_PRIVATE)
                val notificationFolderPath = "${directory.path}${File.separator}NOTIFICATION_DETECTION_IMAGE_FOLDER"
                notificationFolder = File(notificationFolderPath)
            } catch (e: Exception) {
            }
        }
        return notificationFolder
    }

    /**
     * Asks the media scanner to index one path, using the application instance rather than the
     * injected context. Passing null for the MIME types lets the scanner infer the type from the
     * extension, and the callback only logs.
     */
    fun scanMediaFile(path: String) {
        MediaScannerConnection.scanFile(
            OneHomeApplication.getNonNullInstance(),
            arrayOf(path),
            null
        ) { s, uri -> logMediaScan(s, uri)
        }
    }

    private fun logMediaScan(scannedPath: String, uri: Uri?) {
        Timber.d("Scanned $scannedPath:")
        Timber.d("-> uri=$uri")
    }

    /**
     * Copies the local file at the path url into Downloads. On API 28 and lower it does a direct
     * file copy, and on API 29 and later it goes through MediaStore.Downloads; mimeType is used
     * only on the MediaStore branch.
     */
    fun saveFileToDownloads(url: String, fileName: String, mimeType: String): Single<Boolean> {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            copyFileToDownloads(url, fileName)
        } else {
            copyToMediaStoreDownloads(url, fileName, mimeType)
        }
    }

    /**
     * Emits false without copying if a file named fileName already exists in Downloads, because
     * createNewFile then returns false. If the source is missing, the new empty destination file
     * is kept and false is emitted.
     */
    private fun copyFileToDownloads(url: String, fileName: String): Single<Boolean> {
        return Single.create { emitter ->
            val dest = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            try {
                val fileFrom = File(url)
                val fileTo = File(dest, fileName)
                if (fileTo.createNewFile()) {
                    if (fileFrom.exists()) {
                        FileOutputStream(fileTo).use { outputStream ->
                            FileInputStream(fileFrom).use { inputStream ->
                                val buffer = ByteArray(8192)
                                var length: Int
                                // Copies in 8 KB chunks; read returns -1 at the end of the stream,
                                // which ends the loop.
                                while (inputStream.read(buffer).also { length = it } > 0) {
                                    outputStream.write(buffer, 0, length)
                                }
                                inputStream.close()
                                outputStream.flush()
                                outputStream.close()
                            }
                        }
                        val resultFilePath = fileTo.path
                        // Scans the finished file so it shows up in media and file listings.
                        scanMediaFile(resultFilePath)
                        emitter.onSuccess(true)
                    }else {
                        emitter.onSuccess(false)
                    }
                } else {
                    emitter.onSuccess(false)
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun copyToMediaStoreDownloads(
        url: String,
        fileName: String,
        mimeType: String
    ): Single<Boolean> {
        return Single.create { emitter ->
            try {
                // Drops everything from the first dot and appends a number from 1 to 19, so
                // "clip.part.mp4" becomes for example "clip7". The type comes from mimeType rather
                // than an extension, and names without a dot are kept whole before the number.
                val newFileName = fileName.substringBefore(".") + Random.nextInt(1, 20)
                Timber.d(newFileName)
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, newFileName)
                    put(MediaStore.Downloads.MIME_TYPE, mimeType)
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                // A null insert emits false.
                val fileUri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: run {
                        emitter.onSuccess(false)
                        return@create
                    }

                // Opens the new row for writing with "w"; a null descriptor skips the copy, and
                // true is still emitted below.
                context.contentResolver.openFileDescriptor(fileUri, "w")?.use {
                    FileOutputStream(it.fileDescriptor).use { fos ->
                        FileInputStream(File(url)).use { fis ->
                            val buffer = ByteArray(8192)
                            var length: Int
                            while (fis.read(buffer).also { length = it } > 0) {
                                fos.write(buffer, 0, length)
                            }
                        }
                    }
                }

                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Writes bitmap as JPEG to filePath and emits whether compress succeeded. Exceptions while
     * opening or writing are printed and become false rather than onError. The finally block scans
     * the path and emits in every case, including failure.
     */
    fun saveBitmapToFile(filePath: String, bitmap: Bitmap): Single<Boolean> {
        return Single.create { emitter ->
            val image = File(filePath)
            var success = false
            try {
                FileOutputStream(image).use { fos ->
                    // Quality 95. The stream is closed whether or not compress succeeds.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)) {
                        success = true
                        fos.flush()
                        fos.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                val resultFilePath = image.path
                scanMediaFile(resultFilePath)
                emitter.onSuccess(success)
            }
        }
    }

    /**
     * Runs on the calling thread and writes JPEG at quality 100. It returns no result, prints
     * exceptions, and scans the path even when writing failed.
     */
    fun saveBitmapBlocking(filePath: String, bitmap: Bitmap) {
        val image = File(filePath)
        try {
            FileOutputStream(image).use { fos ->
                val isSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                if (isSaved) {
                    fos.flush()
                    fos.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            val resultFilePath = image.path
            scanMediaFile(resultFilePath)
        }
    }

    /**
     * Creates the playback folder, empties or creates merge.txt, and emits its path. Call it
     * before appendMergeListEntry so a new merge starts from an empty list.
     */
    fun createMergeFile(): Single<String> {
        return Single.create { emitter ->
            val recordingVideoFolderPath = getPlaybackVideoFolder()
            ensureMergeFileIn(recordingVideoFolderPath)
            emitter.onSuccess("${recordingVideoFolderPath}${File.separator}merge.txt")
        }
    }

    /**
     * Downloads url into filePath.second and emits Triple(success, percent, filePath). filePath is
     * passed back unchanged so callers can match events to the request. BUFFER keeps every
     * progress event if the subscriber is slow.
     */
    fun downloadM3u8(
        url: String,
        filePath: Pair<String, String>,
    ): Flowable<Triple<Boolean, Long, Pair<String, String>>> {
        return Flowable.create<Triple<Boolean, Long, Pair<String, String>>>({ emitter ->
            val desFile = File(filePath.second)
            try {
                // An existing destination makes createNewFile return false. One (false, 0,
                // filePath) event is emitted, and the finally block then completes the stream.
                if (!desFile.createNewFile()) {
                    emitter.onNext(Triple(false, 0L, filePath))
                    return@create
                }
                val inputConnection = URL(url).openConnection()
                // contentLength is -1 when the server sends no length. filesize is then not
                // positive, so no progress events are emitted, only completion.
                val filesize: Long = inputConnection.contentLength.toLong()
                val bufferSize = 1024 * 4
                val data = ByteArray(bufferSize)
                var bytesRead: Long = 0
                var progress: Long
                var count: Int
                val outputStream = FileOutputStream(desFile)
                outputStream.use { inputConnection.getInputStream().use { inputStream ->
                    while (inputStream.read(data).also { count = it } != -1) {
                        bytesRead += count
                        if (filesize > 0) {
                            // The percent is computed before the chunk is written: with filesize
                            // 10000 and a first 4096-byte read, progress is 409600 / 10000 = 40.
                            // Values are whole numbers and reach 100 on the last chunk.
                            progress = bytesRead * 100 / filesize
                            emitter.onNext(Triple(true, progress, filePath))
                        }
                        outputStream.write(data, 0, count)
                    }
                    inputStream.close()
                    outputStream.flush()
                    outputStream.close()
                } }
            } catch (e: Exception) {
                // Deletes the partly written file on failure, so the next call can create it
                // again.
                Timber.d("File m3u8 not found exception $e")
                desFile.delete()
                emitter.onError(e)
            } finally {
                // Runs after success, after the early return and after errors. After onError the
                // emitter has already terminated, so this onComplete has no effect there.
                emitter.onComplete()
            }
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Uses FileWriter without append, which truncates an existing merge.txt to zero bytes.
     * Failures are swallowed, leaving the file as it was.
     */
    fun ensureMergeFileIn(recordingVideoFolderPath: String) {
        val file = File(recordingVideoFolderPath)
        if (!file.exists()) file.mkdirs()
        try {
            val files = File(file, "merge.txt")
            val fileWriter = FileWriter(files)
            fileWriter.write("")
            fileWriter.flush()
            fileWriter.close()
        } catch (e: Exception) {
            /* no-op */
        }
    }

    /**
     * Does the same MediaStore insert as saveScreenshotToGallery, but for an in-memory Bitmap,
     * with no source file to delete. Below API 29 RELATIVE_PATH is not set, so the provider picks
     * the location.
     */
    fun saveBitmapToGallery(name: String, bitmap: Bitmap): Single<Boolean> {
        return Single.create { emitter ->
            val folderPath = "${Environment.DIRECTORY_PICTURES}${File.separator}${context.getString(R.string.app_name)}"
            with(ContentValues()) {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folderPath)
                }
                val resolver = context.contentResolver
                var isSaveSuccess = false
                try {
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)?.let { uri ->
                        resolver.openOutputStream(uri)?.use { stream ->
                            isSaveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                        }
                    }
                } finally {
                    // Emits the result even when insert or openOutputStream returns null, in which
                    // case it is false.
                    emitter.onSuccess(isSaveSuccess)
                }
            }
        }
    }
}
