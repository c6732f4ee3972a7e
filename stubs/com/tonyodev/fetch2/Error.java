/*
 * A small working replacement for the download library's Error enum (its obfuscated name c.a.a.c_2,
 * not served), with the library's values for the errors this engine reports.
 */
package c.a.a;

public enum c_2 {
    NONE(0), REQUEST_NOT_SUCCESSFUL(15), UNKNOWN_IO_ERROR(16);

    private final int value;
    private Response httpResponse;

    c_2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The server's answer to a request that was not successful, else null. */
    public Response getHttpResponse() {
        return httpResponse;
    }

    public void setHttpResponse(Response httpResponse) {
        this.httpResponse = httpResponse;
    }

    /** An HTTP answer: a the status code, b whether it was successful, i its message. */
    public static final class Response {
        public final int a;
        public final boolean b;
        public final String i;

        public Response(int a, boolean b, String i) {
            this.a = a;
            this.b = b;
            this.i = i;
        }
    }
}
