// Stub forum server (a stand-in for the site's server): one ForumServer per JVM, on the port of the app's server_api string.
package stubserver;

public final class TestServer {
	private static ForumServer server;

	public static synchronized ForumServer ensureStarted() {
		try {
			if (server == null)
				server = ForumServer.start(ForumServer.API.getPort());
			return server;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
