package backend;

import java.util.Map;

/** Part of the backend stand-in: content details, comments, likes, collections, video. Its seed data is seed-detail.json. */
final class DetailApi {

    private DetailApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
