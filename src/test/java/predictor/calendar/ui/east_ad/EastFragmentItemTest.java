/*
 * Tests the news list fragment in two network states. With no active network, it polls until the
 * loading text becomes the retry prompt. In the second test, a loopback socket and a default
 * ProxySelector route HTTP requests to the test, which records each request line. After a
 * recreate, the rebuilt fragment's first request must carry its own tab type.
 */
package predictor.calendar.ui.east_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class EastFragmentItemTest {

    @Test
    public void withoutNetworkTheNewsPageOffersARetry() throws Exception {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With the active network info cleared, the fragment sees no connection.
        shadowOf((ConnectivityManager) ac.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EastFragmentItem item = new EastFragmentItem("toutiao");
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, item).commitNow();
        TextView loading = item.getView().findViewById(R.id.tv_loading);
        // Polls at most 100 times, 50 ms apart (about five seconds), and drains the main looper
        // each round so posted UI updates land.
        for (int i = 0; i < 100 && !loading.getText().toString().startsWith("网络"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络未连接，请点击重试", loading.getText().toString());
    }

    /** Turning the phone rebuilds the page; it still asks for the news of its own tab. */
    @Test
    public void theRebuiltPageAsksForItsOwnNews() throws Exception {
        final List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port. The 10-second accept timeout ends the serving
        // thread once requests stop.
        final ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        server.setSoTimeout(10000);
        // Stands for the news server on loopback: records each request line and answers 404.
        Thread serve = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < 10; i++) {
                        try (Socket s = server.accept()) {
                            // Only the request line is kept; sent to an HTTP proxy, it carries the
                            // full URL with its query, which the last assertion searches.
                            asked.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
                            s.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes());
                        }
                    }
                } catch (IOException e) {
                    // closed or timed out: the case is over
                }
            }
        });
        serve.start();
        ProxySelector before = ProxySelector.getDefault();
        // Any scheme starting with "http" goes through the loopback server as an HTTP proxy; other
        // schemes connect directly.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return uri.getScheme().startsWith("http")
                        ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, server.getLocalSocketAddress()))
                        : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
            screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EastFragmentItem("toutiao")).commitNow();
            // Waits for the first fragment's request and then clears the list, so that request
            // cannot be taken for the rebuilt page's.
            for (int i = 0; i < 100 && asked.isEmpty(); i++) {
                Thread.sleep(50);
            }
            asked.clear();
            // Destroys and rebuilds the activity; the fragment manager restores the fragment from
            // saved state instead of through the constructor call above.
            screen.recreate();
            for (int i = 0; i < 100 && asked.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(asked.toString(), !asked.isEmpty() && asked.get(0).contains("type=toutiao"));
        } finally {
            // Restores the earlier global selector so later tests are unaffected. Closing the
            // socket makes accept throw, which ends the thread, so join returns.
            ProxySelector.setDefault(before);
            server.close();
            serve.join();
        }
    }
}
