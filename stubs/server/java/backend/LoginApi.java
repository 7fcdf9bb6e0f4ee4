package backend;

import java.util.Map;

/** Part of the backend stand-in: sign-in, registration, passwords, SMS codes, first-run picks (issue: sign in). Its seed data is seed-login.json. */
final class LoginApi {

    private LoginApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
