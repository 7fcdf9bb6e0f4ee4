package backend;

import java.util.Map;

/** Part of the backend stand-in: my page, others' pages and pets. Its seed data is seed-mine.json. */
final class MineApi {

    private MineApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
