// Stand-in for the readings server that the detail screen fetches from, which can't be had here:
// an HTTP server on 127.0.0.1 that builds each page from the sign, the section and the period.
package readingserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Answers every path under / through handle, which accepts only a sign and a section from its
 * lists and otherwise sends 404 with a plain message. page sets the period from today: the date,
 * Monday to Sunday of the week, year and month, or the year. It seeds one Random with sign,
 * section and period, so repeat requests in the same period get identical HTML. stars, text and
 * pick all draw from that Random in turn, so reordering any append changes every later value.
 */
public class ReadingServer {

	static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo",
			"virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
	static final List<String> SECTIONS = Arrays.asList("day", "weekly", "monthly", "year", "year_love");
	static final String[] AREAS = { "Overall", "Love", "Work", "Money" };
	static final String[] COLOURS = { "red", "green", "blue", "gold", "white", "purple", "silver" };
	static final String[] MOODS = { "calm", "lively", "bold", "patient", "generous", "careful", "bright" };
	static final String[] MATTERS = { "friends", "family", "plans", "savings", "studies", "travel", "health" };

	private HttpServer server;

	/** Starts on a free port and returns the base URL that StarUrls.baseUrl is to be set to. */
	public String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		// The path is /<sign>/<section>/.
		String[] parts = exchange.getRequestURI().getPath().split("/");
		String page = parts.length == 3 && SIGNS.contains(parts[1]) && SECTIONS.contains(parts[2])
				? page(parts[1], parts[2], LocalDate.now()) : null;
		byte[] body = (page == null ? "no such reading" : page).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	static String page(String sign, String section, LocalDate today) {
		String period;
		String when;
		if (section.equals("day")) {
			period = today.toString();
			when = "today";
		} else if (section.equals("weekly")) {
			LocalDate monday = today.with(DayOfWeek.MONDAY);
			period = monday + " to " + monday.plusDays(6);
			when = "this week";
		} else if (section.equals("monthly")) {
			period = today.getYear() + "-" + String.format("%02d", today.getMonthValue());
			when = "this month";
		} else {
			period = String.valueOf(today.getYear());
			when = "this year";
		}
		Random random = new Random((sign + "/" + section + "/" + period).hashCode());
		String name = Character.toUpperCase(sign.charAt(0)) + sign.substring(1);
		StringBuilder html = new StringBuilder("<html><body>");
		if (section.equals("day")) {
			html.append("<span>").append(name).append(' ').append(when).append(": ")
					.append(pick(random, MOODS)).append("</span>");
			html.append("<div class=\"datea\">").append(period).append("</div>");
			for (String area : AREAS) {
				html.append("<div class=\"tab\"><h4>").append(area).append("</h4><p>")
						.append(stars(random)).append("</p></div>");
			}
			String[][] facts = { { "Health", (60 + random.nextInt(40)) + "%" },
					{ "Negotiation", (50 + random.nextInt(50)) + "%" },
					{ "Lucky colour", pick(random, COLOURS) },
					{ "Lucky number", String.valueOf(1 + random.nextInt(9)) },
					{ "Matching sign", SIGNS.get(random.nextInt(SIGNS.size())) } };
			for (String[] fact : facts) {
				html.append("<div class=\"tab\"><h4>").append(fact[0]).append("</h4><p>")
						.append(fact[1]).append("</p></div>");
			}
			html.append("<div class=\"lotconts\">").append(text(random, name, when)).append("</div>");
		} else {
			html.append("<div class=\"date\">").append(period).append("</div>");
			if (section.equals("year_love")) {
				html.append("<div class=\"lotconts\">").append(text(random, name, "in love " + when))
						.append("</div><div class=\"m_left\">").append(text(random, name + " women", when))
						.append("</div><div class=\"m_right\">").append(text(random, name + " men", when))
						.append("</div>");
			} else {
				for (String area : AREAS) {
					html.append("<div class=\"right\"><h4>").append(area).append("</h4><em>")
							.append(stars(random)).append("</em><p>")
							.append(text(random, name, area.toLowerCase() + " " + when)).append("</p></div>");
				}
			}
		}
		return html.append("</body></html>").toString();
	}

	private static String stars(Random random) {
		StringBuilder stars = new StringBuilder();
		for (int n = 1 + random.nextInt(5); n > 0; n--) {
			stars.append("<img src=\"star.png\">");
		}
		return stars.toString();
	}

	private static String text(Random random, String name, String when) {
		return name + ", " + when + " is " + pick(random, MOODS) + ": give time to your "
				+ pick(random, MATTERS) + " and your " + pick(random, MATTERS) + ".";
	}

	private static String pick(Random random, String[] words) {
		return words[random.nextInt(words.length)];
	}
}
