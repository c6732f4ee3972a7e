/*
 * Holds the metadata of one HTTP response: status code, content type and content-disposition
 * headers, size, and source and destination URLs. All fields are final and set only by the
 * constructor. toString lists every field and wraps the strings in single quotes for logs.
 */
package app.base.data;

public final class HttpMeta {

  public final int statusCode;
  public final String contentTypeHeader;
  public final String contentDisHeader;
  /**
   * A boxed Integer, unlike statusCode, so a response without a known size can carry null.
   */
  public final Integer size;
  public final String sourceUrl;
  public final String destUrl;

  public HttpMeta(
          final int statusCode,
          final String contentTypeHeader,
          final String contentDisHeader,
          final Integer size,
          final String sourceUrl,
          final String destUrl) {
    this.statusCode = statusCode;
    this.contentTypeHeader = contentTypeHeader;
    this.contentDisHeader = contentDisHeader;
    this.size = size;
    this.sourceUrl = sourceUrl;
    this.destUrl = destUrl;
  }

  @Override
  public String toString() {
    return "HttpMeta{"
        + "statusCode="
        + statusCode
        + ", contentTypeHeader='"
        + contentTypeHeader
        + '\''
        + ", contentDisHeader='"
        + contentDisHeader
        + '\''
        + ", size="
        + size
        + ", sourceUrl='"
        + sourceUrl
        + '\''
        + ", destUrl='"
        + destUrl
        + '\''
        + '}';
  }
}
