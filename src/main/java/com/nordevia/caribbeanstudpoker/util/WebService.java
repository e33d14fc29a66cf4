/*
 * Blocking HTTP helpers and endpoint constants for the game's backend. Each method builds its own
 * DefaultHttpClient with a 90-second connect timeout and a 165-second read timeout. The request
 * runs through FirebasePerfHttpClient so Firebase Performance records it, the response body is
 * read as a string, and the client's connection manager is shut down afterwards. Any exception is
 * printed and the method returns "" or whatever had been read. Calls block until a response
 * arrives or a timeout expires.
 */
package com.nordevia.caribbeanstudpoker.util;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.gson.JsonObject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class WebService {
    /**
     * Some constants end in "/" and others do not; callers build the final URL from them as they
     * stand.
     */
    public static final String USER_SESSION = "http://203.0.113.10:8000/usersession/";

    public static final String USERLOGINID = "http://203.0.113.10:8000/userlogin/";

    public static final String LEADERBOARD = "http://203.0.113.10:8000/userleaderboard/";

    public static final String SOCIALLEADERBOARD = "http://203.0.113.10:8000/socialleaderboard";

    public static final String FEEDBACK = "http://203.0.113.10:8000/feedback";

    public static final String USER_CREATE = "http://203.0.113.10:8000/usercreate";

    public static final String FACEBOOKID = "http://203.0.113.10:8000/userfblogin/";

    public static final String SENDGIFT = "http://203.0.113.10:8000/sendgift/";

    public static final String CREATEGIFT = "http://203.0.113.10:8000/creategift";

    public static final String RECEIVED = "http://203.0.113.10:8000/giftpatch/";

    /**
     * Sends a GET and returns the response body, or "" if the request or the read fails.
     */
    public String getRequest(String url) {

        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 90000);
        // 1.1 × 150000 gives a socket read timeout of 165000 ms.
        HttpConnectionParams.setSoTimeout(params, (int) (1.1 * 150000));
        HttpClient httpClient = new DefaultHttpClient(params);

        HttpGet httpGet = new HttpGet(url);
        HttpResponse httpResponse;
        String result = "";
        try {
            httpResponse = FirebasePerfHttpClient.execute(httpClient, httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            // EntityUtils uses the charset declared by the response and falls back to ISO-8859-1
            // when none is declared.
            result = EntityUtils.toString(httpEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The client exists only for this call, so it is shut down here even after a failure to
        // release its connections.
        httpClient.getConnectionManager().shutdown();

        Log.e("url", url + ""); // JSON URL
        Log.e("result", result + ""); // RESULT

        return result;
    }

    /**
     * Sends the Gson object as a UTF-8 JSON body and returns the response body, or "" on failure.
     */
    public String postRequest(String url, JsonObject out) {

        String result = "";

        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 90000);
        HttpConnectionParams.setSoTimeout(params, (int) (1.1 * 150000));
        HttpClient httpClient = new DefaultHttpClient(params);
        HttpPost httpPost;
        HttpResponse httpResponse;

        try {

            httpPost = new HttpPost(url);
            httpPost.setEntity(new StringEntity(out.toString(), "UTF-8"));
            httpPost.addHeader("Content-Type", "application/json");
            httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPost);
            Log.e("post", httpResponse + "");
            // If the response is null, the entity is not read and result stays "".
            if (httpResponse != null) {
                final HttpEntity response_entity = httpResponse.getEntity();
                result = EntityUtils.toString(response_entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClient.getConnectionManager().shutdown();

        Log.e("post", result + "");

        return result;
    }

    /**
     * Sends a DELETE and returns the response body, or "" if the request or the read fails.
     */
    public String deleteRequest(String url) {

        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 90000);
        HttpConnectionParams.setSoTimeout(params, (int) (1.1 * 150000));
        HttpClient httpClient = new DefaultHttpClient(params);

        HttpDelete httpDelete = new HttpDelete(url);
        HttpResponse httpResponse;
        String result = "";
        try {
            httpResponse = FirebasePerfHttpClient.execute(httpClient, httpDelete);
            HttpEntity httpEntity = httpResponse.getEntity();
            result = EntityUtils.toString(httpEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClient.getConnectionManager().shutdown();

        Log.e("url", url + ""); // JSON URL
        Log.e("result", result + ""); // RESULT

        return result;
    }

    /**
     * Sends a PATCH with a JSON content type but no body, and returns the response body or "".
     */
    public String patchRequest(String url) {

        String result = "";

        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 90000);
        HttpConnectionParams.setSoTimeout(params, (int) (1.1 * 150000));
        HttpClient httpClient = new DefaultHttpClient(params);
        HttpPatch httpPatch;
        HttpResponse httpResponse;

        try {

            httpPatch = new HttpPatch(url);
            httpPatch.addHeader("Content-Type", "application/json");
            httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPatch);
            Log.e("post", httpResponse + "");
            if (httpResponse != null) {
                final HttpEntity response_entity = httpResponse.getEntity();
                result = EntityUtils.toString(response_entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClient.getConnectionManager().shutdown();

        Log.e("post", result + "");

        return result;
    }

    /**
     * Sends the Gson object as a UTF-8 JSON PATCH body and returns the response body or "". Unlike
     * the other methods, it does not log the result.
     */
    public String patchRequest(String url, JsonObject out) {

        String result = "";

        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 90000);
        HttpConnectionParams.setSoTimeout(params, (int) (1.1 * 150000));
        HttpClient httpClient = new DefaultHttpClient(params);
        HttpPatch httpPatch;
        HttpResponse httpResponse;

        try {

            httpPatch = new HttpPatch(url);
            httpPatch.setEntity(new StringEntity(out.toString(), "UTF-8"));
            httpPatch.addHeader("Content-Type", "application/json");
            httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPatch);
            Log.e("patch", httpResponse + "");
            if (httpResponse != null) {
                final HttpEntity response_entity = httpResponse.getEntity();
                result = EntityUtils.toString(response_entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClient.getConnectionManager().shutdown();

        return result;
    }
}
