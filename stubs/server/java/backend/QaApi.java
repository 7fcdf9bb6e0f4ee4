package backend;

import java.util.Map;

/** Part of the backend stand-in: questions and answers, votes and surveys. Its seed data is seed-qa.json. */
final class QaApi {

    private QaApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
