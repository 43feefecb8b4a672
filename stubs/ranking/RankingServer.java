// Stand-in for the search portal's realtime ranking API, which can't be had here. A small HTTP
// server that RecommendActivity reaches through the JVM's http.proxyHost/http.proxyPort setting.
// Run: java stubs/ranking/RankingServer.java PORT FILE
// FILE lists the words in their current rank order, one a line, each optionally followed by a tab
// and its previous rank. Every request gets the ranking computed from FILE as it is then: one item
// per word with K (the word), S ("+", "-" or "new") and V (the places it moved). The key is not
// checked. The answer is indented, as the API's is.
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class RankingServer {

	public static void main(String[] args) throws IOException {
		Path file = Path.of(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			byte[] body = ranking(Files.readAllLines(file, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("ranking stand-in on 127.0.0.1:" + args[0] + " from " + file);
	}

	static String ranking(List<String> lines) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<result>\n");
		int rank = 0;
		for (String line : lines) {
			if (line.isBlank()) {
				continue;
			}
			rank++;
			String[] parts = line.split("\t");
			String state = "new";
			int moved = 0;
			if (parts.length > 1 && !parts[1].isBlank()) {
				int previous = Integer.parseInt(parts[1].trim());
				state = previous >= rank ? "+" : "-";
				moved = Math.abs(previous - rank);
			}
			xml.append("\t<item>\n\t\t<K>").append(escape(parts[0].trim())).append("</K>\n\t\t<S>").append(state)
					.append("</S>\n\t\t<V>").append(moved).append("</V>\n\t</item>\n");
		}
		return xml.append("</result>").toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
