package backend;

import java.util.Map;

/** Part of the backend stand-in: orders, points, wallet and perks. Its seed data is seed-order.json. */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
