/*
 * Performs a blocking HTTP GET and returns the whole response body as text, or null when anything
 * fails. fetch opens the connection and hands a buffered stream to readStream, which reads it line
 * by line.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {

    private static final String TAG = "cpv";

    /**
     * Every exception is logged under the cpv tag and becomes null, including a response with
     * status 400 or above, for which getInputStream throws. The call blocks, so Android forbids
     * running it on the main thread.
     */
    public final String fetch(String urlString) {

        try {
            URL url = new URL(urlString);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");

            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            return readStream(in);

        } catch (final MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (final ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (final IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (final Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

        return null;
    }

    /**
     * A read error returns null, as a failed request does. Each line gets '\n', so text that is
     * not empty always ends with a newline. The stream is closed in every case.
     */
    private static String readStream(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder total = new StringBuilder();
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                total.append(line).append('\n');
            }
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        } finally {

            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return total.toString();
    }
}
