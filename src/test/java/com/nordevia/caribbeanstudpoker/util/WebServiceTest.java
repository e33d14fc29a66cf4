/*
 * Drives each WebService request method (GET, POST, DELETE and both forms of PATCH) against a
 * local HttpServer and checks the returned reply text and the request that arrived. at() keeps
 * only the path of each endpoint constant and aims it at the local port. A fresh server starts on
 * a free port before each test and stops after it. A refused connection must give an empty string.
 */
package com.nordevia.caribbeanstudpoker.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * WebService against a loopback server that stands in for the game server: it records each request
 * as "METHOD path body" and answers with "reply to METHOD".
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private String host;
    private final WebService webService = new WebService();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back into host below, and a
        // backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler reads the whole body before replying, and it sends the reply with its exact
        // length so the client can read it to the end.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] reply = ("reply to " + exchange.getRequestMethod()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The endpoint's path on the stand-in server. */
    private String at(String endpoint) {
        // Keeps only the constant's path, such as /usersession/, so a test can append an id and
        // send it to the local port.
        return host + URI.create(endpoint).getPath();
    }

    @Test
    public void eachCallReachesTheServerAndReturnsItsReply() {
        JsonObject out = new JsonObject();
        out.addProperty("username", "ann");

        // GET, DELETE and the one-argument patchRequest send no body, while both bodies that are
        // sent arrive as Gson's compact JSON.
        assertEquals("reply to GET", webService.getRequest(at(WebService.USER_SESSION) + "7"));
        assertEquals("reply to POST", webService.postRequest(at(WebService.USER_CREATE), out));
        assertEquals("reply to DELETE", webService.deleteRequest(at(WebService.SENDGIFT) + "3"));
        assertEquals("reply to PATCH", webService.patchRequest(at(WebService.RECEIVED) + "3"));
        assertEquals("reply to PATCH", webService.patchRequest(at(WebService.USERLOGINID) + "7", out));

        assertEquals(List.of(
                "GET /usersession/7 ",
                "POST /usercreate {\"username\":\"ann\"}",
                "DELETE /sendgift/3 ",
                "PATCH /giftpatch/3 ",
                "PATCH /userlogin/7 {\"username\":\"ann\"}"), requests);
    }

    @Test
    public void aNameOutsideLatin1ReachesTheServerAsUtf8() {
        JsonObject out = new JsonObject();
        out.addProperty("username", "Łukasz 李");

        webService.postRequest(at(WebService.USER_CREATE), out);
        webService.patchRequest(at(WebService.USERLOGINID) + "7", out);

        // The server decodes bodies as UTF-8, so letters outside Latin-1 arrive intact only when
        // WebService encodes them as UTF-8.
        assertEquals(List.of(
                "POST /usercreate {\"username\":\"Łukasz 李\"}",
                "PATCH /userlogin/7 {\"username\":\"Łukasz 李\"}"), requests);
    }

    @Test
    public void aRefusedConnectionGivesAnEmptyResult() throws IOException {
        int closedPort;
        // Binding a socket and closing it at once leaves a loopback port with nothing listening,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // A failed connection returns "" rather than throwing.
        assertEquals("", webService.getRequest("http://127.0.0.1:" + closedPort + "/usersession/7"));
    }
}
