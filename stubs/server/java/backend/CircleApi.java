package backend;

import java.util.Map;

/** Part of the backend stand-in: circles. Its seed data is seed-circle.json. */
final class CircleApi {

    private CircleApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
