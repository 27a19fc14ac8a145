// Stand-in for the weather service that the camera screen asks (retrofit/APIService, https://wttr.in/ by default), which
// is not reachable here: a small HTTP server on this machine answering GET /{place}?format=j1 with the fields that
// retrofit/model reads (current_condition[0].FeelsLikeC, FeelsLikeF, weatherDesc[0].value). The conditions come from
// places.tsv beside it (place, feels-like °C, feels-like °F, description, tab-separated); a place is matched ignoring
// case and surrounding spaces, and one the file does not hold gets 404.
// Run: java -cp stubs/server stubs/server/weather/WeatherServer.java PORT, then start the app with
// -Dweather.base.url=http://127.0.0.1:PORT/ ; a test calls WeatherServer.start(0).
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {
    private WeatherServer() {
    }

    /** Starts the server on 127.0.0.1 at [port] (0 picks a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        Map<String, String[]> places = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                WeatherServer.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                if (fields.length == 4) {
                    places.put(fields[0].trim().toLowerCase(Locale.ROOT), fields);
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String place = exchange.getRequestURI().getPath().substring(1).trim().toLowerCase(Locale.ROOT);
            String[] found = places.get(place);
            if (found == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = ("{\"current_condition\":[{\"FeelsLikeC\":\"" + found[1] + "\",\"FeelsLikeF\":\"" + found[2]
                    + "\",\"weatherDesc\":[{\"value\":\"" + found[3] + "\"}]}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Weather stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
