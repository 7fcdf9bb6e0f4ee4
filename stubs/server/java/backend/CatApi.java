package backend;

import java.util.Map;

/** Part of the backend stand-in: the community feed, search and people. Its seed data is seed-cat.json. */
final class CatApi {

    private CatApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
