/*
 * Each test starts a local HttpServer on a port the system picks. It then builds a GetName2 whose
 * HttpConnectionFactory points at that port and is subclassed to keep the connection it opens. The
 * status field sets the response code the handler sends, so a test changes it before making its
 * request. stopServer shuts the server down after every test.
 */
package com.melretec.hammockexamples.example4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.microedition.io.HttpConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * GetName2 over HttpConnectionFactory, against a server on this machine that reads the 4-byte id
 * and answers the name with writeUTF, or answers an error status.
 */
public class GetName2OverHttpTest {
    private HttpServer server;
    /**
     * Read by the handler on every request, so a test sets it before calling getNameForId.
     */
    private int status = 200;
    /**
     * The connection last passed to openConnections, kept so a test can check it after the call.
     */
    private HttpConnection opened;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and backlog 0 asks for the default queue
        // length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/getname.inm", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // readInt takes the first four request bytes as a big-endian int.
                int id = new DataInputStream(exchange.getRequestBody()).readInt();
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                // The reply is built first so its exact length is known for the headers. writeUTF
                // adds a two-byte length, so "Name of 1234" becomes 14 bytes.
                new DataOutputStream(reply).writeUTF("Name of " + id);
                exchange.sendResponseHeaders(status, reply.size());
                OutputStream body = exchange.getResponseBody();
                body.write(reply.toByteArray());
                // Closing the body ends the exchange.
                body.close();
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for exchanges to finish.
        server.stop(0);
    }

    private GetName2 getName() {
        // The address uses the port actually bound, read back from the running server.
        return new GetName2(new HttpConnectionFactory("127.0.0.1:" + server.getAddress().getPort()) {
            protected void openConnections(HttpConnection httpConn) throws IOException {
                // Stored before the super call, so it is kept even if opening fails.
                opened = httpConn;
                super.openConnections(httpConn);
            }
        });
    }

    @Test
    public void theServersNameComesBack() throws IOException {
        assertEquals("Name of 1234", getName().getNameForId(1234));
    }

    @Test
    public void anErrorStatusThrowsIOExceptionAndTheConnectionIsClosed() {
        // The handler will answer 500, which the test expects getNameForId to turn into an
        // IOException.
        status = 500;
        try {
            getName().getNameForId(1234);
            fail("An IOException should have been thrown.");
        }
        catch (IOException e) {
        }
        try {
            // A connection that was closed after the error is expected to refuse a new stream with
            // an IOException.
            opened.openDataInputStream();
            fail("The connection should have been closed.");
        }
        catch (IOException e) {
        }
    }
}
