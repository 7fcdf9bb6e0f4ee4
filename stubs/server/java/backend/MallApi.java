package backend;

import java.util.Map;

/** Part of the backend stand-in: the mall, cart and delivery addresses. Its seed data is seed-mall.json. */
final class MallApi {

    private MallApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
