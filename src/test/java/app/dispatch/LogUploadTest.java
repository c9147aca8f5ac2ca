/*
 * Tests the upload path of CctTransportBackend, called through TaggedCallback kind 2, against an
 * HttpServer on a loopback port the system picks. The server records the last exchange and its
 * gunzipped body and always replies with a nextRequestWaitMillis of 1500. It varies by path: /gzip
 * compresses the reply, /moved answers 307 with a Location, /missing answers 404, and any other
 * path answers 200 with a plain body.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.cct.BackendRequest;
import app.cct.BackendResponse;
import app.cct.CctTransportBackend;
import app.encoders.DataEncoder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: log upload (TaggedCallback kind 2) against a local HTTP server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    private HttpServer server;
    /**
     * Set on the server's handler thread for each request; the tests read them after post returns.
     */
    private HttpExchange last;
    private String lastBody;
    private final CctTransportBackend backend = new CctTransportBackend(5000, new DataEncoder());

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            last = exchange;
            // Every request is decompressed as gzip before the path is looked at.
            lastBody = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            // The wait is sent as the string "1500", and the client still reads it as the long
            // 1500.
            byte[] body = "{\"nextRequestWaitMillis\": \"1500\"}".getBytes(StandardCharsets.UTF_8);
            if (path.equals("/gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (OutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            } else if (path.equals("/moved")) {
                exchange.getResponseHeaders().add("Location", "http://localhost/next");
            }
            int code = path.equals("/moved") ? 307 : path.equals("/missing") ? 404 : 200;
            // A length of -1 tells HttpServer there is no body, so only 200 replies write bytes.
            exchange.sendResponseHeaders(code, code == 200 ? body.length : -1);
            if (code == 200) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private BackendResponse post(String path, Object body, String key) throws Exception {
        URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), server.getAddress().getPort(), path);
        // apply takes a BackendRequest of URL, body and API key and returns a BackendResponse.
        return (BackendResponse) new TaggedCallback(2, backend).apply(new BackendRequest(url, body, key));
    }

    @Test
    public void postsGzipJsonWithTheKeyAndReadsTheWait() throws Exception {
        BackendResponse response = post("/gzip", new JSONObject().put("logSource", 7), "key-1");
        assertEquals(200, response.code);
        assertEquals(1500L, response.nextRequestWaitMillis);
        // The JSONObject body arrives serialized compactly.
        assertEquals("{\"logSource\":7}", lastBody);
        assertEquals("POST", last.getRequestMethod());
        assertEquals("key-1", last.getRequestHeaders().getFirst("X-Goog-Api-Key"));
        assertEquals("application/json", last.getRequestHeaders().getFirst("Content-Type"));
    }

    @Test
    public void plainBodyRedirectAndOtherCodes() throws Exception {
        BackendResponse plain = post("/plain", new JSONObject(), null);
        assertEquals(1500L, plain.nextRequestWaitMillis);
        // A null key sends no X-Goog-Api-Key header at all.
        assertNull(last.getRequestHeaders().getFirst("X-Goog-Api-Key"));

        BackendResponse moved = post("/moved", new JSONObject(), null);
        assertEquals(307, moved.code);
        // The 307 comes back to the caller with the Location as redirectUrl instead of being
        // followed.
        assertEquals("http://localhost/next", moved.redirectUrl.toString());

        BackendResponse missing = post("/missing", new JSONObject(), null);
        assertEquals(404, missing.code);
        assertNull(missing.redirectUrl);
        // The 404 reply has no body and no Location, so redirectUrl is null and the wait comes
        // back as 0.
        assertEquals(0L, missing.nextRequestWaitMillis);
    }

    @Test
    public void unreachableHostGives500AndAnUnencodableBody400() throws Exception {
        // Binding port 0 and then closing the socket gives a loopback port on which nothing
        // listens.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), closedPort, "/");
        // The refused connection is reported as code 500 instead of being thrown.
        assertEquals(500, ((BackendResponse) new TaggedCallback(2, backend).apply(new BackendRequest(url, new JSONObject(), null))).code);
        // The server would answer 200 on /plain, so the 400 for a String body comes from the
        // client side.
        assertEquals(400, post("/plain", "not json", null).code);
    }
}
