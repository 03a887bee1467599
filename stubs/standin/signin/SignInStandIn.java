package standin.signin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the two third-party sign-in APIs that DefaultNebulaAuthenticationProvider asks (settings
 * signin.facebook.url, signin.googleplus.url): an HTTP server of the JDK answering their "me" requests,
 * GET /me?access_token=T (FACEBOOK: id, name, locale, email) and GET /plus/v1/people/me?access_token=T
 * (GOOGLEPLUS: id, displayName, language, emails), for the accounts it is given and no other: a token it
 * was not given is refused as the providers refuse one (400 OAuthException, 401 Invalid Credentials).
 * Arguments: host port, then one account an argument: token,id,name,locale,email
 */
public class SignInStandIn {

	/** id, name, locale, e-mail by access token */
	private final Map<String, String[]> accounts = new ConcurrentHashMap<String, String[]>();

	private HttpServer server;

	public static void main(String[] args) throws IOException {
		SignInStandIn standIn = start(args[0], Integer.parseInt(args[1]));
		for (int i = 2; i < args.length; i++) {
			String[] account = args[i].split(",", 5);
			standIn.addAccount(account[0], account[1], account[2], account[3], account[4]);
		}
		InetSocketAddress address = standIn.getAddress();
		System.out.println("Sign-in stand-in listening on " + address.getHostString() + ":" + address.getPort() + ", "
				+ standIn.accounts.size() + " account(s)");
	}

	/** Starts a server on host and port (0 picks a free port); its address is getAddress(). */
	public static SignInStandIn start(String host, int port) throws IOException {
		final SignInStandIn standIn = new SignInStandIn();
		standIn.server = HttpServer.create(new InetSocketAddress(host, port), 0);
		standIn.server.createContext("/me", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				standIn.answer(exchange, false);
			}
		});
		standIn.server.createContext("/plus/v1/people/me", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				standIn.answer(exchange, true);
			}
		});
		standIn.server.start();
		return standIn;
	}

	public void addAccount(String token, String id, String name, String locale, String email) {
		accounts.put(token, new String[] { id, name, locale, email });
	}

	public InetSocketAddress getAddress() {
		return server.getAddress();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange, boolean googlePlus) throws IOException {
		String token = null;
		String query = exchange.getRequestURI().getRawQuery();
		for (String parameter : query == null ? new String[0] : query.split("&")) {
			if (parameter.startsWith("access_token=")) {
				token = URLDecoder.decode(parameter.substring("access_token=".length()), "UTF-8");
			}
		}
		String[] account = token == null ? null : accounts.get(token);
		JSONObject body = new JSONObject();
		int status = 200;
		if (account == null && googlePlus) {
			status = 401;
			body.put("error", new JSONObject().put("code", 401).put("message", "Invalid Credentials"));
		} else if (account == null) {
			status = 400;
			body.put("error", new JSONObject().put("message", "Invalid OAuth access token.").put("type", "OAuthException").put("code", 190));
		} else if (googlePlus) {
			body.put("id", account[0]).put("displayName", account[1]).put("language", account[2])
					.put("emails", new JSONArray().put(new JSONObject().put("value", account[3]).put("type", "account")));
		} else {
			body.put("id", account[0]).put("name", account[1]).put("locale", account[2]).put("email", account[3]);
		}
		System.out.println(exchange.getRequestURI().getPath() + " " + status + " " + (account == null ? "unknown token" : account[0]));
		byte[] bytes = body.toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
