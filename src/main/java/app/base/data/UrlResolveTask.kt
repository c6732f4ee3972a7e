package app.base.data

import app.download.model.DownloadId
import app.download.model.DownloadStatus
import app.download.model.BaseDownloadRequest
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref
import java.net.URL

/**
 * Resolves the redirects and the file name of the given URL with a HEAD request, then hands the result to the
 * single thread executor.
 */
class UrlResolveTask(
  private val downloadRequest: BaseDownloadRequest,
  private val resolver: DownloadFetcher,
  private val resolvingDownload: DownloadState,
  private val downloadId: DownloadId
) : Runnable {

  override fun run() {
    var fileName: String? = null

    try {
      val downloadUrl = downloadRequest.url
      // A guess from the URL alone, kept if the HEAD request fails.
      fileName = HttpClient().guessFileName(downloadUrl, null, null)

      // HttpURLConnection follows redirects by default, so connection.url later holds the final
      // URL.
      val connection = URL(downloadUrl).openConnection() as HttpURLConnection
      connection.requestMethod = "HEAD"
      connection.addRequestProperty("Connection", "close")
      // Both timeouts are 30000 ms, or 30 s each.
      connection.connectTimeout = 30000
      connection.readTimeout = 30000
      connection.connect()
      val contentLength = connection.contentLength
      val responseCode = connection.responseCode
      val contentDisposition = connection.getHeaderField("Content-Disposition")
      val contentType = connection.getHeaderField("Content-Type")
      // A HEAD response has no body. Closing the stream releases the connection, and failures here
      // are ignored.
      try {
        connection.inputStream.available()
        connection.inputStream.close()
      } catch (e: Exception) {
        // The response body is not needed
      }
      val redirectedUrl = connection.url.toString()

      val httpMeta = HttpMeta(responseCode, contentType, contentDisposition, contentLength, downloadUrl, redirectedUrl)
      httpMeta.toString()
      // The second guess uses the final URL together with the Content-Disposition and Content-Type
      // headers.
      fileName = HttpClient().guessFileName(httpMeta.destUrl, httpMeta.contentDisHeader, httpMeta.contentTypeHeader)

    } catch (e: Exception) {
      /** Mark the download as failed if an error happens during metadata reading phase */
      val downloadResolver = resolver.downloadResolver
      // The failure is recorded before the listener is notified, so the listener sees the FAILED
      // status and the error.
      resolvingDownload.status = DownloadStatus.FAILED
      resolvingDownload.error = e
      downloadResolver.items.remove(resolvingDownload)
      downloadResolver.updates.notifyDownload(resolvingDownload)
    }

    // This runs after a failure too, with whichever fileName was last set. Handoff to the single
    // thread executor serializes enqueueing.
    resolver.singleThreadExecutor.execute(
      ResolvedDownloadEnqueuer(resolver, downloadId, resolvingDownload, downloadRequest, Ref.ObjectRef<String?>().apply { element = fileName })
    )
  }

}
