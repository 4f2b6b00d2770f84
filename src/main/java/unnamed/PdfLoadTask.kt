/*
 * Downloads a PDF on a worker thread into the app cache, then shows it on the main thread inside
 * the given PDFView as stacked page bitmaps in a scroll view. execute hands the downloaded file,
 * or null on failure, to show. show replaces everything the view held before. A failed download
 * shows a failure text. A file that cannot be rendered shows its name and byte size instead of the
 * pages.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.telrodor.zcqc.frame.ext.logE
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a PDF off the main thread and shows its pages in the view, one picture a page (the
 * platform's PdfRenderer); where pages cannot be drawn, the view says what was loaded.
 */
class PdfLoadTask(private val view: PDFView) {

    /**
     * Each call starts its own thread and nothing cancels it, so the view's content comes from
     * whichever download finishes last.
     */
    fun execute(url: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            // Any exception during download becomes a null file. show still runs, so the view
            // always gets an answer.
            val file = try {
                download(url)
            } catch (e: Exception) {
                e.message?.logE()
                null
            }
            // Views may be touched only on the main thread, so show is posted there.
            main.post { show(file, url) }
        }.start()
    }

    private fun download(url: String): File {
        // The cache name comes from the URL's hash, so a repeat load of the same URL overwrites
        // the same file.
        val file = File(view.context.cacheDir, "web_${url.hashCode()}.pdf")
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            // An HTTP error status makes HttpURLConnection's inputStream throw, which execute
            // turns into the failure text.
            conn.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } finally {
            // The connection is released even when copying fails.
            conn.disconnect()
        }
        return file
    }

    private fun show(file: File?, url: String) {
        // Earlier content is dropped before the new result is added.
        view.removeAllViews()
        val pages = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        if (file == null) {
            pages.addView(TextView(view.context).apply { text = "文件加载失败" })
        } else {
            try {
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                    val width = if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                            // PdfRenderer draws only the page content, so the bitmap is made white
                            // first; without this, blank areas would show through as transparent.
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(view.context).apply { setImageBitmap(bitmap) })
                        }
                    }
                }
            } catch (e: Throwable) {
                e.message?.logE()
                // Pages already added are removed, so the fallback text is shown alone and not
                // under a partial document.
                pages.removeAllViews()
                pages.addView(TextView(view.context).apply { text = "${url.substringAfterLast('/')}（${file.length()} 字节）" })
            }
        }
        // The scroll view fills the PDFView so that long documents can scroll.
        view.addView(ScrollView(view.context).apply { addView(pages) },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
