package backend;

import java.util.Map;

/** Part of the backend stand-in: publishing a dynamic: topics, labels, friends. Its seed data is seed-fabu.json. */
final class FabuApi {

    private FabuApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
