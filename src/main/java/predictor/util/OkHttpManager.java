/*
 * Sends fire-and-forget GET requests on one shared client with 10-second connect and read
 * timeouts, reached through the lazily created singleton. get returns at once, and OkHttp runs the
 * call on its own thread.
 */
package predictor.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends reports to the servers in the background; their answers are not needed.
 */
public class OkHttpManager {
	private static OkHttpManager instance;
	private final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(10, TimeUnit.SECONDS)
			.readTimeout(10, TimeUnit.SECONDS)
			.build();

	public static synchronized OkHttpManager getInstance() {
		if (instance == null)
			instance = new OkHttpManager();
		return instance;
	}

	public void get(String url) {
		client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
			// Failures are ignored and never retried.
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) {
				// The body is closed unread, which releases the connection back to OkHttp.
				response.close();
			}
		});
	}
}
